/*
 * Response wrapper whose three helpers each read one fixed slot of data and turn its num text into
 * a double.
 */
package com.bradarel.xzq_android.mine.bean;

import java.util.List;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 配置（xzqapi/user/getconf），与 home.bean.ConfBean 同一 JSON：data 为按固定顺序排列的数值列表，num 为字符串。
 * data[0] 发布项目所需工分，data[1] 发布公益项目所需工分，data[2] 提交创业申请所需工分。
 */
public class ConfigBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 发布项目所需工分
     */
    public double releaseProject() {
        // Needs data to be non-null with at least one entry and numeric text in num. "10" gives
        // 10.0, while null or non-numeric text throws.
        return Double.valueOf(data.get(0).getNum());
    }

    /**
     * 发布公益项目所需工分
     */
    public double releaseGongYiProject() {
        // Reads index 1, so it needs at least two entries or it throws IndexOutOfBoundsException.
        return Double.valueOf(data.get(1).getNum());
    }

    /**
     * 提交创业申请所需工分
     */
    public double releaseBusinessProject() {
        // Reads index 2, so a list with only two entries throws here even though the other two
        // helpers succeed.
        return Double.valueOf(data.get(2).getNum());
    }

    public static class DataBean {

        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
