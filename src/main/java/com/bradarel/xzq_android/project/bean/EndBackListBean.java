/*
 * Holds one paged list reply: data is a list of project rows whose fields all come from
 * CountrySideBean.DataBean, and pages is an int count kept beside it, with the rest inherited from
 * BaseBean.
 */
package com.bradarel.xzq_android.project.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 结束返城（已结束）项目列表
 */
public class EndBackListBean extends BaseBean {

    private List<DataBean> data;
    private int pages;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /** 项目行：与 CountrySideBean 的行字段相同 */
    public static class DataBean extends CountrySideBean.DataBean {
    }
}
