/*
 * Wraps a single Ruta reference under its own id, with plain accessors and no toString override.
 * The id-only constructor leaves the route null, so getRuta returns null until setRuta is called.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

public class RutaActual {
    private int idRutaActual;
    private Ruta ruta;

    public RutaActual() {
    }

    public RutaActual(int idRutaActual) {
        this.idRutaActual = idRutaActual;
    }

    public RutaActual(int idRutaActual, Ruta ruta) {
        this.idRutaActual = idRutaActual;
        this.ruta = ruta;
    }

    public int getIdRutaActual() {
        return idRutaActual;
    }

    public void setIdRutaActual(int idRutaActual) {
        this.idRutaActual = idRutaActual;
    }

    public Ruta getRuta() {
        return ruta;
    }

    public void setRuta(Ruta ruta) {
        this.ruta = ruta;
    }
}
