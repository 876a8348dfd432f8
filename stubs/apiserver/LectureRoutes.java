// Stand-in for the app's API server (which can't be had): the endpoints of the lecture and team-statistics jobs.
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lectures ("lectures", kept in the detail's camelCase form) and their people ("lectureMembers":
 * meetingAffairsId, clientId, identityType) are set up by an admin, as are granted roles
 * ("lectureRoles": clientId, identityType), as are the lecture types ("lectureTypes": name,
 * bannerImage, parentId) a lecture names in maTypeId1-3. Every client holds the "user" role.
 */
class LectureRoutes extends Routes {

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        Object answer = lectures(s, r, p, me);
        return answer != null ? answer : teams(s, r, p, me);
    }

    // ---- lectures ----

    private Object lectures(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/meetingAffairs/(\\d+)/identityType", p)) return ApiServer.ok(rolesOf(s, s.match.group(1)));
        if (s.is(r, "GET", "/meetingAffairs/list2", p)) {
            // the lectures of the caller or of the person asked for (clientId), one row per role held in each
            List<Map<String, Object>> out = new ArrayList<>();
            String role = r.get("identityType");
            String who = ApiServer.isEmpty(r.get("clientId")) ? String.valueOf(me) : r.get("clientId");
            for (Map<String, Object> m : s.store().list("lectureMembers")) {
                if (!who.equals(ApiServer.str(m.get("clientId")))) continue;
                if (!ApiServer.isEmpty(role) && !role.equals(m.get("identityType"))) continue;
                Map<String, Object> lec = s.byId("lectures", m.get("meetingAffairsId"));
                if (lec == null) continue;
                if (!ApiServer.isEmpty(r.get("status")) && !r.get("status").equals(lec.get("status"))) continue;
                Map<String, Object> row = inList(s, lec);
                row.put("identity_type", m.get("identityType"));
                out.add(0, row);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/meetingAffairs/list", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            String keywords = r.get("keywords");
            for (Map<String, Object> lec : s.store().list("lectures")) {
                if (!ApiServer.isEmpty(keywords) && !ApiServer.str(lec.get("theme")).contains(keywords)) continue;
                out.add(0, inList(s, lec));
            }
            return s.page(r, out);
        }
        Object summary = summaries(s, r, p, me);
        if (summary != null) return summary;
        if (s.is(r, "GET", "/meetingAffairs/(\\d+)", p)) {
            Map<String, Object> lec = s.byId("lectures", s.match.group(1));
            if (lec == null) return ApiServer.fail(ApiServer.NO_DATA, "会务不存在");
            Map<String, Object> detail = new LinkedHashMap<>(lec);
            for (int level = 1; level <= 3; level++) {
                detail.put("maType" + level, s.byId("lectureTypes", lec.get("maTypeId" + level)));
            }
            // the people signed up join a lecture as "client"s (LectureSignupRoutes)
            detail.put("signupCnt", members(s, lec.get("id"), "client").size());
            detail.put("signedCnt", LectureSignupRoutes.signedCount(s, lec.get("id")));
            return ApiServer.ok(detail);
        }
        return null;
    }

    // ---- summaries ("lectureSummaries", BeanSummary; recordType 1 lecture, 2 worker) ----

    private Object summaries(ApiServer s, ApiServer.Req r, String p, long me) {
        String base = "/meetingAffairs/(\\d+)/schedule/(\\d+)/detail/(\\d+)/summary";
        if (s.is(r, "POST", base, p)) {
            Map<String, Object> lec = s.byId("lectures", s.match.group(1));
            if (lec == null) return ApiServer.fail(ApiServer.NO_DATA, "会务不存在");
            if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入总结");
            Map<String, Object> user = s.store().user(me);
            Map<String, Object> sum = new LinkedHashMap<>();
            sum.put("lectureId", lec.get("id"));
            sum.put("lecTitle", lec.get("theme"));
            sum.put("scheduleId", Long.parseLong(s.match.group(2)));
            sum.put("masDetailId", Long.parseLong(s.match.group(3)));
            sum.put("clientId", me);
            sum.put("name", user == null ? null : user.get("nickname"));
            sum.put("avatar", user == null ? null : user.get("headThumb"));
            sum.put("recordType", r.get("recordType"));
            sum.put("content", r.get("content"));
            sum.put("picStr", ApiServer.str(r.get("images")));
            sum.put("commentCnt", 0);
            sum.put("thumbUpCnt", 0);
            sum.put("createTime", CrmRoutes.now());
            return ApiServer.ok(s.store().add("lectureSummaries", sum));
        }
        if (s.is(r, "PUT", base + "/(\\d+)", p) || s.is(r, "DELETE", base + "/(\\d+)", p)) {
            Map<String, Object> sum = s.byId("lectureSummaries", s.match.group(4));
            if (sum == null || !String.valueOf(me).equals(ApiServer.str(sum.get("clientId")))) {
                return ApiServer.fail(ApiServer.NO_DATA, "总结不存在");
            }
            if (r.method.equals("DELETE")) {
                s.store().remove("lectureSummaries", sum.get("id"));
                return ApiServer.ok(null);
            }
            if (r.params.containsKey("content")) sum.put("content", r.get("content"));
            if (r.params.containsKey("images")) sum.put("picStr", r.get("images"));
            return ApiServer.ok(sum);
        }
        if (s.is(r, "GET", base + "/(\\d+)", p)) {
            Map<String, Object> sum = s.byId("lectureSummaries", s.match.group(4));
            return sum == null ? ApiServer.fail(ApiServer.NO_DATA, "总结不存在") : ApiServer.ok(sum);
        }
        if (s.is(r, "GET", "/meetingAffairs/0/schedule/detail/authorSummaries", p)) {
            // all my summaries, one row per lecture (BeanMySummaryALec), the page nested in a second answer
            String author = ApiServer.isEmpty(r.get("clientId")) ? String.valueOf(me) : r.get("clientId");
            Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
            for (Map<String, Object> m : s.store().list("lectureMembers")) {
                if (author.equals(ApiServer.str(m.get("clientId")))) lecRow(s, rows, m.get("meetingAffairsId"));
            }
            for (Map<String, Object> sum : s.store().list("lectureSummaries")) {
                if (!author.equals(ApiServer.str(sum.get("clientId")))) continue;
                Map<String, Object> row = lecRow(s, rows, sum.get("lectureId"));
                if (row != null) ((List<Map<String, Object>>) row.get("summaries")).add(0, sum);
            }
            List<Map<String, Object>> out = new ArrayList<>(rows.values());
            java.util.Collections.reverse(out);
            return ApiServer.ok(s.page(r, out));
        }
        if (s.is(r, "GET", "/meetingAffairs/(\\d+)/schedule/\\d+/detail/\\d+/summaries", p)
                || s.is(r, "GET", "/meetingAffairs/(\\d+)/schedule/detail/authorSummaries", p)) {
            // authorId (or clientId for authorSummaries) narrows to one author's
            String lectureId = s.match.group(1);
            String author = p.endsWith("authorSummaries") ? r.get("clientId") : r.get("authorId");
            String type = r.get("recordType");
            String keyword = r.get("keyword");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> sum : s.store().list("lectureSummaries")) {
                if (!lectureId.equals(ApiServer.str(sum.get("lectureId")))) continue;
                if (!ApiServer.isEmpty(type) && !type.equals(ApiServer.str(sum.get("recordType")))) continue;
                if (!ApiServer.isEmpty(author) && !"0".equals(author) && !author.equals(ApiServer.str(sum.get("clientId")))) continue;
                if (!ApiServer.isEmpty(keyword) && !ApiServer.str(sum.get("content")).contains(keyword)) continue;
                out.add(0, sum);
            }
            return s.page(r, out);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> lecRow(ApiServer s, Map<String, Map<String, Object>> rows, Object lectureId) {
        Map<String, Object> lec = s.byId("lectures", lectureId);
        if (lec == null) return null;
        return rows.computeIfAbsent(ApiServer.str(lec.get("id")), k -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", lec.get("id"));
            row.put("meeting_affairs_id", lec.get("id"));
            row.put("theme", lec.get("theme"));
            row.put("start_time", lec.get("startTime"));
            row.put("end_time", lec.get("endTime"));
            row.put("meeting_affairs_status", lec.get("status"));
            row.put("summaries", new ArrayList<Map<String, Object>>());
            return row;
        });
    }

    /** The roles a client holds: granted ones, those held in lectures, and "user". */
    private static List<Map<String, Object>> rolesOf(ApiServer s, String clientId) {
        Set<String> types = new LinkedHashSet<>();
        for (Map<String, Object> g : s.store().list("lectureRoles")) {
            if (clientId.equals(ApiServer.str(g.get("clientId")))) types.add(ApiServer.str(g.get("identityType")));
        }
        for (Map<String, Object> m : s.store().list("lectureMembers")) {
            if (clientId.equals(ApiServer.str(m.get("clientId")))) types.add(ApiServer.str(m.get("identityType")));
        }
        types.add("user");
        Map<String, Object> user = s.store().user(Long.parseLong(clientId));
        List<Map<String, Object>> roles = new ArrayList<>();
        for (String type : types) {
            Map<String, Object> source = new LinkedHashMap<>();
            source.put("clientId", Long.parseLong(clientId));
            source.put("name", user == null ? null : user.get("nickname"));
            source.put("avatar", user == null ? null : user.get("headThumb"));
            for (Map<String, Object> g : s.store().list("lectureRoles")) {
                // a granted role may name the account it acts for (identitySourceInfo), such as the platform's
                if (clientId.equals(ApiServer.str(g.get("clientId"))) && type.equals(g.get("identityType"))
                        && g.get("identitySourceInfo") instanceof Map) source.putAll((Map<String, Object>) g.get("identitySourceInfo"));
            }
            for (Map<String, Object> teacher : s.store().list("lectureTeachers")) {
                // a teacher's role carries the teacher record ("lectureTeachers", set by an admin)
                if (type.equals("teacher") && clientId.equals(ApiServer.str(teacher.get("clientId")))) source.putAll(teacher);
            }
            Map<String, Object> role = new LinkedHashMap<>();
            role.put("identityType", type);
            role.put("identitySourceInfo", source);
            roles.add(role);
        }
        return roles;
    }

    private static List<Map<String, Object>> members(ApiServer s, Object lectureId, String identityType) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.store().list("lectureMembers")) {
            if (ApiServer.str(lectureId).equals(ApiServer.str(m.get("meetingAffairsId")))
                    && (identityType == null || identityType.equals(m.get("identityType")))) {
                out.add(m);
            }
        }
        return out;
    }

    /** A lecture as the lists carry it (BeanLectureInList, snake_case). */
    private static Map<String, Object> inList(ApiServer s, Map<String, Object> lec) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", lec.get("id"));
        row.put("theme", lec.get("theme"));
        row.put("status", lec.get("status"));
        row.put("remark", lec.get("remark"));
        row.put("start_time", lec.get("startTime"));
        row.put("end_time", lec.get("endTime"));
        row.put("signup_start_time", lec.get("signupStartTime"));
        row.put("signup_end_time", lec.get("signupEndTime"));
        row.put("people_num", lec.get("peopleNum"));
        row.put("ma_level", lec.get("maLevel"));
        row.put("ma_base_id", lec.get("maBaseId"));
        row.put("mat_template_id", lec.get("matTemplateId"));
        row.put("ma_type_id_1", lec.get("maTypeId1"));
        Object base = lec.get("maBase");
        if (base instanceof Map) {
            row.put("base_name", ((Map<?, ?>) base).get("name"));
            row.put("address", ((Map<?, ?>) base).get("address"));
        }
        row.put("signUpCnt", members(s, lec.get("id"), "client").size());
        return row;
    }

    // ---- team statistics ----

    private Object teams(ApiServer s, ApiServer.Req r, String p, long me) {
        return null;
    }
}
