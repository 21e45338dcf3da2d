/*
 * Models the reply to a verification-code request, adding a nested data object with an sms_code
 * field to the inherited status and message.
 */
package jlkf.com.baselibrary.utils;

/**
 * 获取短信验证码的返回，data.sms_code 为验证码
 */
public class CodeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String sms_code;

        public String getSms_code() {
            return sms_code;
        }

        public void setSms_code(String sms_code) {
            this.sms_code = sms_code;
        }
    }
}
