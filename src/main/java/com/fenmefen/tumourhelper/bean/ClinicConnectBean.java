/*
 * Carries the doctors to contact about a trial behind a success flag, each with a user id, name,
 * hospital and avatar, all exposed only through getters.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer listing the doctors to contact about a clinical trial.
 */
public class ClinicConnectBean {

    private int success;
    /**
     * Named lists, unlike the list field of the sibling answers.
     */
    private List<ListsBean> lists;

    public int getSuccess() {
        return success;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {

        private String uid;
        private String name;
        private String hospital;
        private String avatar;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getHospital() {
            return hospital;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
