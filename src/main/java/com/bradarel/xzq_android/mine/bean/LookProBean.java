/*
 * Adds a list of project entries to BaseBean. Each entry mixes String, int and boolean fields,
 * with one plain getter and setter per field. getData() returns the stored list itself, so code
 * can call setDel on a row in place and the change is visible wherever that list is held. Unset
 * Strings read as null, unset ints as 0 and the boolean as false.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 关注 / 收藏的项目列表，del 为本地删除勾选状态
 */
public class LookProBean extends BaseBean {

    /**
     * Null until setData is called, so a caller must check for null before iterating or reading a
     * size.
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
        /**
         * A primitive boolean, so every new entry starts as false. Clearing all marks means
         * calling setDel(false) on each row, because the class offers no bulk reset.
         */
        private boolean del;
        /**
         * getnow and getready are ints and read as 0 when never set. A value of 0 therefore cannot
         * be told apart from one that was never supplied.
         */
        private int getnow;
        private int getready;
        private String id;
        private String intimgs;
        private String introduction;
        private String mtarget;
        private String name;
        /**
         * need is a String in this entry, while MyPro2Bean.DataBean and ProStateBean.DataBean hold
         * need as an int. Moving a value between them needs Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String need;
        private String pend;
        private String pstart;
        private String pstatus;
        private String ptype;
        /**
         * stage is an int and defaults to 0. The String status and pstatus fields next to it
         * default to null instead.
         */
        private int stage;
        private String status;
        private String target;
        private String vend;
        private String vstart;

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        /**
         * The boolean accessor uses the get prefix, so callers must call getDel, because no isDel
         * method exists.
         */
        public boolean getDel() {
            return del;
        }

        public void setDel(boolean del) {
            this.del = del;
        }

        public int getGetnow() {
            return getnow;
        }

        public void setGetnow(int getnow) {
            this.getnow = getnow;
        }

        public int getGetready() {
            return getready;
        }

        public void setGetready(int getready) {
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

        public String getPstatus() {
            return pstatus;
        }

        public void setPstatus(String pstatus) {
            this.pstatus = pstatus;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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
