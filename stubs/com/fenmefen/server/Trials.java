/*
 * Stand-in for the app's own servers (see Server.java): clinical trials (data.json "trials"):
 * lists by cancer, drug, region and patient, favourites, follow-ups of a trial and its contacts.
 */
package com.fenmefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.fenmefen.server.Routes.auth;
import static com.fenmefen.server.Routes.fail;
import static com.fenmefen.server.Routes.ok;

/**
 * Serves the clinical-trial endpoints from the fixed "trials" list, found by id or filtered by
 * cancer. The cancer filter also matches the catalog's "sons" of that cancer. Further filters go
 * by tag through a trial's "fits", by regimen drug through a substring match on "drug", and by
 * region through the province and city of its researchers. register first turns each
 * "investigators" entry into a user with a certificate_true verify. It then binds handlers that
 * chain these filters and shape each trial as a trial, brief, clinicItem or briefTrial object.
 * forFollowed merges the trials of all followed cancers and keeps each trial only once. Favourites
 * use Articles' "favs" marks, follow-ups and API events are inserted into "trialTraces" and
 * "traces", and contacts pair researchers with users of the same non-empty name, with the
 * "service" account added last.
 */
final class Trials {
    private Trials() {
    }

    static List<JsonObject> all(Store st) {
        return st.fixedObjs("trials");
    }

    static JsonObject byId(Store st, String id) {
        for (JsonObject t : all(st)) {
            if (J.str(t, "id").equals(id)) {
                return t;
            }
        }
        return null;
    }

    static boolean forCancerName(JsonObject t, String cancer) {
        if (cancer == null || cancer.isEmpty()) {
            return true;
        }
        for (String c : J.strs(J.a(t, "cancers"))) {
            if (c.equals(cancer)) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> forCancer(Store st, String cancer) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject c = Catalog.cancer(st, cancer);
        List<String> names = new ArrayList<>();
        names.add(cancer);
        if (c != null) {
            names.addAll(J.strs(J.a(c, "sons")));
        }
        for (JsonObject t : all(st)) {
            for (String n : names) {
                if (forCancerName(t, n)) {
                    l.add(t);
                    break;
                }
            }
        }
        return l;
    }

    /** Whether a trial fits the tag: one whose fits names tags only those, one that names none (or no tag) every tag. */
    static boolean fits(JsonObject t, String tag) {
        List<String> fits = J.strs(J.a(t, "fits"));
        return tag.isEmpty() || fits.isEmpty() || fits.contains(tag);
    }

    /** Trials for the regimen's cancer and tag that test one of its drugs. */
    static List<JsonObject> forRegimen(Store st, JsonObject p) {
        List<JsonObject> l = new ArrayList<>();
        String tag = Regimens.tag(p);
        for (JsonObject t : forCancer(st, J.str(p, "cancer"))) {
            if (!fits(t, tag)) {
                continue;
            }
            for (JsonObject d : J.objs(J.a(p, "drugs"))) {
                if (J.str(t, "drug").contains(J.str(d, "name"))) {
                    l.add(t);
                    break;
                }
            }
        }
        return l;
    }

    static boolean inRegion(JsonObject t, String province, String city) {
        if ((province == null || province.isEmpty() || province.equals("全国")) && (city == null || city.isEmpty())) {
            return true;
        }
        for (JsonObject r : J.objs(J.a(t, "researchers"))) {
            if ((province == null || province.isEmpty() || Account.same(J.str(r, "province"), province))
                    && (city == null || city.isEmpty() || Account.same(J.str(r, "city"), city))) {
                return true;
            }
        }
        return false;
    }

    static String url(Server s, JsonObject t) {
        return s.url() + "/web/search-detail/" + J.str(t, "id");
    }

    /** A trial under a regimen (Prescription2Bean.Ct). */
    static JsonObject brief(Store st, JsonObject t) {
        return J.obj("id", J.str(t, "id"), "topic", J.str(t, "title"), "drug", J.str(t, "drug"), "phase", J.str(t, "phase"),
                "url", url(st.server, t), "state", J.str(t, "state"));
    }

    /** The Trial bean (TrialAck.trials). */
    static JsonObject trial(Store st, JsonObject t) {
        JsonArray rs = new JsonArray();
        for (JsonObject r : J.objs(J.a(t, "researchers"))) {
            rs.add(J.obj("province", J.str(r, "province"), "city", J.str(r, "city"), "district", J.str(r, "district"),
                    "latitude", J.num(r, "latitude", 0), "longitude", J.num(r, "longitude", 0), "hospital", J.str(r, "hospital")));
        }
        return J.obj("title", J.str(t, "title"), "locations", J.str(t, "locations"), "studyphase", J.str(t, "phase"),
                "phase", J.i(t, "phaseNo", 0), "weight", J.i(t, "weight", 0), "link", url(st.server, t), "source", J.str(t, "source"),
                "id", J.str(t, "id"), "state", J.str(t, "state"), "create_at", J.str(t, "date"), "indications",
                String.join("、", J.strs(J.a(t, "cancers"))), "drug", J.str(t, "drug"), "update", J.str(t, "date"),
                "objectId", J.str(t, "id"), "institution", J.str(t, "institution"), "researchers", rs);
    }

    static JsonObject trialAck(Store st, List<JsonObject> ts) {
        JsonArray a = new JsonArray();
        for (JsonObject t : ts) {
            a.add(trial(st, t));
        }
        return J.obj("success", 1, "count", a.size(), "trials", a);
    }

    /** The v9 trial record (network.model.TrialDetail). */
    static JsonObject detail(Store st, JsonObject t) {
        JsonArray drugs = new JsonArray();
        for (String d : J.str(t, "drug").split("[+＋、,，/]")) {
            if (!d.trim().isEmpty()) {
                JsonObject cat = Drugs.byName(st, d.trim());
                drugs.add(J.obj("applicants", J.arr(J.str(cat, "vendor")), "commonNameCN", d.trim(), "commonNameEn", J.str(cat, "nameEn"),
                        "drugID", J.str(cat, "id"), "listingID", J.str(cat, "approvalNumber"), "tradeNameCN", J.str(cat, "tradeName")));
            }
        }
        return J.obj("applicants", J.arr(J.str(t, "sponsor")), "articles", new JsonArray(), "cancers", J.a(t, "cancers").deepCopy(),
                "contrast_drug_list", new JsonArray(), "contrast_drugs", new JsonArray(), "drugs", drugs,
                "history_articles", new JsonArray(), "history_trials", new JsonArray(), "indication", String.join("、", J.strs(J.a(t, "cancers"))),
                "official_title", J.str(t, "title"), "phase", J.str(t, "phase"), "primary_outcomes", J.a(t, "outcomes").deepCopy(),
                "primary_outcomes_index", new JsonArray(), "relative_articles", new JsonArray(), "relative_trials", new JsonArray(),
                "secondary_outcomes", new JsonArray(), "secondary_outcomes_index", new JsonArray(), "status", J.str(t, "state"),
                "test_drugs", J.arr(J.str(t, "drug")), "test_purpose", J.str(t, "purpose"), "trialID", J.str(t, "id"),
                "url", url(st.server, t));
    }

    /** ClinicItemBean / NewMedicineResearchBean.ListBean */
    static JsonObject clinicItem(Store st, JsonObject t) {
        return J.obj("id", J.str(t, "id"), "topic", J.str(t, "title"), "drug", J.str(t, "drug"), "phase", J.str(t, "phase"),
                "state", J.str(t, "state"), "url", url(st.server, t));
    }

    /** BriefTrial */
    static JsonObject briefTrial(JsonObject t) {
        return J.obj("BriefTitle", J.str(t, "title"), "DrugName", J.str(t, "drug"), "Identifier", J.str(t, "id"),
                "StudyPhase", J.str(t, "phase"), "add_time", J.str(t, "date"));
    }

    static List<JsonObject> near(Store st, List<JsonObject> ts, String province, String city) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : ts) {
            if (inRegion(t, province, city)) {
                l.add(t);
            }
        }
        return l;
    }

    /** Trials for the doctor's followed cancers in the region. */
    static List<JsonObject> forFollowed(Store st, JsonObject u, String province, String city) {
        List<JsonObject> l = new ArrayList<>();
        for (String c : Catalog.favCancers(u)) {
            for (JsonObject t : near(st, forCancer(st, c), province, city)) {
                if (!l.contains(t)) {
                    l.add(t);
                }
            }
        }
        return l;
    }

    static void register(Server s) {
        Store st = s.store;
        // the trials' investigators (data.json "investigators", named in the trials' researchers): certified doctors here
        for (JsonObject i : st.fixedObjs("investigators")) {
            J.merge(Account.newUser(st, J.str(i, "mobilePhone")), i).add("verify", J.obj("result", "certificate_true", "image", "", "reason", ""));
        }

        // trials for a patient's cancer (by region), as TrialAck
        s.on("getPatientClinic", auth(st, (r, u) -> trialAck(st, near(st, forCancer(st, r.s("cancer")), r.s("province"), ""))), Server.V6);
        s.on("get_patient_trial", auth(st, (r, u) -> trialAck(st, near(st, forCancer(st, r.s("cancer")), r.s("province"), ""))), Server.A5);

        // trials for the patient's cancer, as a plain list
        s.on("getCts", auth(st, (r, u) -> {
            JsonObject p = Patients.mine(st, u, J.any(r.body, "patient", "patientId"));
            JsonArray l = new JsonArray();
            for (JsonObject t : forCancer(st, p == null ? r.s("cancer") : J.str(p, "cancer"))) {
                l.add(clinicItem(st, t));
            }
            return ok("list", l);
        }), Server.V5);

        // the trial list by cancer, place and sponsor (MessageResultBean): the picked 省份 and 机构 (全国 or 全部: any)
        s.on("clinicalTrialList", auth(st, (r, u) -> {
            String loc = r.s("location");
            String province = loc.equals("全国") || loc.equals("全部") ? "" : loc;
            String sponsor = r.s("source").equals("全部") ? "" : r.s("source");
            JsonArray l = new JsonArray();
            for (JsonObject t : forCancer(st, r.s("cancer"))) {
                boolean inst = province.isEmpty() || inRegion(t, province, "") || J.str(t, "institution").contains(province);
                if (inst && (sponsor.isEmpty() || J.str(t, "sponsor").equals(sponsor))) {
                    l.add(clinicItem(st, t));
                }
            }
            return ok("list", l);
        }), Server.MSG);

        // the day's recommended trials for the doctor's followed cancers (DailyTrials)
        s.on("getRecommentTrials", auth(st, (r, u) -> {
            JsonArray l = new JsonArray();
            for (JsonObject t : forFollowed(st, u, "", "")) {
                l.add(briefTrial(t));
            }
            return J.obj("success", 1, "count", l.size(), "list", l);
        }), Server.V6);

        // a doctor's interest in a trial, passed on to its investigators (logged)
        s.on("traceTrial", auth(st, (r, u) -> {
            JsonObject t = byId(st, r.s("identifier"));
            if (t == null) {
                return fail("没有这个试验");
            }
            st.insert("trialTraces", J.obj("user", J.str(u, "objectId"), "trial", J.str(t, "id"), "city", r.s("city"),
                    "province", r.s("province")));
            Server.log("trial " + J.str(t, "id") + ": " + J.any(u, "name", "nickName") + "（" + J.str(u, "hospital") + "）关注了该试验");
            return ok();
        }), Server.V6);

        // the use of a tool or a step (ApiTraceUtil: event name and its values), kept for the statistics
        s.on("traceApi", auth(st, (r, u) -> {
            st.insert("traces", J.obj("user", J.str(u, "objectId"), "event", r.s("event"),
                    "data", r.body.has("data") ? r.body.get("data").deepCopy() : null));
            return ok();
        }), Server.V6);

        // the people to contact about a trial (ClinicConnectBean): its investigators with an account here
        s.on("clinicalTrialContacts", auth(st, (r, u) -> {
            JsonObject t = byId(st, J.any(r.body, "clinicalTrial", "identifier", "id"));
            JsonArray l = new JsonArray();
            if (t != null) {
                for (JsonObject c : J.objs(J.a(t, "researchers"))) {
                    JsonObject d = st.first("users", x -> !J.str(c, "name").isEmpty() && J.str(c, "name").equals(J.str(x, "name")));
                    if (d != null) {
                        l.add(J.obj("uid", J.str(d, "objectId"), "name", J.str(d, "name"), "hospital", J.str(c, "hospital"),
                                "avatar", J.str(d, "avatar")));
                    }
                }
                JsonObject service = J.o(st.data, "service");
                l.add(J.obj("uid", J.str(service, "uid"), "name", J.str(service, "name"), "hospital", "", "avatar", ""));
            }
            return J.obj("success", 1, "lists", l);
        }), Server.LC);

        // the customer-service account to chat with (ServiceBean), and a chat partner by id (ImMessageBean)
        s.on("serviceUid", auth(st, (r, u) -> {
            JsonObject service = J.o(st.data, "service");
            return ok("doctor", J.str(service, "uid"), "name", J.str(service, "name"));
        }), Server.V2);
        s.on("getUserById", auth(st, (r, u) -> {
            String id = r.s("id");
            JsonObject service = J.o(st.data, "service");
            if (id.equals(J.str(service, "uid"))) {
                return ok("talk", 1, "uid", id, "name", J.str(service, "name"));
            }
            JsonObject d = st.user(id);
            return d == null ? fail("没有这个用户") : ok("talk", 1, "uid", id, "name", J.any(d, "name", "nickName"));
        }), Server.LC);

        // favourite trials (v5): the same favourites as the v9 ones
        s.on("add_fav_trial", auth(st, (r, u) -> {
            String id = r.s("identifier");
            if (byId(st, id) == null) {
                return fail("没有这个试验");
            }
            if (!Articles.marked(st, "favs", u, id)) {
                Articles.toggle(st, "favs", u, id, "trial");
            }
            return J.obj("success", 1);
        }), Server.A5);
        s.on("del_fav_trial", auth(st, (r, u) -> {
            String id = r.s("identifier");
            if (Articles.marked(st, "favs", u, id)) {
                Articles.toggle(st, "favs", u, id, "trial");
            }
            return J.obj("success", 1);
        }), Server.A5);
        s.on("is_fav_trial", auth(st, (r, u) -> J.obj("success", Articles.marked(st, "favs", u, r.s("identifier")) ? 1 : 0)), Server.A5);
        s.on("get_fav_trials", auth(st, (r, u) -> {
            String me = J.str(u, "objectId");
            JsonArray l = new JsonArray();
            for (JsonObject f : st.where("favs", x -> me.equals(J.str(x, "user")))) {
                JsonObject t = byId(st, J.str(f, "ref"));
                if (t != null) {
                    l.add(J.obj("token", "", "identifier", J.str(t, "id"), "createAt", J.str(f, "createdAt"), "title", J.str(t, "title"),
                            "drugs", J.str(t, "drug"), "state", J.str(t, "state"), "phase", J.str(t, "phase")));
                }
            }
            return J.obj("success", 1, "count", l.size(), "favorites", l);
        }), Server.A5);

        s.on("get_favor_trials", auth(st, (r, u) -> trialAck(st, forFollowed(st, u, r.s("province"), r.s("city")))), Server.A5);
        s.on("get_clinic_trial_for_drug", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : near(st, forCancer(st, r.s("cancer")), r.s("province"), r.s("city"))) {
                if (J.str(t, "drug").contains(r.s("title")) || r.s("title").contains(J.str(t, "drug"))) {
                    l.add(t);
                }
            }
            return trialAck(st, l);
        }, Server.A5);
        s.on("get_trials_for_drugs", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject pd : J.objs(J.a(r.body, "prescriptionTitles"))) {
                JsonArray ts = new JsonArray();
                for (JsonObject t : near(st, forCancer(st, J.str(pd, "cancer")), r.s("province"), r.s("city"))) {
                    if (J.str(t, "drug").contains(J.str(pd, "drug"))) {
                        ts.add(trial(st, t));
                    }
                }
                out.add(J.obj("cancer", J.str(pd, "cancer"), "drug", J.str(pd, "drug"), "trials", ts));
            }
            return J.obj("success", 1, "trials", out);
        }, Server.A5);

        // the followed cancers with their regimens (v5 main / get_cancer / get_favor_cancers)
        s.on("get_cancer", auth(st, (r, u) -> cancersAck(st, u, false)), Server.A5);
        s.on("get_favor_cancers", auth(st, (r, u) -> cancersAck(st, u, true)), Server.A5);
        s.on("main", auth(st, (r, u) -> {
            List<JsonObject> ts = forFollowed(st, u, r.s("province"), r.s("city"));
            JsonArray trials = new JsonArray();
            for (JsonObject t : ts) {
                trials.add(trial(st, t));
            }
            JsonArray fav = new JsonArray();
            for (String c : Catalog.favCancers(u)) {
                JsonObject cancer = Catalog.cancer(st, c);
                JsonArray pres = new JsonArray();
                for (JsonObject p : Regimens.standards(st, c, false)) {
                    pres.add(prescription(p));
                }
                fav.add(J.obj("cancer", c, "version", J.str(cancer, "version"), "prescriptions", pres, "weight", J.i(cancer, "weight", 0),
                        "category", J.str(cancer, "category")));
            }
            return J.obj("success", 1, "trials", trials, "favorite", fav, "favoriteCount", fav.size(), "trialCount", trials.size(),
                    "message", "");
        }), Server.A5);
        s.on("get_old_prescription", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject p : Regimens.standards(st, r.s("cancer"), true)) {
                if ((r.s("phase").isEmpty() || r.s("phase").equals(J.str(p, "stage"))) && (r.s("tag").isEmpty() || Regimens.tag(p).contains(r.s("tag")))) {
                    l.add(prescription(p));
                }
            }
            return J.obj("success", 1, "count", l.size(), "prescriptions", l);
        }, Server.A5);
    }

    /** bean.Prescription */
    static JsonObject prescription(JsonObject p) {
        return J.obj("prescription", Regimens.title(p), "cancer", J.str(p, "cancer"), "id", Regimens.id(p), "tag", Regimens.tag(p),
                "type", "standard", "typeName", "标准方案", "version", J.str(p, "version"), "stage", J.str(p, "stage"));
    }

    static JsonObject cancersAck(Store st, JsonObject u, boolean followedOnly) {
        List<String> fav = Catalog.favCancers(u);
        JsonArray l = new JsonArray();
        for (JsonObject c : Catalog.cancers(st)) {
            String name = J.str(c, "name");
            if (followedOnly && !fav.contains(name)) {
                continue;
            }
            JsonArray pres = new JsonArray();
            for (JsonObject p : Regimens.standards(st, name, false)) {
                pres.add(J.obj("title", Regimens.title(p), "cancer", J.str(p, "cancer"), "cancerSon", J.str(p, "cancerSon"),
                        "id", Regimens.id(p), "version", J.str(p, "version"), "stage", J.str(p, "stage"), "tag", Regimens.tag(p),
                        "type", "standard", "typeName", "标准方案"));
            }
            l.add(J.obj("cancer", J.str(c, "parent").isEmpty() ? name : J.str(c, "parent"), "cancerSon", J.str(c, "parent").isEmpty() ? "" : name,
                    "version", J.str(c, "version"), "weight", String.valueOf(J.i(c, "weight", 0)), "category", J.str(c, "category"),
                    "isFavoriteCancer", fav.contains(name) ? 1 : 0, "prescriptions", pres));
        }
        return J.obj("success", 1, "count", l.size(), "cancers", l);
    }
}
