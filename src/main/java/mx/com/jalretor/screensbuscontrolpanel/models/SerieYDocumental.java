/*
 * Holds one series or documentary record: an id fixed at construction, a type object and a genre
 * object, five text fields for the title, folder, cover name, cover location and synopsis, and
 * three dates. Only the id, type, title and synopsis have getters; the genre, folder, cover fields
 * and dates can be set but not read back through this class. Both constructors store what they are
 * given without checks.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

import java.util.Date;

/**
 * A series or a documentary (its type tells which); its chapters are the Capitulo rows that
 * point to it, shown between its start and end dates.
 */
public class SerieYDocumental {
    /**
     * No setter exists for the id, so it is fixed by whichever constructor built the object.
     */
    private int idSerieYDocumental;
    private TipoSerieYDocumental tipoSerieYDocumental;
    private GeneroSerieYDocumental generoSerieYDocumental;
    private String tituloSerieYDocumental;
    private String nombreCarpetaSerieYDocumental;
    private String nombrePortadaSerieYDocumental;
    private String locacionPortadaSerieYDocumental;
    private String sinopsisSerieYDocumental;
    /**
     * The Date objects are stored as passed, so changing a caller's Date later also changes the
     * value held here.
     */
    private Date fechaAltaSerieYDocumental;
    private Date fechaInicioSerieYDocumental;
    private Date fechaFinSerieYDocumental;

    /**
     * The id-only constructor leaves every other reference null, so the getters return null until
     * the setters run.
     */
    public SerieYDocumental(int idSerieYDocumental) {
        this.idSerieYDocumental = idSerieYDocumental;
    }

    /**
     * Five String parameters and three Date parameters sit next to each other, so swapping two of
     * the same type compiles and silently stores values in the wrong fields.
     */
    public SerieYDocumental(int idSerieYDocumental, TipoSerieYDocumental tipoSerieYDocumental, GeneroSerieYDocumental generoSerieYDocumental, String tituloSerieYDocumental, String nombreCarpetaSerieYDocumental, String nombrePortadaSerieYDocumental, String locacionPortadaSerieYDocumental, String sinopsisSerieYDocumental, Date fechaAltaSerieYDocumental, Date fechaInicioSerieYDocumental, Date fechaFinSerieYDocumental) {
        this.idSerieYDocumental = idSerieYDocumental;
        this.tipoSerieYDocumental = tipoSerieYDocumental;
        this.generoSerieYDocumental = generoSerieYDocumental;
        this.tituloSerieYDocumental = tituloSerieYDocumental;
        this.nombreCarpetaSerieYDocumental = nombreCarpetaSerieYDocumental;
        this.nombrePortadaSerieYDocumental = nombrePortadaSerieYDocumental;
        this.locacionPortadaSerieYDocumental = locacionPortadaSerieYDocumental;
        this.sinopsisSerieYDocumental = sinopsisSerieYDocumental;
        this.fechaAltaSerieYDocumental = fechaAltaSerieYDocumental;
        this.fechaInicioSerieYDocumental = fechaInicioSerieYDocumental;
        this.fechaFinSerieYDocumental = fechaFinSerieYDocumental;
    }

    public int getIdSerieYDocumental() {
        return idSerieYDocumental;
    }

    public TipoSerieYDocumental getTipoSerieYDocumental() {
        return tipoSerieYDocumental;
    }

    /**
     * The setters assign directly with no null checks, so any of these fields may be set back to
     * null.
     */
    public void setTipoSerieYDocumental(TipoSerieYDocumental tipoSerieYDocumental) {
        this.tipoSerieYDocumental = tipoSerieYDocumental;
    }

    public void setGeneroSerieYDocumental(GeneroSerieYDocumental generoSerieYDocumental) {
        this.generoSerieYDocumental = generoSerieYDocumental;
    }

    public String getTituloSerieYDocumental() {
        return tituloSerieYDocumental;
    }

    public void setTituloSerieYDocumental(String tituloSerieYDocumental) {
        this.tituloSerieYDocumental = tituloSerieYDocumental;
    }

    public void setNombreCarpetaSerieYDocumental(String nombreCarpetaSerieYDocumental) {
        this.nombreCarpetaSerieYDocumental = nombreCarpetaSerieYDocumental;
    }

    public void setNombrePortadaSerieYDocumental(String nombrePortadaSerieYDocumental) {
        this.nombrePortadaSerieYDocumental = nombrePortadaSerieYDocumental;
    }

    public void setLocacionPortadaSerieYDocumental(String locacionPortadaSerieYDocumental) {
        this.locacionPortadaSerieYDocumental = locacionPortadaSerieYDocumental;
    }

    public String getSinopsisSerieYDocumental() {
        return sinopsisSerieYDocumental;
    }

    public void setSinopsisSerieYDocumental(String sinopsisSerieYDocumental) {
        this.sinopsisSerieYDocumental = sinopsisSerieYDocumental;
    }

    public void setFechaAltaSerieYDocumental(Date fechaAltaSerieYDocumental) {
        this.fechaAltaSerieYDocumental = fechaAltaSerieYDocumental;
    }

    public void setFechaInicioSerieYDocumental(Date fechaInicioSerieYDocumental) {
        this.fechaInicioSerieYDocumental = fechaInicioSerieYDocumental;
    }

    public void setFechaFinSerieYDocumental(Date fechaFinSerieYDocumental) {
        this.fechaFinSerieYDocumental = fechaFinSerieYDocumental;
    }
}
