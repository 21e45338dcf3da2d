/*
 * Adds a list of project entries to BaseBean. Its fields match LookProBean.DataBean except that
 * del, getnow, getready, pstatus and status are absent and need is an int rather than a String.
 * The two entry types are separate classes, so turning one into the other means copying field by
 * field and parsing need.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 我的项目（待开始 / 进行中 / 已结束）列表，need 为 int
 */
public class MyPro2Bean extends BaseBean {

    /**
     * Null until setData runs. getData returns the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String current;
        private String id;
        private String intimgs;
        private String introduction;
        private String mtarget;
        private String name;
        /**
         * As an int, need reads 0 both when it was sent as 0 and when it was never set.
         * LookProBean keeps the same name as a String, which can be null instead.
         */
        private int need;
        private String pend;
        private String pstart;
        private String ptype;
        /**
         * stage is also an int with a default of 0. Any code that branches on stage sends unset
         * entries down the 0 branch.
         */
        private int stage;
        private String target;
        private String vend;
        private String vstart;

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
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

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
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

        /**
         * No range check: negative or very large values are returned exactly as they were stored.
         */
        public int getNeed() {
            return need;
        }

        public void setNeed(int need) {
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
