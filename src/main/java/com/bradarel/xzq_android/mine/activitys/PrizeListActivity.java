/*
 * Shows the reward list screen. initViews sets up a vertical RecyclerView over an empty list, then
 * sends a GET request. Its success callback fills the people-count and total-points labels and
 * appends the returned entries to that list. The adapter holds the same list instance the callback
 * appends to, so notifyDataSetChanged is enough to show the new rows. Request errors are shown as
 * a toast.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.adapters.InviteAdapter;
import com.bradarel.xzq_android.mine.bean.PrizeListBean;
import com.bradarel.xzq_android.mine.widgets.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

/**
 * 获奖 页面
 */
public class PrizeListActivity extends BaseActivity {


    @BindView(R.id.invite_rv)
    RecyclerView inviteRv;
    /**
     * Backing list shared with mAdapter; only the request callback in doNet adds to it.
     */
    private List<PrizeListBean.DataBean.ListBean> mDatas;
    private InviteAdapter                         mAdapter;
    @BindView(R.id.tv_num)
    TextView                                      mTvNum;
    @BindView(R.id.tv_many)
    TextView                                      mTvMany;

    /**
     * The share button here only shows a toast; no sharing happens on this screen.
     */
    @OnClick(R.id.share_tv)
    public void onViewClicked() {
        toast("share");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prize_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // initRv must run first, because doNet's callback appends to mDatas and notifies mAdapter,
        // and both are created in initRv.
        initRv();
        doNet();
    }

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        // utype is "1" when MyApplication.isCicada is true and "2" otherwise; every request in
        // these screens sends this pair together with the access token.
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/rewardlist", map, this, PrizeListBean
                .class, new HttpUtils.OnCallBack<PrizeListBean>() {
            @Override
            public void success(PrizeListBean o) {
                mTvNum.setText(o.getData().getPeoples());
                mTvMany.setText(o.getData().getTotalpoints() + "");
                // Appends rather than replaces, so each time this callback runs, its entries are
                // added after any already in the list.
                mDatas.addAll(o.getData().getList());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Static entry point that other screens call to open this page without building the Intent
     * themselves.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PrizeListActivity.class);
        context.startActivity(intent);
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        inviteRv.setLayoutManager(manager);
        mDatas = new ArrayList<>();
        mAdapter = new InviteAdapter(R.layout.adapter_invite, mDatas);
        inviteRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager
                .VERTICAL));
        inviteRv.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method to views in this activity's layout.
        ButterKnife.bind(this);
    }
}
