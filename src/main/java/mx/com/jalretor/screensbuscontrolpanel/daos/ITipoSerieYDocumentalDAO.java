/*
 * Declares TipoSerieYDocumental reads: the complete list, and a single TipoSerieYDocumental
 * returned for the one passed in.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.TipoSerieYDocumental;

/**
 * Interfaz de la clase TipoSerieYDocumental
 *
 */
public interface ITipoSerieYDocumentalDAO {
    
    public List<TipoSerieYDocumental> listAll();
    
    public TipoSerieYDocumental list(TipoSerieYDocumental tipoSerieYDocumental);
}
