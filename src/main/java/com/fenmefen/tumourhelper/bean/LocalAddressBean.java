package com.fenmefen.tumourhelper.bean;



/**
 * One entry of the phone's address book: a contact's name and phone number.
 */
public class LocalAddressBean {

    private String name;
    private String num;

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
