package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer of getPrescriptionUseList: a patient's prescription uses, each opened by its use record
 * (pid).
 */
public class EMRPrescriptionBean {

    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String pid;
        private String name;
        private String beginTime;

        public String getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getBeginTime() {
            return beginTime;
        }
    }
}
