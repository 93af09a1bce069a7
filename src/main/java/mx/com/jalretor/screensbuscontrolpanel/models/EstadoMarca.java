/*
 * Pairs an int id with a text label through constructors, getters and setters, without checks; the
 * one-argument and no-argument constructors leave the label null.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

public class EstadoMarca {

    /**
     * ****************** Variables *********************
     */
    private int idEstadoMarca;
    private String estadoMarca;

    /**
     * ****************** Constructores *******************
     */
    public EstadoMarca() {
    }

    public EstadoMarca(int idEstadoMarca) {
        this.idEstadoMarca = idEstadoMarca;
    }

    public EstadoMarca(int idEstadoMarca, String estadoMarca) {
        this.idEstadoMarca = idEstadoMarca;
        this.estadoMarca = estadoMarca;
    }

    /**
     * ****************** Getters and Setters *******************
     */
    public String getEstadoMarca() {
        return estadoMarca;
    }

    public void setEstadoMarca(String estadoMarca) {
        this.estadoMarca = estadoMarca;
    }

    public int getIdEstadoMarca() {
        return idEstadoMarca;
    }

    public void setIdEstadoMarca(int idEstadoMarca) {
        this.idEstadoMarca = idEstadoMarca;
    }

    @Override
    public String toString() {
        // Only the label is shown, so id differences are invisible in the string form, and an
        // unset label makes this return null.
        return this.getEstadoMarca();
    }

}
