/*
 * Stand-in for the server's web pages that the app opens or shares (<server>/web/...): help,
 * privacy, the doctor's share and invitation pages, the statistics page, a doctor's QR card image,
 * a product's placeholder picture and the password-reset page of the reset mail. The texts come
 * from data.json "pages".
 */
package com.fenmefen.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Map;

import javax.imageio.ImageIO;

final class Web {
    private Web() {
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return page(title, title, body);
    }

    /** A page whose title (what the app's web screens read) differs from its heading. */
    static String page(String title, String heading, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head><body style=\"font-family:sans-serif;padding:12px\"><h2>" + esc(heading)
                + "</h2>" + body + "</body></html>";
    }

    static String text(Store st, String key) {
        JsonObject p = J.o(J.o(st.data, "pages"), key);
        StringBuilder sb = new StringBuilder();
        for (String para : J.strs(J.a(p, "paragraphs"))) {
            sb.append("<p>").append(esc(para)).append("</p>");
        }
        return sb.toString();
    }

    static String title(Store st, String key) {
        return J.str(J.o(J.o(st.data, "pages"), key), "title", key);
    }

    static void register(Server s) {
        Store st = s.store;
        s.on("help", r -> Server.Raw.html(page(title(st, "help"), text(st, "help"))), "/web/");
        s.on("privacy", r -> Server.Raw.html(page(title(st, "privacy"), text(st, "privacy"))), "/web/");

        // the doctor's invitation page for patients (the part after # is read by the page itself)
        s.on("share_doctor_client", r -> Server.Raw.html(page(title(st, "share"), text(st, "share"))), "/web/");
        Server.Route invite = r -> {
            String doctor = r.query.getOrDefault("doctor", "");
            return Server.Raw.html(page(title(st, "share"), "<p>" + esc(doctor) + "</p>" + text(st, "share")));
        };
        s.on("share", invite, "/web/");
        s.on("share/patient", invite, "/web/");

        s.on("doctor/", r -> {
            JsonObject u = st.user(r.rest);
            if (u == null) {
                return new Server.Raw(404, "text/html; charset=utf-8", page("404", "").getBytes("UTF-8"));
            }
            if ("POST".equals(r.method)) {
                // a patient signs up with the doctor (name, sex, age, mobilePhone, cancer)
                return Patients.registerWithDoctor(st, u, r);
            }
            return Server.Raw.html(page(J.any(u, "name", "nickName"), "<p>" + esc(J.str(u, "title")) + "</p><p>"
                    + esc(J.str(u, "hospital")) + " " + esc(J.str(u, "department")) + "</p><p>" + esc(J.str(u, "about")) + "</p>"));
        }, "/web/");

        // the doctor's own statistics (what MineFragment and the credit dialogs link to)
        s.on("statistics", r -> {
            JsonObject u = st.userByToken(r.query.getOrDefault("token", ""));
            if (u == null) {
                return Server.Raw.html(page(title(st, "statistics"), "<p>登录已失效，请重新登录</p>"));
            }
            StringBuilder b = new StringBuilder("<p>积分 " + Credit.total(st, u) + "</p><table>");
            JsonObject names = J.o(J.o(J.o(st.data, "pages"), "statistics"), "kinds");
            for (Map.Entry<String, Integer> e : Credit.detail(st, u).entrySet()) {
                if (e.getValue() != 0) {
                    b.append("<tr><td>").append(esc(J.str(names, e.getKey(), e.getKey()))).append("</td><td>")
                            .append(e.getValue()).append("</td></tr>");
                }
            }
            b.append("</table>").append(text(st, "statistics"));
            return Server.Raw.html(page(title(st, "statistics"), b.toString()));
        }, "/web/");

        // an article (or a trial) as the app's article screen shows it: titled 文章 (临床研究 for a trial), the
        // titles on which that screen keeps its like, favourite and comment bar
        s.on("article", r -> {
            String id = r.query.getOrDefault("id", "");
            JsonObject a = Articles.find(st, id);
            if (a == null) {
                JsonObject t = Trials.byId(st, id);
                return t == null ? notFound() : Server.Raw.html(trialPage(st, t, "临床研究"));
            }
            StringBuilder b = new StringBuilder("<p>" + esc(J.str(a, "source")) + " · " + esc(J.str(a, "date")) + "</p>");
            b.append("<p><i>").append(esc(J.str(a, "title"))).append("</i></p>");
            for (String para : J.strs(J.a(a, "summary"))) {
                b.append("<p>").append(esc(para)).append("</p>");
            }
            return Server.Raw.html(page("文章", J.any(a, "title_cn", "title"), b.toString()));
        }, "/web/");
        // the Chinese version of a PubMed / medRxiv article: its Chinese title and summary, the original title below
        s.on("translation", r -> {
            JsonObject a = Articles.find(st, r.query.getOrDefault("id", ""));
            if (a == null || !Articles.translatable(a)) {
                return notFound();
            }
            StringBuilder b = new StringBuilder("<p>" + esc(J.str(a, "source")) + " · " + esc(J.str(a, "date")) + "</p>");
            for (String para : J.strs(J.a(a, "summary"))) {
                b.append("<p>").append(esc(para)).append("</p>");
            }
            b.append("<p>原文：<i>").append(esc(J.str(a, "title"))).append("</i></p>");
            return Server.Raw.html(page("译文", J.any(a, "title_cn", "title"), b.toString()));
        }, "/web/");
        s.on("trial", r -> {
            JsonObject t = Trials.byId(st, r.query.getOrDefault("id", ""));
            return t == null ? notFound() : Server.Raw.html(trialPage(st, t, "临床研究"));
        }, "/web/");
        // a trial's page (also at the old /search-detail/ address of Urls.kt)
        s.on("search-detail/", r -> {
            JsonObject t = Trials.byId(st, r.rest);
            return t == null ? notFound() : Server.Raw.html(trialPage(st, t));
        }, "/web/", "/");
        Server.Route trials = r -> {
            JsonObject u = st.userByToken(r.query.getOrDefault("token", r.query.getOrDefault("token_id", "")));
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonObject t : u == null ? Trials.all(st) : Trials.forFollowed(st, u, "", "")) {
                b.append("<li><a href=\"").append(esc(Trials.url(s, t))).append("\">").append(esc(J.str(t, "title"))).append("</a></li>");
            }
            return Server.Raw.html(page("临床试验", b.append("</ul>").toString()));
        };
        s.on("trials", trials, "/web/");
        s.on("search-list", trials, "/");

        // pages sent to patients: a purchase slip, regimens before treatment, a follow-up plan
        s.on("recipe/", r -> {
            JsonObject rc = st.get("recipes", r.rest);
            if (rc == null) {
                return notFound();
            }
            JsonObject p = st.get("patients", J.str(rc, "patient"));
            JsonObject d = st.user(J.str(rc, "doctor"));
            StringBuilder b = new StringBuilder("<p>患者：" + esc(J.str(p, "name")) + "　医生：" + esc(J.any(d, "name", "nickName")) + "</p><ul>");
            for (JsonObject line : J.objs(J.a(rc, "list"))) {
                JsonObject c = J.o(line, "recipeDrug");
                b.append("<li>").append(esc(J.str(line, "name"))).append(" ").append(esc(J.str(line, "trueDosage")))
                        .append(esc(J.str(line, "unit2"))).append(c == null ? "" : "（" + esc(J.str(c, "tradeName")) + " " + esc(J.str(c, "spec")) + "）")
                        .append("</li>");
            }
            b.append("</ul><p>凭此页到指定线下门店购买药品</p>");
            return Server.Raw.html(page(J.str(rc, "name"), b.toString()));
        }, "/web/");
        s.on("before_use/", r -> {
            JsonObject sent = st.get("sentPres", r.rest);
            if (sent == null) {
                return notFound();
            }
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonObject x : J.objs(J.a(sent, "list"))) {
                b.append("<li><b>").append(esc(J.str(x, "name"))).append("</b><br>疗效：").append(esc(J.str(x, "overallResponse")))
                        .append("<br>价格：").append(esc(J.str(x, "price")))
                        .append("<br>副作用：").append(esc(J.str(x, "sideEffect"))).append("<br>").append(esc(J.str(x, "others"))).append("</li>");
            }
            return Server.Raw.html(page("化疗前的方案参考", b.append("</ul>").toString()));
        }, "/web/");
        s.on("follow_up/", r -> {
            JsonObject f = st.get("followUps", r.rest);
            if (f == null) {
                return notFound();
            }
            if ("POST".equals(r.method)) {
                // the patient hands in the result of a planned item (item, time "yyyy-MM", image)
                return Records.followUpResult(st, f, r);
            }
            StringBuilder b = new StringBuilder("<p>" + esc(J.str(f, "advice")) + "</p><ul>");
            for (JsonObject t : J.objs(J.a(f, "schedule"))) {
                b.append("<li>").append(J.i(t, "year", 0)).append("年").append(J.i(t, "month", 0)).append("月：")
                        .append(esc(J.str(t, "item"))).append("</li>");
            }
            return Server.Raw.html(page("随访计划", b.append("</ul>").toString()));
        }, "/web/");
        s.on("gene/", r -> {
            JsonObject g = st.fixedById("geneTests", r.rest);
            return g == null ? notFound() : Server.Raw.html(page(J.str(g, "name"), "<p>" + esc(J.str(g, "summary")) + "</p><p>检测基因："
                    + esc(String.join("、", J.strs(J.a(g, "genes")))) + "</p><p>" + esc(J.str(g, "provider")) + "</p>"));
        }, "/web/");
        // a patient's result of an ordered gene test, each locus found or not (the to-do's 全部结果)
        s.on("gene_result/", r -> {
            JsonObject o = st.get("geneOrders", r.rest);
            if (o == null || !J.has(o, "result")) {
                return notFound();
            }
            StringBuilder b = new StringBuilder("<p>患者：" + esc(J.str(st.get("patients", J.str(o, "patient")), "name")) + "</p><ul>");
            for (JsonObject x : J.objs(J.a(o, "result"))) {
                if (J.str(x, "display").equals("item")) {
                    b.append("<li>").append(esc(J.str(x, "key"))).append("：").append(esc(J.str(x, "value"))).append("</li>");
                }
            }
            return Server.Raw.html(page("检测结果", J.str(o, "name"), b.append("</ul>").toString()));
        }, "/web/");
        s.on("side_effect/", r -> {
            JsonObject e = null;
            for (JsonObject cat : st.fixedObjs("sideEffectGuide")) {
                for (JsonObject x : J.objs(J.a(cat, "items"))) {
                    if (J.str(x, "id").equals(r.rest)) {
                        e = x;
                    }
                }
            }
            if (e == null) {
                return notFound();
            }
            StringBuilder b = new StringBuilder("<p>预防：" + esc(J.str(e, "prevention")) + "</p><p>检查：" + esc(J.str(e, "test")) + "</p><ul>");
            for (String m : J.strs(J.a(e, "management"))) {
                b.append("<li>").append(esc(m)).append("</li>");
            }
            return Server.Raw.html(page(J.str(e, "name"), b.append("</ul>").toString()));
        }, "/web/");

        s.on("qrcode", r -> new Server.Raw(200, "image/png", qr(r.query.getOrDefault("text", ""))), "/web/");
        // a product's picture, which the server does not hold: a small plain placeholder, one solid square
        s.on("placeholder.png", r -> {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xB3CDE6));
            g.fillRect(0, 0, 96, 96);
            g.dispose();
            return new Server.Raw(200, "image/png", png(img));
        }, "/web/");

        s.on("reset_password", r -> {
            String key = r.query.getOrDefault("key", "");
            JsonObject u = key.isEmpty() ? null : st.first("users", x -> key.equals(J.str(x, "resetKey")));
            if (u == null) {
                return Server.Raw.html(page("重置密码", "<p>链接已失效</p>"));
            }
            String pw = r.query.getOrDefault("password", "");
            if (pw.length() >= 6) {
                u.addProperty("password", md5(pw));
                u.remove("resetKey");
                return Server.Raw.html(page("重置密码", "<p>密码已重置</p>"));
            }
            return Server.Raw.html(page("重置密码", "<form method=\"get\"><input type=\"hidden\" name=\"key\" value=\"" + esc(key)
                    + "\"><input type=\"password\" name=\"password\" placeholder=\"新密码（不少于6位）\"><button>确定</button></form>"));
        }, "/web/");
    }

    static Server.Raw notFound() {
        return new Server.Raw(404, "text/html; charset=utf-8", page("404", "<p>页面不存在</p>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static String trialPage(Store st, JsonObject t) {
        return trialPage(st, t, J.str(t, "title"));
    }

    static String trialPage(Store st, JsonObject t, String title) {
        StringBuilder b = new StringBuilder("<p>" + esc(J.str(t, "id")) + " · " + esc(J.str(t, "phase")) + " · " + esc(J.str(t, "state")) + "</p>");
        b.append("<p>药物：").append(esc(J.str(t, "drug"))).append("</p><p>适应症：").append(esc(String.join("、", J.strs(J.a(t, "cancers")))))
                .append("</p><p>").append(esc(J.str(t, "purpose"))).append("</p><p>申办方：").append(esc(J.str(t, "sponsor"))).append("</p><ul>");
        for (JsonObject r : J.objs(J.a(t, "researchers"))) {
            b.append("<li>").append(esc(J.str(r, "hospital"))).append("（").append(esc(J.str(r, "city"))).append("）")
                    .append(esc(J.str(r, "name"))).append("</li>");
        }
        // the app's trial screens (DetailWebActivity, WebActivity) give the page an androidObject to call
        b.append("</ul><p><button onclick=\"androidObject.contactMember('").append(esc(J.str(t, "id")))
                .append("')\">联系研究者</button> <button onclick=\"androidObject.recommandTo('', document.title, location.href)\">推荐给患者</button></p>");
        return page(title, J.str(t, "title"), b.toString());
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * A QR code image of the text, made with ZXing's encoder when it is on the class path (the
     * app's build has it); without it, an image with the text written on it.
     */
    static byte[] qr(String text) throws Exception {
        BufferedImage img;
        int size = 300;
        try {
            Class<?> writerC = Class.forName("com.google.zxing.qrcode.QRCodeWriter");
            Class<?> formatC = Class.forName("com.google.zxing.BarcodeFormat");
            Object writer = writerC.getConstructor().newInstance();
            @SuppressWarnings({"unchecked", "rawtypes"})
            Object format = Enum.valueOf((Class) formatC, "QR_CODE");
            Method encode = writerC.getMethod("encode", String.class, formatC, int.class, int.class);
            Object matrix = encode.invoke(writer, text, format, size, size);
            Method get = matrix.getClass().getMethod("get", int.class, int.class);
            int w = (int) matrix.getClass().getMethod("getWidth").invoke(matrix);
            int h = (int) matrix.getClass().getMethod("getHeight").invoke(matrix);
            img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    img.setRGB(x, y, (boolean) get.invoke(matrix, x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
        } catch (ClassNotFoundException noZxing) {
            img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, size, size);
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 12));
            int y = 20;
            for (int i = 0; i < text.length(); i += 36) {
                g.drawString(text.substring(i, Math.min(text.length(), i + 36)), 10, y);
                y += 16;
            }
            g.dispose();
        }
        return png(img);
    }

    static byte[] png(BufferedImage img) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }
}
