/*
 * Nests two levels: the outer list holds groups, and each group has its own success code and its
 * own list of trials with a topic, a drug, a phase and a link. No class here is Serializable or
 * has setters, and a missing success reads 0 at either level.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer of getCtsByTag: the clinical trials of new drugs, in groups.
 */
public class NewMedicineResearchBean {

    private int success;
    private List<ListBeanX> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    /**
     * One group of trials; getCts answers with one such group.
     */
    public static class ListBeanX {

        /**
         * A group's success is read separately from the outer success, and nothing here ties the
         * two together.
         */
        private int success;
        private List<ListBean> list;

        public int getSuccess() {
            return success;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String topic;
            private String drug;
            private String phase;
            private String url;

            public String getTopic() {
                return topic;
            }

            public String getDrug() {
                return drug;
            }

            public String getPhase() {
                return phase;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
