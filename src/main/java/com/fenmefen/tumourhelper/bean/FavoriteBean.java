package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getFavorite: the doctor's favourites in groups.
 */
public class FavoriteBean implements Serializable {

    private int success;
    private List<FavoriteListBean> favoriteList;

    public int getSuccess() {
        return success;
    }

    public List<FavoriteListBean> getFavoriteList() {
        return favoriteList;
    }

    public static class FavoriteListBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One favourite. typeName "病种" is a cancer (named by name); "标准方案" a prescription of the
         * cancer in cancer, opened by prescriptionId and its type ("standard", "custom" or
         * "others").
         */
        public static class ListBean implements Serializable {

            private String cancer;
            private String name;
            private String prescriptionId;
            private String type;
            private String typeName;

            public String getCancer() {
                return cancer;
            }

            public String getName() {
                return name;
            }

            public String getPrescriptionId() {
                return prescriptionId;
            }

            public String getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }
        }
    }
}
