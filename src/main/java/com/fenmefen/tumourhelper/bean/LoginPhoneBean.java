/*
 * One body covers both ways to log in: fill mobilePhone and smsCode, or account and password.
 * Whichever pair is not set stays null, and only the phone pair can be read back.
 */
package com.fenmefen.tumourhelper.bean;



/**
 * Body of a login: phone and SMS code, or account and password (MD5).
 */
public class LoginPhoneBean {

    private String mobilePhone;
    private String smsCode;
    private String account;
    private String password;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
