package com.fenmefen.tumourhelper.entity;

import java.io.Serializable;

/**
 * One month cell of a follow-up plan: the follow-up item due in that month of that year.
 * isSelect is 1 when the month is chosen for the item, 0 when not; isSee marks the cells that
 * show their year above the month (the first cell and the first January). image is the
 * item's picture, when it has one.
 */
public class AccessItemTime implements Serializable {

    private int month;
    private int year;
    private int isSelect;
    private String item;
    private boolean isSee;
    private String image;

    public AccessItemTime(int month, int year, int isSelect, String item, String image) {
        this.month = month;
        this.year = year;
        this.isSelect = isSelect;
        this.item = item;
        this.image = image;
    }

    public AccessItemTime(int month, int year, int isSelect, String item, boolean isSee, String image) {
        this(month, year, isSelect, item, image);
        this.isSee = isSee;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getItem() {
        return item;
    }

    public boolean isSee() {
        return isSee;
    }

    public String getImage() {
        return image;
    }
}
