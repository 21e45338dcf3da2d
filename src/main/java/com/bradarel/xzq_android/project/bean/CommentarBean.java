/*
 * Holds a project's comment list: top-level comments, each with its author fields, its text and a
 * nested list of replies. The class only stores values through getters and setters.
 * CommentarAdapter reads nickname, content, id, uid, utype and fcomment from it to draw rows and
 * to start a reply.
 */
package com.bradarel.xzq_android.project.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 项目评论列表及其回复（fcomment）
 */
public class CommentarBean extends BaseBean {

    /**
     * Each element is one top-level comment, and the adapter's row count is the size of this list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One top-level comment. Its id is the fid that a reply to it carries, and the same id is
     * handed to the nested reply list.
     */
    public static class DataBean {

        /**
         * Ids and add_time are strings, so any numeric use has to parse them first.
         */
        private String id;
        private String uid;
        private String utype;
        private String nickname;
        private String face;
        private String content;
        private String add_time;
        /**
         * Replies to this comment, which the adapter passes directly to the nested reply adapter.
         */
        private List<FcommentBean> fcomment;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public List<FcommentBean> getFcomment() {
            return fcomment;
        }

        public void setFcomment(List<FcommentBean> fcomment) {
            this.fcomment = fcomment;
        }

        /**
         * One reply. It has two nickname fields and no id of its own, so a reply is tied to its
         * parent only by sitting inside fcomment.
         */
        public static class FcommentBean {

            private String content;
            private String fnickname;
            private String nickname;
            private String uid;
            private String utype;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFnickname() {
                return fnickname;
            }

            public void setFnickname(String fnickname) {
                this.fnickname = fnickname;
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
}
