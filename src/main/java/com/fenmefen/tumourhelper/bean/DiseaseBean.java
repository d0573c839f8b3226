/*
 * Holds side-effect groups as code and name pairs behind a success flag, both read-only; the name
 * is what is shown and the code identifies the group.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer of getSideEffectList: the side-effect groups, each opened by its code.
 */
public class DiseaseBean {

    private int success;
    private List<DiseaseListBean> diseaseList;

    public int getSuccess() {
        return success;
    }

    public List<DiseaseListBean> getDiseaseList() {
        return diseaseList;
    }

    public static class DiseaseListBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
