/*
 * Shows the work-points page. initViews builds a vertical list over an empty backing list.
 * initData then sends two independent GET requests: one for the current points balance, shown in
 * mNumTv, and one for the points records, which are appended to the list. The two callbacks update
 * different views, so their order of arrival does not matter. The records callback needs mDatas
 * and mAdapter from initRv. The more label opens CoinDetailActivity.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.adapters.RecordAdapter;
import com.bradarel.xzq_android.mine.bean.CoinDetailBean;
import com.bradarel.xzq_android.mine.bean.ScoreBean;
import com.bradarel.xzq_android.mine.widgets.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

/**
 * 积分记录 页面
 */
public class ScoreActivity extends BaseActivity {
    @BindView(R.id.record_rv)
    RecyclerView recordRv;
    @BindView(R.id.more_tv)
    TextView     moreTv;
    /**
     * Backing list shared with mAdapter; getList's callback appends to it.
     */
    private List<CoinDetailBean.DataBean.ListBean> mDatas;
    private RecordAdapter                         mAdapter;
    @BindView(R.id.num_tv)
    TextView                                      mNumTv;

    @OnClick(R.id.more_tv)
    public void viewClick(View view) {
        // Only more_tv is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.more_tv:
                CoinDetailActivity.actionStart(this, 2);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRv();
    }

    @Override
    protected void initData() {
        super.initData();
        // Both requests are sent back to back without waiting on each other; either may finish
        // first.
        doNet();
        getList();
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/workpoints", map, this, CoinDetailBean
                .class, new HttpUtils.OnCallBack<CoinDetailBean>() {
            @Override
            public void success(CoinDetailBean coinDetailBean) {
                // Appends the records, so a repeat call adds to the existing rows rather than
                // replacing them.
                mDatas.addAll(coinDetailBean.getData().getList());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/myworkpoints", map, this, ScoreBean
                .class, new HttpUtils.OnCallBack<ScoreBean>() {
            @Override
            public void success(ScoreBean o) {
                mNumTv.setText(o.getData().getWorkpoints());
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recordRv.setLayoutManager(manager);
        mDatas = new ArrayList<>();
        // The adapter keeps the mDatas instance, so later appends to that list appear after
        // notifyDataSetChanged.
        mAdapter = new RecordAdapter(R.layout.adapter_record, mDatas);
        recordRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager
                .VERTICAL));
        recordRv.setAdapter(mAdapter);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ScoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
