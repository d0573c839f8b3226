/*
 * Carries one search or scan result together with the reply's success code and error text, so a
 * single object serves both as the reply and as the person shown. It implements Serializable and
 * its fields are strings, ints and a list of strings, so it can go through Java serialization
 * whole, provided the goodAt list's own class is serializable.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A doctor or patient found by search or scan; type tells which ("医生" for a doctor).
 */
public class PersonSearchBean implements Serializable {
    private int success;
    private String error;
    private String objectId;
    private String type;
    private String id;
    private String patient;
    private String name;
    private String sex;
    private String avatar;
    private String hospital;
    private String department;
    private String title;
    private String about;
    private List<String> goodAt;
    /**
     * status is the only field with a setter, so a caller can change it locally after the object
     * is filled; every other field is read-only here.
     */
    private int status;

    public int getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getPatient() {
        return patient;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getHospital() {
        return hospital;
    }

    public String getDepartment() {
        return department;
    }

    public String getTitle() {
        return title;
    }

    public String getAbout() {
        return about;
    }

    public List<String> getGoodAt() {
        return goodAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
