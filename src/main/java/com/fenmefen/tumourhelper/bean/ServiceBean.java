package com.fenmefen.tumourhelper.bean;

/**
 * The assistant that serves the doctor: its chat id and name.
 */
public class ServiceBean {
    private int success;
    private String doctor;
    private String name;

    public int getSuccess() {
        return success;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getName() {
        return name;
    }
}
