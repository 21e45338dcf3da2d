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

        public static class PlistBean {

            private String id;
            private String name;
            private String ptype;
            private String intimgs;
            private String getready;
            private String getnow;
            private String pstart;
            private String pend;
            private String vstart;
            private String vend;
            private String current;
            private String target;
            private String mtarget;
            private String need;
            private int stage;
            private int support;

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

            public String getPtype() {
                return ptype;
            }

            public void setPtype(String ptype) {
                this.ptype = ptype;
            }

            public String getIntimgs() {
                return intimgs;
            }

            public void setIntimgs(String intimgs) {
                this.intimgs = intimgs;
            }

            public String getGetready() {
                return getready;
            }

            public void setGetready(String getready) {
                this.getready = getready;
            }

            public String getGetnow() {
                return getnow;
            }

            public void setGetnow(String getnow) {
                this.getnow = getnow;
            }

            public String getPstart() {
                return pstart;
            }

            public void setPstart(String pstart) {
                this.pstart = pstart;
            }

            public String getPend() {
                return pend;
            }

            public void setPend(String pend) {
                this.pend = pend;
            }

            public String getVstart() {
                return vstart;
            }

            public void setVstart(String vstart) {
                this.vstart = vstart;
            }

            public String getVend() {
                return vend;
            }

            public void setVend(String vend) {
                this.vend = vend;
            }

            public String getCurrent() {
                return current;
            }

            public void setCurrent(String current) {
                this.current = current;
            }

            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public String getMtarget() {
                return mtarget;
            }

            public void setMtarget(String mtarget) {
                this.mtarget = mtarget;
            }

            public String getNeed() {
                return need;
            }

            public void setNeed(String need) {
                this.need = need;
            }

            public int getStage() {
                return stage;
            }

            public void setStage(int stage) {
                this.stage = stage;
            }

            public int getSupport() {
                return support;
            }

            public void setSupport(int support) {
                this.support = support;
            }
        }
    }
}
