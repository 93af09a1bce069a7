/*
 * Reads rows of the capitulos table into Capitulo objects, each linked to its SerieYDocumental
 * through a SerieYDocumentalDAO lookup for that row, and raises an episode's impact counter.
 * Episodes can be found by id or by exact title. updateImpacts first resolves the episode by title
 * through listByTitle and then runs its own UPDATE on a new checkout. Every method borrows a
 * pooled connection into the shared cnn field and returns it in a nested finally after closing its
 * statement and, when it has one, its result set. SQL errors are printed rather than thrown, so
 * results reflect whatever was read before the failure.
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
import mx.com.jalretor.screensbuscontrolpanel.models.Capitulo;
import mx.com.jalretor.screensbuscontrolpanel.models.SerieYDocumental;

public class CapituloDAO implements ICapituloDAO {

	/**
	 * Each method reassigns these fields, so after any call they refer to that call's connection,
	 * statement and result set.
	 */
	Connection cnn = null;
	PoolConnection poolConnection = DBConnection.returnConnectionPool();
	private PreparedStatement pst = null;
	private ResultSet rs = null;

	@Override
	public List<Capitulo> listAll() {
		List<Capitulo> listaCapitulos = new ArrayList<>();
		SerieYDocumentalDAO serieYDocumentalDAO = new SerieYDocumentalDAO();

		cnn = poolConnection.checkOut();
		String sql = "SELECT * FROM capitulos ORDER BY id_capitulo";
		try {
			pst = cnn.prepareStatement(sql);
			rs = pst.executeQuery();

			while (rs.next()) {
				int idCapitulo = rs.getInt("id_capitulo");
				// A NULL series id reads as 0 through getInt and is then looked up as series 0.
				int idSerieYDocumental = rs.getInt("id_serie_y_documental");
				String tituloCapitulo = rs.getString("titulo_capitulo");
				String nombreArchivoCapitulo = rs.getString("nombre_archivo_capitulo");
				String nombrePortadaCapitulo = rs.getString("nombre_portada_capitulo");
				String locacionArchivoCapitulo = rs.getString("locacion_archivo_capitulo");
				String locacionPortadaCapitulo = rs.getString("locacion_portada_capitulo");
				String sinopsisCapitulo = rs.getString("sinopsis_capitulo");
				int duracionCapitulo = rs.getInt("duracion_capitulo");
				Date fechaAltaCapitulo = rs.getDate("fecha_alta_capitulo");
				int impactosCapitulo = rs.getInt("impactos_capitulo");
				int vistasCapitulo = rs.getInt("vistas_capitulo");

				// As in the other methods, this nested lookup runs while this DAO still holds its
				// connection, so each row needs a second pooled connection at the same time.
				SerieYDocumental serieYDocumental = serieYDocumentalDAO.list(new SerieYDocumental(idSerieYDocumental));
				Capitulo capitulo = new Capitulo(idCapitulo, serieYDocumental, tituloCapitulo, nombreArchivoCapitulo,
						nombrePortadaCapitulo, locacionArchivoCapitulo, locacionPortadaCapitulo, sinopsisCapitulo,
						duracionCapitulo, fechaAltaCapitulo, impactosCapitulo, vistasCapitulo);

				listaCapitulos.add(capitulo);
			}
			System.out.println("Se listaron correctamente todos los Capitulo");
		} catch (SQLException ex) {
			// The trace is printed and the episodes gathered up to the failing row are still
			// returned.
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
				// The connection goes back to the pool even if closing the result set or statement
				// throws.
				poolConnection.checkIn(cnn);
			}
		}
		return listaCapitulos;
	}

	/**
	 * Looks up by the caller's id and copies the row's other columns onto that same object. A
	 * missing row leaves the object exactly as passed.
	 */
	@Override
	public Capitulo list(Capitulo capitulo) {
		SerieYDocumentalDAO serieYDocumentalDAO = new SerieYDocumentalDAO();

		cnn = poolConnection.checkOut();
		String sql = "SELECT * FROM capitulos WHERE id_capitulo = ? ORDER BY id_capitulo";
		try {
			pst = cnn.prepareStatement(sql);
			pst.setInt(1, capitulo.getIdCapitulo());
			rs = pst.executeQuery();

			while (rs.next()) {
				rs.getInt("id_capitulo");
				int idSerieYDocumental = rs.getInt("id_serie_y_documental");
				String tituloCapitulo = rs.getString("titulo_capitulo");
				String nombreArchivoCapitulo = rs.getString("nombre_archivo_capitulo");
				String nombrePortadaCapitulo = rs.getString("nombre_portada_capitulo");
				String locacionArchivoCapitulo = rs.getString("locacion_archivo_capitulo");
				String locacionPortadaCapitulo = rs.getString("locacion_portada_capitulo");
				String sinopsisCapitulo = rs.getString("sinopsis_capitulo");
				int duracionCapitulo = rs.getInt("duracion_capitulo");
				Date fechaAltaCapitulo = rs.getDate("fecha_alta_capitulo");
				int impactosCapitulo = rs.getInt("impactos_capitulo");
				int vistasCapitulo = rs.getInt("vistas_capitulo");

				SerieYDocumental serieYDocumental = serieYDocumentalDAO.list(new SerieYDocumental(idSerieYDocumental));
				// The id is not set here; it keeps the value used as the query key.
				capitulo.setSerieYDocumental(serieYDocumental);
				capitulo.setTituloCapitulo(tituloCapitulo);
				capitulo.setNombreArchivoCapitulo(nombreArchivoCapitulo);
				capitulo.setNombrePortadaCapitulo(nombrePortadaCapitulo);
				capitulo.setLocacionArchivoCapitulo(locacionArchivoCapitulo);
				capitulo.setLocacionPortadaCapitulo(locacionPortadaCapitulo);
				capitulo.setSinopsisCapitulo(sinopsisCapitulo);
				capitulo.setDuracionCapitulo(duracionCapitulo);
				capitulo.setFechaAltaCapitulo(fechaAltaCapitulo);
				capitulo.setImpactosCapitulo(impactosCapitulo);
				capitulo.setVistasCapitulo(vistasCapitulo);
			}
			System.out.println("Se listó correctamente el Capitulo");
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

		return capitulo;
	}

	/**
	 * Matches on the exact title. Rows come in ascending id order and each one overwrites the
	 * object, so the last match wins. For example, ids 4 and 9 sharing a title leave the object
	 * with id 9. With no match, the caller's values, id included, are returned unchanged.
	 */
	@Override
	public Capitulo listByTitle(Capitulo capitulo) {
		SerieYDocumentalDAO serieYDocumentalDAO = new SerieYDocumentalDAO();

		cnn = poolConnection.checkOut();
		String sql = "SELECT * FROM capitulos WHERE titulo_capitulo = ? ORDER BY id_capitulo";
		try {
			pst = cnn.prepareStatement(sql);
			pst.setString(1, capitulo.getTituloCapitulo());
			rs = pst.executeQuery();

			while (rs.next()) {
				int idCapitulo = rs.getInt("id_capitulo");
				int idSerieYDocumental = rs.getInt("id_serie_y_documental");
				String tituloCapitulo = rs.getString("titulo_capitulo");
				String nombreArchivoCapitulo = rs.getString("nombre_archivo_capitulo");
				String nombrePortadaCapitulo = rs.getString("nombre_portada_capitulo");
				String locacionArchivoCapitulo = rs.getString("locacion_archivo_capitulo");
				String locacionPortadaCapitulo = rs.getString("locacion_portada_capitulo");
				String sinopsisCapitulo = rs.getString("sinopsis_capitulo");
				int duracionCapitulo = rs.getInt("duracion_capitulo");
				Date fechaAltaCapitulo = rs.getDate("fecha_alta_capitulo");
				int impactosCapitulo = rs.getInt("impactos_capitulo");
				int vistasCapitulo = rs.getInt("vistas_capitulo");

				SerieYDocumental serieYDocumental = serieYDocumentalDAO
						.list(new SerieYDocumental(idSerieYDocumental));
				// Unlike list, the id is copied from the row, because the lookup key here is the
				// title.
				capitulo.setIdCapitulo(idCapitulo);
				capitulo.setSerieYDocumental(serieYDocumental);
				capitulo.setTituloCapitulo(tituloCapitulo);
				capitulo.setNombreArchivoCapitulo(nombreArchivoCapitulo);
				capitulo.setNombrePortadaCapitulo(nombrePortadaCapitulo);
				capitulo.setLocacionArchivoCapitulo(locacionArchivoCapitulo);
				capitulo.setLocacionPortadaCapitulo(locacionPortadaCapitulo);
				capitulo.setSinopsisCapitulo(sinopsisCapitulo);
				capitulo.setDuracionCapitulo(duracionCapitulo);
				capitulo.setFechaAltaCapitulo(fechaAltaCapitulo);
				capitulo.setImpactosCapitulo(impactosCapitulo);
				capitulo.setVistasCapitulo(vistasCapitulo);
			}
			System.out.println("Se listó correctamente el Capitulo");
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

		return capitulo;
	}

	@Override
	public Capitulo updateImpacts(Capitulo capitulo) {
		// listByTitle has already checked its connection back in before this method checks out its
		// own. Both use the same cnn field, so this order keeps one call from overwriting the
		// other's connection. If the title matched nothing, the UPDATE uses whatever id the caller
		// set.
		capitulo = listByTitle(capitulo);

		cnn = poolConnection.checkOut();
		String sql = "UPDATE capitulos SET impactos_capitulo = ? WHERE id_capitulo = ?";
		try {
			pst = cnn.prepareStatement(sql);
			// The new count is derived from the value just read, e.g. a stored 7 is written as 8.
			// The read and the write are separate statements on separate checkouts.
			pst.setInt(1, capitulo.getImpactosCapitulo() + 1);
			pst.setInt(2, capitulo.getIdCapitulo());

			pst.executeUpdate();
			System.out.println("Se agregó correctamente el impacto a la capitulo: " + capitulo.getTituloCapitulo());
		} catch (SQLException ex) {
			ex.printStackTrace();
		} finally {
			try {
				// This method has no result set, so only the statement needs closing.
				if (pst != null && !pst.isClosed()) {
					pst.close();
				}
			} catch (SQLException ex) {
				ex.printStackTrace();
			} finally {
				poolConnection.checkIn(cnn);
			}
		}

		// The returned object still carries the count read before the increment, e.g. 7 after the
		// row was set to 8.
		return capitulo;
	}

}
