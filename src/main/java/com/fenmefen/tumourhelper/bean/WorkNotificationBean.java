package com.fenmefen.tumourhelper.bean;

/**
 * Body of a notification.
 */
public class WorkNotificationBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
