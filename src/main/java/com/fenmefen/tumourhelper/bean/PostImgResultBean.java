package com.fenmefen.tumourhelper.bean;

/**
 * Reply to an image upload: the stored file's address.
 */
public class PostImgResultBean {
    private int success;
    private String url;

    public int getSuccess() {
        return success;
    }

    public String getUrl() {
        return url;
    }
}
