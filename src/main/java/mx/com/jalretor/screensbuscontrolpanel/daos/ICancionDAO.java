package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.Cancion;

/**
 * @interface ICancionDAO
 * @brief Contrato para la capa de acceso a datos de las pistas musicales.
 *
 * Define los métodos necesarios para gestionar el catálogo de audio en el
 * sistema.
 *
 *
 */
public interface ICancionDAO {

    /**
     * @brief Obtiene el listado completo de todas las canciones del catálogo.
     *
     * @return Lista de objetos Cancion.
     */
    public List<Cancion> listAll();

    /**
     * @brief Recupera el detalle de una canción específica por su identificador
     * único.
     *
     * @param cancion Objeto con el criterio de búsqueda (debe contener el ID).
     * @return Objeto Cancion con los datos consultados.
     */
    public Cancion list(Cancion cancion);

}
