/*
 * Describes one page of running projects: a list of project rows and a page count. DataBean is
 * also the row type of the waiting-project list, through DotOutfitListBean.PlistBean, so a field
 * change here affects both lists. Most values are strings even when they hold numbers, and callers
 * parse them when needed.
 */
package com.bradarel.xzq_android.project.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 上山下乡（执行中）项目列表，带总页数
 */
public class CountrySideBean extends BaseBean {

    private List<DataBean> data;
    /**
     * The page count sits beside data, so it belongs to the whole response rather than to any row.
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
     * Shared row type, from which DotOutfitAdapter reads id, intimgs, name, ptype, getnow and
     * getready.
     */
    public static class DataBean {

        private String current;
        /**
         * getnow and getready are strings. DotOutfitAdapter parses them with Float.valueOf for the
         * bar and with Integer.parseInt for the tap, so "12.5" draws a bar but fails the integer
         * parse.
         */
        private String getnow;
        private String getready;
        private String id;
        private String intimgs;
        private String mtarget;
        private String name;
        private String need;
        /**
         * pend and pstart are strings like the rest, and this class does no conversion on them.
         */
        private String pend;
        private String pstart;
        private String ptype;
        /**
         * stage and support are the only int fields in the row, and every other field stays a
         * string.
         */
        private int stage;
        private int support;
        private String target;
        private String vend;
        private String vstart;

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public String getGetnow() {
            return getnow;
        }

        public void setGetnow(String getnow) {
            this.getnow = getnow;
        }

        public String getGetready() {
            return getready;
        }

        public void setGetready(String getready) {
            this.getready = getready;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIntimgs() {
            return intimgs;
        }

        public void setIntimgs(String intimgs) {
            this.intimgs = intimgs;
        }

        public String getMtarget() {
            return mtarget;
        }

        public void setMtarget(String mtarget) {
            this.mtarget = mtarget;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNeed() {
            return need;
        }

        public void setNeed(String need) {
            this.need = need;
        }

        public String getPend() {
            return pend;
        }

        public void setPend(String pend) {
            this.pend = pend;
        }

        public String getPstart() {
            return pstart;
        }

        public void setPstart(String pstart) {
            this.pstart = pstart;
        }

        public String getPtype() {
            return ptype;
        }

        public void setPtype(String ptype) {
            this.ptype = ptype;
        }

        public int getStage() {
            return stage;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }

        public int getSupport() {
            return support;
        }

        public void setSupport(int support) {
            this.support = support;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getVend() {
            return vend;
        }

        public void setVend(String vend) {
            this.vend = vend;
        }

        public String getVstart() {
            return vstart;
        }

        public void setVstart(String vstart) {
            this.vstart = vstart;
        }
    }
}
