/*
 * A plain holder filled through its setters and read back through its getters; both fields stay
 * null until set, and nothing checks their content.
 */
package com.lornerex.bean;

/** The account fields that log in and register send to the API as JSON. */
public class UserLogin {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
