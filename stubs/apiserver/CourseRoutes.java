// Stand-in for the app's API server (which can't be had): the endpoints of the home, course, column and search jobs.
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Admin data (filled by tests): courseTypes {name, pid}, courses (teacherId: GET /courses/{teacherId} lists them), teachers {realName, headThumb}, chapters {courseId, pid, title,
 * studyType, filePath} (pid 0 is a chapter, others its sections), columns {courseId, title, remark}.
 * What the app creates: courseCollects, courseStudies, studyMinutes, courseEvaluations, courseNotes.
 */
class CourseRoutes extends Routes {

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        ApiStore st = s.store();
        if (s.is(r, "GET", "/courseTypes", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            String pid = ApiServer.isEmpty(r.get("pid")) ? "0" : r.get("pid");
            for (Map<String, Object> t : st.list("courseTypes")) {
                if (String.valueOf(toInt(t.get("pid"))).equals(pid)) out.add(t);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/course/weekends", p)) return s.page(r, latestSections(s, r.get("title")));
        if (s.is(r, "GET", "/course/hots", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.list("courses")) {
                if (!Boolean.TRUE.equals(c.get("isHot"))) continue;
                Map<String, Object> hot = new LinkedHashMap<>();
                hot.put("courseId", c.get("id"));
                hot.put("thumbSrcH", c.get("thumbSrc"));
                hot.put("thumbSrcW", c.get("thumbSrc"));
                out.add(hot);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/columns", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> col : st.list("columns")) {
                if (!ApiServer.isEmpty(r.get("title")) && !ApiServer.str(col.get("title")).contains(r.get("title"))) continue;
                col.put("course", s.byId("courses", col.get("courseId")));
                out.add(col);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/course/chapters", p)) return s.page(r, chapters(s, r.get("courseId")));
        if (s.is(r, "GET", "/course/(\\d+)", p)) {
            Map<String, Object> course = s.byId("courses", s.match.group(1));
            if (course == null) return ApiServer.fail(ApiServer.NO_DATA, "课程不存在");
            Map<String, Object> detail = new LinkedHashMap<>(course);
            detail.put("teacher", s.byId("teachers", course.get("teacherId")));
            return ApiServer.ok(detail);
        }
        if (s.is(r, "GET", "/courses/(\\d+)", p)) {
            // a teacher's courses (the teacher's home page); the app reads each course of the page as a JSON string
            List<Map<String, Object>> taught = new ArrayList<>();
            for (Map<String, Object> c : st.list("courses")) {
                if (ApiServer.str(c.get("teacherId")).equals(s.match.group(1))) taught.add(c);
            }
            Map<String, Object> page = s.page(r, taught);
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) page.get("data");
            List<Object> asText = new ArrayList<>();
            for (Object c : (List<?>) data.get("pageList")) asText.add(s.gson.toJson(c));
            data.put("pageList", asText);
            return page;
        }
        if (s.is(r, "POST", "/course/(\\d+)/study", p)) {
            String courseId = s.match.group(1);
            Map<String, Object> course = s.byId("courses", courseId);
            if (course == null) return ApiServer.fail(ApiServer.NO_DATA, "课程不存在");
            if (mine(s, "courseStudies", courseId, me) == null) {
                st.add("courseStudies", record(courseId, me));
                course.put("studyCount", toInt(course.get("studyCount")) + 1);
            }
            return ApiServer.ok(null);
        }
        if (s.is(r, "POST", "/client/(\\d+)/study", p)) {
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("clientId", me);
            rec.put("minutes", r.getInt("minutes", 0));
            rec.put("createTime", now());
            st.add("studyMinutes", rec);
            return ApiServer.ok(null);
        }
        if (s.is(r, "GET", "/course/(\\d+)/collectOrStudy/(\\d+)/check", p)) {
            String courseId = s.match.group(1);
            long client = Long.parseLong(s.match.group(2));
            Map<String, Object> op = new LinkedHashMap<>();
            op.put("isCollect", mine(s, "courseCollects", courseId, client) != null);
            op.put("isStudy", mine(s, "courseStudies", courseId, client) != null);
            op.put("isBuy", false);
            return ApiServer.ok(op);
        }
        if (s.is(r, "POST", "/course/(\\d+)/collect", p)) {
            // operateType 0 collects, 1 removes the collection
            String courseId = s.match.group(1);
            if (s.byId("courses", courseId) == null) return ApiServer.fail(ApiServer.NO_DATA, "课程不存在");
            Map<String, Object> had = mine(s, "courseCollects", courseId, me);
            if ("0".equals(r.get("operateType")) && had == null) st.add("courseCollects", record(courseId, me));
            if ("1".equals(r.get("operateType")) && had != null) st.remove("courseCollects", had.get("id"));
            return ApiServer.ok(null);
        }
        if (s.is(r, "GET", "/course/(\\d+)/evaluation", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : st.list("courseEvaluations")) {
                if (ApiServer.str(e.get("courseId")).equals(s.match.group(1))) out.add(0, e);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/course/(\\d+)/evaluation", p)) {
            if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "评论内容不能为空");
            Map<String, Object> e = record(s.match.group(1), me);
            e.put("content", r.get("content"));
            e.put("score", r.getInt("score", 0));
            e.put("client", client(st, me));
            return ApiServer.ok(st.add("courseEvaluations", e));
        }
        if (s.is(r, "PUT", "/course/(\\d+)/evaluation/(\\d+)/reply2", p)) {
            Map<String, Object> e = s.byId("courseEvaluations", s.match.group(2));
            if (e == null) return ApiServer.fail(ApiServer.NO_DATA, "评论不存在");
            e.put("reply", r.get("reply"));
            return ApiServer.ok(null);
        }
        if (s.is(r, "GET", "/course/noteses", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : st.list("courseNotes")) {
                if (!ApiServer.str(n.get("clientId")).equals(ApiServer.str(me))) continue;
                String courseId = r.get("courseId");
                if (!ApiServer.isEmpty(courseId) && !"0".equals(courseId) && !ApiServer.str(n.get("courseId")).equals(courseId)) continue;
                Map<String, Object> course = s.byId("courses", n.get("courseId"));
                n.put("course", course == null ? null : s.gson.toJson(course));
                out.add(0, n);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/course/notes", p)) {
            if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "笔记内容不能为空");
            Map<String, Object> n = record(r.get("courseId"), me);
            n.put("content", r.get("content"));
            return ApiServer.ok(st.add("courseNotes", n));
        }
        if (s.is(r, "GET", "/course/client/(\\d+)/collects", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.list("courseCollects")) {
                if (!ApiServer.str(c.get("clientId")).equals(s.match.group(1))) continue;
                Map<String, Object> course = s.byId("courses", c.get("courseId"));
                if (course != null) out.add(0, course);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/course/client/(\\d+)/history", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.list("courseStudies")) {
                if (!ApiServer.str(c.get("clientId")).equals(s.match.group(1))) continue;
                Map<String, Object> course = s.byId("courses", c.get("courseId"));
                if (course != null) out.add(0, course);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/course/evaluations", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : st.list("courseEvaluations")) {
                if (ApiServer.str(e.get("clientId")).equals(ApiServer.str(me))) out.add(0, e);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/search", p)) {
            // the courses whose name holds the keyword
            String keyword = ApiServer.str(r.get("keyword"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.list("courses")) {
                if (keyword.isEmpty() || !ApiServer.str(c.get("name")).contains(keyword)) continue;
                Map<String, Object> target = new LinkedHashMap<>();
                target.put("id", c.get("id"));
                target.put("module", 1);
                target.put("title", c.get("name"));
                target.put("author", c.get("teacherName"));
                target.put("cover", c.get("thumbSrc"));
                target.put("seeCnt", toInt(c.get("studyCount")));
                Map<String, Object> hit = new LinkedHashMap<>();
                hit.put("id", c.get("id"));
                hit.put("title", c.get("name"));
                hit.put("moduleType", "course");
                hit.put("seeCnt", target.get("seeCnt"));
                hit.put("target", target);
                out.add(hit);
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/vod/playToken/([^/]+)", p)) {
            return ApiServer.ok(st.config("fileDomain") + "vod/" + s.match.group(1));
        }
        return null;
    }

    /** A course's chapters (pid 0), each with its sections as childList. */
    private static List<Map<String, Object>> chapters(ApiServer s, String courseId) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> all = s.store().list("chapters");
        for (Map<String, Object> c : all) {
            if (!ApiServer.str(c.get("courseId")).equals(courseId) || toInt(c.get("pid")) != 0) continue;
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map<String, Object> child : all) {
                if (ApiServer.str(child.get("pid")).equals(ApiServer.str(c.get("id")))) children.add(child);
            }
            c.put("childList", children);
            out.add(c);
        }
        return out;
    }

    /** Sections (pid not 0) newest first, each with its course: the latest lessons. */
    private static List<Map<String, Object>> latestSections(ApiServer s, String title) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.store().list("chapters")) {
            if (toInt(c.get("pid")) == 0) continue;
            Map<String, Object> course = s.byId("courses", c.get("courseId"));
            if (course == null) continue;
            if (!ApiServer.isEmpty(title) && !ApiServer.str(c.get("title")).contains(title)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("chapter", c);
            item.put("course", course);
            item.put("courseId", course.get("id"));
            item.put("title", c.get("title"));
            item.put("thumbSrc", course.get("thumbSrc"));
            item.put("createTime", c.get("createTime"));
            out.add(0, item);
        }
        return out;
    }

    private static Map<String, Object> mine(ApiServer s, String table, String courseId, long client) {
        for (Map<String, Object> rec : s.store().list(table)) {
            if (ApiServer.str(rec.get("courseId")).equals(courseId)
                    && ApiServer.str(rec.get("clientId")).equals(String.valueOf(client))) return rec;
        }
        return null;
    }

    private static Map<String, Object> record(String courseId, long client) {
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("courseId", courseId);
        rec.put("clientId", client);
        rec.put("createTime", now());
        return rec;
    }

    static Map<String, Object> client(ApiStore st, long id) {
        Map<String, Object> user = st.user(id);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("nickname", user == null ? null : user.get("nickname"));
        c.put("headThumb", user == null ? null : user.get("headThumb"));
        return c;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static int toInt(Object o) {
        try {
            return (int) Double.parseDouble(ApiServer.str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
