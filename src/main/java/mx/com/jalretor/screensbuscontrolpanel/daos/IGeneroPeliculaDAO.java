package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.GeneroPelicula;

/**
 * Define el contrato para la gestión de registros de géneros de películas en la
 * persistencia de datos. Se encarga de las operaciones de consulta de los
 * clasificadores de títulos cinematográficos.
 *
 */
public interface IGeneroPeliculaDAO {

    /**
     * Obtiene la lista completa de todos los géneros de películas registrados en
     * la base de datos.
     *
     * @return Una lista de objetos GeneroPelicula. Retorna una lista vacía si
     * no existen registros.
     */
    public List<GeneroPelicula> listAll();

    /**
     * Obtiene el detalle de un género de película específico a través de su
     * identificador proporcionado en el objeto de entrada.
     *
     * @param generoPelicula Objeto de transporte que contiene el ID del género
     * a buscar.
     * @return El mismo objeto GeneroPelicula con los atributos encontrados.
     */
    public GeneroPelicula list(GeneroPelicula generoPelicula);
}
