/*
 * Opens the control panel and checks its title, the routes it lists for the local bus, the colour
 * of the service button and that its startup script ran. The service button is read by painting
 * its icon into an image and sampling the centre pixel; after a service is reported, a freshly
 * opened panel shows it red.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.ListModel;

import org.junit.Test;

import mx.com.jalretor.screensbuscontrolpanel.daos.ServicioDAO;

/**
 * The panel opens on the local bus's routes.
 */
public class MainTest extends WindowsTest {

    /**
     * Paints the icon into an RGB image and tests the single centre pixel against pure red, so any
     * other colour there, or red only away from the centre, reads as not red.
     */
    static boolean serviceButtonIsRed(Main main) throws Exception {
        JButton btnService = Gui.field(main, "btnService");
        Icon icon = btnService.getIcon();
        BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_RGB);
        icon.paintIcon(null, image.getGraphics(), 0, 0);
        return new Color(image.getRGB(icon.getIconWidth() / 2, icon.getIconHeight() / 2)).equals(Color.RED);
    }

    static List<String> routes(Main main) throws Exception {
        JList<?> jListRoutes = Gui.field(main, "jListRoutes");
        // The list model is read on the event thread and copied out as strings, so waits can poll
        // it from the test thread.
        return Gui.onEdt(() -> {
            List<String> routes = new ArrayList<>();
            ListModel<?> model = jListRoutes.getModel();
            for (int i = 0; i < model.getSize(); i++) {
                routes.add(model.getElementAt(i).toString());
            }
            return routes;
        });
    }

    @Test
    public void opensOnTheLocalBusRoutes() throws Exception {
        Main main = Gui.openMain();
        assertEquals("Elegir ruta", main.getTitle());
        // The local bus 1 is of brand 1; route 3 belongs to brand 2.
        List<String> expected = new ArrayList<>();
        expected.add("Chihuahua - Parral");
        expected.add("Chihuahua - Juárez");
        assertEquals(expected, routes(main));
        assertTrue(!serviceButtonIsRed(main));
        // The script call is polled for in the log instead of asserted at once, since it may be
        // written after the window opens.
        Gui.waitUntil(() -> Gui.scriptsLog().contains("EliminarDireccionesMac.sh"));

        // The second service is reported directly in the database, then every window is closed and
        // Main opened again, so the new icon reflects the report.
        new ServicioDAO().reportService(new ServicioDAO().listAll().get(1));
        Gui.closeAll();
        assertTrue(serviceButtonIsRed(Gui.openMain()));
    }
}
