/*
 * Holds one employee record: int id, linked Marca and TipoEmpleado, a name, two surname fields, an
 * email and a registration Date. Besides plain getters and setters it builds two display strings
 * from the name fields, a full one with both surnames and a shorter one with the first surname
 * only.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

import java.util.Date;

public class Empleado {

    /**
     * ************** Variables ******************
     */
    private int idEmpleado;
    private Marca marca;
    private TipoEmpleado tipoEmpleado;
    private String nombreEmpleado;
    private String apellidoPaternoEmpleado;
    private String apellidoMaternoEmpleado;
    private String correo;
    /**
     * The Date instance is shared with whoever passed or read it, so mutating it elsewhere changes
     * this employee's value.
     */
    private Date fechaAltaEmpleado;

    /**
     * ********* Constructores *****************
     */
    public Empleado() {
    }

    public Empleado(int idEmpleado) {
        this.idEmpleado = idEmpleado;
    }

    public Empleado(int idEmpleado, Marca marca, TipoEmpleado tipoEmpleado, String nombreEmpleado, String apellidoPaternoEmpleado, String apellidoMaternoEmpleado, String correo, Date fechaAltaEmpleado) {
        this.idEmpleado = idEmpleado;
        this.marca = marca;
        this.tipoEmpleado = tipoEmpleado;
        this.nombreEmpleado = nombreEmpleado;
        this.apellidoPaternoEmpleado = apellidoPaternoEmpleado;
        this.apellidoMaternoEmpleado = apellidoMaternoEmpleado;
        this.correo = correo;
        this.fechaAltaEmpleado = fechaAltaEmpleado;
    }

    /**
     * *************** Getters and Setters ************************
     */
    public Date getFechaAltaEmpleado() {
        return fechaAltaEmpleado;
    }

    public void setFechaAltaEmpleado(Date fechaAltaEmpleado) {
        this.fechaAltaEmpleado = fechaAltaEmpleado;
    }

    public int getIdEmpleado() {
        return idEmpleado;
    }

    public void setIdEmpleado(int idEmpleado) {
        this.idEmpleado = idEmpleado;
    }

    public Marca getMarca() {
        return marca;
    }

    public void setMarca(Marca marca) {
        this.marca = marca;
    }

    public TipoEmpleado getTipoEmpleado() {
        return tipoEmpleado;
    }

    public void setTipoEmpleado(TipoEmpleado tipoEmpleado) {
        this.tipoEmpleado = tipoEmpleado;
    }

    public String getNombreEmpleado() {
        return nombreEmpleado;
    }

    public void setNombreEmpleado(String nombreEmpleado) {
        this.nombreEmpleado = nombreEmpleado;
    }

    public String getApellidoPaternoEmpleado() {
        return apellidoPaternoEmpleado;
    }

    public void setApellidoPaternoEmpleado(String apellidoPaternoEmpleado) {
        this.apellidoPaternoEmpleado = apellidoPaternoEmpleado;
    }

    public String getApellidoMaternoEmpleado() {
        return apellidoMaternoEmpleado;
    }

    public void setApellidoMaternoEmpleado(String apellidoMaternoEmpleado) {
        this.apellidoMaternoEmpleado = apellidoMaternoEmpleado;
    }

    /**
     * Joins nombreEmpleado, apellidoPaternoEmpleado and apellidoMaternoEmpleado with single
     * spaces, so "N", "P", "M" gives "N P M"; concatenation turns a null part into the text null,
     * so an unset apellidoMaternoEmpleado yields "N P null".
     */
    public String getNombreCompletoEmpleado() {
        return this.getNombreEmpleado() + " " + this.getApellidoPaternoEmpleado() + " " + this.getApellidoMaternoEmpleado();
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    @Override
    public String toString() {
        // Uses only nombreEmpleado and apellidoPaternoEmpleado, one space apart, so two employees
        // sharing both show the same text; unset parts appear as null.
        return this.getNombreEmpleado() + " " + this.getApellidoPaternoEmpleado();
    }

}
