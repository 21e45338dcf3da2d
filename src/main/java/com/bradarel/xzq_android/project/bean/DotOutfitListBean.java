/*
 * Holds one page of waiting projects. Here data is one object that carries the row list and a
 * slogan, unlike CountrySideBean's data list, and pages sits beside it at the top level.
 */
package com.bradarel.xzq_android.project.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 打点行装（待资助）项目列表：data.slogan 为标题栏文字，data.plist 为项目
 */
public class DotOutfitListBean extends BaseBean {

    private DataBean data;
    private int pages;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public static class DataBean {

        /**
         * Rows in CountrySideBean.DataBean's shape, which DotOutfitAdapter binds from.
         */
        private List<PlistBean> plist;
        private String slogan;

        public List<PlistBean> getPlist() {
            return plist;
        }

        public void setPlist(List<PlistBean> plist) {
            this.plist = plist;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        /** 项目行：与 CountrySideBean 的行字段相同 */
        public static class PlistBean extends CountrySideBean.DataBean {
        }
    }
}
