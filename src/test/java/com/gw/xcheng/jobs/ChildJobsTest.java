/*
 * Robolectric tests that drive the app's child-stage screens through AppHost and then check both
 * what the screens show and the rows in host.backend.store. setUp signs a user in and looks up
 * that user's child row, and tearDown closes the host. Each test moves through the app by tapping
 * visible texts or view ids, with host.settle() returning the activity left in front. The baby row
 * is read again after saves made through the app, so the assertions expect the store to change
 * that same object in place. The helpers at the end reach the child home's list header, dialogs,
 * and fields on the current activity.
 */
package com.gw.xcheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.gw.xcheng.AppHost;
import com.health.gw.healthhandbook.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Store;

/** The child records, through the app's own classes as the program joins them. */
@RunWith(RobolectricTestRunner.class)
public class ChildJobsTest {
    /**
     * Taken once when the class loads, as LocalDate.toString() gives it (ISO year-month-day), so
     * it can be compared with dates the app stores and shows.
     */
    private static final String TODAY = LocalDate.now().toString();
    /**
     * A new host per test; it owns the backend whose store the assertions read.
     */
    private AppHost host;
    /**
     * The signed-in user's child row, found by UserID; later assertions read its fields again to
     * see what the app wrote.
     */
    private JsonObject baby;

    @Before
    public void setUp() throws Exception {
        // Built fresh for each test, so store rows added by one test are not seen by the next.
        host = new AppHost();
        JsonObject user = host.signIn("13900139000", "3");
        // the baby entered at sign-up: a boy, one year old, the user's current one
        baby = host.backend.store.find("children", "UserID", Store.text(user, "UserID"));
    }

    @After
    public void tearDown() {
        // Pairs with setUp: every host made there is closed here.
        host.close();
    }

    /**
     * Adds a second baby and checks that it becomes the current one (its state is "1" and the
     * first baby's is "0"), that the record screens follow the current baby, that picking the
     * first baby flips the states back, and that a photo chosen for it is uploaded and served.
     */
    @Test
    public void addABabyThenSwitchBack() throws Exception {
        childHome();
        assertEquals("小宝", String.valueOf(((TextView) header().findViewById(R.id.childen_name)).getText()));
        host.tapId(R.id.baby_infmation);
        assertEquals("StateChilden", host.tap("添加宝宝").getClass().getSimpleName());
        type(R.id.tv_per_self_name, "大米");
        host.tap("性别");
        host.tap("女");
        host.tap("出生日期");
        LocalDate born = LocalDate.now().minusYears(3);
        // DatePicker months are zero-based, so LocalDate's month is lowered by one: March (3) is
        // passed as 2.
        datePicker().updateDate(born.getYear(), born.getMonthValue() - 1, born.getDayOfMonth());
        host.tap("确  定");
        // the region walk (100016) ends at a region without sub-regions and hands the address back
        assertEquals("BabyInfSelectAdress", host.tap("地址").getClass().getSimpleName());
        host.tap("中国");
        host.tap("安徽省");
        host.tap("宣城市");
        host.tap("宣州区");
        assertEquals("中国 安徽省 宣城市 宣州区", text(R.id.tv_per_adress).trim());
        // 400000 stores the baby as the current one; the child header reloads with it (100036)
        assertEquals("BabyActivity", host.tap("保存").getClass().getSimpleName());
        assertEquals("宝宝添加成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Looked up by name because the new row's ChildID is not known to the test.
        JsonObject other = host.backend.store.find("children", "ChildName", "大米");
        assertEquals("女", Store.text(other, "ChildSex"));
        assertEquals(born.toString(), Store.text(other, "BirthDate"));
        assertEquals("中国 安徽省 宣城市 宣州区", Store.text(other, "ChildAddress"));
        assertEquals("1", Store.text(other, "state"));
        assertEquals("0", Store.text(baby, "state"));
        assertEquals("大米", String.valueOf(((TextView) header().findViewById(R.id.childen_name)).getText()));
        // the records are the current baby's: 出生记录 (400004) and 基本信息 (400001) are 大米's
        tapHeader(R.id.iv_record);
        host.tap("出生记录");
        assertEquals(born.toString(), text(R.id.tv_birth_day));
        host.tap("返回");
        host.tap("基本信息");
        assertEquals("大米", text(R.id.tv_child_name));
        host.tap("保存");
        assertEquals("小宝", Store.text(baby, "ChildName"));
        host.tap("返回");
        host.tap("返回");
        // 400002 lists both babies, the current one first; picking 小宝 switches back (400017)
        host.tapId(R.id.baby_infmation);
        // Index 1 because 大米 is current here and listed first; after switching back, the same
        // check at index 0 shows 小宝 has moved to the top.
        assertEquals(1, host.texts().indexOf("小宝"));
        host.tap("小宝");
        assertEquals("1", Store.text(baby, "state"));
        assertEquals("0", Store.text(other, "state"));
        assertEquals("小宝", String.valueOf(((TextView) header().findViewById(R.id.childen_name)).getText()));
        tapHeader(R.id.iv_record);
        host.tap("出生记录");
        assertEquals(Store.text(baby, "BirthDate"), text(R.id.tv_birth_day));
        host.tap("返回");
        host.tap("返回");
        host.tapId(R.id.baby_infmation);
        assertEquals(0, host.texts().indexOf("小宝"));
        host.tap("小宝");
        // a photo for 小宝: the system's picker hands one back, the crop screen uploads it (400020), its URL serves it
        tapHeader(R.id.childen_head);
        // The storage permission is granted before the gallery choice is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        host.tap("从相册选择");
        // A 40×40 PNG written to the cache dir stands as the image the gallery hands back.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "baby.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Robolectric's receiveResult matches this against the intent the activity started, so the
        // chooser, its inner ACTION_PICK and its title must all be the same for the result to be
        // delivered.
        Intent asked = Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片");
        shadowOf(host.current()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Lets the result be handled and the crop screen come up before its confirm button is
        // tapped.
        host.settle();
        host.tapId(R.id.tv_clip_ok);
        // A real HTTP request to the stored URL: a 200 status and an image ImageIO can decode show
        // the upload kept a readable picture.
        HttpURLConnection served = (HttpURLConnection) new URL(Store.text(baby, "ChildPhotoUrl")).openConnection();
        assertEquals(200, served.getResponseCode());
        assertNotNull(ImageIO.read(served.getInputStream()));
    }

    @Test
    public void growthRecordsAndCurveOrderedByAge() {
        // Inserted out of order (month 5 before month 2), so the order on screen shows the app
        // sorts by age and not by insertion.
        growth(5, "66", "7.5");
        growth(2, "57", "5.4");
        childHome();
        tapHeader(R.id.childen_detail_data);
        // 400021: ordered by age, each with the boys' reference range for that age
        List<String> texts = host.texts();
        // Requires that 0岁2月 is present and comes before 0岁5月, and that 57cm comes before 66cm.
        assertTrue(texts.toString(), texts.indexOf("0岁2月") >= 0 && texts.indexOf("0岁2月") < texts.indexOf("0岁5月")
                && texts.indexOf("57cm") < texts.indexOf("66cm"));
        host.tap("添加记录");
        host.tapId(R.id.tv_baby_age);
        // the picker offers only ages after the last record
        pickAge("0岁", "7月");
        type(R.id.et_baby_height, "68.5");
        type(R.id.et_baby_weight, "8.2");
        host.tap("保存");
        assertEquals("生长记录保存成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        host.tap("曲线图");
        LineChart chart = host.current().findViewById(R.id.chartTall);
        List<LineDataSet> sets = chart.getData().getDataSets();
        // 400019: a point a month (1..12); the measured heights at months 2, 5, 7 ("0岁7月") in that order
        assertEquals(12, sets.get(0).getYVals().size());
        List<Entry> measured = sets.get(1).getYVals();
        assertEquals(3, measured.size());
        // The x index is the month minus one, so month 7 is at index 6; it is the third measured
        // point, after months 2 and 5.
        assertEquals(6, measured.get(2).getXIndex());
        assertEquals(68.5f, measured.get(2).getVal(), 0.01f);
        // At month 2 (index 1) the measured 57 must lie above set 2 and below set 0, so the
        // assertion treats those two sets as the lower and upper bounds.
        assertTrue(sets.get(2).getYVals().get(1).getVal() < 57f && 57f < sets.get(0).getYVals().get(1).getVal());
    }

    @Test
    public void saveBirthRecordNumbersOnly() {
        childRecords();
        host.tap("出生记录");
        // 400004 fills in what the baby record already says
        assertEquals(Store.text(baby, "BirthDate"), text(R.id.tv_birth_day));
        // Non-numeric weight text; the save must be refused with a toast and nothing written.
        type(R.id.et_birth_weight, "三公斤");
        host.tap("保存");
        assertEquals("身长、体重和孕周须填写数字", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // A null lookup shows the refused save stored no birth row for this baby.
        assertEquals(null, host.backend.store.find("births", "ChildID", Store.text(baby, "ChildID")));
        type(R.id.et_birth_weight, "3.4");
        type(R.id.et_birth_height, "50");
        type(R.id.et_birth_gestational_week, "39");
        type(R.id.et_delivering_place, "宣城市人民医院");
        host.tap("保存");
        assertEquals("ChildenActivity", host.current().getClass().getSimpleName());
        JsonObject birth = host.backend.store.find("births", "ChildID", Store.text(baby, "ChildID"));
        assertEquals("3.4", Store.text(birth, "Weight"));
        // Sex is never typed on this screen; 男 comes from the baby's own record.
        assertEquals("男", Store.text(birth, "ChildSex"));
        assertEquals("宣城市人民医院", Store.text(birth, "DeliverInstitution"));
    }

    @Test
    public void editChildBasicInfo() {
        childRecords();
        host.tap("基本信息");
        // 400002: the current baby's record
        assertEquals("小宝", text(R.id.tv_child_name));
        type(R.id.tv_child_name, "李小宝");
        type(R.id.et_parity, "1");
        type(R.id.et_birth_idcard, "R340000123");
        host.tap("保存");
        // Read from the same baby object, which the save is expected to update in place.
        assertEquals("李小宝", Store.text(baby, "ChildName"));
        assertEquals("1", Store.text(baby, "BirthOrder"));
        assertEquals("R340000123", Store.text(baby, "BirthNumber"));
    }

    @Test
    public void saveNamingStory() {
        childRecords();
        host.tap("起名故事");
        // The toast shows when the screen opens and no story exists yet.
        assertEquals("还没有填写起名故事", String.valueOf(ShadowToast.getTextOfLatestToast()));
        type(R.id.et_from_name, "出生那天下了小雨");
        type(R.id.et_from_mam, "愿你健康");
        type(R.id.et_from_dad, "愿你快乐");
        host.tap("保存");
        assertEquals("保存成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        JsonObject story = host.backend.store.find("namestories", "ChildID", Store.text(baby, "ChildID"));
        assertEquals("出生那天下了小雨", Store.text(story, "NameHistory"));
        assertEquals("愿你快乐", Store.text(story, "FatherWord"));
    }

    @Test
    public void recordToothEruption() {
        childRecords();
        host.tap("出牙记录");
        host.tapId(R.id.born_teeth_month);
        // Confirms the month picker at its initial value.
        host.tap("确  定");
        host.tapId(R.id.two_teeth);
        assertEquals("登记出牙月", String.valueOf(ShadowToast.getTextOfLatestToast()));
        JsonObject tooth = host.backend.store.find("teeth", "ChildID", Store.text(baby, "ChildID"));
        // Tapping the two_teeth cell stores ToothID "2".
        assertEquals("2", Store.text(tooth, "ToothID"));
        assertEquals(TODAY, Store.text(tooth, "TeethingDate"));
        // 12 matches the one-year-old baby created at sign-up.
        assertEquals("12", Store.text(tooth, "TeethingMonthAge"));
    }

    @Test
    public void selfCheckRecordsAndCheckupSchedule() {
        childRecords();
        host.tap("0-1岁婴儿期");
        host.tap("新生儿记录");
        // OneThreeNote: the items of template 2000 (300011), saved with 400010
        assertEquals("OneThreeNote", host.tap("添加记录").getClass().getSimpleName());
        ((EditText) ((View) host.find("体重(kg)").getParent()).findViewById(R.id.itemvalue)).setText("3.6");
        RecyclerView items = host.current().findViewById(R.id.id_recyclerview);
        // Scrolls to the last item and settles, so every row of the RecyclerView is laid out
        // before the save.
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        host.settle();
        // the list reloads after the save (400011) with the new record
        assertEquals("ChildenZeroOneList", host.tap("保存").getClass().getSimpleName());
        assertEquals("提交成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        JsonObject record = host.backend.store.find("childchecks", "ChildID", Store.text(baby, "ChildID"));
        assertEquals("2000", Store.text(record, "CheckCategoryCode"));
        // 400012: the record's items
        assertEquals("ChildenNoteDetail", host.tap(TODAY).getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("体重(kg)") && host.texts().contains("3.6"));
        host.tap("返回");
        // A long press on the record's date, confirmed with 确定, deletes it; the table is then
        // empty and the date is gone from the list.
        host.longPress(TODAY);
        host.tap("确定");
        assertEquals("删除成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.backend.store.table("childchecks").isEmpty());
        assertTrue(host.texts().toString(), !host.texts().contains(TODAY));
        // the check-up schedule (toolbox 儿童体检, 500002): dated from the current baby's birth
        host.tap("返回");
        host.tap("返回");
        host.tab("百宝箱");
        ((View) host.find("儿童体检").getParent()).findViewById(R.id.im_pic).performClick();
        assertEquals("ChildCheckupTimes", host.settle().getClass().getSimpleName());
        LocalDate born = LocalDate.parse(Store.text(baby, "BirthDate"));
        List<String> texts = host.texts();
        // Each check-up label must come before its date: birth plus one month, and birth plus six
        // months.
        assertTrue(texts.toString(), texts.indexOf("满月健康检查") < texts.indexOf(born.plusMonths(1).toString())
                && texts.indexOf("6月龄健康检查") < texts.indexOf(born.plusMonths(6).toString()));
    }

    @Test
    public void vaccinationDateBetweenBirthAndToday() {
        childHome();
        tapHeader(R.id.change_three);
        assertTrue(host.texts().toString(), host.texts().contains("小宝疫苗接种表"));
        host.tap("接种");
        // Two years ago falls before the one-year-old baby's birth.
        LocalDate before = LocalDate.now().minusYears(2);
        datePicker().updateDate(before.getYear(), before.getMonthValue() - 1, before.getDayOfMonth());
        host.tap("确  定");
        // 500004 refuses a date before the birth: the item stays open
        assertTrue(host.backend.store.table("vaccinations").isEmpty());
        host.tap("接种");
        LocalDate today = LocalDate.now();
        datePicker().updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        host.tap("确  定");
        JsonObject given = host.backend.store.find("vaccinations", "ChildId", Store.text(baby, "ChildID"));
        assertEquals("HepB1", Store.text(given, "VaccineCode"));
        assertEquals(TODAY, Store.text(given, "Time"));
        assertTrue(host.texts().toString(), host.texts().contains(TODAY));
        // a date confirmed, then another vaccine's cell tapped and its picker closed before the reply:
        // the date shows on its own vaccine
        ListView list = host.current().findViewById(R.id.production_times);
        // Collects the visible rows still showing 接种, meaning no date has been given yet; rows
        // scrolled out of view are not counted.
        List<TextView> open = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView time = list.getChildAt(i).findViewById(R.id.tv_time);
            if (time.getText().toString().equals("接种")) {
                open.add(time);
            }
        }
        // Positions are kept because rows can be rebound; timeAt maps them back to visible
        // children.
        int first = list.getPositionForView(open.get(0));
        int second = list.getPositionForView(open.get(1));
        open.get(0).performClick();
        datePicker().updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        // Runs pending main-looper work so the picker update is in place before the button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only one task is run, so later work stays queued and the second cell is opened before
        // the app finishes handling the first date.
        shadowOf(Looper.getMainLooper()).runOneTask(); // the 确  定 listener sends the date (500004)
        open.get(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.settle();
        // The first row shows today's date, while the second row is unchanged.
        assertEquals(TODAY, timeAt(list, first));
        assertEquals("接种", timeAt(list, second));
    }

    // ---- helpers ----

    /** The main shell -> 母子健康 -> 儿童期: the child stage home with the current baby's header. */
    private void childHome() {
        // Starts from the main shell each time, so every test begins from the same entry screen.
        host.launch();
        host.tap("母子健康");
        assertEquals("BabyActivity", host.tap("儿童期").getClass().getSimpleName());
    }

    /** The child home -> 新生儿记录: the hub of the child's records (ChildenActivity). */
    private void childRecords() {
        childHome();
        assertEquals("ChildenActivity", tapHeader(R.id.iv_record).getClass().getSimpleName());
    }

    /**
     * The header of the child home's list (the current baby, its growth link, record and slot tiles). Under
     * Robolectric the list may scroll it away when a dialog closes, so it is reached through the list.
     */
    private View header() {
        // Passing null as convertView makes the adapter build a new view for position 0 on each
        // call, so callers read or click it right after fetching.
        ListView list = host.current().findViewById(R.id.read_list);
        return list.getAdapter().getView(0, null, list);
    }

    private Activity tapHeader(int id) {
        // Prints the id's resource name to trace taps in the test output.
        System.out.println("-> tap header #" + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        header().findViewById(id).performClick();
        // Returns the activity in front after the click, which callers check by class name.
        return host.settle();
    }

    /** A growth measurement saved before. */
    private void growth(int month, String height, String weight) {
        // Writes a growth row straight into the store, bypassing the UI; the month is stored as a
        // string, as the app's other fields are.
        JsonObject g = new JsonObject();
        g.addProperty("ChildID", Store.text(baby, "ChildID"));
        g.addProperty("ChildMonth", String.valueOf(month));
        g.addProperty("Height", height);
        g.addProperty("Weight", weight);
        host.backend.store.add("growth", g);
    }

    /** The age picker (a popup): a year, then a month, then 确定. */
    private void pickAge(String year, String month) {
        // The year must be tapped first, then the month, before 确定 closes the popup.
        host.tap(year);
        host.tap(month);
        host.tap("确定");
    }

    private DatePicker datePicker() {
        // Uses the most recent dialog, so it only works once a dialog that contains
        // R.id.date_picker is open.
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView().findViewById(R.id.date_picker);
    }

    private static String timeAt(ListView list, int position) {
        // getChildAt counts visible children only, so the adapter position minus the first visible
        // one is used: position 7 with 5 first visible gives child 2.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        return ((TextView) row.findViewById(R.id.tv_time)).getText().toString();
    }

    private String text(int id) {
        // String.valueOf turns a null text into "null" instead of throwing.
        return String.valueOf(((TextView) host.current().findViewById(id)).getText());
    }

    private void type(int id, String text) {
        ((EditText) host.current().findViewById(id)).setText(text);
    }
}
