/*
 * Describes a follow-up visit to-do as its prescription, a ChemotherapyDetailBean, plus a list of
 * rows, each with item, time and image text. Neither class here is Serializable.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Body of a follow-up visit to-do.
 */
public class WorkVisitBean {
    private ChemotherapyDetailBean prescription;
    private List<ListBean> list;

    public ChemotherapyDetailBean getPrescription() {
        return prescription;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String item;
        private String time;
        private String image;

        public String getItem() {
            return item;
        }

        public String getTime() {
            return time;
        }

        public String getImage() {
            return image;
        }
    }
}
