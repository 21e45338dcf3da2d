/*
 * Hosts four bottom tabs, each backed by one fragment in R.id.fl_content, and switches tabs by
 * hiding the current fragment and showing the chosen one, so a hidden fragment keeps its state.
 * initViews builds the tab buttons, adds every fragment hidden in one synchronous transaction and
 * then shows tab 0. An Intent extra flag equal to "user", at launch or through onNewIntent, moves
 * to index 3, the MineFragment. initData requests the configuration into MyApplication.sConfBean,
 * and the activity stays on EventBus from initViews to onDestroy, finishing on any CloseEvent.
 */
package com.bradarel.xzq_android.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.fragment.CommuneFragment;
import com.bradarel.xzq_android.home.bean.ConfBean;
import com.bradarel.xzq_android.home.event.CloseEvent;
import com.bradarel.xzq_android.mine.MineFragment;
import com.bradarel.xzq_android.net.Urls;
import com.bradarel.xzq_android.project.ProjectFragment;
import com.bradarel.xzq_android.recruit.RecruitFragment;
import com.bradarel.xzq_android.weidget.TabView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import jlkf.com.baselibrary.utils.HttpUtils;

/**
 * 首页：底部标签切换项目、公社、招聘、我的
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;

    /**
     * mTitles, mFragments and mTabs are parallel arrays, where position i is the title, fragment
     * and button of one tab, so they must keep the same length and order.
     */
    private final int[] mTitles = {R.string.tab_project, R.string.tab_commune, R.string.tab_recruit, R.string.tab_mine};
    /**
     * New fragments are created with each activity instance, so after recreation these are new
     * objects, not the ones the fragment manager restored.
     */
    private final Fragment[] mFragments = {new ProjectFragment(), new CommuneFragment(), new RecruitFragment(), new MineFragment()};
    private TabView[] mTabs;
    /**
     * -1 means no tab is shown yet, so the first showTab call skips hiding a previous fragment.
     */
    private int mCurrent = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy, so onClose only receives CloseEvent while
        // the activity is alive.
        EventBus.getDefault().register(this);
        mTabs = new TabView[mFragments.length];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_content) transaction.remove(restored);//重建时换下恢复的旧页面，不与新页面叠在一起
        }
        for (int i = 0; i < mFragments.length; i++) {
            final int index = i;
            mTabs[i] = new TabView(this, null);
            mTabs[i].setTab(getString(mTitles[i]), R.drawable.tab_icon);
            mTabs[i].setOnClickListener(v -> showTab(index));
            // Width 0 with weight 1 gives each tab an equal share of the row.
            mLlTabs.addView(mTabs[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            // All fragments are added at once and hidden, so showTab later only toggles
            // visibility.
            transaction.add(R.id.fl_content, mFragments[i]).hide(mFragments[i]);
        }
        // commitNow runs the adds synchronously, so the fragments are attached before showTab
        // starts its own transaction.
        transaction.commitNow();
        showTab(0);
        // This runs after showTab(0), so a "user" flag moves the selection from tab 0 to tab 3.
        showFlagTab(getIntent());
    }

    //flag=user（如资助后的"我的项目"返回）打开"我的"
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);
        showFlagTab(intent);
    }

    private void showFlagTab(Intent intent) {
        // Calling equals on the literal also covers a missing extra, which gives null and leaves
        // the current tab as it is.
        if ("user".equals(intent.getStringExtra("flag"))) {
            showTab(3);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        Map<String, String> map = new HashMap<>();
        // utype is "1" when isCicada is set and "2" otherwise.
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        HttpUtils.getInstance().get(Urls.conf, map, this, ConfBean.class, new HttpUtils.OnCallBack<ConfBean>() {
            @Override
            public void success(ConfBean data) {
                MyApplication.sConfBean = data;
            }

            @Override
            public void onError(int error, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Example: with mCurrent at 0 and index 3, fragment 0 is hidden and tab 0 deselected, then
     * fragment 3 is shown, tab 3 selected and mCurrent set to 3. Tapping tab 3 again returns at
     * once.
     */
    private void showTab(int index) {
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
            mTabs[mCurrent].setSelected(false);
        }
        transaction.show(mFragments[index]).commitNow();
        mTabs[index].setSelected(true);
        mCurrent = index;
    }

    @Subscribe
    public void onClose(CloseEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no CloseEvent reaches an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
