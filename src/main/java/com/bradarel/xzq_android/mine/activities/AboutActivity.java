/*
 * Shows the about screen: it sets the toolbar title and writes the installed versionName of this
 * app into tv_version.
 */
package com.bradarel.xzq_android.mine.activities;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.weidget.MyToolbar;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((MyToolbar) findViewById(R.id.tb)).setTitleText("关于我们");
        // getPackageInfo declares the checked NameNotFoundException. When it is thrown, only the
        // stack trace is printed, and tv_version keeps whatever text it already had.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
