package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.Autobus;

/**
 * @interface IAutobusDAO
 * @brief Interfaz para la capa de acceso a datos de la entidad 'Autobus'.
 *
 * Define las operaciones permitidas para la gestión de autobuses, incluyendo
 * consultas y registro de nuevas unidades.
 *
 */
public interface IAutobusDAO {

    /**
     * @brief Obtiene el listado completo de autobuses.
     * @return Lista de objetos Autobus.
     */
    public List<Autobus> listAll();

    /**
     * @brief Obtiene el detalle de un autobús específico por su ID.
     * @param autobus Objeto con el criterio de búsqueda (debe contener el ID).
     * @return Objeto Autobus con la información consultada.
     */
    public Autobus list(Autobus autobus);

    /**
     * @brief Consulta un autobús en la nube.
     * @param autobus Objeto con el criterio de búsqueda.
     * @return El objeto Autobus consultado.
     */
    public Autobus listAutobusCloud(Autobus autobus);

    /**
     * @brief Registra una nueva unidad de autobús en la base de datos.
     * @param autobus Objeto con los datos de la unidad a registrar.
     * @return Objeto Autobus registrado, o null si no se pudo registrar.
     */
    public Autobus create(Autobus autobus);
}
