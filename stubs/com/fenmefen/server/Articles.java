/*
 * Stand-in for the app's own servers (see Server.java): articles (literature and news,
 * data.json "articles"), the home feed and recommendations, search over what the server holds
 * (articles, trials, drugs, regimens) with suggestions and history, likes, favourites, views,
 * comments and replies, alerts (replies to the doctor's comments, guideline updates of followed
 * cancers), the regimens doctors attach to articles, and translation (a stand-in: no translator
 * exists here, so the text comes back unchanged with a note).
 */
package com.fenmefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.fenmefen.server.Routes.auth;
import static com.fenmefen.server.Routes.data;
import static com.fenmefen.server.Routes.fail;
import static com.fenmefen.server.Routes.ok;
import static com.fenmefen.server.Routes.refused;
import static com.fenmefen.server.Server.A9;
import static com.fenmefen.server.Server.ROOT;
import static com.fenmefen.server.Server.V3;
import static com.fenmefen.server.Server.V7;
import static com.fenmefen.server.Server.V8;

/**
 * Keeps no state of its own: every helper reads or writes the Store it is given, and register
 * binds each route name, per API version, to a lambda built from these helpers. The counter tables
 * (likes, favs, views, presFavs) hold one row per user and ref, carrying the user's objectId, the
 * ref and, for most rows, a kind.
 */
final class Articles {
    private Articles() {
    }

    /**
     * Page size used by page and specific: page 1 holds items 0 to 9, page 2 items 10 to 19, and
     * so on.
     */
    static final int PAGE = 10;

    /**
     * Sorts the list fixedObjs returns by its "date" string, newest first. The comparison is on
     * strings, so dates must be written in a form whose text order matches time order, as
     * "2021-03-05" sorts after "2021-03-04".
     */
    static List<JsonObject> all(Store st) {
        List<JsonObject> l = st.fixedObjs("articles");
        l.sort(Comparator.comparing((JsonObject a) -> J.str(a, "date")).reversed());
        return l;
    }

    /**
     * Accepts either the article's own id or its sourceId and returns the first article in stored
     * order that matches. Null means no article matched, which kindOf, pageUrl and raw_link use to
     * tell articles apart from trials and drugs.
     */
    static JsonObject find(Store st, String id) {
        for (JsonObject a : st.fixedObjs("articles")) {
            if (J.str(a, "id").equals(id) || J.str(a, "sourceId").equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** The id likes, favourites, views and comments are kept under: an article's, a trial's or a drug's. */
    static String ref(Store st, String id) {
        // Maps a source id onto the article's own id, so counters land on one key whichever id the
        // app sent. Any id that is not an article's (a trial's, a drug's, a regimen's) passes
        // through unchanged.
        JsonObject a = find(st, id);
        return a != null ? J.str(a, "id") : id;
    }

    // ------------------------------------------------------------ counters

    static boolean marked(Store st, String table, JsonObject u, String ref) {
        // True when the table has a row whose user is this user's objectId and whose ref is this
        // ref.
        String me = J.str(u, "objectId");
        return st.first(table, x -> me.equals(J.str(x, "user")) && ref.equals(J.str(x, "ref"))) != null;
    }

    /** Toggles a like / favourite; answers whether it is now set. */
    static boolean toggle(Store st, String table, JsonObject u, String ref, String kind) {
        String me = J.str(u, "objectId");
        // Remove-then-insert makes this a toggle: if the removal found a row, the mark is cleared
        // and nothing is inserted; only when nothing was removed is a fresh row added.
        if (st.remove(table, x -> me.equals(J.str(x, "user")) && ref.equals(J.str(x, "ref")))) {
            return false;
        }
        // The kind stored here is what favHeadlines and favOld later split favourites on ("trial"
        // against "oldTrial", for instance).
        st.insert(table, J.obj("user", me, "ref", ref, "kind", kind));
        return true;
    }

    static int count(Store st, String table, String ref) {
        // Counts the rows for this ref from every user, so the result is a total and not the
        // caller's own mark.
        return st.where(table, x -> ref.equals(J.str(x, "ref"))).size();
    }

    static int comments(Store st, String ref) {
        // Counts top-level comments only. A reply carries its parent's objectId in "parent", while
        // the comment route writes "" there for a top-level one.
        return st.where("comments", x -> ref.equals(J.str(x, "ref")) && J.str(x, "parent").isEmpty()).size();
    }

    /**
     * The order of the checks matters: an id that matches an article wins over a trial or drug
     * with the same id. Anything matching none of them, such as an article regimen's id, is
     * "other".
     */
    static String kindOf(Store st, String ref) {
        if (find(st, ref) != null) {
            return "article";
        }
        if (Trials.byId(st, ref) != null) {
            return "trial";
        }
        return Drugs.byName(st, ref) != null ? "drug" : "other";
    }

    // ------------------------------------------------------------ shapes

    /** The app's page of an article (by its source id, which the article screen reads from the address) or a trial. */
    static String pageUrl(Store st, String ref) {
        // A ref that is a trial and not an article gets the trial page. Everything else, including
        // an unknown ref, gets the article page.
        JsonObject a = find(st, ref);
        if (a == null && Trials.byId(st, ref) != null) {
            return st.server.url() + "/web/trial?id=" + Web.enc(ref);
        }
        return st.server.url() + "/web/article?id=" + Web.enc(a == null ? ref : J.any(a, "sourceId", "id"));
    }

    /** An article as a headline of the v9 API (ArticleHeadline). */
    static JsonObject headline(Store st, JsonObject a, JsonObject u) {
        // Counters and the caller's like are recomputed on every call by scanning the tables.
        // isLike is 1 only when a user is given and has a like row, so the feed can be built
        // without a user. "locations" is always empty for an article.
        String id = J.str(a, "id");
        return J.obj("id", id, "cancer", J.str(a, "cancer"), "comments", comments(st, id), "date", J.str(a, "date"),
                "drug", J.str(a, "drug"), "likes", count(st, "likes", id), "link", J.str(a, "link"),
                "locations", new JsonArray(), "source", J.str(a, "source"), "category", J.str(a, "category", "literature"),
                "isLike", u != null && marked(st, "likes", u, id) ? 1 : 0, "source_id", J.any(a, "sourceId", "id"),
                "tag1", J.str(a, "tag1"), "tag2", J.str(a, "tag2"), "title", J.any(a, "title_cn", "title"),
                "type", J.i(a, "type", 0), "views", count(st, "views", id), "url", pageUrl(st, id));
    }

    /** A trial as a headline (type 1, with its sites). */
    static JsonObject trialHeadline(Store st, JsonObject t, JsonObject u) {
        String id = J.str(t, "id");
        JsonArray locs = new JsonArray();
        // Each researcher becomes one site, with "latlng" formed as latitude + "," + longitude and
        // 0 used for a missing coordinate. For example, 31.2 and 121.4 give "31.2,121.4".
        for (JsonObject r : J.objs(J.a(t, "researchers"))) {
            locs.add(J.obj("latlng", J.num(r, "latitude", 0) + "," + J.num(r, "longitude", 0), "organization", J.str(r, "hospital")));
        }
        // The trial's cancers are joined with "、", so ["肺癌","乳腺癌"] becomes "肺癌、乳腺癌". followed
        // later matches a followed cancer against this joined text.
        return J.obj("id", id, "cancer", String.join("、", J.strs(J.a(t, "cancers"))), "comments", comments(st, id),
                "date", J.str(t, "date"), "drug", J.str(t, "drug"), "likes", count(st, "likes", id), "link", Trials.url(st.server, t),
                "locations", locs, "source", J.str(t, "source"), "category", "trial",
                "isLike", u != null && marked(st, "likes", u, id) ? 1 : 0, "source_id", id, "tag1", J.str(t, "phase"),
                "tag2", J.str(t, "state"), "title", J.str(t, "title"), "type", 1, "views", count(st, "views", id),
                "url", pageUrl(st, id));
    }

    /** An article in the v7 shape (Article). */
    static JsonObject oldArticle(Store st, JsonObject a, JsonObject u) {
        String id = J.str(a, "id");
        // In this older shape, isRead comes from the views table and not from likes. "tag" repeats
        // tag1, and "link" is the app's own page rather than the source's link.
        return J.obj("articleId", id, "category", J.str(a, "category"), "comments", comments(st, id), "cancer", J.str(a, "cancer"),
                "version", "", "drug", J.str(a, "drug"), "tag1", J.str(a, "tag1"), "tag2", J.str(a, "tag2"),
                "tag", J.str(a, "tag1"), "title", J.str(a, "title"), "type", J.i(a, "type", 0), "likes", count(st, "likes", id),
                "views", count(st, "views", id), "source", J.str(a, "source"), "sourceId", J.str(a, "sourceId"),
                "link", pageUrl(st, id), "title_cn", J.any(a, "title_cn", "title"),
                "isRead", u != null && marked(st, "views", u, id) ? 1 : 0, "pub_date", J.str(a, "date"),
                "hospitals", J.a(a, "hospitals").deepCopy());
    }

    /** Literature from PubMed or medRxiv, which the app offers to translate. */
    static boolean translatable(JsonObject a) {
        // Compares case-insensitively, so a category of "PubMed" or "MEDRXIV" qualifies as well.
        String c = J.str(a, "category").toLowerCase();
        return c.equals("pubmed") || c.equals("medrxiv");
    }

    static JsonObject favInfo(Store st, String ref, JsonObject u) {
        // Unlike headline, this always reads the user's marks, so it is only called with a
        // signed-in user. "share_url" is the same page pageUrl gives.
        return J.obj("comments", comments(st, ref), "favs", count(st, "favs", ref), "likes", count(st, "likes", ref),
                "is_fav", marked(st, "favs", u, ref) ? 1 : 0, "is_like", marked(st, "likes", u, ref) ? 1 : 0,
                "share_url", pageUrl(st, ref));
    }

    /**
     * Replies nest one level only. A top-level comment lists its direct replies, built with
     * withReplies false, so a reply's own replies count toward its "replies" number but are not
     * listed. A comment's likes are an array of user ids kept inside the comment itself, not rows
     * in the likes table.
     */
    static JsonObject comment(Store st, JsonObject c, JsonObject u, boolean withReplies) {
        JsonObject author = st.user(J.str(c, "user"));
        String id = J.str(c, "objectId");
        JsonArray replies = new JsonArray();
        List<JsonObject> rs = st.where("comments", x -> id.equals(J.str(x, "parent")));
        if (withReplies) {
            for (JsonObject r : rs) {
                replies.add(comment(st, r, u, false));
            }
        }
        List<String> likes = J.strs(J.a(c, "likes"));
        return J.obj("id", id, "avatar", J.str(author, "avatar"), "content", J.str(c, "content"), "date", J.str(c, "createdAt"),
                "likes", likes.size(), "name", J.any(author, "name", "nickName"), "replies", rs.size(), "reply", replies,
                "views", J.i(c, "views", 0), "isLike", likes.contains(J.str(u, "objectId")) ? 1 : 0);
    }

    static JsonArray commentsOf(Store st, String ref, JsonObject u) {
        JsonArray a = new JsonArray();
        // Only top-level comments of this ref are listed here (parent empty), each one carrying
        // its replies.
        for (JsonObject c : Store.newestFirst(st.where("comments", x -> ref.equals(J.str(x, "ref")) && J.str(x, "parent").isEmpty()))) {
            a.add(comment(st, c, u, true));
        }
        return a;
    }

    // ------------------------------------------------------------ feed and search

    /** Articles and trials, newest first, those of the doctor's followed cancers first. */
    static List<JsonObject> feed(Store st, JsonObject u) {
        // Builds a headline for every article and every trial first, then sorts by two keys: items
        // of a followed cancer (key 0) before the rest (key 1), then date descending. Example:
        // following "肺癌", a 2020 lung article comes before a 2021 breast article. Without a user,
        // nothing counts as followed and the order is by date alone.
        List<String> fav = u == null ? new ArrayList<>() : Catalog.favCancers(u);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : all(st)) {
            items.add(headline(st, a, u));
        }
        for (JsonObject t : Trials.all(st)) {
            items.add(trialHeadline(st, t, u));
        }
        items.sort(Comparator.comparing((JsonObject h) -> followed(h, fav) ? 0 : 1)
                .thenComparing(Comparator.comparing((JsonObject h) -> J.str(h, "date")).reversed()));
        return items;
    }

    /**
     * Matches by substring on the headline's cancer text, so following "肺癌" also matches "非小细胞肺癌"
     * or a trial's "肺癌、乳腺癌".
     */
    static boolean followed(JsonObject h, List<String> fav) {
        for (String c : fav) {
            if (J.str(h, "cancer").contains(c)) {
                return true;
            }
        }
        return false;
    }

    static <T> List<T> page(List<T> l, int page) {
        // Pages start at 1, and page 0 or a negative page is treated as page 1. Example with 25
        // items: page 3 starts at 20 and returns items 20 to 24, while page 4 starts at 30 and
        // returns an empty list. The page returned is a subList view of the list passed in.
        int from = Math.max(0, (Math.max(page, 1) - 1) * PAGE);
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + PAGE));
    }

    static JsonObject specific(List<JsonObject> l, int page, int type) {
        List<JsonObject> p = page(l, page);
        // has_more is true while items remain beyond this page. With 25 items, page 2 gives 20 <
        // 25, so has_more is true and next_page is 3. Page 3 gives 30 < 25, so has_more is false
        // and next_page stays 3.
        boolean more = Math.max(page, 1) * PAGE < l.size();
        return J.obj("list", J.arrOf(p), "next_page", more ? Math.max(page, 1) + 1 : Math.max(page, 1), "has_more", more, "type", type);
    }

    /** RecommendationHeadline with every field set. */
    static JsonObject recommendation(Store st, JsonObject base, long position, String category) {
        // A template holding every field the client expects, filled with empty values. Values from
        // base are copied only for keys the template already has, so extra keys in a headline or
        // drug object are dropped. position and category are set last so base cannot override
        // them.
        JsonObject r = J.obj("approval_date", "", "approval_number", "", "begin", "", "cancer", "", "category", category,
                "comments", 0, "common_name", "", "date", "", "disease", "", "drug", "", "end", "", "id", "", "image", "",
                "ingredient", "", "isLike", 0, "license_holder", "", "likes", 0, "link", "", "locations", new JsonArray(),
                "object_id", "", "position", position, "source", "", "source_id", "", "tag", "", "tag1", "", "tag2", "",
                "title", "", "trade_name", "", "type", 1, "views", 0, "url", "");
        for (String k : base.keySet()) {
            if (r.has(k)) {
                r.add(k, base.get(k).deepCopy());
            }
        }
        r.addProperty("position", position);
        r.addProperty("category", category);
        return r;
    }

    /**
     * Builds up to three entries, numbered from 1: the first feed item, the first approved drug
     * that fits the user's followed cancers, and the first trial in feed order. An empty feed
     * leaves out only the first entry, so the drug then takes position 1.
     */
    static JsonArray recommend(Store st, JsonObject u) {
        JsonArray rec = new JsonArray();
        List<JsonObject> f = feed(st, u);
        long pos = 1;
        if (!f.isEmpty()) {
            JsonObject head = f.get(0);
            rec.add(recommendation(st, head, pos++, J.str(head, "category")));
        }
        List<String> fav = u == null ? new ArrayList<>() : Catalog.favCancers(u);
        for (JsonObject d : Drugs.all(st)) {
            // A drug qualifies only when it has an approvalDate. If the user follows any cancers,
            // the drug must also share at least one cancer with them; with none followed, the
            // first approved drug is taken.
            if (J.has(d, "approvalDate") && (fav.isEmpty() || !java.util.Collections.disjoint(fav, J.strs(J.a(d, "cancers"))))) {
                // Turns the drug into headline-like fields. The title is built as name + "（" +
                // tradeName + "）获批", so name "X" with trade name "Y" gives "X（Y）获批". Cancers are
                // joined with "、", as in headlines.
                JsonObject b = J.obj("id", J.str(d, "id"), "object_id", J.str(d, "id"), "title", J.str(d, "name") + "（" + J.str(d, "tradeName") + "）获批",
                        "approval_date", J.str(d, "approvalDate"), "approval_number", J.str(d, "approvalNumber"),
                        "common_name", J.str(d, "name"), "trade_name", J.str(d, "tradeName"), "license_holder", J.str(d, "vendor"),
                        "ingredient", J.str(d, "nameEn"), "disease", String.join("、", J.strs(J.a(d, "cancers"))),
                        "cancer", String.join("、", J.strs(J.a(d, "cancers"))), "date", J.str(d, "approvalDate"), "type", 0,
                        "drug", J.str(d, "name"));
                rec.add(recommendation(st, b, pos++, "drug"));
                break;
            }
        }
        for (JsonObject h : f) {
            if ("trial".equals(J.str(h, "category")) && rec.size() < 3) {
                rec.add(recommendation(st, h, pos++, "trial"));
                break;
            }
        }
        return rec;
    }

    static List<JsonObject> searchArticles(Store st, String kw, JsonObject u) {
        // Results keep the newest-first order of all.
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : all(st)) {
            if (J.mentions(a, kw)) {
                l.add(headline(st, a, u));
            }
        }
        return l;
    }

    static List<JsonObject> searchTrials(Store st, String kw, JsonObject u) {
        // Trials are listed in the order Trials.all gives them.
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : Trials.all(st)) {
            if (J.mentions(t, kw)) {
                l.add(trialHeadline(st, t, u));
            }
        }
        return l;
    }

    static List<JsonObject> searchDrugs(Store st, String kw) {
        // Each matching drug is answered in its own search shape. "name" combines the drug's name
        // and trade name in the same way as the recommendation title, and is_listing_in_china is
        // always 1.
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : Drugs.all(st)) {
            if (J.mentions(d, kw)) {
                l.add(J.obj("approval_id", J.str(d, "id"), "approval_number", J.str(d, "approvalNumber"), "drug_id", J.str(d, "id"),
                        "is_listing_in_china", 1, "name", J.str(d, "name") + "（" + J.str(d, "tradeName") + "）",
                        "price", J.str(d, "price"), "specification", J.str(d, "spec"), "vendor", J.str(d, "vendor"),
                        "ingredient", J.str(d, "nameEn")));
            }
        }
        return l;
    }

    static List<JsonObject> searchPres(Store st, String kw, JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        // Fixed regimens are listed first, then custom ones.
        for (JsonObject p : st.fixedObjs("regimens")) {
            if (J.mentions(p, kw)) {
                l.add(J.obj("cancer", J.str(p, "cancer"), "cancerSon", J.str(p, "cancerSon"), "id", J.str(p, "id"),
                        "presName", J.str(p, "name"), "prescriptionVersion", J.str(p, "version"), "tag", Regimens.tag(p)));
            }
        }
        // A custom prescription is searchable when it is published (publish 1) or when the
        // searching user created it.
        for (JsonObject p : st.where("customPrescriptions", x -> J.i(x, "publish", 0) == 1
                || J.str(x, "creator").equals(J.str(u, "objectId")))) {
            if (J.mentions(p, kw)) {
                l.add(J.obj("cancer", J.str(p, "cancer"), "cancerSon", "", "id", J.str(p, "objectId"), "presName", J.str(p, "name"),
                        "prescriptionVersion", "", "tag", J.str(p, "tag")));
            }
        }
        return l;
    }

    /**
     * Keeps at most 20 keywords, newest first, with a repeated keyword moved to the front instead
     * of being listed twice. Example: with history [a, b], searching "b " stores the trimmed "b"
     * and gives [b, a]. The user object is changed in place, and blank or null keywords are
     * ignored.
     */
    static void remember(Store st, JsonObject u, String kw) {
        if (kw == null || kw.trim().isEmpty()) {
            return;
        }
        List<String> h = J.strs(J.a(u, "searchHistory"));
        h.remove(kw.trim());
        h.add(0, kw.trim());
        while (h.size() > 20) {
            h.remove(h.size() - 1);
        }
        u.add("searchHistory", J.arrOf(h));
    }

    /** Names the server holds that begin with the typed text, as typed: the app shows a suggestion as that text + the rest. */
    static List<String> suggest(Store st, String kw) {
        // The LinkedHashSet drops duplicates (a drug whose trade name equals its name, say) while
        // keeping first-seen order: cancers, then drugs, then regimens. The prefix test is
        // case-sensitive and uses the keyword untrimmed, and at most 10 names are returned.
        Set<String> out = new LinkedHashSet<>();
        if (kw == null || kw.trim().isEmpty()) {
            return new ArrayList<>();
        }
        List<String> names = new ArrayList<>();
        for (JsonObject c : Catalog.cancers(st)) {
            names.add(J.str(c, "name"));
        }
        for (JsonObject d : Drugs.all(st)) {
            names.add(J.str(d, "name"));
            names.add(J.str(d, "tradeName"));
            names.add(J.str(d, "nameEn"));
        }
        for (JsonObject p : st.fixedObjs("regimens")) {
            names.add(J.str(p, "name"));
        }
        for (String n : names) {
            if (n.startsWith(kw)) {
                out.add(n);
            }
        }
        List<String> l = new ArrayList<>(out);
        return l.size() > 10 ? l.subList(0, 10) : l;
    }

    // ------------------------------------------------------------ article regimens ("晒处方")

    static JsonObject articlePres(Store st, JsonObject p, JsonObject u) {
        // Each article regimen row shows the creator's name and avatar, its own favourite count,
        // and whether the caller favourited or created it. type is fixed at 3.
        JsonObject author = st.user(J.str(p, "creator"));
        String id = J.str(p, "objectId");
        return J.obj("id", id, "presName", J.str(p, "presName"), "cancer", J.str(p, "cancer"),
                "tag", String.join("、", J.strs(J.a(p, "tags"))), "name", J.any(author, "name", "nickName"),
                "avatar", J.str(author, "avatar"), "type", 3, "isFav", marked(st, "presFavs", u, id) ? 1 : 0,
                "favs", count(st, "presFavs", id), "isMine", J.str(p, "creator").equals(J.str(u, "objectId")) ? 1 : 0,
                "version", "", "showCancer", 1, "purchase", new JsonArray());
    }

    /** The article regimens the doctor made favourite, as PresBean. */
    static JsonArray favArticlePres(Store st, JsonObject u, String cancer) {
        JsonArray a = new JsonArray();
        String me = J.str(u, "objectId");
        // Walks the user's presFavs rows in stored order. A favourite whose regimen no longer
        // exists is skipped (p is null), and a null or empty cancer means no filtering by cancer.
        for (JsonObject f : st.where("presFavs", x -> me.equals(J.str(x, "user")))) {
            JsonObject p = st.get("articlePres", J.str(f, "ref"));
            if (p != null && (cancer == null || cancer.isEmpty() || cancer.equals(J.str(p, "cancer")))) {
                a.add(articlePresBean(st, p, u));
            }
        }
        return a;
    }

    /** A regimen doctors attached to an article, in the shape of a regimen's detail (PrescriptionEventBean); null if none. */
    static JsonObject articlePresEvent(Store st, String id, JsonObject u) {
        // Looks the id up in articlePres only, so a fixed regimen's id gives null here.
        JsonObject ap = st.get("articlePres", id);
        if (ap == null) {
            return null;
        }
        JsonArray list = new JsonArray();
        // Each stored drug line is reshaped by Regimens.drugLine.
        for (JsonObject d : J.objs(J.a(ap, "detail"))) {
            list.add(Regimens.drugLine(d));
        }
        return ok("prescriptionId", id, "id", id, "name", J.str(ap, "presName"), "title", J.str(ap, "presName"),
                "cancer", J.str(ap, "cancer"), "tag", String.join("、", J.strs(J.a(ap, "tags"))), "type", "article",
                "isFav", marked(st, "presFavs", u, id) ? 1 : 0, "favs", count(st, "presFavs", id),
                "isMine", J.str(ap, "creator").equals(J.str(u, "objectId")) ? 1 : 0, "list", list, "subList", new JsonArray(),
                "literatures", new JsonArray(), "sideEffects", new JsonArray(), "overallResponses", new JsonArray());
    }

    static JsonObject articlePresBean(Store st, JsonObject p, JsonObject u) {
        JsonObject author = st.user(J.str(p, "creator"));
        String id = J.str(p, "objectId");
        return J.obj("avatar", J.str(author, "avatar"), "cancer", J.str(p, "cancer"), "category", "article",
                "date", J.str(p, "createdAt"), "favs", count(st, "presFavs", id), "isFav", marked(st, "presFavs", u, id) ? 1 : 0,
                "isMine", J.str(p, "creator").equals(J.str(u, "objectId")) ? 1 : 0, "name", J.any(author, "name", "nickName"),
                "prescriptionId", id, "prescriptionName", J.str(p, "presName"), "prescriptionVersion", "",
                "cancerCategory", J.str(Catalog.cancer(st, J.str(p, "cancer")), "category"),
                "tag", String.join("、", J.strs(J.a(p, "tags"))), "tilte", J.str(p, "presName"), "type", 3, "isFavDrug", 0,
                "purchase", new JsonArray());
    }

    /** Makes the article regimen a favourite of the doctor, who needs data.json "rules".favArticlePresMin points; null, or why not. */
    static String addFavArticlePres(Store st, JsonObject u, String id) {
        // The threshold comes from the data's rules and falls back to 50 when it is not set there.
        // Example: with 30 points against a minimum of 50, the answer is the refusal naming both
        // numbers and nothing is stored. Toggling only when the regimen is not already marked
        // means a second call never unsets it.
        int min = J.i(J.o(st.data, "rules"), "favArticlePresMin", 50);
        int have = Credit.total(st, u);
        if (have < min) {
            return "积分不足：收藏需要至少" + min + "积分，您现有" + have + "积分";
        }
        if (!marked(st, "presFavs", u, id)) {
            toggle(st, "presFavs", u, id, "articlePres");
        }
        return null;
    }

    static void unfavArticlePres(Store st, JsonObject u, String id) {
        // Removes the favourite without any points check and without caring whether one existed.
        String me = J.str(u, "objectId");
        st.remove("presFavs", x -> me.equals(J.str(x, "user")) && id.equals(J.str(x, "ref")));
    }

    /** A DrugUse with every field set. */
    static JsonObject drugUse(JsonObject x) {
        // Normalises one drug line from the client so that every field is present, using the
        // defaults given here: formula 1, numbers 0, text as read.
        return J.obj("char", J.str(x, "char"), "dosage", J.num(x, "dosage", 0), "formula", J.i(x, "formula", 1),
                "interval", J.str(x, "interval"), "interval1", J.i(x, "interval1", 0), "interval2", J.i(x, "interval2", 0),
                "name", J.str(x, "name"), "route", J.str(x, "route"), "remark", J.str(x, "remark"), "showHeader", J.i(x, "showHeader", 0),
                "sortIndex", J.str(x, "sortIndex"), "unit", J.str(x, "unit"), "time", J.str(x, "time"), "cycles", J.str(x, "cycles"),
                "order", J.i(x, "order", 0));
    }

    static JsonArray drugUses(JsonObject p) {
        // Returns a deep copy of the stored lines, so the caller can change the answer without
        // touching the store.
        return J.a(p, "detail").deepCopy();
    }

    // ------------------------------------------------------------ routes

    static void register(Server s) {
        // Some names are registered more than once under different version markers ("main" and
        // "search_history" for A9 and V7, "search" for A9 and for V7/V8). Each registration
        // answers in that version's shape.
        Store st = s.store;

        // ---- v9
        s.on("main", auth(st, (r, u) -> {
            // Recommendations are only built for the first page; later pages get an empty array.
            int page = J.i(r.body, "page", 1);
            JsonObject home = J.obj("articles", J.arrOf(page(feed(st, u), page)),
                    "recommend", page <= 1 ? recommend(st, u) : new JsonArray());
            return data(home);
        }), A9);

        Routes.UserRoute info = (r, u) -> {
            // Opening the info records one view per user: the row is inserted only if none exists
            // yet, so reopening does not raise the count. A missing id is refused before any row
            // is written.
            String ref = ref(st, J.any(r.body, "objectId", "id"));
            if (ref.isEmpty()) {
                return fail("缺少文章");
            }
            if (!marked(st, "views", u, ref)) {
                st.insert("views", J.obj("user", J.str(u, "objectId"), "ref", ref));
            }
            return data(favInfo(st, ref, u));
        };
        s.on("article_fav_info", auth(st, info), A9);
        s.on("fav", auth(st, (r, u) -> {
            String ref = ref(st, J.any(r.body, "objectId", "id"));
            // Toggles the favourite and answers the refreshed counters, so the app shows the new
            // state at once.
            toggle(st, "favs", u, ref, kindOf(st, ref));
            return data(favInfo(st, ref, u));
        }), A9);
        s.on("like", auth(st, (r, u) -> {
            String ref = ref(st, J.any(r.body, "objectId", "id"));
            toggle(st, "likes", u, ref, kindOf(st, ref));
            return data(favInfo(st, ref, u));
        }), A9);

        s.on("search_history", auth(st, (r, u) -> data(J.a(u, "searchHistory").deepCopy())), A9);
        s.on("search_articles", auth(st, (r, u) -> {
            // Every search route records the keyword in the user's history before searching.
            remember(st, u, r.s("keyword"));
            // The type sent back tells the app which list this is: articles 3, trials 2, drugs 0,
            // regimens 1.
            return data(specific(searchArticles(st, r.s("keyword"), u), J.i(r.body, "page", 1), 3));
        }), A9);
        s.on("search_trials", auth(st, (r, u) -> {
            remember(st, u, r.s("keyword"));
            return data(specific(searchTrials(st, r.s("keyword"), u), J.i(r.body, "page", 1), 2));
        }), A9);
        s.on("search_drug", auth(st, (r, u) -> {
            remember(st, u, r.s("keyword"));
            return data(specific(searchDrugs(st, r.s("keyword")), J.i(r.body, "page", 1), 0));
        }), A9);
        s.on("search_pres", auth(st, (r, u) -> {
            remember(st, u, r.s("keyword"));
            return data(specific(searchPres(st, r.s("keyword"), u), J.i(r.body, "page", 1), 1));
        }), A9);
        s.on("search", auth(st, (r, u) -> {
            String kw = r.s("keyword");
            remember(st, u, kw);
            return data(J.obj("drugs", J.arrOf(searchDrugs(st, kw)), "prescriptions", J.arrOf(searchPres(st, kw, u)),
                    "pubmeds", J.arrOf(searchArticles(st, kw, u)), "trials", J.arrOf(searchTrials(st, kw, u))));
        }), A9);

        s.on("raw_link", auth(st, (r, u) -> {
            // Articles answer their stored source link. Trials answer a value taken from their
            // "link" or "id" field, and anything else is refused.
            String id = J.any(r.body, "objectId", "id");
            JsonObject a = find(st, id);
            if (a != null) {
                return data(J.str(a, "link"));
            }
            JsonObject t = Trials.byId(st, id);
            return t != null ? data(J.any(t, "link", "id")) : fail("没有原文链接");
        }), A9);

        s.on("fav_articles", auth(st, (r, u) -> data(J.arrOf(favHeadlines(st, u, "article")))), A9);
        s.on("fav_trials", auth(st, (r, u) -> data(J.arrOf(favHeadlines(st, u, "trial")))), A9);

        s.on("complaint", auth(st, (r, u) -> {
            // A blank complaint is refused; otherwise a row is stored and a line is written to the
            // server log. The answer is built by hand with status 0.
            String content = r.s("content").trim();
            if (content.isEmpty()) {
                return fail("请填写投诉内容");
            }
            st.insert("complaints", J.obj("user", J.str(u, "objectId"), "about", r.s("friendId"), "content", content));
            Server.log("complaint from " + J.str(u, "mobilePhone") + " about user " + r.s("friendId") + ": " + content);
            return J.obj("success", 1, "status", 0, "message", "投诉已提交");
        }), A9);

        // approval and trial are registered without auth, so they answer without a signed-in user.
        s.on("approval", r -> {
            JsonObject d = Drugs.byName(st, J.any(r.body, "objectId", "id"));
            return d == null ? fail("没有这个药品") : data(Drugs.approval(st, d));
        }, A9);

        s.on("trial", r -> {
            JsonObject t = Trials.byId(st, J.any(r.body, "objectId", "id"));
            return t == null ? fail("没有这个试验") : data(Trials.detail(st, t));
        }, A9);

        // ---- v7 (and the old v8 search)
        s.on("main", auth(st, (r, u) -> {
            // The v7 feed is articles only, in plain date order, with no trials and no
            // followed-first ordering.
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : page(all(st), J.i(r.body, "page", 1))) {
                l.add(oldArticle(st, a, u));
            }
            return data(J.obj("result", J.arrOf(l)));
        }), V7);
        Routes.UserRoute oldSearch = (r, u) -> {
            String kw = r.s("keyword");
            remember(st, u, kw);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : all(st)) {
                if (J.mentions(a, kw)) {
                    l.add(oldArticle(st, a, u));
                }
            }
            return data(J.obj("result", J.arrOf(l), "articles", J.arrOf(l), "drugs", J.arrOf(searchDrugs(st, kw)),
                    "prescriptions", J.arrOf(searchPres(st, kw, u)), "trials", J.arrOf(searchTrials(st, kw, u))));
        };
        // One lambda serves both V7 and V8. It answers the same article list under both "result"
        // and "articles" next to the other kinds.
        s.on("search", auth(st, oldSearch), V7, V8);

        s.on("getArticle", auth(st, (r, u) -> {
            JsonObject a = find(st, r.s("articleId"));
            return a == null ? fail("没有这篇文章") : data(J.obj("article", oldArticle(st, a, u)));
        }), V7);

        s.on("articleDetail", auth(st, (r, u) -> {
            // Trials are checked before articles here, so an id that is both goes to the trial. A
            // source id still reaches its article through find.
            JsonObject t = Trials.byId(st, r.s("articleId"));
            JsonObject a = t != null ? t : find(st, r.s("articleId"));
            if (a == null) {
                return fail("没有这篇文章");
            }
            String id = J.str(a, "id");
            if (!marked(st, "views", u, id)) {
                st.insert("views", J.obj("user", J.str(u, "objectId"), "ref", id));
            }
            // hasPres is 1 when any article regimen names this id as its articleId.
            boolean hasPres = st.first("articlePres", x -> id.equals(J.str(x, "articleId"))) != null;
            // A translation link is offered only for PubMed or medRxiv literature (see
            // translatable) and is built from the sourceId; for other items it is null.
            return data(J.obj("article", J.obj("comment", commentsOf(st, id, u), "comments", comments(st, id),
                    "isFav", marked(st, "favs", u, id) ? 1 : 0, "favs", count(st, "favs", id),
                    "isLike", marked(st, "likes", u, id) ? 1 : 0, "likes", count(st, "likes", id), "views", count(st, "views", id),
                    "title", J.any(a, "title_cn", "title"), "source", J.str(a, "source"), "sourceId", J.str(a, "sourceId"),
                    "url", pageUrl(st, id), "hasPres", hasPres ? 1 : 0, "share", pageUrl(st, id), "translated", translatable(a) ? st.server.url() + "/web/translation?id=" + Web.enc(J.str(a, "sourceId")) : null)));
        }), V7);

        s.on("favArticle", auth(st, (r, u) -> {
            String id = ref(st, r.s("articleId")), kind = kindOf(st, id);
            // a trial favourited here, on its old article page, is listed by getFavTrials; one favourited elsewhere, by fav_trials
            boolean now = toggle(st, "favs", u, id, kind.equals("trial") ? "oldTrial" : kind);
            return ok("message", now ? "收藏成功" : "已取消收藏", "data", J.obj("favs", count(st, "favs", id)));
        }), V7);
        s.on("deFavArticle", auth(st, (r, u) -> {
            // Only clears a favourite. If none exists it does nothing, unlike favArticle, which
            // toggles.
            String id = ref(st, r.s("articleId"));
            if (marked(st, "favs", u, id)) {
                toggle(st, "favs", u, id, "");
            }
            return ok();
        }), V7);
        s.on("likeArticle", auth(st, (r, u) -> {
            String id = ref(st, r.s("articleId"));
            // Unlike the v9 like route, a second like is refused instead of undoing the first.
            if (marked(st, "likes", u, id)) {
                return refused("已经点过赞了");
            }
            toggle(st, "likes", u, id, kindOf(st, id));
            return ok("likes", count(st, "likes", id));
        }), V7);
        s.on("getFavoriteArticles", auth(st, (r, u) -> data(J.obj("result", J.arrOf(favOld(st, u, "article"))))), V7);
        s.on("getFavTrials", auth(st, (r, u) -> data(J.obj("result", J.arrOf(favOld(st, u, "trial"))))), V7);

        s.on("articleViewTime", auth(st, (r, u) -> {
            String id = ref(st, r.s("articleId"));
            // Each report adds a new row with the reported time (0 when absent); times are not
            // added up here.
            st.insert("viewTimes", J.obj("user", J.str(u, "objectId"), "ref", id, "time", J.num(r.body, "viewTime", 0)));
            return ok();
        }), V7);

        // ---- comments
        s.on("comment", auth(st, (r, u) -> {
            String content = r.s("content").trim();
            if (content.isEmpty()) {
                return fail("请输入评论内容");
            }
            // A reply takes its parent's ref, so it lands under the same item even without an
            // articleId. An unknown commentId leaves parent null, and the comment is then stored
            // as top-level under articleId.
            String parentId = r.s("commentId");
            JsonObject parent = parentId.isEmpty() ? null : st.get("comments", parentId);
            String ref = parent != null ? J.str(parent, "ref") : ref(st, r.s("articleId"));
            if (ref.isEmpty()) {
                return fail("缺少文章");
            }
            JsonObject c = st.insert("comments", J.obj("user", J.str(u, "objectId"), "ref", ref, "parent",
                    parent == null ? "" : parentId, "content", content, "likes", new JsonArray()));
            // Replying to one's own comment creates no alert. Otherwise the parent's author gets
            // an unread "reply" alert pointing at both comments.
            if (parent != null && !J.str(parent, "user").equals(J.str(u, "objectId"))) {
                st.insert("alerts", J.obj("user", J.str(parent, "user"), "replier", J.str(u, "objectId"), "comment", J.str(c, "objectId"),
                        "parent", parentId, "type", "reply", "unread", 1));
            }
            return data(J.obj("comments", commentsOf(st, ref, u)));
        }), V7);
        s.on("getComment", auth(st, (r, u) -> data(J.obj("comments", commentsOf(st, ref(st, r.s("articleId")), u)))), V7);
        s.on("comment_detail", auth(st, (r, u) -> {
            JsonObject c = st.get("comments", r.s("commentId"));
            if (c == null) {
                return fail("评论不存在");
            }
            // The view count is kept on the comment and goes up by one on every detail request,
            // not once per user.
            c.addProperty("views", J.i(c, "views", 0) + 1);
            return data(J.obj("comment", comment(st, c, u, true)));
        }), V7);
        s.on("comment_like", auth(st, (r, u) -> {
            JsonObject c = st.get("comments", r.s("commentId"));
            if (c == null) {
                return fail("评论不存在");
            }
            List<String> likes = J.strs(J.a(c, "likes"));
            String me = J.str(u, "objectId");
            // List.remove answers false when the user had not liked the comment, and only then is
            // the like added. A like on someone else's comment raises a "like" alert, while
            // unliking leaves any earlier alert in place.
            if (!likes.remove(me)) {
                likes.add(me);
                if (!J.str(c, "user").equals(me)) {
                    st.insert("alerts", J.obj("user", J.str(c, "user"), "replier", me, "comment", J.str(c, "objectId"),
                            "parent", J.str(c, "objectId"), "type", "like", "unread", 1));
                }
            }
            c.add("likes", J.arrOf(likes));
            return ok("likes", likes.size());
        }), V7);

        // ---- alerts: replies and likes on the doctor's comments; guideline versions of followed cancers
        s.on("alert", auth(st, (r, u) -> data(J.obj("alert", J.obj("count", unread(st, u))))), V7);
        s.on("alertList", auth(st, (r, u) -> {
            String me = J.str(u, "objectId");
            JsonArray art = new JsonArray();
            // The user's alerts, newest first and 10 per page.
            for (JsonObject al : page(Store.newestFirst(st.where("alerts", x -> me.equals(J.str(x, "user")))), J.i(r.body, "page", 1))) {
                JsonObject rep = st.user(J.str(al, "replier"));
                JsonObject c = st.get("comments", J.str(al, "comment"));
                JsonObject parent = st.get("comments", J.str(al, "parent"));
                art.add(J.obj("id", J.str(al, "objectId"), "uid", J.str(al, "replier"), "replierId", J.str(al, "replier"),
                        "replierName", J.any(rep, "name", "nickName"), "replierAvatar", J.str(rep, "avatar"),
                        "replyContent", "like".equals(J.str(al, "type")) ? "赞了你的评论" : J.str(c, "content"),
                        "type", J.str(al, "type"), "parentCommentId", J.str(al, "parent"),
                        "parentCommentContent", J.str(parent, "content"), "createdAt", J.str(al, "createdAt"),
                        "unread", J.i(al, "unread", 0)));
            }
            JsonArray pres = new JsonArray();
            // Lists the current guideline version of every followed cancer the catalog knows, on
            // each call; these rows have no read state.
            for (String c : Catalog.favCancers(u)) {
                JsonObject cancer = Catalog.cancer(st, c);
                if (cancer != null) {
                    pres.add(J.obj("cancer", c, "version", J.str(cancer, "version"), "date", J.str(cancer, "versionDate")));
                }
            }
            return data(J.obj("presAlert", pres, "articleAlert", art));
        }), V7);
        s.on("readAlert", auth(st, (r, u) -> {
            JsonObject al = st.get("alerts", r.s("id"));
            // Only the alert's owner can mark it read. Any other id is ignored, but the answer is
            // still ok.
            if (al != null && J.str(al, "user").equals(J.str(u, "objectId"))) {
                al.addProperty("unread", 0);
            }
            return ok();
        }), V7);

        // ---- authors of an article, and inviting one
        s.on("authors", auth(st, (r, u) -> {
            JsonObject a = find(st, r.s("articleId"));
            JsonArray out = new JsonArray();
            for (JsonObject au : J.objs(J.a(a, "authors"))) {
                // An author is matched to the first registered user with exactly the same name.
                // The non-empty test stops an author with no name from matching users who have
                // none either.
                JsonObject doctor = st.first("users", x -> !J.str(x, "name").isEmpty() && J.str(x, "name").equals(J.str(au, "name")));
                boolean invited = st.first("invites", x -> J.str(x, "user").equals(J.str(u, "objectId"))
                        && J.str(x, "name").equals(J.str(au, "name"))) != null;
                out.add(J.obj("name", J.str(au, "name"), "uid", doctor == null ? null : J.str(doctor, "objectId"),
                        "email", J.str(au, "email"), "affiliations", J.str(au, "affiliations"),
                        "connection", doctor != null && Contacts.friends(st, u, doctor) ? 2 : 0, "isInvited", invited ? 1 : 0));
            }
            return data(J.obj("authors", out));
        }), V7);
        s.on("inviteDoctor", auth(st, (r, u) -> {
            // The invite is stored, and the mail is written to the server log.
            st.insert("invites", J.obj("user", J.str(u, "objectId"), "name", r.s("name"), "email", r.s("email")));
            Server.log("MAIL to " + r.s("email") + ": " + J.any(u, "name", "nickName") + " 邀请 " + r.s("name") + " 加入");
            return ok("message", "邀请已发送");
        }), V7);

        // ---- search helpers (v7)
        s.on("suggest", r -> ok("data", J.obj("suggest", J.arrOf(suggest(st, r.s("keyword"))))), V7);
        s.on("search_history", auth(st, (r, u) -> data(J.obj("keywords", J.a(u, "searchHistory").deepCopy()))), V7);
        s.on("clearSearchHistory", auth(st, (r, u) -> {
            u.add("searchHistory", new JsonArray());
            return ok();
        }), V7);

        // translation: nothing here can translate, so the text comes back unchanged with a note
        s.on("translate", r -> {
            // The text is echoed back as both text and translated, with a note, whichever of the
            // body fields carried it.
            String text = J.any(r.body, "text", "content", "title");
            return data(J.obj("text", text, "translated", text, "note", "暂不支持翻译，以下为原文"));
        }, V7);

        // the day's recommended trial (TodayClinicalTrial banner)
        s.on("todayClinicalTrial", auth(st, (r, u) -> {
            JsonArray list = new JsonArray();
            // Empty filters are passed, so the banner lists what Trials.forFollowed gives for the
            // user without further narrowing.
            for (JsonObject t : Trials.forFollowed(st, u, "", "")) {
                list.add(Trials.briefTrial(t));
            }
            return ok("bannerList", list);
        }), V3);

        // ---- article regimens
        s.on("getArticleDrugs", auth(st, (r, u) -> {
            JsonObject a = find(st, r.s("articleId"));
            JsonArray drugs = new JsonArray();
            if (a != null) {
                // Splits the article's drug text on +, ＋, 、, both kinds of comma, slash and space,
                // so "A+B、C" gives A, B and C. Empty pieces from leading separators are dropped.
                for (String d : J.str(a, "drug").split("[+＋、,，/ ]+")) {
                    if (!d.isEmpty()) {
                        drugs.add(d);
                    }
                }
            }
            return data(J.obj("drugs", drugs));
        }), V7);
        s.on("getDrugUse", auth(st, (r, u) -> data(Drugs.drugUseList(st))), V7, Server.V6);
        s.on("getArticleTags", auth(st, (r, u) -> {
            JsonObject a = find(st, r.s("articleId"));
            JsonArray cancers = new JsonArray();
            for (JsonObject c : Catalog.cancers(st)) {
                cancers.add(J.str(c, "name"));
            }
            // cancerTag is a one-element array holding the article's cancer. The tags follow that
            // cancer, or an empty cancer when the article is unknown.
            return data(J.obj("cancerTag", a == null ? new JsonArray() : J.arr(J.str(a, "cancer")), "cancers", cancers,
                    "tags", J.arrOf(Drugs.tagsFor(st, a == null ? "" : J.str(a, "cancer")))));
        }), V7);
        s.on("getCancerTag", auth(st, (r, u) -> data(J.obj("tags", J.arrOf(Drugs.tagsFor(st, r.s("cancer")))))), V7);

        Routes.UserRoute newPres = (r, u) -> {
            JsonArray detail = J.a(r.body, "detail");
            // A regimen needs a non-blank name and at least one drug line; otherwise nothing is
            // stored.
            if (r.s("presName").trim().isEmpty() || detail.size() == 0) {
                return fail("请填写方案名称并添加药物");
            }
            JsonArray uses = new JsonArray();
            // Each drug line goes through drugUse, so every stored line has every field.
            for (JsonObject x : J.objs(detail)) {
                uses.add(drugUse(x));
            }
            JsonObject p = st.insert("articlePres", J.obj("creator", J.str(u, "objectId"), "articleId", r.s("articleId"),
                    "cancer", r.s("cancer"), "tags", J.a(r.body, "tags").deepCopy(), "detail", uses,
                    "presName", r.s("presName").trim()));
            st.action(u, "savePres", J.str(p, "objectId"), 0);
            return ok("id", J.str(p, "objectId"));
        };
        s.on("newArticlePres", auth(st, newPres), V7);

        s.on("articlePresList", auth(st, (r, u) -> {
            String aid = r.s("articleId");
            JsonArray l = new JsonArray();
            // The regimens attached to one article, newest first.
            for (JsonObject p : Store.newestFirst(st.where("articlePres", x -> aid.equals(J.str(x, "articleId"))))) {
                l.add(articlePres(st, p, u));
            }
            return data(J.obj("presList", l));
        }), V7);
        s.on("articlePresDetail", auth(st, (r, u) -> {
            JsonObject p = st.get("articlePres", r.s("id"));
            if (p == null) {
                return fail("方案不存在");
            }
            return data(J.obj("presDetail", J.obj("cancer", J.str(p, "cancer"), "id", J.str(p, "objectId"),
                    "tags", J.a(p, "tags").deepCopy(), "tag", String.join("、", J.strs(J.a(p, "tags"))),
                    "detail", drugUses(p), "comments", new JsonArray())));
        }), V7);
        s.on("favArticlePres", auth(st, (r, u) -> {
            String id = r.s("id");
            JsonObject p = st.get("articlePres", id);
            if (p == null) {
                return fail("方案不存在");
            }
            // When already a favourite, the call unsets it with no points check. Only a new
            // favourite goes through addFavArticlePres and its points rule.
            if (marked(st, "presFavs", u, id)) {
                toggle(st, "presFavs", u, id, "articlePres");
                return ok("message", "已取消收藏", "data", J.obj("favs", count(st, "presFavs", id)));
            }
            String refusal = addFavArticlePres(st, u, id);
            if (refusal != null) {
                // A refusal is still answered with success 1 but status 1, carrying the message
                // and the unchanged favourite count.
                return J.obj("success", 1, "status", 1, "message", refusal, "data", J.obj("favs", count(st, "presFavs", id)));
            }
            return ok("message", "收藏成功", "data", J.obj("favs", count(st, "presFavs", id)));
        }), V7);
        s.on("myCreation", auth(st, (r, u) -> {
            String me = J.str(u, "objectId");
            JsonArray l = new JsonArray();
            for (JsonObject p : Store.newestFirst(st.where("articlePres", x -> me.equals(J.str(x, "creator"))))) {
                l.add(articlePresBean(st, p, u));
            }
            return data(J.obj("result", l));
        }), V7);
        s.on("delPres", auth(st, (r, u) -> {
            String id = r.s("id");
            // The predicate matches only the caller's own regimen, so others' ids remove nothing
            // and are refused. On success every user's favourites of it are removed too, so no
            // favourite list points at it.
            boolean done = st.remove("articlePres", x -> id.equals(J.str(x, "objectId")) && J.str(x, "creator").equals(J.str(u, "objectId")));
            if (done) {
                st.remove("presFavs", x -> id.equals(J.str(x, "ref")));
            }
            return done ? ok() : fail("只能删除自己的方案");
        }), V7);

        // a regimen's detail as shown from a patient's regimen list (rooted at the host)
        s.on("presDetail", auth(st, (r, u) -> {
            // Fixed regimens are looked up first; only when none matches is the id tried as an
            // article regimen.
            String id = J.any(r.body, "id", "prescriptionId", "keyword");
            JsonObject p = Regimens.find(st, id);
            if (p != null) {
                return data(J.obj("detail", Regimens.event(st, p, u)));
            }
            JsonObject ap = st.get("articlePres", id);
            if (ap == null) {
                return fail("方案不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject d : J.objs(J.a(ap, "detail"))) {
                list.add(Regimens.drugLine(d));
            }
            JsonObject e = ok("prescriptionId", id, "id", id, "name", J.str(ap, "presName"), "cancer", J.str(ap, "cancer"),
                    "tag", String.join("、", J.strs(J.a(ap, "tags"))), "list", list, "subList", new JsonArray());
            return data(J.obj("detail", e));
        }), ROOT, V7);
    }

    static int unread(Store st, JsonObject u) {
        String me = J.str(u, "objectId");
        // Counts the user's alerts still marked unread 1; readAlert sets that to 0.
        return st.where("alerts", x -> me.equals(J.str(x, "user")) && J.i(x, "unread", 0) == 1).size();
    }

    /** 我的收藏's second lists (headline rows, opening the web page): of articles the favourite news (literature is the first's), and the trials not favourited on their old page. */
    static List<JsonObject> favHeadlines(Store st, JsonObject u, String kind) {
        String me = J.str(u, "objectId");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : Store.newestFirst(st.where("favs", x -> me.equals(J.str(x, "user"))))) {
            String ref = J.str(f, "ref");
            JsonObject a = find(st, ref);
            // The article list here holds favourites of type other than 0 (news). The trial list
            // holds favourite rows whose kind is "trial", which the v9 fav route stores through
            // kindOf.
            if ("article".equals(kind) && a != null && J.i(a, "type", 0) != 0) {
                l.add(headline(st, a, u));
            } else if ("trial".equals(kind) && "trial".equals(J.str(f, "kind"))) {
                l.add(trialHeadline(st, Trials.byId(st, ref), u));
            }
        }
        return l;
    }

    /** 我的收藏's first lists (rows opening the old page of authors, translation and regimens): of articles the literature (type 0), and the trials favourited on that page. */
    static List<JsonObject> favOld(Store st, JsonObject u, String kind) {
        String me = J.str(u, "objectId");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : Store.newestFirst(st.where("favs", x -> me.equals(J.str(x, "user"))))) {
            String ref = J.str(f, "ref");
            JsonObject a = find(st, ref);
            // Literature (type 0) goes to this list in the v7 shape. Trials count only when
            // favourited on their old page (kind "oldTrial"), and they are always shown as read.
            if ("article".equals(kind) && a != null && J.i(a, "type", 0) == 0) {
                l.add(oldArticle(st, a, u));
            } else if ("trial".equals(kind) && "oldTrial".equals(J.str(f, "kind"))) {
                JsonObject t = Trials.byId(st, ref);
                l.add(J.obj("articleId", ref, "category", "trial", "comments", comments(st, ref), "cancer",
                        String.join("、", J.strs(J.a(t, "cancers"))), "version", "", "drug", J.str(t, "drug"), "tag1", J.str(t, "phase"),
                        "tag2", J.str(t, "state"), "tag", J.str(t, "phase"), "title", J.str(t, "title"), "type", 1,
                        "likes", count(st, "likes", ref), "views", count(st, "views", ref), "source", J.str(t, "source"),
                        "sourceId", ref, "link", Trials.url(st.server, t), "title_cn", J.str(t, "title"), "isRead", 1,
                        "pub_date", J.str(t, "date"), "hospitals", new JsonArray()));
            }
        }
        return l;
    }

}
