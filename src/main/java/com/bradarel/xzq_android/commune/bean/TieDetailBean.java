package com.bradarel.xzq_android.commune.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 帖子详情及其评论、回复
 */
public class TieDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String add_time;
        private List<CommentsBean> comments;
        private String content;
        private String face;
        private int is_collection;
        private int is_follow;
        private int is_like;
        private String nickname;
        private List<String> pics;
        private String pid;
        private String rank;
        private String uid;
        private String utype;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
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

        public static class CommentsBean {

            private String content;
            private List<FcommentBean> fcomment;
            private String id;
            private String nickname;
            private String uid;
            private String utype;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

                private String content;
                private String fid;
                private String fnickname;
                private String fuid;
                private String futype;
                private String is_my;
                private String nickname;
                private String uid;
                private String utype;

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

                public String getFuid() {
                    return fuid;
                }

                public void setFuid(String fuid) {
                    this.fuid = fuid;
                }

                public String getFutype() {
                    return futype;
                }

                public void setFutype(String futype) {
                    this.futype = futype;
                }

                public String getIs_my() {
                    return is_my;
                }

                public void setIs_my(String is_my) {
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
    }
}
