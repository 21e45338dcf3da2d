/*
 * Wraps one nested DataBean of thirteen status values, each read and written through its own
 * getter and setter with no checks or logic between them. Nothing fills data here, so getData
 * returns null until setData has been called.
 */
package com.bradarel.xzq_android.project.bean;

import jlkf.com.baselibrary.utils.BaseBean;

public class ProjectStatusBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer ProjectStatusBean instance.
     */
    public static class DataBean {

        /**
         * status and pstatus are two independent String fields; neither setter touches the other.
         */
        private String status;
        /**
         * The int flags default to 0 until set, and this class attaches no meaning to any
         * particular value.
         */
        private int is_end;
        private int is_collection;
        private int is_follow;
        private int is_like;
        /**
         * members, support and join are Strings while need is an int, so comparing them
         * numerically means parsing the Strings first.
         */
        private String members;
        private String support;
        private String join;
        private String pstatus;
        private int need;
        private String name;
        /**
         * is_submit is a String even though the other is_ fields are ints, so callers must compare
         * it as text.
         */
        private String is_submit;
        private int is_time;

        public int getIs_time() {
            return is_time;
        }

        public void setIs_time(int is_time) {
            this.is_time = is_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_submit() {
            return is_submit;
        }

        public void setIs_submit(String is_submit) {
            this.is_submit = is_submit;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getIs_end() {
            return is_end;
        }

        public void setIs_end(int is_end) {
            this.is_end = is_end;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public String getMembers() {
            return members;
        }

        public void setMembers(String members) {
            this.members = members;
        }

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public String getJoin() {
            return join;
        }

        public void setJoin(String join) {
            this.join = join;
        }

        public String getPstatus() {
            return pstatus;
        }

        public void setPstatus(String pstatus) {
            this.pstatus = pstatus;
        }

        public int getNeed() {
            return need;
        }

        public void setNeed(int need) {
            this.need = need;
        }
    }

}
