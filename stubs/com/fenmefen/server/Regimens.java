/*
 * Stand-in for the app's own servers (see Server.java): chemotherapy regimens. The standard ones
 * (by cancer, stage and tags, with their drugs and doses) come from data.json "regimens"; doctors'
 * custom regimens are kept as they are saved. Viewing another doctor's published regimen costs
 * its price in credit points (data.json "rules".viewOthersPrescription) once, paid from points
 * the viewer has earned (Credit); until then its drugs are not given out.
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
import static com.fenmefen.server.Server.ROOT;
import static com.fenmefen.server.Server.V2;
import static com.fenmefen.server.Server.V3;
import static com.fenmefen.server.Server.V4;
import static com.fenmefen.server.Server.V5;
import static com.fenmefen.server.Server.V6;
import static com.fenmefen.server.Server.V7;
import static com.fenmefen.server.Server.V8;

final class Regimens {
    private Regimens() {
    }

    // ------------------------------------------------------------ lookups

    /** A standard regimen (data.json) or a custom one, by id. */
    static JsonObject find(Store st, String id) {
        JsonObject p = st.fixedById("regimens", id);
        return p != null ? p : st.get("customPrescriptions", id);
    }

    static String id(JsonObject p) {
        return J.any(p, "id", "objectId");
    }

    static boolean custom(JsonObject p) {
        return J.has(p, "creator");
    }

    /** standard / custom (the doctor's own) / others (another doctor's). */
    static String typeFor(JsonObject p, JsonObject u) {
        if (!custom(p)) {
            return "standard";
        }
        return J.str(p, "creator").equals(J.str(u, "objectId")) ? "custom" : "others";
    }

    static String typeName(String type) {
        return type.equals("standard") ? "标准方案" : type.equals("custom") ? "自定义方案" : "其他医生方案";
    }

    /**
     * The dose formula of a custom regimen's drug line, which the app sends without one, from its
     * unit: per body surface area (1), AUC by creatinine clearance (2), per kg (3), fixed (4).
     */
    static int formulaOf(String unit) {
        if (unit.contains("AUC")) {
            return 2;
        }
        if (unit.contains("/m²")) {
            return 1;
        }
        return unit.contains("/kg") ? 3 : 4;
    }

    /** The unit of a dose worked out from a dosage in this unit: mg for mg/m², mg/kg, AUC (Calvert) or mg; U for U/m². */
    static String doseUnit(String unit) {
        return formulaOf(unit) == 2 ? "mg" : unit.split("[/ ]")[0];
    }

    static String title(JsonObject p) {
        return J.str(p, "name");
    }

    /** The tag a regimen is filed under: stage/tag1/tag2[/tag3] (what the app sends back as tag_name). */
    static String tag(JsonObject p) {
        if (custom(p)) {
            return J.str(p, "tag");
        }
        String t = J.str(p, "stage") + "/" + J.str(p, "tag1") + "/" + J.str(p, "tag2");
        return J.str(p, "tag3").isEmpty() ? t : t + "/" + J.str(p, "tag3");
    }

    static String cancerOf(JsonObject p) {
        return J.str(p, "cancerSon").isEmpty() ? J.str(p, "cancer") : J.str(p, "cancerSon");
    }

    static boolean isFav(JsonObject p, JsonObject u) {
        return u != null && J.strs(J.a(u, "favoritePrescriptions")).contains(id(p));
    }

    static int favs(Store st, JsonObject p) {
        String id = id(p);
        return st.where("users", x -> J.strs(J.a(x, "favoritePrescriptions")).contains(id)).size();
    }

    /** What viewing the regimen still costs the user: 0 for standard, own or already paid ones. */
    static int priceFor(Store st, JsonObject p, JsonObject u) {
        if (!"others".equals(typeFor(p, u))) {
            return 0;
        }
        if (J.strs(J.a(u, "boughtPrescriptions")).contains(id(p))) {
            return 0;
        }
        return J.i(J.o(st.data, "rules"), "viewOthersPrescription", 1000);
    }

    static List<JsonObject> standards(Store st, String cancer, boolean old) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : st.fixedObjs("regimens")) {
            boolean isOld = p.has("old") && p.get("old").getAsBoolean();
            if (isOld == old && (cancer.isEmpty() || cancer.equals(J.str(p, "cancer")) || cancer.equals(J.str(p, "cancerSon")))) {
                l.add(p);
            }
        }
        return l;
    }

    // ------------------------------------------------------------ shapes

    /** A drug line of a regimen (PrescriptionEventBean.ListBean). */
    static JsonObject drugLine(JsonObject d) {
        JsonObject o = J.obj("name", J.str(d, "name"), "dosage", J.str(d, "dosage"), "unit", J.str(d, "unit"),
                "unit2", J.str(d, "unit2").isEmpty() ? doseUnit(J.str(d, "unit")) : J.str(d, "unit2"), "route", J.str(d, "route"), "time", J.str(d, "time"),
                "interval", J.str(d, "interval"), "interval1", J.i(d, "interval1", 0), "interval2", J.i(d, "interval2", 0),
                "formula", J.i(d, "formula", 1), "remark", J.str(d, "remark"), "remark1", J.str(d, "remark1"),
                "remark2", J.str(d, "remark2"), "trueDosage", J.str(d, "trueDosage"), "cycles", J.str(d, "cycles"),
                "result", J.str(d, "result"));
        return o;
    }

    static JsonArray drugLines(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject d : J.objs(J.a(p, "drugs"))) {
            a.add(drugLine(d));
        }
        return a;
    }

    /** A standard regimen in a list (Prescription2Bean...ListBean). */
    static JsonObject listBean(Store st, JsonObject p, JsonObject u) {
        JsonArray cts = new JsonArray();
        for (JsonObject t : Trials.forRegimen(st, p)) {
            cts.add(Trials.brief(st, t));
        }
        return J.obj("id", id(p), "prescriptionId", id(p), "cancer", J.str(p, "cancer"), "cancerSon", J.str(p, "cancerSon"),
                "stage", J.str(p, "stage"), "tag", tag(p), "tag1", J.str(p, "tag1"), "tag2", J.str(p, "tag2"),
                "nameNum", J.str(p, "nameNum"), "nameTitle", title(p), "name", title(p),
                "prescriptionVersion", J.str(p, "version"), "version", J.str(p, "version"), "remark", J.str(p, "remark"),
                "favorite", isFav(p, u) ? 1 : 0, "literatures", J.a(p, "literatures").deepCopy(),
                "literature", J.a(p, "literatures").deepCopy(), "ctList", cts, "type", 1, "category", "standard");
    }

    /** A custom regimen in a list (PrescriptionCustomListBean.MyListBean / OthersListBean). */
    static JsonObject customBean(Store st, JsonObject p, JsonObject u) {
        JsonObject author = st.user(J.str(p, "creator"));
        return J.obj("id", id(p), "prescriptionId", id(p), "name", title(p), "remark", J.str(p, "remark"),
                "cancer", J.str(p, "cancer"), "tag", J.str(p, "tag"), "likes", J.a(p, "likes").size(),
                "favorite", isFav(p, u) ? 1 : 0, "jf", priceFor(st, p, u), "publish", J.i(p, "publish", 0),
                "doctorName", J.any(author, "name", "nickName"), "doctorTitle", J.str(author, "title"),
                "doctorHospital", J.str(author, "hospital"), "date", J.str(p, "createdAt"), "type", 2, "category", "custom");
    }

    /** A whole regimen (PrescriptionEventBean), its drugs withheld while it is not paid for. */
    static JsonObject event(Store st, JsonObject p, JsonObject u) {
        int price = priceFor(st, p, u);
        JsonObject o = ok("prescriptionId", id(p), "id", id(p), "name", title(p), "title", title(p), "nameTitle", title(p),
                "nameNum", J.str(p, "nameNum"), "cancer", J.str(p, "cancer"), "cancerSon", J.str(p, "cancerSon"),
                "stage", J.str(p, "stage"), "tag", tag(p), "version", J.str(p, "version"),
                "prescriptionVersion", J.str(p, "version"), "remark", J.str(p, "remark"), "lastRemark", J.str(p, "remark"),
                "isFav", isFav(p, u) ? 1 : 0, "favs", favs(st, p), "isMine", "custom".equals(typeFor(p, u)) ? 1 : 0,
                "likes", J.a(p, "likes").size(), "jf", price, "type", typeFor(p, u),
                "literatures", J.a(p, "literatures").deepCopy(), "cycles", J.str(p, "cycles"), "interval", J.str(p, "interval"),
                "list", price > 0 ? new JsonArray() : drugLines(p), "subList", new JsonArray(), "beginTime", "", "nextTime", "",
                "sideEffects", Outcomes.sideEffectStats(st, id(p)), "overallResponses", Outcomes.responseStats(st, id(p)));
        if (price > 0) {
            o.addProperty("message", "查看此方案需要消耗" + price + "积分");
            o.addProperty("error", "查看此方案需要消耗" + price + "积分");
        }
        return o;
    }

    // ------------------------------------------------------------ routes

    static void register(Server s) {
        Store st = s.store;

        // the regimen tree of a cancer: stage > tag1 > tag2 (> tag3) > regimens; a cancer with
        // sub-cancers answers those (type 1)
        Server.Route byCancer = auth(st, (r, u) -> {
            String cancer = J.any(r.body, "keyword", "cancer");
            JsonObject c = Catalog.cancer(st, cancer);
            if (c != null && J.a(c, "sons").size() > 0) {
                JsonArray sons = new JsonArray();
                for (String son : J.strs(J.a(c, "sons"))) {
                    sons.add(J.obj("name", son));
                }
                return ok("type", 1, "sonList", sons, "prescriptionList", new JsonArray());
            }
            return ok("type", 2, "sonList", new JsonArray(), "prescriptionList", tree(st, standards(st, cancer, false), u));
        });
        s.on("getPrescriptionsByCancer", byCancer, V6);

        s.on("getPrescriptionsByTag", auth(st, (r, u) -> {
            String cancer = J.any(r.body, "keyword", "cancer");
            String tag = r.s("tag");
            JsonArray list = new JsonArray();
            for (JsonObject p : standards(st, cancer, false)) {
                if (tag.isEmpty() || tag(p).equals(tag) || tag(p).startsWith(tag + "/")) {
                    list.add(listBean(st, p, u));
                }
            }
            return J.obj("success", 1, "count", list.size(), "list", list);
        }), V6);

        Server.Route old = auth(st, (r, u) -> {
            String cancer = J.any(r.body, "keyword", "cancer");
            Map<String, JsonArray> byTag = new LinkedHashMap<>();
            String version = "";
            for (JsonObject p : standards(st, cancer, true)) {
                byTag.computeIfAbsent(tag(p), k -> new JsonArray()).add(listBean(st, p, u));
                version = J.str(p, "version");
            }
            JsonArray groups = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byTag.entrySet()) {
                groups.add(J.obj("tagName", e.getKey(), "list", e.getValue()));
            }
            return ok("prescriptionVersion", version, "prescriptionList", groups);
        });
        s.on("getOldPrescription", old, V5, V6);

        // trials of new drugs for the cancer and tag (those a trial fits; one that names none fits every tag), grouped by drug
        s.on("getCtsByTag", auth(st, (r, u) -> {
            String cancer = J.any(r.body, "cancer", "keyword"), tag = r.s("tag");
            Map<String, JsonArray> byDrug = new LinkedHashMap<>();
            for (JsonObject t : Trials.forCancer(st, cancer)) {
                if (!Trials.fits(t, tag)) {
                    continue;
                }
                JsonObject b = J.obj("id", J.str(t, "id"), "topic", J.str(t, "title"), "phase", J.str(t, "phase"),
                        "drug", J.str(t, "drug"), "url", Trials.url(s, t));
                byDrug.computeIfAbsent(J.str(t, "drug"), k -> new JsonArray()).add(b);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byDrug.entrySet()) {
                list.add(J.obj("drug", e.getKey(), "list", e.getValue()));
            }
            return ok("list", list);
        }), V6);

        // custom regimens for a cancer and tag: the doctor's own, and the ones others published
        s.on("customPrescription", auth(st, (r, u) -> {
            String cancer = r.s("cancer"), tag = r.s("tag");
            String me = J.str(u, "objectId");
            JsonArray mine = new JsonArray(), others = new JsonArray();
            for (JsonObject p : Store.newestFirst(st.where("customPrescriptions", x -> (cancer.isEmpty() || cancer.equals(J.str(x, "cancer")))
                    && (tag.isEmpty() || tag.equals(J.str(x, "tag")))))) {
                if (me.equals(J.str(p, "creator"))) {
                    mine.add(customBean(st, p, u));
                } else if (J.i(p, "publish", 0) == 1) {
                    others.add(customBean(st, p, u));
                }
            }
            return ok("myList", mine, "othersList", others);
        }), V4);

        // one regimen (by id in keyword); another doctor's regimen only once paid for
        Server.Route one = auth(st, (r, u) -> {
            String id = J.any(r.body, "keyword", "id", "prescriptionId");
            JsonObject p = find(st, id);
            if (p == null) {
                JsonObject ap = Articles.articlePresEvent(st, id, u);
                return ap != null ? ap : fail("没有这个方案");
            }
            JsonObject e = event(st, p, u);
            if (J.i(e, "jf", 0) > 0 && !r.path.startsWith(V4)) {
                e.addProperty("success", 0);
            }
            return e;
        });
        s.on("getPrescription", one, V4, V5, V8);
        s.on("getPrescription", one, ROOT);

        // the drugs commonly used for a cancer, as a starting list for a custom regimen
        s.on("getPrescription/", r -> {
            String cancer = r.rest;
            JsonArray list = new JsonArray();
            for (JsonObject d : Drugs.forCancer(st, cancer)) {
                list.add(drugLine(Drugs.defaultLine(d)));
            }
            return ok("cancer", cancer, "list", list, "subList", new JsonArray());
        }, LC);

        // a custom regimen saved (new, or changed when id is the doctor's own)
        s.on("newPrescription", auth(st, (r, u) -> {
            String name = r.s("name").trim();
            JsonArray drugs = J.a(r.body, "drugUseList");
            if (drugs.size() == 0) {
                drugs = J.a(r.body, "list");
            }
            if (drugs.size() == 0) {
                return fail("请添加药物");
            }
            JsonArray lines = new JsonArray();
            for (JsonObject d : J.objs(drugs)) {
                JsonObject line = drugLine(d);
                if (J.i(d, "formula", 0) == 0) {
                    line.addProperty("formula", formulaOf(J.str(line, "unit")));
                }
                lines.add(line);
            }
            String id = r.s("id");
            JsonObject p = id.isEmpty() ? null : st.get("customPrescriptions", id);
            if (p != null && !J.str(p, "creator").equals(J.str(u, "objectId"))) {
                return fail("只能修改自己的方案");
            }
            boolean isNew = p == null;
            if (isNew) {
                p = st.insert("customPrescriptions", J.obj("creator", J.str(u, "objectId"), "likes", new JsonArray()));
            }
            p.addProperty("name", name);
            p.addProperty("cancer", r.s("cancer"));
            p.addProperty("tag", r.s("tag"));
            p.addProperty("remark", r.s("remark"));
            p.addProperty("publish", J.i(r.body, "publish", 0));
            p.add("drugs", lines);
            st.touch(p);
            if (isNew) {
                st.action(u, "savePres", J.str(p, "objectId"), 0);
            }
            return ok("id", J.str(p, "objectId"));
        }), LC);

        s.on("removePrescription", auth(st, (r, u) -> {
            String id = r.s("id");
            boolean done = st.remove("customPrescriptions", p -> id.equals(J.str(p, "objectId"))
                    && J.str(p, "creator").equals(J.str(u, "objectId")));
            return done ? ok() : fail("只能删除自己的方案");
        }), LC);

        // paying the price of another doctor's regimen with earned points
        s.on("buyOthersPrescription", auth(st, (r, u) -> {
            JsonObject p = find(st, r.s("id"));
            if (p == null) {
                return fail("没有这个方案");
            }
            int price = priceFor(st, p, u);
            if (price == 0) {
                return ok();
            }
            int have = Credit.total(st, u);
            if (have < price) {
                return fail("积分不足：查看此方案需要" + price + "积分，您现有" + have + "积分。");
            }
            JsonArray bought = J.a(u, "boughtPrescriptions");
            bought.add(id(p));
            u.add("boughtPrescriptions", bought);
            st.action(u, "watchPres", id(p), -price);
            JsonObject author = st.user(J.str(p, "creator"));
            if (author != null) {
                st.action(author, "myPresWatch", id(p), price);
            }
            return ok("message", "已消耗" + price + "积分");
        }), V2);

        // likes of a regimen: action 1 likes, anything else takes the like back
        s.on("like", auth(st, (r, u) -> {
            JsonObject p = find(st, r.s("id"));
            if (p == null || !custom(p)) {
                return fail("没有这个方案");
            }
            List<String> likes = J.strs(J.a(p, "likes"));
            likes.remove(J.str(u, "objectId"));
            if (J.i(r.body, "action", 1) == 1) {
                likes.add(J.str(u, "objectId"));
            }
            p.add("likes", J.arrOf(likes));
            return ok("likes", likes.size());
        }), V3);

        // an error reported in a regimen
        s.on("feedback", auth(st, (r, u) -> {
            String pid = J.any(r.body, "prescriptionId", "id");
            String content = J.any(r.body, "content", "feedback", "message");
            if (content.trim().isEmpty()) {
                return fail("请填写反馈内容");
            }
            JsonObject f = st.insert("feedback", J.obj("user", J.str(u, "objectId"), "prescriptionId", pid, "content", content,
                    "body", r.body.deepCopy()));
            st.action(u, "presWrong", J.str(f, "objectId"), 0);
            Server.log("regimen feedback from " + J.str(u, "mobilePhone") + " on " + pid + ": " + content);
            return ok("message", "感谢您的反馈", "msg", "感谢您的反馈");
        }), V3);

        // favourites: the doctor's favourite regimens, sorted by cancer (FavPresAck) or by kind (MyFavPresAck)
        s.on("myFavPresSortCancer", auth(st, (r, u) -> Routes.data(J.obj("result", favPres(st, u, null)))), V7);
        s.on("myFavPres", auth(st, (r, u) -> {
            String cancer = r.s("cancer");
            JsonArray std = new JsonArray(), others = new JsonArray();
            for (FavHolder h : favHolders(st, u, cancer)) {
                (h.standard ? std : others).add(h.bean);
            }
            return Routes.data(J.obj("articlePres", Articles.favArticlePres(st, u, cancer), "standardPres", std, "otherPres", others));
        }), V7);
        s.on("deFavorite", auth(st, (r, u) -> {
            String pid = J.any(r.body, "prescriptionId", "id");
            List<String> favs = J.strs(J.a(u, "favoritePrescriptions"));
            boolean had = favs.remove(pid);
            u.add("favoritePrescriptions", J.arrOf(favs));
            if (!had) {
                Articles.unfavArticlePres(st, u, pid);
            }
            return ok();
        }), V7);
    }

    static final class FavHolder {
        boolean standard;
        JsonObject bean;
    }

    static List<FavHolder> favHolders(Store st, JsonObject u, String cancer) {
        List<FavHolder> l = new ArrayList<>();
        for (String pid : J.strs(J.a(u, "favoritePrescriptions"))) {
            JsonObject p = find(st, pid);
            if (p == null || !(cancer == null || cancer.isEmpty() || cancer.equals(J.str(p, "cancer")))) {
                continue;
            }
            FavHolder h = new FavHolder();
            h.standard = !custom(p);
            h.bean = presBean(st, p, u);
            l.add(h);
        }
        return l;
    }

    /** A favourite regimen (PresBean). */
    static JsonObject presBean(Store st, JsonObject p, JsonObject u) {
        JsonObject author = custom(p) ? st.user(J.str(p, "creator")) : null;
        String type = typeFor(p, u);
        return J.obj("prescriptionId", id(p), "prescriptionName", (J.str(p, "nameNum").isEmpty() ? "" : J.str(p, "nameNum") + "：") + title(p),
                "prescriptionVersion", J.str(p, "version"), "cancer", J.str(p, "cancer"), "cancerCategory",
                J.str(Catalog.cancer(st, J.str(p, "cancer")), "category"), "category", typeName(type), "tag", tag(p),
                "tilte", title(p), "type", custom(p) ? 2 : 1, "isFav", 1, "favs", favs(st, p), "isMine", "custom".equals(type) ? 1 : 0,
                "name", author == null ? "" : J.any(author, "name", "nickName"), "avatar", author == null ? "" : J.str(author, "avatar"),
                "date", J.str(p, "createdAt"), "isFavDrug", 0, "purchase", Drugs.purchasable(st, p), "jf", priceFor(st, p, u));
    }

    static JsonArray favPres(Store st, JsonObject u, String cancer) {
        JsonArray a = new JsonArray();
        for (FavHolder h : favHolders(st, u, cancer)) {
            a.add(h.bean);
        }
        for (com.google.gson.JsonElement e : Articles.favArticlePres(st, u, cancer)) {
            a.add(e);
        }
        return a;
    }

    /** stage > tag1 > tag2 > (tag3) tree of standard regimens (Prescription2Bean.prescriptionList). */
    static JsonArray tree(Store st, List<JsonObject> regimens, JsonObject u) {
        Map<String, Map<String, Map<String, List<JsonObject>>>> t = new LinkedHashMap<>();
        for (JsonObject p : regimens) {
            t.computeIfAbsent(J.str(p, "stage"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(J.str(p, "tag1"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(J.str(p, "tag2"), k -> new ArrayList<>()).add(p);
        }
        JsonArray stages = new JsonArray();
        for (Map.Entry<String, Map<String, Map<String, List<JsonObject>>>> se : t.entrySet()) {
            JsonArray tag1s = new JsonArray();
            for (Map.Entry<String, Map<String, List<JsonObject>>> t1 : se.getValue().entrySet()) {
                JsonArray tag2s = new JsonArray();
                for (Map.Entry<String, List<JsonObject>> t2 : t1.getValue().entrySet()) {
                    JsonArray direct = new JsonArray();
                    Map<String, JsonArray> tag3 = new LinkedHashMap<>();
                    Map<String, String> remarks = new LinkedHashMap<>();
                    String tag2Tag = se.getKey() + "/" + t1.getKey() + "/" + t2.getKey();
                    for (JsonObject p : t2.getValue()) {
                        if (J.str(p, "tag3").isEmpty()) {
                            direct.add(listBean(st, p, u));
                        } else {
                            tag3.computeIfAbsent(J.str(p, "tag3"), k -> new JsonArray()).add(listBean(st, p, u));
                            remarks.put(J.str(p, "tag3"), J.str(p, "tagRemark"));
                        }
                    }
                    JsonArray tag3s = new JsonArray();
                    for (Map.Entry<String, JsonArray> t3 : tag3.entrySet()) {
                        tag3s.add(J.obj("tag3", t3.getKey(), "tagRemark", remarks.get(t3.getKey()),
                                "tag", tag2Tag + "/" + t3.getKey(), "list", t3.getValue()));
                    }
                    tag2s.add(J.obj("tag2", t2.getKey(), "tag", tag2Tag, "list", direct, "tag2List", tag3s));
                }
                tag1s.add(J.obj("tag1", t1.getKey(), "tag1List", tag2s));
            }
            stages.add(J.obj("stage", se.getKey(), "stageList", tag1s));
        }
        return stages;
    }
}
