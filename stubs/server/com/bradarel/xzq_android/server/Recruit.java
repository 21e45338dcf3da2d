package com.bradarel.xzq_android.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台替身：招聘。职位类别、发布/删除职位、我的职位、职位搜索与详情、投递简历、我的投递、职位的申请人、简历详情。
 * 职位表 position{uid,name,posttype,classification,city,address,salary,experience,education,desc,num,need}；
 * 申请表 apply{pid,uid,face,relname,sex,birthday,experience,education,city,phone,email}。
 */
class Recruit {
    static final String[] POSITION_FIELDS = {"name", "posttype", "classification", "city", "address", "salary", "experience",
            "education", "desc", "num", "need"};
    static final String[] APPLY_FIELDS = {"face", "relname", "sex", "birthday", "experience", "education", "city", "phone", "email"};

    /** 类别 id → 名称（三级里找） */
    static String categoryName(Db db, String id) {
        for (Object a : db.refArray("positiontypes")) {
            JSONObject f = (JSONObject) a;
            if (id.equals(f.getString("id"))) return f.getString("name");
            for (Object b : f.getJSONArray("second")) {
                JSONObject s = (JSONObject) b;
                if (id.equals(s.getString("id"))) return s.getString("name");
                for (Object c : s.getJSONArray("third")) {
                    JSONObject t = (JSONObject) c;
                    if (id.equals(t.getString("id"))) return t.getString("name");
                }
            }
        }
        return id;
    }

    static JSONObject jobRow(Db db, JSONObject p) {
        JSONObject u = db.userById(p.getString("uid"));
        JSONObject d = new JSONObject(true);
        d.put("id", p.getString("id"));
        d.put("name", p.getString("name"));
        d.put("salary", p.getString("salary"));
        d.put("city", p.getString("city"));
        d.put("education", p.getString("education"));
        d.put("experience", p.getString("experience"));
        d.put("nickname", u.getString("nickname"));
        d.put("face", u.getString("face"));
        return d;
    }

    static void register(StandInServer s) {
        final Db db = s.db;

        s.route("xzqapi/index/positiontype", r -> Reply.ok(db.refArray("positiontypes")));

        s.route("xzqApi/index/positiontypedetail", r -> {
            JSONArray frist = new JSONArray(), second = new JSONArray(), third = new JSONArray();
            for (Object a : db.refArray("positiontypes")) {
                JSONObject f = (JSONObject) a;
                JSONObject fo = new JSONObject(true);
                fo.put("id", f.getString("id"));
                fo.put("name", f.getString("name"));
                frist.add(fo);
                for (Object b : f.getJSONArray("second")) {
                    JSONObject so = ((JSONObject) b).clone();
                    JSONArray thirds = (JSONArray) so.remove("third");
                    second.add(so);
                    third.addAll(thirds);
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("frist", frist);
            d.put("second", second);
            d.put("third", third);
            return Reply.ok(d);
        });

        s.route("xzqapi/index/addposition", r -> {
            JSONObject u = r.user();
            if (!"1".equals(u.getString("astatus"))) throw Reply.fail("您还未完成个人信息认证");
            JSONObject p = new JSONObject(true);
            p.put("uid", Db.uid(u));
            for (String k : POSITION_FIELDS) p.put(k, r.s(k));
            if (p.getString("name").isEmpty()) throw Reply.fail("请填写完整信息");
            db.insert("position", p);
            return Reply.ok("发布职位成功", p.getString("id"));
        });

        s.route("xzqapi/index/myposition", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : Db.newestFirst(db.where("position", "uid", Db.uid(r.user())))) {
                JSONObject d = new JSONObject(true);
                d.put("id", p.getString("id"));
                d.put("name", p.getString("name"));
                out.add(d);
            }
            return Reply.ok(r.page(out));
        });

        s.route("xzqapi/index/delposition", r -> {
            JSONObject u = r.user();
            JSONObject p = db.need("position", r.need("id"));
            if (!p.getString("uid").equals(Db.uid(u))) throw Reply.fail("只能删除自己的职位");
            db.list("position").remove(p);
            return Reply.ok("删除成功", null);
        });

        s.route("xzqapi/index/position", r -> {
            String kw = r.s("keyword");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : Db.newestFirst(db.list("position"))) {
                if (kw.isEmpty() || p.getString("name").contains(kw) || p.getString("city").contains(kw)
                        || categoryName(db, p.getString("classification")).contains(kw)) {
                    out.add(jobRow(db, p));
                }
            }
            return Reply.ok(r.page(out));
        });

        s.route("xzqapi/index/postdetial", r -> {
            JSONObject p = db.need("position", r.need("id"));
            JSONObject u = db.userById(p.getString("uid"));
            JSONObject d = jobRow(db, p);
            for (String k : POSITION_FIELDS) d.put(k, p.getString(k));
            d.put("classification", categoryName(db, p.getString("classification")));
            d.put("phone", u.getString("phone"));
            return Reply.ok(d);
        });

        s.route("xzqapi/index/postapply", r -> {
            JSONObject u = r.user();
            JSONObject p = db.need("position", r.need("pid"));
            if (!db.where("apply", "pid", p.getString("id"), "uid", Db.uid(u)).isEmpty()) throw Reply.fail("您已投递过该职位");
            JSONObject a = new JSONObject(true);
            a.put("pid", p.getString("id"));
            a.put("uid", Db.uid(u));
            for (String k : APPLY_FIELDS) a.put(k, r.s(k));
            db.insert("apply", a);
            return Reply.ok("投递成功", null);
        });

        s.route("xzqapi/index/mypostapply", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : Db.newestFirst(db.where("apply", "uid", Db.uid(r.user())))) {
                JSONObject p = db.get("position", a.getString("pid"));
                JSONObject d = new JSONObject(true);
                d.put("pid", a.getString("pid"));
                d.put("name", p == null ? "职位已删除" : p.getString("name"));
                out.add(d);
            }
            return Reply.ok(r.page(out));
        });

        s.route("xzqapi/index/positionapply", r -> {
            r.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : Db.newestFirst(db.where("apply", "pid", r.need("pid")))) {
                JSONObject d = new JSONObject(true);
                d.put("id", a.getString("id"));
                d.put("face", a.getString("face"));
                d.put("relname", a.getString("relname"));
                out.add(d);
            }
            return Reply.ok(r.page(out));
        });

        s.route("xzqapi/index/lookapply", r -> {
            r.user();
            JSONObject a = db.need("apply", r.need("id"));
            JSONObject d = new JSONObject(true);
            for (String k : APPLY_FIELDS) d.put(k, a.getString(k));
            return Reply.ok(d);
        });
    }
}
