/*
 * Reads and updates the autobus_local table, whose rows link an id_autobus_local to a bus id. list
 * builds the bus through AutobusDAO.list, and update points an entry at another bus.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import mx.com.jalretor.screensbuscontrolpanel.connections.DBConnection;
import mx.com.jalretor.screensbuscontrolpanel.connections.PoolConnection;
import mx.com.jalretor.screensbuscontrolpanel.models.Autobus;
import mx.com.jalretor.screensbuscontrolpanel.models.AutobusLocal;

public class AutobusLocalDAO implements IAutobusLocalDAO {

	Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    
    private PreparedStatement pst = null;
    private ResultSet rs = null;
	
		
	public AutobusLocalDAO() {
	}
	
	/**
	 * Returns one AutobusLocal: with rows ordered by id_autobus_local, each row replaces the
	 * previous result, so the one with the highest id is kept; with no rows, the empty object made
	 * above is returned.
	 */
	@Override
	public AutobusLocal list() {
		AutobusDAO autobusDAO = new AutobusDAO();
		AutobusLocal autobusLocal = new AutobusLocal();
		
		cnn = poolConnection.checkOut();
		
		String sql = "SELECT * FROM autobus_local ORDER BY id_autobus_local";
		
		try {
			pst = cnn.prepareStatement(sql);
			rs = pst.executeQuery();
			
			Autobus autobus;
			int idAutobusLocal;
			int idAutobus;
			
			while (rs.next()) {
				idAutobusLocal = rs.getInt("id_autobus_local");
				idAutobus = rs.getInt("id_autobus");
				
				// AutobusDAO.list checks out a second connection from the same local pool while
				// this method still holds its own, so each call needs two at once.
				autobus = autobusDAO.list(new Autobus(idAutobus));
				autobusLocal = new AutobusLocal(idAutobusLocal,autobus);
			}
			System.out.println("Se listaron correctamente "+"todos los "+"AutobusLocal");
		} catch (SQLException ex) {
			ex.printStackTrace();
        } finally {
            try {
                if (rs != null && !rs.isClosed()) rs.close();
                if (pst != null && !pst.isClosed()) pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
            	poolConnection.checkIn(cnn);
            }
        }
		return autobusLocal;
	}
	
	/**
	 * Returns true once executeUpdate runs without a SQLException, whether or not any row had that
	 * id_autobus_local; the row count it returns is not read.
	 */
	@Override
	public boolean update(AutobusLocal autobusLocal) {
		boolean b = false;
		cnn = poolConnection.checkOut();
		
		String sql = "UPDATE autobus_local SET id_autobus = ? WHERE id_autobus_local = ?";
		
		try {
			pst = cnn.prepareStatement(sql);
			pst.setInt(1, autobusLocal.getAutobus().getIdAutobus());
			pst.setInt(2, autobusLocal.getIdAutobusLocal());
			
			pst.executeUpdate();
			b = true;
			System.out.println("Se actualizo correctamente el Autobús Local: "+autobusLocal.getAutobus().getNumeroAutobus());
		} catch (SQLException ex) {
			ex.printStackTrace();
        } finally {
            try {
                if (pst != null && !pst.isClosed()) pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
            	poolConnection.checkIn(cnn);
            }
        }
		return b;
	}

}
