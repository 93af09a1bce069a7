/*
 * Reads the lista_reproduccion table into ListaReproduccion items in id order, resolving each
 * item's TipoMultimedia through a separate lookup via TipoMultimediaDAO, and deletes the lowest-id
 * row on request. addImpacto routes an item to PublicidadDAO, PeliculaDAO or CapituloDAO by its
 * type id, passing only its title. As in LibroDAO, each query method checks out a pooled
 * connection, uses the pst and rs fields, then closes them and checks the connection in from
 * nested finally blocks, printing SQL errors instead of throwing them.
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
import mx.com.jalretor.screensbuscontrolpanel.models.Capitulo;
import mx.com.jalretor.screensbuscontrolpanel.models.ListaReproduccion;
import mx.com.jalretor.screensbuscontrolpanel.models.Pelicula;
import mx.com.jalretor.screensbuscontrolpanel.models.Publicidad;
import mx.com.jalretor.screensbuscontrolpanel.models.TipoMultimedia;

/**
 * Implementacion de la clase ListaReproduccion que implementa la interfaz IListaReproduccionDAO
 * los CRUD son ejecutados desde el datasource de la clase mediante un PoolConnection
 * y ejecuta variadas queries
 * 
 */
public class ListaReproduccionDAO implements IListaReproduccionDAO{
    
    /**
     * Per-instance cnn, pst and rs, overwritten by every method of this object.
     */
    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<ListaReproduccion> listAll() {
        List<ListaReproduccion> listaListasReproduccion = new ArrayList<>();
        // A separate TipoMultimediaDAO object, so its lookups cannot replace this instance's pst
        // or rs while the loop below is still reading rs.
        TipoMultimediaDAO tipoMultimediaDAO = new TipoMultimediaDAO();
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM lista_reproduccion "
                + "ORDER BY id_lista_reproduccion";
        try {
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();
            
            while(rs.next()) {
                int idListaReproduccion = rs.getInt("id_lista_reproduccion");
                String tituloMultimedia = rs.getString("titulo_multimedia");
                String rutaMultimedia = rs.getString("ruta_multimedia");
                int duracionMultimedia = rs.getInt("duracion_multimedia");
                int idTipoMultimedia = rs.getInt("id_tipo_multimedia");
                

                // One extra lookup per row, made while this result set is still open: a list of 20
                // items triggers 20 TipoMultimedia lookups; only the id goes into the object
                // passed in.
                TipoMultimedia tipoMultimedia = tipoMultimediaDAO.list(new TipoMultimedia(idTipoMultimedia));
                
                
                
                ListaReproduccion listaReproduccion;
                listaReproduccion = new ListaReproduccion(idListaReproduccion, tituloMultimedia, 
                        rutaMultimedia, duracionMultimedia, tipoMultimedia);
                listaListasReproduccion.add(listaReproduccion);
            }
            // Printed only if no SQLException occurred; otherwise the items read so far are still
            // returned.
            System.out.println("Se listaron correctamente todas las ListaReproduccion");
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
                // This checks in the connection taken at the start of the method.
                poolConnection.checkIn(cnn);
            }
        }
        return listaListasReproduccion;        
    }

    @Override
    public ListaReproduccion list(ListaReproduccion listaReproduccion) {
        // Only the argument's id is used; its title, path, duration and type are overwritten from
        // the matching row and the same object is returned.
        cnn = poolConnection.checkOut();
        TipoMultimediaDAO tipoMultimediaDAO = new TipoMultimediaDAO();
        String sql = "SELECT * FROM lista_reproduccion "
                + "WHERE id_lista_reproduccion = ? "
                + "ORDER BY id_lista_reproduccion";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, listaReproduccion.getIdListaReproduccion());
            rs = pst.executeQuery();
            
            // With no matching row nothing is set, no TipoMultimedia lookup is made, and the
            // argument comes back unchanged.
            while(rs.next()) {
                int idListaReproduccion = rs.getInt("id_lista_reproduccion");
                String tituloMultimedia = rs.getString("titulo_multimedia");
                String rutaMultimedia = rs.getString("ruta_multimedia");
                int duracionMultimedia = rs.getInt("duracion_multimedia");
                int idTipoMultimedia = rs.getInt("id_tipo_multimedia");
                
                TipoMultimedia tipoMultimedia = tipoMultimediaDAO.list(new TipoMultimedia(idTipoMultimedia));
                
                
                listaReproduccion.setTituloMultimedia(tituloMultimedia);
                listaReproduccion.setRutaMultimedia(rutaMultimedia);
                listaReproduccion.setDuracionMultimedia(duracionMultimedia);
                listaReproduccion.setTipoMultimedia(tipoMultimedia);
            }
            System.out.println("Se listó correctamente la ListaReproduccion");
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
        return listaReproduccion;
    }

    @Override
    public void addImpacto(ListaReproduccion listaReproduccion) {
        // The item must carry a non-null TipoMultimedia, or this line throws NullPointerException;
        // type ids outside 1 to 4 match no case and nothing is updated.
        switch(listaReproduccion.getTipoMultimedia().getIdTipoMultimedia()) {
            case 1: //Publicidad
                PublicidadDAO publicidadDAO = new PublicidadDAO();
                Publicidad publicidad = new Publicidad();
                // The new object carries only the title copied from the playlist item, so that
                // title is all updateImpacts receives from here.
                publicidad.setTituloPublicidad(listaReproduccion.getTituloMultimedia());
                publicidadDAO.updateImpacts(publicidad);
                break;
            case 2: //Pelicula
                PeliculaDAO peliculaDAO = new PeliculaDAO();
                Pelicula pelicula = new Pelicula();
                pelicula.setTituloPelicula(listaReproduccion.getTituloMultimedia());
                peliculaDAO.updateImpacts(pelicula);
                break;
            // Case 3 has no break and falls through, so types 3 and 4 both reach CapituloDAO; e.g.
            // an item of type 4 titled X leads to updateImpacts on a Capitulo titled X.
            case 3: //Serie
            case 4: //Documental
                CapituloDAO capituloDAO = new CapituloDAO();
                Capitulo capitulo = new Capitulo();
                capitulo.setTituloCapitulo(listaReproduccion.getTituloMultimedia());
                capituloDAO.updateImpacts(capitulo);
                break;
        }
    }

    @Override
    public void deleteRow() {
        cnn = poolConnection.checkOut();
        // ORDER BY with LIMIT 1 deletes only the row with the smallest id_lista_reproduccion: with
        // ids 5, 7 and 9, row 5 goes; this needs a database that accepts DELETE with ORDER BY and
        // LIMIT, as MySQL does.
        String sql = "DELETE FROM lista_reproduccion "
                + "ORDER BY id_lista_reproduccion "
                + "LIMIT 1";
        try {
            pst = cnn.prepareStatement(sql);
            // The affected-row count is ignored, so on an empty table nothing is deleted and the
            // success message still prints.
            pst.executeUpdate();
            System.out.println("Se eliminó correctamente el elemento de la ListaReproduccion");
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Only pst is closed because this method never assigns rs, which may still hold an
                // earlier call's result set.
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                poolConnection.checkIn(cnn);
            }
        }        
    }
    
}
