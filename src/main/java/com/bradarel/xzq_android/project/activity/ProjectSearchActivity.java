/*
 * Searches by the typed keyword and shows one result across four tabbed pages, each a
 * SeachProjectFragment with its own tab title. A search runs once when the screen opens and again
 * on the keyboard's search action. Every result, or null on failure, goes to all four fragments
 * along with their titles. The tab titles, the fragment list, both loops and getCount all rely on
 * the count four, so adding a tab means changing each of them.
 */
package com.bradarel.xzq_android.project.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.project.bean.SearchBean;
import com.bradarel.xzq_android.project.fragment.SeachProjectFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

public class ProjectSearchActivity extends TextWatcherBaseActivity {

    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Index i of tabs titles page i and is passed to fragment i with each result.
     */
    List<String> tabs = new ArrayList<>();
    /**
     * Entries are replaced in instantiateItem, so after a recreation the list holds the fragments
     * the pager is showing.
     */
    private List<SeachProjectFragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_search;
    }

    @Override
    protected void initViews() {
        super.initViews();


        tabs.add("长期支教");
        tabs.add("假期实践");
        tabs.add("知青点公益");
        tabs.add("心理辅导室");

        mFragmentList.add(new SeachProjectFragment());
        mFragmentList.add(new SeachProjectFragment());
        mFragmentList.add(new SeachProjectFragment());
        mFragmentList.add(new SeachProjectFragment());
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(new SearchFragmentAdapter(getSupportFragmentManager()));
        // With four pages, a limit of four keeps every page in place once it has been created.
        mViewPager.setOffscreenPageLimit(4);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action with non-blank text starts a search; returning false
                // leaves any other action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    hideSoftKeyboard(mEtSearch);
                    startSearch();
                    return true;
                }
                return false;
            }
        });
        // Searches at once with whatever text the field holds at start, which may be empty.
        startSearch();

    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // The clear icon shows only while the field has text.
        mIvClear.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);

    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.iv_clear)
    void clear() {
        mEtSearch.setText("");
    }

    /**
     * Sends the trimmed keyword; the same full result goes to every fragment together with that
     * fragment's tab title.
     */
    private void startSearch() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("keyword", mEtSearch.getText().toString().trim());
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/search", map, this, SearchBean.class, new HttpUtils.OnCallBack<SearchBean>() {
            @Override
            public void success(SearchBean o) {
                for (int i = 0; i < 4; i++)
                    mFragmentList.get(i).setData(o, tabs.get(i));
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);

                // On failure each fragment still gets a call, with null as the result.
                for (int i = 0; i < 4; i++)
                    mFragmentList.get(i).setData(null, tabs.get(i));
            }
        });
    }

    class SearchFragmentAdapter extends FragmentPagerAdapter {

        public SearchFragmentAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built fragment for the page; FragmentPagerAdapter calls this only
            // when its fragment manager has no fragment stored for that position.
            return mFragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A recreated pager shows the fragments it restored without calling getItem, so the
            // results go to the fragment that is shown.
            mFragmentList.set(position, (SeachProjectFragment) super.instantiateItem(container, position));
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            SpannableString spannableString = new SpannableString(tabs.get(position));
            // Sets the whole title to size 13; the true flag makes that size density-independent
            // pixels rather than raw pixels.
            spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, tabs.get(position).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spannableString;
        }

        @Override
        public int getCount() {
            // Fixed at four, matching the sizes of tabs and mFragmentList.
            return 4;
        }
    }
}
