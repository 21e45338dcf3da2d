/*
 * Response wrapper with one DataBean that mixes scalar values with two nested lists, mytiezi of
 * MytieziBean and reply of ReplyBean. Values such as fans, follow, project and tiezi are strings,
 * while editn and is_follow are ints. The two groups need different handling: strings must be
 * parsed, and ints read 0 when never set. The list getters hand back the stored list, so a caller
 * that modifies it changes this object.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 个人主页信息，含最新帖子（mytiezi）与回复（reply）
 */
public class InfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Free text, returned exactly as stored and possibly null.
         */
        private String autograph;
        /**
         * An int, so it stays 0 when never set, and an absent value reads the same as 0.
         */
        private int editn;
        /**
         * A string reference; loading the picture is the caller's job.
         */
        private String face;
        /**
         * Text rather than a number, so it can be shown directly but must be parsed before any
         * arithmetic.
         */
        private String fans;
        private String follow;
        /**
         * Also an int, so checks on it are integer comparisons, unlike the string values around
         * it.
         */
        private int is_follow;
        /**
         * Null until set. Check it before iterating, since an empty list and a missing one differ.
         */
        private List<MytieziBean> mytiezi;
        private String nickname;
        private String project;
        /**
         * Same rule as mytiezi: it may be null, and it is returned by reference.
         */
        private List<ReplyBean> reply;
        /**
         * String like fans and follow, not an int like editn.
         */
        private String tiezi;

        public String getAutograph() {
            return autograph;
        }

        public void setAutograph(String autograph) {
            this.autograph = autograph;
        }

        public int getEditn() {
            return editn;
        }

        public void setEditn(int editn) {
            this.editn = editn;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public List<MytieziBean> getMytiezi() {
            return mytiezi;
        }

        public void setMytiezi(List<MytieziBean> mytiezi) {
            this.mytiezi = mytiezi;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public List<ReplyBean> getReply() {
            return reply;
        }

        public void setReply(List<ReplyBean> reply) {
            this.reply = reply;
        }

        public String getTiezi() {
            return tiezi;
        }

        public void setTiezi(String tiezi) {
            this.tiezi = tiezi;
        }

        /**
         * Entry of mytiezi. Every field, including likes and comments, is a string, so display can
         * use them directly but sums need parsing.
         */
        public static class MytieziBean {

            /**
             * Raw string; no date parsing happens here.
             */
            private String add_time;
            private String comments;
            private String content;
            /**
             * String id; compare it with equals.
             */
            private String id;
            private String likes;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLikes() {
                return likes;
            }

            public void setLikes(String likes) {
                this.likes = likes;
            }
        }

        /**
         * Entry of reply. It has both id and pid, each a string, and neither is resolved against
         * other records here.
         */
        public static class ReplyBean {

            private String add_time;
            private String content;
            /**
             * Kept as text, like the other numeric-looking fields in this class.
             */
            private String count;
            /**
             * String reference for a picture; loading it is left to callers.
             */
            private String face;
            private String id;
            private String nickname;
            /**
             * Plain string, independent of id. Nothing here links the two.
             */
            private String pid;
            private String title;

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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getFace() {
                return face;
            }

            public void setFace(String face) {
                this.face = face;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
