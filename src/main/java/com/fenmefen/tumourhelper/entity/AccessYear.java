package com.fenmefen.tumourhelper.entity;

import java.util.List;

/**
 * A year of the follow-up view and its months that have items. isView is 1 when the year has a
 * month to show; monthList stays null otherwise.
 */
public class AccessYear {
    public int year;
    public List<AccessMonth> monthList;
    public int isView;
}
