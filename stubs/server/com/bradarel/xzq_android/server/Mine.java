package com.bradarel.xzq_android.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台替身：我的（资料与社交、消息）。我的/他人的主页、修改资料、关注/取消关注用户、关注与粉丝列表（带 pid = 邀请候选）、
 * 搜索用户、系统消息（有人关注您时也发一条）与清空。关注表 fans{uid(关注者),followuid(被关注者)}；消息表 msg{uid,title,content}。
 */
class Mine {

    static void msg(Db db, String uid, String title, String content) {
        JSONObject m = new JSONObject(true);
        m.put("uid", uid);
        m.put("title", title);
        m.put("content", content);
        db.insert("msg", m);
    }

    static boolean follows(Db db, JSONObject a, JSONObject b) {
        return !db.where("fans", "uid", Db.uid(a), "followuid", Db.uid(b)).isEmpty();
    }

    /** 用户列表的一行：uid/utype 与 followuid/futype 都是这一行的人 */
    static JSONObject person(Db db, JSONObject p, JSONObject viewer) {
        JSONObject d = new JSONObject(true);
        d.put("uid", p.getString("id"));
        d.put("utype", p.getString("utype"));
        d.put("followuid", p.getString("id"));
        d.put("futype", p.getString("utype"));
        d.put("nickname", p.getString("nickname"));
        d.put("face", p.getString("face"));
        d.put("is_follow", follows(db, viewer, p) ? "1" : "0");
        return d;
    }

    static JSONObject info(Db db, JSONObject u, JSONObject viewer) {
        String uid = Db.uid(u);
        JSONObject d = new JSONObject(true);
        d.put("uid", uid);
        d.put("utype", u.getString("utype"));
        d.put("nickname", u.getString("nickname"));
        d.put("face", u.getString("face"));
        d.put("autograph", u.getString("autograph"));
        d.put("editn", u.getIntValue("editn"));
        d.put("fans", String.valueOf(db.where("fans", "followuid", uid).size()));
        d.put("follow", String.valueOf(db.where("fans", "uid", uid).size()));
        d.put("project", String.valueOf(MyProjects.projectsOf(db, u).size()));
        d.put("tiezi", String.valueOf(db.where("post", "uid", uid).size()));
        d.put("is_follow", follows(db, viewer, u) ? 1 : 0);
        JSONArray ties = new JSONArray();
        for (JSONObject t : Db.newestFirst(db.where("post", "uid", uid))) ties.add(Commune.brief(db, t, viewer));
        d.put("mytiezi", ties);
        JSONArray reps = new JSONArray();
        for (JSONObject c : Db.newestFirst(db.where("comment", "uid", uid, "top", ""))) {
            JSONObject t = db.get("post", c.getString("tid"));
            JSONObject rv = new JSONObject(true);
            rv.put("id", c.getString("id"));
            rv.put("pid", c.getString("tid"));
            rv.put("face", u.getString("face"));
            rv.put("nickname", u.getString("nickname"));
            rv.put("add_time", c.getString("add_time"));
            rv.put("title", t == null ? "" : Commune.title(t));
            rv.put("content", c.getString("content"));
            rv.put("count", String.valueOf(db.where("comment", "top", c.getString("id")).size()));
            reps.add(rv);
        }
        d.put("reply", reps);
        return d;
    }

    static void register(StandInServer s) {
        final Db db = s.db;

        s.route("xzqapi/user/myinfo", r -> {
            JSONObject u = r.user();
            return Reply.ok(info(db, u, u));
        });

        s.route("xzqapi/user/friendinfo", r -> {
            JSONObject me = r.user();
            JSONObject o = db.userById(r.need("fuid"));
            if (o == null) throw Reply.fail("用户不存在");
            return Reply.ok(info(db, o, me));
        });

        // 昵称只能改一次（editn = 1 后不再改）
        s.route("xzqapi/user/muserinfo", r -> {
            JSONObject u = r.user();
            if (r.has("face")) u.put("face", r.s("face"));
            if (r.has("nickname") && !r.s("nickname").equals(u.getString("nickname"))) {
                if (u.getIntValue("editn") == 1) throw Reply.fail("昵称只能修改一次");
                u.put("nickname", r.s("nickname"));
                u.put("editn", 1);
            }
            if (r.params.containsKey("autograph")) u.put("autograph", r.s("autograph"));
            return Reply.ok("修改成功", null);
        });

        s.route("xzqapi/user/dofans", r -> {
            JSONObject u = r.user();
            JSONObject o = db.userById(r.need("followuid"));
            if (o == null) throw Reply.fail("用户不存在");
            if (o == u) throw Reply.fail("不能关注自己");
            List<JSONObject> rows = db.where("fans", "uid", Db.uid(u), "followuid", Db.uid(o));
            if (!rows.isEmpty()) {
                db.list("fans").removeAll(rows);
                return Reply.ok("取消关注成功", null);
            }
            JSONObject f = new JSONObject(true);
            f.put("uid", Db.uid(u));
            f.put("followuid", Db.uid(o));
            db.insert("fans", f);
            msg(db, Db.uid(o), "新的粉丝", u.getString("nickname") + "关注了您");
            return Reply.ok("关注成功", null);
        });

        s.route("xzqapi/user/myfollows", r -> {
            JSONObject me = r.user();
            JSONObject who = r.has("uid") ? db.userById(r.s("uid")) : me;
            if (who == null) throw Reply.fail("用户不存在");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : Db.newestFirst(db.where("fans", "uid", Db.uid(who)))) {
                out.add(person(db, db.userById(f.getString("followuid")), me));
            }
            return Reply.ok(r.page(out));
        });

        // 粉丝列表；带 pid 时 = 邀请候选（is_join：是否已参加该项目）
        s.route("xzqapi/user/myfans", r -> {
            JSONObject me = r.user();
            JSONObject who = r.has("uid") ? db.userById(r.s("uid")) : me;
            if (who == null) throw Reply.fail("用户不存在");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : Db.newestFirst(db.where("fans", "followuid", Db.uid(who)))) {
                JSONObject p = db.userById(f.getString("uid"));
                JSONObject d = person(db, p, me);
                if (r.has("pid")) {
                    d.put("is_join", db.where("join", "pid", r.s("pid"), "uid", Db.uid(p)).isEmpty() ? 0 : 1);
                }
                out.add(d);
            }
            return Reply.ok(r.has("pid") ? out : r.page(out));
        });

        s.route("xzqapi/user/searchuser", r -> {
            JSONObject me = r.user();
            String kw = r.need("keyword");
            String type = r.has("type") ? r.s("type") : "";
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : db.list("user")) {
                if (!type.isEmpty() && !type.equals(p.getString("utype"))) continue;
                if (p.getString("nickname").contains(kw) || p.getString("phone").equals(kw)) out.add(person(db, p, me));
            }
            return Reply.ok(r.page(out));
        });

        s.route("xzqapi/user/sysmsg", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : Db.newestFirst(db.where("msg", "uid", Db.uid(r.user())))) {
                JSONObject d = new JSONObject(true);
                d.put("id", m.getString("id"));
                d.put("title", m.getString("title"));
                d.put("content", m.getString("content"));
                d.put("add_time", m.getString("add_time"));
                out.add(d);
            }
            return Reply.ok(r.page(out));
        });

        s.route("xzqapi/user/cleansysmsg", r -> {
            db.list("msg").removeAll(db.where("msg", "uid", Db.uid(r.user())));
            return Reply.ok("清除成功", null);
        });
    }
}
