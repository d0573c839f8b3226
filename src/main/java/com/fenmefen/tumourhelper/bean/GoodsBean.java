/*
 * Holds a success code and a list of goods, each with an id, a name and its cost in points. None
 * of these classes is Serializable, and no field can be changed after filling because none has a
 * setter.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer of goods: what a doctor can exchange credit points (jf) for.
 */
public class GoodsBean {

    private int success;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private int jf;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getJf() {
            return jf;
        }
    }
}
