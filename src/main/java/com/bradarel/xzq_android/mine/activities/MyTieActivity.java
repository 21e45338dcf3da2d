/*
 * Lists forum posts for one of four views chosen by the "type" extra: the user's own posts,
 * another user's posts, posts the user follows, or posts another user follows. Types 0 and 1 fetch
 * from one endpoint into `mData` and show them with `mAdapter`. Types 2 and 3 fetch from a second
 * endpoint into `mData2` and show them with `mAdapter2`. `initRV` must build both lists before
 * `doNet` runs, because the network callbacks write straight into them. Pull-to-refresh and
 * load-more share `mPage` and the `refresh` flag, which decide whether a response replaces or
 * extends the list. A `ProAndTieziEvent` on the EventBus reloads page 1.
 */
package com.bradarel.xzq_android.mine.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.activity.PostDetailActivity;
import com.bradarel.xzq_android.mine.bean.TieBean;
import com.bradarel.xzq_android.mine.bean.TieCollectBean;
import com.bradarel.xzq_android.mine.event.InfoEvent;
import com.bradarel.xzq_android.mine.event.ProAndTieziEvent;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.utils.OiStringUtils;
import com.bradarel.xzq_android.weidget.MyToolbar;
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

/**
 * Registered as the refresh layout's listener, so pull-down calls onRefresh and pull-up calls
 * onLoadmore, and both funnel into doNet.
 */
public class MyTieActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.empty)
    RelativeLayout mEmpty;
    /**
     * Adapter and backing list for types 0 and 1; the list is passed to the adapter, so changes to
     * it show after notifyDataSetChanged.
     */
    private CommonAdapter<TieBean.DataBean> mAdapter;
    private ArrayList<TieBean.DataBean> mData;
    /**
     * Any value outside 0–3 leaves the title unset and makes doNet send no request.
     */
    private int mType; //0, 1, 2, 3 -- 我的帖子，他的帖子，我关注的帖子，他关注的帖子
    /**
     * Adapter and backing list for types 2 and 3, used the same way as the pair above.
     */
    private CommonAdapter<TieCollectBean.DataBean> mAdapter2;
    private ArrayList<TieCollectBean.DataBean> mData2;
    /**
     * Page number sent with each request; it starts at 1, resets to 1 on refresh and grows by one
     * on load-more.
     */
    private int mPage = 1;
    /**
     * True while the pending request is a refresh, whose result replaces the list; false for
     * load-more, whose result is appended.
     */
    private boolean refresh = true;
    /**
     * Id and user type of the user whose posts are shown; both are passed through unchanged as
     * request parameters and stay null when the screen opens without extras.
     */
    private String mFuid;
    private String mFutype;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tie;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // With no extras, mType keeps its default of 0 (the user's own posts) and fuid/futype go
        // out as null values.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mType = extras.getInt("type");
            mFuid = extras.getString("fuid");
            mFutype = extras.getString("futype");
        }
        switch (mType) {
            case 0:
                mTb.setTitleText("我的帖子");
                break;
            case 1:
                mTb.setTitleText("他的帖子");
                break;
            case 2:
                mTb.setTitleText("我关注的帖子");
                break;
            case 3:
                mTb.setTitleText("他关注的帖子");
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initRV();
        doNet();
    }

    /**
     * Builds the shared query parameters and sends them to the endpoint that matches mType. It
     * reads the access token from the global login info, so that info must already be loaded.
     */
    private void doNet() {
        Map<String, String> map = new HashMap<>();
        // utype is "1" when the app runs in its isCicada mode and "2" otherwise; the unfollow
        // request uses the same rule.
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("fuid", mFuid);
        map.put("futype", mFutype);
        // Sent as text, e.g. page 3 becomes "3".
        map.put("page", mPage + "");
        switch (mType) {
            case 0:
            case 1:
                getTiezis(map);
                break;
            case 2:
            case 3:
                getTiezi(map);
                break;
        }
    }

    /**
     * Loads followed posts (types 2 and 3) into mData2 and updates the list, the empty view and
     * the refresh layout.
     */
    private void getTiezi(Map<String, String> map) {
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/mytiezi", map, this,
                TieCollectBean.class, new HttpUtils.OnCallBack<TieCollectBean>() {
                    @Override
                    public void success(TieCollectBean bean) {
                        // On refresh the old rows are dropped before adding page 1; on load-more
                        // the new page is appended after the rows already shown.
                        if (refresh) {
                            mData2.clear();
                        }
                        mData2.addAll(bean.getData());
                        // The empty view shows only when nothing is left after merging, so an
                        // empty later page does not hide rows already shown.
                        mEmpty.setVisibility(mData2.size() == 0 ? View.VISIBLE : View.GONE);
                        mAdapter2.notifyDataSetChanged();
                        // Both finish calls run because the callback cannot tell which gesture
                        // started the request, and a spinner left running would never stop.
                        mSrl.finishRefresh();
                        mSrl.finishLoadmore();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The server reports an empty result as an error with this message. On
                        // page 1 the list is cleared so stale rows vanish; on later pages the rows
                        // already loaded stay.
                        if ("暂无数据".equals(msg)) {
                            if (mPage == 1) {
                                mData2.clear();
                                mAdapter2.notifyDataSetChanged();
                            }
                            mEmpty.setVisibility(mData2.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            toast(msg);
                        }
                        // A failed load-more undoes its increment so the next pull asks for the
                        // same page again, e.g. page 2 goes to 3, fails, and goes back to 2.
                        if (!refresh) mPage--;
                        mSrl.finishRefresh();
                        mSrl.finishLoadmore();
                    }
                });
    }

    /**
     * Same flow as getTiezi but for the user's or another user's own posts (types 0 and 1),
     * filling mData and mAdapter.
     */
    private void getTiezis(Map<String, String> map) {
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/mytiezis", map, this,
                TieBean.class, new HttpUtils.OnCallBack<TieBean>() {
                    @Override
                    public void success(TieBean bean) {
                        if (refresh) {
                            mData.clear();
                        }
                        mData.addAll(bean.getData());
                        mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                        mAdapter.notifyDataSetChanged();
                        mSrl.finishRefresh();
                        mSrl.finishLoadmore();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if ("暂无数据".equals(msg)) {
                            if (mPage == 1) {
                                mData.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            toast(msg);
                        }
                        if (!refresh) mPage--;
                        mSrl.finishRefresh();
                        mSrl.finishLoadmore();
                    }
                });
    }

    /**
     * Both adapters are always created, but only the one matching mType is attached; the other
     * stays unused for the life of the screen.
     */
    private void initRV() {
        mData = new ArrayList<>();
        mData2 = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        initOneAdapter();
        initTwoAdapter();
        switch (mType) {
            case 0:
            case 1:
                mRv.setAdapter(mAdapter);
                break;
            case 2:
            case 3:
                mRv.setAdapter(mAdapter2);
                break;
        }
    }

    /**
     * Rows for followed posts: content, time, follow-up count, a three-column grid of pictures and
     * an unfollow button.
     */
    private void initTwoAdapter() {
        mAdapter2 = new CommonAdapter<TieCollectBean.DataBean>(this, R.layout.item_link, mData2) {
            @Override
            protected void convert(ViewHolder holder, TieCollectBean.DataBean item, int position) {
                // The delete icon in the shared row layout is always hidden here.
                holder.setVisible(R.id.iv_del, false);
                holder.setText(R.id.btn, "取消关注");
                // On another user's followed posts (type 3) the unfollow button is hidden, so only
                // the user's own follows can be removed.
                if (mType == 3) {
                    holder.setVisible(R.id.btn, false);
                }
                holder.setText(R.id.tv_name, item.getContent());
                // add_time must be a numeric string of the form converTime expects; Long.valueOf
                // throws NumberFormatException otherwise.
                holder.setText(R.id.tv_time, OiStringUtils.converTime(Long.valueOf(item.getAdd_time())));
                holder.setText(R.id.tv_num, item.getComments() + "跟帖");
                RecyclerView rv = (RecyclerView) holder.itemView.findViewById(R.id.rv);
                // Every bind builds a new grid layout manager and picture adapter for the nested
                // list, so recycled rows never keep another post's pictures.
                rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                CommonAdapter<String> adapter = new CommonAdapter<String>(mContext, R.layout.item_commune_pic, item.getPics()) {
                    @Override
                    protected void convert(ViewHolder holder, String s, int position) {
                        // Each image shows the same placeholder while loading and when loading
                        // fails.
                        GlideApp.with(mContext)
                                .load(s)
                                .placeholder(R.drawable.img_load_or_failed)
                                .error(R.drawable.img_load_or_failed)
                                .into((ImageView) holder.itemView.findViewById(R.id.iv));
                    }
                };
                rv.setAdapter(adapter);
                holder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mData2.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                holder.setOnClickListener(R.id.btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing is sent unless the user confirms; cancelling does nothing.
                        DialogUtils.showCommonDialog(MyTieActivity.this,
                                "确定取消关注该帖子?", "确定", new DialogUtils.DialogBack() {
                                    @Override
                                    public void clickOK() {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("utype", MyApplication.isCicada ? "1" : "2");
                                        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                                        // Uses the position captured when this row was bound to
                                        // pick the post id sent as pid.
                                        map.put("pid", mData2.get(position).getPid());
                                        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/dofteizi", map,
                                                MyTieActivity.this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                                                    @Override
                                                    public void success(BaseBean bean) {
                                                        // On success the row is removed locally rather than
                                                        // by reloading, the empty view is updated, and an
                                                        // InfoEvent is posted so other subscribers can
                                                        // update.
                                                        mData2.remove(position);
                                                        mAdapter2.notifyDataSetChanged();
                                                        mEmpty.setVisibility(mData2.size() == 0 ? View.VISIBLE : View.GONE);
                                                        EventBus.getDefault().post(new InfoEvent());
                                                    }

                                                    @Override
                                                    public void onError(int code, String msg) {
                                                        // On failure only a toast is shown and the list is
                                                        // left unchanged.
                                                        Toast.makeText(MyTieActivity.this, msg, Toast.LENGTH_SHORT).show();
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
        // Tapping a followed post opens its detail screen, passing the post id under
        // "data_string".
        mAdapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data_string", mData2.get(position).getPid());
                openActivity(PostDetailActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * Rows for the user's own or another user's posts: author avatar and nickname, content with a
     * coloured label, first follow-up reply and like count.
     */
    private void initOneAdapter() {
        mAdapter = new CommonAdapter<TieBean.DataBean>(this, R.layout.item_tie, mData) {
            @Override
            protected void convert(ViewHolder holder, TieBean.DataBean tieBean, int position) {
                // Prefixes the content with a label; the span below colours characters 0 to 2,
                // which are the label and its colon but not the following space.
                SpannableString title = new SpannableString("原文: " + tieBean.getContent());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ee4159"));
                title.setSpan(colorSpan, 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.setText(R.id.tv_name, tieBean.getNickname());
                GlideUtils.loadCircular(MyTieActivity.this, tieBean.getFace(),
                        (ImageView) holder.itemView.findViewById(R.id.iv));
                holder.setText(R.id.tv_title, title);
                // Only the first follow-up comment is shown in the row; the full list is shown on
                // the detail screen.
                if (tieBean.getFc() != null && tieBean.getFc().size() > 0) {
                    holder.setText(R.id.tv_rep, tieBean.getFc().get(0).getContent());
                }
                // The reply text and the "open" link appear only when the post has at least one
                // follow-up, so posts without replies show neither.
                holder.setVisible(R.id.tv_rep, tieBean.getFc() != null && tieBean.getFc().size() > 0);
                holder.setVisible(R.id.tv_open, tieBean.getFc() != null && tieBean.getFc().size() > 0);
                holder.setText(R.id.tv_num, tieBean.getLikes());

                holder.setOnClickListener(R.id.tv_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Passes the whole post, including its follow-up list, as a Serializable
                        // under "data", which MyTieDetailActivity reads; 100 is the request code.
                        bundle.putSerializable("data", mData.get(position));
                        openActivityForResult(MyTieDetailActivity.class, 100, bundle);
                    }
                });
                holder.setOnClickListener(R.id.ll_good, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSrl.setOnRefreshLoadmoreListener(this); //启用下拉刷新和上拉拉载
    }

    /**
     * Switches to append mode and asks for the next page; if that page fails, the error handler
     * moves mPage back.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refresh = false;
        mPage++;
        doNet();
    }

    /**
     * Reloads from page 1 in replace mode. Event-driven reloads also come through here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refresh = true;
        mPage = 1;
        doNet();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties the event subscription to the
        // activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload can safely touch views; any ProAndTieziEvent
     * triggers a page-1 reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ProAndTieziEvent proAndTieziEvent) {
        onRefresh(mSrl);
    }
}
