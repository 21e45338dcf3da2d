package com.bradarel.xzq_android.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台替身：项目。列表（打点行装/待资助、上山下乡/执行中、结束返城）、搜索、详情、状态、收藏/关注/点赞、评论、捐工分、资助、工分日志。
 * 项目阶段（由数据算出）：未资助或工分未够启动 = 打点行装（status "3"）；已资助且工分够 = 上山下乡（"4"）；之后过了 pend = 结束返城（"5"）。
 * target/current = 预算/已资助知青币；getready/getnow = 启动工分/已捐工分；mtarget = 每月补助；stage = 已发补助月数；
 * need = 打点行装时还差的知青币，上山下乡时本月补助（发完则 0）。
 */
class Projects {
    static final String[] TYPES = {"长期支教", "假期实践", "知青点公益", "心理辅导室"};
    static final long MONTH = 60L * 60 * 24 * 30;

    static String typeName(String ptype) {
        try {
            return TYPES[Integer.parseInt(ptype) - 1];
        } catch (RuntimeException e) {
            return ptype;
        }
    }

    static int months(JSONObject p) {
        long span = p.getLongValue("pend") - p.getLongValue("pstart");
        return (int) Math.max(1, (span + MONTH - 1) / MONTH);
    }

    static int mtarget(JSONObject p) {
        int m = months(p);
        return (p.getIntValue("budget") + m - 1) / m;
    }

    /** "3" 打点行装 / "4" 上山下乡 / "5" 结束返城 */
    static String phase(JSONObject p) {
        boolean working = p.getIntValue("getnow") >= p.getIntValue("getready") && p.getIntValue("support") > 0;
        if (!working) return "3";
        return Db.now() >= p.getLongValue("pend") ? "5" : "4";
    }

    static int need(JSONObject p) {
        String ph = phase(p);
        if ("3".equals(ph)) return Math.max(0, p.getIntValue("budget") - p.getIntValue("current"));
        if ("4".equals(ph) && p.getIntValue("stage") < months(p)) return mtarget(p);
        return 0;
    }

    static String firstImg(String imgs) {
        if (imgs == null) return "";
        int c = imgs.indexOf(',');
        return c < 0 ? imgs : imgs.substring(0, c);
    }

    /** 列表行（各列表 bean 共用的字段） */
    static JSONObject row(JSONObject p) {
        JSONObject d = new JSONObject(true);
        String ph = phase(p);
        d.put("id", p.getString("id"));
        d.put("uid", p.getString("uid"));
        d.put("name", p.getString("name"));
        d.put("ptype", typeName(p.getString("ptype")));
        d.put("intimgs", firstImg(p.getString("intimgs")));
        d.put("introduction", p.getString("introduction"));
        d.put("getready", p.getString("getready"));
        d.put("getnow", p.getString("getnow"));
        d.put("pstart", p.getString("pstart"));
        d.put("pend", p.getString("pend"));
        d.put("vstart", p.getString("vstart"));
        d.put("vend", p.getString("vend"));
        d.put("current", p.getString("current"));
        d.put("target", p.getString("budget"));
        d.put("mtarget", String.valueOf(mtarget(p)));
        d.put("need", String.valueOf(need(p)));
        d.put("stage", p.getIntValue("stage"));
        d.put("support", p.getIntValue("support"));
        d.put("status", ph);
        d.put("pstatus", "3".equals(ph) ? "打点行装" : "4".equals(ph) ? "上山下乡" : "结束返城");
        return d;
    }

    static List<JSONObject> rows(List<JSONObject> ps) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : ps) out.add(row(p));
        return out;
    }

    /** 某阶段的项目（新的在前），ptype 参数非空非 0 时按类型筛选 */
    static List<JSONObject> inPhase(Db db, Req r, String ph) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : Db.newestFirst(db.list("project"))) {
            if (!ph.equals(phase(p))) continue;
            if (r.has("ptype") && !"0".equals(r.s("ptype")) && !r.s("ptype").equals(p.getString("ptype"))) continue;
            out.add(p);
        }
        return out;
    }

    static JSONObject pagesReply(List<JSONObject> all, Object data) {
        JSONObject o = Reply.ok(data);
        o.put("pages", Math.max(1, (all.size() + 9) / 10));
        return o;
    }

    static JSONObject project(Db db, Req r, String param) {
        return db.need("project", r.need(param));
    }

    static void register(StandInServer s) {
        final Db db = s.db;

        StandInServer.Route ready = r -> {
            List<JSONObject> all = inPhase(db, r, "3");
            JSONObject d = new JSONObject(true);
            d.put("slogan", db.ref.getString("slogan"));
            // 第 1 页为空时也成功（带 slogan），plist 为空
            d.put("plist", all.isEmpty() && r.page() == 1 ? new ArrayList<JSONObject>() : rows(r.page(all)));
            return pagesReply(all, d);
        };
        s.route("xzqapi/index/readygo", ready);
        s.route("xzqapi/index/atsupportlist", ready);

        s.route("xzqapi/index/atwrok", r -> {
            List<JSONObject> all = inPhase(db, r, "4");
            return pagesReply(all, rows(r.page(all)));
        });

        s.route("xzqapi/index/workend", r -> {
            List<JSONObject> all = inPhase(db, r, "5");
            if (all.isEmpty()) throw Reply.fail("暂无数据");
            return pagesReply(all, rows(r.has("page") ? r.page(all) : all));
        });

        s.route("xzqapi/index/search", r -> {
            String kw = r.s("keyword");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : Db.newestFirst(db.list("project"))) {
                if (kw.isEmpty() || p.getString("name").contains(kw) || p.getString("introduction").contains(kw)) {
                    JSONObject row = row(p);
                    row.put("status", Integer.parseInt(phase(p)));
                    out.add(row);
                }
            }
            if (out.isEmpty()) throw Reply.fail("暂无数据");
            return Reply.ok(out);
        });

        s.route("xzqapi/index/projectdetail", r -> {
            JSONObject p = project(db, r, "id");
            JSONObject d = new JSONObject(true);
            for (String k : EDIT_FIELDS) d.put(k, p.getString(k));
            d.put("id", p.getString("id"));
            return Reply.ok(d);
        });

        s.route("xzqapi/index/projectstatus", r -> {
            JSONObject u = r.userOrNull();
            JSONObject p = project(db, r, "pid");
            String key = (u == null ? "" : Db.uid(u)) + ":" + p.getString("id");
            String ph = phase(p);
            JSONObject d = new JSONObject(true);
            d.put("name", p.getString("name"));
            d.put("status", ph);
            d.put("pstatus", row(p).getString("pstatus"));
            d.put("is_end", "5".equals(ph) ? 1 : 0);
            d.put("is_collection", db.onInt("pcollect:" + key));
            d.put("is_follow", db.onInt("pfollow:" + key));
            d.put("is_like", db.onInt("plike:" + key));
            d.put("members", p.getString("members"));
            d.put("join", String.valueOf(db.where("join", "pid", p.getString("id")).size()));
            d.put("support", String.valueOf(p.getIntValue("support")));
            d.put("need", need(p));
            d.put("is_submit", db.where("presentation", "pid", p.getString("id")).isEmpty() ? "0" : "1");
            d.put("is_time", "5".equals(ph) || "4".equals(ph) && Db.now() >= p.getLongValue("pstart") + MONTH ? 1 : 0); // 执行满一期（30 天）后才能交工作报告
            return Reply.ok(d);
        });

        // 收藏
        s.route("xzqapi/user/collectionp", r -> {
            JSONObject u = r.user();
            String key = "pcollect:" + Db.uid(u) + ":" + project(db, r, "id").getString("id");
            db.toggles.add(key);
            return Reply.ok("收藏成功", null);
        });
        s.route("xzqapi/user/cancelcp", r -> {
            JSONObject u = r.user();
            db.toggles.remove("pcollect:" + Db.uid(u) + ":" + r.need("id"));
            return Reply.ok("取消收藏成功", null);
        });
        // 关注（翻转）
        s.route("xzqapi/user/dofproject", r -> {
            JSONObject u = r.user();
            String key = "pfollow:" + Db.uid(u) + ":" + project(db, r, "pid").getString("id");
            return Reply.ok(db.flip(key) ? "关注成功" : "取消关注成功", null);
        });
        // 点赞（翻转）
        s.route("xzqapi/user/dolproject", r -> {
            JSONObject u = r.user();
            String key = "plike:" + Db.uid(u) + ":" + project(db, r, "pid").getString("id");
            return Reply.ok(db.flip(key) ? "点赞成功" : "取消点赞成功", null);
        });

        s.route("xzqapi/index/pcommentlist", r -> {
            String pid = r.need("id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : db.where("pcomment", "pid", pid, "fid", "")) {
                JSONObject d = commentView(db, c);
                JSONArray f = new JSONArray();
                for (JSONObject rc : db.where("pcomment", "pid", pid, "top", c.getString("id"))) f.add(commentView(db, rc));
                d.put("fcomment", f);
                out.add(d);
            }
            if (out.isEmpty()) throw Reply.fail("暂无数据");
            return Reply.ok(out);
        });

        s.route("xzqapi/index/addcomment", r -> {
            JSONObject u = r.user();
            JSONObject p = project(db, r, "pid");
            if (!r.has("content")) throw Reply.fail("请先输入内容");
            JSONObject c = new JSONObject(true);
            c.put("pid", p.getString("id"));
            c.put("uid", Db.uid(u));
            c.put("content", r.s("content"));
            c.put("fid", r.s("fid"));
            c.put("fuid", r.s("fuid"));
            c.put("futype", r.s("futype"));
            // 回复挂在顶层评论下
            String top = "";
            if (r.has("fid")) {
                JSONObject f = db.need("pcomment", r.s("fid"));
                top = f.getString("top").isEmpty() ? f.getString("id") : f.getString("top");
            }
            c.put("top", top);
            db.insert("pcomment", c);
            return Reply.ok("评论成功", null);
        });

        // 捐工分
        s.route("xzqapi/user/donate", r -> {
            JSONObject u = r.user();
            JSONObject p = project(db, r, "id");
            int num = r.i("num", 0);
            if (num <= 0) throw Reply.fail("请输入正确的工分");
            if (u.getIntValue("workpoints") < num) throw Reply.fail("工分不足");
            db.addLog(u, "workpoints", -num, "捐工分:" + p.getString("name"));
            p.put("getnow", p.getIntValue("getnow") + num);
            JSONObject l = new JSONObject(true);
            l.put("pid", p.getString("id"));
            l.put("uid", Db.uid(u));
            l.put("title", u.getString("nickname") + "捐赠工分");
            l.put("num", String.valueOf(num));
            db.insert("plog", l);
            return Reply.ok("捐赠成功", null);
        });

        StandInServer.Route plog = r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : Db.newestFirst(db.where("plog", "pid", r.need("id")))) {
                JSONObject d = new JSONObject(true);
                d.put("title", l.getString("title"));
                d.put("num", l.getString("num"));
                d.put("add_time", l.getString("add_time"));
                out.add(d);
            }
            if (out.isEmpty()) throw Reply.fail("暂无数据");
            return Reply.ok(out);
        };
        s.route("api/index/workpointslog", plog);
        s.route("xzqapi/index/workpointslog", plog);

        // 资助：一次付清还差的知青币，冻结在资助者账上
        s.route("xzqapi/user/support", r -> {
            JSONObject u = r.user();
            JSONObject p = project(db, r, "pid");
            int need = "3".equals(phase(p)) ? need(p) : 0;
            if (need <= 0) throw Reply.fail("该项目已获得资助");
            if (u.getIntValue("coins") < need) throw Reply.fail("知青币不足");
            db.addLog(u, "coins", -need, "资助项目:" + p.getString("name"));
            u.put("frozen", u.getIntValue("frozen") + need);
            p.put("current", p.getIntValue("current") + need);
            p.put("support", p.getIntValue("support") + 1);
            JSONObject sp = new JSONObject(true);
            sp.put("pid", p.getString("id"));
            sp.put("uid", Db.uid(u));
            sp.put("num", need);
            db.insert("support", sp);
            return Reply.ok("资助成功", null);
        });
    }

    /** projectdetail 的字段 = addproject 存下的字段 */
    static final String[] EDIT_FIELDS = {"name", "ptype", "introduction", "intimgs", "detaildesc", "detailimgs", "scale", "scaleimg",
            "members", "plan", "planimgs", "budget", "budgetdetail", "region", "address", "street", "pstart", "pend", "is_vacation",
            "vstart", "vend", "mechanism"};

    static JSONObject commentView(Db db, JSONObject c) {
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
        return d;
    }
}
