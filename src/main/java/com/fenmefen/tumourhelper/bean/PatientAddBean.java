/*
 * Holds a new patient's details for posting. Every field has a setter except birthday; name, sex
 * and birthday are the only fields with getters. The class implements Serializable, so a filled
 * body can be written with Java serialization, as long as stageKeys is a serializable list.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A new patient's details as the add and edit screens post them.
 */
public class PatientAddBean implements Serializable {
    private String token;
    private String name;
    private String sex;
    /**
     * birthday is only read here; no method of this class assigns it.
     */
    private String birthday;
    /**
     * These numbers are primitive floats, so an unset one is 0.0, not null, and a real zero can't
     * be told apart from a value never set. PatientBean keeps age as an int and the other numbers
     * as doubles.
     */
    private float age;
    private String cancer;
    private float cr;
    private String emergencyPhone;
    private float height;
    private float weight;
    private String mobilePhone;
    private String stage;
    private String stageCategory;
    private List<String> stageKeys;

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setAge(float age) {
        this.age = age;
    }

    public void setCancer(String cancer) {
        this.cancer = cancer;
    }

    public void setCr(float cr) {
        this.cr = cr;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setStageCategory(String stageCategory) {
        this.stageCategory = stageCategory;
    }

    public void setStageKeys(List<String> stageKeys) {
        this.stageKeys = stageKeys;
    }
}
