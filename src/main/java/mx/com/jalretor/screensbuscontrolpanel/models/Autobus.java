/*
 * Holds one bus record as a plain mutable object: an int id, a linked Marca and EstadoAutobus, a
 * bus number string and a registration Date, filled through a constructor or setters and read
 * through getters. No method validates or derives anything, and each setter stores its argument as
 * given, null included.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

import java.util.Date;

public class Autobus {

    /**
     * ************** Variables ****************
     */
    private int idAutobus;
    private Marca marca;
    private String numeroAutobus;
    private EstadoAutobus estadoAutobus;
    /**
     * The getter returns this same Date instance and the setter keeps the caller's instance, so
     * mutating either one later changes what this object reports.
     */
    private Date fechaAltaAutobus;

    /**
     * ************ Constructores **************
     */
    public Autobus() {
    }

    public Autobus(int idAutobus) {
        this.idAutobus = idAutobus;
    }

    public Autobus(int idAutobus, Marca marca, String numeroAutobus, EstadoAutobus estadoAutobus, Date fechaAltaAutobus) {
        this.idAutobus = idAutobus;
        this.marca = marca;
        this.numeroAutobus = numeroAutobus;
        this.estadoAutobus = estadoAutobus;
        this.fechaAltaAutobus = fechaAltaAutobus;
    }

    /**
     * ******************* Getters and Setters ***************
     */
    public Date getFechaAltaAutobus() {
        return fechaAltaAutobus;
    }

    public void setFechaAltaAutobus(Date fechaAltaAutobus) {
        this.fechaAltaAutobus = fechaAltaAutobus;
    }

    public int getIdAutobus() {
        return idAutobus;
    }

    public void setIdAutobus(int idAutobus) {
        this.idAutobus = idAutobus;
    }

    public Marca getMarca() {
        return marca;
    }

    public void setMarca(Marca marca) {
        this.marca = marca;
    }

    public String getNumeroAutobus() {
        return numeroAutobus;
    }

    public void setNumeroAutobus(String numeroAutobus) {
        this.numeroAutobus = numeroAutobus;
    }

    public EstadoAutobus getEstadoAutobus() {
        return estadoAutobus;
    }

    public void setEstadoAutobus(EstadoAutobus estadoAutobus) {
        this.estadoAutobus = estadoAutobus;
    }

    @Override
    public String toString() {
        // Shows the bus by its number alone, so any string conversion of the object yields that
        // text; it returns null while the number is unset.
        return this.getNumeroAutobus();
    }

}
