/*
 * Stand-in for the app's own servers (see Server.java): small JSON helpers over Gson's tree
 * classes, used by the server's routes.
 */
package com.fenmefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds Gson trees from plain values through obj, arr, arrOf and el, and reads them leniently. A
 * null object or a missing or JSON-null value gives the default: an empty string, an empty
 * unattached array, null for an object, or the given number. This lets callers chain lookups
 * without null checks. num also falls back to the default when a primitive does not parse as a
 * number, and i truncates the result to an int.
 */
final class J {
    private J() {
    }

    /** An object from key/value pairs: obj("a", 1, "b", "x"). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(el(x));
        }
        return a;
    }

    static JsonArray arrOf(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(el(x));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            return arrOf((Collection<?>) v);
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String k) {
        return str(o, k, "");
    }

    static String str(JsonObject o, String k, String def) {
        if (o == null) {
            return def;
        }
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) {
            return def;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        return e.toString();
    }

    /** The first non-empty string among the keys. */
    static String any(JsonObject o, String... keys) {
        for (String k : keys) {
            String s = str(o, k);
            if (!s.isEmpty()) {
                return s;
            }
        }
        return "";
    }

    static double num(JsonObject o, String k, double def) {
        if (o == null) {
            return def;
        }
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return def;
        }
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static int i(JsonObject o, String k, int def) {
        return (int) num(o, k, def);
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && !(o.get(k).isJsonPrimitive() && o.get(k).getAsString().isEmpty());
    }

    static JsonObject o(JsonObject o, String k) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray a(JsonObject o, String k) {
        if (o == null) {
            return new JsonArray();
        }
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The objects of an array (non-objects are skipped). */
    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                if (e.isJsonObject()) {
                    l.add(e.getAsJsonObject());
                }
            }
        }
        return l;
    }

    static List<String> strs(JsonArray a) {
        List<String> l = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                if (e.isJsonPrimitive()) {
                    l.add(e.getAsString());
                } else if (!e.isJsonNull()) {
                    l.add(e.toString());
                }
            }
        }
        return l;
    }

    /** A deep copy, so answers never share trees with what the server holds. */
    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** Copies every key of src onto dst (dst's other keys stay). */
    static JsonObject merge(JsonObject dst, JsonObject src) {
        if (src != null) {
            for (String k : src.keySet()) {
                dst.add(k, src.get(k).deepCopy());
            }
        }
        return dst;
    }

    /** Does any string value of o (searched deeply) contain the keyword? */
    static boolean mentions(JsonElement e, String kw) {
        if (e == null || e.isJsonNull() || kw == null || kw.isEmpty()) {
            return false;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString().toLowerCase().contains(kw.toLowerCase());
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (mentions(x, kw)) {
                    return true;
                }
            }
            return false;
        }
        for (String k : e.getAsJsonObject().keySet()) {
            if (mentions(e.getAsJsonObject().get(k), kw)) {
                return true;
            }
        }
        return false;
    }
}
