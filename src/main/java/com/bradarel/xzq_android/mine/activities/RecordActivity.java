/*
 * Lists the user's records in one of two modes chosen by MyApplication.isCicada. In one mode it
 * fetches mypostapply into mData through mAdapter; in the other it fetches myposition into mData2
 * through mAdapter2. Only the adapter for the current mode is created, so initRV, initData,
 * initListener and onItemClick all branch on the same flag and must agree. The toolbar title and
 * the empty-state text switch on that flag as well, and a tap opens JobDetailActivity or
 * AccountListActivity depending on the mode.
 */
package com.bradarel.xzq_android.mine.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.job.activity.JobDetailActivity;
import com.bradarel.xzq_android.mine.bean.MyRecruitBean;
import com.bradarel.xzq_android.recruit.bean.RecruitBean;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

public class RecordActivity extends BaseActivity implements MultiItemTypeAdapter.OnItemClickListener {
    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.empty)
    TextView mEmpty;
    /**
     * Rows for the isCicada mode. mData2 and mAdapter2 serve the other mode, and the adapter of
     * the inactive mode stays null.
     */
    private ArrayList<MyRecruitBean.DataBean> mData;
    private CommonAdapter<MyRecruitBean.DataBean> mAdapter;
    private ArrayList<RecruitBean.DataBean> mData2;
    private CommonAdapter<RecruitBean.DataBean> mAdapter2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTb.setTitleText(MyApplication.isCicada ? "投递记录" : "求职申请");
        mEmpty.setText(MyApplication.isCicada ? "您还没有投递职位" : "您还没有发布职位");
    }

    @Override
    protected void initData() {
        super.initData();
        initRV();
        if (MyApplication.isCicada) {
            doNet();
        }else {
            doNet2();
        }
    }

    private void initRV() {
        // Both lists are created in either mode, but only one is ever bound to an adapter.
        mData = new ArrayList<>();
        mData2 = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        if (MyApplication.isCicada) {
            mAdapter = new CommonAdapter<MyRecruitBean.DataBean>(this,R.layout.item_record,mData) {
                @Override
                protected void convert(ViewHolder holder, MyRecruitBean.DataBean o, int position) {
                    holder.setText(R.id.tv,o.getName());
                    // Hides the separator view on the last row: with three rows, positions 0 and 1
                    // show it and position 2 does not.
                    holder.setVisible(R.id.view,position != mData.size() - 1);
                }
            };
        }else {
            mAdapter2 = new CommonAdapter<RecruitBean.DataBean>(this,R.layout.item_record,mData2) {
                @Override
                protected void convert(ViewHolder holder, RecruitBean.DataBean o, int position) {
                    holder.setText(R.id.tv,o.getName());
                    holder.setVisible(R.id.view,position != mData2.size() - 1);
                }
            };
        }
        // The ternary picks the same adapter that the branch above built.
        mRv.setAdapter(MyApplication.isCicada ? mAdapter : mAdapter2);
    }

    private void doNet() {
        Map<String,String> map = new HashMap<>();
        map.put("utype",MyApplication.isCicada ? "1" : "2");
        map.put("access_token",MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/mypostapply", map, this, MyRecruitBean.class, new HttpUtils.OnCallBack<MyRecruitBean>() {
            @Override
            public void success(MyRecruitBean myRecruitBean) {
                // Results are appended without clearing. The list is loaded once, from initData,
                // so it starts out empty.
                mData.addAll(myRecruitBean.getData());
                mAdapter.notifyDataSetChanged();
                mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                // The server's no-data message only updates the empty view; any other message is
                // shown as a toast.
                if ("暂无数据".equals(msg)) {
                    mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                }else {
                    toast(msg);
                }
            }
        });
    }

    private void doNet2() {
        Map<String,String> map = new HashMap<>();
        map.put("utype",MyApplication.isCicada ? "1" : "2");
        map.put("access_token",MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/myposition", map, this, RecruitBean.class, new HttpUtils.OnCallBack<RecruitBean>() {
            @Override
            public void success(RecruitBean recruitBean) {
                // Same flow as doNet, but for the other mode's list and adapter.
                mData2.addAll(recruitBean.getData());
                mAdapter2.notifyDataSetChanged();
                mEmpty.setVisibility(mData2.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                if ("暂无数据".equals(msg)) {
                    mEmpty.setVisibility(mData2.size() == 0 ? View.VISIBLE : View.GONE);
                }else {
                    toast(msg);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Must take the same branch as initRV, because the other adapter is null. It also needs
        // initRV to have run already.
        if (MyApplication.isCicada)
        mAdapter.setOnItemClickListener(this);
        else mAdapter2.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (MyApplication.isCicada) {
            Bundle bundle = new Bundle();
            // In isCicada mode the job detail screen gets the row's pid, not its id, under the key
            // id, along with type set to true.
            bundle.putString("id", mData.get(position).getPid());
            bundle.putBoolean("type", true);
            openActivity(JobDetailActivity.class, bundle);
        }else {
            Bundle bundle = new Bundle();
            // In the other mode the row's id is passed under the key data.
            bundle.putString("data", mData2.get(position).getId());
            openActivity(AccountListActivity.class, bundle);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
