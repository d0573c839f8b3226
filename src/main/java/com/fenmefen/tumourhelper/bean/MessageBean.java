package com.fenmefen.tumourhelper.bean;



/**
 * Body asking for clinical trials by cancer, area (location) and kind of sponsor (source).
 */
public class MessageBean {

    private String token;
    private String cancer;
    private String location;
    private String source;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCancer(String cancer) {
        this.cancer = cancer;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
