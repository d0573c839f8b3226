/*
 * Holds the drug catalogue answer: a success flag and a list of drugs, each with its usual dosage,
 * unit, route, time, interval and remark. Unlike most answers, each drug also has setters, so its
 * values can be changed after the list is read, and both classes are Serializable so the whole
 * answer can be stored under its cache key.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDrugList: the drugs a prescription can hold, with their usual use. Cached under
 * "drug_list".
 */
public class DrugBean implements Serializable {

    private int success;
    private List<DrugListBean> drugList;

    public int getSuccess() {
        return success;
    }

    public List<DrugListBean> getDrugList() {
        return drugList;
    }

    public static class DrugListBean implements Serializable {

        private String name;
        /**
         * dosage is a double, so a fractional amount such as 1.5 keeps its decimal part; it reads
         * 0.0 when never filled.
         */
        private double dosage;
        private String unit;
        private String route;
        private String time;
        private int formula;
        /**
         * The interval is held three ways, as text and as the two ints below; this class derives
         * none from the others, so setting one leaves the rest unchanged.
         */
        private String interval;
        private int interval1;
        private int interval2;
        private String remark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getDosage() {
            return dosage;
        }

        public void setDosage(double dosage) {
            this.dosage = dosage;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getFormula() {
            return formula;
        }

        public void setFormula(int formula) {
            this.formula = formula;
        }

        public String getInterval() {
            return interval;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public int getInterval1() {
            return interval1;
        }

        public void setInterval1(int interval1) {
            this.interval1 = interval1;
        }

        public int getInterval2() {
            return interval2;
        }

        public void setInterval2(int interval2) {
            this.interval2 = interval2;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
