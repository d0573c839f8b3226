/*
 * Holds a new patient's name, sex and age; age is an int, so a missing age reads as 0.
 */
package com.fenmefen.tumourhelper.bean;

/**
 * Body of a new-patient to-do.
 */
public class WorkNewPersonBean {
    private String name;
    private String sex;
    private int age;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }
}
