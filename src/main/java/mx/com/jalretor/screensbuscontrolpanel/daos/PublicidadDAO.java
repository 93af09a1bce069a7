/*
 * Reads rows of the publicidades table into Publicidad objects and adds one to a row's
 * impactos_publicidad counter. Every method takes a connection from poolConnection with checkOut,
 * runs one prepared statement, and returns the connection with checkIn in a nested finally block.
 * The connection, statement and result set are instance fields reassigned by each call. No related
 * lookups are made per row, so each method holds one connection at a time. updateImpacts first
 * runs listByTitle to learn the row's id and current count before writing.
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
import mx.com.jalretor.screensbuscontrolpanel.models.Publicidad;

public class PublicidadDAO implements IPublicidadDAO {

    /**
     * Shared by every method of this instance and reassigned on each checkOut, so it only holds
     * the most recent call's connection.
     */
    Connection cnn = null;
    /**
     * Resolved once, when the DAO is constructed; every method draws from this pool.
     */
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<Publicidad> listAll() {
        // Filled in ascending id_publicidad order. A failed query is printed, and the rows read so
        // far are returned, so an empty list can mean no rows or a failure.
        List<Publicidad> listaPublicidades = new ArrayList<>();
        cnn = poolConnection.checkOut();

        String sql = "SELECT * FROM publicidades ORDER BY id_publicidad";
        try {
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();
            while (rs.next()) {
                int idPublicidad = rs.getInt("id_publicidad");
                String tituloPublicidad = rs.getString("titulo_publicidad");
                String nombreArchivoPublicidad = rs.getString("nombre_archivo_publicidad");
                String locacionArchivoPublicidad = rs.getString("locacion_archivo_publicidad");
                // getInt gives 0 for a SQL NULL, so a missing duration, priority or impact count
                // reads as 0.
                int duracionPublicidad = rs.getInt("duracion_publicidad");
                int prioridadPublicidad = rs.getInt("prioridad_publicidad");
                // java.sql.Date from getDate is a java.util.Date subclass; a NULL column gives
                // null.
                Date fechaAltaPublicidad = rs.getDate("fecha_alta_publicidad");
                int impactosPublicidad = rs.getInt("impactos_publicidad");

                Publicidad publicidad = new Publicidad(idPublicidad, tituloPublicidad, nombreArchivoPublicidad, locacionArchivoPublicidad, duracionPublicidad, prioridadPublicidad, fechaAltaPublicidad, impactosPublicidad);
                listaPublicidades.add(publicidad);
            }
            System.out.println("Se listaron correctamente todas las Publicidades");
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // If the query never ran, rs or pst may be null or left over from a previous call.
                // A null field is skipped.
                if (rs != null && !rs.isClosed()) {
                    rs.close();
                }
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // In the innermost finally so the connection is returned even when closing the
                // result set or statement throws.
                poolConnection.checkIn(cnn);

            }
        }
        return listaPublicidades;
    }

    /**
     * Fills the given Publicidad in place from the row with its id and returns the same object,
     * leaving the id untouched. With no match or a failed query, only the caller's own values
     * remain.
     */
    @Override
    public Publicidad list(Publicidad publicidad) {
        cnn = poolConnection.checkOut();

        String sql = "SELECT * FROM publicidades WHERE id_publicidad = ? ORDER BY id_publicidad";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, publicidad.getIdPublicidad());
            rs = pst.executeQuery();
            // Equality on id_publicidad means zero or one pass in the normal case; a further pass
            // would overwrite the previous values.
            while (rs.next()) {
                int idPublicidad = rs.getInt("id_publicidad");
                String tituloPublicidad = rs.getString("titulo_publicidad");
                String nombreArchivoPublicidad = rs.getString("nombre_archivo_publicidad");
                String locacionArchivoPublicidad = rs.getString("locacion_archivo_publicidad");
                int duracionPublicidad = rs.getInt("duracion_publicidad");
                int prioridadPublicidad = rs.getInt("prioridad_publicidad");
                Date fechaAltaPublicidad = rs.getDate("fecha_alta_publicidad");
                int impactosPublicidad = rs.getInt("impactos_publicidad");
                publicidad.setTituloPublicidad(tituloPublicidad);
                publicidad.setNombreArchivoPublicidad(nombreArchivoPublicidad);
                publicidad.setLocacionArchivoPublicidad(locacionArchivoPublicidad);
                publicidad.setDuracionPublicidad(duracionPublicidad);
                publicidad.setPrioridadPublicidad(prioridadPublicidad);
                publicidad.setFechaAltaPublicidad(fechaAltaPublicidad);
                publicidad.setImpactosPublicidad(impactosPublicidad);

                
            }
            System.out.println("Se listó correctamente la Publicidad");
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
        return publicidad;
    }

    /**
     * Matches titulo_publicidad exactly and copies the row, id included, into the given object.
     * With several matching rows, the last one in ascending id order wins: rows 2 and 9 with the
     * same title leave row 9's values.
     */
    @Override
    public Publicidad listByTitle(Publicidad publicidad) {
        cnn = poolConnection.checkOut();

        String sql = "SELECT * FROM publicidades WHERE titulo_publicidad = ? ORDER BY id_publicidad";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setString(1, publicidad.getTituloPublicidad());
            rs = pst.executeQuery();
            while (rs.next()) {
                int idPublicidad = rs.getInt("id_publicidad");
                String tituloPublicidad = rs.getString("titulo_publicidad");
                String nombreArchivoPublicidad = rs.getString("nombre_archivo_publicidad");
                String locacionArchivoPublicidad = rs.getString("locacion_archivo_publicidad");
                int duracionPublicidad = rs.getInt("duracion_publicidad");
                int prioridadPublicidad = rs.getInt("prioridad_publicidad");
                Date fechaAltaPublicidad = rs.getDate("fecha_alta_publicidad");
                int impactosPublicidad = rs.getInt("impactos_publicidad");
                // Taking the id from the row is what lets updateImpacts address the matching row.
                publicidad.setIdPublicidad(idPublicidad);
                publicidad.setTituloPublicidad(tituloPublicidad);
                publicidad.setNombreArchivoPublicidad(nombreArchivoPublicidad);
                publicidad.setLocacionArchivoPublicidad(locacionArchivoPublicidad);
                publicidad.setDuracionPublicidad(duracionPublicidad);
                publicidad.setPrioridadPublicidad(prioridadPublicidad);
                publicidad.setFechaAltaPublicidad(fechaAltaPublicidad);
                publicidad.setImpactosPublicidad(impactosPublicidad);
                
            }
            System.out.println("Se listó correctamente la Publicidad");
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
        return publicidad;
    }
    
    /**
     * Adds one to impactos_publicidad for the row found by title. The count is read by listByTitle
     * and the incremented value is written in SQL as a literal: 5 becomes 6. The returned object
     * still reports 5.
     */
    @Override
    public Publicidad updateImpacts(Publicidad publicidad) {
        // Runs before checkOut because listByTitle uses and returns its own connection through the
        // same cnn field.
        publicidad= listByTitle(publicidad);
        cnn = poolConnection.checkOut();
        String sql = "UPDATE publicidades SET impactos_publicidad = ? WHERE id_publicidad = ?";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, publicidad.getImpactosPublicidad()+1);
            // When no row matched the title, this is the id the caller supplied, so the UPDATE
            // affects that row or none.
            pst.setInt(2, publicidad.getIdPublicidad());
            pst.executeUpdate();
            System.out.println("Se agregó correctamente el impacto a la publicidad: "+publicidad.getTituloPublicidad());
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // rs is not closed here; listByTitle already closed it, and this method runs no
                // query.
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                poolConnection.checkIn(cnn);
            }
        }
        return publicidad;
    }

}
