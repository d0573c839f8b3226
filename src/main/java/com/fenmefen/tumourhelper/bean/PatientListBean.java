/*
 * Pairs a success code with a patient list; with no setters declared, both default to 0 and null.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * The doctor's patient list.
 */
public class PatientListBean {
    private int success;
    private List<PatientBean> list;

    public int getSuccess() {
        return success;
    }

    public List<PatientBean> getList() {
        return list;
    }
}
