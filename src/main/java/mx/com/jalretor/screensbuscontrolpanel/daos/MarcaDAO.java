/*
 * Reads brands from the marcas table through a pooled connection and turns each row into a Marca.
 * Each row's level and state ids are resolved into full objects through NivelMarcaDAO and
 * EstadoMarcaDAO. listAll builds a new list of every row, while list fills in the Marca it is
 * given, matched by its id. Both methods check a connection out at the start and check it back in
 * within a nested finally block, after closing the statement and result set that sit in instance
 * fields.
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
import mx.com.jalretor.screensbuscontrolpanel.models.EstadoMarca;
import mx.com.jalretor.screensbuscontrolpanel.models.Marca;
import mx.com.jalretor.screensbuscontrolpanel.models.NivelMarca;

public class MarcaDAO implements IMarcaDAO {

	// -------------------------
	// INSTANCIAS
	// -------------------------
	
	Connection cnn = null;
	
	/**
	 * The pool is fetched once, when the DAO is constructed; every method checks out from it and
	 * returns to it.
	 */
	PoolConnection poolConnection = DBConnection.returnConnectionPool();
	
	/**
	 * These sit in fields so each method's finally block can close whatever was opened, even when
	 * the query fails partway.
	 */
	private PreparedStatement pst = null;
	private ResultSet rs = null;
	
	// METODOS CRUD
	
	// LISTAR
	
	@Override
	public List<Marca> listAll() {
		
		// LISTA
		List<Marca> listaMarcas = new ArrayList<Marca>();
		
		// INSTANCIAS DE LAS OTRAS CLASES DAO
		NivelMarcaDAO nivelMarcaDAO = new NivelMarcaDAO();
		// Each row triggers one lookup per DAO, so N brands run 2N extra queries, each on its own
		// connection checked out while this one is still held.
		EstadoMarcaDAO estadoMarcaDAO = new EstadoMarcaDAO();
		
		// CONEXION
		cnn = poolConnection.checkOut();
		
		// SENTENCIA SQL
		String sql = "SELECT * FROM marcas ORDER BY id_marca";
		
		try {

			pst = cnn.prepareStatement(sql);
			rs = pst.executeQuery();

			// On a SQLException the loop stops and the returned list holds only the rows read
			// before it; an empty table yields an empty list, never null.
			while (rs.next()) {
				
				int idMarca = rs.getInt("id_marca");
				String nombreMarca = rs.getString("nombre_marca");
				String nombreCarpetaMarca = rs.getString("nombre_carpeta_marca");	
				
				int idNivelMarca = rs.getInt("id_nivel_marca");
				int idEstadoMarca = rs.getInt("id_estado_marca");
				
				// getDate gives a java.sql.Date, a subtype of java.util.Date, or null when the
				// column is null.
				Date fechaCaducidad = rs.getDate("fecha_caducidad"); 
				Date fechaAltaMarca = rs.getDate("fecha_alta_marca");
				
				
				// The lookup receives a new object carrying only the id and returns it filled in;
				// if no row matches, it comes back as constructed.
				NivelMarca nivelMarca = nivelMarcaDAO.list(new NivelMarca(idNivelMarca));
				EstadoMarca estadoMarca = estadoMarcaDAO.list(new EstadoMarca(idEstadoMarca));
	
				
				Marca marca = new Marca(idMarca, nombreMarca, nombreCarpetaMarca, nivelMarca, estadoMarca, fechaCaducidad, fechaAltaMarca);
				
				listaMarcas.add(marca);
				
			}
			
			System.out.println("Se listaron correctamente todas las Marca");
			
		} catch (SQLException ex) {

			ex.printStackTrace();

		} finally {

			try {

				// Null and isClosed checks are needed because either may be unset if
				// prepareStatement or executeQuery threw.
				if (rs != null && !rs.isClosed()) {

					rs.close();
				}

				if (pst != null && !pst.isClosed()) {

					pst.close();

				}

			} catch (SQLException ex) {

				ex.printStackTrace();

			} finally {

				// Placed in the inner finally so the connection goes back to the pool even when
				// closing fails.
				poolConnection.checkIn(cnn);

			}

		}
		
		return listaMarcas;
		
	}
	
	// LISTAR
	
	@Override
	public Marca list(Marca marca) {
		
		// CONEXION
		cnn = poolConnection.checkOut();
		
		// INSTANCIAS DE LAS OTRAS CLASES DAO
		NivelMarcaDAO nivelMarcaDAO = new NivelMarcaDAO();
		EstadoMarcaDAO estadoMarcaDAO = new EstadoMarcaDAO();
		
		// SENTENCIA SQL
		String sql = "SELECT * FROM marcas WHERE id_marca = ? ORDER BY id_marca";
		
		try {

			pst = cnn.prepareStatement(sql);
			
			// Only the id is read from the argument; the same object is changed and returned, so
			// the caller's reference sees the new values.
			pst.setInt(1, marca.getIdMarca());
			
			rs = pst.executeQuery();

			// With no matching row the loop never runs and marca returns with only the fields it
			// already had; with several rows the last one wins.
			while (rs.next()) {
				
				rs.getInt("id_marca");
				String nombreMarca = rs.getString("nombre_marca");
				String nombreCarpetaMarca = rs.getString("nombre_carpeta_marca");	
				
				int idNivelMarca = rs.getInt("id_nivel_marca");
				int idEstadoMarca = rs.getInt("id_estado_marca");
				
				Date fechaCaducidad = rs.getDate("fecha_caducidad"); 
				Date fechaAltaMarca = rs.getDate("fecha_alta_marca");
				
				
				NivelMarca nivelMarca = nivelMarcaDAO.list(new NivelMarca(idNivelMarca));
				EstadoMarca estadoMarca = estadoMarcaDAO.list(new EstadoMarca(idEstadoMarca));
	
				
				marca.setNombreMarca(nombreMarca);
				marca.setNombreCarpetaMarca(nombreCarpetaMarca);
				marca.setNivelMarca(nivelMarca);
				marca.setEstadoMarca(estadoMarca);
				marca.setFechaCaducidad(fechaCaducidad);
				marca.setFechaAltaMarca(fechaAltaMarca);
				
			}
			
			System.out.println("Se listó correctamente la Marca");
			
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
		
		return marca;
		
	}

}
