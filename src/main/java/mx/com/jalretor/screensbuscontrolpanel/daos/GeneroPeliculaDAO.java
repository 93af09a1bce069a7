/*
 * Reads movie genres from the generos_pelicula table, using a connection checked out from the pool
 * that DBConnection.returnConnectionPool() supplies. listAll maps every row, ordered by id, to a
 * new GeneroPelicula. list fills the fields of a caller-supplied GeneroPelicula from the row with
 * the same id. Each call borrows the connection, keeps the statement and result set in instance
 * fields, reads the rows, and releases everything in finally blocks. The pool gets the connection
 * back on both success and failure.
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
import mx.com.jalretor.screensbuscontrolpanel.models.GeneroPelicula;

public class GeneroPeliculaDAO implements IGeneroPeliculaDAO {

    Connection cnn = null;
    /**
     * The pool is fetched once, when the DAO is constructed, and both methods use it for every
     * call.
     */
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<GeneroPelicula> listAll() {
        // If the query throws a SQLException, the caller receives this list as it stands, which
        // may be empty or partly filled, and not null.
        List<GeneroPelicula> listaGenerosPelicula = new ArrayList<>();
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM generos_pelicula ORDER BY id_genero_pelicula";

        try {
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();

            while (rs.next()) {
                int idGeneroPelicula = rs.getInt("id_genero_pelicula");
                String generoPelicula = rs.getString("genero_pelicula");
                String nombreCarpetaGeneroPelicula = rs.getString("nombre_carpeta_genero_pelicula");
                String nombrePortadaGeneroPelicula = rs.getString("nombre_portada_genero_pelicula");
                String locacionPortadaGeneroPelicula = rs.getString("locacion_portada_genero_pelicula");

                GeneroPelicula generoPelicula1 = new GeneroPelicula(idGeneroPelicula, generoPelicula, nombreCarpetaGeneroPelicula, nombrePortadaGeneroPelicula, locacionPortadaGeneroPelicula);
                listaGenerosPelicula.add(generoPelicula1);
            }

            // This message is printed only when every row was read without error.
            System.out.println("Se listaron correctamente todos los GeneroPelicula");

        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // The result set is closed before the statement that produced it. Either may still
                // be null if preparing or executing the query failed.
                if (rs != null && !rs.isClosed()) {
                    rs.close();
                }
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // The nested finally ensures the connection is checked in even if a close call
                // throws.
                poolConnection.checkIn(cnn);
            }
        }
        return listaGenerosPelicula;
    }

    @Override
    public GeneroPelicula list(GeneroPelicula generoPelicula) {
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM generos_pelicula WHERE id_genero_pelicula = ? ORDER BY id_genero_pelicula";

        try {
            pst = cnn.prepareStatement(sql);
            // A null argument makes this getter throw a NullPointerException. That exception
            // escapes the method, but only after the finally blocks have returned the connection.
            pst.setInt(1, generoPelicula.getIdGeneroPelicula());
            rs = pst.executeQuery();

            // For example, passing an object whose id is 3 sets its name, folder name, cover name
            // and cover location from row 3. If no row has that id, the loop body never runs and
            // the fields stay as they were.
            while (rs.next()) {
                int idGeneroPelicula = rs.getInt("id_genero_pelicula");
                String generoPelicula1 = rs.getString("genero_pelicula");
                String nombreCarpetaGeneroPelicula = rs.getString("nombre_carpeta_genero_pelicula");
                String nombrePortadaGeneroPelicula = rs.getString("nombre_portada_genero_pelicula");
                String locacionPortadaGeneroPelicula = rs.getString("locacion_portada_genero_pelicula");

                generoPelicula.setGeneroPelicula(generoPelicula1);
                generoPelicula.setNombreCarpetaGeneroPelicula(nombreCarpetaGeneroPelicula);
                generoPelicula.setNombrePortadaGeneroPelicula(nombrePortadaGeneroPelicula);
                generoPelicula.setLocacionPortadaGeneroPelicula(locacionPortadaGeneroPelicula);
            }

            System.out.println("Se listó correctamente el GeneroPelicula");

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
        // The caller's own object is returned, not a copy.
        return generoPelicula;
    }

}
