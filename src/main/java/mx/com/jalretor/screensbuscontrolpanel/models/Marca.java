/*
 * Models one marca record: an id, a name, a folder name, a NivelMarca and an EstadoMarca
 * reference, and two dates. It only holds data: constructors and setters assign, getters return
 * the same objects, and toString yields the name. Ruta stores a Marca reference, so a change made
 * through these setters is seen by every Ruta that refers to this instance.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

import java.util.Date;

public class Marca {
    private int idMarca;
    private String nombreMarca;
    private String nombreCarpetaMarca;
    /**
     * The level and state are kept as object references rather than ids. A Marca built with the
     * id-only constructor leaves both null, so callers must check before calling methods on them.
     */
    private NivelMarca nivelMarca;
    private EstadoMarca estadoMarca;
    /**
     * Neither date is compared with the other or with the current time here; fechaCaducidad is
     * only recorded, not enforced.
     */
    private Date fechaCaducidad;
    private Date fechaAltaMarca;

    public Marca() {}

    public Marca(int idMarca){
        this.idMarca = idMarca;
    }

    public Marca(int idMarca, String nombreMarca, String nombreCarpetaMarca, NivelMarca nivelMarca, EstadoMarca estadoMarca, Date fechaCaducidad, Date fechaAltaMarca) {
        this.idMarca = idMarca;
        this.nombreMarca = nombreMarca;
        this.nombreCarpetaMarca = nombreCarpetaMarca;
        this.nivelMarca = nivelMarca;
        this.estadoMarca = estadoMarca;
        this.fechaCaducidad = fechaCaducidad;
        this.fechaAltaMarca = fechaAltaMarca;
    }

    public Date getFechaAltaMarca() {
        return fechaAltaMarca;
    }

    public void setFechaAltaMarca(Date fechaAltaMarca) {
        this.fechaAltaMarca = fechaAltaMarca;
    }

    public int getIdMarca() {
        return idMarca;
    }

    public void setIdMarca(int idMarca) {
        this.idMarca = idMarca;
    }

    public String getNombreMarca() {
        return nombreMarca;
    }

    public void setNombreMarca(String nombreMarca) {
        this.nombreMarca = nombreMarca;
    }

    public String getNombreCarpetaMarca() {
        return nombreCarpetaMarca;
    }

    public void setNombreCarpetaMarca(String nombreCarpetaMarca) {
        this.nombreCarpetaMarca = nombreCarpetaMarca;
    }

    public NivelMarca getNivelMarca() {
        return nivelMarca;
    }

    public void setNivelMarca(NivelMarca nivelMarca) {
        this.nivelMarca = nivelMarca;
    }

    public EstadoMarca getEstadoMarca() {
        return estadoMarca;
    }

    public void setEstadoMarca(EstadoMarca estadoMarca) {
        this.estadoMarca = estadoMarca;
    }

    public Date getFechaCaducidad() {
        return fechaCaducidad;
    }

    public void setFechaCaducidad(Date fechaCaducidad) {
        this.fechaCaducidad = fechaCaducidad;
    }

    @Override
    public String toString() {
        return getNombreMarca();
    }
}
