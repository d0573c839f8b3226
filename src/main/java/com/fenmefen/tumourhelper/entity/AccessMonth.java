package com.fenmefen.tumourhelper.entity;

import java.util.List;

/**
 * A month of the follow-up view and the items due in it. isView is 1 when the month has an item
 * to show.
 */
public class AccessMonth {
    public int month;
    public List<AccessItemTime> itemList;
    public int isView;
}
