// Stand-in for the app's API server (which can't be had): the endpoints of the activity, challenge, spark and actor-game jobs.
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ActivityRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/doingses", p)) return doingses(s, r);
        if (s.is(r, "GET", "/doings/(\\d+)/join/(\\d+)/details", p)) {
            List<Map<String, Object>> joins = joinsOf(s, s.match.group(1), s.match.group(2));
            for (Map<String, Object> j : joins) {
                j.putIfAbsent("doingsClientJoinId", ApiServer.str(j.get("id")));
                j.put("template", s.byId("doingsTemplates", j.get("templateId")));
            }
            return joins.isEmpty() ? ApiServer.fail(ApiServer.NO_DATA, "暂无数据") : ApiServer.ok(joins);
        }
        if (s.is(r, "GET", "/doings/(\\d+)/join/clients", p)) {
            List<Map<String, Object>> people = new ArrayList<>();
            for (Map<String, Object> j : s.store().list("doingsJoins")) {
                if (!ApiServer.str(j.get("doingsId")).equals(s.match.group(1))) continue;
                Map<String, Object> user = s.store().user(Long.parseLong(ApiServer.str(j.get("clientId"))));
                if (user == null) continue;
                Map<String, Object> person = new LinkedHashMap<>();
                person.put("id", ApiServer.str(user.get("id")));
                person.put("nickname", user.get("nickname"));
                person.put("realName", user.get("realName"));
                person.put("headThumb", user.get("headThumb"));
                person.put("gradeId", ApiServer.str(user.get("gradeId")));
                person.put("gradeName", user.get("gradeName"));
                person.put("joinTime", j.get("createTime"));
                people.add(person);
            }
            return s.page(r, people);
        }
        if (s.is(r, "GET", "/doings/(\\d+)/discusses", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : s.store().list("doingsDiscusses")) {
                if (ApiServer.str(d.get("doingsId")).equals(s.match.group(1))) out.add(0, d);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/doings/(\\d+)/discuss", p)) {
            if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入留言");
            Map<String, Object> user = s.store().user(me);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("doingsId", s.match.group(1));
            d.put("clientId", String.valueOf(me));
            d.put("userName", user == null ? "" : user.get("nickname"));
            d.put("userAvatar", user == null ? "" : user.get("headThumb"));
            d.put("content", r.get("content"));
            d.put("annexPath", r.get("annexPath"));
            d.put("createTime", now());
            return ApiServer.ok(s.store().add("doingsDiscusses", d));
        }
        if (s.is(r, "GET", "/game/(\\d+)/client/ranks", p)) return gameRanks(s, r, s.match.group(1));
        if (s.is(r, "GET", "/game/(\\d+)/client/(\\d+)", p)) {
            Map<String, Object> player = player(s, s.match.group(1), s.match.group(2));
            return player == null ? ApiServer.fail(ApiServer.NO_DATA, "暂无数据") : ApiServer.ok(player);
        }
        if (s.is(r, "POST", "/game/(\\d+)/client", p)) return joinGame(s, r, s.match.group(1), me);
        if (s.is(r, "GET", "/starFireSelections", p)) return s.page(r, s.filter("starFireSelections", r, "statisticType"));
        if (s.is(r, "GET", "/starFire/teams", p)) return platoonRank(s, r);
        if (s.is(r, "GET", "/starFire/leaves", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.filter("starFireLeaves", r, "jySystemTeamId", "starFireId")) out.add(0, m);
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/starFire/leave", p)) return leaveMessage(s, r, me);
        return null;
    }

    /**
     * The platoons by fire lit (check-ins of their members between startTime and endTime, all time
     * when absent), then by flags (members in the programme).
     */
    private Object platoonRank(ApiServer s, ApiServer.Req r) {
        String from = r.get("startTime");
        String to = r.get("endTime");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> team : s.store().list("teams")) {
            String teamId = ApiServer.str(team.get("id"));
            int flags = 0;
            int fires = 0;
            for (Map<String, Object> fire : s.store().list("starFires")) {
                if (!ApiServer.str(fire.get("jySystemTeamId")).equals(teamId)) continue;
                flags++;
                for (Map<String, Object> check : s.store().list("starFireChecks")) {
                    String at = ApiServer.str(check.get("createTime"));
                    if (ApiServer.str(check.get("starFireId")).equals(ApiServer.str(fire.get("id")))
                            && (ApiServer.isEmpty(from) || at.compareTo(from) >= 0)
                            && (ApiServer.isEmpty(to) || at.compareTo(to) <= 0)) fires++;
                }
            }
            // the spark rank lists the platoons in the programme; the dream rank (orderType 2) all of them
            if (flags == 0 && !"2".equals(r.get("orderType"))) continue;
            Map<String, Object> rank = new LinkedHashMap<>();
            rank.put("id", team.get("id"));
            rank.put("jySystemTeamId", team.get("id"));
            rank.put("teamName", team.get("name"));
            rank.put("leaderClientId", team.get("leaderClientId"));
            rank.put("jySystemId", team.get("jySystemId"));
            rank.put("logo", team.get("logo"));
            rank.put("flagCnt", flags);
            rank.put("fireCv", fires);
            out.add(rank);
        }
        out.sort((a, b) -> a.get("fireCv").equals(b.get("fireCv"))
                ? Integer.compare((Integer) b.get("flagCnt"), (Integer) a.get("flagCnt"))
                : Integer.compare((Integer) b.get("fireCv"), (Integer) a.get("fireCv")));
        for (int i = 0; i < out.size(); i++) out.get(i).put("order", i + 1);
        return s.page(r, out);
    }

    /** A message left in a platoon, with the sender's name and avatar as the list shows them. */
    private Object leaveMessage(ApiServer s, ApiServer.Req r, long me) {
        int team = num(r, "jySystemTeamId");
        if (team == 0) return ApiServer.fail(ApiServer.BAD_PARAM, "缺少排");
        if (ApiServer.isEmpty(r.get("content")) && ApiServer.isEmpty(r.get("images"))) {
            return ApiServer.fail(ApiServer.BAD_PARAM, "请输入内容");
        }
        Map<String, Object> user = s.store().user(me);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("jySystemTeamId", String.valueOf(team));
        m.put("starFireId", String.valueOf(num(r, "starFireId")));
        m.put("client_id", me);
        m.put("jy_system_team_id", team);
        m.put("star_fire_id", num(r, "starFireId"));
        m.put("content", r.get("content"));
        m.put("images", r.get("images"));
        m.put("nickname", user == null ? "" : user.get("nickname"));
        m.put("real_name", user == null ? "" : user.get("realName"));
        m.put("head_thumb", user == null ? "" : user.get("headThumb"));
        m.put("create_time", now());
        return ApiServer.ok(s.store().add("starFireLeaves", m));
    }

    /** The game's players by experience, highest first, with their names and level names. */
    private Object gameRanks(ApiServer s, ApiServer.Req r, String gameId) {
        List<Map<String, Object>> players = new ArrayList<>();
        for (Map<String, Object> g : s.store().list("gameClients")) {
            if (ApiServer.str(g.get("gameId")).equals(gameId)) players.add(g);
        }
        players.sort((a, b) -> Integer.compare(exp(b), exp(a)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : players) {
            Map<String, Object> user = s.store().user(Long.parseLong(ApiServer.str(g.get("clientId"))));
            Map<String, Object> level = s.byId("gameLevels", g.get("currentLevelId"));
            Map<String, Object> rank = new LinkedHashMap<>();
            rank.put("client_id", ApiServer.str(g.get("clientId")));
            rank.put("nickname", user != null ? user.get("nickname") : g.get("nickname"));
            rank.put("head_thumb", user != null ? user.get("headThumb") : g.get("headThumb"));
            rank.put("current_level_id", g.get("currentLevelId"));
            rank.put("level", level == null ? 0 : level.get("level"));
            rank.put("levelName", level == null ? "" : level.get("gradeName"));
            rank.put("total_exp", exp(g));
            out.add(rank);
        }
        return s.page(r, out);
    }

    private static int exp(Map<String, Object> player) {
        return (int) Double.parseDouble(ApiServer.str(player.getOrDefault("totalExp", 0)));
    }

    static Map<String, Object> player(ApiServer s, String gameId, String clientId) {
        for (Map<String, Object> g : s.store().list("gameClients")) {
            if (ApiServer.str(g.get("gameId")).equals(gameId) && ApiServer.str(g.get("clientId")).equals(clientId)) return g;
        }
        return null;
    }

    /** propsNum is the egg picked (1 blue, 2 red); a new player starts at stage 1 on the game's first level. */
    private Object joinGame(ApiServer s, ApiServer.Req r, String gameId, long me) {
        if (player(s, gameId, String.valueOf(me)) != null) return ApiServer.fail(ApiServer.BAD_PARAM, "已加入游戏");
        int egg = num(r, "propsNum");
        if (egg != 1 && egg != 2) return ApiServer.fail(ApiServer.BAD_PARAM, "请选择蛋");
        Map<String, Object> first = GameRoutes.nextLevel(s, gameId, Integer.MIN_VALUE);
        Object firstLevel = first == null ? 0 : first.get("id");
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("gameId", Integer.parseInt(gameId));
        g.put("clientId", me);
        g.put("propsNum", egg);
        g.put("currentLevelId", firstLevel);
        g.put("nextLevelId", firstLevel);
        g.put("expValue", 0);
        g.put("totalExp", 0);
        g.put("remark", "1");
        g.put("createTime", now());
        return ApiServer.ok(s.store().add("gameClients", g));
    }

    /** type 3: the activities clientId joined; 2: original ones (no team); 1: team ones; each with its status and joins counted. */
    private Object doingses(ApiServer s, ApiServer.Req r) {
        int type = r.getInt("type", 1);
        String clientId = r.get("clientId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : s.store().list("doings")) {
            boolean team = !ApiServer.isEmpty(ApiServer.str(d.get("teamIds")));
            if (type == 3 ? joined(s, d.get("id"), clientId) : (type == 2) != team) out.add(0, DoingsRoutes.doings(s, ApiServer.str(d.get("id"))));
        }
        return s.page(r, out);
    }

    private static boolean joined(ApiServer s, Object doingsId, String clientId) {
        return !joinsOf(s, doingsId, clientId).isEmpty();
    }

    static List<Map<String, Object>> joinsOf(ApiServer s, Object doingsId, String clientId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : s.store().list("doingsJoins")) {
            if (ApiServer.str(j.get("doingsId")).equals(ApiServer.str(doingsId))
                    && ApiServer.str(j.get("clientId")).equals(clientId)) out.add(j);
        }
        return out;
    }

    /** A number field, sent as a JSON number (read back as 1.0) or as text; 0 when absent. */
    static int num(ApiServer.Req r, String key) {
        try {
            return (int) Double.parseDouble(r.get(key));
        } catch (Exception e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
