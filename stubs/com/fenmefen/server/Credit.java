/*
 * Stand-in for the app's own servers (see Server.java): credit points ("积分"). They are counted
 * only from the doctor's own stored actions, by the rule in data.json "credit" (points per day
 * logged in, per patient added, per regimen saved, per error reported, ...); spending (viewing
 * another doctor's regimen, buying goods) is stored as an action with negative points. There is
 * no other way to get points.
 */
package com.fenmefen.server;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Credit {
    private Credit() {
    }

    /** The CreditDetail kinds, in the app's order. */
    static final String[] KINDS = {"createPatient", "doctorFriend", "followUp", "gene", "login", "myPresWatch",
            "patientRegister", "presWrong", "questionnaire", "savePres", "verify", "watchPres"};

    /** Points of each kind for the user. */
    static Map<String, Integer> detail(Store st, JsonObject u) {
        JsonObject rule = J.o(st.data, "credit");
        String id = J.str(u, "objectId");
        Map<String, Integer> d = new LinkedHashMap<>();
        for (String k : KINDS) {
            d.put(k, 0);
        }
        d.put("goods", 0);
        Set<String> loginDays = new HashSet<>();
        for (JsonObject a : st.where("actions", x -> id.equals(J.str(x, "user")))) {
            String kind = J.str(a, "kind");
            if (kind.equals("login")) {
                loginDays.add(J.str(a, "date"));
                continue;
            }
            int jf = J.i(a, "jf", 0);
            int pts = jf != 0 ? jf : J.i(rule, kind, 0);
            d.merge(kind, pts, Integer::sum);
        }
        d.put("login", loginDays.size() * J.i(rule, "login", 0));
        return d;
    }

    static int total(Store st, JsonObject u) {
        int t = 0;
        for (int v : detail(st, u).values()) {
            t += v;
        }
        return t;
    }

    /** The share (0..100) of the other doctors with fewer points. */
    static int above(Store st, JsonObject u) {
        List<JsonObject> users = st.table("users");
        if (users.size() <= 1) {
            return 100;
        }
        int mine = total(st, u), below = 0;
        for (JsonObject o : users) {
            if (o != u && total(st, o) < mine) {
                below++;
            }
        }
        return below * 100 / (users.size() - 1);
    }

    /** CreditAck */
    static JsonObject ack(Store st, JsonObject u) {
        Map<String, Integer> d = detail(st, u);
        JsonObject detail = new JsonObject();
        for (String k : KINDS) {
            detail.addProperty(k, d.get(k));
        }
        int total = 0;
        for (int v : d.values()) {
            total += v;
        }
        return J.obj("success", 1, "status", 0, "message", "", "total", total, "above", above(st, u), "detail", detail);
    }
}
