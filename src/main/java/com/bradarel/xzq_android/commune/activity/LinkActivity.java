/*
 * Shows a paged list of posts linked to the "pid" passed in the launching intent, fetched from the
 * relation endpoint. Pull-to-refresh resets to page 1 and replaces the list, while load-more
 * advances the page and appends. Both gestures go through doNet, whose callbacks read the shared
 * refresh flag and mPage to decide between replacing and appending. initRV must run before doNet,
 * because the callbacks write into mData and mAdapter. Tapping a row opens PostDetailActivity for
 * that post's id.
 */
package com.bradarel.xzq_android.commune.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.bean.LinkBean;
import com.bradarel.xzq_android.utils.OiStringUtils;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;
import jlkf.com.baselibrary.weidget.GlideApp;

public class LinkActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.empty)
    RelativeLayout mEmpty;

    /**
     * Backing list handed to mAdapter in initRV; the adapter keeps this same instance, so it is
     * only cleared and refilled, never reassigned.
     */
    private ArrayList<LinkBean.DataBean> mData;
    private CommonAdapter<LinkBean.DataBean> mAdapter;
    /**
     * Page number and replace-or-append flag, set by onRefresh or onLoadmore just before each
     * doNet call and read in its callbacks.
     */
    private int mPage=1;
    private boolean refresh=true;
    private int mPid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            // String.valueOf accepts the extra whether it was stored as a number or a string, so 5
            // and "5" both give 5; a missing key becomes "null" and parseInt throws
            // NumberFormatException.
            mPid = Integer.parseInt(String.valueOf(bundle.get("pid")));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initRV();
        // The adapter and its list must exist before the first request, since the success callback
        // writes into them.
        doNet();
    }

    private void doNet() {
        Map<String,String> map = new HashMap<>();
        // utype is "1" when MyApplication.isCicada is true and "2" otherwise, the same rule every
        // request in these screens uses.
        map.put("utype", MyApplication.isCicada?"1":"2");
        map.put("pid",mPid+"");
        map.put("page",mPage+"");
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/relation",map,this, LinkBean.class, new HttpUtils.OnCallBack<LinkBean>() {
            @Override
            public void success(LinkBean o) {
                // On refresh the old rows are dropped first, so page 1 replaces the list instead
                // of being appended after it.
                if (refresh){
                    mData.clear();
                }
                mData.addAll(o.getData());
                mEmpty.setVisibility(mData.size()==0?View.VISIBLE:View.GONE);
                mAdapter.notifyDataSetChanged();
                // Both indicators are stopped on every response, so it does not matter which
                // gesture started the request.
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }

            @Override
            public void onError(int code, String msg) {
                // Only this exact server message changes the list: on page 1 the rows are cleared
                // and the empty view is shown. Any other error just stops the indicators and
                // leaves the rows as they were.
                if ("获取失败".equals(msg)){
                    if (mPage==1){
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                }

                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }
        });
    }

    private void initRV() {
        mData = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<LinkBean.DataBean>(this,R.layout.item_link ,mData) {
            @Override
            protected void convert(ViewHolder holder, LinkBean.DataBean bean, int position) {
                holder.setVisible(R.id.btn,false);
                holder.setText(R.id.tv_name,bean.getTitle());
                // add_time is parsed as a long before converTime formats it, so a non-numeric
                // value throws NumberFormatException.
                holder.setText(R.id.tv_time, OiStringUtils.converTime(Long.valueOf(bean.getAdd_time())));
                holder.setText(R.id.tv_num,bean.getComments()+"跟帖");
                RecyclerView rv = holder.itemView.findViewById(R.id.rv);
                // Each row builds its own three-column grid and a fresh picture adapter on every
                // bind.
                rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                CommonAdapter<String> adapter = new CommonAdapter<String>(mContext, R.layout.item_commune_pic, bean.getPics()) {
                    @Override
                    protected void convert(ViewHolder holder, String s, int position) {
                        GlideApp.with(mContext).load(s).placeholder(R.drawable.img_load_or_failed)
                                .error(R.drawable.img_load_or_failed).into((ImageView) holder.itemView.findViewById(R.id.iv));
                    }
                };
                rv.setAdapter(adapter);

                holder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the row from the local list only; no request is sent.
                        mData.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The post id travels under the key "data_string".
                bundle.putString("data_string",mData.get(position).getId());
                openActivity(PostDetailActivity.class,bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSrl.setOnRefreshLoadmoreListener(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refresh = false;
        // The page is incremented before the request, and refresh is false, so the results are
        // appended.
        mPage++;
        doNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refresh = true;
        mPage=1;
        doNet();
    }
}
