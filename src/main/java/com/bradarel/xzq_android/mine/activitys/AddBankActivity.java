/*
 * Collects a bank card number and hands it to the card-details screen. When the views are ready,
 * initViews attaches the text watcher and asks the server for the account's identity-verification
 * status. Status "1" stores the verified real name and ID number in name and code; the other
 * handled statuses show a dialog that either opens a verification screen or closes this one. Each
 * edit re-checks the number, and tapping next forwards the number, name and code to
 * AddBankInfoActivity and closes this screen.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.mine.activities.AccountSafy2Activity;
import com.bradarel.xzq_android.mine.activities.AccountSafyActivity;
import com.bradarel.xzq_android.mine.bean.AccountSafyBean;
import com.bradarel.xzq_android.mine.utils.OiStringUtils;
import com.bradarel.xzq_android.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

public class AddBankActivity extends TextWatcherBaseActivity {
    @BindView(R.id.bank_et)
    EditText bankEt;
    @BindView(R.id.next_tv)
    Button nextTv;

    /**
     * Filled only by the status "1" branch of doNet. Until that response arrives, or for any other
     * status, both stay null and are passed to AddBankInfoActivity as null.
     */
    private String name, code;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AddBankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the next_tv click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.next_tv)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.next_tv:
                // The name from OiStringUtils.getname serves only as a support check: an empty
                // result shows a centered toast saying the card's bank is not supported, and the
                // screen stays open.
                if (TextUtils.isEmpty(OiStringUtils.getname(bankEt.getText().toString().trim()))) {
                    toast("目前只支持建设银行").setGravity(Gravity.CENTER, 0, 0);
                } else {
                    // Passes the untrimmed text as typed, while the check above used the trimmed
                    // text.
                    AddBankInfoActivity.actionStart(this, bankEt.getText().toString(), name, code);
                    // Closing here means backing out of the details screen skips past this one.
                    finish();
                }
                break;
        }
    }

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        // utype is "1" when MyApplication.isCicada is set and "2" otherwise; every request in
        // these screens uses the same mapping.
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/aturinfo", map, this,
                AccountSafyBean.class, new HttpUtils.OnCallBack<AccountSafyBean>() {
                    @Override
                    public void success(AccountSafyBean o) {
                        // Switches on the status string. Any value other than "0" to "3" matches
                        // no case and has no effect, leaving name and code null.
                        switch (o.getData().getAstatus()) {
                            case "0":
                                DialogUtils.showCommonDialog(mContext, "您还未完成个人信息认证，没\n有发布项目的权利，请完成\n个人信息认证。", "去认证", new DialogUtils.DialogBack() {
                                    @Override
                                    public void clickOK() {
                                        // There is no finish() on this path, so this screen stays
                                        // in the back stack under the verification screen, which
                                        // is chosen by user type.
                                        openActivity(MyApplication.isCicada ? AccountSafyActivity.class : AccountSafy2Activity.class);
                                    }

                                    @Override
                                    public void clickNO() {
                                        finish();
                                    }
                                });
                                break;
                            case "1":
                                // Only the verified status copies the real name and ID number;
                                // AddBankInfoActivity then prefills and locks its name and ID
                                // fields with them.
                                name = o.getData().getRelname();
                                code = o.getData().getIdcard();

                                break;
                            case "2":
                                // In the failed and pending dialogs both buttons just close the
                                // screen, so no card can be added from those states.
                                DialogUtils.showCommonDialog(mContext, "您的个人信息认证失败\n请重新提交认证", "去认证", new DialogUtils.DialogBack() {
                                    @Override
                                    public void clickOK() {
                                        finish();
                                    }

                                    @Override
                                    public void clickNO() {
                                        finish();
                                    }
                                });
                                break;
                            case "3":
                                DialogUtils.showCommonDialog(mContext, "您的个人信息正在认证中", "去认证", new DialogUtils.DialogBack() {
                                    @Override
                                    public void clickOK() {
                                        finish();
                                    }

                                    @Override
                                    public void clickNO() {
                                        finish();
                                    }
                                });


                                break;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error only a toast is shown; name and code keep their previous
                        // values.
                        toast(msg);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initViews() {
        super.initViews();
        bankEt.addTextChangedListener(this);
        // The status lookup starts after the watcher is attached, once per initViews call.
        doNet();
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Only 16- or 19-digit card numbers that pass the bank card check are accepted
        nextTv.setEnabled(s.length() > 0 && ((s.length() == 16 || s.length() == 19) && OiStringUtils.isBankCard(s.toString())));

    }

}
