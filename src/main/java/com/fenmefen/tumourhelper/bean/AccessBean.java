package com.fenmefen.tumourhelper.bean;

import com.fenmefen.tumourhelper.entity.AccessListTime;
import java.io.Serializable;
import java.util.List;

/**
 * A follow-up plan: the answer of getFollowUp/&lt;id&gt; and, once token, patient and advice are
 * filled in, the body posted to followUpUse.
 */
public class AccessBean implements Serializable {

    private int success;
    private String followUpId;
    private String remark;
    private String advice;
    private String token;
    private String patient;
    private List<ListBean> list;

    public int getSuccess() {
        return success;
    }

    public void setFollowUpId(String followUpId) {
        this.followUpId = followUpId;
    }

    public String getRemark() {
        return remark;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One follow-up item of the plan. localList holds its months counted from the current month
     * (1..60), saveList the five years of month cells built from them and useTimeList the chosen
     * months as "&lt;year&gt;年&lt;month&gt;月". position is the item's row on the plan screen, -1
     * for an item just added.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String item;
        private String remark;
        private int position;
        private List<Integer> times;
        private List<Integer> localList;
        private List<AccessListTime> saveList;
        private List<String> useTimeList;

        public void setId(String id) {
            this.id = id;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setTimes(List<Integer> times) {
            this.times = times;
        }

        public List<Integer> getLocalList() {
            return localList;
        }

        public List<AccessListTime> getSaveList() {
            return saveList;
        }

        public void setSaveList(List<AccessListTime> saveList) {
            this.saveList = saveList;
        }

        public List<String> getUseTimeList() {
            return useTimeList;
        }

        public void setUseTimeList(List<String> useTimeList) {
            this.useTimeList = useTimeList;
        }
    }
}
