/*
 * Shows one post passed in through the "data" extra: the author's avatar and nickname at the top,
 * then every follow-up comment in a vertical list with its nickname, time and text. Everything
 * comes from the extra; nothing is loaded from the network.
 */
package com.bradarel.xzq_android.mine.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.mine.bean.TieBean;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.utils.OiStringUtils;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class MyTieDetailActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv)
    TextView mTv;
    /**
     * Set in initViews and read in initRV, so initViews must run first.
     */
    private TieBean.DataBean mBean;
    private boolean mMine;
    private ArrayList<TieBean.DataBean.FcBean> mData;
    private CommonAdapter<TieBean.DataBean.FcBean> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tie_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The screen expects the "data" extra; without it mBean stays null and the next line
            // cannot run.
            mBean = (TieBean.DataBean) extras.getSerializable("data");
        }
        GlideUtils.loadCircular(this, mBean.getFace(), mIv);
        mTv.setText(mBean.getNickname());
    }

    @Override
    protected void initData() {
        super.initData();
        initRV();
    }

    private void initRV() {
        mData = new ArrayList<>();
        // Copies the post's follow-up list into the adapter's own list; the post must carry that
        // list.
        mData.addAll(mBean.getFc());
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<TieBean.DataBean.FcBean>(this, R.layout.item_tie_detail, mData) {
            @Override
            protected void convert(ViewHolder holder, TieBean.DataBean.FcBean fcBean, int position) {
                holder.setText(R.id.tv_name, fcBean.getNickname());
                // add_time must parse as a long, as on the list screen.
                holder.setText(R.id.tv_time, OiStringUtils.converTime(Long.valueOf(fcBean.getAdd_time())));
                holder.setText(R.id.tv_rep, fcBean.getContent());
            }
        };
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }
}
