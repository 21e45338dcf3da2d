/*
 * Collects a real name and an ID card number for the current user and submits them together with
 * the account phone. On start it shows the stored phone and loads the existing record, filling
 * both fields only when its stype is "2". Both edit fields share this fragment as TextWatcher,
 * which enables the confirm button only for a non-empty name and an ID number that
 * OiStringUtils.IDCardValidate accepts. Confirm posts the values and, on success, broadcasts
 * AccountSafyYesEvent; cancel closes the host activity.
 */
package com.bradarel.xzq_android.mine.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.bean.AccountSafyBean;
import com.bradarel.xzq_android.mine.event.AccountSafyYesEvent;
import com.bradarel.xzq_android.mine.utils.OiStringUtils;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;

public class PerFragment extends BaseFragment implements TextWatcher {
    @BindView(R.id.et1)
    EditText mEt1;
    @BindView(R.id.et2)
    EditText mEt2;
    /**
     * mEt3 is a TextView: the phone comes from MyApplication.sInfoBean and is not edited here, but
     * its text is still sent as cphone.
     */
    @BindView(R.id.et3)
    TextView mEt3;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.btn_cancle)
    Button mBtnCancle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_per;
    }

    @Override
    protected void initView() {
        super.initView();
        mEt3.setText(MyApplication.sInfoBean.getData().getUser_phone());
    }

    @Override
    protected void initData() {
        super.initData();
        doNet();
    }

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/aturinfo", map, getActivity(), AccountSafyBean.class, new HttpUtils.OnCallBack<AccountSafyBean>() {
            @Override
            public void success(AccountSafyBean result) {
                // Only a record with stype "2" fills the fields; any other stype leaves them as
                // they are. Once the watcher is attached, setting this text also re-checks the
                // confirm button.
                if (result.getData().getStype().equals("2")) {
                    mEt1.setText(result.getData().getRelname());
                    mEt2.setText(result.getData().getIdcard());
                }

            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mEt1.addTextChangedListener(this);
        mEt2.addTextChangedListener(this);
    }

    @OnClick({R.id.btn_sure, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                //提交
                commit();
                break;
            case R.id.btn_cancle:
                //取消
                getActivity().finish();
                break;
        }
    }

    private void commit() {
        Map<String, Object> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        // stype is always sent as "2", the same value doNet checks before showing a stored record.
        map.put("stype", "2");
        map.put("relname", mEt1.getText().toString().trim());
        map.put("idcard", mEt2.getText().toString().trim());
        map.put("cphone", mEt3.getText().toString().trim());

        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/aturmodify", map, getActivity(), BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean result) {
                showToast("提交成功");
                // Subscribers receive true, the trimmed name, ID card and phone, an empty string
                // and null; the values are read from the views again when the call succeeds.
                EventBus.getDefault().post(new AccountSafyYesEvent(true, mEt1.getText().toString().trim(), mEt2.getText().toString().trim(), mEt3.getText().toString().trim(), "", null));
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read on every change, because one watcher serves both edits and the
        // Editable argument alone does not say which one changed.
        String relName = mEt1.getText().toString().trim();
        String idCard = mEt2.getText().toString().trim();
        try {
            mBtnSure.setEnabled(
                    !TextUtils.isEmpty(relName) &&
                            OiStringUtils.IDCardValidate(idCard));
        } catch (ParseException e) {
            e.printStackTrace();
            mBtnSure.setEnabled(false);
        }

    }
}
