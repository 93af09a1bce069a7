/*
 * Drives Main's buttons through the Gui helper and checks which script commands each press leaves
 * in the shared scripts log, which the tests poll with waitUntil. Each test opens a fresh Main,
 * and a dialog that a press opens is answered before the log is read.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;

import org.junit.Test;

/**
 * The outside scripts Main's buttons start: media update, Buspads and the logo's repair script
 * (their stand-ins write to the scripts' log).
 */
public class ScriptsTest extends WindowsTest {

    @Test
    public void updateMediaByUsb() throws Exception {
        Main main = Gui.openMain();
        Gui.click(main, "btnUpdateMedia");
        // The first attempt is cancelled, so the count below proves that cancelling records no
        // script run.
        Gui.click(Gui.waitWindow(SelectDownloadMethod.class), "btnCancel");
        Gui.waitUntil(() -> !Gui.isOpen(SelectDownloadMethod.class));
        Gui.click(main, "btnUpdateMedia");
        Gui.click(Gui.waitWindow(SelectDownloadMethod.class), "btnUsb");
        Gui.waitUntil(() -> Gui.scriptsLog().contains("ActualizarMultimedia.sh usb"));
        // Splitting on the name gives one more piece than there are occurrences, so a log holding
        // only "ActualizarMultimedia.sh usb" gives two pieces, and a count of 1.
        assertEquals(1, Gui.scriptsLog().split("ActualizarMultimedia").length - 1);
        assertFalse(Gui.isOpen(SelectDownloadMethod.class));
    }

    @Test
    public void buspadsOpensThePingScreen() throws Exception {
        Main main = Gui.openMain();
        // The button is fetched before the press so that its enabled state can be read on the
        // event thread once the script shows up.
        JButton btnBuspads = Gui.field(main, "btnBuspads");
        Gui.click(main, "btnBuspads");
        Gui.waitUntil(() -> Gui.scriptsLog().contains("AbrirPingScreen.sh"));
        assertTrue(Gui.onEdt(btnBuspads::isEnabled));
    }

    @Test
    public void everyTenthLogoPressStartsTheRepair() throws Exception {
        Main main = Gui.openMain();
        for (int press = 1; press <= 10; press++) {
            Gui.click(main, "btnLogo");
            // Every press opens SelectChangeMethod, which must be cancelled and gone before the
            // next press counts.
            Gui.click(Gui.waitWindow(SelectChangeMethod.class), "btnCancel");
            Gui.waitUntil(() -> !Gui.isOpen(SelectChangeMethod.class));
            // After the ninth press the test waits half a second and requires no repair yet, so
            // the repair comes only with the tenth press.
            if (press == 9) {
                Thread.sleep(500);
                assertFalse(Gui.scriptsLog().contains("RepararAutobus"));
            }
        }
        Gui.waitUntil(() -> Gui.scriptsLog().contains("RepararAutobus.sh"));
    }
}
