/*
 * Shows the posts of one post type as a paged list with pull-to-refresh and load-more. mType comes
 * from the fragment arguments, and doNet sends it together with mPage; the refresh flag decides
 * whether a result replaces or extends mData. The first load, a refresh gesture and a RefreshEvent
 * posted on EventBus all request page 1, while load-more advances the page and steps it back on
 * failure. Items open PostDetailActivity with their id, and the adapter's delete callback removes
 * a post after a confirmation dialog and a server call.
 */
package com.bradarel.xzq_android.commune.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.activity.PostDetailActivity;
import com.bradarel.xzq_android.commune.adapter.CommuneAdapter;
import com.bradarel.xzq_android.commune.bean.CommuneBean;
import com.bradarel.xzq_android.commune.event.RefreshEvent;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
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

public class DetailFragment extends BaseFragment implements OnRefreshLoadmoreListener {
    /**
     * Post type sent as the type parameter, read once from the arguments key type.
     */
    private String mType;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.empty)
    RelativeLayout mEmpty;
    /**
     * Next page to request, starting at 1; load-more increments it before requesting.
     */
    private int mPage = 1;
    /**
     * True when the pending request should replace mData, false when it should append to it.
     */
    private boolean refresh = true;
    private ArrayList<CommuneBean.DataBean> mData;
    private CommuneAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail;
    }

    @Override
    protected void init(Bundle arguments) {
        super.init(arguments);
        // Requires the arguments bundle to hold a String under type; any other value type fails
        // this cast.
        mType = (String) getArguments().get("type");
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // initRV must run first because the request callbacks write into mData and mAdapter, which
        // it creates.
        initRV();
        doNet();
    }

    public void doNet() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("type", mType);
        map.put("page", mPage + "");
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/postlist", map, getActivity(), CommuneBean.class, new HttpUtils.OnCallBack<CommuneBean>() {
            @Override
            public void success(CommuneBean o) {
                // A refresh clears the list only once the new page has arrived, so the old posts
                // stay visible while loading.
                if (refresh) {
                    mData.clear();
                }
                for (int i = 0; i < o.getData().size(); i++) {
                    // On page 1 the first two posts are marked recommended, e.g. ten results get
                    // indices 0 and 1 marked, while page 2 marks none.
                    if (i < 2 && mPage == 1) {
                        o.getData().get(i).setIs_recommend("1");
                    }
                }
                mData.addAll(o.getData());
                mAdapter.notifyDataSetChanged();
                mEmpty.setVisibility(mData.size() > 0 ? View.GONE : View.VISIBLE);
                // Both finish calls run because the same callback serves refresh and load-more
                // requests.
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }

            @Override
            public void onError(int code, String msg) {
                // Only a reply with that exact message is treated as no data: on page 1 the list
                // is emptied, and the empty view follows whatever remains.
                if ("获取失败".equals(msg)) {
                    if (mPage == 1) {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mEmpty.setVisibility(mData.size() > 0 ? View.GONE : View.VISIBLE);
                }
                // E.g. a failed load of page 3 sets mPage back to 2, so the next load-more
                // requests 3 again.
                if (!refresh) {
                    mPage--;//加载更多失败，下次仍取这一页
                }
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }
        });
    }

    private void initRV() {
        mData = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommuneAdapter(getContext(), mData);
        mRv.setAdapter(mAdapter);
        // Taps open PostDetailActivity with the post id under data_string.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {//item点击
                Bundle bundle = new Bundle();
                bundle.putString("data_string", mData.get(position).getId());
                openActivity(PostDetailActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mAdapter.setDelListener(new CommuneAdapter.DelListener() {
            @Override
            public void del(final int position) {
                DialogUtils.showCommonDialog(mContext, "确定删除自己的帖子?", "确定", new DialogUtils.DialogBack() {
                    @Override
                    public void clickOK() {
                        Map<String, String> map = new HashMap<>();
                        map.put("utype", MyApplication.isCicada ? "1" : "2");
                        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                        // Only the post id is sent with the token; the server's message is shown
                        // as a toast on both success and error.
                        map.put("id", mData.get(position).getId());
                        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/deltiezi", map, getActivity(), BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                            @Override
                            public void success(BaseBean o) {
                                showToast(o.getMsg());
                                // The post is removed locally only after the server reports
                                // success, and the empty view appears if it was the last one.
                                mData.remove(position);
                                mAdapter.notifyDataSetChanged();
                                mEmpty.setVisibility(mData.size() > 0 ? View.GONE : View.VISIBLE);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                showToast(msg);
                            }
                        });
                    }

                    @Override
                    public void clickNO() {

                    }
                });

            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both gestures are handled here through onRefresh and onLoadmore.
        mSrl.setOnRefreshLoadmoreListener(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Append mode; the page is advanced before the request, and onError restores it if the
        // request fails.
        refresh = false;
        mPage++;
        doNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Replace mode from page 1; mData is cleared in the success callback, not here.
        refresh = true;
        mPage = 1;
        doNet();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered together with the view so events arrive only while mRv, mSrl and mEmpty are
        // bound; onDestroyView unregisters in matching order.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Any RefreshEvent posted anywhere reloads page 1, the same way
     * onRefresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doRefresh(RefreshEvent refreshEvent) {
        refresh = true;
        mPage = 1;
        doNet();
    }
}
