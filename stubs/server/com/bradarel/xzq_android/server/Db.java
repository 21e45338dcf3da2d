package com.bradarel.xzq_android.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 后台替身：内存里的全部数据。表 = JSONObject 的列表（id 自增，字符串）；开关（点赞/关注/收藏）= 一组 key；
 * 参考数据（栏目、职位类别、配置、说明文字）读自 stubs/server/standin-data.json。
 */
public class Db {
    final Map<String, List<JSONObject>> tables = new HashMap<>();
    final Map<String, Integer> ids = new HashMap<>();
    final Map<String, JSONObject> tokens = new HashMap<>();
    /** 手机号 → 最近发出的验证码 */
    final Map<String, String> codes = new HashMap<>();
    /** 上传文件名 → 内容 */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Set<String> toggles = new HashSet<>();
    final JSONObject ref;

    Db() {
        ref = loadRef();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String nowStr() {
        return String.valueOf(now());
    }

    List<JSONObject> list(String table) {
        List<JSONObject> l = tables.get(table);
        if (l == null) {
            l = new ArrayList<>();
            tables.put(table, l);
        }
        return l;
    }

    JSONObject insert(String table, JSONObject o) {
        int id = ids.containsKey(table) ? ids.get(table) + 1 : 1;
        ids.put(table, id);
        o.put("id", String.valueOf(id));
        if (!o.containsKey("add_time")) o.put("add_time", nowStr());
        list(table).add(o);
        return o;
    }

    JSONObject get(String table, String id) {
        for (JSONObject o : list(table)) {
            if (o.getString("id").equals(id)) return o;
        }
        return null;
    }

    /** 取一条，没有则失败 */
    JSONObject need(String table, String id) {
        JSONObject o = get(table, id);
        if (o == null) throw Reply.fail("数据不存在");
        return o;
    }

    /** 按字段筛选（值比较用字符串） */
    List<JSONObject> where(String table, Object... kv) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list(table)) {
            boolean ok = true;
            for (int i = 0; i < kv.length; i += 2) {
                if (!String.valueOf(kv[i + 1]).equals(o.getString((String) kv[i]))) ok = false;
            }
            if (ok) out.add(o);
        }
        return out;
    }

    /** 新的在前 */
    static List<JSONObject> newestFirst(List<JSONObject> l) {
        List<JSONObject> out = new ArrayList<>(l);
        java.util.Collections.reverse(out);
        return out;
    }

    /** 开关翻转，返回翻转后的状态 */
    boolean flip(String key) {
        if (toggles.remove(key)) return false;
        toggles.add(key);
        return true;
    }

    boolean on(String key) {
        return toggles.contains(key);
    }

    int onInt(String key) {
        return on(key) ? 1 : 0;
    }

    // ---------- 用户 ----------

    JSONObject userByPhone(String utype, String phone) {
        for (JSONObject u : list("user")) {
            if (u.getString("utype").equals(utype) && u.getString("phone").equals(phone)) return u;
        }
        return null;
    }

    JSONObject userById(String uid) {
        return get("user", uid);
    }

    /** 用户的键（跨表引用用）："uid" */
    static String uid(JSONObject u) {
        return u.getString("id");
    }

    /** 余额变动 + 记日志（field = workpoints / coins） */
    void addLog(JSONObject u, String field, int num, String title) {
        u.put(field, u.getIntValue(field) + num);
        JSONObject log = new JSONObject(true);
        log.put("uid", uid(u));
        log.put("field", field);
        log.put("title", title);
        log.put("type", num < 0 ? "1" : "2");
        log.put("num", String.valueOf(Math.abs(num)));
        log.put("lognum", String.valueOf(u.getIntValue(field)));
        insert("log", log);
    }

    // ---------- 参考数据 ----------

    JSONArray refArray(String name) {
        JSONArray a = ref.getJSONArray(name);
        return a == null ? new JSONArray() : a;
    }

    private static JSONObject loadRef() {
        String name = "standin-data.json";
        List<File> tries = new ArrayList<>();
        String prop = System.getProperty("xzq.standin.data");
        if (prop != null) tries.add(new File(prop));
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            tries.add(new File(dir, "stubs/server/" + name));
            tries.add(new File(dir, name));
            dir = dir.getParentFile();
        }
        for (File f : tries) {
            if (f.isFile()) {
                try {
                    return JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(name + " not found from " + System.getProperty("user.dir"));
    }
}
