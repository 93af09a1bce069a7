/*
 * Holds one bus service as mutable data: an id fixed at construction, plus a category, a name and
 * a state that the setters may replace. toString returns only the name, so a list of services
 * prints as the service names.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

/**
 * A service of the bus inside its category, with its state: 1 working or 2 reported.
 */
public class Servicio {
    /**
     * Has no setter, so it keeps the value given to the constructor for the life of the object.
     */
    private int idServicio;
    private CategoriaServicio categoriaServicio;
    private String nombreServicio;
    private EstadoServicio estadoServicio;

    public Servicio(int idServicio, CategoriaServicio categoriaServicio, String nombreServicio, EstadoServicio estadoServicio) {
        this.idServicio = idServicio;
        this.categoriaServicio = categoriaServicio;
        this.nombreServicio = nombreServicio;
        this.estadoServicio = estadoServicio;
    }

    public int getIdServicio() {
        return idServicio;
    }

    public CategoriaServicio getCategoriaServicio() {
        return categoriaServicio;
    }

    public void setCategoriaServicio(CategoriaServicio categoriaServicio) {
        this.categoriaServicio = categoriaServicio;
    }

    public String getNombreServicio() {
        return nombreServicio;
    }

    public void setNombreServicio(String nombreServicio) {
        this.nombreServicio = nombreServicio;
    }

    public EstadoServicio getEstadoServicio() {
        return estadoServicio;
    }

    public void setEstadoServicio(EstadoServicio estadoServicio) {
        this.estadoServicio = estadoServicio;
    }

    @Override
    public String toString() {
        // Only the name, so the tests can compare a list of services with a plain list of names.
        return getNombreServicio();
    }
}
