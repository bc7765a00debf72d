/*
 * Part of the stand-in backend (see StandInBackend): the services of friends circle, dynamics, sign-in, background mall, forum, messages, beautiful-mom contest.
 * Reference data: backend/social.json (background themes with prices, sign-in labels, circle adverts, stage names of the
 * feed filter, system messages, the contest). Tables: social_dynamics, social_reviews, social_praises, social_signins,
 * social_labels, social_backgrounds (what a user owns), social_adverts_closed, social_forum, social_forum_replies,
 * social_forum_votes, social_messages (system messages delivered to a user), social_reports, social_mom_entries,
 * social_mom_votes, social_mom_visits. Points are the Home area's: table home_points (RecordType "1" gain, else spend).
 * A user's circle background is users.BackGroundImage (the field the Account area's profile reads).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class SocialServices {
    static void register(StandInBackend b) {
        Store s = b.store;
        JsonObject social = b.data("social");

        // ---- friends circle ----
        b.register("800035", r -> {
            JsonObject u = user(s, r.get("UserID"));
            if (u == null) {
                return noUser();
            }
            JsonObject d = self(s, u);
            d.addProperty("BodyAge", stageName(s, social, u));
            d.addProperty("Address", Store.text(u, "Address"));
            return ok(d);
        });
        b.register("800002", r -> {
            JsonObject u = user(s, r.get("UserID"));
            if (u == null) {
                return noUser();
            }
            String state = r.get("SeleteState");
            String place = r.get("Adress");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject dyn : newestFirst(s, "social_dynamics")) {
                JsonObject author = user(s, Store.text(dyn, "UserID"));
                boolean stateOk = state.isEmpty() || state.equals("5") || (author != null && state.equals(stageCode(s, author)));
                boolean placeOk = place.isEmpty() || Store.text(dyn, "Adress").contains(place) || Store.text(dyn, "AdressDetails").contains(place);
                if (stateOk && placeOk) {
                    found.add(dyn);
                }
            }
            JsonObject d = self(s, u);
            if (r.data.has("SeleteState")) {
                d.addProperty("UserStateSelected", state);
                d.addProperty("AddressSelected", place);
            }
            d.add("Dynamic", dynamics(s, page(found, r)));
            return ok(d);
        });
        b.register("800007", r -> {
            JsonObject u = user(s, r.get("UserID"));
            if (u == null) {
                return noUser();
            }
            JsonObject d = self(s, u);
            d.addProperty("Motto", Store.text(u, "Motto"));
            List<JsonObject> mine = s.where("social_dynamics", "UserID", Store.text(u, "UserID"));
            Collections.reverse(mine);
            d.add("Dynamic", dynamics(s, page(mine, r)));
            return ok(d);
        });
        b.register("800008", r -> {
            JsonObject dyn = s.find("social_dynamics", "DynamicID", r.get("DynamicID"));
            if (dyn == null) {
                return StandInBackend.envelope("100", "该动态已被删除", null);
            }
            JsonObject d = new JsonObject();
            d.addProperty("UserID", r.get("UserID"));
            d.add("Dynamic", dynamics(s, Collections.singletonList(dyn)));
            return ok(d);
        });
        b.register("800001", r -> {
            JsonObject u = user(s, r.get("UserID"));
            if (u == null) {
                return noUser();
            }
            if (r.get("Content").trim().isEmpty()) {
                return StandInBackend.envelope("100", "请输入内容之后再发表", null);
            }
            JsonObject dyn = newDynamic(s, u, r.get("Content").trim(), r.get("Adress"), r.get("AdressDetails"));
            JsonArray pictures = new JsonArray();
            if (r.data.has("DynamicPicture") && r.data.get("DynamicPicture").isJsonArray()) {
                for (JsonElement e : r.data.getAsJsonArray("DynamicPicture")) {
                    String pic = Store.text(e.getAsJsonObject(), "Picture");
                    if (!pic.isEmpty()) {
                        pictures.add(picture(b.keep(Base64.getMimeDecoder().decode(pic.substring(pic.indexOf(',') + 1)))));
                    }
                }
            }
            dyn.add("DynamicPicture", pictures);
            byte[] video = r.files.get("VideoBytes");
            JsonObject pm = r.get("PmID").isEmpty() ? null : s.find("parentvideos", "PmID", r.get("PmID"));
            if (video != null && video.length > 0) {
                dyn.addProperty("VideoURL", b.keep(video));
            } else if (pm != null) {
                dyn.addProperty("VideoURL", Store.text(pm, "VideoURL"));
                dyn.addProperty("VideoMinPic", Store.text(pm, "VideoMinPic"));
            } else if (!r.get("PmID").isEmpty()) {
                return StandInBackend.envelope("100", "视频不存在", null);
            }
            s.add("social_dynamics", dyn);
            return StandInBackend.envelope("200", "发表成功", null);
        });
        b.register("800003", r -> {
            JsonObject u = user(s, r.get("UserID"));
            JsonObject dyn = s.find("social_dynamics", "DynamicID", r.get("DynamicID"));
            if (u == null) {
                return noUser();
            }
            if (dyn == null) {
                return StandInBackend.envelope("100", "该动态已被删除", null);
            }
            if (r.get("ReviewContent").trim().isEmpty()) {
                return StandInBackend.envelope("100", "请输入评论内容", null);
            }
            JsonObject review = new JsonObject();
            review.addProperty("ReviewID", s.newId());
            review.addProperty("DynamicID", r.get("DynamicID"));
            review.addProperty("UserID", r.get("UserID"));
            review.addProperty("ReviewContent", r.get("ReviewContent").trim());
            JsonObject to = user(s, r.get("To_UserID"));
            if (to != null) {
                review.addProperty("To_UserID", Store.text(to, "UserID"));
                review.addProperty("To_ReviewID", r.get("To_ReviewID"));
            }
            review.addProperty("CreatedAt", now());
            review.addProperty("Read", "0");
            s.add("social_reviews", review);
            JsonObject d = new JsonObject();
            d.addProperty("ReviewID", Store.text(review, "ReviewID"));
            d.addProperty("ReviewContent", Store.text(review, "ReviewContent"));
            return StandInBackend.envelope("200", "评论成功", d);
        });
        b.register("800004", r -> s.remove("social_reviews", "ReviewID", r.get("ReviewID")) == 0
                ? StandInBackend.envelope("100", "评论不存在", null)
                : StandInBackend.envelope("200", "删除成功", null));
        b.register("800005", r -> {
            if (user(s, r.get("UserID")) == null) {
                return noUser();
            }
            if (s.find("social_dynamics", "DynamicID", r.get("DynamicID")) == null) {
                return StandInBackend.envelope("100", "该动态已被删除", null);
            }
            synchronized (s) {
                if (praiseOf(s, r.get("DynamicID"), r.get("UserID")) != null) {
                    return StandInBackend.envelope("100", "您已经赞过了", null);
                }
                JsonObject praise = new JsonObject();
                praise.addProperty("PraiseID", s.newId());
                praise.addProperty("DynamicID", r.get("DynamicID"));
                praise.addProperty("UserID", r.get("UserID"));
                praise.addProperty("CreatedAt", now());
                praise.addProperty("Read", "0");
                s.add("social_praises", praise);
                JsonObject d = new JsonObject();
                d.addProperty("PraiseID", Store.text(praise, "PraiseID"));
                return StandInBackend.envelope("200", "点赞成功", d);
            }
        });
        b.register("800006", r -> {
            synchronized (s) {
                JsonObject praise = praiseOf(s, r.get("DynamicID"), r.get("UserID"));
                if (praise == null) {
                    return StandInBackend.envelope("100", "您还没有赞过", null);
                }
                s.table("social_praises").remove(praise);
            }
            return StandInBackend.envelope("200", "已取消点赞", null);
        });
        b.register("800015", r -> {
            if (user(s, r.get("UserID")) == null) {
                return noUser();
            }
            int unread = 0;
            for (JsonObject m : aboutMe(s, r.get("UserID"))) {
                if (Store.text(m, "Read").equals("0")) {
                    unread++;
                }
            }
            return StandInBackend.envelope("200", "成功", new JsonPrimitive(String.valueOf(unread)));
        });
        b.register("800016", r -> {
            if (user(s, r.get("UserID")) == null) {
                return noUser();
            }
            List<JsonObject> all = aboutMe(s, r.get("UserID"));
            all.sort((x, y) -> Integer.parseInt(eventId(y)) - Integer.parseInt(eventId(x)));
            JsonArray list = new JsonArray();
            for (JsonObject m : page(all, r)) {
                JsonObject o = new JsonObject();
                boolean review = m.has("ReviewID");
                o.addProperty(review ? "ReviewID" : "PraiseID", Store.text(m, review ? "ReviewID" : "PraiseID"));
                if (review) {
                    o.addProperty("ReviewContent", Store.text(m, "ReviewContent"));
                }
                o.addProperty("DynamicID", Store.text(m, "DynamicID"));
                o.addProperty("CreatedAt", Store.text(m, "CreatedAt"));
                JsonObject from = user(s, Store.text(m, "UserID"));
                o.addProperty("UserID", Store.text(m, "UserID"));
                o.addProperty("NickName", from == null ? "" : nick(from));
                o.addProperty("UserHead", from == null ? "" : Store.text(from, "Photo"));
                JsonObject dyn = s.find("social_dynamics", "DynamicID", Store.text(m, "DynamicID"));
                if (dyn != null) {
                    o.add("Dynamic", dynamics(s, Collections.singletonList(dyn)).get(0));
                }
                list.add(o);
                m.addProperty("Read", "1");
            }
            return ok(list);
        });
        b.register("800036", r -> {
            for (JsonElement e : social.getAsJsonArray("adverts")) {
                JsonObject ad = e.getAsJsonObject();
                if (!closed(s, r.get("UserID"), Store.text(ad, "AdvertID"))) {
                    return ok(ad.deepCopy());
                }
            }
            return StandInBackend.envelope("100", "暂无活动", null);
        });
        b.register("800037", r -> {
            if (user(s, r.get("UserID")) == null) {
                return noUser();
            }
            if (!closed(s, r.get("UserID"), r.get("AdvertID"))) {
                JsonObject c = new JsonObject();
                c.addProperty("UserID", r.get("UserID"));
                c.addProperty("AdvertID", r.get("AdvertID"));
                s.add("social_adverts_closed", c);
            }
            return StandInBackend.envelope("200", "已关闭", null);
        });
        b.register("810001", r -> {
            if (user(s, r.get("UserID")) == null) {
                return noUser();
            }
            String type = r.get("ProsecuteType");
            boolean feedback = type.equals("意见反馈");
            if (type.isEmpty() || (feedback && r.get("Content").trim().isEmpty())) {
                return StandInBackend.envelope("100", feedback ? "请输入反馈内容" : "请选择举报类型", null);
            }
            if (!feedback && s.find("social_dynamics", "DynamicID", r.get("DynamicID")) == null) {
                return StandInBackend.envelope("100", "举报的动态不存在", null);
            }
            JsonObject rep = r.data.deepCopy();
            rep.addProperty("ReportID", s.newId());
            rep.addProperty("CreatedAt", now());
            byte[] pic = r.files.get("file");
            if (pic != null && pic.length > 0) {
                rep.addProperty("Picture", b.keep(pic));
            }
            s.add("social_reports", rep);
            return StandInBackend.envelope("200", feedback ? "感谢您的反馈" : "举报成功，我们会尽快处理", null);
        });

        // ---- daily check-in and sign-in labels ----
        b.register("800014", r -> {
            JsonObject u = user(s, r.get("UserID"));
            if (u == null) {
                return noUser();
            }
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            synchronized (s) {
                if (signedToday(s, r.get("UserID"))) {
                    return StandInBackend.envelope("100", "今天已经签到过了", null);
                }
                JsonObject sign = new JsonObject();
                sign.addProperty("UserID", r.get("UserID"));
                sign.addProperty("SignDate", today);
                s.add("social_signins", sign);
                awardSignInPoints(b, s, social, r.get("UserID"), today);
            }
            JsonObject d = new JsonObject();
            d.addProperty("SignDate", today);
            d.addProperty("SignDays", String.valueOf(s.where("social_signins", "UserID", r.get("UserID")).size()));
            return StandInBackend.envelope("200", "签到成功", d);
        });
        b.register("800013", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject label : labels(s, social, r.get("UserID"))) {
                JsonObject o = label.deepCopy();
                o.addProperty("VisitNum", String.valueOf(s.where("social_dynamics", "SignInLabelID", Store.text(label, "SignInLabelID")).size()));
                list.add(o);
            }
            return ok(list);
        });
        b.register("800011", r -> {
            JsonObject label = label(s, social, r.get("SignInLabelID"));
            return label == null ? StandInBackend.envelope("100", "签到标签不存在", null) : ok(label.deepCopy());
        });
        b.register("800012", r -> {
            if (user(s, r.get("UserID")) == null) {
                return noUser();
            }
            if (r.get("LabelName").trim().isEmpty()) {
                return StandInBackend.envelope("100", "请输入标签名称", null);
            }
            JsonObject label = new JsonObject();
            label.addProperty("SignInLabelID", "u" + s.newId());
            label.addProperty("UserID", r.get("UserID"));
            label.addProperty("LabelName", r.get("LabelName").trim());
            label.addProperty("LabelImage", r.get("LabelImage"));
            s.add("social_labels", label);
            return StandInBackend.envelope("200", "添加成功", null);
        });
        b.register("800032", r -> {
            JsonObject u = user(s, r.get("UserID"));
            if (u == null) {
                return noUser();
            }
            JsonObject label = label(s, social, r.get("SignInLabelID"));
            if (label == null) {
                return StandInBackend.envelope("100", "签到标签不存在", null);
            }
            String content = r.get("EntireContent").isEmpty() ? r.get("Content") : r.get("EntireContent");
            JsonObject dyn = newDynamic(s, u, content, "", r.get("AddressDetail"));
            dyn.addProperty("SignInLabelID", Store.text(label, "SignInLabelID"));
            dyn.add("SignInLabel", label.deepCopy());
            s.add("social_dynamics", dyn);
            return StandInBackend.envelope("200", "发表成功", null);
        });

        // ---- circle background mall ----
        b.register("100033", r -> user(s, r.get("UserID")) == null ? noUser() : ok(backgrounds(s, social, r.get("UserID"), "")));
        b.register("100035", r -> {
            if (user(s, r.get("UserID")) == null) {
                return noUser();
            }
            JsonArray list = backgrounds(s, social, r.get("UserID"), r.get("BgType"));
            return list.size() == 0 ? StandInBackend.envelope("100", "该主题下没有背景", list) : ok(list);
        });
        b.register("100034", r -> {
            JsonObject u = user(s, r.get("UserID"));
            if (u == null) {
                return noUser();
            }
            JsonObject bg = byField(social.getAsJsonArray("backgrounds"), "BgID", r.get("BgID"));
            if (bg == null) {
                return StandInBackend.envelope("100", "背景不存在", null);
            }
            synchronized (s) {
                if (!owns(s, r.get("UserID"), bg)) {
                    int price = Integer.parseInt(Store.text(bg, "NeedIntegral"));
                    int points = points(s, r.get("UserID"));
                    if (points < price) {
                        return StandInBackend.envelope("100", "贝豆不足，还差" + (price - points) + "贝豆", null);
                    }
                    JsonObject own = new JsonObject();
                    own.addProperty("UserID", r.get("UserID"));
                    own.addProperty("BgID", r.get("BgID"));
                    s.add("social_backgrounds", own);
                    Date at = new Date();
                    JsonObject rec = new JsonObject();
                    rec.addProperty("ScoreID", s.newId());
                    rec.addProperty("UserID", r.get("UserID"));
                    rec.addProperty("Code", "bg" + r.get("BgID"));
                    rec.addProperty("RecordName", "兑换背景：" + Store.text(bg, "BgName"));
                    rec.addProperty("RecordDate", new SimpleDateFormat("yyyy-MM-dd").format(at));
                    rec.addProperty("RecordTime", new SimpleDateFormat("HH:mm:ss").format(at));
                    rec.addProperty("Quantity", String.valueOf(price));
                    rec.addProperty("RecordType", "2");
                    s.add("home_points", rec);
                }
                u.addProperty("BackGroundImage", Store.text(bg, "BackgroundImageURL"));
            }
            return StandInBackend.envelope("200", "使用成功", null);
        });

        // ---- forum ----
        b.register("800022", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : page(newestFirst(s, "social_forum"), r)) {
                JsonObject o = t.deepCopy();
                o.remove("PicBytesURL");
                author(s, o, Store.text(t, "UserID"));
                o.addProperty("ReviewNum", String.valueOf(s.where("social_forum_replies", "McForumID", Store.text(t, "McForumID")).size()));
                list.add(o);
            }
            return ok(list);
        });
        b.register("800021", r -> {
            if (user(s, r.get("UserID")) == null) {
                return noUser();
            }
            if (r.get("Title").trim().isEmpty() || r.get("Content").trim().length() < 6) {
                return StandInBackend.envelope("100", r.get("Title").trim().isEmpty() ? "请输入话题的标题" : "内容部分不少于6个字", null);
            }
            JsonObject t = new JsonObject();
            t.addProperty("McForumID", s.newId());
            t.addProperty("UserID", r.get("UserID"));
            t.addProperty("Title", r.get("Title").trim());
            t.addProperty("Content", r.get("Content").trim());
            t.addProperty("Address", r.get("Address"));
            t.addProperty("CreatedAt", now());
            byte[] pic = r.files.get("PicBytes");
            String url = pic == null || pic.length == 0 ? "" : b.keep(pic);
            t.addProperty("PicBytesURL", url);
            t.addProperty("MinPicBytesURL", url);
            t.addProperty("VisitNum", "0");
            s.add("social_forum", t);
            return StandInBackend.envelope("200", "发表成功", null);
        });
        b.register("800033", r -> {
            JsonObject t = s.find("social_forum", "McForumID", r.get("McForumID"));
            if (t == null) {
                return StandInBackend.envelope("100", "话题不存在", null);
            }
            if (!Store.text(t, "UserID").equals(r.get("UserID"))) {
                return StandInBackend.envelope("100", "只能删除自己发表的话题", null);
            }
            s.remove("social_forum", "McForumID", r.get("McForumID"));
            s.remove("social_forum_replies", "McForumID", r.get("McForumID"));
            return StandInBackend.envelope("200", "删除成功", null);
        });
        b.register("800023", r -> {
            JsonObject t = s.find("social_forum", "McForumID", r.get("McForumID"));
            if (t == null) {
                return StandInBackend.envelope("100", "话题不存在", null);
            }
            t.addProperty("VisitNum", String.valueOf(Integer.parseInt(Store.text(t, "VisitNum")) + 1));
            JsonObject d = t.deepCopy();
            author(s, d, Store.text(t, "UserID"));
            List<JsonObject> tops = new ArrayList<>();
            for (JsonObject reply : s.where("social_forum_replies", "McForumID", r.get("McForumID"))) {
                if (Store.text(reply, "RootID").isEmpty()) {
                    tops.add(reply);
                }
            }
            d.addProperty("ReviewNum", String.valueOf(s.where("social_forum_replies", "McForumID", r.get("McForumID")).size()));
            JsonArray parents = new JsonArray();
            for (JsonObject top : page(tops, r)) {
                parents.add(thread(s, top, r.get("UserID")));
            }
            d.add("ParentReviewDetail", parents);
            return ok(d);
        });
        b.register("800025", r -> {
            if (user(s, r.get("UserID")) == null) {
                return noUser();
            }
            if (s.find("social_forum", "McForumID", r.get("McForumID")) == null) {
                return StandInBackend.envelope("100", "话题不存在", null);
            }
            if (r.get("ReviewContent").trim().isEmpty()) {
                return StandInBackend.envelope("100", "请输入回复内容", null);
            }
            JsonObject to = r.get("DetailID").isEmpty() ? null : s.find("social_forum_replies", "DetailID", r.get("DetailID"));
            if (!r.get("DetailID").isEmpty() && to == null) {
                return StandInBackend.envelope("100", "回复的评论不存在", null);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("DetailID", s.newId());
            reply.addProperty("McForumID", r.get("McForumID"));
            reply.addProperty("UserID", r.get("UserID"));
            reply.addProperty("ReviewContent", r.get("ReviewContent").trim());
            reply.addProperty("ToDetailID", to == null ? "" : Store.text(to, "DetailID"));
            reply.addProperty("RootID", to == null ? "" : (Store.text(to, "RootID").isEmpty() ? Store.text(to, "DetailID") : Store.text(to, "RootID")));
            reply.addProperty("CreatedAt", now());
            s.add("social_forum_replies", reply);
            return StandInBackend.envelope("200", "回复成功", null);
        });
        b.register("800034", r -> {
            JsonObject reply = s.find("social_forum_replies", "DetailID", r.get("DetailID"));
            if (reply == null) {
                return StandInBackend.envelope("100", "回复不存在", null);
            }
            if (!Store.text(reply, "UserID").equals(r.get("UserID"))) {
                return StandInBackend.envelope("100", "只能删除自己的回复", null);
            }
            s.remove("social_forum_replies", "DetailID", r.get("DetailID"));
            s.remove("social_forum_replies", "RootID", r.get("DetailID"));
            return StandInBackend.envelope("200", "删除成功", null);
        });
        b.register("800029", r -> {
            JsonObject reply = s.find("social_forum_replies", "DetailID", r.get("DetailID"));
            return reply == null ? StandInBackend.envelope("100", "回复不存在", null) : ok(thread(s, reply, r.get("UserID")));
        });
        b.register("800024", r -> vote(s, r, "0"));
        b.register("800026", r -> vote(s, r, "1"));
        b.register("800027", r -> unvote(s, r.get("PraisegoodDetailID")));
        b.register("800028", r -> unvote(s, r.get("PraisebadDetailID")));
        b.register("800030", r -> {
            JsonObject u = user(s, r.get("UserID"));
            JsonObject t = s.find("social_forum", "McForumID", r.get("McForumID"));
            if (u == null) {
                return noUser();
            }
            if (t == null) {
                return StandInBackend.envelope("100", "话题不存在", null);
            }
            JsonObject dyn = newDynamic(s, u, r.get("DynamicContent").trim(), "", r.get("AddressDetails"));
            JsonArray pictures = new JsonArray();
            byte[] pic = r.files.get("FourmPicture");
            if (pic != null && pic.length > 0) {
                pictures.add(picture(b.keep(pic)));
            }
            dyn.add("DynamicPicture", pictures);
            dyn.addProperty("Type", "3");
            dyn.addProperty("McForumID", r.get("McForumID"));
            s.add("social_dynamics", dyn);
            return StandInBackend.envelope("200", "分享成功", null);
        });

        // ---- system messages ----
        b.register("130002", r -> {
            if (user(s, r.get("UserID")) == null) {
                return noUser();
            }
            synchronized (s) {
                for (JsonElement e : social.getAsJsonArray("systemMessages")) {
                    JsonObject m = e.getAsJsonObject();
                    boolean delivered = false;
                    for (JsonObject mine : s.where("social_messages", "UserID", r.get("UserID"))) {
                        delivered |= Store.text(mine, "SourceID").equals(Store.text(m, "MsgID"));
                    }
                    if (!delivered) {
                        JsonObject mine = m.deepCopy();
                        mine.addProperty("SourceID", Store.text(m, "MsgID"));
                        mine.addProperty("MsgID", s.newId());
                        mine.addProperty("UserID", r.get("UserID"));
                        mine.addProperty("ReadStatus", "0");
                        s.add("social_messages", mine);
                    }
                }
            }
            List<JsonObject> mine = s.where("social_messages", "UserID", r.get("UserID"));
            Collections.reverse(mine);
            int unread = 0;
            for (JsonObject m : mine) {
                unread += Store.text(m, "ReadStatus").equals("1") ? 0 : 1;
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : mine) {
                JsonObject o = new JsonObject();
                for (String f : new String[] {"MsgID", "MsgTitle", "MsgAbstract", "PushTime", "ReadStatus"}) {
                    o.addProperty(f, Store.text(m, f));
                }
                o.addProperty("Unread", unread);
                list.add(o);
            }
            return ok(list);
        });
        b.register("130003", r -> {
            JsonObject m = s.find("social_messages", "MsgID", r.get("MsgID"));
            if (m == null) {
                return StandInBackend.envelope("100", "消息不存在", null);
            }
            JsonObject d = new JsonObject();
            d.addProperty("MsgTitle", Store.text(m, "MsgTitle"));
            d.addProperty("PlanPushTime", Store.text(m, "PushTime"));
            d.addProperty("MsgAbstract", Store.text(m, "MsgAbstract"));
            return ok(d);
        });
        b.register("130004", r -> {
            JsonObject m = s.find("social_messages", "MsgID", r.get("MsgID"));
            if (m == null) {
                return StandInBackend.envelope("100", "消息不存在", null);
            }
            m.addProperty("ReadStatus", r.get("ReadStatus").isEmpty() ? "1" : r.get("ReadStatus"));
            return StandInBackend.envelope("200", "成功", null);
        });
        b.register("130005", r -> s.remove("social_messages", "MsgID", r.get("MsgID")) == 0
                ? StandInBackend.envelope("100", "消息不存在", null)
                : StandInBackend.envelope("200", "删除成功", null));

        // ---- beautiful-mom contest ----
        JsonObject contest = social.getAsJsonObject("contest");
        b.register("800038", r -> {
            JsonObject u = user(s, r.get("UserID"));
            if (u == null) {
                return noUser();
            }
            if (!r.get("ActivityID").equals(Store.text(contest, "ActivityID"))) {
                return StandInBackend.envelope("100", "活动不存在", null);
            }
            byte[] pic = r.files.get("ActivityPic");
            if (pic == null || pic.length == 0) {
                return StandInBackend.envelope("100", "请上传参赛照片", null);
            }
            synchronized (s) {
                if (s.find("social_mom_entries", "UserID", r.get("UserID")) != null) {
                    return StandInBackend.envelope("100", "您已经报名了", null);
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("EnrolmentID", s.newId());
                entry.addProperty("UserID", r.get("UserID"));
                entry.addProperty("Content", r.get("Content"));
                String url = b.keep(pic);
                entry.addProperty("ActivityPicURL", url);
                entry.addProperty("ActivityPicMinURL", url);
                s.add("social_mom_entries", entry);
            }
            return StandInBackend.envelope("200", "报名成功", null);
        });
        b.register("800039", r -> {
            if (user(s, r.get("UserID")) == null) {
                return noUser();
            }
            if (s.find("social_mom_entries", "EnrolmentID", r.get("EnrolmentID")) == null) {
                return StandInBackend.envelope("100", "参赛者不存在", null);
            }
            if (!Store.text(contest, "ActivityStatus").equals("0")) {
                return StandInBackend.envelope("100", "活动已结束", null);
            }
            synchronized (s) {
                if (votedToday(s, r.get("UserID"), r.get("EnrolmentID"))) {
                    return StandInBackend.envelope("100", "今天已经投过票了", null);
                }
                JsonObject v = new JsonObject();
                v.addProperty("UserID", r.get("UserID"));
                v.addProperty("EnrolmentID", r.get("EnrolmentID"));
                v.addProperty("VoteDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                s.add("social_mom_votes", v);
            }
            return StandInBackend.envelope("200", "投票成功", null);
        });
        b.register("800040", r -> {
            List<JsonObject> entries = ranked(s);
            JsonArray list = new JsonArray();
            for (JsonObject e : entries) {
                list.add(entry(s, e, r.get("UserID")));
            }
            return ok(list);
        });
        b.register("800041", r -> {
            JsonObject u = user(s, r.get("UserID"));
            JsonObject e = s.find("social_mom_entries", "EnrolmentID", r.get("EnrolmentID"));
            if (u == null) {
                return noUser();
            }
            if (e == null) {
                return StandInBackend.envelope("100", "参赛者不存在", null);
            }
            JsonObject owner = user(s, Store.text(e, "UserID"));
            JsonObject dyn = newDynamic(s, u, "我在" + Store.text(contest, "Title") + "中为" + (owner == null ? "" : nick(owner)) + "投票，快来一起支持吧！", "", "");
            JsonArray pictures = new JsonArray();
            pictures.add(picture(Store.text(e, "ActivityPicURL")));
            dyn.add("DynamicPicture", pictures);
            dyn.addProperty("Type", "5");
            dyn.addProperty("EnrolmentID", r.get("EnrolmentID"));
            s.add("social_dynamics", dyn);
            return StandInBackend.envelope("200", "分享成功", null);
        });
        b.register("800042", r -> {
            if (!r.get("ActivityID").equals(Store.text(contest, "ActivityID"))) {
                return StandInBackend.envelope("100", "活动不存在", null);
            }
            JsonObject d = new JsonObject();
            d.addProperty("TotalEnrolmentNum", String.valueOf(s.table("social_mom_entries").size()));
            d.addProperty("TotalVoteNum", String.valueOf(s.table("social_mom_votes").size()));
            d.addProperty("TotalVisitNum", String.valueOf(s.table("social_mom_visits").size()));
            d.addProperty("EnrolmentStatus", s.find("social_mom_entries", "UserID", r.get("UserID")) == null ? "0" : "1");
            return ok(d);
        });
        b.register("800043", r -> {
            JsonObject e = s.find("social_mom_entries", "EnrolmentID", r.get("EnrolmentID"));
            if (e == null) {
                return StandInBackend.envelope("100", "没有找到该编号的参赛者", null);
            }
            JsonObject d = entry(s, e, r.get("UserID"));
            d.addProperty("Content", Store.text(e, "Content"));
            d.addProperty("ActivityStatus", Store.text(contest, "ActivityStatus"));
            d.addProperty("SortNum", String.valueOf(ranked(s).indexOf(e) + 1));
            return ok(d);
        });
        b.register("800044", r -> {
            if (!r.get("ActivityID").equals(Store.text(contest, "ActivityID"))) {
                return StandInBackend.envelope("100", "活动不存在", null);
            }
            JsonObject v = new JsonObject();
            v.addProperty("ActivityID", r.get("ActivityID"));
            s.add("social_mom_visits", v);
            JsonObject d = new JsonObject();
            d.addProperty("TotalVisitNum", String.valueOf(s.table("social_mom_visits").size()));
            return ok(d);
        });
    }

    private static JsonObject ok(JsonElement data) {
        return StandInBackend.envelope("200", "成功", data);
    }

    private static JsonObject noUser() {
        return StandInBackend.envelope("100", "用户不存在", null);
    }

    private static JsonObject user(Store s, String id) {
        return id.isEmpty() ? null : s.find("users", "UserID", id);
    }

    private static String nick(JsonObject u) {
        String name = Store.text(u, "NickName");
        String phone = Store.text(u, "RegistePhone");
        return !name.isEmpty() || phone.length() != 11 ? name : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject byField(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (Store.text(e.getAsJsonObject(), field).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The rows StartRow.. of a list, at most TakeRowCount of them (all when no count is sent). */
    private static List<JsonObject> page(List<JsonObject> all, StandInBackend.Request r) {
        int start = r.get("StartRow").isEmpty() ? 0 : Integer.parseInt(r.get("StartRow"));
        int count = r.get("TakeRowCount").isEmpty() ? all.size() : Integer.parseInt(r.get("TakeRowCount"));
        return new ArrayList<>(all.subList(Math.min(start, all.size()), Math.min(start + count, all.size())));
    }

    private static List<JsonObject> newestFirst(Store s, String table) {
        List<JsonObject> all;
        synchronized (s) {
            all = new ArrayList<>(s.table(table));
        }
        Collections.reverse(all);
        return all;
    }

    /** Adds the author's NickName and UserHead to a record. */
    private static void author(Store s, JsonObject o, String userId) {
        JsonObject u = user(s, userId);
        o.addProperty("NickName", u == null ? "" : nick(u));
        o.addProperty("UserHead", u == null ? "" : Store.text(u, "Photo"));
    }

    /** The header of the circle: who asks, their background, whether they signed in today. */
    private static JsonObject self(Store s, JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("UserID", Store.text(u, "UserID"));
        d.addProperty("NickName", nick(u));
        d.addProperty("UserHead", Store.text(u, "Photo"));
        d.addProperty("BackGroundImage", Store.text(u, "BackGroundImage"));
        d.addProperty("isSignIn", signedToday(s, Store.text(u, "UserID")) ? "1" : "0");
        return d;
    }

    /**
     * The feed filter's stage of a user (6 备孕, 7-9 孕早/中/晚期 by PregnancyDay when it is a day count, 10 or 11:
     * the current baby under or over one year old), "" when the user chose no stage.
     */
    private static String stageCode(Store s, JsonObject u) {
        switch (Store.text(u, "UserState")) {
            case "1":
                return "6";
            case "2":
                String day = Store.text(u, "PregnancyDay");
                int days = day.matches("\\d+") ? Integer.parseInt(day) : 0;
                return days > 195 ? "9" : days > 90 ? "8" : "7";
            case "3":
                for (JsonObject child : s.where("children", "UserID", Store.text(u, "UserID"))) {
                    String birth = Store.text(child, "BirthDate");
                    if ("1".equals(Store.text(child, "state")) && birth.matches("\\d{4}-\\d{2}-\\d{2}.*")
                            && !java.time.LocalDate.parse(birth.substring(0, 10)).plusYears(1).isAfter(java.time.LocalDate.now())) {
                        return "11";
                    }
                }
                return "10";
            default:
                return "";
        }
    }

    private static String stageName(Store s, JsonObject social, JsonObject u) {
        String code = stageCode(s, u);
        return code.isEmpty() ? "" : Store.text(social.getAsJsonObject("stages"), code);
    }

    private static JsonObject newDynamic(Store s, JsonObject u, String content, String adress, String details) {
        JsonObject dyn = new JsonObject();
        dyn.addProperty("DynamicID", s.newId());
        dyn.addProperty("UserID", Store.text(u, "UserID"));
        dyn.addProperty("Content", content);
        dyn.addProperty("Adress", adress);
        dyn.addProperty("AdressDetails", details);
        dyn.addProperty("PublishTime", now());
        dyn.add("DynamicPicture", new JsonArray());
        return dyn;
    }

    private static JsonObject picture(String url) {
        JsonObject p = new JsonObject();
        p.addProperty("Picture", url);
        p.addProperty("MinPicture", url);
        return p;
    }

    /** Dynamics as the app reads them: author, pictures, likes (Praise) and comments (Review). */
    private static JsonArray dynamics(Store s, List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject dyn : list) {
            JsonObject o = dyn.deepCopy();
            author(s, o, Store.text(dyn, "UserID"));
            JsonArray praise = new JsonArray();
            for (JsonObject p : s.where("social_praises", "DynamicID", Store.text(dyn, "DynamicID"))) {
                JsonObject item = new JsonObject();
                item.addProperty("PraiseID", Store.text(p, "PraiseID"));
                item.addProperty("UserID", Store.text(p, "UserID"));
                JsonObject who = user(s, Store.text(p, "UserID"));
                item.addProperty("PraiseNickName", who == null ? "" : nick(who));
                praise.add(item);
            }
            o.add("Praise", praise);
            JsonArray reviews = new JsonArray();
            for (JsonObject c : s.where("social_reviews", "DynamicID", Store.text(dyn, "DynamicID"))) {
                JsonObject item = new JsonObject();
                item.addProperty("ReviewID", Store.text(c, "ReviewID"));
                item.addProperty("UserID", Store.text(c, "UserID"));
                JsonObject who = user(s, Store.text(c, "UserID"));
                item.addProperty("ReviewNickName", who == null ? "" : nick(who));
                item.addProperty("ReviewContent", Store.text(c, "ReviewContent"));
                JsonObject to = user(s, Store.text(c, "To_UserID"));
                if (to != null) {
                    item.addProperty("To_UserID", Store.text(to, "UserID"));
                    item.addProperty("To_NickName", nick(to));
                }
                reviews.add(item);
            }
            o.add("Review", reviews);
            if (!Store.text(dyn, "McForumID").isEmpty()) {
                JsonObject t = s.find("social_forum", "McForumID", Store.text(dyn, "McForumID"));
                o.addProperty("VisitNum", t == null ? "0" : Store.text(t, "VisitNum"));
            }
            out.add(o);
        }
        return out;
    }

    private static JsonObject praiseOf(Store s, String dynamicId, String userId) {
        for (JsonObject p : s.where("social_praises", "DynamicID", dynamicId)) {
            if (Store.text(p, "UserID").equals(userId)) {
                return p;
            }
        }
        return null;
    }

    /** A comment's or a like's id (ids grow with time). */
    private static String eventId(JsonObject m) {
        return m.has("ReviewID") ? Store.text(m, "ReviewID") : Store.text(m, "PraiseID");
    }

    /** Comments and likes by others on the user's dynamics, and replies to the user. */
    private static List<JsonObject> aboutMe(Store s, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (String table : new String[] {"social_reviews", "social_praises"}) {
            synchronized (s) {
                for (JsonObject m : s.table(table)) {
                    JsonObject dyn = s.find("social_dynamics", "DynamicID", Store.text(m, "DynamicID"));
                    boolean onMine = dyn != null && Store.text(dyn, "UserID").equals(userId);
                    if (!Store.text(m, "UserID").equals(userId) && (onMine || Store.text(m, "To_UserID").equals(userId))) {
                        out.add(m);
                    }
                }
            }
        }
        return out;
    }

    private static boolean closed(Store s, String userId, String advertId) {
        for (JsonObject c : s.where("social_adverts_closed", "UserID", userId)) {
            if (Store.text(c, "AdvertID").equals(advertId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean signedToday(Store s, String userId) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonObject sign : s.where("social_signins", "UserID", userId)) {
            if (Store.text(sign, "SignDate").equals(today)) {
                return true;
            }
        }
        return false;
    }

    /** A check-in earns the points of the Home area's sign-in rule (home.json), once a day. */
    private static void awardSignInPoints(StandInBackend b, Store s, JsonObject social, String userId, String today) {
        String code = Store.text(social, "signInPointsCode");
        JsonObject rule = byField(b.data("home").getAsJsonObject("points").getAsJsonArray("rules"), "Code", code);
        if (rule == null) {
            return;
        }
        for (JsonObject rec : s.where("home_points", "UserID", userId)) {
            if (Store.text(rec, "Code").equals(code) && Store.text(rec, "RecordDate").equals(today)) {
                return;
            }
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("ScoreID", s.newId());
        rec.addProperty("UserID", userId);
        rec.addProperty("Code", code);
        rec.addProperty("RecordName", Store.text(rule, "Name"));
        rec.addProperty("RecordDate", today);
        rec.addProperty("RecordTime", new SimpleDateFormat("HH:mm:ss").format(new Date()));
        rec.addProperty("Quantity", Store.text(rule, "Score"));
        rec.addProperty("RecordType", "1");
        s.add("home_points", rec);
    }

    /** The shipped labels and the ones this user made. */
    private static List<JsonObject> labels(Store s, JsonObject social, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : social.getAsJsonArray("signInLabels")) {
            out.add(e.getAsJsonObject());
        }
        out.addAll(s.where("social_labels", "UserID", userId));
        return out;
    }

    private static JsonObject label(Store s, JsonObject social, String id) {
        JsonObject l = byField(social.getAsJsonArray("signInLabels"), "SignInLabelID", id);
        return l != null ? l : s.find("social_labels", "SignInLabelID", id);
    }

    /** A user's points: the Home area's records, gains minus spending. */
    private static int points(Store s, String userId) {
        int sum = 0;
        for (JsonObject rec : s.where("home_points", "UserID", userId)) {
            int q = Integer.parseInt(Store.text(rec, "Quantity"));
            sum += Store.text(rec, "RecordType").equals("1") ? q : -q;
        }
        return sum;
    }

    /** Free backgrounds are everyone's; others once bought. */
    private static boolean owns(Store s, String userId, JsonObject bg) {
        if (Integer.parseInt(Store.text(bg, "NeedIntegral")) == 0) {
            return true;
        }
        for (JsonObject own : s.where("social_backgrounds", "UserID", userId)) {
            if (Store.text(own, "BgID").equals(Store.text(bg, "BgID"))) {
                return true;
            }
        }
        return false;
    }

    /** The backgrounds (of one theme, or all), Flag "1" for those the user owns. */
    private static JsonArray backgrounds(Store s, JsonObject social, String userId, String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : social.getAsJsonArray("backgrounds")) {
            JsonObject bg = e.getAsJsonObject();
            if (type.isEmpty() || Store.text(bg, "BgType").equals(type)) {
                JsonObject o = bg.deepCopy();
                o.addProperty("Flag", owns(s, userId, bg) ? "1" : "0");
                list.add(o);
            }
        }
        return list;
    }

    /** A forum reply with its votes (Flag: "0" the asker up-voted, "1" down-voted) and, for a top reply, the replies under it. */
    private static JsonObject thread(Store s, JsonObject reply, String userId) {
        JsonObject o = replyJson(s, reply, userId);
        JsonArray under = new JsonArray();
        if (Store.text(reply, "RootID").isEmpty()) {
            for (JsonObject sub : s.where("social_forum_replies", "RootID", Store.text(reply, "DetailID"))) {
                under.add(replyJson(s, sub, userId));
            }
        }
        o.addProperty("ReviewNum", String.valueOf(under.size()));
        o.add("ReviewDetails", under);
        return o;
    }

    private static JsonObject replyJson(Store s, JsonObject reply, String userId) {
        JsonObject o = reply.deepCopy();
        author(s, o, Store.text(reply, "UserID"));
        JsonObject to = s.find("social_forum_replies", "DetailID", Store.text(reply, "ToDetailID"));
        JsonObject toUser = to == null ? null : user(s, Store.text(to, "UserID"));
        o.addProperty("PushID", to == null ? "" : Store.text(to, "UserID"));
        o.addProperty("PushNickName", toUser == null ? "" : nick(toUser));
        int good = 0;
        int bad = 0;
        String flag = "";
        String goodId = "";
        String badId = "";
        for (JsonObject v : s.where("social_forum_votes", "DetailID", Store.text(reply, "DetailID"))) {
            boolean up = Store.text(v, "Kind").equals("0");
            good += up ? 1 : 0;
            bad += up ? 0 : 1;
            if (Store.text(v, "UserID").equals(userId)) {
                flag = Store.text(v, "Kind");
                if (up) {
                    goodId = Store.text(v, "VoteID");
                } else {
                    badId = Store.text(v, "VoteID");
                }
            }
        }
        o.addProperty("ParisegoodNum", String.valueOf(good));
        o.addProperty("ParisebadNum", String.valueOf(bad));
        o.addProperty("Flag", flag);
        o.addProperty("PraisegoodDetailID", goodId);
        o.addProperty("PraisebadDetailID", badId);
        return o;
    }

    /** 800024 / 800026: one vote per user on a reply, up ("0") or down ("1"). */
    private static JsonObject vote(Store s, StandInBackend.Request r, String kind) {
        if (user(s, r.get("UserID")) == null) {
            return noUser();
        }
        if (s.find("social_forum_replies", "DetailID", r.get("DetailID")) == null) {
            return StandInBackend.envelope("100", "回复不存在", null);
        }
        synchronized (s) {
            for (JsonObject v : s.where("social_forum_votes", "DetailID", r.get("DetailID"))) {
                if (Store.text(v, "UserID").equals(r.get("UserID"))) {
                    return StandInBackend.envelope("100", Store.text(v, "Kind").equals("0") ? "您已经赞过了" : "您已经踩过了", null);
                }
            }
            JsonObject v = new JsonObject();
            v.addProperty("VoteID", s.newId());
            v.addProperty("DetailID", r.get("DetailID"));
            v.addProperty("UserID", r.get("UserID"));
            v.addProperty("Kind", kind);
            s.add("social_forum_votes", v);
            JsonObject d = new JsonObject();
            d.addProperty(kind.equals("0") ? "PraisegoodDetailID" : "PraisebadDetailID", Store.text(v, "VoteID"));
            return StandInBackend.envelope("200", kind.equals("0") ? "点赞成功" : "已踩", d);
        }
    }

    private static JsonObject unvote(Store s, String voteId) {
        return s.remove("social_forum_votes", "VoteID", voteId) == 0
                ? StandInBackend.envelope("100", "您还没有评价过", null)
                : StandInBackend.envelope("200", "已取消", null);
    }

    private static boolean votedToday(Store s, String userId, String enrolmentId) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonObject v : s.where("social_mom_votes", "UserID", userId)) {
            if (Store.text(v, "EnrolmentID").equals(enrolmentId) && Store.text(v, "VoteDate").equals(today)) {
                return true;
            }
        }
        return false;
    }

    /** Contest entries, most votes first. */
    private static List<JsonObject> ranked(Store s) {
        List<JsonObject> entries;
        synchronized (s) {
            entries = new ArrayList<>(s.table("social_mom_entries"));
        }
        entries.sort((x, y) -> s.where("social_mom_votes", "EnrolmentID", Store.text(y, "EnrolmentID")).size()
                - s.where("social_mom_votes", "EnrolmentID", Store.text(x, "EnrolmentID")).size());
        return entries;
    }

    private static JsonObject entry(Store s, JsonObject e, String userId) {
        JsonObject o = new JsonObject();
        JsonObject u = user(s, Store.text(e, "UserID"));
        o.addProperty("EnrolmentID", Store.text(e, "EnrolmentID"));
        o.addProperty("TicketNum", String.valueOf(s.where("social_mom_votes", "EnrolmentID", Store.text(e, "EnrolmentID")).size()));
        o.addProperty("IsVote", votedToday(s, userId, Store.text(e, "EnrolmentID")) ? "1" : "0");
        o.addProperty("UserHead", u == null ? "" : Store.text(u, "Photo"));
        o.addProperty("NickName", u == null ? "" : nick(u));
        o.addProperty("UserState", u == null ? "" : Store.text(u, "UserState"));
        o.addProperty("ActivityPicURL", Store.text(e, "ActivityPicURL"));
        o.addProperty("ActivityPicMinURL", Store.text(e, "ActivityPicMinURL"));
        return o;
    }
}
