package com.fenmefen.tumourhelper.bean;



/**
 * Answer naming whom to chat with (uid, name); talk 1 when a chat may start.
 */
public class ImMessageBean {

    private int success;
    private int talk;
    private String uid;
    private String name;

    public int getSuccess() {
        return success;
    }

    public int getTalk() {
        return talk;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }
}
