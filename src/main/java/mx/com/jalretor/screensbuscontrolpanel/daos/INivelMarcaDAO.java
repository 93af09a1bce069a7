package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.NivelMarca;

/**
 * <p>
 * Interfaz para definir operaciones de consulta de los niveles de marca
 * en la base de datos.
 * </p>
 *
 */
public interface INivelMarcaDAO {

    /**
     * Obtiene el listado de todos los niveles de marca.
     * @return La lista de NivelMarca
     */
    public List<NivelMarca> listAll();

    /**
     * Obtiene un nivel de marca según el id que se le envíe.
     * @param nivelMarca
     * @return Objeto NivelMarca consultado
     */
    public NivelMarca list(NivelMarca nivelMarca);
}
