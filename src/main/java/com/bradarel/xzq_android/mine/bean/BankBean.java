/*
 * Response wrapper whose data is a list of entries with bankname, bankno and id, all strings. The
 * list stays null until set, so callers check it before iterating.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 我的银行卡列表
 */
public class BankBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String bankname;
        /**
         * Stored as a string, so leading zeros and long digit runs survive without numeric
         * overflow.
         */
        private String bankno;
        private String id;

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getBankno() {
            return bankno;
        }

        public void setBankno(String bankno) {
            this.bankno = bankno;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
