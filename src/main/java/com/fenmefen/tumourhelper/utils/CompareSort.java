package com.fenmefen.tumourhelper.utils;

import com.fenmefen.tumourhelper.bean.AddressBookBean;

import java.util.Comparator;

/**
 * Orders contacts by their index letter, A to Z, with the "#" group (names not starting with a
 * letter) last. Contacts with the same letter keep their order.
 */
public class CompareSort implements Comparator<AddressBookBean.ListBean> {

    @Override
    public int compare(AddressBookBean.ListBean o1, AddressBookBean.ListBean o2) {
        String l1 = o1.getLetter();
        String l2 = o2.getLetter();
        boolean other1 = l1 == null || l1.equals("#");
        boolean other2 = l2 == null || l2.equals("#");
        if (other1 || other2) {
            return Boolean.compare(other1, other2);
        }
        return l1.compareTo(l2);
    }
}
