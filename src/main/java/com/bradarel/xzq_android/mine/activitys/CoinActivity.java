/*
 * Shows the user's coin balances and routes to the withdrawal or recharge, detail and rules
 * screens. Labels and values switch on MyApplication.isCicada, so each user type sees a different
 * trio of figures and a different main action. doNet loads the balances in initData and again
 * whenever a BankEvent or RechargeEvent arrives on the main thread. That depends on the EventBus
 * registration made in onCreate and dropped in onDestroy. For the isCicada type, withdrawal opens
 * only after the last response reported a bound card; otherwise a popup leads to
 * MyBankCardActivity.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.activities.SubmitRechargeActivity;
import com.bradarel.xzq_android.mine.bean.CoinBean;
import com.bradarel.xzq_android.mine.event.BankEvent;
import com.bradarel.xzq_android.mine.event.RechargeEvent;
import com.bradarel.xzq_android.mine.widgets.CommonInfoPop;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinActivity extends BaseActivity {
    @BindView(R.id.bg_iv)
    ImageView bgIv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_now)
    TextView mTvNow;
    @BindView(R.id.coin_ll)
    LinearLayout coinLl;
    @BindView(R.id.info_ll)
    LinearLayout infoLl;
    @BindView(R.id.withdrawals_tv)
    TextView withdrawalsTv;
    @BindView(R.id.detail_tv)
    TextView detailTv;
    @BindView(R.id.rule_tv)
    TextView ruleTv;
    @BindView(R.id.tv_ice)
    TextView mTvIce;
    @BindView(R.id.tv_doing)
    TextView mTvDoing;
    @BindView(R.id.tv_totel_tip)
    TextView mTvTotelTip;

    /**
     * Stays false until a balance response reports is_bank == 1. A failed request leaves the
     * previous value in place.
     */
    private boolean bind = false;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CoinActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

    }

    @OnClick({R.id.back_iv, R.id.detail_tv, R.id.withdrawals_tv, R.id.rule_tv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.detail_tv:
                CoinDetailActivity.actionStart(this, 1);
                break;
            case R.id.withdrawals_tv:
                // Only the isCicada user type needs a bound card; the other type goes straight to
                // the recharge form.
                if (MyApplication.isCicada) {
                    if (bind) {
                        openActivity(WithdrawalsActivity.class);
                    } else {
                        showPop();
                    }
                } else {
                    openActivity(SubmitRechargeActivity.class);
                }
                break;
            case R.id.rule_tv:
                WithdrawalsRulesActivity.actionStart(this);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        doNet();
    }

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/mycurrency", map, this,
                CoinBean.class, new HttpUtils.OnCallBack<CoinBean>() {
                    @Override
                    public void success(CoinBean o) {
                        // For isCicada the three fields show now, total and withdraw; otherwise
                        // they show total, withdraw and recharging, in step with the labels set in
                        // initViews.
                        totalTv.setText(MyApplication.isCicada ? o.getData().getNow() : o.getData().getTotal());
                        mTvAll.setText(MyApplication.isCicada ? o.getData().getTotal() : o.getData().getWithdraw());
                        mTvNow.setText(MyApplication.isCicada ? o.getData().getWithdraw() : o.getData().getRecharging());
                        // Any is_bank value other than 1 counts as no bound card.
                        bind = o.getData().getIs_bank() == 1;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    private void showPop() {
        CommonInfoPop commonInfoPop = new CommonInfoPop(this, new CommonInfoPop.ICommonCallback() {
            @Override
            public void OKClick() {
                MyBankCardActivity.actionStart(CoinActivity.this);
            }

            // Cancel has an empty body, so nothing else happens.
            @Override
            public void CancleClick() {

            }
        });
        commonInfoPop.setContentText("您还未绑定银行卡\n请先绑定银行卡");
        commonInfoPop.showPopupWindow();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only the text differs by user type; viewClick decides where withdrawals_tv leads.
        ruleTv.setText(MyApplication.isCicada ? "知青币提现规则" : "充值说明");
        withdrawalsTv.setText(MyApplication.isCicada ? "提现" : "充值申请");
        mTvTotelTip.setText(MyApplication.isCicada ? "可提现知青币（个）" : "总知青币(个)");
        mTvIce.setText(MyApplication.isCicada ? "总知青币（个）" : "冻结知青币(个)");
        mTvDoing.setText(MyApplication.isCicada ? "提现中的知青币（个）" : "申请充值的知青币(个)");


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. Without it the bus would keep a reference to
        // this screen and keep calling doNet after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both overloads reload the balances: a newly bound card changes bind, and a recharge changes
     * the amounts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doRefresh(BankEvent bankEvent) {
        doNet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doRefresh(RechargeEvent rechargeEvent) {
        doNet();
    }
}
