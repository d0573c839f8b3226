/*
 * Stand-in for the app's own servers, which cannot be reached here: the cloud-function API
 * (/1.1/functions/), its versioned variants (/v1/ .. /v8/, /v8_1/), the v9 API (/api/9.0/), the
 * v5 API (/api/v5/), the message APIs (/message/, /lc_message/), file uploads (/1.1/files/) and the
 * web pages (/web/...). One HTTP server on 127.0.0.1 serves the paths the app calls, working from
 * what it holds: the data file stubs/com/fenmefen/server/data.json (cancers, drugs, regimens,
 * articles, trials, hospitals, ...) and what the app sends it (users, patients, records, ...),
 * kept in memory for the life of the server.
 *
 * Use: Server s = Server.start(0); System.setProperty("tumourhelper.server", s.url()); ... s.stop().
 * SMS codes (standing in for the SMS gateway) and every request are written to the log:
 * target/server.log (relative to the working directory) and stdout.
 * A doctor's certification is approved or rejected only by approveDoctor / rejectDoctor (or the
 * admin paths /admin/approve?phone=.. and /admin/reject?phone=.., which the app never calls). A gene lab's
 * result for a patient's ordered test: /admin/geneResult?patient=<id>&genes=EGFR,ALK (Records).
 */
package com.fenmefen.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Server {

    /** Path prefixes of the app's base URLs (Constant: BASE_URL, BASE_URL_1 .. BASE_URL_9, ...). */
    static final String LC = "/1.1/functions/";
    static final String V1 = "/v1/", V2 = "/v2/", V3 = "/v3/", V4 = "/v4/", V5 = "/v5/", V6 = "/v6/", V7 = "/v7/",
            V8 = "/v8/", V81 = "/v8_1/";
    static final String A9 = "/api/9.0/", A5 = "/api/v5/", MSG = "/message/", LCMSG = "/lc_message/", ROOT = "/";

    /** A request as the routes see it. */
    static final class Req {
        String method;
        String path;
        /** The part of the path after the route's own prefix, e.g. the cancer of getFollowUpList/<cancer>. */
        String rest = "";
        Map<String, String> query = new LinkedHashMap<>();
        byte[] raw = new byte[0];
        String contentType = "";
        JsonObject body = new JsonObject();
        JsonObject user;

        String token() {
            String t = J.str(body, "token");
            if (t.isEmpty()) {
                t = query.getOrDefault("token", "");
            }
            return t;
        }

        String s(String k) {
            String v = J.str(body, k);
            return v.isEmpty() ? query.getOrDefault(k, "") : v;
        }
    }

    /** A non-JSON answer (a page, an image, a file). */
    static final class Raw {
        final int code;
        final String type;
        final byte[] bytes;

        Raw(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }

        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Route {
        Object handle(Req r) throws Exception;
    }

    private final Map<String, Route> exact = new LinkedHashMap<>();
    private final Map<String, Route> prefixed = new LinkedHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    final Store store;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Object LOG_LOCK = new Object();
    private static PrintStream logFile;

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(this);
        Routes.register(this);
        // the company's review of certifications (never called by the app)
        on("approve", r -> J.obj("success", store.review(r.query.getOrDefault("phone", ""), true, "") ? 1 : 0), "/admin/");
        on("reject", r -> J.obj("success", store.review(r.query.getOrDefault("phone", ""), false,
                r.query.getOrDefault("reason", "")) ? 1 : 0), "/admin/");
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1 at the port (0: any free port). */
    public static Server start(int port) {
        try {
            Server s = new Server(port);
            s.http.start();
            log("server started at " + s.url + " (data: " + s.store.dataSource + ")");
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server on port " + port, e);
        }
    }

    /** "http://127.0.0.1:<port>", the value for the system property tumourhelper.server. */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        store.close();
        log("server stopped");
    }

    /** Approves the pending certification (or change of it) of the doctor with this phone. */
    public boolean approveDoctor(String phone) {
        synchronized (store) {
            return store.review(phone, true, "");
        }
    }

    /** Rejects the pending certification (or change of it) of the doctor with this phone. */
    public boolean rejectDoctor(String phone, String reason) {
        synchronized (store) {
            return store.review(phone, false, reason);
        }
    }

    /** The last SMS code sent to the phone (as written to the log), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            JsonObject c = store.sms.get(phone);
            return c == null ? null : J.str(c, "code");
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Server s = start(port);
        System.out.println("Set -Dtumourhelper.server=" + s.url() + " for the app. Admin: " + s.url()
                + "/admin/approve?phone=<phone>, /admin/reject?phone=<phone>&reason=<text>,"
                + " /admin/geneResult?patient=<id>&genes=<gene,...>. Ctrl-C stops.");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routes

    /** Registers a route under each base: on("login", h, LC) serves POST /1.1/functions/login. */
    void on(String name, Route h, String... bases) {
        for (String b : bases) {
            String p = b + name;
            if (p.endsWith("/")) {
                prefixed.put(p, h);
            } else {
                exact.put(p, h);
            }
        }
    }

    private Route find(Req r) {
        Route h = exact.get(r.path);
        if (h != null) {
            return h;
        }
        String best = null;
        for (String p : prefixed.keySet()) {
            if (r.path.startsWith(p) && (best == null || p.length() > best.length())) {
                best = p;
            }
        }
        if (best != null) {
            r.rest = r.path.substring(best.length());
            return prefixed.get(best);
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        Object answer;
        int code = 200;
        try {
            r.method = ex.getRequestMethod();
            String rawPath = ex.getRequestURI().getRawPath();
            r.path = URLDecoder.decode(rawPath.replace("+", "%2B"), "UTF-8").replaceAll("//+", "/");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                    String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
                    r.query.put(k, v);
                }
            }
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            r.raw = readAll(ex.getRequestBody());
            if (r.raw.length > 0 && !r.contentType.startsWith("image/") && !r.contentType.startsWith("multipart/")
                    && !r.contentType.startsWith("application/octet-stream")) {
                try {
                    JsonElement e = new JsonParser().parse(new String(r.raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) {
                        r.body = e.getAsJsonObject();
                    }
                } catch (RuntimeException notJson) {
                    // a form or text body: the routes read r.raw
                }
            }
            Route h = find(r);
            if (h == null) {
                code = 404;
                answer = J.obj("success", 0, "status", 1, "message", "no such path: " + r.path, "error", "no such path");
            } else {
                synchronized (store) {
                    answer = h.handle(r);
                }
            }
        } catch (Exception e) {
            code = 500;
            answer = J.obj("success", 0, "status", 1, "message", String.valueOf(e), "error", String.valueOf(e));
            log("error on " + r.path + ": " + e);
            e.printStackTrace();
        }
        byte[] out;
        String type;
        if (answer instanceof Raw) {
            code = ((Raw) answer).code;
            type = ((Raw) answer).type;
            out = ((Raw) answer).bytes;
        } else {
            type = "application/json; charset=utf-8";
            out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        String who = r.user == null ? "" : " [" + J.str(r.user, "mobilePhone") + "]";
        log(r.method + " " + r.path + who + " -> " + code + (answer instanceof Raw ? " " + type : " " + brief(answer)));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String brief(Object answer) {
        String s = GSON.toJson(answer);
        return s.length() > 160 ? s.substring(0, 160) + "..." : s;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    // ---------------------------------------------------------------- log

    /** Writes a line to target/server.log (or the file named by -Dtumourhelper.server.log) and stdout. */
    static void log(String line) {
        String l = new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " [server] " + line;
        synchronized (LOG_LOCK) {
            System.out.println(l);
            try {
                if (logFile == null) {
                    File f = new File(System.getProperty("tumourhelper.server.log", "target/server.log"));
                    File dir = f.getAbsoluteFile().getParentFile();
                    if (dir != null) {
                        dir.mkdirs();
                    }
                    logFile = new PrintStream(new FileOutputStream(f, true), true, "UTF-8");
                }
                logFile.println(l);
            } catch (IOException e) {
                // stdout still has the line
            }
        }
    }

    static List<String> list(String... s) {
        List<String> l = new ArrayList<>();
        for (String x : s) {
            l.add(x);
        }
        return l;
    }
}
