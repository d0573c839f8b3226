/*
 * Groups earlier prescriptions under tag names, alongside the reply's version. Each entry reuses
 * Prescription2Bean's deepest ListBean, so old and current prescriptions share one type and code
 * written for it accepts both; that ListBean is Serializable, this wrapper is not.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Earlier prescription versions of a cancer, grouped by tag.
 */
public class PrescriptionOldBean {
    private int success;
    private String prescriptionVersion;
    private List<PrescriptionListBean> prescriptionList;

    public int getSuccess() {
        return success;
    }

    public String getPrescriptionVersion() {
        return prescriptionVersion;
    }

    public List<PrescriptionListBean> getPrescriptionList() {
        return prescriptionList;
    }

    public static class PrescriptionListBean {
        private String tagName;
        private List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> list;

        public String getTagName() {
            return tagName;
        }

        public List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> getList() {
            return list;
        }
    }
}
