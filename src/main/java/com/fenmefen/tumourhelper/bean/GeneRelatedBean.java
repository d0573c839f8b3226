package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer of geneScheme: the gene tests recommended for a cancer, what testing is for in that cancer
 * (cancerMission) and an introduction per gene (list).
 */
public class GeneRelatedBean {

    private List<GeneListBean.ListBean> geneList;
    private String cancerMission;
    private List<ListBean> list;

    public List<GeneListBean.ListBean> getGeneList() {
        return geneList;
    }

    public String getCancerMission() {
        return cancerMission;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String mission;

        public String getName() {
            return name;
        }

        public String getMission() {
            return mission;
        }
    }
}
