/*
 * Part of the stand-in backend (see StandInBackend): the services of shells, homes, toolbox, articles, favourites, banner videos, e-handbook, points.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class HomeServices {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    static void register(StandInBackend b) {
        JsonObject home = b.data("home");
        Store s = b.store;

        // articles: 600003 all (life home), 600002 by class, 600005 search by title
        b.register("600003", r -> page(r, articles(home, "", "")));
        b.register("600002", r -> page(r, articles(home, r.get("ReadClassCode"), "")));
        b.register("600005", r -> {
            JsonArray found = articles(home, "", r.get("ReadTitle").trim());
            return found.size() == 0 ? StandInBackend.envelope("100", "没有找到相关文章", found) : ok(found);
        });

        // favourites: 100019 collect, 100022 is collected, 100020 list, 100021 delete
        b.register("100019", r -> {
            if (user(s, r) == null) {
                return StandInBackend.envelope("100", "用户不存在", null);
            }
            if (article(home, r.get("ReadID")) == null) {
                return StandInBackend.envelope("100", "文章不存在", null);
            }
            synchronized (s) {
                if (collect(s, r.get("UserID"), r.get("ReadID")) != null) {
                    return StandInBackend.envelope("100", "已收藏", null);
                }
                JsonObject c = new JsonObject();
                c.addProperty("CollectID", s.newId());
                c.addProperty("UserID", r.get("UserID"));
                c.addProperty("ReadID", r.get("ReadID"));
                c.addProperty("CollectTime", LocalDateTime.now().toString());
                s.add("home_collects", c);
            }
            return StandInBackend.envelope("200", "收藏成功", null);
        });
        b.register("100022", r -> ok(new JsonPrimitive(collect(s, r.get("UserID"), r.get("ReadID")) == null ? "0" : "1")));
        b.register("100020", r -> {
            List<JsonObject> mine = s.where("home_collects", "UserID", r.get("UserID"));
            Collections.reverse(mine);
            JsonArray list = new JsonArray();
            for (JsonObject c : mine) {
                JsonObject a = article(home, Store.text(c, "ReadID"));
                JsonObject row = new JsonObject();
                row.addProperty("CollectID", Store.text(c, "CollectID"));
                row.addProperty("ReadID", Store.text(a, "ReadID"));
                row.addProperty("ReadTitle", Store.text(a, "ReadTile"));
                for (String f : new String[]{"LinkAddress", "MainPicMin", "ReadOrderBy", "ReadAbstract"}) {
                    row.addProperty(f, Store.text(a, f));
                }
                list.add(row);
            }
            return page(r, list);
        });
        b.register("100021", r -> s.remove("home_collects", "CollectID", r.get("CollectID")) == 0
                ? StandInBackend.envelope("100", "收藏不存在", null) : StandInBackend.envelope("200", "删除成功", null));

        // stage home: 100017 binding badge, 100027 banners, 100041 location, headers 100039 / 100040 / 100036
        b.register("100017", r -> {
            JsonObject u = user(s, r);
            if (u == null) {
                return StandInBackend.envelope("100", "用户不存在", null);
            }
            return ok(new JsonPrimitive(Store.text(u, "IDCardNo").isEmpty() ? "未绑定" : "已绑定"));
        });
        b.register("100027", r -> {
            JsonObject u = user(s, r);
            if (u == null) {
                return StandInBackend.envelope("100", "用户不存在", null);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("banners")) {
                if (e.getAsJsonObject().getAsJsonArray("States").contains(new JsonPrimitive(Store.text(u, "UserState")))) {
                    list.add(e);
                }
            }
            return ok(list);
        });
        b.register("100041", r -> {
            if (user(s, r) == null) {
                return StandInBackend.envelope("100", "用户不存在", null);
            }
            synchronized (s) {
                s.remove("home_locations", "UserID", r.get("UserID"));
                s.add("home_locations", r.data.deepCopy());
            }
            return StandInBackend.envelope("200", "上传成功", null);
        });
        b.register("100039", r -> prePregnancyHeader(home, s, user(s, r)));
        b.register("100040", r -> pregnancyHeader(home, s, user(s, r), r.get("Time")));
        b.register("100036", r -> childHeader(home, s, user(s, r)));

        // toolbox tiles for the region (or its nearest configured ancestor)
        b.register("100043", r -> ok(toolbox(b, home, r.get("AddressCode"))));

        // e-handbook chapters of one book (10 备孕, 20 孕产, 30 儿童, 40 预防接种)
        b.register("600004", r -> {
            JsonArray book = home.getAsJsonObject("handbook").getAsJsonArray(r.get("ManualCode"));
            return book == null ? StandInBackend.envelope("100", "没有此手册", new JsonArray()) : ok(book);
        });

        // banner videos: 100028 video + comments, 100029 comment, 100030 delete comment, 100031 like / unlike
        b.register("100028", r -> {
            JsonObject v = video(home, r.get("VideoID"));
            if (v == null) {
                return StandInBackend.envelope("100", "视频不存在", null);
            }
            JsonObject o = v.deepCopy();
            List<JsonObject> reviews = s.where("home_reviews", "VideoID", r.get("VideoID"));
            List<JsonObject> likes = s.where("home_likes", "VideoID", r.get("VideoID"));
            o.addProperty("ReviewsCount", String.valueOf(reviews.size()));
            o.addProperty("PraiseCount", String.valueOf(likes.size()));
            o.addProperty("IsPraise", like(s, r.get("UserID"), r.get("VideoID")) == null ? "0" : "1");
            JsonArray list = new JsonArray();
            for (int i = reviews.size() - 1; i >= 0; i--) {
                JsonObject row = reviews.get(i).deepCopy();
                JsonObject author = s.find("users", "UserID", Store.text(row, "UserID"));
                row.addProperty("NickName", author == null ? "" : name(author));
                row.addProperty("UserHead", author == null ? "" : Store.text(author, "Photo"));
                list.add(row);
            }
            o.add("shufflingVideoReviews", list);
            return ok(o);
        });
        b.register("100029", r -> {
            if (user(s, r) == null) {
                return StandInBackend.envelope("100", "用户不存在", null);
            }
            if (video(home, r.get("VideoID")) == null) {
                return StandInBackend.envelope("100", "视频不存在", null);
            }
            if (r.get("ReviewContent").trim().isEmpty()) {
                return StandInBackend.envelope("100", "评论内容不能为空", null);
            }
            JsonObject c = new JsonObject();
            c.addProperty("VideoReviewID", s.newId());
            c.addProperty("VideoID", r.get("VideoID"));
            c.addProperty("UserID", r.get("UserID"));
            c.addProperty("ReviewContent", r.get("ReviewContent").trim());
            s.add("home_reviews", c);
            return StandInBackend.envelope("200", "评论成功", null);
        });
        b.register("100030", r -> s.remove("home_reviews", "VideoReviewID", r.get("VideoReviewID")) == 0
                ? StandInBackend.envelope("100", "评论不存在", null) : StandInBackend.envelope("200", "删除成功", null));
        b.register("100031", r -> {
            if (user(s, r) == null || video(home, r.get("VideoID")) == null) {
                return StandInBackend.envelope("100", "用户或视频不存在", null);
            }
            synchronized (s) {
                JsonObject mine = like(s, r.get("UserID"), r.get("VideoID"));
                if (r.get("Type").equals("1")) {
                    if (mine != null) {
                        return StandInBackend.envelope("100", "您已经点过赞了", null);
                    }
                    JsonObject l = new JsonObject();
                    l.addProperty("UserID", r.get("UserID"));
                    l.addProperty("VideoID", r.get("VideoID"));
                    s.add("home_likes", l);
                    return StandInBackend.envelope("200", "点赞成功", null);
                }
                if (r.get("Type").equals("2")) {
                    if (mine == null) {
                        return StandInBackend.envelope("100", "您还没有点赞", null);
                    }
                    s.table("home_likes").remove(mine);
                    return StandInBackend.envelope("200", "已取消点赞", null);
                }
            }
            return StandInBackend.envelope("100", "操作类型错误", null);
        });

        // points: 100011 award for an action, 100012 records, 100010 ranking, 100045 / 100026 tasks
        b.register("100011", r -> {
            JsonObject u = user(s, r);
            JsonObject rule = rule(home, r.get("Code"));
            if (u == null || rule == null) {
                return StandInBackend.envelope("100", u == null ? "用户不存在" : "没有此积分规则", null);
            }
            synchronized (s) {
                if (done(s, r.get("UserID"), rule)) {
                    return StandInBackend.envelope("100", Store.text(rule, "Limit").equals("day") ? "今天已获得过该积分" : "已获得过该积分", null);
                }
                LocalDateTime now = LocalDateTime.now();
                JsonObject rec = new JsonObject();
                rec.addProperty("ScoreID", s.newId());
                rec.addProperty("UserID", r.get("UserID"));
                rec.addProperty("Code", Store.text(rule, "Code"));
                rec.addProperty("RecordName", Store.text(rule, "Name"));
                rec.addProperty("RecordDate", now.format(DAY));
                rec.addProperty("RecordTime", now.format(TIME));
                rec.addProperty("Quantity", Store.text(rule, "Score"));
                rec.addProperty("RecordType", "1");
                s.add("home_points", rec);
            }
            JsonObject o = new JsonObject();
            o.addProperty("Name", Store.text(rule, "Name"));
            o.addProperty("Score", Store.text(rule, "Score"));
            return ok(o);
        });
        b.register("100012", r -> {
            if (user(s, r) == null) {
                return StandInBackend.envelope("100", "用户不存在", null);
            }
            List<JsonObject> mine = s.where("home_points", "UserID", r.get("UserID"));
            Collections.reverse(mine);
            JsonArray list = new JsonArray();
            mine.forEach(list::add);
            return ok(list);
        });
        b.register("100010", r -> ranking(s, r));
        b.register("100045", r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement t : home.getAsJsonObject("points").getAsJsonArray("types")) {
                JsonObject g = t.getAsJsonObject().deepCopy();
                JsonArray items = new JsonArray();
                for (JsonObject rule : rules(home)) {
                    if (Store.text(rule, "Type").equals(Store.text(g, "Type"))) {
                        items.add(task(s, r.get("UserID"), rule, "Flag"));
                    }
                }
                g.add("Items", items);
                groups.add(g);
            }
            return ok(groups);
        });
        b.register("100026", r -> {
            JsonArray items = new JsonArray();
            for (JsonObject rule : rules(home)) {
                items.add(task(s, r.get("UserID"), rule, "flag"));
            }
            return ok(items);
        });
    }

    private static JsonObject ok(JsonElement data) {
        return StandInBackend.envelope("200", "成功", data);
    }

    private static JsonObject user(Store s, StandInBackend.Request r) {
        return r.get("UserID").isEmpty() ? null : s.find("users", "UserID", r.get("UserID"));
    }

    /** Display name: the nickname, else the phone with its middle hidden. */
    private static String name(JsonObject u) {
        String nick = Store.text(u, "NickName");
        String phone = Store.text(u, "RegistePhone");
        if (!nick.isEmpty() || phone.length() < 11) {
            return nick.isEmpty() ? phone : nick;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** The rows StartRow .. StartRow+TakeRowCount-1 of a list (the whole list when not sent). */
    private static JsonObject page(StandInBackend.Request r, JsonArray all) {
        int start = r.get("StartRow").isEmpty() ? 0 : Math.max(0, Integer.parseInt(r.get("StartRow")));
        int take = r.get("TakeRowCount").isEmpty() ? all.size() : Integer.parseInt(r.get("TakeRowCount"));
        JsonArray out = new JsonArray();
        for (int i = start; i < all.size() && i < start + take; i++) {
            out.add(all.get(i));
        }
        return ok(out);
    }

    private static JsonArray articles(JsonObject home, String classCode, String titlePart) {
        JsonArray out = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if ((classCode.isEmpty() || classCode.equals(Store.text(a, "ReadClassCode")))
                    && (titlePart.isEmpty() || Store.text(a, "ReadTile").contains(titlePart))) {
                out.add(a);
            }
        }
        return out;
    }

    private static JsonObject article(JsonObject home, String readId) {
        return byField(home.getAsJsonArray("articles"), "ReadID", readId);
    }

    private static JsonObject video(JsonObject home, String videoId) {
        return byField(home.getAsJsonArray("videos"), "VideoID", videoId);
    }

    private static JsonObject byField(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (Store.text(e.getAsJsonObject(), field).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject collect(Store s, String userId, String readId) {
        for (JsonObject c : s.where("home_collects", "UserID", userId)) {
            if (Store.text(c, "ReadID").equals(readId)) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject like(Store s, String userId, String videoId) {
        for (JsonObject l : s.where("home_likes", "UserID", userId)) {
            if (Store.text(l, "VideoID").equals(videoId)) {
                return l;
            }
        }
        return null;
    }

    /** The toolbox groups configured for the region, or for its nearest ancestor, else the default ones. */
    private static JsonArray toolbox(StandInBackend b, JsonObject home, String code) {
        JsonObject configs = home.getAsJsonObject("toolbox");
        JsonArray regions = b.data("data").getAsJsonArray("regions");
        for (int guard = 0; !code.isEmpty() && guard < 10; guard++) {
            if (configs.has(code)) {
                return configs.getAsJsonArray(code);
            }
            JsonObject region = byField(regions, "RegionCode", code);
            code = region == null ? "" : Store.text(region, "Reg_RegionCode");
        }
        return configs.getAsJsonArray("default");
    }

    private static List<JsonObject> rules(JsonObject home) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : home.getAsJsonObject("points").getAsJsonArray("rules")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject rule(JsonObject home, String code) {
        return byField(home.getAsJsonObject("points").getAsJsonArray("rules"), "Code", code);
    }

    /** Whether the user already has this rule's points: today for a daily rule, ever for a one-time rule. */
    private static boolean done(Store s, String userId, JsonObject rule) {
        String today = LocalDate.now().format(DAY);
        for (JsonObject rec : s.where("home_points", "UserID", userId)) {
            if (Store.text(rec, "Code").equals(Store.text(rule, "Code"))
                    && (Store.text(rule, "Limit").equals("once") || Store.text(rec, "RecordDate").equals(today))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject task(Store s, String userId, JsonObject rule, String flagName) {
        JsonObject item = new JsonObject();
        item.addProperty("ItemCode", Integer.parseInt(Store.text(rule, "Code")));
        item.addProperty("Name", Store.text(rule, "Name"));
        item.addProperty("Score", Integer.parseInt(Store.text(rule, "Score")));
        item.addProperty(flagName, done(s, userId, rule));
        return item;
    }

    private static int total(Store s, String userId) {
        int sum = 0;
        for (JsonObject rec : s.where("home_points", "UserID", userId)) {
            int q = Integer.parseInt(Store.text(rec, "Quantity"));
            sum += Store.text(rec, "RecordType").equals("1") ? q : -q;
        }
        return sum;
    }

    /** Where a user lives: the last location uploaded (100041), else the address given at login. */
    private static String city(Store s, JsonObject u) {
        JsonObject loc = s.find("home_locations", "UserID", Store.text(u, "UserID"));
        return loc != null ? Store.text(loc, "Address") : Store.text(u, "Address");
    }

    /**
     * 100010: the caller's own standing first, then the users by points, highest first (ties: earlier
     * user first), Rank 1..n. Type 1 ranks only the users in the caller's city.
     */
    private static JsonObject ranking(Store s, StandInBackend.Request r) {
        JsonObject me = user(s, r);
        if (me == null) {
            return StandInBackend.envelope("100", "用户不存在", null);
        }
        List<JsonObject> users;
        synchronized (s) {
            users = new ArrayList<>(s.table("users"));
        }
        if (r.get("Type").equals("1")) {
            String myCity = city(s, me);
            users.removeIf(u -> !city(s, u).equals(myCity));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : users) {
            JsonObject row = new JsonObject();
            row.addProperty("ScoreID", Store.text(u, "UserID"));
            row.addProperty("UserID", Store.text(u, "UserID"));
            row.addProperty("Name", name(u));
            row.addProperty("Photo", Store.text(u, "Photo"));
            row.addProperty("Score", String.valueOf(total(s, Store.text(u, "UserID"))));
            rows.add(row);
        }
        rows.sort((x, y) -> Integer.parseInt(Store.text(y, "Score")) - Integer.parseInt(Store.text(x, "Score")));
        JsonArray out = new JsonArray();
        JsonObject mine = null;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("Rank", String.valueOf(i + 1));
            if (Store.text(rows.get(i), "UserID").equals(r.get("UserID"))) {
                mine = rows.get(i);
            }
        }
        if (mine != null) {
            out.add(mine.deepCopy());
        }
        rows.forEach(out::add);
        return ok(out);
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * 100039: pre-pregnancy header from the user's last period and cycle length (what 200010 stored
     * in "prePregnancy" under the user's McPersonID; cycle 28 when not set): the chance of conceiving
     * today, the next ovulation day and a tip for the phase of the cycle. Without a last period the
     * fields are empty (the app shows its prompt to record one).
     */
    private static JsonObject prePregnancyHeader(JsonObject home, Store s, JsonObject u) {
        if (u == null) {
            return StandInBackend.envelope("100", "用户不存在", null);
        }
        String person = Store.text(u, "McPersonID").isEmpty() ? Store.text(u, "UserID") : Store.text(u, "McPersonID");
        JsonObject held = s.find("prePregnancy", "MCPersonID", person);
        JsonObject o = new JsonObject();
        LocalDate last = held == null ? null : date(Store.text(held, "LastMenstrual"));
        if (last == null) {
            o.addProperty("PregnancyRrates", "");
            return ok(o);
        }
        String cycleText = Store.text(held, "MenstrualCycle");
        int cycle = cycleText.matches("\\d+") ? Integer.parseInt(cycleText) : 28;
        LocalDate today = LocalDate.now();
        int day = (int) Math.floorMod(ChronoUnit.DAYS.between(last, today), (long) cycle);
        int ovulation = cycle - 14;
        JsonObject prep = home.getAsJsonObject("prePregnancy");
        JsonArray rates = prep.getAsJsonArray("rates");
        int distance = Math.abs(day - ovulation);
        o.addProperty("PregnancyRrates", distance < rates.size() ? rates.get(distance).getAsString() : prep.get("restRate").getAsString());
        LocalDate next = today.plusDays(ovulation - day);
        if (next.isBefore(today)) {
            next = next.plusDays(cycle);
        }
        o.addProperty("NextTime", next.format(DAY));
        int phase = day < 5 ? 0 : distance <= 2 ? 2 : day < ovulation ? 1 : 3;
        JsonObject tip = prep.getAsJsonArray("phases").get(phase).getAsJsonObject();
        o.addProperty("ArticleAbstract", Store.text(tip, "ArticleAbstract"));
        o.addProperty("ArticleUrl", Store.text(tip, "ArticleUrl"));
        return ok(o);
    }

    /**
     * 100040: pregnancy header for the date Time from the user's last period (what 300029 stored in
     * "pregnancyInfo"): the pregnancy day (1..280), "孕X周Y天", the baby's size and tips for that week.
     * Out of range or without a last period, PregnantTime is empty.
     */
    private static JsonObject pregnancyHeader(JsonObject home, Store s, JsonObject u, String time) {
        if (u == null) {
            return StandInBackend.envelope("100", "用户不存在", null);
        }
        JsonObject held = s.find("pregnancyInfo", "UserID", Store.text(u, "UserID"));
        JsonObject o = new JsonObject();
        LocalDate last = held == null ? null : date(Store.text(held, "LastMenstrual"));
        LocalDate at = date(time);
        long day = last == null ? 0 : ChronoUnit.DAYS.between(last, at == null ? LocalDate.now() : at) + 1;
        if (day < 1 || day > 280) {
            o.addProperty("PregnantTime", "");
            return ok(o);
        }
        int week = (int) ((day - 1) / 7);
        o.addProperty("PregnantTime", "孕" + week + "周" + ((day - 1) % 7) + "天");
        o.addProperty("days", String.valueOf(day));
        JsonObject row = null;
        for (JsonElement e : home.getAsJsonArray("pregnancyWeeks")) {
            if (row == null || e.getAsJsonObject().get("Week").getAsInt() <= week) {
                row = e.getAsJsonObject();
            }
        }
        for (String f : new String[]{"Height", "Weight", "ArticleAbstract", "ArticleUrl", "MotherWeekAbstract", "MotherWeekUrl"}) {
            o.addProperty(f, Store.text(row, f));
        }
        o.addProperty("Head_pic", "");
        return ok(o);
    }

    /**
     * 100036: the user's current baby (the child area's "children" records: the one with state 1, else
     * the first), its age ("1岁2个月3天"), its latest height and weight (the child area's "growth" record
     * of the highest ChildMonth; "--" when none) and a tip for that age.
     */
    private static JsonObject childHeader(JsonObject home, Store s, JsonObject u) {
        if (u == null) {
            return StandInBackend.envelope("100", "用户不存在", null);
        }
        JsonObject child = null;
        for (JsonObject c : s.where("children", "UserID", Store.text(u, "UserID"))) {
            if (child == null || Store.text(c, "state").equals("1")) {
                child = c;
            }
        }
        if (child == null) {
            return StandInBackend.envelope("100", "您还没有添加宝宝信息", null);
        }
        JsonObject o = new JsonObject();
        for (String f : new String[]{"ChildID", "ChildName", "ChildSex", "Petname", "ChildPhotoUrl"}) {
            o.addProperty(f, Store.text(child, f));
        }
        JsonObject growth = null;
        for (JsonObject g : s.where("growth", "ChildID", Store.text(child, "ChildID"))) {
            if (growth == null || Integer.parseInt(Store.text(g, "ChildMonth")) >= Integer.parseInt(Store.text(growth, "ChildMonth"))) {
                growth = g;
            }
        }
        o.addProperty("Height", growth == null ? "--" : Store.text(growth, "Height"));
        o.addProperty("Weight", growth == null ? "--" : Store.text(growth, "Weight"));
        LocalDate born = date(Store.text(child, "BirthDate"));
        LocalDate today = LocalDate.now();
        if (born == null || born.isAfter(today)) {
            born = today;
        }
        long days = ChronoUnit.DAYS.between(born, today);
        Period age = Period.between(born, today);
        o.addProperty("BirthDays", (age.getYears() > 0 ? age.getYears() + "岁" : "")
                + (age.getMonths() > 0 ? age.getMonths() + "个月" : "")
                + (age.getDays() > 0 || age.toTotalMonths() == 0 ? age.getDays() + "天" : ""));
        JsonObject tip = null;
        for (JsonElement e : home.getAsJsonArray("childAges")) {
            if (tip == null || e.getAsJsonObject().get("Months").getAsInt() * 30L <= days) {
                tip = e.getAsJsonObject();
            }
        }
        o.addProperty("ArticleAbstract", Store.text(tip, "ArticleAbstract"));
        o.addProperty("ArticleUrl", Store.text(tip, "ArticleUrl"));
        return ok(o);
    }
}
