package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;

/**
 * One option of a staging item: its key (the code, "remark" for the item's note) and its value (the
 * description). click 0 marks an option that cannot be chosen; indent 1 an indented one.
 */
public class DiseaseStageDetailBean implements Serializable {

    private String key;
    private String value;
    private Integer click;
    private int indent;

    public DiseaseStageDetailBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public Integer getClick() {
        return click;
    }

    public int getIndent() {
        return indent;
    }
}
