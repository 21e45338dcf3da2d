package com.bradarel.xzq_android.commune.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 发帖时可关联的项目列表，link 为本地勾选状态
 */
public class ProBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String pid;
        private String pname;
        private boolean link;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public boolean isLink() {
            return link;
        }

        public void setLink(boolean link) {
            this.link = link;
        }
    }
}
