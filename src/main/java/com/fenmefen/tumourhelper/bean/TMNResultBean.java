/*
 * Holds a staging result as cancer, name, value, remark and the keys used; StagePostBean also has
 * cancer, value and keys, with setters, for posting such a result for a patient.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * The staging result computed from TNM keys.
 */
public class TMNResultBean {
    private int success;
    private String cancer;
    private String name;
    private String value;
    private String remark;
    private List<String> keys;

    public int getSuccess() {
        return success;
    }

    public String getCancer() {
        return cancer;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getKeys() {
        return keys;
    }
}
