/*
 * Stand-in for the app's own servers (see Server.java): the drug catalogue (data.json "drugs"):
 * drug lists and usual doses, drug details and approvals, favourite drugs, products and the
 * stores that sell them (data.json "stores"), and regimen tags.
 */
package com.fenmefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import static com.fenmefen.server.Routes.auth;
import static com.fenmefen.server.Routes.data;
import static com.fenmefen.server.Routes.fail;
import static com.fenmefen.server.Routes.ok;
import static com.fenmefen.server.Server.LC;
import static com.fenmefen.server.Server.V6;
import static com.fenmefen.server.Server.V8;
import static com.fenmefen.server.Server.V81;

/**
 * Drug lookups all go through all() and byName, which takes the first catalogue drug whose name,
 * trade name or id equals the given string, or one of whose products has that id, so a product id
 * finds its drug. register binds each route name, per app version, to a handler built from these
 * helpers; most are wrapped in auth and get the signed-in user, while getDrugList, drug_seller and
 * stores get none. A favourite drug is marked or toggled in "drugFavs" under the drug's id through
 * Articles. drug_seller keeps only the stores that sell every requested drug, either directly or
 * as one of its products, and adds up the prices of the matched products. It then sorts the stores
 * by great-circle distance in metres, using the haversine formula on a 6371 km sphere; when the
 * request sends lat and lon both 0, the distance is null and those stores sort last.
 */
final class Drugs {
    private Drugs() {
    }

    static List<JsonObject> all(Store st) {
        return st.fixedObjs("drugs");
    }

    static JsonObject byName(Store st, String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (JsonObject d : all(st)) {
            if (J.str(d, "name").equals(name) || J.str(d, "tradeName").equals(name) || J.str(d, "id").equals(name)) {
                return d;
            }
            for (JsonObject p : J.objs(J.a(d, "products"))) {
                if (J.str(p, "id").equals(name)) {
                    return d;
                }
            }
        }
        return null;
    }

    static List<JsonObject> forCancer(Store st, String cancer) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : all(st)) {
            if (cancer == null || cancer.isEmpty() || J.strs(J.a(d, "cancers")).contains(cancer)) {
                l.add(d);
            }
        }
        return l;
    }

    /** The drug's usual dose as a regimen line. */
    static JsonObject defaultLine(JsonObject d) {
        JsonObject line = J.copy(J.o(d, "usual"));
        if (line == null) {
            line = new JsonObject();
        }
        line.addProperty("name", J.str(d, "name"));
        return line;
    }

    /** The drugs of the regimen that can be bought as products. */
    static JsonArray purchasable(Store st, JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject line : J.objs(J.a(p, "drugs"))) {
            JsonObject d = byName(st, J.str(line, "name"));
            if (d != null && J.a(d, "products").size() > 0 && !J.strs(a).contains(J.str(d, "name"))) {
                a.add(J.str(d, "name"));
            }
        }
        return a;
    }

    /** The tags regimens of the cancer are filed under (all when no cancer is given). */
    static List<String> tagsFor(Store st, String cancer) {
        List<String> l = new ArrayList<>();
        for (JsonObject p : st.fixedObjs("regimens")) {
            if ((cancer == null || cancer.isEmpty() || cancer.equals(J.str(p, "cancer"))) && !l.contains(Regimens.tag(p))) {
                l.add(Regimens.tag(p));
            }
        }
        return l;
    }

    /** The cycle of a drug's usual use in weeks ("3" for every 21 days), as the drug-use editor picks it. */
    static String weeks(JsonObject usual) {
        int days = J.i(usual, "interval1", 0);
        return days > 0 && days % 7 == 0 ? String.valueOf(days / 7) : J.str(usual, "interval");
    }

    /** DrugListAck.data: the catalogue's drugs with their usual doses, indexed by initial letter. */
    static JsonObject drugUseList(Store st) {
        TreeMap<String, List<JsonObject>> byChar = new TreeMap<>();
        for (JsonObject d : all(st)) {
            byChar.computeIfAbsent(J.str(d, "initial", "#"), k -> new ArrayList<>()).add(d);
        }
        JsonArray uses = new JsonArray(), chars = new JsonArray(), names = new JsonArray(), index = new JsonArray();
        int i = 0;
        for (String c : byChar.keySet()) {
            chars.add(c);
            index.add(J.obj("index", i, "char", c));
            boolean first = true;
            for (JsonObject d : byChar.get(c)) {
                JsonObject u = J.o(d, "usual");
                uses.add(J.obj("char", c, "dosage", J.num(u, "dosage", 0), "formula", J.i(u, "formula", 1),
                        "interval", weeks(u), "interval1", J.i(u, "interval1", 0), "interval2", J.i(u, "interval2", 0),
                        "name", J.str(d, "name"), "route", J.str(u, "route"), "remark", J.str(u, "remark"),
                        "showHeader", first ? 1 : 0, "sortIndex", c, "unit", J.str(u, "unit"), "time", J.str(u, "time"),
                        "cycles", "", "order", i));
                names.add(J.str(d, "name"));
                first = false;
                i++;
            }
        }
        return J.obj("charIndex", index, "drugs", names, "chars", chars, "drugUses", uses);
    }

    static boolean isFav(Store st, JsonObject u, JsonObject d) {
        return Articles.marked(st, "drugFavs", u, J.str(d, "id"));
    }

    /** TradeDrug.Brief of a product (or of the drug itself when it has none). */
    static JsonObject brief(Store st, JsonObject d, JsonObject p, JsonObject u) {
        JsonObject src = p == null ? d : p;
        return J.obj("id", J.str(src, "id"), "keyword", J.str(d, "name"), "tradeName", J.str(src, "tradeName"),
                "commonName", J.str(d, "name"), "vendor", J.str(src, "vendor"), "retailPrice", J.str(src, "price"),
                "pack", J.i(d, "pack", 1), "packUnit", J.str(d, "packUnit"), "component", J.num(d, "component", 0),
                "componentUnit", J.str(d, "componentUnit"), "type", J.i(d, "inCatalogue", 0), "isFav", u != null && isFav(st, u, d) ? 1 : 0,
                "spec", J.str(src, "spec"), "putchasable", J.a(d, "products").size() > 0 ? 1 : 0);
    }

    /** What the drug is approved for: its cancers. */
    static String indication(JsonObject d) {
        return String.join("、", J.strs(J.a(d, "cancers")));
    }

    /** DrugDetail of the old drug screen. */
    static JsonObject detail(Store st, JsonObject d, JsonObject u) {
        return J.obj("IU", "", "approvalNumber", J.str(d, "approvalNumber"), "bias", J.str(d, "tradeName"),
                "cancer", J.a(d, "cancers").deepCopy(), "category", J.str(d, "category"), "commonName", J.str(d, "name"),
                "component", J.num(d, "component", 0), "componentUnit", J.str(d, "componentUnit"), "condition", indication(d),
                "delivery_pack", J.str(d, "packUnit"), "domesticListing", 1, "engName", J.str(d, "nameEn"), "id", J.str(d, "id"),
                "image", "", "inCatalogue", J.i(d, "inCatalogue", 0), "isFav", u != null && isFav(st, u, d) ? 1 : 0,
                "keyword", J.str(d, "name"), "md5", "", "name", J.str(d, "name"), "nameEn", J.str(d, "nameEn"),
                "packUnit", J.str(d, "packUnit"), "retailPrice", J.num(d, "price", 0), "shopPrice", J.num(d, "price", 0),
                "spec", J.str(d, "spec"), "tradeName", J.str(d, "tradeName"), "usage", J.str(d, "usage"),
                "vendor", J.str(d, "vendor"), "url", "", "icon", "", "seller", "");
    }

    /** The v9 approval record (network.model.DrugDetail), with the articles about the drug per indication. */
    static JsonObject approval(Store st, JsonObject d) {
        JsonArray indications = new JsonArray();
        for (String c : J.strs(J.a(d, "cancers"))) {
            JsonArray arts = new JsonArray();
            for (JsonObject a : Articles.all(st)) {
                if (J.str(a, "drug").contains(J.str(d, "name")) && J.str(a, "cancer").equals(c)) {
                    String url = Articles.pageUrl(st, J.str(a, "id"));
                    arts.add(J.obj("share_url", url, "title", J.any(a, "title_cn", "title"), "url", url, "link", J.str(a, "link")));
                }
            }
            indications.add(J.obj("indication", c, "articles", arts));
        }
        return J.obj("alternations", new JsonArray(), "approval_date", J.str(d, "approvalDate"),
                "approval_number", J.str(d, "approvalNumber"), "approval_type", "", "approval_url", "",
                "assurance", J.i(d, "inCatalogue", 0) == 1 ? "医保乙类" : "非医保", "categories", J.arr(J.str(d, "category")),
                "combine_with", "", "common_name_cn", J.str(d, "name"), "common_name_en", J.str(d, "nameEn"),
                "createdAt", J.str(d, "approvalDate"), "critical_trials", new JsonArray(), "disease", indication(d),
                "dosageForm", J.str(d, "form"), "drug_id", J.str(d, "id"), "image_url", "", "indication", indication(d),
                "indications", indications, "ingredient", J.str(d, "nameEn"), "manual_download", "", "manual_filename", "",
                "objectId", J.str(d, "id"), "price", J.str(d, "price"), "review_download", "", "review_filename", "",
                "specification", J.str(d, "spec"), "targets", J.a(d, "targets").deepCopy(), "trade_name", J.str(d, "tradeName"),
                "updatedAt", J.str(d, "approvalDate"), "usage", J.str(d, "usage"), "vendor", J.str(d, "vendor"));
    }

    /** Regimens that use the drug (FavDrugAck.data.presList). */
    static JsonArray regimensWith(Store st, JsonObject d) {
        JsonArray a = new JsonArray();
        for (JsonObject p : st.fixedObjs("regimens")) {
            for (JsonObject line : J.objs(J.a(p, "drugs"))) {
                if (J.str(line, "name").equals(J.str(d, "name"))) {
                    a.add(J.obj("presId", J.str(p, "id"), "name", J.str(p, "name"), "cancer", J.str(p, "cancer"),
                            "cancerSon", J.str(p, "cancerSon"), "tag", Regimens.tag(p), "showTag", 1));
                    break;
                }
            }
        }
        return a;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    static void register(Server s) {
        Store st = s.store;

        // the catalogue with usual doses, for building a custom regimen
        s.on("getDrugList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : all(st)) {
                JsonObject u = J.o(d, "usual");
                list.add(J.obj("name", J.str(d, "name"), "dosage", J.num(u, "dosage", 0), "unit", J.str(u, "unit"),
                        "route", J.str(u, "route"), "time", J.str(u, "time"), "formula", J.i(u, "formula", 1),
                        "interval", J.str(u, "interval"), "interval1", J.i(u, "interval1", 0), "interval2", J.i(u, "interval2", 0),
                        "remark", J.str(u, "remark")));
            }
            return ok("drugList", list);
        }, LC);

        s.on("drug/detail", auth(st, (r, u) -> {
            JsonObject d = byName(st, J.any(r.body, "id", "name"));
            return d == null ? fail("没有这个药品") : data(detail(st, d, u));
        }), V81, V8);

        s.on("drug/fav", auth(st, (r, u) -> {
            JsonObject d = byName(st, J.any(r.body, "id", "name"));
            if (d == null) {
                return fail("没有这个药品");
            }
            boolean now = Articles.toggle(st, "drugFavs", u, J.str(d, "id"), "drug");
            return ok("message", now ? "已加入常用外购药品" : "已移出常用外购药品",
                    "data", J.obj("isFav", now ? 1 : 0, "presList", now ? regimensWith(st, d) : new JsonArray()));
        }), V81, V8);

        s.on("drug/myfav", auth(st, (r, u) -> {
            String me = J.str(u, "objectId");
            JsonArray a = new JsonArray();
            for (JsonObject f : st.where("drugFavs", x -> me.equals(J.str(x, "user")))) {
                JsonObject d = byName(st, J.str(f, "ref"));
                if (d != null) {
                    a.add(brief(st, d, null, u));
                }
            }
            return data(a);
        }), V8, V81);

        // regimens saved to favourites from a drug's page
        s.on("prescription/fav", auth(st, (r, u) -> {
            List<String> favs = J.strs(J.a(u, "favoritePrescriptions"));
            for (String id : J.strs(J.a(r.body, "ids"))) {
                if (Regimens.find(st, id) != null && !favs.contains(id)) {
                    favs.add(id);
                }
            }
            u.add("favoritePrescriptions", J.arrOf(favs));
            return J.obj("success", 1, "status", 0, "message", "已收藏");
        }), V81, V8);

        // the products a drug can be bought as
        s.on("get_commodity", auth(st, (r, u) -> {
            JsonObject d = byName(st, J.any(r.body, "name", "id"));
            JsonArray a = new JsonArray();
            if (d != null) {
                for (JsonObject p : J.objs(J.a(d, "products"))) {
                    a.add(brief(st, d, p, u));
                }
            }
            return data(a);
        }), V8, V81);

        // stores selling the drugs, nearest first
        // (the request carries no token)
        s.on("drug_seller", r -> {
            List<String> wanted = J.strs(J.a(r.body, "drugs"));
            double lat = J.num(r.body, "lat", 0), lon = J.num(r.body, "lon", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject store : st.fixedObjs("stores")) {
                List<String> sells = J.strs(J.a(store, "products"));
                double price = 0;
                boolean all = true;
                for (String w : wanted) {
                    JsonObject d = byName(st, w);
                    String pid = w;
                    if (d != null && !sells.contains(w)) {
                        for (JsonObject p : J.objs(J.a(d, "products"))) {
                            if (sells.contains(J.str(p, "id"))) {
                                pid = J.str(p, "id");
                            }
                        }
                    }
                    if (!sells.contains(pid)) {
                        all = false;
                    } else if (d != null) {
                        for (JsonObject p : J.objs(J.a(d, "products"))) {
                            if (J.str(p, "id").equals(pid)) {
                                price += J.num(p, "price", 0);
                            }
                        }
                    }
                }
                if (!all) {
                    continue;
                }
                Integer dist = lat == 0 && lon == 0 ? null
                        : (int) Math.round(distanceKm(lat, lon, J.num(store, "latitude", 0), J.num(store, "longitude", 0)) * 1000);
                JsonObject o = J.obj("address", J.str(store, "address"), "name", J.str(store, "name"), "phone", J.str(store, "phone"),
                        "distance", dist, "tags", J.a(store, "tags").deepCopy(), "price", String.format("%.2f", price));
                found.add(o);
            }
            found.sort((a, b) -> Integer.compare(J.i(a, "distance", Integer.MAX_VALUE), J.i(b, "distance", Integer.MAX_VALUE)));
            return data(J.arrOf(found));
        }, V81, V8);
        s.on("stores", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject store : st.fixedObjs("stores")) {
                a.add(J.obj("address", J.str(store, "address"), "name", J.str(store, "name"), "phone", J.str(store, "phone"),
                        "distance", null, "tags", J.a(store, "tags").deepCopy(), "price", ""));
            }
            return data(a);
        }, V8, V81);

        // a drug's trade detail (TradeDrug.Detail)
        s.on("drug", auth(st, (r, u) -> {
            JsonObject d = byName(st, J.any(r.body, "id", "name", "keyword"));
            if (d == null) {
                return fail("没有这个药品");
            }
            return data(J.obj("id", J.str(d, "id"), "vendor", J.str(d, "vendor"), "commonName", J.str(d, "name"),
                    "tradeName", J.str(d, "tradeName"), "engName", J.str(d, "nameEn"), "approvalNumber", J.str(d, "approvalNumber"),
                    "pack", J.i(d, "pack", 1), "packUnit", J.str(d, "packUnit"), "component", J.num(d, "component", 0),
                    "componentUnit", J.str(d, "componentUnit"), "usage", J.str(d, "usage"), "condition", indication(d),
                    "retailPrice", J.num(d, "price", 0), "domesticListing", "1", "componentDesc", "", "isFav", isFav(st, u, d) ? 1 : 0,
                    "favs", Articles.count(st, "drugFavs", J.str(d, "id")), "inCatalogue", J.i(d, "inCatalogue", 0), "spec", J.str(d, "spec")));
        }), V6);
    }
}
