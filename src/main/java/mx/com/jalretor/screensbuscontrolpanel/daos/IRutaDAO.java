/*
 * Declares Ruta access: a full list, a lookup taking and returning a Ruta, and a boolean
 * comprobeRoute check.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.Ruta;

/**
 * Interfaz de la clase Ruta
 *
 */
public interface IRutaDAO {
    public List<Ruta> listAll();
    
    public Ruta list(Ruta r);
    
    public boolean comprobeRoute(Ruta r);
}
