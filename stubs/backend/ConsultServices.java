/*
 * Part of the stand-in backend (see StandInBackend): the services of online consultation.
 * Question types and the department -> category map are reference data (backend/consult.json); roles,
 * doctor applications, questions, replies, follows and likes are what clients stored. A doctor is a
 * user whose application (900001) has CheckCode "2" (approved by the back office).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.StandInBackend.envelope;
import static backend.Store.text;

class ConsultServices {
    // tables: consult_roles {UserID,UserStatus}; doctors {DoctorID,UserID,...,CheckCode};
    // inquiries {InquiryID,UserID,InquiryTypeID,Category,Title,...}; reviews {ReviewID,InquiryID,UserID,
    // DoctorID,PushID,ToReviewID,ParentID,...}; doctor_follows {UserID,DoctorID}; review_praises {ReviewID,UserID}
    private final StandInBackend b;
    private final Store s;

    private ConsultServices(StandInBackend b) {
        this.b = b;
        this.s = b.store;
    }

    static void register(StandInBackend b) {
        ConsultServices c = new ConsultServices(b);
        b.register("900001", c::apply);
        b.register("900002", c::types);
        b.register("900003", c::doctors);
        b.register("900004", c::doctorProfile);
        b.register("900005", c::ask);
        b.register("900006", c::questions);
        b.register("900007", c::questionDetail);
        b.register("900008", c::setRole);
        b.register("900010", c::reply);
        b.register("900011", c::roleInfo);
        b.register("900012", r -> c.follow(r, true));
        b.register("900013", r -> c.follow(r, false));
        b.register("900014", c::cancelApplication);
        b.register("900015", c::reviewDetail);
        b.register("900016", c::praise);
        b.register("900017", c::doctorQuestions);
        b.register("900019", c::messages);
        b.register("900020", c::messages);
        b.register("900021", c::deleteQuestion);
        b.register("900022", c::deleteReview);
    }

    /** 900011: the user's consultation role (UserStatus 0 none, 1 patient, 2 doctor) and doctor application. */
    private JsonObject roleInfo(StandInBackend.Request r) {
        String userId = r.get("UserID");
        if (s.find("users", "UserID", userId) == null) {
            return envelope("100", "用户不存在", null);
        }
        JsonObject data = new JsonObject();
        JsonObject d = s.find("doctors", "UserID", userId);
        if (d != null) {
            for (Map.Entry<String, JsonElement> e : d.entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
        }
        data.addProperty("UserStatus", role(userId));
        return envelope("200", "成功", data);
    }

    /** 900008: sets the role; 2 (doctor) only for an approved doctor. */
    private JsonObject setRole(StandInBackend.Request r) {
        String userId = r.get("UserID");
        String status = r.get("UserStatus");
        if (s.find("users", "UserID", userId) == null) {
            return envelope("100", "用户不存在", null);
        }
        if (!status.equals("0") && !status.equals("1") && !status.equals("2")) {
            return envelope("100", "身份不正确", null);
        }
        if (status.equals("2") && approvedDoctorOf(userId) == null) {
            return envelope("100", "您的医生身份还未通过审核", null);
        }
        synchronized (s) {
            JsonObject row = s.find("consult_roles", "UserID", userId);
            if (row == null) {
                row = s.add("consult_roles", new JsonObject());
                row.addProperty("UserID", userId);
            }
            row.addProperty("UserStatus", status);
        }
        return envelope("200", "切换成功", null);
    }

    /** 900001: submits (or resubmits) a doctor application; it waits for review (CheckCode 1). */
    private JsonObject apply(StandInBackend.Request r) {
        String userId = r.get("UserID");
        if (s.find("users", "UserID", userId) == null) {
            return envelope("100", "用户不存在", null);
        }
        for (String f : new String[]{"DoctorName", "Unit", "JobNumber", "Department", "Level"}) {
            if (r.get(f).trim().isEmpty()) {
                return envelope("100", "请填写完整的资料", null);
            }
        }
        synchronized (s) {
            JsonObject d = s.find("doctors", "UserID", userId);
            if (d == null) {
                d = s.add("doctors", new JsonObject());
                d.addProperty("DoctorID", s.newId());
                d.addProperty("UserID", userId);
                d.addProperty("UserHead", "");
            } else if (text(d, "CheckCode").equals("1")) {
                return envelope("100", "资料正在审核中，请勿重复提交", null);
            }
            for (String f : new String[]{"DoctorName", "Unit", "JobNumber", "Department", "Level", "Abstract"}) {
                d.addProperty(f, r.get(f).trim());
            }
            if (r.files.containsKey("UserHead")) {
                d.addProperty("UserHead", b.keep(r.files.get("UserHead")));
            }
            d.addProperty("CheckCode", "1");
        }
        return envelope("200", "提交成功，请等待审核", null);
    }

    /** 900014: withdraws an application that waits for review. */
    private JsonObject cancelApplication(StandInBackend.Request r) {
        JsonObject d = s.find("doctors", "DoctorID", r.get("DoctorID"));
        if (d == null || !text(d, "CheckCode").equals("1")) {
            return envelope("100", "没有正在审核的资料", null);
        }
        d.addProperty("CheckCode", "0");
        return envelope("200", "已取消审核", null);
    }

    /** 900002: the question categories with their types (one category when Category is sent). */
    private JsonObject types(StandInBackend.Request r) {
        JsonObject ref = b.data("consult");
        JsonArray out = new JsonArray();
        for (JsonElement e : ref.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (knownCategory(r.get("Category")) && !r.get("Category").equals(text(c, "Category"))) {
                continue;
            }
            JsonObject cat = new JsonObject();
            cat.addProperty("Category", text(c, "Category"));
            cat.addProperty("CategoryName", text(c, "CategoryName"));
            JsonArray types = new JsonArray();
            for (JsonElement t : c.getAsJsonArray("InquiryTypes")) {
                JsonObject type = t.getAsJsonObject().deepCopy();
                type.addProperty("Category", text(c, "Category"));
                type.addProperty("CategoryName", text(c, "CategoryName"));
                type.addProperty("CreatedAt", text(ref, "typesCreatedAt"));
                types.add(type);
            }
            cat.add("InquiryTypes", types);
            out.add(cat);
        }
        return envelope("200", "成功", out);
    }

    /** 900003: approved doctors serving the category, a page of them. */
    private JsonObject doctors(StandInBackend.Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : rows("doctors")) {
            String serves = doctorCategory(d);
            if (text(d, "CheckCode").equals("2")
                    && (!knownCategory(r.get("Category")) || serves.isEmpty() || serves.equals(r.get("Category")))) {
                found.add(d);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject d : page(found, r)) {
            out.add(doctorJson(d, r.get("UserID")));
        }
        return envelope("200", "成功", out);
    }

    /** 900004: a doctor's profile and the questions put to or answered by the doctor. */
    private JsonObject doctorProfile(StandInBackend.Request r) {
        JsonObject d = s.find("doctors", "DoctorID", r.get("DoctorID"));
        if (d == null || !text(d, "CheckCode").equals("2")) {
            return envelope("100", "该医生不存在", null);
        }
        JsonObject data = doctorJson(d, r.get("UserID"));
        JsonArray list = new JsonArray();
        for (JsonObject q : newestFirst("inquiries")) {
            if (concernsDoctor(q, text(d, "DoctorID"))) {
                JsonObject row = new JsonObject();
                row.addProperty("InquiryID", text(q, "InquiryID"));
                row.addProperty("InquiryUserID", text(q, "UserID"));
                row.addProperty("InquiryUserHead", head(text(q, "UserID")));
                row.addProperty("InquiryNickName", nick(text(q, "UserID")));
                row.addProperty("InquiryCreatedAt", text(q, "CreatedAt"));
                row.addProperty("Title", text(q, "Title"));
                row.addProperty("GestationalWeek", text(q, "GestationalWeeks"));
                row.addProperty("BodyAge", text(q, "BodyAge"));
                list.add(row);
            }
        }
        data.add("InquiryList", list);
        return envelope("200", "成功", data);
    }

    /** 900012 follow / 900013 unfollow a doctor. */
    private JsonObject follow(StandInBackend.Request r, boolean on) {
        String userId = r.get("UserID");
        String doctorId = r.get("DoctorID");
        JsonObject d = s.find("doctors", "DoctorID", doctorId);
        if (s.find("users", "UserID", userId) == null || d == null || !text(d, "CheckCode").equals("2")) {
            return envelope("100", "该医生不存在", null);
        }
        synchronized (s) {
            JsonObject f = followOf(userId, doctorId);
            if (on) {
                if (f != null) {
                    return envelope("100", "您已关注该医生", null);
                }
                f = s.add("doctor_follows", new JsonObject());
                f.addProperty("UserID", userId);
                f.addProperty("DoctorID", doctorId);
                return envelope("200", "关注成功", null);
            }
            if (f == null) {
                return envelope("100", "您还未关注该医生", null);
            }
            s.table("doctor_follows").remove(f);
        }
        return envelope("200", "已取消关注", null);
    }

    /** 900005: a new question (with its pictures), optionally put to one doctor. */
    private JsonObject ask(StandInBackend.Request r) {
        String userId = r.get("UserID");
        if (s.find("users", "UserID", userId) == null) {
            return envelope("100", "用户不存在", null);
        }
        String category = categoryOfType(r.get("InquiryTypeID"));
        if (category == null) {
            return envelope("100", "问题类型不存在", null);
        }
        if (r.get("Title").trim().isEmpty()) {
            return envelope("100", "请输入问题标题", null);
        }
        String doctorId = r.get("DoctorID");
        if (!doctorId.isEmpty()) {
            JsonObject d = s.find("doctors", "DoctorID", doctorId);
            if (d == null || !text(d, "CheckCode").equals("2")) {
                return envelope("100", "所选医生不存在", null);
            }
        }
        JsonObject q = new JsonObject();
        q.addProperty("InquiryID", s.newId());
        q.addProperty("UserID", userId);
        q.addProperty("InquiryTypeID", r.get("InquiryTypeID"));
        q.addProperty("Category", category);
        q.addProperty("Title", r.get("Title").trim());
        q.addProperty("Content", r.get("Content").trim());
        q.addProperty("GestationalWeeks", r.get("GestationalWeeks"));
        q.addProperty("BodyAge", r.get("BodyAge"));
        q.addProperty("DoctorID", doctorId);
        q.addProperty("CreatedAt", now());
        q.add("Pics", pics(r));
        s.add("inquiries", q);
        return envelope("200", "发布成功", null);
    }

    /** 900006: Type 3 all (QueryInfo: search), 1 questions of the doctors followed, 2 the user's own. */
    private JsonObject questions(StandInBackend.Request r) {
        String userId = r.get("UserID");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject q : newestFirst("inquiries")) {
            if (!inCategory(q, r) || !matches(q, r.get("QueryInfo"))) {
                continue;
            }
            if (r.get("Type").equals("2") && !text(q, "UserID").equals(userId)) {
                continue;
            }
            if (r.get("Type").equals("1") && !followsDoctorOf(userId, q)) {
                continue;
            }
            found.add(q);
        }
        return envelope("200", "成功", questionRows(page(found, r)));
    }

    /** 900017: the doctor's list: Type 1 questions put to or answered by DoctorID, 2 all; QueryInfo searches. */
    private JsonObject doctorQuestions(StandInBackend.Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject q : newestFirst("inquiries")) {
            if (inCategory(q, r) && matches(q, r.get("QueryInfo"))
                    && (!r.get("Type").equals("1") || concernsDoctor(q, r.get("DoctorID")))) {
                found.add(q);
            }
        }
        return envelope("200", "成功", questionRows(page(found, r)));
    }

    /** 900007: a question with its pictures and replies (each reply with its answers). */
    private JsonObject questionDetail(StandInBackend.Request r) {
        JsonObject q = s.find("inquiries", "InquiryID", r.get("InquiryID"));
        if (q == null) {
            return envelope("100", "该问题不存在或已删除", null);
        }
        JsonObject data = new JsonObject();
        for (String f : new String[]{"InquiryID", "UserID", "Title", "Content", "GestationalWeeks", "BodyAge", "CreatedAt", "CheckCode"}) {
            data.addProperty(f, f.equals("CheckCode") ? checkCode(q) : text(q, f));
        }
        data.addProperty("NickName", nick(text(q, "UserID")));
        data.addProperty("UserHead", head(text(q, "UserID")));
        data.add("InquiryPics", q.getAsJsonArray("Pics"));
        JsonArray parents = new JsonArray();
        for (JsonObject p : parentReviews(text(q, "InquiryID"))) {
            parents.add(reviewJson(p, q, r.get("UserID")));
        }
        data.add("ParentReviews", parents);
        return envelope("200", "成功", data);
    }

    /** 900015: one reply with all the answers under it. */
    private JsonObject reviewDetail(StandInBackend.Request r) {
        JsonObject p = s.find("reviews", "ReviewID", r.get("ReviewID"));
        if (p == null) {
            return envelope("100", "该回复不存在或已删除", null);
        }
        if (!text(p, "ParentID").isEmpty()) {
            p = s.find("reviews", "ReviewID", text(p, "ParentID"));
        }
        return envelope("200", "成功", reviewJson(p, s.find("inquiries", "InquiryID", text(p, "InquiryID")), r.get("UserID")));
    }

    /**
     * 900010: a reply. ToReviewID "0" (or none) answers the question itself (a doctor's answer);
     * otherwise it answers that reply and joins its thread. Only the asker and approved doctors reply.
     */
    private JsonObject reply(StandInBackend.Request r) {
        String userId = r.get("UserID");
        JsonObject q = s.find("inquiries", "InquiryID", r.get("InquiryID"));
        if (q == null) {
            return envelope("100", "该问题不存在或已删除", null);
        }
        if (r.get("ReviewContent").trim().isEmpty()) {
            return envelope("100", "请输入回复内容", null);
        }
        JsonObject doctor = approvedDoctorOf(userId);
        if (!r.get("DoctorID").isEmpty() && (doctor == null || !text(doctor, "DoctorID").equals(r.get("DoctorID")))) {
            return envelope("100", "您的医生身份还未通过审核", null);
        }
        if (doctor == null && !text(q, "UserID").equals(userId)) {
            return envelope("100", "只有提问者和医生可以回复", null);
        }
        String to = r.get("ToReviewID");
        JsonObject target = to.isEmpty() || to.equals("0") ? null : s.find("reviews", "ReviewID", to);
        if (target == null && !(to.isEmpty() || to.equals("0"))) {
            return envelope("100", "该回复不存在或已删除", null);
        }
        if (target == null && doctor == null) {
            return envelope("100", "只有医生可以解答问题", null);
        }
        JsonObject review = new JsonObject();
        review.addProperty("ReviewID", s.newId());
        review.addProperty("InquiryID", text(q, "InquiryID"));
        review.addProperty("UserID", userId);
        review.addProperty("DoctorID", doctor == null ? "" : text(doctor, "DoctorID"));
        review.addProperty("ToReviewID", target == null ? "" : text(target, "ReviewID"));
        String parent = target == null ? "" : text(target, "ParentID").isEmpty() ? text(target, "ReviewID") : text(target, "ParentID");
        review.addProperty("ParentID", parent);
        String push = r.get("PushID");
        if (push.isEmpty() || push.equals(userId)) {
            push = target == null ? text(q, "UserID") : text(target, "UserID");
        }
        review.addProperty("PushID", push);
        review.addProperty("ReviewContent", r.get("ReviewContent").trim());
        review.addProperty("CreatedAt", now());
        review.add("Pics", pics(r));
        s.add("reviews", review);
        return envelope("200", "回复成功", null);
    }

    /** 900016: Type 1 likes a reply, Type 2 takes the like back. */
    private JsonObject praise(StandInBackend.Request r) {
        String userId = r.get("UserID");
        String reviewId = r.get("ReviewID");
        if (s.find("reviews", "ReviewID", reviewId) == null) {
            return envelope("100", "该回复不存在或已删除", null);
        }
        synchronized (s) {
            JsonObject mine = null;
            for (JsonObject p : s.where("review_praises", "ReviewID", reviewId)) {
                if (text(p, "UserID").equals(userId)) {
                    mine = p;
                }
            }
            if (r.get("Type").equals("1")) {
                if (mine != null) {
                    return envelope("100", "您已经点过赞了", null);
                }
                JsonObject p = s.add("review_praises", new JsonObject());
                p.addProperty("ReviewID", reviewId);
                p.addProperty("UserID", userId);
                return envelope("200", "点赞成功", null);
            }
            if (!r.get("Type").equals("2") || mine == null) {
                return envelope("100", "您还没有点赞", null);
            }
            s.table("review_praises").remove(mine);
        }
        return envelope("200", "已取消点赞", null);
    }

    /** 900019 (asker) / 900020 (doctor): the replies addressed to the user, newest first. */
    private JsonObject messages(StandInBackend.Request r) {
        String userId = r.get("UserID");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : newestFirst("reviews")) {
            if (text(v, "PushID").equals(userId) && !text(v, "UserID").equals(userId)) {
                found.add(v);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject v : page(found, r)) {
            JsonObject q = s.find("inquiries", "InquiryID", text(v, "InquiryID"));
            JsonObject row = new JsonObject();
            for (String f : new String[]{"UserID", "InquiryID", "ReviewID", "PushID", "ToReviewID", "DoctorID", "ReviewContent", "CreatedAt"}) {
                row.addProperty(f, text(v, f));
            }
            row.addProperty("ReviewNickName", author(v));
            row.addProperty("ReviewUserHead", authorHead(v));
            row.add("InquiryPics", v.getAsJsonArray("Pics"));
            JsonObject mine = new JsonObject();
            mine.addProperty("InquiryID", text(q, "InquiryID"));
            mine.addProperty("NickName", nick(text(q, "UserID")));
            mine.addProperty("Title", text(q, "Title"));
            row.add("jsonMineInquiry", mine);
            JsonObject to = s.find("reviews", "ReviewID", text(v, "ToReviewID"));
            JsonObject quoted = new JsonObject();
            quoted.addProperty("ReviewID", to == null ? "" : text(to, "ReviewID"));
            quoted.addProperty("ReviewNickName", to == null ? nick(text(q, "UserID")) : author(to));
            quoted.addProperty("ReviewContent", to == null ? text(q, "Title") : text(to, "ReviewContent"));
            row.add("DoctorReview", quoted);
            out.add(row);
        }
        return envelope("200", "成功", out);
    }

    /** 900021: deletes a question with its replies. */
    private JsonObject deleteQuestion(StandInBackend.Request r) {
        String id = r.get("InquiryID");
        if (s.find("inquiries", "InquiryID", id) == null) {
            return envelope("100", "该问题不存在或已删除", null);
        }
        synchronized (s) {
            for (JsonObject v : s.where("reviews", "InquiryID", id)) {
                s.remove("review_praises", "ReviewID", text(v, "ReviewID"));
            }
            s.remove("reviews", "InquiryID", id);
            s.remove("inquiries", "InquiryID", id);
        }
        return envelope("200", "删除成功", null);
    }

    /** 900022: deletes a reply (and, for a thread's first reply, the thread); its writer or the asker may. */
    private JsonObject deleteReview(StandInBackend.Request r) {
        JsonObject v = s.find("reviews", "ReviewID", r.get("ReviewID"));
        if (v == null) {
            return envelope("100", "该回复不存在或已删除", null);
        }
        JsonObject q = s.find("inquiries", "InquiryID", text(v, "InquiryID"));
        String userId = r.get("UserID");
        if (!text(v, "UserID").equals(userId) && (q == null || !text(q, "UserID").equals(userId))) {
            return envelope("100", "只能删除自己的回复", null);
        }
        synchronized (s) {
            List<JsonObject> gone = new ArrayList<>(s.where("reviews", "ParentID", text(v, "ReviewID")));
            gone.add(v);
            for (JsonObject g : gone) {
                s.remove("review_praises", "ReviewID", text(g, "ReviewID"));
                s.table("reviews").remove(g);
            }
        }
        return envelope("200", "删除成功", null);
    }

    // ---- helpers ----

    private String role(String userId) {
        JsonObject row = s.find("consult_roles", "UserID", userId);
        return row == null ? "0" : text(row, "UserStatus");
    }

    private JsonObject approvedDoctorOf(String userId) {
        JsonObject d = s.find("doctors", "UserID", userId);
        return d != null && text(d, "CheckCode").equals("2") ? d : null;
    }

    private JsonObject followOf(String userId, String doctorId) {
        for (JsonObject f : s.where("doctor_follows", "UserID", userId)) {
            if (text(f, "DoctorID").equals(doctorId)) {
                return f;
            }
        }
        return null;
    }

    private JsonObject doctorJson(JsonObject d, String viewerId) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"DoctorID", "UserID", "UserHead", "DoctorName", "Level", "Unit", "Department", "JobNumber", "Abstract"}) {
            o.addProperty(f, text(d, f));
        }
        String id = text(d, "DoctorID");
        int likes = 0;
        for (JsonObject v : s.where("reviews", "DoctorID", id)) {
            likes += s.where("review_praises", "ReviewID", text(v, "ReviewID")).size();
        }
        o.addProperty("Grade", String.valueOf(Math.min(5, likes)));
        o.addProperty("isLine", "1");
        o.addProperty("AttentionNum", String.valueOf(s.where("doctor_follows", "DoctorID", id).size()));
        o.addProperty("IsAttention", followOf(viewerId, id) == null ? "0" : "1");
        return o;
    }

    private String doctorCategory(JsonObject d) {
        JsonObject map = b.data("consult").getAsJsonObject("departmentCategory");
        return map.has(text(d, "Department")) ? map.get(text(d, "Department")).getAsString() : "";
    }

    private String categoryOfType(String typeId) {
        for (JsonElement e : b.data("consult").getAsJsonArray("categories")) {
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("InquiryTypes")) {
                if (text(t.getAsJsonObject(), "InquiryTypeID").equals(typeId)) {
                    return text(e.getAsJsonObject(), "Category");
                }
            }
        }
        return null;
    }

    private boolean knownCategory(String category) {
        for (JsonElement e : b.data("consult").getAsJsonArray("categories")) {
            if (text(e.getAsJsonObject(), "Category").equals(category)) {
                return true;
            }
        }
        return false;
    }

    private boolean inCategory(JsonObject q, StandInBackend.Request r) {
        return !knownCategory(r.get("Category")) || text(q, "Category").equals(r.get("Category"));
    }

    private static boolean matches(JsonObject q, String query) {
        query = query.trim();
        return query.isEmpty() || text(q, "Title").contains(query) || text(q, "Content").contains(query);
    }

    /** A question put to this doctor or answered by the doctor. */
    private boolean concernsDoctor(JsonObject q, String doctorId) {
        if (doctorId.isEmpty()) {
            return false;
        }
        if (text(q, "DoctorID").equals(doctorId)) {
            return true;
        }
        for (JsonObject v : s.where("reviews", "InquiryID", text(q, "InquiryID"))) {
            if (text(v, "DoctorID").equals(doctorId)) {
                return true;
            }
        }
        return false;
    }

    private boolean followsDoctorOf(String userId, JsonObject q) {
        for (JsonObject f : s.where("doctor_follows", "UserID", userId)) {
            if (concernsDoctor(q, text(f, "DoctorID"))) {
                return true;
            }
        }
        return false;
    }

    /** "1" once a doctor has answered the question, else "0". */
    private String checkCode(JsonObject q) {
        for (JsonObject v : s.where("reviews", "InquiryID", text(q, "InquiryID"))) {
            if (!text(v, "DoctorID").isEmpty()) {
                return "1";
            }
        }
        return "0";
    }

    private JsonArray questionRows(List<JsonObject> questions) {
        JsonArray out = new JsonArray();
        for (JsonObject q : questions) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"InquiryID", "CreatedAt", "Title", "GestationalWeeks", "BodyAge"}) {
                row.addProperty(f, text(q, f));
            }
            row.addProperty("UserHead", head(text(q, "UserID")));
            row.addProperty("NickName", nick(text(q, "UserID")));
            row.addProperty("CheckCode", checkCode(q));
            JsonArray parents = new JsonArray();
            for (JsonObject p : parentReviews(text(q, "InquiryID"))) {
                JsonObject o = new JsonObject();
                o.addProperty("ReviewID", text(p, "ReviewID"));
                o.addProperty("CreatedAt", text(p, "CreatedAt"));
                o.addProperty("ReviewUserHead", authorHead(p));
                o.addProperty("ReviewNickName", author(p));
                o.addProperty("DoctorLevel", level(p));
                o.addProperty("ReviewContent", text(p, "ReviewContent"));
                parents.add(o);
            }
            row.add("ParentReviews", parents);
            out.add(row);
        }
        return out;
    }

    private List<JsonObject> parentReviews(String inquiryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : s.where("reviews", "InquiryID", inquiryId)) {
            if (text(v, "ParentID").isEmpty()) {
                out.add(v);
            }
        }
        return out;
    }

    /** A reply as the thread screens read it, with the answers under it (ChildReviews). */
    private JsonObject reviewJson(JsonObject v, JsonObject q, String viewerId) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"ReviewID", "InquiryID", "UserID", "DoctorID", "PushID", "ToReviewID", "ReviewContent", "CreatedAt"}) {
            o.addProperty(f, text(v, f));
        }
        o.addProperty("ReviewNickName", author(v));
        o.addProperty("ReviewUserHead", authorHead(v));
        o.addProperty("DoctorLevel", level(v));
        List<JsonObject> praises = s.where("review_praises", "ReviewID", text(v, "ReviewID"));
        boolean mine = false;
        for (JsonObject p : praises) {
            mine |= text(p, "UserID").equals(viewerId);
        }
        o.addProperty("PraiseNum", String.valueOf(praises.size()));
        o.addProperty("IsPraise", mine ? "1" : "0");
        o.add("InquiryPics", v.getAsJsonArray("Pics"));
        boolean asker = q != null && text(v, "UserID").equals(text(q, "UserID"));
        o.addProperty("GestationalWeeks", asker ? text(q, "GestationalWeeks") : "");
        o.addProperty("BodyAge", asker ? text(q, "BodyAge") : "");
        if (text(v, "ParentID").isEmpty()) {
            JsonArray children = new JsonArray();
            for (JsonObject c : s.where("reviews", "ParentID", text(v, "ReviewID"))) {
                children.add(reviewJson(c, q, viewerId));
            }
            o.add("ChildReviews", children);
        }
        return o;
    }

    /** The writer's name: the doctor's name for a doctor's reply, else the user's nickname. */
    private String author(JsonObject v) {
        JsonObject d = s.find("doctors", "DoctorID", text(v, "DoctorID"));
        return d != null && !text(v, "DoctorID").isEmpty() ? text(d, "DoctorName") : nick(text(v, "UserID"));
    }

    private String authorHead(JsonObject v) {
        JsonObject d = s.find("doctors", "DoctorID", text(v, "DoctorID"));
        return d != null && !text(v, "DoctorID").isEmpty() && !text(d, "UserHead").isEmpty() ? text(d, "UserHead") : head(text(v, "UserID"));
    }

    private String level(JsonObject v) {
        JsonObject d = s.find("doctors", "DoctorID", text(v, "DoctorID"));
        return d != null && !text(v, "DoctorID").isEmpty() ? text(d, "Level") : "";
    }

    /** A user's nickname, or the phone number with its middle hidden. */
    private String nick(String userId) {
        JsonObject u = s.find("users", "UserID", userId);
        if (u == null) {
            return "";
        }
        if (!text(u, "NickName").isEmpty()) {
            return text(u, "NickName");
        }
        String phone = text(u, "RegistePhone");
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private String head(String userId) {
        JsonObject u = s.find("users", "UserID", userId);
        return u == null ? "" : text(u, "Photo");
    }

    /** The uploaded pictures (file fields) as {InquiryPicID, PicUrl, MinPicUrl}, kept and served back. */
    private JsonArray pics(StandInBackend.Request r) {
        JsonArray out = new JsonArray();
        for (byte[] bytes : r.files.values()) {
            String url = b.keep(bytes);
            JsonObject p = new JsonObject();
            p.addProperty("InquiryPicID", s.newId());
            p.addProperty("PicUrl", url);
            p.addProperty("MinPicUrl", url);
            out.add(p);
        }
        return out;
    }

    private List<JsonObject> rows(String table) {
        synchronized (s) {
            return new ArrayList<>(s.table(table));
        }
    }

    private List<JsonObject> newestFirst(String table) {
        List<JsonObject> out = rows(table);
        java.util.Collections.reverse(out);
        return out;
    }

    /** The rows from StartRow, at most TakeRowCount of them. */
    private static List<JsonObject> page(List<JsonObject> all, StandInBackend.Request r) {
        int start = number(r.get("StartRow"), 0);
        int take = number(r.get("TakeRowCount"), all.size());
        return all.subList(Math.min(start, all.size()), Math.min(all.size(), start + Math.max(take, 0)));
    }

    private static int number(String text, int otherwise) {
        try {
            return Math.max(0, Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
