// Stand-in for the app's API server (which can't be had): the endpoints of the points, mall, order, moments and message jobs.
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.isEmpty;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.str;

/**
 * Sign-ins are kept in "clientChecks" {clientId, checkDate yyyy-MM-dd, score}; every change of a
 * user's points in "integralDetails" {clientId, sourceType, operType plus/less, amount, createTime}
 * and in the user's "integral".
 */
@SuppressWarnings("unchecked")
class SocialRoutes extends Routes {
    static final int ALREADY_SIGNED = 4016;
    static final int NOT_ENOUGH_POINTS = 4020;
    /** Points for a day's sign-in, unless the config "checkIntegral" says otherwise. */
    private static final int SIGN_POINTS = 5;

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "POST", "/moment/(\\d+)/forward", p)) {
            // a repost is a moment of the caller's that carries the original
            Map<String, Object> original = s.byId("moments", s.match.group(1));
            if (original == null || Boolean.TRUE.equals(original.get("isForward"))) return fail(ApiServer.NO_DATA, "动态不存在");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("clientId", me);
            m.put("isForward", true);
            m.put("forwardId", original.get("id"));
            m.put("landmark", r.get("landmark"));
            m.put("lat", r.get("lat"));
            m.put("lng", r.get("lng"));
            m.put("createTime", ActivityRoutes.now());
            return ok(s.store().add("moments", m).get("id"));
        }
        // ---- points and sign-in ----
        if (s.is(r, "GET", "/clientCheck/(\\d+)", p)) return signIn(s, Long.parseLong(s.match.group(1)));
        if (s.is(r, "GET", "/clientCheck/complement/(\\d+)", p)) {
            return remedy(s, Long.parseLong(s.match.group(1)), r.get("checkDate"));
        }
        if (s.is(r, "GET", "/clientCheck/(\\d+)/calendar", p)) {
            List<Integer> days = new ArrayList<>();
            String month = str(r.get("month"));
            for (Map<String, Object> c : checksOf(s, s.match.group(1))) {
                String date = str(c.get("checkDate"));
                if (date.startsWith(month + "-")) days.add(Integer.parseInt(date.substring(8)));
            }
            return ok(days);
        }
        if (s.is(r, "GET", "/clientCheckLastInfo/(\\d+)", p)) return recentSigns(s, s.match.group(1));
        if (s.is(r, "GET", "/checkInImage/current", p)) return ok(s.store().list("checkInImages"));
        if (s.is(r, "GET", "/detailList", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : pointsDetails(s, r)) out.add(0, d);
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/group/integralDetail", p)) {
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> d : pointsDetails(s, r)) {
                String type = str(d.get("sourceType"));
                Map<String, Object> g = groups.computeIfAbsent(type, k -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("source_type", k);
                    m.put("plusAmount", 0);
                    m.put("lessAmount", 0);
                    return m;
                });
                String key = "plus".equals(d.get("operType")) ? "plusAmount" : "lessAmount";
                g.put(key, (Integer) g.get(key) + Integer.parseInt(str(d.get("amount"))));
            }
            return ok(new ArrayList<>(groups.values()));
        }
        if (s.is(r, "GET", "/client/(\\d+)/issueIntegral/([^/]+)", p)) {
            return awardPoints(s, Long.parseLong(s.match.group(1)), s.match.group(2), r.get("remark"));
        }
        if (s.is(r, "GET", "/integralDetail/(\\d+)/modules", p)) return pointsTasks(s, Long.parseLong(s.match.group(1)));

        // ---- mall: "goodsTypes" {pid, name}, "mallGoods" {mallGoodsId, goodsName, goodsThumbSrc, points, money, content, ...} ----
        if (s.is(r, "GET", "/goodsTypes", p)) return s.page(r, s.filter("goodsTypes", r, "pid", "name", "type"));
        if (s.is(r, "GET", "/MallGoods/(\\d+)", p)) {
            // the list's goods record (BeanPd names) as BeanPdDetail
            Map<String, Object> g = s.byId("mallGoods", s.match.group(1));
            if (g == null) return fail(ApiServer.NO_DATA, "商品不存在");
            Map<String, Object> detail = new LinkedHashMap<>(g);
            detail.put("name", g.get("goodsName"));
            detail.put("thumbSrc", g.get("goodsThumbSrc"));
            return ok(detail);
        }
        if (s.is(r, "GET", "/coupons/(\\d+)", p)) {
            // coupons {clientId, name, used_type, status used/..., endTime}; isExpired 1: live, 2: expired
            long nowMs = System.currentTimeMillis();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.store().list("coupons")) {
                if (!s.match.group(1).equals(str(c.get("clientId")))) continue;
                Date end = ApiServer.parseTime(str(c.get("endTime")));
                boolean expired = end != null && end.getTime() < nowMs;
                boolean used = "used".equals(c.get("status"));
                int usedType = r.getInt("usedType", 0);
                if (usedType != 0 && usedType != ((Number) c.get("used_type")).intValue()) continue;
                if (r.getInt("isExpired", 0) == 1 && expired || r.getInt("isExpired", 0) == 2 && !expired) continue;
                if (r.getInt("isUsed", 0) == 1 && used || r.getInt("isUsed", 0) == 2 && !used) continue;
                Map<String, Object> view = new LinkedHashMap<>(c);
                view.put("is_expired", expired);
                view.put("is_used", used);
                view.put("expiry_time", c.get("endTime"));
                out.add(view);
            }
            return s.page(r, out);
        }

        // ---- moments ----
        if (s.is(r, "POST", "/moment", p)) {
            if (isEmpty(r.get("content")) && isEmpty(r.get("images"))) return fail(ApiServer.BAD_PARAM, "内容不能为空");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("clientId", me);
            for (String key : new String[]{"content", "images", "lat", "lng", "landmark", "topicIds"}) m.put(key, r.get(key));
            m.put("createTime", now());
            return ok(moment(s, s.store().add("moments", m), me));
        }
        if (s.is(r, "GET", "/moments", p)) {
            int type = r.getInt("type", 0);
            String topicId = r.get("topicId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.store().list("moments")) {
                String author = str(m.get("clientId"));
                if (type == 1 && !follows(s, me, author)) continue;
                if (type == 2 && !author.equals(r.get("clientId"))) continue;
                if (type == 3 && !Boolean.TRUE.equals(m.get("isRecommend"))) continue;
                if (!isEmpty(topicId) && !("," + str(m.get("topicIds")) + ",").contains("," + topicId + ",")) continue;
                out.add(0, moment(s, m, me));
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/moment/(\\d+)/thumbsUp2", p)) {
            String id = s.match.group(1);
            if (s.byId("moments", id) == null) return fail(ApiServer.NO_DATA, "动态不存在");
            Map<String, Object> thumb = thumbOf(s, id, me);
            if (thumb != null) {
                s.store().remove("momentThumbs", thumb.get("id"));
            } else {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("momentId", id);
                t.put("clientId", me);
                s.store().add("momentThumbs", t);
                notifyAuthor(s, s.byId("moments", id), me, 1, null);
            }
            return ok(null);
        }
        if (s.is(r, "GET", "/moment/(\\d+)/notifies", p)) {
            List<Map<String, Object>> results = new ArrayList<>();
            for (Map<String, Object> n : s.store().list("momentNotifies")) {
                if (!str(n.get("clientId")).equals(s.match.group(1))) continue;
                Map<String, Object> view = new LinkedHashMap<>(n);
                Map<String, Object> m = s.byId("moments", n.get("momentId"));
                view.put("moments", m == null ? null : moment(s, m, me));
                results.add(0, view);
            }
            Map<String, Object> wrap = new LinkedHashMap<>();
            wrap.put("cnt", results.size());
            wrap.put("results", results);
            return ok(wrap);
        }
        if (s.is(r, "DELETE", "/moment/(\\d+)/clearNotify", p)) {
            for (Map<String, Object> n : s.store().list("momentNotifies")) {
                if (str(n.get("clientId")).equals(s.match.group(1))) s.store().remove("momentNotifies", n.get("id"));
            }
            return ok(null);
        }
        if (s.is(r, "GET", "/moment/(\\d+)(/\\d+)?", p)) {
            Map<String, Object> m = s.byId("moments", s.match.group(1));
            return m == null ? fail(ApiServer.NO_DATA, "动态不存在") : ok(moment(s, m, me));
        }
        if (s.is(r, "GET", "/moment/(\\d+)/evaluations", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.store().list("momentEvaluations")) {
                if (!str(c.get("momentId")).equals(s.match.group(1))) continue;
                Map<String, Object> view = new LinkedHashMap<>(c);
                view.put("replies", new ArrayList<>());
                out.add(0, view);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/moment/(\\d+)/evaluation2", p)) {
            Map<String, Object> m = s.byId("moments", s.match.group(1));
            if (m == null) return fail(ApiServer.NO_DATA, "动态不存在");
            if (isEmpty(r.get("content")) && isEmpty(r.get("annexPath"))) return fail(ApiServer.BAD_PARAM, "评论不能为空");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("momentId", s.match.group(1));
            c.put("clientId", me);
            Map<String, Object> author = s.store().user(me);
            c.put("authorName", author == null ? "" : author.get("nickname"));
            c.put("authorHead", author == null ? "" : author.get("headThumb"));
            c.put("content", r.get("content"));
            c.put("annexPath", r.get("annexPath"));
            c.put("toUser", r.get("authorId"));
            c.put("createTime", now());
            notifyAuthor(s, m, me, 2, r.get("content"));
            return ok(s.store().add("momentEvaluations", c));
        }
        if (s.is(r, "DELETE", "/moment/(\\d+)/evaluation/(\\d+)", p)) {
            Map<String, Object> c = s.byId("momentEvaluations", s.match.group(2));
            if (c == null || !str(c.get("clientId")).equals(String.valueOf(me))) return fail(ApiServer.NO_DATA, "评论不存在");
            s.store().remove("momentEvaluations", c.get("id"));
            return ok(null);
        }
        if (s.is(r, "DELETE", "/moment/(\\d+)/(\\d+)", p)) {
            Map<String, Object> m = s.byId("moments", s.match.group(1));
            if (m == null || !str(m.get("clientId")).equals(String.valueOf(me))) return fail(ApiServer.NO_DATA, "动态不存在");
            s.store().remove("moments", m.get("id"));
            return ok(null);
        }

        // ---- people: "follows" {clientId (followed), followerId} ----
        if (s.is(r, "GET", "/client/(\\d+)/follower/(\\d+)", p)) {
            return ok(follows(s, Long.parseLong(s.match.group(1)), s.match.group(2)));
        }
        if (s.is(r, "POST", "/client/follow", p) || s.is(r, "DELETE", "/client/follow", p)) {
            String friend = r.get("friendId");
            if (isEmpty(friend) || s.store().user(Long.parseLong(friend)) == null) return fail(ApiServer.NO_USER, "用户不存在");
            if (friend.equals(String.valueOf(me))) return fail(ApiServer.BAD_PARAM, "不能关注自己");
            for (Map<String, Object> f : s.store().list("follows")) {
                if (str(f.get("followerId")).equals(String.valueOf(me)) && str(f.get("clientId")).equals(friend)) {
                    s.store().remove("follows", f.get("id"));
                }
            }
            if (r.method.equals("POST")) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("clientId", Long.parseLong(friend));
                f.put("followerId", me);
                s.store().add("follows", f);
            }
            return ok(null);
        }
        if (s.is(r, "GET", "/client/followers", p)) {
            // clientId set: whom that client follows; friendId set: who follows that client
            String follower = r.get("clientId");
            String followed = r.get("friendId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : s.store().list("follows")) {
                boolean mine = !"0".equals(follower) && !isEmpty(follower) ? str(f.get("followerId")).equals(follower)
                        : str(f.get("clientId")).equals(followed);
                if (!mine) continue;
                Object other = !"0".equals(follower) && !isEmpty(follower) ? f.get("clientId") : f.get("followerId");
                Map<String, Object> user = s.store().user(Long.parseLong(str(other)));
                if (user != null) out.add(0, user);
            }
            return s.page(r, out);
        }

        // ---- topics: "topicTypes" {name}, "topics" {title, content, images, topicTypeId, isRecommend}, "topicAttentions" {topicId, clientId} ----
        if (s.is(r, "GET", "/topicTypes", p)) return s.page(r, s.filter("topicTypes", r, "name"));
        if (s.is(r, "GET", "/topics", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.filter("topics", r, "topicTypeId")) {
                if ("1".equals(r.get("type")) && !Boolean.TRUE.equals(t.get("isRecommend"))) continue;
                out.add(topic(s, t, me));
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/topic/(\\d+)", p)) {
            Map<String, Object> t = s.byId("topics", s.match.group(1));
            return t == null ? fail(ApiServer.NO_DATA, "话题不存在") : ok(topic(s, t, me));
        }
        if (s.is(r, "POST", "/topic/(\\d+)/attention/(\\d+)", p)) {
            String id = s.match.group(1);
            if (s.byId("topics", id) == null) return fail(ApiServer.NO_DATA, "话题不存在");
            Map<String, Object> a = attentionOf(s, id, me);
            if (a != null) {
                s.store().remove("topicAttentions", a.get("id"));
            } else {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("topicId", id);
                n.put("clientId", me);
                s.store().add("topicAttentions", n);
            }
            return ok(null);
        }
        if (s.is(r, "GET", "/moments/topic", p)) {
            List<String> wanted = java.util.Arrays.asList(str(r.get("topicId")).split(","));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.store().list("moments")) {
                for (String t : str(m.get("topicIds")).split(",")) {
                    if (!t.isEmpty() && wanted.contains(t)) {
                        out.add(0, moment(s, m, me));
                        break;
                    }
                }
            }
            if ("1".equals(r.get("type"))) {
                out.sort((a, b) -> ((Integer) b.get("thumbsUpCnt")) - ((Integer) a.get("thumbsUpCnt")));
            }
            return s.page(r, out);
        }

        // ---- messages ----
        if (s.is(r, "GET", "/messages", p)) {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> m : messagesOf(s, me)) {
                if (isEmpty(r.get("type")) || r.get("type").equals(m.get("receiveType"))) mine.add(0, m);
            }
            Map<String, Object> page = s.page(r, mine);
            Map<String, Object> data = (Map<String, Object>) page.get("data");
            List<String> raw = new ArrayList<>();
            for (Object m : (List<?>) data.get("pageList")) raw.add(s.gson.toJson(m));
            data.put("pageList", raw);
            return page;
        }
        if (s.is(r, "GET", "/messages/unreadCnt", p)) {
            int unread = 0;
            for (Map<String, Object> m : messagesOf(s, me)) if (!Boolean.TRUE.equals(m.get("isRead"))) unread++;
            return ok(unread);
        }
        if (s.is(r, "PUT", "/message/(\\d+)/read", p)) {
            Map<String, Object> m = myMessage(s, me, s.match.group(1));
            if (m == null) return fail(ApiServer.NO_DATA, "消息不存在");
            m.put("isRead", true);
            return ok(null);
        }
        if (s.is(r, "DELETE", "/message/(\\d+)/receive", p)) {
            Map<String, Object> m = myMessage(s, me, s.match.group(1));
            if (m == null) return fail(ApiServer.NO_DATA, "消息不存在");
            s.store().remove("messages", m.get("id"));
            return ok(null);
        }
        if (s.is(r, "GET", "/feedback/(\\d+)", p)) {
            Map<String, Object> f = s.byId("feedbacks", s.match.group(1));
            return f == null ? fail(ApiServer.NO_DATA, "暂无数据") : ok(f);
        }
        return null;
    }

    // ---- moments: "moments" {clientId, content, images, landmark, topicIds, createTime}, "momentThumbs" {momentId, clientId},
    // "momentEvaluations" {momentId, clientId, content, toUser}, "momentNotifies" {clientId, momentId, type 1 like/2 comment},
    // "follows" {clientId, followerId}, "topics" {title, images} ----

    static boolean follows(ApiServer s, long me, String clientId) {
        for (Map<String, Object> f : s.store().list("follows")) {
            if (str(f.get("followerId")).equals(String.valueOf(me)) && str(f.get("clientId")).equals(clientId)) return true;
        }
        return false;
    }

    /** Tells a moment's author that someone else liked (type 1) or commented on it. */
    private static void notifyAuthor(ApiServer s, Map<String, Object> moment, long me, int type, String content) {
        if (moment == null || str(moment.get("clientId")).equals(String.valueOf(me))) return;
        Map<String, Object> friend = s.store().user(me);
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("clientId", moment.get("clientId"));
        n.put("momentId", moment.get("id"));
        n.put("type", type);
        n.put("content", content);
        n.put("friendNickname", friend == null ? "" : friend.get("nickname"));
        n.put("friendHeadThumb", friend == null ? "" : friend.get("headThumb"));
        n.put("notifyTime", now());
        s.store().add("momentNotifies", n);
    }

    private static Map<String, Object> thumbOf(ApiServer s, String momentId, long me) {
        for (Map<String, Object> t : s.store().list("momentThumbs")) {
            if (str(t.get("momentId")).equals(momentId) && str(t.get("clientId")).equals(String.valueOf(me))) return t;
        }
        return null;
    }

    /** A moment as the caller sees it (BeanMoment): its author, counts and the caller's like and follow. */
    private static Map<String, Object> moment(ApiServer s, Map<String, Object> m, long me) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        Map<String, Object> author = s.store().user(Long.parseLong(str(m.get("clientId"))));
        out.put("authorName", author == null ? "" : author.get("nickname"));
        out.put("authorHead", author == null ? "" : author.get("headThumb"));
        String id = str(m.get("id"));
        int thumbs = 0;
        for (Map<String, Object> t : s.store().list("momentThumbs")) if (str(t.get("momentId")).equals(id)) thumbs++;
        int comments = 0;
        for (Map<String, Object> c : s.store().list("momentEvaluations")) if (str(c.get("momentId")).equals(id)) comments++;
        out.put("thumbsUpCnt", thumbs);
        out.put("evaluationCnt", comments);
        out.put("isThumbsUp", thumbOf(s, id, me) != null);
        out.put("isAttention", follows(s, me, str(m.get("clientId"))));
        List<String> images = new ArrayList<>();
        for (String img : str(m.get("images")).split(",")) if (!img.isEmpty()) images.add(img);
        out.put("imageList", images);
        List<Map<String, Object>> topics = new ArrayList<>();
        for (String t : str(m.get("topicIds")).split(",")) {
            Map<String, Object> topic = t.isEmpty() ? null : s.byId("topics", t);
            if (topic != null) topics.add(topic);
        }
        out.put("topics", topics);
        int forwards = 0;
        for (Map<String, Object> f : s.store().list("moments")) if (id.equals(str(f.get("forwardId")))) forwards++;
        out.put("forwardCnt", forwards);
        Map<String, Object> original = Boolean.TRUE.equals(m.get("isForward")) ? s.byId("moments", m.get("forwardId")) : null;
        if (original != null) out.put("forwardMoments", moment(s, original, me));
        return out;
    }

    private static Map<String, Object> attentionOf(ApiServer s, String topicId, long me) {
        for (Map<String, Object> a : s.store().list("topicAttentions")) {
            if (str(a.get("topicId")).equals(topicId) && str(a.get("clientId")).equals(String.valueOf(me))) return a;
        }
        return null;
    }

    /** A topic as the caller sees it (BeanTopic): followed or not, how many follow it and talk about it. */
    private static Map<String, Object> topic(ApiServer s, Map<String, Object> t, long me) {
        Map<String, Object> out = new LinkedHashMap<>(t);
        String id = str(t.get("id"));
        int followers = 0;
        for (Map<String, Object> a : s.store().list("topicAttentions")) if (str(a.get("topicId")).equals(id)) followers++;
        int moments = 0;
        for (Map<String, Object> m : s.store().list("moments")) {
            if (("," + str(m.get("topicIds")) + ",").contains("," + id + ",")) moments++;
        }
        out.put("attention", attentionOf(s, id, me) != null);
        out.put("attentionCnt", followers);
        out.put("momentsCnt", moments);
        return out;
    }

    // ---- messages: "messages" {clientId (receiver), receiveType system/personal, type (what it links to), title, content, isRead} ----

    private static List<Map<String, Object>> messagesOf(ApiServer s, long me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.store().list("messages")) {
            if (String.valueOf(me).equals(str(m.get("clientId")))) out.add(m);
        }
        return out;
    }

    private static Map<String, Object> myMessage(ApiServer s, long me, String id) {
        for (Map<String, Object> m : messagesOf(s, me)) if (id.equals(str(m.get("id")))) return m;
        return null;
    }

    // ---- points and sign-in ----

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static List<Map<String, Object>> checksOf(ApiServer s, String clientId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.store().list("clientChecks")) {
            if (clientId.equals(str(c.get("clientId")))) out.add(c);
        }
        return out;
    }

    private static Map<String, Object> checkOn(ApiServer s, String clientId, String date) {
        for (Map<String, Object> c : checksOf(s, clientId)) {
            if (date.equals(c.get("checkDate"))) return c;
        }
        return null;
    }

    /** Adds points (negative: takes them) to the user and records why. */
    static void changePoints(ApiServer s, long clientId, String sourceType, int amount, String remark) {
        Map<String, Object> user = s.store().user(clientId);
        if (user == null || amount == 0) return;
        user.put("integral", ((Number) user.get("integral")).intValue() + amount);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("clientId", clientId);
        d.put("sourceType", sourceType);
        d.put("operType", amount > 0 ? "plus" : "less");
        d.put("amount", String.valueOf(Math.abs(amount)));
        d.put("remark", remark);
        d.put("createTime", now());
        s.store().add("integralDetails", d);
    }

    static int points(ApiServer s, long clientId) {
        Map<String, Object> user = s.store().user(clientId);
        return user == null ? 0 : ((Number) user.get("integral")).intValue();
    }

    private Object signIn(ApiServer s, long clientId) {
        if (s.store().user(clientId) == null) return fail(ApiServer.NO_USER, "用户不存在");
        if (checkOn(s, String.valueOf(clientId), today()) != null) return fail(ALREADY_SIGNED, "今日已签到");
        int score = configInt(s, "checkIntegral", SIGN_POINTS);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("clientId", clientId);
        c.put("checkDate", today());
        c.put("score", score);
        c.put("createTime", now());
        s.store().add("clientChecks", c);
        changePoints(s, clientId, "check", score, null);
        GameRoutes.completeTasksOf(s, clientId, "checkIn");
        return ok(c.get("createTime"));
    }

    /** Makes up a missed day before today; costs the config "complementCheckIntegral" in points. */
    private Object remedy(ApiServer s, long clientId, String date) {
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}") || date.compareTo(today()) >= 0) {
            return fail(ApiServer.BAD_PARAM, "日期错误");
        }
        if (checkOn(s, String.valueOf(clientId), date) != null) return fail(ALREADY_SIGNED, "该日已签到");
        int cost = configInt(s, "complementCheckIntegral", 0);
        if (points(s, clientId) < cost) return fail(NOT_ENOUGH_POINTS, "阳光不足");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("clientId", clientId);
        c.put("checkDate", date);
        c.put("score", 0);
        c.put("createTime", now());
        s.store().add("clientChecks", c);
        changePoints(s, clientId, "complementCheck", -cost, null);
        return ok(c.get("createTime"));
    }

    /** The last seven days up to today, each with the run of signed days ending on it. */
    private Object recentSigns(ApiServer s, String clientId) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        List<Map<String, Object>> days = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            String date = f.format(day.getTime());
            Map<String, Object> c = checkOn(s, clientId, date);
            int run = 0;
            Calendar back = (Calendar) day.clone();
            while (checkOn(s, clientId, f.format(back.getTime())) != null) {
                run++;
                back.add(Calendar.DAY_OF_MONTH, -1);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("check", c != null);
            d.put("continueCheck", run);
            d.put("desc", date);
            d.put("score", c == null ? 0 : c.get("score"));
            days.add(d);
        }
        return ok(days);
    }

    private static int timesToday(ApiServer s, long clientId, String sourceType) {
        int cnt = 0;
        for (Map<String, Object> d : s.store().list("integralDetails")) {
            if (str(d.get("clientId")).equals(String.valueOf(clientId)) && str(d.get("sourceType")).equals(sourceType)
                    && str(d.get("createTime")).startsWith(today())) cnt++;
        }
        return cnt;
    }

    /** Awards the points of the admin's task for this action, up to its daily count; answers the points given. */
    private Object awardPoints(ApiServer s, long clientId, String sourceType, String remark) {
        for (Map<String, Object> t : s.store().list("pointsTasks")) {
            if (!sourceType.equals(t.get("sourceType"))) continue;
            if (timesToday(s, clientId, sourceType) >= ((Number) t.get("targetCnt")).intValue()) {
                return fail(ALREADY_SIGNED, "今日已领取");
            }
            int amount = ((Number) t.get("amount")).intValue();
            changePoints(s, clientId, sourceType, amount, remark);
            return ok(amount);
        }
        return ok(0);
    }

    /**
     * The points tasks an admin set up in "pointsTasks" {sourceType, amount, targetCnt}, each with
     * how often the user earned it today.
     */
    private Object pointsTasks(ApiServer s, long clientId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : s.store().list("pointsTasks")) {
            int cnt = timesToday(s, clientId, str(t.get("sourceType")));
            Map<String, Object> item = new LinkedHashMap<>(t);
            item.put("cnt", String.valueOf(cnt));
            item.put("over", cnt >= ((Number) t.get("targetCnt")).intValue());
            list.add(item);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("pointsCnt", points(s, clientId));
        info.put("list", list);
        return ok(info);
    }

    /** The caller's points records, filtered by sourceType, operType and the time range. */
    private static List<Map<String, Object>> pointsDetails(ApiServer s, ApiServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String start = r.get("startTime");
        String end = r.get("endTime");
        for (Map<String, Object> d : s.filter("integralDetails", r, "clientId", "sourceType", "operType")) {
            String time = str(d.get("createTime"));
            if (!isEmpty(start) && time.compareTo(start) < 0) continue;
            if (!isEmpty(end) && time.compareTo(end) > 0) continue;
            out.add(d);
        }
        return out;
    }

    private static int configInt(ApiServer s, String key, int def) {
        try {
            return Integer.parseInt(s.store().config(key));
        } catch (Exception e) {
            return def;
        }
    }
}
