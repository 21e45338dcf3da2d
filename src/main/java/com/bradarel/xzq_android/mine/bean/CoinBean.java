/*
 * Response wrapper with a single DataBean whose four amount fields are strings and must be parsed
 * before any arithmetic. is_bank is the only int field.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 我的知青币，金额均为字符串，is_bank 为是否已绑定银行卡
 */
public class CoinBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, so when it is never set it stays at the Java default 0 rather than null. Callers
         * cannot tell an absent value from 0.
         */
        private int is_bank;
        /**
         * Amount text is returned exactly as stored, so formatting and rounding are left to the
         * caller.
         */
        private String now;
        private String recharging;
        private String total;
        private String withdraw;

        public int getIs_bank() {
            return is_bank;
        }

        public void setIs_bank(int is_bank) {
            this.is_bank = is_bank;
        }

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public String getRecharging() {
            return recharging;
        }

        public void setRecharging(String recharging) {
            this.recharging = recharging;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getWithdraw() {
            return withdraw;
        }

        public void setWithdraw(String withdraw) {
            this.withdraw = withdraw;
        }
    }
}
