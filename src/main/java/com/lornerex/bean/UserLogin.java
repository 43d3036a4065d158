package com.lornerex.bean;

/** The log-in request body: user name and password, sent as JSON. */
public class UserLogin {
    public String username;
    public String password;
}
