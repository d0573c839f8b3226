package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer listing the clinical trials that fit a gene test result, by drug and by gene.
 */
public class GeneClinicBean {

    private int success;
    private List<ClinicItemBean> drugResults;
    private List<ClinicItemBean> geneResults;

    public int getSuccess() {
        return success;
    }

    public List<ClinicItemBean> getDrugResults() {
        return drugResults;
    }

    public List<ClinicItemBean> getGeneResults() {
        return geneResults;
    }
}
