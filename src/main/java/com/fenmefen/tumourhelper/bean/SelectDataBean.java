package com.fenmefen.tumourhelper.bean;

/**
 * A checkbox change in the prescription picker: the row's position, whether it is now
 * checked, and which list it belongs to ("标准方案", "我的自定义方案" or "其他医生方案").
 */
public class SelectDataBean {
    private int position;
    private boolean selected;
    private String type;

    public SelectDataBean(int position, boolean selected, String type) {
        this.position = position;
        this.selected = selected;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getType() {
        return type;
    }
}
