package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.EstadoAutobus;

/**
 * @interface IEstadoAutobusDAO
 * @brief Contrato para la capa de acceso a datos de los estados de los
 * autobuses.
 *
 *
 */
public interface IEstadoAutobusDAO {

    /**
     * @brief Obtiene el listado completo de todos los estados disponibles
     * para un autobús.
     *
     * @return Lista de objetos EstadoAutobus.
     */
    public List<EstadoAutobus> listAll();

    /**
     * @brief Recupera el detalle de un estado específico por su identificador
     * único.
     *
     * @param estadoAutobus Objeto con el criterio de búsqueda (debe contener
     * el ID).
     * @return Objeto EstadoAutobus con los datos consultados.
     */
    public EstadoAutobus list(EstadoAutobus estadoAutobus);
}
