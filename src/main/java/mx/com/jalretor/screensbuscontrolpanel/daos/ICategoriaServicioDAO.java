package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.CategoriaServicio;

/**
 * @interface ICategoriaServicioDAO
 * @brief Contrato para la capa de acceso a datos de las categorías de
 * servicio.
 *
 *
 */
public interface ICategoriaServicioDAO {

    /**
     * @brief Obtiene el listado completo de todas las categorías de servicio.
     *
     * @return Lista de objetos CategoriaServicio.
     */
    public List<CategoriaServicio> listAll();

    /**
     * @brief Recupera el detalle de una categoría específica por su identificador
     * único.
     *
     * @param categoriaServicio Objeto con el criterio de búsqueda (debe
     * contener el ID).
     * @return Objeto CategoriaServicio con los datos consultados.
     */
    public CategoriaServicio list(CategoriaServicio categoriaServicio);
}
