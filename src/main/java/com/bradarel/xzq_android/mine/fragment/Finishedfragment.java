/*
 * Lists supported projects of type "3" page by page, using the same refresh and load-more scheme
 * as DoingFragment. mPage and the refresh flag decide whether a response replaces or extends
 * mData, and the server's no-data message is treated as an empty page. Rows show the image, name,
 * type and introduction. Every tap opens MyPro2DetailActivity with type 2, whether or not the list
 * belongs to the current user. An AssistEvent reloads page one while the view is alive.
 */
package com.bradarel.xzq_android.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.activities.MyPro2DetailActivity;
import com.bradarel.xzq_android.mine.bean.MyPro2Bean;
import com.bradarel.xzq_android.mine.event.AssistEvent;
import com.bradarel.xzq_android.utils.GlideUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Finishedfragment extends BaseFragment implements OnRefreshLoadmoreListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.empty)
    RelativeLayout mEmpty;
    private CommonAdapter<MyPro2Bean.DataBean> mAdapter;
    /**
     * Shared with mAdapter and created in initRV, which initData runs before the first doNet.
     */
    private ArrayList<MyPro2Bean.DataBean> mData;
    private int mPage = 1;
    /**
     * True on the first load and on refresh, so that response replaces the list; load-more sets it
     * false.
     */
    private boolean refresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finished;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        initRV();
        doNet();
    }

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        // Type "3" selects this list; DoingFragment requests "2" from the same endpoint.
        map.put("type", "3");
        // A missing "mine" extra reads as false, so uid from the extras is sent and another user's
        // list is requested.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && !getActivity().getIntent().getExtras().getBoolean("mine")) {
            map.put("uid", getActivity().getIntent().getExtras().getString("uid"));
        }
        map.put("page", "" + mPage);
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/mysupportp", map, getActivity(), MyPro2Bean.class, new HttpUtils.OnCallBack<MyPro2Bean>() {
            @Override
            public void success(MyPro2Bean o) {
                // Clearing only in refresh mode lets load-more responses accumulate below the
                // current rows.
                if (refresh)
                    mData.clear();
                mData.addAll(o.getData());
                mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }

            @Override
            public void onError(int code, String msg) {
                // The no-data message is not an error: page 1 empties the list, a later page keeps
                // what is loaded, and no toast is shown.
                if ("暂无数据".equals(msg)) {
                    if (mPage == 1) {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    showToast(msg);
                }
                // Both indicators are stopped on every outcome, whichever gesture started the
                // request.
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }
        });
    }

    private void initRV() {

        mData = new ArrayList<>();

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Uses the finished-item layout, which shows the introduction instead of the progress
        // bars.
        mAdapter = new CommonAdapter<MyPro2Bean.DataBean>(getContext(), R.layout.item_mypro2_finished, mData) {
            @Override
            protected void convert(ViewHolder holder, MyPro2Bean.DataBean myPro2Bean, int position) {
                GlideUtils.loadImage(mContext, myPro2Bean.getIntimgs(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
                holder.setText(R.id.tv_title, myPro2Bean.getName());
                holder.setText(R.id.tv_type, "(" + myPro2Bean.getPtype() + ")");
                holder.setText(R.id.tv_content, myPro2Bean.getIntroduction());
            }
        };
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Unlike DoingFragment, the "mine" extra is not checked here, so every tap goes to
                // the same detail screen.
                Bundle bundle = new Bundle();
                // Type 2 marks the item as coming from the finished list.
                bundle.putInt("type", 2);
                bundle.putString("pid", mData.get(position).getId());
                bundle.putString("title", mData.get(position).getName());
                openActivity(MyPro2DetailActivity.class, bundle);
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
        // The page advances before the request; an empty response leaves it advanced.
        refresh = false;
        mPage++;
        doNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Back to page 1 in replace mode; AssistEvent also comes through here.
        refresh = true;
        mPage = 1;
        doNet();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView so the subscriber lives only as long as the
        // view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doRefresh(AssistEvent assistEvent) {
        // Delivered on the main thread and reuses the pull-to-refresh path; the layout argument is
        // not read by onRefresh.
        onRefresh(mSrl);
    }
}
