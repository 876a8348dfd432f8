// Stand-in for the app's API server (which can't be had): the lecture follow-up jobs:
// summary comments and likes, evaluations, teachers, certificates, rooms.
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Kept from what the app sends: "lectureSummaryComments" (BeanCommentInLecture) and
 * "lectureSummaryThumbsUps" (summaryId, clientId, createTime) on the summaries LectureRoutes keeps.
 */
class LectureWorkRoutes extends Routes {

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        Object answer = summaryReactions(s, r, p, me);
        if (answer == null) answer = evaluations(s, r, p, me);
        if (answer == null) answer = rooms(s, r, p, me);
        if (answer == null) answer = certificates(s, r, p, me);
        if (answer == null) answer = teachers(s, r, p, me);
        return answer != null ? answer : statistics(s, r, p, me);
    }

    // ---- the creator dashboard: counts over the client's lectures created in the time range ----

    private Object statistics(ApiServer s, ApiServer.Req r, String p, long me) {
        if (!s.is(r, "GET", "/meetingAffairs/indexStatistics", p)) return null;
        String clientId = ApiServer.isEmpty(r.get("clientId")) ? String.valueOf(me) : r.get("clientId");
        String from = ApiServer.str(r.get("startTime"));
        String to = ApiServer.isEmpty(r.get("endTime")) ? "9999" : r.get("endTime");
        Map<String, Integer> roles = new LinkedHashMap<>();
        int signups = 0;
        double fee = 0;
        for (Map<String, Object> m : s.store().list("lectureMembers")) {
            if (!clientId.equals(ApiServer.str(m.get("clientId")))) continue;
            Map<String, Object> lec = s.byId("lectures", m.get("meetingAffairsId"));
            if (lec == null) continue;
            String created = ApiServer.str(lec.get("createTime"));
            if (created.compareTo(from) < 0 || created.compareTo(to) > 0) continue;
            roles.merge(ApiServer.str(m.get("identityType")), 1, Integer::sum);
            if (!"creator".equals(m.get("identityType"))) continue;
            for (Map<String, Object> d : s.store().list("lectureSignups")) {
                if (!lec.get("id").equals(d.get("meetingAffairsId")) || !"success".equals(d.get("status"))) continue;
                signups++;
                if (lec.get("promotionPrice") instanceof Number) fee += ((Number) lec.get("promotionPrice")).doubleValue();
            }
        }
        int summaries = 0;
        for (Map<String, Object> sum : s.store().list("lectureSummaries")) {
            if (clientId.equals(ApiServer.str(sum.get("clientId")))) summaries++;
        }
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("createCnt", roles.getOrDefault("creator", 0));
        stats.put("teachCnt", roles.getOrDefault("teacher", 0));
        stats.put("organizerCnt", roles.getOrDefault("organizer", 0));
        stats.put("joinCnt", roles.getOrDefault("user", 0));
        stats.put("signupCnt", signups);
        stats.put("signupFee", fee);
        stats.put("summaryCnt", summaries);
        return ApiServer.ok(stats);
    }

    // ---- a teacher's free dates: "lectureTeacherSchedules" (meetingAffairsTeacherId, scheduleDate);
    // their courses (agenda items by maTeacherId) and leaves ("lectureTeacherLeaves") ----

    private Object teachers(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/meetingAffairsTeacherGrade/(\\d+)", p)) {
            // the teacher grades ("lectureTeacherGrades": name, num) are set by an admin
            Map<String, Object> grade = s.byId("lectureTeacherGrades", s.match.group(1));
            return grade == null ? ApiServer.fail(ApiServer.NO_DATA, "等级不存在") : ApiServer.ok(grade);
        }
        if (s.is(r, "GET", "/meetingAffairsTeacher/(\\d+)/detail", p)) {
            // a teacher ("lectureTeachers", set by an admin), the account and the mean of the evaluations of them
            Map<String, Object> teacher = s.byId("lectureTeachers", s.match.group(1));
            if (teacher == null) return ApiServer.fail(ApiServer.NO_DATA, "讲师不存在");
            Map<String, Object> user = s.store().user(asLong(ApiServer.str(teacher.get("clientId"))));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("teacher", teacher);
            detail.put("clientRelation", user);
            detail.put("grade", s.byId("lectureTeacherGrades", teacher.get("matGradeId")));
            double sum = 0;
            int n = 0;
            for (Map<String, Object> e : s.store().list("lectureMemberEvaluations")) {
                if (ApiServer.str(teacher.get("clientId")).equals(ApiServer.str(e.get("targetClientId")))
                        && "teacher".equals(e.get("targetClientIdentityType")) && e.get("score") instanceof Number) {
                    sum += ((Number) e.get("score")).doubleValue();
                    n++;
                }
            }
            detail.put("avgScore", n == 0 ? 0 : sum / n);
            return ApiServer.ok(detail);
        }
        if (s.is(r, "GET", "/meetingAffairsTeacherSchedules", p)) {
            String from = ApiServer.isEmpty(r.get("scheduleDate")) ? r.get("beginDate") : r.get("scheduleDate");
            String to = ApiServer.isEmpty(r.get("scheduleDate")) ? r.get("endDate") : r.get("scheduleDate");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : s.filter("lectureTeacherSchedules", r, "meetingAffairsTeacherId")) {
                String day = ApiServer.str(d.get("scheduleDate"));
                if (!ApiServer.isEmpty(from) && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0) continue;
                if (!ApiServer.isEmpty(to) && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) continue;
                out.add(d);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/meetingAffairsTeacherSchedule/batch", p)) {
            Map<String, Object> teacher = null;
            for (Map<String, Object> t : s.store().list("lectureTeachers")) {
                if (String.valueOf(me).equals(ApiServer.str(t.get("clientId")))) teacher = t;
            }
            if (teacher == null) return ApiServer.fail(ApiServer.NO_DATA, "你不是讲师");
            List<Map<String, Object>> added = new ArrayList<>();
            for (String day : ApiServer.str(r.get("scheduleDates")).split(",")) {
                if (day.trim().isEmpty()) continue;
                boolean known = false;
                for (Map<String, Object> d : s.store().list("lectureTeacherSchedules")) {
                    known |= teacher.get("id").equals(d.get("meetingAffairsTeacherId")) && day.trim().equals(d.get("scheduleDate"));
                }
                if (known) continue;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("meetingAffairsTeacherId", teacher.get("id"));
                d.put("scheduleDate", day.trim());
                added.add(s.store().add("lectureTeacherSchedules", d));
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("pageNum", 1);
            page.put("pageCount", 1);
            page.put("dataCount", added.size());
            page.put("pageList", added);
            return ApiServer.ok(page);
        }
        if (s.is(r, "GET", "/meetingAffairs/list3", p)) {
            // the agenda items ("lectureAgenda") the organizers gave the client as a teacher, with their lecture
            String clientId = ApiServer.isEmpty(r.get("clientId")) ? String.valueOf(me) : r.get("clientId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.store().list("lectureTeachers")) {
                if (!clientId.equals(ApiServer.str(t.get("clientId")))) continue;
                for (Map<String, Object> item : s.store().list("lectureAgenda")) {
                    if (!t.get("id").equals(asLong(ApiServer.str(item.get("maTeacherId"))))) continue;
                    Map<String, Object> lec = s.byId("lectures", item.get("meetingAffairsId"));
                    String status = lec == null ? null : ApiServer.str(lec.get("status"));
                    if (lec == null || !ApiServer.isEmpty(r.get("status")) && !r.get("status").equals(
                            status.matches("registered|processing|over") ? status : "normal")) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", lec.get("id"));
                    row.put("theme", lec.get("theme"));
                    row.put("status", status);
                    row.put("start_time", lec.get("startTime"));
                    row.put("end_time", lec.get("endTime"));
                    row.put("ma_schedule_id", item.get("maScheduleId"));
                    row.put("mas_detail_id", item.get("id"));
                    row.put("ma_date", item.get("day"));
                    row.put("mas_detail_start_time", item.get("startTime"));
                    row.put("mas_detail_end_time", item.get("endTime"));
                    row.put("mas_detail_status", item.get("masDetailStatus"));
                    row.put("title", item.get("title"));
                    row.put("ma_teacher_id", t.get("id"));
                    row.put("is_leave", count(s, "lectureTeacherLeaves", "masDetailId", item.get("id")));
                    out.add(row);
                }
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/meetingAffairsLeave", p)) {
            // a teacher's leave from an agenda item: "lectureTeacherLeaves", pending until an organizer decides
            Map<String, Object> item = s.byId("lectureAgenda", asLong(r.get("masDetailId")));
            if (item == null) return ApiServer.fail(ApiServer.NO_DATA, "课程不存在");
            if (ApiServer.isEmpty(r.get("reason"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入请假原因");
            Map<String, Object> lec = s.byId("lectures", item.get("meetingAffairsId"));
            Map<String, Object> leave = new LinkedHashMap<>();
            leave.put("clientId", me);
            leave.put("masDetailId", item.get("id"));
            leave.put("meetingAffairsId", item.get("meetingAffairsId"));
            leave.put("meetingAffairsScheduleId", asLong(r.get("meetingAffairsScheduleId")));
            leave.put("leaveType", asLong(r.get("leaveType")));
            leave.put("reason", r.get("reason"));
            leave.put("images", ApiServer.str(r.get("images")));
            leave.put("theme", lec == null ? null : lec.get("theme"));
            leave.put("status", "pending");
            leave.put("createTime", CrmRoutes.now());
            return ApiServer.ok(s.store().add("lectureTeacherLeaves", leave));
        }
        if (s.is(r, "GET", "/meetingAffairsLeaves", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : s.filter("lectureTeacherLeaves", r,
                    "clientId", "meetingAffairsId", "meetingAffairsScheduleId", "leaveType", "status")) out.add(0, l);
            return s.page(r, out);
        }
        if (s.is(r, "DELETE", "/meetingAffairsTeacherSchedule/(\\d+)", p)) {
            return s.store().remove("lectureTeacherSchedules", s.match.group(1))
                    ? ApiServer.ok(null) : ApiServer.fail(ApiServer.NO_DATA, "排期不存在");
        }
        return null;
    }

    // ---- certificates: "lectureMedals" (meetingAffairsTypeId, points, image) set by an admin;
    // "lectureClientMedals" exchanged by the app ----

    private Object certificates(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/meetingAffairsType/(\\d+)/medals", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.store().list("lectureMedals")) {
                if (s.match.group(1).equals(ApiServer.str(m.get("meetingAffairsTypeId")))) out.add(m);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/meetingAffairsType/clientMedal", p)) {
            Map<String, Object> lec = s.byId("lectures", asLong(r.get("meetingAffairsId")));
            Map<String, Object> medal = s.byId("lectureMedals", asLong(r.get("matMedalId")));
            if (lec == null || medal == null) return ApiServer.fail(ApiServer.NO_DATA, "证书不存在");
            for (Map<String, Object> c : s.store().list("lectureClientMedals")) {
                if (String.valueOf(me).equals(ApiServer.str(c.get("clientId"))) && lec.get("id").equals(c.get("meetingAffairsId"))) {
                    return ApiServer.fail(ApiServer.BAD_PARAM, "已兑换过该会务的证书");
                }
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("clientId", me);
            c.put("meetingAffairsId", lec.get("id"));
            c.put("matMedalId", medal.get("id"));
            c.put("createTime", CrmRoutes.now());
            return ApiServer.ok(s.store().add("lectureClientMedals", c));
        }
        if (s.is(r, "GET", "/meetingAffairsType/clientMedals", p)) {
            String clientId = ApiServer.isEmpty(r.get("clientId")) ? String.valueOf(me) : r.get("clientId");
            Map<String, Object> user = s.store().user(Long.parseLong(clientId));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.store().list("lectureClientMedals")) {
                if (!clientId.equals(ApiServer.str(c.get("clientId")))) continue;
                Map<String, Object> lec = s.byId("lectures", c.get("meetingAffairsId"));
                Map<String, Object> medal = s.byId("lectureMedals", c.get("matMedalId"));
                if (lec == null || medal == null) continue;
                String lecId = r.get("meetingAffairsId");
                if (!ApiServer.isEmpty(lecId) && !lecId.equals(ApiServer.str(lec.get("id")))) continue;
                String typeId = r.get("meetingAffairsTypeId");
                if (!ApiServer.isEmpty(typeId) && !typeId.equals(ApiServer.str(medal.get("meetingAffairsTypeId")))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", c.get("id"));
                row.put("meeting_affairs_id", lec.get("id"));
                row.put("create_time", c.get("createTime"));
                row.put("theme", lec.get("theme"));
                row.put("start_time", lec.get("startTime"));
                row.put("end_time", lec.get("endTime"));
                row.put("ma_type_id_1", lec.get("maTypeId1"));
                row.put("nickname", user == null ? null : user.get("nickname"));
                row.put("head_thumb", user == null ? null : user.get("headThumb"));
                row.put("points", medal.get("points"));
                row.put("mat_medal_id", medal.get("id"));
                row.put("image", medal.get("image"));
                row.put("certNo", String.format("JY%08d", ((Number) c.get("id")).longValue()));
                out.add(0, row);
            }
            return s.page(r, out);
        }
        return null;
    }

    // ---- hotel rooms: "lectureRoomClients" (meetingAffairsId, clientId, roomName), set by an admin ----

    private Object rooms(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/meetingAffairsBaseRoomClients/sameRoom", p)) {
            String lecId = r.get("meetingAffairsId");
            String clientId = ApiServer.isEmpty(r.get("clientId")) ? String.valueOf(me) : r.get("clientId");
            String room = null;
            for (Map<String, Object> a : s.filter("lectureRoomClients", r, "meetingAffairsId")) {
                if (clientId.equals(ApiServer.str(a.get("clientId")))) room = ApiServer.str(a.get("roomName"));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : s.filter("lectureRoomClients", r, "meetingAffairsId")) {
                if (room == null || !room.equals(ApiServer.str(a.get("roomName")))) continue;
                Map<String, Object> user = s.store().user(Long.parseLong(ApiServer.str(a.get("clientId"))));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("client_id", a.get("clientId"));
                row.put("room_name", room);
                if (user != null) {
                    row.put("head_thumb", user.get("headThumb"));
                    row.put("mobile", user.get("mobile"));
                    row.put("nickname", user.get("nickname"));
                    row.put("real_name", user.get("realName"));
                }
                for (Map<String, Object> d : s.store().list("lectureSignups")) {
                    if (lecId != null && lecId.equals(ApiServer.str(d.get("meetingAffairsId")))
                            && ApiServer.str(a.get("clientId")).equals(ApiServer.str(d.get("clientId")))) row.put("signUpDetail", d);
                }
                out.add(row);
            }
            return ApiServer.ok(out);
        }
        return null;
    }

    // ---- evaluations of a lecture's people ("lectureMemberEvaluations") and base ("lectureBaseEvaluations") ----

    private Object evaluations(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "POST", "/meetingAffairs(Member|Base)Evaluation", p)) {
            boolean base = s.match.group(1).equals("Base");
            Map<String, Object> lec = s.byId("lectures", asLong(r.get("meetingAffairsId")));
            if (lec == null) return ApiServer.fail(ApiServer.NO_DATA, "会务不存在");
            if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入评价");
            Map<String, Object> user = s.store().user(me);
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("meetingAffairsId", lec.get("id"));
            e.put("theme", lec.get("theme"));
            e.put("lectureTime", lec.get("startTime"));
            e.put("content", r.get("content"));
            e.put("score", r.params.get("score"));
            e.put("reviewerClientId", me);
            e.put("nickname", user == null ? null : user.get("nickname"));
            e.put("headThumb", user == null ? null : user.get("headThumb"));
            e.put("createTime", CrmRoutes.now());
            if (base) {
                Map<String, Object> b = s.byId("lectureBases", asLong(r.get("maBaseId")));
                if (b == null) return ApiServer.fail(ApiServer.NO_DATA, "基地不存在");
                e.put("maBaseId", b.get("id"));
                e.put("maBaseName", b.get("name"));
                e.put("address", b.get("address"));
            } else {
                e.put("masDetailId", asLong(r.get("masDetailId")));
                e.put("targetClientId", asLong(r.get("targetClientId")));
                e.put("targetClientIdentityType", r.get("targetClientIdentityType"));
            }
            return ApiServer.ok(s.store().add(base ? "lectureBaseEvaluations" : "lectureMemberEvaluations", e));
        }
        if (s.is(r, "POST", "/meetingAffairsMemberEvaluation/batch", p)) {
            // add or update: the items carry no ids, so an item replaces the caller's own earlier
            // evaluation of the same person in the same part of the lecture
            for (Object item : (List<?>) r.params.getOrDefault("items", new ArrayList<>())) {
                ApiServer.Req one = new ApiServer.Req();
                one.method = "POST";
                one.params.putAll((Map<String, Object>) item);
                String key = asLong(one.get("meetingAffairsId")) + "/" + asLong(one.get("targetClientId")) + "/"
                        + one.get("targetClientIdentityType") + "/" + me;
                Map<String, Object> old = null;
                for (Map<String, Object> e : s.store().list("lectureMemberEvaluations")) {
                    if (key.equals(e.get("meetingAffairsId") + "/" + e.get("targetClientId") + "/"
                            + e.get("targetClientIdentityType") + "/" + e.get("reviewerClientId"))) old = e;
                }
                if (old != null) {
                    old.put("content", one.get("content"));
                    old.put("score", one.params.get("score"));
                    continue;
                }
                Map<?, ?> answer = (Map<?, ?>) evaluations(s, one, "/meetingAffairsMemberEvaluation", me);
                if (!Integer.valueOf(0).equals(answer.get("code"))) return answer;
            }
            return ApiServer.ok(null);
        }
        if (s.is(r, "DELETE", "/meetingAffairs(Member|Base)Evaluation/(\\d+)", p)) {
            String table = s.match.group(1).equals("Base") ? "lectureBaseEvaluations" : "lectureMemberEvaluations";
            Map<String, Object> e = s.byId(table, s.match.group(2));
            if (e == null || !String.valueOf(me).equals(ApiServer.str(e.get("reviewerClientId")))) {
                return ApiServer.fail(ApiServer.NO_DATA, "评价不存在");
            }
            s.store().remove(table, e.get("id"));
            return ApiServer.ok(null);
        }
        if (s.is(r, "GET", "/meetingAffairs(Member|Base)Evaluations", p)) {
            boolean base = s.match.group(1).equals("Base");
            String[] keys = base ? new String[]{"meetingAffairsId", "maBaseId", "reviewerClientId"}
                    : new String[]{"meetingAffairsId", "masDetailId", "targetClientId", "reviewerClientId", "targetClientIdentityType"};
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : s.filter(base ? "lectureBaseEvaluations" : "lectureMemberEvaluations", r, keys)) {
                if (!base) {
                    // whom it is of: the name under toName, the avatar under creatorInfo, organizerInfo or
                    // teacherInfo by their part
                    Map<String, Object> user = s.store().user(asLong(ApiServer.str(e.get("targetClientId"))));
                    Map<String, Object> person = new LinkedHashMap<>();
                    e = new LinkedHashMap<>(e);
                    if (user != null) {
                        e.put("toName", ApiServer.isEmpty(ApiServer.str(user.get("realName"))) ? user.get("nickname") : user.get("realName"));
                        person.put("avatar", user.get("headThumb"));
                    }
                    e.put(e.get("targetClientIdentityType") + "Info", person);
                }
                out.add(0, e);
            }
            return s.page(r, out);
        }
        return null;
    }

    // ---- summary comments and likes ----

    private Object summaryReactions(ApiServer s, ApiServer.Req r, String p, long me) {
        String base = "/meetingAffairs/\\d+/schedule/\\d+/detail/\\d+/summary/(\\d+)";
        if (s.is(r, "GET", "/meetingAffairs/(\\d+)/schedule/\\d+/detail/\\d+/summaries/V2", p)) {
            // each author's latest summary, with how many they wrote (summaryCnt)
            String lectureId = s.match.group(1);
            String type = r.get("recordType");
            String author = r.get("authorId");
            String keyword = r.get("keyword");
            Map<String, Map<String, Object>> latest = new LinkedHashMap<>();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> sum : s.store().list("lectureSummaries")) {
                if (!lectureId.equals(ApiServer.str(sum.get("lectureId")))) continue;
                if (!ApiServer.isEmpty(type) && !type.equals(ApiServer.str(sum.get("recordType")))) continue;
                String by = ApiServer.str(sum.get("clientId"));
                if (!ApiServer.isEmpty(author) && !author.equals(by)) continue;
                if (!ApiServer.isEmpty(keyword) && !ApiServer.str(sum.get("content")).contains(keyword)
                        && !ApiServer.str(sum.get("name")).contains(keyword)) continue;
                Map<String, Object> row = new LinkedHashMap<>(sum);
                row.put("thumbsUp", liked(s, sum.get("id"), me));
                latest.remove(by);
                latest.put(by, row);
                counts.merge(by, 1, Integer::sum);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : latest.entrySet()) {
                e.getValue().put("summaryCnt", String.valueOf(counts.get(e.getKey())));
                out.add(0, e.getValue());
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", base + "/evaluation", p)) {
            Map<String, Object> sum = s.byId("lectureSummaries", s.match.group(1));
            if (sum == null) return ApiServer.fail(ApiServer.NO_DATA, "总结不存在");
            if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入评论内容");
            Map<String, Object> user = s.store().user(me);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("masd_summary_id", sum.get("id"));
            c.put("meetingAffairsId", sum.get("lectureId"));
            c.put("masDetailId", sum.get("masDetailId"));
            c.put("clientId", me);
            c.put("nickname", user == null ? null : user.get("nickname"));
            c.put("headThumb", user == null ? null : user.get("headThumb"));
            c.put("content", r.get("content"));
            c.put("images", ApiServer.str(r.get("images")));
            c.put("createTime", CrmRoutes.now());
            sum.put("commentCnt", count(s, "lectureSummaryComments", "masd_summary_id", sum.get("id")) + 1);
            return ApiServer.ok(s.store().add("lectureSummaryComments", c));
        }
        if (s.is(r, "PUT", base + "/evaluation/(\\d+)", p)) {
            Map<String, Object> c = s.byId("lectureSummaryComments", s.match.group(2));
            if (c == null) return ApiServer.fail(ApiServer.NO_DATA, "评论不存在");
            if (r.params.containsKey("reply")) c.put("reply", r.get("reply"));
            return ApiServer.ok(null);
        }
        if (s.is(r, "GET", base + "/evaluations", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.store().list("lectureSummaryComments")) {
                if (s.match.group(1).equals(ApiServer.str(c.get("masd_summary_id")))) out.add(0, c);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", base + "/thumbsUp", p)) {
            // a second like by the same client takes the first back
            Map<String, Object> sum = s.byId("lectureSummaries", s.match.group(1));
            if (sum == null) return ApiServer.fail(ApiServer.NO_DATA, "总结不存在");
            Map<String, Object> mine = null;
            for (Map<String, Object> t : likes(s, sum.get("id"))) {
                if (String.valueOf(me).equals(ApiServer.str(t.get("clientId")))) mine = t;
            }
            if (mine != null) {
                s.store().remove("lectureSummaryThumbsUps", mine.get("id"));
            } else {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("summaryId", sum.get("id"));
                t.put("clientId", me);
                t.put("createTime", CrmRoutes.now());
                s.store().add("lectureSummaryThumbsUps", t);
            }
            sum.put("thumbUpCnt", likes(s, sum.get("id")).size());
            return ApiServer.ok(sum.get("thumbUpCnt"));
        }
        if (s.is(r, "GET", "/meetingAffairs/\\d+/summary/(\\d+)/thumbsUpClients", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : likes(s, s.match.group(1))) {
                Map<String, Object> user = s.store().user(Long.parseLong(ApiServer.str(t.get("clientId"))));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("clientId", t.get("clientId"));
                row.put("avatar", user == null ? null : user.get("headThumb"));
                row.put("nickname", user == null ? null : user.get("nickname"));
                row.put("realName", user == null ? null : user.get("realName"));
                row.put("createTime", t.get("createTime"));
                out.add(0, row);
            }
            return s.page(r, out);
        }
        return null;
    }

    private static List<Map<String, Object>> likes(ApiServer s, Object summaryId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : s.store().list("lectureSummaryThumbsUps")) {
            if (ApiServer.str(summaryId).equals(ApiServer.str(t.get("summaryId")))) out.add(t);
        }
        return out;
    }

    private static boolean liked(ApiServer s, Object summaryId, long me) {
        for (Map<String, Object> t : likes(s, summaryId)) {
            if (String.valueOf(me).equals(ApiServer.str(t.get("clientId")))) return true;
        }
        return false;
    }

    static long asLong(String v) {
        try {
            return (long) Double.parseDouble(v);
        } catch (Exception e) {
            return 0;
        }
    }

    static int count(ApiServer s, String table, String key, Object value) {
        int n = 0;
        for (Map<String, Object> rec : s.store().list(table)) {
            if (ApiServer.str(value).equals(ApiServer.str(rec.get(key)))) n++;
        }
        return n;
    }
}
