/*
 * Reads song genres from the generos_cancion table, using a connection borrowed from the pool that
 * DBConnection.returnConnectionPool() supplies. listAll turns every row, ordered by id, into a new
 * GeneroCancion. list looks up one id and copies that row's columns onto the object it was given.
 * Both methods run the same steps in the same order: check out a connection, prepare and run the
 * query, map the rows, close the result set and then the statement, and check the connection back
 * in. The connection, statement and result set are kept in instance fields that each call
 * overwrites.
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
import mx.com.jalretor.screensbuscontrolpanel.models.GeneroCancion;

public class GeneroCancionDAO implements IGeneroCancionDAO {

    /**
     * Holds the connection borrowed for the call in progress. It is set at the start of each
     * method and returned to the pool in the innermost finally.
     */
    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<GeneroCancion> listAll() {
        // The list is created before the query runs, so callers get an empty list rather than null
        // when the table is empty or the query fails. If a SQLException occurs partway through,
        // the rows read so far stay in the list.
        List<GeneroCancion> listaGenerosCancion = new ArrayList<>();
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM generos_cancion ORDER BY id_genero_cancion";

        try {
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();

            while (rs.next()) {
                int idGeneroCancion = rs.getInt("id_genero_cancion");
                String generoCancion = rs.getString("genero_cancion");
                String nombreCarpetaGeneroCancion = rs.getString("nombre_carpeta_genero_cancion");
                String nombrePortadaGeneroCancion = rs.getString("nombre_portada_genero_cancion");
                String locacionPortadaGeneroCancion = rs.getString("locacion_portada_genero_cancion");

                GeneroCancion generoCancion1 = new GeneroCancion(idGeneroCancion, generoCancion, nombreCarpetaGeneroCancion, nombrePortadaGeneroCancion, locacionPortadaGeneroCancion);
                listaGenerosCancion.add(generoCancion1);
            }

            System.out.println("Se listaron correctamente todos los GeneroCancion");

        } catch (SQLException ex) {
            // The exception is only printed, so an empty list returned to the caller cannot be
            // told apart from a failed query.
            ex.printStackTrace();
        } finally {
            try {
                // rs is still null if prepareStatement or executeQuery threw. The isClosed checks
                // skip objects that are already closed.
                if (rs != null && !rs.isClosed()) {
                    rs.close();
                }
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // This sits in a nested finally so the connection goes back to the pool even when
                // closing the result set or statement throws.
                poolConnection.checkIn(cnn);
            }
        }
        return listaGenerosCancion;
    }

    @Override
    public GeneroCancion list(GeneroCancion generoCancion) {
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM generos_cancion WHERE id_genero_cancion = ? ORDER BY id_genero_cancion";

        try {
            pst = cnn.prepareStatement(sql);
            // The id comes from the caller's object. A null argument throws a NullPointerException
            // here, which the catch does not handle, but the finally blocks still check the
            // connection back in.
            pst.setInt(1, generoCancion.getIdGeneroCancion());
            rs = pst.executeQuery();

            while (rs.next()) {
                int idGeneroCancion = rs.getInt("id_genero_cancion");
                String generoCancion1 = rs.getString("genero_cancion");
                String nombreCarpetaGeneroCancion = rs.getString("nombre_carpeta_genero_cancion");
                String nombrePortadaGeneroCancion = rs.getString("nombre_portada_genero_cancion");
                String locacionPortadaGeneroCancion = rs.getString("locacion_portada_genero_cancion");

                generoCancion.setGeneroCancion(generoCancion1);
                generoCancion.setNombreCarpetaGeneroCancion(nombreCarpetaGeneroCancion);
                generoCancion.setNombrePortadaGeneroCancion(nombrePortadaGeneroCancion);
                generoCancion.setLocacionPortadaGeneroCancion(locacionPortadaGeneroCancion);
            }

            System.out.println("Se listó correctamente el GeneroCancion");

        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (rs != null && !rs.isClosed()) {
                    rs.close();
                }
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                poolConnection.checkIn(cnn);
            }
        }
        // Returns the same instance that was passed in, filled in place. If no row matched, it
        // comes back unchanged.
        return generoCancion;
    }

}
