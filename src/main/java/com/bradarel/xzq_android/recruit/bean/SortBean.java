/*
 * One entry of the sorted city list: a name, the letter it is grouped under and an area id, each
 * set through a setter after construction.
 */
package com.bradarel.xzq_android.recruit.bean;

/**
 * 城市列表的一项：name 为城市名，sortLetters 为拼音首字母（非字母为 "#"），areaId 为城市 id
 */
public class SortBean {

    private String name;
    private String sortLetters;
    private String areaId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
