/*
 * A plain holder of a category id and name: the id is fixed at construction, and the name is the
 * text the lists show.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

/**
 * Service category, such as the bathroom or the air conditioning, pairing an id with its name.
 */
public class CategoriaServicio {
    private int idCategoriaServicio;
    private String nombreCategoriaServicio;

    /**
     * Leaves the name null, so toString returns null until setNombreCategoriaServicio is called.
     */
    public CategoriaServicio(int idCategoriaServicio) {
        this.idCategoriaServicio = idCategoriaServicio;
    }

    public CategoriaServicio(int idCategoriaServicio, String nombreCategoriaServicio) {
        this.idCategoriaServicio = idCategoriaServicio;
        this.nombreCategoriaServicio = nombreCategoriaServicio;
    }

    /**
     * The id has no setter; it changes only by building a new object.
     */
    public int getIdCategoriaServicio() {
        return idCategoriaServicio;
    }

    public String getNombreCategoriaServicio() {
        return nombreCategoriaServicio;
    }

    public void setNombreCategoriaServicio(String nombreCategoriaServicio) {
        this.nombreCategoriaServicio = nombreCategoriaServicio;
    }

    @Override
    public String toString() {
        return getNombreCategoriaServicio();
    }
}
