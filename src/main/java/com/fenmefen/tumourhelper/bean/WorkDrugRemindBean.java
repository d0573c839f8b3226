/*
 * Describes a drug reminder as one time text and a list of drugs. Each drug has text fields for
 * its name, route, dosage, unit, remark and commercial value, plus a TradeCommodityBean with a
 * trade name and a numeric usage with its unit.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Body of a drug reminder to-do.
 */
public class WorkDrugRemindBean {
    private String time;
    private List<ListBean> list;

    public String getTime() {
        return time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String route;
        /**
         * trueDosage and unit2 are text, so a reader that needs a number must parse them; only
         * usage in TradeCommodityBean is already numeric.
         */
        private String trueDosage;
        private String unit2;
        private String remark1;
        private String commercial;
        /**
         * Stays null when not filled; check it before reading the trade name or usage.
         */
        private TradeCommodityBean tradeCommodity;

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

        public String getCommercial() {
            return commercial;
        }

        public TradeCommodityBean getTradeCommodity() {
            return tradeCommodity;
        }

        public static class TradeCommodityBean {
            private String tradeName;
            /**
             * A primitive double, so a missing usage reads as 0.0 and cannot be told apart from a
             * real zero.
             */
            private double usage;
            private String usageUnit;

            public String getTradeName() {
                return tradeName;
            }

            public double getUsage() {
                return usage;
            }

            public String getUsageUnit() {
                return usageUnit;
            }
        }
    }
}
