/*
 * Declares TipoEmpleado access as two reads: the full list, and one TipoEmpleado returned for a
 * TipoEmpleado argument.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.TipoEmpleado;

/**
 * Interfaz de la clase TipoEmpleado
 *
 */
public interface ITipoEmpleadoDAO {
    public List<TipoEmpleado> listAll();
    
    public TipoEmpleado list(TipoEmpleado te);
}
