/*
 * Wraps an Autobus under its own separate int id, pairing the two with no further data, checks or
 * logic beyond plain getters and setters.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

public class AutobusLocal {

    /**
     * ************* Variables *******************
     */
    private int idAutobusLocal;
    private Autobus autobus;

    /**
     * *********** Constructores ****************
     */
    public AutobusLocal() {
    }

    public AutobusLocal(int idAutobusLocal) {
        this.idAutobusLocal = idAutobusLocal;
    }

    public AutobusLocal(int idAutobusLocal, Autobus autobus) {
        this.idAutobusLocal = idAutobusLocal;
        this.autobus = autobus;
    }

    /**
     * ************* Getters and Setters ****************
     */
    public Autobus getAutobus() {
        return autobus;
    }

    public void setAutobus(Autobus autobus) {
        this.autobus = autobus;
    }

    public int getIdAutobusLocal() {
        return idAutobusLocal;
    }

    public void setIdAutobusLocal(int idAutobusLocal) {
        this.idAutobusLocal = idAutobusLocal;
    }

    @Override
    public String toString() {
        // Reads the number through the wrapped Autobus, so autobus must be set first; after the
        // no-argument or id-only constructor it is null and this call throws NullPointerException.
        return this.getAutobus().getNumeroAutobus();
    }

}
