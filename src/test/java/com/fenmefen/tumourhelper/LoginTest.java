/*
 * Logs doctors in by phone number and SMS code through the login screens, reading each code from
 * TestServer.smsCode after btn_send_msg has asked for it. A new number leads to choosing cancers,
 * and a second launch then starts on the main screen with the cached user, where each tab's
 * fragment is checked. A number already known to the server lands on the main screen, and a wrong
 * code keeps the login screen.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenmefen.tumourhelper.main.activity.InterestingCancerActivity;
import com.fenmefen.tumourhelper.main.activity.LoginPhoneActivity;
import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.fenmefen.tumourhelper.main.fragment.CommunicationFragment;
import com.fenmefen.tumourhelper.main.fragment.HomeFragment;
import com.fenmefen.tumourhelper.main.fragment.MineFragment;
import com.fenmefen.tumourhelper.main.fragment.WorkFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in by phone and SMS code against the server replacement, and the next start with the cached user. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void aNewDoctorLogsInByPhoneAndSmsCode() {
        Phone phone = Phone.toLogin();
        // The privacy box is ticked before the send tap, and the code is read only after that tap.
        phone.type("login_phone_edt", "13800000001").tap("cbPrivacy").tap("btn_send_msg");
        phone.type("login_password_edt", TestServer.get().smsCode("13800000001")).tap("login_phone_btn");
        // A doctor new to the server is taken to choose the cancers of interest.
        assertEquals(InterestingCancerActivity.class, phone.top().getClass());

        // A second launch needs no login: the user cached by the first run opens the main screen.
        Phone again = new Phone().launch();
        assertEquals(MainActivity.class, again.top().getClass());
        // the first run's guide lies over the tabs and takes the taps till it is tapped through
        assertTrue(again.tab("我的").texts().contains("点击患者查看详情") && again.texts().contains("搜索"));
        // Four taps, for guide steps 2 to 5.
        for (int step = 2; step <= 5; step++) again.tap("btnSearch");
        String[] tabs = {"首页", "工作", "交流", "我的"};
        Class<?>[] shown = {HomeFragment.class, WorkFragment.class, CommunicationFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            again.tab(tabs[i]);
            // Each tab's fragment is found by its tab label used as the tag, and it must be of the
            // matching class and visible.
            Fragment f = ((FragmentActivity) again.top()).getSupportFragmentManager().findFragmentByTag(tabs[i]);
            assertEquals(shown[i], f.getClass());
            assertTrue(f.isVisible());
        }
    }

    /** 密码登录 → 验证码登录 goes back to the SMS login: signed in, back on the main screen leaves no login screen. */
    @Test
    public void theSmsLoginFromThePasswordLoginLeavesNoLoginScreenBehind() {
        // Asks for a code and verifies it by direct calls, so the number is already known when the
        // screens log in, which is why they end on the main screen rather than the cancer choice.
        Doctors.post("requestSmsCode", "{\"mobilePhone\":\"13800000003\"}");
        Doctors.post("verifyPhone", "{\"mobilePhone\":\"13800000003\",\"smsCode\":\"" + TestServer.get().smsCode("13800000003") + "\"}");
        // From the password login, btn_lose_pwd leads back to the SMS login form.
        Phone phone = Phone.toLogin().tap("btn_login_by_password").tap("btn_lose_pwd");
        phone.type("login_phone_edt", "13800000003").tap("cbPrivacy").tap("btn_send_msg");
        phone.type("login_password_edt", TestServer.get().smsCode("13800000003")).tap("login_phone_btn");
        assertEquals(MainActivity.class, phone.top().getClass());
        // Back from the main screen closes it, leaving no screen on top.
        assertNull(phone.back().top());
    }

    @Test
    public void aWrongSmsCodeKeepsTheDoctorOnTheLoginScreen() {
        Phone phone = Phone.toLogin();
        phone.type("login_phone_edt", "13800000002").tap("cbPrivacy").tap("btn_send_msg");
        // This code is not the one the server issued, so the login is refused.
        phone.type("login_password_edt", "000000").tap("login_phone_btn");
        assertEquals(LoginPhoneActivity.class, phone.top().getClass());
    }
}
