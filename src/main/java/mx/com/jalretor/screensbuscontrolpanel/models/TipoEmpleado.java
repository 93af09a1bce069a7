/*
 * Pairs an employee type id, which has no setter, with a text. The one-argument constructor leaves
 * the text null, for a key that only carries the id to a lookup.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

/**
 * Employee type pairing a numeric id with its display text.
 */
public class TipoEmpleado {
    private int idTipoEmpleado;
    private String tipoEmpleado;

    public TipoEmpleado(int idTipoEmpleado) {
        this.idTipoEmpleado = idTipoEmpleado;
    }

    public TipoEmpleado(int idTipoEmpleado, String tipoEmpleado) {
        this.idTipoEmpleado = idTipoEmpleado;
        this.tipoEmpleado = tipoEmpleado;
    }

    public int getIdTipoEmpleado() {
        return idTipoEmpleado;
    }

    public String getTipoEmpleado() {
        return tipoEmpleado;
    }

    public void setTipoEmpleado(String tipoEmpleado) {
        this.tipoEmpleado = tipoEmpleado;
    }
}
