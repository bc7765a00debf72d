/*
 * Part of the stand-in backend (see StandInBackend): the services of pre-pregnancy, check results, pregnancy records.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class PregnancyServices {
    /** A pregnancy lasts 280 days from the first day of the last period. */
    private static final int TERM_DAYS = 280;

    static void register(StandInBackend b) {
        Store s = b.store;
        JsonObject ref = b.data("pregnancy");

        // pre-pregnancy info (last period, cycle, period length), keyed by MCPersonID
        b.register("200009", r -> {
            JsonObject user = person(s, r.get("MCPersonID"));
            if (user == null) {
                return fail("用户不存在");
            }
            JsonObject held = s.find("prePregnancy", "MCPersonID", r.get("MCPersonID"));
            return ok(held == null ? new JsonObject() : held);
        });
        b.register("200010", r -> {
            JsonObject user = person(s, r.get("MCPersonID"));
            if (user == null) {
                return fail("用户不存在");
            }
            LocalDate last = date(r.get("LastMenstrual"));
            int cycle = number(r.get("MenstrualCycle"));
            int days = number(r.get("MenstrualDays"));
            if (last == null || last.isAfter(LocalDate.now())) {
                return fail("末次月经时间不正确");
            }
            if (cycle < 20 || cycle > 60 || days < 2 || days > 28 || days >= cycle) {
                return fail("月经周期或持续天数不正确");
            }
            if ("2".equals(Store.text(user, "UserState")) && !"2".equals(r.get("type"))) {
                return needsConfirm("您还处于孕产期");
            }
            synchronized (s) {
                s.remove("prePregnancy", "MCPersonID", r.get("MCPersonID"));
                JsonObject rec = new JsonObject();
                rec.addProperty("MCPersonID", r.get("MCPersonID"));
                rec.addProperty("LastMenstrual", last.toString());
                rec.addProperty("MenstrualCycle", String.valueOf(cycle));
                rec.addProperty("MenstrualDays", String.valueOf(days));
                s.add("prePregnancy", rec);
                user.addProperty("UserState", "1");
            }
            return ok(null);
        });

        // check results the hospitals entered for a user; detail items of one check
        b.register("300015", r -> {
            if (s.find("users", "UserID", r.get("UserID")) == null) {
                return fail("用户不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonObject c : newestFirst(s.where("checks", "UserID", r.get("UserID")), "CheckDate")) {
                if (r.get("CheckKindCode").isEmpty() || r.get("CheckKindCode").equals(Store.text(c, "CheckKindCode"))) {
                    out.add(c);
                }
            }
            return ok(out);
        });
        b.register("300016", r -> {
            JsonObject check = s.find("checks", "CheckMainId", r.get("CheckMainId"));
            if (check == null || !Store.text(check, "UserID").equals(r.get("UserID"))) {
                return fail("没有该体检记录");
            }
            return ok(array(s.where("checkItems", "CheckMainId", r.get("CheckMainId"))));
        });

        // checks not yet rated, the check being rated, the rating
        b.register("140002", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : newestFirst(s.where("checks", "UserID", r.get("UserID")), "CheckDate")) {
                boolean kind = r.get("Kind").isEmpty() || r.get("Kind").equals(Store.text(c, "CheckKindCode"));
                if (kind && s.find("evaluations", "CheckMainId", Store.text(c, "CheckMainId")) == null) {
                    out.add(c);
                }
            }
            return ok(out);
        });
        b.register("140003", r -> {
            JsonObject check = s.find("checks", "CheckMainId", r.get("CheckMainId"));
            return check == null ? fail("没有该体检记录") : ok(check);
        });
        b.register("140001", r -> {
            JsonObject check = s.find("checks", "CheckMainId", r.get("CheckMainId"));
            if (check == null || !Store.text(check, "UserID").equals(r.get("UserID"))) {
                return fail("没有该体检记录");
            }
            synchronized (s) {
                if (s.find("evaluations", "CheckMainId", r.get("CheckMainId")) != null) {
                    return fail("该体检已评价过");
                }
                JsonObject rec = r.data.deepCopy();
                rec.addProperty("EvaluateID", s.newId());
                s.add("evaluations", rec);
            }
            return ok(null);
        });

        // pre-pregnancy couple record, one per MCPersonID
        b.register("200004", r -> {
            JsonObject held = s.find("coupleRecords", "MCPersonID", r.get("MCPersonID"));
            return held == null ? fail("暂无备孕记录") : ok(held);
        });
        b.register("200003", r -> {
            if (person(s, r.get("MCPersonID")) == null) {
                return fail("用户不存在");
            }
            return ok(replace(s, "coupleRecords", "MCPersonID", r.get("MCPersonID"), r.data.deepCopy()));
        });
        // the couple's basic information (BasicFormation*Fragment), one per user
        b.register("200002", r -> {
            JsonObject held = s.find("parentInfo", "UserID", r.get("UserID"));
            return held == null ? fail("暂无基本信息") : ok(held);
        });
        b.register("200001", r -> {
            if (s.find("users", "UserID", r.get("UserID")) == null) {
                return fail("用户不存在");
            }
            JsonObject held = s.find("parentInfo", "UserID", r.get("UserID"));
            JsonObject rec = held == null ? new JsonObject() : held;
            for (String key : r.data.keySet()) {
                rec.add(key, r.data.get(key));
            }
            if (held == null) {
                s.add("parentInfo", rec);
            }
            return ok(null);
        });

        // basal body temperature, one record per person and day
        b.register("200008", r -> {
            List<JsonObject> days = s.where("bodyTemperatures", "MCPersonID", r.get("MCPersonID"));
            days.sort(Comparator.comparing(o -> Store.text(o, "Data")));
            return ok(array(days));
        });
        b.register("200007", r -> {
            LocalDate day = date(r.get("Data"));
            if (person(s, r.get("MCPersonID")) == null) {
                return fail("用户不存在");
            }
            if (day == null || day.isAfter(LocalDate.now())) {
                return fail("请选择在今天之前的日期");
            }
            double t;
            try {
                t = Double.parseDouble(r.get("Temperature"));
            } catch (NumberFormatException e) {
                return fail("体温格式不正确");
            }
            if (t < 35 || t > 42) {
                return fail("体温应在35至42℃之间");
            }
            synchronized (s) {
                JsonObject rec = null;
                for (JsonObject o : s.where("bodyTemperatures", "MCPersonID", r.get("MCPersonID"))) {
                    if (Store.text(o, "Data").equals(day.toString())) {
                        rec = o;
                    }
                }
                if (rec == null) {
                    rec = new JsonObject();
                    rec.addProperty("EugenicsBodyTemID", Integer.parseInt(s.newId()));
                    rec.addProperty("MCPersonID", r.get("MCPersonID"));
                    rec.addProperty("Data", day.toString());
                    s.add("bodyTemperatures", rec);
                }
                rec.addProperty("Menstruation", String.valueOf("true".equals(r.get("Menstruation"))));
                rec.addProperty("WSameR", String.valueOf("true".equals(r.get("WSameR"))));
                rec.addProperty("Temperature", r.get("Temperature"));
            }
            return ok(null);
        });
        // unreached (PrepregnancyCalendarActivity): the recorded days of one month (CurrentMonth yyyy-MM)
        b.register("200011", r -> {
            JsonObject user = s.find("users", "UserID", r.get("UserID"));
            if (user == null) {
                return fail("用户不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonObject o : s.where("bodyTemperatures", "MCPersonID", personId(user))) {
                if (Store.text(o, "Data").startsWith(r.get("CurrentMonth"))) {
                    out.add(o);
                }
            }
            return ok(out);
        });

        // pregnancy info: last period and expected delivery day (PregnancyDay), each computed from the other; a save that sends "type": 2 confirms a change of stage
        b.register("300028", r -> {
            if (s.find("users", "UserID", r.get("UserID")) == null) {
                return fail("用户不存在");
            }
            JsonObject held = s.find("pregnancyInfo", "UserID", r.get("UserID"));
            return ok(held == null ? new JsonObject() : held);
        });
        b.register("300029", r -> {
            JsonObject user = s.find("users", "UserID", r.get("UserID"));
            if (user == null) {
                return fail("用户不存在");
            }
            LocalDate last = date(r.get("LastMenstrual"));
            LocalDate due = date(r.get("PregnancyDay"));
            if (due != null) {
                last = due.minusDays(TERM_DAYS);
            } else if (last != null) {
                due = last.plusDays(TERM_DAYS);
            } else {
                return fail("请选择设置预产期或末次月经时间");
            }
            if (last.isAfter(LocalDate.now()) || due.isBefore(LocalDate.now())) {
                return fail("日期不在孕期之内");
            }
            if ("1".equals(Store.text(user, "UserState")) && !"2".equals(r.get("type"))) {
                return needsConfirm("您还处于备孕期");
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("UserID", r.get("UserID"));
            rec.addProperty("LastMenstrual", last.toString());
            rec.addProperty("PregnancyDay", due.toString());
            synchronized (s) {
                replace(s, "pregnancyInfo", "UserID", r.get("UserID"), rec);
                user.addProperty("UserState", "2");
            }
            return ok(null);
        });
        // unreached (GestationalWeeks ...): the week of pregnancy today
        b.register("300021", r -> {
            JsonObject held = s.find("pregnancyInfo", "UserID", r.get("UserID"));
            if (held == null) {
                return fail("暂无孕期信息");
            }
            JsonObject out = held.deepCopy();
            long days = ChronoUnit.DAYS.between(date(Store.text(held, "LastMenstrual")), LocalDate.now());
            out.addProperty("PregnancyWeek", String.valueOf(days / 7));
            return ok(out);
        });

        // weight records of a pregnancy book
        b.register("300006", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.where("weights", "PregnancyBookID", r.get("PregnancyBookID"))) {
                if (r.get("PregnancyWeightID").isEmpty() || r.get("PregnancyWeightID").equals(Store.text(o, "PregnancyWeightID"))) {
                    rows.add(o);
                }
            }
            return ok(array(newestFirst(rows, "CheckDate")));
        });
        b.register("300005", r -> {
            if (book(s, r.get("PregnancyBookID")) == null) {
                return fail("没有该孕册");
            }
            if (!positive(r.get("PregnancyWeight")) || date(r.get("CheckDate")) == null) {
                return fail("请输入正确的日期和体重");
            }
            JsonObject rec = r.data.deepCopy();
            rec.addProperty("PregnancyWeightID", s.newId());
            s.add("weights", rec);
            return ok(null);
        });
        b.register("300007", r -> {
            JsonObject held = s.find("weights", "PregnancyWeightID", r.get("PregnancyWeightID"));
            return held == null ? fail("没有该体重记录") : ok(held);
        });
        b.register("300022", r -> {
            JsonObject held = s.find("weights", "PregnancyWeightID", r.get("PregnancyWeightID"));
            if (held == null) {
                return fail("没有该体重记录");
            }
            if (!positive(r.get("PregnancyWeight")) || date(r.get("CheckDate")) == null) {
                return fail("请输入正确的日期和体重");
            }
            copy(r.data, held, "CheckDate", "PregnancyWeek", "PregnancyWeight", "PregnancyWeightAdd");
            return ok(null);
        });
        b.register("300023", r -> s.remove("weights", "PregnancyWeightID", r.get("PregnancyWeightID")) == 0
                ? fail("没有该体重记录") : ok(null));

        // fetal movement counts
        b.register("300009", r -> ok(array(newestFirst(s.where("fetalMovements", "PregnancyBookID", r.get("PregnancyBookID")), "CheckDate"))));
        b.register("300008", r -> {
            if (book(s, r.get("PregnancyBookID")) == null) {
                return fail("没有该孕册");
            }
            if (!positive(r.get("FetalMovementCount")) || date(r.get("CheckDate")) == null) {
                return fail("请输入正确的日期和胎动次数");
            }
            JsonObject rec = r.data.deepCopy();
            rec.addProperty("FetalMovementID", s.newId());
            s.add("fetalMovements", rec);
            return ok(null);
        });
        b.register("300010", r -> {
            JsonObject held = s.find("fetalMovements", "FetalMovementID", r.get("FetalMovementID"));
            return held == null ? fail("没有该胎动记录") : ok(held);
        });
        b.register("300024", r -> {
            JsonObject held = s.find("fetalMovements", "FetalMovementID", r.get("FetalMovementID"));
            if (held == null) {
                return fail("没有该胎动记录");
            }
            if (!positive(r.get("FetalMovementCount")) || date(r.get("CheckDate")) == null) {
                return fail("请输入正确的日期和胎动次数");
            }
            copy(r.data, held, "CheckDate", "PregnancyWeek", "FetalMovementTime", "FetalMovementCount");
            return ok(null);
        });
        b.register("300025", r -> s.remove("fetalMovements", "FetalMovementID", r.get("FetalMovementID")) == 0
                ? fail("没有该胎动记录") : ok(null));

        // sweet moments; to-be-mother status; one record per pregnancy book
        b.register("300002", r -> {
            JsonObject held = s.find("sweetMoments", "PregnancyBookID", r.get("PregnancyBookID"));
            return ok(held == null ? new JsonObject() : held);
        });
        b.register("300001", r -> book(s, r.get("PregnancyBookID")) == null ? fail("没有该孕册")
                : ok(replace(s, "sweetMoments", "PregnancyBookID", r.get("PregnancyBookID"), r.data.deepCopy())));
        b.register("300004", r -> {
            JsonObject held = s.find("motherStatus", "PregnancyBookID", r.get("PregnancyBookID"));
            return held == null ? fail("暂无准妈妈状况记录") : ok(held);
        });
        b.register("300003", r -> book(s, r.get("PregnancyBookID")) == null ? fail("没有该孕册")
                : ok(replace(s, "motherStatus", "PregnancyBookID", r.get("PregnancyBookID"), r.data.deepCopy())));

        // self-review templates (codes 1000-1005 in pregnancy.json; the child area's 2000-2012 in
        // child.json), records, and the prenatal schedule
        b.register("300011", r -> {
            String code = r.get("CheckCategoryCode");
            JsonObject templates = code.startsWith("2")
                    ? b.data("child").getAsJsonObject("selfCheckTemplates") : ref.getAsJsonObject("selfReviewTemplates");
            if (!templates.has(code)) {
                return fail("没有该记录模板");
            }
            JsonArray out = new JsonArray();
            int order = 1;
            for (JsonElement e : templates.getAsJsonArray(code)) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("ChenkItemSN", code + "-" + order);
                item.addProperty("ItemOrderBy", order++);
                if (item.has("PhysicalExaRang")) {
                    JsonArray range = new JsonArray();
                    for (JsonElement v : item.getAsJsonArray("PhysicalExaRang")) {
                        JsonObject option = new JsonObject();
                        option.add("MCRangValue", v);
                        range.add(option);
                    }
                    item.add("PhysicalExaRang", range);
                }
                out.add(item);
            }
            return ok(out);
        });
        b.register("300012", r -> {
            if (!ref.getAsJsonObject("selfReviewTemplates").has(r.get("CheckCategoryCode"))) {
                return fail("没有该记录模板");
            }
            if (book(s, r.get("PregnancyBookID")) == null) {
                return fail("没有该孕册");
            }
            JsonElement items = r.data.get("CheckItem");
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
                return fail("请填写记录内容");
            }
            JsonObject rec = r.data.deepCopy();
            rec.addProperty("PregnancyCheckNo", s.newId());
            s.add("selfChecks", rec);
            return ok(null);
        });
        b.register("300013", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.where("selfChecks", "PregnancyBookID", r.get("PregnancyBookID"))) {
                if (Store.text(o, "CheckCategoryCode").equals(r.get("CheckCategoryCode"))) {
                    JsonObject row = new JsonObject();
                    row.add("PregnancyCheckNo", o.get("PregnancyCheckNo"));
                    row.add("CheckDate", o.get("CheckDate"));
                    rows.add(row);
                }
            }
            return ok(array(newestFirst(rows, "CheckDate")));
        });
        b.register("300014", r -> {
            JsonObject held = s.find("selfChecks", "PregnancyCheckNo", r.get("PregnancyCheckNo"));
            if (held == null || !Store.text(held, "PregnancyBookID").equals(r.get("PregnancyBookID"))) {
                return fail("没有该记录");
            }
            return ok(held.getAsJsonArray("CheckItem"));
        });
        b.register("300027", r -> s.remove("selfChecks", "PregnancyCheckNo", r.get("PregnancyCheckNo")) == 0
                ? fail("没有该记录") : ok(null));
        b.register("500001", r -> {
            if (s.find("users", "UserID", r.get("UserID")) == null) {
                return fail("用户不存在");
            }
            JsonObject held = s.find("pregnancyInfo", "UserID", r.get("UserID"));
            LocalDate last = held == null ? null : date(Store.text(held, "LastMenstrual"));
            long week = last == null ? -1 : ChronoUnit.DAYS.between(last, LocalDate.now()) / 7;
            JsonArray out = new JsonArray();
            boolean nextSet = false;
            for (JsonElement e : ref.getAsJsonArray("prenatalSchedule")) {
                JsonObject visit = e.getAsJsonObject();
                int from = visit.get("FromWeek").getAsInt();
                int to = visit.get("ToWeek").getAsInt();
                JsonObject row = new JsonObject();
                row.add("Title", visit.get("Title"));
                row.add("Items", visit.get("Items"));
                row.add("Url", visit.get("Url"));
                row.addProperty("Time", last == null ? "孕" + from + "-" + to + "周"
                        : last.plusWeeks(from) + "至" + last.plusWeeks(to + 1).minusDays(1));
                boolean now = week >= from && week <= to;
                boolean next = !nextSet && week >= 0 && week < from;
                nextSet |= next;
                row.addProperty("Index", now);
                row.addProperty("IsNext", next);
                out.add(row);
            }
            return ok(out);
        });

        // unreached (EatDetail): one food's picture, description, nutrition and advice
        b.register("830003", r -> {
            for (JsonElement e : ref.getAsJsonArray("foods")) {
                if (Store.text(e.getAsJsonObject(), "FoodID").equals(r.get("FoodID"))) {
                    JsonObject food = e.getAsJsonObject().deepCopy();
                    // the app reads nutrition and know as JSON text
                    food.addProperty("nutrition", food.get("nutrition").toString());
                    food.addProperty("know", food.get("know").toString());
                    return ok(food);
                }
            }
            return fail("没有该食物");
        });
    }

    private static JsonObject ok(JsonElement data) {
        return StandInBackend.envelope("200", "成功", data);
    }

    private static JsonObject fail(String message) {
        return StandInBackend.envelope("100", message, null);
    }

    /** A save that changes the user's stage: the app asks the user and sends it again with Type 2. */
    private static JsonObject needsConfirm(String message) {
        JsonObject data = new JsonObject();
        data.addProperty("error", "1");
        return StandInBackend.envelope("100", message, data);
    }

    /** The user a person id (McPersonID from the login) belongs to. */
    private static JsonObject person(Store s, String id) {
        JsonObject user = s.find("users", "McPersonID", id);
        return user != null || id.isEmpty() ? user : s.find("users", "UserID", id);
    }

    private static String personId(JsonObject user) {
        return Store.text(user, "McPersonID").isEmpty() ? Store.text(user, "UserID") : Store.text(user, "McPersonID");
    }

    /** The user a pregnancy book (PregnancyBookID from the login) belongs to. */
    private static JsonObject book(Store s, String id) {
        JsonObject user = s.find("users", "PregnancyBookID", id);
        return user != null || id.isEmpty() ? user : s.find("users", "UserID", id);
    }

    /** Keeps one record per key: the new one replaces what was held. */
    private static JsonObject replace(Store s, String table, String field, String value, JsonObject rec) {
        synchronized (s) {
            s.remove(table, field, value);
            rec.addProperty(field, value);
            s.add(table, rec);
        }
        return null;
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) {
            if (from.has(f)) {
                to.add(f, from.get(f));
            }
        }
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String dateField) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject o) -> Store.text(o, dateField)).reversed());
        return out;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) {
            out.add(o);
        }
        return out;
    }

    /** A date written yyyy-M-d (padded or not), or null. */
    private static LocalDate date(String text) {
        String[] p = text.trim().split("-");
        try {
            return p.length == 3 ? LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])) : null;
        } catch (NumberFormatException | java.time.DateTimeException e) {
            return null;
        }
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean positive(String text) {
        try {
            return Double.parseDouble(text.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
