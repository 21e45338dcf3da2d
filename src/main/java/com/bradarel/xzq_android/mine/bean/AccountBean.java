/*
 * Response wrapper whose data holds a list of accounts, each carrying only a face string, an id
 * and a relname, all kept as plain strings.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 账户列表
 */
public class AccountBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry. id is a string, so compare it with equals rather than ==.
     */
    public static class DataBean {

        private String face;
        private String id;
        private String relname;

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

        public String getRelname() {
            return relname;
        }

        public void setRelname(String relname) {
            this.relname = relname;
        }
    }
}
