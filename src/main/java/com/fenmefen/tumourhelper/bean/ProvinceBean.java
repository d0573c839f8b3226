package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * A province of the address picker (assets/provinces.json), with its cities and their areas.
 */
public class ProvinceBean {
    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * The text the picker shows for this province.
     */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
