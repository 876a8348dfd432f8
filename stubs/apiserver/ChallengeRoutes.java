// Stand-in for the app's API server (which can't be had): the system challenges, early rise and steps.
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * "challenges" (BeanJeSysChallenge: id 2 early rise, 1 steps; targetValue "need,points", the need
 * being "HH:mm-HH:mm" or a step count) are master data an admin adds. Each day is an issue
 * ("challengeDetails", one a challenge and day, made when first asked for); "challengeJoins" holds
 * who joined an issue and their check-in. An early-rise check-in counts inside the issue's window,
 * a step check-in when the steps reach the need.
 */
class ChallengeRoutes extends Routes {
    @SuppressWarnings("unchecked")
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/challenges", p)) return s.page(r, s.store().list("challenges"));
        if (s.is(r, "GET", "/challenge/(\\d+)/(\\d+)", p)) {
            Map<String, Object> ch = s.byId("challenges", s.match.group(1));
            if (ch == null) return ApiServer.fail(ApiServer.NO_DATA, "暂无挑战");
            String clientId = s.match.group(2);
            Map<String, Object> cur = issue(s, ch, CrmRoutes.day(0));
            Map<String, Object> next = issue(s, ch, CrmRoutes.day(1));
            Map<String, Object> curJoin = join(s, cur, clientId);
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("current", cur);
            q.put("next", next);
            q.put("isJoinCurrent", curJoin != null);
            q.put("isJoinNext", join(s, next, clientId) != null);
            q.put("currentCheckResult", curJoin == null ? null : curJoin.get("checkResult"));
            q.put("currentCheckValue", curJoin == null ? null : curJoin.get("checkValue"));
            q.put("currentJoinCnt", joins(s, cur).size());
            q.put("nextJoinCnt", joins(s, next).size());
            q.put("currentPrizePool", joins(s, cur).size() * points(ch));
            q.put("nextPrizePool", joins(s, next).size() * points(ch));
            q.put("isReceivedPrize", curJoin != null && Boolean.TRUE.equals(curJoin.get("received")));
            return ApiServer.ok(q);
        }
        if (s.is(r, "POST", "/challenge/(\\d+)/details/(\\d+)/(\\d+)/join", p)) {
            Map<String, Object> issue = s.byId("challengeDetails", s.match.group(2));
            if (issue == null || "over".equals(status(issue))) return ApiServer.fail(ApiServer.BAD_PARAM, "本期已结束");
            if (join(s, issue, String.valueOf(me)) != null) return ApiServer.fail(ApiServer.BAD_PARAM, "已报名");
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("challengeDetailId", ApiServer.str(issue.get("id")));
            j.put("challengeId", ApiServer.str(issue.get("challengeId")));
            j.put("clientId", String.valueOf(me));
            j.put("issue", issue.get("issue"));
            j.put("checkResult", "normal");
            j.put("createTime", ActivityRoutes.now());
            return ApiServer.ok(s.store().add("challengeJoins", j));
        }
        if (s.is(r, "POST", "/challenge/(\\d+)/details/(\\d+)/(\\d+)/checkIn", p)) return checkIn(s, r, me);
        if (s.is(r, "GET", "/challenge/(\\d+)/(\\d+)/details", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            int done = 0;
            double income = 0;
            for (Map<String, Object> j : s.store().list("challengeJoins")) {
                if (ApiServer.str(j.get("challengeId")).equals(s.match.group(1)) && ApiServer.str(j.get("clientId")).equals(s.match.group(2))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("challengeDetailsId", j.get("challengeDetailId"));
                    item.put("checkValue", j.get("checkValue"));
                    item.put("remark", j.get("issue"));
                    item.put("settleAmount", j.get("settleAmount"));
                    item.put("status", j.get("checkResult"));
                    out.add(0, item);
                    if ("success".equals(j.get("checkResult"))) done++;
                    income += CrmRoutes.num(j.get("settleAmount"));
                }
            }
            Map<String, Object> page = s.page(r, out);
            ((Map<String, Object>) page.get("data")).put("completedCnt", done);
            ((Map<String, Object>) page.get("data")).put("income", String.valueOf((long) income));
            return page;
        }
        // the ranking of one issue: its successful check-ins, the earliest rise or the most steps first
        if (s.is(r, "GET", "/challenge/(\\d+)/(\\d+)/ranks/(\\d+)", p)) {
            Map<String, Object> issue = s.byId("challengeDetails", s.match.group(3));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> j : issue == null ? new ArrayList<Map<String, Object>>() : joins(s, issue)) {
                if (!"success".equals(j.get("checkResult"))) continue;
                Map<String, Object> user = s.store().user(Long.parseLong(ApiServer.str(j.get("clientId"))));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("clientId", j.get("clientId"));
                item.put("nickname", user == null ? "" : user.get("nickname"));
                item.put("headThumb", user == null ? "" : user.get("headThumb"));
                String value = ApiServer.str(j.get("checkValue"));
                item.put("checkValue", value.contains(":") ? String.valueOf(ApiServer.parseTime(value).getTime()) : value);
                item.put("detail", issue);
                out.add(item);
            }
            boolean steps = !need(s.byId("challenges", s.match.group(1))).contains("-");
            out.sort((a, b) -> Double.compare(CrmRoutes.num(a.get("checkValue")), CrmRoutes.num(b.get("checkValue"))) * (steps ? -1 : 1));
            return s.page(r, out);
        }
        return null;
    }

    private static int points(Map<String, Object> ch) {
        String[] scale = ApiServer.str(ch.get("targetValue")).split("/")[0].split(",");
        return scale.length > 1 ? (int) CrmRoutes.num(scale[1]) : 0;
    }

    private static String need(Map<String, Object> ch) {
        return ApiServer.str(ch.get("targetValue")).split("/")[0].split(",")[0];
    }

    /** The challenge's issue of the day, made on first use. */
    private static Map<String, Object> issue(ApiServer s, Map<String, Object> ch, String day) {
        for (Map<String, Object> d : s.store().list("challengeDetails")) {
            if (ApiServer.str(d.get("challengeId")).equals(ApiServer.str(ch.get("id"))) && day.equals(d.get("issue"))) {
                d.put("status", status(d));
                return d;
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("challengeId", ApiServer.str(ch.get("id")));
        d.put("issue", day);
        d.put("scale", need(ch));
        d = s.store().add("challengeDetails", d);
        d.put("status", status(d));
        return d;
    }

    private static String status(Map<String, Object> issue) {
        int c = ApiServer.str(issue.get("issue")).compareTo(CrmRoutes.day(0));
        return c < 0 ? "over" : c == 0 ? "processing" : "normal";
    }

    private static List<Map<String, Object>> joins(ApiServer s, Map<String, Object> issue) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : s.store().list("challengeJoins")) {
            if (ApiServer.str(j.get("challengeDetailId")).equals(ApiServer.str(issue.get("id")))) out.add(j);
        }
        return out;
    }

    private static Map<String, Object> join(ApiServer s, Map<String, Object> issue, String clientId) {
        for (Map<String, Object> j : joins(s, issue)) {
            if (ApiServer.str(j.get("clientId")).equals(clientId)) return j;
        }
        return null;
    }

    /** Early rise: the time of the check-in, once, in the window; steps: the latest steps sent, against the need. */
    private Object checkIn(ApiServer s, ApiServer.Req r, long me) {
        Map<String, Object> ch = s.byId("challenges", s.match.group(1));
        Map<String, Object> issue = s.byId("challengeDetails", s.match.group(2));
        Map<String, Object> j = issue == null ? null : join(s, issue, String.valueOf(me));
        if (ch == null || j == null) return ApiServer.fail(ApiServer.NO_DATA, "未报名");
        if (!"processing".equals(status(issue))) return ApiServer.fail(ApiServer.BAD_PARAM, "不在打卡日");
        String need = need(ch);
        if (need.contains("-") && "success".equals(j.get("checkResult"))) return ApiServer.fail(ApiServer.BAD_PARAM, "您今天已打过卡了");
        String now = ActivityRoutes.now();
        boolean ok;
        if (need.contains("-")) {
            String hm = now.substring(11, 16);
            String[] window = need.split("-");
            if (hm.compareTo(window[0]) < 0 || hm.compareTo(window[1]) >= 0) return ApiServer.fail(ApiServer.BAD_PARAM, "不在打卡时间内");
            j.put("checkValue", now);
            ok = true;
        } else {
            j.put("checkValue", r.get("checkValue"));
            ok = CrmRoutes.num(r.get("checkValue")) >= CrmRoutes.num(need);
        }
        j.put("checkResult", ok ? "success" : "fail");
        j.put("checkTime", now);
        if (ok) GameRoutes.completeTasksOf(s, me, "challenge");
        int days = 0;
        for (Map<String, Object> one : s.store().list("challengeJoins")) {
            if (ApiServer.str(one.get("challengeId")).equals(ApiServer.str(ch.get("id")))
                    && ApiServer.str(one.get("clientId")).equals(String.valueOf(me)) && "success".equals(one.get("checkResult"))) days++;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("checkValue", j.get("checkValue"));
        result.put("remark", String.valueOf(days));
        return ok ? ApiServer.ok(result) : ApiServer.fail(ApiServer.BAD_PARAM, "步数未达标");
    }
}
