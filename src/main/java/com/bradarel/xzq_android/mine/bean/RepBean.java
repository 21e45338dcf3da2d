/*
 * Nests three levels under data. A reply object holds its own user fields and a list of
 * FcommentBean entries, and a separate tiezi object holds content, id and imgs. A nested comment
 * is reached through getData().getReply().getFcomment().get(i), and each step can return null when
 * that part was never set, so callers must check every level. FcommentBean carries the only int
 * field, is_my, which defaults to 0. Every other field is a String and defaults to null.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 回复详情：帖子（tiezi）和回复及其楼中楼（reply.fcomment）
 */
public class RepBean extends BaseBean {

    /**
     * A single object, so a missing record shows up as getData() returning null before any nested
     * lookup.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * reply and tiezi are set independently, so one can be present while the other is null.
         */
        private ReplyBean reply;
        private TieziBean tiezi;

        public ReplyBean getReply() {
            return reply;
        }

        public void setReply(ReplyBean reply) {
            this.reply = reply;
        }

        public TieziBean getTiezi() {
            return tiezi;
        }

        public void setTiezi(TieziBean tiezi) {
            this.tiezi = tiezi;
        }

        public static class ReplyBean {

            private String face;
            /**
             * Null until setFcomment runs. getFcomment returns the stored list itself, so adding
             * or removing items changes what every holder sees.
             */
            private List<FcommentBean> fcomment;
            /**
             * ids are Strings throughout, so matching a reply or comment by id uses equals, not
             * ==.
             */
            private String id;
            private String nickname;
            private String uid;
            private String utype;

            public String getFace() {
                return face;
            }

            public void setFace(String face) {
                this.face = face;
            }

            public List<FcommentBean> getFcomment() {
                return fcomment;
            }

            public void setFcomment(List<FcommentBean> fcomment) {
                this.fcomment = fcomment;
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

            public static class FcommentBean {

                private String add_time;
                private String content;
                /**
                 * fid and fnickname are stored next to uid and nickname as plain Strings. Nothing
                 * here resolves fid to another entry in the list.
                 */
                private String fid;
                private String fnickname;
                private String id;
                /**
                 * is_my is an int and reads 0 when unset, so an entry with no value behaves the
                 * same as one explicitly set to 0.
                 */
                private int is_my;
                private String nickname;
                private String uid;
                private String utype;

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

                public String getFid() {
                    return fid;
                }

                public void setFid(String fid) {
                    this.fid = fid;
                }

                public String getFnickname() {
                    return fnickname;
                }

                public void setFnickname(String fnickname) {
                    this.fnickname = fnickname;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getIs_my() {
                    return is_my;
                }

                public void setIs_my(int is_my) {
                    this.is_my = is_my;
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

        /**
         * Three String fields with no relation enforced to the reply above. tiezi's id and reply's
         * id are separate values.
         */
        public static class TieziBean {

            private String content;
            private String id;
            /**
             * imgs is one String, so callers split it into separate images themselves.
             */
            private String imgs;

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

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }
        }
    }
}
