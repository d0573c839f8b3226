/*
 * Describes one to-do or notification: its identity (pushId, category, type), its text (title,
 * alert), its state (status, timestamp, createdAt), the patient it concerns and a body of
 * undeclared type. Only body and status have setters, so a caller can replace body with what it
 * converts it to and update status in place; every other field keeps the value it came with.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;

/**
 * One to-do or notification; body is the push's own body, parsed by each screen.
 */
public class WorkResultBean implements Serializable {
    private int success;
    private String pushId;
    private String category;
    private int type;
    private String title;
    private String alert;
    /**
     * Declared Object, so readers must check or cast its runtime type. When the bean goes through
     * Java serialization, whatever object is held here must itself be Serializable, or writing
     * fails.
     */
    private Object body;
    private int status;
    /**
     * A double while createdAt is text; the class keeps both and never checks that they agree.
     */
    private double timestamp;
    private String createdAt;
    private String patient;
    private String patientUid;
    private String name;
    private String sex;
    private String avatar;
    private String phone;
    private String cancer;
    private String stage;
    private int vip;

    public int getSuccess() {
        return success;
    }

    public String getPushId() {
        return pushId;
    }

    public String getCategory() {
        return category;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getAlert() {
        return alert;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPatient() {
        return patient;
    }

    public String getPatientUid() {
        return patientUid;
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

    public String getPhone() {
        return phone;
    }

    public String getCancer() {
        return cancer;
    }

    public String getStage() {
        return stage;
    }

    public int getVip() {
        return vip;
    }
}
