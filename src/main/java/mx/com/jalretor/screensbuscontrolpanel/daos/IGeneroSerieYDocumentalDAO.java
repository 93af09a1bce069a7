package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.GeneroSerieYDocumental;

/**
 * Define el contrato para la gestión de registros de géneros de series y
 * documentales en la persistencia de datos. Se encarga de las operaciones de
 * consulta de los clasificadores de contenidos.
 *
 */
public interface IGeneroSerieYDocumentalDAO {

    /**
     * Obtiene la lista completa de todos los géneros de series y documentales
     * registrados en la base de datos.
     *
     * @return Una lista de objetos GeneroSerieYDocumental. Retorna una lista
     * vacía si no hay resultados.
     */
    public List<GeneroSerieYDocumental> listAll();

    /**
     * Obtiene el detalle de un género de serie o documental específico a través
     * de su identificador proporcionado en el objeto de entrada.
     *
     * @param generoSerieYDocumental Objeto de transporte que contiene el ID a
     * buscar.
     * @return El mismo objeto GeneroSerieYDocumental con los atributos
     * encontrados.
     */
    public GeneroSerieYDocumental list(GeneroSerieYDocumental generoSerieYDocumental);
}
