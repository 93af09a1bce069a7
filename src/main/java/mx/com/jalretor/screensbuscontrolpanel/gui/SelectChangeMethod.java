/*
 * Lists every bus from AutobusDAO.listAll and lets the operator choose how the local bus record is
 * changed. Local writes the selected bus into the record read from AutobusLocalDAO and closes.
 * Internet opens a modal PasswordWindow, waits for it, and then closes this dialog whatever
 * happened there. The list model is filled after initComponents binds it to the JList, so the
 * buses reach the list through the model.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

import mx.com.jalretor.screensbuscontrolpanel.daos.AutobusDAO;
import mx.com.jalretor.screensbuscontrolpanel.daos.AutobusLocalDAO;
import mx.com.jalretor.screensbuscontrolpanel.functions.Language;
import mx.com.jalretor.screensbuscontrolpanel.models.Autobus;
import mx.com.jalretor.screensbuscontrolpanel.models.AutobusLocal;

/**
 * Changes the bus this screen serves: Local makes the chosen bus of the local database the local
 * bus; Internet reads the bus from the cloud behind a password (PasswordWindow).
 */
public class SelectChangeMethod extends JDialog {

    Language language = Language.getLocalLanguage();
    AutobusDAO autobusDAO = new AutobusDAO();
    AutobusLocalDAO autobusLocalDAO = new AutobusLocalDAO();
    /**
     * Created as a field so it exists before initComponents hands it to the JList.
     */
    DefaultListModel<Autobus> autobusesListModel = new DefaultListModel<>();

    public SelectChangeMethod(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        for (Autobus autobus : autobusDAO.listAll()) {
            autobusesListModel.addElement(autobus);
        }
    }

    private void initComponents() {
        jListBuses = new JList<>(autobusesListModel);
        btnLocal = new JButton(language.getProperty("local"));
        btnInternet = new JButton(language.getProperty("internet"));
        btnCancel = new JButton(language.getProperty("cancel"));

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(language.getProperty("changeBus"));
        jListBuses.setFont(new Font("Tahoma", Font.BOLD, 24));
        JPanel buttons = new JPanel();
        for (JButton button : new JButton[]{btnLocal, btnInternet, btnCancel}) {
            button.setFont(new Font("Tahoma", Font.BOLD, 24));
            buttons.add(button);
        }
        btnLocal.addActionListener(this::btnLocalActionPerformed);
        btnInternet.addActionListener(this::btnInternetActionPerformed);
        btnCancel.addActionListener(this::btnCancelActionPerformed);
        getContentPane().add(new JScrollPane(jListBuses), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Fixed size instead of pack, so a long bus list scrolls inside the pane rather than
        // growing the dialog.
        setSize(600, 400);
    }

    /**
     * With no bus chosen nothing happens.
     */
    private void btnLocalActionPerformed(ActionEvent evt) {
        Autobus autobus = jListBuses.getSelectedValue();
        if (autobus != null) {
            // The record is read again on each click, and only its bus is replaced before the
            // update.
            AutobusLocal autobusLocal = autobusLocalDAO.list();
            autobusLocal.setAutobus(autobus);
            autobusLocalDAO.update(autobusLocal);
            dispose();
        }
    }

    private void btnInternetActionPerformed(ActionEvent evt) {
        // Modal and without an owner frame; it is centred over this dialog before setVisible,
        // which blocks until it closes.
        PasswordWindow passwordWindow = new PasswordWindow(null, true);
        passwordWindow.setLocationRelativeTo(this);
        passwordWindow.setVisible(true);
        // Runs after the password window closes, whether or not that window changed the bus.
        dispose();
    }

    private void btnCancelActionPerformed(ActionEvent evt) {
        dispose();
    }

    private JButton btnCancel;
    private JButton btnInternet;
    private JButton btnLocal;
    private JList<Autobus> jListBuses;
}
