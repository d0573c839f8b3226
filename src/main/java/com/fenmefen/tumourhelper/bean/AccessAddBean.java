package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer of getFollowUpItemList: the follow-up items a doctor can add to a plan.
 */
public class AccessAddBean {

    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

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
