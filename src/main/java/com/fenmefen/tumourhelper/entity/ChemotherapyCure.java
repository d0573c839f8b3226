package com.fenmefen.tumourhelper.entity;

/**
 * An overall-response result: the grading system's name ("RECIST", "WHO") and the grade in it
 * ("CR", "PR", "SD"/"NC", "PD").
 */
public class ChemotherapyCure {

    private String name;
    private String item;

    public ChemotherapyCure(String name, String item) {
        this.name = name;
        this.item = item;
    }

    public String getName() {
        return name;
    }

    public String getItem() {
        return item;
    }
}
