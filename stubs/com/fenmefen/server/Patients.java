/*
 * Stand-in for the app's own servers (see Server.java): a doctor's patients and their treatment:
 * patients (with body surface area and creatinine clearance worked out as the app does),
 * prescription uses (the regimen a patient was given, cycle by cycle, with the doses, efficacy and
 * side effects recorded), the patient's time line, the doctor's to-do list made from what falls due
 * (chemotherapy days, follow-up items, certification results), invitations sent to patients (the
 * SMS goes to the log), regimen references sent before treatment, and purchase slips (recipes).
 */
package com.fenmefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.fenmefen.server.Routes.auth;
import static com.fenmefen.server.Routes.data;
import static com.fenmefen.server.Routes.fail;
import static com.fenmefen.server.Routes.ok;
import static com.fenmefen.server.Server.A5;
import static com.fenmefen.server.Server.LC;
import static com.fenmefen.server.Server.V1;
import static com.fenmefen.server.Server.V2;
import static com.fenmefen.server.Server.V3;
import static com.fenmefen.server.Server.V4;
import static com.fenmefen.server.Server.V6;
import static com.fenmefen.server.Server.V7;
import static com.fenmefen.server.Server.V8;
import static com.fenmefen.server.Server.V81;

final class Patients {
    private Patients() {
    }

    // ------------------------------------------------------------ patients

    /** The doctor's own patient, by id. */
    static JsonObject mine(Store st, JsonObject u, String id) {
        JsonObject p = st.get("patients", id);
        return p != null && J.str(p, "doctor").equals(J.str(u, "objectId")) ? p : null;
    }

    static String patientId(Server.Req r) {
        return J.any(r.body, "patient", "patientId", "id");
    }

    /** Body surface area (Mosteller), as the app computes it. */
    static double bsa(double height, double weight) {
        return height > 0 && weight > 0 ? Math.round(Math.sqrt(height * weight / 3600) * 100) / 100.0 : 0;
    }

    /** Creatinine clearance (Cockcroft-Gault, creatinine in μmol/L), as the app computes it. */
    static double crcl(double age, double weight, double cr, String sex) {
        if (cr <= 0 || weight <= 0) {
            return 0;
        }
        double v = (140 - age) * weight / (cr * 0.81);
        if ("女".equals(sex)) {
            v *= 0.85;
        }
        return Math.round(v * 100) / 100.0;
    }

    /** PatientBean, with the fields of the v5/v6 Patient shape too. */
    static JsonObject bean(Store st, JsonObject p) {
        String id = J.str(p, "objectId");
        double h = J.num(p, "height", 0), w = J.num(p, "weight", 0), cr = J.num(p, "cr", 0);
        int age = J.i(p, "age", 0);
        return J.obj("id", id, "patient", id, "objectId", id, "patientUid", J.str(p, "patientUid"), "pushId", J.str(p, "pushId"),
                "name", J.str(p, "name"), "sex", J.str(p, "sex"), "age", age, "birthday", J.str(p, "birthday"),
                "birthdayTimestamp", (long) J.num(p, "birthdayTimestamp", 0), "avatar", J.str(p, "avatar"), "cancer", J.str(p, "cancer"),
                "cancerCategory", J.str(Catalog.cancer(st, J.str(p, "cancer")), "category"), "stage", J.str(p, "stage"),
                "height", h, "weight", w, "cr", cr, "area", bsa(h, w), "crDelete", crcl(age, w, cr, J.str(p, "sex")),
                "mobilePhone", J.str(p, "mobilePhone"), "emergencyPhone", J.str(p, "emergencyPhone"), "allergy", J.str(p, "allergy"),
                "familyHistory", J.str(p, "familyHistory"), "marital", J.str(p, "marital"), "occupation", J.str(p, "occupation"),
                // a gene-test result (a lab's "基因检测" to-do), not an order: the patient centre opens the result
                "hasGene", st.first("todos", t -> id.equals(J.str(t, "patient")) && "基因检测".equals(J.str(t, "category"))) != null ? 1 : 0,
                "hasFollowUp", st.first("followUps", f -> id.equals(J.str(f, "patient")) && J.i(f, "stopped", 0) == 0) != null ? 1 : 0,
                "stageCategory", J.str(p, "stageCategory"), "stageKeys", J.a(p, "stageKeys").deepCopy(),
                // 0: not on the patient app (reached by SMS), 1: on it but not a friend, 2: a friend
                "status", J.str(p, "patientUid").isEmpty() ? 0 : J.i(p, "status", 1),
                "vip", J.i(p, "vip", 0), "valid", true, "asthma", J.i(p, "asthma", 0), "diabetes", J.num(p, "diabetes", 0),
                "doctor", J.str(p, "doctor"), "order", 0, "invited", J.i(p, "invited", 0));
    }

    static final String[] PATIENT_FIELDS = {"name", "sex", "birthday", "cancer", "stage", "stageCategory", "mobilePhone",
            "emergencyPhone", "allergy", "familyHistory", "marital", "occupation", "avatar"};
    static final String[] PATIENT_NUMBERS = {"age", "height", "weight", "cr", "birthdayTimestamp", "asthma", "diabetes"};

    /** Copies what the request sets onto the patient. */
    /** A date as the app writes it ("2026-1-5" or "2026-01-05") in the sortable form "2026-01-05". */
    static String day(String date) {
        String[] ymd = date.trim().split("-");
        try {
            return ymd.length == 3 ? String.format("%04d-%02d-%02d", Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]),
                    Integer.parseInt(ymd[2])) : date.trim();
        } catch (NumberFormatException e) {
            return date.trim();
        }
    }

    static void apply(JsonObject p, JsonObject body) {
        for (String k : PATIENT_FIELDS) {
            if (body.has(k) && !body.get(k).isJsonNull()) {
                p.addProperty(k, J.str(body, k));
            }
        }
        for (String k : PATIENT_NUMBERS) {
            if (body.has(k) && !body.get(k).isJsonNull() && J.num(body, k, -1) >= 0 && !(J.num(body, k, 0) == 0 && J.num(p, k, 0) != 0)) {
                p.addProperty(k, J.num(body, k, 0));
            }
        }
        if (body.has("stageKeys") && body.get("stageKeys").isJsonArray()) {
            p.add("stageKeys", body.get("stageKeys").deepCopy());
        }
    }

    static JsonObject create(Store st, JsonObject u, JsonObject body) {
        JsonObject p = J.obj("doctor", J.str(u, "objectId"), "status", 1, "vip", 0, "patientUid", "", "pushId", "");
        apply(p, body);
        st.insert("patients", p);
        st.action(u, "createPatient", J.str(p, "objectId"), 0);
        return p;
    }

    // ------------------------------------------------------------ prescription uses

    static List<JsonObject> usesOf(Store st, String patient) {
        List<JsonObject> l = st.where("prescriptionUses", x -> patient.equals(J.str(x, "patient")));
        l.sort((a, b) -> (J.str(a, "beginTime") + J.str(a, "createdAt")).compareTo(J.str(b, "beginTime") + J.str(b, "createdAt")));
        return l;
    }

    static JsonObject response(JsonObject use) {
        JsonObject r = J.o(use, "overallResponse");
        return J.obj("system", J.str(r, "system"), "result", J.str(r, "result"));
    }

    static JsonArray sideEffects(JsonObject use) {
        JsonArray a = new JsonArray();
        for (JsonObject s : J.objs(J.a(use, "sideEffectLevel"))) {
            a.add(J.obj("level", J.str(s, "level"), "system", J.str(s, "system"), "name", J.str(s, "name"), "detail", J.str(s, "detail")));
        }
        return a;
    }

    /** Drug lines of a use in the bean.Drug shape (no product lists). */
    static JsonArray drugs(JsonObject use) {
        JsonArray a = new JsonArray();
        for (JsonObject d : J.objs(J.a(use, "list"))) {
            JsonObject o = J.obj("remark1", J.str(d, "remark1"), "remark2", J.str(d, "remark2"), "unit2", J.str(d, "unit2"),
                    "dosage", J.str(d, "dosage"), "unit", J.str(d, "unit"), "name", J.str(d, "name"), "route", J.str(d, "route"),
                    "time", J.str(d, "time"), "trueDosage", J.str(d, "trueDosage"), "formula", J.i(d, "formula", 1),
                    "interval", J.str(d, "interval"), "commercial", J.str(d, "commercial"));
            if (J.o(d, "recipeDrug") != null) {
                o.add("commodity", J.o(d, "recipeDrug").deepCopy());
            }
            a.add(o);
        }
        return a;
    }

    /** The letter of the use's regimen among the patient's regimens (A, B, ...) and its cycle there. */
    static Map<String, String> letters(List<JsonObject> uses) {
        Map<String, String> m = new LinkedHashMap<>();
        for (JsonObject u : uses) {
            String key = J.any(u, "prescriptionId", "name");
            if (!m.containsKey(key)) {
                m.put(key, String.valueOf((char) ('A' + Math.min(25, m.size()))));
            }
        }
        return m;
    }

    /** PatientUse: the uses (PUse) and the latest (LastUse). */
    static JsonObject patientUse(Store st, String patient) {
        List<JsonObject> uses = usesOf(st, patient);
        Map<String, String> letters = letters(uses);
        Map<String, Integer> seen = new LinkedHashMap<>();
        JsonArray pUses = new JsonArray();
        int index = 0;
        for (JsonObject u : uses) {
            String key = J.any(u, "prescriptionId", "name");
            int n = seen.merge(key, 1, Integer::sum);
            pUses.add(J.obj("name", J.str(u, "name"), "pid", J.str(u, "objectId"), "beginTime", J.str(u, "beginTime"),
                    "nextTime", J.str(u, "nextTime"), "sideEffectLevel", sideEffects(u), "result", response(u), "index", index++,
                    "alphabet", letters.get(key), "subIndex", n, "prescriptionId", J.str(u, "prescriptionId"), "showTitle", n == 1 ? 1 : 0));
        }
        JsonObject last = uses.isEmpty() ? null : lastUse(st, uses.get(uses.size() - 1));
        return J.obj("success", 1, "count", uses.size(), "pUses", pUses, "lastUse", last);
    }

    static JsonObject lastUse(Store st, JsonObject u) {
        JsonObject p = Regimens.find(st, J.str(u, "prescriptionId"));
        return J.obj("name", J.str(u, "name"), "patient", J.str(u, "patient"), "sideEffectLevel", sideEffects(u),
                "cycle", J.i(u, "cycle", 1), "creator", J.str(u, "creator"), "cr", J.num(u, "cr", 0), "sent", J.num(u, "sent", 0),
                "weight", J.num(u, "weight", 0), "age", J.i(u, "age", 0), "height", J.num(u, "height", 0), "list", drugs(u),
                "status", J.i(u, "status", 0), "overallResponse", response(u),
                "literature", p == null ? new JsonArray() : J.a(p, "literatures").deepCopy(), "prescriptionId", J.str(u, "prescriptionId"),
                "nextTime", J.str(u, "nextTime"), "beginTime", J.str(u, "beginTime"), "objectId", J.str(u, "objectId"),
                "hasRecipe", J.has(u, "recipeId") ? 1 : 0, "recipeId", J.str(u, "recipeId"), "recipeImage", J.str(u, "recipeImage"));
    }

    /** PrescriptionUseBean (v5). */
    static JsonObject useBean(JsonObject u) {
        return J.obj("patient", J.str(u, "patient"), "updateAt", J.str(u, "updatedAt"), "sideEffectLevel", sideEffects(u),
                "cycle", J.i(u, "cycle", 1), "age", J.i(u, "age", 0), "creator", J.str(u, "creator"), "cr", J.num(u, "cr", 0),
                "sent", J.i(u, "sent", 0), "weight", J.num(u, "weight", 0), "height", J.num(u, "height", 0), "list", drugs(u),
                "result", J.obj("result", J.str(J.o(u, "overallResponse"), "result"), "system", J.str(J.o(u, "overallResponse"), "system")),
                "status", J.i(u, "status", 0), "prescriptionId", J.str(u, "prescriptionId"), "nextTime", J.str(u, "nextTime"),
                "beginTime", J.str(u, "beginTime"));
    }

    /**
     * The doses a line takes in a cycle: its days (第1~14天, 第1、8天), for an oral line by its times a day (bid, tid,
     * qid in the unit, or 每日N次; an oral line taken every day, the cycle's interval1 days); one for a line with no days.
     */
    static int dosesPerCycle(JsonObject line) {
        boolean oral = J.str(line, "route").equals("口服");
        String unit = J.str(line, "unit").toLowerCase(), time = J.str(line, "time");
        Matcher daily = Pattern.compile("每日(\\d+)次").matcher(time);
        int perDay = !oral ? 1 : unit.contains("qid") ? 4 : unit.contains("tid") ? 3 : unit.contains("bid") ? 2 : daily.find() ? Integer.parseInt(daily.group(1)) : 1;
        Matcher on = Pattern.compile("第(.+)天").matcher(time);
        if (!on.find()) {
            return oral ? perDay * Math.max(1, J.i(line, "interval1", 1)) : 1;
        }
        int days = 0;
        for (String part : on.group(1).split("[,，、]")) {
            Matcher range = Pattern.compile("(\\d+)\\s*[~～-]\\s*(\\d+)").matcher(part);
            days += range.find() ? Integer.parseInt(range.group(2)) - Integer.parseInt(range.group(1)) + 1 : 1;
        }
        return perDay * Math.max(1, days);
    }

    /** The products a drug line can be bought as (PrescriptionEventBean.ListBean.Commodity), for the doses of a cycle. */
    static JsonArray commodities(Store st, JsonObject line, JsonObject doctor) {
        JsonArray a = new JsonArray();
        JsonObject d = Drugs.byName(st, J.str(line, "name"));
        if (d == null) {
            return a;
        }
        double need = 0;
        try {
            need = Double.parseDouble(J.any(line, "trueDosage", "result").replaceAll(".*[~～-]", "").replaceAll("[^0-9.]", "")) * dosesPerCycle(line);
        } catch (NumberFormatException e) {
            need = 0;
        }
        double per = J.num(d, "component", 0) * Math.max(1, J.i(d, "pack", 1));
        for (JsonObject p : J.objs(J.a(d, "products"))) {
            a.add(J.obj("id", J.str(p, "id"), "tradeName", J.str(p, "tradeName"), "commonName", J.str(d, "name"),
                    "vendor", J.str(p, "vendor"), "spec", J.str(p, "spec"), "delivery_pack", String.valueOf(Math.max(1, J.i(d, "pack", 1))),
                    "usage", per > 0 && need > 0 ? need / J.num(d, "component", 0) : 1, "price", J.str(p, "price"), "image", "", "icon", "",
                    "isFav", doctor != null && Drugs.isFav(st, doctor, d) ? 1 : 0,
                    "count", per > 0 && need > 0 ? (int) Math.ceil(need / per) : 1));
        }
        return a;
    }

    /** A use as a PrescriptionEventBean (to show it, or to give the regimen again). */
    static JsonObject useEvent(Store st, JsonObject use, JsonObject doctor) {
        JsonObject pat = st.get("patients", J.str(use, "patient"));
        JsonObject reg = Regimens.find(st, J.str(use, "prescriptionId"));
        JsonArray list = new JsonArray();
        for (JsonObject d : J.objs(J.a(use, "list"))) {
            JsonObject l = Regimens.drugLine(d);
            l.add("commodity", commodities(st, d, doctor));
            list.add(l);
        }
        JsonObject e = ok("prescriptionId", J.str(use, "prescriptionId"), "pid", J.str(use, "objectId"), "patient", J.str(use, "patient"),
                "name", J.str(use, "name"), "cancer", J.str(pat, "cancer"), "category", J.str(use, "category"),
                "remark", J.str(reg, "remark"), "lastRemark", J.str(reg, "remark"), "beginTime", J.str(use, "beginTime"),
                "nextTime", J.str(use, "nextTime"), "cycle", J.i(use, "cycle", 1), "cr", J.num(use, "cr", 0),
                "age", J.i(use, "age", 0), "height", J.num(use, "height", 0), "weight", J.num(use, "weight", 0),
                "favs", reg == null ? 0 : Regimens.favs(st, reg), "isFav", reg != null && Regimens.isFav(reg, doctor) ? 1 : 0,
                "isMine", 1, "list", list, "subList", new JsonArray(), "sideEffectLevel", sideEffects(use),
                "overallResponses", Outcomes.responseStats(st, J.str(use, "prescriptionId")),
                "sideEffects", Outcomes.sideEffectStats(st, J.str(use, "prescriptionId")));
        if (pat != null) {
            e.add("patientInfo", patientInfo(pat));
        }
        return e;
    }

    static JsonObject patientInfo(JsonObject pat) {
        return J.obj("patient", J.str(pat, "objectId"), "name", J.str(pat, "name"), "sex", J.str(pat, "sex"), "age", J.i(pat, "age", 0),
                "height", J.num(pat, "height", 0), "weight", J.num(pat, "weight", 0), "cr", J.num(pat, "cr", 0),
                "phone", J.str(pat, "mobilePhone"), "avatar", J.str(pat, "avatar"), "cancer", J.str(pat, "cancer"),
                "stage", J.str(pat, "stage"), "canChoice", 0);
    }

    /** Finds a use of the doctor's by its id (or by a to-do that points at it). */
    static JsonObject myUse(Store st, JsonObject u, String id) {
        JsonObject use = st.get("prescriptionUses", id);
        if (use == null) {
            JsonObject todo = st.get("todos", id);
            if (todo != null) {
                use = st.get("prescriptionUses", J.str(todo, "use"));
            }
        }
        return use != null && J.str(use, "creator").equals(J.str(u, "objectId")) ? use : null;
    }

    // ------------------------------------------------------------ to-dos

    static boolean due(String day) {
        if (day == null || day.length() < 10) {
            return false;
        }
        return day.substring(0, 10).compareTo(Store.today()) <= 0;
    }

    static long millis(String day) {
        try {
            return new SimpleDateFormat(day.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").parse(day).getTime();
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }

    /** Whether this is the patient's current cycle (the latest use): a later one supersedes it. */
    static boolean current(Store st, JsonObject use) {
        List<JsonObject> uses = usesOf(st, J.str(use, "patient"));
        return uses.get(uses.size() - 1) == use;
    }

    /** Makes the to-dos that have fallen due (once each): chemotherapy days and follow-up items. */
    static void makeTodos(Store st, JsonObject u) {
        String me = J.str(u, "objectId");
        for (JsonObject use : st.where("prescriptionUses", x -> me.equals(J.str(x, "creator")))) {
            String next = J.str(use, "nextTime");
            String key = "use:" + J.str(use, "objectId") + ":" + next;
            if (due(next) && current(st, use) && st.first("todos", t -> key.equals(J.str(t, "key"))) == null) {
                JsonObject pat = st.get("patients", J.str(use, "patient"));
                JsonArray lines = new JsonArray();
                for (JsonObject d : J.objs(J.a(use, "list"))) {
                    lines.add(J.obj("name", J.str(d, "name"), "route", J.str(d, "route"), "trueDosage", J.str(d, "trueDosage"),
                            "unit2", J.str(d, "unit2"), "remark1", J.str(d, "remark1")));
                }
                addTodo(st, me, key, "用药提醒", J.str(pat, "name") + " 的" + J.str(use, "name") + "第" + (J.i(use, "cycle", 1) + 1) + "周期",
                        next + " 到期", J.obj("time", next, "list", lines), pat, J.str(use, "objectId"));
            }
        }
        for (JsonObject f : st.where("followUps", x -> me.equals(J.str(x, "doctor")) && J.i(x, "stopped", 0) == 0)) {
            JsonObject pat = st.get("patients", J.str(f, "patient"));
            for (JsonObject item : J.objs(J.a(f, "schedule"))) {
                String day = J.str(item, "time");
                String key = "follow:" + J.str(f, "objectId") + ":" + J.str(item, "item") + ":" + day;
                if (due(day) && st.first("todos", t -> key.equals(J.str(t, "key"))) == null) {
                    addTodo(st, me, key, "随访提醒", J.str(pat, "name") + " 的随访：" + J.str(item, "item"), day + " 到期",
                            J.obj("list", J.arr(J.obj("item", J.str(item, "item"), "time", day))), pat, J.str(f, "objectId"));
                }
            }
        }
    }

    static JsonObject addTodo(Store st, String doctor, String key, String category, String title, String alert, JsonObject body,
                              JsonObject pat, String ref) {
        return st.insert("todos", J.obj("doctor", doctor, "key", key, "category", category, "title", title, "alert", alert,
                "body", body, "status", 0, "patient", J.str(pat, "objectId"), "use", ref, "timestamp", (double) (System.currentTimeMillis() / 1000)));
    }

    /**
     * A patient signs up with the doctor on the doctor's page (/web/doctor/<id>, the page the doctor's QR code
     * opens): the patient's account is kept and the doctor gets a "新人" to-do, tied to the doctor's record of
     * the patient with that phone if there is one (to combine), else to none (to create one).
     */
    static JsonObject registerWithDoctor(Store st, JsonObject doctor, Server.Req r) {
        String name = r.s("name").trim(), phone = r.s("mobilePhone").trim();
        if (name.isEmpty() || phone.isEmpty()) {
            return fail("请填写姓名和手机号");
        }
        String me = J.str(doctor, "objectId");
        JsonObject account = st.first("patientUsers", x -> phone.equals(J.str(x, "mobilePhone")));
        if (account == null) {
            account = st.insert("patientUsers", J.obj("name", name, "mobilePhone", phone, "sex", r.s("sex"), "age", J.i(r.body, "age", 0), "cancer", r.s("cancer")));
        }
        String uid = J.str(account, "objectId");
        if (st.first("todos", x -> me.equals(J.str(x, "doctor")) && ("register:" + uid).equals(J.str(x, "key"))) != null) {
            return fail("您已关注该医生");
        }
        JsonObject pat = st.first("patients", x -> me.equals(J.str(x, "doctor")) && phone.equals(J.str(x, "mobilePhone")));
        JsonObject body = J.obj("name", name, "sex", r.s("sex"), "age", J.i(r.body, "age", 0), "mobilePhone", phone, "cancer", r.s("cancer"));
        JsonObject t = addTodo(st, me, "register:" + uid, "新人", "新患者", name + " 关注了您", body, pat, "");
        t.addProperty("patientUid", uid);
        st.action(doctor, "patientRegister", uid, 0);
        return ok("doctor", me);
    }

    /** WorkResultBean; a "新人" to-do not yet tied to a record shows the patient as they signed up. */
    static JsonObject todoBean(Store st, JsonObject t) {
        JsonObject pat = st.get("patients", J.str(t, "patient"));
        JsonObject who = pat != null ? pat : J.o(t, "body");
        return J.obj("success", 1, "pushId", J.str(t, "objectId"), "category", J.str(t, "category"), "type", 0,
                "title", J.str(t, "title"), "alert", J.str(t, "alert"), "body", J.o(t, "body") == null ? new JsonObject() : J.o(t, "body").deepCopy(),
                "status", J.i(t, "status", 0), "timestamp", J.num(t, "timestamp", 0), "createdAt", J.str(t, "createdAt"),
                "patient", J.str(t, "patient"), "patientUid", J.str(t, "patientUid"), "name", J.str(who, "name"), "sex", J.str(who, "sex"),
                "avatar", J.str(who, "avatar"), "phone", J.str(who, "mobilePhone"), "cancer", J.str(who, "cancer"),
                "stage", J.str(who, "stage"), "vip", J.i(who, "vip", 0));
    }

    // ------------------------------------------------------------ routes

    static void register(Server s) {
        Store st = s.store;

        // ---- patients
        Routes.UserRoute newPatient = (r, u) -> {
            if (J.str(r.body, "name").trim().isEmpty()) {
                return fail("请输入患者姓名");
            }
            JsonObject p = create(st, u, r.body);
            return ok("patient", J.str(p, "objectId"), "id", J.str(p, "objectId"));
        };
        s.on("newPatient", auth(st, newPatient), V4);
        s.on("newPatient", auth(st, (r, u) -> {
            // from a to-do of a registered patient: the cancer and stage are set on that patient
            JsonObject todo = st.get("todos", r.s("pushId"));
            JsonObject p = todo == null ? null : mine(st, u, J.str(todo, "patient"));
            if (p == null) {
                return newPatient.handle(r, u);
            }
            apply(p, r.body);
            st.touch(p);
            return ok("patient", J.str(p, "objectId"), "id", J.str(p, "objectId"));
        }), LC);

        Server.Route getPatient = auth(st, (r, u) -> {
            JsonObject p = mine(st, u, patientId(r));
            if (p == null) {
                return fail("患者不存在");
            }
            JsonObject b = bean(st, p);
            J.merge(b, ok());
            return b;
        });
        s.on("getPatient", getPatient, LC, V2, V4, V6, V7, V8, V81);
        s.on("get_patient", getPatient, A5);

        s.on("getPatientList", auth(st, (r, u) -> {
            String me = J.str(u, "objectId");
            String cancer = r.s("cancer");
            JsonArray l = new JsonArray();
            for (JsonObject p : Store.newestFirst(st.where("patients", x -> me.equals(J.str(x, "doctor"))
                    && (cancer.isEmpty() || cancer.equals(J.str(x, "cancer")))))) {
                l.add(bean(st, p));
            }
            return ok("list", l);
        }), LC);

        s.on("getPatientsByCancers", auth(st, (r, u) -> {
            String me = J.str(u, "objectId");
            List<String> cancers = new ArrayList<>();
            for (String c : r.s("cancers").split("[,，、|]")) {
                if (!c.trim().isEmpty()) {
                    cancers.add(c.trim());
                }
            }
            JsonArray l = new JsonArray();
            for (JsonObject p : st.where("patients", x -> me.equals(J.str(x, "doctor"))
                    && (cancers.isEmpty() || cancers.contains(J.str(x, "cancer"))))) {
                l.add(bean(st, p));
            }
            return ok("list", l);
        }), V6);

        s.on("modifyPatient", auth(st, (r, u) -> {
            JsonObject p = mine(st, u, patientId(r));
            if (p == null) {
                return fail("患者不存在");
            }
            apply(p, r.body);
            st.touch(p);
            return ok("patient", J.str(p, "objectId"));
        }), LC);

        s.on("delPatient", auth(st, (r, u) -> {
            String id = patientId(r);
            String me = J.str(u, "objectId");
            st.remove("patients", x -> id.equals(J.str(x, "objectId")) && me.equals(J.str(x, "doctor")));
            st.remove("todos", x -> id.equals(J.str(x, "patient")) && me.equals(J.str(x, "doctor")));
            return ok();
        }), LC);

        // a patient's card by id (what a patient's QR code carries; the request has no token)
        Server.Route patientData = r -> {
            JsonObject p = st.get("patients", patientId(r)) != null ? st.get("patients", patientId(r)) : st.get("patientUsers", patientId(r));
            if (p == null) {
                return fail("患者不存在");
            }
            return J.obj("success", 1, "name", J.str(p, "name"), "cancer", J.str(p, "cancer"), "mobilePhone", J.str(p, "mobilePhone"),
                    "sex", J.str(p, "sex"), "age", J.i(p, "age", 0));
        };
        s.on("getPatientData", patientData, V6);
        s.on("get_patient_user", patientData, A5);

        // the cancers to pick for a patient, by body part (category)
        s.on("getPatientCancerList", auth(st, (r, u) -> {
            Map<String, JsonArray> parts = new LinkedHashMap<>();
            for (JsonObject c : Catalog.cancers(st)) {
                if (J.a(c, "sons").size() == 0) {
                    parts.computeIfAbsent(J.str(c, "category"), k -> new JsonArray()).add(J.str(c, "name"));
                }
            }
            JsonArray l = new JsonArray();
            for (Map.Entry<String, JsonArray> e : parts.entrySet()) {
                l.add(J.obj("cancers", e.getValue(), "part", e.getKey()));
            }
            return data(J.obj("cancersList", l));
        }), V7);

        // an invitation to the patient app, by SMS (written to the log)
        s.on("invitePatient", auth(st, (r, u) -> {
            JsonObject p = mine(st, u, patientId(r));
            if (p == null) {
                return fail("患者不存在");
            }
            String url = s.url() + "/web/share/patient?doctor=" + Web.enc(J.any(u, "name", "nickName"));
            p.addProperty("invited", 1);
            Server.log("SMS to " + J.str(p, "mobilePhone") + ": " + J.any(u, "name", "nickName") + " 医生邀请您使用患者端 " + url);
            return ok("url", url, "shareUrl", url, "patient", J.str(p, "objectId"));
        }), LC);
        s.on("invitePatients", auth(st, (r, u) -> {
            int n = 0;
            for (String id : J.strs(J.a(r.body, "patientList"))) {
                JsonObject p = mine(st, u, id);
                if (p != null && !J.str(p, "mobilePhone").isEmpty()) {
                    p.addProperty("invited", 1);
                    Server.log("SMS to " + J.str(p, "mobilePhone") + ": " + J.any(u, "name", "nickName") + " 医生邀请您开通随访服务");
                    n++;
                }
            }
            return ok("message", "已邀请" + n + "位患者");
        }), V3);

        // ---- prescription uses
        s.on("prescriptionUse", auth(st, (r, u) -> {
            JsonObject p = mine(st, u, patientId(r));
            if (p == null) {
                return fail("患者不存在");
            }
            JsonArray list = J.a(r.body, "list");
            if (list.size() == 0) {
                return fail("方案中没有药物");
            }
            String pid = r.s("prescriptionId");
            String me = J.str(u, "objectId");
            int cycle = 1;
            for (JsonObject x : usesOf(st, J.str(p, "objectId"))) {
                if (pid.equals(J.str(x, "prescriptionId"))) {
                    cycle = Math.max(cycle, J.i(x, "cycle", 1) + 1);
                }
            }
            double h = J.num(r.body, "height", J.num(p, "height", 0)), w = J.num(r.body, "weight", J.num(p, "weight", 0));
            JsonObject use = st.insert("prescriptionUses", J.obj("patient", J.str(p, "objectId"), "creator", me,
                    "prescriptionId", pid, "name", r.s("name"), "category", r.s("category"), "beginTime", r.s("beginTime"),
                    "nextTime", r.s("nextTime"), "height", h, "weight", w, "cr", J.num(r.body, "cr", J.num(p, "cr", 0)),
                    "age", J.i(p, "age", 0), "sent", J.i(r.body, "sent", 0), "cycle", cycle, "status", 0, "list", list.deepCopy(),
                    "overallResponse", J.obj("system", "", "result", ""), "sideEffectLevel", new JsonArray()));
            p.addProperty("height", h);
            p.addProperty("weight", w);
            if (J.i(r.body, "sent", 0) == 1) {
                Server.log("SMS to " + J.str(p, "mobilePhone") + ": 您的医嘱已更新，下次用药时间 " + r.s("nextTime"));
            }
            return ok("pid", J.str(use, "objectId"), "id", J.str(use, "objectId"));
        }), LC);

        Server.Route useDetail = auth(st, (r, u) -> {
            JsonObject use = myUse(st, u, J.any(r.body, "pid", "id"));
            return use == null ? fail("没有这条用药记录") : useEvent(st, use, u);
        });
        s.on("getPrescriptionUseDetail", useDetail, LC);
        s.on("getPrescriptionUse", useDetail, LC);

        s.on("get_prescription_use", auth(st, (r, u) -> {
            JsonObject use = myUse(st, u, J.any(r.body, "pid", "id"));
            return use == null ? fail("没有这条用药记录") : useBean(use);
        }), A5);

        Server.Route patientUse = auth(st, (r, u) -> {
            JsonObject p = mine(st, u, patientId(r));
            return p == null ? J.obj("success", 0, "count", 0) : patientUse(st, J.str(p, "objectId"));
        });
        s.on("getPatientUse", patientUse, V6);
        s.on("get_patient_use", patientUse, A5);

        // uses grouped by regimen, with the regimens (PatientUseAck)
        Server.Route prescriptionUses = r -> {
            String id = J.any(r.body, "patientId", "patient");
            List<JsonObject> uses = usesOf(st, id);
            JsonObject hist = new JsonObject(), details = new JsonObject();
            for (JsonObject x : uses) {
                String key = J.str(x, "prescriptionId");
                JsonArray a = hist.has(key) ? hist.getAsJsonArray(key) : new JsonArray();
                a.add(useBean(x));
                hist.add(key, a);
                JsonObject reg = Regimens.find(st, key);
                if (reg != null) {
                    details.add(key, J.obj("prescription", Regimens.title(reg), "cancer", J.str(reg, "cancer"), "id", key,
                            "tag", Regimens.tag(reg), "type", Regimens.custom(reg) ? "custom" : "standard",
                            "typeName", Regimens.custom(reg) ? "自定义方案" : "标准方案", "version", J.str(reg, "version"),
                            "stage", J.str(reg, "stage")));
                }
            }
            return J.obj("success", 1, "lastPrescriptionUse", uses.isEmpty() ? null : useBean(uses.get(uses.size() - 1)),
                    "historyPrescriptionUse", hist, "prescriptionDetails", details);
        };
        s.on("get_patient_prescription_use", prescriptionUses, A5);

        s.on("get_prescription", auth(st, (r, u) -> {
            JsonObject reg = Regimens.find(st, J.any(r.body, "prescriptionId", "id"));
            if (reg == null) {
                return fail("没有这个方案");
            }
            return J.obj("success", 1, "message", "", "prescription", J.obj("prescription", Regimens.title(reg),
                    "cancer", J.str(reg, "cancer"), "id", Regimens.id(reg), "tag", Regimens.tag(reg),
                    "type", Regimens.typeFor(reg, u), "typeName", Regimens.typeName(Regimens.typeFor(reg, u)),
                    "version", J.str(reg, "version"), "stage", J.str(reg, "stage")));
        }), A5);

        // ---- efficacy and side effects of a use
        s.on("get_overall_response", r -> {
            JsonObject use = st.get("prescriptionUses", J.any(r.body, "pid", "id"));
            return use == null ? J.obj("system", "", "result", "") : response(use);
        }, A5);
        s.on("update_overall_response", r -> {
            JsonObject use = st.get("prescriptionUses", J.any(r.body, "pid", "id"));
            if (use == null) {
                return J.obj("success", 0);
            }
            JsonObject or = J.o(r.body, "overallResponse");
            use.add("overallResponse", J.obj("system", J.str(or, "system"), "result", J.str(or, "result")));
            st.touch(use);
            return J.obj("success", 1);
        }, A5);
        Server.Route addSideEffect = r -> {
            JsonObject use = st.get("prescriptionUses", J.any(r.body, "pid", "id"));
            if (use == null) {
                return J.obj("success", 0, "count", 0, "sideEffectLevel", new JsonArray());
            }
            JsonObject se = J.o(r.body, "sideEffect");
            if (se != null && !J.str(se, "name").isEmpty()) {
                JsonArray keep = new JsonArray();
                for (JsonObject x : J.objs(J.a(use, "sideEffectLevel"))) {
                    if (!(J.str(x, "name").equals(J.str(se, "name")) && J.str(x, "system").equals(J.str(se, "system")))) {
                        keep.add(x);
                    }
                }
                if (!J.str(se, "level").isEmpty() && !"0".equals(J.str(se, "level"))) {
                    keep.add(J.obj("level", J.str(se, "level"), "system", J.str(se, "system"), "name", J.str(se, "name"),
                            "detail", J.str(se, "detail")));
                }
                use.add("sideEffectLevel", keep);
                st.touch(use);
            }
            // count: the uses updated (the app reads 0 as "this use can no longer be changed")
            JsonArray l = sideEffects(use);
            return J.obj("success", 1, "count", 1, "sideEffectLevel", l);
        };
        s.on("add_side_effect", addSideEffect, A5);
        s.on("get_side_effect", addSideEffect, A5);
        s.on("updateSideEffectLevel", addSideEffect, V7);

        // the same from a to-do or a use id (pushId)
        s.on("saveOverallResponse", auth(st, (r, u) -> {
            JsonObject use = myUse(st, u, r.s("pushId"));
            if (use == null) {
                return fail("没有这条用药记录");
            }
            JsonObject or = J.o(r.body, "overallResponse");
            use.add("overallResponse", J.obj("system", J.str(or, "system"), "result", J.str(or, "result")));
            return ok();
        }), LC);
        s.on("addSideEffectLevel", auth(st, (r, u) -> {
            JsonObject use = myUse(st, u, r.s("pushId"));
            if (use == null) {
                return fail("没有这条用药记录");
            }
            JsonElement levels = r.body.get("sideEffectLevel");
            JsonArray keep = sideEffects(use);
            List<JsonObject> add = new ArrayList<>();
            if (levels != null && levels.isJsonArray()) {
                add = J.objs(levels.getAsJsonArray());
            } else if (levels != null && levels.isJsonObject()) {
                add.add(levels.getAsJsonObject());
            }
            for (JsonObject se : add) {
                JsonArray next = new JsonArray();
                for (JsonObject x : J.objs(keep)) {
                    if (!J.str(x, "name").equals(J.str(se, "name"))) {
                        next.add(x);
                    }
                }
                next.add(J.obj("level", J.str(se, "level"), "system", J.str(se, "system"), "name", J.str(se, "name"),
                        "detail", J.str(se, "detail")));
                keep = next;
            }
            use.add("sideEffectLevel", keep);
            return ok();
        }), LC);

        // ---- drug lines priced as products, and the slip to buy them with
        s.on("drug/update", auth(st, (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : J.objs(J.a(r.body, "drugs"))) {
                JsonObject l = d.deepCopy();
                l.add("commodity", commodities(st, d, u));
                out.add(l);
            }
            return data(out);
        }), V8, V7, V81);

        s.on("save_recipe", auth(st, (r, u) -> {
            JsonObject p = mine(st, u, patientId(r));
            if (p == null) {
                return fail("患者不存在");
            }
            if (r.s("recipeImage").isEmpty()) {
                return fail("请上传处方照片");
            }
            JsonObject recipe = st.insert("recipes", J.obj("doctor", J.str(u, "objectId"), "patient", J.str(p, "objectId"),
                    "use", r.s("pid"), "name", r.s("name"), "recipeImage", r.s("recipeImage"), "list", J.a(r.body, "list").deepCopy()));
            String url = s.url() + "/web/recipe/" + J.str(recipe, "objectId");
            JsonObject use = st.get("prescriptionUses", r.s("pid"));
            if (use != null) {
                use.addProperty("recipeId", J.str(recipe, "objectId"));
                use.addProperty("recipeImage", r.s("recipeImage"));
            }
            return data(J.obj("qrcode", s.url() + "/web/qrcode?text=" + Web.enc(url), "url", url));
        }), V81, V8);

        // ---- regimens offered before treatment ("化疗前的方案参考"), sent to the patient: standard, custom or article regimens
        s.on("beforeUsePres", auth(st, (r, u) -> {
            JsonArray l = new JsonArray();
            for (String id : J.strs(J.a(r.body, "list"))) {
                JsonObject reg = Regimens.find(st, id), article = reg == null ? st.get("articlePres", id) : null;
                if (reg == null && article == null) {
                    continue;
                }
                JsonArray or = Outcomes.responseStats(st, id);
                JsonArray se = Outcomes.sideEffectStats(st, id);
                l.add(J.obj("prescriptionId", id, "type", article != null ? 3 : Regimens.custom(reg) ? 2 : 1,
                        "category", article != null ? "article" : Regimens.typeFor(reg, u), "nameNum", J.str(reg, "nameNum"),
                        "name", article != null ? J.str(article, "presName") : Regimens.title(reg), "overallResponse", Outcomes.text(or, "content"),
                        "sideEffect", Outcomes.text(se, "event"), "others", J.str(reg, "remark"), "price", 0));
            }
            return ok("list", l);
        }), V4);
        s.on("sentBeforeUsePres", auth(st, (r, u) -> {
            JsonObject p = mine(st, u, patientId(r));
            if (p == null) {
                return fail("患者不存在");
            }
            JsonObject sent = st.insert("sentPres", J.obj("doctor", J.str(u, "objectId"), "patient", J.str(p, "objectId"),
                    "list", J.a(r.body, "list").deepCopy()));
            String url = s.url() + "/web/before_use/" + J.str(sent, "objectId");
            String msg = "你的医生为你创建了治疗方案，请查看";
            boolean hasApp = !J.str(p, "patientUid").isEmpty();
            if (!hasApp) {
                Server.log("SMS to " + J.str(p, "mobilePhone") + ": " + msg + " " + url);
            }
            // share 1: the app forwards the message (by IM to a patient on the app, else by the share panel)
            return ok("share", 1, "shareMsg", hasApp ? msg + " " + url : msg, "shareUrl", url);
        }), V4);

        // the side effects of the regimen's drugs (ReadSideEffectBean)
        s.on("presSideEffect", auth(st, (r, u) -> {
            JsonObject reg = Regimens.find(st, J.any(r.body, "prescriptionId", "id", "keyword"));
            JsonArray l = new JsonArray();
            if (reg != null) {
                for (JsonObject line : J.objs(J.a(reg, "drugs"))) {
                    JsonObject d = Drugs.byName(st, J.str(line, "name"));
                    JsonArray effects = new JsonArray();
                    for (JsonObject e : J.objs(J.a(d, "sideEffects"))) {
                        JsonObject g = Records.guide(st, J.str(e, "name"));
                        effects.add(J.obj("key", J.str(e, "name"), "value", J.str(e, "time")
                                + (g == null ? "" : "；" + J.str(g, "prevention"))));
                    }
                    l.add(J.obj("drug", J.str(line, "name"), "sideEffectList", effects));
                }
            }
            return ok("list", l);
        }), V4);

        // ---- the doctor's drug history: each drug of each use (purchases are billing, so none is purchased)
        Routes.UserRoute history = (r, u) -> {
            String me = J.str(u, "objectId");
            String start = day(r.s("start")), end = day(r.s("end"));
            boolean purchasedOnly = r.path.endsWith("history_with_react");
            JsonArray l = new JsonArray();
            for (JsonObject use : st.where("prescriptionUses", x -> me.equals(J.str(x, "creator")))) {
                String begin = J.str(use, "beginTime");
                if (!start.isEmpty() && day(begin).compareTo(start) < 0 || !end.isEmpty() && day(begin).compareTo(end) > 0) {
                    continue;
                }
                JsonObject pat = st.get("patients", J.str(use, "patient"));
                for (JsonObject line : J.objs(J.a(use, "list"))) {
                    JsonObject d = Drugs.byName(st, J.str(line, "name"));
                    JsonObject c = J.o(line, "recipeDrug");
                    JsonObject h = J.obj("beginTime", begin, "cancer", J.str(pat, "cancer"), "commonName", J.str(line, "name"),
                            "creator", me, "date", begin, "drugId", J.str(d, "id"), "endTime", J.str(use, "nextTime"), "isPurchased", 0,
                            "name", J.str(line, "name"), "patient", J.str(use, "patient"), "patientAvatar", J.str(pat, "avatar"),
                            "patientMobilePhone", J.str(pat, "mobilePhone"), "patientName", J.str(pat, "name"), "purchaseCount", 0,
                            "purchaseDate", "", "purchaseInfo", "", "showTag", 0, "tag", J.str(use, "name"),
                            "tradeName", c == null ? J.str(d, "tradeName") : J.str(c, "tradeName"), "trueDosage", J.str(line, "trueDosage"),
                            "trueDosageUnit", J.str(line, "unit2"), "usage", J.i(use, "cycle", 1), "usageUnit", "周期",
                            "spec", c == null ? J.str(d, "spec") : J.str(c, "spec"));
                    if (!purchasedOnly || J.i(h, "isPurchased", 0) == 1) {
                        l.add(h);
                    }
                }
            }
            return data(l);
        };
        s.on("drug/history", auth(st, history), V8);
        s.on("drug/history_with_react", auth(st, history), V8);

        // ---- time line of a patient
        s.on("patientTimeLine", auth(st, (r, u) -> {
            JsonObject p = mine(st, u, patientId(r));
            if (p == null) {
                return fail("患者不存在");
            }
            return ok("list", timeline(st, p));
        }), V2);

        // ---- to-dos
        Server.Route todoList = auth(st, (r, u) -> {
            makeTodos(st, u);
            String me = J.str(u, "objectId");
            JsonArray l = new JsonArray();
            for (JsonObject t : Store.newestFirst(st.where("todos", x -> me.equals(J.str(x, "doctor")) && J.i(x, "status", 0) < 2))) {
                l.add(todoBean(st, t));
            }
            return ok("list", l);
        });
        s.on("getToDoList", todoList, LC, V1, V2);
        s.on("getToDo", auth(st, (r, u) -> {
            JsonObject t = st.get("todos", r.s("pushId"));
            if (t == null || !J.str(t, "doctor").equals(J.str(u, "objectId"))) {
                return fail("没有这条待办");
            }
            return todoBean(st, t);
        }), LC);
        s.on("toDoStatus", auth(st, (r, u) -> {
            JsonObject t = st.get("todos", r.s("pushId"));
            if (t == null || !J.str(t, "doctor").equals(J.str(u, "objectId"))) {
                return fail("没有这条待办");
            }
            t.addProperty("status", J.i(r.body, "status", 1));
            return ok();
        }), LC);
        s.on("followUpRemind", auth(st, (r, u) -> {
            JsonObject t = st.get("todos", r.s("pushId"));
            JsonObject p = t == null ? mine(st, u, patientId(r)) : st.get("patients", J.str(t, "patient"));
            if (p == null) {
                return fail("患者不存在");
            }
            Server.log("SMS to " + J.str(p, "mobilePhone") + ": " + J.any(u, "name", "nickName") + " 医生提醒您按时随访");
            if (t != null) {
                t.addProperty("status", 1);
            }
            return ok();
        }), LC);
        s.on("signInRemind", auth(st, (r, u) -> {
            JsonObject t = st.get("todos", r.s("pushId"));
            JsonObject p = t == null ? mine(st, u, patientId(r)) : st.get("patients", J.str(t, "patient"));
            if (p == null) {
                return fail("患者不存在");
            }
            Server.log("SMS to " + J.str(p, "mobilePhone") + ": " + J.any(u, "name", "nickName") + " 医生提醒您按时用药并签到");
            return ok();
        }), LC);
        s.on("getSignIn", auth(st, (r, u) -> {
            JsonObject t = st.get("todos", r.s("pushId"));
            return ok("signIn", t != null && J.i(t, "signIn", 0) == 1 ? 1 : 0);
        }), LC);
    }

    /** What happened to the patient, newest first (TimeLineBean). */
    static JsonArray timeline(Store st, JsonObject p) {
        String id = J.str(p, "objectId");
        List<JsonObject> ev = new ArrayList<>();
        ev.add(J.obj("category", "建档", "alert", "创建患者档案：" + J.str(p, "cancer") + " " + J.str(p, "stage"), "day", J.str(p, "createdAt")));
        for (JsonObject u : usesOf(st, id)) {
            String r = J.str(J.o(u, "overallResponse"), "result");
            ev.add(J.obj("category", "用药", "alert", J.str(u, "name") + " 第" + J.i(u, "cycle", 1) + "周期"
                    + (r.isEmpty() ? "" : "，疗效 " + r) + (J.a(u, "sideEffectLevel").size() > 0 ? "，副作用" + J.a(u, "sideEffectLevel").size() + "项" : ""),
                    "day", J.any(u, "beginTime", "createdAt"), "images", J.has(u, "recipeImage") ? J.arr(J.str(u, "recipeImage")) : new JsonArray()));
        }
        for (JsonObject f : st.where("followUps", x -> id.equals(J.str(x, "patient")))) {
            ev.add(J.obj("category", "随访", "alert", "制定随访计划：" + J.a(f, "items").size() + "项" + (J.i(f, "stopped", 0) == 1 ? "（已停止）" : ""),
                    "day", J.str(f, "createdAt")));
        }
        for (JsonObject o : st.where("operations", x -> id.equals(J.str(x, "patient")))) {
            ev.add(J.obj("category", "手术", "alert", J.str(o, "operation"), "day", J.any(o, "time", "createdAt"),
                    "images", J.has(o, "pathologyImage") ? J.arr(J.str(o, "pathologyImage")) : new JsonArray()));
        }
        for (JsonObject o : st.where("radiotherapies", x -> id.equals(J.str(x, "patient")))) {
            ev.add(J.obj("category", "放疗", "alert", J.str(o, "technology") + " " + J.str(o, "area") + " " + J.i(o, "amount", 0) + "次",
                    "day", J.any(o, "time", "createdAt")));
        }
        ev.sort((a, b) -> J.str(b, "day").compareTo(J.str(a, "day")));
        JsonArray a = new JsonArray();
        for (JsonObject e : ev) {
            String day = J.str(e, "day");
            a.add(J.obj("category", J.str(e, "category"), "alert", J.str(e, "alert"),
                    "dateDisplay", day.length() >= 10 ? day.substring(0, 10) : day, "timestamp", millis(day) / 1000,
                    "images", J.a(e, "images").deepCopy()));
        }
        return a;
    }

}
