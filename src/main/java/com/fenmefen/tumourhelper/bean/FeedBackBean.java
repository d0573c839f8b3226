/*
 * Write-only body: each of the four String fields has a setter and no getter, so this class never
 * reads them back, and any field not set stays null.
 */
package com.fenmefen.tumourhelper.bean;



/**
 * Body of a doctor's feedback on a prescription.
 */
public class FeedBackBean {

    private String token;
    private String prescriptionId;
    private String category;
    private String content;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
