package mx.com.jalretor.screensbuscontrolpanel.gui;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import mx.com.jalretor.screensbuscontrolpanel.connections.DBConnection;
import mx.com.jalretor.screensbuscontrolpanel.connections.PoolConnection;

/**
 * Test helper: the sample data back in place, the program's windows as the program opens them, and
 * their buttons pressed on the event thread.
 */
public class Gui {

    /**
     * Folder where the scripts leave tiempo.txt, ruta.txt and scripts.log.
     */
    static final String TMP = "/home/autobus/Documentos/tmp/";

    /**
     * Loads the sample data again and removes the files the scripts leave.
     */
    public static void resetData() throws Exception {
        // Feeds the sample script to the mysql client on standard input. redirectInput comes after
        // inheritIO, so standard input is the script, not the console.
        Process mysql = new ProcessBuilder("mysql", "-h", "127.0.0.1", "-u", "root").inheritIO()
                .redirectInput(new File("src/main/sql/sample_data.sql")).start();
        // A non-zero exit stops the test instead of letting it run on data left by the previous
        // test.
        if (mysql.waitFor() != 0) {
            throw new IllegalStateException("sample data not loaded");
        }
        // Deleting a file that is absent just returns false, so a file the scripts never wrote
        // does no harm.
        for (String name : new String[]{"tiempo.txt", "ruta.txt", "scripts.log"}) {
            new File(TMP + name).delete();
        }
    }

    /**
     * First column of the first row of the query on the local database, or null without rows.
     */
    public static String query(String sql) throws Exception {
        // The connection goes back to the pool in finally, also when the query throws.
        PoolConnection pool = DBConnection.returnConnectionPool();
        Connection cnn = pool.checkOut();
        try (Statement st = cnn.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        } finally {
            pool.checkIn(cnn);
        }
    }

    public static String scriptsLog() throws Exception {
        File log = new File(TMP + "scripts.log");
        // Returns an empty string while the scripts have not yet written a log.
        return log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
    }

    public static String read(String name) throws Exception {
        // Trims the contents, so a trailing newline does not change comparisons.
        return new String(Files.readAllBytes(Paths.get(TMP + name)), StandardCharsets.UTF_8).trim();
    }

    /**
     * Starts the program as its start command does and returns its window.
     */
    public static Main openMain() throws Exception {
        Main.main(new String[0]);
        return waitWindow(Main.class);
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared on the owner's own class, not inherited ones.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /**
     * Presses the button later on the event thread, so a modal dialog it opens does not block
     * the test.
     */
    public static void click(Object owner, String button) throws Exception {
        AbstractButton b = field(owner, button);
        SwingUtilities.invokeLater(b::doClick);
    }

    /**
     * Runs the call on the event thread and blocks until it ends. A failure inside the call is
     * rethrown by get, wrapped in an ExecutionException.
     */
    public static <T> T onEdt(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    public static <T extends Window> T waitWindow(Class<T> type) throws Exception {
        // Polls every 100 ms up to 300 times, about 30 seconds, for a showing window of the type.
        for (int i = 0; i < 300; i++) {
            for (Window window : Window.getWindows()) {
                if (type.isInstance(window) && window.isShowing()) {
                    return type.cast(window);
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " opened");
    }

    public static boolean isOpen(Class<? extends Window> type) {
        for (Window window : Window.getWindows()) {
            if (type.isInstance(window) && window.isShowing()) {
                return true;
            }
        }
        return false;
    }

    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Same limit of 300 tries 100 ms apart, about 30 seconds, before the test fails.
        for (int i = 0; i < 300; i++) {
            if (condition.call()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("condition not reached");
    }

    /**
     * Disposing every window on the event thread lets the next openMain find a new window instead
     * of an old one.
     */
    public static void closeAll() throws Exception {
        onEdt(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
            return null;
        });
    }
}
