/*
 * Models one prescription for one patient: the drugs to give, any sub-plans, the patient's
 * measures, and counters for favourites and likes. Drugs appear in two places, list and each
 * SubListBean's drugList, both made of ListBean, and every ListBean offers its products through
 * Commodity, with selected pointing at one of them. Patient measures exist twice, in top-level
 * fields and in PatientInfo, and nothing here copies one into the other. Every class in this file
 * is Serializable, but Java serialization also needs each list element, including the
 * SideEffectLevelBean items, to be serializable.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A prescription with its drugs, as shown, calculated and saved for a patient.
 */
public class PrescriptionEventBean implements Serializable {
    private int success;
    private String prescriptionId;
    /**
     * patient here and the patient field of PatientInfo are separate values; nothing here links
     * them.
     */
    private String patient;
    private String name;
    private String cancer;
    private String tag;
    private String category;
    private String remark;
    private String lastRemark;
    /**
     * beginTime and nextTime are strings, not dates, and are the only schedule fields with
     * setters, so any parsing or formatting happens in the caller.
     */
    private String beginTime;
    private String nextTime;
    /**
     * cycle is read-only and stays 0 if never filled.
     */
    private int cycle;
    /**
     * age, height and weight have setters but no getters at this level, so values put here cannot
     * be read back through this class; PatientInfo holds readable copies of the same measures.
     */
    private int age;
    private double height;
    private double weight;
    /**
     * cr is the one measure with both getter and setter here; PatientInfo has its own cr, and
     * setting one leaves the other unchanged.
     */
    private double cr;
    /**
     * favs and isFav have setters while isMine, isLike and likes do not; when a favourite is
     * toggled locally the caller must update isFav and favs together, since nothing here keeps
     * them consistent.
     */
    private int favs;
    private int isFav;
    private int isMine;
    private int isLike;
    private int likes;
    /**
     * list holds the main drugs and can be replaced whole through setList; subList entries carry
     * their own drug lists.
     */
    private List<ListBean> list;
    private List<SubListBean> subList;
    private PatientInfo patientInfo;
    private List<OverallResponse> overallResponses;
    private List<SideEffect> sideEffects;
    private List<ChemotherapyDetailBean.ListBean.SideEffectLevelBean> sideEffectLevel;

    public int getSuccess() {
        return success;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public String getPatient() {
        return patient;
    }

    public String getName() {
        return name;
    }

    public String getCancer() {
        return cancer;
    }

    public String getTag() {
        return tag;
    }

    public String getCategory() {
        return category;
    }

    public String getRemark() {
        return remark;
    }

    public String getLastRemark() {
        return lastRemark;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public int getCycle() {
        return cycle;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getCr() {
        return cr;
    }

    public void setCr(double cr) {
        this.cr = cr;
    }

    public int getFavs() {
        return favs;
    }

    public void setFavs(int favs) {
        this.favs = favs;
    }

    public int getIsFav() {
        return isFav;
    }

    public void setIsFav(int isFav) {
        this.isFav = isFav;
    }

    public int getIsMine() {
        return isMine;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikes() {
        return likes;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<SubListBean> getSubList() {
        return subList;
    }

    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    public List<OverallResponse> getOverallResponses() {
        return overallResponses;
    }

    public List<SideEffect> getSideEffects() {
        return sideEffects;
    }

    public List<ChemotherapyDetailBean.ListBean.SideEffectLevelBean> getSideEffectLevel() {
        return sideEffectLevel;
    }

    /**
     * One drug of the prescription. result is the dose entered for the patient, saved as trueDosage;
     * selected is the index of the chosen product in commodity.
     */
    public static class ListBean implements Serializable {
        private String name;
        /**
         * dosage is a string, so any arithmetic on it needs parsing in the caller, which must
         * handle text that is not a number.
         */
        private String dosage;
        private String unit;
        private String unit2;
        private String route;
        private String time;
        /**
         * time is a single string while times is a list of integers; both are kept and set
         * independently.
         */
        private List<Integer> times;
        /**
         * interval is text while interval1 and interval2 are ints, each with its own setter;
         * changing one does not update the others.
         */
        private String interval;
        private int interval1;
        private int interval2;
        private String remark1;
        private String remark2;
        /**
         * formula and gene are ints defaulting to 0; gene has no setter here.
         */
        private int formula;
        private int gene;
        /**
         * result and trueDosage are independent strings: setResult does not touch trueDosage, so
         * the caller must copy the value across before saving.
         */
        private String result;
        private String trueDosage;
        /**
         * selected defaults to 0, the first product in commodity; with commodity null or empty,
         * getCommodity().get(getSelected()) throws, so check the list first. Example: with three
         * products and selected 2, the third one is chosen.
         */
        private int selected;
        private List<Commodity> commodity;
        /**
         * tradeCommodity is a separate read-only Commodity; nothing here keeps it equal to
         * commodity.get(selected).
         */
        private Commodity tradeCommodity;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public String getUnit() {
            return unit;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<Integer> getTimes() {
            return times;
        }

        public void setTimes(List<Integer> times) {
            this.times = times;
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

        public String getRemark1() {
            return remark1;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public String getRemark2() {
            return remark2;
        }

        public void setRemark2(String remark2) {
            this.remark2 = remark2;
        }

        public int getFormula() {
            return formula;
        }

        public void setFormula(int formula) {
            this.formula = formula;
        }

        public int getGene() {
            return gene;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getTrueDosage() {
            return trueDosage;
        }

        public void setTrueDosage(String trueDosage) {
            this.trueDosage = trueDosage;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public List<Commodity> getCommodity() {
            return commodity;
        }

        public Commodity getTradeCommodity() {
            return tradeCommodity;
        }

        /**
         * A commercial product of the drug; count is the number of packs prescribed.
         */
        public static class Commodity implements Serializable {
            private String id;
            private String tradeName;
            private String commonName;
            private String vendor;
            private String spec;
            private String delivery_pack;
            /**
             * usage is a double while price is a String, so price arithmetic needs parsing and can
             * fail on non-numeric text.
             */
            private double usage;
            private String price;
            private String image;
            private String icon;
            /**
             * isFav and isFavDrug are read-only ints that stay 0 if never filled.
             */
            private int isFav;
            private int isFavDrug;
            /**
             * count defaults to 0 packs and is the only field with a setter; for example
             * setCount(2) on the chosen product records two packs.
             */
            private int count;

            public String getId() {
                return id;
            }

            public String getTradeName() {
                return tradeName;
            }

            public String getCommonName() {
                return commonName;
            }

            public String getVendor() {
                return vendor;
            }

            public String getSpec() {
                return spec;
            }

            public String getDelivery_pack() {
                return delivery_pack;
            }

            public double getUsage() {
                return usage;
            }

            public String getPrice() {
                return price;
            }

            public String getImage() {
                return image;
            }

            public String getIcon() {
                return icon;
            }

            public int getIsFav() {
                return isFav;
            }

            public int getIsFavDrug() {
                return isFavDrug;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }

    /**
     * A special sub-plan of the prescription, with the cycles it applies to and its own drugs.
     */
    public static class SubListBean implements Serializable {
        private String subName;
        /**
         * cycles holds Integers; drugList reuses ListBean, so the same drug handling applies to
         * main and sub-plan drugs.
         */
        private List<Integer> cycles;
        private List<ListBean> drugList;

        public String getSubName() {
            return subName;
        }

        public List<Integer> getCycles() {
            return cycles;
        }

        public List<ListBean> getDrugList() {
            return drugList;
        }
    }

    /**
     * The patient the prescription is calculated for; canChoice 1 lets the doctor choose a
     * patient.
     */
    public static class PatientInfo implements Serializable {
        /**
         * Every field except phone and canChoice has both getter and setter; phone can only be set
         * and canChoice only read.
         */
        private String patient;
        private String name;
        private String sex;
        private int age;
        private double height;
        private double weight;
        private double cr;
        private String phone;
        private String avatar;
        private String cancer;
        private String stage;
        /**
         * canChoice stays 0 when never filled.
         */
        private int canChoice;

        public String getPatient() {
            return patient;
        }

        public void setPatient(String patient) {
            this.patient = patient;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getCr() {
            return cr;
        }

        public void setCr(double cr) {
            this.cr = cr;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCancer() {
            return cancer;
        }

        public void setCancer(String cancer) {
            this.cancer = cancer;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public int getCanChoice() {
            return canChoice;
        }
    }

    /**
     * Pairs a content string with an int value, both read-only.
     */
    public static class OverallResponse implements Serializable {
        private String content;
        private int value;

        public String getContent() {
            return content;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Holds an event name, an int total and a description, all read-only.
     */
    public static class SideEffect implements Serializable {
        private String event;
        private int total;
        private String desc;

        public String getEvent() {
            return event;
        }

        public int getTotal() {
            return total;
        }

        public String getDesc() {
            return desc;
        }
    }
}
