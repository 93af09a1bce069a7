/*
 * Describes a song genre held by Cancion: an int id, a label, a folder name, and a cover file name
 * with its location. Each value is written as given by the full constructor or a setter and read
 * back unchanged by its getter. The class itself never combines the folder, cover name and
 * location into a path.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

public class GeneroCancion {

    /**
     * *********** Variables ****************
     */
    private int idGeneroCancion;
    private String generoCancion;
    /**
     * The folder name, cover name and cover location are independent Strings; none is derived from
     * another, so changing one leaves the others as they were.
     */
    private String nombreCarpetaGeneroCancion;
    private String nombrePortadaGeneroCancion;
    private String locacionPortadaGeneroCancion;

    /**
     * *********** Constructores **************
     */
    public GeneroCancion() {
    }

    public GeneroCancion(int idGeneroCancion) {
        this.idGeneroCancion = idGeneroCancion;
    }

    /**
     * Four String parameters follow the id in a row (label, folder name, cover name, cover
     * location), so a swapped pair compiles and is stored without complaint.
     */
    public GeneroCancion(int idGeneroCancion, String generoCancion, String nombreCarpetaGeneroCancion, String nombrePortadaGeneroCancion, String locacionPortadaGeneroCancion) {
        this.idGeneroCancion = idGeneroCancion;
        this.generoCancion = generoCancion;
        this.nombreCarpetaGeneroCancion = nombreCarpetaGeneroCancion;
        this.nombrePortadaGeneroCancion = nombrePortadaGeneroCancion;
        this.locacionPortadaGeneroCancion = locacionPortadaGeneroCancion;
    }

    /**
     * *********** Getters and Setters ***************
     */
    public int getIdGeneroCancion() {
        return idGeneroCancion;
    }

    public void setIdGeneroCancion(int idGeneroCancion) {
        this.idGeneroCancion = idGeneroCancion;
    }

    public String getGeneroCancion() {
        return generoCancion;
    }

    public void setGeneroCancion(String generoCancion) {
        this.generoCancion = generoCancion;
    }

    public String getNombreCarpetaGeneroCancion() {
        return nombreCarpetaGeneroCancion;
    }

    public void setNombreCarpetaGeneroCancion(String nombreCarpetaGeneroCancion) {
        this.nombreCarpetaGeneroCancion = nombreCarpetaGeneroCancion;
    }

    public String getNombrePortadaGeneroCancion() {
        return nombrePortadaGeneroCancion;
    }

    public void setNombrePortadaGeneroCancion(String nombrePortadaGeneroCancion) {
        this.nombrePortadaGeneroCancion = nombrePortadaGeneroCancion;
    }

    public String getLocacionPortadaGeneroCancion() {
        return locacionPortadaGeneroCancion;
    }

    public void setLocacionPortadaGeneroCancion(String locacionPortadaGeneroCancion) {
        this.locacionPortadaGeneroCancion = locacionPortadaGeneroCancion;
    }

    @Override
    public String toString() {
        return this.getGeneroCancion();
    }

}
