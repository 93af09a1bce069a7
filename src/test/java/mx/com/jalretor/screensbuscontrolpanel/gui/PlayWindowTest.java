/*
 * Plays routes chosen in Main through the PlayWindow and its embedded media player, checking the
 * labels, the rows left in lista_reproduccion, impact counts, skip, pause, volume, the emergency
 * window, and saving and resuming the play position in tiempo.txt and ruta.txt. Helpers select a
 * route and press Continue, wait for playback to start, or prepare saved files before answering
 * the resume dialog. One test runs the class's main in a separate JVM on a virtual display with
 * one screen.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.Test;

/**
 * A route started from Main, its playlist played by libvlc on the second screen.
 */
public class PlayWindowTest extends WindowsTest {

    static String text(Object window, String label) throws Exception {
        // The label is read on the event thread, so polling sees the value Swing last set.
        JLabel jLabel = Gui.field(window, label);
        return Gui.onEdt(jLabel::getText);
    }

    static int rows() throws Exception {
        // Entries still waiting in the playlist; each finished entry removes one row.
        return Integer.parseInt(Gui.query("SELECT COUNT(*) FROM lista_reproduccion"));
    }

    /**
     * Selects the route at the index in Main's list and presses Continue.
     */
    static void pressContinue(Main main, int index) throws Exception {
        JList<?> jListRoutes = Gui.field(main, "jListRoutes");
        // The selection is made and completed on the event thread before the click is queued, so
        // Continue sees the chosen route.
        Gui.onEdt(() -> {
            jListRoutes.setSelectedIndex(index);
            return null;
        });
        Gui.click(main, "btnContinue");
    }

    static PlayWindow startRoute(Main main, int index) throws Exception {
        pressContinue(main, index);
        return Gui.waitWindow(PlayWindow.class);
    }

    /**
     * Leaves a saved time (and, when asked, route 1) from an earlier playback, chooses route 2,
     * presses Continue and answers the resume question with the button.
     */
    static PlayWindow answerResume(boolean savedRoute, String button) throws Exception {
        // Creates the folder if absent so both files exist before the program reads them.
        new File(Gui.TMP).mkdirs();
        // 1500 is the saved time the resume dialog finds; ruta.txt is left out when savedRoute is
        // false, for a resume without its route.
        java.nio.file.Files.write(new File(Gui.TMP + "tiempo.txt").toPath(), "1500\n".getBytes());
        if (savedRoute) {
            java.nio.file.Files.write(new File(Gui.TMP + "ruta.txt").toPath(), "1\n".getBytes());
        }
        // Index 1 picks route 2, not the saved route 1, so each answer shows which route ends up
        // playing.
        pressContinue(Gui.openMain(), 1);
        Gui.click(Gui.waitWindow(ConfirmDialog.class), button);
        return Gui.waitWindow(PlayWindow.class);
    }

    static PlayWindow play(PlayWindow playWindow) throws Exception {
        Gui.click(playWindow, "btnPlay");
        // The player may still be null right after the window opens, so both the field and its
        // playing state are polled.
        Gui.waitUntil(() -> playWindow.embeddedMediaPlayer != null && playWindow.embeddedMediaPlayer.isPlaying());
        return playWindow;
    }

    /**
     * In a child JVM: plays route 1, goes back once it plays and exits with 0 once Main is open.
     */
    public static void main(String[] args) throws Exception {
        // On success System.exit(0) never returns, so the exit(1) in finally runs only when a step
        // threw, giving the parent a failing exit code.
        try {
            Gui.click(play(startRoute(Gui.openMain(), 0)), "btnBack");
            Gui.waitWindow(Main.class);
            System.exit(0);
        } finally {
            System.exit(1);
        }
    }

    @Test
    public void playsOnAMachineWithOneScreen() throws Exception {
        // Starts a virtual X display :98 with one 1024x768 screen, so the child runs where no
        // second screen exists.
        Process xvfb = new ProcessBuilder("Xvfb", ":98", "-screen", "0", "1024x768x24", "-nolisten", "tcp").start();
        try {
            // Gives the display server time to start before the child connects to it.
            Thread.sleep(2000);
            // 0 is the exit code main gives when playback started and Main came back.
            assertEquals(0, ShutdownTest.child(PlayWindowTest.class, "one-screen", ":98"));
        } finally {
            // Stops the display even when the child fails or the assertion throws.
            xvfb.destroy();
        }
    }

    @Test
    public void continueStartsTheChosenRoute() throws Exception {
        Main main = Gui.openMain();
        // With no route selected, Continue must open no PlayWindow and store no current route; the
        // sleep leaves it time to do so if it would.
        Gui.click(main, "btnContinue");
        Thread.sleep(1000);
        assertFalse(Gui.isOpen(PlayWindow.class));
        assertNull(Gui.query("SELECT id_ruta FROM ruta_actual"));

        PlayWindow playWindow = startRoute(main, 0);
        assertEquals("Ruta: Chihuahua - Parral", text(playWindow, "lblRoute"));
        assertEquals("1", Gui.query("SELECT id_ruta FROM ruta_actual WHERE id_ruta_actual = 1"));
        // Route 1 lasts 16: both ads, the current movie and the two chapters (16).
        assertEquals(5, rows());
        assertEquals("Seguros Viajero", Gui.query("SELECT titulo_multimedia FROM lista_reproduccion ORDER BY id_lista_reproduccion"));
        // Main hides while the route plays.
        assertFalse(main.isShowing());
    }

    @Test
    public void playsTheWholePlaylist() throws Exception {
        PlayWindow playWindow = play(startRoute(Gui.openMain(), 0));
        assertEquals("Publicidad: Seguros Viajero", text(playWindow, "lblMediaPlaying"));
        // Starting the first ad raises its impacts to 6, the same value one updateImpacts gives in
        // DaoTest.
        assertEquals("6", Gui.query("SELECT impactos_publicidad FROM publicidades WHERE id_publicidad = 2"));
        // Each finished entry starts the next and leaves the list.
        Gui.waitUntil(() -> text(playWindow, "lblMediaPlaying").equals("Publicidad: Refrescos del Norte"));
        // The rows drop from 5 to 4 once the first ad has finished.
        Gui.waitUntil(() -> rows() == 4);
        Gui.waitUntil(() -> text(playWindow, "lblMediaPlaying").equals("Película: El viaje"));
        Gui.waitUntil(() -> text(playWindow, "lblMediaPlaying").equals("Serie: La carretera 1"));
        Gui.waitUntil(() -> text(playWindow, "lblMediaPlaying").equals("Documental: Desiertos 1"));
        Gui.waitUntil(() -> text(playWindow, "lblPlaying").equals("Reproducción terminada"));
        // After the full run the movie and chapter 2 each read 1 impact.
        assertEquals("1", Gui.query("SELECT impactos_pelicula FROM peliculas WHERE id_pelicula = 1"));
        assertEquals("1", Gui.query("SELECT impactos_capitulo FROM capitulos WHERE id_capitulo = 2"));
    }

    @Test
    public void skipPauseAndVolume() throws Exception {
        // Route 2 holds the two ads and the movie, the same three entries DaoTest builds.
        PlayWindow playWindow = play(startRoute(Gui.openMain(), 1));
        Gui.click(playWindow, "btnSkip");
        Gui.waitUntil(() -> text(playWindow, "lblMediaPlaying").equals("Publicidad: Refrescos del Norte"));
        Gui.click(playWindow, "btnSkip");
        Gui.waitUntil(() -> text(playWindow, "lblMediaPlaying").equals("Película: El viaje"));
        // Route 2 holds three entries: past the last, Skip does nothing.
        Gui.click(playWindow, "btnSkip");
        // Gives the ignored Skip time to act before checking the label stays on the movie.
        Thread.sleep(500);
        assertEquals("Película: El viaje", text(playWindow, "lblMediaPlaying"));

        Gui.click(playWindow, "btnPause");
        Gui.waitUntil(() -> !playWindow.embeddedMediaPlayer.isPlaying());
        // Paused turns the background dark red and playing turns it green; the exact colours are
        // compared, so changing them breaks these checks.
        assertEquals(new Color(127, 0, 0), playWindow.getContentPane().getBackground());
        Gui.click(playWindow, "btnPause");
        Gui.waitUntil(() -> playWindow.embeddedMediaPlayer.isPlaying());
        assertEquals(new Color(0, 96, 0), playWindow.getContentPane().getBackground());

        // Each volume button moves by 10, shown on the label; down then up returns to the starting
        // level.
        int volume = playWindow.embeddedMediaPlayer.getVolume();
        Gui.click(playWindow, "btnVolDown");
        Gui.waitUntil(() -> text(playWindow, "lblVolumeLevel").equals(String.valueOf(volume - 10)));
        Gui.click(playWindow, "btnVolUp");
        Gui.waitUntil(() -> text(playWindow, "lblVolumeLevel").equals(String.valueOf(volume)));
    }

    @Test
    public void emergencyHidesAndPausesTheVideo() throws Exception {
        PlayWindow playWindow = play(startRoute(Gui.openMain(), 0));
        // Emergency pauses the player and hides its frame; closing the emergency window shows the
        // frame and plays again.
        Gui.click(playWindow, "btnEmergency");
        EmergencyWindow emergency = Gui.waitWindow(EmergencyWindow.class);
        Gui.waitUntil(() -> !playWindow.embeddedMediaPlayer.isPlaying());
        assertFalse(playWindow.jFrame.isVisible());
        Gui.click(emergency, "btnClose");
        Gui.waitUntil(() -> playWindow.embeddedMediaPlayer.isPlaying());
        assertTrue(playWindow.jFrame.isVisible());

        // Paused before the emergency: it stays paused after it.
        Gui.click(playWindow, "btnPause");
        Gui.waitUntil(() -> !playWindow.embeddedMediaPlayer.isPlaying());
        Gui.click(playWindow, "btnEmergency");
        Gui.click(Gui.waitWindow(EmergencyWindow.class), "btnClose");
        Gui.waitUntil(() -> !Gui.isOpen(EmergencyWindow.class) && playWindow.jFrame.isVisible());
        // Gives a wrong resume time to show before checking that the player stayed paused.
        Thread.sleep(500);
        assertFalse(playWindow.embeddedMediaPlayer.isPlaying());
    }

    @Test
    public void backSavesThePositionAndResumeContinuesThere() throws Exception {
        PlayWindow playWindow = play(startRoute(Gui.openMain(), 0));
        // Lets the player run for a second so the saved time is above zero.
        Thread.sleep(1000);
        Gui.click(playWindow, "btnBack");
        Main main = Gui.waitWindow(Main.class);
        // The files are written after Main is back, so the test waits for ruta.txt before reading
        // it.
        Gui.waitUntil(() -> new File(Gui.TMP + "ruta.txt").exists());
        assertEquals("1", Gui.read("ruta.txt"));
        long saved = Long.parseLong(Gui.read("tiempo.txt"));
        assertTrue(saved > 0);
        // Kept to prove that accepting the resume builds no new playlist.
        int left = rows();

        // Accept: the saved route opens again and no new playlist is built.
        Gui.click(main, "btnContinue");
        Gui.click(Gui.waitWindow(ConfirmDialog.class), "btnAccept");
        PlayWindow resumed = play(Gui.waitWindow(PlayWindow.class));
        assertEquals("Ruta: Chihuahua - Parral", text(resumed, "lblRoute"));
        assertEquals(left, rows());
        // The first time the player reports is the saved one, not the start of the entry.
        Gui.waitUntil(() -> resumed.embeddedMediaPlayer.getTime() > 0);
        // Allows the first reported time to be up to 300 ms below the saved one.
        assertTrue(resumed.embeddedMediaPlayer.getTime() >= saved - 300);
    }

    @Test
    public void aResumeWithoutItsRouteFileStartsTheChosenRoute() throws Exception {
        // With tiempo.txt but no ruta.txt, accepting still plays the chosen route 2, and the saved
        // time file is removed.
        assertEquals("Ruta: Chihuahua - Juárez", text(answerResume(false, "btnAccept"), "lblRoute"));
        assertFalse(new File(Gui.TMP + "tiempo.txt").exists());
    }

    @Test
    public void declinedResumeStartsTheChosenRouteFresh() throws Exception {
        // Declining removes both files and builds route 2's playlist of three entries.
        assertEquals("Ruta: Chihuahua - Juárez", text(answerResume(true, "btnCancel"), "lblRoute"));
        assertFalse(new File(Gui.TMP + "tiempo.txt").exists());
        assertFalse(new File(Gui.TMP + "ruta.txt").exists());
        assertEquals(3, rows());
    }
}
