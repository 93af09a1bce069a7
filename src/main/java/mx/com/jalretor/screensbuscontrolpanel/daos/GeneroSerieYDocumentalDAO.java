/*
 * Reads series and documentary genres from the generos_serie_y_documental table, using a
 * connection taken from the pool that DBConnection.returnConnectionPool() supplies. listAll builds
 * a new list holding one GeneroSerieYDocumental per row, ordered by id. list looks up a single id
 * and writes the matching row's values into the object passed in. Each method checks out a
 * connection, runs a prepared query, maps the columns by name, and in finally blocks closes the
 * result set, closes the statement, and checks the connection back in. The connection, statement
 * and result set are instance fields reassigned on every call.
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
import mx.com.jalretor.screensbuscontrolpanel.models.GeneroSerieYDocumental;

public class GeneroSerieYDocumentalDAO implements IGeneroSerieYDocumentalDAO {

    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    /**
     * The statement and result set are kept in fields rather than locals, so the finally blocks
     * can reach and close whatever the try block managed to open.
     */
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<GeneroSerieYDocumental> listAll() {
        // The list exists before any SQL runs, so it is returned empty when the table has no rows
        // or the query fails at once.
        List<GeneroSerieYDocumental> listaGenerosSerieYDocumental = new ArrayList<>();
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM generos_serie_y_documental ORDER BY id_genero_serie_y_documental";

        try {
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();

            while (rs.next()) {
                // getInt yields 0 for a SQL NULL, while each getString below yields null for a
                // NULL column.
                int idGeneroSerieYDocumental = rs.getInt("id_genero_serie_y_documental");
                String generoSerieYDocumental = rs.getString("genero_serie_y_documental");
                String nombreCarpetaGeneroSerieYDocumental = rs.getString("nombre_carpeta_genero_serie_y_documental");
                String nombrePortadaGeneroSerieYDocumental = rs.getString("nombre_portada_genero_serie_y_documental");
                String locacionPortadaGeneroSerieYDocumental = rs.getString("locacion_portada_genero_serie_y_documental");

                GeneroSerieYDocumental generoSerieYDocumental1 = new GeneroSerieYDocumental(idGeneroSerieYDocumental, generoSerieYDocumental, nombreCarpetaGeneroSerieYDocumental, nombrePortadaGeneroSerieYDocumental, locacionPortadaGeneroSerieYDocumental);
                listaGenerosSerieYDocumental.add(generoSerieYDocumental1);
            }

            System.out.println("Se listaron correctamente todos los GeneroSerieYDocumental");

        } catch (SQLException ex) {
            // The error is printed and swallowed. The method still returns the list with any rows
            // mapped before the failure.
            ex.printStackTrace();
        } finally {
            try {
                // The result set must be closed before its statement. The null checks cover a
                // failure in prepareStatement or executeQuery.
                if (rs != null && !rs.isClosed()) {
                    rs.close();
                }
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // The inner finally returns the connection to the pool even when closing the
                // result set or statement throws a SQLException.
                poolConnection.checkIn(cnn);
            }
        }
        return listaGenerosSerieYDocumental;
    }

    @Override
    public GeneroSerieYDocumental list(GeneroSerieYDocumental generoSerieYDocumental) {
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM generos_serie_y_documental WHERE id_genero_serie_y_documental = ? ORDER BY id_genero_serie_y_documental";

        try {
            pst = cnn.prepareStatement(sql);
            // The caller's object must carry the id. A null object throws a NullPointerException,
            // which is not caught, though the connection is still checked in.
            pst.setInt(1, generoSerieYDocumental.getIdGeneroSerieYDocumental());
            rs = pst.executeQuery();

            // The loop copies every column except the id onto the argument. If no row matches, the
            // argument is left exactly as passed.
            while (rs.next()) {
                int idGeneroSerieYDocumental = rs.getInt("id_genero_serie_y_documental");
                String generoSerieYDocumental1 = rs.getString("genero_serie_y_documental");
                String nombreCarpetaGeneroSerieYDocumental = rs.getString("nombre_carpeta_genero_serie_y_documental");
                String nombrePortadaGeneroSerieYDocumental = rs.getString("nombre_portada_genero_serie_y_documental");
                String locacionPortadaGeneroSerieYDocumental = rs.getString("locacion_portada_genero_serie_y_documental");

                generoSerieYDocumental.setGeneroSerieYDocumental(generoSerieYDocumental1);
                generoSerieYDocumental.setNombreCarpetaGeneroSerieYDocumental(nombreCarpetaGeneroSerieYDocumental);
                generoSerieYDocumental.setNombrePortadaGeneroSerieYDocumental(nombrePortadaGeneroSerieYDocumental);
                generoSerieYDocumental.setLocacionPortadaGeneroSerieYDocumental(locacionPortadaGeneroSerieYDocumental);
            }

            System.out.println("Se listó correctamente el GeneroSerieYDocumental");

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
        // Returns the argument itself, now updated in place.
        return generoSerieYDocumental;
    }

}
