// Stand-in for the app's API server (which can't be had): the endpoints of the weight, system-event and scanning jobs.
package apiserver;

import java.util.Map;

class WeightRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/lightFasting/client/(\\d+)", p)) {
            Map<String, Object> person = person(s, s.match.group(1));
            return person == null ? ApiServer.fail(ApiServer.NO_DATA, "暂无数据") : ApiServer.ok(person);
        }
        if (s.is(r, "POST", "/lightFasting/client", p)) return personInit(s, r, me);
        if (s.is(r, "GET", "/lightFasting/leaves", p)) {
            java.util.List<Map<String, Object>> out = new java.util.ArrayList<>();
            for (Map<String, Object> m : s.filter("lightFastingLeaves", r, "lightFastingId", "jySystemTeamId")) out.add(0, m);
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/lightFasting/leave", p)) return leaveInGroup(s, r, me);
        if (s.is(r, "GET", "/caseCollects", p)) {
            java.util.List<Map<String, Object>> out = new java.util.ArrayList<>();
            for (Map<String, Object> c : s.filter("caseCollects", r, "clientId", "status", "isReward")) out.add(0, c);
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/caseCollect", p)) return addCase(s, r, me);
        if (s.is(r, "GET", "/activityLottery/(\\d+)/client/(\\d+)", p)) {
            Map<String, Object> joined = lotteryJoin(s, s.match.group(1), s.match.group(2));
            return joined == null ? ApiServer.fail(ApiServer.NO_DATA, "暂无数据") : ApiServer.ok(joined);
        }
        if (s.is(r, "POST", "/activityLottery/(\\d+)/client", p)) return lotterySignup(s, r, s.match.group(1), me);
        return null;
    }

    private static Map<String, Object> person(ApiServer s, String clientId) {
        for (Map<String, Object> c : s.store().list("lightFastingClients")) {
            if (ApiServer.str(c.get("clientId")).equals(clientId)) return c;
        }
        return null;
    }

    /** Words (or a picture's url, sent with its size) left in a platoon's or fast-diet event's group. */
    private Object leaveInGroup(ApiServer s, ApiServer.Req r, long me) {
        if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "内容为空");
        int width = ActivityRoutes.num(r, "weight");
        int height = ActivityRoutes.num(r, "height");
        Map<String, Object> user = s.store().user(me);
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("lightFastingId", ActivityRoutes.num(r, "lightFastingId"));
        m.put("jySystemTeamId", ActivityRoutes.num(r, "jySystemTeamId"));
        m.put("content", r.get("content"));
        m.put("contentType", width > 0 && height > 0 ? 2 : 1);
        m.put("width", width);
        m.put("height", height);
        m.put("senderId", me);
        m.put("senderName", user == null ? "" : user.get("nickname"));
        m.put("senderRealName", user == null ? "" : user.get("realName"));
        m.put("senderAvatar", user == null ? "" : user.get("headThumb"));
        m.put("senderPhone", user == null ? "" : user.get("mobile"));
        m.put("createTime1", ActivityRoutes.now());
        return ApiServer.ok(s.store().add("lightFastingLeaves", m));
    }

    /** A new experience post waits for review ("normal") until the admin accepts it. */
    private Object addCase(ApiServer s, ApiServer.Req r, long me) {
        if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入内容");
        Map<String, Object> user = s.store().user(me);
        Map<String, Object> c = new java.util.LinkedHashMap<>();
        c.put("clientId", String.valueOf(me));
        c.put("client_id", me);
        c.put("content", r.get("content"));
        c.put("images", r.get("images"));
        c.put("video_id", r.get("videoId"));
        c.put("nickname", user == null ? "" : user.get("nickname"));
        c.put("real_name", user == null ? "" : user.get("realName"));
        c.put("head_thumb", user == null ? "" : user.get("headThumb"));
        c.put("status", "normal");
        c.put("isReward", "2");
        c.put("is_reward", false);
        c.put("eveluation_cnt", 0);
        c.put("share_cnt", 0);
        c.put("create_time", ActivityRoutes.now());
        return ApiServer.ok(s.store().add("caseCollects", c));
    }

    private static Map<String, Object> lotteryJoin(ApiServer s, String lotteryId, String clientId) {
        for (Map<String, Object> j : s.store().list("activityLotteryClients")) {
            if (ApiServer.str(j.get("activityLotteryId")).equals(lotteryId)
                    && ApiServer.str(j.get("clientId")).equals(clientId)) return j;
        }
        return null;
    }

    /** Signs the caller up once for a lottery the admin set up, with the name and phone the app sends. */
    private Object lotterySignup(ApiServer s, ApiServer.Req r, String lotteryId, long me) {
        if (s.byId("activityLotteries", lotteryId) == null) return ApiServer.fail(ApiServer.NO_DATA, "活动不存在");
        if (me == 0) return ApiServer.fail(ApiServer.BAD_TOKEN, "请先登录");
        if (lotteryJoin(s, lotteryId, String.valueOf(me)) != null) return ApiServer.fail(ApiServer.BAD_PARAM, "您已报名");
        Map<String, Object> j = new java.util.LinkedHashMap<>();
        j.put("activityLotteryId", Long.parseLong(lotteryId));
        j.put("clientId", me);
        j.put("mobile", r.get("mobile"));
        j.put("realName", r.get("realName"));
        j.put("sex", r.get("sex"));
        j.put("createTime", ActivityRoutes.now());
        return ApiServer.ok(s.store().add("activityLotteryClients", j));
    }

    /** The caller's body profile, once: sex, birthday, height (whole cm), waistline, health codes. */
    private Object personInit(ApiServer s, ApiServer.Req r, long me) {
        if (person(s, String.valueOf(me)) != null) return ApiServer.fail(ApiServer.BAD_PARAM, "资料已存在");
        if (ApiServer.isEmpty(r.get("sex")) || ApiServer.isEmpty(r.get("birthday")) || ApiServer.isEmpty(r.get("height"))) {
            return ApiServer.fail(ApiServer.BAD_PARAM, "请完善资料");
        }
        Map<String, Object> c = new java.util.LinkedHashMap<>();
        c.put("clientId", me);
        c.put("sex", r.get("sex"));
        c.put("birthday", r.get("birthday"));
        c.put("height", Integer.parseInt(r.get("height")));
        c.put("waistline", r.params.get("waistline"));
        c.put("healthCondition", r.get("healthCondition"));
        c.put("jySystemId", (long) ActivityRoutes.num(r, "jySystemId"));
        c.put("jySystemTeamId", (long) ActivityRoutes.num(r, "jySystemTeamId"));
        c.put("createTime", ActivityRoutes.now());
        return ApiServer.ok(s.store().add("lightFastingClients", c));
    }
}
