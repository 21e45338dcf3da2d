/*
 * Tree node for one top-level entry. ChildsBean nests itself through childs, so one class serves
 * every level below the top.
 */
package com.bradarel.xzq_android.mine.bean;

import java.util.List;

/**
 * assets/privincesToSteets.json 中的一个省，由 fastjson 解析；省、市、区、街道四级，每级都是 name + childs
 */
public class FourCityBean {

    private String name;
    private List<ChildsBean> childs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }

    public static class ChildsBean {

        private String name;
        /**
         * Self-referencing list, so depth is set only by the data, not by the type. Walkers should
         * treat both null and empty as the end of a branch.
         */
        private List<ChildsBean> childs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }
    }
}
