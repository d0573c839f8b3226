package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer of getDiseaseList: the cancers a doctor can pick; selected 1 marks the ones already
 * chosen.
 */
public class CancerSelectBean {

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
        private int selected;

        public String getName() {
            return name;
        }

        public int getSelected() {
            return selected;
        }
    }
}
