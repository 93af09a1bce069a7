/*
 * Holds one genre record for series and documentaries as plain mutable state: a numeric id, a
 * display name, a folder name, and the name and location of a cover image. Objects are built
 * empty, with only the id, or with every field, and each field then has a plain getter and setter
 * that does no checking. The display name doubles as the text returned by toString.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

public class GeneroSerieYDocumental {
    private int idGeneroSerieYDocumental;
    private String generoSerieYDocumental;
    private String nombreCarpetaGeneroSerieYDocumental;
    private String nombrePortadaGeneroSerieYDocumental;
    private String locacionPortadaGeneroSerieYDocumental;

    /**
     * Leaves the id at 0 and every string at null until the setters fill them in.
     */
    public GeneroSerieYDocumental() {}

    /**
     * Sets only the id; the four strings stay null, so toString on such an object returns null
     * rather than a name.
     */
    public GeneroSerieYDocumental(int idGeneroSerieYDocumental) {
        this.idGeneroSerieYDocumental = idGeneroSerieYDocumental;
    }

    /**
     * Stores each argument as given, with no trimming, validation or null checks, so an empty or
     * null name passes straight through.
     */
    public GeneroSerieYDocumental(int idGeneroSerieYDocumental, String generoSerieYDocumental, String nombreCarpetaGeneroSerieYDocumental, String nombrePortadaGeneroSerieYDocumental, String locacionPortadaGeneroSerieYDocumental) {
        this.idGeneroSerieYDocumental = idGeneroSerieYDocumental;
        this.generoSerieYDocumental = generoSerieYDocumental;
        this.nombreCarpetaGeneroSerieYDocumental = nombreCarpetaGeneroSerieYDocumental;
        this.nombrePortadaGeneroSerieYDocumental = nombrePortadaGeneroSerieYDocumental;
        this.locacionPortadaGeneroSerieYDocumental = locacionPortadaGeneroSerieYDocumental;
    }

    public int getIdGeneroSerieYDocumental() {
        return idGeneroSerieYDocumental;
    }

    public void setIdGeneroSerieYDocumental(int idGeneroSerieYDocumental) {
        this.idGeneroSerieYDocumental = idGeneroSerieYDocumental;
    }

    public String getGeneroSerieYDocumental() {
        return generoSerieYDocumental;
    }

    public void setGeneroSerieYDocumental(String generoSerieYDocumental) {
        this.generoSerieYDocumental = generoSerieYDocumental;
    }

    public String getNombreCarpetaGeneroSerieYDocumental() {
        return nombreCarpetaGeneroSerieYDocumental;
    }

    public void setNombreCarpetaGeneroSerieYDocumental(String nombreCarpetaGeneroSerieYDocumental) {
        this.nombreCarpetaGeneroSerieYDocumental = nombreCarpetaGeneroSerieYDocumental;
    }

    public String getNombrePortadaGeneroSerieYDocumental() {
        return nombrePortadaGeneroSerieYDocumental;
    }

    public void setNombrePortadaGeneroSerieYDocumental(String nombrePortadaGeneroSerieYDocumental) {
        this.nombrePortadaGeneroSerieYDocumental = nombrePortadaGeneroSerieYDocumental;
    }

    public String getLocacionPortadaGeneroSerieYDocumental() {
        return locacionPortadaGeneroSerieYDocumental;
    }

    public void setLocacionPortadaGeneroSerieYDocumental(String locacionPortadaGeneroSerieYDocumental) {
        this.locacionPortadaGeneroSerieYDocumental = locacionPortadaGeneroSerieYDocumental;
    }

    /**
     * Returns the stored name unchanged, which is null for an object built with only an id.
     */
    @Override
    public String toString() {
        return getGeneroSerieYDocumental();
    }
}
