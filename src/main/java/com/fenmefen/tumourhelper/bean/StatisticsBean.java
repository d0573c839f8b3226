package com.fenmefen.tumourhelper.bean;

/**
 * The doctor's statistics; phoneRegEx checks phone numbers.
 */
public class StatisticsBean {
    private int success;
    private String phoneRegEx;

    public int getSuccess() {
        return success;
    }

    public String getPhoneRegEx() {
        return phoneRegEx;
    }
}
