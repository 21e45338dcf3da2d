/*
 * Signs a user in with a phone number and an SMS verification code. initViews registers the
 * activity as the text watcher of both fields, so every edit reruns afterTextChanged, which
 * decides whether the code and login buttons are enabled. The user type label, the logo and the
 * "utype" value sent to the server all follow MyApplication.isCicada. A successful login stores
 * the returned bean in MyApplication, caches it as JSON together with the user type flag, and
 * opens UserTypeActivty.
 */
package com.bradarel.xzq_android.home;

import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.EditTextInPutUtils;
import jlkf.com.baselibrary.utils.HttpUtils;
import jlkf.com.baselibrary.utils.PhoneCodeUtils;
import jlkf.com.baselibrary.utils.ToastUtils;

public class CodeLoginActivity extends TextWatcherBaseActivity {

    @BindView(R.id.et_phone)
    AutoClearEditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_code)
    Button mBtnCode;

    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.tv_user_type)
    TextView mTvUserType;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mEtPhone.addTextChangedListener(this);
        mEtCode.addTextChangedListener(this);
        EditTextInPutUtils.setPhoneEditTextInhibitInputSpace(mEtPhone);
        // Links mBtnCode and mEtPhone in the PhoneCodeUtils singleton under the number 0, the same
        // number getCode passes to requestCode, so the two calls must be kept equal.
        PhoneCodeUtils.getInstance().setText(0, mBtnCode, mEtPhone);
        mTvUserType.setText(MyApplication.isCicada ? getString(R.string.new_cicada) : getString(R.string.new_patron));
        //设置头像
        mIvLogo.setImageResource(MyApplication.isCicada ? R.drawable.icon_logo : R.mipmap.icon_logo_zizhu);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        int phoneNum = mEtPhone.getText().toString().trim().length();
        int codeNum = mEtCode.getText().toString().trim().length();
        // isMobile gets the untrimmed text, while both lengths above are measured after trimming.
        boolean isPhotoNum = PhoneCodeUtils.isMobile(mEtPhone.getText().toString());
        // The toast shows only when the number has exactly 11 characters and the phone field has
        // focus, so partial input and typing in the code field never raise it.
        if (!isPhotoNum && mEtPhone.isFocused() && phoneNum == 11) {
            showToast("请输入正确手机号");
        }
        // The code button also depends on its own label being shorter than six characters, so a
        // longer label keeps it disabled even when the number is valid.
        mBtnCode.setEnabled((isPhotoNum && mBtnCode.getText().toString().length() < 6));
        // Login needs exactly six trimmed code characters and a valid number. For example, a
        // five-character code keeps it disabled, and a sixth character enables it.
        mBtnLogin.setEnabled((codeNum == 6) && isPhotoNum);
    }

    @OnClick(R.id.btn_code)
    void getCode() {
        //用户类型：1 cicada，2 funder
        PhoneCodeUtils.getInstance().requestCode(0, this, MyApplication.isCicada ? "1" : "2");
    }

    //登录
    @OnClick(R.id.btn_login)
    void login() {
        Map<String, String> map = new HashMap<>();
        // "1" is sent for cicada users and "2" otherwise, the same mapping getCode uses when it
        // requests the code.
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("phone", mEtPhone.getText().toString().trim());//	手机号
        map.put("vcode", mEtCode.getText().toString().trim());
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/vcodelogin", map, this, LoginInfoBean.class,
                new HttpUtils.OnCallBack<LoginInfoBean>() {
                    @Override
                    public void success(LoginInfoBean bean) {
                        // The bean is stored and cached, and the user type is recorded, before
                        // UserTypeActivty is opened.
                        MyApplication.sInfoBean = bean;
                        //缓存分享以及登录信息
                        ShareUtils.getInstance().setCache("info", JSONObject.toJSONString(bean));
                        //记录用户类型
                        ShareUtils.getInstance().setFlag("userType", MyApplication.isCicada);
                        ToastUtils.showShort(bean.getMsg());
                        ShareUtils.getInstance().markFirst(false);
                        openActivity(UserTypeActivty.class);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure only the server message is shown. Both fields keep their
                        // text, so the user can retry.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @OnClick(R.id.tv_forget_pwd)
    void forgetPwd() {
        openActivity(ForgetPwdActivity.class);
    }
}
