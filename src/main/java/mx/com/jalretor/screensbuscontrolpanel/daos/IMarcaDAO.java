package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.Marca;

/**
 *
 * Define las operaciones disponibles para la clase Marca
 *
 */
public interface IMarcaDAO {

    /**
     * Obtiene el listado de todas las marcas</br>
     *
     * @return Listado de marcas
     */
    public List<Marca> listAll();

    /**
     * Obtiene una marca según el id que se le envíe</br>
     * @param marca
     * @return Objeto de la marca con el id que le mandemos
     */
    public Marca list(Marca marca);
}
