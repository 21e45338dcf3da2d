/*
 * Entry screen for choosing the user type. If it is not the first launch and
 * MyApplication.sInfoBean is set, it goes straight to MainActivity; otherwise a button tap records
 * the choice and opens PwdLoginActivity.
 */
package com.bradarel.xzq_android.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.utils.ShareUtils;

import butterknife.OnClick;

/**
 * 选择身份（新知青 / 资助者）；已记住登录时直接进入首页
 */
public class UserTypeActivty extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both conditions must hold. With a saved login on a first launch, the chooser is still
        // shown.
        if (!ShareUtils.getInstance().isFirst() && MyApplication.sInfoBean != null) {
            openActivity(MainActivity.class);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_type;
    }

    @OnClick({R.id.btn_cicada, R.id.btn_patron})
    void chooseType(android.view.View view) {
        // isCicada is true only for btn_cicada, so any other view bound to this handler counts as
        // btn_patron.
        MyApplication.isCicada = view.getId() == R.id.btn_cicada;
        ShareUtils.getInstance().setFlag("userType", MyApplication.isCicada);
        // This activity is not finished here, so it stays in the back stack under the login
        // screen.
        openActivity(PwdLoginActivity.class);
    }
}
