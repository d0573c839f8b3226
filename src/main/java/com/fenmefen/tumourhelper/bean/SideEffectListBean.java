/*
 * Holds drugs that have side-effect notes, each as an id and a drug name string; success is an int
 * that stays 0 when absent.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Drugs that have side-effect notes.
 */
public class SideEffectListBean {
    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String drug;

        public String getId() {
            return id;
        }

        public String getDrug() {
            return drug;
        }
    }
}
