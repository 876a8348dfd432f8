// Stand-in for the app's API server (which can't be had): the endpoints of the customer and dream jobs (E, F).
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Customers ("crms") belong to the client that added them; industries and crmOptions are master
 * data an admin adds. Follow-ups live in "crmTracks", purchases in "crmSales".
 */
class CrmRoutes extends Routes {
    private static final String[] CRM_INT_FIELDS = {"growingId", "industryId", "customerLevel", "mannerLevel",
            "customerType"};

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        Object answer = customers(s, r, p, me);
        return answer != null ? answer : dreams(s, r, p, me);
    }

    // ---- customers ----

    private Object customers(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/common/industries", p)) {
            // each industry travels as its own JSON string
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : s.store().list("industries")) out.add(s.gson.toJson(i));
            return ApiServer.ok(out);
        }
        if (s.is(r, "GET", "/common/crmOptions", p)) {
            List<Map<String, Object>> options = s.store().list("crmOptions");
            return options.isEmpty() ? ApiServer.fail(ApiServer.NO_DATA, "暂无数据")
                    : ApiServer.ok(options.get(options.size() - 1));
        }
        if (s.is(r, "POST", "/growing/crms5", p)) return s.page(r, crmsOf(s, r, me));
        if (s.is(r, "GET", "/growing/crm/statisticsV3/(\\d+)", p)) return topLists(s, match(s, 1));
        if (s.is(r, "POST", "/growing/crm", p)) {
            Map<String, Object> crm = new LinkedHashMap<>(crmFields(r));
            crm.put("clientId", me);
            crm.put("isDeleted", "N");
            crm.put("createTime", now());
            crm.put("modifyTime", now());
            crm.put("trackInterval", 7);
            return ApiServer.ok(s.store().add("crms", crm));
        }
        if (s.is(r, "PUT", "/growing/crm/(\\d+)", p)) {
            Map<String, Object> crm = mine(s, "crms", match(s, 1), me);
            if (crm == null) return ApiServer.fail(ApiServer.NO_DATA, "客户不存在");
            crm.putAll(crmFields(r));
            crm.put("modifyTime", now());
            return ApiServer.ok(crm);
        }
        if (s.is(r, "GET", "/growing/crm/(\\d+)", p)) {
            Map<String, Object> crm = s.byId("crms", match(s, 1));
            return crm == null ? ApiServer.fail(ApiServer.NO_DATA, "客户不存在") : ApiServer.ok(crm);
        }
        if (s.is(r, "DELETE", "/growing/crm/(\\d+)/(\\d+)", p)) {
            String crmId = match(s, 2);
            if (!String.valueOf(me).equals(match(s, 1)) || mine(s, "crms", crmId, me) == null) {
                return ApiServer.fail(ApiServer.NO_DATA, "客户不存在");
            }
            s.store().remove("crms", crmId);
            return ApiServer.ok(null);
        }
        if (s.is(r, "GET", "/growing/(\\d+)/goldTask/crms", p)) return goldDay(s, match(s, 1), r.get("taskDate"));
        return null;
    }

    /** The caller's customers matching the BeanCustomerCondition fields, newest first. */
    private List<Map<String, Object>> crmsOf(ApiServer s, ApiServer.Req r, long me) {
        List<Map<String, Object>> out = new ArrayList<>();
        String name = r.get("name");
        String mobile = r.get("contactMobile");
        String from = r.get("startTime");
        String to = r.get("endTime");
        for (Map<String, Object> c : s.filter("crms", r, "customerClassify", "customerLevel", "mannerLevel",
                "growingId", "coopMode")) {
            if (!String.valueOf(me).equals(ApiServer.str(c.get("clientId")))) continue;
            if (!ApiServer.isEmpty(name) && !ApiServer.str(c.get("name")).contains(name)) continue;
            if (!ApiServer.isEmpty(mobile) && !ApiServer.str(c.get("contactMobile")).contains(mobile)) continue;
            String day = ApiServer.str(c.get("createTime")).substring(0, 10);
            if (!ApiServer.isEmpty(from) && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0) continue;
            if (!ApiServer.isEmpty(to) && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) continue;
            out.add(0, c);
        }
        return out;
    }

    /**
     * Added yesterday; due for a revisit (no follow-up for trackInterval days); birthdays (solar,
     * "yyyy-MM-dd" in email) in the next 30 days; and the total.
     */
    private Object topLists(ApiServer s, String clientId) {
        List<Map<String, Object>> yesterday = new ArrayList<>();
        List<Map<String, Object>> revisit = new ArrayList<>();
        List<Map<String, Object>> birthdays = new ArrayList<>();
        int total = 0;
        String yesterdayDay = day(-1);
        long nowMs = System.currentTimeMillis();
        for (Map<String, Object> c : s.store().list("crms")) {
            if (!clientId.equals(ApiServer.str(c.get("clientId")))) continue;
            total++;
            String created = ApiServer.str(c.get("createTime"));
            if (created.startsWith(yesterdayDay)) yesterday.add(c);
            String last = created;
            for (Map<String, Object> t : s.store().list("crmTracks")) {
                if (ApiServer.str(t.get("growingCrmId")).equals(ApiServer.str(c.get("id")))
                        && ApiServer.str(t.get("createTime")).compareTo(last) > 0) {
                    last = ApiServer.str(t.get("createTime"));
                }
            }
            Date lastDate = ApiServer.parseTime(last);
            int interval = (int) num(c.get("trackInterval"));
            if (lastDate != null && nowMs - lastDate.getTime() >= interval * 24L * 3600 * 1000) revisit.add(c);
            int countdown = birthCountdown(ApiServer.str(c.get("email")));
            if (countdown >= 0 && countdown <= 30 && "1".equals(ApiServer.str(c.get("customerType")))) {
                Map<String, Object> alert = new LinkedHashMap<>();
                alert.put("id", c.get("id"));
                alert.put("name", c.get("name"));
                alert.put("contact_mobile", c.get("contactMobile"));
                alert.put("email", c.get("email"));
                alert.put("customer_classify", c.get("customerClassify"));
                alert.put("sex", c.get("sex"));
                alert.put("birthCountdown", countdown);
                birthdays.add(alert);
            }
        }
        Map<String, Object> top = new LinkedHashMap<>();
        top.put("yesterdayRemindList", yesterday);
        top.put("trackRemindList", revisit);
        top.put("birthdayRemindList", birthdays);
        top.put("totalCount", total);
        return ApiServer.ok(top);
    }

    /** Days from today to the next "MM-dd" of a "yyyy-MM-dd" birthday, or -1. */
    private static int birthCountdown(String birthday) {
        if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}.*")) return -1;
        String md = birthday.substring(5, 10);
        Calendar c = Calendar.getInstance();
        for (int i = 0; i <= 366; i++) {
            if (new SimpleDateFormat("MM-dd").format(c.getTime()).equals(md)) return i;
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return -1;
    }

    /** The A, B and C customers planned for a day (records of "goldTasks"). */
    private Object goldDay(ApiServer s, String clientId, String taskDate) {
        String date = ApiServer.isEmpty(taskDate) ? day(0) : taskDate.substring(0, Math.min(10, taskDate.length()));
        Map<String, Object> day = new LinkedHashMap<>();
        List<Map<String, Object>> a = new ArrayList<>();
        List<Map<String, Object>> b = new ArrayList<>();
        List<Map<String, Object>> c = new ArrayList<>();
        for (Map<String, Object> t : s.store().list("goldTasks")) {
            if (!clientId.equals(ApiServer.str(t.get("clientId"))) || !date.equals(t.get("taskDate"))) continue;
            Map<String, Object> crm = s.byId("crms", t.get("crmId"));
            if (crm == null) continue;
            String type = ApiServer.str(t.get("crmType"));
            ("A".equals(type) ? a : "B".equals(type) ? b : c).add(crm);
        }
        day.put("importantList", a);
        day.put("potentialList", b);
        day.put("futureList", c);
        return ApiServer.ok(day);
    }

    private static Map<String, Object> crmFields(ApiServer.Req r) {
        Map<String, Object> f = new LinkedHashMap<>(r.params);
        f.remove("access_token");
        f.remove("clientId");
        f.remove("id");
        for (String key : CRM_INT_FIELDS) f.put(key, (int) num(f.get(key)));
        return f;
    }

    // ---- dreams ----

    private Object dreams(ApiServer s, ApiServer.Req r, String p, long me) {
        return null;
    }

    // ---- helpers ----

    private static String match(ApiServer s, int group) {
        return s.match.group(group);
    }

    /** The record with this id when the caller owns it (clientId), else null. */
    private static Map<String, Object> mine(ApiServer s, String table, String id, long me) {
        Map<String, Object> rec = s.byId(table, id);
        return rec != null && String.valueOf(me).equals(ApiServer.str(rec.get("clientId"))) ? rec : null;
    }

    static double num(Object o) {
        try {
            return Double.parseDouble(ApiServer.str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
