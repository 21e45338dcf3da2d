/*
 * Response wrapper holding one DataBean with id, name and nickname as plain strings. No field is
 * checked, so any of them may be null.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 收到的项目邀请，data.id 为项目 id，其余字段供邀请对话框显示
 */
public class GetInviteBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * String id. Compare it with equals and pass it on as text, without numeric conversion.
         */
        private String id;
        private String name;
        private String nickname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
