/*
 * Collects what the doctor picked for a gene test: setters fill the token, the patient, the test
 * id, the locus block and the sample types, but only the token and the patient can be read back.
 * The locus and sample-type types are GeneEventBean's nested classes, which are Serializable, so
 * this body stays serializable as a whole.
 */
package com.fenmefen.tumourhelper.bean;

import com.fenmefen.tumourhelper.bean.GeneEventBean.GeneLocusBean;
import com.fenmefen.tumourhelper.bean.GeneEventBean.SampleTypeListBean;
import java.io.Serializable;
import java.util.List;

/**
 * Body of sentGeneDirection: a gene test (id) with the sample type and loci the doctor chose, sent
 * to a patient.
 */
public class GeneDirectionBean implements Serializable {

    private String token;
    private String patient;
    private String id;
    private GeneLocusBean geneLocus;
    private List<SampleTypeListBean> sampleTypeList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGeneLocus(GeneLocusBean geneLocus) {
        this.geneLocus = geneLocus;
    }

    public void setSampleTypeList(List<SampleTypeListBean> sampleTypeList) {
        this.sampleTypeList = sampleTypeList;
    }
}
