package com.fenmefen.tumourhelper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The views the tests look at beyond Phone: views by id name and by text, in a shown dialog or on the top screen, and
 * the page a pager shows.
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

    /** Whether the view with this id name shows and some of it lies inside the screen (not cut off by what holds it). */
    static boolean onScreen(Phone phone, String idName) {
        View v = view(phone, idName);
        return v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** The text of the view with this id name, in a shown dialog or on the top screen. */
    static String text(Phone phone, String idName) {
        return ((TextView) view(phone, idName)).getText().toString();
    }

    /** The first shown text view whose text is this text, or null. */
    static View byText(View v, String text) {
        return Phone.first(v, t -> t instanceof TextView && text.contentEquals(((TextView) t).getText()));
    }

    /** The first shown view of this type, or null. */
    static <T extends View> T find(View v, Class<T> type) {
        return type.cast(Phone.first(v, type::isInstance));
    }

    /** The first shown view with this text, in a shown dialog (the latest first) or else on the top screen. */
    static View shownText(Phone phone, String text) {
        for (View root : roots(phone)) {
            View v = byText(root, text);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("nothing shows: " + text);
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
        return phone.tapAround(v);
    }
}
