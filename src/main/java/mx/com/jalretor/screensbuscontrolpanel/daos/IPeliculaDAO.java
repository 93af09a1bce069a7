/*
 * Declares Pelicula access: a full list plus three Pelicula-in, Pelicula-out methods;
 * updateImpacts is called with only the title set.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.Pelicula;

/**
 * Interfaz de la clase Pelicula
 *
 */
public interface IPeliculaDAO {    
    public List<Pelicula> listAll();
    
    public Pelicula list(Pelicula p);
    
    public Pelicula listByTitle(Pelicula p);
    
    public Pelicula updateImpacts(Pelicula p);
}
