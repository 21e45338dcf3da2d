/*
 * Resets a password from a phone number, an SMS code and a new password. Each of the three fields
 * reports edits to afterTextChanged, which enables the code button when the mobile number is valid
 * and the submit button when every field length is in range. commit posts the trimmed values with
 * the user type taken from MyApplication.isCicada. On success it shows the server message and
 * leaves through onBackPressed.
 */
package com.bradarel.xzq_android.home;

import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.weidget.AutoClearEditText;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.EditTextInPutUtils;
import jlkf.com.baselibrary.utils.HttpUtils;
import jlkf.com.baselibrary.utils.PhoneCodeUtils;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends TextWatcherBaseActivity {

    @BindView(R.id.et_phone)
    AutoClearEditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;

    @BindView(R.id.btn_code)
    Button mBtnCode;
    @BindView(R.id.btn_login)
    Button mBtnLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mEtPhone.addTextChangedListener(this);
        mEtCode.addTextChangedListener(this);
        mEtPwd.addTextChangedListener(this);
        EditTextInPutUtils.setPhoneEditTextInhibitInputSpace(mEtPhone);
        EditTextInPutUtils.setPwdEditTextInhibitInputSpace(mEtPwd);
        // The number 2 here must match the one code() passes to requestCode. The other screens use
        // 0 and 3.
        PhoneCodeUtils.getInstance().setText(2, mBtnCode, mEtPhone);

    }

    @Override
    public void afterTextChanged(Editable s) {
        int phoneLength = mEtPhone.getText().toString().trim().length();
        int codeLength = mEtCode.getText().toString().trim().length();
        int pwdLength = mEtPwd.getText().toString().trim().length();
        boolean isPhotoNum = PhoneCodeUtils.isMobile(mEtPhone.getText().toString());
        // This is the same wrong-number toast rule as at login: it fires only for 11 characters in
        // the focused phone field that fail isMobile.
        if (!isPhotoNum && mEtPhone.isFocused() && phoneLength == 11) {
            showToast("请输入正确手机号");
        }
        mBtnCode.setEnabled((isPhotoNum && mBtnCode.getText().toString().length() < 6));
        // Submit needs an 11-character phone, a 6-character code and a 6 to 18 character password,
        // all counted after trimming. For example, a 5-character password keeps it disabled and a
        // 6-character one enables it.
        mBtnLogin.setEnabled(!(phoneLength != 11 || codeLength != 6 || pwdLength < 6 || pwdLength > 18));
    }

    //获取验证码
    @OnClick(R.id.btn_code)
    void code() {
        PhoneCodeUtils.getInstance().requestCode(2, this, MyApplication.isCicada ? "1" : "2");
    }

    //提交
    @OnClick(R.id.btn_login)
    void commit() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("phone", mEtPhone.getText().toString().trim());
        map.put("vcode", mEtCode.getText().toString().trim());
        // The new password is sent under "pass", trimmed like the other fields.
        map.put("pass", mEtPwd.getText().toString().trim());
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/findPassword", map, this, BaseBean.class,
                new HttpUtils.OnCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean o) {
                        showToast(o.getMsg());
                        // After the toast, onBackPressed closes this screen and returns to the one
                        // that opened it.
                        onBackPressed();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the screen stays open with all input kept.
                        showToast(msg);
                    }
                });
    }
}
