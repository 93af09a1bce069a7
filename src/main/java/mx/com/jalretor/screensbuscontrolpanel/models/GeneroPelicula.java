/*
 * Models a movie genre with the same shape as GeneroCancion: an int id, a label, a folder name,
 * and a cover file name with its location. All values pass through unchanged between the
 * constructor or setters and the getters. No method joins the folder, cover name and location into
 * a path.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

public class GeneroPelicula {

    /**
     * **************** Variables ******************
     */
    private int idGeneroPelicula;
    private String generoPelicula;
    private String nombreCarpetaGeneroPelicula;
    private String nombrePortadaGeneroPelicula;
    /**
     * Nothing here checks that the cover location and cover name fit together; each setter
     * replaces its own field alone.
     */
    private String locacionPortadaGeneroPelicula;

    /**
     * *************** Constructores *****************
     */
    public GeneroPelicula() {
    }

    public GeneroPelicula(int idGeneroPelicula) {
        this.idGeneroPelicula = idGeneroPelicula;
    }

    /**
     * After the id come four Strings in field order (label, folder name, cover name, cover
     * location), and the compiler cannot catch two of them swapped.
     */
    public GeneroPelicula(int idGeneroPelicula, String generoPelicula, String nombreCarpetaGeneroPelicula, String nombrePortadaGeneroPelicula, String locacionPortadaGeneroPelicula) {
        this.idGeneroPelicula = idGeneroPelicula;
        this.generoPelicula = generoPelicula;
        this.nombreCarpetaGeneroPelicula = nombreCarpetaGeneroPelicula;
        this.nombrePortadaGeneroPelicula = nombrePortadaGeneroPelicula;
        this.locacionPortadaGeneroPelicula = locacionPortadaGeneroPelicula;
    }

    /**
     * *************** Getters and Setters ******************
     */
    public int getIdGeneroPelicula() {
        return idGeneroPelicula;
    }

    public void setIdGeneroPelicula(int idGeneroPelicula) {
        this.idGeneroPelicula = idGeneroPelicula;
    }

    public String getGeneroPelicula() {
        return generoPelicula;
    }

    public void setGeneroPelicula(String generoPelicula) {
        this.generoPelicula = generoPelicula;
    }

    public String getNombreCarpetaGeneroPelicula() {
        return nombreCarpetaGeneroPelicula;
    }

    public void setNombreCarpetaGeneroPelicula(String nombreCarpetaGeneroPelicula) {
        this.nombreCarpetaGeneroPelicula = nombreCarpetaGeneroPelicula;
    }

    public String getNombrePortadaGeneroPelicula() {
        return nombrePortadaGeneroPelicula;
    }

    public void setNombrePortadaGeneroPelicula(String nombrePortadaGeneroPelicula) {
        this.nombrePortadaGeneroPelicula = nombrePortadaGeneroPelicula;
    }

    public String getLocacionPortadaGeneroPelicula() {
        return locacionPortadaGeneroPelicula;
    }

    public void setLocacionPortadaGeneroPelicula(String locacionPortadaGeneroPelicula) {
        this.locacionPortadaGeneroPelicula = locacionPortadaGeneroPelicula;
    }

    @Override
    public String toString() {
        // Returns the label alone, or null while it is unset.
        return this.getGeneroPelicula();
    }

}
