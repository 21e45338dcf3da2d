/*
 * Changes the login password from three text fields: old, new and repeated new. The activity
 * registers itself as text watcher on all three, so afterTextChanged rechecks their lengths after
 * every edit and toggles the button. A click posts the trimmed values with user type and access
 * token to the update endpoint. Two exact error messages open a retry dialog that empties the
 * fields; any other error becomes a toast.
 */
package com.bradarel.xzq_android.mine.activities;

import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

public class ModifyPwdActivity extends TextWatcherBaseActivity {


    @BindView(R.id.et1)
    EditText mEt1;
    @BindView(R.id.et2)
    EditText mEt2;
    @BindView(R.id.et3)
    EditText mEt3;
    @BindView(R.id.btn)
    Button mBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mEt1.addTextChangedListener(this);
        mEt2.addTextChangedListener(this);
        mEt3.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }


    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String oldPwd = mEt1.getText().toString().trim();
        String newPwd = mEt2.getText().toString().trim();
        String rePwd = mEt3.getText().toString().trim();
        // Each trimmed field needs at least 6 characters. For example, "abc12" (5) keeps the
        // button disabled while "abc123" enables it. Whether new and repeated match is not checked
        // here; that case is only handled through the error message matched below.
        mBtn.setEnabled( oldPwd.length()>5&&newPwd.length()>5&&rePwd.length()>5 );
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        String oldPwd = mEt1.getText().toString().trim();
        String newPwd = mEt2.getText().toString().trim();
        String rePwd = mEt3.getText().toString().trim();
        Map<String,String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada?"1":"2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token() );
        map.put("oldpass", oldPwd);
        map.put("pass", newPwd);
        map.put("repass", rePwd);
        HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/user/updatePwd", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                toast(o.getMsg());
                finish();
            }

            @Override
            public void onError(int status, String msg) {
                // Matching is by literal string equality, so any other wording of these messages
                // falls through to the toast.
                if ("密码输入错误".equals(msg)){
                    showDialog("密码输入错误");
                }else if ("两次输入的密码不相同".equals(msg)){
                    showDialog("两次输入的密码不相同");
                }else {
                    toast(msg);
                }
            }
        });
    }

    private void showDialog(String s) {
        DialogUtils.showSingleCommonDialog(this, s, "重试", new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                // Setting each field to empty also fires afterTextChanged, which disables the
                // button again.
                mEt1.setText("");
                mEt2.setText("");
                mEt3.setText("");
            }

            @Override
            public void clickNO() {

            }
        });
    }
}
