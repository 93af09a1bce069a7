/*
 * Pairs an id, fixed at construction, with a text that is null until it is given.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

/**
 * Kind of a series: 1 Serie or 2 Documental.
 */
public class TipoSerieYDocumental {
    private int idTipoSerieYDocumental;
    private String tipoSerieYDocumental;

    /**
     * Used with only the id as a lookup key; getTipoSerieYDocumental returns null until the text
     * is set by the other constructor or the setter.
     */
    public TipoSerieYDocumental(int idTipoSerieYDocumental) {
        this.idTipoSerieYDocumental = idTipoSerieYDocumental;
    }

    public TipoSerieYDocumental(int idTipoSerieYDocumental, String tipoSerieYDocumental) {
        this.idTipoSerieYDocumental = idTipoSerieYDocumental;
        this.tipoSerieYDocumental = tipoSerieYDocumental;
    }

    public int getIdTipoSerieYDocumental() {
        return idTipoSerieYDocumental;
    }

    public String getTipoSerieYDocumental() {
        return tipoSerieYDocumental;
    }

    public void setTipoSerieYDocumental(String tipoSerieYDocumental) {
        this.tipoSerieYDocumental = tipoSerieYDocumental;
    }
}
