/*
 * Reads buses from the local database, either all of them or one by id, reads one bus by id from
 * the cloud database, and inserts a bus into the local one. Every read turns each row's brand and
 * status ids into objects through MarcaDAO and EstadoAutobusDAO. The connection, statement and
 * result set live in instance fields that each method overwrites, so they describe only the call
 * in progress. Each method returns its connection to the pool it took it from in an inner finally,
 * and a SQLException is printed rather than thrown.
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
import mx.com.jalretor.screensbuscontrolpanel.models.Autobus;
import mx.com.jalretor.screensbuscontrolpanel.models.EstadoAutobus;
import mx.com.jalretor.screensbuscontrolpanel.models.Marca;

public class AutobusDAO implements IAutobusDAO {

	Connection cnn = null;
    /**
     * Both pools are fetched when the object is built, so constructing any AutobusDAO also creates
     * the cloud pool on first use, even if only local methods are called.
     */
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    PoolConnection cloudPoolConnection = DBConnection.returnCloudConnectionPool();
    
    /**
     * Because pst and rs are fields, after an earlier call they can still hold that call's closed
     * objects; the isClosed checks in each finally skip those.
     */
    private PreparedStatement pst = null;
    private ResultSet rs = null;
	
		
	public AutobusDAO() {
	}
	
	@Override
	public List<Autobus> listAll() {
		List<Autobus> listaAutobuses = new ArrayList<Autobus>();
		MarcaDAO marcaDAO = new MarcaDAO();
		EstadoAutobusDAO estadoAutobusDAO = new EstadoAutobusDAO();
		
		cnn = poolConnection.checkOut();
		
		String sql = "SELECT * FROM autobuses ORDER BY id_autobus";
		
		try {
			pst = cnn.prepareStatement(sql);
			rs = pst.executeQuery();
			
			Autobus autobus;
			Marca marca;
			EstadoAutobus estadoAutobus;
			int idAutobus;
			int idMarca;
			String numeroAutobus;
			int idEstadoAutobus;
			Date fechaAltaAutobus;
			
			// Each row costs two more lookups, one for the brand and one for the status, so 10
			// buses mean 20 extra queries; on a SQLException partway through, the rows read so far
			// are still returned.
			while (rs.next()) {
				idAutobus = rs.getInt("id_autobus");
				idMarca = rs.getInt("id_marca");
				numeroAutobus = rs.getString("numero_autobus");
				idEstadoAutobus = rs.getInt("id_estado_autobus");
				fechaAltaAutobus = rs.getDate("fecha_alta_autobus");
				
				marca = marcaDAO.list(new Marca(idMarca));
				estadoAutobus = estadoAutobusDAO.list(new EstadoAutobus(idEstadoAutobus));
				
				
				autobus = new Autobus(idAutobus, marca, numeroAutobus, estadoAutobus, fechaAltaAutobus);
				listaAutobuses.add(autobus);
			}
			System.out.println("Se listaron correctamente "+"todos los "+"Autobus");
		} catch (SQLException ex) {
			ex.printStackTrace();
        } finally {
            try {
                // If prepareStatement or executeQuery failed, rs or pst is still null here and is
                // skipped.
                if (rs != null && !rs.isClosed()) rs.close();
                if (pst != null && !pst.isClosed()) pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
            	// Checking in from the inner finally returns the connection even when closing the
            	// result set or statement throws.
            	poolConnection.checkIn(cnn);
            }
        }
		return listaAutobuses;
	}

	/**
	 * Fills in the given bus's brand, number, status and date from the row with its id and returns
	 * the same object; if no row matches or the query fails, it comes back with only the fields it
	 * already had.
	 */
	@Override
	public Autobus list(Autobus autobus) {
		MarcaDAO marcaDAO = new MarcaDAO();
		EstadoAutobusDAO estadoAutobusDAO = new EstadoAutobusDAO();
		
		cnn = poolConnection.checkOut();
		
		String sql = "SELECT * FROM autobuses WHERE id_autobus = ? ORDER BY id_autobus";
		
		try {
			pst = cnn.prepareStatement(sql);
			pst.setInt(1, autobus.getIdAutobus());
			rs = pst.executeQuery();
			
			Marca marca;
			EstadoAutobus estadoAutobus;
			int idAutobus;
			int idMarca;
			String numeroAutobus;
			int idEstadoAutobus;
			Date fechaAltaAutobus;
			
			// If more than one row matched, the setters run for each and the last row's values
			// remain.
			while (rs.next()) {
				idAutobus = rs.getInt("id_autobus");
				idMarca = rs.getInt("id_marca");
				numeroAutobus = rs.getString("numero_autobus");
				idEstadoAutobus = rs.getInt("id_estado_autobus");
				fechaAltaAutobus = rs.getDate("fecha_alta_autobus");
				
				marca = marcaDAO.list(new Marca(idMarca));
				estadoAutobus = estadoAutobusDAO.list(new EstadoAutobus(idEstadoAutobus));
				
				
				autobus.setMarca(marca);
				autobus.setNumeroAutobus(numeroAutobus);
				autobus.setEstadoAutobus(estadoAutobus);
				autobus.setFechaAltaAutobus(fechaAltaAutobus);
			}
			System.out.println("Se listó correctamente "+"la "+"Autobus");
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
		return autobus;
	}
	
	/**
	 * Same lookup as list, but the bus row is read through the cloud pool and its connection is
	 * checked back into that pool; the brand and status are still resolved by MarcaDAO and
	 * EstadoAutobusDAO.
	 */
	@Override
	public Autobus listAutobusCloud(Autobus autobus) {
		MarcaDAO marcaDAO = new MarcaDAO();
		EstadoAutobusDAO estadoAutobusDAO = new EstadoAutobusDAO();
		
		cnn = cloudPoolConnection.checkOut();
		
		String sql = "SELECT * FROM autobuses WHERE id_autobus = ?";
		
		try {
			pst = cnn.prepareStatement(sql);
			pst.setInt(1, autobus.getIdAutobus());
			rs = pst.executeQuery();
			
			Marca marca;
			EstadoAutobus estadoAutobus;
			int idAutobus;
			int idMarca;
			String numeroAutobus;
			int idEstadoAutobus;
			Date fechaAltaAutobus;
			
			while (rs.next()) {
				idAutobus = rs.getInt("id_autobus");
				idMarca = rs.getInt("id_marca");
				numeroAutobus = rs.getString("numero_autobus");
				idEstadoAutobus = rs.getInt("id_estado_autobus");
				fechaAltaAutobus = rs.getDate("fecha_alta_autobus");
				
				marca = marcaDAO.list(new Marca(idMarca));
				estadoAutobus = estadoAutobusDAO.list(new EstadoAutobus(idEstadoAutobus));
				
				
				autobus.setMarca(marca);
				autobus.setNumeroAutobus(numeroAutobus);
				autobus.setEstadoAutobus(estadoAutobus);
				autobus.setFechaAltaAutobus(fechaAltaAutobus);
			}
			System.out.println("Se listó correctamente "+"la "+"Autobus");
		} catch (SQLException ex) {
			ex.printStackTrace();
        } finally {
            try {
                if (rs != null && !rs.isClosed()) rs.close();
                if (pst != null && !pst.isClosed()) pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
            	cloudPoolConnection.checkIn(cnn);
            }
        }
		return autobus;
	}

	/**
	 * Inserts with the caller's own id_autobus and returns the same object, or null when the
	 * insert throws a SQLException, so callers test the result for null to detect failure.
	 */
	@Override
	public Autobus create(Autobus autobus) {
		
		cnn = poolConnection.checkOut();
		
		String sql = "INSERT INTO autobuses (id_autobus, id_marca, numero_autobus, id_estado_autobus, fecha_alta_autobus) VALUES (?, ?, ?, ?, ?)";
		
		try {
			pst = cnn.prepareStatement(sql);
			pst.setInt(1, autobus.getIdAutobus());
			pst.setInt(2, autobus.getMarca().getIdMarca());
			pst.setString(3, autobus.getNumeroAutobus());
			pst.setInt(4, autobus.getEstadoAutobus().getIdEstadoAutobus());
			// The java.util.Date is turned into a java.sql.Date through its millisecond value; a
			// null date, brand or status throws a NullPointerException that escapes, though the
			// finally still returns the connection.
			pst.setDate(5, new java.sql.Date(autobus.getFechaAltaAutobus().getTime()));
			
			pst.executeUpdate();
			System.out.println("Se inserto correctamente el Autobús con id: "+autobus.getIdAutobus());
		} catch (SQLException ex) {
			ex.printStackTrace();
			autobus = null;
        } finally {
            try {
                if (pst != null && !pst.isClosed()) pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
            	poolConnection.checkIn(cnn);
            }
        }
		return autobus;
	}

}
