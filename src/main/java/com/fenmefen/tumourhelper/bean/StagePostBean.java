/*
 * Holds a staging result to post for a patient: cancer, stage category, value and the keys it came
 * from. Callers set token and patient, which cannot be read back; the other four fields can.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A staging result as it is posted for a patient.
 */
public class StagePostBean implements Serializable {
    private String token;
    private String patient;
    private String cancer;
    private String stageCategory;
    private String value;
    /**
     * keys is stored as given, not copied, so the object serialized is the caller's list, which
     * must itself be serializable, as ArrayList is.
     */
    private List<String> keys;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public String getCancer() {
        return cancer;
    }

    public void setCancer(String cancer) {
        this.cancer = cancer;
    }

    public String getStageCategory() {
        return stageCategory;
    }

    public void setStageCategory(String stageCategory) {
        this.stageCategory = stageCategory;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}
