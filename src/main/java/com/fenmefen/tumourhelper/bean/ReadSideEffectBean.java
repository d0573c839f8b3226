/*
 * Holds, for each drug named in a reply, a list of side effects as key-value text pairs; success
 * is an int status, and every list stays null if the reply leaves it out.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Side effects of each drug of a prescription.
 */
public class ReadSideEffectBean {
    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String drug;
        private List<SideEffectListBean> sideEffectList;

        public String getDrug() {
            return drug;
        }

        public List<SideEffectListBean> getSideEffectList() {
            return sideEffectList;
        }

        /**
         * One side effect as a key and its value, both plain strings with no further structure.
         */
        public static class SideEffectListBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
