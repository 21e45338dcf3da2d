package com.bradarel.xzq_android.commune.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 说明文字，data.content
 */
public class ExplainBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
