/*
 * Lets the user request a withdrawal of an entered amount. The activity registers itself as a text
 * watcher on the amount field, so the submit button is enabled only while the field holds text.
 * Tapping the button sends the trimmed amount with a GET request. On success it shows a centred
 * custom toast, posts a RechargeEvent on the default EventBus and closes the screen. The bank row
 * opens MyBankCardActivity.
 */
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
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.mine.event.RechargeEvent;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;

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
                doNet();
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


    private void doNet() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        // The amount is trimmed before sending, so " 12 " is sent as "12"; otherwise the text goes
        // to the server as typed.
        map.put("num", moneyEt.getText().toString().trim());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/withdrawapply", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean result) {
                // The toast is shown before finish and stays on screen after the activity closes;
                // the event lets subscribers elsewhere react to the withdrawal.
                showSuccess();
                EventBus.getDefault().post(new RechargeEvent());
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void showSuccess() {
        // Builds a Toast with a custom view: it inflates view_mid_toast and centres it at offset
        // 0,0 instead of the default position.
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
        // An empty field disables the button; whitespace-only text still has a length above 0, so
        // it enables the button.
        withdrawalsTv.setEnabled(s.length() > 0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registers this activity as the field's text watcher, so afterTextChanged runs after each
        // edit.
        moneyEt.addTextChangedListener(this);
    }
}
