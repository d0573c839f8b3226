/*
 * Holds a gene-test reminder's name, time and hrefText as read-only strings; time is text, not a
 * number, so any parsing is up to the reader.
 */
package com.fenmefen.tumourhelper.bean;

/**
 * Body of a gene-test reminder push.
 */
public class RemindGeneBean {
    private String name;
    private String time;
    private String hrefText;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getHrefText() {
        return hrefText;
    }
}
