package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.Libro;

/**
 * @interface ILibroDAO
 * @brief Contrato para la capa de acceso a datos de los libros.
 *
 * Define los métodos necesarios para gestionar el catálogo de libros.
 *
 *
 */
public interface ILibroDAO {

    /**
     * @brief Obtiene el listado completo de todos los libros disponibles.
     *
     * @return Lista de objetos Libro.
     */
    public List<Libro> listAll();

    /**
     * @brief Recupera el detalle de un libro específico por su identificador
     * único.
     *
     * @param libro Objeto con el criterio de búsqueda (debe contener el ID).
     * @return Objeto Libro con los datos consultados.
     */
    public Libro list(Libro libro);
}
