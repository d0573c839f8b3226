/*
 * Wraps one page as a success flag and a list of WorkResultBean items; the list stays null unless
 * filled.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * A page of to-dos or notifications.
 */
public class WorkResultListBean {
    private int success;
    private List<WorkResultBean> list;

    public int getSuccess() {
        return success;
    }

    public List<WorkResultBean> getList() {
        return list;
    }
}
