package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer of getStageList. With type 4, list holds the sub-cancers (ListBean); otherwise the staging
 * tables (DiseaseStageListBean). list is kept untyped and re-read as the type that fits. myJf is
 * the doctor's credit points.
 */
public class DiseaseStageBean {

    private int success;
    private int type;
    private int myJf;
    private List<Object> list;

    public int getSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }

    public int getMyJf() {
        return myJf;
    }

    public List<Object> getList() {
        return list;
    }

    public static class ListBean {

        private String cancer;

        public String getCancer() {
            return cancer;
        }
    }
}
