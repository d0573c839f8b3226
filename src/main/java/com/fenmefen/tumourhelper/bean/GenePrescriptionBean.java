/*
 * The answer is a tree. tagList holds tags, each tag holds named prescription groups, and each
 * group holds prescriptions with an id, a name and a remark. sonList sits beside it as a flat list
 * of sub-cancer names. Every level implements Serializable, so the whole tree can go through Java
 * serialization.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the prescriptions that fit a gene test result. type tells how deep the answer goes: 0
 * none, otherwise sub-cancers (sonList) or tagged prescriptions (tagList).
 */
public class GenePrescriptionBean implements Serializable {

    private int success;
    /**
     * A missing type reads 0, the value the class comment gives for none. Nothing here ties type
     * to which list is filled, so check the list you read for null.
     */
    private int type;
    private List<SonListBean> sonList;
    private List<TagListBean> tagList;

    public int getSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }

    public List<SonListBean> getSonList() {
        return sonList;
    }

    public List<TagListBean> getTagList() {
        return tagList;
    }

    public static class SonListBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class TagListBean implements Serializable {

        private String tagName;
        private List<PrescriptionListBean> prescriptionList;

        public String getTagName() {
            return tagName;
        }

        public List<PrescriptionListBean> getPrescriptionList() {
            return prescriptionList;
        }

        public static class PrescriptionListBean implements Serializable {

            private String name;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {

                private String id;
                private String name;
                private String remark;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getRemark() {
                    return remark;
                }
            }
        }
    }
}
