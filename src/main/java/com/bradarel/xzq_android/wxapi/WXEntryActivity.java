/*
 * Adds nothing of its own; all behaviour is inherited from WXCallbackActivity.
 */
package com.bradarel.xzq_android.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
