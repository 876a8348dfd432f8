// Stand-in for the app's API server (which can't be had): custom activities from templates, joining and check-ins (G65-G67).
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Templates ("doingsTemplates", BeanActivityCategory) are master data an admin adds. An activity
 * ("doings") links its templates through "doingsTemplateJoins" (BeanActivityCategoryJoin); a join
 * ("doingsJoins", BeanActivityActionJoin) is one client's record with its check-in value. An
 * activity's status follows its start and end times.
 */
class DoingsRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/doings/(\\d+)", p)) {
            Map<String, Object> d = doings(s, s.match.group(1));
            return d == null ? ApiServer.fail(ApiServer.NO_DATA, "活动不存在") : ApiServer.ok(d);
        }
        if (s.is(r, "GET", "/doings/(\\d+)/relations/template", p)) {
            return ApiServer.ok(relations(s, s.match.group(1)));
        }
        if (s.is(r, "POST", "/doings/(\\d+)/join/(\\d+)", p)) {
            String id = s.match.group(1);
            Map<String, Object> d = doings(s, id);
            if (d == null) return ApiServer.fail(ApiServer.NO_DATA, "活动不存在");
            if (!"normal".equals(d.get("status"))) return ApiServer.fail(ApiServer.BAD_PARAM, "活动已开始，不能报名");
            if (!ActivityRoutes.joinsOf(s, id, String.valueOf(me)).isEmpty()) return ApiServer.fail(ApiServer.BAD_PARAM, "已报名");
            List<Map<String, Object>> rel = relations(s, id);
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("doingsId", id);
            j.put("clientId", String.valueOf(me));
            j.put("templateId", rel.isEmpty() ? null : rel.get(0).get("templateId"));
            j.put("checkValue", "0");
            j.put("status", "normal");
            j.put("createTime", ActivityRoutes.now());
            j = s.store().add("doingsJoins", j);
            j.put("doingsClientJoinId", ApiServer.str(j.get("id")));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("id", ApiServer.str(j.get("id")));
            return ApiServer.ok(result);
        }
        if (s.is(r, "PUT", "/doings/(\\d+)/join/(\\d+)/(\\d+)", p)) {
            Map<String, Object> j = s.byId("doingsJoins", s.match.group(3));
            if (j == null || !ApiServer.str(j.get("clientId")).equals(String.valueOf(me))) {
                return ApiServer.fail(ApiServer.NO_DATA, "未报名");
            }
            if (!"normal".equals(doings(s, s.match.group(1)).get("status"))) {
                return ApiServer.fail(ApiServer.BAD_PARAM, "活动已开始，不能取消报名");
            }
            s.store().remove("doingsJoins", j.get("id"));
            return ApiServer.ok(null);
        }
        if (s.is(r, "PUT", "/doings/(\\d+)/join/(\\d+)/(\\d+)/checkIn/(\\d+)", p)) return checkIn(s, r, me);
        return null;
    }

    /** One check-in a call: a counted template adds one, others keep the value sent; done at the template's target. */
    private Object checkIn(ApiServer s, ApiServer.Req r, long me) {
        Map<String, Object> d = doings(s, s.match.group(1));
        Map<String, Object> j = s.byId("doingsJoins", s.match.group(4));
        if (d == null || j == null || !ApiServer.str(j.get("clientId")).equals(String.valueOf(me))) {
            return ApiServer.fail(ApiServer.NO_DATA, "未报名");
        }
        if (!"processing".equals(d.get("status"))) return ApiServer.fail(ApiServer.BAD_PARAM, "活动不在进行中");
        if (ApiServer.str(j.get("lastCheckIn")).startsWith(CrmRoutes.day(0))) return ApiServer.fail(ApiServer.BAD_PARAM, "今天已打卡");
        Map<String, Object> rel = null;
        for (Map<String, Object> one : relations(s, s.match.group(1))) {
            if (ApiServer.str(one.get("templateId")).equals(ApiServer.str(j.get("templateId")))) rel = one;
        }
        int target = rel == null ? 0 : (int) CrmRoutes.num(rel.get("argValue"));
        if (ApiServer.isEmpty(r.get("checkValue"))) {
            j.put("checkValue", String.valueOf((int) CrmRoutes.num(j.get("checkValue")) + 1));
        } else {
            j.put("checkValue", r.get("checkValue"));
        }
        if (!ApiServer.isEmpty(r.get("annexPath"))) j.put("annexPath", r.get("annexPath"));
        j.put("lastCheckIn", ActivityRoutes.now());
        if (target > 0 && CrmRoutes.num(j.get("checkValue")) >= target) j.put("status", "over");
        return ApiServer.ok(null);
    }

    /** The activity with its status by the clock and the number who joined. */
    static Map<String, Object> doings(ApiServer s, String id) {
        Map<String, Object> d = s.byId("doings", id);
        if (d == null) return null;
        String now = ActivityRoutes.now();
        String start = ApiServer.str(d.get("startTime"));
        String end = ApiServer.str(d.get("endTime"));
        d.put("status", now.compareTo(start) < 0 ? "normal" : !end.isEmpty() && now.compareTo(end) > 0 ? "over" : "processing");
        int joined = 0;
        for (Map<String, Object> j : s.store().list("doingsJoins")) {
            if (ApiServer.str(j.get("doingsId")).equals(id)) joined++;
        }
        d.put("joinCnt", String.valueOf(joined));
        return d;
    }

    static List<Map<String, Object>> relations(ApiServer s, String doingsId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rel : s.store().list("doingsTemplateJoins")) {
            if (!ApiServer.str(rel.get("doingsId")).equals(doingsId)) continue;
            rel.put("template", s.byId("doingsTemplates", rel.get("templateId")));
            out.add(rel);
        }
        return out;
    }
}
