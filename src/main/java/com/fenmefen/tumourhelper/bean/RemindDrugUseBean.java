/*
 * Holds the drugs listed in a reminder, each with name, route, trueDosage, unit2 and remark1 as
 * strings; nothing here sets them.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Body of a drug-use reminder push.
 */
public class RemindDrugUseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The same five field names also appear in SavePostBean.ListBean, where callers set them when
     * a prescription use is saved.
     */
    public static class ListBean {
        private String name;
        private String route;
        private String trueDosage;
        private String unit2;
        private String remark1;

        public String getName() {
            return name;
        }

        public String getRoute() {
            return route;
        }

        public String getTrueDosage() {
            return trueDosage;
        }

        public String getUnit2() {
            return unit2;
        }

        public String getRemark1() {
            return remark1;
        }
    }
}
