package com.fenmefen.tumourhelper.bean;

/**
 * Reply naming the prescription a favourite points to, and its credit-point price.
 */
public class PrescriptionDetailBean {
    private int success;
    private String prescriptionId;
    private int jf;

    public int getSuccess() {
        return success;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public int getJf() {
        return jf;
    }
}
