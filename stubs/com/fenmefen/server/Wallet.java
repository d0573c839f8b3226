/*
 * Stand-in for the app's own servers (see Server.java): credit points (Credit), the credit store
 * (data.json "goods", paid with earned points), the doctor's paid follow-up service settings, the
 * wallet and its bills (payment itself is billing, which nothing here does: no patient payment
 * reaches the wallet, so its balance is what it holds), withdrawal requests, and the rest of the
 * small endpoints: the launch advert, OCR of a photographed record (Tesseract reads it), regimen
 * tags and questionnaires.
 */
package com.fenmefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import static com.fenmefen.server.Routes.auth;
import static com.fenmefen.server.Routes.fail;
import static com.fenmefen.server.Routes.ok;
import static com.fenmefen.server.Server.A5;
import static com.fenmefen.server.Server.LC;
import static com.fenmefen.server.Server.MSG;
import static com.fenmefen.server.Server.V1;
import static com.fenmefen.server.Server.V2;
import static com.fenmefen.server.Server.V4;
import static com.fenmefen.server.Server.V7;
import static com.fenmefen.server.Server.V8;

/**
 * Binds the credit, wallet and remaining small endpoints. The balance is the user's "bills" fees
 * summed and rounded to cents, so a withdrawal, stored as a negative bill, lowers every later
 * balance. buyGoods compares Credit.total with the item's "jf" price and records the spend as a
 * negative action. payMe rewrites payService only when fee, feeOnOff or feeTime is sent, and
 * otherwise just echoes the stored values. scan saves the upload and writes the bytes between the
 * first blank line and the last boundary to a temp file. It runs tesseract on that file and fills
 * name, sex, age and cancer from lines that start with a label and a colon or semicolon.
 */
final class Wallet {
    private Wallet() {
    }

    static double balance(Store st, JsonObject u) {
        String me = J.str(u, "objectId");
        double b = 0;
        for (JsonObject bill : st.where("bills", x -> me.equals(J.str(x, "user")))) {
            b += J.num(bill, "fee", 0);
        }
        return Math.round(b * 100) / 100.0;
    }

    static void register(Server s) {
        Store st = s.store;

        Server.Route credit = auth(st, (r, u) -> Credit.ack(st, u));
        s.on("getJfDetail", credit, V7);
        s.on("get_my_credit", credit, A5);

        s.on("goods", auth(st, (r, u) -> {
            JsonArray l = new JsonArray();
            for (JsonObject g : st.fixedObjs("goods")) {
                l.add(J.obj("id", J.str(g, "id"), "name", J.str(g, "name"), "jf", J.i(g, "jf", 0)));
            }
            return ok("list", l);
        }), V2);
        s.on("buyGoods", auth(st, (r, u) -> {
            JsonObject g = st.fixedById("goods", J.any(r.body, "goodId", "id"));
            if (g == null) {
                return fail("没有这件商品");
            }
            int price = J.i(g, "jf", 0), have = Credit.total(st, u);
            if (have < price) {
                return fail("积分不足：兑换需要" + price + "积分，您现有" + have + "积分");
            }
            st.action(u, "goods", J.str(g, "id"), -price);
            Server.log("credit store: " + J.str(u, "mobilePhone") + " 兑换 " + J.str(g, "name") + "（" + price + "积分）");
            return ok("message", "兑换成功");
        }), V2);

        // the paid follow-up service: a body without its values (what a plain read sends) reads it
        s.on("payMe", auth(st, (r, u) -> {
            JsonObject ps = J.o(u, "payService");
            double fee = J.num(r.body, "fee", 0);
            int on = J.i(r.body, "feeOnOff", 0), time = J.i(r.body, "feeTime", 0);
            if (J.has(r.body, "fee") || J.has(r.body, "feeOnOff") || J.has(r.body, "feeTime")) {
                if (on == 1 && (fee <= 0 || Double.isNaN(fee) || Double.isInfinite(fee))) {
                    return fail("请输入正确的价格");
                }
                ps = J.obj("open", on, "price", on == 1 ? fee : 0, "period", time);
                u.add("payService", ps);
            }
            return J.obj("success", 1, "fee", J.num(ps, "price", 0), "feeOnOff", J.i(ps, "open", 0), "feeTime", J.i(ps, "period", 0));
        }), LC);

        s.on("wallet", auth(st, (r, u) -> ok("income", balance(st, u), "about", J.str(J.o(st.data, "pages"), "walletNote",
                "提现申请提交后两个工作日内到账"))), V2);

        s.on("getBills", auth(st, (r, u) -> {
            String me = J.str(u, "objectId");
            JsonArray l = new JsonArray();
            for (JsonObject b : Store.newestFirst(st.where("bills", x -> me.equals(J.str(x, "user"))))) {
                l.add(J.obj("name", J.str(b, "name"), "avatar", J.str(b, "avatar"), "description", J.str(b, "description"),
                        "fee", J.num(b, "fee", 0), "timestamp", (long) (J.num(b, "time", 0) / 1000)));
            }
            return ok("list", l);
        }), LC);

        s.on("drawCash", auth(st, (r, u) -> {
            double fee = J.num(r.body, "fee", 0);
            String account = r.s("account").trim();
            if (fee <= 0 || account.isEmpty()) {
                return fail("请输入提现金额和支付宝账号");
            }
            if (fee > balance(st, u)) {
                return fail("余额不足");
            }
            st.insert("bills", J.obj("user", J.str(u, "objectId"), "name", "提现", "avatar", "", "description", "提现到支付宝 " + account,
                    "fee", -fee, "time", (double) System.currentTimeMillis()));
            u.addProperty("alipay", account);
            Server.log("withdrawal request from " + J.str(u, "mobilePhone") + ": " + fee + " to " + account);
            return ok("message", "提现申请已提交");
        }), LC);

        // the launch advert (GeneImageListBean): the adverts of the data file
        s.on("launchAd", auth(st, (r, u) -> {
            JsonArray l = new JsonArray();
            for (JsonObject a : st.fixedObjs("adverts")) {
                l.add(J.obj("image", J.str(a, "image"), "url", J.str(a, "url")));
            }
            return ok("list", l);
        }), V1);

        // OCR of a photographed record (the form's one part): Tesseract's text, whose lines such as 姓名：张三 give the
        // fields; with no name read, "not recognised"
        s.on("scan", auth(st, (r, u) -> {
            JsonObject p = J.obj("name", "", "age", 0, "sex", "", "cancer", "");
            if (r.raw.length > 0) {
                Uploads.keep(s, r.raw, "scan-" + st.newId() + ".bin", r.contentType);
                String body = new String(r.raw, StandardCharsets.ISO_8859_1);
                Path img = Files.write(Files.createTempFile("scan", ""),
                        Arrays.copyOfRange(r.raw, body.indexOf("\r\n\r\n") + 4, body.lastIndexOf("\r\n--")));
                Process t = new ProcessBuilder("tesseract", img.toString(), "stdout", "-l", "chi_sim+eng")
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                String text = new String(t.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                t.waitFor();
                Files.delete(img);
                String[] labels = {"姓名", "name", "性别", "sex", "年龄", "age", "诊断", "cancer"};
                for (String line : text.replaceAll("[ \t]", "").split("\n")) {
                    for (int i = 0; i < labels.length; i += 2) {
                        if (line.matches(labels[i] + "[:：;；].+")) {
                            String v = line.substring(3);
                            if (i == 4) {
                                p.addProperty("age", Integer.parseInt("0" + v.replaceAll("\\D.*", "")));
                            } else {
                                p.addProperty(labels[i + 1], v);
                            }
                        }
                    }
                }
            }
            return J.obj("success", 1, "status", 1, "message", J.str(p, "name").isEmpty() ? "未能识别病历内容，请手动填写" : "识别成功",
                    "data", J.obj("patient", p));
        }), V7);

        // regimen tags of the doctor's custom regimens
        s.on("getChangeTagPrescriptionList", auth(st, (r, u) -> {
            String cancer = r.s("cancer"), me = J.str(u, "objectId");
            JsonArray l = new JsonArray();
            for (JsonObject p : st.where("customPrescriptions", x -> me.equals(J.str(x, "creator"))
                    && (cancer.isEmpty() || cancer.equals(J.str(x, "cancer"))))) {
                l.add(J.obj("id", J.str(p, "objectId"), "name", J.str(p, "name"), "remark", J.str(p, "remark"), "tag", J.str(p, "tag")));
            }
            return ok("list", l, "tagList", J.arrOf(Drugs.tagsFor(st, cancer)));
        }), V4);
        s.on("changePrescriptionTag", auth(st, (r, u) -> {
            int n = 0;
            for (JsonObject x : J.objs(J.a(r.body, "list"))) {
                JsonObject p = st.get("customPrescriptions", J.str(x, "id"));
                if (p != null && J.str(p, "creator").equals(J.str(u, "objectId"))) {
                    p.addProperty("tag", J.str(x, "tag"));
                    n++;
                }
            }
            return ok("message", "已修改" + n + "个方案");
        }), V4);

        // a questionnaire filled in by the doctor
        s.on("save_investigator", auth(st, (r, u) -> {
            st.insert("questionnaires", J.obj("user", J.str(u, "objectId"), "id", r.s("id"), "body", r.body.deepCopy()));
            st.action(u, "questionnaire", r.s("id"), 0);
            return ok();
        }), V8);

        // a review of a trial page
        s.on("postReview", auth(st, (r, u) -> {
            if (r.s("reviewContent").trim().isEmpty()) {
                return fail("请输入内容");
            }
            st.insert("reviews", J.obj("user", J.str(u, "objectId"), "ref", r.s("identifier"), "content", r.s("reviewContent")));
            return ok();
        }), MSG);

        // the page of trials for the doctor's followed cancers
        s.on("getUrlFor", auth(st, (r, u) -> ok("url", s.url() + "/web/trials?token=" + r.token())), LC);
    }
}
