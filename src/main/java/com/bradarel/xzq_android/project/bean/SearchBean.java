/*
 * Carries a list of search rows that reuse every field of CountrySideBean.DataBean and add one int
 * status of their own.
 */
package com.bradarel.xzq_android.project.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 项目搜索结果，status 为 int
 */
public class SearchBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** 搜索结果行：CountrySideBean 的行字段，另有 int 的 status */
    public static class DataBean extends CountrySideBean.DataBean {

        /**
         * Stays 0 until setStatus runs, since an unset int field defaults to zero.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
