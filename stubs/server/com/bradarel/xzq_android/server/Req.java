package com.bradarel.xzq_android.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 后台替身：一次请求的参数（查询串、表单、multipart 的文字字段）和上传的文件，以及登录用户。
 */
public class Req {
    final Db db;
    final Map<String, String> params = new LinkedHashMap<>();
    /** 上传文件保存后的 URL（按上传顺序） */
    final List<String> fileUrls = new ArrayList<>();

    Req(Db db) {
        this.db = db;
    }

    /** 参数值，没有则 ""（App 把 Java 的 null 放进参数时会发来 "null"，也当作没有） */
    String s(String name) {
        String v = params.get(name);
        return v == null || "null".equals(v.trim()) ? "" : v.trim();
    }

    boolean has(String name) {
        return !s(name).isEmpty();
    }

    /** 必填参数，缺了就失败 */
    String need(String name) {
        if (!has(name)) throw Reply.fail("参数错误:" + name);
        return s(name);
    }

    int i(String name, int def) {
        try {
            return (int) Double.parseDouble(s(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String utype() {
        return "2".equals(s("utype")) ? "2" : "1";
    }

    /** access_token 对应的用户，没有则失败 */
    JSONObject user() {
        JSONObject u = db.tokens.get(s("access_token"));
        if (u == null) throw Reply.fail(-3, "请先登录");
        return u;
    }

    /** access_token 对应的用户，没有则 null */
    JSONObject userOrNull() {
        return db.tokens.get(s("access_token"));
    }

    int page() {
        return Math.max(1, i("page", 1));
    }

    /** 分页；一页 limit 条（默认 10），空页回 emptyMsg */
    <T> List<T> page(List<T> all, String emptyMsg) {
        int limit = Math.max(1, i("limit", 10));
        int from = (page() - 1) * limit;
        if (from >= all.size()) throw Reply.fail(emptyMsg);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    <T> List<T> page(List<T> all) {
        return page(all, "暂无数据");
    }
}
