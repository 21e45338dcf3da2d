/*
 * Response model for the configuration request. MainActivity fetches it and keeps it in
 * MyApplication.sConfBean, and each list entry carries a single value in num.
 */
package com.bradarel.xzq_android.home.bean;

import java.util.List;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 配置（xzqapi/user/getconf，与 mine.bean.ConfigBean 同一 JSON）：data 为按固定顺序排列的数值列表，num 为字符串
 * 代码读取 data[5]（发布招聘所需知青币）、data[7]（查看创业项目所需知青币）、最后一项（申请职位所需工分）
 */
public class ConfBean extends BaseBean {

    /**
     * Null if the response had no data, so indexed reads need both a null check and a size check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The value is stored as text; a numeric use has to parse it first.
         */
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
