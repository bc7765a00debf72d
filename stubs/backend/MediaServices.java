/*
 * Part of the stand-in backend (see StandInBackend): the services of family albums, outside-hospital records, parent-child videos.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class MediaServices {
    static void register(StandInBackend b) {
        Store s = b.store;
        // 120000: the user's root album (made on first use); ResponseData is its CategoryGUID
        b.register("120000", r -> {
            if (s.find("users", "UserID", r.get("UserID")) == null) {
                return StandInBackend.envelope("100", "用户不存在", null);
            }
            JsonObject root = null;
            for (JsonObject a : s.where("albums", "UserID", r.get("UserID"))) {
                if (Store.text(a, "Parent_CategoryGUID").isEmpty()) {
                    root = a;
                }
            }
            if (root == null) {
                root = album(s, r.get("UserID"), "", "我的相册", "");
            }
            return ok(new JsonPrimitive(Store.text(root, "CategoryGUID")));
        });
        // 120001: the albums under Parent_CategoryGUID
        b.register("120001", r -> {
            if (s.find("albums", "CategoryGUID", r.get("Parent_CategoryGUID")) == null) {
                return StandInBackend.envelope("100", "相册不存在", null);
            }
            return ok(list(s.where("albums", "Parent_CategoryGUID", r.get("Parent_CategoryGUID"))));
        });
        // 120002: a new album under Parent_CategoryGUID
        b.register("120002", r -> {
            JsonObject parent = s.find("albums", "CategoryGUID", r.get("Parent_CategoryGUID"));
            if (parent == null || !Store.text(parent, "UserID").equals(r.get("UserID"))) {
                return StandInBackend.envelope("100", "相册不存在", null);
            }
            if (r.get("CategoryTitle").trim().isEmpty()) {
                return StandInBackend.envelope("100", "请输入相册名称", null);
            }
            album(s, r.get("UserID"), r.get("Parent_CategoryGUID"), r.get("CategoryTitle"), r.get("CategoryAbstract"));
            return StandInBackend.envelope("200", "相册创建成功", null);
        });
        // 120003: a new title and/or abstract for the album (an empty field is left as it was)
        b.register("120003", r -> {
            JsonObject a = s.find("albums", "CategoryGUID", r.get("CategoryGUID"));
            if (a == null || !Store.text(a, "UserID").equals(r.get("UserID"))) {
                return StandInBackend.envelope("100", "相册不存在", null);
            }
            synchronized (s) {
                for (String f : new String[]{"CategoryTitle", "CategoryAbstract"}) {
                    if (!r.get(f).trim().isEmpty()) {
                        a.addProperty(f, r.get(f));
                    }
                }
            }
            return StandInBackend.envelope("200", "修改成功", null);
        });
        // 120004: the album's cover, sent as base64 in CategoryCoverPicBytes
        b.register("120004", r -> {
            JsonObject a = s.find("albums", "CategoryGUID", r.get("CategoryGUID"));
            if (a == null) {
                return StandInBackend.envelope("100", "相册不存在", null);
            }
            byte[] bytes = base64(r.get("CategoryCoverPicBytes"));
            if (bytes == null || bytes.length == 0) {
                return StandInBackend.envelope("100", "封面图片不能为空", null);
            }
            synchronized (s) {
                a.addProperty("CategoryCoverPicURL", b.keep(bytes));
            }
            JsonObject data = new JsonObject();
            data.addProperty("CategoryCoverPicURL", Store.text(a, "CategoryCoverPicURL"));
            return StandInBackend.envelope("200", "设置封面成功", data);
        });
        // 120005: deletes the album, the albums under it and their media
        b.register("120005", r -> {
            if (s.find("albums", "CategoryGUID", r.get("CategoryGUID")) == null) {
                return StandInBackend.envelope("100", "相册不存在", null);
            }
            deleteAlbum(s, r.get("CategoryGUID"));
            return StandInBackend.envelope("200", "删除成功", null);
        });
        // 120010: the media of the album
        b.register("120010", r -> {
            if (s.find("albums", "CategoryGUID", r.get("CategoryGUID")) == null) {
                return StandInBackend.envelope("100", "相册不存在", null);
            }
            return ok(list(s.where("media", "CategoryGUID", r.get("CategoryGUID"))));
        });
        // …/video/addvideo (multipart, no ServiceID): a picture (1), video (2) or recording (3) into an album
        b.register("/MZjksc/base/video/addvideo", r -> {
            byte[] bytes = r.files.get("VideoAudioBytes");
            String kind = r.fields.getOrDefault("VideoAudioKind", "");
            if (s.find("albums", "CategoryGUID", r.fields.getOrDefault("CategoryGUID", "")) == null) {
                return StandInBackend.envelope("100", "相册不存在", null);
            }
            if (bytes == null || bytes.length == 0 || !kind.matches("[123]")) {
                return StandInBackend.envelope("100", "上传文件不能为空", null);
            }
            String url = b.keep(bytes);
            JsonObject m = new JsonObject();
            m.addProperty("VideoAudioID", s.newId());
            m.addProperty("CategoryGUID", r.fields.get("CategoryGUID"));
            m.addProperty("VideoAudioTitle", r.fields.getOrDefault("VideoAudioTitle", ""));
            m.addProperty("VideoAudioAbstract", r.fields.getOrDefault("VideoAudioAbstract", ""));
            String time = r.fields.getOrDefault("VideoAudioRecordTime", "");
            m.addProperty("VideoAudioRecordTime", time.isEmpty() ? new SimpleDateFormat("yyyy-MM-dd").format(new Date()) : time);
            m.addProperty("VideoAudioKind", kind);
            m.addProperty("VideoAudioURL", url);
            m.addProperty("VideoAudioMinURL", url);
            m.addProperty("VideoAudioSize", String.valueOf(bytes.length));
            s.add("media", m);
            return StandInBackend.envelope("200", "上传成功", null);
        });
        // 300017: an outside-hospital record, its pictures sent as base64 in OutCheckPic[].Picture
        b.register("300017", r -> {
            if (s.find("users", "UserID", r.get("UserID")) == null) {
                return StandInBackend.envelope("100", "用户不存在", null);
            }
            if (r.get("CheckAdress").trim().isEmpty() || r.get("CheckDate").trim().isEmpty()) {
                return StandInBackend.envelope("100", "请输入体检地点和时间", null);
            }
            JsonArray pics = new JsonArray();
            JsonElement sent = r.data.get("OutCheckPic");
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement e : sent.getAsJsonArray()) {
                    byte[] bytes = e.isJsonObject() ? base64(Store.text(e.getAsJsonObject(), "Picture")) : null;
                    if (bytes != null && bytes.length > 0) {
                        String url = b.keep(bytes);
                        JsonObject p = new JsonObject();
                        p.addProperty("Picture", url);
                        p.addProperty("MinPic", url);
                        pics.add(p);
                    }
                }
            }
            if (pics.size() == 0) {
                return StandInBackend.envelope("100", "请添加资料再上传", null);
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("UserID", r.get("UserID"));
            rec.addProperty("CheckDate", r.get("CheckDate"));
            rec.addProperty("CheckAdress", r.get("CheckAdress"));
            rec.addProperty("CheckKind", r.get("CheckKind"));
            rec.add("OutCheckPic", pics);
            s.add("outcheck", rec);
            return StandInBackend.envelope("200", "上传成功", null);
        });
        // 300018: the user's outside-hospital records, in the order they were sent
        b.register("300018", r -> {
            if (s.find("users", "UserID", r.get("UserID")) == null) {
                return StandInBackend.envelope("100", "用户不存在", null);
            }
            return ok(list(s.where("outcheck", "UserID", r.get("UserID"))));
        });
        // 800017 (multipart VideoBytes + {UserID, Title, Address}): a parent-child video
        b.register("800017", r -> {
            byte[] bytes = r.files.get("VideoBytes");
            if (s.find("users", "UserID", r.get("UserID")) == null) {
                return StandInBackend.envelope("100", "用户不存在", null);
            }
            if (bytes == null || bytes.length == 0 || r.get("Title").trim().isEmpty()) {
                return StandInBackend.envelope("100", "请录制视频并输入标题", null);
            }
            JsonObject v = new JsonObject();
            v.addProperty("PmID", s.newId());
            v.addProperty("CreatedAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            v.addProperty("UserID", r.get("UserID"));
            v.addProperty("Title", r.get("Title"));
            v.addProperty("VideoURL", b.keep(bytes));
            v.addProperty("VideoMinPic", "");
            v.addProperty("VideoTime", "");
            v.addProperty("VideoSize", String.valueOf(bytes.length));
            v.addProperty("Address", r.get("Address"));
            s.add("parentvideos", v);
            return StandInBackend.envelope("200", "上传成功", null);
        });
        // 800018: the user's parent-child videos, newest first
        b.register("800018", r -> {
            if (s.find("users", "UserID", r.get("UserID")) == null) {
                return StandInBackend.envelope("100", "用户不存在", null);
            }
            List<JsonObject> videos = s.where("parentvideos", "UserID", r.get("UserID"));
            Collections.reverse(videos);
            return ok(list(videos));
        });
        // 800019: deletes one parent-child video
        b.register("800019", r -> {
            if (s.remove("parentvideos", "PmID", r.get("PmID")) == 0) {
                return StandInBackend.envelope("100", "视频不存在", null);
            }
            return StandInBackend.envelope("200", "删除成功", null);
        });
    }

    private static JsonObject ok(JsonElement data) {
        return StandInBackend.envelope("200", "成功", data);
    }

    private static JsonArray list(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        for (JsonObject o : records) {
            a.add(o.deepCopy());
        }
        return a;
    }

    private static JsonObject album(Store s, String userId, String parent, String title, String abstr) {
        JsonObject a = new JsonObject();
        a.addProperty("CategoryGUID", "album-" + s.newId());
        a.addProperty("Parent_CategoryGUID", parent);
        a.addProperty("UserID", userId);
        a.addProperty("CategoryTitle", title);
        a.addProperty("CategoryAbstract", abstr);
        a.addProperty("CategoryCoverPicURL", "");
        return s.add("albums", a);
    }

    private static void deleteAlbum(Store s, String guid) {
        for (JsonObject child : s.where("albums", "Parent_CategoryGUID", guid)) {
            deleteAlbum(s, Store.text(child, "CategoryGUID"));
        }
        s.remove("media", "CategoryGUID", guid);
        s.remove("albums", "CategoryGUID", guid);
    }


    private static byte[] base64(String text) {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
