/*
 * Holds one data object with four int flags, each read and written through plain accessors with no
 * range check.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 项目的关注 / 收藏 / 点赞状态
 */
public class ProStateBean extends BaseBean {

    /**
     * Null when the record was never set, so a caller must check it before reading any flag.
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
         * All four values are ints that default to 0 when unset. An explicit 0 therefore looks the
         * same as a missing value, and any other number is kept as is.
         */
        private int is_collection;
        private int is_follow;
        private int is_like;
        private int need;

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getNeed() {
            return need;
        }

        public void setNeed(int need) {
            this.need = need;
        }
    }
}
