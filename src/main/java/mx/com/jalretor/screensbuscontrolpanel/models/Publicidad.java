/*
 * Holds one publicidad record: an id, a title, a file name and location, an integer duration and
 * priority, a Date, and an integer counter. All values pass unchanged through the eight-argument
 * constructor or the setters and come back through the getters. Unlike most sibling models it does
 * not override toString, so its text output uses Object's default form.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

import java.util.Date;

public class Publicidad {
    private int idPublicidad;
    private String tituloPublicidad;
    private String nombreArchivoPublicidad;
    private String locacionArchivoPublicidad;
    private int duracionPublicidad;
    /**
     * Priority is stored as any int; no range is checked and nothing here sorts or compares
     * records by it.
     */
    private int prioridadPublicidad;
    /**
     * The Date is stored and returned as the same object, so mutating the returned value changes
     * this record.
     */
    private Date fechaAltaPublicidad;
    private int impactosPublicidad;

    public Publicidad() {}

    public Publicidad(int idPublicidad){
        this.idPublicidad = idPublicidad;
    }

    /**
     * Takes its arguments by position. Duration, priority and the counter are all ints, so
     * swapping two of them compiles and silently stores the wrong values.
     */
    public Publicidad(int idPublicidad, String tituloPublicidad, String nombreArchivoPublicidad, String locacionArchivoPublicidad, int duracionPublicidad, int prioridadPublicidad, Date fechaAltaPublicidad, int impactosPublicidad) {
        this.idPublicidad = idPublicidad;
        this.tituloPublicidad = tituloPublicidad;
        this.nombreArchivoPublicidad = nombreArchivoPublicidad;
        this.locacionArchivoPublicidad = locacionArchivoPublicidad;
        this.duracionPublicidad = duracionPublicidad;
        this.prioridadPublicidad = prioridadPublicidad;
        this.fechaAltaPublicidad = fechaAltaPublicidad;
        this.impactosPublicidad = impactosPublicidad;
    }

    public int getIdPublicidad() {
        return idPublicidad;
    }

    public void setIdPublicidad(int idPublicidad) {
        this.idPublicidad = idPublicidad;
    }

    public String getTituloPublicidad() {
        return tituloPublicidad;
    }

    public void setTituloPublicidad(String tituloPublicidad) {
        this.tituloPublicidad = tituloPublicidad;
    }

    public String getNombreArchivoPublicidad() {
        return nombreArchivoPublicidad;
    }

    public void setNombreArchivoPublicidad(String nombreArchivoPublicidad) {
        this.nombreArchivoPublicidad = nombreArchivoPublicidad;
    }

    public String getLocacionArchivoPublicidad() {
        return locacionArchivoPublicidad;
    }

    public void setLocacionArchivoPublicidad(String locacionArchivoPublicidad) {
        this.locacionArchivoPublicidad = locacionArchivoPublicidad;
    }

    public int getDuracionPublicidad() {
        return duracionPublicidad;
    }

    public void setDuracionPublicidad(int duracionPublicidad) {
        this.duracionPublicidad = duracionPublicidad;
    }

    public int getPrioridadPublicidad() {
        return prioridadPublicidad;
    }

    public void setPrioridadPublicidad(int prioridadPublicidad) {
        this.prioridadPublicidad = prioridadPublicidad;
    }

    public Date getFechaAltaPublicidad() {
        return fechaAltaPublicidad;
    }

    public void setFechaAltaPublicidad(Date fechaAltaPublicidad) {
        this.fechaAltaPublicidad = fechaAltaPublicidad;
    }

    public int getImpactosPublicidad() {
        return impactosPublicidad;
    }

    public void setImpactosPublicidad(int impactosPublicidad) {
        this.impactosPublicidad = impactosPublicidad;
    }
}
