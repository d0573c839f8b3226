/*
 * Caches one drug per row in the local greenDAO database: dosage and unit, route, formula, three
 * interval fields, remark and time. The full constructor sets every column at once, and the empty
 * one leaves all of them at their defaults for the setters to fill.
 */
package com.fenmefen.tumourhelper.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity: a drug of the server's drug list, cached so the drug search can run offline.
 */
@Entity
public class Drug {

    /**
     * Null on a new object until greenDAO assigns it at insert; no other field is marked unique,
     * so two rows can share a drug name.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * A primitive column, so a missing dosage is stored as 0.0 rather than null.
     */
    private double dosage;
    private int formula;
    /**
     * interval is text while interval1 and interval2 are ints; this class does not relate the
     * three, and the int ones read as 0 when unset.
     */
    private String interval;
    private int interval1;
    private int interval2;
    private String name;
    private String remark;
    private String route;
    private String time;
    private String unit;

    /**
     * Takes every column in declaration order. Swapping two String or two int arguments still
     * compiles, but it stores those values in the wrong columns.
     */
    public Drug(Long id, double dosage, int formula, String interval, int interval1, int interval2, String name, String remark, String route, String time, String unit) {
        this.id = id;
        this.dosage = dosage;
        this.formula = formula;
        this.interval = interval;
        this.interval1 = interval1;
        this.interval2 = interval2;
        this.name = name;
        this.remark = remark;
        this.route = route;
        this.time = time;
        this.unit = unit;
    }

    public Drug() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getDosage() {
        return this.dosage;
    }

    public void setDosage(double dosage) {
        this.dosage = dosage;
    }

    public int getFormula() {
        return this.formula;
    }

    public void setFormula(int formula) {
        this.formula = formula;
    }

    public String getInterval() {
        return this.interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public int getInterval1() {
        return this.interval1;
    }

    public void setInterval1(int interval1) {
        this.interval1 = interval1;
    }

    public int getInterval2() {
        return this.interval2;
    }

    public void setInterval2(int interval2) {
        this.interval2 = interval2;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoute() {
        return this.route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
