/*
 * Pairs a media type id with its text. The id is fixed, while the text may be set later or stay
 * null.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

/**
 * Media type of a playlist entry: 1 Publicidad, 2 Pelicula, 3 Serie, 4 Documental.
 */
public class TipoMultimedia {
    private int idTipoMultimedia;
    private String tipoMultimedia;

    /**
     * Leaves the text null; used as a key that only carries the id, as in the playlist and DAO
     * tests.
     */
    public TipoMultimedia(int idTipoMultimedia) {
        this.idTipoMultimedia = idTipoMultimedia;
    }

    public TipoMultimedia(int idTipoMultimedia, String tipoMultimedia) {
        this.idTipoMultimedia = idTipoMultimedia;
        this.tipoMultimedia = tipoMultimedia;
    }

    public int getIdTipoMultimedia() {
        return idTipoMultimedia;
    }

    public String getTipoMultimedia() {
        return tipoMultimedia;
    }

    public void setTipoMultimedia(String tipoMultimedia) {
        this.tipoMultimedia = tipoMultimedia;
    }
}
