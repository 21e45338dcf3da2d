/*
 * Registers a new account from a phone number, an SMS code, a password and an optional invite
 * code, and requires the protocol checkbox to be ticked. Edits to the three required fields and
 * changes to the checkbox all go through setBtnEnable, which recomputes both buttons each time.
 * next posts the form. On success it passes the returned access token and the entered values in a
 * Bundle to RegistFinishActivity for cicada users, or to RegistFinishForFunderActivity otherwise.
 * The user type label, the logo and the "utype" value all follow MyApplication.isCicada.
 */
package com.bradarel.xzq_android.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.home.bean.LoginInfoBean;
import com.bradarel.xzq_android.weidget.AutoClearEditText;
import com.bradarel.xzq_android.weidget.AutoLookEditText;
import com.bradarel.xzq_android.weidget.MyToolbar;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.EditTextInPutUtils;
import jlkf.com.baselibrary.utils.HttpUtils;
import jlkf.com.baselibrary.utils.PhoneCodeUtils;

/**
 * 注册
 */

public class RegistActivity extends TextWatcherBaseActivity {

    @BindView(R.id.ib_back)
    ImageButton leftBack;
    @BindView(R.id.et_phone)
    AutoClearEditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_pwd)
    AutoLookEditText mEtPwd;
    @BindView(R.id.et_invite_code)
    EditText mEtInviteCode;
    @BindView(R.id.cb_pro)
    CheckBox mCbPro;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;

    @BindView(R.id.btn_code)
    Button mBtnCode;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.tv_has_account)
    TextView mTvHasAccount;

    @BindView(R.id.my_toolbar)
    MyToolbar myToolbar;
    @BindView(R.id.tv_user_type)
    TextView mTvUserType;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTvUserType.setText(MyApplication.isCicada ? getString(R.string.new_cicada) : getString(R.string.new_patron));
        mEtPhone.addTextChangedListener(this);
        mEtCode.addTextChangedListener(this);
        // The invite code field gets no watcher because it is optional and plays no part in
        // enabling the buttons.
        mEtPwd.addTextChangedListener(this);
        EditTextInPutUtils.setPhoneEditTextInhibitInputSpace(mEtPhone);
        EditTextInPutUtils.setPwdEditTextInhibitInputSpace(mEtPwd);
        // The number 3 here must match the one getCode passes to requestCode.
        PhoneCodeUtils.getInstance().setText(3, mBtnCode, mEtPhone);
        // Ticking the box changes no text, so afterTextChanged would not run. This listener makes
        // the Next button react to the checkbox as well.
        mCbPro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setBtnEnable();
            }
        });
        //设置头像
        mIvLogo.setImageResource(MyApplication.isCicada ? R.drawable.icon_logo : R.mipmap.icon_logo_zizhu);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        setBtnEnable();
    }

    /**
     * Called from both the text watcher and the checkbox listener, so both buttons always reflect
     * the current fields and checkbox together.
     */
    private void setBtnEnable() {
        int phoneLength = mEtPhone.getText().toString().trim().length();
        int codeLength = mEtCode.getText().toString().trim().length();
        int pwdLength = mEtPwd.getText().toString().trim().length();
        boolean isPhotoNum = PhoneCodeUtils.isMobile(mEtPhone.getText().toString());
        // The toast shows only for 11 characters in the focused phone field that fail isMobile, so
        // partial numbers never raise it.
        if (!isPhotoNum && mEtPhone.isFocused() && phoneLength == 11) {
            showToast("请输入正确手机号");
        }
        mBtnCode.setEnabled((isPhotoNum && mBtnCode.getText().toString().length() < 6));
        // Next needs an 11-character phone, a 6-character code, a 6 to 18 character password and a
        // ticked box. For example, valid fields with the box unticked keep it disabled.
        mBtnNext.setEnabled(!(phoneLength != 11 || codeLength != 6 || pwdLength < 6 || pwdLength > 18 || !mCbPro.isChecked()));
    }

    @OnClick(R.id.tv_protocol)
    void protocol() {
        openActivity(RegistProtocolActivity.class);
    }

    //获取验证码
    @OnClick(R.id.btn_code)
    void getCode() {
        PhoneCodeUtils.getInstance().requestCode(3, this, MyApplication.isCicada ? "1" : "2");
    }

    //注册
    @OnClick(R.id.btn_next)
    void next() {
        Map<String, Object> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("phone", mEtPhone.getText().toString().trim());
        map.put("vcode", mEtCode.getText().toString().trim());
        map.put("pass", mEtPwd.getText().toString().trim());
        // "rcode" is added only when the trimmed invite code is non-empty, so a blank field sends
        // no invite key.
        if (!TextUtils.isEmpty(mEtInviteCode.getText().toString().trim())) {
            map.put("rcode", mEtInviteCode.getText().toString().trim());
        }
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/register", map, this, LoginInfoBean.class,
                new HttpUtils.OnCallBack<LoginInfoBean>() {
                    @Override
                    public void success(LoginInfoBean o) {
                        Bundle bundle = new Bundle();
                        // Only the token comes from the response. The other values are read again
                        // from the fields when the response arrives.
                        bundle.putString("access_token", o.getData().getAccess_token());
                        bundle.putString("phone", mEtPhone.getText().toString().trim());
                        bundle.putString("pwd", mEtPwd.getText().toString().trim());
                        bundle.putString("code", mEtCode.getText().toString().trim());
                        // Unlike the request, the invite code is always put in the bundle, as an
                        // empty string when the field is blank.
                        bundle.putString("invite", mEtInviteCode.getText().toString().trim());
                        // The finish screen is chosen by user type, and the bundle goes with it in
                        // both cases.
                        openActivity(MyApplication.isCicada?RegistFinishActivity.class:RegistFinishForFunderActivity.class, bundle);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the form stays filled in, so the user can correct it and
                        // retry.
                        showToast(msg);
                    }
                });
    }

    /**
     * Leads users who already have an account to password login.
     */
    @OnClick(R.id.tv_has_account)
    void hasAccount() {
        openActivity(PwdLoginActivity.class);
    }

}
