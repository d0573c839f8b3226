package com.fenmefen.tumourhelper.bean;

/**
 * Reply to posting the prescriptions used before; share tells whether to offer sharing.
 */
public class PrescriptionBeforeUseResultBean {
    private int success;
    private int share;
    private String shareMsg;
    private String shareUrl;

    public int getSuccess() {
        return success;
    }

    public int getShare() {
        return share;
    }

    public String getShareMsg() {
        return shareMsg;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
