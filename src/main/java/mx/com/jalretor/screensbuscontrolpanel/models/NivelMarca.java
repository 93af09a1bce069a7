/*
 * Pairs a numeric id with a level name, read and written through plain accessors; toString returns
 * the name, which is null when only the id was supplied.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

public class NivelMarca {
    private int idNivelMarca;
    private String nivelMarca;

    public NivelMarca(){
    }

    public NivelMarca(int idNivelMarca) {
        this.idNivelMarca = idNivelMarca;
    }

    /**
     * Stores both values unchecked, so duplicate names or ids are not detected here.
     */
    public NivelMarca(int idNivelMarca, String nivelMarca) {
        this.idNivelMarca = idNivelMarca;
        this.nivelMarca = nivelMarca;
    }

    public int getIdNivelMarca() {
        return idNivelMarca;
    }

    public void setIdNivelMarca(int idNivelMarca) {
        this.idNivelMarca = idNivelMarca;
    }

    public String getNivelMarca() {
        return nivelMarca;
    }

    public void setNivelMarca(String nivelMarca) {
        this.nivelMarca = nivelMarca;
    }

    @Override
    public String toString() {
        return getNivelMarca();
    }
}
