/*
 * Stand-in for the app's own servers (see Server.java): what was recorded of treatments with a
 * regimen, counted over all prescription uses the server holds: the share of uses with each side
 * effect, and the share of each overall response (CR, PR, SD, PD, ...).
 */
package com.fenmefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Outcomes {
    private Outcomes() {
    }

    static List<JsonObject> uses(Store st, String prescriptionId) {
        return st.where("prescriptionUses", u -> prescriptionId.equals(J.str(u, "prescriptionId")));
    }

    /** [{event, total (% of uses), desc}] */
    static JsonArray sideEffectStats(Store st, String prescriptionId) {
        List<JsonObject> uses = uses(st, prescriptionId);
        Map<String, Integer> n = new LinkedHashMap<>();
        Map<String, Integer> severe = new LinkedHashMap<>();
        for (JsonObject u : uses) {
            for (JsonObject s : J.objs(J.a(u, "sideEffectLevel"))) {
                String name = J.str(s, "name");
                n.merge(name, 1, Integer::sum);
                int level = 0;
                try {
                    level = Integer.parseInt(J.str(s, "level").replaceAll("[^0-9]", ""));
                } catch (NumberFormatException e) {
                    level = 0;
                }
                if (level >= 3) {
                    severe.merge(name, 1, Integer::sum);
                }
            }
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Integer> e : n.entrySet()) {
            int sev = severe.getOrDefault(e.getKey(), 0);
            a.add(J.obj("event", e.getKey(), "total", e.getValue() * 100 / uses.size(),
                    "desc", e.getValue() + "/" + uses.size() + "例" + (sev > 0 ? "，3级及以上" + sev + "例" : "")));
        }
        return a;
    }

    /** [{content, value (% of uses with a response)}] */
    static JsonArray responseStats(Store st, String prescriptionId) {
        Map<String, Integer> n = new LinkedHashMap<>();
        int total = 0;
        for (JsonObject u : uses(st, prescriptionId)) {
            String r = J.str(J.o(u, "overallResponse"), "result");
            if (!r.isEmpty()) {
                n.merge(r, 1, Integer::sum);
                total++;
            }
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Integer> e : n.entrySet()) {
            a.add(J.obj("content", e.getKey(), "value", e.getValue() * 100 / total));
        }
        return a;
    }

    /** "CR 20%；PR 40%" */
    static String text(JsonArray stats, String key) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject o : J.objs(stats)) {
            if (sb.length() > 0) {
                sb.append("；");
            }
            sb.append(J.str(o, key)).append(" ").append(J.str(o, key.equals("content") ? "value" : "total")).append("%");
        }
        return sb.toString();
    }
}
