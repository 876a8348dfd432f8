// Stand-in for the app's API server (which can't be had): the spark programme's platoon and system PKs.
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.isEmpty;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.str;
import static apiserver.SparkRoutes.id;
import static apiserver.SparkRoutes.now;

/**
 * "starFirePks" {title, pkType personal|system, status normal|processing|over, sponsorJySystemTeamId,
 * remark (days), teamCnt, latencyTime (start, or end of the preparing), endTime}: a platoon leader's
 * PK, or a system PK that the admin adds (and ends); "starFirePkDetails" {starFirePkId, jySystemTeamId,
 * status normal|accepted|refused}: the platoons in it. A platoon's fire in a PK is its members'
 * lightings from the start on; the first three of an ended system PK win their leaders the
 * points of SYS_PK_POINTS, this stand-in's setting for the admin's ("starFirePkRewards" once claimed).
 */
class PkRoutes extends Routes {
    private static final int[] SYS_PK_POINTS = {5000, 3000, 1000};

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "POST", "/starFire/pk", p)) return create(s, r, me);
        if (s.is(r, "PUT", "/starFire/pk/(\\d+)", p)) {
            Map<String, Object> pk = s.byId("starFirePks", s.match.group(1));
            if (pk == null) return fail(ApiServer.NO_DATA, "PK不存在");
            if (!isLeader(s, pk.get("sponsorJySystemTeamId"), me)) return fail(ApiServer.BAD_PARAM, "只有发起组的负责人可以开始");
            if (!"normal".equals(pk.get("status")) || !"processing".equals(r.get("status"))) return fail(ApiServer.BAD_PARAM, "PK状态错误");
            for (Map<String, Object> d : details(s, pk)) {
                if (!"accepted".equals(d.get("status"))) return fail(ApiServer.BAD_PARAM, "还有组没准备好");
            }
            pk.put("status", "processing");
            pk.put("latencyTime", now());
            pk.put("endTime", at(System.currentTimeMillis() + CourseRoutes.toInt(pk.get("remark")) * 24 * 3600 * 1000L));
            return ok(null);
        }
        if (s.is(r, "POST", "/starFire/pk/(\\d+)/detail/join", p)) return joinSystemPk(s, r, s.match.group(1), me);
        if (s.is(r, "POST", "/starFire/pk/(\\d+)/detail", p)) {
            Map<String, Object> pk = s.byId("starFirePks", s.match.group(1));
            if (pk == null || !"normal".equals(pk.get("status"))) return fail(ApiServer.NO_DATA, "PK不存在");
            if (!isLeader(s, pk.get("sponsorJySystemTeamId"), me)) return fail(ApiServer.BAD_PARAM, "只有发起组的负责人可以邀请");
            Map<String, Object> team = s.byId("teams", id(r.get("jySystemTeamId")));
            if (team == null) return fail(ApiServer.NO_DATA, "组不存在");
            if (detailOf(s, pk, team.get("id")) != null) return fail(ApiServer.BAD_PARAM, "已经邀请过了");
            return ok(addDetail(s, pk, team.get("id"), "normal"));
        }
        if (s.is(r, "PUT", "/starFire/pk/(\\d+)/detail/(\\d+)", p)) {
            Map<String, Object> d = s.byId("starFirePkDetails", s.match.group(2));
            if (d == null || !id(d.get("starFirePkId")).equals(s.match.group(1))) return fail(ApiServer.NO_DATA, "邀请不存在");
            if (!isLeader(s, d.get("jySystemTeamId"), me)) return fail(ApiServer.BAD_PARAM, "只有组负责人可以回复");
            if (!"accepted".equals(r.get("status")) && !"refused".equals(r.get("status"))) return fail(ApiServer.BAD_PARAM, "状态错误");
            d.put("status", r.get("status"));
            d.put("isRead", true);
            d.put("modifyTime", now());
            return ok(null);
        }
        if (s.is(r, "DELETE", "/starFire/pk/(\\d+)/detail/(\\d+)", p)) {
            Map<String, Object> pk = s.byId("starFirePks", s.match.group(1));
            Map<String, Object> d = s.byId("starFirePkDetails", s.match.group(2));
            if (pk == null || d == null || !isLeader(s, pk.get("sponsorJySystemTeamId"), me)) return fail(ApiServer.NO_DATA, "邀请不存在");
            s.store().remove("starFirePkDetails", d.get("id"));
            return ok(null);
        }
        if (s.is(r, "GET", "/starFire/pk/(\\d+)/details/realData", p)) {
            Map<String, Object> pk = s.byId("starFirePks", s.match.group(1));
            return pk == null ? fail(ApiServer.NO_DATA, "PK不存在") : ok(standing(s, pk));
        }
        if (s.is(r, "GET", "/starFire/pk/(\\d+)/details", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            String team = id(r.get("jySystemTeamId"));
            for (Map<String, Object> d : s.store().list("starFirePkDetails")) {
                Map<String, Object> pk = s.byId("starFirePks", d.get("starFirePkId"));
                if ("0".equals(s.match.group(1))) {
                    // the invitations to my platoon
                    if (pk == null || !id(d.get("jySystemTeamId")).equals(team)
                            || id(pk.get("sponsorJySystemTeamId")).equals(team) || "system".equals(pk.get("pkType"))) continue;
                } else if (!id(d.get("starFirePkId")).equals(s.match.group(1))) continue;
                if (!isEmpty(r.get("status")) && !r.get("status").equals(d.get("status"))) continue;
                out.add(0, member(s, pk, d));
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/starFire/pks", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> pk : s.store().list("starFirePks")) {
                if (!isEmpty(r.get("status")) && !r.get("status").equals(pk.get("status"))) continue;
                if (!isEmpty(r.get("pkType")) && !r.get("pkType").equals(pk.get("pkType"))) continue;
                Map<String, Object> m = new LinkedHashMap<>(pk);
                m.put("teamCnt", pk.get("teamCnt") == null ? details(s, pk).size() : pk.get("teamCnt"));
                m.put("joinTeamCnt", details(s, pk).size());
                out.add(0, m);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/starFire/pks/(\\d+)", p)) return s.page(r, records(s, r, s.match.group(1), false));
        // the app asks a platoon's PKs with their standings under the PK's place in the path
        if (s.is(r, "GET", "/starFire/pk/(\\d+)/results", p)) return s.page(r, records(s, r, s.match.group(1), true));
        if (s.is(r, "GET", "/starFire/pk/(\\d+)/(\\d+)/reward/remind", p)) {
            Map<String, Object> award = award(s, s.match.group(1), s.match.group(2), me);
            if (award == null || ("0".equals(r.get("remindType")) && claimOf(s, award.get("id"), me) != null)) {
                return fail(-1, "暂无奖励");
            }
            return ok(award);
        }
        if (s.is(r, "POST", "/starFire/pk/(\\d+)/detail/(\\d+)/reward", p)) {
            Map<String, Object> award = award(s, s.match.group(1), s.match.group(2), me);
            if (award == null) return fail(ApiServer.NO_DATA, "暂无奖励");
            if (claimOf(s, award.get("id"), me) != null) return fail(ApiServer.BAD_PARAM, "已经领取过了");
            Map<String, Object> claim = new LinkedHashMap<>(award);
            claim.remove("id");
            claim.put("starFirePkDetailId", award.get("id"));
            claim.put("clientId", me);
            claim.put("createTime", now());
            s.store().add("starFirePkRewards", claim);
            SocialRoutes.changePoints(s, me, "starFirePk", (Integer) award.get("rewardValue"), str(award.get("rewardDescription")));
            return ok(null);
        }
        if (s.is(r, "GET", "/starFire/pk/(\\d+)/(\\d+)/rewards", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.store().list("starFirePkRewards")) {
                // pk 0: all my PK rewards, newest first
                if (id(c.get("clientId")).equals(String.valueOf(me))
                        && ("0".equals(s.match.group(1)) || id(c.get("starFirePkId")).equals(s.match.group(1)))) out.add(0, c);
            }
            return s.page(r, out);
        }
        return null;
    }

    private Object create(ApiServer s, ApiServer.Req r, long me) {
        Map<String, Object> team = s.byId("teams", id(r.get("sponsorJySystemTeamId")));
        if (team == null || !isLeader(s, team.get("id"), me)) return fail(ApiServer.BAD_PARAM, "只有组负责人可以发起PK");
        for (Map<String, Object> pk : s.store().list("starFirePks")) {
            Map<String, Object> d = detailOf(s, pk, team.get("id"));
            if ("personal".equals(pk.get("pkType")) && d != null && "accepted".equals(d.get("status"))
                    && ("normal".equals(pk.get("status")) || "processing".equals(pk.get("status")))) {
                return fail(ApiServer.BAD_PARAM, "你的组正在pk中");
            }
        }
        int days = CourseRoutes.toInt(r.get("remark"));
        if (days <= 0) return fail(ApiServer.BAD_PARAM, "请选择周期");
        Map<String, Object> pk = new LinkedHashMap<>();
        pk.put("title", team.get("name") + "发起的PK");
        pk.put("pkType", "personal");
        pk.put("status", "normal");
        pk.put("sponsorJySystemTeamId", team.get("id"));
        pk.put("remark", String.valueOf(days));
        pk.put("pkDays", days);
        pk.put("createTime", now());
        pk.put("latencyTime", at(System.currentTimeMillis() + 24 * 3600 * 1000L));
        Map<String, Object> stored = s.store().add("starFirePks", pk);
        addDetail(s, stored, team.get("id"), "accepted");
        return ok(String.valueOf(stored.get("id")));
    }

    private Object joinSystemPk(ApiServer s, ApiServer.Req r, String pkId, long me) {
        Map<String, Object> pk = s.byId("starFirePks", pkId);
        if (pk == null || !"system".equals(pk.get("pkType")) || !"normal".equals(pk.get("status"))) return fail(ApiServer.NO_DATA, "报名已结束");
        Object team = id(r.get("jySystemTeamId"));
        if (s.byId("teams", team) == null || !isLeader(s, team, me)) return fail(ApiServer.BAD_PARAM, "只有组负责人可以报名");
        if (detailOf(s, pk, team) != null) return fail(ApiServer.BAD_PARAM, "已经报名了");
        if (pk.get("teamCnt") instanceof Number && details(s, pk).size() >= ((Number) pk.get("teamCnt")).intValue()) {
            return fail(ApiServer.BAD_PARAM, "名额已满");
        }
        return ok(addDetail(s, pk, s.byId("teams", team).get("id"), "accepted"));
    }

    private static Map<String, Object> addDetail(ApiServer s, Map<String, Object> pk, Object teamId, String status) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("starFirePkId", pk.get("id"));
        d.put("jySystemTeamId", teamId);
        d.put("sponsorJySystemTeamId", pk.get("sponsorJySystemTeamId"));
        d.put("status", status);
        d.put("isRead", false);
        d.put("createTime", now());
        d.put("modifyTime", now());
        return s.store().add("starFirePkDetails", d);
    }

    private static boolean isLeader(ApiServer s, Object teamId, long me) {
        Map<String, Object> team = s.byId("teams", id(teamId));
        return team != null && id(team.get("leaderClientId")).equals(String.valueOf(me));
    }

    private static List<Map<String, Object>> details(ApiServer s, Map<String, Object> pk) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : s.store().list("starFirePkDetails")) {
            if (id(d.get("starFirePkId")).equals(str(pk.get("id")))) out.add(d);
        }
        return out;
    }

    private static Map<String, Object> detailOf(ApiServer s, Map<String, Object> pk, Object teamId) {
        for (Map<String, Object> d : details(s, pk)) {
            if (id(d.get("jySystemTeamId")).equals(id(teamId))) return d;
        }
        return null;
    }

    /** BeanSparkPkMember: a platoon in a PK, with its flags and its fire since the PK began. */
    private static Map<String, Object> member(ApiServer s, Map<String, Object> pk, Map<String, Object> d) {
        Map<String, Object> m = new LinkedHashMap<>(d);
        Map<String, Object> team = s.byId("teams", id(d.get("jySystemTeamId")));
        Map<String, Object> sponsor = s.byId("teams", id(d.get("sponsorJySystemTeamId")));
        m.put("teamName", team == null ? "" : team.get("name"));
        m.put("logo", team == null ? "" : team.get("logo"));
        m.put("teamTitle", team == null ? "" : team.get("title"));
        m.put("sponsorTeamName", sponsor == null ? "" : sponsor.get("name"));
        if (pk != null) {
            m.put("remark", pk.get("remark"));
            m.put("pkDays", str(pk.get("remark")));
            m.put("pkStatus", pk.get("status"));
            m.put("pkLatencyTime", pk.get("latencyTime"));
            m.put("pkEndTime", pk.get("endTime"));
        }
        int flags = 0;
        int fire = 0;
        boolean started = pk != null && !"normal".equals(pk.get("status"));
        for (Map<String, Object> f : s.store().list("starFires")) {
            if (!id(f.get("jySystemTeamId")).equals(id(d.get("jySystemTeamId")))) continue;
            flags++;
            for (Map<String, Object> c : s.store().list("starFireChecks")) {
                String when = str(c.get("createTime"));
                if (started && id(c.get("starFireId")).equals(str(f.get("id")))
                        && when.compareTo(str(pk.get("latencyTime"))) >= 0
                        && (isEmpty(str(pk.get("endTime"))) || when.compareTo(str(pk.get("endTime"))) <= 0)) fire++;
            }
        }
        m.put("flagCnt", flags);
        m.put("hotVal", fire);
        return m;
    }

    /** The accepted platoons of a PK, the most fire first. */
    private static List<Map<String, Object>> standing(ApiServer s, Map<String, Object> pk) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : details(s, pk)) {
            if ("accepted".equals(d.get("status"))) out.add(member(s, pk, d));
        }
        out.sort((a, b) -> (Integer) b.get("hotVal") - (Integer) a.get("hotVal"));
        return out;
    }

    /** BeanSparkPkRecord: the PKs a platoon is in, the newest first; withDetails adds their standings. */
    private static List<Map<String, Object>> records(ApiServer s, ApiServer.Req r, String teamId, boolean withDetails) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> pk : s.store().list("starFirePks")) {
            Map<String, Object> d = detailOf(s, pk, teamId);
            if (d == null || !"accepted".equals(d.get("status"))) continue;
            if (!isEmpty(r.get("status")) && !r.get("status").equals(pk.get("status"))) continue;
            if (!isEmpty(r.get("pkType")) && !r.get("pkType").equals(pk.get("pkType"))) continue;
            Map<String, Object> rec = new LinkedHashMap<>(pk);
            List<Map<String, Object>> standing = standing(s, pk);
            rec.put("starFirePkDetailId", d.get("id"));
            rec.put("jySystemTeamId", d.get("jySystemTeamId"));
            rec.put("teamCnt", standing.size());
            for (Map<String, Object> m : standing) {
                if (id(m.get("jySystemTeamId")).equals(teamId)) {
                    rec.put("flagCnt", m.get("flagCnt"));
                    rec.put("hotVal", m.get("hotVal"));
                }
            }
            if (withDetails) rec.put("details", standing);
            out.add(0, rec);
        }
        return out;
    }

    /** BeanSparkSysPkAward: what my platoon's place in an ended system PK gives me, its leader; null for none. */
    private static Map<String, Object> award(ApiServer s, String pkId, String detailId, long me) {
        Map<String, Object> pk = s.byId("starFirePks", pkId);
        Map<String, Object> d = s.byId("starFirePkDetails", detailId);
        if (pk == null || d == null || !"system".equals(pk.get("pkType")) || !"over".equals(pk.get("status"))
                || !isLeader(s, d.get("jySystemTeamId"), me)) return null;
        List<Map<String, Object>> standing = standing(s, pk);
        for (int i = 0; i < standing.size() && i < SYS_PK_POINTS.length; i++) {
            Map<String, Object> m = standing.get(i);
            if (!str(m.get("id")).equals(str(d.get("id")))) continue;
            Map<String, Object> award = new LinkedHashMap<>();
            award.put("id", d.get("id"));
            award.put("starFirePkId", pk.get("id"));
            award.put("sort", i + 1);
            award.put("rewardLevel", i + 1);
            award.put("rewardValue", SYS_PK_POINTS[i]);
            award.put("teamName", m.get("teamName"));
            award.put("logo", m.get("logo"));
            award.put("rewardDescription", pk.get("title"));
            return award;
        }
        return null;
    }

    private static Map<String, Object> claimOf(ApiServer s, Object detailId, long me) {
        for (Map<String, Object> c : s.store().list("starFirePkRewards")) {
            if (id(c.get("starFirePkDetailId")).equals(id(detailId)) && id(c.get("clientId")).equals(String.valueOf(me))) return c;
        }
        return null;
    }

    private static String at(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
