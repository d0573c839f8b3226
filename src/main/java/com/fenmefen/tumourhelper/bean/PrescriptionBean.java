/*
 * Models the older reply for a cancer's standard prescriptions, with the same success, type,
 * version, sonList and prescriptionList fields as Prescription2Bean plus changeTag. None of its
 * classes are Serializable, and every field is read-only here.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Standard prescriptions of a cancer (older list form).
 */
public class PrescriptionBean {
    private int success;
    private int type;
    private int changeTag;
    private String prescriptionVersion;
    private List<SonListBean> sonList;
    private List<PrescriptionListBean> prescriptionList;

    public int getSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }

    public int getChangeTag() {
        return changeTag;
    }

    public String getPrescriptionVersion() {
        return prescriptionVersion;
    }

    public List<SonListBean> getSonList() {
        return sonList;
    }

    public List<PrescriptionListBean> getPrescriptionList() {
        return prescriptionList;
    }

    /**
     * SonListBean declares no fields, so its entries expose no data through this class.
     */
    public static class SonListBean {
    }

    /**
     * PrescriptionListBean holds no reference to ListBean entries; ListBean is a static nested
     * type reached by its qualified name.
     */
    public static class PrescriptionListBean {

        public static class ListBean {
            private String name;
            private String remark;
            private int price;
            private int favorite;
            private String overallResponse;
            private List<String> literature;

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public int getPrice() {
                return price;
            }

            public int getFavorite() {
                return favorite;
            }

            public String getOverallResponse() {
                return overallResponse;
            }

            public List<String> getLiterature() {
                return literature;
            }
        }
    }
}
