package com.fenmefen.tumourhelper;

import android.view.View;

/**
 * What the favourites and regimen tests (FavouritesTest, RegimenTest, CustomRegimenTest, DrugHistoryTest) need
 * beyond Phone and FeedItems: a view inside the row that shows a text, a row inside a given list; and the way from
 * the main screen to a cancer's regimen list.
 */
final class RegimenScreens {
    private RegimenScreens() {
    }

    /** Taps the view with this id shown inside the row that shows this text. */
    static Phone tapInRow(Phone phone, String text, String id) {
        View v = null;
        for (View c = FeedItems.shownText(phone, text); v == null && c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            v = Phone.first(c, x -> x.getId() == FeedItems.id(id));
        }
        if (v == null) throw new IllegalArgumentException("no " + id + " in the row of " + text);
        return phone.tapAround(v);
    }

    /** Taps the row showing this text inside the list (or other view) with this id. */
    static Phone tapRowIn(Phone phone, String listId, String text) {
        View v = FeedItems.byText(FeedItems.view(phone, listId), text);
        if (v == null) throw new IllegalArgumentException("no row of " + listId + " shows: " + text);
        return phone.tapAround(v);
    }

    /** From the main screen: 我的 → 方案指南 → the cancer → the regimens filed under this tag. */
    static Phone regimensOf(Phone phone, String cancer, String tag) {
        phone.tab("我的");
        phone.scroll("方案指南").tap("方案指南");
        phone.tap(cancer);
        return phone.tap(tag);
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
}
