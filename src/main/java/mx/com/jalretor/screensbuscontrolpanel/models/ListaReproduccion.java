/*
 * Represents one playlist entry as a mutable holder of an id, a title, a media path, an integer
 * duration and a TipoMultimedia reference. Fields are filled through the full constructor or the
 * setters and read back through the getters, with no checks on any value; toString gives the
 * title.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

public class ListaReproduccion {
    private int idListaReproduccion;
    private String tituloMultimedia;
    private String rutaMultimedia;
    private int duracionMultimedia;
    /**
     * Holds the TipoMultimedia object that was passed in, so this entry shares that instance
     * rather than holding its own copy.
     */
    private TipoMultimedia tipoMultimedia;

    public ListaReproduccion() {}

    public ListaReproduccion(int idListaReproduccion){
        this.idListaReproduccion = idListaReproduccion;
    }

    /**
     * Stores the five arguments as given; a zero or negative duration and a null path are
     * accepted.
     */
    public ListaReproduccion(int idListaReproduccion, String tituloMultimedia, String rutaMultimedia, int duracionMultimedia, TipoMultimedia tipoMultimedia) {
        this.idListaReproduccion = idListaReproduccion;
        this.tituloMultimedia = tituloMultimedia;
        this.rutaMultimedia = rutaMultimedia;
        this.duracionMultimedia = duracionMultimedia;
        this.tipoMultimedia = tipoMultimedia;
    }

    public int getIdListaReproduccion() {
        return idListaReproduccion;
    }

    public void setIdListaReproduccion(int idListaReproduccion) {
        this.idListaReproduccion = idListaReproduccion;
    }

    public String getTituloMultimedia() {
        return tituloMultimedia;
    }

    public void setTituloMultimedia(String tituloMultimedia) {
        this.tituloMultimedia = tituloMultimedia;
    }

    public String getRutaMultimedia() {
        return rutaMultimedia;
    }

    public void setRutaMultimedia(String rutaMultimedia) {
        this.rutaMultimedia = rutaMultimedia;
    }

    public int getDuracionMultimedia() {
        return duracionMultimedia;
    }

    public void setDuracionMultimedia(int duracionMultimedia) {
        this.duracionMultimedia = duracionMultimedia;
    }

    public TipoMultimedia getTipoMultimedia() {
        return tipoMultimedia;
    }

    public void setTipoMultimedia(TipoMultimedia tipoMultimedia) {
        this.tipoMultimedia = tipoMultimedia;
    }

    /**
     * Returns the title as stored, or null for an entry built from only an id.
     */
    @Override
    public String toString() {
        return getTituloMultimedia();
    }
}
