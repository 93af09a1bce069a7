/*
 * Declares TipoRuta reads: the full list, and one TipoRuta returned for a TipoRuta argument.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.TipoRuta;

/**
 * Interfaz de la clase TipoRuta
 *
 */
public interface ITipoRutaDAO {    
    public List<TipoRuta> listAll();
    
    public TipoRuta list(TipoRuta tm);
}
