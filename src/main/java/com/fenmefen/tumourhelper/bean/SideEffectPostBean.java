/*
 * Holds one side-effect note to post: the token, the patient, a class object id and the note text,
 * all set by callers and none read back.
 */
package com.fenmefen.tumourhelper.bean;

/**
 * A side-effect note posted for a patient.
 */
public class SideEffectPostBean {
    private String token;
    private String patient;
    private String classObjId;
    private String content;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public void setClassObjId(String classObjId) {
        this.classObjId = classObjId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
