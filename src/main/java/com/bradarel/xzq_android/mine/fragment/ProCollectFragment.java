/*
 * Lists the projects the current user has collected, page by page, and lets each one be removed
 * from the collection. initData builds the RecyclerView and loads page 1. Pull-to-refresh resets
 * mPage to 1 and replaces mData; load-more increments mPage and appends. MutilProAdapter reports a
 * cancel tap through click, which asks for confirmation before cancelcpProject sends the request
 * and removes the row. The empty view is updated after every change to mData.
 */
package com.bradarel.xzq_android.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.adapters.MutilProAdapter;
import com.bradarel.xzq_android.mine.bean.LookProBean;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

public class ProCollectFragment extends BaseFragment implements OnRefreshLoadmoreListener, MutilProAdapter.CancelListener {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.empty)
    RelativeLayout mEmpty;
    /**
     * The same list instance the adapter displays; after initRV it is only mutated, never
     * replaced.
     */
    private ArrayList<LookProBean.DataBean> mData;
    private MutilProAdapter mAdapter;
    private int mPage = 1;
    /**
     * true makes the next successful load replace mData, false makes it append; set by onRefresh
     * and onLoadmore.
     */
    private boolean refresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pro_collect;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        initRV();
        //获取收藏的项目列表
        doNet();
    }

    //获取收藏的项目列表
    private void doNet() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("page", "" + mPage);
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/mycproject", map, getActivity(), LookProBean.class, new HttpUtils.OnCallBack<LookProBean>() {
            @Override
            public void success(LookProBean result) {
                if (refresh) {
                    mData.clear();
                }
                mData.addAll(result.getData());
                // Unlike the user lists, the empty view is toggled on every load here.
                mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }

            @Override
            public void onError(int code, String msg) {
                // The "暂无数据" message counts as an empty page: on page 1 the list is cleared, while
                // on a later page the loaded rows stay and the empty view stays hidden.
                if ("暂无数据".equals(msg)) {
                    if (mPage == 1) {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                } else
                    showToast(msg);
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }
        });
    }

    private void initRV() {
        mData = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing this as the listener routes the adapter's cancel taps to click.
        mAdapter = new MutilProAdapter(getContext(), mData, this, false);
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSrl.setOnRefreshLoadmoreListener(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refresh = false;
        // Example: after a refresh mPage is 1; the first load-more asks for page 2 and appends its
        // projects.
        mPage++;
        doNet();

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refresh = true;
        mPage = 1;
        doNet();

    }

    //取消收藏项目
    public void cancelcpProject(final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        // The request carries the row's collection id, read from mData when the request is built.
        map.put("id", mData.get(position).getId());//收藏ID
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/cancelcp", map, getActivity(), BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            // The row is removed only after the server confirms; on failure the message is shown
            // and the row stays.
            @Override
            public void success(BaseBean result) {
                //移除，刷新adapter
                mData.remove(position);
                mAdapter.notifyDataSetChanged();
                // Removing the last project shows the empty view.
                mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void click(final int position) {
        // Nothing is sent until the user confirms; clickNO leaves the list unchanged.
        DialogUtils.showCommonDialog(getContext(), "确定取消收藏该项目?", "确定", new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                cancelcpProject(position);
            }

            @Override
            public void clickNO() {

            }
        });
    }
}
