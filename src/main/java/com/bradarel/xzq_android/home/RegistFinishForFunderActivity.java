/*
 * Shows two registration pages, individual and business, as tabs over a ViewPager. The adapter
 * creates a RegistPersonFragment for the first page and a RegistBusinessFragment for the second.
 * The adapter also records the person fragment so that both the back button and system back can
 * hand off to its regist(true) skip path.
 */
package com.bradarel.xzq_android.home;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.home.fragment.RegistBusinessFragment;
import com.bradarel.xzq_android.home.fragment.RegistPersonFragment;
import com.bradarel.xzq_android.utils.TablayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class RegistFinishForFunderActivity extends TextWatcherBaseActivity {

    @BindView(R.id.tab_regist)
    TabLayout mTabRegist;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Tab titles in page order; getPageTitle indexes into this list, so it must hold one entry per
     * page.
     */
    List<String> tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_finish_for_funder;
    }

    @Override
    protected void initViews() {
        super.initViews();

        tabs = new ArrayList<>();
        tabs.add("我是个人");
        tabs.add("我是企业");

        // Fixed mode spreads the two tabs evenly across the width.
        mTabRegist.setTabMode(TabLayout.MODE_FIXED);
        mTabRegist.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(new RegistFragmentAdapter(getSupportFragmentManager()));

        //设置indicator宽度
        TablayoutUtils.setIndicator(mTabRegist, 30, 30);
    }

    @OnClick(R.id.ib_back)
    void clickBack() {
        // Back always goes through the person fragment, whichever tab is showing.
        mPersonFragment.regist(true);
    }

    /**
     * Set by getItem when the page is first created and by instantiateItem when the pager restores
     * it.
     */
    private RegistPersonFragment mPersonFragment;
    private RegistBusinessFragment mBusinessFragment;

    @Override
    public void onBackPressed() {
        clickBack();
    }

    class RegistFragmentAdapter extends FragmentPagerAdapter {

        public RegistFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 and 1 return null; getCount limits the pager to those two.
            BaseFragment mFragment = null;
            switch (position) {
                case 0:
                    mFragment = mPersonFragment = new RegistPersonFragment();
                    break;

                case 1:
                    mFragment = mBusinessFragment = new RegistBusinessFragment();
                    break;
            }
            return mFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);//重建后复用恢复的页面，不再调用 getItem
            // Only the person fragment reference is refreshed here, because it is the one back
            // navigation uses.
            if (position == 0) mPersonFragment = (RegistPersonFragment) item;
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }

        @Override
        public int getCount() {
            // Must match the size of tabs and the cases handled in getItem.
            return 2;
        }
    }
}
