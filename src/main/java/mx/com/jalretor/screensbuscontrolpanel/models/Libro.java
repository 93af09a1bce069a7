/*
 * Carries one book record: an id, a title, file and cover names with their locations, a synopsis,
 * three dates and two integer counters. Values enter through the all-fields constructor or the
 * setters and leave through matching getters. Nothing is computed or validated, so later readers
 * get exactly what the caller supplied. The Date fields are stored and returned as the same
 * objects passed in, so a caller that mutates a returned Date alters this record too. toString
 * exposes the title.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

import java.util.Date;

public class Libro {
    /**
     * The constructors and setIdLibro assign this field without this. because its spelling differs
     * from the parameter idLibro, so there is no shadowing.
     */
    private int IdLibro;
    private String tituloLibro;
    private String nombreArchivoLibro;
    private String nombrePortadaLibro;
    private String locacionArchivoLibro;
    private String locacionPortadaLibro;
    private String sinopsisLibro;
    /**
     * The three Date fields are independent: nothing here checks their order, so fechaFinLibro may
     * precede fechaInicioLibro, and any of them may be null.
     */
    private Date fechaAltaLibro;
    private Date fechaInicioLibro;
    private Date fechaFinLibro;
    /**
     * Both counters start at 0 and change only through the constructor or setters; no method here
     * increments them, and negative values are accepted.
     */
    private int impactosLibro;
    private int vistasLibro;

    public Libro() {
    }

    /**
     * Sets only the id; strings and dates stay null and both counters stay 0.
     */
    public Libro(int idLibro) {
        IdLibro = idLibro;
    }

    /**
     * Assigns all twelve arguments in declaration order, so callers must pass them in exactly this
     * order: several neighbouring parameters are Strings, and a swap between them still compiles.
     */
    public Libro(int idLibro, String tituloLibro, String nombreArchivoLibro, String nombrePortadaLibro, String locacionArchivoLibro,
                 String locacionPortadaLibro, String sinopsisLibro, Date fechaAltaLibro, Date fechaInicioLibro, Date fechaFinLibro,
                 int impactosLibro, int vistasLibro) {
        IdLibro = idLibro;
        this.tituloLibro = tituloLibro;
        this.nombreArchivoLibro = nombreArchivoLibro;
        this.nombrePortadaLibro = nombrePortadaLibro;
        this.locacionArchivoLibro = locacionArchivoLibro;
        this.locacionPortadaLibro = locacionPortadaLibro;
        this.sinopsisLibro = sinopsisLibro;
        this.fechaAltaLibro = fechaAltaLibro;
        this.fechaInicioLibro = fechaInicioLibro;
        this.fechaFinLibro = fechaFinLibro;
        this.impactosLibro = impactosLibro;
        this.vistasLibro = vistasLibro;
    }

    public int getIdLibro() {
        return IdLibro;
    }

    public void setIdLibro(int idLibro) {
        IdLibro = idLibro;
    }

    public String getTituloLibro() {
        return tituloLibro;
    }

    public void setTituloLibro(String tituloLibro) {
        this.tituloLibro = tituloLibro;
    }

    public String getNombreArchivoLibro() {
        return nombreArchivoLibro;
    }

    public void setNombreArchivoLibro(String nombreArchivoLibro) {
        this.nombreArchivoLibro = nombreArchivoLibro;
    }

    public String getNombrePortadaLibro() {
        return nombrePortadaLibro;
    }

    public void setNombrePortadaLibro(String nombrePortadaLibro) {
        this.nombrePortadaLibro = nombrePortadaLibro;
    }

    public String getLocacionArchivoLibro() {
        return locacionArchivoLibro;
    }

    public void setLocacionArchivoLibro(String locacionArchivoLibro) {
        this.locacionArchivoLibro = locacionArchivoLibro;
    }

    public String getLocacionPortadaLibro() {
        return locacionPortadaLibro;
    }

    public void setLocacionPortadaLibro(String locacionPortadaLibro) {
        this.locacionPortadaLibro = locacionPortadaLibro;
    }

    public String getSinopsisLibro() {
        return sinopsisLibro;
    }

    public void setSinopsisLibro(String sinopsisLibro) {
        this.sinopsisLibro = sinopsisLibro;
    }

    public Date getFechaAltaLibro() {
        return fechaAltaLibro;
    }

    public void setFechaAltaLibro(Date fechaAltaLibro) {
        this.fechaAltaLibro = fechaAltaLibro;
    }

    public Date getFechaInicioLibro() {
        return fechaInicioLibro;
    }

    public void setFechaInicioLibro(Date fechaInicioLibro) {
        this.fechaInicioLibro = fechaInicioLibro;
    }

    public Date getFechaFinLibro() {
        return fechaFinLibro;
    }

    public void setFechaFinLibro(Date fechaFinLibro) {
        this.fechaFinLibro = fechaFinLibro;
    }

    public int getImpactosLibro() {
        return impactosLibro;
    }

    public void setImpactosLibro(int impactosLibro) {
        this.impactosLibro = impactosLibro;
    }

    public int getVistasLibro() {
        return vistasLibro;
    }

    public void setVistasLibro(int vistasLibro) {
        this.vistasLibro = vistasLibro;
    }

    /**
     * Returns the title unchanged, or null if it was never set.
     */
    @Override
    public String toString() {
        return getTituloLibro();
    }
}
