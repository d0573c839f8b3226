/*
 * Stand-in for the app's own servers (see Server.java): the route groups, and the answer shapes
 * they share.
 */
package com.fenmefen.server;

import com.google.gson.JsonObject;

final class Routes {
    private Routes() {
    }

    static void register(Server s) {
        Account.register(s);
        Catalog.register(s);
        Regimens.register(s);
        Drugs.register(s);
        Trials.register(s);
        Articles.register(s);
        Staging.register(s);
        Contacts.register(s);
        Patients.register(s);
        Records.register(s);
        Wallet.register(s);
        Uploads.register(s);
        Web.register(s);
    }

    /** The plain success answer (SuccessBean, Ack, UpdateFavoriteResultBean, ...): status 0 is "done". */
    static JsonObject ok(Object... kv) {
        JsonObject o = J.obj("success", 1, "status", 0, "message", "", "error", "");
        J.merge(o, J.obj(kv));
        return o;
    }

    /** A refused request: success 1 (the call went through) with status 1 and a message to show. */
    static JsonObject refused(String message) {
        return J.obj("success", 1, "status", 1, "message", message, "error", message);
    }

    /** A failed request (success 0) with its reason. */
    static JsonObject fail(String message) {
        return J.obj("success", 0, "status", 1, "message", message, "error", message);
    }

    /** What the app treats as "token invalid": success -1. */
    static JsonObject invalidToken() {
        return J.obj("success", -1, "status", 1, "message", "登录已失效，请重新登录", "error", "登录已失效，请重新登录");
    }

    /** An Ack-style answer ({success, status, message, data}). */
    static JsonObject data(Object data) {
        return J.obj("success", 1, "status", 0, "message", "", "error", "", "data", data);
    }

    interface UserRoute {
        Object handle(Server.Req r, JsonObject user) throws Exception;
    }

    /** A route that needs a valid token: without one it answers success -1. */
    static Server.Route auth(Store st, UserRoute h) {
        return r -> {
            JsonObject u = st.userByToken(r.token());
            if (u == null) {
                return invalidToken();
            }
            r.user = u;
            return h.handle(r, u);
        };
    }
}
