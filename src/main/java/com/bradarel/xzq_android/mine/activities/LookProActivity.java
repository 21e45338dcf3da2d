/*
 * Paged list of projects. With the "mine" extra it shows the projects the user follows, with an
 * edit toggle that shows delete buttons. Without it, it shows the projects another user has
 * joined, using the uid and utype extras. doNet loads one page into mData, which MutilProAdapter
 * also holds; SmartRefreshLayout refresh and load-more set refresh and mPage before calling it.
 * Cancelling a followed project removes it once the server confirms and posts an InfoEvent. A
 * ProAndTieziEvent received from EventBus triggers a full refresh.
 */
package com.bradarel.xzq_android.mine.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.adapters.MutilProAdapter;
import com.bradarel.xzq_android.mine.bean.LookProBean;
import com.bradarel.xzq_android.mine.event.InfoEvent;
import com.bradarel.xzq_android.mine.event.ProAndTieziEvent;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookProActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadmoreListener, MutilProAdapter.CancelListener {

    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.empty)
    RelativeLayout mEmpty;
    private ArrayList<LookProBean.DataBean> mData;
    private MutilProAdapter mAdapter;
    /**
     * Chooses the title, the endpoint, and whether uid is sent.
     */
    private boolean mMine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_pro;
    }


    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mMine = bundle.getBoolean("mine");
            mUid = bundle.getString("uid");
            // Loading uses this utype from the extras, while cancelling uses
            // MyApplication.isCicada.
            mUtype = bundle.getString("utype");
        }
        if (mMine) {
            mTb.setTitleText("我关注的项目");
            mTb.setRightText("编辑");
        } else {
            mTb.setTitleText("参与的项目");
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // initRV must run before doNet, because the response callbacks use mData and mAdapter.
        initRV();
        doNet();

    }

    /**
     * true means edit mode is off, so the next toolbar click turns it on.
     */
    private boolean isClicked = true;

    /**
     * true replaces the list with the next page; false appends to it. The error path also reads it
     * to roll back mPage.
     */
    private boolean refresh = true;

    private void doNet() {
        Map<String, String> params = new HashMap<>();
        params.put("utype", mUtype);
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        if (!mMine) params.put("uid", mUid);
        params.put("page", "" + mPage);
        // The "mine" flag picks between the followed-projects endpoint and the other-user
        // endpoint.
        HttpUtils.getInstance().get(mMine ? "https://203.0.113.10:8008/xzqapi/user/myfproject" : "https://203.0.113.10:8008/xzqapi/user/otherproject", params, this, LookProBean.class, new HttpUtils.OnCallBack<LookProBean>() {
            @Override
            public void success(LookProBean o) {
                if (refresh) mData.clear();
                mData.addAll(o.getData());
                mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }

            @Override
            public void onError(int code, String msg) {
                // One specific no-data message is treated as an empty result, not an error. On
                // page 1 it empties the list and shows the empty view; on later pages it keeps
                // what is already loaded.
                if ("暂无数据".equals(msg)) {
                    if (mPage == 1) {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    toast(msg);
                }
                // A failed load-more steps the page back. For example, if page 2 fails, mPage
                // returns to 1 and the next load-more asks for page 2 again.
                if (!refresh) mPage--;
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }
        });
    }

    private String mUid;
    private String mUtype;

    private void initRV() {
        mData = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MutilProAdapter(this, mData, this,true);
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTb.setClickListener(this);
        mSrl.setOnRefreshLoadmoreListener(this);
    }

    @Override
    public void onClick(View v) {
        if (isClicked) {
            mTb.setRightText("完成");
            isClicked = false;
            update(true);
        } else {
            mTb.setRightText("编辑");
            isClicked = true;
            update(false);
        }
    }

    /**
     * @param update true 显示删除按钮  false隐藏删除按钮
     */
    private void update(boolean update) {
        for (int i = 0; i < mData.size(); i++) {
            // Sets the delete flag on every item loaded so far, then redraws the list.
            mData.get(i).setDel(update);
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Starts at 1, so the first request asks for page 1; onRefresh resets it to 1 and onLoadmore
     * raises it by one.
     */
    private int mPage = 1;

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refresh = false;
        mPage++;
        doNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refresh = true;
        mPage = 1;
        doNet();
    }

    @Override
    public void click(int position) {
        cancelcpProject(position);
    }

    /**
     * position indexes mData as it was when clicked. The item is removed only after the server
     * confirms.
     */
    public void cancelcpProject(final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        params.put("pid", mData.get(position).getId());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/dofproject", params, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                mData.remove(position);
                mAdapter.notifyDataSetChanged();
                mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                // Lets other EventBus subscribers react to the removal.
                EventBus.getDefault().post(new InfoEvent());
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh() receives events only while
        // the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ProAndTieziEvent proAndTieziEvent) {
        // Hands mSrl to onRefresh, which ignores its argument, resets to page 1 and reloads.
        onRefresh(mSrl);
    }
}
