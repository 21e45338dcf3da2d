/*
 * Lists the accounts returned by the position-apply endpoint for the id passed in the launching
 * Intent's "data" extra, and opens SubmitActivity for a tapped row. initViews stores that id in
 * mPid. initData then builds the adapter around the empty mData list before sending the GET
 * request, so the callback finds mData and mAdapter already in place. A successful response
 * appends rows and refreshes the list. initListener hooks row clicks onto mAdapter and so relies
 * on initRV having created it.
 */
package com.bradarel.xzq_android.mine.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.job.activity.SubmitActivity;
import com.bradarel.xzq_android.mine.bean.AccountBean;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

public class AccountListActivity extends BaseActivity implements MultiItemTypeAdapter.OnItemClickListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Backing list shared with mAdapter by reference; rows are only ever added to it, and the
     * adapter shows them after notifyDataSetChanged.
     */
    private ArrayList<AccountBean.DataBean> mData;
    private CommonAdapter<AccountBean.DataBean> mAdapter;
    private String mPid;

    @Override protected int getLayoutId() {
        return R.layout.activity_account_list;
    }

    @Override protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            mPid = bundle.getString("data");
    }

    @Override protected void initData() {
        super.initData();
        initRV();
        doNet();
    }

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        // utype is "1" when MyApplication.isCicada is set, otherwise "2".
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("pid", mPid);
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/positionapply",
                map, this, AccountBean.class, new HttpUtils.OnCallBack<AccountBean>() {
                    @Override public void success(AccountBean result) {
                        // Appends to whatever is already listed, so running this request twice
                        // would show each row twice.
                        mData.addAll(result.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override public void onError(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    private void initRV() {
        mData = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<AccountBean.DataBean>(this, R.layout.item_account_list, mData) {
            @Override protected void convert(ViewHolder holder, AccountBean.DataBean bean, int position) {
                // Hides the R.id.v view on the final row only: with three items, positions 0 and 1
                // show it and position 2 hides it.
                holder.setVisible(R.id.v, position != mData.size() - 1);
                GlideUtils.loadCircular(AccountListActivity.this, bean.getFace(),
                        (ImageView) holder.itemView.findViewById(R.id.iv));
                holder.setText(R.id.tv, bean.getRelname());
            }
        };
        mRv.setAdapter(mAdapter);
    }

    @Override protected void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(this);
    }

    @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Bundle bundle = new Bundle();
        // The clicked row's id travels under "data", together with "type" set to true.
        bundle.putString("data", mData.get(position).getId());
        bundle.putBoolean("type", true);
        openActivity(SubmitActivity.class, bundle);
    }

    @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
