/*
 * Models the nested reply for one cancer's standard prescriptions. The type field decides whether
 * sonList or prescriptionList is the part to read; nothing here checks that, so the other list may
 * be null. Prescriptions sit at the bottom of a tree of stage, then tag1, then an optional tag2
 * level, ending in Tag2ListBean.ListBean entries, which PrescriptionOldBean reuses. Only ListBean
 * and Ct are Serializable, so a single prescription with its trials can be handed on while the
 * tree around it cannot.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Standard prescriptions of a cancer: either a list of sub-cancers (type 1) or the
 * prescriptions by stage (type 2).
 */
public class Prescription2Bean {
    private int success;
    private int type;
    /**
     * This version belongs to the whole reply; each ListBean also carries its own
     * prescriptionVersion, and nothing here keeps the two equal.
     */
    private String prescriptionVersion;
    private List<SonListBean> sonList;
    private List<PrescriptionListBean> prescriptionList;

    public int getSuccess() {
        return success;
    }

    public int getType() {
        return type;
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
     * A sub-cancer entry exposes only its name.
     */
    public static class SonListBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * A clinical trial linked to a prescription.
     */
    public static class Ct implements Serializable {
        /**
         * Ct holds only strings, so serializing it depends on nothing else.
         */
        private String id;
        private String topic;
        private String drug;
        private String phase;
        private String url;

        public String getId() {
            return id;
        }

        public String getTopic() {
            return topic;
        }

        public String getDrug() {
            return drug;
        }

        public String getPhase() {
            return phase;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One stage groups its stageList entries; for example the first prescription of the first tag1
     * group of stage i is
     * getPrescriptionList().get(i).getStageList().get(0).getTag1List().get(0).getList().get(0).
     */
    public static class PrescriptionListBean {
        private String stage;
        private List<StageListBean> stageList;

        public String getStage() {
            return stage;
        }

        public List<StageListBean> getStageList() {
            return stageList;
        }

        public static class StageListBean {
            private String tag1;
            private List<Tag1ListBean> tag1List;

            public String getTag1() {
                return tag1;
            }

            public List<Tag1ListBean> getTag1List() {
                return tag1List;
            }

            /**
             * A tag1 group can reach prescriptions two ways: directly through list, or one level
             * deeper through tag2List and each Tag2ListBean's list. Both hold the same
             * Tag2ListBean.ListBean type, so code written for one prescription works at either
             * depth, but code that collects all of them must walk both lists.
             */
            public static class Tag1ListBean {
                private String tag;
                private String tag2;
                private List<Tag2ListBean> tag2List;
                private List<Tag2ListBean.ListBean> list;

                public String getTag() {
                    return tag;
                }

                public String getTag2() {
                    return tag2;
                }

                public List<Tag2ListBean> getTag2List() {
                    return tag2List;
                }

                public List<Tag2ListBean.ListBean> getList() {
                    return list;
                }

                /**
                 * Adds tag3 and tagRemark to the level; its list is where the deepest
                 * prescriptions are kept.
                 */
                public static class Tag2ListBean {
                    private String tag;
                    private String tag3;
                    private String tagRemark;
                    private List<ListBean> list;

                    public String getTag() {
                        return tag;
                    }

                    public String getTag3() {
                        return tag3;
                    }

                    public String getTagRemark() {
                        return tagRemark;
                    }

                    public List<ListBean> getList() {
                        return list;
                    }

                    /**
                     * Static nested and Serializable, so an entry serializes without the enclosing
                     * classes, none of which implement Serializable; its ctList relies on Ct being
                     * Serializable as well, which it is.
                     */
                    public static class ListBean implements Serializable {
                        private String id;
                        private String cancer;
                        private String cancerSon;
                        private String tag;
                        private String nameNum;
                        private String nameTitle;
                        private String remark;
                        private String prescriptionVersion;
                        /**
                         * favorite and selected are the only mutable fields; selected defaults to
                         * false and favorite to 0.
                         */
                        private int favorite;
                        private List<String> literatures;
                        private List<Ct> ctList;
                        private boolean selected;

                        public String getId() {
                            return id;
                        }

                        public String getCancer() {
                            return cancer;
                        }

                        public String getCancerSon() {
                            return cancerSon;
                        }

                        public String getTag() {
                            return tag;
                        }

                        public String getNameNum() {
                            return nameNum;
                        }

                        public String getNameTitle() {
                            return nameTitle;
                        }

                        public String getRemark() {
                            return remark;
                        }

                        public String getPrescriptionVersion() {
                            return prescriptionVersion;
                        }

                        public int getFavorite() {
                            return favorite;
                        }

                        public void setFavorite(int favorite) {
                            this.favorite = favorite;
                        }

                        public List<String> getLiteratures() {
                            return literatures;
                        }

                        public List<Ct> getCtList() {
                            return ctList;
                        }

                        public boolean isSelected() {
                            return selected;
                        }

                        public void setSelected(boolean selected) {
                            this.selected = selected;
                        }
                    }
                }
            }
        }
    }
}
