/*
 * Runs a user search screen with a text box, a search button and two SearchUserFragment tabs in a
 * ViewPager, one built with isCicada true and one with false. Each edit updates the clear icon and
 * the button's enabled state. Pressing search gives the same trimmed keyword to both fragments,
 * and each one then runs its own query.
 */
package com.bradarel.xzq_android.mine.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.mine.adapters.SearchUserAdapter;
import com.bradarel.xzq_android.mine.fragment.SearchUserFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchUserActivity extends TextWatcherBaseActivity {


    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tb)
    TabLayout mTb;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    /**
     * Index 0 is the isCicada=true fragment and index 1 the false one; onViewClicked reaches them
     * by these indexes.
     */
    private List<SearchUserFragment> mList;
    private SearchUserAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_user;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initTab();
        // The activity itself is the watcher, so afterTextChanged below runs after every edit of
        // the search box.
        mEtSearch.addTextChangedListener(this);
    }

    private void initTab() {
        mList = new ArrayList<>();
        mList.add(SearchUserFragment.getInstance(true));
        mList.add(SearchUserFragment.getInstance(false));
        mAdapter = new SearchUserAdapter(getSupportFragmentManager(), mList);
        mVp.setAdapter(mAdapter);
        // Tabs are built from the adapter's pages, so there is one tab per entry in mList, which
        // is two.
        mTb.setupWithViewPager(mVp);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // The clear icon shows for any text, even spaces only, while search needs a non-blank
        // trimmed text: "  " shows the icon but leaves the button disabled.
        mIvClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        mTvSearch.setEnabled(s.toString().trim().length() > 0);
    }

    @OnClick({R.id.iv, R.id.tv_search, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                finish();
                break;
            case R.id.tv_search:
                // Each fragment resets to page 1 and queries for itself, so both tabs refresh from
                // one tap.
                mList.get(0).setSearchKey(mEtSearch.getText().toString().trim());
                mList.get(1).setSearchKey(mEtSearch.getText().toString().trim());
                break;
            case R.id.iv_clear:
                // Emptying the text fires afterTextChanged, which hides the icon and disables
                // search; results already shown in the tabs stay.
                mEtSearch.setText("");
                break;
        }
    }
}
