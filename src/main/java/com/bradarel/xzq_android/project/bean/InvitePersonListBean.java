/*
 * Carries a list of people as plain DataBean rows, each with a face, a nickname, a utype, a uid
 * and an is_join flag; every field is set and read only through its own accessor.
 */
package com.bradarel.xzq_android.project.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 可邀请的人员列表，is_join 为是否已加入
 */
public class InvitePersonListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String face;
        /**
         * An int rather than a boolean, so callers test it against a value; it stays 0 until
         * setIs_join runs.
         */
        private int is_join;
        private String nickname;
        private String utype;
        /**
         * Kept as a String, so ids compare with equals rather than ==.
         */
        private String uid;

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public int getIs_join() {
            return is_join;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUtype() {
            return utype;
        }

        public void setUtype(String utype) {
            this.utype = utype;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
