package com.fenmefen.tumourhelper.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The twelve month cells of one plan year of a follow-up item.
 */
public class AccessListTime implements Serializable {

    private List<AccessItemTime> timeList;

    public AccessListTime() {
    }

    public AccessListTime(List<AccessItemTime> timeList) {
        this.timeList = timeList;
    }

    public List<AccessItemTime> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<AccessItemTime> timeList) {
        this.timeList = timeList;
    }
}
