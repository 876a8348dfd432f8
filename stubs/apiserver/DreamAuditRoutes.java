// Stand-in for the app's API server (which can't be had): the dream hall, the leaders' audit lists and dream works.
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The members of the dream programme ("clientDreams") as BeanDreamPerson, with their dreams'
 * statuses ("normal" waits for a leader, "confirmed", "refused"); the audit counts by team; the
 * works ("dreamPlans") of a dream.
 */
class DreamAuditRoutes extends Routes {
    private static final String[] TYPES = {"personal", "family", "cause", "values"};

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/clientDreams", p)) return members(s, r);
        if (s.is(r, "GET", "/clientDream/statistics", p)) return teamStats(s, r);
        String base = "/clientDream/(\\d+)/detail/(\\d+)/plan";
        if (s.is(r, "GET", base + "s", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : s.store().list("dreamPlans")) {
                if (ApiServer.str(w.get("clientDreamDetailId")).equals(s.match.group(2))
                        && ApiServer.str(w.get("clientDreamId")).equals(s.match.group(1))) out.add(0, w);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", base, p)) {
            Map<String, Object> dream = s.byId("dreamDetails", s.match.group(2));
            if (dream == null || !owns(s, s.match.group(1), me)) return ApiServer.fail(ApiServer.NO_DATA, "梦想不存在");
            if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入内容");
            Map<String, Object> w = fields(r);
            w.put("clientDreamId", s.match.group(1));
            w.put("clientDreamDetailId", s.match.group(2));
            w.put("createTime", ActivityRoutes.now());
            return ApiServer.ok(s.store().add("dreamPlans", w));
        }
        if (s.is(r, "PUT", base + "/(\\d+)", p) || s.is(r, "DELETE", base + "/(\\d+)", p)) {
            Map<String, Object> w = s.byId("dreamPlans", s.match.group(3));
            if (w == null || !owns(s, s.match.group(1), me)) return ApiServer.fail(ApiServer.NO_DATA, "记录不存在");
            if (r.method.equals("DELETE")) {
                s.store().remove("dreamPlans", w.get("id"));
                return ApiServer.ok(null);
            }
            w.putAll(fields(r));
            return ApiServer.ok(w);
        }
        return null;
    }

    private static boolean owns(ApiServer s, String clientDreamId, long me) {
        Map<String, Object> info = s.byId("clientDreams", clientDreamId);
        return info != null && ApiServer.str(info.get("client_id")).equals(String.valueOf(me));
    }

    private static Map<String, Object> fields(ApiServer.Req r) {
        Map<String, Object> f = new LinkedHashMap<>(r.params);
        f.remove("access_token");
        f.remove("clientDreamId");
        f.remove("clientDreamDetailId");
        return f;
    }

    /** A member as the hall and the audit lists show them. */
    private static Map<String, Object> person(ApiServer s, Map<String, Object> info) {
        Map<String, Object> m = new LinkedHashMap<>(info);
        Object clientId = info.get("client_id");
        Map<String, Object> user = clientId == null ? null : s.store().user((long) CrmRoutes.num(clientId));
        if (user != null) {
            m.put("nickname", user.get("nickname"));
            m.put("real_name", user.get("realName"));
            m.put("mobile", user.get("mobile"));
            m.put("head_thumb", user.get("headThumb"));
            m.put("jy_system_id", (long) CrmRoutes.num(user.get("jySystemId")));
            m.put("jy_system_team_id", (long) CrmRoutes.num(user.get("jySystemTeamId")));
            Map<String, Object> team = s.byId("teams", user.get("jySystemTeamId"));
            m.put("team_name", team == null ? null : team.get("name"));
        }
        for (String type : TYPES) {
            String status = null;
            for (Map<String, Object> d : s.store().list("dreamDetails")) {
                if (ApiServer.str(d.get("clientDreamId")).equals(ApiServer.str(info.get("id"))) && type.equals(d.get("dreamType"))) {
                    status = ApiServer.str(d.get("status"));
                }
            }
            m.put("is_" + type, status != null);
            m.put(type + "_status", status);
        }
        return m;
    }

    /**
     * Members of a system, a team or teams (jySystemTeamIds), by name or mobile; status "normal"
     * keeps those with a dream waiting for audit; groupType 1-4 those with a dream of that type.
     */
    private Object members(ApiServer s, ApiServer.Req r) {
        String teams = "," + ApiServer.str(r.get("jySystemTeamIds")) + ",";
        int groupType = r.getInt("groupType", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> info : s.store().list("clientDreams")) {
            Map<String, Object> m = person(s, info);
            if (!matches(r, "jySystemId", m.get("jy_system_id")) || !matches(r, "jySystemTeamId", m.get("jy_system_team_id"))) continue;
            if (teams.length() > 2 && !teams.contains("," + m.get("jy_system_team_id") + ",")) continue;
            if (!ApiServer.isEmpty(r.get("realName")) && !ApiServer.str(m.get("real_name")).contains(r.get("realName"))) continue;
            if (!ApiServer.isEmpty(r.get("mobile")) && !ApiServer.str(m.get("mobile")).contains(r.get("mobile"))) continue;
            if (groupType >= 1 && groupType <= 4 && !Boolean.TRUE.equals(m.get("is_" + TYPES[groupType - 1]))) continue;
            if (!ApiServer.isEmpty(r.get("status"))) {
                boolean has = false;
                for (String type : TYPES) {
                    String st = ApiServer.str(m.get(type + "_status"));
                    has |= r.get("status").equals(st) || "accepted".equals(r.get("status")) && st.endsWith("onfirmed");
                }
                if (!has) continue;
            }
            out.add(m);
        }
        return s.page(r, out);
    }

    private static boolean matches(ApiServer.Req r, String key, Object value) {
        String want = r.get(key);
        return ApiServer.isEmpty(want) || "0".equals(want) || want.equals(ApiServer.str(value));
    }

    /** The dreams of each team of the system, or of the team or teams asked for, by audit status. */
    private Object teamStats(ApiServer s, ApiServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> team : s.store().list("teams")) {
            if (!matches(r, "jySystemId", team.get("jySystemId"))) continue;
            String teams = "," + ApiServer.str(r.get("jySystemTeamIds")) + ",";
            if (!matches(r, "jySystemTeamId", team.get("id")) && !teams.contains("," + team.get("id") + ",")) continue;
            int[] counts = new int[4];
            for (Map<String, Object> info : s.store().list("clientDreams")) {
                Map<String, Object> m = person(s, info);
                if (!ApiServer.str(m.get("jy_system_team_id")).equals(ApiServer.str(team.get("id")))) continue;
                for (String type : TYPES) {
                    String st = ApiServer.str(m.get(type + "_status"));
                    if (st.equals("normal")) counts[0]++;
                    else if (st.equals("confirmed") || st.equals("autoConfirmed")) counts[1]++;
                    else if (st.equals("refused")) counts[2]++;
                    if (!st.isEmpty()) counts[3]++;
                }
            }
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("id", team.get("id"));
            st.put("teamName", team.get("name"));
            st.put("normalCnt", counts[0]);
            st.put("acceptedCnt", counts[1]);
            st.put("refusedCnt", counts[2]);
            st.put("useCnt", counts[3]);
            out.add(st);
        }
        return s.page(r, out);
    }
}
