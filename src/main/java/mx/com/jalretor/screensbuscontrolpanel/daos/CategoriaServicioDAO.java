/*
 * Reads the categorias_servicio table, a flat set of id and name pairs with no nested lookups.
 * listAll builds new CategoriaServicio objects in ascending id order. list copies the name from
 * the row with the given id into the passed object and returns that same object. Both borrow a
 * pooled connection into the shared cnn field, close the result set and then the statement, and
 * return the connection in an inner finally. SQL errors are printed, and the partial result is
 * returned.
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
import mx.com.jalretor.screensbuscontrolpanel.models.CategoriaServicio;

public class CategoriaServicioDAO implements ICategoriaServicioDAO {

	/**
	 * Each call reassigns these fields, so they describe only the latest query.
	 */
	Connection cnn = null;
	PoolConnection poolConnection = DBConnection.returnConnectionPool();
	private PreparedStatement pst = null;
	private ResultSet rs = null;

	@Override
	public List<CategoriaServicio> listAll() {
		List<CategoriaServicio> listaCategoriasServicio = new ArrayList<>();

		cnn = poolConnection.checkOut();
		String sql = "SELECT * FROM categorias_servicio ORDER BY id_categoria_servicio";
		try {
			pst = cnn.prepareStatement(sql);
			rs = pst.executeQuery();

			while (rs.next()) {
				int idCategoriaServicio = rs.getInt("id_categoria_servicio");
				String nombreCategoriaServicio = rs.getString("nombre_categoria_servicio");

				CategoriaServicio categoriaServicio = new CategoriaServicio(idCategoriaServicio,
						nombreCategoriaServicio);

				// A new object per row, so entries in the returned list share no state.
				listaCategoriasServicio.add(categoriaServicio);
			}
			System.out.println("Se listaron correctamente todos los CategoriaServicio");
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
		return listaCategoriasServicio;
	}

	/**
	 * Only the name is filled in. If no row has the id, the name keeps the caller's value. The
	 * same object is returned rather than a new one.
	 */
	@Override
	public CategoriaServicio list(CategoriaServicio categoriaServicio) {
		cnn = poolConnection.checkOut();
		String sql = "SELECT * FROM categorias_servicio WHERE id_categoria_servicio = ? ORDER BY id_categoria_servicio";
		try {
			pst = cnn.prepareStatement(sql);
			pst.setInt(1, categoriaServicio.getIdCategoriaServicio());
			rs = pst.executeQuery();

			while (rs.next()) {
				rs.getInt("id_categoria_servicio");
				String nombreCategoriaServicio = rs.getString("nombre_categoria_servicio");

				categoriaServicio.setNombreCategoriaServicio(nombreCategoriaServicio);
			}
			System.out.println("Se listó correctamente el CategoriaServicio");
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
				// checkIn sits in the inner finally so the connection returns to the pool even if
				// a close throws.
				poolConnection.checkIn(cnn);
			}
		}

		return categoriaServicio;
	}
}
