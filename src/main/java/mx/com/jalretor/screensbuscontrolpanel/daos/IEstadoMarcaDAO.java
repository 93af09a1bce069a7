package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.EstadoMarca;

/**
 * Define el contrato para la consulta de registros de estados de marca en la
 * persistencia de datos.
 *
 */
public interface IEstadoMarcaDAO {

    /**
     * Obtiene el listado completo de todos los estados de marca registrados en
     * la base de datos.
     *
     * @return Una lista de objetos EstadoMarca.
     */
    public List<EstadoMarca> listAll();

    /**
     * Obtiene el detalle de un estado de marca específico a través de su
     * identificador proporcionado en el objeto de entrada.
     *
     * @param estadoMarca Objeto de transporte que contiene el ID del estado a
     * consultar.
     * @return El objeto EstadoMarca con sus atributos consultados.
     */
    public EstadoMarca list(EstadoMarca estadoMarca);
}
