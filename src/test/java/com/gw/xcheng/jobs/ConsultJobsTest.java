/*
 * Drives the online-consultation screens end to end under Robolectric, one user journey per test,
 * against the in-process backend that AppHost exposes. Each test seeds rows into the backend's
 * Store through the private helpers (users, consult roles, approved doctors, inquiries, reviews),
 * reaches the feature through openConsult, fills fields with type and taps through host, then
 * asserts on the current activity, the visible texts, the latest toast and the rows the app wrote
 * back. Several tests edit a seeded row after store.add returned it (CheckCode, UserID, ParentID)
 * and expect the app to act on the edited values.
 */
package com.gw.xcheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gw.xcheng.AppHost;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.callphysician.DetailQuestionActivity;
import com.health.gw.healthhandbook.callphysician.ExpertDoctorActivity;
import com.health.gw.healthhandbook.callphysician.MoreDetailQuestionActivity;
import com.health.gw.healthhandbook.callphysician.SelectDoctorOrUserMain;
import com.health.gw.healthhandbook.callphysician.doctor_inquiry.DoctorMainActivity;
import com.health.gw.healthhandbook.callphysician.doctor_inquiry.DoctorSubmitData;
import com.health.gw.healthhandbook.callphysician.user_inquiry.AllProblemsActivity;
import com.health.gw.healthhandbook.callphysician.user_inquiry.EditQuestionActivity;
import com.health.gw.healthhandbook.callphysician.user_inquiry.ExpertsActivity;
import com.health.gw.healthhandbook.callphysician.user_inquiry.UserMessageActivity;
import com.health.gw.healthhandbook.callphysician.AllSearchPeoblemsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** Online consultation, entered from the toolbox tile 在线问诊 (code 8). */
@RunWith(RobolectricTestRunner.class)
public class ConsultJobsTest {
    /**
     * Built anew in setUp and closed in tearDown, so each test starts from its own host.
     */
    private AppHost host;
    /**
     * Shortcut to the host backend's Store, used both to seed rows before the app runs and to read
     * what the app wrote.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        store = host.backend.store;
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void newUserPicksThePatientRole() {
        // A fresh sign-in with no consult_roles row, so the consult tile lands on the role picker,
        // and choosing the patient icon must write UserStatus "1" for this user.
        JsonObject me = host.signIn("13800000001", "2");
        assertTrue(openConsult() instanceof SelectDoctorOrUserMain);
        assertTrue(host.tapId(R.id.icon_user) instanceof AllProblemsActivity);
        assertEquals("1", Store.text(store.find("consult_roles", "UserID", Store.text(me, "UserID")), "UserStatus"));
    }

    @Test
    public void patientBrowsesAndSearchesQuestions() {
        // Signed in with patient role "1", so openConsult lands directly on the question list; the
        // questions and answer below belong to other users.
        patient("13800000002");
        JsonObject doctor = doctor(user("13900000001"), "王医生");
        JsonObject q = question(user("13900000002"), "孕晚期腿抽筋怎么办", "");
        question(user("13900000003"), "产检前需要空腹吗", "");
        answer(q, doctor, "多晒太阳，适量补钙");
        openConsult();
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("孕晚期腿抽筋怎么办") && texts.contains("产检前需要空腹吗"));
        assertTrue(texts.toString(), texts.contains("多晒太阳，适量补钙") && texts.contains("王医生"));
        // Tapping the search field opens a separate search screen, which reuses the same field id
        // for the query.
        assertTrue(host.tapId(R.id.et_search_per) instanceof AllSearchPeoblemsActivity);
        type(R.id.et_search_per, "抽筋");
        // Lets the search screen act on the typed text before its texts are read; only the title
        // containing "抽筋" may remain.
        host.settle();
        assertTrue(host.texts().toString(), host.texts().contains("孕晚期腿抽筋怎么办"));
        assertFalse(host.texts().toString(), host.texts().contains("产检前需要空腹吗"));
    }

    @Test
    public void patientAsksAQuestion() {
        JsonObject me = patient("13800000003");
        openConsult();
        // Opens the patient's menu, whose publish entry leads to a category choice before the edit
        // form.
        host.tapId(R.id.img_user);
        host.tapId(R.id.publish_dynamic);
        host.tap("产检咨询");
        assertTrue(host.current() instanceof EditQuestionActivity);
        type(R.id.et_title, "唐筛高风险怎么办");
        type(R.id.et_details, "唐筛结果21三体高风险，需要做羊穿吗");
        type(R.id.et_weeks, "17");
        // The form sends only after all three fields are set; the toast confirms the save.
        host.tapId(R.id.btn_my_edit);
        assertEquals("发布成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // This patient has no seeded inquiry, so the first row with her UserID is the one just
        // published.
        JsonObject q = store.find("inquiries", "UserID", Store.text(me, "UserID"));
        assertEquals("唐筛高风险怎么办", Store.text(q, "Title"));
        // The app stores the typed week count with its own wording: "17" becomes "孕17周", and the
        // chosen category becomes "0".
        assertEquals("孕17周", Store.text(q, "GestationalWeeks"));
        assertEquals("0", Store.text(q, "Category"));
    }

    @Test
    public void patientFollowsAndUnfollowsAnExpert() {
        patient("13800000004");
        JsonObject doctor = doctor(user("13900000004"), "李医生");
        openConsult();
        host.tapId(R.id.img_user);
        // The expert list starts at zero followers for a newly seeded doctor.
        assertTrue(host.tapId(R.id.photo_page) instanceof ExpertDoctorActivity);
        assertTrue(host.texts().toString(), host.texts().contains("李医生") && host.texts().contains("0人关注"));
        // Following flips the button label to 已关注 and the counter to 1, and must add one
        // doctor_follows row for this doctor.
        host.tap("关注");
        assertTrue(host.texts().toString(), host.texts().contains("已关注") && host.texts().contains("1人关注"));
        assertEquals(1, store.where("doctor_follows", "DoctorID", Store.text(doctor, "DoctorID")).size());
        host.tap("已关注"); // unfollow (900013)
        assertTrue(host.texts().toString(), host.texts().contains("关注") && host.texts().contains("0人关注"));
        assertEquals(0, store.where("doctor_follows", "DoctorID", Store.text(doctor, "DoctorID")).size());
        // the expert's page whose profile is refused (900004): its follow button sends nothing
        doctor.addProperty("CheckCode", "1");
        // Tapping the name opens the expert's own profile page, which sees the CheckCode edited
        // above.
        assertTrue(host.tap("李医生") instanceof ExpertsActivity);
        host.tapId(R.id.btn_attention);
        assertTrue(host.current() instanceof ExpertsActivity);
        assertEquals(0, store.where("doctor_follows", "DoctorID", Store.text(doctor, "DoctorID")).size());
    }

    @Test
    public void askerRepliesToTheDoctorsAnswer() {
        JsonObject me = patient("13800000005");
        JsonObject doctor = doctor(user("13900000005"), "张医生");
        // The question is addressed to this doctor through its DoctorID, and the asker is the
        // signed-in patient.
        JsonObject q = question(me, "宝宝几个月可以加辅食", Store.text(doctor, "DoctorID"));
        answer(q, doctor, "六个月左右开始添加");
        openConsult();
        assertTrue(host.tap("宝宝几个月可以加辅食") instanceof DetailQuestionActivity);
        assertTrue(host.texts().toString(), host.texts().contains("六个月左右开始添加"));
        assertTrue(host.tap("六个月左右开始添加") instanceof MoreDetailQuestionActivity);
        // The reply form reuses the question form's et_details field and btn_my_edit button.
        host.tapId(R.id.image_reply);
        type(R.id.et_details, "先加米粉还是蛋黄");
        host.tapId(R.id.btn_my_edit);
        assertEquals("发布成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // the reply screen's result makes the thread reload (onActivityResult)
        assertTrue(host.current() instanceof MoreDetailQuestionActivity);
        // Checked with onScreen because the finished reply form would still match the typed text
        // in host.texts().
        assertTrue(host.texts().toString(), onScreen("先加米粉还是蛋黄"));
        // addressed to the doctor, so it lists in the doctor's messages (900020)
        JsonObject reply = store.find("reviews", "ReviewContent", "先加米粉还是蛋黄");
        // PushID holds the receiver: the doctor's UserID, not the DoctorID.
        assertEquals(Store.text(doctor, "UserID"), Store.text(reply, "PushID"));
    }

    /** The asker deletes her only reply under the doctor's answer: the thread reloads without it (900022, 900015). */
    @Test
    public void askerDeletesHerOnlyReply() {
        JsonObject me = patient("13800000010");
        JsonObject doctor = doctor(user("13900000011"), "孙医生");
        JsonObject q = question(me, "宝宝夜里总哭怎么办", Store.text(doctor, "DoctorID"));
        // Only the ReviewID of the doctor's answer is kept; it becomes the parent of the reply
        // built next.
        String answerId = Store.text(answer(q, doctor, "注意排查肠绞痛"), "ReviewID");
        // Starts as a second answer and is rewritten into the asker's reply: her UserID, no
        // DoctorID, and ToReviewID and ParentID both set to the answer, so it nests under that
        // answer.
        JsonObject mine = answer(q, doctor, "需要去医院吗");
        mine.addProperty("UserID", Store.text(me, "UserID"));
        mine.addProperty("DoctorID", "");
        mine.addProperty("ToReviewID", answerId);
        mine.addProperty("ParentID", answerId);
        openConsult();
        host.tap("宝宝夜里总哭怎么办");
        assertTrue(host.tap("注意排查肠绞痛") instanceof MoreDetailQuestionActivity);
        assertTrue(host.texts().toString(), onScreen("需要去医院吗"));
        // A long press on the reply opens a confirm dialog, and 确定 deletes it.
        host.longPress("需要去医院吗");
        host.tap("确定");
        // No review under the answer is left, so the delete removed the only child.
        assertTrue(store.where("reviews", "ParentID", answerId).isEmpty());
        assertTrue(host.current() instanceof MoreDetailQuestionActivity);
        assertFalse(host.texts().toString(), onScreen("需要去医院吗"));
    }

    @Test
    public void newDoctorAppliesAndWithdraws() {
        // A new user without a consult role, so the tile shows the role picker.
        JsonObject me = host.signIn("13800000006", "2");
        assertTrue(openConsult() instanceof SelectDoctorOrUserMain);
        assertTrue(host.tapId(R.id.icon_doctor) instanceof DoctorSubmitData);
        type(R.id.et_input_name, "赵医生");
        type(R.id.et_input_util_name, "宣城市妇幼保健院");
        type(R.id.et_input_job_number, "A1024");
        type(R.id.et_level, "副主任医师");
        // Submitting creates a doctors row with CheckCode "1" and the typed name, and the form
        // switches to its pending state 审核中.
        host.tap("提交审核");
        JsonObject application = store.find("doctors", "UserID", Store.text(me, "UserID"));
        assertEquals("1", Store.text(application, "CheckCode"));
        assertEquals("赵医生", Store.text(application, "DoctorName"));
        assertTrue(host.texts().toString(), host.texts().contains("审核中"));
        // the form learns the application's DoctorID only when it loads again
        host.tapId(R.id.online_back);
        // Reopening the form is what lets it load the application's DoctorID, which the cancel
        // button needs.
        host.tapId(R.id.icon_doctor);
        host.tap("取消审核"); // 900014
        assertEquals("取消成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Withdrawal resets CheckCode on the same row to "0", and the form offers 提交审核 again.
        assertEquals("0", Store.text(application, "CheckCode"));
        assertTrue(host.texts().toString(), host.texts().contains("提交审核"));
    }

    /** Role switch: a pending applicant stays on the form; once approved, the doctor side opens (900008 2). */
    @Test
    public void roleSwitchToDoctorOnlyOnceApproved() {
        JsonObject me = patient("13800000007");
        // The patient also holds a doctor application, set to pending right away.
        JsonObject application = doctor(me, "钱医生");
        application.addProperty("CheckCode", "1");
        openConsult();
        assertTrue(host.current() instanceof AllProblemsActivity);
        // The title opens a menu whose 切换 entry returns to the role picker and writes UserStatus
        // "0".
        host.tapId(R.id.tv_top_theme_name);
        host.tap("切换");
        assertTrue(host.current() instanceof SelectDoctorOrUserMain);
        assertEquals("0", Store.text(store.find("consult_roles", "UserID", Store.text(me, "UserID")), "UserStatus"));
        // While pending, the doctor icon opens only the form, showing the pending state and the
        // cancel button.
        assertTrue(host.tapId(R.id.icon_doctor) instanceof DoctorSubmitData);
        assertTrue(host.texts().toString(), host.texts().contains("审核中") && host.texts().contains("取消审核"));
        host.tapId(R.id.online_back);
        application.addProperty("CheckCode", "2"); // the back office approves
        // With CheckCode "2" the same icon opens the doctor side and records role "2" for the
        // user.
        assertTrue(host.tapId(R.id.icon_doctor) instanceof DoctorMainActivity);
        assertEquals("2", Store.text(store.find("consult_roles", "UserID", Store.text(me, "UserID")), "UserStatus"));
    }

    /** A doctor's answer shows in the thread and in the asker's messages (900010, 900007, 900019). */
    @Test
    public void doctorsAnswerReachesTheThreadAndTheAskersMessages() {
        // The asker exists with patient role "1" but is not signed in; the signed-in user is an
        // approved doctor with role "2", so openConsult must land on the doctor side.
        JsonObject asker = user("13800000009");
        role(asker, "1");
        JsonObject me = host.signIn("13900000010", "2");
        JsonObject doctor = doctor(me, "周医生");
        role(me, "2");
        // Addressed to this doctor, so it shows in the doctor's list.
        question(asker, "孕吐严重怎么缓解", Store.text(doctor, "DoctorID"));
        assertTrue(openConsult() instanceof DoctorMainActivity);
        assertTrue(host.tap("孕吐严重怎么缓解") instanceof DetailQuestionActivity);
        // tv_reply opens the reply form for the doctor's answer.
        host.tapId(R.id.tv_reply);
        type(R.id.et_details, "少食多餐，避免空腹");
        host.tapId(R.id.btn_my_edit);
        assertEquals("发布成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.current() instanceof DetailQuestionActivity); // reloaded on the reply screen's result
        assertTrue(host.texts().toString(), onScreen("少食多餐，避免空腹"));

        // The second half runs as the asker on the same host and store, without going through a
        // sign-in.
        useAs(asker);
        openConsult();
        host.tapId(R.id.img_user);
        // go_forum opens the asker's message list, where the doctor's answer appears and leads
        // back to the question thread.
        assertTrue(host.tapId(R.id.go_forum) instanceof UserMessageActivity);
        assertTrue(host.texts().toString(), host.texts().contains("少食多餐，避免空腹"));
        assertTrue(host.tap("少食多餐，避免空腹") instanceof DetailQuestionActivity);
        assertTrue(host.texts().toString(), host.texts().contains("孕吐严重怎么缓解") && host.texts().contains("周医生"));
        assertTrue(host.texts().toString(), host.texts().contains("少食多餐，避免空腹"));
    }

    // ---- what the host has no call for ----

    /** Main shell -> 百宝箱 tab -> the 在线问诊 tile (only its icon takes taps, so host.tap can't reach it). */
    private Activity openConsult() {
        // Launches the main shell each time, so openConsult also works after the test has moved to
        // another screen or user.
        host.launch();
        host.tab("百宝箱");
        View v = host.find("在线问诊");
        assertNotNull("no 在线问诊 tile: " + host.texts(), v);
        // Climbs from the tile's label until its parent holds the im_pic icon, so the click goes
        // to the tile's icon rather than the label.
        while (((View) v.getParent()).findViewById(R.id.im_pic) == null) {
            v = (View) v.getParent();
        }
        // Traces the tap in the test output.
        System.out.println("-> tap tile \"在线问诊\"");
        ((View) v.getParent()).findViewById(R.id.im_pic).performClick();
        // Returns the screen the tile led to, which depends on the user's consult role and doctor
        // application.
        return host.settle();
    }

    /**
     * Whether the current activity's own screen shows this text (host.texts() also holds the windows
     * of screens that finished above it, e.g. the reply form with the text still typed in).
     */
    private boolean onScreen(String text) {
        // findViewsWithText searches only the current activity's decor view, and
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given string, ignoring
        // case.
        ArrayList<View> found = new ArrayList<>();
        host.current().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /**
     * Sets the text directly on the current activity's field; no key events are sent.
     */
    private void type(int id, String text) {
        ((EditText) host.current().findViewById(id)).setText(text);
    }

    /** The app's saved login switched to another user (as after a new login on this phone). */
    private void useAs(JsonObject user) {
        // Writes to the same preference file and keys the app's login uses; the doctor keys are
        // blanked so nothing from the doctor signed in before remains.
        RuntimeEnvironment.getApplication().getSharedPreferences("save_file_name", Context.MODE_PRIVATE).edit()
                .putString("user_Id_", Store.text(user, "UserID"))
                .putString("userPhone", Store.text(user, "RegistePhone"))
                .putString("doctorID", "")
                .putString("doc_or_user", "")
                .commit();
    }

    // ---- what others stored before the test (other users, their questions, the back office) ----

    private JsonObject user(String phone) {
        // Each user gets a new store id as UserID; UserState is set to "2" like a signed-in
        // account.
        JsonObject u = new JsonObject();
        u.addProperty("UserID", store.newId());
        u.addProperty("RegistePhone", phone);
        u.addProperty("UserState", "2");
        return store.add("users", u);
    }

    private JsonObject patient(String phone) {
        // Signs in, then adds role "1" so the consult tile opens the patient's question list
        // directly.
        JsonObject me = host.signIn(phone, "2");
        role(me, "1");
        return me;
    }

    /**
     * Adds a consult_roles row; it does not look up or replace a row the user already has.
     */
    private void role(JsonObject user, String status) {
        JsonObject r = new JsonObject();
        r.addProperty("UserID", Store.text(user, "UserID"));
        r.addProperty("UserStatus", status);
        store.add("consult_roles", r);
    }

    /** An approved doctor (application 900001 accepted by the back office). */
    private JsonObject doctor(JsonObject user, String name) {
        // CheckCode "2" marks the application approved, the state the role switch test needs
        // before the doctor side opens.
        JsonObject d = new JsonObject();
        d.addProperty("DoctorID", store.newId());
        d.addProperty("UserID", Store.text(user, "UserID"));
        d.addProperty("DoctorName", name);
        d.addProperty("Unit", "宣城市妇幼保健院");
        // JobNumber is "D" plus the UserID, so each seeded doctor has a distinct one.
        d.addProperty("JobNumber", "D" + Store.text(user, "UserID"));
        d.addProperty("Department", "孕产保健部");
        d.addProperty("Level", "主任医师");
        d.addProperty("Abstract", "擅长孕期保健");
        d.addProperty("UserHead", "");
        d.addProperty("CheckCode", "2");
        return store.add("doctors", d);
    }

    /**
     * doctorId is empty for questions addressed to no particular doctor; Content is the title
     * followed by a full-width question mark.
     */
    private JsonObject question(JsonObject asker, String title, String doctorId) {
        JsonObject q = new JsonObject();
        q.addProperty("InquiryID", store.newId());
        q.addProperty("UserID", Store.text(asker, "UserID"));
        q.addProperty("InquiryTypeID", "102");
        q.addProperty("Category", "0");
        q.addProperty("Title", title);
        q.addProperty("Content", title + "？");
        q.addProperty("GestationalWeeks", "孕20周");
        q.addProperty("BodyAge", "");
        q.addProperty("DoctorID", doctorId);
        q.addProperty("CreatedAt", "2026-12-01 10:00");
        q.add("Pics", new JsonArray());
        return store.add("inquiries", q);
    }

    /**
     * A top-level answer: empty ToReviewID and ParentID, PushID set to the asker's UserID so it
     * reaches her messages.
     */
    private JsonObject answer(JsonObject q, JsonObject doctor, String text) {
        JsonObject v = new JsonObject();
        v.addProperty("ReviewID", store.newId());
        v.addProperty("InquiryID", Store.text(q, "InquiryID"));
        v.addProperty("UserID", Store.text(doctor, "UserID"));
        v.addProperty("DoctorID", Store.text(doctor, "DoctorID"));
        v.addProperty("ToReviewID", "");
        v.addProperty("ParentID", "");
        v.addProperty("PushID", Store.text(q, "UserID"));
        v.addProperty("ReviewContent", text);
        v.addProperty("CreatedAt", "2026-12-01 11:00");
        v.add("Pics", new JsonArray());
        return store.add("reviews", v);
    }
}
