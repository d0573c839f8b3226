/*
 * Holds a three-level index: first-level names, each with second-level groups, each with items
 * that pair a detail name and a url. Field and getter names keep snake_case, as in getRes_lis.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Side effects by first-level name, each with second-level items.
 */
public class SideEffectIndexBean implements Serializable {
    private int success;
    private List<ResLisBean> res_lis;

    public int getSuccess() {
        return success;
    }

    public List<ResLisBean> getRes_lis() {
        return res_lis;
    }

    public static class ResLisBean implements Serializable {
        private String fir_name;
        private List<SecItemBean> sec_item;

        public String getFir_name() {
            return fir_name;
        }

        public List<SecItemBean> getSec_item() {
            return sec_item;
        }

        /**
         * A second-level group only wraps its item list; SideEffectSecBean keeps a list of these
         * groups together with a chosen category.
         */
        public static class SecItemBean implements Serializable {
            private List<ItemBean> item;

            public List<ItemBean> getItem() {
                return item;
            }

            /**
             * Every level is Serializable, so any subtree can be passed on through Java
             * serialization as one object.
             */
            public static class ItemBean implements Serializable {
                private String detail_name;
                private String url;

                public String getDetail_name() {
                    return detail_name;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
