package com.fenmefen.tumourhelper.bean;



/**
 * Body that records a surgery of a patient, with the uploaded picture of its pathology report.
 */
public class EMRSurgeryAddBean {

    private String token;
    private String patient;
    private String time;
    private String operation;
    private String pathologyImage;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setPathologyImage(String pathologyImage) {
        this.pathologyImage = pathologyImage;
    }
}
