/*
 * Holds a success code and a list of trials, using the same ClinicItemBean type as GeneClinicBean.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer listing clinical trials.
 */
public class MessageResultBean {

    private int success;
    private List<ClinicItemBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ClinicItemBean> getList() {
        return list;
    }
}
