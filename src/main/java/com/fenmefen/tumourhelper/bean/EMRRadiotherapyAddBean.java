/*
 * Builds the body for recording a radiotherapy course, with setters for token, patient, date,
 * technology, area, session count and dose; only time can also be read back.
 */
package com.fenmefen.tumourhelper.bean;



/**
 * Body that records a radiotherapy course of a patient.
 */
public class EMRRadiotherapyAddBean {

    private String token;
    private String patient;
    private String time;
    private String technology;
    private String area;
    /**
     * amount and dosage are boxed Integer and Long, so they stay null until set, unlike the int
     * and long of the listing answer.
     */
    private Integer amount;
    private Long dosage;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setDosage(Long dosage) {
        this.dosage = dosage;
    }
}
