package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * One staging table of a cancer. type 1 is a TNM table whose options are in body and whose item
 * names are in items; click and indent come as "0.0" / "1.0" since the list is re-read from untyped
 * data. creditScore is the credit points needed to open it.
 */
public class DiseaseStageListBean {

    private int type;
    private String name;
    private String keyword;
    private String category;
    private String cancer;
    private Object body;
    private List<String> items;
    private int creditScore;
    private String click;
    private String indent;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCategory() {
        return category;
    }

    public String getCancer() {
        return cancer;
    }

    public Object getBody() {
        return body;
    }

    public List<String> getItems() {
        return items;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public String getClick() {
        return click;
    }

    public String getIndent() {
        return indent;
    }
}
