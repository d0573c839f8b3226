package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getCancerList: the cancer categories and the cancers under each. Cached for a day under
 * "cancer_list_data".
 */
public class CancerBean implements Serializable {

    private int success;
    private List<CancerListBean> cancerList;

    public int getSuccess() {
        return success;
    }

    public List<CancerListBean> getCancerList() {
        return cancerList;
    }

    /**
     * One category; sonList holds its cancers.
     */
    public static class CancerListBean implements Serializable {

        private String name;
        private List<SonListBean> sonList;

        public String getName() {
            return name;
        }

        public List<SonListBean> getSonList() {
            return sonList;
        }

        /**
         * One cancer, with its own sub-cancers in sonList. isCategory 1 marks a row standing for a
         * category header in a flattened list; favorite 1 marks a cancer in the doctor's
         * favourites.
         */
        public static class SonListBean implements Serializable {

            private String name;
            private int isCategory;
            private int favorite;
            private List<SonListBean> sonList;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIsCategory() {
                return isCategory;
            }

            public void setIsCategory(int isCategory) {
                this.isCategory = isCategory;
            }

            public int getFavorite() {
                return favorite;
            }

            public void setFavorite(int favorite) {
                this.favorite = favorite;
            }

            public List<SonListBean> getSonList() {
                return sonList;
            }
        }
    }
}
