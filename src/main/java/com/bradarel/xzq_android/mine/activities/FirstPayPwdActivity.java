/*
 * First step of setting a pay password. When the grid password view is full, the entry is checked.
 * If its six characters are all the same, or rise or fall by one at each step, a dialog asks the
 * user to retry. Otherwise, after 300 ms, it opens SecondPayPwdActivity with the password and the
 * "type" extra passed on, clears the grid and finishes.
 */
package com.bradarel.xzq_android.mine.activities;

import android.os.Bundle;
import android.os.Handler;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.weidget.passwordview.GridPasswordView;

import java.util.ArrayList;

public class FirstPayPwdActivity extends BaseActivity {
    @BindView(R.id.passwordview)
    GridPasswordView mPasswordview;
    /**
     * Set by doMath on each full entry and read right after it in onMaxLength.
     */
    private boolean descending;
    private boolean ascending;
    private boolean allSameDigits;
    /**
     * Taken from the "type" extra; Bundle.getInt gives 0 when it is missing. It is passed to the
     * second step unchanged.
     */
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_pay_pwd;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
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
        //监听
        mPasswordview.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {

            }

            @Override
            public void onMaxLength(final String psw) {
                // doMath must run before the check, or the flags would still hold the result of
                // the previous entry.
                doMath(psw);
                if (allSameDigits || ascending || descending) {
                    tip();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bundle bundle = new Bundle();
                            bundle.putString("pwd", psw);
                            bundle.putInt("type", mType);
                            openActivity(SecondPayPwdActivity.class, bundle);
                            mPasswordview.clearPassword();
                            finish();
                        }
                    }, 300);
                }
            }
        });
    }

    /**
     * Compares character codes, which works because the codes for '0' to '9' are consecutive.
     * "123456" sets ascending, "654321" sets descending, "888888" sets allSameDigits, and "135790"
     * sets none. It reads indices 0 to 5, so it expects at least six characters.
     */
    private void doMath(String psw) {
        char[] ch = psw.toCharArray();
        //将密码放入list中
        ArrayList<Integer> pswList = new ArrayList<Integer>();
        for (int i = 0; i < ch.length; i++) {
            pswList.add((int) ch[i]);
        }
        //所有数字都相同
        allSameDigits = pswList.get(0) == pswList.get(1) && pswList.get(1) == pswList.get(2) &&
                pswList.get(2) == pswList.get(3) && pswList.get(3) == pswList.get(4) &&
                pswList.get(4) == pswList.get(5);
        //升序
        ascending = pswList.get(0) + 1 == pswList.get(1) && pswList.get(1) + 1 == pswList.get(2) &&
                pswList.get(2) + 1 == pswList.get(3) && pswList.get(3) + 1 == pswList.get(4) &&
                pswList.get(4) + 1 == pswList.get(5);
        //降序
        descending = pswList.get(0) - 1 == pswList.get(1) && pswList.get(1) - 1 == pswList.get(2) &&
                pswList.get(2) - 1 == pswList.get(3) && pswList.get(3) - 1 == pswList.get(4) &&
                pswList.get(4) - 1 == pswList.get(5);
    }

    /**
     * 提示
     */
    private void tip() {
        // Pressing retry clears the grid so the password can be typed again; the other button does
        // nothing.
        DialogUtils.showSingleCommonDialog(this, "支付密码不符合规范", "重试", new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                mPasswordview.clearPassword();
            }

            @Override
            public void clickNO() {
            }
        });
    }
}
