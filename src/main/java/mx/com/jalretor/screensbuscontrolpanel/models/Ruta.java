/*
 * Describes one route: an id, the Marca and TipoRuta it refers to, origin and destination text,
 * and an integer duration. Values are assigned and returned unchanged, and toString joins the two
 * endpoints.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

public class Ruta {
    private int idRuta;
    /**
     * Holds the Marca instance that was passed in, not an id or a copy, so edits to that Marca
     * show through this route.
     */
    private Marca marca;
    private TipoRuta tipoRuta;
    private String origen;
    private String destino;
    private int duracionRuta;

    public Ruta() {}

    public Ruta(int idRuta){
        this.idRuta = idRuta;
    }

    public Ruta(int idRuta, Marca marca, TipoRuta tipoRuta, String origen, String destino, int duracionRuta) {
        this.idRuta = idRuta;
        this.marca = marca;
        this.tipoRuta = tipoRuta;
        this.origen = origen;
        this.destino = destino;
        this.duracionRuta = duracionRuta;
    }

    public int getIdRuta() {
        return idRuta;
    }

    public void setIdRuta(int idRuta) {
        this.idRuta = idRuta;
    }

    public Marca getMarca() {
        return marca;
    }

    public void setMarca(Marca marca) {
        this.marca = marca;
    }

    public TipoRuta getTipoRuta() {
        return tipoRuta;
    }

    public void setTipoRuta(TipoRuta tipoRuta) {
        this.tipoRuta = tipoRuta;
    }

    public String getOrigen() {
        return origen;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    public String getDestino() {
        return destino;
    }

    public void setDestino(String destino) {
        this.destino = destino;
    }

    public int getDuracionRuta() {
        return duracionRuta;
    }

    public void setDuracionRuta(int duracionRuta) {
        this.duracionRuta = duracionRuta;
    }

    /**
     * Builds the origin, a space-dash-space separator, then the destination, so origen "A" and
     * destino "B" give "A - B". String concatenation renders an unset endpoint as the text null.
     */
    @Override
    public String toString() {
        return getOrigen() + " - " + getDestino();
    }
}
