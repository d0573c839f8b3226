package com.fenmefen.tumourhelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.utils.ACache;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * What the favourites and regimen tests (FavouritesTest, RegimenTest, CustomRegimenTest, DrugHistoryTest) need
 * beyond Phone: tapping the row that shows a text (its clickable part is the row or a list item), a view inside
 * that row, a tool of the "我的" grid; the way from the main screen to a cancer's regimen list; and calls to the
 * server's other bases (Doctors.post only reaches BASE_URL) to arrange or read state.
 */
final class RegimenScreens {
    private RegimenScreens() {
    }

    /** Taps the row (clickable parent or list item) that shows this text, on the screen or a dialog. */
    static Phone tapRow(Phone phone, String text) {
        return click(phone, row(phone, text, null));
    }

    /** Taps the view with this id inside the row that shows this text. */
    static Phone tapInRow(Phone phone, String text, String id) {
        View v = null;
        for (View c = row(phone, text, null); v == null && c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            v = c.findViewById(id(id));
        }
        if (v == null) throw new IllegalArgumentException("no " + id + " in the row of " + text);
        v.performClick();
        return phone.settle();
    }

    /** Taps the row showing this text inside the list (or other view) with this id. */
    static Phone tapRowIn(Phone phone, String listId, String text) {
        return click(phone, row(phone, text, phone.top().findViewById(id(listId))));
    }

    /** Taps the tool with this label in the toolbox grid of the "我的" tab. */
    static Phone tool(Phone phone, String label) {
        View v = find(phone.top().getWindow().getDecorView(), label);
        if (v == null) throw new IllegalArgumentException("no tool " + label);
        return click(phone, v);
    }

    /** From the main screen: 我的 → 方案指南 → the cancer → the regimens filed under this tag. */
    static Phone regimensOf(Phone phone, String cancer, String tag) {
        phone.tab("我的");
        tool(phone, "方案指南");
        tapRow(phone, cancer);
        return tapRow(phone, tag);
    }

    static String text(Phone phone, String id) {
        return ((TextView) phone.top().findViewById(id(id))).getText().toString();
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    static String token() {
        return ACache.get(RuntimeEnvironment.getApplication()).getAsString("user");
    }

    /** A call to the server under another base than BASE_URL, e.g. post("/v7/", "myCreation", json). */
    static JsonObject post(String base, String name, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().url() + base + name).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            }
            return new Gson().fromJson(body.toString(StandardCharsets.UTF_8), JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Drops the EventBus subscribers left by earlier tests of the JVM (their screens are never destroyed, and the
     * default bus outlives each test's app), so that only this test's screens get its events.
     */
    static void freshEventBus() {
        try {
            java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Forgets the tab pages of 我的收藏, which each page class keeps as a single instance for the process: an earlier
     * test's pages stay attached to its screen (never closed), so a later test's screen would get no pages.
     */
    static void freshFavourites() {
        com.fenmefen.tumourhelper.main.fragment.FavPresFragment.Companion.setFragment(null);
        com.fenmefen.tumourhelper.main.fragment.FavArticleFragment.Companion.setFragment(null);
        com.fenmefen.tumourhelper.main.fragment.FavTrialFragment.Companion.setFragment(null);
        com.fenmefen.tumourhelper.main.fragment.FavDrugFragment.Companion.setFragment(null);
    }

    private static View row(Phone phone, String text, View within) {
        View root = within != null ? within : phone.top().getWindow().getDecorView();
        View v = find(root, text);
        if (v == null) {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getWindow() != null && (v = find(d.getWindow().getDecorView(), text)) != null) break;
            }
        }
        if (v == null) throw new IllegalArgumentException("no row shows: " + text);
        return v;
    }

    private static Phone click(Phone phone, View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.hasOnClickListeners()) {
                c.performClick();
                return phone.settle();
            }
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int pos = list.getPositionForView(c);
                list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                return phone.settle();
            }
        }
        throw new IllegalArgumentException("nothing to tap around: " + v);
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
