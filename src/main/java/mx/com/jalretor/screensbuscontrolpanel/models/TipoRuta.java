/*
 * Pairs a route type id, which has no setter, with a text that the one-argument constructor leaves
 * null and setTipoRuta may fill in.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

/**
 * Route type pairing a numeric id with its display text.
 */
public class TipoRuta {
    private int idTipoRuta;
    private String tipoRuta;

    public TipoRuta(int idTipoRuta) {
        this.idTipoRuta = idTipoRuta;
    }

    public TipoRuta(int idTipoRuta, String tipoRuta) {
        this.idTipoRuta = idTipoRuta;
        this.tipoRuta = tipoRuta;
    }

    public int getIdTipoRuta() {
        return idTipoRuta;
    }

    public String getTipoRuta() {
        return tipoRuta;
    }

    public void setTipoRuta(String tipoRuta) {
        this.tipoRuta = tipoRuta;
    }
}
