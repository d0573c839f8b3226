/*
 * A general reply holding a success code plus whichever optional fields a call fills; fields a
 * reply leaves out stay null or 0.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * A plain reply: success 1 means done, -1 an invalid token; the other fields are what
 * some calls add.
 */
public class SuccessBean {
    private int success;
    private int status;
    private String message;
    private String error;
    private String msg;
    private String id;
    private String patient;
    private String pid;
    private String url;
    private String shareUrl;
    private int likes;
    private int signIn;
    private double income;
    private String about;
    /**
     * The list items reuse GeneEventBean.SponsorBean.
     */
    private List<GeneEventBean.SponsorBean> list;

    /**
     * Declaring the int constructor removes Java's default one, so this no-argument constructor is
     * what allows new SuccessBean().
     */
    public SuccessBean() {
    }

    /**
     * Builds a reply in code with only a success code, for example new SuccessBean(-1), while
     * every other field stays null or 0.
     */
    public SuccessBean(int success) {
        this.success = success;
    }

    public int getSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public String getId() {
        return id;
    }

    public String getPatient() {
        return patient;
    }

    public String getPid() {
        return pid;
    }

    public String getUrl() {
        return url;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getLikes() {
        return likes;
    }

    public int getSignIn() {
        return signIn;
    }

    public double getIncome() {
        return income;
    }

    public String getAbout() {
        return about;
    }

    public List<GeneEventBean.SponsorBean> getList() {
        return list;
    }
}
