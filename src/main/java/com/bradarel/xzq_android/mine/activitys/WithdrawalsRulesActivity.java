/*
 * Displays the withdrawal rules page from its layout and sets the toolbar title based on
 * MyApplication.isCicada.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.weidget.MyToolbar;

/**
 * 提现规则
 */
public class WithdrawalsRulesActivity extends BaseActivity {
    @BindView(R.id.tb)
    MyToolbar mTb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawals_rules;
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WithdrawalsRulesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // When isCicada is true the title is 知青币提现规则; otherwise the same page is titled 充值说明.
        if (MyApplication.isCicada){
            mTb.setTitleText("知青币提现规则");
        }else {
            mTb.setTitleText("充值说明");
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }
}
