package com.fenmefen.tumourhelper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The views the tests look at beyond Phone: views by id name and by text, in a shown dialog or on the top screen; a
 * touch on a list row (the row's holder takes the click, not the text); the page a pager shows; scrolling the home
 * feed; and the browser engine's part of a WebView (Robolectric's WebView loads nothing: here the page is fetched
 * from the server and the screen's clients are told its title and that it has finished, or that a link on it was
 * followed).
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

    /** The id of this id name (0 when the app has none). */
    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** What shows now, the top first: the shown dialogs' windows (the latest first), then the top screen's. */
    private static List<View> roots(Phone phone) {
        List<View> roots = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(0, d.getWindow().getDecorView());
        }
        Activity top = phone.top();
        if (top != null) roots.add(top.getWindow().getDecorView());
        return roots;
    }

    /** The view with this id name (shown or not) in a shown dialog or else on the top screen, or null. */
    static View view(Phone phone, String idName) {
        int id = id(idName);
        if (id == 0) return null;
        for (View root : roots(phone)) {
            View v = root.findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    /** The text of the view with this id name, in a shown dialog or on the top screen. */
    static String text(Phone phone, String idName) {
        return ((TextView) view(phone, idName)).getText().toString();
    }

    /** The first shown view (depth first, from v) that passes the test, or null. */
    static View first(View v, Predicate<View> test) {
        if (!v.isShown()) return null;
        if (test.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = first(g.getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown text view whose text is this text, or null. */
    static View byText(View v, String text) {
        return first(v, t -> t instanceof TextView && text.contentEquals(((TextView) t).getText()));
    }

    /** The first shown text view whose text contains the given text, or null. */
    static View containing(View v, String text) {
        return first(v, t -> t instanceof TextView && ((TextView) t).getText().toString().contains(text));
    }

    /** The first shown view of this type, or null. */
    static <T extends View> T find(View v, Class<T> type) {
        return type.cast(first(v, type::isInstance));
    }

    /** The first shown view with this text, in a shown dialog (the latest first) or else on the top screen. */
    static View shownText(Phone phone, String text) {
        for (View root : roots(phone)) {
            View v = byText(root, text);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("nothing shows: " + text);
    }

    /** Taps the row (list item or clickable parent) that shows this text, in a shown dialog or on the screen. */
    static Phone tapRow(Phone phone, String text) {
        return tapAround(phone, shownText(phone, text));
    }

    /** Taps the row (or other clickable) showing this text on the top screen (the text may be part of the row's). */
    static Phone tap(Phone phone, String text) {
        return tapIn(phone, phone.top().getWindow().getDecorView(), text);
    }

    /** Taps the row showing this text inside another window's view (a popup's content). */
    static Phone tapIn(Phone phone, View root, String text) {
        View v = containing(root, text);
        if (v == null) throw new IllegalArgumentException("no row shows: " + text);
        return tapAround(phone, v);
    }

    /**
     * Taps what holds this view as a finger's touch reaches it: the first view around it (itself included) that takes
     * clicks (a click listener, or a check box's own toggle), or else, in a list (ListView, GridView, ...), its item.
     */
    static Phone tapAround(Phone phone, View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.hasOnClickListeners() || c instanceof CompoundButton) {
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

    /** The first shown pager (ViewPager) of the top screen. */
    static ViewPager pager(Phone phone) {
        ViewPager pager = find(phone.top().getWindow().getDecorView(), ViewPager.class);
        if (pager == null) throw new IllegalArgumentException("no pager on the screen");
        return pager;
    }

    /** The view of the page (a fragment of a FragmentPagerAdapter) the screen's pager shows. */
    static View page(Phone phone) {
        ViewPager pager = pager(phone);
        long item = ((FragmentPagerAdapter) pager.getAdapter()).getItemId(pager.getCurrentItem());
        Fragment page = ((FragmentActivity) phone.top()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + item);
        return page.getView();
    }

    /** Taps the view with this id name on the page the screen's pager shows (pages may share ids). */
    static Phone tapOnPage(Phone phone, String id) {
        View v = page(phone).findViewById(id(id));
        if (v == null) throw new IllegalArgumentException("no " + id + " on the page");
        v.performClick();
        return phone.settle();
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
        Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(Doctors.get(url));
        return m.find() ? m.group(1) : "";
    }
}
