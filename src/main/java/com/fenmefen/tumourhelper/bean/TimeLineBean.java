/*
 * Holds a patient's timeline entries, each with a category, alert text, a display date, an int
 * timestamp and image addresses.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * A patient's timeline.
 */
public class TimeLineBean {
    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String category;
        private String alert;
        private String dateDisplay;
        /**
         * An int, so it holds only whole numbers up to 2,147,483,647, unlike the double timestamp
         * in RemindSignInBean.
         */
        private int timestamp;
        /**
         * images stays null, not empty, when a reply leaves it out, so check it before iterating.
         */
        private List<String> images;

        public String getCategory() {
            return category;
        }

        public String getAlert() {
            return alert;
        }

        public String getDateDisplay() {
            return dateDisplay;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
