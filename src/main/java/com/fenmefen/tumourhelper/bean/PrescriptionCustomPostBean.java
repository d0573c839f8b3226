/*
 * Collects what is needed to save a custom prescription; it declares setters only, so nothing in
 * this class reads its fields back.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * A custom prescription as it is saved.
 */
public class PrescriptionCustomPostBean {
    private String token;
    private String cancer;
    private String tag;
    private String id;
    private String name;
    private String remark;
    private int publish;
    private List<PrescriptionEventBean.ListBean> drugUseList;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCancer(String cancer) {
        this.cancer = cancer;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list or to its
     * PrescriptionEventBean.ListBean items show up in this object too.
     */
    public void setDrugUseList(List<PrescriptionEventBean.ListBean> drugUseList) {
        this.drugUseList = drugUseList;
    }
}
