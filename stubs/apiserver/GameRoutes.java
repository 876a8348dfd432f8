// Stand-in for the app's API server (which can't be had): the actor game's levels, wears and suits.
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class GameRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/game/(\\d+)/conf/(\\d+)", p)) {
            Map<String, Object> level = s.byId("gameLevels", s.match.group(2));
            if (level == null || !ApiServer.str(level.get("gameId")).equals(s.match.group(1))) {
                return ApiServer.fail(ApiServer.NO_DATA, "暂无数据");
            }
            return ApiServer.ok(level);
        }
        if (s.is(r, "GET", "/game/(\\d+)/client/(\\d+)/upgradeLogs", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> log : s.store().list("gameUpgradeLogs")) {
                if (ApiServer.str(log.get("game_id")).equals(s.match.group(1))
                        && ApiServer.str(log.get("client_id")).equals(s.match.group(2))) out.add(0, log);
            }
            return ApiServer.ok(out);
        }
        if (s.is(r, "PUT", "/game/(\\d+)/task/client/(\\d+)/clickAward/(\\d+)", p)) {
            return clickAward(s, s.match.group(1), s.match.group(2), Integer.parseInt(s.match.group(3)));
        }
        if (s.is(r, "GET", "/game/(\\d+)/(\\d+)/tasks", p)) {
            // the game's tasks ("gameTasks": gameId, name, moduleType, expAward), set by an admin
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.store().list("gameTasks")) {
                if (ApiServer.str(t.get("gameId")).equals(s.match.group(1))) out.add(t);
            }
            return ApiServer.ok(out);
        }
        if (s.is(r, "GET", "/game/(\\d+)/task/client/(\\d+)", p)) {
            Map<String, Object> day = taskDay(s, s.match.group(1), s.match.group(2));
            return day == null ? ApiServer.fail(ApiServer.NO_DATA, "今日任务未开始") : ApiServer.ok(day);
        }
        if (s.is(r, "POST", "/game/(\\d+)/task/client/(\\d+)", p)) {
            return ApiServer.ok(startDay(s, s.match.group(1), s.match.group(2)));
        }
        if (s.is(r, "PUT", "/game/(\\d+)/task/(\\d+)/client/(\\d+)", p)) {
            return completeTask(s, s.match.group(1), s.match.group(2), s.match.group(3));
        }
        if (s.is(r, "GET", "/gamePropVersions", p)) return s.page(r, s.filter("gamePropVersions", r, "gameId"));
        if (s.is(r, "GET", "/gameProps", p)) return s.page(r, s.filter("gameProps", r, "gameId", "typeId"));
        if (s.is(r, "GET", "/gamePropComposes", p)) return s.page(r, s.filter("gamePropComposes", r, "gameId"));
        if (s.is(r, "GET", "/gameProp/(\\d+)/(\\d+)", p)) return ApiServer.ok(wearInfo(s, s.match.group(1), s.match.group(2)));
        if (s.is(r, "GET", "/gameProp/(\\d+)/(\\d+)/props", p)) {
            Map<String, Object> info = wearInfo(s, s.match.group(1), s.match.group(2));
            Map<String, Object> mine = new LinkedHashMap<>();
            mine.put("props", props(s, ids(info.get("gamePropIds"))));
            mine.put("usedProps", props(s, ids(info.get("usedPropIds"))));
            return ApiServer.ok(mine);
        }
        if (s.is(r, "PUT", "/gameProp/(\\d+)/(\\d+)/exchange/(\\d+)/exchange", p)) {
            return exchange(s, wearInfo(s, s.match.group(1), s.match.group(2)), s.match.group(3));
        }
        if (s.is(r, "PUT", "/gameProp/(\\d+)/(\\d+)/(\\d+)/compose", p)) {
            return compose(s, wearInfo(s, s.match.group(1), s.match.group(2)), s.match.group(3));
        }
        if (s.is(r, "PUT", "/gameProp/(\\d+)/(\\d+)/compose/(\\d+)/(use|unUse)", p)) {
            Map<String, Object> info = wearInfo(s, s.match.group(1), s.match.group(2));
            if (!ids(info.get("gamePropComposeIds")).contains(s.match.group(3))) return ApiServer.fail(ApiServer.NO_DATA, "未合成该图鉴");
            info.put("usedPropComposeIds", "use".equals(s.match.group(4)) ? s.match.group(3) : "");
            return ApiServer.ok(null);
        }
        if (s.is(r, "PUT", "/gameProp/(\\d+)/(\\d+)/(\\d+)/(use|unUse|retrieve)", p)) {
            return wear(s, wearInfo(s, s.match.group(1), s.match.group(2)), s.match.group(3), s.match.group(4));
        }
        return null;
    }

    /**
     * Adds the clicked experience; a full level moves the player to the game's next level and logs
     * the upgrade. Answers "gained,still needed for the level".
     */
    private static Object clickAward(ApiServer s, String gameId, String clientId, int exp) {
        Map<String, Object> player = ActivityRoutes.player(s, gameId, clientId);
        if (player == null) return ApiServer.fail(ApiServer.BAD_PARAM, "未加入游戏");
        Map<String, Object> level = s.byId("gameLevels", player.get("currentLevelId"));
        int levelExp = CourseRoutes.toInt(player.get("expValue")) + exp;
        player.put("totalExp", CourseRoutes.toInt(player.get("totalExp")) + exp);
        int need = level == null ? 0 : CourseRoutes.toInt(level.get("standardExp"));
        Map<String, Object> next = level == null ? null : nextLevel(s, gameId, CourseRoutes.toInt(level.get("level")));
        if (levelExp >= need && next != null) {
            levelExp -= need;
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("game_id", Integer.parseInt(gameId));
            log.put("client_id", Long.parseLong(clientId));
            log.put("before_level_id", level.get("id"));
            log.put("before_level", level.get("level"));
            log.put("before_grade_name", level.get("gradeName"));
            log.put("after_level_id", next.get("id"));
            log.put("after_level", next.get("level"));
            log.put("after_grade_name", next.get("gradeName"));
            log.put("exp_consume", need);
            log.put("create_time", ActivityRoutes.now());
            s.store().add("gameUpgradeLogs", log);
            player.put("currentLevelId", next.get("id"));
            player.put("nextLevelId", next.get("id"));
            need = CourseRoutes.toInt(next.get("standardExp"));
        }
        player.put("expValue", levelExp);
        return ApiServer.ok(exp + "," + Math.max(0, need - levelExp));
    }

    /** The client's tasks done today ("gameTaskClients": gameId, clientId, taskDate, gameTaskIds). */
    private static Map<String, Object> taskDay(ApiServer s, String gameId, String clientId) {
        String today = ActivityRoutes.now().substring(0, 10);
        for (Map<String, Object> d : s.store().list("gameTaskClients")) {
            if (ApiServer.str(d.get("gameId")).equals(gameId) && ApiServer.str(d.get("clientId")).equals(clientId)
                    && today.equals(d.get("taskDate"))) return d;
        }
        return null;
    }

    /** The client's tasks done today, made empty on first ask. */
    private static Map<String, Object> startDay(ApiServer s, String gameId, String clientId) {
        Map<String, Object> day = taskDay(s, gameId, clientId);
        if (day != null) return day;
        day = new LinkedHashMap<>();
        day.put("gameId", Integer.parseInt(gameId));
        day.put("clientId", Long.parseLong(clientId));
        day.put("taskDate", ActivityRoutes.now().substring(0, 10));
        day.put("gameTaskIds", "");
        return s.store().add("gameTaskClients", day);
    }

    /** Completes the player's tasks of a type the app leaves to the server ("checkIn", "challenge") in each game played. */
    static void completeTasksOf(ApiServer s, long clientId, String moduleType) {
        String me = String.valueOf(clientId);
        for (Map<String, Object> t : s.store().list("gameTasks")) {
            String gameId = ApiServer.str(t.get("gameId"));
            if (!moduleType.equals(t.get("moduleType")) || ActivityRoutes.player(s, gameId, me) == null) continue;
            startDay(s, gameId, me);
            completeTask(s, gameId, ApiServer.str(t.get("id")), me);
        }
    }

    /** Marks the task done today and gives its experience, once a day. */
    private static Object completeTask(ApiServer s, String gameId, String taskId, String clientId) {
        Map<String, Object> task = s.byId("gameTasks", taskId);
        Map<String, Object> day = taskDay(s, gameId, clientId);
        if (task == null || day == null) return ApiServer.fail(ApiServer.NO_DATA, "任务不存在");
        List<String> done = new ArrayList<>();
        for (String id : ApiServer.str(day.get("gameTaskIds")).split(",")) {
            if (!id.isEmpty()) done.add(id);
        }
        if (done.contains(taskId)) return ApiServer.fail(4048, "任务已完成");
        Object gained = clickAward(s, gameId, clientId, CourseRoutes.toInt(task.get("expAward")));
        if (!(gained instanceof Map) || !"0".equals(ApiServer.str(((Map<?, ?>) gained).get("code")))) return gained;
        done.add(taskId);
        day.put("gameTaskIds", String.join(",", done));
        Map<String, Object> answer = new LinkedHashMap<>(task);
        answer.put("taskId", task.get("id"));
        answer.put("createTime", ActivityRoutes.now());
        return ApiServer.ok(answer);
    }

    /** The game's level with the lowest number above the given one. */
    static Map<String, Object> nextLevel(ApiServer s, String gameId, int above) {
        Map<String, Object> next = null;
        for (Map<String, Object> l : s.store().list("gameLevels")) {
            int n = CourseRoutes.toInt(l.get("level"));
            if (ApiServer.str(l.get("gameId")).equals(gameId) && n > above
                    && (next == null || n < CourseRoutes.toInt(next.get("level")))) next = l;
        }
        return next;
    }

    /**
     * Exchanges the prop ("gameProps": gameId, productId, name, category, promotionPrice,
     * remainInventory, usedStage, usedSex, set by an admin) for the client's points and puts it on.
     */
    private Object exchange(ApiServer s, Map<String, Object> info, String propId) {
        Map<String, Object> prop = s.byId("gameProps", propId);
        if (prop == null) return ApiServer.fail(ApiServer.NO_DATA, "装扮不存在");
        List<String> owned = ids(info.get("gamePropIds"));
        if (owned.contains(propId)) return ApiServer.fail(4050, "已兑换过该装扮");
        if (CourseRoutes.toInt(prop.get("remainInventory")) <= 0) return ApiServer.fail(4029, "库存不足");
        long clientId = ((Number) info.get("clientId")).longValue();
        int price = CourseRoutes.toInt(prop.get("promotionPrice"));
        if (CourseRoutes.toInt(s.store().user(clientId).get("integral")) < price) return ApiServer.fail(ApiServer.BAD_PARAM, "积分不足");
        SocialRoutes.changePoints(s, clientId, "gameProp", -price, ApiServer.str(prop.get("name")));
        prop.put("remainInventory", CourseRoutes.toInt(prop.get("remainInventory")) - 1);
        owned.add(propId);
        info.put("gamePropIds", String.join(",", owned));
        return wear(s, info, propId, "use");
    }

    /** Puts an owned prop on (in place of the one of its category), takes it off, or gives it back for half its price. */
    private Object wear(ApiServer s, Map<String, Object> info, String propId, String how) {
        Map<String, Object> prop = s.byId("gameProps", propId);
        List<String> owned = ids(info.get("gamePropIds"));
        if (prop == null || !owned.contains(propId)) return ApiServer.fail(ApiServer.NO_DATA, "未拥有该装扮");
        List<String> used = ids(info.get("usedPropIds"));
        used.remove(propId);
        if ("use".equals(how)) {
            for (Map<String, Object> other : props(s, new ArrayList<>(used))) {
                if (ApiServer.str(other.get("category")).equals(ApiServer.str(prop.get("category")))) used.remove(ApiServer.str(other.get("id")));
            }
            used.add(propId);
        }
        info.put("usedPropIds", String.join(",", used));
        if (!"retrieve".equals(how)) return ApiServer.ok(null);
        owned.remove(propId);
        info.put("gamePropIds", String.join(",", owned));
        int back = CourseRoutes.toInt(prop.get("promotionPrice")) / 2;
        SocialRoutes.changePoints(s, ((Number) info.get("clientId")).longValue(), "gameProp", back, ApiServer.str(prop.get("name")));
        return ApiServer.ok(back);
    }

    /** Composes a suit ("gamePropComposes": gameId, name, gamePropIds, usedStage, usedSex, set by an admin) of owned parts. */
    private Object compose(ApiServer s, Map<String, Object> info, String suitId) {
        Map<String, Object> suit = s.byId("gamePropComposes", suitId);
        if (suit == null) return ApiServer.fail(ApiServer.NO_DATA, "图鉴不存在");
        List<String> composed = ids(info.get("gamePropComposeIds"));
        if (composed.contains(suitId)) return ApiServer.fail(ApiServer.BAD_PARAM, "已合成该图鉴");
        if (!ids(info.get("gamePropIds")).containsAll(ids(suit.get("gamePropIds")))) return ApiServer.fail(ApiServer.BAD_PARAM, "部件不全");
        composed.add(suitId);
        info.put("gamePropComposeIds", String.join(",", composed));
        return ApiServer.ok(null);
    }

    private static List<String> ids(Object joined) {
        List<String> out = new ArrayList<>();
        for (String id : ApiServer.str(joined).split(",")) {
            if (!id.trim().isEmpty()) out.add(id.trim());
        }
        return out;
    }

    private static List<Map<String, Object>> props(ApiServer s, List<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> prop = s.byId("gameProps", id);
            if (prop != null) out.add(prop);
        }
        return out;
    }

    /** The client's owned and worn props of one game, made empty on first ask. */
    static Map<String, Object> wearInfo(ApiServer s, String gameId, String clientId) {
        for (Map<String, Object> w : s.store().list("gamePropClients")) {
            if (ApiServer.str(w.get("gameId")).equals(gameId) && ApiServer.str(w.get("clientId")).equals(clientId)) return w;
        }
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("gameId", Integer.parseInt(gameId));
        w.put("clientId", Long.parseLong(clientId));
        w.put("gamePropIds", "");
        w.put("usedPropIds", "");
        w.put("gamePropComposeIds", "");
        w.put("usedPropComposeIds", "");
        return s.store().add("gamePropClients", w);
    }
}
