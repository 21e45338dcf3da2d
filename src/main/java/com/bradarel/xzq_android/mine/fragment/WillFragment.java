/*
 * Loads a paged list of project entries from a server endpoint and shows them in a RecyclerView
 * inside a SmartRefreshLayout, with an empty view when nothing comes back. initData builds the
 * adapter before the first request, so the shared mData list and mAdapter exist when the network
 * callbacks fill them. Pull-to-refresh, load-more and an AssistEvent from EventBus all go through
 * doNet, and the refresh flag and mPage decide whether a response replaces or extends the list.
 * When the host activity's extras carry mine=false, the request adds a uid from those extras and
 * item taps open ProjectDetailActivity; otherwise taps open MyPro2DetailActivity.
 */
package com.bradarel.xzq_android.mine.fragment;

import android.content.Intent;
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
import com.bradarel.xzq_android.project.activity.ProjectDetailActivity;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.weidget.NewTimeBarView;
import com.bradarel.xzq_android.weidget.TimeBarView;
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

//意向
public class WillFragment extends BaseFragment implements OnRefreshLoadmoreListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.empty)
    RelativeLayout mEmpty;

    /**
     * Backing list handed to the adapter; it is created once in initRV and then only cleared or
     * appended in place, so the adapter keeps seeing the same list.
     */
    private ArrayList<MyPro2Bean.DataBean> mData;
    private CommonAdapter<MyPro2Bean.DataBean> mAdapter;
    /**
     * Page number sent as "page", starting at 1; onRefresh resets it to 1 and onLoadmore
     * increments it before each request.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_will;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();

        // Must run before doNet, because the request callbacks use mData and mAdapter.
        initRV();

        doNet();
    }

    /**
     * True makes the next successful response replace mData, false appends to it; it starts true
     * so the first load replaces.
     */
    private boolean refresh = true;

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        // utype is "1" when MyApplication.isCicada is set, otherwise "2".
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        // Needs MyApplication.sInfoBean and its data to be non-null, or building the request
        // throws.
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("type", "1");
        if (getActivity().getIntent() != null) {
            if (getActivity().getIntent().getExtras() != null){
                // getBoolean returns false when the "mine" key is absent, so any extras without it
                // also add the uid.
                if(!getActivity().getIntent().getExtras().getBoolean("mine")){
                    map.put("uid", getActivity().getIntent().getExtras().getString("uid"));
                }
            }
        }
        map.put("page", mPage + "");

        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/mysupportp", map, getActivity(), MyPro2Bean.class, new HttpUtils.OnCallBack<MyPro2Bean>() {
            @Override
            public void success(MyPro2Bean o) {

                // Example: a refresh returns 10 items and the list holds 10; a load-more for page
                // 2 then appends 10 more, giving 20.
                if (refresh) {
                    mData.clear();
                }
                mData.addAll(o.getData());

                // The empty view depends on the combined list, so a later page with no items does
                // not hide rows already loaded.
                mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);

                mAdapter.notifyDataSetChanged();
                // Both indicators are finished whichever gesture started the request.
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }

            @Override
            public void onError(int code, String msg) {
                // The server's no-data message is not shown as a toast; on page 1 the old rows are
                // cleared so stale items vanish, while on later pages the loaded rows stay.
                if ("暂无数据".equals(msg)) {
                    if (mPage == 1) {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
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
        mAdapter = new CommonAdapter<MyPro2Bean.DataBean>(getContext(), R.layout.item_mypro2, mData) {

            @Override
            protected void convert(ViewHolder holder, MyPro2Bean.DataBean myPro2Bean, int position) {
                GlideUtils.loadImage(mContext, myPro2Bean.getIntimgs(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
                holder.setText(R.id.tv_title, myPro2Bean.getName());
                // The type is shown in brackets, e.g. ptype "A" becomes "(A)".
                holder.setText(R.id.tv_type, "(" + myPro2Bean.getPtype() + ")");
                holder.setText(R.id.tv_all_num, myPro2Bean.getTarget());
                holder.setText(R.id.tv_now_num, myPro2Bean.getCurrent());
                // Prefixing "" turns the value into a String for setText.
                holder.setText(R.id.tv_now_month_num, "" + myPro2Bean.getMtarget());
                holder.setText(R.id.tv_time, "" + myPro2Bean.getNeed());

                TimeBarView timeBarView = holder.itemView.findViewById(R.id.t_bar_view);
                timeBarView.setTime(myPro2Bean.getPstart(), myPro2Bean.getPend(), myPro2Bean.getVstart(), myPro2Bean.getVend());

                NewTimeBarView newTimeBarView = holder.itemView.findViewById(R.id.new_bar_view);
                newTimeBarView.setValue(Long.valueOf(myPro2Bean.getPstart()), Long.valueOf(myPro2Bean.getPend()), Float.valueOf(myPro2Bean.getMtarget()), Float.valueOf(myPro2Bean.getNeed()), myPro2Bean.getStage());
            }
        };
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Same mine=false test as in doNet; such taps go to the project detail screen.
                if (getActivity().getIntent() != null
                        && getActivity().getIntent().getExtras() != null
                        && !getActivity().getIntent().getExtras().getBoolean("mine")) {
                    Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // "juangongnfen" is true when need is zero or less.
                    bundle.putBoolean("juangongnfen", mData.get(position).getNeed() <= 0);
                    bundle.putString("title", "项目");
                    bundle.putString("url", "http://www.iqiyi.com/");
                    bundle.putString("id", mData.get(position).getId());
                    bundle.putInt("tab", 2);//意向
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    if (getActivity().getIntent() != null
                            && getActivity().getIntent().getExtras() != null
                            && !getActivity().getIntent().getExtras().getBoolean("mine")) {
                        bundle.putInt("type", 2);
                    } else {
                        bundle.putInt("type", 0);
                    }
                    // The detail screen gets the tapped item's id and name.
                    bundle.putString("pid", mData.get(position).getId());
                    bundle.putString("title", mData.get(position).getName());
                    openActivity(MyPro2DetailActivity.class, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        // This fragment serves as both the refresh and the load-more listener.
        mSrl.setOnRefreshLoadmoreListener(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Appending mode, so the next page's items are added after the current ones.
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events only arrive while the bound
        // views exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views; it reloads from page 1 through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doRefresh(AssistEvent assistEvent) {
        onRefresh(mSrl);
    }
}
