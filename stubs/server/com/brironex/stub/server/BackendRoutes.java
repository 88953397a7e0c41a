/*
 * Stand-in for the app's backend: the one route table of BackendServer and the shared helpers it
 * uses (paged listing with filters, look-up by code, the signed-in user's own state). Test scope
 * only. Records keep the field names of the app's beans; each route names the kinds it reads and
 * writes (stubs/server/seed.json holds the common ones).
 */
package com.brironex.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brironex.stub.server.BackendServer.ApiError;
import com.brironex.stub.server.BackendServer.Multipart;
import com.brironex.stub.server.BackendServer.Raw;
import com.brironex.stub.server.BackendServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static com.brironex.stub.server.BackendServer.blank;
import static com.brironex.stub.server.BackendServer.copy;
import static com.brironex.stub.server.BackendServer.dayOffset;
import static com.brironex.stub.server.BackendServer.now;
import static com.brironex.stub.server.BackendServer.obj;
import static com.brironex.stub.server.BackendServer.same;
import static com.brironex.stub.server.BackendServer.today;

final class BackendRoutes {

    static final String OK = "success";
    /** Notice types (NoticeTypeEnum): comment, like, @. */
    static final String NOTICE_COMMENT = "1047001";
    static final String NOTICE_LIKE = "1047002";
    static final String NOTICE_AT = "1047003";
    /** Notice target types (UserNoticeTargetTypeEnum). */
    static final String TARGET_MESSAGE = "1051001";
    static final String TARGET_NOTE = "1051002";

    /** Code fields of the content kinds, first one is the main code. */
    private static final Map<String, String[]> CODES = new LinkedHashMap<>();
    /** Product type codes (ProductTypeEnum) of the content kinds. */
    private static final Map<String, String> TYPES = new LinkedHashMap<>();
    /** The field a kind is listed by when a request names only sortRule: lessons by number, articles by date. */
    private static final Map<String, String> ORDER = new LinkedHashMap<>();

    static {
        CODES.put("courses", new String[] {"productCode", "courseCode"});
        CODES.put("lessons", new String[] {"itemCode", "productCode"});
        CODES.put("articles", new String[] {"articleCode"});
        CODES.put("lives", new String[] {"liveCode"});
        CODES.put("goods", new String[] {"goodsCode"});
        CODES.put("activities", new String[] {"activityCode"});
        CODES.put("financialProducts", new String[] {"productCode", "code"});
        CODES.put("pointsShop", new String[] {"productCode"});
        CODES.put("notes", new String[] {"noteCode"});
        CODES.put("messages", new String[] {"messageCode"});
        CODES.put("noteTopics", new String[] {"topicCode"});
        CODES.put("topics", new String[] {"topicCode"});
        TYPES.put("courses", "1012005");
        TYPES.put("lessons", "1012006");
        TYPES.put("lives", "1012007");
        TYPES.put("articles", "1012008");
        TYPES.put("goods", "1012013");
        ORDER.put("lessons", "sortNumber");
        ORDER.put("articles", "viewTime");
    }

    /** Keys that steer a listing rather than filter it. */
    private static final Set<String> CONTROL = new HashSet<>(Arrays.asList("pageNum", "pageSize", "sortProp",
            "sortRule", "sortPropList", "isApp", "isUpgrade", "realSearch", "channel", "source", "highlightWords",
            "words", "keyword", "keyWord", "userToken", "remark", "viewTimeStart", "viewTimeEnd", "categoryName"));
    /** Filters that match when the record's text contains the value. */
    private static final Set<String> CONTAINS = new HashSet<>(Arrays.asList("articleTitle", "productName",
            "nickName", "noteText", "title", "courseTitle", "name", "liveTitle", "topicTitle", "courseItemTitle"));
    /** Text searched by keyword. */
    private static final String[] TEXT = {"articleTitle", "title", "productName", "courseTitle", "courseItemTitle",
            "liveTitle", "name", "description", "noteText", "introduction", "nickName", "topicTitle", "content"};

    private final BackendServer s;

    private BackendRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        new BackendRoutes(s).table();
    }

    // ================================================================ the route table

    private void table() {
        BackendServer s = this.s;

        // ---------------- sign-in (SMS code only) and the user
        s.post("/sms/{mobile}/captcha", r -> sendCode(r.need("mobile")));
        s.get("/sms/bind/{mobile}", r -> sendCode(r.need("mobile")));
        s.post("/sms/unbind/mobile", r -> sendCode(r.me().getString("mobile")));
        s.post("/login/mobiles/{mobile}", r -> {
            String mobile = r.need("mobile");
            if (!s.checkCode(mobile, r.str("code"))) {
                throw new ApiError(400, "验证码错误");
            }
            JSONObject user = s.first("users", "mobile", mobile);
            if (user == null) {
                user = newUser(mobile);
            }
            return s.login(user.getString("userCode"));
        });
        // The two WeChat sign-ins and the password-free sign-in always answer 403 here, unlike the
        // real service, which the app calls on these paths to sign a user in. In this stub, only
        // the SMS-code route /login/mobiles/{mobile} finds or creates a user and signs them in.
        BackendServer.Handler refused = r -> {
            throw new ApiError(403, "this sign-in is not available in the backend stand-in; use the SMS code");
        };
        s.get("/login/wx/{appId}/swap-token", refused);
        s.get("/login/wx/{appId}/union/update", refused);
        s.post("/non-password/login", refused);

        s.get("/user/info", r -> myView(r.me()));
        s.get("/user/detail/{userCode}", r -> userView(r, must("users", "userCode", r.str("userCode"))));
        s.post("/user/update", r -> {
            JSONObject me = r.me();
            for (String key : new String[] {"nickName", "headImage", "sex", "name", "briefIntroduction", "province",
                    "city", "yearlyIncome", "liquidAssets", "ageScope", "familyInfo", "investments"}) {
                if (r.body.get(key) != null) {
                    me.put(key, r.body.get(key));
                }
            }
            if (r.body.get("birthday") != null) {
                me.put("birthdate", r.body.get("birthday"));
            }
            return OK;
        });
        s.post("/user/bind-phone", r -> {
            JSONObject me = r.me();
            String mobile = r.need("mobile");
            if (!s.checkCode(mobile, r.str("verifyCode"))) {
                throw new ApiError(400, "验证码错误");
            }
            JSONObject other = s.first("users", "mobile", mobile);
            if (other != null && other != me) {
                throw new ApiError(400, "该手机号已绑定其他账号");
            }
            me.put("mobile", mobile);
            return OK;
        });
        s.post("/user/unbind-phone", r -> {
            JSONObject me = r.me();
            String mobile = blank(r.str("mobile")) ? me.getString("mobile") : r.str("mobile");
            if (!same(mobile, me.getString("mobile")) || !s.checkCode(mobile, r.str("verifyCode"))) {
                throw new ApiError(400, "验证码错误");
            }
            me.remove("mobile");
            return OK;
        });
        s.post("/user/psw/gesture", r -> {
            r.me().put("gesturePsw", r.str("gesturePsw"));
            return OK;
        });
        s.post("/user/psw/reset-gesture", r -> {
            r.me().remove("gesturePsw");
            return OK;
        });
        s.post("/user/cancellation", r -> {
            JSONObject me = r.me();
            if (s.first("cancellations", "userCode", me.getString("userCode")) == null) {
                s.add("cancellations", obj("userCode", me.getString("userCode"),
                        "executeTime", dayOffset(7) + " 00:00:00",
                        "courseCount", s.where("purchases", "userCode", me.getString("userCode")).size(),
                        "vipDays", me.getIntValue("vipRemainingDays"), "createTime", now()));
            }
            return OK;
        });
        s.post("/user/cancellation/current", r -> {
            JSONObject me = r.me();
            JSONObject c = s.first("cancellations", "userCode", me.getString("userCode"));
            // with none pending: the summary the closing screen confirms (no executeTime)
            return c != null ? copy(c) : obj("courseCount", s.where("purchases", "userCode", me.getString("userCode")).size(),
                    "vipDays", me.getIntValue("vipRemainingDays"));
        });
        s.post("/user/cancellation/recall", r -> {
            JSONObject c = s.first("cancellations", "userCode", r.me().getString("userCode"));
            if (c == null) {
                throw new ApiError(400, "没有待注销的申请");
            }
            s.remove("cancellations", c);
            return OK;
        });
        s.get("/user/remind-layer", r -> {
            String me = r.me().getString("userCode");
            String key = r.str("key");
            if (!s.where("remindLayers", "userCode", me, "key", key).isEmpty()) {
                return "1";
            }
            s.add("remindLayers", obj("userCode", me, "key", key, "createTime", now()));
            return "0";
        });
        s.post("/user/remind/switch", r -> {
            upsertMine(r, "reminds", "remindType").put("status", r.num("status", 0));
            return OK;
        });
        s.post("/user/remind/switch/find", r -> {
            List<JSONObject> found = s.where("reminds", "userCode", r.me().getString("userCode"),
                    "remindType", r.str("remindType"));
            return obj("remindType", r.str("remindType"), "status", found.isEmpty() ? 0 : found.get(0).getIntValue("status"));
        });
        s.post("/user/remind/stock/save", r -> {
            upsertMine(r, "stockReminds", "stockDebtCode").put("status", r.num("status", 0));
            return OK;
        });
        s.post("/user/platform/visit", r -> {
            JSONObject u = r.user();
            if (u != null) {
                u.put("visitCount", u.getIntValue("visitCount") + 1);
                u.put("lastVisitTime", now());
            }
            return OK;
        });
        s.post("/user/share/save", r -> {
            JSONObject me = r.me();
            s.add("shares", mine(r, "actionType", "moduleId", "productCode", "productType"));
            return obj("rewardVipDays", 0, "beforeShareVipDays", me.getIntValue("vipRemainingDays"),
                    "successExchangeVipDays", 0, "isFinish", 0);
        });
        s.get("/user/share/rule/current", r -> obj("shareReceivedNum",
                s.where("shares", "userCode", r.me().getString("userCode"), "productCode", r.str("productCode")).size(),
                "singleMaxReceiveNum", 3));
        s.get("/insurance/plan/current", r -> {
            JSONObject plan = s.first("insurancePlans", "userCode", r.me().getString("userCode"));
            return plan != null ? copy(plan) : obj("planStep", "NOT_PURCHASED", "memberVos", new JSONArray());
        });
        s.post("/user-rights/log/list", r -> page(r, s.where("vipRights", "userCode", r.me().getString("userCode"))));
        s.post("/user/wx-public-account/subscribe", r -> r.me().getIntValue("wxPublicAccountSubscribed"));
        s.get("/redis/get", r -> {
            JSONObject rec = s.first("settings", "key", r.str("key"));
            return rec == null ? null : rec.get("value");
        });
        s.get("/redis/set", r -> {
            r.me();
            JSONObject rec = s.first("settings", "key", r.need("key"));
            if (rec == null) {
                rec = s.add("settings", obj("key", r.str("key")));
            }
            rec.put("value", r.str("value"));
            return OK;
        });
        s.post("/vip/year/book/current", r -> {
            JSONObject me = r.me();
            String code = me.getString("userCode");
            return obj("userCode", code, "nickName", me.getString("nickName"), "subscribeTime", me.getString("subscribeTime"),
                    "vipDays", me.getIntValue("vipRemainingDays"), "createTime", me.getString("createTime"),
                    "shareCount", s.where("shares", "userCode", code).size(),
                    "morningArticleCount", s.where("studyRecords", "userCode", code, "productType", "1012008").size(),
                    "nightItemCount", s.where("studyRecords", "userCode", code, "productType", "1012006").size(),
                    "invitationUsersCount", s.where("invitations", "userCode", code).size(),
                    "totalReadMinutes", String.valueOf(Math.round(studyMinutes(code))), "isStart", 1, "isPurchase", 0);
        });

        // ---------------- follows
        s.post("/user/follow/save", r -> {
            String me = r.me().getString("userCode");
            String other = r.need("followedUserCode");
            if (other.equals(me)) {
                throw new ApiError(400, "不能关注自己");
            }
            must("users", "userCode", other);
            List<JSONObject> found = s.where("follows", "userCode", me, "followedUserCode", other);
            if (r.num("status", 1) == 1) {
                if (found.isEmpty()) {
                    s.add("follows", obj("userCode", me, "followedUserCode", other, "createTime", now()));
                }
            } else {
                for (JSONObject f : found) {
                    s.remove("follows", f);
                }
            }
            return OK;
        });
        s.post("/user/follow/list", r -> {
            String who = blank(r.str("userCode")) ? r.me().getString("userCode") : r.str("userCode");
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject f : s.where("follows", "userCode", who)) {
                JSONObject u = s.first("users", "userCode", f.getString("followedUserCode"));
                if (u != null && (blank(r.str("nickName")) || String.valueOf(u.get("nickName")).contains(r.str("nickName")))) {
                    users.add(userView(r, u));
                }
            }
            return slice(r, users);
        });
        s.post("/user/follow/fans/list", r -> {
            String who = blank(r.str("userCode")) ? r.me().getString("userCode") : r.str("userCode");
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject f : s.where("follows", "followedUserCode", who)) {
                JSONObject u = s.first("users", "userCode", f.getString("userCode"));
                if (u != null) {
                    users.add(userView(r, u));
                }
            }
            return slice(r, users);
        });

        // ---------------- notes
        s.post("/note/list", r -> page(r, views(r, "notes", noteFilter(r, visible(r, topicFilter(r, query(r, "notes", "topicCode")))))));
        s.post("/note/follow/list", r -> {
            String me = r.me().getString("userCode");
            Set<String> followed = new HashSet<>();
            for (JSONObject f : s.where("follows", "userCode", me)) {
                followed.add(f.getString("followedUserCode"));
            }
            List<JSONObject> notes = new ArrayList<>();
            for (JSONObject n : visible(r, query(r, "notes"))) {
                if (followed.contains(n.getString("userCode"))) {
                    notes.add(n);
                }
            }
            return page(r, views(r, "notes", notes));
        });
        s.post("/note/user/list", r -> page(r, views(r, "notes", visible(r, keyword(query(r, "notes", "noteText"), r.str("noteText"))))));
        s.post("/note/product/list", r -> page(r, views(r, "notes", noteFilter(r, visible(r, filterEq(
                query(r, "notes", "relationProductCode"), "relationProductCode", r.str("relationProductCode")))))));
        s.post("/product/note/relation/list", r -> page(r, views(r, "notes",
                visible(r, filterEq(query(r, "notes", "productCode"), "relationProductCode", r.str("productCode"))))));
        s.get("/note/detail/{noteCode}", r -> {
            JSONObject note = must("notes", "noteCode", r.str("noteCode"));
            if (visible(r, Collections.singletonList(note)).isEmpty()) {
                throw new ApiError(404, "笔记不存在");
            }
            note.put("visitCount", note.getIntValue("visitCount") + 1);
            return view(r, "notes", note);
        });
        s.post("/note/save", r -> view(r, "notes", saveNote(r)));
        s.post("/note/activity/save", r -> {
            JSONObject note = saveNote(r);
            String activityCode = note.getString("relationActivityCode");
            if (!blank(activityCode)) {
                signActivity(r.me().getString("userCode"), activityCode, note);
            }
            return obj("note", view(r, "notes", note), "reward", null, "noteSaveReqVo", r.body);
        });
        s.post("/note/activity/list", r -> slice(r, views(r, "notes", visible(r, query(r, "notes")))));
        s.post("/note/del", r -> {
            r.me();
            JSONObject note = must("notes", "noteCode", r.need("noteCode"));
            if (!same(note.get("userCode"), r.me().getString("userCode"))) {
                throw new ApiError(403, "只能删除自己的笔记");
            }
            s.remove("notes", note);
            for (JSONObject m : s.where("messages", "productCode", note.getString("noteCode"))) {
                s.remove("messages", m);
            }
            return OK;
        });
        s.post("/note-topic/list", r -> page(r, topicViews(query(r, "noteTopics"))));
        s.get("/note-topic/{noteTopicCode}/detail", r ->
                topicViews(Collections.singletonList(must("noteTopics", "topicCode", r.str("noteTopicCode")))).get(0));
        s.post("/activity/task/topic/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JSONObject t : s.where("activityTasks", "activityId", r.str("activityId"))) {
                if (!blank(t.get("taskTopic")) && seen.add(t.getString("taskTopic"))) {
                    out.add(obj("activityId", t.get("activityId"), "taskTopic", t.getString("taskTopic"), "isSelected", false));
                }
            }
            return out;
        });

        // ---------------- comments (product messages)
        s.post("/product/message/selected/list", r -> {
            String origin = r.str("replyOriginMessageId");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : query(r, "messages", "isReply", "replyOriginMessageId", "isQuick")) {
                boolean isReply = !blank(m.get("replyOriginMessageId"));
                if (blank(origin) ? !isReply : same(m.get("replyOriginMessageId"), origin)) {
                    out.add(m);
                }
            }
            if (blank(r.str("sortProp"))) {
                BackendServer.sort(out, "isTop", true);
            }
            return page(r, views(r, "messages", out));
        });
        s.post("/product/message/save", r -> saveMessage(r).getString("messageCode"));
        s.get("/product/message/detail/{messageCode}", r -> {
            JSONObject m = s.first("messages", "messageCode", r.str("messageCode"));
            if (m == null) {
                m = must("messages", "id", r.str("messageCode"));
            }
            return view(r, "messages", m);
        });
        s.post("/product/message/del", r -> {
            r.me();
            JSONObject m = must("messages", "id", r.need("id"));
            if (!same(m.get("userCode"), r.me().getString("userCode"))) {
                throw new ApiError(403, "只能删除自己的评论");
            }
            s.remove("messages", m);
            for (JSONObject reply : s.where("messages", "replyOriginMessageId", m.get("id"))) {
                s.remove("messages", reply);
            }
            return OK;
        });

        // ---------------- likes and collections
        s.post("/product/like/save", r -> {
            String me = r.me().getString("userCode");
            String target = target(r);
            List<JSONObject> found = s.where("likes", "userCode", me, "target", target);
            if (r.num("status", 1) == 1) {
                if (found.isEmpty()) {
                    s.add("likes", obj("userCode", me, "type", r.str("type"), "targetId", r.str("targetId"),
                            "productCode", r.str("productCode"), "target", target, "createTime", now()));
                    Hit hit = findAny(target);
                    if (hit != null) {
                        notify(hit.rec.getString("userCode"), me, NOTICE_LIKE, hit, null);
                    }
                }
            } else {
                for (JSONObject l : found) {
                    s.remove("likes", l);
                }
            }
            return OK;
        });
        s.post("/user/collection/save", r -> {
            String me = r.me().getString("userCode");
            String target = target(r);
            List<JSONObject> found = s.where("collections", "userCode", me, "target", target);
            if (r.num("status", 1) == 1) {
                if (found.isEmpty()) {
                    Hit hit = findAny(target);
                    JSONObject c = obj("userCode", me, "type", r.str("type"), "targetId", r.str("targetId"),
                            "productCode", hit == null ? r.str("productCode") : hit.code(), "target", target,
                            "status", 1, "createTime", now());
                    if (hit != null) {
                        c.put("productName", hit.name());
                        c.put("listImage", hit.image());
                        c.put("productType", hit.type());
                        // A course or lesson without its own sub type is an ordinary course's ("1039001").
                        c.put("subType", blank(hit.rec.get("subType")) && ("courses".equals(hit.kind) || "lessons".equals(hit.kind))
                                ? "1039001" : hit.rec.getString("subType"));
                        c.put("vipExclusive", hit.rec.getIntValue("vipExclusive"));
                        c.put("tabType", !blank(hit.rec.get("tabType")) ? hit.rec.getString("tabType")
                                : hit.rec.getIntValue("vipExclusive") == 1 ? "VIP" : "OTHER");
                        c.put("courseName", hit.rec.getString("courseTitle"));
                    }
                    s.add("collections", c);
                }
            } else {
                for (JSONObject c : found) {
                    s.remove("collections", c);
                }
            }
            return OK;
        });
        s.post("/user/collection/list", r -> {
            List<JSONObject> mine = s.where("collections", "userCode", r.me().getString("userCode"));
            String tab = r.str("tabType");
            if ("VIP".equals(tab) && blank(r.str("subType"))) {
                Map<String, JSONObject> groups = new LinkedHashMap<>();
                for (JSONObject c : mine) {
                    if ("VIP".equals(c.getString("tabType"))) {
                        String sub = String.valueOf(c.get("subType"));
                        JSONObject g = groups.get(sub);
                        if (g == null) {
                            g = obj("tabType", "VIP", "subType", c.get("subType"), "productName", c.get("productName"), "count", 0);
                            // The section strip shows categoryName: the sub type's category, else the first item's name.
                            JSONObject cat = s.first("productCategories", "subType", c.get("subType"));
                            g.put("categoryName", cat != null ? cat.get("categoryName") : c.get("productName"));
                            groups.put(sub, g);
                        }
                        g.put("count", g.getIntValue("count") + 1);
                    }
                }
                return new ArrayList<>(groups.values());
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : mine) {
                if (blank(tab) || "ALL".equals(tab) || same(tab, c.get("tabType"))) {
                    out.add(copy(c));
                }
            }
            return page(r, out);
        });
        s.post("/user/collection/vip/sub-type/list", r -> page(r, copies(filterEq(
                s.where("collections", "userCode", r.me().getString("userCode"), "tabType", "VIP"), "subType", r.str("subType")))));
        s.post("/user/collect/{typeName}/list", r -> page(r, copies(
                s.where("collections", "userCode", r.me().getString("userCode"), "type", r.str("typeName")))));
        s.post("/user/collection/cancel", r -> {
            String me = r.me().getString("userCode");
            List<JSONObject> keys = new ArrayList<>();
            if (r.array != null) {
                for (Object o : r.array) {
                    if (o instanceof JSONObject) {
                        keys.add((JSONObject) o);
                    }
                }
            } else {
                keys.add(r.body);
            }
            // The favourites screen sends the selected items by productCode, without an id.
            for (JSONObject k : keys) {
                String field = k.get("id") != null ? "id" : "productCode";
                for (JSONObject c : k.get(field) == null ? new ArrayList<JSONObject>() : s.where("collections", "userCode", me, field, k.get(field))) {
                    s.remove("collections", c);
                }
            }
            return OK;
        });

        // ---------------- notices and system messages
        s.post("/user/notice/count", r -> noticeQuery(r).size());
        s.post("/user/notice/list", r -> page(r, copies(noticeQuery(r))));
        s.post("/user/notice/update", r -> {
            String me = r.me().getString("userCode");
            for (JSONObject n : s.where("notices", "userCode", me)) {
                if (blank(r.str("id")) ? (blank(r.str("type")) || same(n.get("type"), r.str("type"))) : same(n.get("id"), r.str("id"))) {
                    n.put("isRead", 1);
                    n.put("readTime", now());
                }
            }
            return OK;
        });
        s.post("/user/notice/at/latest", r -> {
            String me = r.me().getString("userCode");
            List<JSONObject> out = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JSONObject n : s.where("notices", "actionedUserCode", me, "type", NOTICE_AT)) {
                JSONObject u = s.first("users", "userCode", n.get("userCode"));
                if (u != null && seen.add(u.getString("userCode")) && out.size() < 10) {
                    out.add(obj("userCode", u.getString("userCode"), "nickName", u.getString("nickName"),
                            "headImage", u.getString("headImage"), "type", NOTICE_AT, "createTime", n.get("createTime")));
                }
            }
            return out;
        });
        s.post("/user/message/list", r -> page(r, systemMessages(r, r.str("messageType"))));
        s.post("/user/message/list/filter", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (String type : new String[] {"2019001", "2019002", "2019003"}) {
                List<JSONObject> list = systemMessages(r, type);
                int unread = 0;
                for (JSONObject m : list) {
                    unread += m.getIntValue("isRead") == 0 ? 1 : 0;
                }
                out.add(obj("messageType", type, "unreadCount", unread, "lastMessageVo", list.isEmpty() ? null : list.get(0)));
            }
            return out;
        });
        s.post("/user/message/count", r -> {
            int n = 0;
            for (JSONObject m : systemMessages(r, r.str("messageType"))) {
                if (blank(r.str("isRead")) || same(m.get("isRead"), r.str("isRead"))) {
                    n++;
                }
            }
            return n;
        });
        s.post("/user/message/update/read", r -> {
            String me = r.me().getString("userCode");
            for (JSONObject m : systemMessages(r, r.str("messageType"))) {
                if (m.getIntValue("isRead") == 0) {
                    s.add("messageReads", obj("userCode", me, "messageId", m.get("id")));
                }
            }
            return OK;
        });

        // ---------------- points
        s.post("/points/sign/status", r -> {
            JSONObject rule = rule("daily_sign");
            return obj("ruleCode", "daily_sign", "pointsValue", rule.getIntValue("pointsValue"),
                    "isTodaySign", signedOn(r.me().getString("userCode"), today()) ? 1 : 0);
        });
        s.post("/points/day/sign/aggregate", r -> {
            JSONObject me = r.me();
            String code = me.getString("userCode");
            boolean first = s.where("signs", "userCode", code).isEmpty();
            boolean signedNow = false;
            int got = 0;
            if (!signedOn(code, today())) {
                // the first sign earns its extra points on top of the daily sign's
                got = award(me, "daily_sign", true) + (first ? award(me, "FIRST_SIGN", false) : 0);
                s.add("signs", obj("userCode", code, "signDate", today(), "pointsValue", got, "createTime", now()));
                signedNow = true;
            }
            boolean shared = !s.where("pointsRecords", "userCode", code, "ruleCode", "SHARE_SIGN", "recordDate", today()).isEmpty();
            // Today's day-sign card, else the latest one.
            JSONObject daySign = null;
            for (JSONObject d : s.kind("daySigns")) {
                if (daySign == null || String.valueOf(d.get("viewTime")).startsWith(today())) {
                    daySign = d;
                }
            }
            // today's sign, from its record: signed now or earlier today
            int todayPoints = s.where("signs", "userCode", code, "signDate", today()).get(0).getIntValue("pointsValue");
            return obj("continueSignCount", streak(code), "currSignPoints", got, "todaySignPoints", todayPoints,
                    "firstSignPoints", rule("FIRST_SIGN").getIntValue("pointsValue"),
                    "isCurrFirstSign", signedNow && first ? 1 : 0, "isCurrDailySign", signedNow && !first ? 1 : 0,
                    "isDailySign", 1, "isFirstSign", first ? 1 : 0, "isShareSign", shared ? 1 : 0,
                    "shareSignPoints", rule("SHARE_SIGN").getIntValue("pointsValue"), "points", me.getIntValue("points"),
                    "pointsDaySign", daySign == null ? null : copy(daySign), "userNoticeVo", null,
                    "signRecordList", signCycle(code));
        });
        s.post("/points/day/sign/share/points", r -> {
            JSONObject me = r.me();
            if (!signedOn(me.getString("userCode"), today())) {
                throw new ApiError(400, "请先签到");
            }
            return String.valueOf(award(me, "SHARE_SIGN", false));
        });
        s.post("/points/rule/list", r -> {
            JSONObject me = r.me();
            List<String> types = new ArrayList<>();
            Object t = r.body.get("ruleTypeList");
            if (t instanceof JSONArray) {
                for (Object o : (JSONArray) t) {
                    types.add(String.valueOf(o));
                }
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rule : s.kind("pointsRules")) {
                // isShow 0: a rule the app's task list doesn't name (the first sign, the day-sign share)
                if ((types.isEmpty() || types.contains(rule.getString("ruleType"))) && !same(rule.get("isShow"), 0)
                        && (blank(rule.get("source")) || blank(r.str("source")) || same(rule.get("source"), r.str("source")))) {
                    out.add(ruleView(me, rule));
                }
            }
            return out;
        });
        s.post("/points/rule/detail", r -> ruleView(r.me(), must("pointsRules", "ruleCode", r.need("ruleCode"))));
        s.post("/points/rule/completed", r -> String.valueOf(award(r.me(), r.need("ruleCode"), false)));
        s.post("/points/add/{type}", r -> award(r.me(), r.need("type"), false));
        s.post("/points/record/list", r -> pageAs(r, copies(s.where("pointsRecords", "userCode", r.me().getString("userCode"))),
                "recordCount", "recordList"));
        s.post("/points/record/remain/sum", r -> {
            JSONObject me = r.me();
            return obj("pointsValue", me.getIntValue("points"), "continueSignCount", streak(me.getString("userCode")),
                    "expirationDate", today().substring(0, 4) + "-12-31");
        });
        s.post("/points/day/sign/list", r -> page(r, copies(s.kind("daySigns"))));
        s.post("/points/sign/record/list", r -> signCycle(r.me().getString("userCode")));
        s.post("/points/shop/list", r -> {
            String me = r.myCode();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : query(r, "pointsShop")) {
                out.add(shopView(me, p));
            }
            return pageAs(r, out, "shopProductCount", "shopProductList");
        });
        s.post("/points/shop/detail", r -> shopView(r.myCode(), must("pointsShop", "id", r.need("id"))));
        BackendServer.Handler pointsOrder = r -> {
            JSONObject me = r.me();
            JSONObject item = must("pointsShop", "id", r.need("id"));
            if (item.getIntValue("stocks") <= 0 && item.get("stocks") != null) {
                throw new ApiError(400, "库存不足");
            }
            int price = item.getIntValue("promotionPrice") > 0 ? item.getIntValue("promotionPrice") : item.getIntValue("salesPrice");
            if (me.getIntValue("points") < price) {
                throw new ApiError(400, "简饼不足");
            }
            JSONObject order = newOrder(me, "points", item.getString("productCode"), "APP", null);
            order.put("pointsShopId", item.get("id"));
            order.put("pointsPrice", price);
            // a 简饼 order: productLine 4, its amounts in 简饼 (PayActivity, PayResultActivity read them)
            order.put("productLine", 4);
            order.putAll(obj("unitPrice", price, "totalFee", price, "cashFee", price));
            order.getJSONObject("product").put("productLine", "4");
            return order.getString("orderNo");
        };
        s.post("/orders/v3/points/create", pointsOrder);

        // ---------------- orders and payment (payment answers unpaid, see markPaid; a 简饼 order is paid in 简饼)
        s.post("/orders/v3/{productType}", r -> copy(newOrder(r.me(), r.str("productType"), r.need("productCode"),
                r.str("channel"), r.query.get("ch"))));
        s.post("/orders/v3/activity", r -> copy(newOrder(r.me(), "activity", r.need("productCode"), "ANDROID", null)));
        s.get("/orders/v3/{orderNo}/detail", r -> orderView(myOrder(r, r.str("orderNo"))));
        s.get("/orders/v3/prepay-id/{prepayId}/detail", r -> {
            r.me();
            JSONObject order = must("orders", "prepayId", r.str("prepayId"));
            return orderView(myOrder(r, order.getString("orderNo")));
        });
        s.post("/orders/v3/{orderNo}/wx/pay", r -> {
            JSONObject order = myOrder(r, r.str("orderNo"));
            order.put("prepayId", "stub_" + order.getString("orderNo"));
            order.put("payChannel", "WX_APP");
            // In this stub, appId, partnerId, sign and paySign come back empty, and prepayId is a
            // made-up "stub_" value. The WeChat SDK cannot start a payment with these, unlike the
            // signed prepay data the real service returns. The order keeps its status, so the app
            // sees it unpaid.
            return obj("orderNo", order.getString("orderNo"), "orderStatus", order.getString("status"),
                    "prepayId", order.getString("prepayId"), "appId", "", "partnerId", "", "nonceStr", String.valueOf(s.newId()),
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "packageValue", "Sign=WXPay",
                    "sign", "", "paySign", "", "signType", "", "product", order.get("product"));
        });
        s.post("/orders/v3/{orderNo}/ali/pay", r -> {
            JSONObject order = myOrder(r, r.str("orderNo"));
            order.put("payChannel", "ALI_APP");
            // In this stub, formStr is plain text naming the order, not a signed order string that
            // the Alipay SDK can pay with, as the real service returns. The order's status is left
            // as it was.
            return obj("orderNo", order.getString("orderNo"), "orderStatus", order.getString("status"),
                    "formStr", "stand-in-order=" + order.getString("orderNo"), "product", order.get("product"));
        });
        s.post("/orders/v3/{orderNo}/points/pay", r -> {
            JSONObject order = myOrder(r, r.str("orderNo"));
            order.put("payChannel", "POINTS");
            // a 简饼 order is paid at once with the user's 简饼; other orders stay unpaid
            JSONObject me = r.me();
            if (order.getIntValue("productLine") == 4 && "NOT_PAY".equals(order.getString("status"))) {
                if (me.getIntValue("points") < order.getIntValue("cashFee")) {
                    throw new ApiError(400, "简饼不足");
                }
                me.put("points", me.getIntValue("points") - order.getIntValue("cashFee"));
                order.putAll(obj("status", "PAY", "isPay", 1, "payTime", now()));
            }
            return obj("orderNo", order.getString("orderNo"), "orderStatus", order.getString("status"),
                    "formStr", null, "product", order.get("product"));
        });
        s.post("/orders/v3/{orderNo}/supplement/address", r -> {
            JSONObject order = myOrder(r, r.str("orderNo"));
            JSONObject address = obj();
            for (String key : new String[] {"id", "name", "mobile", "province", "city", "district", "detail"}) {
                address.put(key, r.body.get(key));
            }
            order.put("address", address);
            order.put("addressId", r.body.get("id"));
            return obj("respCode", 200, "respMsg", OK, "data", orderView(order));
        });
        s.post("/orders/v3/{orderNo}/quantity/{quantity}", r -> {
            JSONObject order = myOrder(r, r.str("orderNo"));
            int q = r.num("quantity", 1);
            int max = order.getJSONObject("product") == null ? 0 : order.getJSONObject("product").getIntValue("maxPurchasedQuantity");
            if (q < 1 || (max > 0 && q > max)) {
                throw new ApiError(400, "购买数量不正确");
            }
            order.put("quantity", q);
            price(order);
            return orderView(order);
        });
        s.post("/orders/v3/{orderNo}/coupon/{couponCode}", r -> {
            JSONObject order = myOrder(r, r.str("orderNo"));
            JSONObject relation = null;
            for (JSONObject c : usableCoupons(r.me().getString("userCode"), order.getString("productCode"), order.getIntValue("totalFee"))) {
                if (same(c.get("couponCode"), r.str("couponCode"))) {
                    relation = c;
                }
            }
            if (relation == null) {
                throw new ApiError(400, "优惠券不可用");
            }
            order.put("couponCode", relation.getString("couponCode"));
            order.put("couponInfo", copy(relation));
            price(order);
            return orderView(order);
        });

        // ---------------- coupons
        s.post("/coupon/user/relation/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : s.where("userCoupons", "userCode", r.me().getString("userCode"))) {
                JSONObject v = couponRelationView(c);
                if (blank(r.str("statusType")) || same(v.get("statusType"), r.str("statusType"))) {
                    out.add(v);
                }
            }
            return slice(r, out);
        });
        s.post("/coupon/user/relation/valid/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            String me = r.me().getString("userCode");
            for (JSONObject c : usableCoupons(me, r.str("productCode"), priceFor(me, r.str("productCode")))) {
                out.add(couponRelationView(c));
            }
            return out;
        });
        s.post("/coupon/receive", r -> {
            String me = r.me().getString("userCode");
            JSONObject coupon = must("coupons", "couponCode", r.need("couponCode"));
            int limit = coupon.get("userNumber") == null ? 1 : coupon.getIntValue("userNumber");
            if (s.where("userCoupons", "userCode", me, "couponCode", coupon.get("couponCode")).size() >= limit) {
                throw new ApiError(400, "已领取");
            }
            JSONObject rel = copy(coupon);
            rel.remove("id");
            rel.remove("scopeList");
            rel.put("couponId", coupon.get("id"));
            rel.put("userCode", me);
            rel.put("isUsed", 0);
            rel.put("status", 1);
            rel.put("createTime", now());
            s.add("userCoupons", rel);
            coupon.put("receiveNum", coupon.getIntValue("receiveNum") + 1);
            return OK;
        });
        s.post("/coupon/product/show/{productCode}", r -> {
            String me = r.myCode();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : s.kind("coupons")) {
                if (couponFits(c, r.str("productCode"))) {
                    out.add(couponView(me, c));
                }
            }
            return out;
        });
        s.get("/coupon/user/current", r -> {
            String me = r.myCode();
            if (me == null) {
                return null;
            }
            JSONObject best = null;
            for (JSONObject c : usableCoupons(me, r.str("productCode"), priceFor(me, r.str("productCode")))) {
                if (best == null || c.getIntValue("couponAmount") > best.getIntValue("couponAmount")) {
                    best = c;
                }
            }
            return best == null ? null : couponRelationView(best);
        });
        s.get("/coupon/detail/{couponCode}", r -> couponView(r.myCode(), must("coupons", "couponCode", r.str("couponCode"))));
        s.post("/coupon/scope/list/all", r -> {
            JSONObject coupon = must("coupons", "couponCode", r.need("couponCode"));
            JSONArray scope = coupon.getJSONArray("scopeList");
            return scope == null ? new JSONArray() : scope;
        });

        // ---------------- addresses
        s.get("/user/address/list", r -> {
            List<JSONObject> out = copies(s.where("addresses", "userCode", r.me().getString("userCode")));
            BackendServer.sort(out, "isDefault", true);
            return out;
        });
        s.post("/user/address/save", r -> {
            JSONObject me = r.me();
            String code = me.getString("userCode");
            JSONObject a;
            if (!blank(r.str("id"))) {
                a = must("addresses", "id", r.str("id"));
                if (!same(a.get("userCode"), code)) {
                    throw new ApiError(403, "地址不存在");
                }
            } else {
                a = s.add("addresses", obj("userCode", code, "userId", me.get("userId"), "isDelete", 0));
            }
            for (String key : new String[] {"name", "mobile", "province", "city", "district", "detail"}) {
                a.put(key, r.str(key));
            }
            boolean only = s.where("addresses", "userCode", code).size() == 1;
            a.put("isDefault", only ? 1 : r.num("isDefault", 0));
            if (a.getIntValue("isDefault") == 1) {
                for (JSONObject other : s.where("addresses", "userCode", code)) {
                    if (other != a) {
                        other.put("isDefault", 0);
                    }
                }
            }
            return copy(a);
        });
        s.post("/user/address/del/{addressId}", r -> {
            r.me();
            JSONObject a = must("addresses", "id", r.str("addressId"));
            if (!same(a.get("userCode"), r.me().getString("userCode"))) {
                throw new ApiError(403, "地址不存在");
            }
            s.remove("addresses", a);
            return OK;
        });
        s.get("/address/cascader/list", r -> copies(s.kind("regions")));

        // ---------------- courses and lessons
        s.post("/course/detail", r -> view(r, "courses", course(r.need("productCode"))));
        s.get("/course/info/type/{courseCode}", r -> {
            JSONObject c = s.first("courses", "subType", r.str("courseCode"));
            return view(r, "courses", c != null ? c : course(r.str("courseCode")));
        });
        s.post("/course/v2/list", r -> page(r, views(r, "courses", query(r, "courses"))));
        s.post("/course/category/list", r -> copies(s.kind("courseCategories")));
        s.post("/course/category/relation/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rel : query(r, "courseCategoryRelations")) {
                JSONObject v = copy(rel);
                v.put("isBuy", owns(r.myCode(), rel.getString("productCode")) ? 1 : 0);
                out.add(v);
            }
            return page(r, out);
        });
        s.post("/course/section/list", r -> sections(r, course(r.need("courseCode")), false));
        s.post("/course/item/list/v3", r -> sections(r, course(r.need("courseCode")), false));
        s.post("/course/item/play/list", r -> sections(r, course(r.need("courseCode")), true));
        s.post("/course/item/play/list/v2", r -> {
            List<JSONObject> items = lessonsOf(course(r.need("courseCode")));
            if ("desc".equals(r.str("sortRule"))) {
                Collections.reverse(items);
            }
            int size = 20;
            int pageNum = r.num("pageNum", 0);
            if (pageNum < 1) {
                pageNum = 1;
                for (int i = 0; i < items.size(); i++) {
                    if (same(items.get(i).get("itemCode"), r.str("itemCode"))) {
                        pageNum = i / size + 1;
                    }
                }
            }
            List<JSONObject> play = new ArrayList<>();
            for (int i = (pageNum - 1) * size; i < Math.min(items.size(), pageNum * size); i++) {
                play.add(playItem(r, "lessons", items.get(i)));
            }
            return obj("pageNum", pageNum, "isFirst", pageNum == 1, "isNext", pageNum * size < items.size(), "playList", play);
        });
        s.post("/course/item/list/all", r -> {
            // the course page turns this list itself for asc, so it comes highest first whatever sortRule says
            List<JSONObject> items = lessonQuery(r);
            BackendServer.sort(items, "sortNumber", true);
            return views(r, "lessons", items);
        });
        s.post("/course/item/list/new", r -> {
            JSONObject page = page(r, views(r, "lessons", lessonQuery(r)));
            page.put("testCount", s.kind("debtTests").size());
            page.put("investCourseCount", page.getIntValue("count"));
            page.put("yieldMonthlyCount", s.kind("monthlyReports").size());
            return page;
        });
        s.post("/course/item/v2/list", r -> page(r, views(r, "lessons", lessonQuery(r))));
        s.post("/course/item/vip-latest/list", r -> {
            List<JSONObject> items = filterEq(query(r, "lessons"), "vipExclusive", "1");
            BackendServer.sort(items, "postTime", true);
            return page(r, views(r, "lessons", items));
        });
        s.post("/course/item/detail", r -> {
            String code = blank(r.str("itemCode")) ? r.need("productCode") : r.str("itemCode");
            JSONObject item = must("lessons", "itemCode", code);
            item.put("visitCount", item.getIntValue("visitCount") + 1);
            return view(r, "lessons", item);
        });
        s.post("/course/item/recomd/list", r -> {
            JSONObject item = s.first("lessons", "itemCode", r.str("itemCode"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : s.kind("lessons")) {
                if (!same(l.get("itemCode"), r.str("itemCode")) && (l.getIntValue("isRecommend") == 1
                        || (item != null && same(l.get("courseCode"), item.get("courseCode"))))) {
                    out.add(l);
                }
            }
            return views(r, "lessons", out.subList(0, Math.min(6, out.size())));
        });
        s.post("/course/study/today/list", r -> {
            String me = r.me().getString("userCode");
            List<JSONObject> today = new ArrayList<>();
            List<JSONObject> history = new ArrayList<>();
            for (JSONObject l : lessonsOf(course(r.need("productCode")))) {
                if (progress(me, l.getString("itemCode")) != null) {
                    history.add(view(r, "lessons", l));
                } else if (today.isEmpty()) {
                    today.add(view(r, "lessons", l));
                }
            }
            return obj("isShow", 1, "day", history.size() + 1, "todayList", today, "historyList", history);
        });
        s.post("/course/progress/save", r -> {
            String me = r.me().getString("userCode");
            saveProgress(me, r.need("itemCode"), r.body.getFloatValue("studyMinutes"), r.num("isCompleted", 0));
            return OK;
        });
        s.post("/product-progress/log/save", r -> {
            String me = r.me().getString("userCode");
            String code = r.need("productCode");
            Hit hit = findAny(code);
            JSONObject rec = mine(r, "productCode", "parentProductCode", "studyMinutes", "useMedia", "isCompleted",
                    "isJumpOut", "jumpOutLocation");
            rec.put("productName", hit == null ? null : hit.name());
            rec.put("productType", hit == null ? null : hit.type());
            rec.put("platform", "ANDROID");
            s.add("studyRecords", rec);
            if (hit != null && "lessons".equals(hit.kind)) {
                saveProgress(me, code, r.body.getFloatValue("studyMinutes"), r.num("isCompleted", 0));
            }
            return OK;
        });
        s.post("/course/reservation/save", r -> {
            r.me();
            toggleMine(r, "reservations", "courseCode", r.need("courseCode"), r.num("status", 1) == 1);
            return OK;
        });
        s.post("/product/{type}/list", r -> {
            // The user's own products to link a note to: courses they study, goods they bought.
            String me = r.me().getString("userCode");
            String type = r.str("type");
            List<JSONObject> out = new ArrayList<>();
            String kind = type.endsWith("course") ? "courses" : type.endsWith("goods") ? "goods" : null;
            if (kind != null) {
                for (JSONObject rec : s.kind(kind)) {
                    boolean studying = false;
                    if ("courses".equals(kind)) {
                        for (JSONObject l : lessonsOf(rec)) {
                            studying |= progress(me, l.getString("itemCode")) != null;
                        }
                    }
                    if (owns(me, codeOf(kind, rec)) || studying) {
                        out.add(productVo(new Hit(kind, rec)));
                    }
                }
            }
            return out;
        });
        s.post("/product/{productCode}/{subscribeText}", r -> {
            toggleMine(r, "subscriptions", "productCode", r.str("productCode"), "subscribe".equals(r.str("subscribeText")));
            return OK;
        });
        s.post("/course/free/record/save", r -> {
            String me = r.me().getString("userCode");
            JSONObject item = must("lessons", "id", r.need("courseItemId"));
            if (!s.where("freeRecords", "userCode", me, "courseItemId", item.get("id")).isEmpty()) {
                throw new ApiError(400, "已领取");
            }
            JSONObject course = course(item.getString("courseCode"));
            if (s.where("freeRecords", "userCode", me, "courseCode", course.get("productCode")).size() >= course.getIntValue("freeNum")) {
                throw new ApiError(400, "试听次数已用完");
            }
            s.add("freeRecords", obj("userCode", me, "courseItemId", item.get("id"), "itemCode", item.get("itemCode"),
                    "courseCode", course.get("productCode"), "createTime", now()));
            return OK;
        });
        s.post("/user/study/list", r -> {
            String me = r.me().getString("userCode");
            List<JSONObject> studying = new ArrayList<>();
            List<JSONObject> ready = new ArrayList<>();
            List<JSONObject> finished = new ArrayList<>();
            for (JSONObject c : s.kind("courses")) {
                String code = c.getString("productCode");
                List<JSONObject> lessons = lessonsOf(c);
                int done = 0;
                for (JSONObject l : lessons) {
                    JSONObject p = progress(me, l.getString("itemCode"));
                    done += p != null && p.getIntValue("isCompleted") == 1 ? 1 : 0;
                }
                boolean started = false;
                JSONObject last = null;
                for (JSONObject l : lessons) {
                    JSONObject p = progress(me, l.getString("itemCode"));
                    started |= p != null;
                    if (p != null && (last == null || String.valueOf(p.get("updateTime")).compareTo(
                            String.valueOf(progress(me, last.getString("itemCode")).get("updateTime"))) >= 0)) {
                        last = l;
                    }
                }
                if (!owns(me, code) && !started) {
                    continue;
                }
                JSONObject v = obj("courseCode", code, "courseId", c.get("id"), "courseTitle", nameOf(c),
                        "courseType", c.getString("courseType"), "listImage", imageOf(c), "introduction", c.getString("introduction"),
                        "productType", "1012005", "itemCount", lessons.size(), "readCount", done,
                        "studyStatus", done == lessons.size() && done > 0 ? "FINISHED" : started ? "STUDYING" : "READY");
                if (last != null) {
                    v.put("courseItemCode", last.getString("itemCode"));
                    v.put("courseItemId", last.get("id"));
                    v.put("courseItemName", nameOf(last));
                }
                (done == lessons.size() && done > 0 ? finished : started ? studying : ready).add(v);
            }
            return obj("userCode", me, "createTime", r.me().getString("createTime"), "courseCount", studying.size() + ready.size() + finished.size(),
                    "finishCount", finished.size(), "studyingList", studying, "readyList", ready, "finishList", finished);
        });
        s.post("/user/study/record/list", r -> page(r, copies(s.where("studyRecords", "userCode", r.me().getString("userCode")))));
        s.post("/study-plan/detail", r -> {
            String me = r.me().getString("userCode");
            Set<String> days = new HashSet<>();
            List<JSONObject> records = s.where("studyRecords", "userCode", me);
            for (JSONObject rec : records) {
                days.add(String.valueOf(rec.get("createTime")).substring(0, 10));
            }
            return obj("studyDays", days.size(), "studyCount", records.size(),
                    "studyMinutes", String.valueOf(Math.round(studyMinutes(me))), "studyCompound", "");
        });
        s.post("/study-plan/today/list", r -> {
            String me = r.me().getString("userCode");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : s.kind("courses")) {
                if (!owns(me, c.getString("productCode"))) {
                    continue;
                }
                for (JSONObject l : lessonsOf(c)) {
                    JSONObject p = progress(me, l.getString("itemCode"));
                    if (p == null || today().equals(String.valueOf(p.get("updateTime")).substring(0, 10))) {
                        out.add(planItem(me, c, l));
                        break;
                    }
                }
            }
            return out;
        });
        s.post("/study-plan/recommend/list", r -> {
            String me = r.myCode();
            List<JSONObject> out = new ArrayList<>();
            // the app lists recommended courses (a camp or lecture by its sub-type) and opens them by code
            for (JSONObject c : filterEq(new ArrayList<>(s.kind("courses")), "isRecommend", "1")) {
                if (!owns(me, c.getString("productCode"))) {
                    out.add(obj("productName", nameOf(c), "productCode", c.getString("productCode"), "productImage", imageOf(c),
                            "introduction", c.getString("introduction"), "productType", blank(c.get("subType")) ? "1012005" : c.getString("subType")));
                }
            }
            return out;
        });

        // ---------------- homework
        s.get("/course/item/question/{courseItemId}", r -> {
            JSONObject q = s.first("questions", "itemId", r.str("courseItemId"));
            if (q == null) {
                return null;
            }
            JSONObject v = copy(q);
            String me = r.myCode();
            List<JSONObject> mine = me == null ? new ArrayList<JSONObject>() : s.where("questionRecords", "userCode", me, "itemId", q.get("itemId"));
            // the user's records by kind (questionType), as the app reads them: 1 choice, 2 text answers, 3 practical
            List<JSONObject> choice = filterEq(mine, "questionType", 1);
            List<JSONObject> text = filterEq(mine, "questionType", 2);
            List<JSONObject> practical = filterEq(mine, "questionType", 3);
            v.put("hasRecord", choice.isEmpty() ? 0 : 1);
            v.put("questionRecord", choice.isEmpty() ? null : copy(choice.get(choice.size() - 1)));
            v.put("questionRecordTextList", copies(text));
            v.put("hasTextRecord", text.isEmpty() ? 0 : 1);
            v.put("questionRecordPractical", practical.isEmpty() ? null : copy(practical.get(practical.size() - 1)));
            v.put("hasPracticalRecord", practical.isEmpty() ? 0 : 1);
            v.put("isReceiveReward", me != null && !s.where("claims", "userCode", me, "path", "/course-item/homework/reward/save",
                    "courseItemId", String.valueOf(q.get("itemId"))).isEmpty() ? 1 : q.getIntValue("isReceiveReward"));
            return v;
        });
        s.post("/course/item/question/text/list", r -> {
            String me = r.myCode();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rec : s.where("questionRecords", "itemId", r.need("itemId"))) {
                // the text tab lists text answers only (questionType 2)
                if (rec.getIntValue("questionType") != 2) continue;
                if (rec.getIntValue("isPublic") == 1 || same(rec.get("userCode"), me) || rec.get("isPublic") == null) {
                    JSONObject v = copy(rec);
                    v.put("isSelf", same(rec.get("userCode"), me) ? 1 : 0);
                    JSONObject u = s.first("users", "userCode", rec.get("userCode"));
                    if (u != null && rec.getIntValue("isAnonymous") != 1) {
                        v.put("nickName", u.getString("nickName"));
                        v.put("headImage", u.getString("headImage"));
                    }
                    out.add(v);
                }
            }
            return page(r, out);
        });
        s.post("/course/item/question/record/save", r -> {
            JSONObject me = r.me();
            JSONObject item = must("lessons", "id", r.need("itemId"));
            JSONObject rec = mine(r, "itemId", "questionId", "questionType", "isAnonymous", "updateVersion",
                    "formItemJson", "formSubmitJson", "textItemJson", "textSubmitJson", "multipleItemJson",
                    "multipleSubmitJson", "practicalItemJson", "practicalSubmitJson");
            // the answer's pictures come as picList[0], picList[1]...
            JSONArray pics = new JSONArray();
            for (int i = 0; r.body.containsKey("picList[" + i + "]"); i++) {
                pics.add(r.body.getString("picList[" + i + "]"));
            }
            rec.put("picList", pics);
            // no reviewer here: a practical screenshot is passed once it holds a picture
            if (same(rec.get("questionType"), 3) && !blank(rec.get("practicalSubmitJson"))
                    && !JSONArray.parseArray(rec.getString("practicalSubmitJson")).isEmpty()) {
                rec.put("checkStatus", 1);
            }
            rec.put("createTimeStr", now());
            rec.put("courseItemTitle", nameOf(item));
            rec.put("likeCount", 0);
            s.add("questionRecords", rec);
            saveProgress(me.getString("userCode"), item.getString("itemCode"), 0, 1);
            return view(r, "lessons", item);
        });
        s.post("/course/item/question/record/del", r -> {
            JSONObject rec = must("questionRecords", "id", r.need("id"));
            if (!same(rec.get("userCode"), r.me().getString("userCode"))) {
                throw new ApiError(403, "只能删除自己的作业");
            }
            s.remove("questionRecords", rec);
            return OK;
        });
        s.post("/course-item/homework/reward/info", r -> lookup("homeworkRewards", "courseItemId", r.str("courseItemId")));
        s.post("/course-item/homework/reward/address/save", r -> claim(r, "courseItemId", "phaseId", "addressId"));
        s.post("/course-item/homework/reward/save", r -> {
            claim(r, "courseItemId", "phaseId");
            JSONObject reward = lookup("homeworkRewards", "courseItemId", r.str("courseItemId"));
            return reward == null ? obj("courseItemId", r.str("courseItemId")) : reward;
        });

        // ---------------- study progress, certificates, practice camps (looked up by their codes)
        s.get("/train/wealth/plan", r -> lookupMine(r, "wealthPlans", "type", "train"));
        s.get("/fund/wealth/plan", r -> lookupMine(r, "wealthPlans", "type", "fund"));
        s.get("/train/wealth/cert/current", r -> {
            JSONObject cert = lookup("certificates", "code", r.str("code"));
            if (cert != null) {
                cert.put("isReceived", !s.where("claims", "userCode", r.me().getString("userCode"),
                        "path", "/train/wealth/receive-cert", "code", r.str("code")).isEmpty());
            }
            return cert;
        });
        s.get("/train/wealth/receive-cert", r -> claim(r, "code"));
        s.get("/course-phase-practical/receive-cert", r -> claim(r, "courseCode"));
        s.post("/product/file/relation/phase/list", r -> copies(s.where("studyFiles", "phaseId", r.str("phaseId"))));
        s.post("/course/reward/list", r -> {
            String me = r.me().getString("userCode");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rw : s.where("courseRewards", "phaseId", r.str("phaseId"))) {
                JSONObject v = copy(rw);
                v.put("isReceived", s.where("claims", "userCode", me, "path", "/course/reward/record/save",
                        "rewardId", String.valueOf(rw.get("id"))).isEmpty() ? 0 : 1);
                out.add(v);
            }
            return out;
        });
        s.post("/course/reward/record/save", r -> claim(r, "phaseId", "rewardId", "type"));
        s.post("/course/item/list/practical", r -> {
            JSONObject camp = lookup("practicalCamps", "courseCode", r.str("courseCode"));
            if (camp != null) { // the certificate opens once the user has completed every lesson of the camp's course
                camp.put("isAllFinish", allFinished(r.myCode(), course(r.str("courseCode"))));
                camp.put("isReceiveCert", s.where("claims", "userCode", r.myCode(), "path",
                        "/course-phase-practical/receive-cert", "courseCode", r.str("courseCode")).isEmpty() ? 0 : 1);
                for (String list : new String[] {"beforeReadCourseItemList", "courseItemList"}) {
                    JSONArray rows = camp.getJSONArray(list);
                    camp.put(list, rows == null ? null : campRows(r.myCode(), rows));
                }
            }
            return camp;
        });
        s.post("/course-phase-practical/before-read/{courseCode}", r -> lookup("practicalGuides", "courseCode", r.str("courseCode")));
        s.post("/course-phase-practical/medal/info", r -> lookup("medals", "itemCode", r.str("itemCode")));
        s.post("/course-phase-practical/medal/update", r -> claim(r, "itemCode"));
        s.post("/course/phase/type/{courseCode}", r -> {
            JSONObject c = course(r.str("courseCode"));
            return c.get("phaseType") == null ? "" : c.getString("phaseType");
        });
        s.post("/product/config/code", r -> s.kind("productConfigs").isEmpty() ? null : copy(s.kind("productConfigs").get(0)));
        s.post("/product/invitation/practical/info", r -> lookup("practicalInvites", "productCode", r.str("productCode")));
        s.post("/product/invitation/practical/receive", r -> claim(r, "productCode", "indexStage"));
        s.post("/course-phase-level/home", r -> lookup("practiceGames", "productCode", r.str("productCode")));
        s.post("/course-phase-level/level/detail/{levelId}", r -> lookup("practiceLevels", "id", r.str("levelId")));
        s.post("/course-phase-level/level/study", r -> {
            claim(r, "levelId", "productCode", "type");
            JSONObject share = lookup("practiceLevelShares", "levelId", r.str("levelId"));
            return share == null ? obj("levelId", r.str("levelId")) : share;
        });
        s.post("/course-phase-level/reward/receive", r -> claim(r, "levelId", "productCode", "rewardId", "type"));
        s.post("/course-phase-level/task/live/subscribe", r -> {
            r.me();
            toggleMine(r, "liveApplies", "liveCode", r.need("liveCode"), true);
            return OK;
        });
        s.post("/course-phase-level/home/reward", r -> campAddress(r, lookup("practiceRewards", "productCode", r.str("productCode"))));
        s.post("/course-phase-level/home/address", r -> claim(r, "productCode", "addressId"));
        s.post("/course-phase-level/phase-before/invite/info", r -> lookup("practiceInvites", "phaseId", r.str("phaseId")));
        s.post("/course-phase-level/phase-after/invite/info", r -> lookup("practiceInvites", "phaseId", r.str("phaseId")));
        s.post("/course-phase-level/receive/wxPay/amount", r -> {
            // The member's team cash from the phase's invite record, taken once; the answer is the amount.
            claim(r, "phaseId", "isTeamHeader");
            JSONObject member = must("practiceInvites", "phaseId", r.str("phaseId")).getJSONObject("currentUser");
            member.put("isReceivedAmount", 1);
            return member.getString("receiveAmount");
        });
        s.post("/course-phase-level/reward/champion", r -> {
            JSONObject champion = campAddress(r, lookup("practiceChampions", "productCode", r.str("productCode")));
            if (champion != null) {
                champion.put("isReceived", s.where("claims", "userCode", r.myCode(), "path", "/course-phase-level/reward/receive",
                        "type", "champion", "productCode", r.str("productCode")).isEmpty() ? 0 : 1);
            }
            return champion;
        });

        // ---------------- articles, topics
        s.post("/article/v2/list", r -> {
            // isRead (0: only the user's unread articles) is read per user, so it filters the views
            JSONObject page = page(r, filterEq(views(r, "articles", query(r, "articles")), "isRead", r.str("isRead")));
            page.put("testCount", s.kind("debtTests").size());
            page.put("investCourseCount", 0);
            page.put("yieldMonthlyCount", s.kind("monthlyReports").size());
            return page;
        });
        s.get("/article/detail/{articleCode}", r -> {
            JSONObject a = must("articles", "articleCode", r.str("articleCode"));
            a.put("visitCount", a.getIntValue("visitCount") + 1);
            return voted(r, a, view(r, "articles", a));
        });
        s.post("/article/v2/{articleCode}/list", r -> {
            JSONObject a = must("articles", "articleCode", r.str("articleCode"));
            String field = blank(a.get("groupId")) ? "articleType" : "groupId";
            return page(r, views(r, "articles", filterEq(query(r, "articles"), field, a.getString(field))));
        });
        s.post("/article/recomd/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : s.kind("articles")) {
                if (a.getIntValue("isRecommend") == 1 && !same(a.get("articleCode"), r.str("articleCode")) && out.size() < 5) {
                    out.add(a);
                }
            }
            return views(r, "articles", out);
        });
        s.post("/article/night/play/list", r -> {
            JSONObject a = must("articles", "articleCode", r.need("articleCode"));
            List<JSONObject> items = filterEq(new ArrayList<>(s.kind("articles")), "articleType", a.getString("articleType"));
            BackendServer.sort(items, "postTime", !"asc".equals(r.str("sortRule")));
            List<JSONObject> play = new ArrayList<>();
            for (JSONObject item : slice(r, items)) {
                play.add(playItem(r, "articles", item));
            }
            int pageNum = r.num("pageNum", 1);
            return obj("pageNum", pageNum, "isFirst", pageNum == 1,
                    "isNext", pageNum * r.num("pageSize", 10) < items.size(), "playList", play);
        });
        s.post("/article/notice/list", r -> copies(query(r, "appNotices")));
        s.post("/article/debt/list", r -> s.kind("debtTests").isEmpty() ? null : copy(s.kind("debtTests").get(0)));
        s.post("/article/monthly/list", r -> s.kind("monthlyReports").isEmpty() ? null : copy(s.kind("monthlyReports").get(0)));
        s.post("/article/module/vote/save", r -> {
            String me = r.me().getString("userCode");
            if (!s.where("votes", "userCode", me, "productId", r.need("productId")).isEmpty()) {
                throw new ApiError(400, "已投票");
            }
            s.add("votes", mine(r, "productId", "voteTitleList"));
            return OK;
        });
        s.post("/product/type/category/list", r -> copies(query(r, "productCategories")));
        s.get("/topic/detail/{topicCode}", r -> copy(must("topics", "topicCode", r.str("topicCode"))));
        s.get("/topic/content-item/list/{topicCode}", r -> {
            List<JSONObject> items = new ArrayList<>();
            for (Hit hit : topicContent(must("topics", "topicCode", r.str("topicCode")))) {
                JSONObject v = view(r, hit.kind, hit.rec);
                v.putIfAbsent("itemCode", hit.code()); // every topic item is looked up by itemCode (LessonTopicAdapter)
                items.add(v);
            }
            if ("desc".equals(r.str("sortRule"))) {
                Collections.reverse(items);
            }
            return items;
        });
        s.get("/topic/relation/list/{topicCode}", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Hit hit : topicContent(must("topics", "topicCode", r.str("topicCode")))) {
                out.add(obj("id", hit.rec.get("id"), "productCode", hit.code(), "productName", hit.name(), "type", hit.type(),
                        "coverImage", hit.rec.getString("coverImage"), "listImage", hit.image(),
                        "introduction", hit.rec.getString("introduction"), "visitCount", hit.rec.getIntValue("visitCount"),
                        "isFree", hit.rec.getIntValue("isFree"), "status", 1, "createTime", hit.rec.getString("postTime")));
            }
            return out;
        });

        // ---------------- lives, goods, finance products
        s.post("/live/v2/list", r -> page(r, views(r, "lives", query(r, "lives"))));
        s.get("/live/detail/{liveCode}", r -> view(r, "lives", must("lives", "liveCode", r.str("liveCode"))));
        s.post("/live/reservation/save", r -> {
            r.me();
            must("lives", "liveCode", r.need("liveCode"));
            toggleMine(r, "liveApplies", "liveCode", r.str("liveCode"), true);
            return OK;
        });
        s.post("/live/category/list", r -> copies(s.kind("liveCategories")));
        s.post("/live/category/relation/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : query(r, "lives")) {
                out.add(obj("productCode", l.getString("liveCode"), "productName", l.getString("liveTitle"), "productType", "1012007",
                        "lecturerName", l.getString("lecturerName"), "relationListImage", imageOf(l),
                        "postTime", l.getString("startTime"), "duration", l.getIntValue("duration"), "visitCount", l.getIntValue("visitCount")));
            }
            return page(r, out);
        });
        s.post("/goods/list", r -> page(r, views(r, "goods", query(r, "goods"))));
        s.get("/goods/detail/{goodsCode}", r -> view(r, "goods", must("goods", "goodsCode", r.str("goodsCode"))));
        s.get("/financial/product/detail/{productCode}", r -> copy(mustCode("financialProducts", r.str("productCode"))));
        s.post("/cps/finance/nike/{productCode}/forward", r -> {
            JSONObject p = mustCode("financialProducts", r.str("productCode"));
            return blank(p.get("externalLink")) ? "" : p.getString("externalLink");
        });
        s.post("/financial/tag/list", r -> copies(query(r, "financialTags")));
        s.post("/financial/product/list", r -> page(r, copies(query(r, "financialProducts"))));
        s.get("/code/query/{codeType}", r -> copies(s.where("codes", "codeType", r.str("codeType"))));
        s.post("/financial/report/question/list", r -> s.kind("wealthQuestions").isEmpty() ? null : copy(s.kind("wealthQuestions").get(0)));
        s.post("/financial/report/summary/save", r -> {
            JSONObject me = r.me();
            JSONObject report = s.first("wealthReports", "userCode", me.getString("userCode"));
            if (report == null) {
                report = s.add("wealthReports", obj("userCode", me.getString("userCode")));
            }
            report.putAll(r.body);
            report.put("userCode", me.getString("userCode"));
            report.put("updateTime", now());
            return OK;
        });
        s.post("/financial/report/summary/detail/new", r -> {
            JSONObject me = r.me();
            JSONObject report = s.first("wealthReports", "userCode", me.getString("userCode"));
            // the header's name and picture are the signed-in user's: the app never sends them
            return report == null ? null : reportView(report).fluentPut("nickName", me.get("nickName")).fluentPut("headImage", me.get("headImage"));
        });
        s.post("/financial/report/summary/merge", r -> {
            r.me();
            return OK;
        });

        // ---------------- home, pages, banners, pop-ups, app config
        for (String page : new String[] {"home", "nav", "menu", "note", "member", "product"}) {
            final String name = page;
            s.post("/page/module/" + name + "/list", r -> modules(r, name));
        }
        s.post("/page/module/activity/list", r -> {
            // ActivityListViewModel reads the first module's carouselList (HomeBanner), page by page:
            // a module fed by the activities lists them as banners that open the activity (targetType 1).
            List<JSONObject> out = modules(r, "activity");
            for (JSONObject m : out) {
                if (m.get("carouselList") == null && m.get("relationList") instanceof List) {
                    List<JSONObject> banners = new ArrayList<>();
                    for (Object o : (List<?>) m.remove("relationList")) {
                        JSONObject a = s.first("activities", "activityCode", ((JSONObject) o).get("productCode"));
                        if (a != null) {
                            banners.add(obj("title", nameOf(a), "targetType", 1, "productType", "1043034",
                                    "targetCode", a.getString("activityCode"), "coverImage", imageOf(a),
                                    "sortNumber", a.getIntValue("sortNumber"), "activityVo", view(r, "activities", a)));
                        }
                    }
                    m.put("carouselList", slice(r, banners));
                }
            }
            return out;
        });
        s.post("/carousel/{productLine}/{type}/list", r -> copies(
                s.where("banners", "productLine", r.str("productLine"), "type", r.str("type"))));
        s.post("/carousel/options/audio", r -> {
            List<JSONObject> out = new ArrayList<>();
            JSONArray wanted = r.array == null ? new JSONArray() : r.array;
            for (Object o : wanted) {
                if (o instanceof JSONObject) {
                    out.addAll(copies(s.where("audios", "type", ((JSONObject) o).get("type"), "subType", ((JSONObject) o).get("subType"))));
                }
            }
            return out;
        });
        s.post("/carousel/vip/remind", r -> {
            if (!blank(r.str("subType"))) {
                List<JSONObject> audio = s.where("audios", "type", r.str("type"), "subType", r.str("subType"));
                return obj("respCode", 200, "respMsg", OK, "data", audio.isEmpty() ? null : copy(audio.get(0)));
            }
            return popup(r, "vipReminds", r.str("type"));
        });
        s.post("/home/open", r -> popup(r, "homePopups", null));
        s.post("/newer/open", r -> popup(r, "newerPopups", null));
        s.post("/app-version-info/find/valid", r -> {
            List<JSONObject> versions = new ArrayList<>(s.kind("versions"));
            BackendServer.sort(versions, "id", true);
            return versions.isEmpty() ? null : copy(versions.get(0));
        });
        s.post("/app-version-info/update", r -> {
            s.add("versionReads", obj("userCode", r.myCode(), "versionId", r.str("id"), "createTime", now()));
            return OK;
        });
        s.get("/file/upload/config", r -> obj("requestId", String.valueOf(s.newId()), "accessKeyId", "stand-in",
                "accessKeySecret", "stand-in", "securityToken", "stand-in", "expiration", dayOffset(1) + "T00:00:00Z",
                "bucketName", "files", "endPoint", s.baseUrl()));
        s.post("/file/upload", r -> upload(r));
        s.on("PUT", "/files/{name}", r -> upload(r));
        s.get("/placeholder/{name}", r -> placeholder(r.str("name")));
        s.get("/files/{name}", r -> {
            byte[] bytes = s.file(r.str("name"));
            if (bytes == null) {
                throw new ApiError(404, "no such file");
            }
            String n = r.str("name").toLowerCase();
            return new Raw(n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                    : "application/octet-stream", bytes);
        });
        s.post("/support/android/error", r -> {
            System.err.println("[backend] app crash report: " + r.str("content"));
            s.add("crashes", obj("userCode", r.myCode(), "content", r.str("content"), "createTime", now()));
            return OK;
        });

        // ---------------- new-user gift, VIP guide handbook, questionnaire
        s.post("/beginner-guide/find", r -> {
            if (s.kind("noviceGifts").isEmpty()) {
                return null;
            }
            JSONObject gift = copy(s.kind("noviceGifts").get(0));
            String me = r.myCode();
            gift.put("isTodayVip", me != null && !s.where("claims", "userCode", me, "path", "/beginner-guide/receive").isEmpty() ? 1 : 0);
            return gift;
        });
        s.post("/beginner-guide/receive", r -> {
            JSONObject me = r.me();
            if (s.kind("noviceGifts").isEmpty()) {
                throw new ApiError(400, "暂无新手福利");
            }
            claim(r);
            int days = s.kind("noviceGifts").get(0).getIntValue("beginnerVipDay");
            if (days > 0) {
                me.put("isVip", 1);
                me.put("isVipExperience", 1);
                me.put("vipRemainingDays", me.getIntValue("vipRemainingDays") + days);
                me.put("vipEndTime", dayOffset(me.getIntValue("vipRemainingDays")) + " 23:59:59");
                s.add("vipRights", obj("userCode", me.getString("userCode"), "sourceTypeDesc", "新手福利",
                        "vipDays", String.valueOf(days)));
            }
            return OK;
        });
        s.post("/beginner-guide/advice/today", r -> lookup("vipGuides", "adviceDay", String.valueOf(adviceDay(r.me()))));
        s.post("/beginner-guide/advice/detail", r -> lookup("vipGuides", "adviceDay", r.need("adviceDay")));
        s.post("/beginner-guide/questionnaire/list", r -> copies(s.kind("noviceQuestions")));
        s.post("/user-questionnaire/save", r -> {
            upsertMine(r, "questionnaires", "type").put("answer", r.body.get("beginnerGuideAnalysisVo"));
            return OK;
        });
        s.post("/beginner-guide/questionnaire/result", r -> {
            List<JSONObject> mine = s.where("questionnaires", "userCode", r.me().getString("userCode"));
            if (mine.isEmpty()) {
                return null; // not answered yet: the app asks the questions
            }
            Set<String> picked = new HashSet<>();
            for (Object q : mine.get(0).getJSONObject("answer").getJSONArray("answerList")) {
                picked.addAll(((JSONObject) q).getJSONArray("selectList").toJavaList(String.class));
            }
            JSONObject res = null; // the result for an option the user picked, else one for any answers
            for (JSONObject x : s.kind("noviceResults")) {
                if (picked.contains(x.getString("optionId"))) {
                    res = x;
                    break;
                } else if (res == null && blank(x.get("optionId"))) {
                    res = x;
                }
            }
            return res == null ? null : copy(res);
        });

        // ---------------- search
        s.get("/search/hot-words", r -> copies(blank(r.str("type")) ? s.kind("hotWords") : s.where("hotWords", "type", r.str("type"))));
        s.get("/search/user/words", r -> {
            List<JSONObject> out = copies(s.where("searchWords", "userCode", r.me().getString("userCode")));
            return out.subList(0, Math.min(10, out.size()));
        });
        s.post("/search/user/clear-words", r -> {
            for (JSONObject w : s.where("searchWords", "userCode", r.me().getString("userCode"))) {
                s.remove("searchWords", w);
            }
            return OK;
        });
        s.post("/search/global", r -> search(r));

        // ---------------- help and feedback
        s.post("/help/document/categories", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : s.kind("helpCategories")) {
                if (blank(c.get("parent"))) {
                    out.add(copy(c));
                }
            }
            return out;
        });
        s.get("/help/document/categories/{categoryId}/documents", r -> {
            List<JSONObject> out = copies(s.where("helpCategories", "parent", r.str("categoryId")));
            if (out.isEmpty()) {
                out = copies(s.where("helpCategories", "id", r.str("categoryId")));
                for (JSONObject c : out) {
                    c.put("parent", c.get("id")); // the app files the documents under the parent's id
                }
            }
            return out;
        });
        s.post("/help/document/resolved/count/update", r -> {
            s.add("helpVotes", mine(r, "index", "pageNum", "resolvedStatus", "time"));
            return OK;
        });
        s.post("/user/feedback/save", r -> {
            r.me();
            if (blank(r.str("feedContent"))) {
                throw new ApiError(400, "请填写反馈内容");
            }
            JSONObject f = mine(r, "feedbackType", "feedContent", "feedImage", "isContact", "mobile");
            f.put("platform", "ANDROID");
            f.put("status", 0);
            s.add("feedback", f);
            return OK;
        });
        s.post("/user/feedback/list", r -> page(r, copies(s.where("feedback", "userCode", r.me().getString("userCode")))));
        s.get("/code/feedback/type", r -> copies(s.kind("feedbackTypes")));

        // ---------------- invitations
        s.post("/invitation/help/list", r -> page(r, copies(s.where("invitations", "userCode", r.me().getString("userCode")))));
        s.get("/invitation/help/rule/{ruleCode}/detail", r -> lookup("invitationRules", "ruleCode", r.str("ruleCode")));
        s.post("/invitation/help/can-share", r -> {
            r.me();
            return s.first("invitationRules", "ruleCode", r.str("ruleCode")) == null ? "0" : "1";
        });
        s.post("/invitation/help/share/receive", r -> {
            JSONObject me = r.me();
            JSONObject inviter = must("users", "userCode", r.need("userCode"));
            if (inviter == me) {
                throw new ApiError(400, "不能接受自己的邀请");
            }
            if (!s.where("invitations", "friendUserCode", me.getString("userCode")).isEmpty()) {
                throw new ApiError(400, "已接受过邀请");
            }
            s.add("invitations", obj("userCode", inviter.getString("userCode"), "friendUserCode", me.getString("userCode"),
                    "friendNickName", me.getString("nickName"), "friendHeadImage", me.getString("headImage"),
                    "inviterReward", 0, "inviteeReward", 0, "userCodeDays", 0, "createTime", now()));
            return OK;
        });

        // ---------------- clock-in activities
        s.get("/activity/detail/{activityCode}", r -> view(r, "activities", must("activities", "activityCode", r.str("activityCode"))));
        s.post("/activity/apply/save", r -> {
            JSONObject me = r.me();
            JSONObject act = must("activities", "activityCode", r.need("activityCode"));
            String code = me.getString("userCode");
            if (!s.where("activityApplies", "userCode", code, "activityCode", act.get("activityCode")).isEmpty()) {
                throw new ApiError(400, "已报名");
            }
            if (act.getIntValue("salesPrice") > 0 && act.getIntValue("isFree") != 1 && !owns(code, act.getString("activityCode"))) {
                throw new ApiError(400, "请先支付报名费");
            }
            s.add("activityApplies", obj("userCode", code, "activityCode", act.get("activityCode"), "createTime", now()));
            act.put("applyCount", act.getIntValue("applyCount") + 1);
            return obj("presentVipDay", 0, "message", "报名成功");
        });
        s.post("/activity/task/detail", r -> {
            JSONObject act = must("activities", "activityCode", r.need("activityCode"));
            JSONObject task = null;
            for (JSONObject t : s.where("activityTasks", "activityId", act.get("id"))) {
                if (same(t.get("taskDay"), r.str("taskDay")) || (task == null && blank(r.str("taskDay")))) {
                    task = t;
                }
            }
            if (task == null) {
                return null;
            }
            JSONObject v = copy(task);
            String me = r.myCode();
            v.put("isSign", me != null && !s.where("activitySigns", "userCode", me, "activityCode", act.get("activityCode"),
                    "taskDay", task.get("taskDay")).isEmpty() ? 1 : 0);
            v.put("canSign", 1);
            return v;
        });
        s.post("/activity/reward/receive", r -> claim(r, "activityCode", "rewardId", "addressId"));
        s.post("/activity/user/list", r -> {
            String me = r.me().getString("userCode");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject apply : s.where("activityApplies", "userCode", me)) {
                JSONObject act = s.first("activities", "activityCode", apply.get("activityCode"));
                if (act == null) {
                    continue;
                }
                JSONObject v = view(r, "activities", act);
                if ((blank(r.str("timeStatus")) || same(v.get("timeStatus"), r.str("timeStatus")))
                        && (blank(r.str("timeStatusNot")) || !same(v.get("timeStatus"), r.str("timeStatusNot")))) {
                    out.add(v);
                }
            }
            return pageAs(r, out, "activityCount", "activityList");
        });
    }

    // ================================================================ listing helpers

    /** The records of a kind that match the request's filters, sorted as asked. */
    private List<JSONObject> query(Req r, String kind, String... skip) {
        List<JSONObject> out = filter(r, s.kind(kind), skip);
        sortAsAsked(r, out, kind);
        return out;
    }

    private List<JSONObject> filter(Req r, List<JSONObject> items, String... skip) {
        Set<String> skipped = new HashSet<>(Arrays.asList(skip));
        List<JSONObject> out = new ArrayList<>();
        String words = firstNonBlank(r.str("words"), r.str("keyword"), r.str("keyWord"));
        for (JSONObject rec : items) {
            boolean ok = words == null || matchesWords(rec, words);
            for (Map.Entry<String, Object> e : r.body.entrySet()) {
                String key = e.getKey();
                Object want = e.getValue();
                if (!ok || CONTROL.contains(key) || skipped.contains(key) || blank(want) || BackendServer.isCollection(want)) {
                    continue;
                }
                Object have = rec.get(key);
                if (have == null || BackendServer.isCollection(have)) {
                    continue;
                }
                ok = CONTAINS.contains(key) ? String.valueOf(have).contains(String.valueOf(want)) : same(have, want);
            }
            String category = r.str("categoryName");
            if (ok && !blank(category) && !skipped.contains("categoryName")) {
                ok = inCategory(rec, category);
            }
            String from = r.str("viewTimeStart");
            String to = r.str("viewTimeEnd");
            if (ok && rec.get("viewTime") != null && (!blank(from) || !blank(to))) {
                String day = rec.getString("viewTime");
                ok = (blank(from) || day.compareTo(from) >= 0) && (blank(to) || day.substring(0, Math.min(day.length(), to.length())).compareTo(to) <= 0);
            }
            if (ok) {
                out.add(rec);
            }
        }
        return out;
    }

    private static boolean inCategory(JSONObject rec, String category) {
        if (rec.get("categoryName") != null) {
            return String.valueOf(rec.get("categoryName")).contains(category);
        }
        JSONArray list = rec.getJSONArray("categoryList");
        if (list == null) {
            return false;
        }
        for (Object o : list) {
            if (o instanceof JSONObject && String.valueOf(((JSONObject) o).get("categoryName")).contains(category)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesWords(JSONObject rec, String words) {
        for (String field : TEXT) {
            Object v = rec.get(field);
            if (v != null && String.valueOf(v).toLowerCase().contains(words.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private static List<JSONObject> keyword(List<JSONObject> items, String words) {
        if (blank(words)) {
            return items;
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : items) {
            if (matchesWords(rec, words)) {
                out.add(rec);
            }
        }
        return out;
    }

    private static List<JSONObject> filterEq(List<JSONObject> items, String field, Object value) {
        if (blank(value)) {
            return items;
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : items) {
            if (same(rec.get(field), value)) {
                out.add(rec);
            }
        }
        return out;
    }

    private void sortAsAsked(Req r, List<JSONObject> items, String kind) {
        boolean desc = !"asc".equalsIgnoreCase(r.str("sortRule"));
        Object props = r.body.get("sortPropList");
        if (props instanceof JSONArray) {
            List<Object> list = new ArrayList<>((JSONArray) props);
            Collections.reverse(list);
            for (Object p : list) {
                String prop = "top".equals(String.valueOf(p)) ? "isTop" : String.valueOf(p);
                BackendServer.sort(items, prop, true);
            }
        } else if (!blank(r.str("sortProp"))) {
            BackendServer.sort(items, "visit".equals(r.str("sortProp")) ? "visitCount" : r.str("sortProp"), desc);
        } else if (!blank(r.str("sortRule")) && ORDER.containsKey(kind)) {
            BackendServer.sort(items, ORDER.get(kind), desc);
        }
    }

    private JSONObject page(Req r, List<JSONObject> items) {
        return pageAs(r, items, "count", "list");
    }

    private JSONObject pageAs(Req r, List<JSONObject> items, String countKey, String listKey) {
        return obj(countKey, items.size(), listKey, slice(r, items));
    }

    private List<JSONObject> slice(Req r, List<JSONObject> items) {
        int pageNum = Math.max(1, r.num("pageNum", 1));
        int pageSize = Math.max(1, r.num("pageSize", 10));
        int from = Math.min(items.size(), (pageNum - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        return new ArrayList<>(items.subList(from, to));
    }

    private static List<JSONObject> copies(List<JSONObject> items) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : items) {
            out.add(copy(rec));
        }
        return out;
    }

    private static String firstNonBlank(String... values) {
        for (String v : values) {
            if (!blank(v)) {
                return v;
            }
        }
        return null;
    }

    private JSONObject must(String kind, String field, Object value) {
        JSONObject rec = s.first(kind, field, value);
        if (rec == null) {
            throw new ApiError(404, "not found: " + kind + " " + field + "=" + value);
        }
        return rec;
    }

    /** A record of a kind by any of its code fields. */
    private JSONObject mustCode(String kind, String code) {
        for (String field : CODES.get(kind)) {
            JSONObject rec = s.first(kind, field, code);
            if (rec != null) {
                return rec;
            }
        }
        throw new ApiError(404, "not found: " + kind + " " + code);
    }

    private JSONObject lookup(String kind, String field, String value) {
        JSONObject rec = s.first(kind, field, value);
        return rec == null ? null : copy(rec);
    }

    private JSONObject lookupMine(Req r, String kind, String field, String value) {
        List<JSONObject> found = s.where(kind, "userCode", r.me().getString("userCode"), field, value);
        return found.isEmpty() ? null : copy(found.get(0));
    }

    /** A new record of the signed-in user carrying the named request fields. */
    private JSONObject mine(Req r, String... keys) {
        JSONObject rec = obj("userCode", r.me().getString("userCode"));
        for (String key : keys) {
            rec.put(key, r.body.containsKey(key) ? r.body.get(key) : r.str(key));
        }
        rec.put("createTime", now());
        return rec;
    }

    private JSONObject upsertMine(Req r, String kind, String keyField) {
        String me = r.me().getString("userCode");
        List<JSONObject> found = s.where(kind, "userCode", me, keyField, r.str(keyField));
        if (!found.isEmpty()) {
            return found.get(0);
        }
        return s.add(kind, obj("userCode", me, keyField, r.str(keyField), "createTime", now()));
    }

    private void toggleMine(Req r, String kind, String field, String value, boolean on) {
        String me = r.me().getString("userCode");
        List<JSONObject> found = s.where(kind, "userCode", me, field, value);
        if (on && found.isEmpty()) {
            s.add(kind, obj("userCode", me, field, value, "createTime", now()));
        } else if (!on) {
            for (JSONObject f : found) {
                s.remove(kind, f);
            }
        }
    }

    /** Records that the user claimed something once (reward, certificate, gift); a second claim is refused. */
    private String claim(Req r, String... keys) {
        JSONObject rec = mine(r, keys);
        rec.put("path", r.path);
        List<Object> match = new ArrayList<>(Arrays.<Object>asList("userCode", rec.get("userCode"), "path", r.path));
        for (String key : keys) {
            match.add(key);
            match.add(rec.get(key));
        }
        if (!s.where("claims", match.toArray()).isEmpty()) {
            throw new ApiError(400, "已领取");
        }
        for (String key : keys) {
            rec.put(key, rec.get(key) == null ? null : String.valueOf(rec.get(key)));
        }
        s.add("claims", rec);
        return OK;
    }

    // ================================================================ content and user state

    /** A record found by code in one of the content kinds. */
    private static final class Hit {
        final String kind;
        final JSONObject rec;

        Hit(String kind, JSONObject rec) {
            this.kind = kind;
            this.rec = rec;
        }

        String code() {
            return codeOf(kind, rec);
        }

        String name() {
            return nameOf(rec);
        }

        String image() {
            return imageOf(rec);
        }

        String type() {
            return TYPES.containsKey(kind) ? TYPES.get(kind) : rec.getString("productType");
        }
    }

    private static String codeOf(String kind, JSONObject rec) {
        String[] fields = CODES.get(kind);
        if (fields != null) {
            for (String f : fields) {
                if (!blank(rec.get(f))) {
                    return rec.getString(f);
                }
            }
        }
        return rec.getString("id");
    }

    private static String nameOf(JSONObject rec) {
        if (rec == null) {
            return null;
        }
        for (String f : new String[] {"productName", "title", "articleTitle", "liveTitle", "courseItemTitle", "courseTitle",
                "name", "topicTitle", "description"}) {
            if (!blank(rec.get(f))) {
                return rec.getString(f);
            }
        }
        return null;
    }

    private static String imageOf(JSONObject rec) {
        if (rec == null) {
            return null;
        }
        for (String f : new String[] {"listImage", "coverImage", "imageUrl", "productImage", "relationListImage", "courseImage"}) {
            if (!blank(rec.get(f))) {
                return rec.getString(f);
            }
        }
        return null;
    }

    /** Finds a product or any other record by its code or id. */
    private Hit findAny(String code) {
        if (blank(code)) {
            return null;
        }
        for (String kind : CODES.keySet()) {
            for (JSONObject rec : s.kind(kind)) {
                for (String f : CODES.get(kind)) {
                    if (same(rec.get(f), code)) {
                        return new Hit(kind, rec);
                    }
                }
            }
        }
        for (String kind : CODES.keySet()) {
            JSONObject rec = s.first(kind, "id", code);
            if (rec != null) {
                return new Hit(kind, rec);
            }
        }
        return null;
    }

    private JSONObject course(String code) {
        JSONObject c = s.first("courses", "productCode", code);
        if (c == null) {
            c = s.first("courses", "courseCode", code);
        }
        if (c == null) {
            throw new ApiError(404, "课程不存在: " + code);
        }
        return c;
    }

    private List<JSONObject> lessonsOf(JSONObject course) {
        List<JSONObject> out = new ArrayList<>();
        if (course == null) {
            return out;
        }
        for (JSONObject l : s.kind("lessons")) {
            if (same(l.get("courseCode"), course.get("productCode")) || same(l.get("courseCode"), course.get("courseCode"))) {
                out.add(l);
            }
        }
        BackendServer.sort(out, "sortNumber", false);
        return out;
    }

    private List<JSONObject> lessonQuery(Req r) {
        String courseCode = firstNonBlank(r.str("courseCode"), r.str("productCode"));
        List<JSONObject> items = filter(r, courseCode == null ? s.kind("lessons") : lessonsOf(course(courseCode)),
                "courseCode", "productCode");
        sortAsAsked(r, items, "lessons");
        return items;
    }

    private List<JSONObject> sections(Req r, JSONObject course, boolean play) {
        List<JSONObject> lessons = lessonsOf(course);
        if ("desc".equals(r.str("sortRule"))) {
            Collections.reverse(lessons);
        }
        List<JSONObject> secs = new ArrayList<>();
        for (JSONObject sec : s.kind("sections")) {
            if (same(sec.get("courseCode"), course.get("productCode")) || same(sec.get("courseCode"), course.get("courseCode"))) {
                secs.add(sec);
            }
        }
        BackendServer.sort(secs, "sortNumber", false);
        List<JSONObject> out = new ArrayList<>();
        if (secs.isEmpty()) {
            secs.add(obj("id", course.get("id"), "courseCode", course.get("productCode"), "sectionTitle", nameOf(course),
                    "sortNumber", 1, "sectionType", 2));
        }
        for (JSONObject sec : secs) {
            JSONObject v = copy(sec);
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject l : lessons) {
                if (secs.size() == 1 || same(l.get("sectionId"), sec.get("id"))) {
                    items.add(view(r, "lessons", l));
                }
            }
            v.put("itemList", items);
            if (play) {
                v.put("playList", items);
            }
            out.add(v);
        }
        return out;
    }

    /** 1 once the user has completed every lesson of the course, else 0. */
    private int allFinished(String me, JSONObject course) {
        int done = 0;
        for (JSONObject l : lessonsOf(course)) {
            JSONObject p = progress(me, l.getString("itemCode"));
            done += p != null && p.getIntValue("isCompleted") == 1 ? 1 : 0;
        }
        return done == lessonsOf(course).size() && done > 0 ? 1 : 0;
    }

    private JSONObject progress(String me, String itemCode) {
        if (me == null) {
            return null;
        }
        List<JSONObject> found = s.where("progress", "userCode", me, "itemCode", itemCode);
        return found.isEmpty() ? null : found.get(0);
    }

    private void saveProgress(String me, String itemCode, float minutes, int completed) {
        JSONObject p = progress(me, itemCode);
        if (p == null) {
            JSONObject item = s.first("lessons", "itemCode", itemCode);
            p = s.add("progress", obj("userCode", me, "itemCode", itemCode,
                    "courseCode", item == null ? null : item.get("courseCode"), "studyMinutes", 0f, "isCompleted", 0));
        }
        p.put("studyMinutes", p.getFloatValue("studyMinutes") + minutes);
        p.put("isCompleted", Math.max(p.getIntValue("isCompleted"), completed));
        p.put("updateTime", now());
    }

    private float studyMinutes(String me) {
        float sum = 0;
        for (JSONObject rec : s.where("studyRecords", "userCode", me)) {
            sum += rec.getFloatValue("studyMinutes");
        }
        return sum;
    }

    /** A camp's reward with the address the user last chose for it (addressVo), if any. */
    private JSONObject campAddress(Req r, JSONObject reward) {
        List<JSONObject> chosen = s.where("claims", "userCode", r.myCode(), "path", "/course-phase-level/home/address",
                "productCode", r.str("productCode"));
        JSONObject address = chosen.isEmpty() ? null : s.first("addresses", "id", chosen.get(0).get("addressId"));
        if (reward != null && address != null) {
            reward.put("addressVo", copy(address));
        }
        return reward;
    }

    /** A camp's lesson rows: isCompleted from the user's progress, isHomework from the user's homework for the lesson. */
    private JSONArray campRows(String me, JSONArray rows) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject v = copy(rows.getJSONObject(i));
            JSONObject p = progress(me, v.getString("itemCode"));
            JSONObject l = s.first("lessons", "itemCode", v.get("itemCode"));
            v.put("isCompleted", p == null ? 0 : p.getIntValue("isCompleted"));
            v.put("isHomework", me != null && l != null && !s.where("questionRecords", "userCode", me, "itemId", l.get("id")).isEmpty() ? 1 : 0);
            out.add(v);
        }
        return out;
    }

    private JSONObject planItem(String me, JSONObject course, JSONObject l) {
        JSONObject p = progress(me, l.getString("itemCode"));
        return obj("courseTitle", nameOf(course), "productName", nameOf(l), "productCode", l.getString("itemCode"),
                "productImage", imageOf(l), "duration", l.getIntValue("duration"), "productUrl", l.getString("filePath"),
                "productType", "1012006", "subType", l.getString("subType"), "introduction", l.getString("introduction"),
                "hasHomework", l.getIntValue("hasHomework"), "isHomework", l.getIntValue("isHomework"),
                "isFinish", p != null && p.getIntValue("isCompleted") == 1 ? 1 : 0,
                "isCompleted", p != null && p.getIntValue("isCompleted") == 1 ? 1 : 0, "viewTime", l.getString("viewTime"));
    }

    private JSONObject playItem(Req r, String kind, JSONObject rec) {
        JSONObject p = progress(r.myCode(), codeOf(kind, rec));
        return obj("productType", TYPES.get(kind), "productCode", codeOf(kind, rec), "productName", nameOf(rec),
                "listImage", imageOf(rec), "duration", rec.getIntValue("duration"), "filePath", rec.getString("filePath"),
                "mediaType", rec.getIntValue("mediaType"), "isCompleted", p == null ? 0 : p.getIntValue("isCompleted"),
                "isFinish", p == null ? 0 : p.getIntValue("isCompleted"));
    }

    private List<Hit> topicContent(JSONObject topic) {
        List<Hit> out = new ArrayList<>();
        JSONArray codes = topic.getJSONArray("contentCodes");
        if (codes != null) {
            for (Object code : codes) {
                Hit hit = findAny(String.valueOf(code));
                if (hit != null) {
                    out.add(hit);
                }
            }
        }
        return out;
    }

    /** Whether the user bought the product (a paid order) or it is free. */
    private boolean owns(String me, String productCode) {
        return me != null && !s.where("purchases", "userCode", me, "productCode", productCode).isEmpty();
    }

    private String target(Req r) {
        String t = blank(r.str("targetId")) ? r.str("productCode") : r.str("targetId");
        if (blank(t)) {
            throw new ApiError(400, "缺少参数 targetId/productCode");
        }
        return t;
    }

    private int countTarget(String relKind, String kind, JSONObject rec) {
        int n = 0;
        String id = rec.getString("id");
        String code = codeOf(kind, rec);
        for (JSONObject rel : s.kind(relKind)) {
            if (same(rel.get("target"), id) || same(rel.get("target"), code)) {
                n++;
            }
        }
        return n;
    }

    private boolean mineTarget(String relKind, String kind, JSONObject rec, String me) {
        if (me == null) {
            return false;
        }
        for (JSONObject rel : s.where(relKind, "userCode", me)) {
            if (same(rel.get("target"), rec.get("id")) || same(rel.get("target"), codeOf(kind, rec))) {
                return true;
            }
        }
        return false;
    }

    private boolean follows(String me, String other) {
        return me != null && other != null && !s.where("follows", "userCode", me, "followedUserCode", other).isEmpty();
    }

    private List<JSONObject> views(Req r, String kind, List<JSONObject> items) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : items) {
            out.add(view(r, kind, rec));
        }
        return out;
    }

    /**
     * The article once the signed-in user has voted on its productId: isVoted 1 and voteList, each option of its vote
     * module (moduleType 1058007, the voteTitle entries of its first child's contentName) with voteRate, the whole
     * percent of the votes on that productId (all users) that name it, rounded to the nearest (Math.round: 2 of 3
     * reads 67); a vote naming several options counts for each. Otherwise (signed out too) the article as it is.
     */
    private JSONObject voted(Req r, JSONObject a, JSONObject v) {
        if (s.where("votes", "userCode", r.myCode(), "productId", a.get("productId")).isEmpty()) {
            return v;
        }
        List<JSONObject> votes = s.where("votes", "productId", a.get("productId"));
        JSONArray voteList = new JSONArray();
        JSONArray modules = a.getJSONArray("articleModuleVoList");
        for (Object m : modules == null ? new JSONArray() : modules) {
            JSONArray children = ((JSONObject) m).getJSONArray("childrenList");
            if (((JSONObject) m).getIntValue("moduleType") == 1058007 && children != null && !children.isEmpty() && voteList.isEmpty()) {
                JSONArray options = JSONArray.parseArray(children.getJSONObject(0).getString("contentName"));
                for (Object o : options == null ? new JSONArray() : options) {
                    String title = ((JSONObject) o).getString("voteTitle");
                    int picked = 0;
                    for (JSONObject vote : votes) {
                        JSONArray titles = vote.getJSONArray("voteTitleList");
                        picked += titles != null && titles.contains(title) ? 1 : 0;
                    }
                    voteList.add(obj("voteTitle", title, "voteRate", String.valueOf(Math.round(picked * 100f / votes.size()))));
                }
            }
        }
        v.put("isVoted", 1);
        v.put("voteList", voteList);
        return v;
    }

    /** A record as the signed-in user sees it: their likes, collections, follows, purchases and progress. */
    private JSONObject view(Req r, String kind, JSONObject rec) {
        JSONObject v = copy(rec);
        String me = r.myCode();
        String code = codeOf(kind, rec);
        if ("notes".equals(kind) || "messages".equals(kind) || "articles".equals(kind) || "lessons".equals(kind)) {
            v.put("isLiked", mineTarget("likes", kind, rec, me) ? 1 : 0);
            v.put("likeCount", rec.getIntValue("likeCount") + countTarget("likes", kind, rec));
        }
        if ("notes".equals(kind) || "articles".equals(kind) || "lessons".equals(kind)) {
            v.put("isCollected", mineTarget("collections", kind, rec, me) ? 1 : 0);
            v.put("collectCount", rec.getIntValue("collectCount") + countTarget("collections", kind, rec));
        }
        if ("notes".equals(kind)) {
            List<JSONObject> comments = new ArrayList<>();
            for (JSONObject m : s.where("messages", "productCode", code)) {
                if (blank(m.get("replyOriginMessageId"))) {
                    comments.add(m);
                }
            }
            v.put("messageCount", String.valueOf(s.where("messages", "productCode", code).size()));
            List<JSONObject> replies = new ArrayList<>();
            for (JSONObject m : comments.subList(0, Math.min(2, comments.size()))) {
                replies.add(brief(r, m));
            }
            v.put("replyMessageList", replies);
            v.put("user", userBrief(r, rec.getString("userCode")));
            v.put("isFollowed", follows(me, rec.getString("userCode")) ? 1 : 0);
            v.put("currentUserCode", me);
            v.put("noteText", blank(rec.get("noteText")) ? rec.get("description") : rec.get("noteText"));
            if (!blank(rec.get("originalNoteId"))) {
                JSONObject orig = s.first("notes", "id", rec.get("originalNoteId"));
                if (orig != null) {
                    JSONObject o = copy(orig);
                    o.put("user", userBrief(r, orig.getString("userCode")));
                    v.put("originalNote", o);
                }
            }
        } else if ("messages".equals(kind)) {
            v.put("user", userBrief(r, rec.getString("userCode")));
            v.put("picList", rec.get("picList") == null ? new JSONArray() : rec.get("picList"));
            v.put("isFollowed", follows(me, rec.getString("userCode")) ? 1 : 0);
            List<JSONObject> replies = new ArrayList<>();
            if (blank(rec.get("replyOriginMessageId"))) {
                for (JSONObject m : s.where("messages", "replyOriginMessageId", rec.get("id"))) {
                    replies.add(brief(r, m));
                }
            }
            Collections.reverse(replies);
            v.put("replyMessageList", replies);
            v.put("replyMessageCount", replies.size());
        } else if ("articles".equals(kind)) {
            v.put("messageCount", s.where("messages", "productCode", code).size());
            v.put("isRead", progress(me, code) != null ? 1 : 0);
        } else if ("lessons".equals(kind)) {
            JSONObject p = progress(me, code);
            v.put("isCompleted", p == null ? 0 : p.getIntValue("isCompleted"));
            v.put("isHomework", me != null && !s.where("questionRecords", "userCode", me, "itemId", rec.get("id")).isEmpty() ? 1 : 0);
            v.put("isRead", p == null ? 0 : 1);
            JSONObject course = s.first("courses", "productCode", rec.get("courseCode"));
            boolean open = rec.getIntValue("isFree") == 1 || rec.getIntValue("canListen") == 1
                    || (course != null && (course.getIntValue("isFree") == 1 || owns(me, course.getString("productCode"))))
                    || (me != null && !s.where("freeRecords", "userCode", me, "itemCode", code).isEmpty());
            v.put("isUnLock", open ? 1 : 0);
            v.put("isLock", open ? 0 : 1);
            v.put("isReceiveFree", me != null && !s.where("freeRecords", "userCode", me, "itemCode", code).isEmpty() ? 1 : 0);
        } else if ("courses".equals(kind)) {
            v.put("isBuy", owns(me, code) ? 1 : 0);
            v.put("isSubscribe", me != null && !s.where("subscriptions", "userCode", me, "productCode", code).isEmpty() ? 1 : 0);
            v.put("reservationStatus", me != null && !s.where("reservations", "userCode", me, "courseCode", code).isEmpty() ? 1 : 0);
            v.put("reservationCount", rec.getIntValue("reservationCount") + s.where("reservations", "courseCode", code).size());
            v.put("itemCount", lessonsOf(rec).size());
            v.put("isAllFinish", allFinished(me, rec));
            v.put("receiveFreeCount", me == null ? 0 : s.where("freeRecords", "userCode", me, "courseCode", code).size());
        } else if ("goods".equals(kind)) {
            v.put("isBuy", owns(me, code) ? 1 : 0);
        } else if ("lives".equals(kind)) {
            v.put("isBuy", owns(me, code) ? 1 : 0);
            v.put("isApply", me != null && !s.where("liveApplies", "userCode", me, "liveCode", code).isEmpty() ? 1 : 0);
            v.put("applyCount", rec.getIntValue("applyCount") + s.where("liveApplies", "liveCode", code).size());
        } else if ("activities".equals(kind)) {
            boolean applied = me != null && !s.where("activityApplies", "userCode", me, "activityCode", code).isEmpty();
            v.put("isApply", applied ? 1 : 0);
            v.put("applyStatus", applied ? 1 : 0);
            int days = me == null ? 0 : s.where("activitySigns", "userCode", me, "activityCode", code).size();
            v.put("taskDayCount", days);
            int need = rec.getIntValue("needTaskDay");
            v.put("taskDayPer", String.valueOf(need > 0 ? days * 100 / need : 0)); // the app adds the "%"
            v.put("timeStatus", timeStatus(rec));
            // the tasks by day, in day order (the map's levels): signed days, and today's day, the one signed
            // today or else the next one, while the activity runs
            int todayDay = days + 1;
            for (JSONObject sign : me == null ? new ArrayList<JSONObject>() : s.where("activitySigns", "userCode", me,
                    "activityCode", code, "date", today())) {
                todayDay = sign.getIntValue("taskDay");
            }
            TreeMap<Integer, JSONArray> byDay = new TreeMap<>();
            for (JSONObject t : copies(s.where("activityTasks", "activityId", rec.get("id")))) {
                int day = t.getIntValue("taskDay");
                t.put("isSign", me != null && !s.where("activitySigns", "userCode", me, "activityCode", code, "taskDay", day).isEmpty() ? 1 : 0);
                t.put("isTodayTask", applied && timeStatus(rec) == 3 && day == todayDay ? 1 : 0);
                byDay.computeIfAbsent(day, k -> new JSONArray()).add(t);
            }
            JSONArray tasks = new JSONArray();
            for (JSONArray dayTasks : byDay.values()) {
                Object word = dayTasks.getJSONObject(0).get("checkpointWord");
                tasks.add(obj("activityTaskList", dayTasks, "checkpointWord", blank(word) ? "" : word));
            }
            if (rec.get("taskDtoList") == null) {
                v.put("taskDtoList", tasks);
            }
            v.put("landingPageList", rec.get("landingPageList") == null ? new JSONArray() : rec.get("landingPageList"));
            JSONArray rewards = new JSONArray();
            JSONArray stored = rec.getJSONArray("activityRewardList");
            for (int i = 0; stored != null && i < stored.size(); i++) {
                JSONObject rw = copy(stored.getJSONObject(i));
                rw.put("taskDayCount", days);
                boolean got = me != null && !s.where("claims", "userCode", me, "path", "/activity/reward/receive",
                        "activityCode", code, "rewardId", rw.getString("id")).isEmpty();
                rw.put("isRewardStatus", got ? 2 : days >= rw.getIntValue("taskDay") ? 1 : 0); // short of days, to claim, claimed
                rewards.add(rw);
            }
            v.put("activityRewardList", rewards);
        }
        return v;
    }

    /** From the activity's dates, as the app reads it: 2 not started, 3 in progress, 1 ended. */
    private static int timeStatus(JSONObject act) {
        String now = now();
        if (!blank(act.get("activityStartTime")) && now.compareTo(act.getString("activityStartTime")) < 0) {
            return 2;
        }
        if (!blank(act.get("activityEndTime")) && now.compareTo(act.getString("activityEndTime")) > 0) {
            return 1;
        }
        return 3;
    }

    /** A comment inside another record (no nested replies). */
    private JSONObject brief(Req r, JSONObject m) {
        JSONObject v = copy(m);
        v.put("user", userBrief(r, m.getString("userCode")));
        v.put("isLiked", mineTarget("likes", "messages", m, r.myCode()) ? 1 : 0);
        v.put("likeCount", m.getIntValue("likeCount") + countTarget("likes", "messages", m));
        return v;
    }

    private JSONObject userBrief(Req r, String userCode) {
        JSONObject u = s.first("users", "userCode", userCode);
        if (u == null) {
            return null;
        }
        JSONObject v = publicUser(u);
        v.put("followStatus", follows(r.myCode(), userCode) ? 1 : 0);
        return v;
    }

    private JSONObject userView(Req r, JSONObject u) {
        JSONObject v = publicUser(u);
        String code = u.getString("userCode");
        v.put("followStatus", follows(r.myCode(), code) ? 1 : 0);
        v.put("fansNum", s.where("follows", "followedUserCode", code).size());
        v.put("followNum", s.where("follows", "userCode", code).size());
        return v;
    }

    /** What another user may see of a user. */
    private static JSONObject publicUser(JSONObject u) {
        return obj("userId", u.get("userId"), "userCode", u.get("userCode"), "nickName", u.get("nickName"),
                "headImage", u.get("headImage"), "briefIntroduction", u.get("briefIntroduction"), "sex", u.getIntValue("sex"),
                "isVip", u.getIntValue("isVip"), "isOfficial", u.getIntValue("isOfficial"), "city", u.get("city"));
    }

    /** The signed-in user's own profile, counters computed from what they did. */
    private JSONObject myView(JSONObject me) {
        JSONObject v = copy(me);
        String code = me.getString("userCode");
        v.put("fansNum", s.where("follows", "followedUserCode", code).size());
        v.put("followNum", s.where("follows", "userCode", code).size());
        int coupons = 0;
        for (JSONObject c : s.where("userCoupons", "userCode", code)) {
            coupons += couponRelationView(c).getIntValue("statusType") == 1 ? 1 : 0;
        }
        v.put("couponCount", coupons);
        v.put("isPurchaseOrder", s.where("purchases", "userCode", code).isEmpty() ? 0 : 1);
        v.put("isCanUnbindMobile", blank(me.get("mobile")) ? 0 : 1);
        // the profile's codes by their names (the seed's codes of these codeTypes)
        for (String[] f : new String[][] {{"ageScope", "ageScopeDesc", "age_scope"}, {"familyInfo", "familyInfoDesc", "family_info"},
                {"investments", "financialStepDesc", "financial_step"}}) {
            for (JSONObject c : s.where("codes", "codeType", f[2], "code", me.get(f[0]))) {
                v.put(f[1], c.getString("value"));
            }
        }
        List<JSONObject> vips = s.kind("vipProducts");
        if (me.get("vipSalesPrice") == null && !vips.isEmpty()) {
            JSONObject vip = vips.get(vips.size() - 1); // the VIP product on sale: the latest stored
            v.put("vipSalesPrice", vip.getIntValue("salesPrice"));
            v.put("vipUnit", vip.getString("vipUnit"));
        }
        return v;
    }

    private JSONObject newUser(String mobile) {
        long id = s.newId();
        String tail = mobile.length() > 4 ? mobile.substring(mobile.length() - 4) : mobile;
        return s.add("users", obj("userId", id, "userCode", "U" + id, "nickName", "用户" + tail, "mobile", mobile,
                "headImage", "", "sex", 0, "isVip", 0, "isVipExperience", 0, "points", 0, "isPointsShow", 1,
                "isCanUnbindMobile", 1, "status", 1, "createTime", now(), "registerTime", now()));
    }

    private String sendCode(String mobile) {
        if (blank(mobile) || !mobile.matches("1\\d{10}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
        s.issueCode(mobile);
        return "验证码已发送";
    }

    // ---------------- notes and comments

    private List<JSONObject> visible(Req r, List<JSONObject> notes) {
        String me = r.myCode();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : notes) {
            if (n.get("isPublic") == null || n.getIntValue("isPublic") == 1 || same(n.get("userCode"), me)) {
                out.add(n);
            }
        }
        return out;
    }

    /** funcType of the note lists: 1 hot (top, then likes), 2 newest, 3 the user's own notes. */
    private List<JSONObject> noteFilter(Req r, List<JSONObject> notes) {
        List<JSONObject> out = new ArrayList<>(notes);
        int func = r.num("funcType", 0);
        if (func == 1) {
            List<JSONObject> ranked = new ArrayList<>();
            for (JSONObject n : out) {
                JSONObject k = copy(n);
                k.put("_rank", n.getIntValue("likeCount") + countTarget("likes", "notes", n));
                k.put("_self", n);
                ranked.add(k);
            }
            BackendServer.sort(ranked, "_rank", true);
            BackendServer.sort(ranked, "isTop", true);
            out.clear();
            for (JSONObject k : ranked) {
                out.add((JSONObject) k.get("_self"));
            }
        } else if (func == 2) {
            BackendServer.sort(out, "createTime", true);
        } else if (func == 3) {
            out = filterEq(out, "userCode", r.me().getString("userCode"));
        }
        return out;
    }

    private List<JSONObject> topicFilter(Req r, List<JSONObject> notes) {
        String topic = r.str("topicCode");
        if (blank(topic)) {
            return notes;
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : notes) {
            boolean ok = same(n.get("topicCode"), topic);
            JSONArray list = n.getJSONArray("topicList");
            if (!ok && list != null) {
                for (Object t : list) {
                    ok |= t instanceof JSONObject && same(((JSONObject) t).get("topicCode"), topic);
                }
            }
            if (ok) {
                out.add(n);
            }
        }
        return out;
    }

    private List<JSONObject> topicViews(List<JSONObject> topics) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : topics) {
            JSONObject v = copy(t);
            Set<String> users = new HashSet<>();
            int notes = 0;
            for (JSONObject n : s.kind("notes")) {
                boolean in = same(n.get("topicCode"), t.get("topicCode"));
                JSONArray list = n.getJSONArray("topicList");
                if (!in && list != null) {
                    for (Object o : list) {
                        in |= o instanceof JSONObject && same(((JSONObject) o).get("topicCode"), t.get("topicCode"));
                    }
                }
                if (in) {
                    notes++;
                    users.add(n.getString("userCode"));
                }
            }
            v.put("noteCount", String.valueOf(notes));
            v.put("noteUserCount", String.valueOf(users.size()));
            out.add(v);
        }
        return out;
    }

    private JSONObject saveNote(Req r) {
        JSONObject me = r.me();
        String code = me.getString("userCode");
        JSONObject note = blank(r.str("noteCode")) ? null : must("notes", "noteCode", r.str("noteCode"));
        if (note != null && !same(note.get("userCode"), code)) {
            throw new ApiError(403, "只能修改自己的笔记");
        }
        if (blank(r.str("description")) && r.body.getJSONArray("picList") == null && blank(r.str("forwardId"))) {
            throw new ApiError(400, "笔记内容不能为空");
        }
        if (note == null) {
            note = s.add("notes", obj("noteCode", s.newCode("N"), "userCode", code, "createTime", now(), "likeCount", 0,
                    "collectCount", 0, "visitCount", 0, "isTop", 0, "isSelected", 0, "forwardCount", "0"));
        }
        for (String key : new String[] {"description", "isQuick", "relationProductCode", "quoteText", "type", "isShare",
                "relationActivityCode", "relationActivityTopic", "relationActivityDate", "relationActivityDays", "picList"}) {
            if (r.body.containsKey(key)) {
                note.put(key, r.body.get(key));
            }
        }
        note.put("isPublic", r.num("isPublic", 1));
        note.put("noteText", note.get("description"));
        JSONArray topics = new JSONArray();
        JSONArray wanted = r.body.getJSONArray("topicList");
        if (wanted != null) {
            for (Object o : wanted) {
                if (o instanceof JSONObject) {
                    JSONObject t = s.first("noteTopics", "topicCode", ((JSONObject) o).get("topicCode"));
                    topics.add(t != null ? copy(t) : o);
                }
            }
        }
        note.put("topicList", topics);
        note.put("topicCode", topics.isEmpty() ? null : topics.getJSONObject(0).getString("topicCode"));
        Hit product = findAny(note.getString("relationProductCode"));
        if (product != null) {
            note.put("productName", product.name());
            note.put("productType", product.type());
            note.put("productListImage", product.image());
            note.put("relationProductDesc", product.name());
        }
        if (!blank(r.str("forwardId"))) {
            JSONObject orig = must("notes", "id", r.str("forwardId"));
            JSONObject root = blank(orig.get("originalNoteId")) ? orig : s.first("notes", "id", orig.get("originalNoteId"));
            root = root == null ? orig : root;
            note.put("forwardId", orig.get("id"));
            note.put("originalNoteId", root.get("id"));
            note.put("originalUserCode", root.get("userCode"));
            root.put("forwardCount", String.valueOf(root.getIntValue("forwardCount") + 1));
        }
        String text = String.valueOf(note.get("description"));
        for (JSONObject u : s.kind("users")) {
            if (!blank(u.get("nickName")) && text.contains("@" + u.getString("nickName")) && !same(u.get("userCode"), code)) {
                notify(u.getString("userCode"), code, NOTICE_AT, new Hit("notes", note), null);
            }
        }
        return note;
    }

    private JSONObject saveMessage(Req r) {
        JSONObject me = r.me();
        String code = me.getString("userCode");
        if (blank(r.str("content")) && r.body.get("picList") == null) {
            throw new ApiError(400, "评论内容不能为空");
        }
        JSONObject m = obj("messageCode", s.newCode("M"), "productCode", r.need("productCode"), "type", r.str("type"),
                "userCode", code, "content", r.str("content"), "picList", r.body.get("picList"), "createTime", now(),
                "likeCount", 0, "isTop", 0, "isSelected", 1);
        String replyTo = r.str("replyMessageId");
        String notifyUser = null;
        if (r.num("isReply", 0) == 1 && !blank(replyTo)) {
            JSONObject parent = s.first("messages", "id", replyTo);
            if (parent == null) {
                parent = must("messages", "messageCode", replyTo);
            }
            Object root = blank(parent.get("replyOriginMessageId")) ? parent.get("id") : parent.get("replyOriginMessageId");
            String replyUser = blank(r.str("replyUserCode")) ? parent.getString("userCode") : r.str("replyUserCode");
            JSONObject ru = s.first("users", "userCode", replyUser);
            m.put("isReply", 1);
            m.put("replyMessageId", String.valueOf(parent.get("id")));
            m.put("replyOriginMessageId", String.valueOf(root));
            m.put("replyUserCode", replyUser);
            m.put("replyNickName", ru == null ? null : ru.getString("nickName"));
            m.put("replyContent", parent.getString("content"));
            notifyUser = replyUser;
        } else {
            Hit owner = findAny(r.str("productCode"));
            notifyUser = owner == null ? null : owner.rec.getString("userCode");
        }
        s.add("messages", m);
        Hit hit = findAny(r.str("productCode"));
        notify(notifyUser, code, NOTICE_COMMENT, hit, m);
        return m;
    }

    /** Tells a user that someone commented, liked or mentioned them. */
    private void notify(String userCode, String actor, String type, Hit hit, JSONObject message) {
        if (blank(userCode) || same(userCode, actor)) {
            return;
        }
        JSONObject a = s.first("users", "userCode", actor);
        JSONObject n = obj("userCode", userCode, "actionedUserCode", actor, "type", type, "isRead", 0, "createTime", now(),
                "nickName", a == null ? null : a.get("nickName"), "headImage", a == null ? null : a.get("headImage"));
        if (hit != null && "messages".equals(hit.kind)) {
            message = hit.rec;
            hit = findAny(message.getString("productCode"));
        }
        if (hit != null) {
            n.put("targetCode", hit.code());
            n.put("targetType", "notes".equals(hit.kind) ? TARGET_NOTE : hit.type());
            n.put("targetId", hit.rec.get("id"));
            n.put("noteText", hit.name());
            // a note's description is the app's NoteTextVo JSON; the notice carries its text
            Object desc = hit.rec.get("description");
            n.put("noteDesc", desc instanceof String && ((String) desc).startsWith("{\"text\"")
                    ? JSONObject.parseObject((String) desc).getString("text") : desc);
        }
        if (message != null) {
            // UserNoticeTargetTypeEnum: 1051001 a comment, 1051002 a note.
            n.put("targetType", TARGET_MESSAGE);
            n.put("messageId", message.get("id"));
            n.put("targetMessage", message.get("content"));
            n.put("targetMessageProduct", message.get("productCode"));
            n.put("targetMessageType", message.get("type"));
            n.put("replyMessage", message.get("replyContent"));
        }
        s.add("notices", n);
    }

    private List<JSONObject> noticeQuery(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : s.where("notices", "userCode", r.me().getString("userCode"))) {
            if ((blank(r.str("type")) || same(n.get("type"), r.str("type")))
                    && (blank(r.str("isRead")) || same(n.get("isRead"), r.str("isRead")))) {
                out.add(n);
            }
        }
        return out;
    }

    private List<JSONObject> systemMessages(Req r, String type) {
        String me = r.me().getString("userCode");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : s.kind("sysMessages")) {
            if ((blank(m.get("userCode")) || same(m.get("userCode"), me)) && (blank(type) || same(m.get("messageType"), type))) {
                JSONObject v = copy(m);
                v.put("isRead", s.where("messageReads", "userCode", me, "messageId", m.get("id")).isEmpty() ? 0 : 1);
                out.add(v);
            }
        }
        BackendServer.sort(out, "createTime", true);
        return out;
    }

    // ---------------- points

    private JSONObject rule(String ruleCode) {
        JSONObject rule = s.first("pointsRules", "ruleCode", ruleCode);
        return rule == null ? obj("ruleCode", ruleCode, "pointsValue", 0) : rule;
    }

    /**
     * Grants a rule's points within its limit (totalCount a day, or once for limitType ONCE); returns
     * the points granted, 0 when used up or when no such rule is stored (always: record it anyway).
     */
    private int award(JSONObject me, String ruleCode, boolean always) {
        JSONObject rule = s.first("pointsRules", "ruleCode", ruleCode);
        if (rule == null && !always) {
            return 0;
        }
        rule = rule == null ? obj("ruleCode", ruleCode, "ruleName", ruleCode, "pointsValue", 0) : rule;
        String code = me.getString("userCode");
        int done = s.where("pointsRecords", "userCode", code, "ruleCode", ruleCode, "recordDate", today()).size();
        int limit = rule.get("totalCount") == null ? 1 : rule.getIntValue("totalCount");
        if ("ONCE".equals(rule.getString("limitType"))) {
            done = s.where("pointsRecords", "userCode", code, "ruleCode", ruleCode).size();
        }
        if (done >= limit) {
            return 0;
        }
        int value = rule.getIntValue("pointsValue");
        me.put("points", me.getIntValue("points") + value);
        s.add("pointsRecords", obj("userCode", code, "ruleCode", ruleCode, "name", rule.getString("ruleName"),
                "actionName", rule.getString("ruleName"), "pointsValue", value, "changeType", 1, "recordDate", today(),
                "createTime", now()));
        return value;
    }

    private JSONObject ruleView(JSONObject me, JSONObject rule) {
        JSONObject v = copy(rule);
        String ruleCode = rule.getString("ruleCode");
        int done = "ONCE".equals(rule.getString("limitType"))
                ? s.where("pointsRecords", "userCode", me.getString("userCode"), "ruleCode", ruleCode).size()
                : s.where("pointsRecords", "userCode", me.getString("userCode"), "ruleCode", ruleCode, "recordDate", today()).size();
        int limit = rule.get("totalCount") == null ? 1 : rule.getIntValue("totalCount");
        v.put("completeCount", done);
        v.put("totalCount", limit);
        v.put("isCompleted", done >= limit ? 1 : 0);
        v.put("recordDate", today());
        return v;
    }

    private boolean signedOn(String me, String day) {
        return !s.where("signs", "userCode", me, "signDate", day).isEmpty();
    }

    private int streak(String me) {
        int n = 0;
        int offset = signedOn(me, today()) ? 0 : -1;
        while (signedOn(me, dayOffset(offset - n))) {
            n++;
        }
        return n;
    }

    /** The 7-day sign-in cycle: which day of the current streak is signed. */
    private List<JSONObject> signCycle(String me) {
        int streak = streak(me);
        int inCycle = streak == 0 ? 0 : ((streak - 1) % 7) + 1;
        List<JSONObject> out = new ArrayList<>();
        JSONObject rule = rule("daily_sign");
        for (int day = 1; day <= 7; day++) {
            out.add(obj("signDay", day, "isSign", day <= inCycle ? 1 : 0, "userCode", me,
                    "pointsValue", rule.getIntValue("pointsValue"), "isExtraPoints", day == 7 ? 1 : 0));
        }
        return out;
    }

    private JSONObject shopView(String me, JSONObject item) {
        JSONObject v = copy(item);
        v.put("isBuy", me != null && !s.where("orders", "userCode", me, "pointsShopId", item.get("id"), "status", "PAY").isEmpty() ? 1 : 0);
        return v;
    }

    // ---------------- orders and coupons

    /** A record as the app's ProductVo. */
    private static JSONObject productVo(Hit hit) {
        int price = hit.rec.getIntValue("promotionPrice") > 0 ? hit.rec.getIntValue("promotionPrice") : hit.rec.getIntValue("salesPrice");
        return obj("id", hit.rec.get("id"), "code", hit.code(), "name", hit.name(), "title", hit.name(), "type", hit.type(),
                "subType", hit.rec.get("subType"), "listImage", hit.image(), "imageUrl", hit.image(),
                "introduction", hit.rec.get("introduction"), "salesPrice", price,
                "needExpress", "goods".equals(hit.kind) ? 1 : 0,
                "maxPurchasedQuantity", hit.rec.get("maxPurchasedQuantity"), "stocks", hit.rec.get("stocks"));
    }

    private JSONObject newOrder(JSONObject me, String productType, String productCode, String channel, String ch) {
        Hit hit = findAny(productCode);
        if (hit == null) {
            throw new ApiError(404, "商品不存在: " + productCode);
        }
        int price = hit.rec.getIntValue("promotionPrice") > 0 ? hit.rec.getIntValue("promotionPrice") : hit.rec.getIntValue("salesPrice");
        JSONObject product = productVo(hit);
        // The app reads the order type in capitals ("GOODS", "COURSE", "TOPIC"), the path's {productType} upper-cased.
        JSONObject order = obj("orderNo", s.newCode("O"), "userCode", me.getString("userCode"), "productCode", hit.code(),
                "type", productType == null ? null : productType.toUpperCase(), "status", "NOT_PAY", "isPay", 0, "quantity", 1, "unitPrice", price,
                "totalFee", price, "cashFee", price, "discountAmount", 0, "couponDiscount", 0, "channel", channel, "source", ch,
                "isExpress", "goods".equals(hit.kind) ? 1 : 0, "createTime", now(), "product", product, "classDetail", product,
                "presents", hit.rec.get("presents") == null ? new JSONArray() : hit.rec.get("presents"));
        s.add("orders", order);
        return order;
    }

    /**
     * An order as the app reads it: presents is a list, empty where the order has none; couponCount
     * counts the user's usable coupons for the order's product, as the coupon list serves them.
     */
    private JSONObject orderView(JSONObject order) {
        JSONObject v = copy(order);
        v.putIfAbsent("presents", new JSONArray());
        v.put("couponCount", usableCoupons(order.getString("userCode"), order.getString("productCode"), order.getIntValue("totalFee")).size());
        return v;
    }

    private void price(JSONObject order) {
        int total = order.getIntValue("unitPrice") * Math.max(1, order.getIntValue("quantity"));
        // a coupon the new price no longer makes usable (its needAmount, 满减) leaves the order
        boolean kept = false;
        for (JSONObject c : usableCoupons(order.getString("userCode"), order.getString("productCode"), total)) {
            kept |= same(c.get("couponCode"), order.get("couponCode"));
        }
        if (!kept) {
            order.remove("couponCode");
            order.remove("couponInfo");
        }
        JSONObject coupon = order.getJSONObject("couponInfo");
        int discount = coupon == null ? 0 : Math.min(total, coupon.getIntValue("couponAmount"));
        order.put("totalFee", total);
        order.put("couponDiscount", discount);
        order.put("discountAmount", discount);
        order.put("cashFee", total - discount);
    }

    private JSONObject myOrder(Req r, String orderNo) {
        r.me();
        JSONObject order = must("orders", "orderNo", orderNo);
        if (!same(order.get("userCode"), r.me().getString("userCode"))) {
            throw new ApiError(404, "订单不存在");
        }
        return order;
    }

    private boolean couponFits(JSONObject coupon, String productCode) {
        if (coupon.getIntValue("scopeType") != 2) {
            return true;
        }
        JSONArray scope = coupon.getJSONArray("scopeList");
        if (scope != null) {
            for (Object o : scope) {
                if (o instanceof JSONObject && same(((JSONObject) o).get("productCode"), productCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 1 usable, 2 used, 3 expired. */
    private JSONObject couponRelationView(JSONObject rel) {
        JSONObject v = copy(rel);
        boolean used = rel.getIntValue("isUsed") == 1 || !s.where("orders", "couponCode", rel.get("couponCode"),
                "userCode", rel.get("userCode"), "status", "PAY").isEmpty();
        boolean expired = !blank(rel.get("validityEndTime")) && now().compareTo(rel.getString("validityEndTime")) > 0;
        v.put("statusType", used ? 2 : expired ? 3 : 1);
        v.put("couponStatus", v.get("statusType"));
        v.put("isUsed", used ? 1 : 0);
        return v;
    }

    /** The user's coupons usable for the product at a price (in fen, as prices are): in scope, and the price reaches needAmount (满减). */
    private List<JSONObject> usableCoupons(String me, String productCode, int price) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rel : s.where("userCoupons", "userCode", me)) {
            JSONObject coupon = s.first("coupons", "couponCode", rel.get("couponCode"));
            if (couponRelationView(rel).getIntValue("statusType") == 1 && (coupon == null || couponFits(coupon, productCode))
                    && price >= (coupon == null ? rel : coupon).getIntValue("needAmount")) {
                out.add(rel);
            }
        }
        return out;
    }

    /** The price a coupon list weighs: the user's latest unpaid order of the product, else the product's price. */
    private int priceFor(String me, String productCode) {
        List<JSONObject> open = s.where("orders", "userCode", me, "productCode", productCode, "status", "NOT_PAY");
        if (!open.isEmpty()) {
            return open.get(open.size() - 1).getIntValue("totalFee");
        }
        Hit hit = findAny(productCode);
        return hit == null ? 0 : productVo(hit).getIntValue("salesPrice");
    }

    private JSONObject couponView(String me, JSONObject coupon) {
        JSONObject v = copy(coupon);
        int mine = me == null ? 0 : s.where("userCoupons", "userCode", me, "couponCode", coupon.get("couponCode")).size();
        int limit = coupon.get("userNumber") == null ? 1 : coupon.getIntValue("userNumber");
        v.put("hasCoupon", mine > 0 ? 1 : 0);
        v.put("userReceivedNumber", mine);
        v.put("canReceive", mine < limit ? 1 : 0);
        return v;
    }

    /**
     * A wealth report with the totals the report screen reads (WealthIncomeView, WealthBalanceView,
     * WealthAdviceView), from the answers stored for it: amounts in yuan, the yearly bonus and other
     * income spread over 12 months; the pools hold the cash amount, the goals' product amounts and
     * the goose amounts; the age is in whole years from the birthday to today. The rates that
     * WealthPhysical2Bean defines come from the same answers, in the units its getLevel reads: the
     * daily spending, the monthly balance and the work income (salary and bonus) over the monthly
     * income in per cent, the cash pool over the monthly spending with repayments in months. Each
     * figure is rounded once, at the end. The scores and the other rates follow the stand-in's own plain
     * rules below (README); stockFundRate and interestBearAssetsRate, which nothing in the app defines, stay as stored.
     */
    private JSONObject reportView(JSONObject report) {
        JSONObject v = copy(report);
        BigDecimal twelve = BigDecimal.valueOf(12);
        BigDecimal hundred = BigDecimal.valueOf(100);
        BigDecimal bonus = amount(report.get("yearEndBonus")).divide(twelve, 2, RoundingMode.HALF_UP);
        BigDecimal other = amount(report.get("otherIncome")).divide(twelve, 2, RoundingMode.HALF_UP);
        // a year's income over 12, so that the bonus and other income are not rounded before they are added
        BigDecimal yearIncome = amount(report.get("monthIncome")).multiply(twelve).add(amount(report.get("yearEndBonus")))
                .add(amount(report.get("otherIncome")));
        BigDecimal workIncome = amount(report.get("monthIncome")).multiply(twelve).add(amount(report.get("yearEndBonus")));
        BigDecimal daily = amount(report.get("monthlyExpense"));
        BigDecimal expense = daily.add(amount(report.get("monthlyExpenseRepay")));
        BigDecimal yearBalance = yearIncome.subtract(expense.multiply(twelve));
        if (yearIncome.signum() > 0) {
            v.put("dailySpend", daily.multiply(twelve).multiply(hundred).divide(yearIncome, 2, RoundingMode.HALF_UP));
            v.put("workSaveRate", yearBalance.multiply(hundred).divide(yearIncome, 2, RoundingMode.HALF_UP));
            v.put("activeIncome", workIncome.multiply(hundred).divide(yearIncome, 2, RoundingMode.HALF_UP));
        }
        if (expense.signum() > 0) {
            v.put("emergencyAbility", amount(report.get("assetAmount")).divide(expense, 2, RoundingMode.HALF_UP));
            // the cash advice's months of cash on the same measure as 应急能力, so the two agree
            v.put("assetMonthlyExpenseRate", v.get("emergencyAbility"));
        }
        // the risk scores: each answer at its place among its question's options (the first 0, the last 100), the
        // loss tolerance over its top of 25%; the attitude from the subjective answers and the tolerance, the ability
        // from the objective ones; the suggested mid/high-risk share is the lower of the two, in whole per cent
        List<JSONObject> served = s.kind("wealthQuestions");
        JSONObject questions = served.isEmpty() ? new JSONObject() : served.get(0);
        List<BigDecimal> attitude = answerScores(questions.getJSONArray("subjectiveList"), report.get("subQuestionAnswer"));
        if (!blank(report.get("riskAssessment"))) {
            attitude.add(amount(report.get("riskAssessment")).multiply(BigDecimal.valueOf(4)).min(hundred));
        }
        BigDecimal subjective = mean(attitude);
        BigDecimal objective = mean(answerScores(questions.getJSONArray("objectiveList"), report.get("objQuestionAnswer")));
        BigDecimal high = subjective.min(objective).setScale(0, RoundingMode.HALF_UP);
        v.put("subjectiveScore", subjective);
        v.put("objectiveScore", objective);
        v.put("highAssetsRate", high);
        v.put("lowAssetsRate", hundred.subtract(high));
        // each goal: its products over its amount, and the yearly return that takes its products to its amount by
        // its finish time (compounded from today); the pool's rate: the goals' rates weighted by their products
        BigDecimal goal = BigDecimal.ZERO;
        BigDecimal weighed = BigDecimal.ZERO;
        BigDecimal weights = BigDecimal.ZERO;
        JSONArray goals = report.getJSONArray("goalList");
        JSONArray goalViews = new JSONArray();
        for (int i = 0; goals != null && i < goals.size(); i++) {
            JSONObject g = copy(goals.getJSONObject(i));
            BigDecimal products = BigDecimal.ZERO;
            JSONArray items = g.getJSONArray("goalItemList");
            for (int j = 0; items != null && j < items.size(); j++) {
                products = products.add(amount(items.getJSONObject(j).get("investAmount")));
            }
            BigDecimal target = amount(g.get("amount"));
            long days = blank(g.get("finishTime")) ? 0
                    : LocalDate.parse(g.getString("finishTime").substring(0, 10)).toEpochDay() - LocalDate.parse(today()).toEpochDay();
            if (target.signum() > 0) {
                g.put("targetProgress", products.multiply(hundred).divide(target, 2, RoundingMode.HALF_UP));
            }
            double yearly = days > 0 && products.signum() > 0 ? Math.pow(target.doubleValue() / products.doubleValue(), 365.0 / days) - 1 : 0;
            if (target.signum() > 0 && products.signum() > 0 && days > 0 && Double.isFinite(yearly)) {
                BigDecimal rate = BigDecimal.valueOf(yearly * 100).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
                g.put("targetProfitRate", rate);
                weighed = weighed.add(rate.multiply(products));
                weights = weights.add(products);
            }
            goal = goal.add(products);
            goalViews.add(g);
        }
        if (goals != null) {
            v.put("goalList", goalViews);
        }
        if (weights.signum() > 0) {
            v.put("targetRate", weighed.divide(weights, 2, RoundingMode.HALF_UP));
        }
        // the goose pool's mid/high-risk share: the amounts of its product types whose code record is marked
        // highRisk (the 金鹅 texts: 股票、基金等); riskAssetsRate is that share over the suggested one, in per cent;
        // the 金鹅 score: 100 within 10 points of the suggestion, 80 below it, 20 above it
        BigDecimal goose = BigDecimal.ZERO;
        BigDecimal risky = BigDecimal.ZERO;
        JSONArray geese = report.getJSONArray("gooseList");
        for (int i = 0; geese != null && i < geese.size(); i++) {
            JSONObject g = geese.getJSONObject(i);
            goose = goose.add(amount(g.get("gooseAmount")));
            for (JSONObject code : s.where("codes", "codeType", "financial_report_product_type", "code", g.get("gooseType"))) {
                risky = risky.add(code.getIntValue("highRisk") == 1 ? amount(g.get("gooseAmount")) : BigDecimal.ZERO);
            }
        }
        int gooseScore = 0;
        if (goose.signum() > 0) {
            BigDecimal share = risky.multiply(hundred).divide(goose, 2, RoundingMode.HALF_UP);
            v.put("highRiskAssetsRate", share);
            v.put("lowRiskAssetsRate", hundred.subtract(share));
            v.put("riskAssetsRate", share.multiply(hundred).divide(high.max(BigDecimal.ONE), 2, RoundingMode.HALF_UP));
            gooseScore = share.subtract(high).abs().compareTo(BigDecimal.TEN) <= 0 ? 100 : share.compareTo(high) < 0 ? 80 : 20;
        }
        // 保障普及度: the ticked cells of the family table (WealthAdviceTableFamilyView) over its cells, four insurance
        // types for each member that the family status shows, three for a child; the premiums over the year's income
        String status = String.valueOf(report.get("familyStatus"));
        int shown = "1102001".equals(status) ? 1 : "1102003".equals(status) ? 3 : "1102002".equals(status) || "1102004".equals(status) ? 2 : 0;
        Set<String> ticked = new HashSet<>();
        BigDecimal fees = BigDecimal.ZERO;
        JSONArray insures = report.getJSONArray("insureList");
        for (int i = 0; insures != null && i < insures.size(); i++) {
            String member = insures.getJSONObject(i).getString("familyMember");
            int row = Arrays.asList("1104001", "1104002", "1104003").indexOf(member) + 1;
            JSONArray items = insures.getJSONObject(i).getJSONArray("insureItemList");
            for (int j = 0; items != null && j < items.size(); j++) {
                String type = items.getJSONObject(j).getString("insureType");
                fees = fees.add(amount(items.getJSONObject(j).get("insureFee")));
                if (row > 0 && row <= shown && Arrays.asList("1001001", "1001002", "1001003", "1001004").contains(type)
                        && !(row == 3 && "1001002".equals(type))) {
                    ticked.add(member + type);
                }
            }
        }
        if (shown > 0) {
            v.put("insureCountRate", BigDecimal.valueOf(ticked.size() * 100L).divide(BigDecimal.valueOf(shown * 4 - shown / 3), 2, RoundingMode.HALF_UP));
        }
        if (yearIncome.signum() > 0) {
            v.put("insureFeeRate", fees.multiply(hundred).divide(yearIncome, 2, RoundingMode.HALF_UP));
        }
        v.put("monthYearEndBonus", bonus);
        v.put("monthOtherIncome", other);
        v.put("totalMonthlyExpense", expense);
        v.put("monthlyBalance", yearBalance.divide(twelve, 2, RoundingMode.HALF_UP));
        v.put("goalAmount", goal);
        v.put("gooseAmount", goose);
        v.put("flowAmount", amount(report.get("assetAmount")).add(goal).add(goose));
        if (!blank(report.get("birthday"))) {
            v.put("age", Period.between(LocalDate.parse(report.getString("birthday").substring(0, 10)), LocalDate.parse(today())).getYears());
        }
        if (daily.signum() > 0) {
            // the other income (the income texts' 理财收益) over the daily spending
            v.put("financialFreedom", amount(report.get("otherIncome")).multiply(hundred).divide(daily.multiply(twelve), 2, RoundingMode.HALF_UP));
        }
        // the pension plan: the app asks no pension, so the yearly gap is the whole yearly daily spending; 25 years of
        // it are needed at 60; the goose pool counts toward it, and the rest is invested monthly until 60
        BigDecimal needed = daily.multiply(twelve).multiply(BigDecimal.valueOf(25));
        v.put("pensionGap", daily.multiply(twelve));
        v.put("plannedPension", needed);
        if (needed.signum() > 0) {
            v.put("endowmentGoalRate", goose.multiply(hundred).divide(needed, 2, RoundingMode.HALF_UP));
        }
        if (v.getIntValue("age") < 60) {
            v.put("monthAutomaticInvestment", needed.subtract(goose).max(BigDecimal.ZERO)
                    .divide(BigDecimal.valueOf((60 - v.getIntValue("age")) * 12L), 2, RoundingMode.HALF_UP));
        }
        // the six section scores: 20, 60 or 100 for the band (as the report's rows draw them) of the rate that each
        // section's texts tell apart, an empty pool 0; the total is their mean
        int[] scores = {bandScore(amount(v.get("activeIncome")), 80, 95, false), bandScore(amount(v.get("dailySpend")), 50, 70, false),
            bandScore(amount(v.get("workSaveRate")), 10, 50, true), bandScore(amount(v.get("insureCountRate")), 20, 50, true),
            goalViews.isEmpty() ? 0 : bandScore(amount(v.get("targetRate")), 4, 7, false), gooseScore};
        String[] names = {"incomeCompositeScores", "expenseCompositeScores", "saveCompositeScores", "insureCompositeScores",
            "goalCompositeScores", "gooseCompositeScores"};
        int total = 0;
        for (int i = 0; i < scores.length; i++) {
            v.put(names[i], scores[i]);
            total += scores[i];
        }
        v.put("totalCompositeScores", Math.round(total / 6f));
        return v;
    }

    /** 20, 60 or 100 for a rate at most low, up to high or above high; the best band scores 100. */
    private static int bandScore(BigDecimal rate, int low, int high, boolean higherIsBetter) {
        int band = rate.compareTo(BigDecimal.valueOf(low)) <= 0 ? 0 : rate.compareTo(BigDecimal.valueOf(high)) <= 0 ? 1 : 2;
        return 20 + 40 * (higherIsBetter ? band : 2 - band);
    }

    /** Each stored answer's place among its question's options, matched by position: the first 0, the last 100. */
    private static List<BigDecimal> answerScores(JSONArray questions, Object answers) {
        List<BigDecimal> out = new ArrayList<>();
        JSONArray given = blank(answers) ? new JSONArray() : JSONArray.parseArray(String.valueOf(answers));
        for (int i = 0; questions != null && i < Math.min(questions.size(), given.size()); i++) {
            JSONArray options = JSONArray.parseArray(questions.getJSONObject(i).getString("questionOptions"));
            for (int j = 0; options != null && options.size() > 1 && j < options.size(); j++) {
                if (same(options.getJSONObject(j).get("optionValue"), given.getJSONObject(i).get("optionValue"))) {
                    out.add(BigDecimal.valueOf(j * 100L).divide(BigDecimal.valueOf(options.size() - 1), 2, RoundingMode.HALF_UP));
                }
            }
        }
        return out;
    }

    private static BigDecimal mean(List<BigDecimal> values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal value : values) {
            sum = sum.add(value);
        }
        return values.isEmpty() ? sum : sum.divide(BigDecimal.valueOf(values.size()), 2, RoundingMode.HALF_UP);
    }

    /** An amount the app sent as text; blank counts as zero. */
    private static BigDecimal amount(Object value) {
        return blank(value) ? BigDecimal.ZERO : new BigDecimal(String.valueOf(value).trim());
    }

    // ---------------- home modules, pop-ups, uploads, search, activities

    /**
     * The modules of one page. A module may name a "source" ({"kind": ..., "limit": n, field: value})
     * whose records are turned into its relationList, so the page follows the stored content; the near-live
     * block (1011009) takes its first live as moduleProduct instead.
     */
    private List<JSONObject> modules(Req r, String page) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : s.where("modules", "page", page)) {
            JSONObject v = copy(m);
            v.remove("source");
            JSONObject source = m.getJSONObject("source");
            if (source != null) {
                String kind = source.getString("kind");
                int limit = source.get("limit") == null ? 10 : source.getIntValue("limit");
                List<JSONObject> relations = new ArrayList<>();
                for (JSONObject rec : s.kind(kind)) {
                    boolean ok = true;
                    for (Map.Entry<String, Object> e : source.entrySet()) {
                        if (!"kind".equals(e.getKey()) && !"limit".equals(e.getKey()) && !same(rec.get(e.getKey()), e.getValue())) {
                            ok = false;
                        }
                    }
                    if (ok && relations.size() < limit) {
                        relations.add(relation(r, kind, rec));
                    }
                }
                if ("lives".equals(kind) && "1011009".equals(m.getString("moduleType")) && !relations.isEmpty()) {
                    v.put("moduleProduct", view(r, "lives", s.first("lives", "liveCode", relations.get(0).get("productCode"))));
                } else {
                    v.put("relationList", relations);
                }
            }
            out.add(v);
        }
        return out;
    }

    /** A content record as a home-module entry (HomeRelation). */
    private JSONObject relation(Req r, String kind, JSONObject rec) {
        JSONObject v = obj("productCode", codeOf(kind, rec), "code", codeOf(kind, rec), "productName", nameOf(rec),
                "name", nameOf(rec), "productType", TYPES.get(kind), "listImage", imageOf(rec), "productImage", imageOf(rec),
                "imageUrl", imageOf(rec), "postTime", rec.get("postTime"), "viewTime", rec.get("viewTime"),
                "duration", rec.getIntValue("duration"), "filePath", rec.get("filePath"), "subType", rec.get("subType"),
                "productIntro", rec.get("introduction"), "lecturerName", rec.get("lecturerName"),
                "lecturerImage", rec.get("lecturerImage"), "salesPrice", rec.get("salesPrice") == null ? "" : rec.getString("salesPrice"),
                "sortNumber", rec.getIntValue("sortNumber"), "vipExclusive", rec.getIntValue("vipExclusive"));
        v.put("extraInfo", rec.get("extraInfo"));
        if ("lessons".equals(kind)) {
            JSONObject course = s.first("courses", "productCode", rec.get("courseCode"));
            v.put("courseItemCode", rec.get("itemCode"));
            v.put("courseItemId", rec.getString("id"));
            v.put("courseItemName", nameOf(rec));
            v.put("courseTitle", nameOf(course));
            v.put("courseImage", imageOf(course));
        } else if ("activities".equals(kind)) {
            JSONObject a = view(r, kind, rec);
            v.put("needTaskDay", a.getIntValue("needTaskDay"));
            v.put("taskDayCount", a.getIntValue("taskDayCount"));
            v.put("isSignToday", r.myCode() != null && !s.where("activitySigns", "userCode", r.myCode(),
                    "activityCode", codeOf(kind, rec), "date", today()).isEmpty() ? 1 : 0);
            v.put("taskTopic", rec.get("shortName"));
        } else if ("courses".equals(kind)) {
            v.put("courseTitle", nameOf(rec));
            v.put("courseImage", imageOf(rec));
            v.put("itemCount", lessonsOf(rec).size());
            v.put("courseType", rec.get("courseType"));
        } else if ("lives".equals(kind)) {
            v.put("liveStatus", rec.get("liveStatus"));
            v.put("lecturerIntro", rec.get("lecturerIntro"));
            v.put("postTime", rec.get("startTime")); // a live's time is its start, as in its category's list
        }
        return v;
    }

    private void signActivity(String me, String activityCode, JSONObject note) {
        JSONObject act = must("activities", "activityCode", activityCode);
        if (s.where("activityApplies", "userCode", me, "activityCode", activityCode).isEmpty()) {
            throw new ApiError(400, "请先报名活动");
        }
        if (!s.where("activitySigns", "userCode", me, "activityCode", activityCode, "date", today()).isEmpty()) {
            return;
        }
        int day = s.where("activitySigns", "userCode", me, "activityCode", activityCode).size() + 1;
        s.add("activitySigns", obj("userCode", me, "activityCode", act.get("activityCode"), "taskDay",
                blank(note.get("relationActivityDays")) ? day : note.getIntValue("relationActivityDays"),
                "noteCode", note.get("noteCode"), "date", today(), "createTime", now()));
    }

    /** The first pop-up of a kind that this user (or visitor) has not seen yet; it is then marked seen. */
    private JSONObject popup(Req r, String kind, String type) {
        String who = r.myCode() == null ? "visitor:" + r.token : r.myCode();
        for (JSONObject p : s.kind(kind)) {
            if (type != null && !blank(p.get("remindType")) && !same(p.get("remindType"), type)) {
                continue;
            }
            if (p.getIntValue("loginOnly") == 1 && r.myCode() == null) {
                continue;
            }
            if (s.where("popupSeen", "who", who, "popupId", p.get("id")).isEmpty()) {
                s.add("popupSeen", obj("who", who, "popupId", p.get("id"), "createTime", now()));
                JSONObject v = copy(p);
                v.remove("remindType");
                v.remove("loginOnly");
                return v;
            }
        }
        return null;
    }

    private String upload(Req r) {
        byte[] bytes;
        String name;
        Object fileBytes = r.body.get(Multipart.FILE_BYTES);
        if (fileBytes instanceof byte[]) {
            bytes = (byte[]) fileBytes;
            name = r.str(Multipart.FILE_NAME);
        } else {
            bytes = r.raw;
            name = firstNonBlank(r.str("name"), r.str("fileName"));
        }
        if (bytes == null || bytes.length == 0) {
            throw new ApiError(400, "empty upload");
        }
        return s.storeFile(name, bytes);
    }

    /** A solid-colour PNG for seed pictures: /placeholder/RRGGBB-WxH.png. */
    private static Raw placeholder(String name) throws java.io.IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([0-9a-fA-F]{6})-(\\d{1,4})x(\\d{1,4})\\.png").matcher(name);
        if (!m.matches()) {
            throw new ApiError(404, "placeholder name must look like 4a90d9-750x300.png");
        }
        int w = Math.max(1, Integer.parseInt(m.group(2)));
        int h = Math.max(1, Integer.parseInt(m.group(3)));
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(m.group(1), 16);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }

    private List<JSONObject> search(Req r) {
        String words = r.str("words");
        if (blank(words)) {
            return new ArrayList<>();
        }
        JSONObject me = r.user();
        if (me != null && Boolean.parseBoolean(String.valueOf(r.body.get("realSearch")))) {
            for (JSONObject w : s.where("searchWords", "userCode", me.getString("userCode"), "words", words)) {
                s.remove("searchWords", w);
            }
            s.add("searchWords", obj("userCode", me.getString("userCode"), "words", words, "createTime", now()));
        }
        String type = r.str("type");
        List<JSONObject> out = new ArrayList<>();
        if (blank(type) || "COURSE".equals(type)) {
            out.add(searchGroup(r, "COURSE", results(r, words, "courses")));
        }
        if (blank(type) || "VIP".equals(type)) {
            List<JSONObject> vip = new ArrayList<>();
            for (JSONObject item : results(r, words, "lessons", "articles")) {
                if (item.getIntValue("vipExclusive") == 1) {
                    vip.add(item);
                }
            }
            out.add(searchGroup(r, "VIP", vip));
        }
        if (blank(type) || "ITEM".equals(type)) {
            out.add(searchGroup(r, "ITEM", results(r, words, "lessons")));
        }
        if (blank(type) || "OTHERS".equals(type)) {
            out.add(searchGroup(r, "OTHERS", results(r, words, "articles", "lives", "goods")));
        }
        if (blank(type) || "NOTE".equals(type)) {
            List<JSONObject> notes = visible(r, keyword(new ArrayList<>(s.kind("notes")), words));
            JSONObject g = obj("type", "NOTE", "totalCount", notes.size(), "notes", views(r, "notes", slice(r, notes)));
            out.add(g);
        }
        if (blank(type) || "USER".equals(type)) {
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject u : s.kind("users")) {
                if (String.valueOf(u.get("nickName")).contains(words)) {
                    users.add(userView(r, u));
                }
            }
            out.add(obj("type", "USER", "totalCount", users.size(), "users", slice(r, users)));
        }
        return out;
    }

    private List<JSONObject> results(Req r, String words, String... kinds) {
        List<JSONObject> out = new ArrayList<>();
        for (String kind : kinds) {
            for (JSONObject rec : keyword(new ArrayList<>(s.kind(kind)), words)) {
                JSONObject v = view(r, kind, rec);
                JSONObject course = "lessons".equals(kind) ? s.first("courses", "productCode", rec.get("courseCode")) : null;
                out.add(obj("targetCode", codeOf(kind, rec), "targetType", TYPES.get(kind), "targetTitle", nameOf(rec),
                        "targetImage", imageOf(rec), "introduction", rec.get("introduction"), "parentTitle", nameOf(course),
                        "duration", rec.get("duration"), "mediaType", rec.get("mediaType"), "salesPrice", rec.get("salesPrice"),
                        "promotionPrice", rec.get("promotionPrice"), "isBuy", v.getIntValue("isBuy"),
                        "itemCount", v.getIntValue("itemCount"), "readCount", rec.getIntValue("readCount"),
                        "isFree", rec.getIntValue("isFree"), "vipExclusive", rec.getIntValue("vipExclusive")));
            }
        }
        return out;
    }

    private JSONObject searchGroup(Req r, String type, List<JSONObject> items) {
        List<JSONObject> page = slice(r, items);
        for (JSONObject item : page) {
            item.remove("vipExclusive");
        }
        return obj("type", type, "totalCount", items.size(), "results", page);
    }

    /** The handbook day for a user: days since they joined, 1-based. */
    private static int adviceDay(JSONObject me) {
        String created = me.getString("createTime");
        if (blank(created)) {
            return 1;
        }
        for (int d = 0; d < 3650; d++) {
            if (dayOffset(-d).compareTo(created.substring(0, 10)) <= 0) {
                return d + 1;
            }
        }
        return 1;
    }

}
