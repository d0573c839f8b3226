/*
 * Builds the request body for making a patient from a staging result; it has setters only, so
 * callers fill token, cancer, stage, category and keys before sending it.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Body of newPatientWithOutName: a new patient made from a staging result.
 */
public class DiseaseNewPatientBean {

    private String token;
    private String cancer;
    private String stage;
    private String stageCategory;
    /**
     * Any field left unset stays null.
     */
    private List<String> stageKeys;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCancer(String cancer) {
        this.cancer = cancer;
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
