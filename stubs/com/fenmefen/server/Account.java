/*
 * Stand-in for the app's own servers (see Server.java): accounts. Login by phone and SMS code
 * (the code goes to the server log in place of the SMS gateway) or by account and password, the
 * session token, the doctor's profile and the certification request, which stays under review
 * until Server.approveDoctor / rejectDoctor; email and phone binding, hospitals and departments.
 */
package com.fenmefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import static com.fenmefen.server.Routes.auth;
import static com.fenmefen.server.Routes.fail;
import static com.fenmefen.server.Routes.ok;
import static com.fenmefen.server.Routes.refused;
import static com.fenmefen.server.Server.A5;
import static com.fenmefen.server.Server.LC;
import static com.fenmefen.server.Server.V1;
import static com.fenmefen.server.Server.V6;
import static com.fenmefen.server.Server.V7;

/**
 * Holds no state of its own: register hangs every account route on the server, and the static
 * helpers below build the answers those routes share, reading and changing user objects held by
 * the Store.
 */
final class Account {
    private Account() {
    }

    /** Codes are good for ten minutes. */
    static final long CODE_LIFE_MS = 10 * 60 * 1000L;

    /**
     * Each route is registered under one or more tags (LC, V1, V6, V7, A5), and one name can have
     * a different handler per tag, as getDoctorInfo and hospitals do; handlers change the user
     * object in place and then call st.touch(u).
     */
    static void register(Server s) {
        Store st = s.store;

        // ---- login by phone and SMS code
        s.on("requestSmsCode", r -> {
            // The phone is trimmed here and again in verifyPhone, because the trimmed number is
            // the key the code is stored and looked up under.
            String phone = r.s("mobilePhone").trim();
            if (!phoneOk(st, phone)) {
                return fail("请输入正确的手机号码");
            }
            String code = st.newCode();
            // The time is kept in milliseconds so checkCode can compare it with CODE_LIFE_MS.
            st.sms.put(phone, J.obj("code", code, "time", System.currentTimeMillis()));
            // The code is only written to the server log; nothing else carries it to the phone.
            Server.log("SMS to " + phone + ": 验证码 " + code + " (10 分钟内有效)");
            return ok("message", "验证码已发送");
        }, LC);

        s.on("verifyPhone", r -> {
            String phone = r.s("mobilePhone").trim();
            // checkCode removes the code when it matches, so the same code cannot log in twice.
            if (!checkCode(st, phone, r.s("smsCode"))) {
                return fail("验证码错误");
            }
            JsonObject u = st.userByPhone(phone);
            // An unknown number gets a new account, so this one route is both sign-up and login.
            boolean created = u == null;
            if (created) {
                u = newUser(st, phone);
            }
            String token = st.login(u);
            JsonObject res = loginResult(st, u, token);
            // loginResult always writes newUser 0; addProperty replaces that member, so only a
            // freshly created account reports 1.
            res.addProperty("newUser", created ? 1 : 0);
            return res;
        }, LC);

        // ---- login by account (phone or email) and password (an MD5 of it)
        s.on("login", r -> {
            String account = r.s("account").trim();
            String password = r.s("password");
            // A phone must match exactly; an email matches ignoring case, but only when it was
            // verified, and an empty account never takes the email branch.
            JsonObject u = st.first("users", x -> account.equals(J.str(x, "mobilePhone"))
                    || (!account.isEmpty() && account.equalsIgnoreCase(J.str(x, "email")) && J.i(x, "emailVerified", 0) == 1));
            // A stored empty password means none was set, so such an account can only log in by
            // SMS; the comparison ignores case because updatePassword stores the hex digest in
            // lower case while the client may send upper case.
            if (u == null || J.str(u, "password").isEmpty() || !J.str(u, "password").equalsIgnoreCase(password)) {
                return fail("账号或密码错误");
            }
            return loginResult(st, u, st.login(u));
        }, LC);

        s.on("logout", auth(st, (r, u) -> {
            // The session is dropped in the store and the token field is removed from the user
            // object as well.
            st.logout(r.token());
            u.remove("token");
            return ok();
        }), LC);

        // ---- verify results (LoginPhoneResultBean / CertificationResultBean)
        s.on("verifyDoctorResult", auth(st, (r, u) -> loginResult(st, u, r.token())), LC);
        s.on("getVerifyDoctorResult", auth(st, (r, u) -> loginResult(st, u, r.token())), V1);

        // ---- certification request: kept as submitted, under review
        s.on("doctorInfo", auth(st, (r, u) -> {
            JsonObject sub = new JsonObject();
            // Only these keys are copied, JSON nulls are skipped, and deepCopy keeps the stored
            // request separate from the request body.
            for (String k : new String[]{"name", "sex", "title", "hospital", "department", "province", "city", "district",
                    "image", "goodAt", "about", "email"}) {
                if (r.body.has(k) && !r.body.get(k).isJsonNull()) {
                    sub.add(k, r.body.get(k).deepCopy());
                }
            }
            // Name and hospital are the two fields a request cannot go without.
            if (J.str(sub, "name").isEmpty() || J.str(sub, "hospital").isEmpty()) {
                return fail("请填写完整的认证资料");
            }
            JsonObject v = J.o(u, "verify");
            String state = J.str(v, "result");
            // A doctor already certified asks for a change; anyone else, such as a new user still
            // at first_time_login, enters certificating.
            String next = Store.certified(u) ? "changing" : "certificating";
            v.addProperty("result", next);
            v.addProperty("image", J.str(sub, "image"));
            v.addProperty("submittedAt", Store.now());
            v.addProperty("reason", "");
            // The whole submission waits under pending until the reviewer approves or rejects it;
            // the reason of an earlier rejection is cleared above.
            u.add("pending", sub);
            // Only a first request copies the submitted fields into the profile; a certified
            // doctor's change leaves the profile as it is until review.
            if ("certificating".equals(next)) {
                // a first request: the profile shows what was submitted while it is reviewed
                for (String k : new String[]{"name", "sex", "title", "hospital", "department", "province", "city", "district"}) {
                    if (sub.has(k)) {
                        u.add(k, sub.get(k).deepCopy());
                    }
                }
            }
            st.touch(u);
            // The log shows the old and new review state and the call a reviewer uses to approve.
            Server.log("certification request from " + J.str(u, "mobilePhone") + " (" + J.str(sub, "name") + ", "
                    + J.str(sub, "hospital") + "): " + state + " -> " + next + "; approve with approveDoctor(\""
                    + J.str(u, "mobilePhone") + "\")");
            return ok("message", "提交成功，请等待审核");
        }), LC);

        // ---- profile
        s.on("getDoctorInfo", auth(st, (r, u) -> ok("body", doctorBody(st, u))), LC);
        // The V1 answer adds the doctor's link and a QR image URL whose text is that link,
        // URL-encoded.
        s.on("getDoctorInfo", auth(st, (r, u) -> ok("qrcode", s.url() + "/web/qrcode?text=" + Web.enc(doctorLink(s, u)),
                "link", doctorLink(s, u), "body", doctorBody(st, u))), V1);

        s.on("getUserInfo", auth(st, (r, u) -> {
            // Each non-empty place field the request carries is merged into the user's location
            // before userBean runs, so userBean can fall back to it when the profile's own field
            // is empty.
            for (String k : new String[]{"province", "city", "district"}) {
                if (!r.s(k).isEmpty()) {
                    u.add("location", J.merge(J.o(u, "location") == null ? new JsonObject() : J.o(u, "location"), J.obj(k, r.s(k))));
                }
            }
            return Routes.data(J.obj("user", userBean(st, u)));
        }), V7);

        s.on("saveUserInfo", auth(st, (r, u) -> {
            for (String k : new String[]{"name", "sex", "title", "hospital", "department", "province", "city", "district"}) {
                // An empty field leaves the old value, so this route cannot blank a field.
                if (!J.str(r.body, k).isEmpty()) {
                    u.addProperty(k, J.str(r.body, k));
                }
            }
            st.touch(u);
            return ok("message", "保存成功");
        }), V7, LC);

        s.on("updateAvatar", auth(st, (r, u) -> {
            // The URL may come under either the avater or the avatar key.
            String url = J.any(r.body, "avater", "avatar");
            if (url.isEmpty()) {
                return fail("头像地址为空");
            }
            u.addProperty("avatar", url);
            st.touch(u);
            return ok("id", J.str(u, "objectId"));
        }), V7);

        s.on("saveAbout", auth(st, (r, u) -> {
            u.addProperty("about", r.s("about").trim());
            st.touch(u);
            return ok();
        }), V7);

        s.on("updateGoodAt", auth(st, (r, u) -> {
            JsonArray good = new JsonArray();
            // Entries are trimmed and blank ones dropped, and the new list replaces the old one
            // entirely.
            for (String c : J.strs(J.a(r.body, "goodAt"))) {
                if (!c.trim().isEmpty()) {
                    good.add(c.trim());
                }
            }
            u.add("goodAt", good);
            st.touch(u);
            return ok();
        }), V7);

        s.on("isLegalName", auth(st, (r, u) -> {
            String name = r.s("name").trim();
            // The whole name must match: 2 to 15 characters from the CJK range U+4E00–U+9FA5 or
            // the middle dot, or a Latin letter followed by 1 to 40 letters, spaces, dots,
            // apostrophes or hyphens; for example 李雷 passes and a lone A fails.
            if (!Pattern.matches("[\\u4e00-\\u9fa5·]{2,15}|[A-Za-z][A-Za-z .'-]{1,40}", name)) {
                return refused("不是有效的姓名，请输入执业证书上的姓名");
            }
            return ok();
        }), V7);

        // the cancers a doctor can be good at (CancerSelectBean); selected = in the doctor's goodAt
        s.on("getDiseaseList", r -> {
            // No login is needed; with no user for the token, no cancer is marked selected.
            JsonObject u = st.userByToken(r.token());
            List<String> good = u == null ? new ArrayList<>() : J.strs(J.a(u, "goodAt"));
            JsonArray list = new JsonArray();
            for (JsonObject c : Catalog.cancers(st)) {
                String name = J.str(c, "name");
                list.add(J.obj("name", name, "category", J.str(c, "category"), "selected", good.contains(name) ? 1 : 0));
            }
            return ok("list", list);
        }, LC);

        // ---- email, password, phone
        s.on("requestMailCode", auth(st, (r, u) -> {
            String mail = r.s("email").trim();
            if (!Pattern.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+", mail)) {
                // BindEmailRequestActivity shows the message only of a status-0 answer
                return ok("message", "请输入正确的邮箱地址");
            }
            String code = st.newCode();
            // Mail codes share the map of SMS codes, keyed by the address, so checkCode serves
            // both kinds.
            st.sms.put(mail, J.obj("code", code, "time", System.currentTimeMillis()));
            Server.log("MAIL to " + mail + ": 邮箱验证码 " + code + " (10 分钟内有效)");
            return ok("message", "验证码已发送到邮箱 " + mail);
        }), V7);

        s.on("bindEmail", auth(st, (r, u) -> {
            String mail = r.s("email").trim();
            if (!checkCode(st, mail, r.s("code"))) {
                return refused("验证码错误");
            }
            // Any other user holding the same address, ignoring case and verified or not, blocks
            // the binding; x != u compares object identity.
            JsonObject other = st.first("users", x -> x != u && mail.equalsIgnoreCase(J.str(x, "email")));
            if (other != null) {
                return refused("该邮箱已被其他账号绑定");
            }
            u.addProperty("email", mail);
            u.addProperty("emailVerified", 1);
            st.touch(u);
            return ok("message", "邮箱绑定成功");
        }), V7);

        s.on("updatePassword", auth(st, (r, u) -> {
            String md5 = r.s("password");
            // Anything under 16 characters is refused; a hex MD5 digest has 32.
            if (md5.length() < 16) {
                return fail("密码无效");
            }
            u.addProperty("password", md5.toLowerCase());
            st.touch(u);
            return ok("message", "密码设置成功，可以用手机号或已绑定的邮箱加密码登录");
        }), V7);

        s.on("resetPasswordByEmail", r -> {
            String mail = r.s("email").trim();
            // Only a verified address can reset a password.
            JsonObject u = st.first("users", x -> !mail.isEmpty() && mail.equalsIgnoreCase(J.str(x, "email")) && J.i(x, "emailVerified", 0) == 1);
            if (u == null) {
                return refused("该邮箱未绑定账号");
            }
            String key = st.newToken();
            // The reset key is kept on the user, and the reset link carrying it goes only to the
            // server log.
            u.addProperty("resetKey", key);
            Server.log("MAIL to " + mail + ": 重置密码 " + s.url() + "/web/reset_password?key=" + key);
            return ok("message", "重置密码的邮件已发送到 " + mail);
        }, V7);

        s.on("bindMobilePhone", auth(st, (r, u) -> {
            String phone = r.s("mobilePhone").trim();
            if (!checkCode(st, phone, r.s("code"))) {
                return refused("验证码错误");
            }
            // A phone number may belong to one user only.
            if (st.first("users", x -> x != u && phone.equals(J.str(x, "mobilePhone"))) != null) {
                return refused("该手机号已被其他账号使用");
            }
            u.addProperty("mobilePhone", phone);
            st.touch(u);
            return ok("message", "手机绑定成功");
        }), V7);

        // ---- hospitals and departments
        s.on("hospitals", auth(st, (r, u) -> {
            String province = r.s("province"), city = r.s("city"), district = r.s("district");
            List<JsonObject> hs = hospitalsNear(st, province, city, district);
            JsonArray names = new JsonArray();
            int index = 0;
            // When a name appears twice, the last match gives the index; with no match it stays 0.
            for (int i = 0; i < hs.size(); i++) {
                names.add(J.str(hs.get(i), "name"));
                if (J.str(hs.get(i), "name").equals(J.str(u, "hospital"))) {
                    index = i;
                }
            }
            String mine = J.str(u, "hospital");
            // A doctor with no hospital yet is offered the first one listed, while index stays 0.
            return Routes.data(J.obj("result", J.obj("hospitals", names, "hospital", mine.isEmpty() && names.size() > 0
                    ? names.get(0).getAsString() : mine, "index", index)));
        }), V7);

        // local hospitals (HospitalAck): near the doctor's place when known, else all
        s.on("hospitals", r -> {
            JsonObject u = st.userByToken(r.token());
            JsonObject loc = u == null ? null : J.o(u, "location");
            // The caller's stored location picks the hospitals, at city level at most because
            // district is passed empty; without a province or city, hospitalsNear returns every
            // hospital.
            List<JsonObject> hs = hospitalsNear(st, J.str(loc, "province"), J.str(loc, "city"), "");
            return hospitalAck(hs);
        }, V6);
        // get_hospital answers every hospital without filtering.
        s.on("get_hospital", r -> hospitalAck(st.fixedObjs("hospitals")), A5);
        s.on("hospitals", r -> hospitalAck(hospitalsNear(st, r.s("province"), r.s("city"), "")), A5);

        s.on("departments", auth(st, (r, u) -> {
            String hospital = r.s("hospital");
            JsonObject h = null;
            // If two hospitals share the name, the last one wins.
            for (JsonObject x : st.fixedObjs("hospitals")) {
                if (J.str(x, "name").equals(hospital)) {
                    h = x;
                }
            }
            // An unknown hospital, or one with no departments of its own, falls back to the data
            // file's general list.
            JsonArray deps = h != null && J.a(h, "departments").size() > 0 ? J.a(h, "departments") : st.fixed("departments");
            String mine = J.str(u, "department");
            int index = 0;
            List<String> l = J.strs(deps);
            // A department not in the list leaves index at 0.
            if (l.contains(mine)) {
                index = l.indexOf(mine);
            }
            return Routes.data(J.obj("result", J.obj("departments", deps.deepCopy(), "department", mine, "index", index)));
        }), V7);

        // the coarse place of the caller: no address lookup exists here, so the data file's place
        s.on("get_location", r -> {
            // Every caller gets the same place, whoever asks.
            JsonObject loc = J.o(st.data, "location");
            return J.obj("success", 1, "city", J.str(loc, "city"), "province", J.str(loc, "province"));
        }, A5);

        // the newest release of the app (CheckUpdateUtil compares its versionCode with its own)
        s.on("checkUpdate", r -> {
            JsonObject rel = J.o(st.data, "release");
            // The download URL is the server's base URL followed by the release's apk path.
            return ok("versionCode", J.i(rel, "versionCode", 0), "versionName", J.str(rel, "versionName"),
                    "url", s.url() + J.str(rel, "apk"), "content", J.str(rel, "content"));
        }, LC);

        // statistics of the doctor's own data, and the phone pattern the app checks numbers with
        s.on("statistics", auth(st, (r, u) -> {
            String id = J.str(u, "objectId");
            // Each count covers only records whose doctor or creator field equals the caller's
            // objectId.
            return ok("phoneRegEx", J.str(st.data, "phoneRegEx"),
                    "patients", st.where("patients", p -> id.equals(J.str(p, "doctor"))).size(),
                    "prescriptions", st.where("prescriptionUses", p -> id.equals(J.str(p, "creator"))).size(),
                    "customPrescriptions", st.where("customPrescriptions", p -> id.equals(J.str(p, "creator"))).size());
        }), V1);

        // claimed articles (myArticles: a list, or with "articles" a claim) and the ones to confirm
        s.on("myArticles", auth(st, (r, u) -> {
            // A body with an articles array replaces the claimed list; without one the route only
            // lists the present claims.
            if (r.body.has("articles") && r.body.get("articles").isJsonArray()) {
                JsonArray claimed = new JsonArray();
                for (JsonObject a : J.objs(J.a(r.body, "articles"))) {
                    // Each claimed item gives its id from the id, articleId or objectId field.
                    claimed.add(J.any(a, "id", "articleId", "objectId"));
                }
                u.add("articles", claimed);
                st.touch(u);
            }
            JsonArray out = new JsonArray();
            for (String id : J.strs(J.a(u, "articles"))) {
                JsonObject a = st.fixedById("articles", id);
                // Ids that match no known article are left out of the answer.
                if (a != null) {
                    out.add(articleClaim(a));
                }
            }
            // An empty result is answered as null under the aricles key, not as an empty array.
            return Routes.data(J.obj("aricles", out.size() == 0 ? null : out));
        }), V7);

        s.on("verifyArticles", auth(st, (r, u) -> {
            String name = J.str(u, "name");
            JsonArray out = new JsonArray();
            for (JsonObject a : st.fixedObjs("articles")) {
                for (JsonObject au : J.objs(J.a(a, "authors"))) {
                    // An article qualifies when any author's name equals the doctor's name
                    // exactly; a doctor with no name matches none, and the break keeps an article
                    // from being added twice.
                    if (!name.isEmpty() && name.equals(J.str(au, "name"))) {
                        out.add(articleClaim(a));
                        break;
                    }
                }
            }
            return Routes.data(J.obj("articles", out));
        }), V7);
    }

    static JsonObject articleClaim(JsonObject a) {
        // The title prefers title_cn; the drug becomes the keyword and tag1 the tags.
        return J.obj("id", J.str(a, "id"), "title", J.any(a, "title_cn", "title"), "cate", J.str(a, "category"),
                "keyword", J.str(a, "drug"), "source", J.str(a, "source"), "tags", J.str(a, "tag1"));
    }

    static JsonObject hospitalAck(List<JsonObject> hs) {
        JsonArray a = new JsonArray();
        for (JsonObject h : hs) {
            a.add(J.obj("name", J.str(h, "name"), "bias", J.str(h, "bias"), "province", J.str(h, "province"),
                    "city", J.str(h, "city"), "district", J.str(h, "district")));
        }
        // count is always the size of the array it goes with.
        return J.obj("success", 1, "count", a.size(), "hospitals", a);
    }

    /** Hospitals in the district, else the city, else the province, else all. */
    static List<JsonObject> hospitalsNear(Store st, String province, String city, String district) {
        List<JsonObject> all = st.fixedObjs("hospitals");
        // Example: 广东省, 深圳市, 南山区 is tried with all three, then without the district, then by
        // province alone, and all hospitals are returned if every try finds none.
        String[][] tries = {{province, city, district}, {province, city, ""}, {province, "", ""}};
        for (String[] t : tries) {
            // A try with both province and city empty is skipped, so a district never filters on
            // its own and an empty place returns all hospitals.
            if (t[0].isEmpty() && t[1].isEmpty()) {
                continue;
            }
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject h : all) {
                if ((t[0].isEmpty() || same(J.str(h, "province"), t[0])) && (t[1].isEmpty() || same(J.str(h, "city"), t[1]))
                        && (t[2].isEmpty() || same(J.str(h, "district"), t[2]))) {
                    l.add(h);
                }
            }
            if (!l.isEmpty()) {
                return l;
            }
        }
        return all;
    }

    /** Place names match with or without their 省/市/区 ending. */
    static boolean same(String a, String b) {
        // Only one trailing 省, 市, 区 or 县 is stripped: 广东省 equals 广东, and 北京市 equals 北京.
        String x = a.replaceAll("[省市区县]$", ""), y = b.replaceAll("[省市区县]$", "");
        // A name that is empty after stripping never matches, so a hospital with no province fails
        // any non-empty province filter.
        return !x.isEmpty() && x.equals(y);
    }

    static boolean phoneOk(Store st, String phone) {
        // The data file's phoneRegEx is used, else the pattern given here: a 1 followed by ten
        // digits, eleven in all; matches() needs the whole string to fit.
        String re = J.str(st.data, "phoneRegEx", "^1\\d{10}$");
        return Pattern.compile(re).matcher(phone).matches();
    }

    /** Checks (and uses up) the code sent to the phone or mail. */
    static boolean checkCode(Store st, String to, String code) {
        JsonObject c = st.sms.get(to);
        // A missing entry or a blank code fails without using up the stored code.
        if (c == null || code == null || code.trim().isEmpty()) {
            return false;
        }
        // Example: a code sent at time t and checked at t + 601000 ms is 601000 > 600000 ms old,
        // so it is removed and refused.
        if (System.currentTimeMillis() - (long) J.num(c, "time", 0) > CODE_LIFE_MS) {
            st.sms.remove(to);
            return false;
        }
        // A wrong code keeps the entry, so the user can retry until it expires.
        if (!J.str(c, "code").equals(code.trim())) {
            return false;
        }
        st.sms.remove(to);
        return true;
    }

    static JsonObject newUser(Store st, String phone) {
        // The nickname is 医生 plus the last four characters of the phone, for example 13800001234
        // gives 医生1234; Math.max keeps substring valid for numbers shorter than four.
        JsonObject u = J.obj("mobilePhone", phone, "name", "", "nickName", "医生" + phone.substring(Math.max(0, phone.length() - 4)),
                "avatar", "", "sex", "", "title", "", "hospital", "", "department", "", "province", "", "city", "",
                "district", "", "about", "", "goodAt", new JsonArray(), "interestCancers", new JsonArray(),
                "email", "", "emailVerified", 0, "password", "", "rCloudToken", st.newToken(),
                "verify", J.obj("result", "first_time_login", "image", "", "reason", ""),
                "payService", J.obj("open", 0, "price", 0, "period", 12), "alipay", "");
        st.insert("users", u);
        // The new object is built without an objectId, so the log reads it only after insert.
        Server.log("new user " + phone + " (" + J.str(u, "objectId") + ")");
        return u;
    }

    /** LoginPhoneResultBean / CertificationResultBean. */
    static JsonObject loginResult(Store st, JsonObject u, String token) {
        JsonObject v = J.o(u, "verify");
        // nickName is taken from name or nickName, and newUser is always 0 here; verifyPhone
        // overwrites it.
        return ok("token", token, "id", J.str(u, "objectId"), "objectId", J.str(u, "objectId"),
                "name", J.str(u, "name"), "nickName", J.any(u, "name", "nickName"), "avatar", J.str(u, "avatar"),
                "mobilePhone", J.str(u, "mobilePhone"), "rCloudToken", J.str(u, "rCloudToken"), "newUser", 0,
                "verify", J.obj("result", J.str(v, "result"), "image", J.str(v, "image"), "reason", J.str(v, "reason")));
    }

    /** The QR link of a doctor: the last path segment is the doctor's id (what a scan reads). */
    static String doctorLink(Server s, JsonObject u) {
        return s.url() + "/web/doctor/" + J.str(u, "objectId");
    }

    /** UserMessageBean.body */
    static JsonObject doctorBody(Store st, JsonObject u) {
        // isBindMobilePhone comes from whether a phone is present, isBindEmail from emailVerified;
        // the arrays and verify are deep copies, so changing the answer leaves the stored user as
        // it is.
        JsonObject b = J.obj("id", J.str(u, "objectId"), "name", J.str(u, "name"), "sex", J.str(u, "sex"),
                "hospital", J.str(u, "hospital"), "department", J.str(u, "department"), "title", J.str(u, "title"),
                "province", J.str(u, "province"), "city", J.str(u, "city"), "district", J.str(u, "district"),
                "about", J.str(u, "about"), "avatar", J.str(u, "avatar"), "image", J.str(J.o(u, "verify"), "image"),
                "mobilePhone", J.str(u, "mobilePhone"), "isBindMobilePhone", J.str(u, "mobilePhone").isEmpty() ? 0 : 1,
                "email", J.str(u, "email"), "isBindEmail", J.i(u, "emailVerified", 0),
                "goodAt", J.a(u, "goodAt").deepCopy(), "interestCancers", J.a(u, "interestCancers").deepCopy(),
                "verify", J.o(u, "verify").deepCopy());
        return b;
    }

    /** UserInfoAck.data.user */
    static JsonObject userBean(Store st, JsonObject u) {
        JsonObject loc = J.o(u, "location");
        // Each of province, city and district comes from the profile when set, else from the
        // location merged by getUserInfo.
        String province = J.str(u, "province").isEmpty() ? J.str(loc, "province") : J.str(u, "province");
        String city = J.str(u, "city").isEmpty() ? J.str(loc, "city") : J.str(u, "city");
        String district = J.str(u, "district").isEmpty() ? J.str(loc, "district") : J.str(u, "district");
        List<JsonObject> hs = hospitalsNear(st, province, city, district);
        JsonArray hospitals = new JsonArray();
        int hIndex = 0;
        for (int i = 0; i < hs.size(); i++) {
            hospitals.add(J.str(hs.get(i), "name"));
            if (J.str(hs.get(i), "name").equals(J.str(u, "hospital"))) {
                hIndex = i;
            }
        }
        List<String> deps = J.strs(st.fixed("departments"));
        // A department not in the list gives indexOf -1, which Math.max turns into 0.
        int dIndex = Math.max(0, deps.indexOf(J.str(u, "department")));
        JsonElement avatar = J.el(J.str(u, "avatar"));
        // jf is the doctor's credit total from Credit.total.
        return J.obj("id", J.str(u, "objectId"), "name", J.str(u, "name"), "nickName", J.any(u, "name", "nickName"),
                "sex", J.str(u, "sex"), "title", J.str(u, "title"), "hospital", J.str(u, "hospital"),
                "department", J.str(u, "department"), "province", province, "city", city, "district", district,
                "avatar", avatar, "about", J.str(u, "about"), "mobilePhone", J.str(u, "mobilePhone"), "email", J.str(u, "email"),
                "localHospitals", hospitals, "hospitalIndex", hIndex, "localDepartments", J.arrOf(deps), "departmentIndex", dIndex,
                "isEmailVerified", J.i(u, "emailVerified", 0), "isPhoneVerified", J.str(u, "mobilePhone").isEmpty() ? 0 : 1,
                "isPasswordSet", J.str(u, "password").isEmpty() ? 0 : 1, "verify", J.o(u, "verify").deepCopy(),
                "jf", Credit.total(st, u));
    }
}
