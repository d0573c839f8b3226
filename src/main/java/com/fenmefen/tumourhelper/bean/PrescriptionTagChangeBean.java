/*
 * Carries prescriptions with their current tags plus the tags to choose from, and a separate
 * nested shape for posting new tags. The reply fields have only getters and the posted shape has
 * mostly setters, so one part is only read and the other mostly written.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Prescriptions whose tag can be changed, and the tags to choose from.
 */
public class PrescriptionTagChangeBean {
    private int success;
    private List<ListBean> list;
    private List<String> tagList;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<String> getTagList() {
        return tagList;
    }

    /**
     * One prescription from the reply; tag stays null if the reply gives it no tag.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String remark;
        private String tag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * The tag changes as they are posted.
     */
    public static class postChangeBean {
        private String token;
        /**
         * Here ListBean resolves to postChangeBean.ListBean declared below, not the outer reply
         * ListBean, because the nearer nested class shadows it; code elsewhere must name which one
         * it means.
         */
        private List<ListBean> list;

        public void setToken(String token) {
            this.token = token;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The new tag of one prescription; position is its row in the list.
         */
        public static class ListBean {
            private String id;
            private String tag;
            /**
             * position has the only getter in this item, so it can be read back to find the row a
             * change came from, while id and tag can only be written.
             */
            private int position;

            public void setId(String id) {
                this.id = id;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }
        }
    }
}
