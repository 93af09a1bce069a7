/*
 * Carries one film record: an id, a GeneroPelicula reference, a title, file and cover names with
 * their locations, a synopsis, an integer duration, three dates and two counters. Data enters
 * through the fourteen-argument constructor or the setters and leaves through getters that return
 * the stored values and object references unchanged. No method derives, validates or orders
 * anything, so whoever fills these values must keep any rules about them. toString supplies the
 * title.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

import java.util.Date;

public class Pelicula {
    /**
     * The constructors and setter assign this field without this. because its spelling differs
     * from the parameter idPelicula.
     */
    private int IdPelicula;
    /**
     * Stores the GeneroPelicula object itself, and the getter returns that same instance, so
     * changes made through it are visible from this film.
     */
    private GeneroPelicula generoPelicula;
    private String tituloPelicula;
    private String nombreArchivoPelicula;
    private String nombrePortadaPelicula;
    private String locacionArchivoPelicula;
    private String locacionPortadaPelicula;
    private String sinopsisPelicula;
    /**
     * Duration is a bare int with no unit or range enforced here; 0 is both the default and an
     * accepted value.
     */
    private int duracionPelicula;
    /**
     * The three dates are independent references. Nothing checks that fechaInicioPelicula precedes
     * fechaFinPelicula, and a caller that mutates a returned Date changes this record.
     */
    private Date fechaAltaPelicula;
    private Date fechaInicioPelicula;
    private Date fechaFinPelicula;
    /**
     * Both counters default to 0 and are only replaced as a whole by the setters; any counting
     * must be done by the caller.
     */
    private int impactosPelicula;
    private int vistasPelicula;

    public Pelicula() {
    }

    public Pelicula(int idPelicula) {
        IdPelicula = idPelicula;
    }

    /**
     * Assigns all fourteen arguments by position. Six consecutive String parameters (title through
     * synopsis) mean a swapped argument still compiles, so call sites must follow this exact
     * order.
     */
    public Pelicula(int idPelicula, GeneroPelicula generoPelicula, String tituloPelicula, String nombreArchivoPelicula, String nombrePortadaPelicula, String locacionArchivoPelicula, String locacionPortadaPelicula,
                    String sinopsisPelicula, int duracionPelicula, Date fechaAltaPelicula, Date fechaInicioPelicula, Date fechaFinPelicula,int impactosPelicula, int vistasPelicula) {
        IdPelicula = idPelicula;
        this.generoPelicula = generoPelicula;
        this.tituloPelicula = tituloPelicula;
        this.nombreArchivoPelicula = nombreArchivoPelicula;
        this.nombrePortadaPelicula = nombrePortadaPelicula;
        this.locacionArchivoPelicula = locacionArchivoPelicula;
        this.locacionPortadaPelicula = locacionPortadaPelicula;
        this.sinopsisPelicula = sinopsisPelicula;
        this.duracionPelicula = duracionPelicula;
        this.fechaAltaPelicula = fechaAltaPelicula;
        this.fechaInicioPelicula = fechaInicioPelicula;
        this.fechaFinPelicula = fechaFinPelicula;
        this.impactosPelicula = impactosPelicula;
        this.vistasPelicula = vistasPelicula;
    }

    public int getIdPelicula() {
        return IdPelicula;
    }

    public void setIdPelicula(int idPelicula) {
        IdPelicula = idPelicula;
    }

    public GeneroPelicula getGeneroPelicula() {
        return generoPelicula;
    }

    public void setGeneroPelicula(GeneroPelicula generoPelicula) {
        this.generoPelicula = generoPelicula;
    }

    public String getTituloPelicula() {
        return tituloPelicula;
    }

    public void setTituloPelicula(String tituloPelicula) {
        this.tituloPelicula = tituloPelicula;
    }

    public String getNombreArchivoPelicula() {
        return nombreArchivoPelicula;
    }

    public void setNombreArchivoPelicula(String nombreArchivoPelicula) {
        this.nombreArchivoPelicula = nombreArchivoPelicula;
    }

    public String getNombrePortadaPelicula() {
        return nombrePortadaPelicula;
    }

    public void setNombrePortadaPelicula(String nombrePortadaPelicula) {
        this.nombrePortadaPelicula = nombrePortadaPelicula;
    }

    public String getLocacionArchivoPelicula() {
        return locacionArchivoPelicula;
    }

    public void setLocacionArchivoPelicula(String locacionArchivoPelicula) {
        this.locacionArchivoPelicula = locacionArchivoPelicula;
    }

    public String getLocacionPortadaPelicula() {
        return locacionPortadaPelicula;
    }

    public void setLocacionPortadaPelicula(String locacionPortadaPelicula) {
        this.locacionPortadaPelicula = locacionPortadaPelicula;
    }

    public String getSinopsisPelicula() {
        return sinopsisPelicula;
    }

    public void setSinopsisPelicula(String sinopsisPelicula) {
        this.sinopsisPelicula = sinopsisPelicula;
    }

    public int getDuracionPelicula() {
        return duracionPelicula;
    }

    public void setDuracionPelicula(int duracionPelicula) {
        this.duracionPelicula = duracionPelicula;
    }

    public Date getFechaAltaPelicula() {
        return fechaAltaPelicula;
    }

    public void setFechaAltaPelicula(Date fechaAltaPelicula) {
        this.fechaAltaPelicula = fechaAltaPelicula;
    }

    public Date getFechaInicioPelicula() {
        return fechaInicioPelicula;
    }

    public void setFechaInicioPelicula(Date fechaInicioPelicula) {
        this.fechaInicioPelicula = fechaInicioPelicula;
    }

    public Date getFechaFinPelicula() {
        return fechaFinPelicula;
    }

    public void setFechaFinPelicula(Date fechaFinPelicula) {
        this.fechaFinPelicula = fechaFinPelicula;
    }

    public int getImpactosPelicula() {
        return impactosPelicula;
    }

    public void setImpactosPelicula(int impactosPelicula) {
        this.impactosPelicula = impactosPelicula;
    }

    public int getVistasPelicula() {
        return vistasPelicula;
    }

    public void setVistasPelicula(int vistasPelicula) {
        this.vistasPelicula = vistasPelicula;
    }

    /**
     * Returns the title unchanged; for an object made with only an id it is null.
     */
    @Override
    public String toString() {
        return getTituloPelicula();
    }
}
