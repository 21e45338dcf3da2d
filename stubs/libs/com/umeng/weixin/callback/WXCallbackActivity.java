// 替身(stand-in)：代替友盟分享 SDK 的 WXCallbackActivity（微信回调页，com.umeng.weixin.callback）。
// 不联网：微信回调没有要处理的内容，打开后直接关闭。
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
