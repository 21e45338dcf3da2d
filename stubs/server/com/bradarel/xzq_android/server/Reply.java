package com.bradarel.xzq_android.server;

import com.alibaba.fastjson.JSONObject;

/**
 * 后台替身：回复信封 {"status":1,"msg":"…","data":…}。status 1 = 成功，其余 = 失败（msg 给 App 的 onError）。
 * 失败用 throw Reply.fail(...) 中断处理。
 */
public class Reply extends RuntimeException {
    final JSONObject body;

    private Reply(int status, String msg, Object data) {
        super(msg, null, false, false);
        body = new JSONObject(true);
        body.put("status", status);
        body.put("msg", msg);
        body.put("data", data);
    }

    static JSONObject ok(Object data) {
        return ok("获取成功", data);
    }

    static JSONObject ok(String msg, Object data) {
        return new Reply(1, msg, data).body;
    }

    static Reply fail(String msg) {
        return new Reply(0, msg, null);
    }

    static Reply fail(int status, String msg) {
        return new Reply(status, msg, null);
    }
}
