/*
 * Stand-in for the app's own servers (see Server.java): the cancer list and the doctor's
 * favourites (cancers and regimens).
 */
package com.fenmefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.fenmefen.server.Routes.auth;
import static com.fenmefen.server.Routes.fail;
import static com.fenmefen.server.Routes.ok;
import static com.fenmefen.server.Server.LC;
import static com.fenmefen.server.Server.V1;
import static com.fenmefen.server.Server.V6;

final class Catalog {
    private Catalog() {
    }

    static List<JsonObject> cancers(Store st) {
        return st.fixedObjs("cancers");
    }

    static JsonObject cancer(Store st, String name) {
        for (JsonObject c : cancers(st)) {
            if (J.str(c, "name").equals(name)) {
                return c;
            }
        }
        return null;
    }

    static List<String> favCancers(JsonObject u) {
        return J.strs(J.a(u, "interestCancers"));
    }

    static void register(Server s) {
        Store st = s.store;

        // CancerBean: categories with their cancers; typeName "分期" keeps the cancers with a staging table
        s.on("getCancerList", auth(st, (r, u) -> {
            boolean staging = "分期".equals(r.s("typeName"));
            List<String> fav = favCancers(u);
            Map<String, JsonArray> byCat = new LinkedHashMap<>();
            for (String cat : J.strs(st.fixed("cancerCategories"))) {
                byCat.put(cat, new JsonArray());
            }
            for (JsonObject c : cancers(st)) {
                String name = J.str(c, "name");
                if (staging && Staging.tables(st, name).isEmpty()) {
                    continue;
                }
                byCat.computeIfAbsent(J.str(c, "category"), k -> new JsonArray()).add(J.obj("name", name, "isCategory", 0,
                        "favorite", fav.contains(name) ? 1 : 0, "category", J.str(c, "category"), "version", J.str(c, "version")));
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byCat.entrySet()) {
                if (e.getValue().size() > 0) {
                    list.add(J.obj("name", e.getKey(), "sonList", e.getValue()));
                }
            }
            return ok("cancerList", list);
        }), V1);

        // FavoriteBean: [0] the followed cancers, [1] the favourite regimens
        Server.Route getFavorite = auth(st, (r, u) -> favoriteBean(st, u));
        s.on("getFavorite", getFavorite, LC, V6);

        // doFavorite: act add/remove of a cancer (name) or a regimen (prescriptionId)
        s.on("doFavorite", auth(st, (r, u) -> {
            String act = r.s("act");
            String pid = r.s("prescriptionId");
            String name = r.s("name");
            if (st.get("articlePres", pid) != null) {
                // a regimen a doctor attached to an article: favourited as favArticlePres does, with its points rule
                if (!"add".equals(act)) {
                    Articles.unfavArticlePres(st, u, pid);
                    return ok();
                }
                String refusal = Articles.addFavArticlePres(st, u, pid);
                return refusal == null ? ok() : fail(refusal);
            } else if (!pid.isEmpty()) {
                JsonArray favs = J.a(u, "favoritePrescriptions");
                JsonArray keep = new JsonArray();
                for (String p : J.strs(favs)) {
                    if (!p.equals(pid)) {
                        keep.add(p);
                    }
                }
                if ("add".equals(act)) {
                    if (Regimens.find(st, pid) == null) {
                        return fail("没有这个方案");
                    }
                    keep.add(pid);
                }
                u.add("favoritePrescriptions", keep);
            } else if (!name.isEmpty()) {
                List<String> fav = favCancers(u);
                fav.remove(name);
                if ("add".equals(act)) {
                    fav.add(name);
                }
                u.add("interestCancers", J.arrOf(fav));
            } else {
                return fail("缺少收藏内容");
            }
            st.touch(u);
            return ok();
        }), LC);

        s.on("updateFavoriteCancers", auth(st, (r, u) -> {
            List<String> fav = new ArrayList<>();
            for (String c : J.strs(J.a(r.body, "cancers"))) {
                if (!c.isEmpty() && !fav.contains(c)) {
                    fav.add(c);
                }
            }
            u.add("interestCancers", J.arrOf(fav));
            st.touch(u);
            return J.obj("success", 1, "count", fav.size());
        }), V6, LC);
    }

    static JsonObject favoriteBean(Store st, JsonObject u) {
        JsonArray cancers = new JsonArray();
        for (String c : favCancers(u)) {
            cancers.add(J.obj("typeName", "病种", "type", "cancer", "name", c, "cancer", c, "prescriptionId", ""));
        }
        JsonArray pres = new JsonArray();
        for (String pid : J.strs(J.a(u, "favoritePrescriptions"))) {
            JsonObject p = Regimens.find(st, pid);
            if (p == null) {
                continue;
            }
            String type = Regimens.typeFor(p, u);
            pres.add(J.obj("typeName", Regimens.typeName(type), "type", type, "name", Regimens.title(p),
                    "cancer", J.str(p, "cancer"), "prescriptionId", pid, "id", pid, "jf", Regimens.priceFor(st, p, u)));
        }
        JsonArray list = new JsonArray();
        list.add(J.obj("typeName", "病种", "list", cancers));
        list.add(J.obj("typeName", "方案", "list", pres));
        return ok("favoriteList", list);
    }
}
