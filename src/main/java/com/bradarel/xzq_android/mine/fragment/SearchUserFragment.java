/*
 * Shows a paged, pull-to-refresh list of users that match a keyword, for the kind of user chosen
 * by the isCicada argument. setSearchKey stores the keyword, empties the list and starts again
 * from page 1. Refresh, load-more and loadHttpData all lead to doNet, which sends the keyword,
 * page and type to the search endpoint. The shared fields mPage and refresh decide which page is
 * fetched and whether its rows replace or extend the list. Tapping a row opens PersonInfoActivity
 * for that user.
 */
package com.bradarel.xzq_android.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.activities.PersonInfoActivity;
import com.bradarel.xzq_android.mine.bean.LookAndFensBean;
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

public class SearchUserFragment extends BaseFragment implements OnRefreshLoadmoreListener {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    private ArrayList<LookAndFensBean.DataBean> mData;
    private CommonAdapter<LookAndFensBean.DataBean> mAdapter;
    /**
     * Page number starting at 1; load-more adds one, while a refresh or a new key sets it back to
     * 1.
     */
    private int mPage = 1;
    /**
     * True makes a successful response replace mData; false makes it append.
     */
    private boolean refresh = true;
    private static SearchUserFragment fragment;
    private String searchKey;
    @BindView(R.id.empty)
    LinearLayout mEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_fens;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        // mData and mAdapter are only built in initView, so they are cleared only once the
        // fragment has a view.
        if (getView() != null) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        // a new search starts again from the first page
        mPage = 1;
        refresh = true;
        // With an empty key the request is skipped, so the list is simply left empty.
        loadHttpData();
    }

    private boolean mIsCicada;

    /**
     * 知了或芝麻用户的搜索fragment
     */
    public static SearchUserFragment getInstance(boolean isCicada) {
        fragment = new SearchUserFragment();
        Bundle bundle = new Bundle();
        // initView reads this flag back through getArguments into mIsCicada.
        bundle.putBoolean("isCicada", isCicada);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        mIsCicada = getArguments().getBoolean("isCicada");
        initRV();
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // A load before any search, with searchKey still null or empty, sends no request.
        if (!TextUtils.isEmpty(searchKey)) {
            doNet();
        }
    }

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        // utype comes from the app-wide flag, while type from mIsCicada picks which kind of user
        // this tab searches.
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        // MyApplication.sInfoBean and its data must be set here, or this line throws.
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("page", "" + mPage);
        map.put("type", mIsCicada ? "1" : "2");
        map.put("keyword", searchKey);
        HttpUtils.getInstance().get("https://203.0.113.10/xzqapi/user/searchuser", map, getActivity(), LookAndFensBean.class, new HttpUtils.OnCallBack<LookAndFensBean>() {
            @Override
            public void success(LookAndFensBean o) {
                // After load-more to page 3, refresh is false, so page 3's rows are added after
                // pages 1 and 2; a pull-down sets refresh and page 1 and replaces them all.
                if (refresh) {
                    mData.clear();
                }
                mData.addAll(o.getData());
                mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
                // Both finish calls are made whichever gesture started the request, so any active
                // indicator stops.
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }

            @Override
            public void onError(int code, String msg) {
                // An empty page comes back as an error with this fixed message: on page 1 the old
                // results are cleared, and on later pages the rows already shown are kept.
                if ("暂无数据".equals(msg)) {
                    if (mPage == 1) {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // Any other error shows as a toast and leaves the list unchanged.
                    showToast(msg);
                }
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }
        });
    }

    private void initRV() {
        mData = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the same mData list, so changes to mData appear after
        // notifyDataSetChanged.
        mAdapter = new CommonAdapter<LookAndFensBean.DataBean>(getContext(), R.layout.item_look_fens, mData) {
            @Override
            protected void convert(ViewHolder holder, LookAndFensBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv, dataBean.getNickname());
                GlideUtils.loadCircular(mContext, dataBean.getFace(), (ImageView) holder.itemView.findViewById(R.id.iv));
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("mine", false);
                // position indexes mData directly, since the adapter shows mData in order; futype
                // matches this tab's search type.
                bundle.putString("fuid", mData.get(position).getUid());
                bundle.putString("futype", mIsCicada ? "1" : "2");
                openActivity(PersonInfoActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSrl.setOnRefreshLoadmoreListener(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more fetches the next page and appends it.
        refresh = false;
        mPage += 1;
        doNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh reloads page 1 with the current key, calling doNet directly rather than through
        // loadHttpData.
        refresh = true;
        mPage = 1;
        doNet();
    }
}
