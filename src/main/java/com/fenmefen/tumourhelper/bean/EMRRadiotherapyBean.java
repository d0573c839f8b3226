package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer of radiotherapyList: a patient's radiotherapy courses.
 */
public class EMRRadiotherapyBean {

    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One course: its date, technology, area, number of sessions (amount) and dose in Gy (dosage).
     */
    public static class ListBean {

        private String time;
        private String technology;
        private String area;
        private int amount;
        private long dosage;

        public String getTime() {
            return time;
        }

        public String getTechnology() {
            return technology;
        }

        public String getArea() {
            return area;
        }

        public int getAmount() {
            return amount;
        }

        public long getDosage() {
            return dosage;
        }
    }
}
