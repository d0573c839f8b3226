package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of todayClinicalTrial: the clinical trials shown in the home banner. Cached under
 * "banner_data".
 */
public class BannerBean implements Serializable {

    private int success;
    private List<BriefTrial> bannerList;

    public int getSuccess() {
        return success;
    }

    public List<BriefTrial> geBannerList() {
        return bannerList;
    }
}
