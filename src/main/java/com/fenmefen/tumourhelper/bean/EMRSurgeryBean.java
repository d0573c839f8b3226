package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer of operationList: a patient's surgeries.
 */
public class EMRSurgeryBean {

    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One surgery: its date, the operation and the picture of its pathology report.
     */
    public static class ListBean {

        private String time;
        private String operation;
        private String pathologyImage;

        public String getTime() {
            return time;
        }

        public String getOperation() {
            return operation;
        }

        public String getPathologyImage() {
            return pathologyImage;
        }
    }
}
