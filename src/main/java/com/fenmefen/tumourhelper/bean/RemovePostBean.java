package com.fenmefen.tumourhelper.bean;

/**
 * Request removing one of the doctor's custom prescriptions.
 */
public class RemovePostBean {
    private String token;
    private String id;

    public void setToken(String token) {
        this.token = token;
    }

    public void setId(String id) {
        this.id = id;
    }
}
