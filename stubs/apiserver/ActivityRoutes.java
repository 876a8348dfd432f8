// Stand-in for the app's API server (which can't be had): the endpoints of the activity, challenge, spark and actor-game jobs (G, H, P).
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
            return joins.isEmpty() ? ApiServer.fail(ApiServer.NO_DATA, "暂无数据") : ApiServer.ok(joins);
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
        return null;
    }

    /** type 3: the activities clientId joined; 2: original ones (no team); 1: team ones. */
    private Object doingses(ApiServer s, ApiServer.Req r) {
        int type = r.getInt("type", 1);
        String clientId = r.get("clientId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : s.store().list("doings")) {
            boolean team = !ApiServer.isEmpty(ApiServer.str(d.get("teamIds")));
            if (type == 3 ? joined(s, d.get("id"), clientId) : (type == 2) != team) out.add(0, d);
        }
        return s.page(r, out);
    }

    private static boolean joined(ApiServer s, Object doingsId, String clientId) {
        return !joinsOf(s, doingsId, clientId).isEmpty();
    }

    private static List<Map<String, Object>> joinsOf(ApiServer s, Object doingsId, String clientId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : s.store().list("doingsJoins")) {
            if (ApiServer.str(j.get("doingsId")).equals(ApiServer.str(doingsId))
                    && ApiServer.str(j.get("clientId")).equals(clientId)) out.add(j);
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
