package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.Capitulo;

/**
 * @interface ICapituloDAO
 * @brief Contrato para la capa de acceso a datos de los capítulos.
 *
 * Define los métodos necesarios para la gestión del catálogo de capítulos.
 *
 *
 */
public interface ICapituloDAO {

    /**
     * @brief Obtiene el listado de todos los capítulos disponibles.
     *
     * @return Lista de objetos Capitulo.
     */
    public List<Capitulo> listAll();

    /**
     * @brief Recupera el detalle de un capítulo específico por su identificador
     * único.
     *
     * @param capitulo Objeto con el criterio de búsqueda (debe contener el ID).
     * @return Objeto Capitulo con los datos consultados.
     */
    public Capitulo list(Capitulo capitulo);

    /**
     * @brief Localiza un capítulo por su título.
     *
     * @param capitulo Objeto con el criterio de búsqueda.
     * @return Objeto Capitulo consultado.
     */
    public Capitulo listByTitle(Capitulo capitulo);

    /**
     * @brief Actualiza el contador de impactos de un capítulo.
     *
     * @param capitulo Objeto que identifica el registro a actualizar.
     * @return Objeto Capitulo procesado.
     */
    public Capitulo updateImpacts(Capitulo capitulo);
}
