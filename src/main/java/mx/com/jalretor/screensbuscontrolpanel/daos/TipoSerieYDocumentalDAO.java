/*
 * Maps rows of tipos_serie_y_documental to TipoSerieYDocumental objects, following the same pool
 * checkout, query, close and checkin sequence for each call. listAll creates one object per row in
 * ascending id order; list looks up a single id taken from the caller's object and stores the
 * found name back into that same object. State is held in instance fields that each call
 * overwrites, and the pool connection is returned in a nested finally so a failure while closing
 * cannot keep it out of the pool. Errors are logged with printStackTrace rather than reported to
 * the caller.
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
import mx.com.jalretor.screensbuscontrolpanel.models.TipoSerieYDocumental;

public class TipoSerieYDocumentalDAO implements ITipoSerieYDocumentalDAO {
    /**
     * Holds the connection for the call in progress; it is overwritten by the next checkOut.
     */
    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<TipoSerieYDocumental> listAll() {
        // Created before the query so an empty list, not null, is returned when nothing is read or
        // the query fails.
        List<TipoSerieYDocumental> listaTiposSerieYDocumental = new ArrayList<>();
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM tipos_serie_y_documental ORDER BY id_tipo_serie_y_documental";        
        try {
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();
            while (rs.next()) { 
                int idTipoSerieYDocumental = rs.getInt("id_tipo_serie_y_documental");
                String nombreTipoSerieYDocumental = rs.getString("tipo_serie_y_documental");
                TipoSerieYDocumental tipoSerieYDocumental1 = new TipoSerieYDocumental(idTipoSerieYDocumental, nombreTipoSerieYDocumental);
                listaTiposSerieYDocumental.add(tipoSerieYDocumental1);
            }
            System.out.println("Se listaron correctamente todos los TipoSerieYDocumental");
        } catch (SQLException ex) {
            // Swallowed here, so the method still returns normally with whatever was added to the
            // list.
            ex.printStackTrace();
        } finally {
            try {                   
                // The field may still point at an earlier call's result set that is already
                // closed, for example when prepareStatement fails; isClosed avoids closing it
                // again.
                if (rs != null && !rs.isClosed()){
                    rs.close();
                }
                if (pst != null && !pst.isClosed()){
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // In its own finally so the connection goes back even if rs.close or pst.close
                // throws.
                poolConnection.checkIn(cnn);
            }
        }
        return listaTiposSerieYDocumental;
    }

    @Override
    public TipoSerieYDocumental list(TipoSerieYDocumental tipoSerieYDocumental) {
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM tipos_serie_y_documental WHERE id_tipo_serie_y_documental = ? ORDER BY id_tipo_serie_y_documental";        
        try {
            pst = cnn.prepareStatement(sql);
            // Reads the key from the argument, so passing null raises NullPointerException; that
            // is not caught, yet the finally blocks still run and return the connection.
            pst.setInt(1, tipoSerieYDocumental.getIdTipoSerieYDocumental());
            rs = pst.executeQuery();
            // Each matching row overwrites the name on the argument; with none, the object keeps
            // the name it arrived with, so the caller cannot tell a miss from a hit by the return
            // value alone.
            while (rs.next()) { 
                int idTipoSerieYDocumental = rs.getInt("id_tipo_serie_y_documental");
                String nombreTipoSerieYDocumental = rs.getString("tipo_serie_y_documental");
                tipoSerieYDocumental.setTipoSerieYDocumental(nombreTipoSerieYDocumental);
            }
            System.out.println("Se listó correctamente el TipoSerieYDocumental");
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {                   
                if (rs != null && !rs.isClosed()){
                    rs.close();
                }
                if (pst != null && !pst.isClosed()){
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                poolConnection.checkIn(cnn);
            }
        }
        // Same reference that was passed in, now carrying the stored name when a row matched.
        return tipoSerieYDocumental;
    }
}
