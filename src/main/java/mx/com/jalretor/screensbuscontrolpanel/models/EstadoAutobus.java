/*
 * Pairs an int id with a text label; an Autobus holds one of these as its state object, and its
 * string form is the label.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

public class EstadoAutobus {

    /**
     * ***************** Variables *********************
     */
    private int idEstadoAutobus;
    private String estadoAutobus;

    /**
     * **************** Constructores ********************
     */
    public EstadoAutobus() {
    }

    public EstadoAutobus(int idEstadoAutobus) {
        this.idEstadoAutobus = idEstadoAutobus;
    }

    public EstadoAutobus(int idEstadoAutobus, String estadoAutobus) {
        this.idEstadoAutobus = idEstadoAutobus;
        this.estadoAutobus = estadoAutobus;
    }

    /**
     * **************** Getters and Setters *****************
     */
    public String getEstadoAutobus() {
        return estadoAutobus;
    }

    public void setEstadoAutobus(String estadoAutobus) {
        this.estadoAutobus = estadoAutobus;
    }

    public int getIdEstadoAutobus() {
        return idEstadoAutobus;
    }

    public void setIdEstadoAutobus(int idEstadoAutobus) {
        this.idEstadoAutobus = idEstadoAutobus;
    }

    @Override
    public String toString() {
        // Returns the label only, so two instances with equal labels but different ids print the
        // same; with the label unset it returns null.
        return this.getEstadoAutobus();
    }

}
