// 替身(stand-in)：代替友盟分享 SDK 的 UMShareAPI（com.umeng.socialize，只在别的仓库提供）。
// 分享/登录服务的替身：不联网，onActivityResult 没有待处理的分享回调，什么也不做。
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    /**
     * The context is ignored; the SDK keeps and uses it.
     */
    public static UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
