/*
 * Carries one episode record linked to a SerieYDocumental: title, file and cover names with their
 * locations, a synopsis, an int duration, a registration Date and two int counters. The class only
 * stores and returns values; every setter writes its argument unchanged and every getter hands
 * back the stored value, with no checks or derived fields. The id-only and no-argument
 * constructors leave all object fields null and ints at zero.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

import java.util.Date;

public class Capitulo {

    /**
     * ************* Variables ****************
     */
    private int IdCapitulo;
    /**
     * Kept as an object reference rather than an id, so code reading the owning series must handle
     * null when the episode came from a shorter constructor.
     */
    private SerieYDocumental serieYDocumental;
    private String tituloCapitulo;
    private String nombreArchivoCapitulo;
    private String nombrePortadaCapitulo;
    private String locacionArchivoCapitulo;
    private String locacionPortadaCapitulo;
    private String sinopsisCapitulo;
    /**
     * This class fixes no unit for the duration; it is an int stored as given with no lower bound,
     * so zero or negative values are accepted.
     */
    private int duracionCapitulo;
    /**
     * The getter returns and the setter keeps the caller's own Date instance, so later mutation of
     * that instance shows here.
     */
    private Date fechaAltaCapitulo;
    private int impactosCapitulo;
    private int vistasCapitulo;

    /**
     * ************* Constructores ******************
     */
    public Capitulo() {
    }

    public Capitulo(int IdCapitulo) {
        this.IdCapitulo = IdCapitulo;
    }

    /**
     * Parameters follow field order: six Strings in a row (title, file name, cover name, file
     * location, cover location, synopsis) and two trailing ints, so a swapped pair still compiles
     * and is stored silently.
     */
    public Capitulo(int IdCapitulo, SerieYDocumental serieYDocumental, String tituloCapitulo, String nombreArchivoCapitulo, String nombrePortadaCapitulo, 
            String locacionArchivoCapitulo, String locacionPortadaCapitulo, String sinopsisCapitulo, int duracionCapitulo, Date fechaAltaCapitulo, 
            int impactosCapitulo, int vistasCapitulo) {
        this.IdCapitulo = IdCapitulo;
        this.serieYDocumental = serieYDocumental;
        this.tituloCapitulo = tituloCapitulo;
        this.nombreArchivoCapitulo = nombreArchivoCapitulo;
        this.nombrePortadaCapitulo = nombrePortadaCapitulo;
        this.locacionArchivoCapitulo = locacionArchivoCapitulo;
        this.locacionPortadaCapitulo = locacionPortadaCapitulo;
        this.sinopsisCapitulo = sinopsisCapitulo;
        this.duracionCapitulo = duracionCapitulo;
        this.fechaAltaCapitulo = fechaAltaCapitulo;
        this.impactosCapitulo = impactosCapitulo;
        this.vistasCapitulo = vistasCapitulo;
    }

    /**
     * *************** Getters and Setters ********************
     */
    public int getIdCapitulo() {
        return IdCapitulo;
    }

    public void setIdCapitulo(int IdCapitulo) {
        this.IdCapitulo = IdCapitulo;
    }

    public SerieYDocumental getSerieYDocumental() {
        return serieYDocumental;
    }

    public void setSerieYDocumental(SerieYDocumental serieYDocumental) {
        this.serieYDocumental = serieYDocumental;
    }

    public String getTituloCapitulo() {
        return tituloCapitulo;
    }

    public void setTituloCapitulo(String tituloCapitulo) {
        this.tituloCapitulo = tituloCapitulo;
    }

    public String getNombreArchivoCapitulo() {
        return nombreArchivoCapitulo;
    }

    public void setNombreArchivoCapitulo(String nombreArchivoCapitulo) {
        this.nombreArchivoCapitulo = nombreArchivoCapitulo;
    }

    public String getNombrePortadaCapitulo() {
        return nombrePortadaCapitulo;
    }

    public void setNombrePortadaCapitulo(String nombrePortadaCapitulo) {
        this.nombrePortadaCapitulo = nombrePortadaCapitulo;
    }

    public String getLocacionArchivoCapitulo() {
        return locacionArchivoCapitulo;
    }

    public void setLocacionArchivoCapitulo(String locacionArchivoCapitulo) {
        this.locacionArchivoCapitulo = locacionArchivoCapitulo;
    }

    public String getLocacionPortadaCapitulo() {
        return locacionPortadaCapitulo;
    }

    public void setLocacionPortadaCapitulo(String locacionPortadaCapitulo) {
        this.locacionPortadaCapitulo = locacionPortadaCapitulo;
    }

    public String getSinopsisCapitulo() {
        return sinopsisCapitulo;
    }

    public void setSinopsisCapitulo(String sinopsisCapitulo) {
        this.sinopsisCapitulo = sinopsisCapitulo;
    }

    public int getDuracionCapitulo() {
        return duracionCapitulo;
    }

    public void setDuracionCapitulo(int duracionCapitulo) {
        this.duracionCapitulo = duracionCapitulo;
    }

    public Date getFechaAltaCapitulo() {
        return fechaAltaCapitulo;
    }

    public void setFechaAltaCapitulo(Date fechaAltaCapitulo) {
        this.fechaAltaCapitulo = fechaAltaCapitulo;
    }

    public int getImpactosCapitulo() {
        return impactosCapitulo;
    }

    public void setImpactosCapitulo(int impactosCapitulo) {
        this.impactosCapitulo = impactosCapitulo;
    }

    public int getVistasCapitulo() {
        return vistasCapitulo;
    }

    public void setVistasCapitulo(int vistasCapitulo) {
        this.vistasCapitulo = vistasCapitulo;
    }

    @Override
    public String toString() {
        // Represents the episode by its title alone, returning null while the title is unset.
        return this.getTituloCapitulo();
    }

}
