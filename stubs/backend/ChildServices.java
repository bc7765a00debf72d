/*
 * Part of the stand-in backend (see StandInBackend): the services of child records.
 * Reference data: backend/child.json (self-check templates 2000-2012 in the form the template service
 * 300011 serves them, check-up and vaccine schedules, growth reference ranges by sex and month).
 *
 * Tables it keeps (other areas may read them):
 *   children: ChildID, UserID, PregnancyBookID, ChildName, ChildSex, BirthDate (yyyy-MM-dd), ChildAddress,
 *             ChildRegionCode, BirthOrder, BirthNumber, IDCardNo, ChildPhotoUrl, state ("1": the user's
 *             current baby, the one the child header 100036 shows; "0": the others)
 *   growth:   ChildID, ChildMonth (age in whole months), Height (cm), Weight (kg)
 *   births, namestories, familyphotos, teeth, childchecks, vaccinations: the records of 400003-500004
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.StandInBackend.envelope;

class ChildServices {
    private static final String[] CHILD_FIELDS = {"ChildName", "ChildSex", "BirthDate", "ChildAddress",
            "ChildRegionCode", "BirthOrder", "BirthNumber", "IDCardNo"};

    static void register(StandInBackend b) {
        b.register("400000", r -> saveChild(b, r, true));
        b.register("400001", r -> saveChild(b, r, false));
        b.register("400002", r -> listChildren(b, r));
        b.register("400017", r -> switchChild(b, r));
        b.register("400020", r -> uploadAvatar(b, r));
        b.register("400003", r -> saveBirth(b, r));
        b.register("400004", r -> getBirth(b, r));
        b.register("400005", r -> saveNameStory(b, r));
        b.register("400015", r -> getNameStory(b, r));
        b.register("400006", r -> uploadFamilyPhoto(b, r));
        b.register("400007", r -> familyPhotos(b, r));
        b.register("400008", r -> saveTooth(b, r));
        b.register("400009", r -> teeth(b, r));
        b.register("400010", r -> saveSelfCheck(b, r));
        b.register("400011", r -> listSelfChecks(b, r));
        b.register("400012", r -> selfCheckDetail(b, r));
        b.register("400016", r -> deleteSelfCheck(b, r));
        b.register("400018", r -> saveGrowth(b, r));
        b.register("400021", r -> growthRecords(b, r));
        b.register("400019", r -> growthCurve(b, r));
        b.register("500002", r -> checkupSchedule(b, r));
        b.register("500003", r -> vaccineSchedule(b, r));
        b.register("500004", r -> saveVaccination(b, r));
    }

    /* ---------- babies: 400000 add, 400001 save, 400002 list, 400017 switch, 400020 avatar ---------- */

    private static JsonObject saveChild(StandInBackend b, StandInBackend.Request r, boolean add) {
        if (b.store.find("users", "UserID", r.get("UserID")) == null) {
            return fail("用户不存在，请重新登录");
        }
        JsonObject child = add || r.get("ChildID").isEmpty() ? null : b.store.find("children", "ChildID", r.get("ChildID"));
        if (!add && !r.get("ChildID").isEmpty() && (child == null || !r.get("UserID").equals(Store.text(child, "UserID")))) {
            return fail("没有找到该宝宝的信息");
        }
        String name = r.data.has("ChildName") ? r.get("ChildName").trim() : child == null ? "" : Store.text(child, "ChildName");
        if (name.isEmpty()) {
            return fail("请填写宝宝姓名");
        }
        String birth = r.data.has("BirthDate") ? r.get("BirthDate") : child == null ? "" : Store.text(child, "BirthDate");
        LocalDate born = date(birth);
        if (born == null || born.isAfter(LocalDate.now())) {
            return fail("请填写正确的出生日期");
        }
        String sex = r.data.has("ChildSex") ? r.get("ChildSex") : child == null ? "" : Store.text(child, "ChildSex");
        if (!sex.equals("男") && !sex.equals("女")) {
            return fail("请选择宝宝性别");
        }
        synchronized (b.store) {
            if (child == null) {
                // a new baby becomes the current one
                for (JsonObject other : b.store.where("children", "UserID", r.get("UserID"))) {
                    other.addProperty("state", "0");
                }
                child = new JsonObject();
                child.addProperty("ChildID", b.store.newId());
                child.addProperty("UserID", r.get("UserID"));
                child.addProperty("ChildPhotoUrl", "");
                child.addProperty("state", "1");
                b.store.add("children", child);
            }
            for (String field : CHILD_FIELDS) {
                if (r.data.has(field) && !r.data.get(field).isJsonNull()) {
                    child.addProperty(field, r.get(field).trim());
                }
            }
            child.addProperty("PregnancyBookID", r.get("PregnancyBookID"));
        }
        return envelope("200", add || r.get("ChildID").isEmpty() ? "添加成功" : "保存成功", brief(child));
    }

    /** 400002: the user's babies, the current one first. */
    private static JsonObject listChildren(StandInBackend b, StandInBackend.Request r) {
        if (b.store.find("users", "UserID", r.get("UserID")) == null) {
            return fail("用户不存在，请重新登录");
        }
        List<JsonObject> children = b.store.where("children", "UserID", r.get("UserID"));
        children.sort(Comparator.comparing(c -> "1".equals(Store.text(c, "state")) ? 0 : 1));
        JsonArray out = new JsonArray();
        for (JsonObject c : children) {
            JsonObject o = brief(c);
            for (String field : CHILD_FIELDS) {
                o.addProperty(field, Store.text(c, field));
            }
            out.add(o);
        }
        return envelope("200", children.isEmpty() ? "还没有宝宝信息" : "成功", out);
    }

    /** 400017: makes the sent baby its user's current one. */
    private static JsonObject switchChild(StandInBackend b, StandInBackend.Request r) {
        JsonObject child = b.store.find("children", "ChildID", r.get("ChildID"));
        if (child == null) {
            return fail("没有找到该宝宝的信息");
        }
        synchronized (b.store) {
            for (JsonObject c : b.store.where("children", "UserID", Store.text(child, "UserID"))) {
                c.addProperty("state", c == child ? "1" : "0");
            }
        }
        return envelope("200", "已切换到" + Store.text(child, "ChildName"), brief(child));
    }

    /** 400020: multipart upload of the baby's head photo (file field ChildHeadPhoto). */
    private static JsonObject uploadAvatar(StandInBackend b, StandInBackend.Request r) {
        JsonObject child = b.store.find("children", "ChildID", r.get("ChildID"));
        if (child == null) {
            return fail("没有找到该宝宝的信息");
        }
        byte[] photo = r.files.get("ChildHeadPhoto");
        if (photo == null || photo.length == 0) {
            return fail("请选择宝宝头像图片");
        }
        child.addProperty("ChildPhotoUrl", b.keep(photo));
        return envelope("200", "头像上传成功", brief(child));
    }

    private static JsonObject brief(JsonObject child) {
        JsonObject o = new JsonObject();
        for (String field : new String[]{"ChildID", "ChildName", "ChildPhotoUrl", "state"}) {
            o.addProperty(field, Store.text(child, field));
        }
        return o;
    }

    /* ---------- birth record 400003/400004, naming story 400005/400015, family photos 400006/400007 ---------- */

    private static JsonObject saveBirth(StandInBackend b, StandInBackend.Request r) {
        JsonObject child = b.store.find("children", "ChildID", r.get("ChildID"));
        if (child == null) {
            return fail("没有找到该宝宝的信息");
        }
        LocalDate born = date(r.get("BirthDate"));
        if (!r.get("BirthDate").isEmpty() && (born == null || born.isAfter(LocalDate.now()))) {
            return fail("请填写正确的出生日期");
        }
        for (String field : new String[]{"Weight", "Height", "BirthWeek"}) {
            if (!r.get(field).isEmpty() && number(r.get(field)) <= 0) {
                return fail("身长、体重和孕周须填写数字");
            }
        }
        synchronized (b.store) {
            JsonObject birth = b.store.find("births", "ChildID", Store.text(child, "ChildID"));
            if (birth == null) {
                birth = new JsonObject();
                birth.addProperty("ChildID", Store.text(child, "ChildID"));
                birth.addProperty("BirthID", b.store.newId());
                b.store.add("births", birth);
            }
            for (String field : new String[]{"BirthDate", "BirthTime", "BirthPlace", "DeliverInstitution", "BirthWeek",
                    "ChildSex", "Weight", "Height"}) {
                birth.addProperty(field, r.get(field));
            }
            // the birth record is where the baby's birth date and sex come from
            if (born != null) {
                child.addProperty("BirthDate", r.get("BirthDate"));
            }
            if (r.get("ChildSex").equals("男") || r.get("ChildSex").equals("女")) {
                child.addProperty("ChildSex", r.get("ChildSex"));
            }
        }
        return envelope("200", "保存成功", null);
    }

    /** 400004: the birth record, or (none yet) what the baby's own record already says. */
    private static JsonObject getBirth(StandInBackend b, StandInBackend.Request r) {
        JsonObject child = b.store.find("children", "ChildID", r.get("ChildID"));
        if (child == null) {
            return fail("没有找到该宝宝的信息");
        }
        JsonObject birth = b.store.find("births", "ChildID", r.get("ChildID"));
        if (birth == null) {
            birth = new JsonObject();
            birth.addProperty("ChildID", r.get("ChildID"));
            birth.addProperty("BirthID", "");
            birth.addProperty("BirthDate", Store.text(child, "BirthDate"));
            birth.addProperty("ChildSex", Store.text(child, "ChildSex"));
        }
        return envelope("200", "成功", birth.deepCopy());
    }

    private static JsonObject saveNameStory(StandInBackend b, StandInBackend.Request r) {
        if (b.store.find("children", "ChildID", r.get("ChildID")) == null) {
            return fail("没有找到该宝宝的信息");
        }
        if (r.get("NameHistory").trim().isEmpty() && r.get("MotherWord").trim().isEmpty() && r.get("FatherWord").trim().isEmpty()) {
            return fail("请填写起名故事");
        }
        synchronized (b.store) {
            b.store.remove("namestories", "ChildID", r.get("ChildID"));
            JsonObject story = new JsonObject();
            for (String field : new String[]{"ChildID", "NameHistory", "MotherWord", "FatherWord"}) {
                story.addProperty(field, r.get(field));
            }
            b.store.add("namestories", story);
        }
        return envelope("200", "保存成功", null);
    }

    private static JsonObject getNameStory(StandInBackend b, StandInBackend.Request r) {
        if (b.store.find("children", "ChildID", r.get("ChildID")) == null) {
            return fail("没有找到该宝宝的信息");
        }
        JsonObject story = b.store.find("namestories", "ChildID", r.get("ChildID"));
        return story == null ? envelope("200", "还没有填写起名故事", null) : envelope("200", "成功", story.deepCopy());
    }

    /** 400006: a Base64 photo of types 1-2 (hand/foot print) or 3-6 (family tree), filed under PhoneSource. */
    private static JsonObject uploadFamilyPhoto(StandInBackend b, StandInBackend.Request r) {
        if (b.store.find("users", "UserID", r.get("UserID")) == null) {
            return fail("用户不存在，请重新登录");
        }
        if (!r.get("PhotoType").matches("[1-6]")) {
            return fail("照片类型不正确");
        }
        byte[] photo;
        try {
            photo = Base64.getMimeDecoder().decode(r.get("PhotoContent"));
        } catch (IllegalArgumentException e) {
            photo = new byte[0];
        }
        if (photo.length == 0) {
            return fail("请选择要上传的照片");
        }
        JsonObject o = new JsonObject();
        o.addProperty("PhotoID", b.store.newId());
        o.addProperty("Key", r.get("UserID") + "/" + r.get("PhoneSource") + "/" + r.get("PhotoType"));
        o.addProperty("PhotoType", r.get("PhotoType"));
        o.addProperty("UploadTime", r.get("UploadTime"));
        o.addProperty("Size", photo.length);
        o.addProperty("PhotoContent", b.keep(photo));
        b.store.add("familyphotos", o);
        return envelope("200", "上传成功", null);
    }

    private static JsonObject familyPhotos(StandInBackend b, StandInBackend.Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject o : b.store.where("familyphotos", "Key", r.get("UserID") + "/" + r.get("PhoneSource") + "/" + r.get("PhotoType"))) {
            JsonObject p = new JsonObject();
            for (String field : new String[]{"PhotoID", "PhotoType", "UploadTime", "PhotoContent"}) {
                p.addProperty(field, Store.text(o, field));
            }
            out.add(p);
        }
        return envelope("200", "成功", out);
    }

    /* ---------- teeth 400008/400009 ---------- */

    private static JsonObject saveTooth(StandInBackend b, StandInBackend.Request r) {
        JsonObject child = b.store.find("children", "ChildID", r.get("ChildID"));
        if (child == null) {
            return fail("没有找到该宝宝的信息");
        }
        int tooth = (int) number(r.get("ToothID"));
        if (tooth < 1 || tooth > 20) {
            return fail("请选择牙齿");
        }
        LocalDate day = date(r.get("TeethingDate"));
        LocalDate born = date(Store.text(child, "BirthDate"));
        if (day == null || day.isAfter(LocalDate.now()) || (born != null && day.isBefore(born))) {
            return fail("出牙日期应在出生日期和今天之间");
        }
        synchronized (b.store) {
            b.store.table("teeth").removeIf(t -> Store.text(t, "ChildID").equals(r.get("ChildID")) && Store.text(t, "ToothID").equals(String.valueOf(tooth)));
            JsonObject o = new JsonObject();
            o.addProperty("ChildID", r.get("ChildID"));
            o.addProperty("ToothID", tooth);
            o.addProperty("TeethingDate", day.toString());
            o.addProperty("TeethingMonthAge", born == null ? "" : String.valueOf(ChronoUnit.MONTHS.between(born, day)));
            b.store.add("teeth", o);
        }
        return envelope("200", "出牙记录已保存", null);
    }

    private static JsonObject teeth(StandInBackend b, StandInBackend.Request r) {
        if (b.store.find("children", "ChildID", r.get("ChildID")) == null) {
            return fail("没有找到该宝宝的信息");
        }
        List<JsonObject> teeth = b.store.where("teeth", "ChildID", r.get("ChildID"));
        teeth.sort(Comparator.comparingInt(t -> t.get("ToothID").getAsInt()));
        JsonArray out = new JsonArray();
        teeth.forEach(t -> out.add(t.deepCopy()));
        return envelope("200", "成功", out);
    }

    /* ---------- self-check records 400010-400012, 400016 (templates 2000-2012 in child.json) ---------- */

    private static JsonObject saveSelfCheck(StandInBackend b, StandInBackend.Request r) {
        if (b.store.find("children", "ChildID", r.get("ChildID")) == null) {
            return fail("没有找到该宝宝的信息");
        }
        JsonObject templates = b.data("child").getAsJsonObject("selfCheckTemplates");
        if (!templates.has(r.get("CheckCategoryCode"))) {
            return fail("没有这类检查记录");
        }
        JsonElement sent = r.data.get("CheckItem");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) {
            return fail("请至少填写一项");
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            // the template service 300011 numbers a category's items <code>-1, <code>-2, ...
            JsonArray category = templates.getAsJsonArray(r.get("CheckCategoryCode"));
            JsonObject template = null;
            for (int i = 0; i < category.size(); i++) {
                if ((r.get("CheckCategoryCode") + "-" + (i + 1)).equals(Store.text(item, "ChenkItemSN"))) {
                    template = category.get(i).getAsJsonObject();
                }
            }
            if (template == null) {
                return fail("检查项目不存在");
            }
            if (Store.text(template, "MCCheckType").equals("2") && number(Store.text(item, "CheckValue")) < 0) {
                return fail(Store.text(template, "ItemName") + "须填写数字");
            }
            JsonObject o = new JsonObject();
            o.addProperty("ChenkItemSN", Store.text(item, "ChenkItemSN"));
            o.addProperty("CheckItemName", Store.text(template, "ItemName"));
            o.addProperty("CheckValue", Store.text(item, "CheckValue"));
            items.add(o);
        }
        JsonObject record = new JsonObject();
        record.addProperty("ChildCheckNo", b.store.newId());
        record.addProperty("ChildID", r.get("ChildID"));
        record.addProperty("CheckCategoryCode", r.get("CheckCategoryCode"));
        record.addProperty("CheckDate", date(r.get("CheckDate")) == null ? LocalDate.now().toString() : r.get("CheckDate"));
        record.add("CheckItem", items);
        b.store.add("childchecks", record);
        return envelope("200", "提交成功", null);
    }

    /** 400011: the records of one category for the sent baby (or the user's current one), newest first. */
    private static JsonObject listSelfChecks(StandInBackend b, StandInBackend.Request r) {
        JsonObject child = r.get("ChildID").isEmpty() ? current(b, r.get("UserID")) : b.store.find("children", "ChildID", r.get("ChildID"));
        JsonArray out = new JsonArray();
        if (child != null) {
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject o : b.store.where("childchecks", "ChildID", Store.text(child, "ChildID"))) {
                if (Store.text(o, "CheckCategoryCode").equals(r.get("CheckCategoryCode"))) {
                    records.add(o);
                }
            }
            records.sort(Comparator.comparing((JsonObject o) -> Store.text(o, "CheckDate"))
                    .thenComparing(o -> Integer.parseInt(Store.text(o, "ChildCheckNo"))).reversed());
            for (JsonObject o : records) {
                JsonObject row = new JsonObject();
                row.addProperty("ChildCheckNo", Store.text(o, "ChildCheckNo"));
                row.addProperty("CheckDate", Store.text(o, "CheckDate"));
                out.add(row);
            }
        }
        return envelope("200", "成功", out);
    }

    private static JsonObject selfCheckDetail(StandInBackend b, StandInBackend.Request r) {
        JsonObject record = b.store.find("childchecks", "ChildCheckNo", r.get("ChildCheckNo"));
        if (record == null) {
            return fail("记录不存在");
        }
        return envelope("200", "成功", record.getAsJsonArray("CheckItem").deepCopy());
    }

    private static JsonObject deleteSelfCheck(StandInBackend b, StandInBackend.Request r) {
        if (b.store.remove("childchecks", "ChildCheckNo", r.get("ChildCheckNo")) == 0) {
            return fail("记录不存在");
        }
        return envelope("200", "删除成功", null);
    }

    /* ---------- growth 400018 add, 400021 records, 400019 curve ---------- */

    private static JsonObject saveGrowth(StandInBackend b, StandInBackend.Request r) {
        if (b.store.find("children", "ChildID", r.get("ChildID")) == null) {
            return fail("没有找到该宝宝的信息");
        }
        int month = months(r.get("ChildMonth"));
        if (month < 0) {
            return fail("请选择宝宝月龄");
        }
        double height = number(r.get("Height"));
        double weight = number(r.get("Weight"));
        if (height < 30 || height > 200 || weight < 1 || weight > 100) {
            return fail("请填写正确的身高(厘米)和体重(千克)");
        }
        synchronized (b.store) {
            // one measurement per month of age: a new one replaces the old
            b.store.table("growth").removeIf(g -> Store.text(g, "ChildID").equals(r.get("ChildID")) && Store.text(g, "ChildMonth").equals(String.valueOf(month)));
            JsonObject o = new JsonObject();
            o.addProperty("ChildID", r.get("ChildID"));
            o.addProperty("ChildMonth", String.valueOf(month));
            o.addProperty("Height", r.get("Height").trim());
            o.addProperty("Weight", r.get("Weight").trim());
            b.store.add("growth", o);
        }
        return envelope("200", "生长记录保存成功", null);
    }

    /** 400021: the baby's measurements ordered by age, each with the reference range for that age. */
    private static JsonObject growthRecords(StandInBackend b, StandInBackend.Request r) {
        JsonObject child = b.store.find("children", "ChildID", r.get("ChildID"));
        if (child == null) {
            return fail("没有找到该宝宝的信息");
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : measurements(b, r.get("ChildID"))) {
            JsonObject o = reference(b, Store.text(child, "ChildSex"), Integer.parseInt(Store.text(g, "ChildMonth")));
            o.addProperty("Height", Store.text(g, "Height"));
            o.addProperty("Weight", Store.text(g, "Weight"));
            out.add(o);
        }
        return envelope("200", "成功", out);
    }

    /**
     * 400019: one point a month from month 1 to the last month measured (at least 12), with the reference
     * range (Type 1 height, 2 weight) and the measured value where there is one.
     */
    private static JsonObject growthCurve(StandInBackend b, StandInBackend.Request r) {
        JsonObject child = b.store.find("children", "ChildID", r.get("ChildID"));
        if (child == null) {
            return fail("没有找到该宝宝的信息");
        }
        String kind = r.get("Type").equals("1") ? "Height" : r.get("Type").equals("2") ? "Weight" : null;
        if (kind == null) {
            return fail("曲线类型不正确");
        }
        List<JsonObject> measured = measurements(b, r.get("ChildID"));
        int last = 12;
        for (JsonObject g : measured) {
            last = Math.max(last, Integer.parseInt(Store.text(g, "ChildMonth")));
        }
        JsonArray out = new JsonArray();
        for (int month = 1; month <= last; month++) {
            JsonObject ref = reference(b, Store.text(child, "ChildSex"), month);
            JsonObject o = new JsonObject();
            o.addProperty("ChildMonth", String.valueOf(month));
            o.add("Max" + kind, ref.get("Max" + kind));
            o.add("Min" + kind, ref.get("Min" + kind));
            for (JsonObject g : measured) {
                if (Store.text(g, "ChildMonth").equals(String.valueOf(month))) {
                    o.addProperty(kind, Store.text(g, kind));
                }
            }
            out.add(o);
        }
        return envelope("200", "成功", out);
    }

    private static List<JsonObject> measurements(StandInBackend b, String childId) {
        List<JsonObject> list = b.store.where("growth", "ChildID", childId);
        list.sort(Comparator.comparingInt(g -> Integer.parseInt(Store.text(g, "ChildMonth"))));
        return list;
    }

    /** The reference range at a month of age, interpolated between the months child.json lists. */
    private static JsonObject reference(StandInBackend b, String sex, int month) {
        JsonArray rows = b.data("child").getAsJsonObject("growthReference").getAsJsonArray(sex.equals("女") ? "女" : "男");
        JsonObject o = new JsonObject();
        o.addProperty("ChildMonth", String.valueOf(month));
        for (String field : new String[]{"MaxHeight", "MinHeight", "MaxWeight", "MinWeight"}) {
            JsonObject below = rows.get(0).getAsJsonObject();
            JsonObject above = rows.get(rows.size() - 1).getAsJsonObject();
            for (JsonElement e : rows) {
                int m = e.getAsJsonObject().get("Month").getAsInt();
                if (m <= month) {
                    below = e.getAsJsonObject();
                }
                if (m >= month && m < above.get("Month").getAsInt()) {
                    above = e.getAsJsonObject();
                }
            }
            int m0 = below.get("Month").getAsInt();
            int m1 = above.get("Month").getAsInt();
            double v0 = below.get(field).getAsDouble();
            double v1 = above.get(field).getAsDouble();
            double v = m1 <= m0 ? v0 : v0 + (v1 - v0) * (Math.min(month, m1) - m0) / (m1 - m0);
            o.addProperty(field, String.format("%.1f", v));
        }
        return o;
    }

    /* ---------- check-up schedule 500002, vaccination schedule 500003 / 500004 ---------- */

    /** 500002: the check-ups of the current baby, dated from its birth; Index: past, IsNext: the next one. */
    private static JsonObject checkupSchedule(StandInBackend b, StandInBackend.Request r) {
        JsonObject child = current(b, r.get("UserID"));
        LocalDate born = child == null ? null : date(Store.text(child, "BirthDate"));
        if (born == null) {
            return fail("请先添加宝宝信息");
        }
        JsonArray out = new JsonArray();
        boolean nextFound = false;
        for (JsonElement e : b.data("child").getAsJsonArray("checkups")) {
            JsonObject c = e.getAsJsonObject();
            LocalDate due = born.plusMonths(c.get("Months").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("Title", Store.text(c, "Title"));
            o.addProperty("Items", Store.text(c, "Items"));
            o.addProperty("Url", Store.text(c, "Url"));
            o.addProperty("Time", due.toString());
            o.addProperty("Index", due.isBefore(LocalDate.now()));
            o.addProperty("IsNext", !nextFound && !due.isBefore(LocalDate.now()));
            nextFound |= !due.isBefore(LocalDate.now());
            out.add(o);
        }
        return envelope("200", "成功", out);
    }

    /**
     * 500003: the vaccine groups for the current baby; an item's Time is the date it was given ("" not yet);
     * IsNext marks the first group with a vaccine still to give.
     */
    private static JsonObject vaccineSchedule(StandInBackend b, StandInBackend.Request r) {
        JsonObject child = current(b, r.get("UserID"));
        if (child == null) {
            return fail("请先添加宝宝信息");
        }
        String childId = Store.text(child, "ChildID");
        JsonArray groups = new JsonArray();
        boolean nextFound = false;
        for (JsonElement e : b.data("child").getAsJsonArray("vaccines")) {
            JsonObject group = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            boolean open = false;
            for (JsonElement i : group.getAsJsonArray("Item")) {
                JsonObject item = i.getAsJsonObject().deepCopy();
                JsonObject given = vaccination(b, childId, Store.text(item, "Code"));
                item.addProperty("Time", given == null ? "" : Store.text(given, "Time"));
                open |= given == null;
                items.add(item);
            }
            JsonObject o = new JsonObject();
            o.addProperty("Name", Store.text(group, "Name"));
            o.addProperty("IsNext", open && !nextFound);
            nextFound |= open;
            o.add("Item", items);
            groups.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("ChildId", childId);
        data.addProperty("ChildName", Store.text(child, "ChildName"));
        data.add("Vaccine", groups);
        return envelope("200", "成功", data);
    }

    private static JsonObject saveVaccination(StandInBackend b, StandInBackend.Request r) {
        JsonObject child = b.store.find("children", "ChildID", r.get("ChildId"));
        if (child == null) {
            return fail("没有找到该宝宝的信息");
        }
        boolean known = false;
        for (JsonElement e : b.data("child").getAsJsonArray("vaccines")) {
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("Item")) {
                known |= Store.text(i.getAsJsonObject(), "Code").equals(r.get("VaccineCode"));
            }
        }
        if (!known) {
            return fail("没有这种疫苗");
        }
        LocalDate day = date(r.get("TimeStr"));
        LocalDate born = date(Store.text(child, "BirthDate"));
        if (day == null || day.isAfter(LocalDate.now()) || (born != null && day.isBefore(born))) {
            return fail("接种日期应在出生日期和今天之间");
        }
        synchronized (b.store) {
            JsonObject given = vaccination(b, r.get("ChildId"), r.get("VaccineCode"));
            if (given == null) {
                given = new JsonObject();
                given.addProperty("ChildId", r.get("ChildId"));
                given.addProperty("VaccineCode", r.get("VaccineCode"));
                b.store.add("vaccinations", given);
            }
            given.addProperty("VaccineName", r.get("VaccineName"));
            given.addProperty("Time", day.toString());
        }
        return envelope("200", "接种记录已保存", null);
    }

    private static JsonObject vaccination(StandInBackend b, String childId, String code) {
        for (JsonObject v : b.store.where("vaccinations", "ChildId", childId)) {
            if (Store.text(v, "VaccineCode").equals(code)) {
                return v;
            }
        }
        return null;
    }

    /* ---------- helpers ---------- */

    /** The user's current baby: the one marked state 1, else the first added, else null. */
    private static JsonObject current(StandInBackend b, String userId) {
        List<JsonObject> children = b.store.where("children", "UserID", userId);
        for (JsonObject c : children) {
            if ("1".equals(Store.text(c, "state"))) {
                return c;
            }
        }
        return children.isEmpty() ? null : children.get(0);
    }

    /** An age as the app's picker writes it ("2岁5月") or a plain number of months; -1 when neither. */
    private static int months(String age) {
        Matcher m = Pattern.compile("^(\\d+)岁(?:(\\d+)(?:个)?月)?$").matcher(age.trim());
        if (m.matches()) {
            return Integer.parseInt(m.group(1)) * 12 + (m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
        }
        return age.trim().matches("\\d+") ? Integer.parseInt(age.trim()) : -1;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The text as a number, -1 when it is not one. */
    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject fail(String message) {
        return envelope("100", message, null);
    }
}
