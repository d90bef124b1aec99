/*
 * Backend stand-in: the app's server cannot be had, so this small HTTP server on loopback answers
 * the calls the app makes, in the reply shape its client reads ({Ret, Msg, Data}). Its store lives
 * in memory, seeded from stubs/server/seed.json; what the app saves is kept and returned later.
 * It also serves the web pages under web.base (built from the store) and, for the seed's image
 * addresses under upload.url, a placeholder image (stubs/server/placeholder.png).
 */
package com.zaldeza.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class StubServer {

    /** 一个接口的应答：返回 Data，或抛出 Reply 给出错误码 */
    public interface Route {
        Object answer(Req req) throws Exception;
    }

    /** web.base 之下的一个网页：由路径其余部分（如 id）给出 HTML，没有这一项时为 null */
    public interface Page {
        String html(String id);
    }

    /** 错误应答 {Ret, Msg} */
    public static class Reply extends Exception {
        final int ret;

        public Reply(int ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    /** 登录会话：网关 token 绑定的账号与申请它的设备 */
    static class Session {
        String accountId;
        String deviceId;
        long expireAt;
    }

    static final long TOKEN_SECONDS = 7200;
    /** token 最后这段时间里的请求答 -88，要求提前更新 */
    static final long RENEW_SECONDS = 600;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static StubServer instance;

    final Map<String, Route> routes = new HashMap<>();
    /** 旧一代接口（api.ApiUtils 调用）：应答的键是小写的 {ret, msg, data} */
    final Set<String> oldRoutes = new HashSet<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** 账号 → 它登录所在的设备（一个账号只在一台设备上登录） */
    final Map<String, String> logins = new HashMap<>();
    final Map<String, JsonArray> tables = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Page> pages = new HashMap<>();
    /** 种子里提到的图片对象名：没有上传过的答占位图 */
    private final Set<String> images = new HashSet<>();
    private byte[] placeholder;
    private final AtomicLong ids = new AtomicLong(1000);
    private final HttpServer http;

    public static synchronized StubServer start() throws IOException {
        if (instance == null) {
            instance = new StubServer(URI.create(setting("api.base")).getPort());
        }
        return instance;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("[stub-server] listening on " + setting("api.base"));
    }

    /** 服务器时间：本机时间加上系统属性 stub.clock.offset（毫秒），测试借此让时间向前走 */
    static long now() {
        return System.currentTimeMillis() + Long.getLong("stub.clock.offset", 0L);
    }

    /** settings.properties, the app's own settings file; a system property overrides a key */
    public static String setting(String key) {
        Properties p = new Properties();
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("settings.properties")) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return System.getProperty(key, p.getProperty(key));
    }

    private StubServer(int port) throws IOException {
        seed();
        LoginRoutes.register(this);
        PatientRoutes.register(this);
        CircleRoutes.register(this);
        MineRoutes.register(this);
        ChatRoutes.register(this);
        ReferralRoutes.register(this);
        LiteratureRoutes.register(this);
        DrugRoutes.register(this);
        SettingsRoutes.register(this);
        MessageRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    private void seed() throws IOException {
        File f = new File(System.getProperty("stub.seed", "stubs/server/seed.json"));
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            tables.put(e.getKey(), e.getValue().getAsJsonArray());
        }
        seedImages(seed);
        placeholder = Files.readAllBytes(new File(f.getParentFile(), "placeholder.png").toPath());
    }

    /** 带目录、以图片扩展名结尾的字符串即图片对象名 */
    private void seedImages(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                seedImages(c);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                seedImages(c.getValue());
            }
        } else if (e.isJsonPrimitive() && e.getAsString().matches("(?i)[^:]+/[^:]+\\.(jpg|jpeg|png|gif)")) {
            images.add(e.getAsString());
        }
    }

    JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** 第一条 field 等于 value 的记录 */
    JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 分页列表 {records, page, total, rows}：请求字段 page（从 1 起）与 rows（每页条数，默认 20）；两者都不带时答全部记录 */
    static JsonObject grid(java.util.List<JsonObject> items, Req req) {
        int page = req.i("page", 1);
        int rows = req.i("rows", req.i("page", 0) == 0 ? Math.max(items.size(), 1) : 20);
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(items.size(), page * rows); i++) {
            slice.add(items.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("records", items.size());
        data.addProperty("page", String.valueOf(page));
        data.addProperty("total", String.valueOf((items.size() + rows - 1) / rows));
        data.add("rows", slice);
        return data;
    }

    /** 表中 field 等于 value 的全部记录，新的在前 */
    java.util.List<JsonObject> where(String table, String field, String value) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (field == null || v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                list.add(0, e.getAsJsonObject());
            }
        }
        return list;
    }

    void route(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    void oldRoute(String path, Route route) {
        route(path, route);
        oldRoutes.add(path.toLowerCase());
    }

    /** name 是 web.base 之下的页名，带 id 的页以 / 结尾（如 "news/"） */
    void page(String name, Page page) {
        pages.put(name, page);
    }

    /** 朴素的网页：标题与正文（body 已是 HTML） */
    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    /** 文字的各行成段，按 HTML 转义 */
    static String paragraphs(String text) {
        StringBuilder sb = new StringBuilder();
        for (String line : (text == null ? "" : text).split("\n")) {
            if (!line.trim().isEmpty()) {
                sb.append("<p>").append(escape(line)).append("</p>");
            }
        }
        return sb.toString();
    }

    static String escape(String text) {
        return (text == null ? "" : text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        // 阿里云 SDK 对 IP 地址的 EndPoint 把对象名接在 // 之后：这样的对象落在 upload.url 之下
        String raw = ex.getRequestURI().toString();
        String path = raw.startsWith("//") ? URI.create(raw.substring(1)).getPath() : ex.getRequestURI().getPath();
        String oss = URI.create(setting("upload.url")).getPath();
        if (raw.startsWith("//") && !path.startsWith(oss)) {
            path = oss + path.substring(1);
        }
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith("/oss/") && "PUT".equals(ex.getRequestMethod())) {
            files.put(path, body);
            send(ex, 200, "", "text/plain");
            return;
        }
        if (path.startsWith("/oss/") && "DELETE".equals(ex.getRequestMethod())) { // as OSS: 204 whether or not it was there
            files.remove(path);
            images.remove(path.substring(oss.length()));
            send(ex, 204, "", "text/plain");
            return;
        }
        if (path.startsWith("/oss/") && files.containsKey(path)) {
            send(ex, 200, files.get(path), "application/octet-stream");
            return;
        }
        // 种子里的图片（对象名接在 upload.url 之后）
        if (path.startsWith(oss) && "GET".equals(ex.getRequestMethod())
                && images.contains(path.substring(oss.length()))) {
            send(ex, 200, placeholder, "image/png");
            return;
        }
        String web = URI.create(setting("web.base")).getPath();
        if (path.startsWith(web) && "GET".equals(ex.getRequestMethod())) {
            String rest = path.substring(web.length());
            int slash = rest.indexOf('/');
            Page page = pages.get(slash < 0 ? rest : rest.substring(0, slash + 1));
            String html = page == null ? null : page.html(slash < 0 ? "" : rest.substring(slash + 1));
            if (html != null) {
                send(ex, 200, html, "text/html; charset=utf-8");
                return;
            }
        }
        String api = setting("api.base");
        String prefix = URI.create(api).getPath();
        String name = path.startsWith(prefix) ? path.substring(prefix.length()).toLowerCase() : null;
        Route route = name == null ? null : routes.get(name);
        if (route == null) {
            send(ex, 404, "no such endpoint: " + path, "text/plain");
            return;
        }
        Req req = new Req(this, form(new String(body, StandardCharsets.UTF_8)), ex.getRequestHeaders().getFirst("Lzgene-ApiGateway-Token"));
        JsonObject reply = new JsonObject();
        try {
            Object data = route.answer(req);
            reply.addProperty("Ret", 1);
            reply.addProperty("Msg", "成功");
            reply.add("Data", GSON.toJsonTree(data));
        } catch (Reply r) {
            reply.addProperty("Ret", r.ret);
            reply.addProperty("Msg", r.getMessage());
            reply.add("Data", null);
        } catch (Exception e) {
            throw new IOException(e);
        }
        if (oldRoutes.contains(name)) { // 旧客户端的 OkHttp 缓存 GET 应答：不许它存，改动后的列表才会重新取
            JsonObject old = new JsonObject();
            old.add("ret", reply.get("Ret"));
            old.add("msg", reply.get("Msg"));
            old.add("data", reply.get("Data"));
            reply = old;
            ex.getResponseHeaders().set("Cache-Control", "no-store");
        }
        send(ex, 200, GSON.toJson(reply), "application/json; charset=utf-8");
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8").toLowerCase(),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String text, String type) throws IOException {
        send(ex, code, text.getBytes(StandardCharsets.UTF_8), type);
    }

    private static void send(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
