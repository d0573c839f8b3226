package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer listing the names of surgeries a doctor can pick.
 */
public class EMRSurgeryNameBean {

    private int success;
    private List<String> list;

    public int getSuccess() {
        return success;
    }

    public List<String> getList() {
        return list;
    }
}
