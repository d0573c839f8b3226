/*
 * Gathers everything sent when a prescription use is saved for a patient: patient and prescription
 * ids, dates as strings, body measures and a list of drugs. Callers fill it through setters, and
 * only patient and list can be read back. It and its drug items are both Serializable, so the
 * whole object can travel through Java serialization. That requires every field type inside to be
 * serializable too, including the Commodity each drug holds.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A prescription use as it is saved for a patient.
 */
public class SavePostBean implements Serializable {
    private String token;
    private String patient;
    private String recipeImage;
    private String prescriptionId;
    private String pid;
    private String name;
    private String category;
    private String beginTime;
    private String nextTime;
    /**
     * height, weight and cr are primitive doubles, so any left unset go out as 0.0 rather than
     * being absent.
     */
    private double height;
    private double weight;
    private double cr;
    /**
     * sent is an int that stays 0 unless setSent is called.
     */
    private int sent;
    /**
     * getList returns this same list object, so changes made through it change what is posted.
     */
    private List<ListBean> list;

    public void setToken(String token) {
        this.token = token;
    }

    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public void setRecipeImage(String recipeImage) {
        this.recipeImage = recipeImage;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setCr(double cr) {
        this.cr = cr;
    }

    public void setSent(int sent) {
        this.sent = sent;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One drug of the saved use. It keeps dosage apart from trueDosage and unit apart from unit2,
     * each set on its own, and only trueDosage, unit2, route and recipeDrug can be read back.
     */
    public static class ListBean implements Serializable {
        private String name;
        private String dosage;
        private String trueDosage;
        private String unit;
        private String unit2;
        private String route;
        private String time;
        private String interval;
        private String remark1;
        private String remark2;
        /**
         * formula is an int that stays 0 unless setFormula is called.
         */
        private int formula;
        private String commercial;
        /**
         * recipeDrug links the drug to a PrescriptionEventBean.ListBean.Commodity; serializing
         * this item also serializes that object, so its type must be serializable as well.
         */
        private PrescriptionEventBean.ListBean.Commodity recipeDrug;

        public void setName(String name) {
            this.name = name;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public String getTrueDosage() {
            return trueDosage;
        }

        public void setTrueDosage(String trueDosage) {
            this.trueDosage = trueDosage;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnit2() {
            return unit2;
        }

        public void setUnit2(String unit2) {
            this.unit2 = unit2;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public void setRemark2(String remark2) {
            this.remark2 = remark2;
        }

        public void setFormula(int formula) {
            this.formula = formula;
        }

        public void setCommercial(String commercial) {
            this.commercial = commercial;
        }

        public PrescriptionEventBean.ListBean.Commodity getRecipeDrug() {
            return recipeDrug;
        }

        public void setRecipeDrug(PrescriptionEventBean.ListBean.Commodity recipeDrug) {
            this.recipeDrug = recipeDrug;
        }
    }
}
