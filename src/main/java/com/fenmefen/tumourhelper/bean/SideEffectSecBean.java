/*
 * Pairs a category string with second-level groups taken from SideEffectIndexBean, so a chosen
 * first-level entry can be carried on as one object. Unlike those groups, this class does not
 * implement Serializable.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * The chosen first-level side effect and its second-level items.
 */
public class SideEffectSecBean {
    private String category;
    private List<SideEffectIndexBean.ResLisBean.SecItemBean> secItemList;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<SideEffectIndexBean.ResLisBean.SecItemBean> getSecItemList() {
        return secItemList;
    }

    public void setSecItemList(List<SideEffectIndexBean.ResLisBean.SecItemBean> secItemList) {
        this.secItemList = secItemList;
    }
}
