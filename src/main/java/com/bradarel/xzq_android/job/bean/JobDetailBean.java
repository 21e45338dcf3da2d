/*
 * Response body for one job's details. data holds a single object of fourteen string fields, each
 * with a plain getter and setter, and nothing here validates or converts them.
 */
package com.bradarel.xzq_android.job.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 职位详情
 */
public class JobDetailBean extends BaseBean {

    /**
     * Null until setData is called, so a chained getData().getX() call must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Shares city, education, experience, face, name, nickname and salary with JobBean.DataBean,
     * but has no id field.
     */
    public static class DataBean {

        private String address;
        private String city;
        private String classification;
        /**
         * desc and need are free strings, and a value that was never set comes back as null from
         * its getter.
         */
        private String desc;
        private String education;
        private String experience;
        private String face;
        private String name;
        private String need;
        private String nickname;
        /**
         * num is kept as a String, so parsing it to a number, and handling a non-numeric value, is
         * left to the caller.
         */
        private String num;
        /**
         * phone is stored as received, with no format check here.
         */
        private String phone;
        private String posttype;
        private String salary;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getClassification() {
            return classification;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNeed() {
            return need;
        }

        public void setNeed(String need) {
            this.need = need;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPosttype() {
            return posttype;
        }

        public void setPosttype(String posttype) {
            this.posttype = posttype;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }
    }
}
