/*
 * Carries a success code and two separate lists of custom prescriptions: the doctor's own and
 * those of other doctors. MyListBean and OthersListBean are unrelated classes with overlapping
 * fields, so code that handles both, such as marking selections, needs a branch for each type.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The doctor's own and other doctors' custom prescriptions.
 */
public class PrescriptionCustomListBean {
    private int success;
    private List<MyListBean> myList;
    private List<OthersListBean> othersList;

    public int getSuccess() {
        return success;
    }

    public List<MyListBean> getMyList() {
        return myList;
    }

    public List<OthersListBean> getOthersList() {
        return othersList;
    }

    /**
     * selected is the only field with a setter and defaults to false; everything else is
     * read-only.
     */
    public static class MyListBean implements Serializable {
        private String id;
        private String name;
        private String remark;
        /**
         * likes and favorite are ints that stay 0 if never filled.
         */
        private int likes;
        private int favorite;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public int getLikes() {
            return likes;
        }

        public int getFavorite() {
            return favorite;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Adds jf, doctorName and doctorTitle to the fields MyListBean has; like it, only selected can
     * be changed, starting at false.
     */
    public static class OthersListBean implements Serializable {
        private String id;
        private String name;
        private String remark;
        private int likes;
        private int favorite;
        private int jf;
        private String doctorName;
        private String doctorTitle;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public int getLikes() {
            return likes;
        }

        public int getFavorite() {
            return favorite;
        }

        public int getJf() {
            return jf;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorTitle() {
            return doctorTitle;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
