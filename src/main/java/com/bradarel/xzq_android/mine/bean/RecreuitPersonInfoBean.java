/*
 * Holds one record under data with nine String fields describing a person, each stored and
 * returned unchanged through plain accessors. Nothing is validated or converted, so birthday, sex
 * and education arrive as whatever text was set, and unset fields read as null. Code that fills a
 * form from this object has to handle null for each field on its own.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 求职者个人信息，用于回填简历
 */
public class RecreuitPersonInfoBean extends BaseBean {

    /**
     * A single object, so getData() returns null when no record was set. That check comes before
     * reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text. Turning it into a date requires parsing by the caller, and this class does
         * not check its format.
         */
        private String birthday;
        private String city;
        private String education;
        private String email;
        private String experience;
        /**
         * face is a String held as given. Loading it for display happens outside this class.
         */
        private String face;
        /**
         * phone and email are stored without any format check, so validation belongs to whoever
         * calls the setters.
         */
        private String phone;
        private String relname;
        /**
         * sex is a String, so comparisons must use equals. No fixed set of values is enforced
         * here.
         */
        private String sex;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRelname() {
            return relname;
        }

        public void setRelname(String relname) {
            this.relname = relname;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
