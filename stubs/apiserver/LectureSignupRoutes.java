// Stand-in for the app's API server (which can't be had): the lecture set-up and sign-up endpoints.
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An admin adds the lecture types ("lectureTypes": name, bannerImage, parentId), their agenda
 * templates ("lectureTemplates": meetingAffairsTypeId, title, subtitle, days), the bases
 * ("lectureBases": name, province, city, county, address, latitude, longitude) and their rooms
 * ("lectureRooms": maBaseId, roomName, capacity). The app creates the lectures ("lectures"), their
 * people ("lectureMembers": meetingAffairsId, clientId, identityType, remark), the ticket groups
 * ("lectureLinks": meetingAffairsId, numLimit, remark), the sign-ups ("lectureSignups", status
 * pending until paid, then success or cancel) and the lecture orders ("orders", orderType
 * meetingAffairs), which stay unpaid: nothing here takes a payment.
 */
class LectureSignupRoutes extends Routes {

    static final String LINK_PRE = "https://static.app-site.example/mp/affair";

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        // JSON numbers arrive as doubles: whole ones are read as ids and counts
        for (Map.Entry<String, Object> e : r.params.entrySet()) {
            if (e.getValue() instanceof Double && (Double) e.getValue() == Math.rint((Double) e.getValue())) {
                e.setValue(((Double) e.getValue()).longValue());
            }
        }
        Object answer = lectures(s, r, p, me);
        if (answer == null) answer = members(s, r, p, me);
        if (answer == null) answer = links(s, r, p, me);
        if (answer == null) answer = signups(s, r, p, me);
        return answer;
    }

    // ---- lectures, their types, templates and bases ----

    private Object lectures(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/meetingAffairsTypes", p)) {
            String pid = r.get("pid");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.store().list("lectureTypes")) {
                String parent = ApiServer.str(t.get("parentId"));
                if ((parent.isEmpty() ? "0" : parent).equals(pid == null ? "0" : pid)) out.add(t);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/meetingAffairsType/(\\d+)/templates", p)) {
            return s.page(r, where(s, "lectureTemplates", "meetingAffairsTypeId", s.match.group(1)));
        }
        if (s.is(r, "GET", "/meetingAffairsBases", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            String city = r.get("cityName");
            // pid 0: the admin's bases; a client's id: the places that client added
            String pid = ApiServer.isEmpty(r.get("pid")) ? "0" : r.get("pid");
            for (Map<String, Object> b : s.store().list("lectureBases")) {
                if (!ApiServer.isEmpty(city) && !city.equals(b.get("city"))) continue;
                if (!pid.equals(b.containsKey("pid") ? ApiServer.str(b.get("pid")) : "0")) continue;
                Map<String, Object> row = new LinkedHashMap<>(b);
                row.put("roomAvailable", where(s, "lectureRooms", "maBaseId", b.get("id")).size());
                out.add(row);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/meetingAffairsBase/options", p)) {
            // one row for each room and each day of the range on which no lecture holds it
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> room : where(s, "lectureRooms", "maBaseId", r.get("pid"))) {
                List<String> taken = new ArrayList<>();
                for (Map<String, Object> lec : where(s, "lectures", "remark", room.get("id"))) {
                    taken.addAll(days(ApiServer.str(lec.get("startTime")), ApiServer.str(lec.get("endTime"))));
                }
                for (String day : days(r.get("startDate"), r.get("endDate"))) {
                    if (taken.contains(day)) continue;
                    Map<String, Object> row = new LinkedHashMap<>(room);
                    row.put("scheduleDate", day);
                    out.add(row);
                }
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/meetingAffairsBase/custom", p)) {
            // a place of the creator's own, without rooms, answered as base1
            if (ApiServer.isEmpty(r.get("name")) || ApiServer.isEmpty(r.get("city"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请填写地点");
            Map<String, Object> b = new LinkedHashMap<>();
            for (String key : new String[]{"pid", "province", "city", "county", "address", "name", "remark"}) b.put(key, r.params.get(key));
            Map<String, Object> created = new LinkedHashMap<>();
            created.put("base1", s.store().add("lectureBases", b));
            return ApiServer.ok(created);
        }
        if (s.is(r, "GET", "/meetingAffairsBase/(\\d+)", p)) {
            Map<String, Object> b = s.byId("lectureBases", s.match.group(1));
            return b == null ? ApiServer.fail(ApiServer.NO_DATA, "基地不存在") : ApiServer.ok(b);
        }
        if (s.is(r, "GET", "/meetingAffairsBaseSchedules", p)) {
            // a room is taken on each day of the lectures held in it
            List<Map<String, Object>> out = new ArrayList<>();
            String roomId = r.get("meetingAffairsBaseCId");
            for (Map<String, Object> lec : s.store().list("lectures")) {
                if (roomId == null || !roomId.equals(ApiServer.str(lec.get("remark")))) continue;
                for (String day : days(ApiServer.str(lec.get("startTime")), ApiServer.str(lec.get("endTime")))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("scheduleDate", day);
                    row.put("meetingAffairsId", lec.get("id"));
                    row.put("theme", lec.get("theme"));
                    out.add(row);
                }
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/meetingAffairs/(\\d+)/schedules", p)) {
            Map<String, Object> lec = s.byId("lectures", s.match.group(1));
            return lec == null ? ApiServer.fail(ApiServer.NO_DATA, "会务不存在") : ApiServer.ok(agenda(s, lec));
        }
        if (s.is(r, "GET", "/meetingAffairsTeachers", p)) {
            // the teachers an admin added ("lectureTeachers": clientId, name, maCourseTypeIds) who teach one of the types asked
            List<String> types = Arrays.asList(ApiServer.str(r.get("meetingAffairsCourseTypeIds")).split(","));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.store().list("lectureTeachers")) {
                if (!ApiServer.isEmpty(r.get("realName")) && !ApiServer.str(t.get("name")).contains(r.get("realName"))) continue;
                if (!ApiServer.isEmpty(r.get("meetingAffairsCourseTypeIds"))
                        && Collections.disjoint(types, Arrays.asList(ApiServer.str(t.get("maCourseTypeIds")).split(",")))) continue;
                out.add(t);
            }
            return s.page(r, out);
        }
        if (s.is(r, "PUT", "/meetingAffairs/(\\d+)/schedule/(\\d+)/detail/(\\d+)", p)) {
            Map<String, Object> item = s.byId("lectureAgenda", s.match.group(3));
            if (item == null || !s.match.group(1).equals(ApiServer.str(item.get("meetingAffairsId")))) {
                return ApiServer.fail(ApiServer.NO_DATA, "流程不存在");
            }
            for (String key : new String[]{"title", "remark", "maTeacherId", "maTeahcerScheduleId", "masDetailStatus"}) {
                if (r.params.containsKey(key)) item.put(key, r.params.get(key));
            }
            return ApiServer.ok(item);
        }
        if (s.is(r, "POST", "/meetingAffairs", p)) {
            if (ApiServer.isEmpty(r.get("theme"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入会务名称");
            Map<String, Object> lec = s.store().add("lectures", new LinkedHashMap<>());
            lec.put("status", "signup");
            lec.put("createTime", CrmRoutes.now());
            fill(s, lec, r);
            Map<String, Object> creator = new LinkedHashMap<>();
            creator.put("meetingAffairsId", lec.get("id"));
            creator.put("clientId", me);
            creator.put("identityType", "creator");
            s.store().add("lectureMembers", creator);
            // a lecture with an agenda template answers its agenda, a team lecture itself
            return ApiServer.ok(((Number) lec.getOrDefault("matTemplateId", 0L)).longValue() > 0 ? agenda(s, lec) : lec);
        }
        if (s.is(r, "PUT", "/meetingAffairs/(\\d+)", p)) {
            Map<String, Object> lec = s.byId("lectures", s.match.group(1));
            if (lec == null) return ApiServer.fail(ApiServer.NO_DATA, "会务不存在");
            fill(s, lec, r);
            return ApiServer.ok(lec);
        }
        if (s.is(r, "DELETE", "/meetingAffairs/(\\d+)", p)) {
            return s.store().remove("lectures", s.match.group(1)) ? ApiServer.ok(null) : ApiServer.fail(ApiServer.NO_DATA, "会务不存在");
        }
        return null;
    }

    /**
     * The lecture's agenda by day (BeanLectureDayProcedure), made on first asking from its
     * template's items ("lectureTemplateItems": matTemplateId, day from 1, title, startTime,
     * endTime, maCourseId), each day of the template on the lecture's day of the same number.
     */
    private static List<Map<String, Object>> agenda(ApiServer s, Map<String, Object> lec) {
        List<String> dates = days(ApiServer.str(lec.get("startTime")), ApiServer.str(lec.get("endTime")));
        List<Map<String, Object>> items = where(s, "lectureAgenda", "meetingAffairsId", lec.get("id"));
        if (items.isEmpty()) {
            for (Map<String, Object> t : where(s, "lectureTemplateItems", "matTemplateId", lec.get("matTemplateId"))) {
                int day = ((Number) t.get("day")).intValue();
                if (day < 1 || day > dates.size()) continue;
                Map<String, Object> item = new LinkedHashMap<>(t);
                item.remove("id");
                item.put("templateDetailId", t.get("id"));
                item.put("meetingAffairsId", lec.get("id"));
                item.put("maScheduleId", day);
                item.put("day", dates.get(day - 1));
                items.add(s.store().add("lectureAgenda", item));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("maDate", dates.get(i));
            day.put("meetingAffairsId", lec.get("id"));
            List<Map<String, Object>> details = new ArrayList<>();
            for (Map<String, Object> item : items) {
                if (!dates.get(i).equals(item.get("day"))) continue;
                // with the course ("lectureCourses": name, maCourseTypeIds, set by an admin) and its teacher, as the organizer assigned it
                Map<String, Object> row = new LinkedHashMap<>(item);
                row.put("maCourse", s.byId("lectureCourses", item.get("maCourseId")));
                row.put("maTeacher", s.byId("lectureTeachers", LectureWorkRoutes.asLong(ApiServer.str(item.get("maTeacherId")))));
                details.add(row);
            }
            day.put("details", details);
            out.add(day);
        }
        return out;
    }

    /** Keeps what the app sent (BeanLectureInput) and the base and template it names. */
    private static void fill(ApiServer s, Map<String, Object> lec, ApiServer.Req r) {
        for (Map.Entry<String, Object> e : r.params.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("access_token")) lec.put(e.getKey(), e.getValue());
        }
        lec.put("maBase", s.byId("lectureBases", lec.get("maBaseId")));
        Map<String, Object> template = s.byId("lectureTemplates", lec.get("matTemplateId"));
        lec.put("matTemplate", template == null ? null : ApiServer.ok(template));
        Map<String, Object> room = s.byId("lectureRooms", lec.get("remark"));
        lec.put("room", room == null ? null : ApiServer.ok(room));
        Object price = lec.get("promotionPrice");
        lec.put("isPay", price instanceof Number && ((Number) price).doubleValue() > 0);
    }

    // ---- the people of a lecture ----

    private Object members(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/meetingAffairsMembers", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            String type = r.get("identityType");
            for (Map<String, Object> m : where(s, "lectureMembers", "meetingAffairsId", r.get("meetingAffairsId"))) {
                if (ApiServer.isEmpty(type) || type.equals(m.get("identityType"))) out.add(person(s, m));
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/meetingAffairsMember/(\\d+)/(\\d+)", p)) {
            // the caller's part in the lecture: a staff role first, else the sign-up
            Map<String, Object> mine = null;
            for (Map<String, Object> m : where(s, "lectureMembers", "meetingAffairsId", s.match.group(1))) {
                if (!s.match.group(2).equals(ApiServer.str(m.get("clientId")))) continue;
                if (mine == null || "client".equals(mine.get("identityType"))) mine = m;
            }
            if (mine == null) return ApiServer.fail(ApiServer.NO_DATA, "未报名");
            Map<String, Object> actor = person(s, mine);
            for (Map<String, Object> d : where(s, "lectureSignups", "meetingAffairsId", s.match.group(1))) {
                if (s.match.group(2).equals(ApiServer.str(d.get("clientId"))) && "success".equals(d.get("status"))) {
                    actor.put("signupDetailInfo", d);
                }
            }
            return ApiServer.ok(actor);
        }
        if (s.is(r, "GET", "/client/search", p)) {
            // people to appoint: by the whole phone number, or a part of the name
            List<Map<String, Object>> out = new ArrayList<>();
            String keyword = r.get("keyword");
            for (Map<String, Object> user : s.store().users()) {
                if (keyword == null) break;
                Object id = user.get("id");
                String name = ApiServer.str(user.get("realName")) + "|" + ApiServer.str(user.get("nickname"));
                if (!keyword.equals(user.get("mobile")) && !name.contains(keyword)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", id);
                row.put("clientId", id);
                row.put("nickName", user.get("nickname"));
                row.put("realName", ApiServer.isEmpty(ApiServer.str(user.get("realName"))) ? user.get("nickname") : user.get("realName"));
                row.put("headThumb", user.get("headThumb"));
                row.put("mobile", user.get("mobile"));
                out.add(row);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/meetingAffairsMember", p)) {
            String lecId = r.get("meetingAffairsId");
            if (s.byId("lectures", lecId) == null) return ApiServer.fail(ApiServer.NO_DATA, "会务不存在");
            String clientId = r.get("clientId");
            for (Map<String, Object> m : where(s, "lectureMembers", "meetingAffairsId", lecId)) {
                if (ApiServer.str(m.get("clientId")).equals(clientId) && r.get("identityType").equals(m.get("identityType"))) {
                    return ApiServer.fail(ApiServer.BAD_PARAM, "该人员已在会务中");
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("meetingAffairsId", Long.parseLong(lecId));
            m.put("clientId", ApiServer.isEmpty(clientId) ? 0L : Long.parseLong(clientId));
            m.put("identityType", r.get("identityType"));
            m.put("remark", r.get("remark"));
            m.put("maTeacherId", r.get("maTeacherId"));
            return ApiServer.ok(s.store().add("lectureMembers", m));
        }
        if (s.is(r, "POST", "/meetingAffairsTeacher/custom", p)) {
            // the person the creator picks as a teacher: an admin's teacher answers 4064 with its record,
            // anyone else becomes the creator's own teacher ("lectureCustomTeachers": clientId, name, mobile)
            String clientId = r.get("clientId");
            for (Map<String, Object> t : s.store().list("lectureTeachers")) {
                if (!clientId.equals(ApiServer.str(t.get("clientId")))) continue;
                Map<String, Object> sys = ApiServer.ok(t);
                sys.put("code", 4064);
                sys.put("message", "该讲师是系统讲师");
                return sys;
            }
            Map<String, Object> user = s.store().user(Long.parseLong(clientId));
            if (user == null || !ApiServer.str(user.get("mobile")).equals(r.get("mobile"))) {
                return ApiServer.fail(ApiServer.NO_DATA, "用户不存在");
            }
            List<Map<String, Object>> own = where(s, "lectureCustomTeachers", "clientId", clientId);
            if (!own.isEmpty()) return ApiServer.ok(own.get(0));
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("clientId", user.get("id"));
            t.put("name", ApiServer.isEmpty(ApiServer.str(user.get("realName"))) ? user.get("nickname") : user.get("realName"));
            t.put("avatar", user.get("headThumb"));
            t.put("mobile", user.get("mobile"));
            return ApiServer.ok(s.store().add("lectureCustomTeachers", t));
        }
        if (s.is(r, "DELETE", "/meetingAffairsMember/(\\d+)", p)) {
            return s.store().remove("lectureMembers", s.match.group(1)) ? ApiServer.ok(null) : ApiServer.fail(ApiServer.NO_DATA, "人员不存在");
        }
        return null;
    }

    /** A member as BeanLectureWorker and BeanActorOfLecture read it. */
    private static Map<String, Object> person(ApiServer s, Map<String, Object> m) {
        Map<String, Object> row = new LinkedHashMap<>(m);
        Map<String, Object> user = s.store().user(((Number) m.get("clientId")).longValue());
        row.put("clientInfo", user);
        if (user != null) {
            row.put("headThumb", user.get("headThumb"));
            row.put("realName", ApiServer.isEmpty(ApiServer.str(user.get("realName"))) ? user.get("nickname") : user.get("realName"));
            row.put("mobile", user.get("mobile"));
        }
        if ("teacher".equals(m.get("identityType"))) {
            Map<String, Object> teacher = new LinkedHashMap<>();
            teacher.put("id", m.get("id"));
            teacher.put("clientId", m.get("clientId"));
            teacher.put("name", row.get("realName"));
            teacher.put("avatar", row.get("headThumb"));
            teacher.put("remark", m.get("remark"));
            for (Map<String, Object> rec : s.store().list("lectureTeachers")) {
                if (ApiServer.str(m.get("clientId")).equals(ApiServer.str(rec.get("clientId")))) teacher.putAll(rec);
            }
            row.put("teacherInfo", teacher);
        }
        return row;
    }

    // ---- ticket groups (sign-up links) ----

    private Object links(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "POST", "/meetingAffairsSignupLink/generate", p)) {
            // type 0: one group of all tickets, unnamed; type 1: cnt named groups sharing them evenly
            Map<String, Object> lec = s.byId("lectures", r.get("meetingAffairsId"));
            if (lec == null) return ApiServer.fail(ApiServer.NO_DATA, "会务不存在");
            int people = ((Number) lec.getOrDefault("peopleNum", 0L)).intValue();
            boolean even = r.getInt("type", 0) == 1;
            int groups = even ? r.getInt("cnt", 0) : 1;
            if (groups < 1 || groups > people) return ApiServer.fail(ApiServer.BAD_PARAM, "分组数不正确");
            for (Map<String, Object> old : where(s, "lectureLinks", "meetingAffairsId", lec.get("id"))) {
                s.store().remove("lectureLinks", old.get("id"));
            }
            for (int i = 1; i <= groups; i++) addLink(s, lec, people / groups, even ? "第" + i + "组" : null);
            return ApiServer.ok(null);
        }
        if (s.is(r, "POST", "/meetingAffairsSignupLink", p)) {
            Map<String, Object> lec = s.byId("lectures", r.get("meetingAffairsId"));
            if (lec == null) return ApiServer.fail(ApiServer.NO_DATA, "会务不存在");
            if (r.getInt("numLimit", 0) <= 0) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入人数");
            return ApiServer.ok(addLink(s, lec, r.getInt("numLimit", 0), r.get("remark")));
        }
        if (s.is(r, "PUT", "/meetingAffairsSignupLink/(\\d+)", p)) {
            Map<String, Object> link = s.byId("lectureLinks", s.match.group(1));
            if (link == null) return ApiServer.fail(ApiServer.NO_DATA, "报名链接不存在");
            if (r.params.containsKey("remark")) link.put("remark", r.get("remark"));
            if (r.params.containsKey("numLimit")) link.put("numLimit", r.getInt("numLimit", 0));
            return ApiServer.ok(link);
        }
        if (s.is(r, "DELETE", "/meetingAffairsSignupLink/(\\d+)", p)) {
            return s.store().remove("lectureLinks", s.match.group(1)) ? ApiServer.ok(null) : ApiServer.fail(ApiServer.NO_DATA, "报名链接不存在");
        }
        if (s.is(r, "GET", "/meetingAffairsSignupLinks", p)) {
            return s.page(r, where(s, "lectureLinks", "meetingAffairsId", r.get("meetingAffairsId")));
        }
        if (s.is(r, "GET", "/meetingAffairsSignupLink/(\\d+)", p)) {
            Map<String, Object> link = s.byId("lectureLinks", s.match.group(1));
            return link == null ? ApiServer.fail(ApiServer.NO_DATA, "报名链接不存在") : ApiServer.ok(link);
        }
        return null;
    }

    private static Map<String, Object> addLink(ApiServer s, Map<String, Object> lec, int numLimit, String remark) {
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("meetingAffairsId", lec.get("id"));
        link.put("theme", lec.get("theme"));
        link.put("numLimit", numLimit);
        link.put("remark", remark);
        link = s.store().add("lectureLinks", link);
        link.put("linkUrl", LINK_PRE + "?meetingAffairsId=" + lec.get("id") + "&signupLinkId=" + link.get("id"));
        return link;
    }

    // ---- sign-ups, orders, cancels and check-ins ----

    private Object signups(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "POST", "/meetingAffairsSignupLink/(\\d+)/signup(/offline)?", p)) {
            boolean offline = s.match.group(2) != null;
            Map<String, Object> link = s.byId("lectureLinks", s.match.group(1));
            if (link == null) return ApiServer.fail(ApiServer.NO_DATA, "报名链接不存在");
            Map<String, Object> lec = s.byId("lectures", link.get("meetingAffairsId"));
            if (ApiServer.isEmpty(r.get("realName")) || ApiServer.isEmpty(r.get("mobile"))) {
                return ApiServer.fail(ApiServer.BAD_PARAM, "请填写姓名和手机号");
            }
            int taken = 0;
            for (Map<String, Object> d : where(s, "lectureSignups", "meetingAffairsLinkId", link.get("id"))) {
                if ("success".equals(d.get("status"))) taken++;
            }
            if (taken >= ((Number) link.get("numLimit")).intValue()) return ApiServer.fail(ApiServer.BAD_PARAM, "名额已满");
            Map<String, Object> user = offline ? s.store().userByPhone(r.get("mobile")) : s.store().user(me);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("meetingAffairsId", lec.get("id"));
            d.put("meetingAffairsLinkId", link.get("id"));
            d.put("clientId", user == null ? 0L : user.get("id"));
            d.put("realName", r.get("realName"));
            d.put("mobile", r.get("mobile"));
            d.put("idCard", r.get("idCard"));
            d.put("sex", r.get("sex"));
            d.put("offline", offline);
            d.put("signed", false);
            d.put("status", "pending");
            d.put("createTime", CrmRoutes.now());
            d = s.store().add("lectureSignups", d);
            // a free or offline sign-up holds at once; a paid one when its order is paid
            if (offline || !Boolean.TRUE.equals(lec.get("isPay"))) confirm(s, d);
            Map<String, Object> pre = new LinkedHashMap<>();
            pre.put("id", d.get("id"));
            return ApiServer.ok(pre);
        }
        if (s.is(r, "PUT", "/meetingAffairsSignupLink/(\\d+)/signup/(\\d+)", p)) {
            Map<String, Object> d = s.byId("lectureSignups", s.match.group(2));
            if (d == null || !s.match.group(1).equals(ApiServer.str(d.get("meetingAffairsLinkId")))) {
                return ApiServer.fail(ApiServer.NO_DATA, "报名不存在");
            }
            if ("cancel".equals(r.get("status"))) {
                if (me != ((Number) d.get("clientId")).longValue()) return ApiServer.fail(ApiServer.BAD_PARAM, "不是你的报名");
                if (!"success".equals(d.get("status"))) return ApiServer.fail(ApiServer.BAD_PARAM, "报名未成功，无法取消");
                d.put("status", "cancel");
                d.put("cancelTime", CrmRoutes.now());
                d.put("refundAmount", refund(s, d).get("refundFee"));
                for (Map<String, Object> m : where(s, "lectureMembers", "signupId", d.get("id"))) {
                    s.store().remove("lectureMembers", m.get("id"));
                }
            } else if ("true".equals(r.get("isSigned"))) {
                if (!"success".equals(d.get("status"))) return ApiServer.fail(ApiServer.BAD_PARAM, "未报名成功，无法签到");
                d.put("signed", true);
                d.put("signedTime", CrmRoutes.now());
            }
            return ApiServer.ok(d);
        }
        if (s.is(r, "GET", "/meetingAffairsSignupLink/detail/cancelInfo", p)) {
            Map<String, Object> d = s.byId("lectureSignups", r.get("maslDetailId"));
            return d == null ? ApiServer.fail(ApiServer.NO_DATA, "报名不存在") : ApiServer.ok(refund(s, d));
        }
        if (s.is(r, "GET", "/meetingAffairsSignupLink/details", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            String lecId = r.get("meetingAffairsId");
            String clientId = r.get("clientId");
            String status = r.get("status");
            String signed = r.get("isSigned");
            for (Map<String, Object> d : s.store().list("lectureSignups")) {
                if (!ApiServer.isEmpty(lecId) && !lecId.equals(ApiServer.str(d.get("meetingAffairsId")))) continue;
                if (ApiServer.isEmpty(lecId) && !ApiServer.str(clientId).equals(ApiServer.str(d.get("clientId")))) continue;
                if (!ApiServer.isEmpty(status) && !status.equals(d.get("status"))) continue;
                if (!ApiServer.isEmpty(signed) && ("2".equals(signed) != Boolean.TRUE.equals(d.get("signed")))) continue;
                out.add(0, detailRow(s, d));
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/order", p) && "meetingAffairs".equals(r.get("orderType"))) {
            Map<String, Object> d = s.byId("lectureSignups", r.get("receiptAddrId"));
            if (d == null || !"pending".equals(d.get("status"))) return ApiServer.fail(ApiServer.BAD_PARAM, "报名不存在或已支付");
            Map<String, Object> lec = s.byId("lectures", d.get("meetingAffairsId"));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderSn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + d.get("id"));
            order.put("orderType", "meetingAffairs");
            order.put("clientId", me);
            order.put("payWay", r.get("payWay"));
            order.put("realFee", r.get("realFee"));
            order.put("totalFee", ApiServer.str(lec.get("promotionPrice")));
            order.put("signupId", d.get("id"));
            order.put("status", "unpaid");
            order = s.store().add("orders", order);
            d.put("orderNo", order.get("orderSn"));
            d.put("payType", r.get("payWay"));
            Map<String, Object> pre = new LinkedHashMap<>();
            pre.put("orderId", order.get("id"));
            pre.put("orderSn", order.get("orderSn"));
            if ("alipay".equals(r.get("payWay"))) {
                pre.put("orderStr", "out_trade_no=" + order.get("orderSn") + "&total_amount=" + order.get("totalFee"));
            } else {
                Map<String, Object> wx = new LinkedHashMap<>();
                wx.put("partnerId", "stand-in");
                wx.put("prepayId", UUID.randomUUID().toString().replace("-", ""));
                wx.put("nonceStr", UUID.randomUUID().toString().substring(0, 16));
                wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("sign", "unsigned");
                pre.put("payResult", wx);
            }
            return ApiServer.ok(pre);
        }
        return null;
    }

    /** How many of the lecture's sign-ups have checked in. */
    static int signedCount(ApiServer s, Object lectureId) {
        int n = 0;
        for (Map<String, Object> d : where(s, "lectureSignups", "meetingAffairsId", lectureId)) {
            if ("success".equals(d.get("status")) && Boolean.TRUE.equals(d.get("signed"))) n++;
        }
        return n;
    }

    /** The sign-up holds: its person joins the lecture as a "client". */
    private static void confirm(ApiServer s, Map<String, Object> d) {
        d.put("status", "success");
        d.put("signupTime", CrmRoutes.now());
        if (((Number) d.get("clientId")).longValue() == 0) return;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("meetingAffairsId", d.get("meetingAffairsId"));
        m.put("clientId", d.get("clientId"));
        m.put("identityType", "client");
        m.put("signupId", d.get("id"));
        s.store().add("lectureMembers", m);
    }

    /** What a cancel gives back: the whole fee before the lecture starts, nothing after. */
    private static Map<String, Object> refund(ApiServer s, Map<String, Object> d) {
        Map<String, Object> lec = s.byId("lectures", d.get("meetingAffairsId"));
        Date start = ApiServer.parseTime(ApiServer.str(lec.get("startTime")));
        boolean before = start != null && start.after(new Date());
        double paid = d.get("orderNo") == null ? 0 : ((Number) lec.getOrDefault("promotionPrice", 0)).doubleValue();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("refundRate", before ? 1.0 : 0.0);
        info.put("refundFee", before ? paid : 0.0);
        info.put("isFullAmount", before);
        return info;
    }

    /** A sign-up as the lists read it (BeanLecPerson, BeanLecRecall). */
    private static Map<String, Object> detailRow(ApiServer s, Map<String, Object> d) {
        Map<String, Object> lec = s.byId("lectures", d.get("meetingAffairsId"));
        Map<String, Object> user = s.store().user(((Number) d.get("clientId")).longValue());
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", d.get("id"));
        row.put("client_id", ApiServer.str(d.get("clientId")));
        row.put("real_name", d.get("realName"));
        row.put("avatar", user == null ? "" : user.get("headThumb"));
        row.put("signup_time", d.get("signupTime"));
        row.put("is_signed", d.get("signed"));
        row.put("theme", lec == null ? null : lec.get("theme"));
        row.put("start_time", lec == null ? null : lec.get("startTime"));
        row.put("promotion_price", lec == null ? null : lec.get("promotionPrice"));
        row.put("cancel_time", d.get("cancelTime"));
        row.put("refund_amount", d.get("refundAmount"));
        row.put("is_refunded", d.get("refundAmount") instanceof Number && ((Number) d.get("refundAmount")).doubleValue() > 0);
        row.put("order_no", d.get("orderNo"));
        row.put("pay_type", d.get("payType"));
        return row;
    }

    private static List<Map<String, Object>> where(ApiServer s, String table, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : s.store().list(table)) {
            if (ApiServer.str(value).equals(ApiServer.str(rec.get(key)))) out.add(rec);
        }
        return out;
    }

    /** The days from start to end, as yyyy-MM-dd. */
    private static List<String> days(String start, String end) {
        if (start == null || end == null) return new ArrayList<>();
        List<String> out = new ArrayList<>();
        Date from = ApiServer.parseTime(start.length() == 10 ? start + " 00:00:00" : start);
        Date to = ApiServer.parseTime(end.length() == 10 ? end + " 00:00:00" : end);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (long t = from == null ? 0 : from.getTime(); from != null && to != null && t <= to.getTime(); t += 24 * 3600 * 1000L) {
            out.add(day.format(new Date(t)));
        }
        return out;
    }
}
