/*
 * Posts a patient's earlier prescriptions with the doctor's notes on each: overall response, side
 * effects, others and a price. Every field has only a setter, filled by callers before the object
 * is sent. The class is Serializable, so the list items must be too.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The prescriptions a patient used before, as they are posted.
 */
public class SentBeforeUsePresBean implements Serializable {
    private String token;
    private String patient;
    private List<ListBean> list;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One earlier prescription; nothing here reads its fields back.
     */
    public static class ListBean implements Serializable {
        private String prescriptionId;
        /**
         * type and price are ints that go out as 0 if never set; price holds whole numbers only,
         * so a value such as 12.5 cannot be stored.
         */
        private int type;
        private String category;
        private String name;
        private String overallResponse;
        private String sideEffect;
        private String others;
        private int price;

        public void setPrescriptionId(String prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOverallResponse(String overallResponse) {
            this.overallResponse = overallResponse;
        }

        public void setSideEffect(String sideEffect) {
            this.sideEffect = sideEffect;
        }

        public void setOthers(String others) {
            this.others = others;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
