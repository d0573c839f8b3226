/*
 * A product record that is mostly read-only: every server field has only a getter. uid,
 * patientName, mobilePhone and emergencyPhone also have setters, so a patient's details can be
 * added after the object is filled. Three nested Serializable classes describe the locus choice,
 * the sample types and the sponsor ranking. Because every level is Serializable, the whole record,
 * lists included, can be written with Java serialization as long as the list implementations are
 * serializable too.
 */
package com.fenmefen.tumourhelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A gene test product (answer of geneDirection and of sentGeneDirection). mobilePhone,
 * emergencyPhone, uid and patientName are filled in on the device for the patient it is sent to.
 */
public class GeneEventBean implements Serializable {

    /**
     * A primitive int, so it reads 0 when never filled; genesAmount below behaves the same way.
     */
    private int success;
    private String id;
    private String name;
    private String image;
    private String url;
    private String category;
    private String summary;
    private String description;
    private String introduction;
    private String condition;
    /**
     * This count is stored apart from genes, and nothing here keeps it equal to genes.size().
     */
    private int genesAmount;
    private List<String> genes;
    private String spendTime;
    private String sample;
    private String clause;
    private String phone;
    private GeneLocusBean geneLocus;
    private List<SampleTypeListBean> sampleTypeList;
    private List<SponsorBean> rank;
    /**
     * These four are the only fields of this class with setters, and they stay null until those
     * setters run.
     */
    private String uid;
    private String patientName;
    private String mobilePhone;
    private String emergencyPhone;

    public int getSuccess() {
        return success;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory() {
        return category;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCondition() {
        return condition;
    }

    public int getGenesAmount() {
        return genesAmount;
    }

    public List<String> getGenes() {
        return genes;
    }

    public String getSpendTime() {
        return spendTime;
    }

    public String getSample() {
        return sample;
    }

    public String getClause() {
        return clause;
    }

    public String getPhone() {
        return phone;
    }

    public GeneLocusBean getGeneLocus() {
        return geneLocus;
    }

    public List<SampleTypeListBean> getSampleTypeList() {
        return sampleTypeList;
    }

    public List<SponsorBean> getRank() {
        return rank;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    /**
     * The loci the test can look at (list), amount of them to pick and the title of the choice.
     */
    public static class GeneLocusBean implements Serializable {

        private String title;
        /**
         * amount is a String, not a number, so a caller that needs a count must parse it and
         * handle text that is not numeric.
         */
        private String amount;
        private List<String> list;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public List<String> getList() {
            return list;
        }

        /**
         * The only setter in this nested class: the locus list can be replaced, while title and
         * amount keep the values they were filled with.
         */
        public void setList(List<String> list) {
            this.list = list;
        }
    }

    /**
     * A sample type the test accepts. All three fields are read-only Strings, amount included.
     */
    public static class SampleTypeListBean implements Serializable {

        private String name;
        private String amount;
        private String explain;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getExplain() {
            return explain;
        }
    }

    /**
     * One entry of the signature ranking.
     */
    public static class SponsorBean implements Serializable {

        /**
         * index and count are primitive ints and read 0 when missing.
         */
        private int index;
        private String name;
        private String avatar;
        private int count;

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCount() {
            return count;
        }
    }
}
