package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.ListaReproduccion;

/**
 *
 * Define las operaciones disponibles para la clase ListaReproduccion
 *
 */
public interface IListaReproduccionDAO {

    /**
     * Obtiene el listado completo de las listas de reproducción
     *
     * @return Lista completa de las listas de reproducción
     */
    public List<ListaReproduccion> listAll();

    /**
     * Obtiene un objeto lista de reproducción del id que se le envíe por parametro
     * 
     * @param listaReproduccion
     * @return Objeto lista de reproduccion
     */
    public ListaReproduccion list(ListaReproduccion listaReproduccion);

    /**
     * Realiza la actualización del numero de veces que se ha reproducido la lista.
     * 
     * @param listaReproduccion
     */
    public void addImpacto(ListaReproduccion listaReproduccion);

    /**
     * Elimina registros de las listas de reproducción.
     */
    public void deleteRow();
}
