/*
 * Shows a paged, pull-to-refresh list of CountrySideBean rows fetched with HttpUtils, filtered by
 * a ptype category chosen through the adapter's top click. Every load goes through httpDate:
 * refreshes and category clicks reset mPage to 1 and rebuild the adapter on success, while
 * load-more appends the next page to the shared list. mPage, mPType and list are shared between
 * calls and the success and error callbacks. An Integer event of 2 on EventBus only sets
 * isNeedFresh, and the refresh itself runs on the next onResume; registration happens in initView
 * and ends in onDestroyView.
 */
package com.bradarel.xzq_android.project.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.project.adapter.CountrySideAdapter;
import com.bradarel.xzq_android.project.bean.CountrySideBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CountrySideFragment extends BaseFragment implements CountrySideAdapter.OnTopClickListener, OnRefreshLoadmoreListener {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Next page to request; reset to 1 on refresh or category change and incremented after each
     * successful load.
     */
    private int mPage = 1;
    private CountrySideAdapter adapter;
    private List<CountrySideBean.DataBean> list = new ArrayList<>();
    /**
     * Category of the rows on screen; it changes only when a page-1 load succeeds, so after a
     * failed click load-more keeps using the old category.
     */
    private int mPType;
    /**
     * Set by an EventBus event and consumed in onResume, so a refresh asked for while hidden waits
     * until the fragment is resumed.
     */
    private boolean isNeedFresh;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(Integer type) {
        // The Integer is unboxed for the comparison; values other than 2 are ignored.
        if (type == 2) {//刷新列表
            isNeedFresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNeedFresh) {
            mRefreshLayout.autoRefresh();
            isNeedFresh = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dot_outfit;
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
    }

    @Override
    public void click(int position) {
        // Adapter positions map to categories one higher, e.g. position 0 loads ptype 1; ptype 0
        // is used only by the initial load.
        httpDate(position + 1,true);
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        httpDate(0,true);
    }

    /**
     * On error a failed load-more leaves mPage where it was before the call; a failed page 1 has
     * emptied the list, so mPage stays 1.
     */
    private void httpDate(int pType, boolean isRefresh) {
        //获取当前page
        int oldPage = mPage;
        //每次刷新都回到第一页（点击以及下拉刷新）
        if (pType != mPType||isRefresh) {
            // e.g. with mPage 3, a new category or a refresh asks for page 1 instead of 3.
            mPage = 1;
        }

        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("ptype", pType + "");
        map.put("page", mPage + "");

        HttpUtils.getInstance().get("https://120.25.237.198:8008/xzqapi/index/atwrok", map
                , getActivity(), CountrySideBean.class, new HttpUtils.OnCallBack<CountrySideBean>() {
                    @Override
                    public void success(CountrySideBean o) {
                        if (mPage == 1) {

                            list.clear();
                            list.addAll(o.getData());
                            mPType = pType;
                            // A fresh adapter is built for every first page, passing this fragment
                            // as its top-click listener.
                            mRecycleView.setAdapter(adapter = new CountrySideAdapter(mContext, CountrySideFragment.this, list));
                            mRefreshLayout.setLoadmoreFinished(false);
                        } else {
                            list.addAll(o.getData());
                            adapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.finishLoadmore(true);
                        mRefreshLayout.finishRefresh(true);
                        // With pages 3, loading page 3 disables load-more; the check runs before
                        // mPage++, so mPage still equals the page just loaded.
                        if (mPage == o.getPages()) {
                            mRefreshLayout.setLoadmoreFinished(true);
                        }

                        adapter.notifyDataSetChanged();
                        mPage++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        //如果请求当前分类失败则清空当前数据
                        if (mPage == 1&&adapter!=null) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.finishLoadmore(false);
                        mRefreshLayout.finishRefresh(false);
                        // For example, a failed refresh made while mPage was 4 leaves mPage at 1,
                        // so the next load-more asks for page 1 again.
                        if (mPage != 1) {
                            mPage = oldPage;
                        }
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        httpDate(mPType,false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        httpDate(mPType,true);

    }
}
