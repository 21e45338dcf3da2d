/*
 * Extends BaseBean and adds only a list of user entries. Each entry exposes seven String fields
 * through getters and setters that store and return values unchanged, with no checks or
 * conversion.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 关注 / 粉丝 / 搜索用户列表，is_follow 为字符串
 */
public class LookAndFensBean extends BaseBean {

    /**
     * Null until setData runs. Callers that iterate getData() must handle null as well as an empty
     * list. The getter returns the stored list itself, so edits to it are seen by every holder.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String face;
        private String followuid;
        private String futype;
        /**
         * As a String, this value has to be compared with equals, and in a null-safe way, because
         * an entry whose setter was never called holds null.
         */
        private String is_follow;
        private String nickname;
        private String uid;
        private String utype;

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getFollowuid() {
            return followuid;
        }

        public void setFollowuid(String followuid) {
            this.followuid = followuid;
        }

        public String getFutype() {
            return futype;
        }

        public void setFutype(String futype) {
            this.futype = futype;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUtype() {
            return utype;
        }

        public void setUtype(String utype) {
            this.utype = utype;
        }
    }
}
