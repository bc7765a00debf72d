/*
 * Exercises birth registration, electronic documents, nearby institutions, sharing, the about
 * pages and push-driven forced logout under Robolectric, each test on a new AppHost. signInBound
 * signs in and writes the preference flags the documents screen checks, and issue seeds documents
 * rows for that user. Form helpers (type, pick, today, address) fill fields through taps, and
 * upload hands the picture picker a generated PNG as if the system had returned it. Assertions
 * compare screen class names, visible texts, the latest toast, rows in the backend store and,
 * once, the backend's request log.
 */
package com.gw.xcheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.gw.xcheng.AppHost;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.fragment.PhotoPrintOne;
import com.health.gw.healthhandbook.fragment.PhotoPrintThree;
import com.health.gw.healthhandbook.fragment.PhotoPrintTwo;
import com.yalantis.ucrop.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.Store;

/** Birth registration, electronic documents, nearby institutions, share, disclaimer/about/feedback, push. */
@RunWith(RobolectricTestRunner.class)
public class DocumentJobsTest {
    /**
     * Built anew in setUp and closed in tearDown.
     */
    private AppHost host;
    /**
     * Set only by signInBound; userId and issue read it, so they need signInBound to have run.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** A user who has logged in before and bound the ID card: the login stored bing_ok and the authentication level. */
    private void signInBound() {
        // Besides signing in, writes bing_ok and the authentication level that a login for a bound
        // account leaves behind; without them the documents screen asks the user to bind an
        // identity, as documentsNeedABoundIdentity checks.
        user = host.signIn("13900000001", "2");
        prefs().edit().putBoolean("bing_ok", true).putInt("authen_tication_s", 1).commit();
    }

    private static android.content.SharedPreferences prefs() {
        // The same preference file the app's login writes; the edits in this class use commit, so
        // they are saved before the next step runs.
        return RuntimeEnvironment.getApplication().getSharedPreferences("save_file_name", Context.MODE_PRIVATE);
    }

    private String userId() {
        return user.get("UserID").getAsString();
    }

    /** A document the office issued to the user (what the authority's system holds). */
    private JsonObject issue(String zjlx, String zjzt) {
        // The id is "D" plus a new store id, unique per document; zjlx and zjzt come from the
        // caller: ("8","1") lists as a birth certificate, and ("2","9") with a move to
        // registrations serves as a rejected application.
        JsonObject doc = new JsonObject();
        doc.addProperty("id", "D" + host.backend.store.newId());
        doc.addProperty("UserID", userId());
        doc.addProperty("zjlx", zjlx);
        doc.addProperty("zjzt", zjzt);
        doc.addProperty("zjbh", "A34180200123");
        doc.addProperty("fzsj", "2026-05-06 10:00:00");
        doc.addProperty("sljg", "宣州区卫生健康委员会");
        doc.addProperty("sbly", "材料不全");
        return host.backend.store.add("documents", doc);
    }

    // ---- steps the host has no tap for ----

    private void type(int id, String text) {
        ((EditText) host.current().findViewById(id)).setText(text);
    }

    /** A choice from the list the field opens (a dialog's list). */
    private void pick(int id, String item) {
        // Taps the field to open its list, then the item with that label.
        host.tapId(id);
        host.tap(item);
    }

    /** A date field: the picker opens on today and 确定 takes it. */
    private void today(int id) {
        // The picker's button label has two spaces, and the tap needs that exact text.
        host.tapId(id);
        host.tap("确  定");
    }

    /** The address selector, level by level, from the first level (areacode "") down to a place without children. */
    private void address(int id, String... levels) {
        // Taps each level in order, from the top level down to one without children.
        host.tapId(id);
        for (String level : levels) {
            host.tap(level);
        }
        // The field shows the levels joined with no separator, e.g. 安徽省, 宣城市, 宣州区, 澄江街道 give
        // "安徽省宣城市宣州区澄江街道".
        assertEquals(String.join("", levels), ((TextView) host.current().findViewById(id)).getText().toString());
    }

    /**
     * A picture for the grid's add cell (a cell without text, so tapped here): the screen opens the picker,
     * which asks the system's document picker (outside the app) for an image; the test gives the picked
     * file back as the system would, and the screen uploads it (700012).
     */
    private void upload(RecyclerView grid, final List<LocalMedia> list) throws Exception {
        // The count before the upload names the file and marks the index the new entry must take.
        int before = list.size();
        // The add cell is the grid's last child.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Activity pick = host.settle();
        assertEquals("PicturePickActivity", pick.getClass().getSimpleName());
        // An 8x8 PNG written to the cache dir stands as the picked image; a distinct name per
        // index keeps files from overwriting each other.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + before + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Built like the request the picker started; Robolectric's receiveResult looks up the
        // request code of the started intent that matches it, so this must match for the result to
        // arrive.
        Intent system = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        shadowOf(pick).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        host.settle();
        // After settling, the list holds one more entry, and the backend has given it a PICGUID.
        assertEquals(before + 1, list.size());
        assertTrue(list.get(before).getPICGUID() != null);
    }

    private Activity openDocuments() {
        // Launches the main shell and taps its 电子证件 tile, returning the screen that opens.
        host.launch();
        return host.tap("电子证件");
    }

    // ---- birth registration ----

    @Test
    public void birthRegistrationIsSubmittedAndComesBackAsApplication() throws Exception {
        signInBound();
        openDocuments();
        host.tapId(R.id.electronic_add);
        // The add button offers a choice of document types; 生育登记 opens the registration form.
        assertEquals("BirthRegistSpecific", host.tap("生育登记").getClass().getSimpleName());
        // 申请信息
        type(R.id.et_one_name, "王芳");
        type(R.id.et_one_phone, "13900000001");
        pick(R.id.tv_one_accept, "女方户籍地");
        pick(R.id.tv_one_order, "1");
        pick(R.id.tv_two_pregnant_type, "出生补办");
        // 女方 and 男方: code tables through 700011, places through 700010
        type(R.id.et_two_name, "王芳");
        today(R.id.tv_two_birth);
        pick(R.id.tv_two_iden_type, "身份证");
        type(R.id.et_two_idcard, "341802199203150022");
        pick(R.id.tv_two_marriage, "初婚");
        pick(R.id.tv_two_nation, "汉族");
        pick(R.id.tv_two_degree_educ, "大学本科");
        pick(R.id.tv_two_only_child, "否");
        type(R.id.et_two_work_unit, "宣城市第一中学");
        type(R.id.et_two_phone, "13900000001");
        pick(R.id.tv_two_nationality, "中国");
        address(R.id.tv_two_household, "安徽省", "宣城市", "宣州区", "澄江街道");
        address(R.id.tv_two_live, "安徽省", "宣城市", "宣州区", "鳌峰街道");
        type(R.id.et_three_name, "李强");
        today(R.id.tv_three_birth);
        pick(R.id.tv_three_iden_type, "身份证");
        type(R.id.et_three_idcard, "341802199007080012");
        pick(R.id.tv_three_marriage, "初婚");
        pick(R.id.tv_three_nation, "回族");
        pick(R.id.tv_three_degree_educ, "研究生");
        pick(R.id.tv_three_only_child, "是");
        type(R.id.et_three_work_unit, "宣城供电公司");
        type(R.id.et_three_phone, "13900000002");
        pick(R.id.tv_three_nationality, "中国");
        address(R.id.tv_three_household, "安徽省", "阜阳市", "界首市", "东城街道");
        address(R.id.tv_three_live, "安徽省", "宣城市", "宣州区", "鳌峰街道");
        // 婚姻信息
        type(R.id.et_four_marry_num, "J341802-2019-001");
        type(R.id.et_four_marry_organ, "宣州区民政局");
        today(R.id.tv_four_marry_time);
        // Saving the filled form moves on to the children's page.
        assertEquals("ChildRegistSpecific", host.tapId(R.id.btn_birth_save).getClass().getSimpleName());
        // 子女信息: one child to register late (出生补办, 孩次 1)
        type(R.id.et_child_name, "李小宝");
        pick(R.id.tv_child_sex, "男");
        today(R.id.tv_child_birth);
        pick(R.id.tv_child_number, "1");
        pick(R.id.tv_child_bloodtype, "亲生子女");
        // Saving the child moves on to the materials screen, which holds one fragment for each
        // group of papers.
        FragmentActivity photos = (FragmentActivity) host.tapId(R.id.btn_child_save);
        assertEquals("PhotoPrintSpecific", photos.getClass().getSimpleName());
        // back on the children's page a code table still opens there (700011), and saving comes back here
        host.tapId(R.id.back_home);
        pick(R.id.tv_child_bloodtype, "亲生子女");
        photos = (FragmentActivity) host.tapId(R.id.btn_child_save);
        assertEquals("PhotoPrintSpecific", photos.getClass().getSimpleName());
        // 材料: two and two of each side's papers, one of the marriage certificate
        for (Fragment f : photos.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoPrintOne) {
                PhotoPrintOne man = (PhotoPrintOne) f;
                for (int i = 0; i < 2; i++) {
                    upload((RecyclerView) man.getView().findViewById(R.id.gridview), man.selectMediaOne);
                    upload((RecyclerView) man.getView().findViewById(R.id.sfz_gridView), man.selectMediaTwo);
                }
            } else if (f instanceof PhotoPrintTwo) {
                PhotoPrintTwo woman = (PhotoPrintTwo) f;
                for (int i = 0; i < 2; i++) {
                    upload((RecyclerView) woman.getView().findViewById(R.id.hkb_gridView), woman.selectMediaOne);
                    upload((RecyclerView) woman.getView().findViewById(R.id.sfz_recycleView), woman.selectMediaTwo);
                }
            } else if (f instanceof PhotoPrintThree) {
                PhotoPrintThree marriage = (PhotoPrintThree) f;
                upload((RecyclerView) marriage.getView().findViewById(R.id.jhz_recycleView), marriage.selectMediaOne);
            }
        }
        // Each upload stores one regphotos row, so nine rows are expected.
        assertEquals(9, host.backend.store.table("regphotos").size());
        host.tap("提交");
        // Submitting asks for confirmation; 确定 sends the registration and returns to the documents
        // list.
        Activity back = host.tap("确定");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // the backend holds the registration with its child and papers
        List<JsonObject> regs = host.backend.store.where("registrations", "UserID", userId());
        // Exactly one registration for this user, holding the husband's name, the marriage
        // certificate number, the child and all nine papers.
        assertEquals(1, regs.size());
        JsonObject reg = regs.get(0);
        assertEquals("李强", Store.text(reg, "ZFXM"));
        assertEquals("341802001", Store.text(reg, "YFHJDDM"));
        assertEquals("J341802-2019-001", Store.text(reg, "JHZBH"));
        assertEquals("李小宝", Store.text(reg.getAsJsonArray("znxx").get(0).getAsJsonObject(), "XM"));
        assertEquals(9, reg.getAsJsonArray("clxx").size());
        // ... and lists it as an application waiting at the office of the wife's household place
        assertEquals("ElectronicDocuments", back.getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("生育登记服务卡"));
        assertTrue(host.texts().toString(), host.texts().contains("澄江街道计划生育服务站"));
        // the application opens as a page-flip card computed from it (700017)
        Activity card = host.tap("生育登记服务卡");
        assertEquals("PageFileActivity", card.getClass().getSimpleName());
        // The card screen receives its data as a JSON string in the "json" extra, built from the
        // registration.
        String json = card.getIntent().getStringExtra("json");
        assertTrue(json, json.contains("\"nfxm\":\"王芳\"") && json.contains("\"yfxm\":\"李强\"") && json.contains("回族"));
        // the office turns it down: the application then opens on the office's reason
        reg.addProperty("zjzt", "9");
        reg.addProperty("sbly", "请补充户口簿首页");
        // Opens the documents list again so it fetches the edited status and reason.
        openDocuments();
        host.tap("生育登记服务卡");
        assertTrue(host.texts().toString(), host.texts().contains("请补充户口簿首页"));
    }

    // ---- electronic documents ----

    @Test
    public void issuedBirthCertificateIsListedAndViewed() {
        signInBound();
        JsonObject cert = issue("8", "1");
        // Names and dates that the certificate screen shows.
        cert.addProperty("Name", "李小宝");
        cert.addProperty("MotherName", "王芳");
        cert.addProperty("FatherName", "李强");
        cert.addProperty("BirthDayStr", "2026-05-01 08:30:00");
        cert.addProperty("IssuedDateStr", "2026-05-06 10:00:00");
        openDocuments();
        // 我的证件 switches to the issued documents, where the certificate appears as 出生医学证明.
        host.tap("我的证件");
        Activity shown = host.tap("出生医学证明");
        assertEquals("BirthCertificate", shown.getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("李小宝"));
        assertTrue(host.texts().toString(), host.texts().contains("王芳"));
    }

    @Test
    public void birthCertificateShowsABirthAtNoonAsHour12() {
        signInBound();
        JsonObject cert = issue("8", "1");
        // A birth at 12:30 must show the hour field as "12".
        cert.addProperty("BirthDayStr", "2026-05-01 12:30:00");
        cert.addProperty("IssuedDateStr", "2026-05-06 10:00:00");
        openDocuments();
        host.tap("我的证件");
        host.tap("出生医学证明");
        assertEquals("12", ((TextView) host.current().findViewById(R.id.tv_hours)).getText().toString());
    }

    @Test
    public void myDocumentsShowAfterTheApplicationsTabWasTapped() {
        signInBound();
        issue("8", "1");
        openDocuments();
        // Switches to the applications tab and back before checking the issued certificate is
        // still listed.
        host.tapId(R.id.tv_rangking);
        host.tapId(R.id.tv_samecity);
        assertTrue(host.texts().toString(), host.texts().contains("出生医学证明"));
    }

    @Test
    public void documentsNeedABoundIdentity() {
        // Signed in without signInBound, so the bound flag is missing.
        host.signIn("13900000002", "2");
        host.launch();
        host.tap("电子证件");
        assertTrue(host.texts().toString(), host.texts().contains("请绑定身份信息再进行查看"));
        // Every backend log line is checked: no request with service ID 700015 may go out for an
        // unbound user.
        for (String line : host.backend.log()) {
            assertFalse(line, line.contains("ServiceID 700015"));
        }
    }

    @Test
    public void rejectedApplicationIsDeleted() {
        signInBound();
        // Seeded as a document, then moved into registrations so it lists as an application with
        // the rejected status.
        JsonObject rejected = issue("2", "9");
        host.backend.store.table("documents").remove(rejected);
        host.backend.store.add("registrations", rejected);
        openDocuments();
        // The delete button asks for confirmation; 删除 removes the card from the screen and the row
        // from the store.
        host.tapId(R.id.delete);
        host.tap("删除");
        assertNull(host.find("生育登记服务卡"));
        assertTrue(host.backend.store.where("registrations", "UserID", userId()).isEmpty());
    }

    // ---- nearby institutions ----

    @Test
    public void nearbyInstitutionsShowsWhereTheUserIs() {
        signInBound();
        // The expected 当前位置 line is these four values joined in order.
        RuntimeEnvironment.getApplication().getSharedPreferences("standin_location", Context.MODE_PRIVATE).edit()
                .putString("province", "安徽省").putString("city", "宣城市").putString("district", "宣州区")
                .putString("street", "梅园路").commit();
        Activity home = host.launch();
        // 更多 opens the tile editor, where 附近机构 is added.
        host.tap("更多");
        host.tap("附近机构");
        // the edit screen's result comes back to the main shell, which rebuilds its tiles
        assertEquals(home, host.tap("完成"));
        // The rebuilt home now carries the 附近机构 tile, which opens the map screen.
        assertEquals("MapActivity", host.tap("附近机构").getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("当前位置：安徽省宣城市宣州区梅园路"));
    }

    // ---- share ----

    @Test
    public void shareShowsTheDownloadCode() {
        signInBound();
        host.launch();
        host.tab("我的");
        // 扫码下载 in the 我的 tab opens the share screen, and its QR entry opens the code screen.
        assertEquals("ShareAppActivity", host.tap("扫码下载").getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("生育全程服务"));
        assertEquals("ShareAppqrCode", host.tap("安卓下载二维码").getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("扫描二维码"));
    }

    // ---- feedback, about, disclaimer ----

    @Test
    public void feedbackAboutAndDisclaimerOpenFromMy() {
        signInBound();
        host.launch();
        host.tab("我的");
        assertEquals("SuggestionActivity", host.tap("意见反馈").getClass().getSimpleName());
        // 返回 closes the feedback screen, so the next tap is made back on the 我的 tab.
        host.tap("返回");
        assertEquals("AboutActivity", host.tap("关于").getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("关于我们"));
        assertEquals("DisclaimerActivity", host.tap("免责声明").getClass().getSimpleName());
    }

    // ---- push ----

    private Activity pushOpened(String extras) {
        // Builds the notification-opened broadcast the push library sends for the app's package,
        // with a fixed title and the given JSON as extras.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory("com.gw.xcheng").setPackage("com.gw.xcheng")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "下线通知")
                .putExtra("cn.jpush.android.EXTRA", extras);
        // Delivered as a broadcast; settling lets the receiver run and any screen it starts come
        // up.
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        return host.settle();
    }

    @Test
    public void forcedLogoutNotificationSignsOutOnlyItsUser() {
        // Signed in and on the home shell before any push arrives.
        signInBound();
        host.launch();
        // a custom message without a content type is left alone
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .addCategory("com.gw.xcheng").setPackage("com.gw.xcheng").putExtra("cn.jpush.android.MSG_ID", "1")
                .putExtra("cn.jpush.android.MESSAGE", "{\"Msg\":\"下线通知\"}"));
        assertEquals("TabLifeServiceActivity", host.settle().getClass().getSimpleName());
        // a notification for another user of the device is left alone
        Activity now = pushOpened("{\"UserID\":\"someone-else\",\"MsgKind\":0}");
        // UserID decides the target: a notification for another user leaves both the screen and
        // the login flag unchanged.
        assertEquals("TabLifeServiceActivity", now.getClass().getSimpleName());
        assertTrue(prefs().getBoolean("login_sussful_", false));
        // the forced logout for this user signs out and goes to region selection
        now = pushOpened("{\"UserID\":\"" + userId() + "\",\"MsgKind\":0}");
        assertEquals("CitySelectDetailInf", now.getClass().getSimpleName());
        assertFalse(prefs().getBoolean("login_sussful_", true));
        assertTrue(host.texts().toString(), host.texts().contains("安徽省"));
    }
}
