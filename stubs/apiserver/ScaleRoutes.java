// Stand-in for the app's API server (which can't be had): the endpoints of the scale, weight record and weight event jobs (N).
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
 * Weigh-ins are kept in "lightFastingRecords" as BeanFatScaleRecordDomain (weight, bodyFat,
 * waistline, createTime, first: the day's first, compareLast*: the change since the one before);
 * bound scales in "lightFastingDevices" {clientId, macAddr, deviceNum}.
 */
@SuppressWarnings("unchecked")
class ScaleRoutes extends Routes {

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/lightFasting/devices", p)) {
            Map<String, Object> page = s.page(r, s.filter("lightFastingDevices", r, "clientId", "macAddr"));
            ((Map<String, Object>) page.get("data")).put("repeatMac", false);
            return page;
        }
        if (s.is(r, "POST", "/lightFasting/record", p)) return addRecord(s, r, me);
        // the weight FAQ the admin writes: "lightFastingKnowledges" {title, content, cover, videoId, readCnt}
        if (s.is(r, "GET", "/lightFasting/knowledges", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> k : s.store().list("lightFastingKnowledges")) {
                if (isEmpty(r.get("title")) || str(k.get("title")).contains(r.get("title"))) out.add(0, k);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/lightFasting/knowledge/(\\d+)", p)) {
            Map<String, Object> k = s.byId("lightFastingKnowledges", s.match.group(1));
            if (k == null) return fail(ApiServer.NO_DATA, "暂无数据");
            k.put("readCnt", String.valueOf(Integer.parseInt(str(k.getOrDefault("readCnt", "0"))) + 1));
            return ok(k);
        }
        if (s.is(r, "GET", "/lightFasting/records", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            String from = r.get("startTime");
            String to = r.get("endTime");
            for (Map<String, Object> rec : records(s, me)) {
                String time = str(rec.get("createTime"));
                if (!isEmpty(from) && time.compareTo(from) < 0 || !isEmpty(to) && time.compareTo(to) > 0) continue;
                if ("1".equals(r.get("isFirst")) && !Boolean.TRUE.equals(rec.get("first"))) continue;
                out.add(0, rec);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/lightFasting/record/histories", p)) {
            // the weigh-ins of the span, oldest first, and how much less the last weighs than the first
            List<Map<String, Object>> span = new ArrayList<>();
            for (Map<String, Object> rec : records(s, me)) {
                String time = str(rec.get("createTime"));
                if (time.compareTo(str(r.get("startTime"))) >= 0 && time.compareTo(str(r.get("endTime"))) <= 0) span.add(rec);
            }
            Map<String, Object> less = new LinkedHashMap<>();
            for (String[] k : new String[][]{{"weight", "total_less_weight"}, {"bodyFat", "total_less_body_fat"}, {"waistline", "total_less_waistline"}}) {
                less.put(k[1], span.isEmpty() ? 0 : (Double) span.get(0).get(k[0]) - (Double) span.get(span.size() - 1).get(k[0]));
            }
            Map<String, Object> wrap = new LinkedHashMap<>();
            wrap.put("data", span);
            wrap.put("totalLessData", less);
            return ok(wrap);
        }
        if (s.is(r, "DELETE", "/lightFasting/record/(\\d+)", p) || s.is(r, "PUT", "/lightFasting/record/(\\d+)", p)) {
            Map<String, Object> rec = s.byId("lightFastingRecords", s.match.group(1));
            if (rec == null || !str(rec.get("clientId")).equals(String.valueOf(me))) return fail(ApiServer.NO_DATA, "记录不存在");
            if (r.method.equals("PUT")) {
                rec.put("remark", r.get("remark"));
            } else {
                s.store().remove("lightFastingRecords", rec.get("id"));
                for (Map<String, Object> next : records(s, me)) {
                    // the day's next weigh-in opens the day now
                    if (Boolean.TRUE.equals(rec.get("first")) && str(next.get("createTime")).startsWith(str(rec.get("createTime")).substring(0, 10))) {
                        next.put("first", true);
                        break;
                    }
                }
            }
            return ok(null);
        }
        return null;
    }

    private static List<Map<String, Object>> records(ApiServer s, long me) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> rec : s.store().list("lightFastingRecords")) {
            if (str(rec.get("clientId")).equals(String.valueOf(me))) mine.add(rec);
        }
        return mine;
    }

    static double dbl(ApiServer.Req r, String key) {
        try {
            return Double.parseDouble(r.get(key));
        } catch (Exception e) {
            return 0;
        }
    }

    /** A weigh-in of the caller: the change since the previous one, and whether it opens its day. */
    private Object addRecord(ApiServer s, ApiServer.Req r, long me) {
        double weight = dbl(r, "weight");
        if (weight <= 0) return fail(ApiServer.BAD_PARAM, "体重数据错误");
        List<Map<String, Object>> before = records(s, me);
        Map<String, Object> last = before.isEmpty() ? null : before.get(before.size() - 1);
        String now = ActivityRoutes.now();
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("clientId", me);
        rec.put("weight", weight);
        rec.put("bodyFat", dbl(r, "bodyFat"));
        rec.put("waistline", dbl(r, "waistline"));
        for (String key : new String[]{"recordType", "lightFastingId", "age", "height", "resistance"}) {
            rec.put(key, ActivityRoutes.num(r, key));
        }
        rec.put("sex", r.get("sex"));
        rec.put("remark", r.get("remark"));
        rec.put("createTime", now);
        rec.put("first", last == null || !str(last.get("createTime")).startsWith(now.substring(0, 10)));
        rec.put("compareLastWeight", last == null ? 0 : weight - (Double) last.get("weight"));
        rec.put("compareLastBodyFat", last == null ? 0 : (Double) rec.get("bodyFat") - (Double) last.get("bodyFat"));
        rec.put("compareLastWaistline", last == null ? 0 : (Double) rec.get("waistline") - (Double) last.get("waistline"));
        return ok(s.store().add("lightFastingRecords", rec));
    }
}
