/*
 * Holds a payment to-do's fee and a list of content lines; fee is text, so any arithmetic on it
 * needs parsing first.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Body of a payment to-do.
 */
public class WorkPayBean {
    private String fee;
    private List<ListBean> list;

    public String getFee() {
        return fee;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
