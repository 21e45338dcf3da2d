/*
 * Holds a single checked flag, read and written through one getter and setter.
 */
package com.bradarel.xzq_android.project.bean;

public class InvitePersonBean {

    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }



}
