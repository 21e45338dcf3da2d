/*
 * Wraps a response body whose industry categories arrive as three flat lists rather than a tree.
 * First-level items carry an id and a name, second-level items add a pid, and third-level items
 * add both a pid and an fpid. These strings are the only links between the lists, so rebuilding a
 * hierarchy means matching them by hand. Every list, and data itself, stays null until it is set.
 */
package com.bradarel.xzq_android.job.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.util.List;

/**
 * 行业分类的三级平铺数据（frist / second / third），由 IndustryActivity 组装成 IndustryBean
 */
public class HasIndustryBean extends BaseBean {

    /**
     * Null until setData is called. Nothing here creates a default.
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
         * frist, second and third each stay null until set, and are stored exactly as given, with
         * no copying or sorting.
         */
        private List<FristBean> frist;
        private List<SecondBean> second;
        private List<ThirdBean> third;

        public List<FristBean> getFrist() {
            return frist;
        }

        public void setFrist(List<FristBean> frist) {
            this.frist = frist;
        }

        public List<SecondBean> getSecond() {
            return second;
        }

        public void setSecond(List<SecondBean> second) {
            this.second = second;
        }

        public List<ThirdBean> getThird() {
            return third;
        }

        public void setThird(List<ThirdBean> third) {
            this.third = third;
        }

        /**
         * A top-level entry with only a string id and a name.
         */
        public static class FristBean {

            private String id;
            private String name;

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
        }

        /**
         * Middle-level entry. pid is a plain string, and nothing here checks that it matches a
         * FristBean id.
         */
        public static class SecondBean {

            private String id;
            private String name;
            private String pid;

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

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }
        }

        /**
         * Lowest-level entry with two link fields, pid and fpid. As with SecondBean, nothing ties
         * them to existing ids. All ids are strings here, unlike CustomPickerBean's int id, so any
         * conversion is left to the caller.
         */
        public static class ThirdBean {

            private String id;
            private String fpid;
            private String name;
            private String pid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFpid() {
                return fpid;
            }

            public void setFpid(String fpid) {
                this.fpid = fpid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }
        }
    }
}
