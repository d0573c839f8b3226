package com.fenmefen.tumourhelper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenmefen.tumourhelper.utils.ACache;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * What the patient-record tests (EfficacyTest, FollowUpTest, WorkPushTest, EmrTest, GeneTest) need beyond Phone:
 * tapping a row of a list (a ListView item or a RecyclerView row, whose clickable part is the row, not its text), a
 * view on the page a pager shows, a spinner choice; a patient with a regimen in use arranged on the server (the
 * patient and regimen jobs are tested elsewhere); and the patient's side, which has no app here: signing up on the
 * doctor's page and handing in a follow-up result on the plan's page.
 */
final class RecordScreens {
    private RecordScreens() {
    }

    /** Taps the row (list item or clickable parent) that shows this text. */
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

    /** Taps the view with this id on the page (a fragment of a FragmentPagerAdapter) the first pager of the screen shows. */
    static Phone tapOnPage(Phone phone, String id) {
        ViewPager pager = first(phone.top().getWindow().getDecorView(), ViewPager.class);
        long item = ((FragmentPagerAdapter) pager.getAdapter()).getItemId(pager.getCurrentItem());
        Fragment page = ((FragmentActivity) phone.top()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + item);
        View v = page.getView().findViewById(id(id));
        if (v == null) throw new IllegalArgumentException("no " + id + " on the page");
        v.performClick();
        return phone.settle();
    }

    /** Picks the entry at this position of the spinner (or other adapter view) with this id. */
    static Phone choose(Phone phone, String id, int position) {
        AdapterView<?> v = phone.top().findViewById(id(id));
        v.setSelection(position);
        return phone.settle();
    }

    /** The text of the view with this id on the top screen. */
    static String text(Phone phone, String id) {
        return ((TextView) phone.top().findViewById(id(id))).getText().toString();
    }

    static boolean shown(Phone phone, String id) {
        View v = phone.top().findViewById(id(id));
        return v != null && v.isShown();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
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

    // ------------------------------------------------------------ arranging

    static String token() {
        return ACache.get(RuntimeEnvironment.getApplication()).getAsString("user");
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** A patient of the logged-in doctor (newPatient, as PatientAddActivity sends it); the patient's id. */
    static String patient(String name, String sex, String cancer, String mobile) {
        JsonObject a = Doctors.post("newPatient", "{\"token\":\"" + token() + "\",\"name\":\"" + name + "\",\"sex\":\"" + sex
                + "\",\"age\":60,\"height\":170,\"weight\":65,\"cr\":80,\"cancer\":\"" + cancer + "\",\"mobilePhone\":\"" + mobile + "\"}");
        return a.get("patient").getAsString();
    }

    /** The regimen 培美曲塞+顺铂 given to the patient from today, next cycle on nextTime (prescriptionUse); the use's id. */
    static String regimenInUse(String patient, String nextTime) {
        String line = "\"unit\":\"mg/m²\",\"formula\":1,\"route\":\"静脉滴注\",\"time\":\"第1天\",\"interval\":\"每21天重复\",\"unit2\":\"mg\"";
        JsonObject a = Doctors.post("prescriptionUse", "{\"token\":\"" + token() + "\",\"patient\":\"" + patient
                + "\",\"prescriptionId\":\"rx-nsclc-01\",\"name\":\"培美曲塞+顺铂\",\"beginTime\":\"" + today() + "\",\"nextTime\":\""
                + nextTime + "\",\"list\":[{\"name\":\"培美曲塞\",\"dosage\":\"500\"," + line + ",\"trueDosage\":\"900\"},"
                + "{\"name\":\"顺铂\",\"dosage\":\"75\"," + line + ",\"trueDosage\":\"135\"}]}");
        return a.get("pid").getAsString();
    }

    /** A patient signs up with the doctor on the doctor's page (what the doctor's QR code opens); the answer. */
    static JsonObject signUp(String doctorId, String json) {
        return new com.google.gson.Gson().fromJson(send("/web/doctor/" + doctorId, "application/json; charset=utf-8",
                json.getBytes(java.nio.charset.StandardCharsets.UTF_8)), JsonObject.class);
    }

    /** A patient hands in a follow-up result (item, time "yyyy-MM", a photo) on the plan's page; the answer. */
    static JsonObject handIn(String planId, String item, String time) {
        JsonObject photo = new com.google.gson.Gson().fromJson(send("/1.1/files/result.png", "image/png", png()), JsonObject.class);
        return new com.google.gson.Gson().fromJson(send("/web/follow_up/" + planId, "application/json; charset=utf-8",
                ("{\"item\":\"" + item + "\",\"time\":\"" + time + "\",\"image\":\"" + photo.get("url").getAsString() + "\"}")
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8)), JsonObject.class);
    }

    /** A small photo (PNG). */
    static byte[] png() {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(0xffcc8866);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static String send(String path, String type, byte[] body) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(TestServer.get().url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            try (java.io.InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------ views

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

    private static <T extends View> T first(View v, Class<T> type) {
        if (!v.isShown()) return null;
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
}
