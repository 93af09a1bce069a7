/*
 * Reads bus states from the estados_autobus table, either all of them or one by id, using a
 * connection borrowed from the shared pool for each call. Both methods prepare and run a query and
 * map rows to EstadoAutobus. They then close the result set, close the statement, and return the
 * connection in a nested finally. The connection, statement and result set are instance fields
 * that each call overwrites. SQL errors are printed, not thrown, so callers receive an empty list
 * or an unfilled object instead.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.connections.DBConnection;
import mx.com.jalretor.screensbuscontrolpanel.connections.PoolConnection;
import mx.com.jalretor.screensbuscontrolpanel.models.EstadoAutobus;

public class EstadoAutobusDAO implements IEstadoAutobusDAO {

    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();

    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<EstadoAutobus> listAll() {

        // Returned as is, possibly empty, whether or not the query succeeds.
        List<EstadoAutobus> listaEstadosAutobus = new ArrayList<>();
        EstadoAutobus estadoAutobus;

        this.cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM estados_autobus ORDER BY id_estado_autobus";

        try {
            this.pst = this.cnn.prepareStatement(sql);
            this.rs = pst.executeQuery();

            while (this.rs.next()) {

                // Each row maps straight to an id and a text label, and no other table is
                // consulted.
                int idEstadoAutobus = this.rs.getInt("id_estado_autobus");
                String estadoAutobusS = this.rs.getString("estado_autobus");

                estadoAutobus = new EstadoAutobus(idEstadoAutobus, estadoAutobusS);
                listaEstadosAutobus.add(estadoAutobus);
            }

            System.out.println("Se listaron correctamente todos los EstadoAutobus");

        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // isClosed skips objects left in these fields by an earlier call, which stay there
                // when this call fails before replacing them.
                if (this.rs != null && !this.rs.isClosed()) {
                    this.rs.close();
                }
                if (this.pst != null && !this.pst.isClosed()) {
                    this.pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // Runs even if closing throws, so the borrowed connection goes back to the pool.
                this.poolConnection.checkIn(this.cnn);
            }
        }
        return listaEstadosAutobus;
    }

    /**
     * Sets only the text label on the passed object and returns that same instance; with no
     * matching row, or after an SQL error, the label stays as the caller left it.
     */
    @Override
    public EstadoAutobus list(EstadoAutobus estadoAutobus) {

        this.cnn = this.poolConnection.checkOut();

        String sql = "SELECT * FROM estados_autobus WHERE id_estado_autobus = ? ORDER BY id_estado_autobus";

        try {
            this.pst = this.cnn.prepareStatement(sql);
            this.pst.setInt(1, estadoAutobus.getIdEstadoAutobus());
            this.rs = pst.executeQuery();

            while (this.rs.next()) {

                this.rs.getInt("id_estado_autobus");
                String estadoAutobusS = this.rs.getString("estado_autobus");

                estadoAutobus.setEstadoAutobus(estadoAutobusS);
            }

            System.out.println("Se listó correctamente el EstadoAutobus");

        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (this.rs != null && !this.rs.isClosed()) {
                    this.rs.close();
                }
                if (this.pst != null && !this.pst.isClosed()) {
                    this.pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                this.poolConnection.checkIn(this.cnn);
            }
        }
        return estadoAutobus;
    }

}
