package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getFriendList: the doctor's contacts.
 */
public class AddressBookBean {

    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One contact. letter is not sent by the server: it is the index letter (A-Z or #) set from the
     * name's first spell when the list is sorted.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String name;
        private String avatar;
        private String letter;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }
    }
}
