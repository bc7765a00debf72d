/*
 * Drives the app's home screens, toolbox, article reading, favourites, banner video page,
 * e-handbook and points screens through Robolectric, with a fresh AppHost built before each test
 * and closed after it. A test signs in first, which sets the user's stage, and then seeds rows
 * into the backend store. It then launches the app and moves through it with taps. Finally it
 * checks the texts on screen against the rows the store holds or the request log it kept. Seeding
 * comes before launch so that the screens find the rows when they first load. The helpers tapTile,
 * record and assertShows wrap the steps most tests repeat.
 */
package com.gw.xcheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.gw.xcheng.AppHost;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.customview.LoadListView;

import backend.StandInBackend;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Homes, toolbox, articles, favourites, banner videos, e-handbook, points. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The app under test together with its backend. A new one per test keeps store rows, request
     * logs and open activities from one test out of the next.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // @After runs even when an assertion has failed, so the host is closed after every test
        // whatever its outcome.
        host.close();
    }

    /** A toolbox tile opens on a tap on its icon (the name beside it is not clickable). */
    private void tapTile(String name) {
        // find gives the view showing this text, or null. The null check turns a missing tile into
        // a message that lists every text on the screen.
        View label = host.find(name);
        assertTrue("no tile " + name + " in " + host.texts(), label != null);
        ((View) label.getParent()).findViewById(R.id.im_pic).performClick();
        // settle lets the tap's work and any new screen finish before the caller asserts anything.
        host.settle();
    }

    /**
     * Fields come as name/value pairs: ("UserID", "u2", "NickName", "x") becomes {UserID: u2,
     * NickName: x}. An odd number of arguments throws ArrayIndexOutOfBoundsException when it
     * reaches the last name.
     */
    private JsonObject record(String table, String... fields) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            o.addProperty(fields[i], fields[i + 1]);
        }
        // Whatever store.add gives back is returned, so tests can read the added row's values.
        return host.backend.store.add(table, o);
    }

    private void assertShows(String... texts) {
        for (String t : texts) {
            // texts() is read again on each pass so that a failure message shows the screen as it
            // stands. Each text must equal one whole entry, not a part of one.
            assertTrue(t + " not in " + host.texts(), host.texts().contains(t));
        }
    }

    private static String today() {
        // ISO form from LocalDate.toString, year-month-day in the default zone, which is the form
        // the seeded RecordDate values use.
        return LocalDate.now().toString();
    }

    @Test
    public void lifeHomeShowsArticlesAndBindingBadge() {
        // The ID card number is put on the signed-in user's record before launch, so the first
        // load of the life home already finds a bound card.
        host.signIn("13800000001", "1").addProperty("IDCardNo", "341802199001011234");
        // A stage "1" user lands on the life-service tab activity straight after launch.
        assertEquals("com.health.gw.healthhandbook.lifeservice.TabLifeServiceActivity", host.launch().getClass().getName());
        // 600003: the first page of the life-home articles; 100017: the user has bound an ID card
        assertShows("备孕前需要做哪些检查", "叶酸该怎么补", "已绑定");
    }

    @Test
    public void pregnancyHomeShowsWeekHeaderAndArticles() {
        JsonObject user = host.signIn("13800000001", "2");
        // A last period 100 days back makes today day 101 of the pregnancy, because 100 days is 14
        // × 7 + 2.
        record("pregnancyInfo", "UserID", Store.text(user, "UserID"), "LastMenstrual", LocalDate.now().minusDays(100).toString());
        host.launch();
        host.tap("母子健康");
        host.tapId(R.id.pregnancy_labor);
        assertEquals("com.health.gw.healthhandbook.parturition.FragmentTabParturitionActivity", host.current().getClass().getName());
        // 100040: day 101 of the pregnancy is 孕14周2天 (size of week 12); 600002: the five class 2
        // articles under the list's header (below the visible part of the screen)
        assertShows("孕14周2天", "6.1厘米", "14克");
        ListView list = host.current().findViewById(R.id.read_list);
        // The header makes the list wrap its adapter. The wrapped adapter counts only the article
        // rows, which must be exactly five.
        assertEquals(5, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        // both homes asked for the daily points (100011 Code 1): awarded once a day only
        int asked = 0;
        for (String line : host.backend.log()) {
            // The trailing space after the service number keeps longer numbers that start with the
            // same digits from being counted.
            asked += line.contains("ServiceID 100011 ") && line.contains("\"Code\":\"1\"") ? 1 : 0;
        }
        // Two requests for the daily points but only one stored row show that the second ask on
        // the same day adds nothing.
        assertEquals(2, asked);
        assertEquals(1, host.backend.store.where("home_points", "Code", "1").size());
    }

    @Test
    public void childHomeShowsTheBabysLatestHeightAndWeight() {
        // signIn at stage 3 enters the baby 小宝, born a year ago, as the current baby
        String baby = Store.text(host.backend.store.where("children", "UserID", Store.text(host.signIn("13800000001", "3"), "UserID")).get(0), "ChildID");
        record("growth", "ChildID", baby, "ChildMonth", "11", "Height", "75.5", "Weight", "9.6");
        record("growth", "ChildID", baby, "ChildMonth", "6", "Height", "66.5", "Weight", "7.6");
        host.launch();
        host.tap("母子健康");
        host.tapId(R.id.baby);
        assertEquals("com.health.gw.healthhandbook.childen.BabyActivity", host.current().getClass().getName());
        // 100036: the current baby, its age, and the measurement of the oldest month, not the last stored
        assertShows("小宝", "1岁", "75.5cm", "9.6kg");
    }

    @Test
    public void favouritesListAndDelete() {
        String me = Store.text(host.signIn("13800000001", "3"), "UserID");
        // Two favourites of this user point at articles 10 and 14. The list must turn each ReadID
        // into that article's title.
        record("home_collects", "CollectID", "c1", "UserID", me, "ReadID", "10");
        record("home_collects", "CollectID", "c2", "UserID", me, "ReadID", "14");
        host.launch();
        host.tab("我的");
        host.tapId(R.id.ll_collection);
        assertShows("新生儿黄疸怎么看", "宝宝发烧怎么办");
        // A long press followed by 确定 deletes the row. Both the screen and the store must then
        // hold only the other favourite.
        host.longPress("宝宝发烧怎么办");
        host.tap("确定");
        assertFalse(host.texts().contains("宝宝发烧怎么办"));
        assertShows("新生儿黄疸怎么看");
        assertEquals(1, host.backend.store.where("home_collects", "UserID", me).size());
    }

    /** From the pregnancy home's first banner (a video) to its page. */
    private void openBannerVideo() {
        host.launch();
        host.tap("母子健康");
        host.tapId(R.id.pregnancy_labor);
        // childen_top is the banner area. Its first item must be a video, or the page asserted
        // next does not open.
        host.tapId(R.id.childen_top);
        assertEquals("com.health.gw.healthhandbook.videoplay.VideoPlayShow", host.current().getClass().getName());
    }

    @Test
    public void bannerVideoPausesInTheBackgroundAndStopsWithItsPage() {
        host.signIn("13800000001", "2");
        openBannerVideo();
        Activity page = host.current();
        VideoView video = (VideoView) ((ViewGroup) page.findViewById(R.id.pl_videoView)).getChildAt(0);
        // the stream is ready: the page plays it
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // Calling pause and then resume directly on the instrumentation checks that the page
        // pauses the video in the background and starts it again on return.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(page);
        assertEquals(ShadowVideoView.PAUSE, shadowOf(video).getCurrentVideoState());
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(page);
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        page.finish();
        // finish only marks the page. The destroy runs during settle, and only after that must the
        // video state be STOP.
        host.settle();
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void commentOnAndLikeABannerVideo() {
        String me = Store.text(host.signIn("13800000001", "2"), "UserID");
        openBannerVideo();
        assertShows("孕期瑜伽跟我做");
        host.tapId(R.id.iv_comment);
        ((EditText) host.current().findViewById(R.id.circleEt)).setText("动作很清楚");
        host.tapId(R.id.sendIv);
        // The new comment shows with its author as the phone number with its middle digits masked.
        assertShows("动作很清楚", "138****0001");
        host.tapId(R.id.iv_praise_normal);
        // After one tap the like count on the page reads "1", and exactly one like row is stored
        // for this user.
        assertEquals("1", ((TextView) host.current().findViewById(R.id.tv_praise_normal)).getText().toString());
        assertEquals(1, host.backend.store.where("home_likes", "UserID", me).size());
    }

    @Test
    public void eHandbookChaptersFromBackend() {
        host.signIn("13800000001", "1");
        host.launch();
        host.tab("百宝箱");
        tapTile("母子健康手册");
        assertShows("孕前准备", "孕前健康检查", "优生咨询");
        // 儿童 switches to the children's chapters, which must also come from the backend.
        host.tap("儿童");
        assertShows("新生儿期", "新生儿护理");
    }

    @Test
    public void toolboxShowsTheTilesOfTheUsersRegion() {
        host.signIn("13800000001", "1");
        // The region code goes into the app's prefs before launch so the toolbox reads it on its
        // first load. commit writes at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("save_file_name", Context.MODE_PRIVATE).edit()
                .putInt("part_code_", 341282).commit();
        host.launch();
        host.tab("百宝箱");
        // 100043: 界首市 has its own tiles (birth registration, no photo tile); other regions the default ones
        assertShows("每日签到", "母子健康手册", "健康知识", "在线问诊", "出生登记");
        // 美图 is absent while the region's 出生登记 tile is present, so this region's tile list is used
        // on its own.
        assertFalse(host.texts().contains("美图"));
    }

    @Test
    public void readAndCollectAnArticle() {
        String me = Store.text(host.signIn("13800000001", "1"), "UserID");
        host.launch();
        host.tab("百宝箱");
        tapTile("健康知识");
        host.tap("叶酸该怎么补");
        assertEquals("com.health.gw.healthhandbook.motherhood.HealthWebView", host.current().getClass().getName());
        // Opening the article earns reading points, and this is reported in a toast.
        assertEquals("阅读增加5积分", String.valueOf(ShadowToast.getTextOfLatestToast()));
        host.tapId(R.id.collection);
        assertEquals("收藏成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> collected = host.backend.store.where("home_collects", "UserID", me);
        assertEquals(1, collected.size());
        // The stored favourite keeps the opened article's ReadID, "2" for this article in the
        // backend's home data.
        assertEquals("2", Store.text(collected.get(0), "ReadID"));
    }

    @Test
    public void theKnowledgeListLoadsItsNextPage() {
        // Six copies of the first article, with ReadIDs "101" to "106" and titles 孕前知识1 to 孕前知识6,
        // are added to the backend's home data before launch. Only a next page can bring in the
        // last of them.
        JsonArray articles = host.backend.data("home").getAsJsonArray("articles");
        for (int i = 1; i <= 6; i++) {
            JsonObject a = articles.get(0).getAsJsonObject().deepCopy();
            a.addProperty("ReadID", "10" + i);
            a.addProperty("ReadTile", "孕前知识" + i);
            articles.add(a);
        }
        host.signIn("13800000001", "1");
        host.launch();
        host.tab("百宝箱");
        tapTile("健康知识");
        LoadListView list = host.current().findViewById(R.id.read_list);
        // the user scrolls to the end of the first page
        list.onScroll(list, 0, list.getCount(), list.getCount());
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        host.settle();
        Adapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // Each row item is a List whose second entry is the title. A last row titled 孕前知识6 shows
        // the added page was appended.
        assertEquals("孕前知识6", ((List<?>) rows.getItem(rows.getCount() - 1)).get(1));
    }

    @Test
    public void pointsAfterAnActionShowInRecordsAndRankingByPoints() {
        host.signIn("13800000001", "1");
        // Three more users. u4 gets no point rows and so must stay out of the top three.
        record("users", "UserID", "u2", "RegistePhone", "13900000002", "NickName", "小雨妈妈");
        record("users", "UserID", "u3", "RegistePhone", "13700000003", "NickName", "豆豆爸爸");
        record("users", "UserID", "u4", "RegistePhone", "13600000004", "NickName", "乐乐妈妈");
        // u2 totals 20 points and u3 totals 20 + 20 = 40. The signed-in user earns 2 at launch, so
        // the ranking must read u3, u2, then this user.
        record("home_points", "UserID", "u2", "Code", "9", "RecordName", "完善个人信息", "RecordDate", today(), "RecordTime", "08:00", "Quantity", "20", "RecordType", "1");
        record("home_points", "UserID", "u3", "Code", "6", "RecordName", "注册", "RecordDate", today(), "RecordTime", "08:00", "Quantity", "20", "RecordType", "1");
        record("home_points", "UserID", "u3", "Code", "9", "RecordName", "完善个人信息", "RecordDate", today(), "RecordTime", "08:10", "Quantity", "20", "RecordType", "1");
        host.launch();
        // the life home is a module home: opening it earns the daily points (100011 Code 1)
        assertEquals("每日登录增加2贝豆", String.valueOf(ShadowToast.getTextOfLatestToast()));
        host.tab("我的");
        host.tapId(R.id.ll_integral);
        assertEquals("com.health.gw.healthhandbook.integral.IntegralMain", host.current().getClass().getName());
        // 100012: the record of the action; 100010: the top three by points (40, 20, then this user's 2)
        List<String> texts = host.texts();
        assertShows("每日登录", "+2");
        int first = texts.indexOf("豆豆爸爸");
        int second = texts.indexOf("小雨妈妈");
        int third = texts.indexOf("138****0001");
        // Positions in the screen's text list stand for ranking order. first >= 0 fails if the
        // leader is missing, and an indexOf of -1 for either of the others breaks the chain.
        assertTrue(texts.toString(), first >= 0 && first < second && second < third);
        assertFalse(texts.contains("乐乐妈妈"));
    }

    @Test
    public void pointsRecordsShowTheLatestFirst() {
        String me = Store.text(host.signIn("13800000001", "1"), "UserID");
        String yesterday = LocalDate.now().minusDays(1).toString();
        record("home_points", "UserID", me, "Code", "2", "RecordName", "阅读文章", "RecordDate", yesterday, "RecordTime", "09:00", "Quantity", "5", "RecordType", "1");
        record("home_points", "UserID", me, "Code", "9", "RecordName", "完善个人信息", "RecordDate", yesterday, "RecordTime", "08:10", "Quantity", "20", "RecordType", "1");
        host.launch();
        host.tab("我的");
        host.tapId(R.id.ll_integral);
        // today's login, then yesterday at 09:00, then yesterday at 08:10
        List<String> texts = host.texts();
        int login = texts.indexOf("每日登录");
        int nine = texts.indexOf("阅读文章");
        int eight = texts.indexOf("完善个人信息");
        // The first index must be found. Each later one must come after it, so an entry that is
        // missing (-1) also fails.
        assertTrue(texts.toString(), login >= 0 && login < nine && nine < eight);
    }

    @Test
    public void rankingTabsListEachUserOnce() {
        JsonObject me = host.signIn("13800000001", "1");
        // u2 gets the signed-in user's Address, so u2 belongs on both the overall ranking and the
        // same-city tab.
        record("users", "UserID", "u2", "RegistePhone", "13900000002", "NickName", "小雨妈妈", "Address", Store.text(me, "Address"));
        host.launch();
        host.tab("我的");
        host.tapId(R.id.ll_integral);
        // the ranking's footer opens the full ranking, with its tabs 排行榜 and 同城
        ListView ranking = (ListView) host.current().findViewById(R.id.ranking_list);
        // The footer is taken to be the last laid-out child of the ranking list.
        ranking.getChildAt(ranking.getChildCount() - 1).performClick();
        assertEquals("ScoreRankingList", host.settle().getClass().getSimpleName());
        // Going to 同城, back to 排行榜 and to 同城 again checks that a reloaded tab replaces its rows
        // instead of appending them a second time.
        for (String tab : new String[] {"同城", "排行榜", "同城"}) {
            host.tap(tab);
            assertEquals(tab + " " + host.texts(), 1, Collections.frequency(host.texts(), "小雨妈妈"));
        }
    }

    @Test
    public void rankingLeftBeforeItsListComes() {
        host.signIn("13800000001", "1");
        host.launch();
        host.tab("我的");
        host.tapId(R.id.ll_integral);
        // the user goes back from the full ranking while its list (100010) is still on its way
        AtomicReference<Activity> left = new AtomicReference<>();
        // The handler for 100010 takes the place of the normal reply for the rest of this test.
        host.backend.register("100010", r -> {
            new Handler(Looper.getMainLooper()).post(() -> {
                left.set(host.current());
                left.get().finish();
            });
            // The reply waits, checking every 10 ms, until the page on top is destroyed or 10
            // seconds pass. The wait can end early only if the main looper runs the posted finish,
            // which puts the reply after the page has gone.
            long end = System.currentTimeMillis() + 10000;
            while ((left.get() == null || !left.get().isDestroyed()) && System.currentTimeMillis() < end) {
                LockSupport.parkNanos(10_000_000L);
            }
            // A success envelope with an empty list, so the late reply carries no rows to show.
            return StandInBackend.envelope("200", "", new JsonArray());
        });
        ListView ranking = (ListView) host.current().findViewById(R.id.ranking_list);
        ranking.getChildAt(ranking.getChildCount() - 1).performClick();
        // settle returns the screen now on top. The points main screen must be back, and the page
        // that was left must have been the full ranking.
        assertEquals("IntegralMain", host.settle().getClass().getSimpleName());
        assertEquals("ScoreRankingList", left.get().getClass().getSimpleName());
    }
}
