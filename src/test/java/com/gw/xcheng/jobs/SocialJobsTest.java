/*
 * Robolectric tests that drive the app's social screens through an AppHost shell backed by an
 * in-memory store. Each test seeds rows directly into the store, signs in, launches the app and
 * moves between tabs and screens by tapping text or ids. It then checks the outcome in four
 * places: the texts shown, the latest toast, the class of the current activity, and the rows the
 * backend wrote. Every test gets a fresh host in setUp, which tearDown closes. Private helpers
 * seed users, dynamics and points, and search only the visible views of the current activity's
 * window.
 */
package com.gw.xcheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gw.xcheng.AppHost;
import com.health.gw.healthhandbook.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

/**
 * Friends circle, publishing, check-in, background mall, forum, messages, beautiful-mom contest.
 * A tall screen, so that the circle's header and the first dynamics all fit (lists lay out only the rows they show).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SocialJobsTest {
    /** The friends circle's tab: the shell gives it an empty title (its indicator is a picture). */
    private static final String FRIENDS = "";
    /**
     * Shared by each test and the helpers; its backend's store is both where rows are seeded and
     * where results are checked.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // A new host for every test, so no store rows, sign-in or activities carry over between
        // tests.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so a failed test still closes its host.
        host.close();
    }

    @Test
    public void feedShowsOthersDynamicALikeTogglesAndMyCommentAppears() {
        // Seeded before signing in and launching, so the first feed load already has this row.
        dynamicOf(otherUser("宝妈小李"), "今天产检一切正常");
        JsonObject me = host.signIn("13800000001", "2");
        host.launch();
        host.tab(FRIENDS);
        assertTrue(host.texts().toString(), host.texts().contains("今天产检一切正常"));

        // The like control's label changes after each tap, so the same text lookup finds the
        // opposite action next time.
        host.tap("赞");
        assertEquals(1, host.backend.store.table("social_praises").size());
        assertNotNull(host.texts().toString(), host.find("取消"));
        host.tap("取消");
        assertEquals(0, host.backend.store.table("social_praises").size());
        assertNotNull(host.texts().toString(), host.find("赞"));

        host.tap("评论");
        ((EditText) shown(com.yiw.circledemo.R.id.circleEt)).setText("恭喜恭喜");
        host.tapId(com.yiw.circledemo.R.id.sendIv);
        assertTrue(host.texts().toString(), String.join("|", host.texts()).contains("恭喜恭喜"));
        List<JsonObject> reviews = host.backend.store.table("social_reviews");
        assertEquals(1, reviews.size());
        // The review's author must be the signed-in user, not the dynamic's owner.
        assertEquals(id(me), Store.text(reviews.get(0), "UserID"));
    }

    @Test
    public void theFeedsNextPageStartsAfterTheDynamicsShown() {
        JsonObject other = otherUser("宝妈小李");
        // Seven rows, one more than the six the assertion below expects on a page, so scrolling
        // the feed must ask for a second page.
        for (int i = 1; i <= 7; i++) {
            dynamicOf(other, "第" + i + "条动态");
        }
        host.signIn("13800000001", "2");
        host.launch();
        host.tab(FRIENDS);
        // six dynamics on the first page (the circle's advert above them is none); the next page starts at row 6
        String second = null;
        for (String line : host.backend.log()) {
            // The second-page request is taken from the backend log. The null check keeps only the
            // first matching line, so later requests cannot replace it, and any request asking for
            // row 0 is skipped as a first-page load.
            if (second == null && line.contains("ServiceID 800002") && !line.contains("\"StartRow\":\"0\"")) {
                second = line;
            }
        }
        assertNotNull("no second page asked for", second);
        assertTrue(second, second.contains("\"StartRow\":\"6\""));
    }

    @Test
    public void publishADynamicAndSeeItInTheFeed() throws Exception {
        JsonObject me = host.signIn("13800000001", "2");
        host.launch();
        host.tab(FRIENDS);
        host.tap("＋");
        host.tap("发布动态");
        assertEquals("InDynamicActivity", host.current().getClass().getSimpleName());
        ((EditText) host.current().findViewById(R.id.et_dynamic_content)).setText("第一次发动态，请多关照");
        GridView grid = (GridView) host.current().findViewById(R.id.gridView1);
        // Two pictures go through the real add tile and picker result. The grid then holds two
        // pictures plus the add tile.
        addPictures(grid);
        // Checked again because the picker round trip must return to the publishing screen rather
        // than leave another activity on top.
        assertEquals("InDynamicActivity", host.current().getClass().getSimpleName());
        assertEquals("two pictures and the add tile", 3, grid.getCount());
        host.tapId(R.id.tv_in_dynamic);
        assertEquals("发表成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("TabLifeServiceActivity", host.current().getClass().getSimpleName());
        // onScreen is used instead of host.find because the finished publishing screen's text box
        // still holds the same text.
        assertNotNull(onScreen("第一次发动态，请多关照"));
        // The first child of the multi-image row must hold one view per picture sent, which is two
        // here.
        assertEquals("the feed shows both", 2, ((ViewGroup) ((ViewGroup) shown(R.id.multiImagLl)).getChildAt(0)).getChildCount());
        JsonObject dynamic = host.backend.store.find("social_dynamics", "Content", "第一次发动态，请多关照");
        assertEquals(id(me), Store.text(dynamic, "UserID"));
        JsonArray pictures = dynamic.getAsJsonArray("DynamicPicture");
        assertEquals(2, pictures.size());
        // The pictures are made in different colours, so two equal entries would mean one picture
        // was sent twice.
        assertNotEquals(pictures.get(0), pictures.get(1));
        // the worker thread that sent it has ended
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement e : stack) {
                assertFalse(e.toString(), e.getClassName().startsWith("com.health.gw.healthhandbook.dynamic.InDynamicActivity"));
            }
        }
    }

    @Test
    public void aPictureRemovedBeforePublishingIsNotSent() throws Exception {
        host.signIn("13800000001", "2");
        host.launch();
        host.tab(FRIENDS);
        host.tap("＋");
        host.tap("发布动态");
        ((EditText) host.current().findViewById(R.id.et_dynamic_content)).setText("只留一张图");
        GridView grid = (GridView) host.current().findViewById(R.id.gridView1);
        addPictures(grid);
        // a long press on the first picture, and the removal confirmed
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        host.settle();
        host.tap("确认");
        // Removing the first picture leaves one picture plus the add tile, down from three cells.
        assertEquals("one picture and the add tile", 2, grid.getCount());
        host.tapId(R.id.tv_in_dynamic);
        assertEquals("发表成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        JsonObject dynamic = host.backend.store.find("social_dynamics", "Content", "只留一张图");
        // Only the remaining picture may reach the stored dynamic.
        assertEquals(1, dynamic.getAsJsonArray("DynamicPicture").size());
    }

    /** A red and a blue picture, one at a time, through the grid's add tile and the system's picker. */
    private void addPictures(GridView grid) throws Exception {
        // One pass per colour; the file name is the colour as a decimal int, so 0xff0000 gives
        // 16711680.jpg and 0x0000ff gives 255.jpg.
        for (int colour : new int[] {0xff0000, 0x0000ff}) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), colour + ".jpg");
            // A small black RGB image with a single coloured pixel at (3, 4) is enough to make the
            // two files' contents differ.
            BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
            img.setRGB(3, 4, colour);
            ImageIO.write(img, "jpg", photo);
            // The add tile is always the last cell, so its position is count minus one: 0 on the
            // first pass, 1 on the second.
            grid.performItemClick(grid.getChildAt(grid.getCount() - 1), grid.getCount() - 1, 0);
            host.tap("从相册选择");
            // This intent must match the one the screen started for the picker, so the shadow can
            // route the result back to it.
            Intent asked = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
            shadowOf(host.current()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            // Lets the screen handle the returned picture before the next pass reads the grid
            // count.
            host.settle();
        }
    }

    @Test
    public void dailyCheckInFromTheCircle() {
        JsonObject me = host.signIn("13800000001", "2");
        host.launch();
        host.tab(FRIENDS);
        host.tap("签到");
        assertEquals("SignInActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("签到成功"));
        assertTrue(host.texts().toString(), host.texts().contains("早睡早起"));
        assertEquals(1, host.backend.store.where("social_signins", "UserID", id(me)).size());
        boolean earned = false;
        // The scan passes if any of the user's point records carries code 15, no matter how many
        // other records exist.
        for (JsonObject rec : host.backend.store.where("home_points", "UserID", id(me))) {
            earned |= Store.text(rec, "Code").equals("15");
        }
        assertTrue("the check-in earns the sign-in points", earned);
    }

    @Test
    public void buyABackgroundWithPoints() {
        JsonObject me = host.signIn("13800000001", "2");
        // Thirty points cover the twenty-point background, leaving ten.
        givePoints(me, 30);
        host.launch();
        host.tab(FRIENDS);
        // Read after launching and opening the circle, so any points granted along the way are in
        // the baseline.
        int before = points(me);
        host.tapId(R.id.image_bg);
        assertEquals("BackgroundNewMall", host.current().getClass().getSimpleName());
        // The label carries the price, 20, which the assertion further down subtracts from the
        // baseline.
        tapImageBeside("青青草地  20", R.id.bg_image2);
        assertEquals("BackgroundDetail", host.current().getClass().getSimpleName());
        host.tapId(R.id.btn_buy);
        assertEquals("使用成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("TabLifeServiceActivity", host.current().getClass().getSimpleName());
        // With thirty given earlier, the expected total is the baseline minus twenty, for example
        // 30 − 20 = 10.
        assertEquals(before - 20, points(me));
        assertEquals("http://img.handbook.example/bg/grass.jpg", Store.text(me, "BackGroundImage"));
    }

    @Test
    public void notEnoughPointsToBuyABackground() {
        JsonObject me = host.signIn("13800000001", "2");
        host.launch();
        host.tab(FRIENDS);
        host.tapId(R.id.image_bg);
        // No points are given here, so the eighty-point background cannot be bought.
        tapImageBeside("星星月亮  80", R.id.bg_image2);
        host.tapId(R.id.btn_buy);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("贝豆不足，还差"));
        // A failed purchase keeps the user on the detail screen instead of returning to the
        // circle.
        assertEquals("BackgroundDetail", host.current().getClass().getSimpleName());
        // No purchase row may be written when the points fall short.
        assertEquals(0, host.backend.store.where("social_backgrounds", "UserID", id(me)).size());
        assertEquals("", Store.text(me, "BackGroundImage"));
    }

    @Test
    public void publishAForumTopicAndOpenIt() {
        host.signIn("13800000001", "2");
        host.launch();
        host.tab(FRIENDS);
        host.tap("＋");
        host.tap("交流论坛");
        assertEquals("ForumMainActivity", host.current().getClass().getSimpleName());
        host.tapId(R.id.forum_edit);
        ((EditText) host.current().findViewById(R.id.forum_title)).setText("孕晚期失眠怎么办");
        ((EditText) host.current().findViewById(R.id.forum_content)).setText("最近总是睡不好，大家有什么好办法吗");
        host.tapId(R.id.forum_public);
        assertEquals("发布成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, host.backend.store.table("social_forum").size());
        // back on the forum, which reloads its first page on the result: the topic is its row, under its poster
        assertEquals("ForumMainActivity", host.current().getClass().getSimpleName());
        assertNotNull(onScreen("孕晚期失眠怎么办"));
        // The topic's poster is shown by a masked phone number matching the signed-in number;
        // tapping it opens the topic.
        host.tap("138****0001");
        assertEquals("TopicDetailActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("最近总是睡不好，大家有什么好办法吗"));

        // a reply to the topic, then two replies to that reply through its 回复 control
        Consumer<String> send = text -> {
            ((EditText) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.circleEt)).setText(text);
            host.tapId(R.id.sendIv);
        };
        // The first reply answers the topic itself; the detail view's ll_hh control then opens the
        // list of replies to it.
        host.tapId(R.id.tv_comment);
        send.accept("睡前喝杯热牛奶");
        host.tapId(R.id.ll_hh);
        assertEquals("MoreReplyActivity", host.current().getClass().getSimpleName());
        for (String text : new String[] {"试过了，有用", "左侧卧也好些"}) {
            // Each pass taps the reply control on the more-replies screen again, opening a fresh
            // popup for one reply.
            host.tapId(R.id.ll_hh);
            send.accept(text);
        }
        host.tapId(R.id.image_reply_back);
        String shown = String.join("|", host.texts());
        assertTrue(shown, shown.contains("睡前喝杯热牛奶") && shown.contains("试过了，有用") && shown.contains("左侧卧也好些"));
        // One reply to the topic plus two nested ones gives three stored reply rows.
        assertEquals(3, host.backend.store.table("social_forum_replies").size());
    }

    @Test
    public void messagesCircleAndSystem() {
        JsonObject me = host.signIn("13800000001", "2");
        JsonObject mine = dynamicOf(me, "宝宝满月啦");
        JsonObject review = new JsonObject();
        review.addProperty("ReviewID", host.backend.store.newId());
        review.addProperty("DynamicID", Store.text(mine, "DynamicID"));
        review.addProperty("UserID", id(otherUser("宝妈小李")));
        review.addProperty("ReviewContent", "满月快乐");
        review.addProperty("CreatedAt", "2026-01-02 10:00:00");
        // Stored unread, so the check on the same object after opening the messages tab shows the
        // screen marked it read.
        review.addProperty("Read", "0");
        host.backend.store.add("social_reviews", review);
        host.launch();
        host.tab("消息");
        assertTrue(host.texts().toString(), String.join("|", host.texts()).contains("满月快乐"));
        // Read from the very object passed to add, so the test relies on the store keeping and
        // updating that instance.
        assertEquals("1", Store.text(review, "Read"));

        host.tapId(R.id.tv_system_message);
        host.tap("欢迎使用生育全程服务");
        assertEquals("MessageInfoLook", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), String.join("|", host.texts()).contains("在这里记录备孕、孕期和宝宝成长的每一天"));
        // Opening the system message must set its read status in the stored row.
        assertEquals("1", Store.text(host.backend.store.find("social_messages", "MsgTitle", "欢迎使用生育全程服务"), "ReadStatus"));
    }

    @Test
    public void aCommentPulledInHidesTheNoMessagesText() {
        JsonObject me = host.signIn("13800000001", "2");
        JsonObject mine = dynamicOf(me, "宝宝满月啦");
        host.launch();
        host.tab("消息");
        assertTrue(host.texts().toString(), host.texts().contains("暂无消息"));
        JsonObject review = new JsonObject();
        review.addProperty("ReviewID", host.backend.store.newId());
        review.addProperty("DynamicID", Store.text(mine, "DynamicID"));
        review.addProperty("UserID", id(otherUser("宝妈小李")));
        review.addProperty("ReviewContent", "满月快乐");
        review.addProperty("CreatedAt", "2026-01-02 10:00:00");
        // Added after the messages tab has loaded, so only a refresh can bring it onto the screen.
        host.backend.store.add("social_reviews", review);
        // a pull down on the list refreshes it
        View list = host.current().findViewById(R.id.circleRefresh);
        // One finger down at y 10, moved to 60 and then 400, and lifted at 400, always at x 50: a
        // long downward drag on the refresh layout.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        int[] ys = {10, 60, 400, 400};
        for (int i = 0; i < actions.length; i++) {
            // Down and event times are both zero and meta state is none; each event is recycled
            // once dispatched.
            MotionEvent e = MotionEvent.obtain(0, 0, actions[i], 50, ys[i], 0);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
        // Lets the refresh's backend call and redraw finish before the texts are read.
        host.settle();
        String shown = String.join("|", host.texts());
        assertTrue(shown, shown.contains("满月快乐") && !shown.contains("暂无消息"));
    }

    @Test
    public void u1ContestFromTheCircleAdVoteForAMom() {
        JsonObject other = otherUser("宝妈小李");
        JsonObject entry = new JsonObject();
        entry.addProperty("EnrolmentID", host.backend.store.newId());
        entry.addProperty("UserID", id(other));
        entry.addProperty("Content", "我的孕期日记");
        // The entry has no pictures, so the contest screen shows it from the text and user alone.
        entry.addProperty("ActivityPicURL", "");
        entry.addProperty("ActivityPicMinURL", "");
        host.backend.store.add("social_mom_entries", entry);
        host.signIn("13800000001", "2");
        host.launch();
        host.tab(FRIENDS);
        // the feed shows the circle's advert from its next load on (800036 answers after the first feed is asked for)
        host.tap("＋");
        host.tap("发布动态");
        ((EditText) host.current().findViewById(R.id.et_dynamic_content)).setText("来看看最美妈妈评选");
        // Publishing returns to the circle and reloads the feed; the following tap relies on the
        // advert picture being there after that reload.
        host.tapId(R.id.tv_in_dynamic);
        host.tapId(R.id.friend_activity_pic);
        assertEquals("MomActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("我要报名"));
        assertTrue(host.texts().toString(), host.texts().contains("宝妈小李"));
        host.tap("为她投票");
        // A single tap must store exactly one vote, and the screen must show the new count.
        assertEquals(1, host.backend.store.table("social_mom_votes").size());
        assertTrue(host.texts().toString(), host.texts().contains("1 票"));
    }

    // ---- helpers ----

    /** A tap on the picture next to a label (the pictures carry the click, the labels don't). */
    private void tapImageBeside(String label, int imageId) {
        // The label is found anywhere in the host's windows; its parent row is then searched for
        // the clickable picture.
        View v = host.find(label);
        assertNotNull("no \"" + label + "\" in " + host.texts(), v);
        ((View) v.getParent()).findViewById(imageId).performClick();
        host.settle();
    }

    /**
     * The visible view showing this text on the current activity itself. (The host still lists the windows of
     * activities that finished over it, e.g. the publishing screen's own text box, so host.find would see those.)
     */
    private View onScreen(String text) {
        // The search starts at the current activity's decor view, so windows of activities that
        // finished over it are never searched.
        View v = onScreen(host.current().getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + host.current().getClass().getSimpleName() + ": " + host.texts(), v);
        return v;
    }

    /**
     * Depth-first and stops at the first match. A view that is not shown, including any under a
     * hidden parent, ends that branch. Text is trimmed before an exact comparison.
     */
    private static View onScreen(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = onScreen(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The visible view with this id (to type into it). */
    private View shown(int id) {
        // The failure message names the id by its resource entry name, so a miss reads as a name
        // rather than a number.
        View v = shown(host.current().getWindow().getDecorView(), id);
        assertNotNull("no visible view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), v);
        return v;
    }

    /**
     * Same depth-first walk as the text search, matching on view id; the first visible match wins,
     * so with duplicated ids the earliest in tree order is returned.
     */
    private static View shown(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Users and rows that point at them all carry the same UserID field, read as text.
     */
    private static String id(JsonObject user) {
        return Store.text(user, "UserID");
    }

    /** Another user of the circle, as the Account area keeps users. */
    private JsonObject otherUser(String nickName) {
        // A new id from the store for each call, so two calls make two distinct users even with
        // the same nickname.
        JsonObject u = new JsonObject();
        u.addProperty("UserID", host.backend.store.newId());
        // A phone number different from the one the tests sign in with, so this user never stands
        // for the signed-in one.
        u.addProperty("RegistePhone", "13900000002");
        u.addProperty("UserState", "2");
        u.addProperty("NickName", nickName);
        return host.backend.store.add("users", u);
    }

    /** A dynamic published earlier, as 800001 keeps it. */
    private JsonObject dynamicOf(JsonObject user, String content) {
        JsonObject d = new JsonObject();
        d.addProperty("DynamicID", host.backend.store.newId());
        d.addProperty("UserID", id(user));
        d.addProperty("Content", content);
        d.addProperty("Adress", "宣城市");
        d.addProperty("AdressDetails", "安徽省宣城市宣州区");
        d.addProperty("PublishTime", "2026-01-01 09:00:00");
        // An empty picture array, so feed rows built from these have no images.
        d.add("DynamicPicture", new JsonArray());
        return host.backend.store.add("social_dynamics", d);
    }

    /** Points earned earlier, as the Home area records them. */
    private void givePoints(JsonObject user, int quantity) {
        JsonObject rec = new JsonObject();
        rec.addProperty("ScoreID", host.backend.store.newId());
        rec.addProperty("UserID", id(user));
        // Recorded as income through RecordType 1, which points() adds.
        rec.addProperty("Code", "2");
        rec.addProperty("RecordName", "完善资料");
        rec.addProperty("RecordDate", "2026-01-01");
        rec.addProperty("RecordTime", "09:00:00");
        rec.addProperty("Quantity", String.valueOf(quantity));
        rec.addProperty("RecordType", "1");
        host.backend.store.add("home_points", rec);
    }

    /**
     * Every record of the user counts: RecordType 1 adds its quantity and any other type subtracts
     * it. For example, thirty earned and a twenty spent under another type sum to 10. A quantity
     * that is not a whole number makes parseInt throw.
     */
    private int points(JsonObject user) {
        int sum = 0;
        for (JsonObject rec : host.backend.store.where("home_points", "UserID", id(user))) {
            int q = Integer.parseInt(Store.text(rec, "Quantity"));
            sum += Store.text(rec, "RecordType").equals("1") ? q : -q;
        }
        return sum;
    }
}
