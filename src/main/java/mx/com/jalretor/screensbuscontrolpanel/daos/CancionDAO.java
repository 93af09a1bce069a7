/*
 * Reads rows of the canciones table into Cancion objects, and fills each one's GeneroCancion
 * through a separate GeneroCancionDAO lookup for that row. Both methods borrow a connection from
 * the shared pool into the cnn field and keep the statement and result set in fields too. After
 * closing the result set and then the statement, each returns the connection in a nested finally.
 * SQL errors are printed, not thrown, so callers get whatever was built before the failure.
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
import mx.com.jalretor.screensbuscontrolpanel.models.Cancion;
import mx.com.jalretor.screensbuscontrolpanel.models.GeneroCancion;

public class CancionDAO implements ICancionDAO {

	/**
	 * Each call overwrites these three fields, so they hold only the resources of the most recent
	 * query; the pool is fetched from DBConnection when the DAO is created.
	 */
	Connection cnn = null;
	PoolConnection poolConnection = DBConnection.returnConnectionPool();
	private PreparedStatement pst = null;
	private ResultSet rs = null;

	@Override
	public List<Cancion> listAll() {
		List<Cancion> listaCanciones = new ArrayList<>();
		GeneroCancionDAO generoCancionDAO = new GeneroCancionDAO();

		// The checkout happens before the try, so the finally below returns exactly the connection
		// taken here.
		cnn = poolConnection.checkOut();
		String sql = "SELECT * FROM canciones ORDER BY id_cancion";
		try {
			pst = cnn.prepareStatement(sql);
			rs = pst.executeQuery();

			while (rs.next()) {
				// JDBC getInt yields 0 for SQL NULL, so a row with no genre id is looked up as
				// genre 0.
				int idCancion = rs.getInt("id_cancion");
				int idGeneroCancion = rs.getInt("id_genero_cancion");
				String tituloCancion = rs.getString("titulo_cancion");
				String artista = rs.getString("artista");
				String album = rs.getString("album");
				String nombreArchivoCancion = rs.getString("nombre_archivo_cancion");
				String locacionArchivoCancion = rs.getString("locacion_archivo_cancion");
				// getDate returns java.sql.Date, a subclass, so it can be stored in these
				// java.util.Date variables without conversion.
				Date fechaAltaCancion = rs.getDate("fecha_alta_cancion");
				Date fechaInicioCancion = rs.getDate("fecha_inicio_cancion");
				Date fechaFinCancion = rs.getDate("fecha_fin_cancion");
				int impactosCancion = rs.getInt("impactos_cancion");
				int vistasCancion = rs.getInt("vistas_cancion");

				// The genre lookup gets its own connection from the pool while this one stays checked
				// out.
				GeneroCancion generoCancion = generoCancionDAO.list(new GeneroCancion(idGeneroCancion));
				Cancion cancion = new Cancion(idCancion, generoCancion, tituloCancion, artista, album,
						nombreArchivoCancion, locacionArchivoCancion, fechaAltaCancion, fechaInicioCancion,
						fechaFinCancion, impactosCancion, vistasCancion);

				listaCanciones.add(cancion);
			}
			System.out.println("Se listaron correctamente todos las Cancion");
		} catch (SQLException ex) {
			// After a failure mid-loop, the rows already added stay in the list, which may be
			// empty, and that list is still returned.
			ex.printStackTrace();
		} finally {
			try {
				// The isClosed checks skip a result set or statement that was never opened or is
				// already closed; closing the result set before its statement follows their
				// dependency.
				if (rs != null && !rs.isClosed()) {
					rs.close();
				}

				if (pst != null && !pst.isClosed()) {
					pst.close();
				}
			} catch (SQLException ex) {
				ex.printStackTrace();
			} finally {
				// Placing checkIn in the inner finally returns the connection even when one of the
				// close calls throws.
				poolConnection.checkIn(cnn);
			}
		}
		return listaCanciones;
	}

	/**
	 * Fills the given Cancion in place from the row whose id_cancion equals its id and returns the
	 * same object. If no row matches, it comes back with only what the caller set. If several
	 * matched, each would overwrite the fields and the last would remain.
	 */
	@Override
	public Cancion list(Cancion cancion) {
		GeneroCancionDAO generoCancionDAO = new GeneroCancionDAO();

		cnn = poolConnection.checkOut();
		String sql = "SELECT * FROM canciones WHERE id_cancion = ? ORDER BY id_cancion";
		try {
			pst = cnn.prepareStatement(sql);
			pst.setInt(1, cancion.getIdCancion());
			rs = pst.executeQuery();

			while (rs.next()) {
				rs.getInt("id_cancion");
				int idGeneroCancion = rs.getInt("id_genero_cancion");
				String tituloCancion = rs.getString("titulo_cancion");
				String artista = rs.getString("artista");
				String album = rs.getString("album");
				String nombreArchivoCancion = rs.getString("nombre_archivo_cancion");
				String locacionArchivoCancion = rs.getString("locacion_archivo_cancion");
				Date fechaAltaCancion = rs.getDate("fecha_alta_cancion");
				Date fechaInicioCancion = rs.getDate("fecha_inicio_cancion");
				Date fechaFinCancion = rs.getDate("fecha_fin_cancion");
				int impactosCancion = rs.getInt("impactos_cancion");
				int vistasCancion = rs.getInt("vistas_cancion");

				GeneroCancion generoCancion = generoCancionDAO.list(new GeneroCancion(idGeneroCancion));
				// Every field except the id is overwritten; the id stays as the caller passed it.
				cancion.setGeneroCancion(generoCancion);
				cancion.setTituloCancion(tituloCancion);
				cancion.setArtista(artista);
				cancion.setAlbum(album);
				cancion.setNombreArchivoCancion(nombreArchivoCancion);
				cancion.setLocacionArchivoCancion(locacionArchivoCancion);
				cancion.setFechaAltaCancion(fechaAltaCancion);
				cancion.setFechaInicioCancion(fechaInicioCancion);
				cancion.setFechaFinCancion(fechaFinCancion);
				cancion.setImpactosCancion(impactosCancion);
				cancion.setVistasCancion(vistasCancion);
			}
			System.out.println("Se listó correctamente la Cancion");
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

		return cancion;
	}

}
