/*
 * Exercises the family album, outside-hospital upload and parent-child video screens in
 * Robolectric. setUp builds an AppHost, grants storage read and write permissions, and signs in a
 * stage 2 user whose record the tests use to seed and query rows. Each test seeds backend rows
 * where it needs them and moves through the screens with taps. It answers the system picker by
 * handing a result to the activity that asked. It then checks the stored rows and, for uploads,
 * fetches the served file to compare bytes. Private helpers type into fields, write small JPEG
 * files to the cache folder, seed albums and videos, and find tiles or rows among laid-out
 * children.
 */
package com.gw.xcheng.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.gw.xcheng.AppHost;
import com.health.gw.healthhandbook.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Store;

/** Family albums, outside-hospital records, parent-child videos, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    private AppHost host;
    /**
     * The signed-in user's record, used for its UserID when seeding rows and when filtering stored
     * ones.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // the user allowed the app to read the phone's storage before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        user = host.signIn("13800000001", "2");
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** A new album, a photo picked and uploaded into it, shown under its date and served back. */
    @Test
    public void albumWithUploadedPhoto() throws Exception {
        Activity albums = openAlbums();
        // The album is made through the app's own form, so the list must show it without any
        // seeding.
        createAlbum(albums, "宝宝满月");
        assertTrue(host.texts().toString(), host.texts().contains("宝宝满月"));
        host.tap("宝宝满月");
        Activity album = host.current();
        assertEquals("com.health.gw.healthhandbook.childen.LiveVideo", album.getClass().getName());
        host.tap("上传");
        Activity select = host.current();
        assertEquals("上传资源", ((TextView) select.findViewById(R.id.message_title)).getText().toString());
        File photo = photo("moon.jpg");
        // Tapping the first item of the grid and then 图片 leads to the picker activity that pick
        // answers.
        clickChild(R.id.recycle_view, 0);
        host.tap("图片");
        pick(photo);
        type(R.id.et_from_name, "满月照");
        host.tap("上传");
        // The select page is finishing and the album page is current again, so the upload
        // completed the whole flow.
        assertTrue(select.isFinishing());
        assertEquals(album, host.current());

        List<JsonObject> media = host.backend.store.table("media");
        assertEquals(1, media.size());
        // "1" is the kind stored for a file chosen under 图片, and the typed name is stored as the
        // abstract.
        assertEquals("1", Store.text(media.get(0), "VideoAudioKind"));
        assertEquals("满月照", Store.text(media.get(0), "VideoAudioAbstract"));
        // The album page lists media under their record time, so seeing the stored time ties the
        // row to the screen.
        assertTrue(host.texts().toString(), host.texts().contains(Store.text(media.get(0), "VideoAudioRecordTime")));
        // Fetching the stored URL must give back exactly the bytes of the file that was picked.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fetch(Store.text(media.get(0), "VideoAudioURL")));
    }

    /**
     * An outside-hospital record (place, date, photo) uploaded and listed under its date; without a
     * place, or without a photo, nothing is sent.
     */
    @Test
    public void uploadOutsideHospitalRecord() throws Exception {
        host.launch();
        host.tab("百宝箱");
        tile("外院资料上传");
        Activity list = host.current();
        assertEquals("com.health.gw.healthhandbook.video.OtherHospitalFileList", list.getClass().getName());
        host.tap("上传外院检查照片");
        Activity upload = host.current();
        host.tap("上传");
        // With no place typed, the first tap on 上传 is refused with this toast.
        assertEquals("请输入体检地点再上传", ShadowToast.getTextOfLatestToast().toString());
        type(R.id.hosipital_local, "宣城市人民医院");
        host.tapId(R.id.hosipital_time);
        // The date dialog's confirm button reads 确  定 with two spaces. Confirming it takes the
        // dialog's preset date.
        host.tap("确  定");
        // The chosen date is read back from the field so the list can be checked for it after the
        // upload.
        String date = ((TextView) upload.findViewById(R.id.hosipital_time)).getText().toString();
        host.tap("上传");
        // With place and date set but no photo, the second check refuses the upload and the table
        // must stay empty.
        assertEquals("请添加资料再上传", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(0, host.backend.store.table("outcheck").size());
        clickChild(R.id.recycle_view, 0);
        pick(photo("report.jpg"));
        host.tap("上传");
        assertTrue(upload.isFinishing());
        assertEquals(list, host.current());

        List<JsonObject> records = host.backend.store.where("outcheck", "UserID", Store.text(user, "UserID"));
        assertEquals(1, records.size());
        assertEquals("宣城市人民医院", Store.text(records.get(0), "CheckAdress"));
        // One picked photo gives exactly one entry in the record's OutCheckPic array.
        assertEquals(1, records.get(0).getAsJsonArray("OutCheckPic").size());
        assertTrue(host.texts().toString(), host.texts().contains(date));
    }

    /** The newest parent-child video heads the list; deleting it brings up the one before. */
    @Test
    public void parentChildVideosDelete() throws Exception {
        // Both videos carry the same CreatedAt and are added in this order. The list must still
        // put 第一次翻身, the one added later, first.
        video("百天纪念");
        video("第一次翻身");
        host.launch();
        host.tab("百宝箱");
        tile("亲子视频");
        assertTrue(host.texts().toString(), host.texts().contains("第一次翻身"));
        host.tap("编辑");
        // In edit mode the first delete mark is tapped and 删除 confirms it. One video must remain
        // in the store.
        host.tapId(R.id.image_delete);
        host.tap("删除");
        assertEquals(1, host.backend.store.table("parentvideos").size());
        assertTrue(host.texts().toString(), host.texts().contains("百天纪念"));
        assertFalse(host.texts().toString(), host.texts().contains("第一次翻身"));
    }

    /**
     * Album rules: an album edit sets the new title and a served cover, the abstract left empty stays as it
     * was; an album deleted (long press) goes with its media.
     */
    @Test
    public void albumEditThenDelete() throws Exception {
        album("旅行", "描述");
        Activity albums = openAlbums();
        host.tap("旅行");
        // tap returns the screen it opened, kept so the test can check later that it finishes.
        Activity edit = host.tap("编辑");
        type(R.id.et_title_pollen, "黄山旅行");
        host.tap("更换封面");
        host.tap("从相册选择");
        // the system's picker (outside the app) returns the chosen picture to the screen that asked
        File cover = photo("cover.jpg");
        // The result must carry an intent equal to the one the edit screen started for a result,
        // because receiveResult finds the request by that intent.
        Intent asked = Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片");
        shadowOf(edit).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        // Tapping image_selected saves the edit. The edit screen must then be finishing.
        host.tapId(R.id.image_selected);
        assertTrue(edit.isFinishing());

        JsonObject album = host.backend.store.find("albums", "CategoryTitle", "黄山旅行");
        // No abstract was typed, so the stored abstract must still be 描述.
        assertEquals("描述", Store.text(album, "CategoryAbstract"));
        // The new cover URL must serve at least one byte.
        assertTrue(fetch(Store.text(album, "CategoryCoverPicURL")).length > 0);

        host.tapId(R.id.image_after);
        assertEquals(albums, host.current());
        assertTrue(host.texts().toString(), host.texts().contains("黄山旅行"));
        String guid = Store.text(album, "CategoryGUID");
        // a photo in it, as an upload (…/video/addvideo) keeps it
        JsonObject m = new JsonObject();
        m.addProperty("CategoryGUID", guid);
        host.backend.store.add("media", m);
        ListView lv = (ListView) albums.findViewById(R.id.picture_video);
        View row = rowWith(lv, "黄山旅行");
        // The long-click listener is called directly with the row and its index among the laid-out
        // children.
        lv.getOnItemLongClickListener().onItemLongClick(lv, row, lv.indexOfChild(row), 0);
        host.tap("确定");
        assertFalse(host.texts().toString(), host.texts().contains("黄山旅行"));
        assertEquals(null, host.backend.store.find("albums", "CategoryGUID", guid));
        assertEquals(0, host.backend.store.where("media", "CategoryGUID", guid).size());
    }

    private Activity openAlbums() {
        // the Xcheng home (city 界首) has the 影音相册 tile
        RuntimeEnvironment.getApplication().getSharedPreferences("save_file_name", Context.MODE_PRIVATE).edit()
                .putString("app_bind_city_name_s", "界首市").commit();
        host.launch();
        return host.tap("影音相册");
    }

    private void createAlbum(Activity albums, String title) {
        Activity create = host.tap("新建相册");
        type(R.id.et_title, title);
        type(R.id.et_descraption, "描述");
        host.tapId(R.id.save_photo);
        assertTrue(create.isFinishing());
        assertEquals(albums, host.current());
    }

    private void type(int id, String text) {
        ((EditText) host.current().findViewById(id)).setText(text);
    }

    /** The system's picker returns this file to the picker stand-in. */
    private void pick(File file) {
        Activity picker = host.current();
        assertEquals("com.luck.picture.lib.PicturePickActivity", picker.getClass().getName());
        // This intent must equal the one the picker activity started, or receiveResult cannot
        // match the result to it.
        Intent asked = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        shadowOf(picker).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        host.settle();
    }

    private File photo(String name) throws Exception {
        // Builds a 40 × 30 RGB image with one pixel coloured, written as JPEG into the app's cache
        // folder. Using the same name again overwrites the file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        img.setRGB(3, 4, 0xff8800);
        ImageIO.write(img, "jpg", f);
        return f;
    }

    /** An album the user made before (120002), under the user's root album. */
    private void album(String title, String abstr) {
        JsonObject root = new JsonObject();
        root.addProperty("CategoryGUID", "album-root");
        root.addProperty("Parent_CategoryGUID", "");
        root.addProperty("UserID", Store.text(user, "UserID"));
        host.backend.store.add("albums", root);
        JsonObject a = new JsonObject();
        // newId makes each seeded album's GUID distinct. Every album hangs under "album-root".
        a.addProperty("CategoryGUID", "album-" + host.backend.store.newId());
        a.addProperty("Parent_CategoryGUID", "album-root");
        a.addProperty("UserID", Store.text(user, "UserID"));
        a.addProperty("CategoryTitle", title);
        a.addProperty("CategoryAbstract", abstr);
        host.backend.store.add("albums", a);
    }

    /** A parent-child video the user uploaded before (800017 with its recording). */
    private void video(String title) {
        JsonObject v = new JsonObject();
        v.addProperty("PmID", host.backend.store.newId());
        // A fixed creation time shared by every video seeded here.
        v.addProperty("CreatedAt", "2026-01-02 10:30:00");
        v.addProperty("UserID", Store.text(user, "UserID"));
        v.addProperty("Title", title);
        v.addProperty("VideoURL", "");
        v.addProperty("VideoMinPic", "");
        v.addProperty("Address", "宣城市");
        host.backend.store.add("parentvideos", v);
    }

    private byte[] fetch(String url) throws Exception {
        // try-with-resources closes the stream. transferTo copies every byte until the end of the
        // stream.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** A tap on the tile icon of the toolbox grid whose name is this text. */
    private void tile(String name) {
        RecyclerView grid = (RecyclerView) host.current().findViewById(R.id.rl_baibao);
        // getChildCount covers only the tiles laid out on screen, so a tile scrolled out of view
        // is not found and the loop ends in the AssertionError.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView label = (TextView) grid.getChildAt(i).findViewById(R.id.tv_name);
            if (label != null && name.equals(label.getText().toString())) {
                System.out.println("-> tap tile \"" + name + "\"");
                grid.getChildAt(i).findViewById(R.id.im_pic).performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    private void clickChild(int id, int index) {
        RecyclerView r = (RecyclerView) host.current().findViewById(id);
        System.out.println("-> tap item " + index);
        // The index counts laid-out children only, so index 0 is the first item on screen.
        r.getChildAt(index).performClick();
        host.settle();
    }

    private View rowWith(ListView lv, String text) {
        // A row matches only when its R.id.title text equals the given text exactly.
        for (int i = 0; i < lv.getChildCount(); i++) {
            TextView t = (TextView) lv.getChildAt(i).findViewById(R.id.title);
            if (t != null && text.equals(t.getText().toString())) {
                return lv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }
}
