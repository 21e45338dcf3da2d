/*
 * Response body for a job list. data holds the entries, and each entry has eight string fields set
 * and read through plain accessors, with no validation or conversion.
 */
package com.bradarel.xzq_android.job.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 职位搜索结果列表
 */
public class JobBean extends BaseBean {

    /**
     * Null until setData is called, so readers should handle null separately from an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the list. Every field is a String, including id and salary, so any numeric
     * handling or comparison is up to the caller, and null values pass through unchanged.
     */
    public static class DataBean {

        private String city;
        private String education;
        private String experience;
        private String face;
        private String id;
        private String name;
        private String nickname;
        private String salary;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }
    }
}
