/*
 * Models a three-level industry tree: data holds top DataBean nodes, each with a list of
 * SecondBean nodes, each with a list of ThirdBean leaves. Ids and names are Strings at every
 * level, and only the leaves carry a select flag. SecondBean's pid and ThirdBean's fpid and pid
 * can be written but have no getters in this class.
 */
package com.bradarel.xzq_android.recruit.bean;

import jlkf.com.baselibrary.utils.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * 行业分类（三级），由 HasIndustryBean 手工组装；ThirdBean 以 ArrayList 放入 Bundle，故实现 Serializable
 */
public class IndustryBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        /**
         * Null until setSecond runs, so callers iterating it need a null check.
         */
        private List<SecondBean> second;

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

        public List<SecondBean> getSecond() {
            return second;
        }

        public void setSecond(List<SecondBean> second) {
            this.second = second;
        }

        public static class SecondBean {

            private String id;
            private String name;
            private List<ThirdBean> third;
            /**
             * Write-only: set through setPid and never read back by this class.
             */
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

            public List<ThirdBean> getThird() {
                return third;
            }

            public void setThird(List<ThirdBean> third) {
                this.third = third;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            /**
             * Serializable with no declared serialVersionUID, so the JVM derives one from the
             * class shape; changing its fields changes that id, and data serialized earlier no
             * longer reads back.
             */
            public static class ThirdBean implements Serializable {

                private String id;
                private String name;
                /**
                 * Starts false and changes only through setSelect.
                 */
                private boolean select;
                /**
                 * fpid and pid have setters only, so nothing here reads them back.
                 */
                private String fpid;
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

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public void setFpid(String fpid) {
                    this.fpid = fpid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }
            }
        }
    }
}
