/*
 * Opens ServicePanel from Main and checks each report or repair in two places: the servicios row,
 * read with state, and the icon the list renderers draw. choose selects a category and a service
 * on the event thread, and icon renders one cell and returns its icon for an identity check
 * against the panel's icon fields. typeEmployeeNumber fills and accepts EmployeeNumberWindow, then
 * returns the message it shows. Per the assertions, category 1, service 0 is row 2, and its state
 * reads "2" once reported and "1" once repaired.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.Test;

import mx.com.jalretor.screensbuscontrolpanel.daos.ServicioDAO;

/**
 * Services reported and repaired from Main's Service button, and the maintenance report behind
 * an employee number.
 */
public class ServicePanelTest extends WindowsTest {

    /**
     * Returns the state id as text, so comparisons are against strings such as "2".
     */
    static String state(int idServicio) throws Exception {
        return Gui.query("SELECT id_estado_servicio FROM servicios WHERE id_servicio = " + idServicio);
    }

    /**
     * Opens the panel from Main and chooses the category and the service at those indexes.
     */
    static ServicePanel choose(Main main, int category, int service) throws Exception {
        Gui.click(main, "btnService");
        ServicePanel panel = Gui.waitWindow(ServicePanel.class);
        JList<?> categories = Gui.field(panel, "jListCategories");
        JList<?> services = Gui.field(panel, "jListServices");
        // The selection is made on the event thread; the lambda returns null only because onEdt
        // expects a result.
        Gui.onEdt(() -> {
            categories.setSelectedIndex(category);
            services.setSelectedIndex(service);
            return null;
        });
        return panel;
    }

    static Object icon(ServicePanel panel, String list, int index) throws Exception {
        JList<Object> jList = Gui.field(panel, list);
        // Renders the cell at that index, unselected and unfocused, and takes the icon from the
        // JLabel the renderer returns.
        return Gui.onEdt(() -> ((JLabel) jList.getCellRenderer().getListCellRendererComponent(
                jList, jList.getModel().getElementAt(index), index, false, false)).getIcon());
    }

    static String typeEmployeeNumber(String number) throws Exception {
        EmployeeNumberWindow window = Gui.waitWindow(EmployeeNumberWindow.class);
        JTextField field = Gui.field(window, "txtEmployeeNumber");
        JLabel message = Gui.field(window, "lblMessage");
        Gui.onEdt(() -> {
            field.setText(number);
            return null;
        });
        Gui.click(window, "btnAccept");
        // A fixed half-second pause lets the window react before its message is read on the event
        // thread.
        Thread.sleep(500);
        return Gui.onEdt(message::getText);
    }

    @Test
    public void reportAWorkingService() throws Exception {
        Main main = Gui.openMain();
        ServicePanel panel = choose(main, 1, 0);
        // Before the report, the category still shows the normal icon.
        assertSame(panel.iconService, icon(panel, "jListCategories", 1));
        Gui.click(panel, "btnReport");
        Gui.waitUntil(() -> "2".equals(state(2)));
        // The red icon is polled for, and then both the service and its category are red while
        // category 0 keeps the normal icon.
        Gui.waitUntil(() -> icon(panel, "jListCategories", 1) == panel.iconServiceRed);
        assertSame(panel.iconServiceRed, icon(panel, "jListServices", 0));
        assertSame(panel.iconService, icon(panel, "jListCategories", 0));
        Gui.click(panel, "btnClose");
        // Once the panel closes, Main's Service button turns red through the MainTest check.
        Gui.waitUntil(() -> MainTest.serviceButtonIsRed(main));
    }

    @Test
    public void repairOnlyBehindAKnownEmployee() throws Exception {
        // Reports the second listed service through the DAO before Main opens, so the panel starts
        // with a reported service.
        new ServicioDAO().reportService(new ServicioDAO().listAll().get(1));
        Main main = Gui.openMain();
        ServicePanel panel = choose(main, 1, 0);
        Gui.click(panel, "btnRepair");
        // An empty number and an unknown one each leave a message, keep the window open and leave
        // the row's state at "2".
        assertEquals("Escriba un número de empleado válido", typeEmployeeNumber(""));
        assertEquals("No existe un empleado con ese número", typeEmployeeNumber("999"));
        assertTrue(Gui.isOpen(EmployeeNumberWindow.class));
        assertEquals("2", state(2));

        // A known number closes the window and sets the state back to "1", and the normal icon
        // returns.
        typeEmployeeNumber("1001");
        assertFalse(Gui.isOpen(EmployeeNumberWindow.class));
        assertEquals("1", state(2));
        Gui.waitUntil(() -> icon(panel, "jListServices", 0) == panel.iconService);
        Gui.click(panel, "btnClose");
        Gui.waitUntil(() -> !MainTest.serviceButtonIsRed(main));
    }

    @Test
    public void maintenanceReportSendsTheEmployeeNumber() throws Exception {
        Main main = Gui.openMain();
        Gui.click(main, "btnSendReport");
        // Cancelling the confirmation must not open the employee window, checked after half a
        // second.
        Gui.click(Gui.waitWindow(ConfirmDialog.class), "btnCancel");
        Thread.sleep(500);
        assertFalse(Gui.isOpen(EmployeeNumberWindow.class));

        Gui.click(main, "btnSendReport");
        Gui.click(Gui.waitWindow(ConfirmDialog.class), "btnAccept");
        typeEmployeeNumber("1002");
        // The accepted employee number is passed as the argument of EnviarReporte.sh.
        Gui.waitUntil(() -> Gui.scriptsLog().contains("EnviarReporte.sh 1002"));
        assertFalse(Gui.isOpen(EmployeeNumberWindow.class));
    }
}
