package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getFollowUpList/&lt;cancer&gt;: the follow-up plans of each sub-cancer.
 */
public class AccessListBean {

    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The plans of one sub-cancer; an empty cancerSon stands for the cancer itself.
     */
    public static class ListBean implements Serializable {

        private String cancerSon;
        private List<ListBeanX> list;

        public String getCancerSon() {
            return cancerSon;
        }

        public void setCancerSon(String cancerSon) {
            this.cancerSon = cancerSon;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * One follow-up plan; its id opens the plan through getFollowUp/&lt;id&gt;.
         */
        public static class ListBeanX implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
