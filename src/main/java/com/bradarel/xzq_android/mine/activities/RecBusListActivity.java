/*
 * Shows a pageable list of records from the applylist endpoint and makes opening each one depend
 * on two server checks. initData builds the adapter over mData and fetches page 1. The
 * SmartRefreshLayout refresh and load-more callbacks set the refresh flag and mPage before calling
 * doNet, whose callback then either replaces or appends to mData. Tapping a row runs
 * checkIdentify, then checkCoin if that succeeds, and only then starts the detail screen with the
 * row's id. A failure in either check ends in a dialog built by showNo.
 */
package com.bradarel.xzq_android.mine.activities;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.bean.ConfirmBean;
import com.bradarel.xzq_android.mine.activity.MyBusinessApplyDetailActivity;
import com.bradarel.xzq_android.mine.bean.CoinBean;
import com.bradarel.xzq_android.mine.bean.RecBusBean;
import com.bradarel.xzq_android.mine.widgets.DividerItemDecoration;
import com.bradarel.xzq_android.utils.DialogUtils;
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

public class RecBusListActivity extends BaseActivity implements OnRefreshLoadmoreListener{

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.empty)
    RelativeLayout mEmpty;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    /**
     * Backing list shared with mAdapter. It is changed in place and never reassigned after initRV,
     * so the adapter keeps seeing the same instance.
     */
    private ArrayList<RecBusBean.DataBean> mData;
    private CommonAdapter<RecBusBean.DataBean> mAdapter;
    /**
     * One-based page number sent with each request. onRefresh resets it to 1 and onLoadmore
     * advances it before the request goes out.
     */
    private int mPage = 1;
    /**
     * True when the pending request should replace mData (refresh) and false when it should append
     * to it (load more). Both doNet callbacks read it.
     */
    private boolean refresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rec_bus_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        // initRV must run before doNet, because the callbacks write into mData and mAdapter, which
        // initRV creates.
        initRV();
        doNet();
    }

    /**
     * Requests page mPage, sending utype 1 or 2 depending on MyApplication.isCicada, together with
     * the stored access token.
     */
    private void doNet() {
        Map<String,String> map = new HashMap<>();
        map.put("utype",MyApplication.isCicada ? "1" : "2");
        map.put("access_token",MyApplication.sInfoBean.getData().getAccess_token());
        map.put("page",mPage + "");
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/applylist", map, this, RecBusBean.class, new HttpUtils.OnCallBack<RecBusBean>() {
            @Override
            public void success(RecBusBean recBusBean) {
                // On refresh the old rows are dropped before the new page is added. On load more
                // the page is appended.
                if (refresh) {
                    mData.clear();
                }
                mData.addAll(recBusBean.getData());
                mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
                // Both finish calls are made whichever gesture started the request, so any spinner
                // that is showing gets stopped.
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }

            @Override
            public void onError(int code, String msg) {
                // The server's no-data message is treated as an empty result rather than an error.
                // The list is cleared only on page 1, so a load more past the end keeps the rows
                // already shown.
                if ("暂无数据".equals(msg)) {
                    if (mPage == 1) {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                }else {
                    toast(msg);
                }
                // A failed load more steps mPage back, so the next load more asks for the same
                // page again. From page 2, onLoadmore moves to 3, the failure returns it to 2, and
                // the next attempt requests 3 again.
                if (!refresh) mPage--;
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }
        });
    }

    private void initRV() {
        mData = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<RecBusBean.DataBean>(this, R.layout.item_rec_bus, mData) {
            @Override
            protected void convert(ViewHolder holder, RecBusBean.DataBean o, int position) {
                // Each row's image, title and introduction are filled from the DataBean at that
                // position.
                GlideUtils.loadImage(RecBusListActivity.this, o.getImgs(), (ImageView) holder.itemView.findViewById(R.id.iv_img));
                holder.setText(R.id.tv_title,o.getTitle());
                holder.setText(R.id.tv_content,o.getIntroduction());
            }
        };
        mRv.setAdapter(mAdapter);
        mRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                checkIdentify(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Asks the castatus endpoint for the user's verification status. Any success goes on to the
     * coin check. Any error, whatever its code, shows the verification dialog with shouldJump set
     * to true.
     */
    private void checkIdentify(final int position) {
        Map<String,String> map1 = new HashMap<>();
        map1.put("utype",MyApplication.isCicada ? "1" : "2");
        map1.put("access_token",MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/castatus", map1, this, ConfirmBean.class, new HttpUtils.OnCallBack<ConfirmBean>() {
            @Override
            public void success(ConfirmBean o) {
                checkCoin(position);
            }

            @Override
            public void onError(int code, String msg) {
                showNo("您还未完成个人信息认证，没有查看创业项目的权利，请完成个人信息认证。",27,33,true,position);
            }
        });
    }

    /**
     * position is captured at tap time, and mData is indexed with it only after the response
     * arrives.
     */
    private void checkCoin(final int position) {
        Map<String,String> map2 = new HashMap<>();
        map2.put("utype",MyApplication.isCicada ? "1" : "2");
        map2.put("access_token",MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/mycurrency", map2, this, CoinBean.class, new HttpUtils.OnCallBack<CoinBean>() {
            @Override
            public void success(CoinBean coinBean) {
                // The threshold is parsed from the num of the entry at index 7 in the stored
                // config bean. The check is strictly less-than: with a threshold of 10, a balance
                // of 8 shows the dialog, while a balance of 10 opens the detail screen.
                double num = Double.valueOf(MyApplication.sConfBean.getData().get(7).getNum());
                if (Double.valueOf(coinBean.getData().getNow()) < num) {
                    showNo("您的知青币不足" + num + "个，查看创业项目需要" + num + "个知青币，请充值知青币，（查看项目不扣知青币）",0,0,false,position);
                }else {
                    Intent intent = new Intent(mContext, MyBusinessApplyDetailActivity.class);
                    // The detail screen receives the tapped row's id under the extra key id.
                    intent.putExtra("id", mData.get(position).getId());
                    mContext.startActivity(intent);
                }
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

    /**
     * Shows a one-button rich-text dialog, passing start and end to DialogUtils unchanged. When
     * shouldJump is true, confirming opens AccountSafyActivity for isCicada users and
     * AccountSafy2Activity for everyone else.
     */
    private void showNo(String content,int start,int end,boolean shouldJump,int position) {
        DialogUtils.showSingleRichTextDialog(this, content, "取消", "#31b8ff",start,end, new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                if (shouldJump) {
                    openActivity(MyApplication.isCicada ? AccountSafyActivity.class : AccountSafy2Activity.class);
                }
            }

            @Override
            public void clickNO() {

            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Setting refresh to false first makes the success callback append instead of replace.
        refresh = false;
        mPage ++;
        doNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the flag and the page together makes doNet fetch page 1 and replace the whole
        // list.
        refresh = true;
        mPage = 1;
        doNet();
    }
}
