package com.fenmefen.tumourhelper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the home feed, article, search and drug tests need beyond Phone: a touch on a list row (the row's holder takes
 * the click, not the text), scrolling the home feed, the browser engine's part of a WebView (Robolectric's WebView
 * loads nothing: here the page is fetched from the server and the screen's clients are told its title and that it
 * has finished, or that a link on it was followed), and the server's versioned paths for arranging another doctor's
 * doing.
 */
final class FeedItems {
    private FeedItems() {
    }

    private static final List<Activity> OPENED = new ArrayList<>();

    /**
     * Notes every screen the app opens from now on, so that closeAll can close them when the test ends: screens left
     * open keep what they registered (the event bus, the favourites tabs' fragments, which the app keeps one of each)
     * for the next test of the same run.
     */
    static void track() {
        OPENED.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {
                OPENED.add(a);
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityResumed(Activity a) {
            }

            public void onActivityPaused(Activity a) {
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            public void onActivityDestroyed(Activity a) {
            }
        });
    }

    /** Closes every screen the test opened (the phone destroys finished screens as it runs). */
    static void closeAll(Phone phone) {
        for (Activity a : OPENED) {
            if (!a.isFinishing() && !a.isDestroyed()) a.finish();
        }
        OPENED.clear();
        if (phone != null) phone.settle();
    }

    /** Taps the row (or other clickable) showing this text: the touch goes to the nearest view that takes clicks. */
    static Phone tap(Phone phone, String text) {
        View v = byText(phone.top().getWindow().getDecorView(), text);
        if (v == null) throw new IllegalArgumentException("no row shows: " + text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new IllegalArgumentException("nothing clickable holds: " + text);
        v.performClick();
        return phone.settle();
    }

    /** Taps the row showing this text inside another window's view (a popup's content). */
    static Phone tapIn(Phone phone, View root, String text) {
        View v = byText(root, text);
        if (v == null) throw new IllegalArgumentException("no row shows: " + text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new IllegalArgumentException("nothing clickable holds: " + text);
        v.performClick();
        return phone.settle();
    }

    /** The view with this id name on the top screen (shown or not), or null. */
    static View view(Phone phone, String idName) {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        return id == 0 ? null : phone.top().findViewById(id);
    }

    /** The text of the view with this id name on the top screen. */
    static String text(Phone phone, String idName) {
        return ((TextView) view(phone, idName)).getText().toString();
    }

    /** The first shown text view whose text contains the given text, or null. */
    static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (!v.isShown()) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the screen's scroll view to its end, as a finger flicking down the list would. */
    static Phone scrollToEnd(Phone phone) {
        NestedScrollView s = find(phone.top().getWindow().getDecorView(), NestedScrollView.class);
        if (s == null) throw new IllegalArgumentException("nothing scrolls on the screen");
        s.measure(View.MeasureSpec.makeMeasureSpec(s.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(s.getHeight(), View.MeasureSpec.EXACTLY));
        s.layout(s.getLeft(), s.getTop(), s.getRight(), s.getBottom());
        s.fullScroll(View.FOCUS_DOWN);
        s.scrollTo(0, s.getChildAt(0).getHeight());
        return phone.settle();
    }

    /** The screen's web view in use (a layout may hold more than one): the one the screen gave a page to load. */
    static WebView webView(Phone phone) {
        List<WebView> all = new ArrayList<>();
        collect(phone.top().getWindow().getDecorView(), WebView.class, all);
        for (WebView w : all) {
            if (shadowOf(w).getLastLoadedUrl() != null) return w;
        }
        return all.isEmpty() ? null : all.get(0);
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> into) {
        if (type.isInstance(v)) into.add(type.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, into);
        }
    }

    /** The browser's part: the page the screen's WebView was asked for is fetched, and the screen told its title and end. */
    static Phone load(Phone phone) {
        WebView w = webView(phone);
        if (w == null) throw new IllegalArgumentException("no web view on the screen");
        ShadowWebView s = shadowOf(w);
        String url = s.getLastLoadedUrl();
        String title = title(url);
        if (s.getWebViewClient() != null) s.getWebViewClient().onPageStarted(w, url, null);
        WebChromeClient chrome = s.getWebChromeClient();
        if (chrome != null && title != null) chrome.onReceivedTitle(w, title);
        if (s.getWebViewClient() != null) s.getWebViewClient().onPageFinished(w, url);
        return phone.settle();
    }

    /** The address the screen's web view was last asked to load (not counting scripts). */
    static String loaded(Phone phone) {
        WebView w = webView(phone);
        return w == null ? null : shadowOf(w).getLastLoadedUrl();
    }

    /** A tap on a link of the shown page: the screen's web client decides where it goes. */
    static Phone follow(Phone phone, String url) {
        WebView w = webView(phone);
        WebViewClient c = shadowOf(w).getWebViewClient();
        boolean taken = c.shouldOverrideUrlLoading(w, request(url));
        if (!taken) w.loadUrl(url);
        return phone.settle();
    }

    /** The page's script calling the screen's JavaScript bridge ("androidObject"). */
    static Object bridge(Phone phone) {
        WebView w = webView(phone);
        return shadowOf(w).getJavascriptInterface("androidObject");
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /** The page's title, fetched from the server (pages elsewhere are not reachable here: null). */
    static String title(String url) {
        if (url == null || !url.startsWith(TestServer.get().url())) return null;
        Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(get(url));
        return m.find() ? m.group(1) : "";
    }

    static String get(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                in.transferTo(body);
            }
            return body.toString(StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A call to the server as the app makes it on another base (e.g. "/v7/comment"); the JSON answer. */
    static JsonObject post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().url() + path).openConnection();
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
}
