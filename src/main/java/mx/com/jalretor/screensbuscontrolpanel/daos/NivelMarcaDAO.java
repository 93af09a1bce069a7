/*
 * Reads brand levels from niveles_marca through a pooled connection. listAll returns every row as
 * a NivelMarca, ordered by id. list writes the level name into the object it is given, matched by
 * its id; MarcaDAO calls it once per brand. Both methods return the connection in a nested finally
 * block after closing the result set and statement.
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
import mx.com.jalretor.screensbuscontrolpanel.models.NivelMarca;

public class NivelMarcaDAO implements INivelMarcaDAO {

	// -------------------------
	// INSTANCIAS
	// -------------------------
	
	Connection cnn = null;
	
	/**
	 * Fetched at construction, so each new NivelMarcaDAO, such as the one MarcaDAO creates per
	 * call, asks DBConnection for the pool again.
	 */
	PoolConnection poolConnection = DBConnection.returnConnectionPool();
	
	private PreparedStatement pst = null;
	private ResultSet rs = null;
	
	// METODOS CRUD
	
	// LISTAR
	
	@Override
	public List<NivelMarca> listAll() {
		
		// LISTA
		List<NivelMarca> listaNivelesMarca = new ArrayList<NivelMarca>();
		
		// CONEXION
		cnn = poolConnection.checkOut();
		
		// SENTENCIA SQL
		String sql = "SELECT * FROM niveles_marca ORDER BY id_nivel_marca";
		
		try {

			pst = cnn.prepareStatement(sql);
			rs = pst.executeQuery();

			// Each row becomes a new NivelMarca of id and name; a SQLException stops the loop and
			// the rows read so far are still returned.
			while (rs.next()) {
				
				int idNivelMarca = rs.getInt("id_nivel_marca");
				String nivelMarca = rs.getString("nivel_marca");
				
				NivelMarca nivelMarcaItem = new NivelMarca(idNivelMarca, nivelMarca);
				
				listaNivelesMarca.add(nivelMarcaItem);
				
			}
			
			System.out.println("Se listaron correctamente todos los NivelMarca");
			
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

				// In the inner finally, so the connection goes back even if closing fails.
				poolConnection.checkIn(cnn);

			}

		}
		
		return listaNivelesMarca;
		
	}
	
	// LISTAR
	
	@Override
	public NivelMarca list(NivelMarca nivelMarca) {
		
		// CONEXION
		cnn = poolConnection.checkOut();
		
		// SENTENCIA SQL
		String sql = "SELECT * FROM niveles_marca WHERE id_nivel_marca = ? ORDER BY id_nivel_marca";
		
		try {

			pst = cnn.prepareStatement(sql);
			// Only the id is taken from the argument; the name is written back onto the same
			// object.
			pst.setInt(1, nivelMarca.getIdNivelMarca());
			
			rs = pst.executeQuery();

			// With no matching row the loop never runs and the object comes back unchanged; errors
			// are only printed, so the caller receives it either way.
			while (rs.next()) {
				
				rs.getInt("id_nivel_marca");
				String nombreNivelMarca = rs.getString("nivel_marca");
				
				nivelMarca.setNivelMarca(nombreNivelMarca);
				
			}
			
			System.out.println("Se listó correctamente el NivelMarca");
			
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
		
		return nivelMarca;
		
	}

}
