/*
 * Lists system messages page by page and lets the user open one or delete them all. initData loads
 * the first page, and the refresh layout calls onRefresh and onLoadmore, which set mPage and
 * refresh before doNet; the success handler uses refresh to replace or extend mMsgDatas. Tapping a
 * row opens MsgDetailActivity with that row's title and content. A toolbar click shows a
 * confirmation popup whose OK button calls doClear, which empties the local list only after the
 * server accepts.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.adapters.MsgListAdapter;
import com.bradarel.xzq_android.mine.bean.MsgBean;
import com.bradarel.xzq_android.mine.widgets.CommonInfoPop;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

public class MsgListActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R.id.tb)
    MyToolbar tb;
    @BindView(R.id.msg_rv)
    RecyclerView msgRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    /**
     * Shared with msgAdapter and never reassigned after initRv; it is only cleared or appended to,
     * so the adapter keeps the same list.
     */
    private List<MsgBean.DataBean> mMsgDatas;
    private MsgListAdapter msgAdapter;
    private int mPage = 1;
    private boolean refresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRv();
    }

    @Override
    protected void initData() {
        super.initData();
        doNet();
    }

    private void doNet() {
        Map<String, String> maps = new HashMap<>();
        maps.put("utype", MyApplication.isCicada ? "1" : "2");
        maps.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        // Sent as a decimal string, for example "2" after one load-more.
        maps.put("page", "" + mPage);
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/sysmsg", maps, this, MsgBean.class, new HttpUtils.OnCallBack<MsgBean>() {

            @Override
            public void success(MsgBean o) {
                // With refresh true the old rows are dropped first; for example, a refresh
                // followed by one load-more leaves pages 1 and 2 in order.
                if (refresh) {
                    mMsgDatas.clear();
                }
                mMsgDatas.addAll(o.getData());
                msgAdapter.notifyDataSetChanged();
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load-more undoes its increment: mPage 1 becomes 2 in onLoadmore,
                // returns to 1 when that request fails, and the next load-more requests 2 again. A
                // failed refresh keeps page 1 and the old rows.
                if (!refresh) mPage--;
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }
        });
    }

    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, MsgListActivity.class);
        mContext.startActivity(intent);
    }

    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        msgRv.setLayoutManager(linearLayoutManager);
        mMsgDatas = new ArrayList<>();

        msgAdapter = new MsgListAdapter(R.layout.adapter_msg_list, mMsgDatas);
        msgRv.setAdapter(msgAdapter);
        // The adapter shows this layout in place of rows whenever mMsgDatas is empty, including
        // after doClear.
        msgAdapter.setEmptyView(R.layout.empty_8, msgRv);
    }

    @Override
    protected void initListener() {
        super.initListener();
        msgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adater, View view, int position) {
                // The list has no header, so the click position indexes mMsgDatas directly.
                MsgDetailActivity.actionStart(MsgListActivity.this, mMsgDatas.get(position).getTitle(), mMsgDatas.get(position).getContent());
            }
        });
        tb.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop();
            }
        });
        mSrl.setOnRefreshLoadmoreListener(this);
    }

    private void showPop() {
        // Cancel does nothing; only OK starts the server-side clear.
        CommonInfoPop commonInfoPop = new CommonInfoPop(this, new CommonInfoPop.ICommonCallback() {
            @Override
            public void OKClick() {
                doClear();
            }

            @Override
            public void CancleClick() {

            }
        });
        commonInfoPop.setContentText("您确定要删除所有的消息记录？");
        commonInfoPop.setOkText("确定");
        commonInfoPop.showPopupWindow();
    }

    private void doClear() {
        Map<String, String> maps = new HashMap<>();
        maps.put("utype", MyApplication.isCicada ? "1" : "2");
        maps.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/cleansysmsg", maps, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                // Local rows are dropped only after the server confirms; on failure the list is
                // left as it was and the message is shown as a toast.
                mMsgDatas.clear();
                msgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refresh = false;
        // Incremented before the request; the error handler reverts it if the request fails.
        mPage++;
        doNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refresh = true;
        mPage = 1;
        doNet();
    }
}
