package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Body of createEMR (a new patient's record from the cancer and its stage) and of relateEMR, for
 * the push (pushId) it answers.
 */
public class NewPatientPostBean {

    private String token;
    private String pushId;
    private String cancer;
    private String stage;
    private String stageCategory;
    private List<String> stageKeys;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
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
