/*
 * Holds a patient's gene test orders behind a success flag; each order carries only its name, read
 * through a getter.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer of getGeneOrderList: a patient's gene test orders.
 */
public class EMRGeneBean {

    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
