/*
 * Maps rows of "series_y_documentales" to SerieYDocumental objects. listAll builds a new object
 * for every row in id order, while list fills in a caller-supplied object whose id is already set.
 * For each row both methods call TipoSerieYDocumentalDAO and GeneroSerieYDocumentalDAO to turn the
 * stored type and genre ids into objects. A pooled connection is checked out before each query and
 * handed back in a finally block. SQL failures are printed and the method still returns whatever
 * it has built so far.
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
import mx.com.jalretor.screensbuscontrolpanel.models.GeneroSerieYDocumental;
import mx.com.jalretor.screensbuscontrolpanel.models.SerieYDocumental;
import mx.com.jalretor.screensbuscontrolpanel.models.TipoSerieYDocumental;

public class SerieYDocumentalDAO implements ISerieYDocumentalDAO{
    
    /**
     * Connection, statement and result set live in fields, so each call replaces the values left
     * by the previous one.
     */
    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst  = null;
    private ResultSet rs = null;

    /**
     * Returns every row, never null. On a SQLException the list holds only the rows mapped before
     * the failure, and it may be empty.
     */
    @Override
    public List<SerieYDocumental> listAll() {
        List<SerieYDocumental> listaSeriesYDocumentales = new ArrayList<SerieYDocumental>();
        
        TipoSerieYDocumentalDAO tipoSerieYDocumentalDAO = new TipoSerieYDocumentalDAO();
        GeneroSerieYDocumentalDAO generoSerieYDocumentalDAO = new GeneroSerieYDocumentalDAO();
        
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM series_y_documentales ORDER BY id_serie_y_documental";
        
        try{
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();
            
            while(rs.next()){
                int idSerieYDocumental = rs.getInt("id_serie_y_documental");
                int idTipoSerieYDocumental = rs.getInt("id_tipo_serie_y_documental");
                // getInt returns 0 for a SQL NULL, so a missing genre id is looked up as id 0
                // instead of being skipped.
                int idGenerioSerioYDocumental = rs.getInt("id_genero_serie_y_documental");
                String tituloSerieYDocumental= rs.getString("titulo_serie_y_documental");
                String nombreCarpetaSerieYDocumental= rs.getString("nombre_carpeta_serie_y_documental");
                String nombrePortadaSerieYDocumental = rs.getString("nombre_portada_serie_y_documental");
                String locacionPortadaSerieYDocumental = rs.getString("locacion_portada_serie_y_documental");
                String sinopsisSerieYDocumental = rs.getString("sinopsis_serie_y_documental");
                // getDate yields a java.sql.Date, which is kept through its java.util.Date
                // supertype. A SQL NULL date stays null.
                Date fechaAltaSerieYDocumental = rs.getDate("fecha_alta_serie_y_documental");
                Date fechaInicioSerieYDocumental = rs.getDate("fecha_inicio_serie_y_documental");
                Date fechaFinSerieYDocumental = rs.getDate("fecha_fin_serie_y_documental");
                
                

                // These type and genre lookups run for each row while this method's connection and
                // result set are still open.
                TipoSerieYDocumental tipoSerieYDocumental = tipoSerieYDocumentalDAO.list(new TipoSerieYDocumental(idTipoSerieYDocumental));
                GeneroSerieYDocumental generoSerieYDocumental = generoSerieYDocumentalDAO.list(new GeneroSerieYDocumental(idGenerioSerioYDocumental));


                
                // Arguments follow the constructor's positional order: id, type, genre, title,
                // folder name, cover name, cover location, synopsis, then the three dates.
                // Swapping two String arguments would compile but store values in the wrong
                // fields.
                SerieYDocumental serieYDocumental =  new SerieYDocumental(idSerieYDocumental,
                                                                        tipoSerieYDocumental,
                                                                        generoSerieYDocumental,
                                                                        tituloSerieYDocumental,
                                                                        nombreCarpetaSerieYDocumental,
                                                                        nombrePortadaSerieYDocumental,
                                                                        locacionPortadaSerieYDocumental,
                                                                        sinopsisSerieYDocumental,
                                                                        fechaAltaSerieYDocumental,
                                                                        fechaInicioSerieYDocumental,
                                                                        fechaFinSerieYDocumental);

                listaSeriesYDocumentales.add(serieYDocumental);
            }
            
            System.out.println("Se listaron correctamente todas las SerieYDocumental");
            
        }catch (SQLException ex){
            // Printing instead of rethrowing means a caller cannot tell a failed query from an
            // empty table.
            ex.printStackTrace();
        }finally{
            try {
                if(rs != null && !rs.isClosed())  rs.close();
                if(pst != null && !pst.isClosed())  pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }finally{
               poolConnection.checkIn(cnn);
            }
        }
        
        return listaSeriesYDocumentales;
    }

    /**
     * Looks up the object's id and copies the row's columns into that same object.
     */
    @Override
    public SerieYDocumental list(SerieYDocumental serieYDocumental) {
        TipoSerieYDocumentalDAO tipoSerieYDocumentalDAO = new TipoSerieYDocumentalDAO();
        GeneroSerieYDocumentalDAO generoSerieYDocumentalDAO = new GeneroSerieYDocumentalDAO();
        
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM series_y_documentales WHERE id_serie_y_documental = ? ORDER BY id_serie_y_documental";
        
        try{
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, serieYDocumental.getIdSerieYDocumental());
            rs = pst.executeQuery();
            
            // No matching row leaves the object as passed. The id setter is not called, so the
            // caller's id is kept as is.
            while(rs.next()){
                int idSerieYDocumental = rs.getInt("id_serie_y_documental");
                int idTipoSerieYDocumental = rs.getInt("id_tipo_serie_y_documental");
                int idGenerioSerioYDocumental = rs.getInt("id_genero_serie_y_documental");
                String tituloSerieYDocumental= rs.getString("titulo_serie_y_documental");
                String nombreCarpetaSerieYDocumental= rs.getString("nombre_carpeta_serie_y_documental");
                String nombrePortadaSerieYDocumental = rs.getString("nombre_portada_serie_y_documental");
                String locacionPortadaSerieYDocumental = rs.getString("locacion_portada_serie_y_documental");
                String sinopsisSerieYDocumental = rs.getString("sinopsis_serie_y_documental");
                Date fechaAltaSerieYDocumental = rs.getDate("fecha_alta_serie_y_documental");
                Date fechaInicioSerieYDocumental = rs.getDate("fecha_inicio_serie_y_documental");
                Date fechaFinSerieYDocumental = rs.getDate("fecha_fin_serie_y_documental");
                

                TipoSerieYDocumental tipoSerieYDocumental = tipoSerieYDocumentalDAO.list(new TipoSerieYDocumental(idTipoSerieYDocumental));
                GeneroSerieYDocumental generoSerieYDocumental = generoSerieYDocumentalDAO.list(new GeneroSerieYDocumental(idGenerioSerioYDocumental));



                
                // Updates the object one field at a time, so a failure partway through the lookups
                // leaves it partly filled.
                serieYDocumental.setTipoSerieYDocumental(tipoSerieYDocumental);
                serieYDocumental.setGeneroSerieYDocumental(generoSerieYDocumental);
                serieYDocumental.setTituloSerieYDocumental(tituloSerieYDocumental);
                serieYDocumental.setNombreCarpetaSerieYDocumental(nombreCarpetaSerieYDocumental);
                serieYDocumental.setNombrePortadaSerieYDocumental(nombrePortadaSerieYDocumental);
                serieYDocumental.setLocacionPortadaSerieYDocumental(locacionPortadaSerieYDocumental);
                serieYDocumental.setSinopsisSerieYDocumental(sinopsisSerieYDocumental);
                serieYDocumental.setFechaAltaSerieYDocumental(fechaAltaSerieYDocumental);
                serieYDocumental.setFechaInicioSerieYDocumental(fechaInicioSerieYDocumental);
                serieYDocumental.setFechaFinSerieYDocumental(fechaFinSerieYDocumental);

            }
            
            System.out.println("Se listó correctamente la SerieYDocumental");
            
        }catch (SQLException ex){
            ex.printStackTrace();
        }finally{
            try {
                // Closing the statement also closes its result set, but each is checked and closed
                // here anyway. A null rs or pst after a failed prepare or execute is skipped.
                if(rs != null && !rs.isClosed())  rs.close();
                if(pst != null && !pst.isClosed())  pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }finally{
               // Always reached, even if closing the result set or statement fails, so the pool
               // gets its connection back.
               poolConnection.checkIn(cnn);
            }
        }
        
        // The caller's instance is returned, so the caller's reference already sees these changes.
        return serieYDocumental;
    }   
}
