package com.fenmefen.tumourhelper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tool and trial tests (CalculatorTest, StagingTest, EfficacyAssessmentTest, SideEffectTest, TrialTest)
 * need beyond Phone: the 我的 tab's toolbox grid, whose items are tapped by position, rows of lists, whose
 * clickable part is the row (an adapter item or a clickable parent), not the text on it, and the pages of the
 * assessment wizards, which share their views' ids.
 */
final class ToolScreens {
    private ToolScreens() {
    }

    /** A doctor on the main screen, through 我的 to the toolbox item with this name. */
    static Phone tool(String mobile, boolean certified, String name) {
        Phone phone = Doctors.start(mobile, certified).tab("我的");
        return tapRow(phone, name);
    }

    /** Taps the row that shows this text: the first view around the text that takes taps, else its adapter view's item. */
    static Phone tapRow(Phone phone, String text) {
        View v = find(phone, text);
        if (v == null) throw new IllegalArgumentException("no row shows: " + text);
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
        throw new IllegalArgumentException("nothing to tap around: " + text);
    }

    /** Taps the view with this id name on the page the screen's pager shows (its pages share ids). */
    static Phone tapOnPage(Phone phone, String id) {
        View v = page(phone).findViewById(id(id));
        if (v == null) throw new IllegalArgumentException("no " + id + " on the page");
        v.performClick();
        return phone.settle();
    }

    /** The text of the view with this id name on the page the screen's pager shows. */
    static String pageText(Phone phone, String id) {
        return ((TextView) page(phone).findViewById(id(id))).getText().toString();
    }

    /** Swipes the screen's pager back to its previous page. */
    static Phone swipeBack(Phone phone) {
        ViewPager pager = pager(phone);
        pager.setCurrentItem(pager.getCurrentItem() - 1);
        return phone.settle();
    }

    private static ViewPager pager(Phone phone) {
        ViewPager pager = first(phone.top().getWindow().getDecorView(), ViewPager.class);
        if (pager == null) throw new IllegalArgumentException("no pager on the screen");
        return pager;
    }

    private static View page(Phone phone) {
        ViewPager pager = pager(phone);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the view with this id name on the top screen. */
    static String text(Phone phone, String id) {
        return ((TextView) phone.top().findViewById(id(id))).getText().toString();
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static View find(Phone phone, String text) {
        List<View> roots = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(0, d.getWindow().getDecorView());
        }
        Activity top = phone.top();
        if (top != null) roots.add(top.getWindow().getDecorView());
        for (View root : roots) {
            View v = byText(root, text);
            if (v != null) return v;
        }
        return null;
    }

    private static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
