// Stand-in for the app's API server (which can't be had): the endpoints of the growing-300 and Q&A jobs.
package apiserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Growing: growings {title, remark, sort} and growingTasks {growingId, name, remark, chapter}
 * (admin data: the days of the plan and their tasks), growingClients {growingId, clientId,
 * finished, status, commentSelf} (a client's started day), growingRemarks {growingClientId}. Q&A: questions {question, questionDesc, clientId, pics, accepted}, questionAnswers {questionId,
 * client_id, content, description, agree_cnt, oppose_cnt, is_accepted}, answerVotes {answerId,
 * clientId, type}. Questions keep the app's own keys (title, remark) too, which GET /questions reads.
 */
class StudyRoutes extends Routes {

    @Override
    @SuppressWarnings("unchecked")
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        ApiStore st = s.store();
        // ---- growing 300 days ----
        if (s.is(r, "GET", "/growings", p)) {
            String status = ApiServer.str(r.get("status"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> day : days(s, r.getInt("clientId", (int) me))) {
                boolean over = Boolean.TRUE.equals(day.get("hasOver"));
                if ("learned".equals(status) && !over || "unlearned".equals(status) && over) continue;
                out.add(day);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/growing/(\\d+)/client/(\\d+)", p)) {
            Map<String, Object> mine = growingOf(st, s.match.group(1), Long.parseLong(s.match.group(2)));
            return mine == null ? ApiServer.fail(ApiServer.NO_DATA, "暂无数据") : ApiServer.ok(mine);
        }
        if (s.is(r, "POST", "/growing/(\\d+)/client/(\\d+)", p)) {
            // the client starts the day
            if (s.byId("growings", s.match.group(1)) == null) return ApiServer.fail(ApiServer.NO_DATA, "暂无数据");
            long client = Long.parseLong(s.match.group(2));
            Map<String, Object> mine = growingOf(st, s.match.group(1), client);
            if (mine != null) return ApiServer.ok(mine);
            mine = new LinkedHashMap<>();
            mine.put("growingId", Long.parseLong(s.match.group(1)));
            mine.put("clientId", client);
            mine.put("finished", false);
            mine.put("status", "doing");
            mine.put("commentSelf", "");
            mine.put("createTime", CourseRoutes.now());
            return ApiServer.ok(st.add("growingClients", mine));
        }
        if (s.is(r, "GET", "/growing/(\\d+)/client/(\\d+)/tasks", p)) {
            Map<String, Object> mine = growingOf(st, s.match.group(1), Long.parseLong(s.match.group(2)));
            if (mine == null) return ApiServer.fail(ApiServer.NO_DATA, "暂无数据");
            // an admin's task with taskType "target" is one of the day's targets
            List<Map<String, Object>> system = GrowingRoutes.systemTasks(st, mine);
            List<Map<String, Object>> targets = new ArrayList<>();
            for (Map<String, Object> t : system) {
                if (!"target".equals(t.get("taskType"))) continue;
                targets.add(t);
                if (t.get("modifyTime") != null) t.put("modifyTime", GrowingRoutes.iso(ApiServer.parseTime((String) t.get("modifyTime"))));
            }
            system.removeAll(targets);
            Map<String, Object> tasks = new LinkedHashMap<>();
            tasks.put("systemList", system);
            tasks.put("customList", GrowingRoutes.customTasks(st, mine));
            tasks.put("targetList", targets);
            return ApiServer.ok(tasks);
        }
        if (s.is(r, "GET", "/growing/(\\d+)/client/(\\d+)/(\\d+)/remarks", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : st.list("growingRemarks")) {
                if (ApiServer.str(n.get("growingClientId")).equals(s.match.group(3))) out.add(n);
            }
            return ApiServer.ok(out);
        }
        // ---- Q&A ----
        if (s.is(r, "POST", "/question", p)) {
            if (ApiServer.isEmpty(r.get("title"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入问题");
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("clientId", String.valueOf(me));
            q.put("browseCnt", 0);
            q.put("accepted", false);
            q.put("createTime", CourseRoutes.now());
            q.put("publishTime", q.get("createTime"));
            q = st.add("questions", q);
            writeQuestion(q, r);
            return ApiServer.ok(null);
        }
        if (s.is(r, "PUT", "/question/(\\d+)", p)) {
            Map<String, Object> q = s.byId("questions", s.match.group(1));
            if (q == null) return ApiServer.fail(ApiServer.NO_DATA, "问题不存在");
            if (!ApiServer.str(q.get("clientId")).equals(String.valueOf(me))) return ApiServer.fail(ApiServer.BAD_PARAM, "只能修改自己的问题");
            writeQuestion(q, r);
            return ApiServer.ok(null);
        }
        if (s.is(r, "DELETE", "/question/(\\d+)", p)) {
            Map<String, Object> q = s.byId("questions", s.match.group(1));
            if (q == null) return ApiServer.fail(ApiServer.NO_DATA, "问题不存在");
            if (!ApiServer.str(q.get("clientId")).equals(String.valueOf(me))) return ApiServer.fail(ApiServer.BAD_PARAM, "只能删除自己的问题");
            for (Map<String, Object> a : answersOf(st, q.get("id"))) st.remove("questionAnswers", a.get("id"));
            st.remove("questions", q.get("id"));
            return ApiServer.ok(null);
        }
        if (s.is(r, "GET", "/question/(\\d+)/remindNotAccepted", p)) {
            // my questions that have answers but none adopted
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> q : st.list("questions")) {
                if (!ApiServer.str(q.get("clientId")).equals(s.match.group(1)) || Boolean.TRUE.equals(q.get("accepted"))) continue;
                if (answersOf(st, q.get("id")).isEmpty()) continue;
                Map<String, Object> id = new LinkedHashMap<>();
                id.put("id", q.get("id"));
                out.add(id);
            }
            return ApiServer.ok(out);
        }
        if (s.is(r, "GET", "/questions/(\\d+)", p)) {
            // type 1: my questions; 2: the questions I answered
            List<Map<String, Object>> out = new ArrayList<>();
            int accepted = 0;
            for (Map<String, Object> q : st.list("questions")) {
                boolean mine = ApiServer.str(q.get("clientId")).equals(s.match.group(1));
                boolean answered = false;
                for (Map<String, Object> a : answersOf(st, q.get("id"))) {
                    answered |= ApiServer.str(a.get("client_id")).equals(s.match.group(1));
                }
                if (r.getInt("type", 1) == 2 ? !answered : !mine) continue;
                if (!ApiServer.isEmpty(r.get("keyword")) && !ApiServer.str(q.get("question")).contains(r.get("keyword"))) continue;
                if (Boolean.TRUE.equals(q.get("accepted"))) accepted++;
                out.add(0, q);
            }
            Map<String, Object> page = s.page(r, out);
            ((Map<String, Object>) page.get("data")).put("acceptedCnt", accepted);
            return page;
        }
        if (s.is(r, "GET", "/question/(\\d+)", p)) {
            Map<String, Object> q = s.byId("questions", s.match.group(1));
            if (q == null) return ApiServer.fail(ApiServer.NO_DATA, "问题不存在");
            q.put("browseCnt", CourseRoutes.toInt(q.get("browseCnt")) + 1);
            Map<String, Object> detail = new LinkedHashMap<>(q);
            for (Map<String, Object> a : answersOf(st, q.get("id"))) {
                if (Boolean.TRUE.equals(a.get("is_accepted"))) detail.put("preferredAnswer", forMe(st, a, me));
            }
            return ApiServer.ok(detail);
        }
        if (s.is(r, "GET", "/question/(\\d+)/answers", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : answersOf(st, s.match.group(1))) out.add(0, forMe(st, a, me));
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/question/(\\d+)/answer", p)) {
            Map<String, Object> q = s.byId("questions", s.match.group(1));
            if (q == null) return ApiServer.fail(ApiServer.NO_DATA, "问题不存在");
            if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入回答");
            Map<String, Object> user = st.user(me);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("questionId", q.get("id"));
            a.put("client_id", String.valueOf(me));
            a.put("nickname", user == null ? null : user.get("nickname"));
            a.put("head_thumb", user == null ? null : user.get("headThumb"));
            a.put("content", r.get("content"));
            a.put("description", r.get("description"));
            a.put("images", r.get("images"));
            a.put("agree_cnt", 0);
            a.put("oppose_cnt", 0);
            a.put("is_accepted", false);
            a.put("create_time", CourseRoutes.now());
            st.add("questionAnswers", a);
            q.put("answer", true);
            return ApiServer.ok(null);
        }
        if (s.is(r, "PUT", "/question/(\\d+)/answer/(\\d+)/agreeOrOppose", p)) {
            Map<String, Object> a = s.byId("questionAnswers", s.match.group(2));
            if (a == null) return ApiServer.fail(ApiServer.NO_DATA, "回答不存在");
            Map<String, Object> vote = vote(st, a.get("id"), me);
            if (vote != null) st.remove("answerVotes", vote.get("id"));
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("answerId", a.get("id"));
            v.put("clientId", me);
            v.put("type", "1".equals(r.get("type")) ? 1 : 2);
            st.add("answerVotes", v);
            countVotes(st, a);
            return ApiServer.ok(null);
        }
        if (s.is(r, "PUT", "/question/(\\d+)/answer/(\\d+)", p)) {
            Map<String, Object> q = s.byId("questions", s.match.group(1));
            Map<String, Object> a = s.byId("questionAnswers", s.match.group(2));
            if (q == null || a == null) return ApiServer.fail(ApiServer.NO_DATA, "回答不存在");
            if (r.get("isAccepted") != null) {
                // adopting is the asker's
                if (!ApiServer.str(q.get("clientId")).equals(String.valueOf(me))) return ApiServer.fail(ApiServer.BAD_PARAM, "只有提问者可以采纳");
                boolean adopt = Boolean.parseBoolean(r.get("isAccepted"));
                for (Map<String, Object> other : answersOf(st, q.get("id"))) other.put("is_accepted", false);
                a.put("is_accepted", adopt);
                q.put("accepted", adopt);
            } else {
                if (!ApiServer.str(a.get("client_id")).equals(String.valueOf(me))) return ApiServer.fail(ApiServer.BAD_PARAM, "只能修改自己的回答");
                a.put("content", r.get("content"));
                a.put("description", r.get("description"));
                a.put("images", r.get("images"));
                a.put("modifyTime", CourseRoutes.now());
            }
            return ApiServer.ok(null);
        }
        if (s.is(r, "DELETE", "/question/(\\d+)/answer/(\\d+)", p)) {
            Map<String, Object> a = s.byId("questionAnswers", s.match.group(2));
            if (a == null) return ApiServer.fail(ApiServer.NO_DATA, "回答不存在");
            if (!ApiServer.str(a.get("client_id")).equals(String.valueOf(me))) return ApiServer.fail(ApiServer.BAD_PARAM, "只能删除自己的回答");
            st.remove("questionAnswers", a.get("id"));
            return ApiServer.ok(null);
        }
        return null;
    }

    /**
     * The growing days in their order, each with this client's state: hasOver when the client has
     * finished it, processing for the first day not finished.
     */
    private static List<Map<String, Object>> days(ApiServer s, long client) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> g : s.store().list("growings")) all.add(new LinkedHashMap<>(g));
        all.sort((a, b) -> CourseRoutes.toInt(a.get("sort")) - CourseRoutes.toInt(b.get("sort")));
        boolean current = false;
        for (Map<String, Object> day : all) {
            Map<String, Object> mine = growingOf(s.store(), day.get("id"), client);
            boolean over = mine != null && Boolean.TRUE.equals(mine.get("finished"));
            day.put("hasOver", over);
            day.put("processing", !over && !current);
            current |= !over;
        }
        return all;
    }

    /** The client's record of a day, made when the client starts it. */
    static Map<String, Object> growingOf(ApiStore st, Object growingId, long client) {
        for (Map<String, Object> g : st.list("growingClients")) {
            if (ApiServer.str(g.get("growingId")).equals(ApiServer.str(growingId))
                    && ApiServer.str(g.get("clientId")).equals(String.valueOf(client))) return g;
        }
        return null;
    }

    private static void writeQuestion(Map<String, Object> q, ApiServer.Req r) {
        q.put("title", r.get("title"));
        q.put("remark", r.get("remark"));
        q.put("question", r.get("title"));
        q.put("questionDesc", r.get("remark"));
        q.put("questionTypeId", r.get("questionTypeId"));
        String images = r.get("images");
        q.put("picStr", images);
        q.put("pics", ApiServer.isEmpty(images) ? new ArrayList<>() : Arrays.asList(images.split(",")));
    }

    private static List<Map<String, Object>> answersOf(ApiStore st, Object questionId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : st.list("questionAnswers")) {
            if (ApiServer.str(a.get("questionId")).equals(ApiServer.str(questionId))) out.add(a);
        }
        return out;
    }

    private static Map<String, Object> vote(ApiStore st, Object answerId, long client) {
        for (Map<String, Object> v : st.list("answerVotes")) {
            if (ApiServer.str(v.get("answerId")).equals(ApiServer.str(answerId))
                    && ApiServer.str(v.get("clientId")).equals(String.valueOf(client))) return v;
        }
        return null;
    }

    private static void countVotes(ApiStore st, Map<String, Object> a) {
        int agree = 0;
        int oppose = 0;
        for (Map<String, Object> v : st.list("answerVotes")) {
            if (!ApiServer.str(v.get("answerId")).equals(ApiServer.str(a.get("id")))) continue;
            if (CourseRoutes.toInt(v.get("type")) == 1) agree++;
            else oppose++;
        }
        a.put("agree_cnt", agree);
        a.put("oppose_cnt", oppose);
    }

    /** The answer with the caller's own agree or oppose flags. */
    private static Map<String, Object> forMe(ApiStore st, Map<String, Object> a, long me) {
        Map<String, Object> out = new LinkedHashMap<>(a);
        Map<String, Object> v = vote(st, a.get("id"), me);
        out.put("is_agree", v != null && CourseRoutes.toInt(v.get("type")) == 1);
        out.put("is_oppose", v != null && CourseRoutes.toInt(v.get("type")) == 2);
        return out;
    }
}
