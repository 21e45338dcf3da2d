/*
 * Response model for login and registration, where data holds the session token and basic user
 * fields.
 */
package com.bradarel.xzq_android.home.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 登录、注册的返回，保存在 MyApplication.sInfoBean，并以 JSON 缓存为 "info"
 */
public class LoginInfoBean extends BaseBean {

    /**
     * getData returns null when the response has no data object, so callers must check it before
     * reading the token.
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
         * All four values, including user_id, are kept as strings, and no conversion or validation
         * happens in this class.
         */
        private String access_token;
        private String user_id;
        private String user_phone;
        private String slogan;

        /**
         * The getter and setter names keep the underscores of the field names.
         */
        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }
    }
}
