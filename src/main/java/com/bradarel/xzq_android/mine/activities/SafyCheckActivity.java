/*
 * Checks the logged-in user's phone by SMS code before the pay-password screens. Opening the
 * screen masks the stored phone number and asks for a code at once. The code field enables the
 * button from six characters, and checkCode posts phone and code; on success it opens
 * FirstPayPwdActivity with the same "type" value and closes this screen. The resend link starts a
 * 60-second countdown only after the code request succeeds.
 */
package com.bradarel.xzq_android.mine.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.CodeBean;
import jlkf.com.baselibrary.utils.HttpUtils;

public class SafyCheckActivity extends TextWatcherBaseActivity {

    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Mode taken from the "type" extra, defaulting to 0 when absent; it is only passed on to
     * FirstPayPwdActivity.
     */
    private int mType;
    private String mPhone;
    private boolean mNew;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safy_check;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mType = extras.getInt("type");
        }
        // Keeps characters 0–2 and everything from index 7 and puts four asterisks between them,
        // so an 11-digit number shows its first three and last four digits; a number shorter than
        // 7 characters makes substring throw.
        mPhone = MyApplication.sInfoBean.getData().getUser_phone();
        mTvNum.setText(mPhone.substring(0, 3) + "****" + mPhone.substring(7, mPhone.length()));
        // A code is requested as soon as the screen opens, without the user tapping the link.
        getCode();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initListener() {
        super.initListener();
        mEtCode.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String code = mEtCode.getText().toString().trim();
        // Enabled only for six or more characters after trimming; shorter input disables the
        // button again.
        mBtn.setEnabled(code.length() > 5);
    }

    @OnClick({R.id.btn, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                checkCode();
                break;
            case R.id.tv_code:
                getCode();
                break;
        }
    }

    private void checkCode() {
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        params.put("phone", mPhone);
        params.put("vcode", mEtCode.getText().toString().trim());
        HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/user/checkvcode", params, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                // The mode is forwarded unchanged and this screen is finished, so going back from
                // the next screen skips the code check.
                Bundle b = new Bundle();
                b.putInt("type", mType);
                openActivity(FirstPayPwdActivity.class, b);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void getCode() {
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("phone", mPhone);
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/getVcode", params, this, CodeBean.class, new HttpUtils.OnCallBack<CodeBean>() {
            @Override
            public void success(CodeBean o) {
                // The countdown starts only when the server accepts the request; on error just the
                // message is shown and the link stays enabled.
                sendVitifyMessage();
                toast(o.getMsg());
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void sendVitifyMessage() {
        //验证码倒计时
        CountDownTimer cdt = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division of the remaining milliseconds, so 59,400 ms shows "(59)"; the
                // ticks run for 60,000 ms at 1,000 ms steps.
                mTvCode.setText("(" + millisUntilFinished / 1000 + ")" + "重新获取");
                // The link stays disabled for the whole countdown and is enabled again in
                // onFinish.
                mTvCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                mTvCode.setText("重新发送验证码");
                mTvCode.setEnabled(true);
            }
        };
        cdt.start();
    }
}
