package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Body of a chemotherapy to-do: the prescription in use and its courses.
 */
public class WorkChemotherapyBean {
    private ChemotherapyDetailBean prescription;
    private List<ChemotherapyDetailBean> list;

    public ChemotherapyDetailBean getPrescription() {
        return prescription;
    }

    public List<ChemotherapyDetailBean> getList() {
        return list;
    }
}
