/*
 * Holds the doctor's profile in two layers: a top-level success flag and a BodyBean with the
 * profile fields. Both classes expose getters only and have no setters or constructors of their
 * own, so nothing here can change a value. Callers go through getBody() to reach any field; an
 * unfilled field stays null, or 0 for the int ones.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The doctor's own profile as the server keeps it.
 */
public class UserMessageBean implements Serializable {
    private int success;
    /**
     * Null until filled, so callers must check it before reading any profile field through it.
     */
    private BodyBean body;

    public int getSuccess() {
        return success;
    }

    public BodyBean getBody() {
        return body;
    }

    /**
     * Serializable because the outer bean is: serializing a UserMessageBean also writes body, and
     * a non-serializable BodyBean would throw NotSerializableException.
     */
    public static class BodyBean implements Serializable {
        private String name;
        private String sex;
        private String avatar;
        private String image;
        private String hospital;
        private String department;
        private String title;
        private String about;
        /**
         * These two lists serialize with the bean only if their runtime List class is itself
         * serializable.
         */
        private List<String> goodAt;
        private List<String> interestCancers;
        private String mobilePhone;
        private int isBindMobilePhone;
        private String email;
        private int isBindEmail;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getImage() {
            return image;
        }

        public String getHospital() {
            return hospital;
        }

        public String getDepartment() {
            return department;
        }

        public String getTitle() {
            return title;
        }

        public String getAbout() {
            return about;
        }

        public List<String> getGoodAt() {
            return goodAt;
        }

        public List<String> getInterestCancers() {
            return interestCancers;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public int getIsBindMobilePhone() {
            return isBindMobilePhone;
        }

        public String getEmail() {
            return email;
        }

        public int getIsBindEmail() {
            return isBindEmail;
        }
    }
}
