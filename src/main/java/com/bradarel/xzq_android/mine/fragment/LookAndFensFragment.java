/*
 * Shows a paged list of users: the users being followed when the "title" argument is "关注", or the
 * followers when it is "粉丝". The viewer can also follow users from the list. init reads the
 * arguments, and initData builds the RecyclerView and loads page 1 through doNet. The
 * pull-to-refresh and load-more callbacks set mPage and the refresh flag, which doNet's success
 * callback reads to decide whether to replace or append rows. mData is shared by the adapter and
 * every callback, and each change to it is followed by notifyDataSetChanged.
 */
package com.bradarel.xzq_android.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.activities.PersonInfoActivity;
import com.bradarel.xzq_android.mine.bean.LookAndFensBean;
import com.bradarel.xzq_android.mine.event.RefreshInfoEvent;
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

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookAndFensFragment extends BaseFragment implements OnRefreshLoadmoreListener {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.empty)
    LinearLayout mEmpty;

    /**
     * Compared against "关注" and "粉丝" to pick the endpoint, the id fields sent on follow and the
     * fields passed to PersonInfoActivity; any other value loads nothing.
     */
    private String mTitle;
    private ArrayList<LookAndFensBean.DataBean> mData;
    private CommonAdapter<LookAndFensBean.DataBean> mAdapter;
    /**
     * True when the list belongs to the current user: uid is sent empty, follow buttons are
     * hidden, the empty view is managed and item clicks open a profile.
     */
    private boolean mMine;
    private String mUid;
    /**
     * Page sent with the next request; onRefresh and doRefresh reset it to 1, and onLoadmore
     * increments it before calling doNet.
     */
    private int mPage = 1;
    /**
     * Read by doNet's success callback: true replaces mData with the result, false appends to it.
     */
    private boolean refresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_fens;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Without arguments mTitle stays null, so initData and the refresh callbacks send no
        // request at all.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString("title");
            mMine = bundle.getBoolean("mine");
            mUid = bundle.getString("uid");
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        initRV();
        //获取关注和粉丝列表
        if ("关注".equals(mTitle)) {
            doNet("https://203.0.113.10:8008/xzqapi/user/myfollows");
        }
        if ("粉丝".equals(mTitle)) {
            doNet("https://203.0.113.10:8008/xzqapi/user/myfans");
        }
    }

    private void doNet(String url) {
        Map<String, String> map = new HashMap<>();
        // utype is "1" when MyApplication.isCicada is set, otherwise "2"; doFens uses the same
        // rule.
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        // An empty uid is sent for the user's own list, otherwise the uid from the arguments.
        map.put("uid", mMine ? "" : mUid);
        map.put("page", "" + mPage);
        HttpUtils.getInstance().get(url, map, getActivity(), LookAndFensBean.class, new HttpUtils.OnCallBack<LookAndFensBean>() {
            @Override
            public void success(LookAndFensBean result) {
                // Example: a refresh whose page 1 returns 10 users leaves 10 rows; a following
                // load-more whose page 2 returns 10 more makes 20.
                if (refresh) {
                    mData.clear();
                }
                mData.addAll(result.getData());
                // The empty view is only toggled for the user's own list; for another user's list
                // it keeps the visibility from the layout.
                if (mMine)
                    mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
                // Both finish calls run whichever gesture started the request, so neither the
                // refresh nor the load-more indicator is left spinning.
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }

            @Override
            public void onError(int code, String msg) {
                // A "暂无数据" message is treated as an empty result instead of being shown as a
                // toast.
                if ("暂无数据".equals(msg)) {
                    if (mMine) {
                        // Only an empty first page clears the list; an empty later page keeps the
                        // rows already loaded.
                        if (mPage == 1) {
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                } else
                    showToast(msg);
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }
        });
    }

    private void initRV() {
        mData = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds mData itself, so callbacks mutate that list and then only need
        // notifyDataSetChanged to redraw.
        mAdapter = new CommonAdapter<LookAndFensBean.DataBean>(getContext(), R.layout.item_look_fens, mData) {
            @Override
            protected void convert(ViewHolder holder, final LookAndFensBean.DataBean bean, final int position) {
                holder.setText(R.id.tv, bean.getNickname());
                GlideUtils.loadCircular(mContext, bean.getFace(), (ImageView) holder.itemView.findViewById(R.id.iv));
                holder.setVisible(R.id.btn, !mMine);//自己的列表不显示关注按钮
                // is_follow "1" means already followed: the button reads "已关注" on shape_fens; any
                // other value gives "+关注" on the other drawable.
                holder.setText(R.id.btn, bean.getIs_follow().equals("1") ? "已关注" : "+关注");
                holder.setBackgroundRes(R.id.btn, bean.getIs_follow().equals("1") ? R.drawable.shape_fens : R.drawable.eefb6252_ee4141);
                holder.setOnClickListener(R.id.btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click only sends a request for users not yet followed; on an already
                        // followed row it does nothing.
                        if (!bean.getIs_follow().equals("1")) {
                            //关注
                            if ("关注".equals(mTitle)) {
                                // In the follows list the target user is identified by followuid
                                // and futype, in the fans list by uid and utype, matching what the
                                // item click passes on.
                                doFens(mData.get(position).getFollowuid(), mData.get(position).getFutype(), position);
                            }
                            if ("粉丝".equals(mTitle)) {
                                doFens(mData.get(position).getUid(), mData.get(position).getUtype(), position);
                            }
                        }
                    }
                });
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Profiles open only from the user's own lists; "mine" is passed as false, with
                // fuid and futype chosen by title the same way as for the follow button.
                if (mMine) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("mine", false);
                    if ("关注".equals(mTitle)) {
                        bundle.putString("fuid", mData.get(position).getFollowuid());
                        bundle.putString("futype", mData.get(position).getFutype());
                    }
                    if ("粉丝".equals(mTitle)) {
                        bundle.putString("fuid", mData.get(position).getUid());
                        bundle.putString("futype", mData.get(position).getUtype());
                    }
                    openActivity(PersonInfoActivity.class, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRv.setAdapter(mAdapter);

    }

    //关注用户
    private void doFens(String followuid, String futype, final int position) { // position 点击的条目
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("futype", futype);
        map.put("followuid", followuid);
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/dofans", map, getActivity(), BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean result) {
                //改变关注状态，刷新adapter
                mData.get(position).setIs_follow("1");
                // Only the clicked row's flag is changed locally, so its button switches to the
                // followed state without a reload.
                mAdapter.notifyDataSetChanged();
                // doRefresh in every registered instance receives this, so an own follows list
                // reloads from page 1 and picks up the newly followed user.
                EventBus.getDefault().post(new RefreshInfoEvent());
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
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
        // Appending mode: with mPage at 2, this requests page 3 and adds its rows after the
        // existing ones.
        refresh = false;
        mPage++;
        if ("关注".equals(mTitle)) {
            doNet("https://203.0.113.10:8008/xzqapi/user/myfollows");
        }
        if ("粉丝".equals(mTitle)) {
            doNet("https://203.0.113.10:8008/xzqapi/user/myfans");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refresh = true;
        mPage = 1;
        if ("关注".equals(mTitle)) {
            doNet("https://203.0.113.10:8008/xzqapi/user/myfollows");
        }
        if ("粉丝".equals(mTitle)) {
            doNet("https://203.0.113.10:8008/xzqapi/user/myfans");
        }
    }

    /******************************* EventBus *****************************/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for RefreshInfoEvent, which doRefresh handles on the main thread; the
        // registration is removed in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doRefresh(RefreshInfoEvent event) {
        // Only the current user's follows list reacts; fans lists and other users' lists ignore
        // the event.
        if ("关注".equals(mTitle) && mMine) { //关注列表才响应
            refresh = true;
            mPage = 1;
            doNet("https://203.0.113.10:8008/xzqapi/user/myfollows");
        }
    }
}
