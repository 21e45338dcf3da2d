/*
 * Hosts a tab strip over a ViewPager whose pages come from MyProAdapter. The intent extras "mine"
 * and "utype" can replace the toolbar title. The extra "type" changes what back does: type 1 opens
 * MainActivity instead of simply closing.
 */
package com.bradarel.xzq_android.mine.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.home.MainActivity;
import com.bradarel.xzq_android.mine.adapters.MyProAdapter;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class MyProject2Activity extends BaseActivity {
    @BindView(R.id.tb)
    TabLayout mTb;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.my_toolbar)
    MyToolbar mMyToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_project2;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                // The title is replaced only when "mine" is false: utype "2" and utype "0" each
                // pick their own title. Other utype values, or "mine" set to true, keep the
                // layout's title.
                if (!getIntent().getExtras().getBoolean("mine")) {
                    if ("2".equals(getIntent().getExtras().getString("utype"))) {
                        mMyToolbar.setTitleText("资助的项目");
                    }
                }
                if (!getIntent().getExtras().getBoolean("mine")) {
                    if ("0".equals(getIntent().getExtras().getString("utype"))) {
                        mMyToolbar.setTitleText("关注的项目");
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initTab();
    }

    private void initTab() {
        mVp.setAdapter(new MyProAdapter(getSupportFragmentManager()));
        // The ViewPager is linked after its adapter is set, so the tabs are built from the
        // adapter's pages.
        mTb.setupWithViewPager(mVp);
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // when the user switches tabs.
        mVp.setOffscreenPageLimit(2);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onBackPressed() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            int type = getIntent().getExtras().getInt("type");
            // For type 1 this opens MainActivity with flag "user" and returns before super, so the
            // default back handling does not run.
            if (type == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("flag", "user");
                openActivity(MainActivity.class, bundle);
                return;
            }
        }
        super.onBackPressed();
    }
}
