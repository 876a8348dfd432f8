// Stand-in for the app's API server (which can't be had): custom activities from templates, joining and check-ins.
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
        if (s.is(r, "GET", "/doingsTemplates", p)) return s.page(r, s.store().list("doingsTemplates"));
        if (s.is(r, "GET", "/system/client/(\\d+)", p) || s.is(r, "GET", "/team/client/(\\d+)", p)) {
            // the system or team the client leads, none for a member
            String table = p.startsWith("/system") ? "systems" : "teams";
            for (Map<String, Object> led : s.store().list(table)) {
                if (ApiServer.str(led.get("leaderClientId")).equals(s.match.group(1))) return ApiServer.ok(led);
            }
            return ApiServer.ok(null);
        }
        if (s.is(r, "POST", "/doings", p)) return create(s, r, me);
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
        if (s.is(r, "GET", "/doings/(\\d+)/join/(\\d+)", p)) {
            // the client's result once the activity is over: reached ("over", up to standard) when every check-in was done
            Map<String, Object> d = doings(s, s.match.group(1));
            List<Map<String, Object>> joins = ActivityRoutes.joinsOf(s, s.match.group(1), s.match.group(2));
            if (d == null || joins.isEmpty()) return ApiServer.fail(ApiServer.NO_DATA, "未参与");
            boolean reached = true;
            for (Map<String, Object> j : joins) reached &= "over".equals(j.get("status"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("id", ApiServer.str(joins.get(0).get("id")));
            result.put("clientId", s.match.group(2));
            result.put("doingsId", s.match.group(1));
            if (!"over".equals(d.get("status"))) return ApiServer.fail(ApiServer.NO_DATA, "活动未结束");
            result.put("status", reached ? "over" : "normal");
            result.put("isUpToStandard", reached);
            return ApiServer.ok(result);
        }
        if (s.is(r, "GET", "/doingsTemplate/task/(\\d+)", p)) return ApiServer.ok(s.byId("doingsTemplateTasks", s.match.group(1)));
        if (s.is(r, "GET", "/doingsTemplate/group/(\\d+)", p)) return ApiServer.ok(s.byId("doingsTemplateGroups", s.match.group(1)));
        if (s.is(r, "GET", "/doings/(\\d+)/join/(\\d+)/details/(\\d+)/tasks", p)) {
            Map<String, Object> j = s.byId("doingsJoins", s.match.group(3));
            if (j == null || !ApiServer.str(j.get("clientId")).equals(s.match.group(2))) return ApiServer.fail(ApiServer.NO_DATA, "未报名");
            return ApiServer.ok(subTasks(s, j, ActivityRoutes.now().substring(0, 10)));
        }
        if (s.is(r, "GET", "/doings/(\\d+)/join/(\\d+)/details/(\\d+)/groupTasks", p)) {
            Map<String, Object> j = s.byId("doingsJoins", s.match.group(3));
            if (j == null || !ApiServer.str(j.get("clientId")).equals(s.match.group(2))) return ApiServer.fail(ApiServer.NO_DATA, "未报名");
            return ApiServer.ok(checkedDays(s, j));
        }
        if (s.is(r, "PUT", "/doings/(\\d+)/join/(\\d+)/(\\d+)/checkIn/(\\d+)/(\\d+)", p)) return checkInSubTask(s, r, me);
        if (s.is(r, "GET", "/doings/(\\d+)/(\\d+)/ranks/(\\d+)/(\\d+)", p)) return retailRanks(s, r);
        // all the retail checked in on an activity: customers and amount of every "count,amount"
        if (s.is(r, "GET", "/growing/crm/doings/countAndSalesAmount/(\\d+)", p)) {
            double count = 0, amount = 0;
            for (Map<String, Object> j : s.store().list("doingsJoins")) {
                if (!ApiServer.str(j.get("doingsId")).equals(s.match.group(1)) || !"over".equals(j.get("status"))) continue;
                count += value(j, 0);
                amount += value(j, 1);
            }
            Map<String, Object> sum = new LinkedHashMap<>();
            sum.put("crmCount", (int) count);
            sum.put("salesAmount", amount);
            return ApiServer.ok(sum);
        }
        if (s.is(r, "GET", "/doings/(\\d+)/crms/(\\d+)/(\\d+)", p)) return retailCustomers(s);
        if (s.is(r, "GET", "/doings/(\\d+)/(\\d+)/ranks3/(\\d+)/(\\d+)", p)) return shapeRanks(s, r);
        if (s.is(r, "GET", "/doings/(\\d+)/(\\d+)/WeightAndWaistline", p)) {
            // the client's change over its joins of the activity (the shaping template's)
            Map<String, Object> sum = new LinkedHashMap<>();
            for (Map<String, Object> j : s.store().list("doingsJoins")) {
                if (ApiServer.str(j.get("doingsId")).equals(s.match.group(1)) && ApiServer.str(j.get("clientId")).equals(s.match.group(2))) shapeChange(s, j, sum);
            }
            return ApiServer.ok(sum);
        }
        if (s.is(r, "GET", "/doings/(\\d+)/WeightAndWaistline", p)) {
            // everyone's change over the activity
            double weight = 0, waist = 0;
            for (Map<String, Object> j : s.store().list("doingsJoins")) {
                if (!ApiServer.str(j.get("doingsId")).equals(s.match.group(1))) continue;
                Map<String, Object> change = shapeChange(s, j, new LinkedHashMap<>());
                weight += (double) change.get("weight");
                waist += (double) change.get("waistline");
            }
            Map<String, Object> sum = new LinkedHashMap<>();
            sum.put("total_weight", weight);
            sum.put("total_waistline", waist);
            return ApiServer.ok(sum);
        }
        return null;
    }

    /** A new activity with its templates and their arguments (argJson {templateId: value}). */
    private Object create(ApiServer s, ApiServer.Req r, long me) {
        if (ApiServer.isEmpty(r.get("themeName"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入主题名称");
        String start = ApiServer.str(r.get("startTime"));
        String end = ApiServer.str(r.get("endTime"));
        if (start.isEmpty() || end.compareTo(start) < 0) return ApiServer.fail(ApiServer.BAD_PARAM, "结束时间不能早于开始时间");
        Map<String, Object> args = ApiServer.isEmpty(r.get("argJson")) ? new LinkedHashMap<>()
                : s.gson.fromJson(r.get("argJson"), new com.google.gson.reflect.TypeToken<Map<String, Object>>() {}.getType());
        if (args.isEmpty()) return ApiServer.fail(ApiServer.BAD_PARAM, "请添加活动类型");
        Map<String, Object> user = s.store().user(me);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("clientId", String.valueOf(me));
        d.put("nickname", user == null ? null : user.get("nickname"));
        d.put("headThumb", user == null ? null : user.get("headThumb"));
        for (String key : new String[]{"themeName", "startTime", "endTime", "noticeType", "remark"}) d.put(key, r.get(key));
        d.put("joinIntegral", (int) CrmRoutes.num(r.get("joinIntegral")));
        d.put("teamIds", "");
        d.put("createTime", ActivityRoutes.now());
        d = s.store().add("doings", d);
        for (Map.Entry<String, Object> a : args.entrySet()) {
            Map<String, Object> rel = new LinkedHashMap<>();
            rel.put("doingsId", ApiServer.str(d.get("id")));
            rel.put("templateId", a.getKey());
            rel.put("argValue", ApiServer.str(a.getValue()));
            rel.put("createTime", ActivityRoutes.now());
            s.store().add("doingsTemplateJoins", rel);
        }
        return ApiServer.ok(doings(s, ApiServer.str(d.get("id"))));
    }

    /** The join's check-in: the value sent (retail "count,amount"), its pictures; the join is then done. */
    private Object checkIn(ApiServer s, ApiServer.Req r, long me) {
        Map<String, Object> d = doings(s, s.match.group(1));
        Map<String, Object> j = s.byId("doingsJoins", s.match.group(4));
        if (d == null || j == null || !ApiServer.str(j.get("clientId")).equals(String.valueOf(me))) {
            return ApiServer.fail(ApiServer.NO_DATA, "未报名");
        }
        if (!"processing".equals(d.get("status"))) return ApiServer.fail(ApiServer.BAD_PARAM, "活动不在进行中");
        if ("over".equals(j.get("status"))) return ApiServer.fail(ApiServer.BAD_PARAM, "已打卡");
        if (!ApiServer.isEmpty(r.get("checkValue"))) j.put("checkValue", r.get("checkValue"));
        if (!ApiServer.isEmpty(r.get("annexPath"))) j.put("annexPath", r.get("annexPath"));
        j.put("status", "over");
        j.put("modifyTime", ActivityRoutes.now());
        return ApiServer.ok(null);
    }

    /** Who checked in a retail template, by customers (code 1) or by amount (2) of their "count,amount". */
    private Object retailRanks(ApiServer s, ApiServer.Req r) {
        String templateId = s.match.group(3);
        int part = "1".equals(s.match.group(4)) ? 0 : 1;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : s.store().list("doingsJoins")) {
            if (!ApiServer.str(j.get("doingsId")).equals(s.match.group(1)) || !"over".equals(j.get("status"))
                    || !ApiServer.str(j.get("templateId")).equals(templateId)) continue;
            Map<String, Object> user = s.store().user((long) CrmRoutes.num(j.get("clientId")));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("clientId", ApiServer.str(j.get("clientId")));
            item.put("nickname", user == null ? null : user.get("nickname"));
            item.put("headThumb", user == null ? null : user.get("headThumb"));
            item.put("checkValue", j.get("checkValue"));
            item.put("detail", j);
            out.add(item);
        }
        out.sort((a, b) -> Double.compare(value(b, part), value(a, part)));
        return s.page(r, out);
    }

    /** The client's customers who bought within the activity's days, with their amount; by amount for type 2. */
    private static Object retailCustomers(ApiServer s) {
        Map<String, Object> d = s.byId("doings", s.match.group(1));
        if (d == null) return ApiServer.fail(ApiServer.NO_DATA, "活动不存在");
        String from = ApiServer.str(d.get("startTime")).substring(0, 10);
        String to = ApiServer.str(d.get("endTime")).substring(0, 10);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> crm : s.store().list("crms")) {
            if (!ApiServer.str(crm.get("clientId")).equals(s.match.group(2))) continue;
            double amount = 0;
            String last = null;
            for (Map<String, Object> sale : s.store().list("crmSales")) {
                String day = ApiServer.str(sale.get("buyDate"));
                if (!ApiServer.str(sale.get("growingCrmId")).equals(ApiServer.str(crm.get("id"))) || day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
                amount += CrmRoutes.num(sale.get("amount"));
                if (last == null || day.compareTo(last) > 0) last = day;
            }
            if (last == null) continue;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", ApiServer.str(crm.get("id")));
            c.put("name", crm.get("name"));
            c.put("customerClassify", crm.get("customerClassify"));
            c.put("coopMode", crm.get("coopMode"));
            c.put("amount", String.format(java.util.Locale.US, "%.2f", amount));
            c.put("modifyTime", last + " 00:00:00");
            out.add(c);
        }
        if ("2".equals(s.match.group(3))) out.sort((a, b) -> Double.compare(CrmRoutes.num(b.get("amount")), CrmRoutes.num(a.get("amount"))));
        return ApiServer.ok(out);
    }

    /**
     * The members of a shaping template by the change from their first to their last weighing
     * (the text sub-task's {"weight":"66kg","waistline":"80cm"}): by waist (code 1) or weight (2).
     */
    private static Object shapeRanks(ApiServer s, ApiServer.Req r) {
        String key = "2".equals(s.match.group(4)) ? "weight" : "waistline";
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : s.store().list("doingsJoins")) {
            if (!ApiServer.str(j.get("doingsId")).equals(s.match.group(1)) || !ApiServer.str(j.get("templateId")).equals(s.match.group(3))) continue;
            Map<String, Object> user = s.store().user((long) CrmRoutes.num(j.get("clientId")));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("client_id", ApiServer.str(j.get("clientId")));
            item.put("nickname", user == null ? null : user.get("nickname"));
            item.put("head_thumb", user == null ? null : user.get("headThumb"));
            out.add(shapeChange(s, j, item));
        }
        out.sort((a, b) -> Double.compare((double) b.get(key), (double) a.get(key)));
        return s.page(r, out);
    }

    /** The join's weight and waist change from its first to its last weighing, put into item. */
    private static Map<String, Object> shapeChange(ApiServer s, Map<String, Object> j, Map<String, Object> item) {
        List<Map<String, Object>> checks = new ArrayList<>();
        for (Map<String, Object> c : s.store().list("doingsTaskChecks")) {
            Map<String, Object> t = s.byId("doingsTemplateTasks", c.get("taskId"));
            if (ApiServer.str(c.get("detailId")).equals(ApiServer.str(j.get("id"))) && t != null && "text".equals(t.get("checkWay"))) {
                checks.add(s.gson.fromJson(ApiServer.str(c.get("checkValue")), new com.google.gson.reflect.TypeToken<Map<String, Object>>() {}.getType()));
            }
        }
        for (String k : new String[]{"weight", "waistline"}) {
            item.put(k, checks.size() < 2 ? 0.0 : measure(checks.get(0), k) - measure(checks.get(checks.size() - 1), k));
        }
        return item;
    }

    private static double measure(Map<String, Object> check, String key) {
        return CrmRoutes.num(ApiServer.str(check.get(key)).replace("kg", "").replace("cm", "").trim());
    }

    private static double value(Map<String, Object> item, int part) {
        String[] v = ApiServer.str(item.get("checkValue")).split(",");
        return v.length > part ? CrmRoutes.num(v[part]) : 0;
    }

    /**
     * A join's sub-tasks: the tasks of its template's groups (master data "doingsTemplateGroups",
     * "doingsTemplateTasks"), each done ("over") when the client checked it in on that day.
     */
    private static List<Map<String, Object>> subTasks(ApiServer s, Map<String, Object> join, String day) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : s.store().list("doingsTemplateGroups")) {
            if (!ApiServer.str(g.get("templateId")).equals(ApiServer.str(join.get("templateId")))) continue;
            for (Map<String, Object> t : s.store().list("doingsTemplateTasks")) {
                if (!ApiServer.str(t.get("groupId")).equals(ApiServer.str(g.get("id")))) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", ApiServer.str(t.get("id")));
                item.put("templateTaskId", ApiServer.str(t.get("id")));
                item.put("templateGroupId", ApiServer.str(g.get("id")));
                item.put("taskName", t.get("name"));
                item.put("taskType", t.get("type"));
                item.put("taskCheckWay", t.get("checkWay"));
                item.put("status", "normal");
                Map<String, Object> check = taskCheck(s, join, ApiServer.str(t.get("id")), day);
                if (check != null) {
                    item.put("status", "over");
                    item.put("checkValue", check.get("checkValue"));
                    item.put("annexPath", check.get("annexPath"));
                }
                out.add(item);
            }
        }
        return out;
    }

    private static Map<String, Object> taskCheck(ApiServer s, Map<String, Object> join, String taskId, String day) {
        for (Map<String, Object> c : s.store().list("doingsTaskChecks")) {
            if (ApiServer.str(c.get("detailId")).equals(ApiServer.str(join.get("id")))
                    && ApiServer.str(c.get("taskId")).equals(taskId) && day.equals(c.get("day"))) return c;
        }
        return null;
    }

    /** The days of the activity (1 is its start day) on which the client checked in, each with its sub-tasks. */
    private static List<Map<String, Object>> checkedDays(ApiServer s, Map<String, Object> join) {
        java.util.TreeSet<String> days = new java.util.TreeSet<>();
        for (Map<String, Object> c : s.store().list("doingsTaskChecks")) {
            if (ApiServer.str(c.get("detailId")).equals(ApiServer.str(join.get("id")))) days.add(ApiServer.str(c.get("day")));
        }
        java.time.LocalDate start = java.time.LocalDate.parse(
                ApiServer.str(s.byId("doings", join.get("doingsId")).get("startTime")).substring(0, 10));
        List<Map<String, Object>> out = new ArrayList<>();
        for (String day : days) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("day", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(start, java.time.LocalDate.parse(day)) + 1));
            d.put("tasks", subTasks(s, join, day));
            out.add(d);
        }
        return out;
    }

    /** A sub-task's check-in for today: its text and pictures; a text or picture task may be checked again. */
    private Object checkInSubTask(ApiServer s, ApiServer.Req r, long me) {
        Map<String, Object> d = doings(s, s.match.group(1));
        Map<String, Object> j = s.byId("doingsJoins", s.match.group(4));
        Map<String, Object> t = s.byId("doingsTemplateTasks", s.match.group(5));
        if (d == null || j == null || t == null || !ApiServer.str(j.get("clientId")).equals(String.valueOf(me))) {
            return ApiServer.fail(ApiServer.NO_DATA, "未报名");
        }
        if (!"processing".equals(d.get("status"))) return ApiServer.fail(ApiServer.BAD_PARAM, "活动不在进行中");
        String day = ActivityRoutes.now().substring(0, 10);
        Map<String, Object> c = taskCheck(s, j, s.match.group(5), day);
        if (c != null && !"text".equals(t.get("checkWay")) && !"image".equals(t.get("checkWay"))) {
            return ApiServer.fail(ApiServer.BAD_PARAM, "已打卡");
        }
        if (c == null) {
            c = new LinkedHashMap<>();
            c.put("doingsId", s.match.group(1));
            c.put("clientId", String.valueOf(me));
            c.put("detailId", s.match.group(4));
            c.put("taskId", s.match.group(5));
            c.put("day", day);
            c = s.store().add("doingsTaskChecks", c);
        }
        c.put("checkValue", r.get("checkValue"));
        c.put("annexPath", r.get("annexPath"));
        c.put("createTime", ActivityRoutes.now());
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
