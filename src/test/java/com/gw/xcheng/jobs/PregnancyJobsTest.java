/*
 * Walks the pre-pregnancy, check-result, record and pregnancy screens in Robolectric, with a new
 * AppHost for each test. signIn also marks the user's ID card as bound, both on the record the
 * backend holds and in the app's prefs. stageHome then opens the shell for stage 1 or stage 2.
 * From there the tests seed checks, parent info or pregnancy info straight into the store, work
 * the screens by taps and typing, and check toasts, screen names and the rows left behind. The
 * user object is the record the backend serves, so later replies see any change made to it, such
 * as a new UserState. Helpers find views depth first, read texts and toasts, and fill calendar
 * days, weight records and dialogs.
 */
package com.gw.xcheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.Store;

import com.google.gson.JsonObject;
import com.gw.xcheng.AppHost;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.CalendarAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** Pre-pregnancy, check results, pregnancy records, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyJobsTest {
    private AppHost host;
    /**
     * Set by signIn. It stays null in a test that never signs in.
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

    /** A signed-in user who has bound her ID card before (the server holds it, the app keeps bing_ok). */
    private void signIn(String userState) {
        user = host.signIn("13800000001", userState);
        // The card number goes onto the held record, so the server side already counts the card as
        // bound.
        user.addProperty("IDCardNo", "341802199001010028");
        // bing_ok is committed before launch so the app treats the card as bound from its first
        // screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("save_file_name", Context.MODE_PRIVATE).edit()
                .putBoolean("bing_ok", true)
                .commit();
    }

    /** From the main shell: 母子健康 -> the stage's shell. */
    private void stageHome(String userState) {
        signIn(userState);
        host.launch();
        host.tap("母子健康");
        // Stage "1" opens the pre-pregnancy shell through progestation. Any other stage goes
        // through pregnancy_labor.
        host.tapId("1".equals(userState) ? R.id.progestation : R.id.pregnancy_labor);
    }

    private void type(int id, String text) {
        ((EditText) host.current().findViewById(id)).setText(text);
    }

    /** Types as the user does: the field has the focus. */
    private void typeFocused(int id, String text) {
        // Focus comes before the text so code that reacts to the focused field runs as it would on
        // a device. The BMI test reads the computed fields straight after, without settling.
        host.current().findViewById(id).requestFocus();
        type(id, text);
    }

    /** Types into the edit field of the dialog on top and confirms it. */
    private void typeInDialog(String text) {
        // The newest dialog is used. If it holds no EditText, find returns null and setText throws
        // NullPointerException.
        Dialog d = ShadowDialog.getLatestDialog();
        find(d.getWindow().getDecorView(), EditText.class).setText(text);
        // The dialog's confirm button reads 确  定 with two spaces.
        host.tap("确  定");
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        // Searches depth first, the view itself before its children and children in order, and
        // returns the first match. If nothing matches it returns null.
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private String screen() {
        // The simple class name of the top activity, compared in the tests with names such as
        // "MotherPage".
        return host.current().getClass().getSimpleName();
    }

    private String text(int id) {
        // String.valueOf turns a null text into "null" instead of throwing.
        return String.valueOf(((TextView) host.current().findViewById(id)).getText());
    }

    private String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private List<JsonObject> held(String table) {
        // The whole table for every user. Tests that expect one row rely on being the only one
        // writing to it.
        return host.backend.store.table(table);
    }

    /** A check result as the hospital enters it, with its items. */
    private JsonObject enterCheck(String userId, String kind, String date, String hospital, String item, String value) {
        Store s = host.backend.store;
        JsonObject c = new JsonObject();
        // Each check gets a new id, and its item points back to it through CheckMainId.
        c.addProperty("CheckMainId", s.newId());
        c.addProperty("UserID", userId);
        c.addProperty("CheckKindCode", kind);
        c.addProperty("CheckDate", date);
        c.addProperty("CheckHospName", hospital);
        // The hospital id comes from the name's length: an 8-character name gives "H8" and a
        // 7-character one gives "H7".
        c.addProperty("CheckHospId", "H" + hospital.length());
        c.addProperty("DoctorName", "李医生");
        c.addProperty("DoctorID", "D1");
        s.add("checks", c);
        JsonObject i = new JsonObject();
        i.addProperty("CheckDetailID", s.newId());
        i.addProperty("CheckMainId", c.get("CheckMainId").getAsString());
        i.addProperty("ItemName", item);
        i.addProperty("ItemNameAs", item);
        i.addProperty("ItemVaue", value);
        // Every item made here gets a category. The no-category test adds its items by hand
        // instead.
        i.addProperty("CheckCategoryName", "一般检查");
        s.add("checkItems", i);
        return c;
    }

    @Test
    public void editPrePregnancyInfo() {
        stageHome("1");
        // The empty-state prompt on the stage home opens the pre-pregnancy edit screen.
        host.tap("还没有填写备孕信息，点击填写");
        assertEquals("AlterPreparing", screen());
        host.tapId(R.id.fl_last_menstruation);
        // Confirming the date dialog as it stands sets the last period to today, as the stored
        // LastMenstrual shows later.
        host.tap("确  定");
        host.tapId(R.id.fl_menstruation_cycle);
        // Cycle length and period days are saved at their picker presets. Later the test checks
        // only that a cycle was stored.
        host.tap("保存");
        host.tapId(R.id.fl_menstruation_day);
        host.tap("保存");
        host.tapId(R.id.next_);
        assertEquals("设置成功", toast());
        // the stage home reloads its header with her chances
        assertEquals("FragmentTabAtivity", screen());
        assertNotNull(host.find("今日怀孕几率"));
        // The record is looked up by the user's McPersonID, which the store keeps under the field
        // MCPersonID.
        JsonObject rec = host.backend.store.find("prePregnancy", "MCPersonID", user.get("McPersonID").getAsString());
        assertNotNull(rec);
        assertEquals(LocalDate.now().toString(), Store.text(rec, "LastMenstrual"));
        assertFalse(Store.text(rec, "MenstrualCycle").isEmpty());
    }

    @Test
    public void prePregnancySaveByAPregnantUserNeedsConfirmAndChangesStage() {
        stageHome("1");
        host.tap("还没有填写备孕信息，点击填写");
        host.tapId(R.id.fl_last_menstruation);
        host.tap("确  定");
        host.tapId(R.id.fl_menstruation_cycle);
        host.tap("保存");
        host.tapId(R.id.fl_menstruation_day);
        host.tap("保存");
        // UserState changes after the pickers but before the save, so only the save step meets the
        // pregnant stage.
        user.addProperty("UserState", "2"); // meanwhile the server holds her as pregnant
        host.tapId(R.id.next_);
        assertTrue(host.texts().toString(), host.texts().contains("您还处于孕产期，是否修改状态?"));
        // While the question is on screen nothing has been stored. Only 确定 writes the record.
        assertTrue(held("prePregnancy").isEmpty());
        host.tap("确定");
        assertEquals(1, held("prePregnancy").size());
        // After confirming, the same user record holds UserState "1" again.
        assertEquals("1", Store.text(user, "UserState"));
    }

    @Test
    public void checkResultsListOnlyHerChecksOfTheKind() {
        stageHome("1");
        String me = user.get("UserID").getAsString();
        // Two checks of hers, kind "1" and kind "2", and one kind "1" check of another user. Only
        // her kind "1" check may appear on this list.
        enterCheck(me, "1", "2026-03-01", "宣城市妇幼保健院", "血红蛋白", "125g/L");
        enterCheck(me, "2", "2026-04-01", "宣城市人民医院", "空腹血糖", "5.1");
        enterCheck("someone-else", "1", "2026-05-01", "他人医院", "血型", "A");
        host.tapId(R.id.ll_aftermarry_check);
        assertEquals("BeforemarryCheck", screen());
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("宣城市妇幼保健院"));
        assertFalse(texts.toString(), texts.contains("宣城市人民医院"));
        assertFalse(texts.toString(), texts.contains("他人医院"));
        host.tap("宣城市妇幼保健院");
        assertEquals("BeforeMarryDetail", screen());
        // The detail page must show the item name and its value for the tapped check.
        assertTrue(host.texts().toString(), host.texts().contains("血红蛋白"));
        assertTrue(host.texts().toString(), host.texts().contains("125g/L"));
    }

    /** Items entered without a category are all listed (grouped under 数据信息), none replacing another. */
    @Test
    public void checkItemsWithoutACategoryAllShow() {
        stageHome("1");
        JsonObject check = enterCheck(user.get("UserID").getAsString(), "1", "2026-03-01", "宣城市妇幼保健院", "血红蛋白", "125g/L");
        // Two more items for the same check, with no CheckCategoryName.
        for (String[] item : new String[][] {{"身高", "160cm"}, {"体重", "52kg"}}) {
            JsonObject i = new JsonObject();
            i.addProperty("CheckDetailID", host.backend.store.newId());
            i.addProperty("CheckMainId", check.get("CheckMainId").getAsString());
            i.addProperty("ItemName", item[0]);
            i.addProperty("ItemNameAs", item[0]);
            i.addProperty("ItemVaue", item[1]);
            host.backend.store.add("checkItems", i);
        }
        host.tapId(R.id.ll_aftermarry_check);
        host.tap("宣城市妇幼保健院");
        assertEquals("BeforeMarryDetail", screen());
        List<String> texts = host.texts();
        // All three items must show, so items that share a missing category are not collapsed into
        // one.
        assertTrue(texts.toString(), texts.contains("血红蛋白") && texts.contains("160cm") && texts.contains("52kg"));
    }

    @Test
    public void rateACheckOnce() {
        stageHome("1");
        JsonObject check = enterCheck(user.get("UserID").getAsString(), "1", "2026-03-01", "宣城市妇幼保健院", "血红蛋白", "125g/L");
        // A second check of hers, of kind "2", which must never be offered on the kind "1" rating
        // list.
        enterCheck(user.get("UserID").getAsString(), "2", "2026-04-01", "宣城市人民医院", "空腹血糖", "5.1");
        host.tapId(R.id.ll_aftermarry_check);
        host.tapId(R.id.tv_evaluate);
        assertEquals("CheckEvalute", screen());
        host.tap("宣城市妇幼保健院");
        assertEquals("ToDocEvalute", screen());
        ((TextView) host.current().findViewById(R.id.tv_add_content)).setText("服务很好");
        host.tapId(R.id.tv_issue);
        assertEquals("评价成功", toast());
        JsonObject rated = host.backend.store.find("evaluations", "CheckMainId", check.get("CheckMainId").getAsString());
        assertNotNull(rated);
        assertEquals("服务很好", Store.text(rated, "Description"));
        // back on the 婚前 list, reloaded in onRestart (140002 with the kind): the rated check is no
        // longer offered, and the 孕优 check stays off it
        assertEquals("CheckEvalute", screen());
        assertNull(host.find("宣城市妇幼保健院"));
        assertNull(host.find("宣城市人民医院"));
    }

    @Test
    public void ratingTextIsStoredAsTyped() {
        stageHome("1");
        JsonObject check = enterCheck(user.get("UserID").getAsString(), "1", "2026-03-01", "宣城市妇幼保健院", "血红蛋白", "125g/L");
        host.tapId(R.id.ll_aftermarry_check);
        host.tapId(R.id.tv_evaluate);
        host.tap("宣城市妇幼保健院");
        ((TextView) host.current().findViewById(R.id.tv_add_content)).setText("医生说'两周后复查'");
        host.tapId(R.id.tv_issue);
        assertEquals("评价成功", toast());
        JsonObject rated = host.backend.store.find("evaluations", "CheckMainId", check.get("CheckMainId").getAsString());
        assertEquals("医生说'两周后复查'", Store.text(rated, "Description"));
    }

    @Test
    public void coupleRecordIsSavedAndLoaded() {
        stageHome("1");
        host.tapId(R.id.ll_record);
        host.tapId(R.id.ll_prepare_pregnancy_record);
        assertEquals("PreparePregnantParentRecord", screen());
        type(R.id.et_mam_age, "26");
        type(R.id.et_mam_height, "160");
        type(R.id.et_mam_kg, "52");
        type(R.id.et_dad_age, "28");
        type(R.id.et_dad_height, "175");
        type(R.id.et_dad_kg, "70");
        ((RadioButton) host.current().findViewById(R.id.mam_pradioButton_ok)).setChecked(true);
        ((RadioButton) host.current().findViewById(R.id.dad_radioButton_no)).setChecked(true);
        type(R.id.et_dad_no, "高血压");
        host.tapId(R.id.btn_submit);
        JsonObject rec = host.backend.store.find("coupleRecords", "MCPersonID", user.get("McPersonID").getAsString());
        assertNotNull(rec);
        assertEquals("160", Store.text(rec, "Height"));
        // With the father's disease typed, the stored record holds MPreCR "疾病" and the disease
        // name.
        assertEquals("疾病", Store.text(rec, "MPreCR"));
        assertEquals("高血压", Store.text(rec, "MDiseaseName"));
        // Closing the record screen and opening it again reloads from the backend, so the father's
        // height 175 must come back.
        host.current().finish();
        host.settle();
        host.tapId(R.id.ll_prepare_pregnancy_record);
        assertEquals("175", ((EditText) host.current().findViewById(R.id.et_dad_height)).getText().toString());
    }

    @Test
    public void basicInformationSaveKeepsTheRegionTheServerHolds() {
        stageHome("1");
        JsonObject info = new JsonObject();
        info.addProperty("UserID", user.get("UserID").getAsString());
        info.addProperty("MotherRegion", "341802");
        info.addProperty("MotherRegionName", "安徽省宣城市宣州区");
        // The parent info row exists before the screen opens, so the screen loads the region from
        // it.
        host.backend.store.add("parentInfo", info);
        host.tapId(R.id.ll_record);
        host.tapId(R.id.ll_basic_information);
        assertEquals("BasicInformationActivity", screen());
        assertEquals("安徽省宣城市宣州区", text(R.id.et_mam_registered_residence));
        type(R.id.et_mam_work_unit, "县医院");
        host.tapId(R.id.btn_mam_save);
        assertEquals("保存成功", toast());
        // info is the row the store holds, so after the save it carries the new work unit and the
        // unchanged region code.
        assertEquals("县医院", Store.text(info, "MotherWorkUnit"));
        assertEquals("341802", Store.text(info, "MotherRegion"));
    }

    @Test
    public void bodyMassIndexForEveryHeightAndWeight() {
        stageHome("1");
        host.tapId(R.id.ll_record);
        host.tapId(R.id.ll_prepare_pregnancy_record);
        // 61.3 kg at 1.60 m is 23.9, between the normal and overweight bands as they were written
        typeFocused(R.id.et_mam_height, "160");
        typeFocused(R.id.et_mam_kg, "61.3");
        assertEquals("正常", text(R.id.et_mam_body));
        // a height of 200 cm is 2.00 m
        typeFocused(R.id.et_mam_kg, "80");
        typeFocused(R.id.et_mam_height, "200");
        assertEquals("20.00", text(R.id.et_mam_bmi));
        assertEquals("正常", text(R.id.et_mam_body));
    }

    /** On the calendar: taps the first day of the shown month, types a temperature and saves. */
    private void saveFirstDay(String temperature) {
        // The calendar's GridView is the first one found under the top window.
        GridView grid = find(host.current().getWindow().getDecorView(), GridView.class);
        // The cell seven places before the adapter's start position is taken, and the stored date
        // shows it holds the first day of the shown month.
        int first = ((CalendarAdapter) grid.getAdapter()).getStartPositon() - 7;
        // The cell view is passed together with its position, used as both position and id.
        grid.performItemClick(grid.getChildAt(first), first, first);
        type(R.id.tv_temperature, temperature);
        host.tapId(R.id.btn_save);
    }

    @Test
    public void bodyTemperatureOneRecordPerDayInRange() {
        stageHome("1");
        host.tapId(R.id.ll_record);
        host.tapId(R.id.ll_animal_heat);
        assertEquals("CalendarActivity", screen());
        saveFirstDay("36.5");
        assertEquals(1, held("bodyTemperatures").size());
        assertEquals(LocalDate.now().withDayOfMonth(1).toString(), Store.text(held("bodyTemperatures").get(0), "Data"));
        // A second save on the same day replaces the value. The table still holds one row, now
        // 36.8.
        saveFirstDay("36.8");
        assertEquals(1, held("bodyTemperatures").size());
        assertEquals("36.8", Store.text(held("bodyTemperatures").get(0), "Temperature"));
        // A temperature of 48 is refused, and the stored value stays 36.8.
        saveFirstDay("48");
        assertEquals("36.8", Store.text(held("bodyTemperatures").get(0), "Temperature"));
    }

    @Test
    public void aDayOfNextYearIsNotSaved() {
        stageHome("1");
        host.tapId(R.id.ll_record);
        host.tapId(R.id.ll_animal_heat);
        // Twelve taps on nextMonth reach the same month a year ahead. Its first day is after
        // today.
        for (int i = 0; i < 12; i++) {
            host.tapId(R.id.nextMonth);
        }
        saveFirstDay("36.5");
        assertEquals("请选择在今天之前的日期", toast());
        assertEquals(0, held("bodyTemperatures").size());
    }

    @Test
    public void pregnancyInfoGivesTheDueDate() {
        stageHome("2");
        host.tap("还没有填写孕期信息，点击填写");
        assertEquals("AlterPregnancy", screen());
        host.tapId(R.id.fl_last_menstruation);
        // Confirming the date dialog as it stands makes today the last period.
        host.tap("确  定");
        host.tapId(R.id.save);
        assertEquals("设置成功", toast());
        // A last period of today puts her at week 0, day 0.
        assertNotNull(host.find("孕0周0天")); // the stage home's reloaded header
        JsonObject rec = host.backend.store.find("pregnancyInfo", "UserID", user.get("UserID").getAsString());
        assertEquals(LocalDate.now().toString(), Store.text(rec, "LastMenstrual"));
        // The due date is stored as the last period plus 280 days.
        assertEquals(LocalDate.now().plusDays(280).toString(), Store.text(rec, "PregnancyDay"));
    }

    private void motherPage() {
        stageHome("2");
        host.tapId(R.id.mysele_note);
        assertEquals("MotherPage", screen());
    }

    @Test
    public void weightRecordAddListEdit() {
        motherPage();
        host.tapId(R.id.self_three);
        // Week 12, weight 55.5 and a gain of 2.5, with the date dialog confirmed at today.
        addWeight("12", "55.5", "2.5");
        assertEquals("WeightSelfTest", screen()); // reloaded with the new record
        // Tapping the row by its weight text opens that record's detail screen.
        host.tap("55.5");
        assertEquals("DetailAddWeight", screen());
        type(R.id.self_weight, "56");
        host.tapId(R.id.btn_save);
        assertEquals("修改成功", toast());
        // The edit changes the existing row in place: the table's first row now reads 56.
        assertEquals("56", Store.text(held("weights").get(0), "PregnancyWeight"));
        // a second record, then a long press on the first one deletes it
        addWeight("13", "57.5", "4.5");
        // A long press on the 56 row and 确定 delete the first record. Only the 57.5 row must
        // remain.
        host.longPress("56");
        host.tap("确定");
        assertEquals(1, held("weights").size());
        assertEquals("57.5", Store.text(held("weights").get(0), "PregnancyWeight"));
        assertNull(host.find("56"));
    }

    @Test
    public void tappingBelowTheLastWeightKeepsTheList() {
        motherPage();
        host.tapId(R.id.self_three);
        addWeight("12", "55.5", "2.5");
        ListView list = host.current().findViewById(R.id.self_test_list);
        // getCount includes the footer, so count − 1 is the footer's position.
        int footer = list.getCount() - 1;
        list.performItemClick(list.getChildAt(footer), footer, footer);
        host.settle();
        // A click on the footer must leave the weight list open instead of opening a detail
        // screen.
        assertEquals("WeightSelfTest", screen());
    }

    /** 添加记录 on the weight list: today's date, the week, the weight and its gain. */
    private void addWeight(String week, String weight, String gain) {
        host.tap("添加记录");
        assertEquals("AddWeight", screen());
        host.tapId(R.id.pregnancy_data);
        // The date dialog is confirmed with its preset date, today.
        host.tap("确  定");
        type(R.id.pregnancy_week, week);
        type(R.id.pregnancy_weight, weight);
        type(R.id.pregnancy_grow_weight, gain);
        host.tapId(R.id.weight_save);
    }

    @Test
    public void fetalMovementAddAndDetail() {
        motherPage();
        host.tapId(R.id.self_four);
        host.tap("添加记录");
        assertEquals("FetalMonmentAdd", screen());
        // Both date dialogs are confirmed with their presets before week and count are typed.
        host.tapId(R.id.tv_select_date);
        host.tap("确  定");
        host.tapId(R.id.tv_select_count_date);
        host.tap("确  定");
        type(R.id.et_week, "30");
        type(R.id.et_count, "12");
        host.tapId(R.id.weight_save);
        assertEquals("保存成功", toast());
        assertEquals("12", Store.text(held("fetalMovements").get(0), "FetalMovementCount"));
        // The saved movement carries the signed-in user's PregnancyBookID.
        assertEquals(Store.text(user, "PregnancyBookID"), Store.text(held("fetalMovements").get(0), "PregnancyBookID"));
    }

    @Test
    public void sweetMomentsSavedAndShownAgain() {
        motherPage();
        host.tapId(R.id.self_one);
        host.tapId(R.id.tv_sweet_data);
        host.tap("确  定");
        host.tapId(R.id.tv_sweet_think);
        // The thoughts are typed into the dialog that tv_sweet_think opens, and then confirmed.
        typeInDialog("知道怀孕的那一刻很激动");
        host.tapId(R.id.tv_save);
        assertEquals("知道怀孕的那一刻很激动", Store.text(held("sweetMoments").get(0), "FirstMotherDesc"));
        // Closing and reopening the page must load the saved text back from the backend.
        host.current().finish();
        host.settle();
        host.tapId(R.id.self_one);
        assertTrue(host.texts().toString(), host.texts().contains("知道怀孕的那一刻很激动"));
    }

    @Test
    public void toBeMotherStatus() {
        motherPage();
        host.tapId(R.id.self_two);
        assertEquals("ToBeMotherStatus", screen());
        type(R.id.et_mam_job, "教师");
        type(R.id.et_plan_hospital, "宣城市妇幼保健院");
        host.tapId(R.id.btn_save);
        // The first stored status row must hold the typed job and planned hospital.
        JsonObject rec = held("motherStatus").get(0);
        assertEquals("教师", Store.text(rec, "WomenJob"));
        assertEquals("宣城市妇幼保健院", Store.text(rec, "PlanDeliveryHosp"));
    }

    @Test
    public void selfReviewRecordFromTemplate() {
        motherPage();
        host.tapId(R.id.self_five);
        assertEquals("OneThreeList", screen());
        host.tap("添加记录");
        assertEquals("OneThreeNote", screen());
        assertTrue(host.texts().toString(), host.texts().contains("体重(kg)"));
        // The row is found by its label. Its value field is a sibling under the same parent.
        View weightRow = host.find("体重(kg)");
        ((EditText) ((View) weightRow.getParent()).findViewById(R.id.itemvalue)).setText("55");
        host.tap("保存");
        assertEquals("提交成功", toast());
        JsonObject rec = held("selfChecks").get(0);
        // The record is stored under category code "1000".
        assertEquals("1000", Store.text(rec, "CheckCategoryCode"));
        assertEquals("OneThreeList", screen());
        // The list shows each record under its date, so today's date opens the record just saved.
        host.tap(LocalDate.now().toString());
        assertEquals("OneThreeListDetail", screen());
        assertTrue(host.texts().toString(), host.texts().contains("55"));
    }

    @Test
    public void selfReviewNoteKeepsQuotationMarks() {
        motherPage();
        host.tapId(R.id.self_five);
        host.tap("添加记录");
        View feelingRow = host.find("自我感受");
        ((EditText) ((View) feelingRow.getParent()).findViewById(R.id.itemvalue)).setText("胎动\"很活跃\"");
        host.tap("保存");
        assertEquals("提交成功", toast());
        String items = held("selfChecks").get(0).get("CheckItem").toString();
        // Gson's toString writes the stored item as JSON text, where a quote becomes
        // backslash-quote. Finding that form shows the quotes stayed in the value.
        assertTrue(items, items.contains("胎动\\\"很活跃\\\""));
    }

    @Test
    public void twoDeletionsConfirmedBeforeTheirRepliesRemoveBothRecords() {
        motherPage();
        host.tapId(R.id.self_five);
        // Two records, one for each weight, both dated today.
        for (String weight : new String[] {"55", "56"}) {
            host.tap("添加记录");
            View weightRow = host.find("体重(kg)");
            ((EditText) ((View) weightRow.getParent()).findViewById(R.id.itemvalue)).setText(weight);
            host.tap("保存");
        }
        assertEquals(2, held("selfChecks").size());
        ListView list = host.current().findViewById(R.id.listview);
        // both confirmed before the network answers either
        for (int i = 0; i < 2; i++) {
            // The long-click listener is called directly, and the dialog's positive button is
            // pressed before any settle. Both delete requests are therefore out before either
            // reply arrives.
            list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(i), i, i);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // After both replies, the store and the list must both be empty.
        host.settle();
        assertEquals(0, held("selfChecks").size());
        assertNull(host.find(LocalDate.now().toString()));
    }

    @Test
    public void prenatalScheduleFollowsHerLastPeriod() {
        stageHome("2");
        JsonObject info = new JsonObject();
        info.addProperty("UserID", user.get("UserID").getAsString());
        // Last period 15 weeks ago. The due date is that day plus 280 days.
        info.addProperty("LastMenstrual", LocalDate.now().minusWeeks(15).toString());
        info.addProperty("PregnancyDay", LocalDate.now().minusWeeks(15).plusDays(280).toString());
        host.backend.store.add("pregnancyInfo", info);
        host.tapId(R.id.change_three);
        assertEquals("ProductionTimes", screen());
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("第2次产检"));
        // The date one week ago is 14 weeks after her last period. The schedule must show it
        // alongside 第2次产检.
        assertTrue(texts.toString(), texts.toString().contains(LocalDate.now().minusWeeks(1).toString()));
    }

}
