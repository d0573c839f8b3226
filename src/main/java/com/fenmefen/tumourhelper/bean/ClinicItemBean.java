package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;

/**
 * One clinical trial in a list: its topic, drug, phase and recruiting state, and the page (url)
 * that describes it.
 */
public class ClinicItemBean implements Serializable {

    private String topic;
    private String drug;
    private String phase;
    private String state;
    private String url;

    public String getTopic() {
        return topic;
    }

    public String getDrug() {
        return drug;
    }

    public String getPhase() {
        return phase;
    }

    public String getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }
}
