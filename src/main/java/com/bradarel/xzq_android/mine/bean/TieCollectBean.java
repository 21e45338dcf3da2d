/*
 * Models the response listing posts the user has collected. Each DataBean carries the post id, its
 * text, its image URLs and counters. Unlike the post beans used for passing between screens, these
 * items are not Serializable, so they can't be put into a Bundle as they are.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 收藏的帖子列表
 */
public class TieCollectBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One collected post; add_time and comments are both strings, so any date formatting or
     * counting happens at the call site.
     */
    public static class DataBean {

        private String add_time;
        private String comments;
        private String content;
        /**
         * Image URLs in display order; may be null or empty when the post has no pictures.
         */
        private List<String> pics;
        /**
         * Post id, the value used to open or act on this post elsewhere.
         */
        private String pid;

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
    }
}
