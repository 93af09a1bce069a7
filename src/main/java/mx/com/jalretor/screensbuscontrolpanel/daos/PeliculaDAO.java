/*
 * Reads rows of the peliculas table into Pelicula objects and adds one to a row's
 * impactos_pelicula counter. Every method takes a connection from poolConnection with checkOut,
 * runs one prepared statement, and hands the connection back through checkIn in a nested finally
 * block, so it is returned even when a query or a close throws. The connection, statement and
 * result set live in instance fields that each call overwrites. updateImpacts relies on
 * listByTitle running first; that lookup returns its own connection before the update checks out
 * another. Each row's genre id is resolved into a GeneroPelicula through GeneroPeliculaDAO.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.connections.DBConnection;
import mx.com.jalretor.screensbuscontrolpanel.connections.PoolConnection;
import mx.com.jalretor.screensbuscontrolpanel.models.GeneroPelicula;
import mx.com.jalretor.screensbuscontrolpanel.models.Pelicula;

public class PeliculaDAO implements IPeliculaDAO {

    /**
     * Shared by every method of this instance and reassigned on each checkOut, so the fields only
     * ever hold the most recent call's objects.
     */
    Connection cnn = null;
    /**
     * Resolved once, when the DAO is constructed; every method then draws from this same pool.
     */
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<Pelicula> listAll() {

        // Rows are appended in ascending id_pelicula order. If the query fails, the exception is
        // printed and the rows read so far are returned, so an empty list can mean either no rows
        // or a failure.
        List<Pelicula> listaPeliculas = new ArrayList<>();
        // Created per call and queried once per row while this method's result set is still open.
        GeneroPeliculaDAO generoPeliculaDAO = new GeneroPeliculaDAO();
        cnn = poolConnection.checkOut();

        String sql = "SELECT * FROM peliculas ORDER BY id_pelicula";
        try {
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();
            while (rs.next()) {
                int idPelicula = rs.getInt("id_pelicula");
                // getInt yields 0 for a SQL NULL, so a row with no genre id reaches the genre
                // lookup as 0.
                int idGeneroPelicula = rs.getInt("id_genero_pelicula");
                String tituloPelicula = rs.getString("titulo_pelicula");
                String nombreArchivoPelicula = rs.getString("nombre_archivo_pelicula");
                String nombrePortadaPelicula = rs.getString("nombre_portada_pelicula");
                String locacionArchivoPelicula = rs.getString("locacion_archivo_pelicula");
                String locacionPortadaPelicula = rs.getString("locacion_portada_pelicula");
                String sinopsisPelicula = rs.getString("sinopsis_pelicula");
                int duracionPelicula = rs.getInt("duracion_pelicula");
                // getDate returns java.sql.Date, a subclass of java.util.Date, so no conversion is
                // needed; a NULL column gives null.
                Date fechaAltaPelicula = rs.getDate("fecha_alta_pelicula");
                Date fechaInicioPelicula = rs.getDate("fecha_inicio_pelicula");
                Date fechaFinPelicula = rs.getDate("fecha_fin_pelicula");
                int impactosPelicula = rs.getInt("impactos_pelicula");
                int vistasPelicula = rs.getInt("vistas_pelicula");
                // Builds a GeneroPelicula carrying only the id and takes the populated object that
                // GeneroPeliculaDAO.list returns.
                GeneroPelicula generoPelicula = generoPeliculaDAO.list(new GeneroPelicula(idGeneroPelicula));
                Pelicula pelicula = new Pelicula(idPelicula, generoPelicula, tituloPelicula, nombreArchivoPelicula, nombrePortadaPelicula, locacionArchivoPelicula, locacionPortadaPelicula, sinopsisPelicula, duracionPelicula, fechaAltaPelicula, fechaInicioPelicula, fechaFinPelicula, impactosPelicula, vistasPelicula);
                listaPeliculas.add(pelicula);
            }
            System.out.println("Se listaron correctamente todas las Pelicula");
        } catch (SQLException ex) {
            // Errors are only printed; callers get no signal beyond the partial result.
            ex.printStackTrace();
        } finally {
            try {
                // If prepareStatement or executeQuery threw, rs or pst may still be null (or left
                // over from an earlier call on this instance). A null field is skipped.
                if (rs != null && !rs.isClosed()) {
                    rs.close();
                }
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // Placed in the innermost finally so the connection goes back to the pool even if
                // closing the result set or statement throws.
                poolConnection.checkIn(cnn);

            }
        }
        return listaPeliculas;
    }

    /**
     * Fills the given Pelicula in place from the row whose id equals its id, and returns that same
     * object. The id itself is never overwritten. If no row matches or the query fails, the object
     * comes back holding only what the caller had set.
     */
    @Override
    public Pelicula list(Pelicula pelicula) {
        GeneroPeliculaDAO generoPeliculaDAO = new GeneroPeliculaDAO();
        cnn = poolConnection.checkOut();

        String sql = "SELECT * FROM peliculas WHERE id_pelicula = ? ORDER BY id_pelicula";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, pelicula.getIdPelicula());
            rs = pst.executeQuery();
            // id_pelicula is compared for equality, so this normally runs zero or one time; any
            // extra pass would overwrite the values of the previous one.
            while (rs.next()) {
                int idPelicula = rs.getInt("id_pelicula");
                int idGeneroPelicula = rs.getInt("id_genero_pelicula");
                String tituloPelicula = rs.getString("titulo_pelicula");
                String nombreArchivoPelicula = rs.getString("nombre_archivo_pelicula");
                String nombrePortadaPelicula = rs.getString("nombre_portada_pelicula");
                String locacionArchivoPelicula = rs.getString("locacion_archivo_pelicula");
                String locacionPortadaPelicula = rs.getString("locacion_portada_pelicula");
                String sinopsisPelicula = rs.getString("sinopsis_pelicula");
                int duracionPelicula = rs.getInt("duracion_pelicula");
                Date fechaAltaPelicula = rs.getDate("fecha_alta_pelicula");
                Date fechaInicioPelicula = rs.getDate("fecha_inicio_pelicula");
                Date fechaFinPelicula = rs.getDate("fecha_fin_pelicula");
                int impactosPelicula = rs.getInt("impactos_pelicula");
                int vistasPelicula = rs.getInt("vistas_pelicula");
                GeneroPelicula generoPelicula = generoPeliculaDAO.list(new GeneroPelicula(idGeneroPelicula));
                pelicula.setGeneroPelicula(generoPelicula);
                pelicula.setTituloPelicula(tituloPelicula);
                pelicula.setNombreArchivoPelicula(nombreArchivoPelicula);
                pelicula.setNombrePortadaPelicula(nombrePortadaPelicula);
                pelicula.setLocacionArchivoPelicula(locacionArchivoPelicula);
                pelicula.setLocacionPortadaPelicula(locacionPortadaPelicula);
                pelicula.setSinopsisPelicula(sinopsisPelicula);
                pelicula.setDuracionPelicula(duracionPelicula);
                pelicula.setFechaAltaPelicula(fechaAltaPelicula);
                pelicula.setFechaInicioPelicula(fechaInicioPelicula);
                pelicula.setFechaFinPelicula(fechaFinPelicula);
                pelicula.setImpactosPelicula(impactosPelicula);
                pelicula.setVistasPelicula(vistasPelicula);
            }
            System.out.println("Se listó correctamente la Pelicula");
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
        return pelicula;
    }

    /**
     * Looks up an exact titulo_pelicula match and copies the row, including its id, into the given
     * object. When several rows share a title, each pass overwrites the last. Because rows arrive
     * in ascending id order, the highest id wins: matches at ids 3 and 7 leave the object holding
     * row 7's values.
     */
    @Override
    public Pelicula listByTitle(Pelicula pelicula) {
        GeneroPeliculaDAO generoPeliculaDAO = new GeneroPeliculaDAO();
        cnn = poolConnection.checkOut();

        String sql = "SELECT * FROM peliculas WHERE titulo_pelicula = ? ORDER BY id_pelicula";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setString(1, pelicula.getTituloPelicula());
            rs = pst.executeQuery();
            while (rs.next()) {
                int idPelicula = rs.getInt("id_pelicula");
                int idGeneroPelicula = rs.getInt("id_genero_pelicula");
                String tituloPelicula = rs.getString("titulo_pelicula");
                String nombreArchivoPelicula = rs.getString("nombre_archivo_pelicula");
                String nombrePortadaPelicula = rs.getString("nombre_portada_pelicula");
                String locacionArchivoPelicula = rs.getString("locacion_archivo_pelicula");
                String locacionPortadaPelicula = rs.getString("locacion_portada_pelicula");
                String sinopsisPelicula = rs.getString("sinopsis_pelicula");
                int duracionPelicula = rs.getInt("duracion_pelicula");
                Date fechaAltaPelicula = rs.getDate("fecha_alta_pelicula");
                Date fechaInicioPelicula = rs.getDate("fecha_inicio_pelicula");
                Date fechaFinPelicula = rs.getDate("fecha_fin_pelicula");
                int impactosPelicula = rs.getInt("impactos_pelicula");
                int vistasPelicula = rs.getInt("vistas_pelicula");
                GeneroPelicula generoPelicula = generoPeliculaDAO.list(new GeneroPelicula(idGeneroPelicula));
                // Unlike list, the id comes from the row, which is what lets updateImpacts target
                // that row afterwards.
                pelicula.setIdPelicula(idPelicula);
                pelicula.setGeneroPelicula(generoPelicula);
                pelicula.setTituloPelicula(tituloPelicula);
                pelicula.setNombreArchivoPelicula(nombreArchivoPelicula);
                pelicula.setNombrePortadaPelicula(nombrePortadaPelicula);
                pelicula.setLocacionArchivoPelicula(locacionArchivoPelicula);
                pelicula.setLocacionPortadaPelicula(locacionPortadaPelicula);
                pelicula.setSinopsisPelicula(sinopsisPelicula);
                pelicula.setDuracionPelicula(duracionPelicula);
                pelicula.setFechaAltaPelicula(fechaAltaPelicula);
                pelicula.setFechaInicioPelicula(fechaInicioPelicula);
                pelicula.setFechaFinPelicula(fechaFinPelicula);
                pelicula.setImpactosPelicula(impactosPelicula);
                pelicula.setVistasPelicula(vistasPelicula);
            }
            System.out.println("Se listó correctamente la Pelicula");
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
        return pelicula;
    }

    /**
     * Increments impactos_pelicula for the row found by title and returns the Pelicula that
     * listByTitle filled in. The new value is computed in Java from the count just read, not in
     * SQL. A stored 41 is written back as 42, while the returned object still reports 41.
     */
    @Override
    public Pelicula updateImpacts(Pelicula pelicula) {
        // Must run before checkOut: listByTitle checks out, uses and returns its own connection
        // through the same cnn field, which the next line reassigns.
        pelicula = listByTitle(pelicula);
        cnn = poolConnection.checkOut();
        String sql = "UPDATE peliculas SET impactos_pelicula = ? WHERE id_pelicula = ?";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, pelicula.getImpactosPelicula() + 1);
            // If listByTitle matched no row, this is whatever id the caller had set, and the
            // UPDATE affects that id's row or none.
            pst.setInt(2, pelicula.getIdPelicula());
            pst.executeUpdate();
            System.out.println("Se agregó correctamente el impacto a la pelicula: " + pelicula.getTituloPelicula());
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Only the statement is closed here; the result set in rs was already closed by
                // listByTitle's finally block.
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                poolConnection.checkIn(cnn);
            }
        }
        return pelicula;
    }

}
