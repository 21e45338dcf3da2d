package com.bradarel.xzq_android.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 后台替身（stands in for the app's HTTP backend, hosts 203.0.113.x:8008 / 120.25.237.198:8008）。
 * JDK HttpServer + fastjson，数据在内存。每个路径 GET/POST 都收，路径不分大小写。
 * 单独运行：java -cp fastjson.jar:classes com.bradarel.xzq_android.server.StandInServer [port]（默认 8008，只绑 127.0.0.1）。
 * 测试里：StandInServer s = StandInServer.start(0); s.url(); … s.stop();
 */
public class StandInServer {

    /** 一个接口的处理 */
    interface Route {
        Object handle(Req r);
    }

    private final HttpServer http;
    final Db db = new Db();
    private final Map<String, Route> routes = new HashMap<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        Accounts.register(this);
        Projects.register(this);
        Commune.register(this);
        Recruit.register(this);
        Mine.register(this);
        Money.register(this);
        MyProjects.register(this);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8008);
        System.out.println("stand-in server at " + s.url());
    }

    /** 启动；port 0 = 任选空闲端口 */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Route r) {
        routes.put(path.toLowerCase(Locale.ROOT), r);
    }

    Route routeOf(String path) {
        return routes.get(path.toLowerCase(Locale.ROOT));
    }

    // ---------- 测试用的钩子（App 不会调用） ----------

    private JSONObject only(String phone) {
        for (JSONObject u : db.list("user")) {
            if (u.getString("phone").equals(phone)) return u;
        }
        throw new IllegalArgumentException("no user " + phone);
    }

    /** 充值审核通过（替身从不自己通过）：给该手机号的用户加知青币 */
    public synchronized void creditCoins(String phone, int amount) {
        db.addLog(only(phone), "coins", amount, "充值");
    }

    /** 给该手机号的用户加工分 */
    public synchronized void creditWorkpoints(String phone, int n) {
        db.addLog(only(phone), "workpoints", n, "系统赠送");
    }

    /** 认证审核通过（替身从不自己通过）：astatus 置为 "1" */
    public synchronized void certify(String phone) {
        only(phone).put("astatus", "1");
    }

    /** 该手机号最近一次发出的验证码 */
    public synchronized String code(String phone) {
        return db.codes.get(phone);
    }

    /** 替身保存的用户（副本） */
    public synchronized JSONObject user(String phone) {
        return only(phone).clone();
    }

    /** 替身保存的一张表（副本）：project, post, comment, pcomment, position, apply, bank, apply_biz, msg, log, … */
    public synchronized JSONArray table(String name) {
        return JSON.parseArray(JSON.toJSONString(db.list(name)));
    }

    // ---------- HTTP ----------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                byte[] data;
                synchronized (this) {
                    data = db.uploads.get(path.substring("/uploads/".length()));
                }
                if (data == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, guessType(path), data);
                }
                return;
            }
            String key = path.replaceAll("^/+|/+$", "").toLowerCase(Locale.ROOT);
            Route route = routes.get(key);
            Object out;
            synchronized (this) {
                Req r = new Req(db);
                parse(ex, r);
                if (route == null) {
                    out = Reply.fail(404, "没有这个接口:" + key).body;
                } else {
                    try {
                        out = route.handle(r);
                    } catch (Reply f) {
                        out = f.body;
                    }
                }
            }
            send(ex, 200, "application/json; charset=utf-8",
                    JSON.toJSONString(out, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }

    private static String guessType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    private void parse(HttpExchange ex, Req r) throws IOException {
        form(ex.getRequestURI().getRawQuery(), r);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            multipart(body, type, r);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), r);
        }
    }

    private static void form(String s, Req r) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            r.params.put(dec(k), dec(v));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** multipart/form-data：文字字段进 params，文件存到 uploads 并把 URL 记进 fileUrls */
    private void multipart(byte[] body, String type, Req r) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return;
        String b = type.substring(bi + 9).replace("\"", "");
        int semi = b.indexOf(';');
        if (semi >= 0) b = b.substring(0, semi);
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // \r\n
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // 去掉 \r\n
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) {
                String ext = "";
                int dot = filename.lastIndexOf('.');
                if (dot >= 0) ext = filename.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
                String stored = (db.uploads.size() + 1) + "_" + Long.toHexString(System.nanoTime()) + ext;
                db.uploads.put(stored, data);
                r.fileUrls.add(url() + "/uploads/" + stored);
            } else if (name != null) {
                r.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + name + "=\"([^\"]*)\"", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) {
                if (a[i + j] != p[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
