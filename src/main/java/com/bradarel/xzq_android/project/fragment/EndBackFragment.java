/*
 * Shows a paged, pull-to-refresh list of EndBackListBean rows fetched with HttpUtils, always with
 * utype 1 and no category filter. Both the first load and pull-to-refresh call httpData(true),
 * which resets mPage to 1 and rebuilds the adapter on success, while load-more calls
 * httpData(false) and appends the next page to the shared list. mPage is shared between calls and
 * callbacks: it is incremented after each success and restored on failure.
 */
package com.bradarel.xzq_android.project.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.project.adapter.EndBackAdapter;
import com.bradarel.xzq_android.project.bean.EndBackListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

public class EndBackFragment extends BaseFragment implements OnRefreshLoadmoreListener {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private int mPage = 1;
    private EndBackAdapter adapter;
    private List<EndBackListBean.DataBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dot_outfit;
    }

    @Override
    protected void initView() {
        super.initView();
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        httpData(true);
    }

    private void httpData(boolean isRefresh) {
        // Saved so a failed request can put paging back where it was.
        int oldPage = mPage;
        if (isRefresh) {
            mPage = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("utype", "1");
        map.put("page", mPage + "");
        HttpUtils.getInstance().get("https://120.25.237.198:8008/xzqapi/index/workend", map, getActivity(), EndBackListBean.class,
                new HttpUtils.OnCallBack<EndBackListBean>() {
                    @Override
                    public void success(EndBackListBean o) {
                        // A first page replaces the list and builds a new adapter; later pages
                        // append to the same list.
                        if (mPage == 1) {
                            list.clear();
                            list.addAll(o.getData());
                            mRecycleView.setAdapter(adapter = new EndBackAdapter(mContext, list));
                            mRefreshLayout.setLoadmoreFinished(false);
                        } else {
                            list.addAll(o.getData());
                            adapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.finishLoadmore(true);
                        mRefreshLayout.finishRefresh(true);
                        // With pages 2, a successful page 2 turns load-more off; a later page-1
                        // load turns it back on.
                        if (mPage == o.getPages()) {
                            mRefreshLayout.setLoadmoreFinished(true);
                        }
                        adapter.notifyDataSetChanged();
                        // Incremented only on success, after the last-page check, so mPage is the
                        // page load-more asks for next.
                        mPage++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        mRefreshLayout.finishLoadmore(false);
                        mRefreshLayout.finishRefresh(false);
                        // e.g. mPage 3 with a failed refresh returns to 3, the list is left
                        // unchanged and load-more asks for page 3 again.
                        mPage = oldPage;

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        httpData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        httpData(true);
    }
}
