/*
 * Asks for a new payment password twice. The confirm button is enabled only while both fields,
 * trimmed, are at least six characters long. On click, matching entries close the screen, and a
 * mismatch shows a dialog whose button clears both fields.
 */
package com.bradarel.xzq_android.mine.activities;

import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class NewPayPwdActivity extends TextWatcherBaseActivity {

    @BindView(R.id.et1)
    EditText mEt1;
    @BindView(R.id.et2)
    EditText mEt2;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.tb)
    MyToolbar mTb;
    private boolean mNew;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_pay_pwd;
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
        // Both fields share this activity as their watcher, so one check runs after an edit to
        // either field.
        mEt1.addTextChangedListener(this);
        mEt2.addTextChangedListener(this);
    }

    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String pwd1 = mEt1.getText().toString().trim();
        String pwd2 = mEt2.getText().toString().trim();
        // Needs more than five characters in each field: "12345" keeps the button disabled, while
        // "123456" in both enables it.
        mBtn.setEnabled(pwd1.length()>5 && pwd2.length()>5);
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // Compares the raw text rather than the trimmed text used for enabling, so "123456 " and
        // "123456" count as different.
        String pwd1 = mEt1.getText().toString();
        String pwd2 = mEt2.getText().toString();
        if(pwd1.equals(pwd2)) {
            finish();
        } else {
            DialogUtils.showSingleCommonDialog(this, "两次密码不一致", "重试", new DialogUtils.DialogBack() {
                @Override
                public void clickOK() {
                    // Clearing the fields fires afterTextChanged, which disables the button again
                    // until both are refilled.
                    mEt1.setText("");
                    mEt2.setText("");
                }

                @Override
                public void clickNO() {
                }
            });
        }
    }
}
