/*
 * Reads rows of the libros table into Libro objects, mapping twelve columns by name, using
 * connections from the pool that DBConnection.returnConnectionPool() returns. listAll builds a new
 * list of every row in id order, while list fills in the caller's Libro from the row with its id.
 * Both check out a connection, run the query through the pst and rs fields, then close those and
 * check the connection back in from nested finally blocks. SQL errors are printed and never
 * rethrown, so callers get whatever was built before a failure.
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
import mx.com.jalretor.screensbuscontrolpanel.models.Libro;

/**
 * Implementacion de la clase Libro que implementa la interfaz ILibroDAO
 * los CRUD son ejecutados desde el datasource de la clase mediante un PoolConnection
 * y ejecuta variadas queries
 */
public class LibroDAO implements ILibroDAO{
 
    /**
     * cnn, pst and rs are instance fields that every method reassigns, so one LibroDAO carries
     * them over from one call to the next.
     */
    Connection cnn = null;
    /**
     * The pool is fetched once per DAO instance; each method checks a connection out of it and
     * must check it back in.
     */
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<Libro> listAll() {
        List<Libro> listaLibros = new ArrayList<>();
        // Checked out before the try, so once this succeeds the finally below always has a
        // connection to return.
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM libros "
                + "ORDER BY id_libro";
        try {
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();
            
            while(rs.next()) {
                int idLibro = rs.getInt("id_libro");
                String tituloLibro = rs.getString("titulo_libro");
                String nombreArchivoLibro = rs.getString("nombre_archivo_libro");
                String nombrePortadaLibro = rs.getString("nombre_portada_libro");
                String locacionArchivoLibro = rs.getString("locacion_archivo_libro");
                String locacionPortadaLibro = rs.getString("locacion_portada_libro");
                String sinopsisLibro = rs.getString("sinopsis_libro");
                // getDate returns java.sql.Date, a subclass of java.util.Date, so it is stored
                // directly; a NULL column gives null.
                Date fechaAltaLibro = rs.getDate("fecha_alta_libro");
                Date fechaInicioLibro = rs.getDate("fecha_inicio_libro");
                Date fechaFinLibro = rs.getDate("fecha_fin_libro");
                // getInt maps a NULL column to 0, so missing impact or view counts read as zero.
                int impactosLibro = rs.getInt("impactos_libro");
                int vistasLibro = rs.getInt("vistas_libro");
                
                Libro libro = new Libro(idLibro, tituloLibro, nombreArchivoLibro, nombrePortadaLibro,
                        locacionArchivoLibro, locacionPortadaLibro, sinopsisLibro, fechaAltaLibro,
                        fechaInicioLibro, fechaFinLibro, impactosLibro, vistasLibro);
                listaLibros.add(libro);
            }
            // Printed only when the loop finishes; on an SQLException control jumps to the catch
            // and the partly filled list is still returned.
            System.out.println("Se listaron correctamente todos los Libro");
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // If prepareStatement or executeQuery failed, rs or pst is still null here and is
                // skipped.
                if (rs != null && !rs.isClosed()) {
                    rs.close();
                }
                // Being fields, rs and pst may still point to objects an earlier call already
                // closed; the isClosed checks skip those.
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // Nested finally: the connection goes back to the pool even if closing rs or pst
                // throws.
                poolConnection.checkIn(cnn);
            }
        }
        return listaLibros;        
    }

    @Override
    public Libro list(Libro l) {
        // Only the id of l is read; the row's values are written back into that same object, which
        // is also the return value.
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM libros "
                + "WHERE id_libro = ? "
                + "ORDER BY id_libro";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, l.getIdLibro());
            rs = pst.executeQuery();
            
            // If no row has that id, the body never runs and l comes back as passed, e.g. an
            // absent id 42 leaves every other field untouched; if several rows matched, the last
            // one's values would remain.
            while(rs.next()) {
                int idLibro = rs.getInt("id_libro");
                String tituloLibro = rs.getString("titulo_libro");
                String nombreArchivoLibro = rs.getString("nombre_archivo_libro");
                String nombrePortadaLibro = rs.getString("nombre_portada_libro");
                String locacionArchivoLibro = rs.getString("locacion_archivo_libro");
                String locacionPortadaLibro = rs.getString("locacion_portada_libro");
                String sinopsisLibro = rs.getString("sinopsis_libro");
                Date fechaAltaLibro = rs.getDate("fecha_alta_libro");
                Date fechaInicioLibro = rs.getDate("fecha_inicio_libro");
                Date fechaFinLibro = rs.getDate("fecha_fin_libro");
                int impactosLibro = rs.getInt("impactos_libro");
                int vistasLibro = rs.getInt("vistas_libro");
                
                l.setTituloLibro(tituloLibro);
                l.setNombreArchivoLibro(nombreArchivoLibro);
                l.setNombrePortadaLibro(nombrePortadaLibro);
                l.setLocacionArchivoLibro(locacionArchivoLibro);
                l.setLocacionPortadaLibro(locacionPortadaLibro);
                l.setSinopsisLibro(sinopsisLibro);
                l.setFechaAltaLibro(fechaAltaLibro);
                l.setFechaInicioLibro(fechaInicioLibro);
                l.setFechaFinLibro(fechaFinLibro);
                l.setImpactosLibro(impactosLibro);
                l.setVistasLibro(vistasLibro);
            }
            System.out.println("Se listó correctamente el Libro");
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
        return l;
    }
    
}
