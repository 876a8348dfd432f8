// Stand-in for the app's API server (which can't be had): the endpoints of the scale, weight record and weight event jobs.
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.isEmpty;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.str;

/**
 * Weigh-ins are kept in "lightFastingRecords" as BeanFatScaleRecordDomain (weight, bodyFat,
 * waistline, createTime, first: the day's first, compareLast*: the change since the one before);
 * bound scales in "lightFastingDevices" {clientId, macAddr, deviceNum}; family members in "clientFamilies".
 */
@SuppressWarnings("unchecked")
class ScaleRoutes extends Routes {

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        // fast-diet events: the admin's "lightFastings" {title, remark, description, status normal|processing|over,
        // startTime, endTime, thumbSrc}; joining keeps "lightFastingSignUps" {clientId, lightFastingId, jySystemId, jySystemTeamId}
        if (s.is(r, "GET", "/lightFastings", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : s.filter("lightFastings", r, "status")) {
                if (isEmpty(r.get("title")) || str(f.get("title")).contains(r.get("title"))) out.add(0, fastDiet(s, f));
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/lightFasting/(\\d+)", p) || s.is(r, "GET", "/lightFasting/(\\d+)/data", p)) {
            Map<String, Object> f = s.byId("lightFastings", s.match.group(1));
            if (f == null) return fail(ApiServer.NO_DATA, "活动不存在");
            if (!p.endsWith("/data")) return ok(fastDiet(s, f));
            Map<String, Object> sum = new LinkedHashMap<>();
            List<Map<String, Object>> ranks = personRanks(s, r, str(f.get("id")));
            sum.put("sign_up_cnt", joins(s, f.get("id")).size());
            // here a loss is the members' change, negative
            sum.put("total_less_weight", -ranks.stream().mapToDouble(m -> (Double) m.get("total_less_weight")).sum());
            sum.put("total_less_body_fat", -ranks.stream().mapToDouble(m -> (Double) m.get("total_less_body_fat")).sum());
            sum.put("total_less_waistline", -ranks.stream().mapToDouble(m -> (Double) m.get("total_less_waistline")).sum());
            sum.put("avg_less_weight", ranks.isEmpty() ? 0 : (Double) sum.get("total_less_weight") / ranks.size());
            return ok(sum);
        }
        if (s.is(r, "POST", "/lightFasting/signUp", p)) {
            Map<String, Object> f = s.byId("lightFastings", r.get("lightFastingId"));
            if (f == null || !"normal".equals(f.get("status"))) return fail(ApiServer.BAD_PARAM, "活动不在报名期");
            if (joins(s, f.get("id")).stream().anyMatch(j -> str(j.get("clientId")).equals(String.valueOf(me)))) return fail(ApiServer.BAD_PARAM, "您已报名");
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("clientId", me);
            j.put("lightFastingId", f.get("id"));
            j.put("jySystemId", (long) ActivityRoutes.num(r, "jySystemId"));
            j.put("jySystemTeamId", (long) ActivityRoutes.num(r, "jySystemTeamId"));
            j.put("createTime", ActivityRoutes.now());
            return ok(s.store().add("lightFastingSignUps", j));
        }
        if (s.is(r, "GET", "/lightFasting/signUp/(\\d+)/(\\d+)", p)) {
            // my loss since I joined, or 4008 when I have not joined
            String client = s.match.group(1);
            for (Map<String, Object> j : joins(s, s.match.group(2))) {
                if (!str(j.get("clientId")).equals(client)) continue;
                List<Map<String, Object>> span = new ArrayList<>();
                for (Map<String, Object> rec : records(s, Long.parseLong(client))) {
                    if (str(rec.get("createTime")).compareTo(str(j.get("createTime")).substring(0, 10)) >= 0) span.add(rec);
                }
                Map<String, Object> sum = new LinkedHashMap<>();
                for (String[] k : new String[][]{{"weight", "totalLessWeight"}, {"bodyFat", "totalLessBodyFat"}, {"waistline", "totalLessWaistline"}}) {
                    sum.put(k[1], span.isEmpty() ? 0 : (Double) span.get(0).get(k[0]) - (Double) span.get(span.size() - 1).get(k[0]));
                }
                return ok(sum);
            }
            return fail(ApiServer.NO_DATA, "未报名");
        }
        if (s.is(r, "DELETE", "/lightFasting/signUp/(\\d+)", p)) {
            Map<String, Object> j = s.byId("lightFastingSignUps", s.match.group(1));
            if (j == null || !str(j.get("clientId")).equals(String.valueOf(me))) return fail(ApiServer.NO_DATA, "未报名");
            s.store().remove("lightFastingSignUps", j.get("id"));
            return ok(null);
        }
        // weight gadgets: the admin's "lightFastingGifts" {name, productCode, thumbSrc, promotionPrice} bought
        // with points for oneself or another: "lightFastingClientGifts" {clientId, donorId, giftId, isDressUp}
        if (s.is(r, "GET", "/lightFasting/gifts", p)) return s.page(r, s.store().list("lightFastingGifts"));
        if (s.is(r, "PUT", "/lightFasting/clientGift/exchange", p)) {
            Map<String, Object> gift = s.byId("lightFastingGifts", r.get("giftId"));
            if (gift == null || s.store().user(ActivityRoutes.num(r, "clientId")) == null) return fail(ApiServer.NO_DATA, "礼物不存在");
            int price = (int) CrmRoutes.num(gift.get("promotionPrice"));
            if (SocialRoutes.points(s, me) < price) return fail(ApiServer.BAD_PARAM, "阳光不足");
            SocialRoutes.changePoints(s, me, "gift", -price, str(gift.get("name")));
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("clientId", (long) ActivityRoutes.num(r, "clientId"));
            g.put("donorId", me);
            g.put("giftId", gift.get("id"));
            g.put("isDressUp", true);
            g.put("createTime", ActivityRoutes.now());
            return ok(s.store().add("lightFastingClientGifts", g));
        }
        if (s.is(r, "GET", "/lightFasting/clientGifts", p)) {
            // a person's gadgets, one row a gift with its count when grouped; isDressUp 2 marks them seen
            Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
            for (Map<String, Object> g : s.filter("lightFastingClientGifts", r, "clientId", "donorId")) {
                if (r.getInt("isDressUp", 0) == 2) g.put("isDressUp", false);
                Map<String, Object> gift = s.byId("lightFastingGifts", g.get("giftId"));
                Map<String, Object> row = rows.computeIfAbsent(r.getInt("isGroup", 0) == 1 ? str(g.get("giftId")) : str(g.get("id")), k -> {
                    Map<String, Object> one = new LinkedHashMap<>(gift);
                    one.put("gift_name", gift.get("name"));
                    one.put("gift_thumb_src", gift.get("thumbSrc"));
                    one.put("gift_cnt", 0);
                    return one;
                });
                row.put("gift_cnt", (Integer) row.get("gift_cnt") + 1);
                row.put("is_dress_up", g.get("isDressUp"));
            }
            return s.page(r, new ArrayList<>(rows.values()));
        }
        // the family members who share my scale: "clientFamilies" {clientId, name, appellation, sex, birthday, height, weight, tags ...}
        if (s.is(r, "GET", "/clientFamilies", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.store().list("clientFamilies")) {
                if (!str(m.get("clientId")).equals(String.valueOf(me))
                        || !isEmpty(r.get("name")) && !str(m.get("name")).contains(r.get("name"))
                        || !isEmpty(r.get("mobile")) && !r.get("mobile").equals(str(m.get("mobile")))
                        || !isEmpty(r.get("tags")) && !("," + str(m.get("tags")) + ",").contains("," + r.get("tags") + ",")) continue;
                out.add(0, m);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/clientFamily", p)) {
            if (isEmpty(r.get("name"))) return fail(ApiServer.BAD_PARAM, "请输入姓名");
            Map<String, Object> m = new LinkedHashMap<>(r.params);
            m.remove("id");
            m.remove("access_token");
            m.put("clientId", me);
            m.put("createTime", ActivityRoutes.now());
            return ok(s.store().add("clientFamilies", m));
        }
        if (s.is(r, "GET", "/clientFamily/(\\d+)", p) || s.is(r, "PUT", "/clientFamily/(\\d+)", p) || s.is(r, "DELETE", "/clientFamily/(\\d+)", p)) {
            Map<String, Object> m = s.byId("clientFamilies", s.match.group(1));
            if (m == null || !isMember(s, (long) CrmRoutes.num(m.get("id")), me)) return fail(ApiServer.NO_DATA, "成员不存在");
            if (r.method.equals("PUT")) {
                for (Map.Entry<String, Object> e : r.params.entrySet()) {
                    if (!e.getKey().matches("id|clientId|access_token")) m.put(e.getKey(), e.getValue());
                }
            } else if (r.method.equals("DELETE")) {
                s.store().remove("clientFamilies", m.get("id"));
            }
            return ok(r.method.equals("GET") ? m : null);
        }
        if (s.is(r, "GET", "/lightFasting/devices", p)) {
            Map<String, Object> page = s.page(r, s.filter("lightFastingDevices", r, "clientId", "macAddr"));
            ((Map<String, Object>) page.get("data")).put("repeatMac", false);
            return page;
        }
        if (s.is(r, "GET", "/lightFasting/device/authorityCheck/([^/]+)", p)) {
            // whether this phone may take over a scale bound to someone else: the admin's "scaleAuthorities" {mobile}
            return mayTakeOver(s, s.match.group(1)) ? ok(true) : fail(4030, "无权绑定他人的设备");
        }
        if (s.is(r, "DELETE", "/lightFasting/device/(\\d+)/another", p)) {
            // taking over a scale bound to another client frees it for my bind, as authorityCheck allows
            Map<String, Object> d = s.byId("lightFastingDevices", s.match.group(1));
            if (d == null || str(d.get("clientId")).equals(String.valueOf(me))) return fail(ApiServer.NO_DATA, "设备不存在");
            if (!mayTakeOver(s, str(s.store().user(me).get("mobile")))) return fail(4030, "无权绑定他人的设备");
            s.store().remove("lightFastingDevices", d.get("id"));
            return ok(null);
        }
        if (s.is(r, "POST", "/lightFasting/device", p)) {
            // a scale is bound to one client at a time
            if (isEmpty(r.get("macAddr"))) return fail(ApiServer.BAD_PARAM, "设备地址为空");
            if (!s.filter("lightFastingDevices", r, "macAddr").isEmpty()) return fail(ApiServer.BAD_PARAM, "该设备已被绑定");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("clientId", me);
            d.put("macAddr", r.get("macAddr"));
            d.put("deviceNum", r.get("deviceNum"));
            return ok(s.store().add("lightFastingDevices", d));
        }
        if (s.is(r, "PUT", "/lightFasting/device/(\\d+)", p) || s.is(r, "DELETE", "/lightFasting/device/(\\d+)", p)) {
            Map<String, Object> d = s.byId("lightFastingDevices", s.match.group(1));
            if (d == null || !str(d.get("clientId")).equals(String.valueOf(me))) return fail(ApiServer.NO_DATA, "设备不存在");
            if (r.method.equals("PUT")) {
                d.put("deviceNum", r.get("deviceNum"));
            } else {
                s.store().remove("lightFastingDevices", d.get("id"));
            }
            return ok(null);
        }
        // a family member's weigh-ins are kept the same way in "lightFastingFamilyRecords", keyed by clientFamilyId
        boolean fam = p.startsWith("/lightFasting/familyRecord");
        String table = fam ? "lightFastingFamilyRecords" : "lightFastingRecords";
        long owner = fam ? ActivityRoutes.num(r, "clientFamilyId") : me;
        if (fam && !p.matches("/lightFasting/familyRecord/\\d+") && !isMember(s, owner, me)) return fail(ApiServer.NO_DATA, "成员不存在");
        if (s.is(r, "POST", "/lightFasting/(familyR|r)ecord", p)) return addRecord(s, r, me, table, owner);
        // the weight FAQ the admin writes: "lightFastingKnowledges" {title, content, cover, videoId, readCnt}
        if (s.is(r, "GET", "/lightFasting/knowledges", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> k : s.store().list("lightFastingKnowledges")) {
                if (isEmpty(r.get("title")) || str(k.get("title")).contains(r.get("title"))) out.add(0, k);
            }
            return s.page(r, out);
        }
        // the user's own questions to the coach: "lightFastingQuestions" {clientId, content, images, answer}
        if (s.is(r, "GET", "/lightFasting/questions", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> q : s.store().list("lightFastingQuestions")) {
                if (str(q.get("clientId")).equals(String.valueOf(me))) out.add(0, q);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/lightFasting/knowledge/(\\d+)", p)) {
            Map<String, Object> k = s.byId("lightFastingKnowledges", s.match.group(1));
            if (k == null) return fail(ApiServer.NO_DATA, "暂无数据");
            k.put("readCnt", String.valueOf(Integer.parseInt(str(k.getOrDefault("readCnt", "0"))) + 1));
            return ok(k);
        }
        if (s.is(r, "GET", "/lightFasting/(familyR|r)ecords", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            String from = r.get("startTime");
            String to = r.get("endTime");
            for (Map<String, Object> rec : records(s, table, owner)) {
                String time = str(rec.get("createTime"));
                if (!isEmpty(from) && time.compareTo(from) < 0 || !isEmpty(to) && time.compareTo(to) > 0) continue;
                if ("1".equals(r.get("isFirst")) && !Boolean.TRUE.equals(rec.get("first"))) continue;
                out.add(0, rec);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/lightFasting/(familyR|r)ecord/histories", p)) {
            // the weigh-ins of the span, oldest first, and how much less the last weighs than the first
            List<Map<String, Object>> span = new ArrayList<>();
            for (Map<String, Object> rec : records(s, table, owner)) {
                String time = str(rec.get("createTime"));
                if (time.compareTo(str(r.get("startTime"))) >= 0 && time.compareTo(str(r.get("endTime"))) <= 0) span.add(rec);
            }
            Map<String, Object> less = new LinkedHashMap<>();
            for (String[] k : new String[][]{{"weight", "total_less_weight"}, {"bodyFat", "total_less_body_fat"}, {"waistline", "total_less_waistline"}}) {
                less.put(k[1], span.isEmpty() ? 0 : (Double) span.get(0).get(k[0]) - (Double) span.get(span.size() - 1).get(k[0]));
            }
            Map<String, Object> wrap = new LinkedHashMap<>();
            wrap.put("data", span);
            wrap.put("totalLessData", less);
            return ok(wrap);
        }
        if (s.is(r, "DELETE", "/lightFasting/(?:familyR|r)ecord/(\\d+)", p) || s.is(r, "PUT", "/lightFasting/(?:familyR|r)ecord/(\\d+)", p)) {
            Map<String, Object> rec = s.byId(table, s.match.group(1));
            if (rec == null || !str(rec.get("clientId")).equals(String.valueOf(me))) return fail(ApiServer.NO_DATA, "记录不存在");
            if (r.method.equals("PUT")) {
                rec.put("remark", r.get("remark"));
            } else {
                s.store().remove(table, rec.get("id"));
                for (Map<String, Object> next : records(s, table, fam ? (long) CrmRoutes.num(rec.get("clientFamilyId")) : me)) {
                    // the day's next weigh-in opens the day now
                    if (Boolean.TRUE.equals(rec.get("first")) && str(next.get("createTime")).startsWith(str(rec.get("createTime")).substring(0, 10))) {
                        next.put("first", true);
                        break;
                    }
                }
            }
            return ok(null);
        }
        if (s.is(r, "GET", "/lightFasting/ranks", p)) {
            List<Map<String, Object>> people = personRanks(s, r);
            if (r.getInt("rankType", 1) == 1) return s.page(r, people);
            // a platoon's loss is the sum of its members'
            Map<String, Map<String, Object>> teams = new LinkedHashMap<>();
            for (Map<String, Object> one : people) {
                Map<String, Object> team = teams.computeIfAbsent(str(one.get("jy_system_team_id")), k -> {
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("team_name", one.get("team_name"));
                    t.put("system_name", one.get("system_name"));
                    t.put("total_less_weight", 0.0);
                    return t;
                });
                team.put("total_less_weight", (Double) team.get("total_less_weight") + (Double) one.get("total_less_weight"));
            }
            List<Map<String, Object>> out = new ArrayList<>(teams.values());
            out.sort((a, b) -> Double.compare((Double) b.get("total_less_weight"), (Double) a.get("total_less_weight")));
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/lightFasting/rank/client", p)) {
            for (Map<String, Object> one : personRanks(s, r)) {
                if (str(one.get("client_id")).equals(r.get("clientId"))) return ok(one);
            }
            return fail(ApiServer.NO_DATA, "暂无排名");
        }
        return null;
    }

    /**
     * The members of the asked platoon (or regiment) who weighed in, most weight lost first: the
     * change from their first weigh-in of the span to their last.
     */
    private static List<Map<String, Object>> personRanks(ApiServer s, ApiServer.Req r) {
        return personRanks(s, r, r.get("lightFastingId"));
    }

    /** fast: the fast-diet event whose members are ranked, or none. */
    private static List<Map<String, Object>> personRanks(ApiServer s, ApiServer.Req r, String fast) {
        String team = r.get("jySystemTeamId");
        String sys = r.get("jySystemId");
        boolean byTeam = !isEmpty(team) && !"0".equals(team);
        List<Object> joined = new ArrayList<>();
        boolean byFast = !isEmpty(fast) && !"0".equals(fast);
        // the rank's tabs: isOffline 1 the sign-ups made in the app, 2 those the admin entered ("offline"), 0 all
        int tab = r.getInt("isOffline", 0);
        if (byFast) for (Map<String, Object> j : joins(s, fast)) {
            if (tab == 0 || (tab == 2) == Boolean.TRUE.equals(j.get("offline"))) joined.add(str(j.get("clientId")));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        for (Map<String, Object> rec : s.store().list("lightFastingRecords")) {
            Object clientId = rec.get("clientId");
            Map<String, Object> user = s.store().user((Long) clientId);
            if (seen.contains(clientId) || user == null) continue;
            if (byFast ? !joined.contains(str(clientId)) || byTeam && !team.equals(str(user.get("jySystemTeamId")))
                    : byTeam ? !team.equals(str(user.get("jySystemTeamId"))) : !str(sys).equals(str(user.get("jySystemId")))) continue;
            seen.add(clientId);
            List<Map<String, Object>> span = new ArrayList<>();
            for (Map<String, Object> one : records(s, (Long) clientId)) {
                String time = str(one.get("createTime"));
                if (!isEmpty(r.get("startTime")) && time.compareTo(r.get("startTime")) < 0
                        || !isEmpty(r.get("endTime")) && time.compareTo(r.get("endTime")) > 0) continue;
                span.add(one);
            }
            if (span.isEmpty()) continue;
            Map<String, Object> first = span.get(0);
            Map<String, Object> last = span.get(span.size() - 1);
            Map<String, Object> teamRec = s.byId("teams", user.get("jySystemTeamId"));
            Map<String, Object> sysRec = s.byId("systems", user.get("jySystemId"));
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("id", clientId);
            one.put("client_id", clientId);
            one.put("nickname", user.get("nickname"));
            one.put("real_name", user.get("realName"));
            one.put("head_thumb", user.get("headThumb"));
            one.put("mobile", user.get("mobile"));
            one.put("jy_system_id", (long) CrmRoutes.num(user.get("jySystemId")));
            one.put("jy_system_team_id", (long) CrmRoutes.num(user.get("jySystemTeamId")));
            one.put("team_name", teamRec == null ? "" : teamRec.get("name"));
            one.put("system_name", sysRec == null ? "" : sysRec.get("name"));
            one.put("total_less_weight", (Double) first.get("weight") - (Double) last.get("weight"));
            one.put("total_less_body_fat", (Double) first.get("bodyFat") - (Double) last.get("bodyFat"));
            one.put("total_less_waistline", (Double) first.get("waistline") - (Double) last.get("waistline"));
            out.add(one);
        }
        out.sort((a, b) -> Double.compare((Double) b.get("total_less_weight"), (Double) a.get("total_less_weight")));
        for (int i = 0; i < out.size(); i++) out.get(i).put("rankNo", i + 1);
        return out;
    }

    private static List<Map<String, Object>> records(ApiServer s, long me) {
        return records(s, "lightFastingRecords", me);
    }

    /** The weigh-ins of one client, or of one family member in the family table. */
    private static List<Map<String, Object>> records(ApiServer s, String table, long owner) {
        String key = table.equals("lightFastingRecords") ? "clientId" : "clientFamilyId";
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> rec : s.store().list(table)) {
            if (str(rec.get(key)).equals(String.valueOf(owner))) mine.add(rec);
        }
        return mine;
    }

    private static boolean mayTakeOver(ApiServer s, String mobile) {
        return s.store().list("scaleAuthorities").stream().anyMatch(a -> str(a.get("mobile")).equals(mobile));
    }

    private static boolean isMember(ApiServer s, long memberId, long me) {
        Map<String, Object> m = s.byId("clientFamilies", memberId);
        return m != null && str(m.get("clientId")).equals(String.valueOf(me));
    }

    private static List<Map<String, Object>> joins(ApiServer s, Object fastDietId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : s.store().list("lightFastingSignUps")) {
            if (str(j.get("lightFastingId")).equals(str(fastDietId))) out.add(j);
        }
        return out;
    }

    private static Map<String, Object> fastDiet(ApiServer s, Map<String, Object> f) {
        f.put("joinCnt", joins(s, f.get("id")).size());
        return f;
    }

    static double dbl(ApiServer.Req r, String key) {
        try {
            return Double.parseDouble(r.get(key));
        } catch (Exception e) {
            return 0;
        }
    }

    /** A weigh-in of the caller: the change since the previous one, and whether it opens its day. */
    private Object addRecord(ApiServer s, ApiServer.Req r, long me, String table, long owner) {
        double weight = dbl(r, "weight");
        if (weight <= 0) return fail(ApiServer.BAD_PARAM, "体重数据错误");
        List<Map<String, Object>> before = records(s, table, owner);
        Map<String, Object> last = before.isEmpty() ? null : before.get(before.size() - 1);
        String now = ActivityRoutes.now();
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("clientId", me);
        if (!table.equals("lightFastingRecords")) rec.put("clientFamilyId", owner);
        rec.put("weight", weight);
        rec.put("bodyFat", dbl(r, "bodyFat"));
        rec.put("waistline", dbl(r, "waistline"));
        for (String key : new String[]{"recordType", "lightFastingId", "age", "height", "resistance"}) {
            rec.put(key, ActivityRoutes.num(r, key));
        }
        rec.put("sex", r.get("sex"));
        rec.put("remark", r.get("remark"));
        rec.put("createTime", now);
        rec.put("first", last == null || !str(last.get("createTime")).startsWith(now.substring(0, 10)));
        rec.put("compareLastWeight", last == null ? 0 : weight - (Double) last.get("weight"));
        rec.put("compareLastBodyFat", last == null ? 0 : (Double) rec.get("bodyFat") - (Double) last.get("bodyFat"));
        rec.put("compareLastWaistline", last == null ? 0 : (Double) rec.get("waistline") - (Double) last.get("waistline"));
        return ok(s.store().add(table, rec));
    }
}
