package com.bradarel.xzq_android.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台替身：钱。支付密码（设置、校验：错 3 次锁定，找回后解锁）、登录密码修改、银行卡、知青币与明细、充值申请（只挂起，
 * 替身从不审核通过）、提现申请（只挂起，替身从不打款）、工分与明细、每日签到、推荐好友奖励。日志表 log{uid,field(coins/workpoints),title,type("1"=支出),num,lognum}。
 */
class Money {
    static final int PAY_TRIES = 3;

    /** 配置项（standin-data.json 的 conf，按 name）的数值 */
    static int conf(Db db, String name) {
        for (Object o : db.refArray("conf")) {
            JSONObject c = (JSONObject) o;
            if (name.equals(c.getString("name"))) return c.getIntValue("num");
        }
        throw new IllegalStateException("conf " + name);
    }

    static long today() {
        return Math.floorDiv(Db.now() + 8 * 3600, 86400L);
    }

    /** 明细：CoinDetailBean.data{cumulative,expenditure,list[]} */
    static JSONObject logs(Db db, Req r, JSONObject u, String field, String emptyMsg) {
        List<JSONObject> rows = new ArrayList<>();
        int in = 0, out = 0;
        for (JSONObject l : Db.newestFirst(db.where("log", "uid", Db.uid(u), "field", field))) {
            if ("1".equals(l.getString("type"))) out += l.getIntValue("num");
            else in += l.getIntValue("num");
            JSONObject d = new JSONObject(true);
            d.put("lognum", l.getString("lognum"));
            d.put("title", l.getString("title"));
            d.put("type", l.getString("type"));
            d.put("num", l.getString("num"));
            d.put("add_time", l.getString("add_time"));
            rows.add(d);
        }
        JSONObject d = new JSONObject(true);
        d.put("cumulative", String.valueOf(in));
        d.put("expenditure", String.valueOf(out));
        d.put("list", r.page(rows, emptyMsg));
        return d;
    }

    static void register(StandInServer s) {
        final Db db = s.db;

        // ---------- 支付密码 ----------
        s.route("xzqapi/user/checkpaycode", r -> {
            if (r.user().getString("paycode").isEmpty()) throw Reply.fail("未设置支付密码");
            return Reply.ok("已设置支付密码", null);
        });

        s.route("xzqapi/user/getpaycodeinfo", r -> {
            JSONObject u = r.user();
            if (u.getString("paycode").isEmpty()) throw Reply.fail("未设置支付密码");
            if (u.getIntValue("payfails") >= PAY_TRIES) throw Reply.fail("支付密码已锁定，请找回支付密码");
            return Reply.ok("您还可以输入" + (PAY_TRIES - u.getIntValue("payfails")) + "次", null);
        });

        s.route("xzqapi/user/verification", r -> {
            JSONObject u = r.user();
            if (u.getString("paycode").isEmpty()) throw Reply.fail("未设置支付密码");
            if (u.getIntValue("payfails") >= PAY_TRIES) throw Reply.fail(3, "支付密码已锁定，请找回支付密码");
            if (!u.getString("paycode").equals(r.s("paycode"))) {
                int fails = u.getIntValue("payfails") + 1;
                u.put("payfails", fails);
                if (fails >= PAY_TRIES) throw Reply.fail(3, "支付密码错误次数过多，已锁定，请找回支付密码");
                throw Reply.fail(2, "支付密码错误，您还可以输入" + (PAY_TRIES - fails) + "次");
            }
            u.put("payfails", 0);
            return Reply.ok("验证成功", null);
        });

        StandInServer.Route setPay = r -> {
            JSONObject u = r.user();
            String p = r.s("paycode");
            if (!p.equals(r.s("repaycode"))) throw Reply.fail("两次输入的密码不正确");
            if (!p.matches("\\d{6}")) throw Reply.fail("支付密码为6位数字");
            u.put("paycode", p);
            u.put("payfails", 0);
            return Reply.ok("设置成功", null);
        };
        s.route("xzqapi/user/setpaycode", setPay);
        s.route("xzqapi/user/updatepaycode", setPay);

        s.route("xzqapi/user/updatePwd", r -> {
            JSONObject u = r.user();
            if (!u.getString("pass").equals(r.s("oldpass"))) throw Reply.fail("密码输入错误");
            if (!r.s("pass").equals(r.s("repass"))) throw Reply.fail("两次输入的密码不相同");
            if (r.s("pass").length() < 6) throw Reply.fail("密码长度为6-18位");
            u.put("pass", r.s("pass"));
            return Reply.ok("修改成功", null);
        });

        // ---------- 银行卡 ----------
        s.route("xzqapi/user/mybanks", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject b : db.where("bank", "uid", Db.uid(r.user()))) {
                JSONObject d = new JSONObject(true);
                d.put("id", b.getString("id"));
                d.put("bankname", b.getString("bankname"));
                d.put("bankno", b.getString("bankno"));
                out.add(d);
            }
            return Reply.ok(r.page(out));
        });

        s.route("xzqapi/user/addbank", r -> {
            JSONObject u = r.user();
            String no = r.need("bankno");
            if (!db.where("bank", "uid", Db.uid(u), "bankno", no).isEmpty()) throw Reply.fail("该银行卡已绑定");
            JSONObject b = new JSONObject(true);
            b.put("uid", Db.uid(u));
            for (String k : new String[]{"cardid", "uname", "phone", "bankname", "bankno"}) b.put(k, r.s(k));
            db.insert("bank", b);
            return Reply.ok("绑定成功", null);
        });

        s.route("xzqapi/user/delbank", r -> {
            JSONObject u = r.user();
            JSONObject b = db.need("bank", r.need("id"));
            if (!b.getString("uid").equals(Db.uid(u))) throw Reply.fail("数据不存在");
            db.list("bank").remove(b);
            return Reply.ok("解绑成功", null);
        });

        // ---------- 知青币 ----------
        s.route("xzqapi/user/mycurrency", r -> {
            JSONObject u = r.user();
            int recharging = 0;
            for (JSONObject a : db.where("recharge", "uid", Db.uid(u), "state", "0")) recharging += a.getIntValue("num");
            JSONObject d = new JSONObject(true);
            d.put("now", u.getIntValue("coins"));
            d.put("total", String.valueOf(u.getIntValue("coins") + u.getIntValue("frozen") + u.getIntValue("withdraw")));
            d.put("frozen", String.valueOf(u.getIntValue("frozen")));
            // 资助者的 withdraw 一栏显示为"冻结知青币"
            d.put("withdraw", "2".equals(u.getString("utype")) ? u.getIntValue("frozen") : u.getIntValue("withdraw"));
            d.put("recharging", String.valueOf(recharging));
            d.put("is_bank", db.where("bank", "uid", Db.uid(u)).isEmpty() ? 0 : 1);
            return Reply.ok(d);
        });

        s.route("xzqapi/user/currencylog", r -> Reply.ok(logs(db, r, r.user(), "coins", "暂无明细")));

        // 充值申请：线下转账凭证，挂起待审核（替身从不通过）
        s.route("xzqapi/user/rechargeapply", r -> {
            JSONObject u = r.user();
            JSONObject a = new JSONObject(true);
            a.put("uid", Db.uid(u));
            for (String k : new String[]{"name", "phone", "bank", "bankno", "num", "voucher"}) a.put(k, r.s(k));
            if (r.i("num", 0) <= 0) throw Reply.fail("请输入充值金额");
            a.put("state", "0");
            db.insert("recharge", a);
            return Reply.ok("提交成功，等待审核", null);
        });

        // 提现申请：可提现知青币转入提现中，写一条支出明细；打款替银行而立，挂起不付
        s.route("xzqapi/user/withdrawapply", r -> {
            JSONObject u = r.user();
            int num = r.i("num", 0);
            if (!r.s("num").matches("\\d{1,9}") || num <= 0) throw Reply.fail("请输入正确的提现数量");
            if (num > u.getIntValue("coins")) throw Reply.fail("可提现知青币不足");
            if (db.where("bank", "uid", Db.uid(u)).isEmpty()) throw Reply.fail("请先绑定银行卡");
            db.addLog(u, "coins", -num, "提现");
            u.put("withdraw", u.getIntValue("withdraw") + num);
            return Reply.ok("提交成功", null);
        });

        // ---------- 工分 ----------
        s.route("xzqapi/user/myworkpoints", r -> {
            JSONObject d = new JSONObject();
            d.put("workpoints", r.user().getString("workpoints"));
            return Reply.ok(d);
        });

        s.route("xzqapi/user/workpoints", r -> Reply.ok(logs(db, r, r.user(), "workpoints", "暂无数据")));

        // ---------- 签到 ----------
        s.route("xzqapi/user/signinfo", r -> {
            JSONObject u = r.user();
            JSONArray signs = u.getJSONArray("signs");
            long t = today();
            int days = 0;
            if (signs != null) {
                long d = signs.contains(t) ? t : t - 1;
                while (signs.contains(d)) {
                    days++;
                    d--;
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("days", String.valueOf(days));
            d.put("is_signi", signs != null && signs.contains(t) ? 1 : 0);
            d.put("points", conf(db, "sign_reward"));
            d.put("totaldays", String.valueOf(signs == null ? 0 : signs.size()));
            return Reply.ok(d);
        });

        s.route("xzqapi/user/dosign", r -> {
            JSONObject u = r.user();
            JSONArray signs = u.getJSONArray("signs");
            if (signs == null) {
                signs = new JSONArray();
                u.put("signs", signs);
            }
            long t = today();
            if (signs.contains(t)) throw Reply.fail("今天已经签到过了");
            signs.add(t);
            int pts = conf(db, "sign_reward");
            db.addLog(u, "workpoints", pts, "每日签到");
            return Reply.ok("签到成功，获得" + pts + "工分", null);
        });

        // ---------- 推荐好友 ----------
        s.route("xzqapi/user/myincode", r -> {
            JSONObject u = r.user();
            List<JSONObject> rw = db.where("reward", "uid", Db.uid(u));
            int total = 0;
            for (JSONObject x : rw) total += x.getIntValue("points");
            JSONObject d = new JSONObject(true);
            d.put("rcode", u.getString("rcode"));
            d.put("points", conf(db, "invite_reward"));
            d.put("peoples", String.valueOf(rw.size()));
            d.put("totalpoints", total);
            return Reply.ok(d);
        });

        s.route("xzqapi/user/rewardlist", r -> {
            JSONObject u = r.user();
            List<JSONObject> rw = Db.newestFirst(db.where("reward", "uid", Db.uid(u)));
            int total = 0;
            JSONArray list = new JSONArray();
            for (JSONObject x : rw) {
                total += x.getIntValue("points");
                JSONObject d = new JSONObject(true);
                d.put("username", x.getString("username"));
                d.put("msg", x.getString("msg"));
                d.put("add_time", x.getString("add_time"));
                list.add(d);
            }
            JSONObject d = new JSONObject(true);
            d.put("peoples", String.valueOf(rw.size()));
            d.put("totalpoints", String.valueOf(total));
            d.put("list", list);
            return Reply.ok(d);
        });
    }
}
