/*
 * Reads service states from the estados_servicio table, returning either every row in id order or
 * the label for one id. Each call borrows a connection from the shared pool, prepares a query and
 * reads rows into EstadoServicio objects. It then releases resources in a fixed sequence: the
 * result set, the statement, and last the pooled connection inside a nested finally. The shared
 * instance fields are reassigned by every call. An SQLException is printed and not rethrown, so
 * the method still returns its list or object.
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
import mx.com.jalretor.screensbuscontrolpanel.models.EstadoServicio;

public class EstadoServicioDAO implements IEstadoServicioDAO {

    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();

    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<EstadoServicio> listAll() {

        // Returned even after an SQL error, holding whatever rows were read before it.
        List<EstadoServicio> listaEstadosServicio = new ArrayList<>();
        EstadoServicio estadoServicio;

        this.cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM estados_servicio ORDER BY id_estado_servicio";

        try {
            this.pst = this.cnn.prepareStatement(sql);
            this.rs = pst.executeQuery();

            while (this.rs.next()) {

                // A SQL NULL id reads as 0 and a NULL label as null; both are stored unchanged.
                int idEstadoServicio = this.rs.getInt("id_estado_servicio");
                String estadoServicioS = this.rs.getString("estado_servicio");

                estadoServicio = new EstadoServicio(idEstadoServicio, estadoServicioS);
                listaEstadosServicio.add(estadoServicio);
            }

            System.out.println("Se listaron correctamente todos los EstadoServicio");

        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Guards against null fields and against a statement or result set closed by an
                // earlier call and never replaced.
                if (this.rs != null && !this.rs.isClosed()) {
                    this.rs.close();
                }
                if (this.pst != null && !this.pst.isClosed()) {
                    this.pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // Checked in last, after the statement and result set are closed, and even when
                // closing them throws.
                this.poolConnection.checkIn(this.cnn);
            }
        }
        return listaEstadosServicio;
    }

    /**
     * Writes the stored label into the given EstadoServicio and returns the same object, or
     * returns it unchanged when no row has that id.
     */
    @Override
    public EstadoServicio list(EstadoServicio estadoServicio) {

        this.cnn = this.poolConnection.checkOut();

        String sql = "SELECT * FROM estados_servicio WHERE id_estado_servicio = ? ORDER BY id_estado_servicio";

        try {
            this.pst = this.cnn.prepareStatement(sql);
            this.pst.setInt(1, estadoServicio.getIdEstadoServicio());
            this.rs = pst.executeQuery();

            // With an id lookup at most one row is expected; if more came back, the last row's
            // label would remain.
            while (this.rs.next()) {

                this.rs.getInt("id_estado_servicio");
                String estadoServicioS = this.rs.getString("estado_servicio");

                estadoServicio.setEstadoServicio(estadoServicioS);
            }

            System.out.println("Se listó correctamente el EstadoServicio");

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
        return estadoServicio;
    }

}
