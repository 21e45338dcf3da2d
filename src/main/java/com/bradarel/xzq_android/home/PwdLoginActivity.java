/*
 * Signs in with a phone number and a password, and links to code login, password reset and
 * registration. Edits to either field rerun afterTextChanged, which enables login only for a valid
 * 11-character mobile number and a 6 to 18 character password. Success is handled as in
 * CodeLoginActivity: the bean goes into MyApplication.sInfoBean, is cached as JSON with the user
 * type flag, and UserTypeActivty opens. onBackPressed reads the launching intent to decide whether
 * to go back to UserTypeActivty before finishing.
 */
package com.bradarel.xzq_android.home;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.home.bean.LoginInfoBean;
import com.bradarel.xzq_android.utils.ShareUtils;
import com.bradarel.xzq_android.weidget.AutoClearEditText;
import com.bradarel.xzq_android.weidget.AutoLookEditText;
import com.bradarel.xzq_android.weidget.MyToolbar;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.EditTextInPutUtils;
import jlkf.com.baselibrary.utils.HttpUtils;
import jlkf.com.baselibrary.utils.PhoneCodeUtils;
import jlkf.com.baselibrary.utils.ToastUtils;

public class PwdLoginActivity extends TextWatcherBaseActivity {

    @BindView(R.id.et_phone)
    AutoClearEditText mEtPhone;
    @BindView(R.id.et_pwd)
    AutoLookEditText mEtPwd;
    @BindView(R.id.tv_code_login)
    TextView mTvCodeLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;

    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.my_toolbar)
    MyToolbar myToolbar;

    @BindView(R.id.tv_user_type)
    TextView mTvUserType;

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_login;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mEtPhone.addTextChangedListener(this);
        mEtPwd.addTextChangedListener(this);
        EditTextInPutUtils.setPhoneEditTextInhibitInputSpace(mEtPhone);
        EditTextInPutUtils.setPwdEditTextInhibitInputSpace(mEtPwd);
        mTvUserType.setText(MyApplication.isCicada ? getString(R.string.new_cicada) : getString(R.string.new_patron));
        //设置头像
        mIvLogo.setImageResource(MyApplication.isCicada ? R.drawable.icon_logo : R.mipmap.icon_logo_zizhu);
    }

    @Override
    public void afterTextChanged(Editable s) {
        int phoneLength = mEtPhone.getText().toString().trim().length();
        int pwdLength = mEtPwd.getText().toString().trim().length();
        // All four conditions must hold. For example, a valid 11-character number with a
        // 5-character password stays disabled, and any password length from 6 to 18 enables the
        // button.
        mBtnLogin.setEnabled(phoneLength == 11 && PhoneCodeUtils.isMobile(mEtPhone.getText().toString()) &&
                pwdLength >= 6 && pwdLength <= 18 && PhoneCodeUtils.isMobile(mEtPhone.getText().toString()));
    }

    @OnClick(R.id.tv_code_login)
    void codeLogin() {
        openActivity(CodeLoginActivity.class);
    }

    @OnClick(R.id.tv_forget_pwd)
    void forgetPwd() {
        openActivity(ForgetPwdActivity.class);
    }

    /**
     * btn_register has no bound field. The click binding alone needs a view with this id in
     * activity_pwd_login.
     */
    @OnClick(R.id.btn_register)
    void regist() {
        openActivity(RegistActivity.class);
    }


    @OnClick(R.id.btn_login)
    void login() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        // This endpoint takes "login_name" and "login_pass", not the "phone" and "pass" keys used
        // by the other screens.
        map.put("login_name", mEtPhone.getText().toString().trim());
        map.put("login_pass", mEtPwd.getText().toString().trim());
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/login", map, this, LoginInfoBean.class,
                new HttpUtils.OnCallBack<LoginInfoBean>() {
                    @Override
                    public void success(LoginInfoBean o) {
                        // The result is stored, cached and flagged before the toast and
                        // navigation, matching the code-login path.
                        MyApplication.sInfoBean = o;
                        //缓存分享以及登录信息
                        ShareUtils.getInstance().setCache("info", JSONObject.toJSONString(o));
                        //记录用户类型
                        ShareUtils.getInstance().setFlag("userType", MyApplication.isCicada);
                        ToastUtils.showShort(o.getMsg());
                        ShareUtils.getInstance().markFirst(false);
                        openActivity(UserTypeActivty.class);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The intent and its extras are both checked before "flag" is read, so a launch without
        // extras simply finishes.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Any non-empty "flag" value sends the user back to UserTypeActivty before finishing.
            // A missing or empty value only finishes.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("flag"))) {
                openActivity(UserTypeActivty.class);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
