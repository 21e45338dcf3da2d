/*
 * Pay-password settings screen. Each of the three rows sends the same check to the server to learn
 * whether a pay password already exists. Depending on the row and the answer, it then shows a
 * toast, opens the modify screen, or opens the identity-check screen with a mode flag.
 */
package com.bradarel.xzq_android.mine.activities;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

public class PaySettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_setting;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Maps each row to a doNet mode: 1 set, 2 modify, 3 forget.
     */
    @OnClick({R.id.rl_set_pay, R.id.rl_modify_pay, R.id.rl_forget_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_set_pay:
                //设置支付密码,先判断是否设置过密码，去设置->判断是否身份验证过
                doNet(1);
                break;
            case R.id.rl_modify_pay:
                //修改支付密码
                doNet(2);
                break;
            case R.id.rl_forget_pay:
                //忘记支付密码
                doNet(3);
                break;
        }
    }

    /**
     *
     * @param type 1.设置 2.修改 3.忘记
     */
    private void doNet(final int type) {

        // The request is identical for all three modes, and the mode only changes how the reply is
        // handled. MyApplication.sInfoBean must already hold data, since its access token is read
        // here.
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/checkpaycode", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean bean) {
                // Success means a pay password already exists. Setting is refused with a toast,
                // modifying goes straight to ModifyPayPwdActivity, and forgetting goes through the
                // identity check with type 1.
                switch (type) {
                    case 1:
                        toast("已经设置过了");
                        break;
                    case 2:
                        openActivity(ModifyPayPwdActivity.class);
                        break;
                    case 3:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        openActivity(SafyCheckActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onError(int code, String msg) {
                //还未设置过支付密码，设置时需先验证
                switch (type) {
                    // The error code is not inspected, so any error counts as "no pay password
                    // yet". Setting then goes through the identity check with type 0, while modify
                    // and forget are refused with a toast.
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        openActivity(SafyCheckActivity.class, bundle);
                        break;
                    case 2:
                    case 3:
                        toast("还未设置过支付密码");
                        break;
                }

            }
        });


    }
}
