/*
 * Carries one song record: id, a GeneroCancion object, title, artist and album text, a file name
 * and location, three Dates and two int counters. Values go in through a constructor or setter and
 * come back unchanged from the getters, with no checks between them. The no-argument and id-only
 * constructors leave Strings, Dates and the genre null and the counters at zero, so callers must
 * fill the rest before relying on them.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

import java.util.Date;

public class Cancion {

    /**
     * ***************** Varibles ******************
     */
    private int IdCancion;
    private GeneroCancion generoCancion;
    private String tituloCancion;
    private String artista;
    private String album;
    private String nombreArchivoCancion;
    private String locacionArchivoCancion;
    /**
     * The three Dates are stored and returned as the very instances passed in, so a caller that
     * later mutates one changes this song's value too; no order between the start and end dates is
     * enforced.
     */
    private Date fechaAltaCancion;
    private Date fechaInicioCancion;
    private Date fechaFinCancion;
    /**
     * Both counters are plain ints with no range check; each setter accepts any value, negatives
     * included, and they stay at zero unless the full constructor or a setter gives them one.
     */
    private int impactosCancion;
    private int vistasCancion;

    /**
     * **************** Constructores *******************
     */
    public Cancion() {
    }

    public Cancion(int IdCancion) {
        this.IdCancion = IdCancion;
    }

    /**
     * Takes the arguments in field order, with five Strings in a row (title, artist, album, file
     * name, file location) followed by three Dates, so a swapped pair compiles and is stored
     * silently.
     */
    public Cancion(int IdCancion, GeneroCancion generoCancion, String tituloCancion, String artista, String album, 
            String nombreArchivoCancion, String locacionArchivoCancion, Date fechaAltaCancion, Date fechaInicioCancion, 
            Date fechaFinCancion, int impactosCancion, int vistasCancion) {
        this.IdCancion = IdCancion;
        this.generoCancion = generoCancion;
        this.tituloCancion = tituloCancion;
        this.artista = artista;
        this.album = album;
        this.nombreArchivoCancion = nombreArchivoCancion;
        this.locacionArchivoCancion = locacionArchivoCancion;
        this.fechaAltaCancion = fechaAltaCancion;
        this.fechaInicioCancion = fechaInicioCancion;
        this.fechaFinCancion = fechaFinCancion;
        this.impactosCancion = impactosCancion;
        this.vistasCancion = vistasCancion;
    }

    /**
     * ************* Getters And Setters ********************
     */
    public int getIdCancion() {
        return IdCancion;
    }

    public void setIdCancion(int IdCancion) {
        this.IdCancion = IdCancion;
    }

    public GeneroCancion getGeneroCancion() {
        return generoCancion;
    }

    public void setGeneroCancion(GeneroCancion generoCancion) {
        this.generoCancion = generoCancion;
    }

    public String getTituloCancion() {
        return tituloCancion;
    }

    public void setTituloCancion(String tituloCancion) {
        this.tituloCancion = tituloCancion;
    }

    public String getArtista() {
        return artista;
    }

    public void setArtista(String artista) {
        this.artista = artista;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getNombreArchivoCancion() {
        return nombreArchivoCancion;
    }

    public void setNombreArchivoCancion(String nombreArchivoCancion) {
        this.nombreArchivoCancion = nombreArchivoCancion;
    }

    public String getLocacionArchivoCancion() {
        return locacionArchivoCancion;
    }

    public void setLocacionArchivoCancion(String locacionArchivoCancion) {
        this.locacionArchivoCancion = locacionArchivoCancion;
    }

    public Date getFechaAltaCancion() {
        return fechaAltaCancion;
    }

    public void setFechaAltaCancion(Date fechaAltaCancion) {
        this.fechaAltaCancion = fechaAltaCancion;
    }

    public Date getFechaInicioCancion() {
        return fechaInicioCancion;
    }

    public void setFechaInicioCancion(Date fechaInicioCancion) {
        this.fechaInicioCancion = fechaInicioCancion;
    }

    public Date getFechaFinCancion() {
        return fechaFinCancion;
    }

    public void setFechaFinCancion(Date fechaFinCancion) {
        this.fechaFinCancion = fechaFinCancion;
    }

    public int getImpactosCancion() {
        return impactosCancion;
    }

    public void setImpactosCancion(int impactosCancion) {
        this.impactosCancion = impactosCancion;
    }

    public int getVistasCancion() {
        return vistasCancion;
    }

    public void setVistasCancion(int vistasCancion) {
        this.vistasCancion = vistasCancion;
    }

    @Override
    public String toString() {
        // Shows the song by its title only, returning null when the title is unset.
        return this.getTituloCancion();
    }

}
