/*
 * Follows the app from a fresh launch as the launcher starts it, through the privacy dialog to the
 * login screen. The @Before starts the test server first, so the server address is set before the
 * app reads it.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenmefen.tumourhelper.main.activity.LoginPhoneActivity;
import com.fenmefen.tumourhelper.main.activity.WelcomeActivity;
import com.fenmefen.v7.PrivacyDialogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start, as the launcher starts it: privacy dialog, guide, splash, login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void server() {
        // The server must be running, with its address property set, before any Phone launches the
        // app.
        TestServer.get();
    }

    @Test
    public void refusingThePrivacyTermsClosesTheApp() {
        Phone phone = new Phone().launch();
        assertEquals(PrivacyDialogActivity.class, phone.top().getClass());
        phone.tap("btn_reject");
        // A first refusal keeps PrivacyDialogActivity on top; the second one closes it, so no
        // screen is left and top() is null.
        assertEquals("the first refusal asks again", PrivacyDialogActivity.class, phone.top().getClass());
        phone.tap("btn_reject");
        assertNull(phone.top());
    }

    @Test
    public void agreeingLeadsThroughTheGuideAndTheSplashToTheLogin() {
        Phone phone = Phone.toLogin();
        assertEquals(LoginPhoneActivity.class, phone.top().getClass());
        // screens() lists the activities in the order they were reached: WelcomeActivity is the
        // third, and SplashActivity comes just before the login screen.
        assertEquals(WelcomeActivity.class.getName(), phone.screens().get(2));
        assertEquals("com.fenmefen.tumourhelper.main.activity.SplashActivity", phone.screens().get(phone.screens().size() - 2));
    }
}
