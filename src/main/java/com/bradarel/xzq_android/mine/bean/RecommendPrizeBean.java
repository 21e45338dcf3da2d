/*
 * Wraps a recommendation-reward response whose data holds rcode and peoples as strings and points
 * and totalpoints as ints, each exposed through a getter and setter.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;

public class RecommendPrizeBean  extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields never set keep Java defaults, so points and totalpoints read 0 while rcode and
     * peoples read null.
     */
    public static class DataBean {
        private String rcode;
        private int points;
        private String peoples;
        private int totalpoints;

        public String getRcode() {
            return rcode;
        }

        public void setRcode(String rcode) {
            this.rcode = rcode;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public String getPeoples() {
            return peoples;
        }

        public void setPeoples(String peoples) {
            this.peoples = peoples;
        }

        public int getTotalpoints() {
            return totalpoints;
        }

        public void setTotalpoints(int totalpoints) {
            this.totalpoints = totalpoints;
        }
    }
}
