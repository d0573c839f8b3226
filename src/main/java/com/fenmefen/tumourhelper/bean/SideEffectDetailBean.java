/*
 * Holds side-effect articles, each with time, test, prevention and indications text and a list of
 * management names.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Side-effect articles.
 */
public class SideEffectDetailBean {
    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Only this item, not the outer reply, implements Serializable, so a single article can be
     * handed on through Java serialization; its management items implement it too because they are
     * part of its state.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String name;
        private String time;
        private String test;
        private String prevention;
        private String indications;
        private List<ManagementBean> management;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getTest() {
            return test;
        }

        public String getPrevention() {
            return prevention;
        }

        public String getIndications() {
            return indications;
        }

        public List<ManagementBean> getManagement() {
            return management;
        }

        /**
         * Each management entry holds just a name string.
         */
        public static class ManagementBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
