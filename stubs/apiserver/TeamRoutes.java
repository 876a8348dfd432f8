// Stand-in for the app's API server (which can't be had): team leaders' member records, tier counts, team data and monthly turnover, lecture and customer statistics, lecture participation by team and person.
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A team's members are the users whose jySystemTeamId is the team's; what a leader notes of one
 * ("clientTeamDatas": clientId, teamRolePositioning, workStatus, starLevel ...) joins them as
 * BeanTeamMember. The team's own data ("jySystemTeamDatas") and its monthly goal and actual
 * turnover ("jySystemTeamPerformances", isActual) are what the leader saved.
 */
class TeamRoutes extends Routes {
    private static final String[] NOTES = {"teamRolePositioning", "team_role_positioning", "workStatus", "work_status",
            "workArea", "work_area", "starLevel", "star_level", "advantage", "advantage", "inferiority", "inferiority",
            "character", "character", "remark", "remark", "images", "images"};

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/clientTeamDatas", p)) return s.page(r, members(s, r));
        if (s.is(r, "GET", "/clientTeamData/groupStatistics", p)) return groupStats(s, r);
        if (s.is(r, "GET", "/clientTeamData/(\\d+)", p)) {
            Map<String, Object> user = s.store().user(Long.parseLong(s.match.group(1)));
            return user == null ? ApiServer.fail(ApiServer.NO_USER, "用户不存在") : ApiServer.ok(member(s, user));
        }
        if (s.is(r, "POST", "/clientTeamData", p)) {
            Map<String, Object> user = s.store().user((long) CrmRoutes.num(r.get("clientId")));
            if (user == null) return ApiServer.fail(ApiServer.NO_USER, "用户不存在");
            Map<String, Object> note = note(s, user.get("id"));
            if (note == null) note = s.store().add("clientTeamDatas", Map.of("clientId", user.get("id")));
            for (int i = 0; i < NOTES.length; i += 2) {
                if (r.params.containsKey(NOTES[i])) note.put(NOTES[i], r.params.get(NOTES[i]));
            }
            note.put("leaderClientId", me);
            return ApiServer.ok(member(s, user));
        }
        if (s.is(r, "POST", "/jySystemTeamData", p)) {
            Map<String, Object> data = teamRecord(s, "jySystemTeamDatas", r.get("jySystemTeamId"));
            if (data == null) data = s.store().add("jySystemTeamDatas", Map.of("createTime", ActivityRoutes.now()));
            data.putAll(fields(r));
            return ApiServer.ok(data);
        }
        if (s.is(r, "GET", "/jySystemTeamData/jySystemTeam/(\\d+)", p)) {
            return ApiServer.ok(teamRecord(s, "jySystemTeamDatas", s.match.group(1)));
        }
        if (s.is(r, "POST", "/jySystemTeamPerformance", p)) {
            if (ApiServer.isEmpty(r.get("performanceCycle"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请选择月份");
            Map<String, Object> t = s.byId("jySystemTeamPerformances", r.get("id"));
            if (t == null) t = s.store().add("jySystemTeamPerformances", Map.of("create_time", ActivityRoutes.now()));
            Map<String, Object> team = s.byId("teams", r.get("jySystemTeamId"));
            t.put("jy_system_id", (long) CrmRoutes.num(r.get("jySystemId")));
            t.put("jy_system_team_id", (long) CrmRoutes.num(r.get("jySystemTeamId")));
            t.put("team_name", team == null ? null : team.get("name"));
            t.put("is_actual", Boolean.parseBoolean(r.get("isActual")));
            t.put("performance_cycle", r.get("performanceCycle"));
            t.put("performance_amount", CrmRoutes.num(r.get("performanceAmount")));
            t.put("modify_time", ActivityRoutes.now());
            return ApiServer.ok(t);
        }
        if (s.is(r, "GET", "/jySystemTeamPerformance/(\\d+)", p)) {
            return ApiServer.ok(s.byId("jySystemTeamPerformances", s.match.group(1)));
        }
        if (s.is(r, "GET", "/jySystemTeamPerformances", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.store().list("jySystemTeamPerformances")) {
                if (!ApiServer.str(t.get("jy_system_team_id")).equals(r.get("jySystemTeamId"))) continue;
                if (!ApiServer.isEmpty(r.get("performanceCycle")) && !r.get("performanceCycle").equals(t.get("performance_cycle"))) continue;
                if (!ApiServer.isEmpty(r.get("isActual")) && !r.get("isActual").equals(ApiServer.str(t.get("is_actual")))) continue;
                out.add(t);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/meetingAffairsSignupLink/details/teamLeaderStatistics", p)) {
            // the team's members by the number of lectures they signed up for in the dates: i0 .. i5 (five or more)
            Map<String, Object> byCnt = new LinkedHashMap<>();
            for (int i = 0; i <= 5; i++) byCnt.put("i" + i, 0);
            for (Map<String, Object> m : members(s, r)) {
                int cnt = 0;
                for (Map<String, Object> role : s.store().list("lectureMembers")) {
                    Map<String, Object> lec = s.byId("lectures", role.get("meetingAffairsId"));
                    if (lec == null || !"client".equals(role.get("identityType")) || !want(r, "meetingAffairsId", lec.get("id"))
                            || !ApiServer.str(role.get("clientId")).equals(ApiServer.str(m.get("client_id")))) continue;
                    if (inDates(r, lec.get("startTime"))) cnt++;
                }
                byCnt.merge("i" + Math.min(cnt, 5), 1, (a, b) -> (int) a + (int) b);
            }
            return ApiServer.ok(byCnt);
        }
        if (s.is(r, "GET", "/growing/crm/teamStatisticsForLeader2", p)) {
            // the customers that the team's members added in the dates, by class and by level
            Map<String, Integer> byClass = new LinkedHashMap<>();
            Map<Integer, Integer> byLevel = new LinkedHashMap<>();
            for (Map<String, Object> m : members(s, r)) {
                for (Map<String, Object> c : s.store().list("crms")) {
                    if (!ApiServer.str(c.get("clientId")).equals(ApiServer.str(m.get("client_id"))) || "Y".equals(c.get("isDeleted"))
                            || !inDates(r, c.get("createTime"))) continue;
                    if (c.get("customerClassify") != null) byClass.merge(ApiServer.str(c.get("customerClassify")), 1, Integer::sum);
                    if (c.get("customerLevel") != null) byLevel.merge((int) CrmRoutes.num(c.get("customerLevel")), 1, Integer::sum);
                }
            }
            List<Map<String, Object>> classes = new ArrayList<>();
            byClass.forEach((k, v) -> classes.add(new LinkedHashMap<>(Map.of("customer_classify", k, "cnt", v))));
            List<Map<String, Object>> levels = new ArrayList<>();
            byLevel.forEach((k, v) -> levels.add(new LinkedHashMap<>(Map.of("customer_level", k, "cnt", v))));
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("customerClassifyData", classes);
            stats.put("customerLevelData", levels);
            return ApiServer.ok(stats);
        }
        if (s.is(r, "GET", "/meetingAffairsMembers/teamStatistics", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> team : s.store().list("teams")) {
                if (!want(r, "jySystemId", team.get("jySystemId"))) continue;
                int total = 0, teachers = 0, leaders = 0;
                for (Map<String, Object> m : lecRoles(s, r)) {
                    Map<String, Object> user = s.store().user((long) CrmRoutes.num(m.get("clientId")));
                    if (user == null || !ApiServer.str(team.get("id")).equals(ApiServer.str(user.get("jySystemTeamId")))) continue;
                    total++;
                    if ("teacher".equals(m.get("identityType"))) teachers++;
                    if ("groupLeader".equals(m.get("roleType"))) leaders++;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", team.get("id"));
                row.put("team_name", team.get("name"));
                row.put("totalCnt", String.valueOf(total));
                row.put("teacherCnt", String.valueOf(teachers));
                row.put("groupLeaderCt", String.valueOf(leaders));
                out.add(row);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/meetingAffairsMembers/statistics", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> user : s.store().users()) {
                if (!want(r, "jySystemId", user.get("jySystemId")) || !want(r, "jySystemTeamId", user.get("jySystemTeamId"))) continue;
                if (!ApiServer.isEmpty(r.get("realName")) && !(ApiServer.str(user.get("realName")) + user.get("nickname")).contains(r.get("realName"))) continue;
                if (!ApiServer.isEmpty(r.get("mobile")) && !ApiServer.str(user.get("mobile")).contains(r.get("mobile"))) continue;
                int cnt = 0;
                for (Map<String, Object> m : lecRoles(s, r)) {
                    if (ApiServer.str(m.get("clientId")).equals(ApiServer.str(user.get("id")))) cnt++;
                }
                if (cnt == 0) continue;
                Map<String, Object> row = member(s, user);
                row.put("jy_system_id", (long) CrmRoutes.num(user.get("jySystemId")));
                Map<String, Object> sys = s.byId("systems", user.get("jySystemId"));
                row.put("system_name", sys == null ? null : sys.get("name"));
                row.put("cnt", cnt);
                out.add(row);
            }
            return s.page(r, out);
        }
        return null;
    }

    /** The lecture roles held ("lectureMembers"), of one lecture (meetingAffairsId) and of one role (identityType, or roleType groupLeader). */
    private static List<Map<String, Object>> lecRoles(ApiServer s, ApiServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.store().list("lectureMembers")) {
            if (!want(r, "meetingAffairsId", m.get("meetingAffairsId"))) continue;
            if (!ApiServer.isEmpty(r.get("identityType")) && !r.get("identityType").equals(m.get("identityType"))) continue;
            if (!ApiServer.isEmpty(r.get("roleType")) && !r.get("roleType").equals(m.get("roleType"))) continue;
            out.add(m);
        }
        return out;
    }

    private static Map<String, Object> fields(ApiServer.Req r) {
        Map<String, Object> f = new LinkedHashMap<>(r.params);
        f.remove("access_token");
        f.remove("id");
        return f;
    }

    private static Map<String, Object> teamRecord(ApiServer s, String table, String teamId) {
        for (Map<String, Object> d : s.store().list(table)) {
            if (ApiServer.str(d.get("jySystemTeamId")).equals(teamId)) return d;
        }
        return null;
    }

    private static Map<String, Object> note(ApiServer s, Object clientId) {
        for (Map<String, Object> n : s.store().list("clientTeamDatas")) {
            if (ApiServer.str(n.get("clientId")).equals(ApiServer.str(clientId))) return n;
        }
        return null;
    }

    /** A user with the leader's notes on them, as BeanTeamMember. */
    static Map<String, Object> member(ApiServer s, Map<String, Object> user) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> note = note(s, user.get("id"));
        m.put("id", note == null ? null : note.get("id"));
        m.put("client_id", user.get("id"));
        m.put("nickname", user.get("nickname"));
        m.put("real_name", user.get("realName"));
        m.put("mobile", user.get("mobile"));
        m.put("head_thumb", user.get("headThumb"));
        m.put("id_card", user.get("idCard"));
        m.put("jy_system_team_id", (long) CrmRoutes.num(user.get("jySystemTeamId")));
        Map<String, Object> team = s.byId("teams", user.get("jySystemTeamId"));
        m.put("team_name", team == null ? null : team.get("name"));
        for (int i = 0; i < NOTES.length; i += 2) {
            if (note != null && note.get(NOTES[i]) != null) m.put(NOTES[i + 1], note.get(NOTES[i]));
        }
        return m;
    }

    /** The members of the team (jySystemTeamId) or teams (jySystemTeamIds), else of any team, by person, name, mobile, tier and stars. */
    static List<Map<String, Object>> members(ApiServer s, ApiServer.Req r) {
        String teams = "," + ApiServer.str(r.get("jySystemTeamIds")) + ",";
        String team = ApiServer.str(r.get("jySystemTeamId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> user : s.store().users()) {
            String mine = ApiServer.str(user.get("jySystemTeamId"));
            boolean anyTeam = (team.isEmpty() || team.equals("0")) && teams.length() <= 2;
            if (mine.isEmpty() || !(anyTeam || mine.equals(team) || teams.contains("," + mine + ","))) continue;
            Map<String, Object> m = member(s, user);
            if (!want(r, "clientId", m.get("client_id")) || !want(r, "rolePositioning", m.get("team_role_positioning"))
                    || !want(r, "starLevel", m.get("star_level"))) continue;
            if (!ApiServer.isEmpty(r.get("realName")) && !(ApiServer.str(m.get("real_name")) + m.get("nickname")).contains(r.get("realName"))) continue;
            if (!ApiServer.isEmpty(r.get("mobile")) && !ApiServer.str(m.get("mobile")).contains(r.get("mobile"))) continue;
            out.add(m);
        }
        return out;
    }

    /** Whether a time ("yyyy-MM-dd ...") falls within the request's startTime and endTime days, when given. */
    private static boolean inDates(ApiServer.Req r, Object time) {
        if (ApiServer.isEmpty(r.get("startTime")) || ApiServer.isEmpty(r.get("endTime"))) return true;
        String day = ApiServer.str(time);
        return day.compareTo(r.get("startTime")) >= 0 && day.substring(0, Math.min(10, day.length())).compareTo(r.get("endTime")) <= 0;
    }

    private static boolean want(ApiServer.Req r, String key, Object value) {
        String w = r.get(key);
        return ApiServer.isEmpty(w) || "0".equals(w) || CrmRoutes.num(w) == CrmRoutes.num(value);
    }

    /** The team's members counted by tier (groupType 1), work time (2) or stars (3), as BeanTmMemberStatBy. */
    private static Object groupStats(ApiServer s, ApiServer.Req r) {
        String key = new String[]{"team_role_positioning", "work_status", "star_level"}[Math.max(0, Math.min(2, r.getInt("groupType", 1) - 1))];
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> m : members(s, r)) {
            if (m.get(key) == null) continue;
            counts.merge((int) CrmRoutes.num(m.get(key)), 1, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            out.add(new LinkedHashMap<>(Map.of("groupValue", e.getKey(), "cnt", e.getValue())));
        }
        return ApiServer.ok(out);
    }
}
