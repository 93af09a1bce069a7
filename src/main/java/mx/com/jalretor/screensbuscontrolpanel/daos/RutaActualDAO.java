/*
 * Reads and writes the single "ruta_actual" table, which links a current-route record to a route
 * id. Each method checks a connection out of the shared pool obtained from DBConnection, runs one
 * statement, then closes the statement and returns the connection in nested finally blocks. SQL
 * errors are printed, not thrown, so callers learn of a failure only through a false return value.
 * The connection, statement and result set are held in fields that each call overwrites.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import mx.com.jalretor.screensbuscontrolpanel.connections.DBConnection;
import mx.com.jalretor.screensbuscontrolpanel.connections.PoolConnection;
import mx.com.jalretor.screensbuscontrolpanel.models.RutaActual;

public class RutaActualDAO implements IRutaActualDAO{
    
    /**
     * Holds the connection of the call in progress; it is reassigned by every method and handed
     * back to the pool at the end of that method.
     */
    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;
    
    
    
    /**
     * Reports whether the table holds at least one row, without filtering by any id.
     */
    @Override
    public boolean exists() {
        boolean exists = false;
        
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM ruta_actual";
        
        try{
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();
            
            // Every row is read, and any row at all sets the flag. For example, 0 rows gives false
            // and 3 rows gives true.
            while(rs.next()){
                exists = true;
            }
            
            if(!exists){
                System.out.println("Se comprobo correctamente la inexistencia de una Ruta Actual");
            }else{
                System.out.println("Se comprobo correctamente la existencia de una Ruta Actual");
            }
            
        }catch(SQLException ex){
            ex.printStackTrace();
        }finally{
            try {
                if(rs != null && !rs.isClosed()) rs.close();
                if(pst != null && !pst.isClosed()) pst.close();

            } catch (SQLException ex) {
                ex.printStackTrace();
            }finally{
                // Runs even if closing the result set or statement fails, so the checked-out
                // connection is always returned to the pool.
                poolConnection.checkIn(cnn);
            }
        }
        return exists;
    }

    
    /**
     * Stores the caller's own id_ruta_actual together with the id of its Ruta. The Ruta must be
     * non-null, because both the binding and the log message dereference it.
     */
    @Override
    public boolean insert(RutaActual rutaActual) {
        boolean flag = false;
        
        cnn = poolConnection.checkOut();
        String sql = "INSERT INTO ruta_actual (id_ruta_actual, id_ruta) VALUES (?, ?)";
        
        try{
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, rutaActual.getIdRutaActual());
            pst.setInt(2, rutaActual.getRuta().getIdRuta());
            
            pst.executeUpdate();
            
            // Set only after executeUpdate returns without throwing. A SQLException leaves it
            // false.
            flag = true;
            
            System.out.println("Se inserto correctamente la Ruta Actual: " + rutaActual.getRuta().getOrigen() + " - " + rutaActual.getRuta().getDestino());
            
        }catch (SQLException ex){
            ex.printStackTrace();
        }finally{
            try {
                if(pst != null && !pst.isClosed()) pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }finally{
                poolConnection.checkIn(cnn);
            }
        }
        return flag;
    }

    
    @Override
    public boolean update(RutaActual rutaActual) {
        boolean flag = false;
        
        cnn = poolConnection.checkOut();
        // Repoints the row whose id_ruta_actual matches to the new route id.
        String sql = "UPDATE ruta_actual SET id_ruta = ? WHERE id_ruta_actual = ?";
        
        try{
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, rutaActual.getRuta().getIdRuta());
            pst.setInt(2, rutaActual.getIdRutaActual());
            
            pst.executeUpdate();
            
            // The update count is not read, so this is true even when no row matched the id.
            flag = true;
            
            System.out.println("Se actualizo correctamente la Ruta Actual: " + rutaActual.getRuta().getOrigen() + " - " + rutaActual.getRuta().getDestino());
            
        }catch (SQLException ex){
            ex.printStackTrace();
        }finally{
            try {
                if(pst != null && !pst.isClosed()) pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }finally{
                poolConnection.checkIn(cnn);
            }
        }
        return flag;
    }    
}
