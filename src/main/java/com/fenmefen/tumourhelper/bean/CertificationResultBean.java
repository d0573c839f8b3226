/*
 * Holds the doctor's certification answer as read-only values: the success flag, the personal and
 * workplace details, and a verify block whose result string carries the state.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;

/**
 * Answer of getVerifyDoctorResult / verifyDoctorResult: the doctor's certification state
 * (verify.result, one of Constant's certification strings) and the details sent for it.
 */
public class CertificationResultBean implements Serializable {

    private int success;
    private String name;
    private String sex;
    private String title;
    private String hospital;
    private String department;
    /**
     * verify wraps the state in its own object and has no initializer, so getVerify() returns null
     * when it was never filled; check it before calling getResult().
     */
    private VerifyBean verify;

    public int getSuccess() {
        return success;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getTitle() {
        return title;
    }

    public String getHospital() {
        return hospital;
    }

    public String getDepartment() {
        return department;
    }

    public VerifyBean getVerify() {
        return verify;
    }

    public static class VerifyBean implements Serializable {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
