/*
 * Shows the service categories on the left and the chosen category's services on the right.
 * ServiceCellRenderer draws both lists, choosing a red or a normal icon by checking the reported
 * set. loadCategories rebuilds the category model and the set, restores the selected index, and
 * then calls loadServices, which refills the service model and adds reported services to the same
 * set. Report and repair act on the selected service through ServicioDAO, with repair going
 * through a modal EmployeeNumberWindow. Both end by calling loadCategories so that states and
 * icons refresh.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;

import mx.com.jalretor.screensbuscontrolpanel.daos.CategoriaServicioDAO;
import mx.com.jalretor.screensbuscontrolpanel.daos.ServicioDAO;
import mx.com.jalretor.screensbuscontrolpanel.functions.Language;
import mx.com.jalretor.screensbuscontrolpanel.models.CategoriaServicio;
import mx.com.jalretor.screensbuscontrolpanel.models.Servicio;

/**
 * The bus's service categories and, for the chosen one, its services with their state. A
 * working service can be reported; a reported one is repaired only behind an employee number.
 * Categories and services with something reported show the red service icon.
 */
public class ServicePanel extends JDialog {

    Language language = Language.getLocalLanguage();
    ServicioDAO servicioDAO = new ServicioDAO();
    CategoriaServicioDAO categoriaServicioDAO = new CategoriaServicioDAO();
    DefaultListModel<CategoriaServicio> categoriasListModel = new DefaultListModel<>();
    DefaultListModel<Servicio> serviciosListModel = new DefaultListModel<>();
    /**
     * The categories and services shown now that are reported, filled by the loads below.
     */
    Set<Object> reported = new HashSet<>();
    /**
     * Field initializers run before the constructor body, so both icons exist before the first
     * render; a missing resource makes getResource return null, and construction then fails.
     */
    ImageIcon iconService = scaledIcon("/Iconos_Servicios/Service.png");
    ImageIcon iconServiceRed = scaledIcon("/Iconos_Servicios/ServiceRed.png");

    public ServicePanel(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        loadCategories();
    }

    private ImageIcon scaledIcon(String img) {
        Image image = new ImageIcon(getClass().getResource(img)).getImage();
        // Scaled to 48 by 48 pixels whatever the source size, so both icons take the same space in
        // the lists.
        return new ImageIcon(image.getScaledInstance(48, 48, Image.SCALE_DEFAULT));
    }

    /**
     * Reloads the categories, keeping the chosen one, and then its services.
     */
    public void loadCategories() {
        // Read before the clear below, which drops the selection; with nothing chosen it is -1,
        // and restoring -1 leaves the list unselected.
        int selected = jListCategories.getSelectedIndex();
        // The set is cleared only here; loadServices only adds to it, so it holds the services of
        // every category viewed since the last reload.
        reported.clear();
        categoriasListModel.clear();
        // CategoriaServicio does not override equals, so the set and the renderer match categories
        // by identity; this works because the same objects go into both the model and the set.
        for (CategoriaServicio categoriaServicio : categoriaServicioDAO.listAll()) {
            if (servicioDAO.isCategoryReported(categoriaServicio)) {
                reported.add(categoriaServicio);
            }
            categoriasListModel.addElement(categoriaServicio);
        }
        jListCategories.setSelectedIndex(selected);
        // Called here as well as through the selection listener, so the service list is refreshed
        // even when restoring the index fires no selection event.
        loadServices();
    }

    public void loadServices() {
        // Cleared first, so the service list stays empty when no category is chosen.
        serviciosListModel.clear();
        CategoriaServicio categoriaServicio = jListCategories.getSelectedValue();
        if (categoriaServicio != null) {
            for (Servicio servicio : servicioDAO.listAllByCategory(categoriaServicio)) {
                if (servicioDAO.isServiceReported(servicio)) {
                    reported.add(servicio);
                }
                serviciosListModel.addElement(servicio);
            }
        }
    }

    private void initComponents() {
        jListCategories = new JList<>(categoriasListModel);
        jListServices = new JList<>(serviciosListModel);
        btnReport = new JButton(language.getProperty("report"));
        btnRepair = new JButton(language.getProperty("repair"));
        btnClose = new JButton(language.getProperty("close"));

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(language.getProperty("services"));
        jListCategories.setFont(new Font("Tahoma", Font.BOLD, 24));
        jListCategories.setCellRenderer(new ServiceCellRenderer());
        jListCategories.addListSelectionListener(this::jListCategoriesValueChanged);
        jListServices.setFont(new Font("Tahoma", Font.BOLD, 24));
        jListServices.setCellRenderer(new ServiceCellRenderer());
        for (JButton button : new JButton[]{btnReport, btnRepair, btnClose}) {
            button.setFont(new Font("Tahoma", Font.BOLD, 24));
        }
        btnReport.addActionListener(this::btnReportActionPerformed);
        btnRepair.addActionListener(this::btnRepairActionPerformed);
        btnClose.addActionListener(this::btnCloseActionPerformed);

        JPanel lists = new JPanel(new GridLayout(1, 2, 10, 10));
        lists.add(new JScrollPane(jListCategories));
        lists.add(new JScrollPane(jListServices));
        JPanel buttons = new JPanel();
        buttons.add(btnReport);
        buttons.add(btnRepair);
        buttons.add(btnClose);
        getContentPane().add(lists, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(900, 500);
    }

    private void jListCategoriesValueChanged(ListSelectionEvent evt) {
        // Skips the intermediate events of a mouse drag, so services load once for each final
        // choice.
        if (!evt.getValueIsAdjusting()) {
            loadServices();
        }
    }

    private void btnReportActionPerformed(ActionEvent evt) {
        Servicio servicio = jListServices.getSelectedValue();
        // An already reported service is not reported twice; the full reload then turns both its
        // category's icon and its own icon red.
        if (servicio != null && !servicioDAO.isServiceReported(servicio)) {
            servicioDAO.reportService(servicio);
            loadCategories();
        }
    }

    private void btnRepairActionPerformed(ActionEvent evt) {
        Servicio servicio = jListServices.getSelectedValue();
        if (servicio != null && servicioDAO.isServiceReported(servicio)) {
            // Modal: the lists are reloaded once the employee window closes.
            EmployeeNumberWindow employeeNumberWindow = new EmployeeNumberWindow(null, true, 1, servicio);
            employeeNumberWindow.setLocationRelativeTo(this);
            employeeNumberWindow.setVisible(true);
            // Runs after any close, cancel included, so the lists show the current state.
            loadCategories();
        }
    }

    private void btnCloseActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Red icon for what is reported; a service also shows its state text.
     */
    private class ServiceCellRenderer extends DefaultListCellRenderer {
        @Override
        public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            // The superclass sets the text from toString and the selection colours, then returns
            // this same label, which is given the icon next.
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            setIcon(reported.contains(value) ? iconServiceRed : iconService);
            if (value instanceof Servicio) {
                // A service shows its own text followed by a colon and its state; a category keeps
                // its plain toString text.
                setText(value + ": " + ((Servicio) value).getEstadoServicio());
            }
            return this;
        }
    }

    private JButton btnClose;
    private JButton btnRepair;
    private JButton btnReport;
    private JList<CategoriaServicio> jListCategories;
    private JList<Servicio> jListServices;
}
