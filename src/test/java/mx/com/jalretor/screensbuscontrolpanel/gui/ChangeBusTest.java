/*
 * Drives the bus change from the main window: the logo button opens SelectChangeMethod, which
 * either picks a bus from a local list or opens a password window that looks a bus up in the cloud
 * data. Each path is checked by the routes Main then lists and by the bus id stored in the
 * autobus_local row.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The logo button changes the bus this screen serves, from the local list or from the cloud
 * database.
 */
public class ChangeBusTest extends WindowsTest {

    static String localBus() throws Exception {
        // Reads which bus the single autobus_local row points to, as text, so the tests can
        // compare it with "1", "3" or "4".
        return Gui.query("SELECT id_autobus FROM autobus_local WHERE id_autobus_local = 1");
    }

    @Test
    public void localChange() throws Exception {
        Main main = Gui.openMain();
        Gui.click(main, "btnLogo");
        SelectChangeMethod change = Gui.waitWindow(SelectChangeMethod.class);
        JList<?> buses = Gui.field(change, "jListBuses");
        Gui.onEdt(() -> {
            // Index 2 selects the bus stored as id 3, as localBus shows afterwards, whose brand
            // owns only route Monterrey - Saltillo.
            buses.setSelectedIndex(2);
            return null;
        });
        Gui.click(change, "btnLocal");
        // The change applies without reopening Main: its route list is polled until it shows the
        // new bus's route.
        Gui.waitUntil(() -> MainTest.routes(main).equals(Collections.singletonList("Monterrey - Saltillo")));
        assertEquals("3", localBus());
    }

    @Test
    public void internetChange() throws Exception {
        Main main = Gui.openMain();
        Gui.click(main, "btnLogo");
        Gui.click(Gui.waitWindow(SelectChangeMethod.class), "btnInternet");
        PasswordWindow window = Gui.waitWindow(PasswordWindow.class);
        JTextField password = Gui.field(window, "txtPassword");
        JTextField busId = Gui.field(window, "txtBusId");
        JLabel message = Gui.field(window, "lblMessage");
        // Each step sets the password and bus id, presses Accept and waits for the message while
        // the window stays open and the local bus stays 1. The fourth step has an empty password
        // yet gets the message about the bus, so the window keeps the password it accepted in the
        // third step.
        for (String[] step : new String[][]{
                {"", "", "Contraseña incorrecta"}, {"otra", "", "Contraseña incorrecta"},
                {"nube2026", "", " "}, {"", "99", "El autobús no existe en la nube"}}) {
            Gui.onEdt(() -> {
                password.setText(step[0]);
                busId.setText(step[1]);
                // Cleared first so the wait below only sees the text this click sets.
                message.setText("");
                return null;
            });
            Gui.click(window, "btnAccept");
            Gui.waitUntil(() -> message.getText().equals(step[2]) && Gui.isOpen(PasswordWindow.class));
            assertEquals("1", localBus());
        }
        // The bus id field stays enabled after the accepted password and the failed lookup.
        assertTrue(busId.isEnabled());

        Gui.onEdt(() -> {
            busId.setText("4");
            return null;
        });
        Gui.click(window, "btnAccept");
        Gui.waitUntil(() -> MainTest.routes(main).equals(Collections.singletonList("Monterrey - Saltillo")));
        assertEquals("4", localBus());
        // Bus 4, numbered 2002, now has a row in the local autobuses table, which the sample
        // listing of three buses lacked.
        assertEquals("2002", Gui.query("SELECT numero_autobus FROM autobuses WHERE id_autobus = 4"));
    }
}
