/*
 * Lists a reminder's follow-up items, each with item and time text only: the same rows as
 * WorkVisitBean.ListBean without image.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Body of a follow-up reminder.
 */
public class WorkVisitRemindBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String item;
        private String time;

        public String getItem() {
            return item;
        }

        public String getTime() {
            return time;
        }
    }
}
