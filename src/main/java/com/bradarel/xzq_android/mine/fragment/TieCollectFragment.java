/*
 * Lists the current user's collected posts in a paged list with pull-to-refresh and load-more, and
 * each row shows a grid of its pictures. initData builds the adapter over the shared mData list
 * and loads page 1. The SmartRefreshLayout callbacks set mPage and the refresh flag and then call
 * doNet, whose response either replaces mData or is appended to it. A CollectEvent received
 * through EventBus reloads from page 1, so collection changes made elsewhere appear here.
 * Uncollecting a post asks for confirmation and removes the row only after the server call
 * succeeds.
 */
package com.bradarel.xzq_android.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.activity.PostDetailActivity;
import com.bradarel.xzq_android.mine.bean.TieCollectBean;
import com.bradarel.xzq_android.mine.event.CollectEvent;
import com.bradarel.xzq_android.utils.DialogUtils;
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

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;
import jlkf.com.baselibrary.weidget.GlideApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TieCollectFragment extends BaseFragment implements OnRefreshLoadmoreListener {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.empty)
    RelativeLayout mEmpty;
    /**
     * Backing list shared with mAdapter. Each change to it is followed by notifyDataSetChanged,
     * and the empty view's visibility is worked out from its size.
     */
    private ArrayList<TieCollectBean.DataBean> mData;
    private CommonAdapter<TieCollectBean.DataBean> mAdapter;
    /**
     * Page number sent to the server, starting at 1. Load-more increments it, while a refresh or a
     * CollectEvent resets it to 1.
     */
    private int mPage = 1;
    /**
     * When true, the next successful response replaces mData; when false, the response is appended
     * to it.
     */
    private boolean refresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tie_collect;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // initRV has to run before doNet because the network callbacks use mData and mAdapter.
        initRV();
        doNet();
    }


    /**
     * Fetches one page of collected posts for mPage. Both callbacks end the refresh and load-more
     * animations, because the same method serves both gestures.
     */
    private void doNet() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("page", mPage + "");
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/myctiezi", map, getActivity(), TieCollectBean.class, new HttpUtils.OnCallBack<TieCollectBean>() {
            @Override
            public void success(TieCollectBean result) {
                // Example: after pages 1 and 2 each return 10 rows, a pull-to-refresh clears the
                // list and refills it with page 1's rows. A load-more whose page 3 returns 10 rows
                // would instead grow the list to 30.
                if (refresh) {
                    mData.clear();
                }
                mData.addAll(result.getData());
                mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                // The server reports an empty page as an error carrying this literal message. On
                // page 1 the list is emptied; on later pages the loaded rows stay and only the
                // empty view is recalculated. Any other error is shown as a toast.
                if ("暂无数据".equals(strMsg)) {
                    if (mPage == 1) {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    showToast(strMsg);
                }
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }
        });
    }

    /**
     * Creates mData and the row adapter. Each row binds its text fields and builds its own
     * three-column grid of picture URLs.
     */
    private void initRV() {
        mData = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonAdapter<TieCollectBean.DataBean>(getContext(), R.layout.item_link, mData) {
            @Override
            protected void convert(ViewHolder holder, final TieCollectBean.DataBean bean, final int position) {
                holder.setVisible(R.id.iv_del, false);
                holder.setText(R.id.tv_name, bean.getContent());
                // add_time is parsed with Long.valueOf before OiStringUtils.converTime formats it.
                holder.setText(R.id.tv_time, OiStringUtils.converTime(Long.valueOf(bean.getAdd_time())));
                holder.setText(R.id.tv_num, bean.getComments() + "跟帖");
                RecyclerView rv = (RecyclerView) holder.itemView.findViewById(R.id.rv);
                // A new GridLayoutManager and picture adapter are created on every bind, so a
                // recycled row always shows the pictures of the post it is currently bound to.
                rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                CommonAdapter<String> adapter = new CommonAdapter<String>(mContext, R.layout.item_commune_pic, bean.getPics()) {
                    @Override
                    protected void convert(ViewHolder holder, String item, int position) {
                        GlideApp.with(mContext)
                                .load(item)
                                .placeholder(R.drawable.img_load_or_failed)
                                .error(R.drawable.img_load_or_failed)
                                .into((ImageView) holder.itemView.findViewById(R.id.iv));
                    }
                };
                rv.setAdapter(adapter);

                // The delete icon is hidden a few lines above. Its listener removes the row only
                // from the local list and makes no server call.
                holder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mData.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                // The btn control asks for confirmation, then sends the row's pid to the uncollect
                // endpoint. position is the index captured when the row was bound.
                holder.setOnClickListener(R.id.btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showCommonDialog(getContext(), "确定取消收藏该帖子?", "确定", new DialogUtils.DialogBack() {
                            @Override
                            public void clickOK() {
                                Map<String, String> map = new HashMap<>();
                                map.put("utype", MyApplication.isCicada ? "1" : "2");
                                map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                                map.put("pid", mData.get(position).getPid());
                                HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/docteizi", map, getActivity(), BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                                    @Override
                                    public void success(BaseBean result) {
                                        showToast(result.getMsg());
                                        // The row is removed only after the server confirms, and
                                        // the empty view is then recalculated. For example,
                                        // removing the only remaining row shows the empty view.
                                        mData.remove(position);
                                        mAdapter.notifyDataSetChanged();
                                        mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                                    }

                                    @Override
                                    public void onError(int errorNo, String strMsg) {
                                        showToast(strMsg);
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
        };
        mRv.setAdapter(mAdapter);

        // Tapping a row opens PostDetailActivity with that row's pid under data_string.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data_string", mData.get(position).getPid());
                openActivity(PostDetailActivity.class, bundle);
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
        // This fragment itself handles both the refresh and the load-more gestures.
        mSrl.setOnRefreshLoadmoreListener(this);
    }


    /**
     * Example: with mPage at 2, load-more sets refresh to false and requests page 3, whose rows
     * are appended.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refresh = false;
        mPage++;
        doNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refresh = true;
        mPage = 1;
        doNet();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate so that doCollect can receive CollectEvent posts;
        // unregistration happens in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. Like a pull-to-refresh, it resets to
     * page 1 and replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doCollect(CollectEvent collectEvent) {
        refresh = true;
        mPage = 1;
        doNet();
    }
}
