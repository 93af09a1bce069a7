/*
 * Reads the tipos_multimedia table into TipoMultimedia objects, borrowing a connection from the
 * shared pool for each call and handing it back in a finally block. listAll builds a new object
 * for every row in id order, while list fills in the name of an object the caller supplies by its
 * id. Both methods reuse the instance fields for connection, statement and result set, so each
 * call overwrites what the previous call left there. SQL errors are printed, not thrown, so
 * callers get an empty or partly filled result instead of an exception.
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
import mx.com.jalretor.screensbuscontrolpanel.models.TipoMultimedia;

public class TipoMultimediaDAO implements ITipoMultimediaDAO{
    /**
     * Reassigned from the pool on every call; the nested finally in each method hands it back with
     * checkIn.
     */
    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<TipoMultimedia> listAll() {
        List<TipoMultimedia> listaTiposMultimedia = new ArrayList<>();
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM tipos_multimedia ORDER BY id_tipo_multimedia";        
        try {
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();
            while (rs.next()) { 
                int idTipoMultimedia = rs.getInt("id_tipo_multimedia");
                String tipoMultimedia = rs.getString("tipo_multimedia");
                TipoMultimedia tipoMultimedia1 = new TipoMultimedia(idTipoMultimedia, tipoMultimedia);
                listaTiposMultimedia.add(tipoMultimedia1);
            }
            System.out.println("Se listaron correctamente todos los TipoMultimedia");
        } catch (SQLException ex) {
            // After a failure the list holds only the rows read before the error, and it is empty
            // if the query itself failed.
            ex.printStackTrace();
        } finally {
            try {                   
                // The isClosed check matters because these fields outlive a call: if
                // prepareStatement fails, rs still holds the previous call's already closed result
                // set, which is then skipped.
                if (rs != null && !rs.isClosed()){
                    rs.close();
                }
                if (pst != null && !pst.isClosed()){
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // Sits in an inner finally so the connection returns to the pool even when closing
                // the result set or statement throws.
                poolConnection.checkIn(cnn);
            }
        }
        return listaTiposMultimedia;
    }

    @Override
    public TipoMultimedia list(TipoMultimedia tipoMultimedia) {
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM tipos_multimedia WHERE id_tipo_multimedia = ? ORDER BY id_tipo_multimedia";        
        try {
            pst = cnn.prepareStatement(sql);
            // A null argument throws NullPointerException here; it is not an SQLException so it
            // propagates, but the finally blocks still check the connection back in.
            pst.setInt(1, tipoMultimedia.getIdTipoMultimedia());
            rs = pst.executeQuery();
            // Only the name is copied onto the argument; if no row has that id, the object comes
            // back with whatever name it already had.
            while (rs.next()) { 
                int idTipoMultimedia = rs.getInt("id_tipo_multimedia");
                String tipoMultimedia1 = rs.getString("tipo_multimedia");
                tipoMultimedia.setTipoMultimedia(tipoMultimedia1);
            }
            System.out.println("Se listó correctamente el TipoMultimedia");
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
        // The caller's own instance is returned, mutated in place, rather than a new object.
        return tipoMultimedia;
    }
}
