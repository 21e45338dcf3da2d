package com.bradarel.xzq_android.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 后台替身：我的项目。发布/修改项目、我的项目、他人的项目、邀请与接受、工作报告、我资助的项目与月补助、
 * 关注/收藏的项目、创业申请（我的申请、发布、推荐列表、详情）。
 */
class MyProjects {

    /** 我发布的和我参与的项目（新的在前） */
    static List<JSONObject> projectsOf(Db db, JSONObject u) {
        Set<JSONObject> out = new LinkedHashSet<>();
        String uid = Db.uid(u);
        if ("2".equals(u.getString("utype"))) {
            for (JSONObject sp : Db.newestFirst(db.where("support", "uid", uid))) out.add(db.get("project", sp.getString("pid")));
        } else {
            out.addAll(Db.newestFirst(db.where("project", "uid", uid)));
            for (JSONObject j : Db.newestFirst(db.where("join", "uid", uid))) out.add(db.get("project", j.getString("pid")));
        }
        return new ArrayList<>(out);
    }

    /** 我的项目列表行：pstatus 用 App 的项目状态码（MyProjectAdapter / ProjectProcessActivity / ProjectDetailActivity 的 type）：
     * 0 已发布（还没有资助者，可修改、邀请参与者）、2 打点行装、3 上山下乡、4 已结束 */
    static List<JSONObject> myRows(List<JSONObject> ps) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : ps) {
            JSONObject row = Projects.row(p);
            String ph = Projects.phase(p);
            row.put("pstatus", "3".equals(ph) ? (p.getIntValue("support") == 0 ? "0" : "2") : "4".equals(ph) ? "3" : "4");
            out.add(row);
        }
        return out;
    }

    /** 上山下乡的项目本月（从 pstart 起每 30 天一期）的补助还没发 */
    static boolean subsidyDue(JSONObject p) {
        if (!"4".equals(Projects.phase(p))) return false;
        long due = Math.min(Projects.months(p), (Db.now() - p.getLongValue("pstart")) / Projects.MONTH + 1);
        return p.getIntValue("stage") < due;
    }

    static List<JSONObject> toggled(Db db, String prefix, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : Db.newestFirst(db.list("project"))) {
            if (db.on(prefix + Db.uid(u) + ":" + p.getString("id"))) out.add(p);
        }
        return out;
    }

    static void register(StandInServer s) {
        final Db db = s.db;

        s.route("xzqapi/user/addproject", r -> {
            JSONObject u = r.user();
            JSONObject p;
            if (r.has("id")) {
                p = Projects.project(db, r, "id");
                if (!p.getString("uid").equals(Db.uid(u))) throw Reply.fail("只能修改自己的项目");
            } else {
                String ptype = r.need("ptype");
                int cost = Money.conf(db, "3".equals(ptype) || "4".equals(ptype) ? "release_gongyi_project" : "release_project");
                if (u.getIntValue("workpoints") < cost) throw Reply.fail("您的工分不足，发布项目需要" + cost + "工分");
                db.addLog(u, "workpoints", -cost, "发布项目");
                p = new JSONObject(true);
                p.put("uid", Db.uid(u));
                p.put("utype", u.getString("utype"));
                p.put("getnow", 0);
                p.put("current", 0);
                p.put("support", 0);
                p.put("stage", 0);
                db.insert("project", p);
            }
            for (String k : Projects.EDIT_FIELDS) {
                if (r.params.containsKey(k) || !p.containsKey(k)) p.put(k, r.s(k));
            }
            p.put("budget", String.valueOf(r.i("budget", p.getIntValue("budget"))));
            p.put("getready", 10 * Math.max(1, r.i("members", 1)));
            return Reply.ok(r.has("id") ? "修改成功" : "发布成功", p.getString("id"));
        });

        s.route("xzqapi/user/myprojects", r -> {
            List<JSONObject> all = projectsOf(db, r.user());
            return Projects.pagesReply(all, myRows(r.page(all)));
        });

        s.route("xzqapi/user/otherproject", r -> {
            r.user();
            JSONObject other = db.userById(r.need("uid"));
            if (other == null) throw Reply.fail("用户不存在");
            List<JSONObject> all = projectsOf(db, other);
            return Projects.pagesReply(all, myRows(r.page(all)));
        });

        s.route("xzqapi/user/myfproject", r -> Reply.ok(Projects.rows(r.page(toggled(db, "pfollow:", r.user())))));
        s.route("xzqapi/user/mycproject", r -> Reply.ok(Projects.rows(r.page(toggled(db, "pcollect:", r.user())))));

        s.route("xzqapi/index/myjoins", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : projectsOf(db, r.user())) {
                JSONObject d = new JSONObject(true);
                d.put("pid", p.getString("id"));
                d.put("pname", p.getString("name"));
                out.add(d);
            }
            if (out.isEmpty()) throw Reply.fail("暂无数据");
            return Reply.ok(out);
        });

        // 邀请
        s.route("xzqapi/user/sendinvitation", r -> {
            JSONObject u = r.user();
            JSONObject p = Projects.project(db, r, "pid");
            for (String uid : r.need("uids").split(",")) {
                if (uid.trim().isEmpty() || db.userById(uid.trim()) == null) continue;
                if (!db.where("invite", "pid", p.getString("id"), "uid", uid.trim(), "state", "0").isEmpty()) continue;
                JSONObject inv = new JSONObject(true);
                inv.put("pid", p.getString("id"));
                inv.put("uid", uid.trim());
                inv.put("from", Db.uid(u));
                inv.put("state", "0");
                db.insert("invite", inv);
                Mine.msg(db, uid.trim(), "项目邀请", u.getString("nickname") + "邀请您参加项目" + p.getString("name"));
            }
            return Reply.ok("邀请已发送", null);
        });

        s.route("xzqapi/user/lookinvitation", r -> {
            JSONObject u = r.user();
            for (JSONObject inv : db.where("invite", "uid", Db.uid(u), "state", "0")) {
                if (r.has("pid") && !r.s("pid").equals(inv.getString("pid"))) continue;
                JSONObject p = db.get("project", inv.getString("pid"));
                JSONObject d = new JSONObject(true);
                d.put("id", p.getString("id"));
                d.put("name", p.getString("name"));
                d.put("nickname", db.userById(inv.getString("from")).getString("nickname"));
                return Reply.ok(d);
            }
            throw Reply.fail("暂无邀请");
        });

        s.route("xzqapi/user/accept", r -> {
            JSONObject u = r.user();
            List<JSONObject> invs = db.where("invite", "uid", Db.uid(u), "pid", r.need("pid"), "state", "0");
            if (invs.isEmpty()) throw Reply.fail("没有该邀请");
            boolean yes = "1".equals(r.s("opinion"));
            for (JSONObject inv : invs) inv.put("state", yes ? "1" : "2");
            if (yes && db.where("join", "pid", r.s("pid"), "uid", Db.uid(u)).isEmpty()) {
                JSONObject j = new JSONObject(true);
                j.put("pid", r.s("pid"));
                j.put("uid", Db.uid(u));
                db.insert("join", j);
            }
            return Reply.ok(yes ? "已接受邀请" : "已拒绝邀请", null);
        });

        // 工作报告
        s.route("xzqapi/user/addpresentation", r -> {
            JSONObject u = r.user();
            JSONObject p = Projects.project(db, r, "pid");
            JSONObject w = new JSONObject(true);
            w.put("pid", p.getString("id"));
            w.put("uid", Db.uid(u));
            w.put("type", r.s("type"));
            w.put("title", r.need("title"));
            w.put("content", r.need("content"));
            w.put("imgs", r.s("imgs"));
            db.insert("presentation", w);
            return Reply.ok("提交成功", null);
        });
        s.route("xzqapi/user/getpresentation", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject w : Db.newestFirst(db.where("presentation", "pid", r.need("pid")))) {
                JSONObject d = new JSONObject(true);
                d.put("title", w.getString("title"));
                d.put("content", w.getString("content"));
                d.put("imgs", w.getString("imgs"));
                out.add(d);
            }
            if (out.isEmpty()) throw Reply.fail("暂无数据");
            return Reply.ok(out);
        });

        // 我资助的项目：type 1 待执行（打点行装，或上山下乡而本月补助未发：need = 本月补助）/ 2 执行中（本月补助已发）/ 3 已结束
        s.route("xzqapi/user/mysupportp", r -> {
            JSONObject u = r.user();
            JSONObject who = r.has("uid") ? db.userById(r.s("uid")) : u;
            if (who == null) throw Reply.fail("用户不存在");
            int type = Math.max(1, Math.min(3, r.i("type", 1)));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : projectsOf(db, who)) {
                String ph = Projects.phase(p);
                int t = "5".equals(ph) ? 3 : "3".equals(ph) || subsidyDue(p) ? 1 : 2;
                if (t != type) continue;
                JSONObject row = Projects.row(p);
                row.put("need", "4".equals(ph) ? (subsidyDue(p) ? Projects.mtarget(p) : 0) : Projects.need(p));
                out.add(row);
            }
            return Reply.ok(r.page(out));
        });

        // 月补助：从资助者冻结的知青币里发给项目发起人
        s.route("xzqapi/user/subsidy", r -> {
            JSONObject u = r.user();
            JSONObject p = Projects.project(db, r, "pid");
            if (db.where("support", "pid", p.getString("id"), "uid", Db.uid(u)).isEmpty()) throw Reply.fail("您没有资助该项目");
            if (!"4".equals(Projects.phase(p))) throw Reply.fail("项目还未开始执行");
            if (!subsidyDue(p)) throw Reply.fail("本月补助已发放");
            int amount = Math.min(Projects.need(p), u.getIntValue("frozen"));
            if (amount <= 0) throw Reply.fail("补助已全部发放");
            u.put("frozen", u.getIntValue("frozen") - amount);
            JSONObject spend = new JSONObject(true);
            spend.put("uid", Db.uid(u));
            spend.put("field", "coins");
            spend.put("title", "发放补助:" + p.getString("name"));
            spend.put("type", "1");
            spend.put("num", String.valueOf(amount));
            spend.put("lognum", u.getString("coins"));
            db.insert("log", spend);
            db.addLog(db.userById(p.getString("uid")), "coins", amount, "项目补助:" + p.getString("name"));
            p.put("stage", p.getIntValue("stage") + 1);
            return Reply.ok("发放补助成功", null);
        });

        // 创业申请
        s.route("xzqapi/user/addapplys", r -> {
            JSONObject u = r.user();
            JSONObject a = new JSONObject(true);
            a.put("uid", Db.uid(u));
            for (String k : BIZ_FIELDS) a.put(k, r.s(k));
            if (a.getString("title").isEmpty()) throw Reply.fail("请填写项目名称");
            db.insert("business", a);
            return Reply.ok("提交成功", a.getString("id"));
        });
        s.route("xzqapi/user/myapplys", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : Db.newestFirst(db.where("business", "uid", Db.uid(r.user())))) out.add(bizRow(a));
            return Reply.ok(r.page(out));
        });
        s.route("xzqapi/user/applylist", r -> {
            r.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : Db.newestFirst(db.list("business"))) out.add(bizRow(a));
            return Reply.ok(r.page(out));
        });
        s.route("xzqapi/user/applysdetail", r -> {
            r.user();
            JSONObject a = db.need("business", r.need("id"));
            JSONObject d = new JSONObject(true);
            d.put("id", a.getString("id"));
            for (String k : BIZ_FIELDS) d.put(k, a.getString(k));
            return Reply.ok(d);
        });
    }

    static final String[] BIZ_FIELDS = {"title", "type", "address", "introduction", "detail", "contactsname", "contactsemail",
            "contactsphone", "companyname", "companyurl", "companystime", "companyscale", "imgs"};

    static JSONObject bizRow(JSONObject a) {
        JSONObject d = new JSONObject(true);
        d.put("id", a.getString("id"));
        d.put("title", a.getString("title"));
        d.put("imgs", Projects.firstImg(a.getString("imgs")));
        d.put("introduction", a.getString("introduction"));
        return d;
    }
}
