/*
 * Adds to BaseBean a list of project entries plus an int page count. Each entry carries six String
 * fields that are stored and returned unchanged.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 我的项目列表，带总页数
 */
public class MyProjectListBean extends BaseBean {

    private List<DataBean> data;
    /**
     * An int, so it is 0 when never set. A caller comparing its current page against getPages()
     * will treat an unset count as having no pages at all.
     */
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

    /**
     * All six fields are Strings, including pstatus. Any status check has to use equals on text,
     * and null appears for unset fields.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String ptype;
        private String intimgs;
        private String introduction;
        private String pstatus;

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

        public String getPtype() {
            return ptype;
        }

        public void setPtype(String ptype) {
            this.ptype = ptype;
        }

        public String getIntimgs() {
            return intimgs;
        }

        public void setIntimgs(String intimgs) {
            this.intimgs = intimgs;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getPstatus() {
            return pstatus;
        }

        public void setPstatus(String pstatus) {
            this.pstatus = pstatus;
        }
    }
}
