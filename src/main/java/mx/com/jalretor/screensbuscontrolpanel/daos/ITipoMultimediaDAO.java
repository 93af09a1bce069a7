/*
 * Declares TipoMultimedia reads: the full list, and list, which ListaReproduccionDAO calls with a
 * TipoMultimedia built from just an id.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.TipoMultimedia;

/**
 * Interfaz de la clase TipoMultimedia
 *
 */
public interface ITipoMultimediaDAO {
    public List<TipoMultimedia> listAll();
    
    public TipoMultimedia list(TipoMultimedia tm);
}
