/*
 * Nests a list inside a single data object. data carries two String fields, peoples and
 * totalpoints, next to a list of ListBean entries, and each entry holds three Strings.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 邀请奖励明细
 */
public class PrizeListBean extends BaseBean {

    /**
     * A single object, so a missing record means getData() returns null. That check comes before
     * any call to getList().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * Both are Strings, so arithmetic needs Integer.parseInt or similar first. Parsing throws
         * NumberFormatException on null or non-numeric text.
         */
        private String peoples;
        private String totalpoints;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getPeoples() {
            return peoples;
        }

        public void setPeoples(String peoples) {
            this.peoples = peoples;
        }

        public String getTotalpoints() {
            return totalpoints;
        }

        public void setTotalpoints(String totalpoints) {
            this.totalpoints = totalpoints;
        }

        public static class ListBean {

            /**
             * Stored exactly as set. No parsing or ordering by add_time happens in this class.
             */
            private String add_time;
            private String msg;
            private String username;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
