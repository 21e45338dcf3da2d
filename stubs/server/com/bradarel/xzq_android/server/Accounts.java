package com.bradarel.xzq_android.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;
import java.util.UUID;

/**
 * 后台替身：账号。注册、登录（密码/验证码）、验证码、找回密码、配置、认证、上传、个人中心概要。
 */
class Accounts {
    private static final Random RND = new Random();

    static void register(StandInServer s) {
        final Db db = s.db;

        s.route("xzqapi/index/getVcode", r -> {
            String phone = r.need("phone");
            String code = String.format("%06d", RND.nextInt(1000000));
            db.codes.put(phone, code);
            JSONObject d = new JSONObject();
            d.put("sms_code", code);
            return Reply.ok("发送成功", d);
        });
        s.route("xzqapi/user/getVcode", s.routeOf("xzqapi/index/getVcode"));

        s.route("xzqapi/user/register", r -> {
            String phone = r.need("phone");
            checkCode(db, phone, r.s("vcode"));
            String pass = r.s("pass");
            if (pass.length() < 6) throw Reply.fail("密码长度为6-18位");
            if (db.userByPhone(r.utype(), phone) != null) throw Reply.fail("该手机号已注册");
            JSONObject inviter = null;
            if (r.has("rcode")) {
                for (JSONObject u : db.list("user")) {
                    if (u.getString("rcode").equalsIgnoreCase(r.s("rcode"))) inviter = u;
                }
                if (inviter == null) throw Reply.fail("邀请码不存在");
            }
            JSONObject u = new JSONObject(true);
            u.put("utype", r.utype());
            u.put("phone", phone);
            u.put("pass", pass);
            u.put("nickname", "知青" + phone.substring(Math.max(0, phone.length() - 4)));
            u.put("face", "");
            u.put("autograph", "");
            u.put("editn", 0);
            u.put("workpoints", 0);
            u.put("coins", 0);
            u.put("frozen", 0);
            u.put("withdraw", 0);
            u.put("astatus", "0");
            u.put("paycode", "");
            u.put("payfails", 0);
            db.insert("user", u);
            u.put("rcode", "XZQ" + (100000 + u.getIntValue("id")));
            if (inviter != null) {
                u.put("inviter", Db.uid(inviter));
                int pts = Money.conf(db, "invite_reward");
                db.addLog(inviter, "workpoints", pts, "推荐好友奖励");
                JSONObject rw = new JSONObject(true);
                rw.put("uid", Db.uid(inviter));
                rw.put("username", phone);
                rw.put("msg", "推荐好友注册，获得" + pts + "工分");
                rw.put("points", pts);
                db.insert("reward", rw);
            }
            db.codes.remove(phone);
            Mine.msg(db, Db.uid(u), "欢迎加入", "欢迎加入新知青，完成个人信息认证后即可发帖、发布项目和职位。");
            return Reply.ok("注册成功", loginData(db, u));
        });

        s.route("xzqapi/user/login", r -> {
            JSONObject u = db.userByPhone(r.utype(), r.s("login_name"));
            if (u == null) throw Reply.fail("该账号不存在");
            if (!u.getString("pass").equals(r.s("login_pass"))) throw Reply.fail("密码错误");
            return Reply.ok("登录成功", loginData(db, u));
        });

        s.route("xzqapi/user/vcodelogin", r -> {
            String phone = r.need("phone");
            JSONObject u = db.userByPhone(r.utype(), phone);
            if (u == null) throw Reply.fail("该账号不存在");
            checkCode(db, phone, r.s("vcode"));
            db.codes.remove(phone);
            return Reply.ok("登录成功", loginData(db, u));
        });

        s.route("xzqapi/user/findPassword", r -> {
            String phone = r.need("phone");
            JSONObject u = db.userByPhone(r.utype(), phone);
            if (u == null) throw Reply.fail("该账号不存在");
            checkCode(db, phone, r.s("vcode"));
            if (r.s("pass").length() < 6) throw Reply.fail("密码长度为6-18位");
            u.put("pass", r.s("pass"));
            db.codes.remove(phone);
            return Reply.ok("密码修改成功", null);
        });

        s.route("xzqapi/user/checkvcode", r -> {
            r.user();
            checkCode(db, r.need("phone"), r.s("vcode"));
            return Reply.ok("验证成功", null);
        });

        s.route("xzqapi/user/getconf", r -> Reply.ok(db.refArray("conf")));

        // 认证：提交即为"审核中"（"3"），替身不自己通过（测试用 StandInServer.certify）
        s.route("xzqapi/user/aturmodify", r -> {
            JSONObject u = r.user();
            for (String k : new String[]{"stype", "relname", "idcard", "cphone", "diplomano", "diplomaimg",
                    "company", "licenseno", "contacts", "license"}) {
                if (r.params.containsKey(k)) u.put(k, r.s(k));
            }
            if (r.has("license")) u.put("diplomaimg", r.s("license"));
            u.put("astatus", "3");
            return Reply.ok("提交成功，请等待审核", null);
        });

        s.route("xzqapi/user/aturinfo", r -> {
            JSONObject u = r.user();
            JSONObject d = new JSONObject(true);
            for (String k : new String[]{"astatus", "stype", "relname", "idcard", "cphone", "diplomano", "diplomaimg",
                    "company", "licenseno", "contacts", "phone"}) {
                d.put(k, u.containsKey(k) ? u.getString(k) : "");
            }
            return Reply.ok(d);
        });

        StandInServer.Route castatus = r -> {
            JSONObject u = r.user();
            switch (u.getString("astatus")) {
                case "1":
                    return Reply.ok("已认证", null);
                case "3":
                    throw Reply.fail("认证审核中");
                default:
                    throw Reply.fail("未认证");
            }
        };
        s.route("xzqapi/index/castatus", castatus);
        s.route("xzqapi/user/castatus", castatus);

        StandInServer.Route upload = r -> {
            if (r.fileUrls.isEmpty()) throw Reply.fail("请选择图片");
            return Reply.ok("上传成功", String.join(",", r.fileUrls));
        };
        s.route("xzqapi/user/picsupload", upload);
        s.route("xzqapi/user/picsuploadurl", upload);

        s.route("xzqapi/user/userinfo", r -> {
            JSONObject u = r.user();
            String uid = Db.uid(u);
            JSONObject d = new JSONObject(true);
            d.put("nickname", u.getString("nickname"));
            d.put("face", u.getString("face"));
            d.put("follow", String.valueOf(db.where("fans", "uid", uid).size()));
            d.put("fans", String.valueOf(db.where("fans", "followuid", uid).size()));
            d.put("tiezi", String.valueOf(db.where("post", "uid", uid).size()));
            d.put("workpoints", u.getString("workpoints"));
            d.put("currency", u.getString("coins"));
            d.put("autograph", u.getString("autograph"));
            d.put("rand", "");
            d.put("banks", db.where("bank", "uid", uid).size());
            d.put("project", db.where("project", "uid", uid).size());
            return Reply.ok(d);
        });
    }

    static void checkCode(Db db, String phone, String vcode) {
        String c = db.codes.get(phone);
        if (c == null || !c.equals(vcode)) throw Reply.fail("验证码错误");
    }

    static JSONObject loginData(Db db, JSONObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, u);
        JSONObject d = new JSONObject(true);
        d.put("access_token", token);
        d.put("user_phone", u.getString("phone"));
        d.put("user_id", Db.uid(u));
        d.put("slogan", db.ref.getString("slogan"));
        return d;
    }
}
