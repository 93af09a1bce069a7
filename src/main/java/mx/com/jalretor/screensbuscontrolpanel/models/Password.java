/*
 * Holds an id and a password string with plain accessors. It defines no toString, so printing it
 * shows Object's default class-and-hash text rather than the password.
 */
package mx.com.jalretor.screensbuscontrolpanel.models;

public class Password {
    private int idPassword;
    private String password;

    public Password() {}

    public Password(int idPassword) {
        this.idPassword = idPassword;
    }

    public Password(int idPassword, String password) {
        this.idPassword = idPassword;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getIdPassword() {
        return idPassword;
    }

    public void setIdPassword(int idPassword) {
        this.idPassword = idPassword;
    }
}
