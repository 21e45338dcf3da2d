/*
 * Shows a paged, pull-to-refresh list of DotOutfitListBean plist rows, calling one of two
 * endpoints depending on MyApplication.isCicada. httpDate drives every load: a refresh or a
 * category change resets mPage to 1 and rebuilds the adapter on success, load-more appends the
 * next page, and a failure restores the page number saved before the call. Each successful load
 * also copies the response slogan into MyApplication.sInfoBean and the toolbar title, so setToobar
 * must have been called first. An Integer event of 2 on EventBus marks the list for refresh on the
 * next onResume, with registration from initView to onDestroyView.
 */
package com.bradarel.xzq_android.project.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.project.adapter.DotOutfitAdapter;
import com.bradarel.xzq_android.project.bean.DotOutfitListBean;
import com.bradarel.xzq_android.weidget.MyToolbar;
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

public class DotOutfitFragment extends BaseFragment implements OnRefreshLoadmoreListener {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private int mPage = 1;
    private DotOutfitAdapter adapter;
    private List<DotOutfitListBean.DataBean.PlistBean> list = new ArrayList<>();
    /**
     * Changes only after a page-1 load succeeds, so load-more and refresh keep using the last
     * category that actually loaded.
     */
    private int mPType;
    /**
     * Set through setToobar; it must be set before a load succeeds, because success writes the
     * slogan into its title.
     */
    private MyToolbar mMyToolbar;
    private boolean isNeedFresh;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void setToobar(MyToolbar toobar) {
        mMyToolbar = toobar;
    }

    @Subscribe
    public void onMessageEvent(Integer type) {
        // Only flags the refresh; onResume runs it, and other Integer values are ignored.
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
    protected void loadHttpData() {
        super.loadHttpData();
        // Starts with ptype 0, which sends no ptype parameter.
        httpDate(0, true);
    }

    public void  httpDate(int pType, boolean isRefresh) {
        //获取当前page
        int oldPage = mPage;
        //每次刷新都回到第一页（点击以及下拉刷新）
        if (pType != mPType || isRefresh) {
            mPage = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        // ptype 0 sends no ptype parameter at all, unlike every other category.
        if (pType != 0) {
            map.put("ptype", pType + "");
        }
        map.put("page", mPage + "");
        //按用户类型调不同接口
        HttpUtils.getInstance().get(MyApplication.isCicada ? "https://120.25.237.198:8008/xzqapi/index/readygo"
                        : "https://120.25.237.198:8008/xzqapi/index/atsupportlist"
                , map, getActivity(), DotOutfitListBean.class, new HttpUtils.OnCallBack<DotOutfitListBean>() {
                    @Override
                    public void success(DotOutfitListBean o) {
                        if (mPage == 1) {
                            list.clear();
                            list.addAll(o.getData().getPlist());
                            mPType = pType;
                            // The adapter gets the whole response o as well as the shared list.
                            mRecycleView.setAdapter(adapter = new DotOutfitAdapter(mContext, o, list));
                            mRefreshLayout.setLoadmoreFinished(false);
                        } else {
                            list.addAll(o.getData().getPlist());
                            adapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.finishLoadmore(true);
                        mRefreshLayout.finishRefresh(true);
                        if (mPage == o.getPages()) {
                            mRefreshLayout.setLoadmoreFinished(true);
                        }
                        // Copies the slogan into MyApplication.sInfoBean first, then the toolbar
                        // title is read back from there.
                        MyApplication.sInfoBean.getData().setSlogan(o.getData().getSlogan());
                        mMyToolbar.setTitleText(MyApplication.sInfoBean.getData().getSlogan());
                        adapter.notifyDataSetChanged();
                        mPage++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        mRefreshLayout.finishLoadmore(false);
                        mRefreshLayout.finishRefresh(false);
                        // Restored on every failure: a refresh from page 4 that fails puts mPage
                        // back to 4, so the next load-more continues after the list still shown.
                        mPage = oldPage;
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        httpDate(mPType, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        httpDate(mPType, true);
    }
}
