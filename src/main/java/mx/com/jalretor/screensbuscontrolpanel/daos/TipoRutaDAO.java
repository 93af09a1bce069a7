/*
 * Loads route types from tipos_ruta into TipoRuta objects through a connection checked out of the
 * shared pool and always checked back in. listAll returns one new object per row ordered by id;
 * list takes a caller's object, queries by its id and writes the stored name onto it. The
 * connection, statement and result set live in instance fields that each call reassigns. Any
 * SQLException is printed and swallowed.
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
import mx.com.jalretor.screensbuscontrolpanel.models.TipoRuta;

public class TipoRutaDAO implements ITipoRutaDAO {
    /**
     * Set on each call by checkOut and returned by checkIn in the innermost finally, whatever
     * happens in the query.
     */
    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<TipoRuta> listAll() {
        List<TipoRuta> listaTiposRuta = new ArrayList<>();
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM tipos_ruta ORDER BY id_tipo_ruta";        
        try {
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();
            while (rs.next()) { 
                int idTipoRuta = rs.getInt("id_tipo_ruta");
                String tipoRuta = rs.getString("tipo_ruta");
                TipoRuta tipoRuta1 = new TipoRuta(idTipoRuta, tipoRuta);
                listaTiposRuta.add(tipoRuta1);
            }
            System.out.println("Se listaron correctamente todos los TipoRuta");
        } catch (SQLException ex) {
            // No rethrow: a failed query yields an empty list, a failure while reading rows yields
            // the rows mapped so far.
            ex.printStackTrace();
        } finally {
            try {                   
                // Because rs is a field, after a failed prepare it can still reference the prior
                // call's closed result set; the isClosed test skips closing it twice.
                if (rs != null && !rs.isClosed()){
                    rs.close();
                }
                if (pst != null && !pst.isClosed()){
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // Nested finally keeps the pool balanced even if closing rs or pst raises.
                poolConnection.checkIn(cnn);
            }
        }
        return listaTiposRuta;
    }

    @Override
    public TipoRuta list(TipoRuta tipoRuta) {
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM tipos_ruta WHERE id_tipo_ruta = ? ORDER BY id_tipo_ruta";        
        try {
            pst = cnn.prepareStatement(sql);
            // The id comes from the argument, so a null tipoRuta fails here with
            // NullPointerException before any query runs.
            pst.setInt(1, tipoRuta.getIdTipoRuta());
            rs = pst.executeQuery();
            // With no matching row the loop never runs and the argument is returned untouched.
            while (rs.next()) { 
                int idTipoRuta = rs.getInt("id_tipo_ruta");
                String tipoRuta1 = rs.getString("tipo_ruta");
                tipoRuta.setTipoRuta(tipoRuta1);
            }
            System.out.println("Se listó correctamente el TipoRuta");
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
        return tipoRuta;
    }
}
