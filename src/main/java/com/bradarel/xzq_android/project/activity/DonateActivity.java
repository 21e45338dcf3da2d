/*
 * Lets the user donate points to the item whose id is in the intent extras, either a typed amount
 * or the whole balance. initViews loads the balance into two text views. The two rows act as a
 * pair of exclusive choices, and the finish button checks the amount against that balance before
 * posting it. A successful donation posts the Integer 2 on the default EventBus and shows a
 * success dialog.
 */
package com.bradarel.xzq_android.project.activity;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.project.bean.GongFenBean;
import com.bradarel.xzq_android.utils.DialogUtils;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;

public class DonateActivity extends TextWatcherBaseActivity {

    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.btn_finish)
    Button mBtnFinish;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.tv_my_num)
    TextView mTvMyNum;
    @BindView(R.id.cb_input)
    CheckBox mCbInput;
    @BindView(R.id.rl_input)
    RelativeLayout mRlInput;
    @BindView(R.id.cb_all)
    CheckBox mCbAll;
    @BindView(R.id.rl_all)
    RelativeLayout mRlAll;

    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_donate;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registers the activity as its own watcher, so edits to the amount reach afterTextChanged
        // below.
        mEtNum.addTextChangedListener(this);

        getHttpData();


    }

    private void getHttpData() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/user/myworkpoints", map, this, GongFenBean.class, new HttpUtils.OnCallBack<GongFenBean>() {
            @Override
            public void success(GongFenBean o) {
                // Both views get the balance text, and the finish check later parses mTvMyNum's
                // text as the balance.
                mTvMyNum.setText(o.getData().getWorkpoints());
                mTvNum.setText(o.getData().getWorkpoints());
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // Enables finish once the amount field is non-empty. It reads the field itself, not the
        // editable argument, which the row handler passes as null.
        mBtnFinish.setEnabled(mEtNum.getText().length() > 0);

    }

    @OnClick({R.id.rl_input, R.id.rl_all, R.id.btn_finish})
    void click(View view) {
        switch (view.getId()) {
            case R.id.rl_input:
                mCbInput.setChecked(true);
                mCbAll.setChecked(false);
                // Choosing the typed amount reruns the length check, so finish matches what the
                // field holds now.
                afterTextChanged(null);
                break;
            case R.id.rl_all:
                mCbInput.setChecked(false);
                mCbAll.setChecked(true);

                // The whole-balance choice needs no typed text, so finish is enabled outright.
                mBtnFinish.setEnabled(true);
                break;
            case R.id.btn_finish:
                // Numbers of any length; the own points count as 0 until they have loaded.
                BigInteger own = new BigInteger("0" + mTvMyNum.getText());
                // Typed mode parses the trimmed field; otherwise the amount is the whole balance.
                // Example: with a balance of "120", own is 120 (parsed from "0120"). Typing 150
                // opens the over-balance dialog, typing 0 opens the non-positive one, and typing
                // 80 sends "80".
                BigInteger num;
                if (mCbInput.isChecked())
                    num = new BigInteger(mEtNum.getText().toString().trim());
                else
                    num = own;

                // Zero or below opens the dialog with true and sends nothing. This includes a
                // whole-balance donation while the balance still counts as 0.
                if (num.signum() <= 0) {
                    DialogUtils.showGongFenDia(this, true);
                    return;
                }
                // An amount above the balance opens the dialog with false instead.
                if (num.compareTo(own) > 0) {
                    DialogUtils.showGongFenDia(this, false);
                    return;
                }
                // BigInteger's decimal form is what gets sent, so leading zeros the user typed are
                // dropped: "007" goes as "7".
                donateGongFen(num + "");

                break;
        }
    }

    private void donateGongFen(String num) {


        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("num", num);
        map.put("id", getIntent().getExtras().getString("id"));
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/user/donate", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                // Subscribers on the default bus receive the Integer 2; this screen does not
                // finish here.
                EventBus.getDefault().post(2);
                DialogUtils.showGongFenSuccessDia(DonateActivity.this);
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }
}
