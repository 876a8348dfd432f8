// Stand-in for the app's API server (which can't be had): the endpoints of a growing day's tasks, notes,
// dreams, exam, friend invite and review.
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Admin data: growingExams {courseChapterId, title, examType} with growingExamDetails
 * {courseChapterExamId, content, isRight}; stageEncourages {stage, videoId}. What clients make:
 * growingTaskStates {growingClientId, taskId, status, modifyTime} (a system task learned),
 * growingCustomTasks (the client's own tasks of a day), growingRemarks (notes), growingDreams
 * {taskId, growingClientId}, growingExamReviews (one answer a question), growingInvites.
 */
class GrowingRoutes extends Routes {
    private static final String DAY = "/growing/(\\d+)/client/(\\d+)";

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        ApiStore st = s.store();
        if (s.is(r, "GET", "/growing/crms2/count", p)) {
            int n = 0;
            for (Map<String, Object> c : st.list("crms")) {
                if (ApiServer.str(c.get("clientId")).equals(r.get("clientId")) && !"Y".equals(c.get("isDeleted"))
                        && ApiServer.str(c.get("growingId")).equals(r.get("growingId"))) n++;
            }
            return ApiServer.ok(n);
        }
        if (s.is(r, "GET", "/growing/crm/track/count", p)) {
            int n = 0;
            for (Map<String, Object> t : st.list("crmTracks")) {
                Map<String, Object> crm = s.byId("crms", t.get("growingCrmId"));
                if (crm != null && ApiServer.str(crm.get("clientId")).equals(r.get("clientId"))
                        && ApiServer.str(t.get("growingId")).equals(r.get("growingId"))) n++;
            }
            return ApiServer.ok(n);
        }
        if (s.is(r, "GET", "/growing/client/(\\d+)/completedCheck", p)) {
            // one day may be completed every 24 hours
            for (Map<String, Object> g : st.list("growingClients")) {
                Date done = ApiServer.parseTime(ApiServer.str(g.get("finishTime")));
                if (ApiServer.str(g.get("clientId")).equals(s.match.group(1)) && done != null
                        && System.currentTimeMillis() - done.getTime() < 24 * 3600 * 1000L) {
                    return ApiServer.fail(ApiServer.BAD_PARAM, "每24小时只能成长一天");
                }
            }
            return ApiServer.ok(null);
        }
        if (s.is(r, "GET", "/growing/client/(\\d+)/backup", p)) {
            // the tasks of every day the client started, with their state
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : st.list("growingClients")) {
                if (!ApiServer.str(g.get("clientId")).equals(s.match.group(1))) continue;
                for (Map<String, Object> t : systemTasks(st, g)) {
                    t.put("growingClientId", g.get("id"));
                    t.put("createTime", g.get("createTime"));
                    t.put("isMust", true);
                    out.add(t);
                }
            }
            return ApiServer.ok(out);
        }
        if (s.is(r, "GET", "/client/(\\d+)/info", p)) {
            Map<String, Object> user = st.userByPhone(s.match.group(1));
            return user == null ? ApiServer.fail(ApiServer.NO_USER, "用户不存在") : ApiServer.ok(user);
        }
        if (s.is(r, "GET", "/growing/stageEncourages", p)) return s.page(r, s.filter("stageEncourages", r, "stage"));
        if (s.is(r, "GET", "/growing/(\\d+)/exams", p)) {
            List<String> chapters = java.util.Arrays.asList(ApiServer.str(r.get("courseChapterIds")).split(","));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : st.list("growingExams")) {
                if (chapters.contains(ApiServer.str(e.get("courseChapterId")))) out.add(exam(s, e));
            }
            return ApiServer.ok(out);
        }
        if (s.is(r, "POST", "/growing/(\\d+)/bgImage", p) || s.is(r, "GET", "/growing/(\\d+)/bgImage", p)) {
            Map<String, Object> day = s.byId("growings", s.match.group(1));
            return day == null || day.get("bgImage") == null ? ApiServer.fail(ApiServer.NO_DATA, "暂无数据")
                    : ApiServer.ok(day.get("bgImage"));
        }
        if (!p.startsWith("/growing/") || !p.matches(DAY + "(/.*)?")) return null;
        // ---- one client's day ----
        s.is(r, r.method, DAY + "(/.*)?", p);
        String growingId = s.match.group(1);
        long client = Long.parseLong(s.match.group(2));
        String rest = s.match.group(3) == null ? "" : s.match.group(3);
        Map<String, Object> mine = StudyRoutes.growingOf(st, growingId, client);
        if (mine == null) return null;
        if (client != me && !rest.equals("")) return ApiServer.fail(ApiServer.BAD_PARAM, "只能修改自己的成长");
        if (s.is(r, "PUT", "/task/sort", rest)) {
            for (Map.Entry<String, Object> e : r.params.entrySet()) {
                Map<String, Object> t = s.byId("growingCustomTasks", e.getKey());
                if (t != null && mine.get("id").equals(t.get("growingClientId"))) t.put("sort", CourseRoutes.toInt(e.getValue()));
            }
            return ApiServer.ok(null);
        }
        if (s.is(r, "POST", "/task", rest)) {
            if (ApiServer.isEmpty(r.get("name"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入任务");
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("growingClientId", mine.get("id"));
            t.put("status", "doing");
            return ApiServer.ok(st.add("growingCustomTasks", customFields(t, r)));
        }
        if (s.is(r, "PUT", "/task/(\\d+)/update", rest)) {
            Map<String, Object> t = custom(s, mine, s.match.group(1));
            if (t == null) return ApiServer.fail(ApiServer.NO_DATA, "任务不存在");
            customFields(t, r);
            return ApiServer.ok(null);
        }
        if (s.is(r, "DELETE", "/task/(\\d+)", rest)) {
            Map<String, Object> t = custom(s, mine, s.match.group(1));
            if (t == null) return ApiServer.fail(ApiServer.NO_DATA, "任务不存在");
            st.remove("growingCustomTasks", t.get("id"));
            return ApiServer.ok(null);
        }
        if (s.is(r, "PUT", "/task/(\\d+)", rest)) {
            // a task learned or done
            String taskId = s.match.group(1);
            Map<String, Object> t = custom(s, mine, taskId);
            if (t != null) {
                t.put("status", "over");
                t.put("modifyTime", iso(new Date()));
                return ApiServer.ok(null);
            }
            Map<String, Object> task = s.byId("growingTasks", taskId);
            if (task == null || !ApiServer.str(task.get("growingId")).equals(growingId)) return ApiServer.fail(ApiServer.NO_DATA, "任务不存在");
            if (state(st, mine, taskId) == null) {
                Map<String, Object> done = new LinkedHashMap<>();
                done.put("growingClientId", mine.get("id"));
                done.put("taskId", task.get("id"));
                done.put("status", "over");
                done.put("modifyTime", CourseRoutes.now());
                st.add("growingTaskStates", done);
            }
            return ApiServer.ok(null);
        }
        if (s.is(r, "GET", "/task/(\\d+)/dreams", rest)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : st.list("growingDreams")) {
                if (mine.get("id").equals(d.get("growingClientId")) && ApiServer.str(d.get("taskId")).equals(s.match.group(1))) out.add(d);
            }
            return ApiServer.ok(out);
        }
        if (s.is(r, "POST", "/task/(\\d+)/dream", rest)) {
            if (ApiServer.isEmpty(r.get("title"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入梦想");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("growingClientId", mine.get("id"));
            d.put("taskId", s.match.group(1));
            return ApiServer.ok(st.add("growingDreams", dreamFields(d, r)));
        }
        if (s.is(r, "PUT", "/task/(\\d+)/dream/(\\d+)", rest) || s.is(r, "DELETE", "/task/(\\d+)/dream/(\\d+)", rest)) {
            Map<String, Object> d = s.byId("growingDreams", s.match.group(2));
            if (d == null || !mine.get("id").equals(d.get("growingClientId"))) return ApiServer.fail(ApiServer.NO_DATA, "梦想不存在");
            if (r.method.equals("DELETE")) st.remove("growingDreams", d.get("id"));
            else dreamFields(d, r);
            return ApiServer.ok(null);
        }
        if (s.is(r, "POST", "/remark", rest)) {
            if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入笔记");
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("growingClientId", ApiServer.str(mine.get("id")));
            n.put("title", r.get("title"));
            n.put("content", r.get("content"));
            n.put("createTime", CourseRoutes.now());
            return ApiServer.ok(st.add("growingRemarks", n));
        }
        if (s.is(r, "PUT", "/remark/(\\d+)", rest) || s.is(r, "DELETE", "/remark/(\\d+)", rest)) {
            Map<String, Object> n = s.byId("growingRemarks", s.match.group(1));
            if (n == null || !ApiServer.str(mine.get("id")).equals(ApiServer.str(n.get("growingClientId")))) return ApiServer.fail(ApiServer.NO_DATA, "笔记不存在");
            if (r.method.equals("DELETE")) {
                st.remove("growingRemarks", n.get("id"));
            } else {
                n.put("title", r.get("title"));
                n.put("content", r.get("content"));
            }
            return ApiServer.ok(null);
        }
        if (s.is(r, "POST", "/examination/review", rest)) {
            Map<String, Object> exam = s.byId("growingExams", r.get("courseChapterExamId"));
            if (exam == null) return ApiServer.fail(ApiServer.NO_DATA, "题目不存在");
            for (Map<String, Object> old : st.list("growingExamReviews")) {
                if (mine.get("id").equals(old.get("growingClientId")) && exam.get("id").equals(old.get("examId"))) {
                    st.remove("growingExamReviews", old.get("id"));
                }
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("growingClientId", mine.get("id"));
            a.put("examId", exam.get("id"));
            a.put("choiceCourseChapterExamDetailIds", r.get("choiceCourseChapterExamDetailIds"));
            return ApiServer.ok(st.add("growingExamReviews", a));
        }
        if (s.is(r, "POST", "/examination", rest)) {
            mine.put("rightRate", Double.parseDouble(r.get("rightRate")));
            return ApiServer.ok(null);
        }
        if (s.is(r, "GET", "/examination", rest)) return ApiServer.ok(mine.get("rightRate"));
        if (s.is(r, "GET", "/(\\d+)/reviews", rest)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : st.list("growingExamReviews")) {
                if (!ApiServer.str(a.get("growingClientId")).equals(s.match.group(1))) continue;
                Map<String, Object> review = new LinkedHashMap<>();
                review.put("exam", exam(s, s.byId("growingExams", a.get("examId"))));
                review.put("review", a);
                out.add(review);
            }
            return ApiServer.ok(out);
        }
        if (s.is(r, "PUT", "/(\\d+)", rest)) {
            // the day completed, with the self assessment
            if (!ApiServer.str(mine.get("id")).equals(s.match.group(1))) return ApiServer.fail(ApiServer.NO_DATA, "暂无数据");
            int before = 0;
            for (Map<String, Object> g : st.list("growingClients")) {
                if (ApiServer.str(g.get("growingId")).equals(growingId) && Boolean.TRUE.equals(g.get("finished"))) before++;
            }
            mine.put("commentSelf", r.get("commentSelf"));
            mine.put("scoreJson", r.get("scoreJson"));
            mine.put("status", "over");
            mine.put("finished", true);
            mine.put("finishTime", CourseRoutes.now());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("complete_cnt", before);
            data.put("thumbs_pic", s.byId("growings", growingId).get("thumbsPic"));
            data.put("growing_client", mine);
            return ApiServer.ok(data);
        }
        if (s.is(r, "POST", "/evaluation/invite/(\\d+)", rest)) {
            if (st.user(Long.parseLong(s.match.group(1))) == null) return ApiServer.fail(ApiServer.NO_USER, "用户不存在");
            Map<String, Object> inv = new LinkedHashMap<>();
            inv.put("growingClientId", mine.get("id"));
            inv.put("clientId", me);
            inv.put("friendId", Long.parseLong(s.match.group(1)));
            inv.put("createTime", CourseRoutes.now());
            return ApiServer.ok(st.add("growingInvites", inv));
        }
        return null;
    }

    /** The day's system tasks, each with the client's state (status over and modifyTime once learned). */
    static List<Map<String, Object>> systemTasks(ApiStore st, Map<String, Object> mine) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : st.list("growingTasks")) {
            if (!ApiServer.str(t.get("growingId")).equals(ApiServer.str(mine.get("growingId")))) continue;
            Map<String, Object> task = new LinkedHashMap<>(t);
            Map<String, Object> done = state(st, mine, t.get("id"));
            task.put("status", done == null ? "doing" : "over");
            task.put("modifyTime", done == null ? null : done.get("modifyTime"));
            out.add(task);
        }
        return out;
    }

    /** The client's own tasks of the day, in their sort order. */
    static List<Map<String, Object>> customTasks(ApiStore st, Map<String, Object> mine) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : st.list("growingCustomTasks")) {
            if (mine.get("id").equals(t.get("growingClientId"))) out.add(t);
        }
        out.sort((a, b) -> CourseRoutes.toInt(a.get("sort")) - CourseRoutes.toInt(b.get("sort")));
        return out;
    }

    private static Map<String, Object> state(ApiStore st, Map<String, Object> mine, Object taskId) {
        for (Map<String, Object> d : st.list("growingTaskStates")) {
            if (mine.get("id").equals(d.get("growingClientId")) && ApiServer.str(d.get("taskId")).equals(ApiServer.str(taskId))) return d;
        }
        return null;
    }

    private static Map<String, Object> custom(ApiServer s, Map<String, Object> mine, String id) {
        Map<String, Object> t = s.byId("growingCustomTasks", id);
        return t != null && mine.get("id").equals(t.get("growingClientId")) ? t : null;
    }

    private static Map<String, Object> customFields(Map<String, Object> t, ApiServer.Req r) {
        for (String k : new String[]{"name", "level", "startDate", "endDate", "taskType"}) t.put(k, r.get(k));
        t.put("sort", CourseRoutes.toInt(r.get("sort")));
        return t;
    }

    private static Map<String, Object> dreamFields(Map<String, Object> d, ApiServer.Req r) {
        for (String k : new String[]{"title", "startTime", "endTime", "description"}) d.put(k, r.get(k));
        return d;
    }

    /** An exam question as the app reads it: its options as a JSON string in detailsList. */
    private static Map<String, Object> exam(ApiServer s, Map<String, Object> e) {
        List<Map<String, Object>> details = new ArrayList<>();
        for (Map<String, Object> d : s.store().list("growingExamDetails")) {
            if (ApiServer.str(d.get("courseChapterExamId")).equals(ApiServer.str(e.get("id")))) details.add(d);
        }
        Map<String, Object> out = new LinkedHashMap<>(e);
        out.put("detailsList", s.gson.toJson(details));
        return out;
    }

    /** A time as Gson reads it into a java.util.Date. */
    static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }
}
