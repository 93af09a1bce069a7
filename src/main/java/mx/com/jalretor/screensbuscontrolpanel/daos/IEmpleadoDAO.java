package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.Empleado;

/**
 * @interface IEmpleadoDAO
 * @brief Contrato para la gestión de datos de empleados en la capa de
 * acceso a datos.
 *
 * Define los métodos de consulta y verificación de empleados.
 *
 *
 */
public interface IEmpleadoDAO {
    
    /**
     * @brief Obtiene el listado completo de todos los empleados registrados.
     *
     * @return Lista de objetos Empleado.
     */
    public List<Empleado> listAll();

    /**
     * @brief Recupera el detalle de un empleado específico por su identificador
     * único.
     *
     * @param empleado Objeto con el criterio de búsqueda (debe contener el ID).
     * @return Objeto Empleado con los datos consultados.
     */
    public Empleado list(Empleado empleado);

    /**
     * @brief Comprueba los datos de un empleado.
     *
     * @param empleado Objeto con los datos a verificar.
     * @return true si la comprobación es correcta.
     */
    public boolean comprobeEmployee(Empleado empleado);
}
