/*
 * Describes one row of the project-edit form: a label and a layout type that
 * MyProjectActivityItemAdapter reads to choose which widgets that row shows.
 */
package com.bradarel.xzq_android.mine.bean;

public class EditProjectBean {
    private String text;
    private int layoutType;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
    }

    /**
     * @param text
     * @param layoutType 1 edittext,2 text,3 nothing,4 text and edittext
     */
    public EditProjectBean(String text, int layoutType){
        this.text = text;
        this.layoutType = layoutType;
    }
}
