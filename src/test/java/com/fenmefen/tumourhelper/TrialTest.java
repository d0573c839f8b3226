package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenmefen.tumourhelper.main.activity.ClinicConnectActivity;
import com.fenmefen.tumourhelper.main.activity.CommunicationActivity;
import com.fenmefen.tumourhelper.main.activity.DetailWebActivity;
import com.fenmefen.tumourhelper.main.activity.PatientCenterActivity;
import com.fenmefen.tumourhelper.main.activity.PatientClinicActivity;
import com.fenmefen.tumourhelper.main.activity.PatientSelectActivity;
import com.fenmefen.tumourhelper.main.activity.PatientSelectActivity3;
import com.fenmefen.tumourhelper.main.activity.PrescriptionClinicActivity;
import com.fenmefen.tumourhelper.main.fragment.RecommendFragment;
import com.fenmefen.tumourhelper.main.fragment.ShareFragment;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Clinical trials for a patient (from the patient centre), a trial's contacts, and recommending a trial to a
 * patient on the patient app. The doctors are in Beijing (the server's location).
 */
@RunWith(RobolectricTestRunner.class)
public class TrialTest {
    /** The non-small-cell lung cancer trials: 0001 has a centre in Beijing, 0002 only in Shanghai and Zhejiang. */
    private static final String BEIJING = "PD-1抑制剂联合培美曲塞和卡铂一线治疗晚期非鳞状非小细胞肺癌的随机、双盲III期研究";
    private static final String SHANGHAI = "奥希替尼治疗EGFR突变阳性IV期非小细胞肺癌的II期研究";

    /** A patient the doctor adds in the app (not on the patient app); the patient's id. */
    private static String patient(String name, String cancer, String mobile) {
        return Doctors.post("newPatient", "{\"token\":\"" + Doctors.token() + "\",\"name\":\"" + name + "\",\"sex\":\"男\",\"age\":60,"
                + "\"cancer\":\"" + cancer + "\",\"mobilePhone\":\"" + mobile + "\"}").get("patient").getAsString();
    }

    /**
     * A patient who followed the doctor on the patient app (the doctor's page) and whose record the doctor made from
     * that to-do; the patient's uid on the app.
     */
    private static String appPatient(String doctorId, String name, String cancer, String mobile) {
        RecordScreens.signUp(doctorId, "{\"name\":\"" + name + "\",\"sex\":\"女\",\"age\":50,\"mobilePhone\":\"" + mobile
                + "\",\"cancer\":\"" + cancer + "\"}");
        String pushId = null;
        for (JsonElement t : Doctors.post("getToDoList", "{\"token\":\"" + Doctors.token() + "\"}").getAsJsonArray("list")) {
            if (t.getAsJsonObject().get("name").getAsString().equals(name)) {
                pushId = t.getAsJsonObject().get("pushId").getAsString();
            }
        }
        String id = Doctors.post("createEMR", "{\"token\":\"" + Doctors.token() + "\",\"pushId\":\"" + pushId + "\"}").get("patient").getAsString();
        return Doctors.post("getPatient", "{\"token\":\"" + Doctors.token() + "\",\"patient\":\"" + id + "\"}").get("patientUid").getAsString();
    }

    /** 工作 → the patient → 研究 (research_rel): the trials for the patient. */
    private static Phone trials(String patientName) {
        Phone phone = new Phone().launch().tab("工作");
        phone.scroll(patientName).tap(patientName);
        assertEquals(PatientCenterActivity.class, phone.top().getClass());
        phone.scroll("research_rel").tap("research_rel");
        assertEquals(PrescriptionClinicActivity.class, phone.top().getClass());
        return phone;
    }

    /** The trial page's own button: the page calls the app's androidObject, as its buttons do. */
    private static DetailWebActivity.AndroidToJS page(Phone phone) {
        WebView web = phone.top().findViewById(R.id.WebView2);
        return (DetailWebActivity.AndroidToJS) shadowOf(web).getJavascriptInterface("androidObject");
    }

    private static Conversation conversation(Conversation.ConversationType type, String target) {
        for (Conversation c : RongIMClient.getInstance().getConversationList()) {
            if (c.getConversationType() == type && c.getTargetId().equals(target)) return c;
        }
        return null;
    }

    @Test
    public void trialsForThePatientsCancerNearTheDoctorAndConsult() {
        Doctors.login("13600000041", true);
        patient("赵一", "非小细胞肺癌", "13600005041");
        Phone phone = trials("赵一");
        // the title in the bar, and the trial's title at the top of its row (no empty line above it)
        assertEquals("临床试验", FeedItems.text(phone, "prescription_toolBar_title"));
        assertEquals(FeedItems.view(phone, "main_toolBar"), FeedItems.view(phone, "prescription_toolBar_title").getParent());
        assertEquals(0, FeedItems.view(phone, "trial_title").getTop());
        String shown = phone.texts();
        assertTrue(shown, shown.contains(BEIJING));
        assertFalse(shown, shown.contains(SHANGHAI));

        phone.tap(BEIJING);
        assertEquals(DetailWebActivity.class, phone.top().getClass());
        assertEquals(BEIJING, FeedItems.text(phone, "webview_toolbar_title"));
        // the trial's page, from the local server
        String page = shadowOf((WebView) phone.top().findViewById(R.id.WebView2)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(TestServer.get().url()) && Doctors.get(page).contains(BEIJING));

        // consulting the service doctor opens a chat with them
        phone.back().tap("prescription_clinic_car_btn");
        assertEquals(CommunicationActivity.class, phone.top().getClass());

        // none of them for a small-cell lung cancer patient
        patient("钱二", "小细胞肺癌", "13600006041");
        assertFalse(trials("钱二").texts().contains(BEIJING));
    }

    /**
     * 更多 → every trial for the patient's cancer, by 机构: 0001 a drug maker's, 0002 its investigators'; 全部 all. The
     * filters are named by what they pick (地区, 机构), and a line parts the rows.
     */
    @Test
    public void moreTrialsByTheirSponsor() {
        Doctors.login("13600000045", true);
        patient("赵一", "非小细胞肺癌", "13600005045");
        Phone phone = trials("赵一").tap("prescription_clinic_more_tv");
        assertEquals(PatientClinicActivity.class, phone.top().getClass());
        assertEquals("临床试验", FeedItems.text(phone, "main_toolBar_title"));
        // (a tap on 机构 would also find the field's hint 请选择机构)
        assertNotNull(FeedItems.byText(FeedItems.view(phone, "clinic_mechanism_rel"), "机构"));
        phone.tap("地区").pick("全部");
        phone.tap("机构").pick("药企发起");
        assertTrue(phone.texts(), phone.texts().contains(BEIJING) && !phone.texts().contains(SHANGHAI));
        phone.tap("机构").pick("研究者发起");
        assertTrue(phone.texts(), !phone.texts().contains(BEIJING) && phone.texts().contains(SHANGHAI));
        phone.tap("机构").pick("全部");
        assertTrue(phone.texts(), phone.texts().contains(BEIJING) && phone.texts().contains(SHANGHAI));
        ViewGroup row = (ViewGroup) ((ViewGroup) FeedItems.view(phone, "clinic_lv")).getChildAt(0);
        View line = row.getChildAt(row.getChildCount() - 1);
        assertTrue("a line under the drugs parts the rows", line.getBackground() != null && line.getHeight() > 0
                && line.getTop() >= row.findViewById(R.id.drug_tv).getBottom());
    }

    @Test
    public void contactTheTrialsPeople() {
        Doctors.login("13600000042", true);
        patient("赵一", "非小细胞肺癌", "13600005042");
        Phone phone = trials("赵一");
        phone.tap(BEIJING);
        page(phone).contactMember("CTR-TH-0001");
        phone.settle();
        assertEquals(ClinicConnectActivity.class, phone.top().getClass());
        assertTrue(phone.texts(), phone.texts().contains("客服小昕"));
        // an investigator of the trial, a doctor here
        phone.tap("王建国");
        assertEquals(CommunicationActivity.class, phone.top().getClass());
        assertEquals("王建国", FeedItems.text(phone, "main_toolBar_title"));
    }

    @Test
    public void recommendATrialToThePatientsOnTheAppWithItsIndication() {
        String me = Doctors.login("13600000043", true).get("id").getAsString();
        patient("赵一", "非小细胞肺癌", "13600005043");
        String qian = appPatient(me, "钱二", "非小细胞肺癌", "13600006043");
        appPatient(me, "孙三", "乳腺癌", "13600007043");
        Phone phone = trials("赵一");
        phone.tap(BEIJING);
        phone.tap("btnShare").tap("fragment_share2_patient_rel");
        assertEquals(PatientSelectActivity3.class, phone.top().getClass());
        // only the patients on the app with the trial's indication
        String shown = phone.texts();
        assertTrue(shown, shown.contains("钱二"));
        assertFalse(shown, shown.contains("孙三") || shown.contains("赵一"));

        phone.tap("钱二");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(DetailWebActivity.class, phone.top().getClass());
        Conversation sent = conversation(Conversation.ConversationType.PUSH_SERVICE, qian);
        assertTrue(sent.getLatestMessage().getContent().toString().contains("临床研究推荐:" + BEIJING));
    }

    @Test
    public void recommendFromTheTrialPageByAppFriendshipOrBySms() {
        String me = Doctors.login("13600000044", true).get("id").getAsString();
        patient("赵一", "非小细胞肺癌", "13600005044");
        String qian = appPatient(me, "钱二", "非小细胞肺癌", "13600006044");
        Phone phone = trials("赵一");
        phone.tap(BEIJING);
        page(phone).recommandTo("", BEIJING, TestServer.get().url() + "/web/search-detail/CTR-TH-0001");
        phone.settle();
        assertEquals(PatientSelectActivity.class, phone.top().getClass());

        // not on the patient app: shared by SMS and the like
        phone.tap("赵一");
        Fragment share = ((FragmentActivity) phone.top()).getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(share instanceof ShareFragment);
        ((ShareFragment) share).dismiss();
        phone.settle();

        // a friend on the app: a recommendation card in the chat
        phone.tap("钱二");
        share = ((FragmentActivity) phone.top()).getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(share instanceof RecommendFragment);
        assertTrue(phone.texts().contains(BEIJING));
        assertNull(conversation(Conversation.ConversationType.PRIVATE, qian));
        phone.tap("share_confirm_tv");
        assertEquals(CommunicationActivity.class, phone.top().getClass());
        assertEquals("[推荐临床研究] " + BEIJING, conversation(Conversation.ConversationType.PRIVATE, qian)
                .getLatestMessage().getContent().toString());
    }
}
