/*
 * Holds a patient's saved plans as nested lists: the outer list has one entry per plan, and each
 * plan's list holds the items due, each placed by a year and a month number.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer of getFollowUpUse: a patient's saved follow-up plans.
 */
public class EMRAccessBean {

    private int success;
    private List<AccessListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<AccessListBean> getList() {
        return list;
    }

    public static class AccessListBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One follow-up item due in a month of a year.
         */
        public static class ListBean {

            /**
             * month and year are separate ints, so ordering items by date has to compare year
             * first and then month; a value never filled reads 0.
             */
            private int month;
            private int year;
            private String item;
            private String image;

            public int getMonth() {
                return month;
            }

            public int getYear() {
                return year;
            }

            public String getItem() {
                return item;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
