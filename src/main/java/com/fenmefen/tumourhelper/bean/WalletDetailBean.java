/*
 * Carries the wallet entries as a success flag and a list of ListBean rows, each with a name,
 * avatar, description, amount and time.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Income and withdrawals of the doctor's wallet.
 */
public class WalletDetailBean {
    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String avatar;
        private String description;
        /**
         * fee and timestamp are doubles, so amounts carry binary floating-point rounding and a
         * missing value reads as 0.0; formatting is left to the caller.
         */
        private double fee;
        private double timestamp;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDescription() {
            return description;
        }

        public double getFee() {
            return fee;
        }

        public double getTimestamp() {
            return timestamp;
        }
    }
}
