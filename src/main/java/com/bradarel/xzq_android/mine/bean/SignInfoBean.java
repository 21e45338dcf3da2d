/*
 * Wraps a sign-in info response; its data holds days and totaldays as strings and is_signi and
 * points as ints, each exposed through a getter and setter.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;

public class SignInfoBean extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields never set keep Java defaults, so is_signi and points read 0 and the two day counts
     * read null.
     */
    public static class DataBean {
        private String days;
        private int is_signi;
        private int points;
        private String totaldays;

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getTotaldays() {
            return totaldays;
        }

        public void setTotaldays(String totaldays) {
            this.totaldays = totaldays;
        }

        public int getIs_signi() {
            return is_signi;
        }

        public void setIs_signi(int is_signi) {
            this.is_signi = is_signi;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }
}
