/*
 * Checks the Shutdown button from Main and from the play window. Accepting shutdown ends the JVM,
 * so those cases run main in a child JVM and check its exit code together with the scripts log and
 * the saved files. The cancel case runs in this JVM and checks that nothing happens.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Shutdown runs the shutdown command (the stand-in in stubs/bin) and exits, so the accepted
 * cases run the program in a child JVM, started by this class's main.
 */
public class ShutdownTest extends WindowsTest {

    /**
     * In the child: opens the program, plays route 1 when asked, presses Shutdown and accepts.
     */
    public static void main(String[] args) throws Exception {
        Object window = Gui.openMain();
        // An argument is required; "play" starts route index 0 and presses Shutdown in the play
        // window instead of Main.
        if (args[0].equals("play")) {
            window = PlayWindowTest.play(PlayWindowTest.startRoute((Main) window, 0));
            // Lets half a second of playback pass before Shutdown.
            Thread.sleep(500);
        }
        Gui.click(window, "btnShutdown");
        Gui.click(Gui.waitWindow(ConfirmDialog.class), "btnAccept");
        // If the program has not exited within 30 seconds, the child exits with 1, so the parent's
        // expected 0 fails instead of waiting.
        Thread.sleep(30000);
        System.exit(1);
    }

    /**
     * Uses this class and the parent's own DISPLAY.
     */
    static int child(String from) throws Exception {
        return child(ShutdownTest.class, from, System.getenv("DISPLAY"));
    }

    /**
     * Runs the class's main with the argument in a child JVM on the X display, and returns its
     * exit code.
     */
    static int child(Class<?> type, String from, String display) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + "/bin/java");
        // Only the jalretor. and user.language properties are passed on, so the child sees the
        // same settings and language.
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("jalretor.") || name.startsWith("user.language")) {
                command.add("-D" + name + "=" + System.getProperty(name));
            }
        }
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(type.getName());
        command.add(from);
        // Output and errors go to one file, for example target/ShutdownTest-play.log.
        ProcessBuilder processBuilder = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(new File("target/" + type.getSimpleName() + "-" + from + ".log"));
        // stubs/bin is put first on PATH, with a Unix separator, so its commands are found before
        // the system's.
        processBuilder.environment().put("PATH", new File("stubs/bin").getAbsolutePath() + ":" + System.getenv("PATH"));
        // DISPLAY must be set, because the environment map rejects a null value.
        processBuilder.environment().put("DISPLAY", display);
        Process process = processBuilder.start();
        // The child gets 60 seconds, which is longer than its own 30-second fallback.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        return process.exitValue();
    }

    @Test
    public void shutdownFromMain() throws Exception {
        assertEquals(0, child("main"));
        assertTrue(Gui.scriptsLog().contains("shutdown -h now"));
    }

    @Test
    public void shutdownFromPlayWindowSavesThePosition() throws Exception {
        assertEquals(0, child("play"));
        // Polls until the saved route file and the shutdown entry have both appeared.
        Gui.waitUntil(() -> new File(Gui.TMP + "ruta.txt").exists() && Gui.scriptsLog().contains("shutdown -h now"));
        // Route index 0 in main is saved as "1", and the saved time must be positive.
        assertEquals("1", Gui.read("ruta.txt"));
        assertTrue(Long.parseLong(Gui.read("tiempo.txt")) > 0);
    }

    @Test
    public void cancelDoesNothing() throws Exception {
        Main main = Gui.openMain();
        Gui.click(main, "btnShutdown");
        Gui.click(Gui.waitWindow(ConfirmDialog.class), "btnCancel");
        Gui.waitUntil(() -> !Gui.isOpen(ConfirmDialog.class));
        // After cancelling, Main is still showing and the log holds no shutdown.
        assertTrue(main.isShowing());
        assertFalse(Gui.scriptsLog().contains("shutdown"));
    }
}
