/*
 * Shows a paged history of either coin or work-point records, chosen by the int extra that
 * actionStart stores under AppConstants.INTENT_TYPE: 1 selects the currencylog endpoint and any
 * other value selects workpoints. initViews builds the list and sets the title, initData fetches
 * the first page, and the refresh layout calls onRefresh and onLoadmore, which both go through
 * doNet. The fields mPage and refresh are shared between those callbacks and doNet's success
 * handler, which uses refresh to decide whether a response replaces or extends mDatas. A header
 * above the records shows two totals taken from each response.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.adapters.RecordAdapter;
import com.bradarel.xzq_android.mine.bean.CoinDetailBean;
import com.bradarel.xzq_android.mine.utils.AppConstants;
import com.bradarel.xzq_android.mine.widgets.DividerItemDecoration;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

public class CoinDetailActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R.id.tb)
    MyToolbar tb;
    @BindView(R.id.record_rv)
    RecyclerView recordRv;
    @BindView(R.id.empty)
    RelativeLayout mEmpty;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    /**
     * Created once in initRv and afterwards only cleared or appended to, so mAdapter keeps seeing
     * the same list instance.
     */
    private List<CoinDetailBean.DataBean.ListBean> mDatas;
    private RecordAdapter mAdapter;
    /**
     * Both TextViews live in the header view, so initRv looks them up there instead of binding
     * them.
     */
    private TextView mAllShouru;
    private TextView mAllZhichu;
    private int mPage = 1;
    private int type;
    /**
     * Tells the success handler to replace mDatas (true) or append to it (false).
     */
    private boolean refresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRv();
        // A missing extra defaults to 1, the coin history.
        type = getIntent().getIntExtra(AppConstants.INTENT_TYPE, 1);
        if (type == 1) {
            tb.setTitleText("知青币全部明细");
        } else {
            tb.setTitleText("工分全部明细");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        if (type == 1) {
            doNet("https://203.0.113.10:8008/xzqapi/user/currencylog");
        } else {
            doNet("https://203.0.113.10:8008/xzqapi/user/workpoints");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSrl.setOnRefreshLoadmoreListener(this);
    }

    private void doNet(String url) {
        Map<String, String> maps = new HashMap<>();
        // utype is "1" when MyApplication.isCicada is set and "2" otherwise; mPage is sent as a
        // decimal string.
        maps.put("utype", MyApplication.isCicada ? "1" : "2");
        maps.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        maps.put("page", "" + mPage);
        HttpUtils.getInstance().get(url, maps, this, CoinDetailBean.class, new HttpUtils.OnCallBack<CoinDetailBean>() {
            @Override
            public void success(CoinDetailBean coinDetailBean) {
                // Example: a refresh followed by two load-mores leaves pages 1, 2 and 3 in order,
                // and the next refresh clears them before adding page 1 again.
                if (refresh) {
                    mDatas.clear();
                }
                mDatas.addAll(coinDetailBean.getData().getList());
                // Each page's response overwrites both header totals.
                mAllShouru.setText(coinDetailBean.getData().getCumulative());
                mAllZhichu.setText(coinDetailBean.getData().getExpenditure());
                mEmpty.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }

            @Override
            public void onError(int code, String msg) {
                // These two server messages mean there are no records and are handled as an empty
                // result; any other message is shown as a toast.
                if ("暂无数据".equals(msg) || "暂无明细".equals(msg)) {
                    // Only an empty first page clears the list; an empty later page keeps the rows
                    // already loaded.
                    if (mPage == 1) {
                        mDatas.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mEmpty.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    toast(msg);
                }
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }
        });
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recordRv.setLayoutManager(manager);
        mDatas = new ArrayList<>();
        mAdapter = new RecordAdapter(R.layout.adapter_record, mDatas);
        // Inflated against recordRv for its layout params but not attached; addHeaderView then
        // places it above the records.
        View topView = LayoutInflater.from(mContext).inflate(R.layout.item_gongfen_top_layout, recordRv, false);
        mAllShouru = (TextView) topView.findViewById(R.id.tv_all_shouru);
        mAllZhichu = (TextView) topView.findViewById(R.id.tv_all_zhichu);
        mAdapter.addHeaderView(topView);

        recordRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recordRv.setAdapter(mAdapter);
    }

    public static void actionStart(Context mContext, int intentType) {
        Intent intent = new Intent(mContext, CoinDetailActivity.class);
        intent.putExtra(AppConstants.INTENT_TYPE, intentType);
        mContext.startActivity(intent);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Set before the request so that the next page is appended.
        refresh = false;
        mPage++;
        if (type == 1) {
            doNet("https://203.0.113.10:8008/xzqapi/user/currencylog");
        } else {
            doNet("https://203.0.113.10:8008/xzqapi/user/workpoints");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Page 1 with refresh true makes the response replace the whole list.
        refresh = true;
        mPage = 1;
        if (type == 1) {
            doNet("https://203.0.113.10:8008/xzqapi/user/currencylog");
        } else {
            doNet("https://203.0.113.10:8008/xzqapi/user/workpoints");
        }
    }
}
