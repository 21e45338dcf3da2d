/*
 * Holds the response of the work-points request: the BaseBean fields plus one nested data object
 * whose single value, workpoints, is kept as text.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 我的工分（xzqapi/user/myworkpoints），workpoints 为字符串
 */
public class ScoreBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored as a String, so callers must parse it before doing any arithmetic on it.
         */
        private String workpoints;

        public String getWorkpoints() {
            return workpoints;
        }

        public void setWorkpoints(String workpoints) {
            this.workpoints = workpoints;
        }
    }
}
