package com.fenmefen.tumourhelper;

import android.widget.TextView;

/**
 * What the tool and trial tests (CalculatorTest, StagingTest, EfficacyAssessmentTest, SideEffectTest, TrialTest)
 * need beyond Phone and FeedItems: the 我的 tab's toolbox grid, whose items are tapped as rows, and the pages of the
 * assessment wizards, which share their views' ids.
 */
final class ToolScreens {
    private ToolScreens() {
    }

    /** A doctor on the main screen, through 我的 to the toolbox item with this name. */
    static Phone tool(String mobile, boolean certified, String name) {
        Phone phone = Doctors.start(mobile, certified).tab("我的");
        return phone.scroll(name).tap(name);
    }

    /** The text of the view with this id name on the page the screen's pager shows. */
    static String pageText(Phone phone, String id) {
        return ((TextView) FeedItems.page(phone).findViewById(FeedItems.id(id))).getText().toString();
    }
}
