/*
 * One body used by several requests. Every field has a setter, and every field except about,
 * avater and goodAt also has a getter; those three can be written but not read back through this
 * class. Fields left unset stay null. The class implements Serializable, so a partly filled body
 * can be written with Java serialization, as long as goodAt holds a serializable list.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body with a doctor's details (doctorInfo, saveUserInfo and the certification steps).
 */
public class LoginMessageBean implements Serializable {

    private String token;
    private String name;
    private String sex;
    private String title;
    private String hospital;
    private String department;
    /**
     * province, city and district are separate Strings, and nothing here checks that they belong
     * together.
     */
    private String province;
    private String city;
    private String district;
    private String image;
    private String about;
    private String avater;
    /**
     * The list is stored as given, not copied, so later changes to the caller's list show up here.
     */
    private List<String> goodAt;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public void setGoodAt(List<String> goodAt) {
        this.goodAt = goodAt;
    }
}
