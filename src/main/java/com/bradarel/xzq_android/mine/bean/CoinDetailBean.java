/*
 * Response wrapper with one DataBean that holds two totals as strings and a list of ListBean
 * records. Each record keeps every field as a string, including add_time, num and type, so sorting
 * or summing needs parsing first. The list getter returns the stored list itself, so changes made
 * through it alter this object.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 知青币 / 工分明细
 */
public class CoinDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Totals stay as text, so adding them together concatenates strings unless they are parsed
         * first.
         */
        private String cumulative;
        private String expenditure;
        /**
         * Stays null until setList is called, so an empty list and a missing one must be handled
         * separately.
         */
        private List<ListBean> list;

        public String getCumulative() {
            return cumulative;
        }

        public void setCumulative(String cumulative) {
            this.cumulative = cumulative;
        }

        public String getExpenditure() {
            return expenditure;
        }

        public void setExpenditure(String expenditure) {
            this.expenditure = expenditure;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record in the list. lognum and num are both plain strings, and neither is derived
         * from the other here.
         */
        public static class ListBean {

            /**
             * Raw string; no date parsing or time zone handling happens in this class.
             */
            private String add_time;
            private String lognum;
            private String num;
            private String title;
            private String type;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getLognum() {
                return lognum;
            }

            public void setLognum(String lognum) {
                this.lognum = lognum;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
