/*
 * Groups side-effect grades in three levels: WHOBean holds a success flag and a list of side
 * effects, each side effect has a name and a list of ListBean rows, and each row names one item
 * with five texts, level0 through level4. Readers walk the levels in that order.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * WHO side-effect grading by side effect.
 */
public class WHOBean {
    private int success;
    private List<SideEffectListBean> sideEffectList;

    public int getSuccess() {
        return success;
    }

    public List<SideEffectListBean> getSideEffectList() {
        return sideEffectList;
    }

    public static class SideEffectListBean {
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Only this innermost row is Serializable, so a single row can go through Java
         * serialization on its own, while serializing WHOBean or SideEffectListBean throws
         * NotSerializableException.
         */
        public static class ListBean implements Serializable {
            private String name;
            private String level0;
            private String level1;
            private String level2;
            private String level3;
            private String level4;

            public String getName() {
                return name;
            }

            public String getLevel0() {
                return level0;
            }

            public String getLevel1() {
                return level1;
            }

            public String getLevel2() {
                return level2;
            }

            public String getLevel3() {
                return level3;
            }

            public String getLevel4() {
                return level4;
            }
        }
    }
}
