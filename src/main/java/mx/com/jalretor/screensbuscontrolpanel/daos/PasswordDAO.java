package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import mx.com.jalretor.screensbuscontrolpanel.connections.DBConnection;
import mx.com.jalretor.screensbuscontrolpanel.connections.PoolConnection;
import mx.com.jalretor.screensbuscontrolpanel.models.Password;

public class PasswordDAO implements IPasswordDAO {

	// -------------------------
	// INSTANCIAS
	// -------------------------
	
	Connection cnn = null;
	
	/**
	 * This DAO takes its connections from returnCloudConnectionPool, not from
	 * returnConnectionPool, which the other DAOs in this package use.
	 */
	PoolConnection poolConnection = DBConnection.returnCloudConnectionPool();
	
	private PreparedStatement pst = null;
	private ResultSet rs = null;
	
	// METODO PARA COMPROBAR QUE LA CONTRASEÑA ES CORRECTA

	@Override
	public boolean comprobePassword(Password password) {
		
		/* BOOLEANO INICIALIZADO EN FALSE QUE ES EL QUE SE MANDA A UITLIZAR SALVO QUE SEA ENCONTRADO UN
		REGISTRO EN LA BD QUE COINCIDA CON LA CONTRASEÑA DADA POR EL USUARIO, EN EL CUAL SE LE CAMBIA A TRUE
		PERO SÓLO SI LA CONTRASEÑA ES EXISTENTE*/
		boolean exists = false;
		
		// CONEXION
		cnn = poolConnection.checkOut();
		
		// SENTENCIA SQL
		String sql = "SELECT * FROM passwords WHERE password = ?";
		
		try {

			pst = cnn.prepareStatement(sql);
			// The value is bound as a parameter, so its text never becomes part of the SQL. The
			// match is plain equality on the stored column.
			pst.setString(1, password.getPassword());
			
			rs = pst.executeQuery();

			// One or more matching rows give true. A null password, no match, or an SQL error all
			// leave the result false.
			while (rs.next()) {
				
				exists = true;
				System.out.println("La contraseña es correcta");
				
			}
			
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
		
		/* RETORNA EL BOOLEANO QUE SE DECLARÓ EN UN PRINCIPIO E INICIALIZÓ EN FALSE QUE SERÁ SOBREESCRITO EN CASO
		DE QUE LA CONTRASEÑA SEA CORRECTA*/
		return exists;
		
	}

}
