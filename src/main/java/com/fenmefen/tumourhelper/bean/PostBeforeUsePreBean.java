/*
 * Wraps a success code and a list of prescription records a patient used before. Only the ListBean
 * entries are Serializable, not the wrapper, so single records can be passed on through Java
 * serialization while the wrapper itself cannot.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The prescriptions a patient used before, as the server returns them.
 */
public class PostBeforeUsePreBean {
    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nested, so an entry holds no reference to the wrapper and serializes on its own;
     * prescriptionId, type, category, nameNum and name have setters, while overallResponse,
     * sideEffect, others and price can only be read.
     */
    public static class ListBean implements Serializable {
        private String prescriptionId;
        private int type;
        private String category;
        private String nameNum;
        private String name;
        private String overallResponse;
        private String sideEffect;
        private String others;
        /**
         * price is an int and stays 0 when the record never receives a value.
         */
        private int price;

        public String getPrescriptionId() {
            return prescriptionId;
        }

        public void setPrescriptionId(String prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getNameNum() {
            return nameNum;
        }

        public void setNameNum(String nameNum) {
            this.nameNum = nameNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOverallResponse() {
            return overallResponse;
        }

        public String getSideEffect() {
            return sideEffect;
        }

        public String getOthers() {
            return others;
        }

        public int getPrice() {
            return price;
        }
    }
}
