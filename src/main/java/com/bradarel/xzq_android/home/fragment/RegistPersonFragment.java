/*
 * Collects a person's real name and ID card number and shows the phone passed in. The next button
 * is enabled only when the ID passes OiStringUtils.IDCardValidate and the name is non-empty.
 * Submitting sends both values with the access token in a single profile request. Both that and
 * skip end by finishing the activity when the extra "type" is 1, otherwise by showing the success
 * dialog.
 */
package com.bradarel.xzq_android.home.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.utils.OiStringUtils;
import com.bradarel.xzq_android.utils.DialogUtils;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.EditTextInPutUtils;
import jlkf.com.baselibrary.utils.HttpUtils;

public class RegistPersonFragment extends BaseFragment {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_card_code)
    EditText mEtCardCode;
    @BindView(R.id.et_phone)
    TextView mEtPhone;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.btn_skip)
    Button mBtnSkip;

    /**
     * Rechecks next after each edit: the trimmed ID must validate and the name must be non-empty.
     * A ParseException from the validator disables the button instead of propagating.
     */
    private TextWatcher mWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                mBtnNext.setEnabled(OiStringUtils.IDCardValidate(mEtCardCode.getText().toString().trim())
                        && !TextUtils.isEmpty(mEtName.getText().toString()));
            } catch (ParseException e) {
                mBtnNext.setEnabled(false);
                e.printStackTrace();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist_person;
    }

    @Override
    protected void initView() {
        super.initView();
        // Only the name gets the space filter; spaces typed into the ID are removed by trim before
        // validation.
        mEtCardCode.addTextChangedListener(mWatcher);
        mEtName.addTextChangedListener(mWatcher);
        EditTextInPutUtils.setEditTextInhibitInputSpace(mEtName);
        // The "phone" extra is the default; type 1 replaces it with the logged-in user's phone.
        mEtPhone.setText(getActivity().getIntent().getStringExtra("phone"));
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().getInt("type") == 1) {
            mEtPhone.setText(MyApplication.sInfoBean.getData().getUser_phone());
        }

    }

    @OnClick(R.id.btn_next)
    void next() {
        regist(false);
    }

    @OnClick(R.id.btn_skip)
    void rightClick() {
        regist(true);
    }

    public void regist(boolean isSkip) {
        // Left empty on the skip path, where no request is made.
        Map<String, String> map = new HashMap<>();
        if (isSkip) {
            if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().getInt("type") == 1)
                getActivity().finish();
            else DialogUtils.showRegistSuccess(getActivity());
        } else {
            if (!isSkip) {
                // stype "2" marks this personal submission; the business fragment sends "1".
                map.put("stype", "2");
                map.put("utype", "2");
                // The intent token is used unless type is 1, in which case the application's
                // stored token replaces it.
                map.put("access_token", getActivity().getIntent().getExtras().getString("access_token"));
                if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().getInt("type") == 1)
                    map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                map.put("relname", mEtName.getText().toString().trim());
                // The ID is trimmed exactly as in the watcher, so the value sent is the one that
                // was validated.
                map.put("idcard", mEtCardCode.getText().toString().trim());
            }
            // Success takes the same finish-or-dialog exit as skip; an error shows the server's
            // message.
            HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/user/aturmodify", map, getActivity(), BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                @Override
                public void success(BaseBean o) {
                    if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().getInt("type") == 1)
                        getActivity().finish();
                    else DialogUtils.showRegistSuccess(getActivity());
                }

                @Override
                public void onError(int code, String msg) {
                    showToast(msg);
                }
            });
        }
    }

}
