/*
 * Used both to read the fee settings from a reply and to post changed settings along with the
 * token.
 */
package com.fenmefen.tumourhelper.bean;

/**
 * The doctor's consultation fee settings, read and saved.
 */
public class ServicePayBean {
    private String token;
    private int success;
    /**
     * These are boxed so a missing value stays null; each getter turns null into 0, and the
     * setters take primitives, so a field once set is never null again.
     */
    private Double fee;
    private Integer feeOnOff;
    private Integer feeTime;

    public void setToken(String token) {
        this.token = token;
    }

    public int getSuccess() {
        return success;
    }

    public double getFee() {
        return fee == null ? 0 : fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public int getFeeOnOff() {
        return feeOnOff == null ? 0 : feeOnOff;
    }

    public void setFeeOnOff(int feeOnOff) {
        this.feeOnOff = feeOnOff;
    }

    public int getFeeTime() {
        return feeTime == null ? 0 : feeTime;
    }

    public void setFeeTime(int feeTime) {
        this.feeTime = feeTime;
    }
}
