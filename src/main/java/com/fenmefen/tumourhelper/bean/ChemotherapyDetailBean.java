package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One prescription of a patient's chemotherapy (its letter and name) with its rounds of use in
 * list.
 */
public class ChemotherapyDetailBean {

    private String alphabet;
    private String name;
    private String prescriptionId;
    private List<ListBean> list;

    public String getAlphabet() {
        return alphabet;
    }

    public String getName() {
        return name;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One round of use: pid is the use record, prescriptionId the prescription it follows.
     */
    public static class ListBean {

        private String pid;
        private String prescriptionId;
        private String alphabet;
        private String beginTime;
        private OverallResponseBean overallResponse;
        private List<SideEffectLevelBean> sideEffectLevel;

        public String getPid() {
            return pid;
        }

        public String getPrescriptionId() {
            return prescriptionId;
        }

        public String getAlphabet() {
            return alphabet;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public OverallResponseBean getOverallResponse() {
            return overallResponse;
        }

        public List<SideEffectLevelBean> getSideEffectLevel() {
            return sideEffectLevel;
        }

        /**
         * The efficacy judged for a round: result (CR, PR, NC, PD, SD) under system (WHO or
         * RECIST).
         */
        public static class OverallResponseBean implements Serializable {

            private String result;
            private String system;

            public OverallResponseBean(String result, String system) {
                this.result = result;
                this.system = system;
            }

            public String getResult() {
                return result;
            }

            public String getSystem() {
                return system;
            }
        }

        /**
         * A side effect seen in a round: its system, name, level and detail.
         */
        public static class SideEffectLevelBean implements Serializable {

            private String system;
            private String name;
            private String level;
            private String detail;

            public String getSystem() {
                return system;
            }

            public void setSystem(String system) {
                this.system = system;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }
    }
}
