/*
 * Loads brand states from the estados_marca table, as a full ordered list or as a single entry
 * looked up by id. Each call checks a connection out of the shared pool, runs a prepared query,
 * and copies id and label columns into EstadoMarca objects. Cleanup always runs in the same order:
 * the result set, then the statement, then the connection is checked back in. Instance fields hold
 * the current connection, statement and result set between those steps. SQL failures are only
 * printed to the console, so callers cannot tell an error from an empty result.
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
import mx.com.jalretor.screensbuscontrolpanel.models.EstadoMarca;

public class EstadoMarcaDAO implements IEstadoMarcaDAO {

    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();

    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<EstadoMarca> listAll() {

        // Built before the query runs, so a failure still yields an empty list rather than null.
        List<EstadoMarca> listaEstadosMarca = new ArrayList<>();
        EstadoMarca estadoMarca;

        this.cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM estados_marca ORDER BY id_estado_marca";

        try {
            this.pst = this.cnn.prepareStatement(sql);
            this.rs = pst.executeQuery();

            while (this.rs.next()) {

                // Ordering by id_estado_marca in the SQL fixes the order of this list.
                int idEstadoMarca = this.rs.getInt("id_estado_marca");
                String estadoMarcaS = this.rs.getString("estado_marca");

                estadoMarca = new EstadoMarca(idEstadoMarca, estadoMarcaS);
                listaEstadosMarca.add(estadoMarca);
            }

            System.out.println("Se listaron correctamente todos los EstadoMarca");

        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Closing goes from the innermost resource outward; the guards avoid touching
                // objects already closed or never created.
                if (this.rs != null && !this.rs.isClosed()) {
                    this.rs.close();
                }
                if (this.pst != null && !this.pst.isClosed()) {
                    this.pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // The nested finally returns the connection to the pool even when closing the
                // result set or statement throws.
                this.poolConnection.checkIn(this.cnn);
            }
        }
        return listaEstadosMarca;
    }

    /**
     * Mutates and returns the argument: only the estado_marca label is copied in, and the id the
     * caller set stays untouched.
     */
    @Override
    public EstadoMarca list(EstadoMarca estadoMarca) {

        this.cnn = this.poolConnection.checkOut();

        String sql = "SELECT * FROM estados_marca WHERE id_estado_marca = ? ORDER BY id_estado_marca";

        try {
            this.pst = this.cnn.prepareStatement(sql);
            this.pst.setInt(1, estadoMarca.getIdEstadoMarca());
            this.rs = pst.executeQuery();

            while (this.rs.next()) {

                this.rs.getInt("id_estado_marca");
                String estadoMarcaS = this.rs.getString("estado_marca");

                estadoMarca.setEstadoMarca(estadoMarcaS);
            }

            System.out.println("Se listó correctamente el EstadoMarca");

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
        return estadoMarca;
    }

}
