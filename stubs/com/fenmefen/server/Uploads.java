/*
 * Stand-in for the file storage the app uploads photos to (was https://api.leancloud.cn/1.1/files/,
 * now <server>/1.1/files/): POST /1.1/files/<name> keeps the bytes in the server's temp dir and
 * answers their URL; GET /1.1/files/<id>/<name> serves them back.
 */
package com.fenmefen.server;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;

final class Uploads {
    private Uploads() {
    }

    static void register(Server s) {
        Store st = s.store;
        s.on("", r -> {
            String rest = r.rest;
            if ("GET".equals(r.method)) {
                String id = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
                JsonObject f = st.get("files", id);
                if (f == null) {
                    return new Server.Raw(404, "text/plain; charset=utf-8", "no such file".getBytes("UTF-8"));
                }
                return new Server.Raw(200, J.str(f, "mime"), Files.readAllBytes(st.files.resolve(J.str(f, "objectId"))));
            }
            if (r.raw.length == 0) {
                return Routes.fail("empty file");
            }
            String name = rest.isEmpty() ? "file" : rest.replaceAll("[^A-Za-z0-9._-]", "_");
            JsonObject f = st.insert("files", J.obj("name", name, "size", r.raw.length,
                    "mime", r.contentType.isEmpty() || r.contentType.equals("null") ? "application/octet-stream" : r.contentType));
            String id = J.str(f, "objectId");
            Path p = st.files.resolve(id);
            Files.write(p, r.raw);
            String url = s.url() + "/1.1/files/" + id + "/" + name;
            f.addProperty("url", url);
            Server.log("upload " + name + " (" + r.raw.length + " bytes) -> " + url);
            return J.obj("objectId", id, "url", url, "name", name, "size", r.raw.length, "createdAt", J.str(f, "createdAt"),
                    "success", 1);
        }, "/1.1/files/");
    }

    /** Saves bytes (e.g. the parts of a multipart upload) as a file and answers its URL. */
    static String keep(Server s, byte[] bytes, String name, String mime) throws java.io.IOException {
        Store st = s.store;
        JsonObject f = st.insert("files", J.obj("name", name, "size", bytes.length, "mime", mime));
        Files.write(st.files.resolve(J.str(f, "objectId")), bytes);
        String url = s.url() + "/1.1/files/" + J.str(f, "objectId") + "/" + name;
        f.addProperty("url", url);
        return url;
    }
}
