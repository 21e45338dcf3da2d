/*
 * Second step of setting or changing the pay password: the user enters the password again and both
 * entries are sent together. The first entry comes in the "pwd" extra and the mode in "type",
 * where 0 picks the set endpoint and 1 the update endpoint. A full grid entry stores the repeat
 * and enables the button. When the server reports that the entries differ, a dialog offers to go
 * back to FirstPayPwdActivity with the same mode or to clear the grid and try again.
 */
package com.bradarel.xzq_android.mine.activities;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.bradarel.xzq_android.weidget.passwordview.GridPasswordView;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

public class SecondPayPwdActivity extends BaseActivity {

    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.passwordview)
    GridPasswordView mPasswordview;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * First entry from the previous screen (mPwd) and the repeated entry from the grid (repPwd),
     * sent as paycode and repaycode.
     */
    private String mPwd;
    private String repPwd;
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_pay_pwd;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mPwd = extras.getString("pwd");
            mType = extras.getInt("type");
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mPasswordview.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {

            }

            @Override
            public void onMaxLength(String psw) {
                // The repeat is only taken once the grid is full, so the button cannot send a
                // partial password.
                repPwd = psw;
                mBtn.setEnabled(true);
            }
        });
    }

    private void doNet(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        params.put("paycode", mPwd);
        params.put("repaycode", repPwd);
        HttpUtils.getInstance().post(url, params, this, BaseBean.class, new HttpUtils
                .OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                toast(o.getMsg());
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                // Only this exact server message opens the retry dialog; any other error is just
                // shown.
                if ("两次输入的密码不正确".equals(msg)) {
                    doCheck();
                } else {
                    toast(msg);
                }
            }
        });
    }

    private void doCheck() {
        DialogUtils.showDoubleCommonDialog(this, "两次支付密码不一致", "返回上一步", "再次输入", new
                DialogUtils.DialogBack() {
                    // Going back starts the first step again with the same mode and closes this
                    // screen.
                    @Override
                    public void clickOK() {
                        Bundle b = new Bundle();
                        b.putInt("type", mType);
                        openActivity(FirstPayPwdActivity.class, b);
                        finish();
                    }

                    @Override
                    public void clickNO() {
                        // Clears the grid so the user can type the repeat again on this screen.
                        mPasswordview.clearPassword();
                    }
                });
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // Mode 0 sets a new pay password and mode 1 updates one; any other value sends nothing.
        switch (mType) {
            case 0:
                doNet("https://203.0.113.1:8008/xzqapi/user/setpaycode");
                break;
            case 1:
                doNet("https://203.0.113.1:8008/xzqapi/user/updatepaycode");
                break;
        }
    }

    /**
     * Back goes to FirstPayPwdActivity with the mode rather than just closing, so the flow starts
     * again from the first entry.
     */
    @OnClick(R.id.ib_back)
    void back() {
        Bundle b = new Bundle();
        b.putInt("type", mType);
        openActivity(FirstPayPwdActivity.class, b);
        finish();
    }
}
