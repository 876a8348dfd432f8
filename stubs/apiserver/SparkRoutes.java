// Stand-in for the app's API server (which can't be had): the spark (star fire) programme's endpoints.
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

/**
 * "starFires" {clientId, jySystemId, jySystemTeamId, province, city, district, lat, lng, flagTeamSort,
 * createTime}: who joined the programme where; "starFireChecks" {starFireId, clientId, jySystemTeamId,
 * checkDate, createTime}: one a day, each lights one fire; "teams" {name, jySystemId, leaderClientId,
 * logo, title, images, joinSystemTime} and "systems" {name} are master data.
 */
class SparkRoutes extends Routes {
    static final int ALREADY_CHECKED = 4038;

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/starFire/client/(\\d+)", p)) {
            Map<String, Object> fire = fireOf(s, s.match.group(1));
            return fire == null ? fail(ApiServer.NO_DATA, "未加入星火活动") : ok(myFire(s, fire));
        }
        if (s.is(r, "POST", "/starFire", p)) return join(s, r, me);
        if (s.is(r, "GET", "/starFire/team/(\\d+)", p)) {
            Map<String, Object> team = s.byId("teams", s.match.group(1));
            return team == null ? fail(ApiServer.NO_DATA, "组不存在") : ok(platoon(s, team));
        }
        if (s.is(r, "GET", "/starFires", p)) return s.page(r, flags(s, r));
        if (s.is(r, "POST", "/starFire/(\\d+)/check", p)) return check(s, r, s.match.group(1), me);
        if (s.is(r, "GET", "/starFire/(\\d+)/checks", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : checksOf(s, s.match.group(1))) out.add(0, checkItem(s, c));
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/starFireSelection/client/fireData", p)) {
            Map<String, Object> fire = fireOf(s, r.get("clientId"));
            String month = now().substring(0, 7);
            int cv = 0;
            if (fire != null) {
                for (Map<String, Object> c : checksOf(s, str(fire.get("id")))) {
                    if (str(c.get("createTime")).startsWith(month)) cv++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("monthlyClientFireCv", cv);
            return ok(data);
        }
        if (s.is(r, "GET", "/starFire/msgCnt", p)) {
            int chats = 0;
            for (Map<String, Object> d : s.store().list("chatDetails")) {
                if (str(d.get("targetClientId")).equals(String.valueOf(me)) && !Boolean.TRUE.equals(d.get("isRead"))) chats++;
            }
            int leaves = 0;
            for (Map<String, Object> l : s.store().list("starFireLeaves")) {
                if (str(l.get("jySystemTeamId")).equals(id(r.get("jySystemTeamId")))) leaves++;
            }
            int invites = 0;
            for (Map<String, Object> d : s.store().list("starFirePkDetails")) {
                Map<String, Object> pk = s.byId("starFirePks", d.get("starFirePkId"));
                if (pk != null && "normal".equals(pk.get("status")) && "normal".equals(d.get("status"))
                        && id(d.get("jySystemTeamId")).equals(id(r.get("jySystemTeamId")))) invites++;
            }
            Map<String, Object> cnt = new LinkedHashMap<>();
            cnt.put("chatDetailCnt", chats);
            cnt.put("teamLeaveCnt", leaves);
            cnt.put("pkInviteCnt", invites);
            return ok(cnt);
        }

        // ---- monthly medals: "starFireSelectionDetails" {starFireSelectionId, jySystemTeamId, title, statisticType,
        // sort, fireCv, flagCnt, integralAmount, createTime} are the admin's awards to platoons; each member
        // claims an award's points once ("starFireSelectionRewards" {starFireSelectionDetailId, clientId}) ----
        if (s.is(r, "GET", "/starFireSelection/detail/reward/remind", p)) {
            String team = id(r.get("jySystemTeamId"));
            for (Map<String, Object> d : s.store().list("starFireSelectionDetails")) {
                if (id(d.get("jySystemTeamId")).equals(team) && claimOf(s, str(d.get("id")), me) == null) return ok(award(s, d));
            }
            // none to claim: the platoons awarded in the latest monthly selection, by place
            List<Map<String, Object>> last = new ArrayList<>();
            String latest = "";
            for (Map<String, Object> d : s.store().list("starFireSelectionDetails")) {
                if (!"monthly".equals(d.get("statisticType"))) continue;
                String sel = id(d.get("starFireSelectionId"));
                if (sel.length() > latest.length() || sel.length() == latest.length() && sel.compareTo(latest) > 0) {
                    latest = sel;
                    last.clear();
                }
                if (sel.equals(latest)) last.add(award(s, d));
            }
            if (last.isEmpty()) return fail(ApiServer.NO_DATA, "暂无奖章");
            last.sort((a, b) -> id(a.get("sort")).compareTo(id(b.get("sort"))));
            return s.page(r, last);
        }
        if (s.is(r, "POST", "/starFireSelection/detail/reward", p)) {
            Map<String, Object> d = s.byId("starFireSelectionDetails", id(r.get("starFireSelectionDetailId")));
            Map<String, Object> fire = fireOf(s, String.valueOf(me));
            if (d == null || fire == null || !id(d.get("jySystemTeamId")).equals(id(fire.get("jySystemTeamId")))) {
                return fail(ApiServer.NO_DATA, "没有这枚奖章");
            }
            if (claimOf(s, str(d.get("id")), me) != null) return fail(ApiServer.BAD_PARAM, "已经领取过了");
            Map<String, Object> claim = new LinkedHashMap<>();
            claim.put("starFireSelectionDetailId", d.get("id"));
            claim.put("clientId", me);
            claim.put("createTime", now());
            s.store().add("starFireSelectionRewards", claim);
            int points = d.get("integralAmount") instanceof Number ? ((Number) d.get("integralAmount")).intValue() : 0;
            SocialRoutes.changePoints(s, me, "starFire", points, str(d.get("title")));
            return ok(award(s, d));
        }
        if (s.is(r, "GET", "/starFireSelection/details", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : s.store().list("starFireSelectionDetails")) {
                String at = str(d.get("createTime"));
                if (!id(d.get("jySystemTeamId")).equals(id(r.get("jySystemTeamId")))) continue;
                if (!isEmpty(r.get("startTime")) && at.compareTo(r.get("startTime")) < 0) continue;
                if (!isEmpty(r.get("endTime")) && at.compareTo(r.get("endTime")) > 0) continue;
                out.add(0, award(s, d));
            }
            return s.page(r, out);
        }

        // ---- a platoon's own info, edited by its leader ----
        if (s.is(r, "GET", "/team/(\\d+)", p)) {
            Map<String, Object> team = s.byId("teams", s.match.group(1));
            return team == null ? fail(ApiServer.NO_DATA, "组不存在") : ok(team);
        }
        if (s.is(r, "PUT", "/team/(\\d+)", p)) {
            Map<String, Object> team = s.byId("teams", s.match.group(1));
            if (team == null) return fail(ApiServer.NO_DATA, "组不存在");
            if (!str(team.get("leaderClientId")).equals(String.valueOf(me))) return fail(ApiServer.BAD_PARAM, "只有组负责人可以修改");
            for (String key : new String[]{"logo", "title", "images", "joinSystemTime"}) {
                if (r.params.containsKey(key)) team.put(key, r.get(key));
            }
            return ok(team);
        }
        return null;
    }

    private static Map<String, Object> claimOf(ApiServer s, String detailId, long me) {
        for (Map<String, Object> c : s.store().list("starFireSelectionRewards")) {
            if (id(c.get("starFireSelectionDetailId")).equals(detailId) && id(c.get("clientId")).equals(String.valueOf(me))) return c;
        }
        return null;
    }

    /** BeanSparkAward: the award with its platoon's name, logo and system. */
    private static Map<String, Object> award(ApiServer s, Map<String, Object> d) {
        Map<String, Object> out = new LinkedHashMap<>(d);
        Map<String, Object> team = s.byId("teams", id(d.get("jySystemTeamId")));
        if (team != null) {
            out.put("teamName", team.get("name"));
            out.put("logo", team.get("logo"));
            out.put("teamTitle", team.get("title"));
            out.put("jySystemId", team.get("jySystemId"));
            Map<String, Object> system = s.byId("systems", team.get("jySystemId"));
            out.put("systemName", system == null ? "" : system.get("name"));
        }
        return out;
    }

    /** A number sent as JSON (1001.0) or text, as the id string the records hold. */
    static String id(Object o) {
        String v = str(o).trim();
        return v.endsWith(".0") ? v.substring(0, v.length() - 2) : v;
    }

    private static Map<String, Object> fireOf(ApiServer s, String clientId) {
        for (Map<String, Object> f : s.store().list("starFires")) {
            if (id(f.get("clientId")).equals(id(clientId))) return f;
        }
        return null;
    }

    private static List<Map<String, Object>> checksOf(ApiServer s, String fireId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.store().list("starFireChecks")) {
            if (id(c.get("starFireId")).equals(fireId)) out.add(c);
        }
        return out;
    }

    /** BeanMySparkActInfo: the fire, its fire lit so far and today's level (5 once lit today). */
    private static Map<String, Object> myFire(ApiServer s, Map<String, Object> fire) {
        Map<String, Object> out = new LinkedHashMap<>(fire);
        List<Map<String, Object>> checks = checksOf(s, str(fire.get("id")));
        boolean today = false;
        for (Map<String, Object> c : checks) today |= today().equals(c.get("checkDate"));
        out.put("fireCv", checks.size());
        out.put("level", today ? 5 : 0);
        return out;
    }

    private Object join(ApiServer s, ApiServer.Req r, long me) {
        if (!String.valueOf(me).equals(id(r.get("clientId")))) return fail(ApiServer.BAD_PARAM, "用户错误");
        if (fireOf(s, String.valueOf(me)) != null) return fail(ApiServer.BAD_PARAM, "已加入星火活动");
        Map<String, Object> team = s.byId("teams", id(r.get("jySystemTeamId")));
        if (team == null) return fail(ApiServer.NO_DATA, "请选择组");
        double lat = Double.parseDouble(str(r.get("lat")).isEmpty() ? "0" : r.get("lat"));
        double lng = Double.parseDouble(str(r.get("lng")).isEmpty() ? "0" : r.get("lng"));
        if (Math.abs(lat) < 0.01 || Math.abs(lng) < 0.01 || isEmpty(r.get("province"))) {
            return fail(ApiServer.BAD_PARAM, "位置错误");
        }
        int sort = 1;
        for (Map<String, Object> f : s.store().list("starFires")) {
            if (id(f.get("jySystemTeamId")).equals(str(team.get("id")))) sort++;
        }
        Map<String, Object> fire = new LinkedHashMap<>();
        fire.put("clientId", me);
        fire.put("jySystemId", Long.parseLong(id(r.get("jySystemId")).isEmpty() ? "0" : id(r.get("jySystemId"))));
        fire.put("jySystemTeamId", team.get("id"));
        for (String key : new String[]{"province", "city", "district", "addrDetail"}) fire.put(key, r.get(key));
        fire.put("lat", lat);
        fire.put("lng", lng);
        fire.put("flagTeamSort", sort);
        fire.put("createTime", now());
        return ok(myFire(s, s.store().add("starFires", fire)));
    }

    /** BeanSparkPlatoonInfo: the platoon with its flags (members in the programme) and fire lit. */
    static Map<String, Object> platoon(ApiServer s, Map<String, Object> team) {
        String teamId = str(team.get("id"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", team.get("id"));
        out.put("jySystemTeamId", team.get("id"));
        out.put("name", team.get("name"));
        out.put("leaderClientId", team.get("leaderClientId"));
        out.put("remark", team.get("remark"));
        out.put("icon", team.get("logo"));
        out.put("teamTitle", team.get("title"));
        out.put("regimentId", team.get("jySystemId"));
        Map<String, Object> system = s.byId("systems", team.get("jySystemId"));
        out.put("regimentName", system == null ? "" : system.get("name"));
        int flags = 0;
        int fires = 0;
        for (Map<String, Object> f : s.store().list("starFires")) {
            if (!id(f.get("jySystemTeamId")).equals(teamId)) continue;
            flags++;
            fires += checksOf(s, str(f.get("id"))).size();
        }
        out.put("flagCnt", flags);
        out.put("fireCv", fires);
        Map<String, Object> leader = fireOf(s, str(team.get("leaderClientId")));
        if (leader != null) {
            out.put("leaderLat", leader.get("lat"));
            out.put("leaderLng", leader.get("lng"));
        }
        return out;
    }

    /**
     * The members in the programme (BeanSparkMember), newest first: of a platoon, a client, a region
     * or a map box (lat1/lng1 to lat2/lng2); a keyword matches the name or phone.
     */
    private static List<Map<String, Object>> flags(ApiServer s, ApiServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String team = r.get("jySystemTeamId");
        String keyword = r.get("keyword");
        for (Map<String, Object> f : s.store().list("starFires")) {
            if (!isEmpty(team) && !"0".equals(team) && !id(f.get("jySystemTeamId")).equals(team)) continue;
            if (!isEmpty(r.get("clientId")) && !id(f.get("clientId")).equals(r.get("clientId"))) continue;
            if (!isEmpty(r.get("province")) && !str(f.get("province")).equals(r.get("province"))) continue;
            if (!isEmpty(r.get("city")) && !str(f.get("city")).equals(r.get("city"))) continue;
            if (!isEmpty(r.get("country")) && !str(f.get("district")).equals(r.get("country"))) continue;
            double lat = f.get("lat") instanceof Number ? ((Number) f.get("lat")).doubleValue() : 0;
            double lng = f.get("lng") instanceof Number ? ((Number) f.get("lng")).doubleValue() : 0;
            if (!isEmpty(r.get("lat1")) && !(between(lat, r.get("lat1"), r.get("lat2")) && between(lng, r.get("lng1"), r.get("lng2")))) continue;
            Map<String, Object> user = s.store().user(Long.parseLong(id(f.get("clientId")).isEmpty() ? "0" : id(f.get("clientId"))));
            if (!isEmpty(keyword) && (user == null || !(str(user.get("nickname")).contains(keyword)
                    || str(user.get("mobile")).contains(keyword)))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("clientId", f.get("clientId"));
            m.put("nickname", user == null ? "" : user.get("nickname"));
            m.put("real_name", user == null ? "" : user.get("realName"));
            m.put("headThumb", user == null ? "" : user.get("headThumb"));
            m.put("mobile", user == null ? "" : user.get("mobile"));
            m.put("lat", lat);
            m.put("lng", lng);
            m.put("province", f.get("province"));
            m.put("city", f.get("city"));
            m.put("country", f.get("district"));
            m.put("createTime", f.get("createTime"));
            m.put("fireCv", String.valueOf(checksOf(s, str(f.get("id"))).size()));
            out.add(0, m);
        }
        if ("backstage".equals(r.get("source"))) {
            out.sort((a, b) -> Integer.parseInt(str(b.get("fireCv"))) - Integer.parseInt(str(a.get("fireCv"))));
            for (int i = 0; i < out.size(); i++) out.get(i).put("rank", i + 1);
        }
        return out;
    }

    private static boolean between(double v, String a, String b) {
        try {
            double x = Double.parseDouble(a);
            double y = Double.parseDouble(b);
            return v >= Math.min(x, y) && v <= Math.max(x, y);
        } catch (Exception e) {
            return true;
        }
    }

    /** Lights my fire for the day: one check a day; a second one answers ALREADY_CHECKED. */
    private Object check(ApiServer s, ApiServer.Req r, String fireId, long me) {
        Map<String, Object> fire = s.byId("starFires", fireId);
        if (fire == null || !id(fire.get("clientId")).equals(String.valueOf(me))) return fail(ApiServer.NO_DATA, "未加入星火活动");
        String date = isEmpty(r.get("checkDate")) ? today() : r.get("checkDate");
        for (Map<String, Object> c : checksOf(s, fireId)) {
            if (date.equals(c.get("checkDate"))) return fail(ALREADY_CHECKED, "今天已经点燃过了");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("starFireId", fire.get("id"));
        c.put("clientId", me);
        c.put("jySystemTeamId", fire.get("jySystemTeamId"));
        c.put("checkDate", date);
        c.put("createTime", now());
        return ok(checkItem(s, s.store().add("starFireChecks", c)));
    }

    /** BeanFireClickItem: one lighting, the fire it added, the day's step (remark), the days lit in a row up to it. */
    private static Map<String, Object> checkItem(ApiServer s, Map<String, Object> c) {
        Map<String, Object> out = new LinkedHashMap<>(c);
        String date = str(c.get("checkDate"));
        if (date.isEmpty()) date = str(c.get("createTime")).length() >= 10 ? str(c.get("createTime")).substring(0, 10) : "";
        List<String> days = new ArrayList<>();
        for (Map<String, Object> o : checksOf(s, id(c.get("starFireId")))) {
            days.add(o.get("checkDate") != null ? str(o.get("checkDate")) : str(o.get("createTime")).substring(0, 10));
        }
        int run = 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            long day = f.parse(date).getTime();
            while (days.contains(f.format(new Date(day)))) {
                run++;
                day -= 24 * 3600 * 1000L;
            }
        } catch (Exception ignored) {
            // a record without a date counts no run
        }
        out.put("checkDate", date);
        out.put("fireCv", 1);
        out.put("remark", 5);
        out.put("continuousDays", run);
        out.put("totalContinuousDays", run);
        out.put("lastCheckDate", date);
        out.put("operType", "check");
        return out;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
