// Stand-in for the app's API server (which can't be had): the endpoints of the customer and dream jobs.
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
            "customerType", "trackInterval"};

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        Object answer = customers(s, r, p, me);
        return answer != null ? answer : dreams(s, r, p, me);
    }

    // ---- customers ----

    private Object customers(ApiServer s, ApiServer.Req r, String p, long me) {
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
        if (s.is(r, "GET", "/growing/crm/(\\d+)/families", p)) {
            r.params.put("growingCrmId", match(s, 1));
            return ApiServer.ok(s.filter("crmFamilies", r, "growingCrmId"));
        }
        if (s.is(r, "POST", "/growing/crm/(\\d+)/family", p)) {
            if (mine(s, "crms", match(s, 1), me) == null) return ApiServer.fail(ApiServer.NO_DATA, "客户不存在");
            Map<String, Object> f = new LinkedHashMap<>(crmFields(r));
            f.put("growingCrmId", match(s, 1));
            return ApiServer.ok(s.store().add("crmFamilies", f));
        }
        if (s.is(r, "PUT", "/growing/crm/(\\d+)/family/(\\d+)", p) || s.is(r, "DELETE", "/growing/crm/(\\d+)/family/(\\d+)", p)) {
            Map<String, Object> f = s.byId("crmFamilies", match(s, 2));
            if (f == null || mine(s, "crms", match(s, 1), me) == null) return ApiServer.fail(ApiServer.NO_DATA, "家庭成员不存在");
            if (r.method.equals("DELETE")) s.store().remove("crmFamilies", f.get("id"));
            else f.putAll(crmFields(r));
            return ApiServer.ok(null);
        }
        if (s.is(r, "GET", "/growing/(\\d+)/goldTask/crms", p)) return goldDay(s, match(s, 1), r.get("taskDate"));
        if (s.is(r, "POST", "/growing/(\\d+)/goldTask/crm", p)) {
            String type = r.get("crmType");
            if (!"A".equals(type) && !"B".equals(type) && !"C".equals(type)) return ApiServer.fail(ApiServer.BAD_PARAM, "客户类型错误");
            List<String> planned = new ArrayList<>();
            for (Map<String, Object> t : goldTasksOf(s, me, day(0))) planned.add(type + ApiServer.str(t.get("crmId")));
            for (String crmId : ApiServer.str(r.get("crmIds")).split(",")) {
                crmId = crmId.trim();
                if (crmId.isEmpty() || planned.contains(type + crmId) || mine(s, "crms", crmId, me) == null) continue;
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("clientId", me);
                t.put("crmId", crmId);
                t.put("crmType", type);
                t.put("taskDate", day(0));
                s.store().add("goldTasks", t);
            }
            return ApiServer.ok(null);
        }
        if (s.is(r, "DELETE", "/growing/(\\d+)/goldTask/crm/(\\d+)", p)) {
            for (Map<String, Object> t : goldTasksOf(s, me, day(0))) {
                if (match(s, 2).equals(ApiServer.str(t.get("crmId"))) && ApiServer.str(r.get("crmType")).equals(t.get("crmType"))) {
                    s.store().remove("goldTasks", t.get("id"));
                    return ApiServer.ok(null);
                }
            }
            return ApiServer.fail(ApiServer.NO_DATA, "暂无数据");
        }
        if (s.is(r, "GET", "/growing/(\\d+)/goldTasks", p)) return s.page(r, goldHistory(s, me));
        return tracks(s, r, p, me);
    }

    /** Follow-ups of a customer (BeanTrackData), numbered in order; annexPath holds the photos. */
    private Object tracks(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/growing/crm/(\\d+)/tracks", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.store().list("crmTracks")) {
                if (match(s, 1).equals(ApiServer.str(t.get("growingCrmId")))) out.add(0, t);
            }
            return ApiServer.ok(out);
        }
        if (s.is(r, "POST", "/growing/crm/(\\d+)/track3", p)) {
            String crmId = match(s, 1);
            if (mine(s, "crms", crmId, me) == null) return ApiServer.fail(ApiServer.NO_DATA, "客户不存在");
            int no = 1;
            for (Map<String, Object> t : s.store().list("crmTracks")) {
                if (crmId.equals(ApiServer.str(t.get("growingCrmId")))) no++;
            }
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("growingCrmId", crmId);
            t.put("trackNo", no);
            t.put("createTime", now());
            t.put("modifyTime", now());
            trackFields(t, r);
            return ApiServer.ok(s.store().add("crmTracks", t));
        }
        if (s.is(r, "PUT", "/growing/crm/(\\d+)/track2/(\\d+)", p)) {
            Map<String, Object> t = s.byId("crmTracks", match(s, 2));
            if (t == null || mine(s, "crms", ApiServer.str(t.get("growingCrmId")), me) == null) {
                return ApiServer.fail(ApiServer.NO_DATA, "记录不存在");
            }
            trackFields(t, r);
            t.put("modifyTime", now());
            return ApiServer.ok(t);
        }
        if (s.is(r, "DELETE", "/growing/crm/(\\d+)/track/(\\d+)", p)) {
            if (mine(s, "crms", match(s, 1), me) == null) return ApiServer.fail(ApiServer.NO_DATA, "客户不存在");
            return s.store().remove("crmTracks", match(s, 2)) ? ApiServer.ok(null) : ApiServer.fail(ApiServer.NO_DATA, "记录不存在");
        }
        return null;
    }

    private static void trackFields(Map<String, Object> t, ApiServer.Req r) {
        if (r.params.containsKey("remark")) t.put("remark", r.get("remark"));
        if (r.params.containsKey("amount")) t.put("amount", r.get("amount"));
        if (r.params.containsKey("annexPath")) {
            String annex = r.get("annexPath");
            t.put("annexPath", annex);
            List<String> pics = new ArrayList<>();
            for (String pic : annex.split(",")) if (!pic.trim().isEmpty()) pics.add(pic.trim());
            t.put("pics", pics);
        }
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
        day.put("zdList", a);
        day.put("qlList", b);
        day.put("wlList", c);
        return ApiServer.ok(day);
    }

    private static List<Map<String, Object>> goldTasksOf(ApiServer s, long me, String date) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : s.store().list("goldTasks")) {
            if (String.valueOf(me).equals(ApiServer.str(t.get("clientId"))) && (date == null || date.equals(t.get("taskDate")))) {
                out.add(t);
            }
        }
        return out;
    }

    /** One BeanGold321History a planned day, newest first; a day is "completed" with all of A, B and C. */
    private static List<Map<String, Object>> goldHistory(ApiServer s, long me) {
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> t : goldTasksOf(s, me, null)) {
            String date = ApiServer.str(t.get("taskDate"));
            Map<String, Object> d = days.computeIfAbsent(date, k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t.get("id"));
                m.put("taskDate", k);
                m.put("zdCrmIds", "");
                m.put("qlCrmIds", "");
                m.put("wlCrmIds", "");
                m.put("crmCnt", 0);
                return m;
            });
            String key = "A".equals(t.get("crmType")) ? "zdCrmIds" : "B".equals(t.get("crmType")) ? "qlCrmIds" : "wlCrmIds";
            String ids = ApiServer.str(d.get(key));
            d.put(key, ids.isEmpty() ? ApiServer.str(t.get("crmId")) : ids + "," + t.get("crmId"));
            d.put("crmCnt", (int) d.get("crmCnt") + 1);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : days.values()) {
            boolean done = !ApiServer.str(d.get("zdCrmIds")).isEmpty() && !ApiServer.str(d.get("qlCrmIds")).isEmpty()
                    && !ApiServer.str(d.get("wlCrmIds")).isEmpty();
            d.put("status", done ? "completed" : "uncompleted");
            d.put("result", done ? 1 : 2);
            out.add(0, d);
        }
        return out;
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

    private static final String[] DREAM_TYPES = {"personal", "family", "cause", "values"};
    private static final String[] CATE_NAMES = {"个人", "家庭", "事业", "价值"};

    private Object dreams(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/clientDream/client/(\\d+)", p)) {
            Map<String, Object> info = dreamInfoOf(s, Long.parseLong(match(s, 1)), me);
            return info == null ? ApiServer.fail(ApiServer.NO_USER, "用户不存在") : ApiServer.ok(info);
        }
        if (s.is(r, "PUT", "/clientDream/(\\d+)", p)) {
            Map<String, Object> info = mineDream(s, match(s, 1), me);
            if (info == null) return ApiServer.fail(ApiServer.NO_DATA, "暂无数据");
            if (r.params.containsKey("isAnimatedDisplay")) info.put("is_animated_display", r.params.get("isAnimatedDisplay"));
            if (r.params.containsKey("remark")) info.put("remark", r.get("remark"));
            return ApiServer.ok(null);
        }
        if (s.is(r, "POST", "/clientDream/(\\d+)/detail", p)) {
            Map<String, Object> info = mineDream(s, match(s, 1), me);
            if (info == null) return ApiServer.fail(ApiServer.NO_DATA, "暂无数据");
            if (ApiServer.isEmpty(r.get("dreamType"))) return ApiServer.fail(ApiServer.BAD_PARAM, "缺少梦想类型");
            Map<String, Object> d = dreamFields(r);
            d.put("clientDreamId", info.get("id"));
            d.put("dreamType", r.get("dreamType"));
            d.put("status", "normal");
            d.put("progressRate", 0);
            d.put("createTime", now());
            Map<String, Object> dream = s.store().add("dreamDetails", d);
            dreamLog(s, dream, "add");
            return ApiServer.ok(null);
        }
        if (s.is(r, "GET", "/clientDream/(\\d+)/details", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            String type = r.get("dreamType");
            String helper = r.get("helperClientId");
            for (Map<String, Object> d : s.store().list("dreamDetails")) {
                if (!match(s, 1).equals(ApiServer.str(d.get("clientDreamId")))) continue;
                if (!ApiServer.isEmpty(type) && !type.equals(d.get("dreamType"))) continue;
                // a helper's own helps come with each dream
                Map<String, Object> one = new LinkedHashMap<>(d);
                List<Map<String, Object>> helps = new ArrayList<>();
                for (Map<String, Object> h : s.store().list("dreamHelps")) {
                    if (ApiServer.str(d.get("id")).equals(ApiServer.str(h.get("client_dream_detail_id")))
                            && ApiServer.str(h.get("client_id")).equals(helper)) helps.add(h);
                }
                one.put("helpList", helps);
                out.add(0, one);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/clientDream/(\\d+)/detail/(\\d+)/logs", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            // detail 0 asks for the footsteps of all the client's dreams
            String detailId = match(s, 2);
            for (Map<String, Object> l : s.store().list("dreamLogs")) {
                if ("0".equals(detailId) ? match(s, 1).equals(ApiServer.str(l.get("clientDreamId")))
                        : detailId.equals(ApiServer.str(l.get("clientDreamDetailId")))) {
                    out.add(0, l);
                }
            }
            return s.page(r, out);
        }
        Object help = helps(s, r, p, me);
        if (help != null) return help;
        String one = "/clientDream/(\\d+)/detail/(\\d+)";
        if (s.is(r, "GET", one, p) || s.is(r, "PUT", one, p) || s.is(r, "DELETE", one, p)) {
            Map<String, Object> dream = s.byId("dreamDetails", match(s, 2));
            if (dream == null || !match(s, 1).equals(ApiServer.str(dream.get("clientDreamId")))) {
                return ApiServer.fail(ApiServer.NO_DATA, "梦想不存在");
            }
            if (r.method.equals("GET")) return ApiServer.ok(dream);
            Map<String, Object> owner = mineDream(s, match(s, 1), me);
            if (r.method.equals("DELETE")) {
                if (owner == null) return ApiServer.fail(ApiServer.NO_DATA, "梦想不存在");
                s.store().remove("dreamDetails", dream.get("id"));
                return ApiServer.ok(null);
            }
            if (owner == null) {
                // an auditor's verdict
                if (r.params.containsKey("status")) dream.put("status", r.get("status"));
                if (r.params.containsKey("remark")) dream.put("remark", r.get("remark"));
            } else if (r.params.containsKey("progressRate")) {
                dream.put("progressRate", (int) num(r.params.get("progressRate")));
                dreamLog(s, dream, "progress");
            } else {
                dream.putAll(dreamFields(r));
                dreamLog(s, dream, "update");
            }
            return ApiServer.ok(null);
        }
        return null;
    }

    /** Helps to someone's dream ("dreamHelps", BeanDreamHelp), given by the caller. */
    private Object helps(ApiServer s, ApiServer.Req r, String p, long me) {
        String base = "/clientDream/(\\d+)/detail/(\\d+)/help";
        if (s.is(r, "POST", base, p)) {
            Map<String, Object> dream = s.byId("dreamDetails", match(s, 2));
            if (dream == null || !match(s, 1).equals(ApiServer.str(dream.get("clientDreamId")))) {
                return ApiServer.fail(ApiServer.NO_DATA, "梦想不存在");
            }
            if (ApiServer.isEmpty(r.get("description"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入内容");
            Map<String, Object> user = s.store().user(me);
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("client_dream_id", dream.get("clientDreamId"));
            h.put("client_dream_detail_id", dream.get("id"));
            h.put("client_id", me);
            h.put("nickname", user == null ? null : user.get("nickname"));
            h.put("real_name", user == null ? null : user.get("realName"));
            h.put("head_thumb", user == null ? null : user.get("headThumb"));
            helpFields(h, r);
            h.put("create_time", now());
            h.put("replyList", new ArrayList<>());
            return ApiServer.ok(s.store().add("dreamHelps", h));
        }
        if (s.is(r, "PUT", base + "/(\\d+)", p) || s.is(r, "DELETE", base + "/(\\d+)", p)) {
            Map<String, Object> h = s.byId("dreamHelps", match(s, 3));
            if (h == null || !String.valueOf(me).equals(ApiServer.str(h.get("client_id")))) {
                return ApiServer.fail(ApiServer.NO_DATA, "助梦不存在");
            }
            if (r.method.equals("DELETE")) {
                s.store().remove("dreamHelps", h.get("id"));
                return ApiServer.ok(null);
            }
            helpFields(h, r);
            return ApiServer.ok(h);
        }
        if (s.is(r, "GET", base + "s", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : s.store().list("dreamHelps")) {
                if (match(s, 2).equals(ApiServer.str(h.get("client_dream_detail_id")))) out.add(0, h);
            }
            return s.page(r, out);
        }
        return null;
    }

    private static void helpFields(Map<String, Object> h, ApiServer.Req r) {
        if (r.params.containsKey("description")) h.put("description", r.get("description"));
        if (r.params.containsKey("images")) h.put("images", r.get("images"));
        if (r.params.containsKey("filePath")) h.put("audioUrl", r.get("filePath"));
        if (r.params.containsKey("filePlaySecs")) h.put("audioSecs", (int) num(r.params.get("filePlaySecs")));
    }

    /** The client's dream record, created (joined) when the client asks for its own. */
    private Map<String, Object> dreamInfoOf(ApiServer s, long clientId, long me) {
        Map<String, Object> user = s.store().user(clientId);
        if (user == null) return null;
        Map<String, Object> info = null;
        for (Map<String, Object> d : s.store().list("clientDreams")) {
            if (String.valueOf(clientId).equals(ApiServer.str(d.get("client_id")))) info = d;
        }
        if (info == null && clientId != me) return null;
        if (info == null) {
            Map<String, Object> fresh = new LinkedHashMap<>();
            fresh.put("client_id", clientId);
            fresh.put("status", "normal");
            fresh.put("create_time", now());
            fresh.put("join_sort", s.store().list("clientDreams").size() + 1);
            fresh.put("is_can_use_audio", true);
            fresh.put("is_animated_display", false);
            info = s.store().add("clientDreams", fresh);
        }
        Object teamId = user.get("jySystemTeamId");
        Map<String, Object> team = s.byId("teams", teamId);
        info.put("mobile", user.get("mobile"));
        info.put("nickname", user.get("nickname"));
        info.put("head_thumb", user.get("headThumb"));
        info.put("real_name", user.get("realName"));
        info.put("jy_system_team_id", teamId == null ? 0 : (long) num(teamId));
        info.put("jy_system_id", user.get("jySystemId") == null ? 0 : (long) num(user.get("jySystemId")));
        info.put("team_name", team == null ? null : team.get("name"));
        info.put("is_can_join", teamId != null);
        for (String type : DREAM_TYPES) {
            boolean has = false;
            for (Map<String, Object> d : s.store().list("dreamDetails")) {
                has |= ApiServer.str(info.get("id")).equals(ApiServer.str(d.get("clientDreamId"))) && type.equals(d.get("dreamType"));
            }
            info.put("is_" + type, has);
        }
        info.put("modify_time", now());
        return info;
    }

    private static Map<String, Object> mineDream(ApiServer s, String clientDreamId, long me) {
        Map<String, Object> info = s.byId("clientDreams", clientDreamId);
        return info != null && String.valueOf(me).equals(ApiServer.str(info.get("client_id"))) ? info : null;
    }

    private static Map<String, Object> dreamFields(ApiServer.Req r) {
        Map<String, Object> d = new LinkedHashMap<>();
        for (String key : new String[]{"content", "images", "videoId", "province", "city", "country", "addrDetail"}) {
            if (r.params.containsKey(key)) d.put(key, r.get(key));
        }
        if (r.params.containsKey("concealLevel")) d.put("concealLevel", (int) num(r.params.get("concealLevel")));
        if (r.params.containsKey("lat")) d.put("lat", r.get("lat"));
        if (r.params.containsKey("lng")) d.put("lng", r.get("lng"));
        return d;
    }

    /** A footstep of the dream (BeanDreamFootstep). */
    private static void dreamLog(ApiServer s, Map<String, Object> dream, String action) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("clientDreamDetailId", dream.get("id"));
        String cate = CATE_NAMES[Math.max(0, java.util.Arrays.asList(DREAM_TYPES).indexOf(ApiServer.str(dream.get("dreamType"))))];
        String what = "add".equals(action) ? "点亮了" + cate + "梦想" : "progress".equals(action)
                ? cate + "梦想进度更新为" + dream.get("progressRate") + "%" : "修改了" + cate + "梦想";
        log.put("clientDreamId", dream.get("clientDreamId"));
        log.put("description", what + "：" + ApiServer.str(dream.get("content")));
        log.put("createTime", now());
        s.store().add("dreamLogs", log);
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
