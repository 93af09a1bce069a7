/*
 * Declares Servicio access: list reads of all services or of those under one CategoriaServicio, a
 * single Servicio lookup, three boolean report checks (per category, for any service, per
 * service), and two void methods, reportService and repairService.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.models.CategoriaServicio;
import mx.com.jalretor.screensbuscontrolpanel.models.Servicio;

/**
 * Interfaz de la clase Servicio
 *
 */
public interface IServicioDAO {
    
    public List<Servicio> listAll();
    
    public List<Servicio> listAllByCategory(CategoriaServicio cs);
    
    public Servicio list(Servicio s);
    
    public boolean isCategoryReported(CategoriaServicio cs);
    
    public boolean isSomeServiceReported();
    
    public boolean isServiceReported(Servicio s);
    
    public void reportService(Servicio s);
    
    public void repairService(Servicio s);
}
