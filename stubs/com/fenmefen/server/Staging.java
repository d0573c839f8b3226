/*
 * Stand-in for the app's own servers (see Server.java): staging tables (data.json "staging": a
 * cancer's T/N/M choices and the rules that give the stage), the stage worked out from the keys
 * a doctor picked, and stages saved to patients. A table's creditScore is what the app checks
 * against the doctor's points (myJf, counted by Credit).
 */
package com.fenmefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.fenmefen.server.Routes.auth;
import static com.fenmefen.server.Routes.fail;
import static com.fenmefen.server.Routes.ok;
import static com.fenmefen.server.Server.A5;
import static com.fenmefen.server.Server.LC;
import static com.fenmefen.server.Server.V4;

final class Staging {
    private Staging() {
    }

    static List<JsonObject> tables(Store st, String cancer) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : st.fixedObjs("staging")) {
            if (J.str(t, "cancer").equals(cancer)) {
                l.add(t);
            }
        }
        return l;
    }

    static JsonObject table(Store st, String name) {
        for (JsonObject t : st.fixedObjs("staging")) {
            if (J.str(t, "name").equals(name)) {
                return t;
            }
        }
        return null;
    }

    /** The first rule whose every axis lists the picked key of that axis. */
    static JsonObject stage(JsonObject table, List<String> keys) {
        for (JsonObject rule : J.objs(J.a(table, "rules"))) {
            boolean all = true;
            for (String axis : J.strs(J.a(table, "items"))) {
                List<String> allowed = J.strs(J.a(rule, axis));
                boolean hit = false;
                for (String k : keys) {
                    if (allowed.contains(k)) {
                        hit = true;
                        break;
                    }
                }
                if (!allowed.isEmpty() && !hit) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return rule;
            }
        }
        return null;
    }

    static void register(Server s) {
        Store st = s.store;

        // the staging tables of a cancer (DiseaseStageBean), each a row to pick (click "1.0", indent "0.0": the strings DiseaseStageListAdapter compares), with the doctor's points
        s.on("getStageList", auth(st, (r, u) -> {
            JsonArray l = new JsonArray();
            for (JsonObject t : tables(st, r.s("cancer"))) {
                JsonObject body = new JsonObject();
                JsonObject axes = J.obj("version", J.str(t, "version"), "items", J.a(t, "items").deepCopy());
                for (String axis : J.strs(J.a(t, "items"))) {
                    axes.add(axis, J.a(J.o(t, "axes"), axis).deepCopy());
                }
                body.add(J.str(t, "name"), axes);
                l.add(J.obj("type", J.i(t, "type", 1), "name", J.str(t, "name"), "keyword", J.str(t, "name"),
                        "category", J.str(t, "category"), "cancer", J.str(t, "cancer"), "body", body, "items", J.a(t, "items").deepCopy(),
                        "creditScore", J.i(t, "creditScore", 0), "click", "1.0", "indent", "0.0"));
            }
            return ok("type", 1, "myJf", Credit.total(st, u), "list", l);
        }), V4);

        // the stage the picked keys give (TMNResultBean; DiseaseResultStageActivity asks BASE_URL); a table above the doctor's points is not worked out
        s.on("getStageResult", auth(st, (r, u) -> {
            JsonObject t = table(st, r.s("name"));
            if (t == null) {
                return fail("没有这个分期表");
            }
            if (J.i(t, "creditScore", 0) > Credit.total(st, u)) {
                return fail("你的积分未达到" + J.i(t, "creditScore", 0) + "，暂不能查看");
            }
            List<String> keys = J.strs(J.a(r.body, "keys"));
            JsonObject rule = stage(t, keys);
            if (rule == null) {
                return fail("所选条件无法确定分期");
            }
            return ok("cancer", J.str(t, "cancer"), "name", J.str(t, "name"), "value", J.str(rule, "stage"),
                    "remark", J.str(rule, "remark"), "keys", J.arrOf(keys));
        }), V4, LC);

        // a patient record made from a staging result, named later (PrescriptionEventBean.patientInfo)
        s.on("newPatientWithOutName", auth(st, (r, u) -> {
            JsonObject body = J.obj("name", "未命名患者", "cancer", r.s("cancer"), "stage", r.s("stage"),
                    "stageCategory", r.s("stageCategory"), "stageKeys", J.a(r.body, "stageKeys").deepCopy());
            JsonObject p = Patients.create(st, u, body);
            return ok("patient", J.str(p, "objectId"), "patientInfo", Patients.patientInfo(p), "list", new JsonArray());
        }), V4);

        // a staging result saved to a patient
        Server.Route save = auth(st, (r, u) -> {
            JsonObject p = Patients.mine(st, u, Patients.patientId(r));
            if (p == null) {
                return fail("患者不存在");
            }
            p.addProperty("cancer", J.any(r.body, "cancer").isEmpty() ? J.str(p, "cancer") : r.s("cancer"));
            p.addProperty("stage", J.any(r.body, "value", "stage"));
            p.addProperty("stageCategory", r.s("stageCategory"));
            p.add("stageKeys", J.a(r.body, "keys").deepCopy());
            st.touch(p);
            return ok();
        });
        s.on("saveStageResult", save, LC);
        s.on("save_stage", save, A5);
    }
}
