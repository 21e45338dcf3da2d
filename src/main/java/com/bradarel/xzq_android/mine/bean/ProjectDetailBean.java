/*
 * Holds one record under data with twenty-two String fields, read and written through plain
 * accessors. The class performs no conversion, so the start and end fields have to be parsed as
 * numbers before use. Image, budget and location fields are likewise single Strings that callers
 * split or parse themselves. Any field never set reads as null.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 编辑项目时回填的项目详情，时间为秒级时间戳字符串
 */
public class ProjectDetailBean extends BaseBean {

    /**
     * A single object, so getData() returns null when no record was set. The caller must check
     * before filling a form from it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String address;
        /**
         * budget is text. Arithmetic on it needs parsing first, and parsing throws
         * NumberFormatException on null or non-numeric input.
         */
        private String budget;
        private String budgetdetail;
        private String detaildesc;
        /**
         * detailimgs, intimgs, planimgs and scaleimg are each one String. Splitting them into
         * separate images happens outside this class.
         */
        private String detailimgs;
        private String intimgs;
        private String introduction;
        /**
         * A String rather than a boolean, so checks must compare text with equals in a null-safe
         * way.
         */
        private String is_vacation;
        private String mechanism;
        private String members;
        private String name;
        /**
         * Turning this into milliseconds needs Long.parseLong(pend) * 1000, for example "60"
         * becomes 60000. Long.parseLong throws NumberFormatException for null or empty text.
         */
        private String pend;
        private String plan;
        private String planimgs;
        /**
         * No setter checks that pstart comes before pend, or vstart before vend. Any ordering
         * between the pairs has to be checked by the caller.
         */
        private String pstart;
        private String ptype;
        /**
         * region, street and address are stored separately and never combined here. Callers join
         * them for display if needed.
         */
        private String region;
        private String scale;
        private String scaleimg;
        private String street;
        private String vend;
        private String vstart;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getBudgetdetail() {
            return budgetdetail;
        }

        public void setBudgetdetail(String budgetdetail) {
            this.budgetdetail = budgetdetail;
        }

        public String getDetaildesc() {
            return detaildesc;
        }

        public void setDetaildesc(String detaildesc) {
            this.detaildesc = detaildesc;
        }

        public String getDetailimgs() {
            return detailimgs;
        }

        public void setDetailimgs(String detailimgs) {
            this.detailimgs = detailimgs;
        }

        public String getIntimgs() {
            return intimgs;
        }

        public void setIntimgs(String intimgs) {
            this.intimgs = intimgs;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getIs_vacation() {
            return is_vacation;
        }

        public void setIs_vacation(String is_vacation) {
            this.is_vacation = is_vacation;
        }

        public String getMechanism() {
            return mechanism;
        }

        public void setMechanism(String mechanism) {
            this.mechanism = mechanism;
        }

        public String getMembers() {
            return members;
        }

        public void setMembers(String members) {
            this.members = members;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPend() {
            return pend;
        }

        public void setPend(String pend) {
            this.pend = pend;
        }

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public String getPlanimgs() {
            return planimgs;
        }

        public void setPlanimgs(String planimgs) {
            this.planimgs = planimgs;
        }

        public String getPstart() {
            return pstart;
        }

        public void setPstart(String pstart) {
            this.pstart = pstart;
        }

        public String getPtype() {
            return ptype;
        }

        public void setPtype(String ptype) {
            this.ptype = ptype;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getScaleimg() {
            return scaleimg;
        }

        public void setScaleimg(String scaleimg) {
            this.scaleimg = scaleimg;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getVend() {
            return vend;
        }

        public void setVend(String vend) {
            this.vend = vend;
        }

        public String getVstart() {
            return vstart;
        }

        public void setVstart(String vstart) {
            this.vstart = vstart;
        }
    }
}
