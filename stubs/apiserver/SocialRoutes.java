// Stand-in for the app's API server (which can't be had): the endpoints of the points, mall, order, moments and message jobs (J, L, M).
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.isEmpty;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.str;

/**
 * Sign-ins are kept in "clientChecks" {clientId, checkDate yyyy-MM-dd, score}; every change of a
 * user's points in "integralDetails" {clientId, sourceType, operType plus/less, amount, createTime}
 * and in the user's "integral".
 */
class SocialRoutes extends Routes {
    static final int ALREADY_SIGNED = 4016;
    static final int NOT_ENOUGH_POINTS = 4020;
    /** Points for a day's sign-in, unless the config "checkIntegral" says otherwise. */
    private static final int SIGN_POINTS = 5;

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        // ---- points and sign-in ----
        if (s.is(r, "GET", "/clientCheck/(\\d+)", p)) return signIn(s, Long.parseLong(s.match.group(1)));
        if (s.is(r, "GET", "/clientCheck/complement/(\\d+)", p)) {
            return remedy(s, Long.parseLong(s.match.group(1)), r.get("checkDate"));
        }
        if (s.is(r, "GET", "/clientCheck/(\\d+)/calendar", p)) {
            List<Integer> days = new ArrayList<>();
            String month = str(r.get("month"));
            for (Map<String, Object> c : checksOf(s, s.match.group(1))) {
                String date = str(c.get("checkDate"));
                if (date.startsWith(month + "-")) days.add(Integer.parseInt(date.substring(8)));
            }
            return ok(days);
        }
        if (s.is(r, "GET", "/clientCheckLastInfo/(\\d+)", p)) return recentSigns(s, s.match.group(1));
        if (s.is(r, "GET", "/checkInImage/current", p)) return ok(s.store().list("checkInImages"));
        if (s.is(r, "GET", "/detailList", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : pointsDetails(s, r)) out.add(0, d);
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/group/integralDetail", p)) {
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> d : pointsDetails(s, r)) {
                String type = str(d.get("sourceType"));
                Map<String, Object> g = groups.computeIfAbsent(type, k -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("source_type", k);
                    m.put("plusAmount", 0);
                    m.put("lessAmount", 0);
                    return m;
                });
                String key = "plus".equals(d.get("operType")) ? "plusAmount" : "lessAmount";
                g.put(key, (Integer) g.get(key) + Integer.parseInt(str(d.get("amount"))));
            }
            return ok(new ArrayList<>(groups.values()));
        }
        return null;
    }

    // ---- points and sign-in ----

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static List<Map<String, Object>> checksOf(ApiServer s, String clientId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.store().list("clientChecks")) {
            if (clientId.equals(str(c.get("clientId")))) out.add(c);
        }
        return out;
    }

    private static Map<String, Object> checkOn(ApiServer s, String clientId, String date) {
        for (Map<String, Object> c : checksOf(s, clientId)) {
            if (date.equals(c.get("checkDate"))) return c;
        }
        return null;
    }

    /** Adds points (negative: takes them) to the user and records why. */
    static void changePoints(ApiServer s, long clientId, String sourceType, int amount, String remark) {
        Map<String, Object> user = s.store().user(clientId);
        if (user == null || amount == 0) return;
        user.put("integral", ((Number) user.get("integral")).intValue() + amount);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("clientId", clientId);
        d.put("sourceType", sourceType);
        d.put("operType", amount > 0 ? "plus" : "less");
        d.put("amount", String.valueOf(Math.abs(amount)));
        d.put("remark", remark);
        d.put("createTime", now());
        s.store().add("integralDetails", d);
    }

    static int points(ApiServer s, long clientId) {
        Map<String, Object> user = s.store().user(clientId);
        return user == null ? 0 : ((Number) user.get("integral")).intValue();
    }

    private Object signIn(ApiServer s, long clientId) {
        if (s.store().user(clientId) == null) return fail(ApiServer.NO_USER, "用户不存在");
        if (checkOn(s, String.valueOf(clientId), today()) != null) return fail(ALREADY_SIGNED, "今日已签到");
        int score = configInt(s, "checkIntegral", SIGN_POINTS);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("clientId", clientId);
        c.put("checkDate", today());
        c.put("score", score);
        c.put("createTime", now());
        s.store().add("clientChecks", c);
        changePoints(s, clientId, "check", score, null);
        return ok(c.get("createTime"));
    }

    /** Makes up a missed day before today; costs the config "complementCheckIntegral" in points. */
    private Object remedy(ApiServer s, long clientId, String date) {
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}") || date.compareTo(today()) >= 0) {
            return fail(ApiServer.BAD_PARAM, "日期错误");
        }
        if (checkOn(s, String.valueOf(clientId), date) != null) return fail(ALREADY_SIGNED, "该日已签到");
        int cost = configInt(s, "complementCheckIntegral", 0);
        if (points(s, clientId) < cost) return fail(NOT_ENOUGH_POINTS, "阳光不足");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("clientId", clientId);
        c.put("checkDate", date);
        c.put("score", 0);
        c.put("createTime", now());
        s.store().add("clientChecks", c);
        changePoints(s, clientId, "complementCheck", -cost, null);
        return ok(c.get("createTime"));
    }

    /** The last seven days up to today, each with the run of signed days ending on it. */
    private Object recentSigns(ApiServer s, String clientId) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        List<Map<String, Object>> days = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            String date = f.format(day.getTime());
            Map<String, Object> c = checkOn(s, clientId, date);
            int run = 0;
            Calendar back = (Calendar) day.clone();
            while (checkOn(s, clientId, f.format(back.getTime())) != null) {
                run++;
                back.add(Calendar.DAY_OF_MONTH, -1);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("check", c != null);
            d.put("continueCheck", run);
            d.put("desc", date);
            d.put("score", c == null ? 0 : c.get("score"));
            days.add(d);
        }
        return ok(days);
    }

    /** The caller's points records, filtered by sourceType, operType and the time range. */
    private static List<Map<String, Object>> pointsDetails(ApiServer s, ApiServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String start = r.get("startTime");
        String end = r.get("endTime");
        for (Map<String, Object> d : s.filter("integralDetails", r, "clientId", "sourceType", "operType")) {
            String time = str(d.get("createTime"));
            if (!isEmpty(start) && time.compareTo(start) < 0) continue;
            if (!isEmpty(end) && time.compareTo(end) > 0) continue;
            out.add(d);
        }
        return out;
    }

    private static int configInt(ApiServer s, String key, int def) {
        try {
            return Integer.parseInt(s.store().config(key));
        } catch (Exception e) {
            return def;
        }
    }
}
