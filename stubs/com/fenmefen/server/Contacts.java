/*
 * Stand-in for the app's own servers (see Server.java): doctors' contacts: looking a user up by
 * id (what a QR code carries), by name or phone, friend requests, friends.
 */
package com.fenmefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.fenmefen.server.Routes.auth;
import static com.fenmefen.server.Routes.fail;
import static com.fenmefen.server.Routes.ok;
import static com.fenmefen.server.Server.A5;
import static com.fenmefen.server.Server.LC;
import static com.fenmefen.server.Server.V6;

final class Contacts {
    private Contacts() {
    }

    static boolean friends(Store st, JsonObject a, JsonObject b) {
        String x = J.str(a, "objectId"), y = J.str(b, "objectId");
        return st.first("friendships", f -> x.equals(J.str(f, "a")) && y.equals(J.str(f, "b"))
                || y.equals(J.str(f, "a")) && x.equals(J.str(f, "b"))) != null;
    }

    static boolean requested(Store st, JsonObject from, JsonObject to) {
        String x = J.str(from, "objectId"), y = J.str(to, "objectId");
        return st.first("friendRequests", f -> x.equals(J.str(f, "from")) && y.equals(J.str(f, "to"))) != null;
    }

    static void befriend(Store st, JsonObject a, JsonObject b) {
        String x = J.str(a, "objectId"), y = J.str(b, "objectId");
        st.remove("friendRequests", f -> x.equals(J.str(f, "from")) && y.equals(J.str(f, "to"))
                || y.equals(J.str(f, "from")) && x.equals(J.str(f, "to")));
        if (!friends(st, a, b)) {
            st.insert("friendships", J.obj("a", x, "b", y));
            st.action(a, "doctorFriend", y, 0);
            st.action(b, "doctorFriend", x, 0);
        }
    }

    /** PersonSearchBean of a doctor: status 2 a friend, 1 asked, 0 not. */
    static JsonObject person(Store st, JsonObject me, JsonObject o) {
        int status = friends(st, me, o) ? 2 : requested(st, me, o) ? 1 : 0;
        return ok("objectId", J.str(o, "objectId"), "type", "医生", "id", J.str(o, "objectId"), "patient", "",
                "name", J.any(o, "name", "nickName"), "sex", J.str(o, "sex"), "avatar", J.str(o, "avatar"),
                "hospital", J.str(o, "hospital"), "department", J.str(o, "department"), "title", J.str(o, "title"),
                "about", J.str(o, "about"), "goodAt", J.a(o, "goodAt").deepCopy(), "status", status,
                "mobilePhone", J.str(o, "mobilePhone"));
    }

    /** PersonSearchBean of a patient of the caller: id the patient's id on the patient app (to chat with), status as in the patient's record. */
    static JsonObject patientPerson(JsonObject p) {
        String uid = J.str(p, "patientUid");
        return ok("objectId", J.str(p, "objectId"), "type", "患者", "id", uid.isEmpty() ? J.str(p, "objectId") : uid, "patient", J.str(p, "objectId"),
                "name", J.str(p, "name"), "sex", J.str(p, "sex"), "avatar", J.str(p, "avatar"), "hospital", "", "department", "",
                "title", "", "about", "", "goodAt", new JsonArray(), "status", uid.isEmpty() ? 0 : J.i(p, "status", 1));
    }

    static void register(Server s) {
        Store st = s.store;

        // a user by id (a scanned QR code, a chat partner, a contact)
        Routes.UserRoute userInfo = (r, u) -> {
            String id = r.s("friendId");
            JsonObject o = st.user(id);
            if (o != null) {
                return person(st, u, o);
            }
            JsonObject service = J.o(st.data, "service");
            if (id.equals(J.str(service, "uid"))) {
                // the customer service, to chat with (the app opens the page of anyone but a patient as a doctor's)
                return J.merge(person(st, u, J.obj("objectId", id, "name", J.str(service, "name"))), J.obj("status", 2));
            }
            // a patient of the caller's, by record id or by the id on the patient app
            JsonObject p = st.first("patients", x -> !id.isEmpty() && (id.equals(J.str(x, "objectId")) || id.equals(J.str(x, "patientUid")))
                    && J.str(x, "doctor").equals(J.str(u, "objectId")));
            if (p != null) {
                return patientPerson(p);
            }
            // an account on the patient app not yet the caller's patient (her QR code): to add, 1 once asked
            JsonObject a = st.get("patientUsers", id);
            if (a != null) {
                return J.merge(patientPerson(J.merge(J.copy(a), J.obj("patientUid", id))), J.obj("patient", "", "status", requested(st, u, a) ? 1 : 0));
            }
            return fail("没有找到该用户");
        };
        // the app asks with its session token; the IM (RongIMClient) with its user's IM token, to name a chat partner
        s.on("getUserInfo", r -> {
            r.user = st.first("users", x -> !r.token().isEmpty() && r.token().equals(J.str(x, "rCloudToken")));
            return r.user != null ? userInfo.handle(r, r.user) : auth(st, userInfo).handle(r);
        }, LC);

        s.on("searchUser", auth(st, (r, u) -> {
            String q = J.any(r.body, "mobilePhone", "keyword", "name").trim();
            JsonObject o = st.first("users", x -> x != u && (q.equals(J.str(x, "mobilePhone"))
                    || !q.isEmpty() && q.equals(J.str(x, "name"))));
            return o == null ? fail("没有找到指定用户") : person(st, u, o);
        }), LC);

        Server.Route byPhone = auth(st, (r, u) -> {
            String phone = r.s("mobilePhone").trim();
            JsonArray users = new JsonArray();
            for (JsonObject o : st.where("users", x -> x != u && phone.equals(J.str(x, "mobilePhone")))) {
                users.add(person(st, u, o));
            }
            return J.obj("success", users.size() > 0 ? 1 : 0, "count", users.size(), "users", users);
        });
        s.on("getPhoneUser", byPhone, V6);
        s.on("get_phone_user", byPhone, A5);

        // a doctor, or an account on the patient app (whose request is kept for the patient app)
        s.on("addFriend", auth(st, (r, u) -> {
            JsonObject o = st.user(r.s("friendId")) != null ? st.user(r.s("friendId")) : st.get("patientUsers", r.s("friendId"));
            if (o == null || o == u) {
                return fail("没有找到该医生");
            }
            if (friends(st, u, o)) {
                return ok("message", "你们已经是好友了");
            }
            if (requested(st, o, u)) {
                befriend(st, u, o);
                return ok("message", "已添加为好友");
            }
            if (!requested(st, u, o)) {
                st.insert("friendRequests", J.obj("from", J.str(u, "objectId"), "to", J.str(o, "objectId")));
            }
            return ok("message", "好友请求已发送");
        }), LC);

        s.on("agreeFriendRequest", auth(st, (r, u) -> {
            JsonObject o = st.user(r.s("friendId"));
            if (o == null || !requested(st, o, u)) {
                return fail("没有这个好友请求");
            }
            befriend(st, u, o);
            return ok();
        }), LC);

        s.on("removeFriend", auth(st, (r, u) -> {
            String x = J.str(u, "objectId"), y = r.s("friendId");
            st.remove("friendships", f -> x.equals(J.str(f, "a")) && y.equals(J.str(f, "b")) || y.equals(J.str(f, "a")) && x.equals(J.str(f, "b")));
            st.remove("friendRequests", f -> x.equals(J.str(f, "from")) && y.equals(J.str(f, "to")));
            JsonObject o = st.user(y);
            return o == null ? ok() : person(st, u, o);
        }), LC);

        s.on("getFriendRequest", auth(st, (r, u) -> {
            String me = J.str(u, "objectId");
            JsonArray l = new JsonArray();
            for (JsonObject f : Store.newestFirst(st.where("friendRequests", x -> me.equals(J.str(x, "to"))))) {
                JsonObject o = st.user(J.str(f, "from"));
                if (o != null) {
                    l.add(J.obj("id", J.str(o, "objectId"), "name", J.any(o, "name", "nickName"), "avatar", J.str(o, "avatar"),
                            "hospital", J.str(o, "hospital"), "title", J.str(o, "title")));
                }
            }
            return ok("list", l);
        }), LC);

        s.on("getFriendList", auth(st, (r, u) -> {
            JsonArray l = new JsonArray();
            for (JsonObject o : st.table("users")) {
                if (o != u && friends(st, u, o)) {
                    l.add(J.obj("id", J.str(o, "objectId"), "name", J.any(o, "name", "nickName"), "avatar", J.str(o, "avatar"), "letter", ""));
                }
            }
            return ok("list", l);
        }), LC);
    }
}
