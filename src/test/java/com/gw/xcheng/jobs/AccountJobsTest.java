package com.gw.xcheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.gw.xcheng.AppHost;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.MessageDigest;

import backend.Store;

/** Start, stage, account, through the app's own classes as the program joins them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String PHONE = "13800138000";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** A launch after the guide was seen: the regions down to 宣州区, then 状态选择. */
    private void toStateSelection() {
        prefs().edit().putBoolean("first_open_yes", false).commit();
        host.launch();
        host.tap("安徽省");
        host.tap("宣城市");
        host.tap("宣州区");
        host.tap("确定");
    }

    @Test
    public void choosePregnancyStageThenFirstSmsLogin() {
        toStateSelection();
        host.tapId(R.id.ll_pregnancy);
        host.tapId(R.id.fl_last_menstruation);
        host.tap("确  定");
        assertEquals("com.health.gw.healthhandbook.LoginActivity", host.tap("保存").getClass().getName());
        Activity main = smsLogin(PHONE);
        assertEquals("com.health.gw.healthhandbook.lifeservice.TabLifeServiceActivity", main.getClass().getName());
        // the phone was new: the login registered it, with the stage and its pregnancy record
        JsonObject user = user(PHONE);
        assertEquals("2", Store.text(user, "UserState"));
        assertTrue(user.getAsJsonObject("UserStateDetail").has("LastMenstrual"));
        assertEquals(Store.text(user, "UserID"), prefs().getString("user_Id_", ""));
        // the ids of every stage were made at once: the app keeps them all
        assertNotEquals("", Store.text(user, "PregnancyBookID"));
        assertEquals(Store.text(user, "PregnancyBookID"), prefs().getString("pregnacy_book_id", ""));
        assertEquals(Store.text(user, "McPersonID"), prefs().getString("personId", ""));
        assertEquals(Store.text(user, "ChildID"), prefs().getString("childen_id_s", ""));
        // the dates entered are where the pregnancy services keep them
        JsonObject pregnancy = host.backend.store.find("pregnancyInfo", "UserID", Store.text(user, "UserID"));
        assertEquals(Store.text(user.getAsJsonObject("UserStateDetail"), "LastMenstrual"), Store.text(pregnancy, "LastMenstrual"));
    }

    @Test
    public void preparingStageTakesTheLongestPeriod() {
        toStateSelection();
        host.tapId(R.id.ll_preparing);
        host.tapId(R.id.fl_menstruation_day);
        // the user turns the wheel to its last entry (two blank rows pad each end)
        WheelView wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_wv);
        wheel.setSeletion(((ViewGroup) wheel.getChildAt(0)).getChildCount() - 5);
        host.tap("保存");
        assertEquals("月经持续28天", String.valueOf(((TextView) host.current().findViewById(R.id.tv_menstruation_day)).getText()));
    }

    @Test
    public void childStageLoginMakesTheBabyEnteredTheCurrentOne() {
        toStateSelection();
        host.tapId(R.id.ll_baby);
        type(R.id.tv_per_self_name, "小米");
        host.tapId(R.id.rl_per_sex);
        host.tap("女");
        host.tapId(R.id.rl_data_per_birth);
        host.tap("确  定");
        // the address picker (started for a result) walks the regions down to the last level
        host.tapId(R.id.rl_per_adress);
        host.tap("中国");
        host.tap("安徽省");
        host.tap("宣城市");
        host.tap("宣州区");
        assertEquals("安徽省 宣城市 宣州区", String.valueOf(((TextView) host.current().findViewById(R.id.tv_per_adress)).getText()).replace("中国 ", "").trim());
        host.tap("保存");
        smsLogin(PHONE);
        JsonObject user = user(PHONE);
        assertEquals("3", Store.text(user, "UserState"));
        JsonObject baby = host.backend.store.find("children", "ChildID", Store.text(user, "ChildID"));
        assertEquals("小米", Store.text(baby, "ChildName"));
        assertEquals("女", Store.text(baby, "ChildSex"));
        assertEquals("1", Store.text(baby, "state"));
        assertEquals(Store.text(user, "ChildID"), prefs().getString("childen_id_s", ""));
        // the child home's list header (100036) shows it
        host.tap("母子健康");
        host.tap("儿童期");
        ListView list = host.current().findViewById(R.id.read_list);
        View header = list.getAdapter().getView(0, null, list);
        assertEquals("小米", String.valueOf(((TextView) header.findViewById(R.id.childen_name)).getText()));
    }

    @Test
    public void smsLoginOfKnownUserAfterLogoutRefusingAWrongCode() throws Exception {
        JsonObject known = loggedOut(PHONE);
        assertEquals("com.health.gw.healthhandbook.LoginActivity", host.launch().getClass().getName());
        host.tapId(R.id.phone_number_login);
        String code = smsCode(PHONE);
        type(R.id.edit_security_code, code.equals("000000") ? "111111" : "000000");
        host.tapId(R.id.btn_text_login);
        assertEquals("验证码错误，请重新输入", toast());
        assertEquals("com.health.gw.healthhandbook.commui.TextLoginActivity", host.current().getClass().getName());
        type(R.id.edit_security_code, code);
        assertEquals("com.health.gw.healthhandbook.lifeservice.TabLifeServiceActivity", host.tapId(R.id.btn_text_login).getClass().getName());
        assertEquals(Store.text(known, "UserID"), prefs().getString("user_Id_", ""));
        assertEquals(1, host.backend.store.where("users", "RegistePhone", PHONE).size());
        // a code once used is gone
        assertEquals("100", post("100001", "{RegistePhone:'" + PHONE + "',LoginType:'1',VerificationCode:'" + code + "'}"));
    }

    @Test
    public void passwordLoginRefusingAWrongPassword() throws Exception {
        JsonObject user = loggedOut(PHONE);
        // what register or reset stores: MD5 of code + password
        user.addProperty("PassWord", md5("123456" + "secret88"));
        user.addProperty("PassWordCode", "123456");
        host.signIn("13900139000", "1");
        prefs().edit().putBoolean("login_sussful_", false).putString("userPhone", PHONE).commit();
        host.launch();
        host.tapId(R.id.tv_login_password);
        type(R.id.input_name, PHONE);
        type(R.id.et_password, "secret89");
        host.tapId(R.id.btn_password_login);
        assertEquals("手机号或密码错误", toast());
        // an unknown phone: 101 (the app offers to register); a phone without a password: 102 (offers to set one)
        String des = com.health.gw.healthhandbook.util.DES.encryptDES("secret88", "YOUR_DES_KEY");
        assertEquals("101", post("100001", "{RegistePhone:'13700137000',LoginType:'5',PassWord:'" + des + "'}"));
        assertEquals("102", post("100001", "{RegistePhone:'13900139000',LoginType:'5',PassWord:'" + des + "'}"));
        type(R.id.et_password, "secret88");
        assertEquals("com.health.gw.healthhandbook.lifeservice.TabLifeServiceActivity", host.tapId(R.id.btn_password_login).getClass().getName());
        assertEquals(Store.text(user, "UserID"), prefs().getString("user_Id_", ""));
    }

    @Test
    public void register() throws Exception {
        prefs().edit().putBoolean("first_open_yes", false).putString("app_bind_city_name_s", "宣城市")
                .putBoolean("login_exit_", true).commit();
        host.launch();
        host.tapId(R.id.tv_login_password);
        host.tapId(R.id.tv_regist);
        type(R.id.et_registphone, PHONE);
        host.tapId(R.id.btn_code);
        String code = smsCode(PHONE);
        type(R.id.et_registcode, code);
        type(R.id.et_new_password, "secret88");
        type(R.id.et_new_again_password, "secret88");
        assertEquals("com.health.gw.healthhandbook.commui.LoginPassWord", host.tapId(R.id.btn_regist_submit).getClass().getName());
        JsonObject user = user(PHONE);
        assertEquals(md5(code + "secret88"), Store.text(user, "PassWord"));
        // the same phone can't register twice
        assertEquals("100", post("100001", "{RegistePhone:'" + PHONE + "',LoginType:'6',VerificationCode:'" + code + "',PassWord:'" + md5(code + "x") + "'}"));
    }

    @Test
    public void changePasswordFromMyTabWithTheCodeSentToThePhone() throws Exception {
        JsonObject user = host.signIn(PHONE, "2");
        host.launch();
        host.tab("我的");
        host.tap("修改密码");
        host.tapId(R.id.tv_time);
        String code = smsCode(PHONE);
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("100", post("100002", "{RegistePhone:'" + PHONE + "',VerificationCode:'" + wrong + "',PassWord:'" + md5(wrong + "x") + "'}"));
        type(R.id.et_code, code);
        type(R.id.et_new_password, "newpass1");
        type(R.id.et_sure_password, "newpass1");
        host.tapId(R.id.btn_text_submit);
        assertTrue(ShadowToast.showedToast("密码修改成功"));
        assertEquals(md5(code + "newpass1"), Store.text(user, "PassWord"));
    }

    @Test
    public void faceEnrolmentThenFaceLogin() {
        JsonObject user = loggedOut(PHONE);
        host.launch();
        host.tapId(R.id.tv_login_face);
        host.tapId(R.id.tv_getcode);
        type(R.id.ed_code, smsCode(PHONE));
        host.tapId(R.id.phone_number_login);
        assertTrue(host.texts().toString(), host.texts().contains("您还没有进行人脸注册"));
        host.tap("立即注册");
        host.tap("确认");
        assertEquals(prefs().getString("face_fid_s", "?"), Store.text(user, "FldAndroid"));
        host.tap("确定");
        host.tap("确认");
        assertEquals("com.health.gw.healthhandbook.lifeservice.TabLifeServiceActivity", host.current().getClass().getName());
        assertTrue(prefs().getBoolean("have_save_face_path", false));
        assertEquals(Store.text(user, "UserID"), prefs().getString("user_Id_", ""));
        // the face module's picture of the face (100042)
        assertTrue(user.toString(), user.has("FacePhotoSize"));
    }

    @Test
    public void faceLoginGoesOnWhenTheNetworkDrops() {
        loggedOut(PHONE);
        host.launch();
        host.tapId(R.id.tv_login_face);
        host.tapId(R.id.tv_getcode);
        type(R.id.ed_code, smsCode(PHONE));
        host.tapId(R.id.phone_number_login);
        host.tap("立即注册");
        host.tap("确认");
        host.tap("确定");
        // the loading screen's request (100001) fails: it still moves on, as on a reply it can't read
        host.backend.stop();
        host.tap("确认");
        assertEquals("com.health.gw.healthhandbook.lifeservice.TabLifeServiceActivity", host.current().getClass().getName());
    }

    @Test
    public void bindIdCard() throws Exception {
        JsonObject user = host.signIn(PHONE, "2");
        host.launch();
        host.tab("我的");
        host.tap("绑定信息");
        assertEquals("您还未绑定身份信息", toast());
        type(R.id.et_name, "王芳");
        type(R.id.et_ID_number, "11010519491231002X");
        host.tapId(R.id.btn_save_next);
        assertTrue(ShadowToast.showedToast("绑定成功"));
        assertEquals("11010519491231002X", Store.text(user, "IDCardNo"));
        assertTrue(prefs().getBoolean("bing_ok", false));
        // one ID number binds one user
        String other = Store.text(host.signIn("13900139000", "1"), "UserID");
        assertEquals("100", post("100004", "{UserID:'" + other + "',Name:'王芳',IDCardNo:'11010519491231002X'}"));
    }

    @Test
    public void changePhoneNumber() throws Exception {
        JsonObject user = host.signIn(PHONE, "2");
        host.launch();
        host.tab("我的");
        host.tap("更换手机号");
        type(R.id.et_new_phone, "13900139000");
        host.tapId(R.id.change_next);
        type(R.id.et_input_code, smsCode("13900139000"));
        host.tapId(R.id.btn_text_submit);
        assertTrue(ShadowToast.showedToast("手机号修改成功"));
        assertEquals("13900139000", Store.text(user, "RegistePhone"));
        // a number in use is refused
        host.signIn("13700137000", "1");
        assertEquals("100", post("100008", "{RegistePhone:'13700137000'}"));
    }

    @Test
    public void changePhoneNumberAgainAfterGoingBack() throws Exception {
        host.signIn(PHONE, "2");
        host.launch();
        host.tab("我的");
        host.tap("更换手机号");
        type(R.id.et_new_phone, "13900139000");
        host.tapId(R.id.change_next);
        // back to correct the number: the next 100008 reply reaches this screen again
        host.tapId(R.id.iv_back);
        type(R.id.et_new_phone, "13700137000");
        assertEquals("ChangePhoneSub", host.tapId(R.id.change_next).getClass().getSimpleName());
        assertEquals("13700137000", String.valueOf(((TextView) host.current().findViewById(R.id.et_input_phone)).getText()));
    }

    @Test
    public void editProfile() {
        JsonObject user = host.signIn(PHONE, "2");
        host.launch();
        host.tab("我的");
        assertTrue(host.texts().toString(), host.texts().contains("138****8000"));
        host.tapId(R.id.iv_set_headImg);
        host.tapId(R.id.tv_per_self_name);
        EditText name = firstEditText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        name.setText("小雨");
        host.tap("确  定");
        host.tapId(R.id.btn_persen_save);
        assertTrue(ShadowToast.showedToast("保存成功"));
        assertEquals("小雨", Store.text(user, "NickName"));
        assertEquals("女", Store.text(user, "Sex"));
    }

    @Test
    public void switchStage() {
        JsonObject user = host.signIn(PHONE, "1");
        host.launch();
        host.tab("我的");
        host.tap("阶段选择");
        assertEquals("com.health.gw.healthhandbook.parturition.FragmentTabParturitionActivity",
                host.tapId(R.id.pregnancy_labor).getClass().getName());
        assertEquals("2", Store.text(user, "UserState"));
        assertEquals("1", Store.text(user, "OSKind"));
    }

    @Test
    public void logOut() {
        host.signIn(PHONE, "2");
        host.launch();
        host.tab("我的");
        assertEquals("com.health.gw.healthhandbook.location.CitySelectDetailInf", host.tap("退出登录").getClass().getName());
        assertTrue(prefs().getBoolean("login_exit_", false));
        assertTrue(!prefs().getBoolean("login_sussful_", true));
    }

    // ---- helpers ----

    /** A user the backend knows who logged out: the next launch opens the login screen. */
    private JsonObject loggedOut(String phone) {
        JsonObject user = host.signIn(phone, "2");
        prefs().edit().putBoolean("login_sussful_", false).putBoolean("login_exit_", true).commit();
        return user;
    }

    /** From the login screen (phone filled in or typed): code by SMS, typed, login. */
    private Activity smsLogin(String phone) {
        type(R.id.input_phone_number, phone);
        host.tapId(R.id.phone_number_login);
        type(R.id.edit_security_code, smsCode(phone));
        return host.tapId(R.id.btn_text_login);
    }

    /** What the backend answers a client that sends this request (as the app's helpers send it). */
    private static String post(String sid, String data) throws Exception {
        okhttp3.RequestBody body = new okhttp3.FormBody.Builder()
                .add("authinfo", "{ServiceID:" + sid + "}").add("datainfo", data).build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("http://app.service-host.example:8091/MZjksc/base/Service").post(body).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject().get("ResponseCode").getAsString();
        }
    }

    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", x & 0xff));
        }
        return hex.toString();
    }

    private void type(int id, String text) {
        View v = host.current().findViewById(id);
        EditText e = v instanceof EditText ? (EditText) v : firstEditText(v);
        e.setText(text);
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** The last SMS code the backend "sent" to the phone (from its log). */
    private String smsCode(String phone) {
        String code = null;
        for (String line : host.backend.log()) {
            if (line.startsWith("SMS code to " + phone + ": ")) {
                code = line.substring(line.length() - 6);
            }
        }
        assertTrue("no SMS code sent to " + phone, code != null);
        return code;
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("save_file_name", Context.MODE_PRIVATE);
    }

    private JsonObject user(String phone) {
        return host.backend.store.find("users", "RegistePhone", phone);
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
