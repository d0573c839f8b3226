/*
 * A large mutable record: most fields have a getter and many have a setter, so one instance can be
 * edited in place. Primitive int and double fields read 0 when absent, and String fields read
 * null. The class implements Serializable and holds only Strings and primitives, so it can be
 * written with Java serialization without any nested type needing care.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;

/**
 * One patient as the server returns it, also cached and passed between screens. area and
 * crDelete are the body surface area and creatinine clearance computed from height, weight, age
 * and Cr.
 */
public class PatientBean implements Serializable {
    /**
     * The token is a field of this object, so serializing or caching a patient carries the token
     * along with it.
     */
    private String token;
    private int success;
    /**
     * id and patient are separate fields. Only patient has a setter, so id keeps the value it was
     * filled with.
     */
    private String id;
    private String patient;
    private String patientUid;
    private String pushId;
    private String name;
    private String sex;
    /**
     * age is an int here but a float in PatientAddBean, so moving an age between the two needs a
     * conversion. A cast from float to int drops the fraction: 45.5 becomes 45.
     */
    private int age;
    private String birthday;
    /**
     * This field has a setter but no getter, so a timestamp set here can't be read back through
     * this class.
     */
    private long birthdayTimestamp;
    private String avatar;
    private String cancer;
    private String cancerCategory;
    private String stage;
    /**
     * height, weight and cr are the inputs to area and crDelete, but no method here recomputes
     * those two. After calling setHeight, setWeight or setCr, the caller must also set area and
     * crDelete, or they keep their old values.
     */
    private double height;
    private double weight;
    private double cr;
    private double area;
    private double crDelete;
    private String mobilePhone;
    private String emergencyPhone;
    private String allergy;
    private String familyHistory;
    private String marital;
    private String occupation;
    /**
     * hasGene, asthma, diabetes, hasFollowUp, status and vip are read-only ints with no setters,
     * and each reads 0 when absent.
     */
    private int hasGene;
    private int asthma;
    private int diabetes;
    private int hasFollowUp;
    private String stageCategory;
    private int status;
    private int vip;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getSuccess() {
        return success;
    }

    public String getId() {
        return id;
    }

    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public String getPatientUid() {
        return patientUid;
    }

    public String getPushId() {
        return pushId;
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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthdayTimestamp(long birthdayTimestamp) {
        this.birthdayTimestamp = birthdayTimestamp;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCancer() {
        return cancer;
    }

    public void setCancer(String cancer) {
        this.cancer = cancer;
    }

    public String getCancerCategory() {
        return cancerCategory;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getCr() {
        return cr;
    }

    public void setCr(double cr) {
        this.cr = cr;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public double getCrDelete() {
        return crDelete;
    }

    public void setCrDelete(double crDelete) {
        this.crDelete = crDelete;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public String getMarital() {
        return marital;
    }

    public void setMarital(String marital) {
        this.marital = marital;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public int getHasGene() {
        return hasGene;
    }

    public int getAsthma() {
        return asthma;
    }

    public int getDiabetes() {
        return diabetes;
    }

    public int getHasFollowUp() {
        return hasFollowUp;
    }

    public String getStageCategory() {
        return stageCategory;
    }

    public void setStageCategory(String stageCategory) {
        this.stageCategory = stageCategory;
    }

    public int getStatus() {
        return status;
    }

    public int getVip() {
        return vip;
    }
}
