/*
 * Shows follows and followers as tabbed pages. The launching extras supply mine, uid and the
 * starting tab index dex. mine chooses between the own and the other-user toolbar title, and
 * together with uid it is handed to LookAndFensAdapter. The back button delegates to the
 * activity's onBackPressed.
 */
package com.bradarel.xzq_android.mine.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.mine.adapters.LookAndFensAdapter;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class MyFensActivity extends BaseActivity {

    @BindView(R.id.mtb)
    MyToolbar mMtb;
    @BindView(R.id.tb)
    TabLayout mTb;
    @BindView(R.id.vp)
    ViewPager mVp;
    private LookAndFensAdapter mAdapter;
    private boolean mMine;
    private String mUid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fens;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        // Without extras, mMine stays false and mUid null, so the title reads as another user's
        // and no starting tab is selected.
        if (bundle!=null) {
            mMine = bundle.getBoolean("mine");
            mUid = bundle.getString("uid");
            Log.e("Tag", "" + bundle.getString("select"));
        }
        if (mMine){
            mMtb.setTitleText("关注/粉丝");
        }else {
            mMtb.setTitleText("他的关注/粉丝");
        }
        initTab(bundle);
    }

    private void initTab(Bundle bundle) {
        mAdapter = new LookAndFensAdapter(getSupportFragmentManager(),mMine,mUid);
        mVp.setAdapter(mAdapter);
        mTb.setupWithViewPager(mVp);
        if (bundle != null) {
            // dex is read with getInt, so a bundle lacking that key falls back to the first tab
            // (index 0).
            mTb.getTabAt(bundle.getInt("dex")).select();
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }


    @OnClick(R.id.back)
    void back() {
        ((Activity)mContext).onBackPressed();
    }

}
