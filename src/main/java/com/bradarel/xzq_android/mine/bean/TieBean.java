/*
 * Models a list of a user's posts, with each post and its nested comments. Both DataBean and
 * FcBean implement Serializable so that a single post, together with its comment list, can be put
 * into a Bundle and read back whole on another screen. The outer class only wraps the list and is
 * not itself Serializable.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * 我的帖子列表，DataBean 通过 Bundle 以 Serializable 传递
 */
public class TieBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One post; every field is text, including likes, so the like count must be parsed before it
     * can be compared or incremented.
     */
    public static class DataBean implements Serializable {

        private String content;
        private String face;
        /**
         * Comments attached to this post; this field may be null when the response has no such
         * array, so check it before calling size().
         */
        private List<FcBean> fc;
        private String likes;
        private String nickname;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public List<FcBean> getFc() {
            return fc;
        }

        public void setFc(List<FcBean> fc) {
            this.fc = fc;
        }

        public String getLikes() {
            return likes;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * One comment on a post. It must stay Serializable, because the enclosing post is
         * serialized with its whole fc list and any field that is not serializable would make that
         * step fail.
         */
        public static class FcBean implements Serializable {

            private String add_time;
            private String content;
            private String nickname;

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

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
