/*
 * Stores an int id and a text label, set through one of three constructors or through setters and
 * read back unchanged, with no validation of either.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

public class EstadoServicio {

    /**
     * ****************** Variables *********************
     */
    private int idEstadoServicio;
    private String estadoServicio;

    /**
     * ****************** Constructores *******************
     */
    public EstadoServicio() {
    }

    public EstadoServicio(int idEstadoServicio) {
        this.idEstadoServicio = idEstadoServicio;
    }

    public EstadoServicio(int idEstadoServicio, String estadoServicio) {
        this.idEstadoServicio = idEstadoServicio;
        this.estadoServicio = estadoServicio;
    }

    /**
     * ****************** Getters and Setters *******************
     */
    public String getEstadoServicio() {
        return estadoServicio;
    }

    public void setEstadoServicio(String estadoServicio) {
        this.estadoServicio = estadoServicio;
    }

    public int getIdEstadoServicio() {
        return idEstadoServicio;
    }

    public void setIdEstadoServicio(int idEstadoServicio) {
        this.idEstadoServicio = idEstadoServicio;
    }

    @Override
    public String toString() {
        // Prints just the label; records with the same label but different ids look identical as
        // strings, and an unset label gives null.
        return this.getEstadoServicio();
    }

}
