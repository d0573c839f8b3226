/*
 * Stand-in for the app's own servers (see Server.java): what the server holds. The fixed data
 * (cancers, drugs, regimens, articles, trials, hospitals, departments, side effects, gene tests,
 * staging tables, ...) comes from data.json; what the app sends (users, patients, records,
 * favourites, comments, ...) is kept in memory tables of JSON objects; uploads go to a temp dir.
 */
package com.fenmefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    final Server server;
    /** The fixed data of data.json. */
    final JsonObject data;
    String dataSource = "";
    /** Tables of what the app has sent: name -> rows. Every row has objectId, createdAt, updatedAt. */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** phone -> {code, time}: the SMS codes sent. */
    final Map<String, JsonObject> sms = new LinkedHashMap<>();
    /** token -> user objectId. */
    final Map<String, String> tokens = new HashMap<>();
    final Path files;
    private final SecureRandom random = new SecureRandom();
    private long seq = 0;

    Store(Server server) throws IOException {
        this.server = server;
        this.data = load();
        this.files = Files.createTempDirectory("tumourhelper-server-files");
        this.files.toFile().deleteOnExit();
    }

    /** data.json from -Dtumourhelper.server.data, else stubs/com/fenmefen/server/data.json, else the class path. */
    private JsonObject load() throws IOException {
        List<File> tries = new ArrayList<>();
        String prop = System.getProperty("tumourhelper.server.data");
        if (prop != null && !prop.isEmpty()) {
            tries.add(new File(prop));
        }
        tries.add(new File("stubs/com/fenmefen/server/data.json"));
        tries.add(new File("../stubs/com/fenmefen/server/data.json"));
        for (File f : tries) {
            if (f.isFile()) {
                dataSource = f.getPath();
                return new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        InputStream in = Store.class.getResourceAsStream("data.json");
        if (in != null) {
            try (InputStreamReader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                dataSource = "class path";
                return new JsonParser().parse(rd).getAsJsonObject();
            }
        }
        throw new IOException("data.json not found (working directory " + new File(".").getAbsolutePath()
                + "; set -Dtumourhelper.server.data=<path>)");
    }

    void close() {
        File[] fs = files.toFile().listFiles();
        if (fs != null) {
            for (File f : fs) {
                f.delete();
            }
        }
        files.toFile().delete();
    }

    // ------------------------------------------------------------ fixed data

    JsonArray fixed(String name) {
        return J.a(data, name);
    }

    List<JsonObject> fixedObjs(String name) {
        return J.objs(fixed(name));
    }

    JsonObject fixedById(String name, String id) {
        for (JsonObject o : fixedObjs(name)) {
            if (J.str(o, "id").equals(id) || J.str(o, "objectId").equals(id)) {
                return o;
            }
        }
        return null;
    }

    // ------------------------------------------------------------ tables

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject insert(String name, JsonObject row) {
        String now = now();
        if (!J.has(row, "objectId")) {
            row.addProperty("objectId", newId());
        }
        row.addProperty("createdAt", now);
        row.addProperty("updatedAt", now);
        table(name).add(row);
        return row;
    }

    JsonObject get(String name, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (JsonObject o : table(name)) {
            if (id.equals(J.str(o, "objectId"))) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : table(name)) {
            if (p.test(o)) {
                l.add(o);
            }
        }
        return l;
    }

    JsonObject first(String name, Predicate<JsonObject> p) {
        for (JsonObject o : table(name)) {
            if (p.test(o)) {
                return o;
            }
        }
        return null;
    }

    boolean remove(String name, Predicate<JsonObject> p) {
        return table(name).removeIf(p);
    }

    void touch(JsonObject row) {
        row.addProperty("updatedAt", now());
    }

    /** Newest first by createdAt. */
    static List<JsonObject> newestFirst(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject o) -> J.str(o, "createdAt")).thenComparing(o -> J.str(o, "objectId")).reversed());
        return l;
    }

    String newId() {
        seq++;
        return String.format("%013x%011x", System.currentTimeMillis(), seq);
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ------------------------------------------------------------ users

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = tokens.get(token);
        return id == null ? null : get("users", id);
    }

    JsonObject userByPhone(String phone) {
        return first("users", u -> phone.equals(J.str(u, "mobilePhone")));
    }

    JsonObject user(String id) {
        return get("users", id);
    }

    /** Issues a new session token for the user (earlier tokens stay valid until logout). */
    String login(JsonObject user) {
        String t = newToken();
        tokens.put(t, J.str(user, "objectId"));
        user.addProperty("token", t);
        action(user, "login", "", 0);
        return t;
    }

    void logout(String token) {
        tokens.remove(token);
    }

    /** Records an action of the doctor's own; credit points are counted from these (Credit). */
    JsonObject action(JsonObject user, String kind, String ref, int jf) {
        return insert("actions", J.obj("user", J.str(user, "objectId"), "kind", kind, "ref", ref, "jf", jf, "date", today()));
    }

    /** The review of a doctor's certification, done by the company: approveDoctor / rejectDoctor. */
    boolean review(String phone, boolean approve, String reason) {
        JsonObject u = userByPhone(phone);
        if (u == null) {
            Server.log("review: no user with phone " + phone);
            return false;
        }
        JsonObject v = J.o(u, "verify");
        String state = J.str(v, "result");
        String next;
        if ("certificating".equals(state)) {
            next = approve ? "certificate_true" : "certificate_false";
        } else if ("changing".equals(state)) {
            next = approve ? "change_true" : "change_false";
        } else {
            Server.log("review: " + phone + " has nothing under review (" + state + ")");
            return false;
        }
        v.addProperty("result", next);
        v.addProperty("reason", reason == null ? "" : reason);
        v.addProperty("reviewedAt", now());
        JsonObject pending = J.o(u, "pending");
        if (approve && pending != null) {
            for (String k : pending.keySet()) {
                if (!k.equals("token")) {
                    u.add(k, pending.get(k).deepCopy());
                }
            }
            u.remove("pending");
            action(u, "verify", "", 0);
        }
        touch(u);
        String text = approve ? "您的医生认证资料已审核通过" : "您的医生认证资料未通过审核" + (reason == null || reason.isEmpty() ? "" : "：" + reason);
        insert("todos", J.obj("doctor", J.str(u, "objectId"), "key", "verify:" + now(), "category", "通知", "title", "医生认证",
                "alert", text, "body", J.obj("url", server.url() + "/web/help"), "status", 0, "patient", "", "use", "",
                "timestamp", (double) (System.currentTimeMillis() / 1000)));
        Server.log("review: " + phone + " " + state + " -> " + next);
        return true;
    }

    static boolean certified(JsonObject user) {
        String r = J.str(J.o(user, "verify"), "result");
        return r.equals("certificate_true") || r.equals("change_true") || r.equals("change_false") || r.equals("changing");
    }

    static JsonElement orEmpty(JsonElement e) {
        return e == null ? new JsonArray() : e;
    }
}
