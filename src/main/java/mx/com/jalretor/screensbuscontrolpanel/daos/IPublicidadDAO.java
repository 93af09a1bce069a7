/*
 * Declares Publicidad access: a full list and three Publicidad-in, Publicidad-out methods;
 * ListaReproduccionDAO passes updateImpacts a Publicidad holding only its title.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.Publicidad;

/**
 * Interfaz de la clase Publicidad
 *
 */
public interface IPublicidadDAO {
    
    public List<Publicidad> listAll();
    
    public Publicidad list(Publicidad p);
    
    public Publicidad listByTitle(Publicidad p);
    
    public Publicidad updateImpacts(Publicidad p);
    
}
