/*
 * Holds a success code and a list of read-only product entries. Neither class is Serializable, so
 * an entry cannot go through Java serialization as it stands. GeneRelatedBean reuses ListBean for
 * its geneList, so a change to ListBean affects both answers.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer listing the gene test products.
 */
public class GeneListBean {

    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String image;
        private String cancer;
        private String provider;
        private String tag;
        /**
         * originalPrice is text while price is a double, so the two can't be compared without
         * parsing originalPrice; a missing price reads 0.0.
         */
        private String originalPrice;
        private double price;
        private String jfMsg;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getCancer() {
            return cancer;
        }

        public String getProvider() {
            return provider;
        }

        public String getTag() {
            return tag;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public double getPrice() {
            return price;
        }

        public String getJfMsg() {
            return jfMsg;
        }
    }
}
