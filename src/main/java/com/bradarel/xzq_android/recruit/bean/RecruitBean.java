/*
 * Wraps a list of job positions in the shared BaseBean response type. Each DataBean holds an id, a
 * name and a boolean edit flag that setters can change after parsing.
 */
package com.bradarel.xzq_android.recruit.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 招聘职位列表，edit 为本地编辑勾选状态
 */
public class RecruitBean extends BaseBean {

    /**
     * Null until set; callers iterate it as the list of DataBean items.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        /**
         * Defaults to false for each new item.
         */
        private boolean edit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }
    }
}
