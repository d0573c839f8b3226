/*
 * Stand-in for the app's own servers (see Server.java): a patient's records beside the regimens:
 * follow-up plans (templates from data.json "followUpPlans" / "followUpItems", the patient's plan
 * and its schedule), EMR records (surgery, radiotherapy, gene-test orders, the regimens given),
 * gene tests (data.json "geneTests", "geneTargets") and the side-effect references (CTCAE and WHO
 * grades, data.json "ctcae" / "who"; management guide, data.json "sideEffectGuide").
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
import static com.fenmefen.server.Server.LCMSG;
import static com.fenmefen.server.Server.MSG;
import static com.fenmefen.server.Server.V2;

final class Records {
    private Records() {
    }

    static void register(Server s) {
        Store st = s.store;
        followUp(s, st);
        emr(s, st);
        gene(s, st);
        sideEffects(s, st);
    }

    // ------------------------------------------------------------ follow-up

    static void followUp(Server s, Store st) {
        // the follow-up plans for a cancer, by sub-cancer (AccessListBean)
        s.on("getFollowUpList/", r -> {
            String cancer = r.rest;
            Map<String, JsonArray> bySon = new LinkedHashMap<>();
            for (JsonObject p : st.fixedObjs("followUpPlans")) {
                if (cancer.isEmpty() || cancer.equals(J.str(p, "cancer"))) {
                    bySon.computeIfAbsent(J.str(p, "cancerSon", J.str(p, "cancer")), k -> new JsonArray())
                            .add(J.obj("id", J.str(p, "id"), "name", J.str(p, "name")));
                }
            }
            JsonArray l = new JsonArray();
            for (Map.Entry<String, JsonArray> e : bySon.entrySet()) {
                l.add(J.obj("cancerSon", e.getKey(), "list", e.getValue()));
            }
            return ok("list", l);
        }, LC);

        // one plan: its items and the months after the start they fall in (AccessBean)
        s.on("getFollowUp/", r -> {
            JsonObject p = st.fixedById("followUpPlans", r.rest);
            if (p == null) {
                return fail("没有这个随访方案");
            }
            JsonArray items = new JsonArray();
            int pos = 0;
            for (JsonObject it : J.objs(J.a(p, "items"))) {
                items.add(J.obj("id", J.str(it, "id"), "item", J.str(it, "item"), "remark", J.str(it, "remark"), "position", pos++,
                        "times", J.a(it, "times").deepCopy(), "localList", J.a(it, "times").deepCopy()));
            }
            return ok("followUpId", J.str(p, "id"), "remark", J.str(p, "remark"), "advice", J.str(p, "advice"), "list", items);
        }, LC);

        s.on("getFollowUpItemList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject it : st.fixedObjs("followUpItems")) {
                l.add(J.obj("id", J.str(it, "id"), "name", J.str(it, "name")));
            }
            return ok("list", l);
        }, LC);

        // the patient's plan, with the months picked for each item
        s.on("followUpUse", auth(st, (r, u) -> {
            JsonObject p = Patients.mine(st, u, r.s("patient"));
            if (p == null) {
                return fail("患者不存在");
            }
            JsonArray schedule = new JsonArray();
            for (JsonObject it : J.objs(J.a(r.body, "list"))) {
                for (JsonObject save : J.objs(J.a(it, "saveList"))) {
                    for (JsonObject t : J.objs(J.a(save, "timeList"))) {
                        if (J.i(t, "isSelect", 0) == 1) {
                            schedule.add(timeEntry(J.any(t, "item").isEmpty() ? J.str(it, "item") : J.str(t, "item"),
                                    J.i(t, "year", 0), J.i(t, "month", 0), J.str(t, "image")));
                        }
                    }
                }
                for (String day : J.strs(J.a(it, "useTimeList"))) {
                    // "2025年3月" (AccessActivity) or "2025-03"
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\d{4})\\D(\\d{1,2})").matcher(day);
                    if (m.find()) {
                        schedule.add(timeEntry(J.str(it, "item"), Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), ""));
                    }
                }
            }
            if (schedule.size() == 0) {
                return fail("请选择随访时间");
            }
            JsonObject f = st.insert("followUps", J.obj("doctor", J.str(u, "objectId"), "patient", J.str(p, "objectId"),
                    "followUpId", r.s("followUpId"), "remark", r.s("remark"), "advice", r.s("advice"),
                    "items", J.a(r.body, "list").deepCopy(), "schedule", schedule, "stopped", 0));
            st.action(u, "followUp", J.str(f, "objectId"), 0);
            String url = s.url() + "/web/follow_up/" + J.str(f, "objectId");
            return ok("url", J.str(p, "patientUid").isEmpty() ? url : "", "id", J.str(f, "objectId"));
        }), LC);

        // the patient's plans (EMRAccessBean)
        s.on("getFollowUpUse", auth(st, (r, u) -> {
            String pid = r.s("patient");
            JsonArray l = new JsonArray();
            for (JsonObject f : st.where("followUps", x -> pid.equals(J.str(x, "patient")) && J.str(x, "doctor").equals(J.str(u, "objectId"))
                    && J.i(x, "stopped", 0) == 0)) {
                JsonArray times = new JsonArray();
                for (JsonObject t : J.objs(J.a(f, "schedule"))) {
                    times.add(J.obj("month", J.i(t, "month", 0), "year", J.i(t, "year", 0), "item", J.str(t, "item"), "image", J.str(t, "image")));
                }
                l.add(J.obj("id", J.str(f, "objectId"), "list", times));
            }
            return ok("list", l);
        }), LC);

        s.on("stopFollowUp", auth(st, (r, u) -> {
            String pid = r.s("patient");
            for (JsonObject f : st.where("followUps", x -> pid.equals(J.str(x, "patient")) && J.str(x, "doctor").equals(J.str(u, "objectId")))) {
                f.addProperty("stopped", 1);
            }
            return ok();
        }), LC);
    }

    /**
     * A patient's result for an item of the plan, handed in on the plan's page: kept on the schedule, and the
     * doctor gets a "随访" to-do with the regimen in use (WorkVisitBean).
     */
    static JsonObject followUpResult(Store st, JsonObject f, Server.Req r) {
        String item = r.s("item"), time = r.s("time"), image = r.s("image");
        JsonObject entry = null;
        for (JsonObject t : J.objs(J.a(f, "schedule"))) {
            if (J.str(t, "item").equals(item) && J.str(t, "time").startsWith(time) && !time.isEmpty()) {
                entry = t;
            }
        }
        if (entry == null || image.isEmpty()) {
            return fail("没有这项随访，或未上传结果");
        }
        entry.addProperty("image", image);
        String patient = J.str(f, "patient");
        List<JsonObject> uses = Patients.usesOf(st, patient);
        JsonObject prescription = J.obj("name", "", "alphabet", "", "prescriptionId", "");
        if (!uses.isEmpty()) {
            JsonObject use = uses.get(uses.size() - 1);
            String letter = Patients.letters(uses).get(J.any(use, "prescriptionId", "name"));
            prescription = J.obj("name", J.str(use, "name"), "alphabet", letter, "prescriptionId", J.str(use, "prescriptionId"),
                    "list", J.arr(J.obj("pid", J.str(use, "objectId"), "prescriptionId", J.str(use, "prescriptionId"),
                            "alphabet", letter + J.i(use, "cycle", 1), "beginTime", J.str(use, "beginTime"))));
        }
        JsonObject pat = st.get("patients", patient);
        Patients.addTodo(st, J.str(f, "doctor"), "result:" + J.str(f, "objectId") + ":" + item + ":" + time, "随访",
                J.str(pat, "name") + " 的随访结果", J.str(pat, "name") + " 上传了" + item + "结果",
                J.obj("prescription", prescription, "list", J.arr(J.obj("item", item, "time", J.str(entry, "time"), "image", image))),
                pat, J.str(f, "objectId"));
        return ok();
    }

    static JsonObject timeEntry(String item, int year, int month, String image) {
        return J.obj("item", item, "year", year, "month", month, "image", image, "time", String.format("%04d-%02d-01", year, month));
    }

    // ------------------------------------------------------------ EMR

    static void emr(Server s, Store st) {
        s.on("operation", auth(st, (r, u) -> {
            JsonObject p = Patients.mine(st, u, r.s("patient"));
            if (p == null) {
                return fail("患者不存在");
            }
            if (r.s("operation").trim().isEmpty()) {
                return fail("请选择手术名称");
            }
            st.insert("operations", J.obj("doctor", J.str(u, "objectId"), "patient", J.str(p, "objectId"), "time", r.s("time"),
                    "operation", r.s("operation"), "pathologyImage", r.s("pathologyImage")));
            return ok();
        }), LC);
        s.on("operationList", auth(st, (r, u) -> {
            String pid = r.s("patient");
            JsonArray l = new JsonArray();
            for (JsonObject o : st.where("operations", x -> pid.equals(J.str(x, "patient")) && J.str(x, "doctor").equals(J.str(u, "objectId")))) {
                l.add(J.obj("time", J.str(o, "time"), "operation", J.str(o, "operation"), "pathologyImage", J.str(o, "pathologyImage")));
            }
            return ok("list", l);
        }), LC);
        s.on("getOperationNames", auth(st, (r, u) -> ok("list", st.fixed("operations").deepCopy())), LC);

        s.on("radiotherapy", auth(st, (r, u) -> {
            JsonObject p = Patients.mine(st, u, r.s("patient"));
            if (p == null) {
                return fail("患者不存在");
            }
            st.insert("radiotherapies", J.obj("doctor", J.str(u, "objectId"), "patient", J.str(p, "objectId"), "time", r.s("time"),
                    "technology", r.s("technology"), "area", r.s("area"), "amount", J.i(r.body, "amount", 0),
                    "dosage", (long) J.num(r.body, "dosage", 0)));
            return ok();
        }), LC);
        s.on("radiotherapyList", auth(st, (r, u) -> {
            String pid = r.s("patient");
            JsonArray l = new JsonArray();
            for (JsonObject o : st.where("radiotherapies", x -> pid.equals(J.str(x, "patient")) && J.str(x, "doctor").equals(J.str(u, "objectId")))) {
                l.add(J.obj("time", J.str(o, "time"), "technology", J.str(o, "technology"), "area", J.str(o, "area"),
                        "amount", J.i(o, "amount", 0), "dosage", (long) J.num(o, "dosage", 0)));
            }
            return ok("list", l);
        }), LC);

        s.on("getPrescriptionUseList", auth(st, (r, u) -> {
            JsonObject p = Patients.mine(st, u, r.s("patient"));
            JsonArray l = new JsonArray();
            if (p != null) {
                for (JsonObject x : Patients.usesOf(st, J.str(p, "objectId"))) {
                    l.add(J.obj("pid", J.str(x, "objectId"), "name", J.str(x, "name") + " 第" + J.i(x, "cycle", 1) + "周期",
                            "beginTime", J.str(x, "beginTime")));
                }
            }
            return ok("list", l);
        }), LC);

        s.on("getGeneOrderList", auth(st, (r, u) -> {
            String pid = r.s("patient");
            JsonArray l = new JsonArray();
            for (JsonObject g : st.where("geneOrders", x -> pid.equals(J.str(x, "patient")) && J.str(x, "doctor").equals(J.str(u, "objectId")))) {
                l.add(J.obj("name", J.str(g, "name") + "（" + J.str(g, "createdAt").substring(0, 10) + "）"));
            }
            return ok("list", l);
        }), LC);

        // a patient from a to-do of a newly registered patient, or the to-do tied to an existing one
        s.on("createEMR", auth(st, (r, u) -> {
            JsonObject todo = st.get("todos", r.s("pushId"));
            if (todo == null || !J.str(todo, "doctor").equals(J.str(u, "objectId"))) {
                return fail("没有这条待办");
            }
            JsonObject body = J.merge(J.copy(J.o(todo, "body")) == null ? new JsonObject() : J.copy(J.o(todo, "body")), r.body);
            JsonObject p = Patients.create(st, u, body);
            // the patient followed the doctor on the patient app: a friend there (status 2)
            p.addProperty("patientUid", J.str(todo, "patientUid"));
            p.addProperty("status", J.str(todo, "patientUid").isEmpty() ? 1 : 2);
            todo.addProperty("patient", J.str(p, "objectId"));
            todo.addProperty("status", 2);
            return ok("patient", J.str(p, "objectId"));
        }), LC);
        s.on("relateEMR", auth(st, (r, u) -> {
            JsonObject todo = st.get("todos", r.s("pushId"));
            if (todo == null || !J.str(todo, "doctor").equals(J.str(u, "objectId"))) {
                return fail("没有这条待办");
            }
            JsonObject p = Patients.mine(st, u, J.any(r.body, "patient", "id"));
            if (p == null) {
                p = Patients.mine(st, u, J.str(todo, "patient"));
            }
            if (p == null) {
                return fail("患者不存在");
            }
            if (!J.str(todo, "patientUid").isEmpty()) {
                p.addProperty("patientUid", J.str(todo, "patientUid"));
                p.addProperty("status", 2);
            }
            todo.addProperty("patient", J.str(p, "objectId"));
            todo.addProperty("status", 2);
            return ok("patient", J.str(p, "objectId"));
        }), LC);
    }

    // ------------------------------------------------------------ gene tests

    /** A gene test's picture: the server holds no product photos, so a plain placeholder. */
    static String geneImage(Store st, JsonObject g) {
        return st.server.url() + "/web/placeholder.png";
    }

    static JsonObject geneTest(Store st, JsonObject g) {
        return J.obj("id", J.str(g, "id"), "name", J.str(g, "name"), "image", geneImage(st, g), "cancer", String.join("、", J.strs(J.a(g, "cancers"))),
                "provider", J.str(g, "provider"), "tag", J.str(g, "tag"), "originalPrice", J.str(g, "originalPrice"),
                "price", J.num(g, "price", 0), "jfMsg", "");
    }

    static void gene(Server s, Store st) {
        s.on("geneDetectionList/doctor", auth(st, (r, u) -> {
            String cancer = r.s("cancer");
            JsonArray l = new JsonArray();
            for (JsonObject g : st.fixedObjs("geneTests")) {
                if (cancer.isEmpty() || J.strs(J.a(g, "cancers")).contains(cancer)) {
                    l.add(geneTest(st, g));
                }
            }
            return ok("list", l);
        }), V2);

        // a gene test's detail (GeneEventBean); the path is the test's id (geneDirection/<id>) or a body id
        Server.Route detail = auth(st, (r, u) -> {
            String id = r.rest.isEmpty() ? J.any(r.body, "id", "geneId") : r.rest;
            JsonObject g = st.fixedById("geneTests", id);
            if (g == null) {
                return fail("没有这个基因检测");
            }
            JsonArray samples = new JsonArray();
            for (JsonObject x : J.objs(J.a(g, "samples"))) {
                samples.add(J.obj("name", J.str(x, "name"), "amount", J.str(x, "amount"), "explain", J.str(x, "explain")));
            }
            return ok("id", J.str(g, "id"), "name", J.str(g, "name"), "image", geneImage(st, g), "url", s.url() + "/web/gene/" + J.str(g, "id"),
                    "category", J.str(g, "tag"), "summary", J.str(g, "summary"), "description", J.str(g, "summary"),
                    "introduction", J.str(g, "summary"), "condition", J.str(g, "condition"), "genesAmount", J.a(g, "genes").size(),
                    "genes", J.a(g, "genes").deepCopy(), "spendTime", J.str(g, "days"), "sample", J.str(g, "sample"), "clause", J.str(g, "clause"),
                    "phone", J.str(g, "phone"), "geneLocus", J.obj("title", "检测基因", "amount", String.valueOf(J.a(g, "genes").size()),
                            "list", J.a(g, "genes").deepCopy()), "sampleTypeList", samples, "rank", new JsonArray(), "uid", "");
        });
        s.on("geneDirection", detail, V2, LC);
        s.on("geneDirection/", detail, V2, LC);

        // a gene test ordered for a patient (the patient is told by SMS, written to the log): the test's detail
        s.on("sentGeneDirection", auth(st, (r, u) -> {
            JsonObject p = Patients.mine(st, u, r.s("patient"));
            JsonObject g = st.fixedById("geneTests", r.s("id"));
            if (p == null || g == null) {
                return fail("患者或检测不存在");
            }
            st.insert("geneOrders", J.obj("doctor", J.str(u, "objectId"), "patient", J.str(p, "objectId"), "test", J.str(g, "id"),
                    "name", J.str(g, "name")));
            st.action(u, "gene", J.str(p, "objectId"), 0);
            Server.log("SMS to " + J.str(p, "mobilePhone") + ": " + J.any(u, "name", "nickName") + " 医生为您推荐了 " + J.str(g, "name"));
            return J.merge((JsonObject) detail.handle(r), J.obj("uid", J.str(p, "patientUid"), "patientName", J.str(p, "name"),
                    "mobilePhone", J.str(p, "mobilePhone"), "emergencyPhone", J.str(p, "emergencyPhone")));
        }), LC);

        // the lab's part (never called by the app): the result of the patient's last ordered test, the genes found
        // among its loci (/admin/geneResult?patient=<id>&genes=EGFR,ALK): the patient's findings and a "基因检测" to-do
        // whose page is the order's result (/web/gene_result/<order>)
        s.on("geneResult", r -> {
            String pid = r.s("patient");
            List<JsonObject> orders = st.where("geneOrders", x -> pid.equals(J.str(x, "patient")));
            JsonObject o = orders.isEmpty() ? null : orders.get(orders.size() - 1), p = st.get("patients", pid);
            JsonObject g = o == null ? null : st.fixedById("geneTests", J.str(o, "test"));
            if (g == null || p == null) {
                return fail("该患者没有送检的基因检测");
            }
            List<String> found = new ArrayList<>(java.util.Arrays.asList(r.s("genes").split(",")));
            found.retainAll(J.strs(J.a(g, "genes")));
            p.add("geneFindings", J.arrOf(found));
            JsonArray result = J.arr(J.obj("display", "caption", "key", "检测位点", "value", "结果"));
            for (String gene : J.strs(J.a(g, "genes"))) {
                result.add(J.obj("display", "item", "key", gene, "value", found.contains(gene) ? "突变" : "未检出"));
            }
            o.add("result", result);
            Patients.addTodo(st, J.str(o, "doctor"), "gene:" + J.str(o, "objectId"), "基因检测", J.str(p, "name") + " 的基因检测结果",
                    J.str(g, "name") + " 已出结果", J.obj("name", J.str(g, "name"), "time", Store.today(), "hrefText", "查看检测详情",
                            "url", s.url() + "/web/gene_result/" + J.str(o, "objectId"), "button", 1, "result", result), p, J.str(o, "objectId"));
            return ok();
        }, "/admin/");

        // doctors ranked by the gene tests they recommended
        s.on("geneRank", auth(st, (r, u) -> {
            Map<String, Integer> n = new LinkedHashMap<>();
            for (JsonObject o : st.table("geneOrders")) {
                n.merge(J.str(o, "doctor"), 1, Integer::sum);
            }
            List<Map.Entry<String, Integer>> es = new ArrayList<>(n.entrySet());
            es.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray l = new JsonArray();
            int i = 1;
            for (Map.Entry<String, Integer> e : es) {
                JsonObject d = st.user(e.getKey());
                l.add(J.obj("index", i++, "name", J.any(d, "name", "nickName"), "avatar", J.str(d, "avatar"), "count", e.getValue()));
            }
            return ok("list", l);
        }), V2);

        s.on("geneScheme", auth(st, (r, u) -> {
            String cancer = r.s("cancer");
            JsonArray tests = new JsonArray(), targets = new JsonArray();
            for (JsonObject g : st.fixedObjs("geneTests")) {
                if (cancer.isEmpty() || J.strs(J.a(g, "cancers")).contains(cancer)) {
                    tests.add(geneTest(st, g));
                }
            }
            for (JsonObject t : st.fixedObjs("geneTargets")) {
                if (cancer.isEmpty() || cancer.equals(J.str(t, "cancer"))) {
                    targets.add(J.obj("name", J.str(t, "gene"), "mission", J.str(t, "advice")));
                }
            }
            return ok("geneList", tests, "cancerMission", "检测以下基因可以指导" + (cancer.isEmpty() ? "" : cancer) + "的靶向治疗", "list", targets);
        }), V2);

        // regimens for the patient's gene findings (GenePrescriptionBean)
        s.on("getGenePrescription", auth(st, (r, u) -> {
            JsonObject p = Patients.mine(st, u, r.s("patient"));
            String cancer = p == null ? r.s("cancer") : J.str(p, "cancer");
            List<String> found = p == null ? new ArrayList<>() : J.strs(J.a(p, "geneFindings"));
            JsonArray tags = new JsonArray();
            for (JsonObject t : st.fixedObjs("geneTargets")) {
                if (!cancer.equals(J.str(t, "cancer")) || (!found.isEmpty() && !found.contains(J.str(t, "gene")))) {
                    continue;
                }
                JsonArray list = new JsonArray();
                for (String id : J.strs(J.a(t, "regimens"))) {
                    JsonObject reg = Regimens.find(st, id);
                    if (reg != null) {
                        list.add(J.obj("id", id, "name", Regimens.title(reg), "remark", J.str(reg, "remark")));
                    }
                }
                tags.add(J.obj("tagName", J.str(t, "gene"), "prescriptionList", J.arr(J.obj("name", J.str(t, "drug"), "list", list))));
            }
            // 4: the one gene's regimens, 5: a list of the genes (WorkGeneResultActivity)
            return ok("type", tags.size() == 0 ? 0 : tags.size() == 1 ? 4 : 5, "sonList", new JsonArray(), "tagList", tags);
        }), LC);

        // the patient's gene result: none until the lab sends one (/admin/geneResult)
        s.on("getGeneResult", auth(st, (r, u) -> {
            String pid = r.s("patient");
            JsonObject t = st.first("todos", x -> pid.equals(J.str(x, "patient")) && "基因检测".equals(J.str(x, "category"))
                    && J.str(x, "doctor").equals(J.str(u, "objectId")));
            return t == null ? fail("暂无基因检测结果") : Patients.todoBean(st, t);
        }), LC);

        // trials matching the patient's cancer and gene findings
        s.on("geneClinicalTrialList", auth(st, (r, u) -> {
            JsonObject p = Patients.mine(st, u, r.s("patient"));
            String cancer = p == null ? "" : J.str(p, "cancer");
            JsonArray byDrug = new JsonArray(), byGene = new JsonArray();
            for (JsonObject t : Trials.forCancer(st, cancer)) {
                JsonObject item = Trials.clinicItem(st, t);
                if (J.a(t, "genes").size() > 0) {
                    byGene.add(item);
                } else {
                    byDrug.add(item);
                }
            }
            return ok("drugResults", byDrug, "geneResults", byGene);
        }), LCMSG);
    }

    // ------------------------------------------------------------ side-effect references

    static void sideEffects(Server s, Store st) {
        s.on("getSideEffectList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject c : st.fixedObjs("ctcae")) {
                l.add(J.obj("code", J.str(c, "code"), "name", J.str(c, "name")));
            }
            return ok("diseaseList", l);
        }, LC);

        s.on("getSideEffect/", r -> {
            if ("whoSideEffectSystem".equals(r.rest)) {
                JsonArray l = new JsonArray();
                for (JsonObject sys : st.fixedObjs("who")) {
                    JsonArray events = new JsonArray();
                    for (JsonObject e : J.objs(J.a(sys, "events"))) {
                        events.add(J.obj("name", J.str(e, "name"), "level0", J.str(e, "level0"), "level1", J.str(e, "level1"),
                                "level2", J.str(e, "level2"), "level3", J.str(e, "level3"), "level4", J.str(e, "level4")));
                    }
                    l.add(J.obj("name", J.str(sys, "name"), "list", events));
                }
                return ok("sideEffectList", l);
            }
            JsonArray l = new JsonArray();
            for (JsonObject c : st.fixedObjs("ctcae")) {
                if (J.str(c, "code").equals(r.rest) || J.str(c, "name").equals(r.rest)) {
                    for (JsonObject e : J.objs(J.a(c, "events"))) {
                        l.add(J.obj("name", J.str(e, "name"), "definition", J.str(e, "definition"), "level1", J.str(e, "level1"),
                                "level2", J.str(e, "level2"), "level3", J.str(e, "level3"), "level4", J.str(e, "level4"),
                                "level5", J.str(e, "level5")));
                    }
                }
            }
            return ok("sideEffectList", l);
        }, LC);

        // the management guide, by category (SideEffectIndexBean): sec_item [0] the side effects to treat, [1] those
        // with a prevention (SideEffectProcessActivity reads both)
        s.on("getSideffectIndex", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject cat : st.fixedObjs("sideEffectGuide")) {
                JsonArray items = new JsonArray();
                JsonArray prevent = new JsonArray();
                for (JsonObject e : J.objs(J.a(cat, "items"))) {
                    JsonObject item = J.obj("detail_name", J.str(e, "name"), "url", s.url() + "/web/side_effect/" + Web.enc(J.str(e, "id")));
                    items.add(item);
                    if (!J.str(e, "prevention").isEmpty()) {
                        prevent.add(item.deepCopy());
                    }
                }
                l.add(J.obj("fir_name", J.str(cat, "category"), "sec_item", J.arr(J.obj("item", items), J.obj("item", prevent))));
            }
            return ok("res_lis", l);
        }, MSG);

        // by drug of the cancer's regimens (SideEffectListBean), and one drug's handling (SideEffectDetailBean)
        s.on("getSideEffectProcessList/", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject d : Drugs.forCancer(st, r.rest)) {
                if (J.a(d, "sideEffects").size() > 0) {
                    l.add(J.obj("id", J.str(d, "id"), "drug", J.str(d, "name")));
                }
            }
            return ok("list", l);
        }, LC);
        s.on("getSideEffectProcessing/", r -> {
            JsonObject d = Drugs.byName(st, r.rest);
            JsonArray l = new JsonArray();
            if (d != null) {
                for (JsonObject e : J.objs(J.a(d, "sideEffects"))) {
                    JsonObject guide = guide(st, J.str(e, "name"));
                    JsonArray mg = new JsonArray();
                    for (String m : J.strs(J.a(guide, "management"))) {
                        mg.add(J.obj("name", m));
                    }
                    l.add(J.obj("id", J.str(d, "id") + ":" + J.str(e, "name"), "name", J.str(e, "name"), "time", J.str(e, "time"),
                            "test", J.str(guide, "test"), "prevention", J.str(guide, "prevention"),
                            "indications", J.str(guide, "indications"), "management", mg));
                }
            }
            return ok("list", l);
        }, LC);
        s.on("saveSideEffectProcessing", auth(st, (r, u) -> {
            JsonObject p = Patients.mine(st, u, r.s("patient"));
            if (p == null) {
                return fail("患者不存在");
            }
            st.insert("sideEffectAdvice", J.obj("doctor", J.str(u, "objectId"), "patient", J.str(p, "objectId"),
                    "item", r.s("classObjId"), "content", r.s("content")));
            Server.log("SMS to " + J.str(p, "mobilePhone") + ": " + J.any(u, "name", "nickName") + " 医生的副作用处理建议：" + r.s("content"));
            return ok();
        }), LC);
    }

    static JsonObject guide(Store st, String name) {
        for (JsonObject cat : st.fixedObjs("sideEffectGuide")) {
            for (JsonObject e : J.objs(J.a(cat, "items"))) {
                if (J.str(e, "name").equals(name)) {
                    return e;
                }
            }
        }
        return null;
    }
}
