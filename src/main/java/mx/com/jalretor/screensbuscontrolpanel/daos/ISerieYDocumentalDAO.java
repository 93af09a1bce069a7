/*
 * Declares SerieYDocumental access as two reads: the full list, and a method that takes and
 * returns one SerieYDocumental.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.SerieYDocumental;

/**
 * Interfaz de la clase SerieYDocumental
 *
 */
public interface ISerieYDocumentalDAO {
    public List<SerieYDocumental> listAll();
    
    public SerieYDocumental list(SerieYDocumental sd);
}
