/*
 * Part of the stand-in backend (see StandInBackend): the services of start, region, stage, account.
 * Users live in table "users": UserID, RegistePhone, UserState, PassWord (the lowercase hex MD5 of code+password
 * that register / reset send) with PassWordCode (the code it was made with), Address, Apptype, RegistrationId,
 * OSKind, UserStateDetail, McPersonID, PregnancyBookID, ChildID (the stages' ids, all made when the user is
 * registered), FldAndroid (face id), FacePhotoSize, IDCardNo, Name, Authentication, NickName, Sex, Birth, Motto,
 * Photo, PregnancyDay, BackGroundImage.
 * The profile's Score and CollectCount come from the Home area's tables home_points and home_collects.
 * A stage chosen before the first login is kept in the tables of the areas that own it:
 * prePregnancy, pregnancyInfo, children. SMS codes are "sent" by writing them to the server's log; table
 * "sms_codes" holds the last one sent to each phone, until it is used.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Base64;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import static backend.StandInBackend.envelope;

class AccountServices {
    private static final Random RANDOM = new Random();

    static void register(StandInBackend b) {
        b.register("100000", r -> sendCode(b, r.get("MobilePhone")));
        b.register("100001", r -> login(b, r));
        b.register("100002", r -> resetPassword(b, r));
        b.register("100003", r -> setStage(b, r));
        b.register("100004", r -> bindIdCard(b, r));
        b.register("100005", r -> boundIdCard(b, r));
        b.register("100008", r -> checkNewPhone(b, r));
        b.register("100009", r -> changePhone(b, r));
        b.register("100014", r -> profile(b, r));
        b.register("100015", r -> saveProfile(b, r));
        b.register("100025", r -> regionByName(b, r));
        b.register("100037", r -> faceCheck(b, r));
        b.register("100038", r -> faceBind(b, r));
        b.register("100042", r -> facePhoto(b, r));
        b.register("130000", r -> pushId(b, r));
    }

    /** 100000: a new 6-digit code for the phone, "sent" to the log. */
    private static JsonObject sendCode(StandInBackend b, String phone) {
        if (!phone.matches("1[3-9]\\d{9}")) {
            return envelope("100", "手机号格式不正确", null);
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        synchronized (b.store) {
            b.store.remove("sms_codes", "MobilePhone", phone);
            JsonObject sms = new JsonObject();
            sms.addProperty("MobilePhone", phone);
            sms.addProperty("Code", code);
            b.store.add("sms_codes", sms);
        }
        b.log("SMS code to " + phone + ": " + code);
        return envelope("200", "验证码已发送", null);
    }

    /** The last code sent to the phone is used up when it matches; null when it is right, else the error reply. */
    private static JsonObject useCode(StandInBackend b, String phone, String code) {
        synchronized (b.store) {
            JsonObject sms = b.store.find("sms_codes", "MobilePhone", phone);
            if (sms == null) {
                return envelope("100", "请先获取验证码", null);
            }
            if (code.isEmpty() || !code.equals(Store.text(sms, "Code"))) {
                return envelope("100", "验证码错误，请重新输入", null);
            }
            b.store.remove("sms_codes", "MobilePhone", phone);
            return null;
        }
    }

    private static JsonObject user(StandInBackend b, String userId) {
        return userId.isEmpty() ? null : b.store.find("users", "UserID", userId);
    }

    private static JsonObject noUser() {
        return envelope("100", "用户不存在", null);
    }

    /** 100001: LoginType 1 SMS (registers a new phone), 5 password, 6 register, 7 face. */
    private static JsonObject login(StandInBackend b, StandInBackend.Request r) {
        String phone = r.get("RegistePhone");
        String type = r.get("LoginType");
        JsonObject user = b.store.find("users", "RegistePhone", phone);
        if (type.equals("1")) {
            JsonObject wrong = useCode(b, phone, r.get("VerificationCode"));
            if (wrong != null) {
                return wrong;
            }
            if (user == null) {
                user = newUser(b, phone);
            }
        } else if (type.equals("5")) {
            if (user == null) {
                return envelope("101", "您尚未注册", null);
            }
            if (Store.text(user, "PassWord").isEmpty()) {
                return envelope("102", "您尚未设置密码", null);
            }
            String plain = decryptDes(b, r.get("PassWord"));
            if (plain == null || !md5(Store.text(user, "PassWordCode") + plain).equals(Store.text(user, "PassWord"))) {
                return envelope("100", "手机号或密码错误", null);
            }
        } else if (type.equals("6")) {
            if (user != null) {
                return envelope("100", "该手机号已注册，请直接登录", null);
            }
            if (!r.get("PassWord").matches("[0-9a-f]{32}")) {
                return envelope("100", "密码格式不正确", null);
            }
            JsonObject wrong = useCode(b, phone, r.get("VerificationCode"));
            if (wrong != null) {
                return wrong;
            }
            user = newUser(b, phone);
            user.addProperty("PassWord", r.get("PassWord"));
            user.addProperty("PassWordCode", r.get("VerificationCode"));
            keepClientInfo(user, r);
            return envelope("200", "注册成功", new JsonPrimitive(Store.text(user, "UserID")));
        } else if (type.equals("7")) {
            if (user == null || !Store.text(user, "UserID").equals(r.get("UserID"))) {
                return envelope("101", "您还没有进行用户注册", null);
            }
            if (r.get("FldAndroid").isEmpty() || !r.get("FldAndroid").equals(Store.text(user, "FldAndroid"))) {
                return envelope("102", "人脸信息不符，请重新验证", null);
            }
        } else {
            return envelope("100", "不支持的登录方式", null);
        }
        keepClientInfo(user, r);
        keepStage(b, user, r);
        return envelope("200", "登录成功", loginData(user));
    }

    /** A new user gets its ids for every stage at once, so a later stage switch (100003) finds them. */
    private static JsonObject newUser(StandInBackend b, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("UserID", b.store.newId());
        user.addProperty("RegistePhone", phone);
        user.addProperty("UserState", "");
        for (String idField : new String[]{"McPersonID", "PregnancyBookID", "ChildID"}) {
            user.addProperty(idField, b.store.newId());
        }
        return b.store.add("users", user);
    }

    /** What the client tells about itself at login: push id, app type, region. */
    private static void keepClientInfo(JsonObject user, StandInBackend.Request r) {
        for (String field : new String[]{"RegistrationId", "Apptype", "Address"}) {
            String v = r.get(field);
            if (!v.isEmpty() && !v.equals("null")) {
                user.addProperty(field, v);
            }
        }
    }

    /** The stage chosen before login (UserState 1/2/3 + UserStateDetail): what was entered for it is kept once. */
    private static void keepStage(StandInBackend b, JsonObject user, StandInBackend.Request r) {
        String state = r.get("UserState");
        if (!state.matches("[123]")) {
            return;
        }
        user.addProperty("UserState", state);
        JsonElement detail = r.data.has("userStateDetail") ? r.data.get("userStateDetail") : r.data.get("UserStateDetail");
        if (detail != null && detail.isJsonObject()) {
            user.add("UserStateDetail", detail);
            synchronized (b.store) {
                keepStageRecord(b, user, state, detail.getAsJsonObject());
            }
        }
    }

    /**
     * What the user entered for the stage goes where the stage's area keeps it, when it holds none yet:
     * pre-pregnancy data in "prePregnancy", the pregnancy dates in "pregnancyInfo", the baby (with the
     * user's ChildID) in "children" as the user's current baby (state "1"; the others become "0").
     */
    private static void keepStageRecord(StandInBackend b, JsonObject user, String state, JsonObject detail) {
        JsonObject rec = new JsonObject();
        if (state.equals("1") && !Store.text(detail, "LastMenstrual").isEmpty()
                && b.store.find("prePregnancy", "MCPersonID", Store.text(user, "McPersonID")) == null) {
            rec.addProperty("MCPersonID", Store.text(user, "McPersonID"));
            for (String field : new String[]{"LastMenstrual", "MenstrualCycle", "MenstrualDays"}) {
                rec.addProperty(field, Store.text(detail, field));
            }
            b.store.add("prePregnancy", rec);
        } else if (state.equals("2") && !(Store.text(detail, "LastMenstrual") + Store.text(detail, "PregnancyDay")).isEmpty()
                && b.store.find("pregnancyInfo", "UserID", Store.text(user, "UserID")) == null) {
            String last = Store.text(detail, "LastMenstrual");
            String due = Store.text(detail, "PregnancyDay");
            rec.addProperty("UserID", Store.text(user, "UserID"));
            try {
                rec.addProperty("LastMenstrual", last.isEmpty() ? LocalDate.parse(due).minusDays(280).toString() : last);
                rec.addProperty("PregnancyDay", due.isEmpty() ? LocalDate.parse(last).plusDays(280).toString() : due);
                b.store.add("pregnancyInfo", rec);
            } catch (DateTimeParseException e) {
                // not a date: the pregnancy area's own form asks for it again
            }
        } else if (state.equals("3") && b.store.find("children", "ChildID", Store.text(user, "ChildID")) == null) {
            for (JsonObject other : b.store.where("children", "UserID", Store.text(user, "UserID"))) {
                other.addProperty("state", "0");
            }
            for (String field : new String[]{"ChildID", "UserID", "PregnancyBookID"}) {
                rec.addProperty(field, Store.text(user, field));
            }
            for (String field : new String[]{"ChildName", "ChildSex", "BirthDate", "ChildAddress", "ChildPhotoUrl"}) {
                rec.addProperty(field, Store.text(detail, field));
            }
            rec.addProperty("state", "1");
            b.store.add("children", rec);
        }
    }

    /** The ids and flags every login reply carries (the app casts the ids to String, Bind to boolean). */
    private static JsonObject loginData(JsonObject user) {
        JsonObject d = new JsonObject();
        for (String field : new String[]{"UserID", "ChildID", "McPersonID", "PregnancyBookID", "IDCardNo"}) {
            d.addProperty(field, Store.text(user, field));
        }
        d.addProperty("Bind", !Store.text(user, "IDCardNo").isEmpty());
        d.addProperty("hasFace", !Store.text(user, "FldAndroid").isEmpty());
        d.addProperty("Authentication", authentication(user));
        return d;
    }

    private static int authentication(JsonObject user) {
        String a = Store.text(user, "Authentication");
        return a.isEmpty() ? 0 : Integer.parseInt(a);
    }

    /** 100002: a new password (MD5 of code+password) for a registered phone, with the code sent to it. */
    private static JsonObject resetPassword(StandInBackend b, StandInBackend.Request r) {
        String phone = r.get("RegistePhone");
        JsonObject user = b.store.find("users", "RegistePhone", phone);
        if (user == null) {
            return envelope("100", "该手机号尚未注册", null);
        }
        if (!r.get("PassWord").matches("[0-9a-f]{32}")) {
            return envelope("100", "密码格式不正确", null);
        }
        JsonObject wrong = useCode(b, phone, r.get("VerificationCode"));
        if (wrong != null) {
            return wrong;
        }
        user.addProperty("PassWord", r.get("PassWord"));
        user.addProperty("PassWordCode", r.get("VerificationCode"));
        return envelope("200", "密码修改成功", null);
    }

    /** 100003: the user's life stage. */
    private static JsonObject setStage(StandInBackend b, StandInBackend.Request r) {
        JsonObject user = user(b, r.get("UserID"));
        if (user == null) {
            return noUser();
        }
        if (!r.get("UserState").matches("[1-5]")) {
            return envelope("100", "状态不正确", null);
        }
        user.addProperty("UserState", r.get("UserState"));
        return envelope("200", "状态已更新", null);
    }

    /** 100004: binds a name and ID number to the user; one ID number binds one user. */
    private static JsonObject bindIdCard(StandInBackend b, StandInBackend.Request r) {
        JsonObject user = user(b, r.get("UserID"));
        if (user == null) {
            return noUser();
        }
        String idNo = r.get("IDCardNo").trim().toUpperCase();
        if (idNo.isEmpty() || r.get("Name").trim().isEmpty()) {
            return envelope("100", "请填写姓名和证件号码", null);
        }
        JsonObject other = b.store.find("users", "IDCardNo", idNo);
        if (other != null && other != user) {
            return envelope("100", "该证件号码已被其他用户绑定", null);
        }
        if (!idNo.equals(Store.text(user, "IDCardNo"))) {
            user.addProperty("Authentication", 0);
        }
        user.addProperty("IDCardNo", idNo);
        user.addProperty("Name", r.get("Name").trim());
        JsonObject d = new JsonObject();
        d.addProperty("Authentication", authentication(user));
        return envelope("200", "绑定成功", d);
    }

    /** 100005: the bound name and ID number. */
    private static JsonObject boundIdCard(StandInBackend b, StandInBackend.Request r) {
        JsonObject user = user(b, r.get("UserID"));
        if (user == null) {
            return noUser();
        }
        if (Store.text(user, "IDCardNo").isEmpty()) {
            return envelope("100", "您还未绑定身份信息", null);
        }
        JsonObject d = new JsonObject();
        d.addProperty("IDCardNo", Store.text(user, "IDCardNo"));
        d.addProperty("Name", Store.text(user, "Name"));
        return envelope("200", "成功", d);
    }

    /** 100008: a new phone must be free; then a code is sent to it. */
    private static JsonObject checkNewPhone(StandInBackend b, StandInBackend.Request r) {
        if (b.store.find("users", "RegistePhone", r.get("RegistePhone")) != null) {
            return envelope("100", "该手机号已被注册", null);
        }
        return sendCode(b, r.get("RegistePhone"));
    }

    /** 100009: moves the user to the new phone, with the code sent to that phone. */
    private static JsonObject changePhone(StandInBackend b, StandInBackend.Request r) {
        JsonObject user = user(b, r.get("UserID"));
        if (user == null) {
            return noUser();
        }
        String phone = r.get("RegistePhone");
        if (b.store.find("users", "RegistePhone", phone) != null) {
            return envelope("100", "该手机号已被注册", null);
        }
        JsonObject wrong = useCode(b, phone, r.get("VerificationCode"));
        if (wrong != null) {
            return wrong;
        }
        user.addProperty("RegistePhone", phone);
        return envelope("200", "手机号修改成功", null);
    }

    private static final String[] PROFILE = {"NickName", "Sex", "Birth", "Address", "Motto", "PregnancyDay", "Photo", "BackGroundImage"};

    /** 100014: the profile; NickName defaults to the masked phone; Score and CollectCount from the points and favourites held. */
    private static JsonObject profile(StandInBackend b, StandInBackend.Request r) {
        JsonObject user = user(b, r.get("UserID"));
        if (user == null) {
            return noUser();
        }
        JsonObject d = new JsonObject();
        String phone = Store.text(user, "RegistePhone");
        d.addProperty("RegistePhone", phone);
        for (String field : PROFILE) {
            d.addProperty(field, Store.text(user, field));
        }
        if (d.get("NickName").getAsString().isEmpty() && phone.length() == 11) {
            d.addProperty("NickName", phone.substring(0, 3) + "****" + phone.substring(7));
        }
        int score = 0;
        for (JsonObject rec : b.store.where("home_points", "UserID", Store.text(user, "UserID"))) {
            int q = Integer.parseInt(Store.text(rec, "Quantity"));
            score += Store.text(rec, "RecordType").equals("1") ? q : -q;
        }
        d.addProperty("Score", String.valueOf(score));
        d.addProperty("CollectCount", String.valueOf(b.store.where("home_collects", "UserID", Store.text(user, "UserID")).size()));
        return envelope("200", "成功", d);
    }

    /** 100015: saves the profile fields sent; a photo or background sent as Base64 is kept and served back. */
    private static JsonObject saveProfile(StandInBackend b, StandInBackend.Request r) {
        JsonObject user = user(b, r.get("UserID"));
        if (user == null) {
            return noUser();
        }
        for (String field : PROFILE) {
            if (!r.data.has(field) || r.data.get(field).isJsonNull()) {
                continue;
            }
            String v = r.get(field).trim();
            if ((field.equals("Photo") || field.equals("BackGroundImage")) && !v.isEmpty() && !v.contains("://")) {
                v = b.keep(Base64.getMimeDecoder().decode(v.substring(v.indexOf(',') + 1)));
            }
            user.addProperty(field, v);
        }
        return envelope("200", "保存成功", null);
    }

    /** 100025: the child regions of the region with this name. */
    private static JsonObject regionByName(StandInBackend b, StandInBackend.Request r) {
        JsonArray regions = b.data("data").getAsJsonArray("regions");
        String code = null;
        for (JsonElement e : regions) {
            if (Store.text(e.getAsJsonObject(), "RegionName").equals(r.get("RegionName"))) {
                code = Store.text(e.getAsJsonObject(), "RegionCode");
            }
        }
        if (code == null) {
            return envelope("100", "没有此地区", null);
        }
        JsonArray children = new JsonArray();
        for (JsonElement e : regions) {
            if (Store.text(e.getAsJsonObject(), "Reg_RegionCode").equals(code)) {
                children.add(e);
            }
        }
        return envelope("200", "成功", children);
    }

    /** 100037: face login step 1, phone + SMS code: 100 wrong code, 101 unknown user, 102 no face enrolled yet. */
    private static JsonObject faceCheck(StandInBackend b, StandInBackend.Request r) {
        String phone = r.get("RegistePhone");
        JsonObject wrong = useCode(b, phone, r.get("VCode"));
        if (wrong != null) {
            return wrong;
        }
        JsonObject user = b.store.find("users", "RegistePhone", phone);
        if (user == null) {
            return envelope("101", "您还没有进行用户注册", null);
        }
        if (Store.text(user, "FldAndroid").isEmpty()) {
            return envelope("102", "您还没有进行人脸注册", loginData(user));
        }
        return envelope("200", "验证成功", loginData(user));
    }

    /** 100038: the face id the face module gave this user. */
    private static JsonObject faceBind(StandInBackend b, StandInBackend.Request r) {
        JsonObject user = user(b, r.get("UserID"));
        if (user == null) {
            return noUser();
        }
        if (r.get("FldAndroid").isEmpty()) {
            return envelope("100", "人脸信息为空", null);
        }
        user.addProperty("FldAndroid", r.get("FldAndroid"));
        return envelope("200", "人脸信息已保存", null);
    }

    /** 100042: the face photo (multipart file "file"). */
    private static JsonObject facePhoto(StandInBackend b, StandInBackend.Request r) {
        JsonObject user = user(b, r.get("UserID"));
        if (user == null) {
            return noUser();
        }
        byte[] photo = null;
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            photo = f.getValue();
        }
        if (photo == null || photo.length == 0) {
            return envelope("100", "没有收到照片", null);
        }
        user.addProperty("FacePhotoSize", photo.length);
        return envelope("200", "上传成功", null);
    }

    /** 130000: the user's push registration id. */
    private static JsonObject pushId(StandInBackend b, StandInBackend.Request r) {
        JsonObject user = user(b, r.get("UserID"));
        if (user == null) {
            return noUser();
        }
        user.addProperty("RegistrationId", r.get("RegistrationId"));
        user.addProperty("OSKind", r.get("OSKind"));
        return envelope("200", "成功", null);
    }

    /** The password LoginPassWord sends: DES/CBC/PKCS5Padding, Base64; null when it can't be read. */
    private static String decryptDes(StandInBackend b, String sent) {
        try {
            JsonObject conf = b.data("account");
            byte[] iv = new byte[8];
            JsonArray ivs = conf.getAsJsonArray("desIv");
            for (int i = 0; i < 8; i++) {
                iv[i] = ivs.get(i).getAsByte();
            }
            DESKeySpec keySpec = new DESKeySpec(conf.get("desKey").getAsString().getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec), new IvParameterSpec(iv));
            return new String(cipher.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
