/*
 * Holds a success code and a list of doctors asking to be friends, each with an id, a name and an
 * avatar. The outer class and its entry class both implement Serializable, so the whole answer,
 * list included, can go through Java serialization.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getFriendRequest: the doctors asking to be added as friends.
 */
public class FriendRequestBean implements Serializable {

    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String id;
        private String name;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
