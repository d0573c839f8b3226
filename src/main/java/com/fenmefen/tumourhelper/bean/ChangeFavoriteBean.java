package com.fenmefen.tumourhelper.bean;



/**
 * Body of doFavorite: act "add" or "remove" puts a cancer (by name) or a prescription (by
 * prescriptionId) into or out of the doctor's favourites.
 */
public class ChangeFavoriteBean {

    private String token;
    private String act;
    private String name;
    private String prescriptionId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }
}
