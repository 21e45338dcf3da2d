/*
 * Shows the collection screen as tabs over pages. initViews builds a MyCollectAdapter on the
 * support fragment manager, sets it on the ViewPager and links the TabLayout to that pager, so the
 * tabs and page selection follow the adapter.
 */
package com.bradarel.xzq_android.mine.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.mine.adapters.MyCollectAdapter;
import com.bradarel.xzq_android.utils.TablayoutUtils;

public class MyCollectActivity extends BaseActivity {


    @BindView(R.id.tb)
    TabLayout mTb;
    @BindView(R.id.vp)
    ViewPager mVp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initTab();
    }

    private void initTab() {
        MyCollectAdapter collectAdapter = new MyCollectAdapter(getSupportFragmentManager());
        mVp.setAdapter(collectAdapter);
        mTb.setupWithViewPager(mVp);
        // Runs after setupWithViewPager has created the tabs; the two 50 values are passed
        // straight through to TablayoutUtils.
        TablayoutUtils.setIndicator(mTb,50,50);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }
}
