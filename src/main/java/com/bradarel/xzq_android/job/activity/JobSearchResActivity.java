/*
 * Searches job postings by keyword, lists them, and opens JobDetailActivity for a tapped row.
 * initData builds the adapter over mData, and each search refills that same list in place, so the
 * adapter and the click handler always see the same rows. A search runs only when the search text
 * is tapped; typing only toggles the clear icon.
 */
package com.bradarel.xzq_android.job.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.job.bean.JobBean;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;
import jlkf.com.baselibrary.weidget.GlideApp;

/**
 * 职位搜索结果
 */
public class JobSearchResActivity extends TextWatcherBaseActivity {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.empty)
    RelativeLayout mRl;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    private CommonAdapter<JobBean.DataBean> mAdapter;
    /**
     * Backing list handed to the adapter. It is cleared and refilled rather than replaced, so the
     * positions the click listener receives index the rows on screen.
     */
    private ArrayList<JobBean.DataBean> mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_search_res;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        initRV();
    }

    /**
     * 初始化列表
     */
    private void initRV() {
        mData = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
        mAdapter = new CommonAdapter<JobBean.DataBean>(MyApplication.getContext(), R.layout.item_job, mData) {
            @Override
            protected void convert(ViewHolder holder, JobBean.DataBean job, int position) {
                holder.setText(R.id.name, job.getName());
                holder.setText(R.id.tv_salary, job.getSalary());
                holder.setText(R.id.tv_city, job.getCity());
                holder.setText(R.id.tv_degree, job.getEducation());
                holder.setText(R.id.tv_exp, job.getExperience());
                holder.setText(R.id.tv_company, job.getNickname());
                ImageView view = holder.itemView.findViewById(R.id.iv);
                // Loads the face URL into the row image through Glide, using the application
                // context.
                GlideApp.with(MyApplication.getContext()).load(job.getFace()).into(view);
            }
        };
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // Passes only the posting id. JobDetailActivity's "type" extra is absent, so it
                // defaults to false there and mLl is shown.
                bundle.putString("id", mData.get(position).getId());
                openActivity(JobDetailActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    private void doNet() {
        // The emptiness check trims, but the keyword is sent untrimmed, e.g. " cook " passes and
        // is sent with its spaces.
        if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) return;
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("keyword", mEtSearch.getText().toString());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/position", params, this, JobBean.class, new HttpUtils.OnCallBack<JobBean>() {
            @Override
            public void success(JobBean jobBean) {
                mData.clear();
                // Results replace the previous list, so a success response must carry a non-null
                // data list.
                mData.addAll(jobBean.getData());
                mRl.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                mData.clear();
                // Old results are cleared on any error. The empty view then shows only when msg
                // equals that exact text; any other error leaves a blank list with the empty view
                // hidden.
                mAdapter.notifyDataSetChanged();
                //空的处理
                mRl.setVisibility("暂无数据".equals(msg) ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The activity itself is the TextWatcher, inherited from TextWatcherBaseActivity;
        // afterTextChanged below is its override.
        mEtSearch.addTextChangedListener(this);
    }

    @OnClick({R.id.iv, R.id.tv_search, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                finish();
                break;
            case R.id.tv_search:
                doNet();
                break;
            case R.id.iv_clear:
                // Clearing the text fires afterTextChanged, which hides the clear icon; the listed
                // results stay.
                mEtSearch.setText("");
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Visibility follows the current length, e.g. one character shows the icon and an empty
        // field hides it.
        mIvClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
