package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer listing the splash screen adverts: a picture and the page it opens.
 */
public class GeneImageListBean {

    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
