package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;

/**
 * Answer of a login or of verify: the doctor's token, ids and names, and the certification state
 * (verify.result, one of Constant's certification strings). newUser 1 marks a doctor logging in for
 * the first time.
 */
public class LoginPhoneResultBean implements Serializable {

    private int success;
    private String error;
    private String token;
    private String id;
    private String name;
    private String nickName;
    private String avatar;
    private String mobilePhone;
    private String rCloudToken;
    private int newUser;
    private VerifyBean verify;

    public int getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public String getToken() {
        return token;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getrCloudToken() {
        return rCloudToken;
    }

    public int getNewUser() {
        return newUser;
    }

    public VerifyBean getVerify() {
        return verify;
    }

    public static class VerifyBean implements Serializable {

        private String result;
        private String image;

        public String getResult() {
            return result;
        }

        public String getImage() {
            return image;
        }
    }
}
