package com.bradarel.xzq_android.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台替身：公社（论坛）。栏目、帖子列表、使用说明、发帖、帖子详情、评论/回复、点赞/关注/收藏帖子、删帖、删评论、
 * 项目相关帖子、我的/他人的帖子、关注/收藏的帖子、回复详情。
 * 帖子表 post{uid,type,content,imgs,pid(关联项目,"0"=无)}；评论表 comment{tid(帖子),uid,content,fid,fuid,futype,top(顶层评论 id,""=本身是顶层)}。
 */
class Commune {

    static JSONArray pics(JSONObject t) {
        JSONArray a = new JSONArray();
        for (String s : t.getString("imgs").split(",")) {
            if (!s.trim().isEmpty()) a.add(s.trim());
        }
        return a;
    }

    static String comments(Db db, JSONObject t) {
        return String.valueOf(db.where("comment", "tid", t.getString("id")).size());
    }

    static String title(JSONObject t) {
        String c = t.getString("content");
        return c.length() > 20 ? c.substring(0, 20) : c;
    }

    /** 帖子的简要行（CommuneBean / LinkBean / TieCollectBean / InfoBean.mytiezi 共用） */
    static JSONObject brief(Db db, JSONObject t, JSONObject viewer) {
        JSONObject d = new JSONObject(true);
        d.put("id", t.getString("id"));
        d.put("pid", t.getString("id"));
        d.put("title", title(t));
        d.put("content", t.getString("content"));
        d.put("add_time", t.getString("add_time"));
        d.put("comments", comments(db, t));
        d.put("likes", String.valueOf(likes(db, t)));
        d.put("is_my", viewer != null && Db.uid(viewer).equals(t.getString("uid")) ? 1 : 0);
        d.put("pics", pics(t));
        d.put("is_recommend", "0");
        return d;
    }

    static int likes(Db db, JSONObject t) {
        int n = 0;
        for (String k : db.toggles) {
            if (k.startsWith("tlike:") && k.endsWith(":" + t.getString("id"))) n++;
        }
        return n;
    }

    static JSONObject post(Db db, Req r, String param) {
        return db.need("post", r.need(param));
    }

    /** 评论的一行（带 fnickname、is_my） */
    static JSONObject commentView(Db db, JSONObject c, JSONObject viewer) {
        JSONObject u = db.userById(c.getString("uid"));
        JSONObject d = new JSONObject(true);
        d.put("id", c.getString("id"));
        d.put("uid", u.getString("id"));
        d.put("utype", u.getString("utype"));
        d.put("nickname", u.getString("nickname"));
        d.put("face", u.getString("face"));
        d.put("content", c.getString("content"));
        d.put("add_time", c.getString("add_time"));
        d.put("fid", c.getString("fid"));
        d.put("fuid", c.getString("fuid"));
        d.put("futype", c.getString("futype"));
        JSONObject fu = c.getString("fuid").isEmpty() ? null : db.userById(c.getString("fuid"));
        d.put("fnickname", fu == null ? "" : fu.getString("nickname"));
        d.put("is_my", viewer != null && Db.uid(viewer).equals(u.getString("id")) ? "1" : "0");
        return d;
    }

    static JSONArray replies(Db db, JSONObject top, JSONObject viewer) {
        JSONArray f = new JSONArray();
        for (JSONObject rc : db.where("comment", "top", top.getString("id"))) f.add(commentView(db, rc, viewer));
        return f;
    }

    /** 某用户（fuid 为空 = 我） */
    static JSONObject who(Db db, Req r, JSONObject me) {
        if (!r.has("fuid")) return me;
        JSONObject o = db.userById(r.s("fuid"));
        if (o == null) throw Reply.fail("用户不存在");
        return o;
    }

    static List<JSONObject> toggledPosts(Db db, String prefix, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : Db.newestFirst(db.list("post"))) {
            if (db.on(prefix + Db.uid(u) + ":" + t.getString("id"))) out.add(t);
        }
        return out;
    }

    static String toggleMsg(Db db, String prefix, JSONObject u, JSONObject t, String on, String off) {
        return db.flip(prefix + Db.uid(u) + ":" + t.getString("id")) ? on : off;
    }

    static void register(StandInServer s) {
        final Db db = s.db;

        s.route("xzqapi/index/getposttype", r -> Reply.ok(db.refArray("posttypes")));
        s.route("xzqapi/index/posttype", s.routeOf("xzqapi/index/getposttype"));

        s.route("xzqapi/index/explain", r -> {
            JSONObject d = new JSONObject();
            d.put("content", db.ref.getString("explain"));
            return Reply.ok(d);
        });

        s.route("xzqapi/index/postlist", r -> {
            JSONObject u = r.userOrNull();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : Db.newestFirst(db.list("post"))) {
                if (!r.has("type") || r.s("type").equals(t.getString("type"))) out.add(brief(db, t, u));
            }
            return Reply.ok(r.page(out, "获取失败"));
        });

        s.route("xzqapi/index/addpost", r -> {
            JSONObject u = r.user();
            if (!"1".equals(u.getString("astatus"))) throw Reply.fail("您还未完成个人信息认证");
            JSONObject t = new JSONObject(true);
            t.put("uid", Db.uid(u));
            t.put("type", r.need("type"));
            t.put("content", r.need("content"));
            t.put("imgs", r.s("imgs"));
            t.put("pid", r.has("pid") ? r.s("pid") : "0");
            db.insert("post", t);
            int pts = Money.conf(db, "post_reward");
            db.addLog(u, "workpoints", pts, "发帖奖励");
            return Reply.ok("发帖成功", String.valueOf(pts));
        });

        s.route("xzqapi/index/tiezidetail", r -> {
            JSONObject me = r.user();
            JSONObject t = post(db, r, "id");
            JSONObject u = db.userById(t.getString("uid"));
            String key = Db.uid(me) + ":" + t.getString("id");
            JSONObject d = new JSONObject(true);
            d.put("id", t.getString("id"));
            d.put("pid", t.getString("pid"));
            d.put("rank", "");
            d.put("uid", u.getString("id"));
            d.put("utype", u.getString("utype"));
            d.put("face", u.getString("face"));
            d.put("nickname", u.getString("nickname"));
            d.put("add_time", t.getString("add_time"));
            d.put("content", t.getString("content"));
            d.put("is_like", db.onInt("tlike:" + key));
            d.put("is_collection", db.onInt("tcollect:" + key));
            d.put("is_follow", db.onInt("tfollow:" + key));
            d.put("pics", pics(t));
            JSONArray cs = new JSONArray();
            for (JSONObject c : db.where("comment", "tid", t.getString("id"), "top", "")) {
                JSONObject cv = commentView(db, c, me);
                cv.put("fcomment", replies(db, c, me));
                cs.add(cv);
            }
            d.put("comments", cs);
            return Reply.ok(d);
        });

        s.route("xzqapi/index/addpostcomment", r -> {
            JSONObject u = r.user();
            if (!r.has("content")) throw Reply.fail("发送内容不能为空");
            String fid = "0".equals(r.s("fid")) ? "" : r.s("fid");
            JSONObject parent = fid.isEmpty() ? null : db.need("comment", fid);
            JSONObject t = parent != null ? db.need("post", parent.getString("tid")) : post(db, r, "pid");
            JSONObject c = new JSONObject(true);
            c.put("tid", t.getString("id"));
            c.put("uid", Db.uid(u));
            c.put("content", r.s("content"));
            c.put("fid", fid);
            c.put("fuid", parent == null ? "" : (r.has("fuid") ? r.s("fuid") : parent.getString("uid")));
            c.put("futype", parent == null ? "" : r.s("futype"));
            c.put("top", parent == null ? "" : (parent.getString("top").isEmpty() ? parent.getString("id") : parent.getString("top")));
            db.insert("comment", c);
            return Reply.ok("评论成功", null);
        });

        s.route("xzqapi/index/delpostcomment", r -> {
            JSONObject u = r.user();
            JSONObject c = db.need("comment", r.need("id"));
            if (!c.getString("uid").equals(Db.uid(u))) throw Reply.fail("只能删除自己的评论");
            db.list("comment").remove(c);
            db.list("comment").removeAll(db.where("comment", "top", c.getString("id")));
            return Reply.ok("删除成功", null);
        });

        s.route("xzqapi/index/deltiezi", r -> {
            JSONObject u = r.user();
            JSONObject t = post(db, r, "id");
            if (!t.getString("uid").equals(Db.uid(u))) throw Reply.fail("只能删除自己的帖子");
            db.list("post").remove(t);
            db.list("comment").removeAll(db.where("comment", "tid", t.getString("id")));
            return Reply.ok("删除成功", null);
        });

        s.route("xzqapi/index/dolteizi", r -> Reply.ok(toggleMsg(db, "tlike:", r.user(), post(db, r, "pid"), "点赞成功", "取消点赞成功"), null));
        s.route("xzqapi/index/dofteizi", r -> Reply.ok(toggleMsg(db, "tfollow:", r.user(), post(db, r, "pid"), "关注成功", "取消关注成功"), null));
        s.route("xzqapi/index/docteizi", r -> Reply.ok(toggleMsg(db, "tcollect:", r.user(), post(db, r, "pid"), "收藏成功", "取消收藏成功"), null));

        s.route("xzqapi/index/relation", r -> {
            JSONObject u = r.userOrNull();
            List<JSONObject> out = new ArrayList<>();
            // pid "0"/空 = 没有关联项目的帖子，不算相关
            if (r.has("pid") && !"0".equals(r.s("pid"))) {
                for (JSONObject t : Db.newestFirst(db.where("post", "pid", r.s("pid")))) out.add(brief(db, t, u));
            }
            return Reply.ok(r.page(out, "获取失败"));
        });

        // 某人（fuid，空 = 我）发的帖子
        s.route("xzqapi/index/mytiezis", r -> {
            JSONObject me = r.user();
            JSONObject who = who(db, r, me);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : Db.newestFirst(db.where("post", "uid", Db.uid(who)))) {
                JSONObject d = brief(db, t, me);
                d.put("nickname", who.getString("nickname"));
                d.put("face", who.getString("face"));
                JSONArray fc = new JSONArray();
                for (JSONObject c : db.where("comment", "tid", t.getString("id"))) fc.add(commentView(db, c, me));
                d.put("fc", fc);
                out.add(d);
            }
            return Reply.ok(r.page(out));
        });

        // 某人（fuid，空 = 我）关注的帖子
        s.route("xzqapi/index/mytiezi", r -> {
            JSONObject me = r.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : toggledPosts(db, "tfollow:", who(db, r, me))) out.add(brief(db, t, me));
            return Reply.ok(r.page(out));
        });

        s.route("xzqapi/user/myctiezi", r -> {
            JSONObject me = r.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : toggledPosts(db, "tcollect:", me)) out.add(brief(db, t, me));
            return Reply.ok(r.page(out));
        });

        // 回复详情：id = 一条顶层评论
        s.route("xzqapi/user/replydetail", r -> {
            JSONObject me = r.user();
            JSONObject c = db.need("comment", r.need("id"));
            if (!c.getString("top").isEmpty()) c = db.need("comment", c.getString("top"));
            JSONObject t = db.need("post", c.getString("tid"));
            JSONObject tiezi = new JSONObject(true);
            tiezi.put("id", t.getString("id"));
            tiezi.put("imgs", t.getString("imgs"));
            tiezi.put("content", t.getString("content"));
            JSONObject reply = commentView(db, c, me);
            JSONArray f = new JSONArray();
            for (Object o : replies(db, c, me)) {
                JSONObject rv = (JSONObject) o;
                rv.put("is_my", Integer.parseInt(rv.getString("is_my")));
                f.add(rv);
            }
            reply.put("fcomment", f);
            JSONObject d = new JSONObject(true);
            d.put("tiezi", tiezi);
            d.put("reply", reply);
            return Reply.ok(d);
        });
    }
}
