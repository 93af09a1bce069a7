/*
 * Reads the tipos_empleado table over JDBC with connections checked out from the shared pool.
 * listAll builds a TipoEmpleado for every row, ordered by id, and list fills in the description of
 * the object it is given. Both methods keep their statement and result set in instance fields,
 * then close them and check the connection in inside nested finally blocks. SQL errors are
 * printed, and the method returns whatever it has.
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
import mx.com.jalretor.screensbuscontrolpanel.models.TipoEmpleado;

public class TipoEmpleadoDAO implements ITipoEmpleadoDAO {

    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<TipoEmpleado> listAll() {
        
        // The list is returned even after an SQLException, and is then empty or holds only the
        // rows read before the failure.
        List<TipoEmpleado> listaTiposEmpleado = new ArrayList<>();

        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM tipos_empleado ORDER BY id_tipo_empleado";
        try {
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();
            while (rs.next()) {
                int idTipoEmpleado = rs.getInt("id_tipo_empleado");
                String tipoEmpleado = rs.getString("tipo_empleado");
                
                //Cargamos los datos a una instancia del modelo en curso.
                TipoEmpleado tipoEmpleado1 = new TipoEmpleado(idTipoEmpleado, tipoEmpleado);
                //Guardamos la instancia en la lista a devolver.
                listaTiposEmpleado.add(tipoEmpleado1);
                
            }
            System.out.println("Se listaron correctamente todos los TipoEmpleado");
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // The fields persist between calls, so these checks skip objects that an earlier
                // call already closed.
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
        
        return listaTiposEmpleado;
    }

    /**
     * Sets the tipo_empleado text on the passed object and returns that same object. With no
     * matching row, the text stays as it was. A null argument fails inside the try, so the finally
     * still returns the connection.
     */
    @Override
    public TipoEmpleado list(TipoEmpleado tipoEmpleado) {
        
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM tipos_empleado WHERE id_tipo_empleado = ? ORDER BY id_tipo_empleado";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, tipoEmpleado.getIdTipoEmpleado());
            rs = pst.executeQuery();
            while (rs.next()) {
                //El campo id no se usa.
                int idTipoEmpleado = rs.getInt("id_tipo_empleado");
                String tipoEmpleado1 = rs.getString("tipo_empleado");
                
                //Cargamos los datos a una instancia del modelo en curso con el resultado obtenido.
                tipoEmpleado.setTipoEmpleado(tipoEmpleado1);

            }
            System.out.println("Se listó correctamente el TipoEmpleado");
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
                // This is nested in a finally so the connection is checked in even if closing the
                // result set or statement throws.
                poolConnection.checkIn(cnn);
            }
        }
        
        return tipoEmpleado;
    }

}
