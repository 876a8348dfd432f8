// Stand-in for the app's API server (which can't be had): the endpoints of the spring invite campaign and of the year-end lottery's winners.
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
 * The admin puts up a campaign in "operationalActivities" {id, name, startTime, endTime}. A user who
 * joins is kept in "operationalActivityClients"; the friends who registered through the user's invite
 * link count for it, and a reward claimed for a number of them ("remark") is kept in
 * "operationalActivityRewards" with the delivery address it is shipped to, until the admin ships it.
 * The points for one invited friend ("inviteIntegral" in the config) are collected once, kept in
 * "inviteRewards".
 * The year-end meeting's prize levels ("meetingAffairsPrizeConfs" {meetingAffairsId, prizeLevel, remark}),
 * its winners ("meetingAffairsPrizeDetails" {meetingAffairsId, prizeLevel, prizeName, clientId}) and the
 * lucky draws of its lottery ("activityLotteryDraws" {activityLotteryId, prizeLevel, prizeName, clientId})
 * are put up by the admin who draws them; a winner is listed with the user's names.
 */
class CampaignRoutes extends Routes {

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/operationalActivity/(\\d+)", p)) {
            Map<String, Object> act = s.byId("operationalActivities", s.match.group(1));
            return act == null ? fail(ApiServer.NO_DATA, "活动不存在") : ok(act);
        }
        if (s.is(r, "GET", "/operationalActivity/(\\d+)/client/(\\d+)", p)) {
            Map<String, Object> joined = joined(s, s.match.group(1), s.match.group(2));
            if (joined == null) return fail(ApiServer.NO_DATA, "未参加活动");
            Map<String, Object> info = new LinkedHashMap<>(joined);
            info.put("cntInvited", String.valueOf(invited(s, s.match.group(2)).size()));
            return ok(info);
        }
        if (s.is(r, "POST", "/operationalActivity/(\\d+)/client", p)) {
            String actId = s.match.group(1);
            if (s.byId("operationalActivities", actId) == null) return fail(ApiServer.NO_DATA, "活动不存在");
            if (joined(s, actId, String.valueOf(me)) != null) return fail(ApiServer.BAD_PARAM, "您已参加");
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("operationalActivityId", Long.parseLong(actId));
            j.put("clientId", me);
            j.put("createTime", ActivityRoutes.now());
            return ok(s.store().add("operationalActivityClients", j));
        }
        if (s.is(r, "GET", "/operationalActivity/(\\d+)/rewards", p)) {
            return s.page(r, rewards(s, s.match.group(1), String.valueOf(me)));
        }
        if (s.is(r, "POST", "/operationalActivity/(\\d+)/reward", p)) return claim(s, r, s.match.group(1), me);
        if (s.is(r, "PUT", "/operationalActivity/(\\d+)/reward/(\\d+)", p)) {
            Map<String, Object> reward = s.byId("operationalActivityRewards", s.match.group(2));
            if (reward == null || !str(reward.get("clientId")).equals(String.valueOf(me))) return fail(ApiServer.NO_DATA, "奖励不存在");
            if (Boolean.TRUE.equals(reward.get("is_distributed"))) return fail(ApiServer.BAD_PARAM, "已发货，无法更改地址");
            return shipTo(s, reward, r.get("receiptAddrId"), me) ? ok(null) : fail(ApiServer.BAD_PARAM, "地址不存在");
        }
        if (s.is(r, "POST", "/client/invite/registerReward", p)) {
            Map<String, Object> friend = s.store().user(ActivityRoutes.num(r, "registerClientId"));
            if (friend == null || !String.valueOf(me).equals(str(friend.get("inviter")))) return fail(ApiServer.NO_DATA, "不是您邀请的好友");
            if (inviteReward(s, me, friend.get("id")) != null) return fail(ApiServer.BAD_PARAM, "已领取");
            String points = s.store().config("inviteIntegral");
            if (points == null) return fail(ApiServer.NO_DATA, "暂无奖励");
            Map<String, Object> got = new LinkedHashMap<>();
            got.put("clientId", me);
            got.put("registerClientId", friend.get("id"));
            got.put("integral", Integer.parseInt(points));
            s.store().add("inviteRewards", got);
            SocialRoutes.changePoints(s, me, "invite", Integer.parseInt(points), "邀请好友注册");
            return ok(points);
        }
        if (s.is(r, "GET", "/meetingAffairsPrizeConfs", p)) return s.page(r, s.filter("meetingAffairsPrizeConfs", r, "meetingAffairsId", "prizeLevel"));
        if (s.is(r, "GET", "/meetingAffairsPrizeDetails", p)) {
            return s.page(r, winners(s, s.filter("meetingAffairsPrizeDetails", r, "meetingAffairsId", "prizeLevel", "clientId")));
        }
        if (s.is(r, "GET", "/activityLottery/(\\d+)/prizes", p)) {
            r.params.put("activityLotteryId", s.match.group(1));
            return s.page(r, s.filter("activityLotteryPrizes", r, "activityLotteryId"));
        }
        if (s.is(r, "GET", "/activityLottery/(\\d+)/drawList", p)) {
            r.params.put("activityLotteryId", s.match.group(1));
            return s.page(r, winners(s, s.filter("activityLotteryDraws", r, "activityLotteryId", "prizeLevel", "clientId")));
        }
        return null;
    }

    /** Each winner as the lists show them: the prize with the user's names. */
    private static List<Map<String, Object>> winners(ApiServer s, List<Map<String, Object>> prizes) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> prize : prizes) {
            Map<String, Object> w = new LinkedHashMap<>(prize);
            Map<String, Object> u = s.store().user((long) Double.parseDouble(str(prize.get("clientId"))));
            if (u != null) {
                for (String key : new String[]{"nickname", "realName", "mobile", "headThumb"}) w.put(key, u.get(key));
            }
            out.add(w);
        }
        return out;
    }

    private static Map<String, Object> joined(ApiServer s, String actId, String clientId) {
        for (Map<String, Object> j : s.store().list("operationalActivityClients")) {
            if (str(j.get("operationalActivityId")).equals(actId) && str(j.get("clientId")).equals(clientId)) return j;
        }
        return null;
    }

    /** The users who registered through the client's invite link. */
    static List<Map<String, Object>> invited(ApiServer s, String clientId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : s.store().users()) {
            if (clientId.equals(str(u.get("inviter")))) out.add(u);
        }
        return out;
    }

    /** What the client collected for one invited friend, or null. */
    static Map<String, Object> inviteReward(ApiServer s, long clientId, Object friendId) {
        for (Map<String, Object> got : s.store().list("inviteRewards")) {
            if (str(got.get("clientId")).equals(String.valueOf(clientId)) && str(got.get("registerClientId")).equals(str(friendId))) return got;
        }
        return null;
    }

    private static List<Map<String, Object>> rewards(ApiServer s, String actId, String clientId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : s.store().list("operationalActivityRewards")) {
            if (str(w.get("operationalActivityId")).equals(actId) && str(w.get("clientId")).equals(clientId)) out.add(w);
        }
        return out;
    }

    /** A reward for a number of invited friends that the client has not yet spent on another reward. */
    private Object claim(ApiServer s, ApiServer.Req r, String actId, long me) {
        Map<String, Object> joined = joined(s, actId, String.valueOf(me));
        if (joined == null || !str(joined.get("id")).equals(r.get("operationalActivityClientId"))) return fail(ApiServer.NO_DATA, "未参加活动");
        int cnt = ActivityRoutes.num(r, "remark");
        int spent = 0;
        for (Map<String, Object> w : rewards(s, actId, String.valueOf(me))) {
            if (str(w.get("remark")).equals(r.get("remark"))) return fail(ApiServer.BAD_PARAM, "该奖励已领取");
            spent += Integer.parseInt(str(w.get("remark")));
        }
        if (cnt <= 0 || invited(s, String.valueOf(me)).size() - spent < cnt) return fail(ApiServer.BAD_PARAM, "邀请人数不足");
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("operationalActivityId", Long.parseLong(actId));
        w.put("operational_activity_client_id", joined.get("id"));
        w.put("clientId", me);
        w.put("remark", String.valueOf(cnt));
        w.put("is_distributed", false);
        w.put("status", "normal");
        w.put("createTime", ActivityRoutes.now());
        if (!isEmpty(r.get("receiptAddrId")) && !shipTo(s, w, r.get("receiptAddrId"), me)) return fail(ApiServer.BAD_PARAM, "地址不存在");
        return ok(s.store().add("operationalActivityRewards", w));
    }

    /** Copies one of the client's delivery addresses into the reward. */
    private static boolean shipTo(ApiServer s, Map<String, Object> reward, String addrId, long me) {
        Map<String, Object> a = s.byId("clientAddrs", addrId);
        if (a == null || !str(a.get("clientId")).equals(String.valueOf(me))) return false;
        reward.put("receipt_addr_id", a.get("id"));
        reward.put("receipt_name", a.get("receiptName"));
        reward.put("receipt_mobile", a.get("receiptMobile"));
        reward.put("province", a.get("province"));
        reward.put("city", a.get("city"));
        reward.put("contry", a.get("contry"));
        reward.put("addr_detail", a.get("addrDetail"));
        return true;
    }
}
