package com.bradarel.xzq_android.base;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 带输入监听的 Activity 基类，子类把自己注册给输入框
 */
public abstract class TextWatcherBaseActivity extends BaseActivity implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
