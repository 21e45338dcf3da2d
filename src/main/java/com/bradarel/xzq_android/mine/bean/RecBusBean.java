/*
 * Adds to BaseBean a list of entries with the same four String fields as
 * MyBusinessProjectListBean.DataBean: id, imgs, introduction and title. The two are distinct
 * types, so passing one where the other is expected needs a field-by-field copy.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 创业项目推荐列表
 */
public class RecBusBean extends BaseBean {

    /**
     * Null until setData is called. Callers must handle null separately from an empty list.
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
         * id is a String, so matching entries uses equals, not ==.
         */
        private String id;
        private String imgs;
        private String introduction;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
