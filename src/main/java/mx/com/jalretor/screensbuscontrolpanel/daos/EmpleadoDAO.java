/*
 * Reads employee rows from the empleados table through connections borrowed from the shared pool,
 * turning each row into an Empleado whose brand and employee type come from MarcaDAO and
 * TipoEmpleadoDAO lookups. Every method follows the same order: check out a connection, prepare
 * and run a query, read the rows, close the result set, close the statement, and finally check the
 * connection back in. The connection, statement and result set live in instance fields that each
 * call overwrites, so they describe only the call in progress. SQL errors are printed and
 * swallowed, and the caller gets whatever was built before the failure.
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
import mx.com.jalretor.screensbuscontrolpanel.models.Empleado;
import mx.com.jalretor.screensbuscontrolpanel.models.Marca;
import mx.com.jalretor.screensbuscontrolpanel.models.TipoEmpleado;

public class EmpleadoDAO implements IEmpleadoDAO {

    Connection cnn = null;
    /**
     * The pool is fetched from DBConnection when the DAO is built, and every method borrows from
     * and returns to this one pool.
     */
    PoolConnection poolConnection = DBConnection.returnConnectionPool();

    /**
     * Kept as fields rather than locals, so the finally blocks see this call's statement and
     * result set, or the ones left from an earlier call if preparing this one failed.
     */
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<Empleado> listAll() {

        // Stays empty and is still returned when the query fails or the table has no rows.
        List<Empleado> listaEmpleados = new ArrayList<>();

        MarcaDAO marcaDAO = new MarcaDAO();
        TipoEmpleadoDAO tipoEmpleadoDAO = new TipoEmpleadoDAO();

        Empleado empleado;
        Marca marca;
        TipoEmpleado tipoEmpleado;

        this.cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM empleados ORDER BY id_empleado";

        try {
            this.pst = this.cnn.prepareStatement(sql);
            this.rs = pst.executeQuery();

            // Rows arrive ordered by id_empleado, and the list keeps that order.
            while (this.rs.next()) {

                int idEmpleado = this.rs.getInt("id_empleado");
                // getInt returns 0 for a SQL NULL, so a row with no brand or type is looked up as
                // id 0.
                int idMarca = this.rs.getInt("id_marca");
                int idTipoEmpleado = this.rs.getInt("id_tipo_empleado");
                String nombreEmpleado = this.rs.getString("nombre_empleado");
                String apellidoPaternoEmpleado = this.rs.getString("apellido_paterno_empleado");
                String apellidoMaternoEmpleado = this.rs.getString("apellido_materno_empleado");
                String correo = this.rs.getString("correo");
                Date fechaAltaEmpleado = this.rs.getDate("fecha_alta_empleado");

                // Two extra lookups per row, made while this DAO still holds its own connection,
                // so 10 employees cost 1 + 2 × 10 = 21 queries.
                marca = marcaDAO.list(new Marca(idMarca));
                tipoEmpleado = tipoEmpleadoDAO.list(new TipoEmpleado(idTipoEmpleado));

                empleado = new Empleado(idEmpleado, marca, tipoEmpleado, nombreEmpleado, apellidoPaternoEmpleado,
                        apellidoMaternoEmpleado, correo, fechaAltaEmpleado);
                listaEmpleados.add(empleado);
            }

            System.out.println("Se listaron correctamente todas las Empleado");

        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // The isClosed check matters because these fields may still hold objects from a
                // previous call that were already closed.
                if (this.rs != null && !this.rs.isClosed()) {
                    this.rs.close();
                }
                if (this.pst != null && !this.pst.isClosed()) {
                    this.pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // Placed in an inner finally so the connection goes back to the pool even if
                // closing the result set or statement throws.
                this.poolConnection.checkIn(this.cnn);
            }
        }
        return listaEmpleados;
    }

    /**
     * Fills the given Empleado in place from the row with its id and returns the same object; if
     * no row matches or the query fails, it comes back holding only what the caller set.
     */
    @Override
    public Empleado list(Empleado empleado) {

        this.cnn = this.poolConnection.checkOut();

        MarcaDAO marcaDAO = new MarcaDAO();
        TipoEmpleadoDAO tipoEmpleadoDAO = new TipoEmpleadoDAO();

        Marca marca;
        TipoEmpleado tipoEmpleado;

        String sql = "SELECT * FROM empleados WHERE id_empleado = ? ORDER BY id_empleado";

        try {
            this.pst = this.cnn.prepareStatement(sql);
            this.pst.setInt(1, empleado.getIdEmpleado());
            this.rs = pst.executeQuery();

            // A loop rather than a single if: if several rows matched, each would overwrite the
            // fields and the last would win.
            while (this.rs.next()) {

                this.rs.getInt("id_empleado");
                int idMarca = this.rs.getInt("id_marca");
                int idTipoEmpleado = this.rs.getInt("id_tipo_empleado");
                String nombreEmpleado = this.rs.getString("nombre_empleado");
                String apellidoPaternoEmpleado = this.rs.getString("apellido_paterno_empleado");
                String apellidoMaternoEmpleado = this.rs.getString("apellido_materno_empleado");
                String correo = this.rs.getString("correo");
                Date fechaAltaEmpleado = this.rs.getDate("fecha_alta_empleado");

                marca = marcaDAO.list(new Marca(idMarca));
                tipoEmpleado = tipoEmpleadoDAO.list(new TipoEmpleado(idTipoEmpleado));

                empleado.setMarca(marca);
                empleado.setTipoEmpleado(tipoEmpleado);
                empleado.setNombreEmpleado(nombreEmpleado);
                empleado.setApellidoPaternoEmpleado(apellidoPaternoEmpleado);
                empleado.setApellidoMaternoEmpleado(apellidoMaternoEmpleado);
                empleado.setCorreo(correo);
                empleado.setFechaAltaEmpleado(fechaAltaEmpleado);
            }

            System.out.println("Se listó correctamente la Empleado");

        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (this.rs != null && !this.rs.isClosed()) {
                    this.rs.close();
                }
                if (this.pst != null && !this.pst.isClosed()) {
                    this.pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                this.poolConnection.checkIn(this.cnn);
            }
        }
        return empleado;
    }

    /**
     * Answers whether a row with the given id exists: exists becomes true on the first row read
     * and stays false when the result is empty or the query throws.
     */
    @Override
    public boolean comprobeEmployee(Empleado empleado) {

        boolean exists = false;

        this.cnn = this.poolConnection.checkOut();
        String sql = "SELECT * FROM empleados WHERE id_empleado = ?";

        try {
            this.pst = this.cnn.prepareStatement(sql);
            this.pst.setInt(1, empleado.getIdEmpleado());
            this.rs = pst.executeQuery();

            while (this.rs.next()) {
                exists = true;
            }

            System.out.println("Se comprobó la existencia del Empleado");

        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (this.rs != null && !this.rs.isClosed()) {
                    this.rs.close();
                }
                if (this.pst != null && !this.pst.isClosed()) {
                    this.pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                this.poolConnection.checkIn(this.cnn);
            }
        }
        return exists;
    }
}
