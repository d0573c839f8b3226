package com.fenmefen.tumourhelper.bean;



/**
 * Answer of creating a patient's record: the new patient's id.
 */
public class NewPatientEMRBean {

    private int success;
    private String patient;

    public int getSuccess() {
        return success;
    }

    public String getPatient() {
        return patient;
    }
}
