package mx.com.jalretor.screensbuscontrolpanel.daos;

import mx.com.jalretor.screensbuscontrolpanel.models.Password;

/**
 * Interfaz de la clase Password
 *
 */
public interface IPasswordDAO {
    /**
     * Returns true when the given password is accepted.
     */
    public boolean comprobePassword(Password p);
}
