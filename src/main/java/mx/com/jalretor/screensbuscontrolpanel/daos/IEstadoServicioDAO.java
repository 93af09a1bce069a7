package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.EstadoServicio;

/**
 * @interface IEstadoServicioDAO
 * @brief Contrato para la capa de acceso a datos de los estados de servicio.
 *
 *
 */
public interface IEstadoServicioDAO {

    /**
     * @brief Obtiene el listado completo de todos los estados de servicio
     * registrados.
     *
     * @return Lista de objetos EstadoServicio.
     */
    public List<EstadoServicio> listAll();

    /**
     * @brief Recupera el detalle de un estado de servicio específico por su
     * identificador.
     *
     * @param estadoServicio Objeto con el criterio de búsqueda (debe contener
     * el ID).
     * @return Objeto EstadoServicio con los datos consultados.
     */
    public EstadoServicio list(EstadoServicio estadoServicio);
}
