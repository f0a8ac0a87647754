/*
 * Holds one Jwt string behind a plain getter and setter.
 */
package com.example.countrybuild.bean;

public class LoginEntity {
    private String Jwt;

    public String getJwt() {
        return Jwt;
    }

    public void setJwt(String jwt) {
        Jwt = jwt;
    }
}
