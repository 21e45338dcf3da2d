/*
 * Asks for the current payment password in a grid input and, once the grid is full, posts it to
 * the verification endpoint. On success it opens FirstPayPwdActivity with type 1 and closes
 * itself. On failure the status code chooses between a retry dialog, a give-up dialog and a toast.
 * Every route to SafyCheckActivity goes through goSafyCheckActivity and then finishes this
 * activity.
 */
package com.bradarel.xzq_android.mine.activities;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.weidget.passwordview.GridPasswordView;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

public class ModifyPayPwdActivity extends BaseActivity {


    @BindView(R.id.passwordview)
    GridPasswordView mPasswordview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pay_pwd;
    }

    @Override
    protected void initViews() {
        super.initViews();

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

                // The request is sent only from onMaxLength, that is, when every cell of the grid
                // is filled; partial input reaching onChanged sends nothing.
                doNet(psw);
            }
        });
    }

    private void doNet(String pwd) {
        Map<String, String> map = new HashMap<>();
        // utype is "1" when MyApplication.isCicada is set and "2" otherwise. The token line needs
        // sInfoBean and its data to be present, i.e. a logged-in user.
        map.put("utype", MyApplication.isCicada?"1":"2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token() );
        map.put("paycode", pwd );
        HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/user/verification", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                openActivity(FirstPayPwdActivity.class,bundle);
                finish();
            }

            @Override
            public void onError(int status, String msg) {
                // Status 2 offers forgot-password or retry. Status 3 offers forgot-password or
                // going back. Any other status only shows the server's message.
                if (status==2){
                    oneWrongDialog(msg);
                }else if (status==3){
                    moreWrongDialog(msg);
                }else {
                    toast(msg);
                }
            }
        });



    }

    private void oneWrongDialog(String s) {
        DialogUtils.showDoubleCommonDialog(this, s, "忘记密码", "重试", new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                goSafyCheckActivity();
                finish();
            }

            @Override
            public void clickNO() {
                // Retry empties the grid, so the next complete entry triggers doNet again.
                mPasswordview.clearPassword();
            }
        });
    }

    private void moreWrongDialog(String s) {
        DialogUtils.showDoubleCommonDialog(this, s, "忘记密码", "返回", new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                goSafyCheckActivity();
                finish();
            }

            @Override
            public void clickNO() {
                finish();
            }
        });
    }


    /**
     * The forgot-password link takes the same route as the dialogs' forgot button: open
     * SafyCheckActivity with type 1, then finish.
     */
    @OnClick(2131689764)
    public void onViewClicked() {
        goSafyCheckActivity();
        finish();
    }

    private void goSafyCheckActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        openActivity(SafyCheckActivity.class,bundle);
    }
}
