/*
 * Shows the project viewing layout, with no behaviour beyond what BaseActivity provides.
 */
package com.bradarel.xzq_android.mine.activity;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;

/**
 * 查看项目
 */

public class LookProjectActyvity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_project_actyvity;
    }
}
