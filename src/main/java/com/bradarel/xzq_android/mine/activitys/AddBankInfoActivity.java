/*
 * Collects the holder's name, ID number and phone for a card number passed in, then posts them to
 * bind the card. actionStart stores the number under AppConstants.INTENT_NO and the verified name
 * and ID under "name" and "code". initViews shows the bank name derived from the number and
 * prefills and locks any non-empty name or ID. Every edit re-validates the form. On a successful
 * bind it shows a confirmation, posts InfoEvent and BankEvent to subscribers such as CoinActivity,
 * and closes.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.mine.event.BankEvent;
import com.bradarel.xzq_android.mine.event.InfoEvent;
import com.bradarel.xzq_android.mine.utils.AppConstants;
import com.bradarel.xzq_android.mine.utils.OiCommonUtil;
import com.bradarel.xzq_android.mine.utils.OiStringUtils;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;

public class AddBankInfoActivity extends TextWatcherBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_info;
    }

    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.id_et)
    EditText idEt;
    @BindView(R.id.bank_tv)
    TextView bankTv;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.bind_btn)
    Button bindBtn;

    @OnClick(R.id.bind_btn)
    public void bindClick(){
        addBank();
    }

    /**
     * Reads the form at click time. bankname is the text initViews displayed, and bankno is the
     * raw number from the intent, which the user does not retype.
     */
    private void addBank() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada?"1":"2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("cardid",idEt.getText().toString().trim());
        map.put("uname",nameEt.getText().toString().trim());
        map.put("phone",phoneEt.getText().toString().trim());
        map.put("bankname",bankTv.getText().toString().trim());
        map.put("bankno",getIntent().getStringExtra(AppConstants.INTENT_NO));
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/addbank", map, this,
                BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean o) {
                        OiCommonUtil.showSuccess(AddBankInfoActivity.this,"绑定成功");
                        EventBus.getDefault().post(new InfoEvent());
                        // CoinActivity subscribes to BankEvent and reloads its balances, which
                        // refreshes its bound-card flag.
                        EventBus.getDefault().post(new BankEvent());
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    protected void initViews() {
        super.initViews();
        nameEt.addTextChangedListener(this);
        idEt.addTextChangedListener(this);
        phoneEt.addTextChangedListener(this);
        bankTv.setText(OiStringUtils.getname(getIntent().getStringExtra(AppConstants.INTENT_NO)));
        // getExtras() is dereferenced directly; it is non-null when the screen is started through
        // actionStart, because that method always adds extras. An empty or null value leaves the
        // field editable.
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("name"))) {
            nameEt.setText(getIntent().getExtras().getString("name"));
            nameEt.setEnabled(false);
        }
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("code"))) {
            idEt.setText(getIntent().getExtras().getString("code"));
            idEt.setEnabled(false);
        }


    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            // Enables the button only when all three fields are non-empty, the phone passes
            // isMobile and the ID passes IDCardValidate. A ParseException from the ID check
            // disables the button instead of propagating.
            bindBtn.setEnabled(phoneEt.length()>0&&nameEt.length()>0&&idEt.length()>0&&OiStringUtils.isMobile(phoneEt.getText().toString())&&
                    OiStringUtils.IDCardValidate(idEt.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
            bindBtn.setEnabled(false);
        }
    }

    public static void actionStart(Context context, String bankNo, String name, String code) {
        Intent intent = new Intent(context, AddBankInfoActivity.class);
        intent.putExtra(AppConstants.INTENT_NO, bankNo);
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
