package com.bradarel.xzq_android.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;

/**
 * 提现 页面
 *
 */
public class WithdrawalsActivity extends TextWatcherBaseActivity {

    @BindView(R.id.money_et)
    EditText   moneyEt;
    @BindView(R.id.withdrawals_tv)
    Button     withdrawalsTv;
    @BindView(R.id.bank_ll)
    LinearLayout bankLl;

    @OnClick({R.id.withdrawals_tv, R.id.bank_ll})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.withdrawals_tv:
                showSuccess();
                break;
            case R.id.bank_ll:
                MyBankCardActivity.actionStart(this);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawals;
    }


    private void showSuccess() {
        Toast toast = new Toast(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.view_mid_toast, null);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WithdrawalsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        withdrawalsTv.setEnabled(s.length() > 0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        moneyEt.addTextChangedListener(this);
    }
}
