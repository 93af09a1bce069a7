package mx.com.jalretor.screensbuscontrolpanel.connections;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps the connections of one database for reuse. checkOut hands out a free open connection or
 * opens a new one; checkIn puts it back as it is, without closing or resetting it.
 */
public class PoolConnection {
    private final String url;
    private final String user;
    private final String password;
    /**
     * Used as a stack: checkIn pushes and checkOut pops, so the most recently returned connection
     * is handed out first.
     */
    private final Deque<Connection> free = new ArrayDeque<>();

    public PoolConnection(String driver, String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
        try {
            // Loading the driver class lets it register with DriverManager. A missing class is
            // only printed, and construction still completes.
            Class.forName(driver);
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when no connection can be opened; the error is printed.
     */
    public synchronized Connection checkOut() {
        while (!free.isEmpty()) {
            Connection cnn = free.pop();
            try {
                // Closed connections are dropped rather than returned. The loop keeps popping
                // until it finds an open one or the stack is empty.
                if (!cnn.isClosed()) {
                    return cnn;
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        try {
            return DriverManager.getConnection(url, user, password);
        } catch (SQLException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public synchronized void checkIn(Connection cnn) {
        // A null from a failed checkOut is ignored, so callers can check in whatever they got
        // back.
        if (cnn != null) {
            free.push(cnn);
        }
    }
}
