/*
 * Declares RutaActual access as three boolean-returning methods: a no-argument exists, and insert
 * and update taking a RutaActual.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import mx.com.jalretor.screensbuscontrolpanel.models.RutaActual;

/**
 * Interfaz de la clase RutaActual
 *
 */
public interface IRutaActualDAO {
    public boolean exists();
    
    public boolean insert(RutaActual r);
    
    public boolean update(RutaActual r);
}
