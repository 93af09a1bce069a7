package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.GeneroCancion;

/**
 * @interface IGeneroCancionDAO
 * @brief Contrato para la capa de acceso a datos de los géneros musicales.
 *
 * Define los métodos necesarios para gestionar la organización del catálogo de
 * audio.
 *
 *
 */
public interface IGeneroCancionDAO {

    /**
     * @brief Obtiene el listado completo de todos los géneros musicales disponibles.
     *
     * @return Lista de objetos GeneroCancion o vacía si no hay registros.
     */
    public List<GeneroCancion> listAll();

    /**
     * @brief Recupera el detalle de un género musical específico por su
     * identificador.
     *
     * @param generoCancion Objeto con el criterio de búsqueda (debe contener
     * el ID).
     * @return El mismo objeto GeneroCancion con los datos encontrados.
     */
    public GeneroCancion list(GeneroCancion generoCancion);
}
