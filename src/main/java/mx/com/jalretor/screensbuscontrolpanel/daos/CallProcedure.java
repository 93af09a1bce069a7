/*
 * Runs the stored procedure crearlista for a route's id on a connection from the local pool; a
 * SQLException is printed and the caller gets no result or signal of failure.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import mx.com.jalretor.screensbuscontrolpanel.connections.DBConnection;
import mx.com.jalretor.screensbuscontrolpanel.connections.PoolConnection;
import mx.com.jalretor.screensbuscontrolpanel.models.Ruta;

public class CallProcedure {
	Connection cnn = null;
	PoolConnection poolConnection = DBConnection.returnConnectionPool();
	
	private PreparedStatement pst = null;
	private ResultSet rs = null;
	
	public CallProcedure() {
	}
	
	public void createPlayList(Ruta ruta){
		cnn = poolConnection.checkOut();
		
		String sql = "CALL crearlista(?)";
		
		try {
			pst = cnn.prepareStatement(sql);
			pst.setInt(1, ruta.getIdRuta());
			// executeUpdate sends the CALL and ignores any result it reports; the connection goes
			// back to the pool in the inner finally even when closing the statement fails.
			pst.executeUpdate();
			System.out.println("Se creó la lista de reproducción");
		} catch (SQLException ex) {
			ex.printStackTrace();
        } finally {
            try {
                // pst is null here if prepareStatement failed, and is then skipped.
                if (pst != null && !pst.isClosed()) pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
            	poolConnection.checkIn(cnn);
            }
        }
	}
	
}
