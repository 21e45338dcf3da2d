/*
 * Immutable pair of a name and an id, both fixed by the constructor and read through getters.
 */
package com.bradarel.xzq_android.recruit.event;

/**
 * 选定的职位类型（第三级）：name 与 id
 */
public class SelectEvent {

    private String name;
    private String id;

    public SelectEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
