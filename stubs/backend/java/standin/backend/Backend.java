// Stand-in for the app's outside backend (tests and local runs): the HTTP server on loopback, envelope and routing.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static standin.backend.Util.*;

public final class Backend {
    /** Who may call an endpoint: anyone, a signed-in member, or anyone unless a stale token is sent. */
    enum Access { PUBLIC, MEMBER, OPTIONAL }

    interface Handler { Res handle(Req r); }

    record Route(boolean strRc, Access access, Handler handler) {}

    /** A parsed request: JSON body (or form/query fields) and the signed-in member, if any. */
    static final class Req {
        final JsonObject body;
        final String token;
        State.Member member;

        Req(JsonObject body) {
            this.body = body;
            JsonObject cred = body.has("credential") && body.get("credential").isJsonObject() ? body.getAsJsonObject("credential") : null;
            String t = str(cred, "member_access_token", str(body, "member_access_token", ""));
            token = t.isBlank() || t.equals("null") || t.equals("kotlin.Unit") ? "" : t.trim();
        }

        String s(String k) { return str(body, k, "").trim(); }
        int i(String k, int def) { return num(body, k, def); }
        JsonObject o(String k) { return body.has(k) && body.get(k).isJsonObject() ? body.getAsJsonObject(k) : new JsonObject(); }

        /** A list field (a JSON array or one string), without blank entries. */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(k);
            if (e == null || e.isJsonNull()) return out;
            for (JsonElement x : e.isJsonArray() ? e.getAsJsonArray() : List.of(e)) {
                String v = x.isJsonNull() ? "" : x.getAsString().trim();
                if (!v.isEmpty() && !v.equals("null")) out.add(v);
            }
            return out;
        }

        /** The page number asked for (1 when 0, missing or bad). */
        int page() { return Math.max(1, i("offset", 1)); }
    }

    /** A reply: result code, message, results, next page and extra top-level fields; raw replaces the envelope. */
    static final class Res {
        int rc = 1;
        String rm = "";
        JsonElement results;
        Integer next;
        final JsonObject extra = new JsonObject();
        JsonObject raw;

        static Res ok(Object results) { Res r = new Res(); r.results = results == null ? null : json(results); return r; }
        static Res ok(Object results, String rm) { Res r = ok(results); r.rm = rm; return r; }
        static Res fail(int rc, String rm) { Res r = new Res(); r.rc = rc; r.rm = rm; return r; }
        Res next(Integer n) { next = n; return this; }
        Res with(String k, Object v) { extra.add(k, json(v)); return this; }
    }

    static final int PAGE = 10;

    static <T> List<T> page(List<T> all, int p) {
        int from = Math.min((Math.max(p, 1) - 1) * PAGE, all.size());
        return all.subList(from, Math.min(from + PAGE, all.size()));
    }

    static Integer nextPage(int size, int p) { return Math.max(p, 1) * PAGE < size ? Math.max(p, 1) + 1 : null; }

    final State st = new State();
    /** The app's AES key and algorithm, read when used: the settings may be set after the server starts. */
    String aesKey() { return System.getProperty("daldatec.jni.aesKey"); }
    String algo() { return System.getProperty("daldatec.jni.algo"); }
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    final Map<String, String> lastCodes = new ConcurrentHashMap<>(), lastPasswords = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final String url;

    private Backend(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        new MemberApi(this).register();
        new ShopApi(this).register();
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static Backend start(int port) {
        try { return new Backend(port); } catch (IOException e) { throw new IllegalStateException("cannot start the stand-in backend", e); }
    }

    public String url() { return url; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The "SMS log": verification codes and new passwords sent. */
    public List<String> log() { synchronized (log) { return new ArrayList<>(log); } }

    public String lastCode(String mobile) { return lastCodes.get(mobile); }

    public String lastPassword(String mobile) { return lastPasswords.get(mobile); }

    /** The push token the member's device last sent with push/add_member_token, or null. */
    public String pushToken(String mobile) {
        synchronized (st) {
            State.Member m = st.byMobile(mobile);
            State.PushReg reg = m == null ? null : st.pushRegs.get(m.id);
            return reg == null ? null : reg.pushToken;
        }
    }

    void sms(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    void on(String path, boolean strRc, Access access, Handler h) { routes.put(path, new Route(strRc, access, h)); }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if (path.startsWith("img/")) { send(ex, "image/png", images.computeIfAbsent(path, Util::png)); return; }
            if (path.startsWith("web/")) { send(ex, "text/html; charset=utf-8", Pages.page(this, path, ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8)); return; }
            JsonObject body = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), ex.getRequestURI().getRawQuery());
            String out;
            synchronized (st) { out = dispatch(path, new Req(body)).toString(); }
            send(ex, "application/json; charset=utf-8", out.replace("{base}", url).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    JsonObject dispatch(String path, Req r) {
        Route route = routes.get(path);
        if (route == null) return envelope(false, Res.fail(404, "Unknown method " + path));
        r.member = r.token.isEmpty() ? null : member(r.token);
        boolean stale = !r.token.isEmpty() && r.member == null;
        if (r.member == null && (route.access == Access.MEMBER || route.access == Access.OPTIONAL && stale))
            return envelope(route.strRc, Res.fail(0, "Session expired"));
        Res res;
        try { res = route.handler.handle(r); } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.fail(500, "Server error: " + e);
        }
        return res.raw != null ? res.raw : envelope(route.strRc, res);
    }

    State.Member member(String token) {
        String id = st.sessions.get(token);
        State.Member m = id == null ? null : st.members.get(id);
        return m == null || m.deleted ? null : m;
    }

    private static JsonObject envelope(boolean strRc, Res r) {
        JsonObject o = obj("rcrm", obj("RC", strRc ? (Object) String.valueOf(r.rc) : r.rc, "RM", r.rm));
        if (r.results != null) o.add("results", r.results);
        if (r.next != null) o.addProperty("next", r.next);
        r.extra.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** The body as JSON; a form or query string becomes an object of strings. */
    private static JsonObject parse(String body, String query) {
        String b = body.trim();
        if (b.startsWith("{")) {
            try { return JsonParser.parseString(b).getAsJsonObject(); } catch (RuntimeException ignored) { }
        }
        JsonObject o = new JsonObject();
        for (String src : new String[]{query, b})
            if (src != null && !src.isEmpty())
                for (String kv : src.split("&")) {
                    String[] p = kv.split("=", 2);
                    if (!p[0].isEmpty()) o.addProperty(dec(p[0]), p.length > 1 ? dec(p[1]) : "");
                }
        return o;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void send(HttpExchange ex, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(data); }
    }

    /** An image object {height,url,width} for a seed url. */
    static JsonObject img(String url) { return obj("height", 300, "url", url == null ? "" : url, "width", 600); }

    public static void main(String[] a) throws InterruptedException {
        Backend b = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println("[backend] listening on " + b.url());
        Thread.currentThread().join();
    }
}
