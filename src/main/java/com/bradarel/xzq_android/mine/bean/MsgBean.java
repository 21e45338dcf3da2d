/*
 * Adds a list of message entries to BaseBean. Each entry holds three String fields that are read
 * and written through plain accessors with no conversion.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 系统消息列表
 */
public class MsgBean extends BaseBean {

    /**
     * Null until setData runs. getData returns the stored list itself, not a copy.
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
         * add_time is kept as text exactly as set. No parsing or formatting happens here, so
         * callers format it themselves.
         */
        private String add_time;
        private String content;
        private String title;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
