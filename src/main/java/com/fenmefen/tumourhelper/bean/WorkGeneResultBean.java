/*
 * Describes a gene-test to-do: a name, a time, hrefText and url, a button number and a list of
 * ResultBean rows. Each row holds a display text plus a key and value pair, all three kept as
 * text.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Body of a gene-test result to-do.
 */
public class WorkGeneResultBean {
    private String name;
    private String time;
    private String hrefText;
    private String url;
    /**
     * An int whose values this class gives no meaning; a missing value reads as 0.
     */
    private int button;
    private List<ResultBean> result;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getHrefText() {
        return hrefText;
    }

    public String getUrl() {
        return url;
    }

    public int getButton() {
        return button;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String display;
        private String key;
        private String value;

        public String getDisplay() {
            return display;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
