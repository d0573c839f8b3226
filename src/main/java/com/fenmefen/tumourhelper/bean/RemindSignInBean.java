/*
 * Holds a sign-in reminder's timestamp and a list of content lines.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Body of a sign-in reminder push.
 */
public class RemindSignInBean {
    /**
     * timestamp is a double, so a fractional number in the reply is kept rather than truncated.
     */
    private double timestamp;
    private List<ListBean> list;

    public double getTimestamp() {
        return timestamp;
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
