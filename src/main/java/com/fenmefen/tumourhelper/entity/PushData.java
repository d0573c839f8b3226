/*
 * Stores one to-do per row in the local greenDAO database, as a flat copy of WorkResultBean's
 * fields with body kept as a String and the time as a float. Rows are looked up again by pushId,
 * but nothing in the class keeps pushId unique. It has no patientUid or vip field, so those two
 * values do not survive a round trip through this table.
 */
package com.fenmefen.tumourhelper.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity: a to-do item (push) of the work list, found again by its pushId.
 */
@Entity
public class PushData {

    /**
     * Null until greenDAO assigns it on insert; this local key is separate from pushId.
     */
    @Id(autoincrement = true)
    private Long id;
    private String pushId;
    private String category;
    private String cancer;
    private String alert;
    private String avatar;
    /**
     * Text here, though WorkResultBean.body is an Object: storing a to-do means turning its body
     * into a String, and reading it back means converting that String again.
     */
    private String body;
    private String createdAt;
    private String name;
    private String patient;
    private String phone;
    private String sex;
    private String stage;
    private String title;
    /**
     * type and status are primitive ints, so a missing value is stored as 0.
     */
    private int type;
    /**
     * A float keeps only about 7 significant digits, so a double copied in loses precision:
     * 1583800000.5 is stored as 1583800064, because floats near that size are spaced 128 apart.
     */
    private float timesTamp;
    private int status;

    /**
     * Parameters follow the column order. The thirteen String parameters from pushId to title can
     * be swapped without a compile error, and an int passed for timesTamp widens silently; either
     * mistake stores values in the wrong columns.
     */
    public PushData(Long id, String pushId, String category, String cancer, String alert, String avatar, String body, String createdAt, String name, String patient, String phone, String sex, String stage, String title, int type, float timesTamp, int status) {
        this.id = id;
        this.pushId = pushId;
        this.category = category;
        this.cancer = cancer;
        this.alert = alert;
        this.avatar = avatar;
        this.body = body;
        this.createdAt = createdAt;
        this.name = name;
        this.patient = patient;
        this.phone = phone;
        this.sex = sex;
        this.stage = stage;
        this.title = title;
        this.type = type;
        this.timesTamp = timesTamp;
        this.status = status;
    }

    public PushData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPushId() {
        return this.pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCancer() {
        return this.cancer;
    }

    public void setCancer(String cancer) {
        this.cancer = cancer;
    }

    public String getAlert() {
        return this.alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBody() {
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPatient() {
        return this.patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStage() {
        return this.stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getTimesTamp() {
        return this.timesTamp;
    }

    public void setTimesTamp(float timesTamp) {
        this.timesTamp = timesTamp;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
