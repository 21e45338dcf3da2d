/*
 * Shows a project screen made of a TabLayout bound to a ViewPager with three child fragments, plus
 * a toolbar whose title is the slogan held in MyApplication.sInfoBean. MyApplication.isCicada
 * chooses which of two three-label sets is used. The first tab title shows an arrow image; tapping
 * that tab while it is selected opens a type popup and flips the arrow up. Dismissing the popup
 * flips the arrow back down. A choice made in the popup comes back through result() and is passed
 * to the page 0 fragment. The adapter keeps mDotOutfitFragment pointing at that live page so this
 * route works.
 */
package com.bradarel.xzq_android.project;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.project.activity.ProjectSearchActivity;
import com.bradarel.xzq_android.project.fragment.CountrySideFragment;
import com.bradarel.xzq_android.project.fragment.DotOutfitFragment;
import com.bradarel.xzq_android.project.fragment.EndBackFragment;
import com.bradarel.xzq_android.utils.CustomImageSpan;
import com.bradarel.xzq_android.utils.PopupWindowUtils;
import com.bradarel.xzq_android.utils.TablayoutUtils;
import com.bradarel.xzq_android.weidget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目界面
 */

public class ProjectFragment extends BaseFragment implements PopupWindowUtils.OnSelectResult {

    @BindView(R.id.tab_main)
    TabLayout mTabMain;
    @BindView(R.id.vp_main)
    ViewPager mVpMain;
    /**
     * Positions here match adapter positions, and both getPageTitle and the click handler read
     * them by index. In each set the first label already ends with a space.
     */
    List<String> tabs = new ArrayList<>();
    /**
     * Built on the first qualifying tap and reused on later taps, so its dismiss listener is
     * attached only once.
     */
    private PopupWindow mPopupWindow;
    /**
     * Stays null until the pager has created page 0; until then result() drops the popup choice.
     */
    private DotOutfitFragment mDotOutfitFragment;
    @BindView(R.id.my_toolbar)
    MyToolbar mMyToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both branches add exactly three labels, which matches getCount().
        if (MyApplication.isCicada) {
            tabs.add("打点行装 ");
            tabs.add("上山下乡");
            tabs.add("结束返城");
        } else {
            tabs.add("待资助项目 ");
            tabs.add("执行中");
            tabs.add("已结束项目");
        }
        mTabMain.setTabMode(TabLayout.MODE_FIXED);
        mTabMain.setupWithViewPager(mVpMain);
        // With three pages, a limit of 3 is at least count minus one, so all pages stay alive
        // while swiping and keep their state and the mDotOutfitFragment reference.
        mVpMain.setOffscreenPageLimit(3);
        mVpMain.setAdapter(new ProjectFragmentAdapter(getChildFragmentManager()));

        // sInfoBean and its data must already be set when this view is built, or this chained call
        // throws.
        mMyToolbar.setTitleText(MyApplication.sInfoBean.getData().getSlogan());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is set again on each onStart. It opens the popup only when tab 0 is already
        // the selected tab; a tap made while another tab is selected does nothing here.
        TablayoutUtils.getChildOne(mTabMain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTabMain.getTabAt(0).isSelected()) {
                    CustomImageSpan imageSpan = new CustomImageSpan(getActivity(), R.drawable.icon_arrow_top, CustomImageSpan.ALIGN_FONTCENTER);
                    // Example: for "打点行装 " (length 5), the text "打点行装  " has length 6; the size
                    // span covers 0–5 and the arrow image replaces the appended space at 5–6.
                    SpannableString ss = new SpannableString(tabs.get(0) + " ");
                    ss.setSpan(imageSpan, tabs.get(0).length(), tabs.get(0).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new AbsoluteSizeSpan(13, true), 0, tabs.get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTabMain.getTabAt(0).setText(ss);
                    // On the first tap the utility builds the popup anchored on the tab layout,
                    // with this fragment as the result receiver; later taps reshow the same
                    // instance.
                    if (mPopupWindow == null) {
                        mPopupWindow = PopupWindowUtils.showProjectTypePoput(getActivity(), mTabMain, 0, ProjectFragment.this);
                        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Restores the down arrow with the same span layout that
                                // getPageTitle builds, so the title matches its state before the
                                // popup opened.
                                CustomImageSpan imageSpan = new CustomImageSpan(getActivity(), R.drawable.icon_arrow_below, CustomImageSpan.ALIGN_FONTCENTER);
                                SpannableString ss = new SpannableString(tabs.get(0) + " ");
                                ss.setSpan(imageSpan, tabs.get(0).length(), tabs.get(0).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ss.setSpan(new AbsoluteSizeSpan(13, true), 0, tabs.get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                mTabMain.getTabAt(0).setText(ss);
                            }
                        });
                    } else {
                        mPopupWindow.showAsDropDown(mTabMain);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick(R.id.ib_right)
    void search() {
        openActivity(ProjectSearchActivity.class);
    }

    @Override
    public void result(int index, String extr) {
        // Only index is used; extr is ignored, and true is passed through to the page 0 fragment's
        // reload.
        if (mDotOutfitFragment != null) {
            mDotOutfitFragment.httpDate(index, true);
        }
    }

    class ProjectFragmentAdapter extends FragmentPagerAdapter {

        public ProjectFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // This stays null only for positions outside 0–2, which getCount() never allows.
            BaseFragment fragment = null;
            switch (position) {
                case 0:
                    mDotOutfitFragment = new DotOutfitFragment();
                    // The toolbar is handed to page 0 so that fragment can act on the shared title
                    // bar.
                    mDotOutfitFragment.setToobar(mMyToolbar);
                    fragment = mDotOutfitFragment;
                    break;
                case 1:
                    fragment = new CountrySideFragment();
                    break;
                case 2:
                    fragment = new EndBackFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object fragment = super.instantiateItem(container, position);
            // A recreated pager restores its fragments without calling getItem.
            if (position == 0) {
                // Assigning on every instantiation keeps the field on the live page 0 instance, so
                // result() still reaches it after the pager is recreated. The cast holds because
                // getItem always puts DotOutfitFragment at position 0.
                mDotOutfitFragment = (DotOutfitFragment) fragment;
                mDotOutfitFragment.setToobar(mMyToolbar);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            SpannableString ss;
            // Page 0 gets a 13dp size span plus the down arrow placed on the appended space; the
            // other pages get only the size span. Passing true makes the size a dip value.
            if (position == 0) {
                CustomImageSpan imageSpan = new CustomImageSpan(getActivity(), R.drawable.icon_arrow_below, CustomImageSpan.ALIGN_FONTCENTER);
                ss = new SpannableString(tabs.get(position) + " ");
                ss.setSpan(new AbsoluteSizeSpan(13, true), 0, tabs.get(position).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(imageSpan, tabs.get(position).length(), tabs.get(position).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss = new SpannableString(tabs.get(position));
                ss.setSpan(new AbsoluteSizeSpan(13, true), 0, tabs.get(position).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ss;
        }

        @Override
        public int getCount() {
            // This must stay equal to the size of tabs, because getPageTitle indexes that list by
            // position.
            return 3;
        }
    }
}
