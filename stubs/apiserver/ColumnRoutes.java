// Stand-in for the app's API server (which can't be had): the endpoints of the daily column, its
// comments and its writing, and the picture, video and audio uploads.
package apiserver;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The column is a course's chapter whose sections are the days ("chapters" rows with pid the
 * chapter's id); the config value "liuCourse" names it {courseId, courseChapterId, clientId: the
 * writers' ids joined by ","}, as an admin sets it. Comments on a day: chapterEvaluations
 * {chapterId, client_id, nickname, head_thumb, content, score, reply}. Uploaded pictures: uploads
 * {clientId, size, path}. Videos and audio: videos {clientId, title, filename, size}, the id being the
 * video id; GET /vod/token answers the address (base64 JSON {"url"}) that the VOD client sends the
 * file to and the auth (base64 JSON {"accessToken"}: the asker's token) it sends it with.
 */
class ColumnRoutes extends Routes {

    @Override
    @SuppressWarnings("unchecked")
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        ApiStore st = s.store();
        if (s.is(r, "POST", "/common/upload/(\\w+)", p)) {
            // pictures: each kept under the folder named, answered with its path
            if (r.files.isEmpty()) return ApiServer.fail(ApiServer.BAD_PARAM, "请选择文件");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : r.files) {
                Map<String, Object> up = new LinkedHashMap<>();
                up.put("clientId", me);
                up.put("size", ((byte[]) f.get("bytes")).length);
                up = st.add("uploads", up);
                up.put("path", s.match.group(1) + "/" + up.get("id") + "-" + f.get("filename"));
                Map<String, Object> path = new LinkedHashMap<>();
                path.put("path", up.get("path"));
                out.add(path);
            }
            return ApiServer.ok(out);
        }
        if (s.is(r, "GET", "/vod/token", p)) {
            if (ApiServer.isEmpty(r.get("filename"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请选择文件");
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("clientId", me);
            v.put("title", r.get("title"));
            v.put("filename", r.get("filename"));
            v = st.add("videos", v);
            Base64.Encoder b64 = Base64.getEncoder();
            Map<String, Object> auth = new LinkedHashMap<>();
            auth.put("videoId", String.valueOf(v.get("id")));
            auth.put("uploadAddress", b64.encodeToString(s.gson.toJson(Collections.singletonMap("url",
                    s.baseUrl() + "v1/vod/" + v.get("id") + "/file")).getBytes(StandardCharsets.UTF_8)));
            auth.put("uploadAuth", b64.encodeToString(s.gson.toJson(Collections.singletonMap("accessToken",
                    r.get("access_token"))).getBytes(StandardCharsets.UTF_8)));
            return ApiServer.ok(auth);
        }
        if (s.is(r, "POST", "/vod/(\\d+)/file", p)) {
            // the VOD client sends the file of a video id handed to this user
            Map<String, Object> v = s.byId("videos", s.match.group(1));
            if (v == null || !ApiServer.str(v.get("clientId")).equals(String.valueOf(me))) return ApiServer.fail(ApiServer.NO_DATA, "视频不存在");
            if (r.files.isEmpty()) return ApiServer.fail(ApiServer.BAD_PARAM, "请选择文件");
            v.put("size", ((byte[]) r.files.get(0).get("bytes")).length);
            return ApiServer.ok(null);
        }
        if (s.is(r, "GET", "/course/chapters2", p)) {
            // the sections of a chapter, the newest first
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.list("chapters")) {
                if (ApiServer.str(c.get("courseId")).equals(r.get("courseId")) && ApiServer.str(c.get("pid")).equals(r.get("pid"))) out.add(0, c);
            }
            out.sort((a, b) -> CourseRoutes.toInt(b.get("sort")) - CourseRoutes.toInt(a.get("sort")));
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/course/chapter/(\\d+)", p)) {
            Map<String, Object> c = s.byId("chapters", s.match.group(1));
            return c == null ? ApiServer.fail(ApiServer.NO_DATA, "暂无数据") : ApiServer.ok(c);
        }
        if (s.is(r, "GET", "/course/chapter/(\\d+)/evaluations", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : st.list("chapterEvaluations")) {
                if (ApiServer.str(e.get("chapterId")).equals(s.match.group(1))) out.add(0, e);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/course/chapter/(\\d+)/evaluation", p)) {
            if (s.byId("chapters", s.match.group(1)) == null) return ApiServer.fail(ApiServer.NO_DATA, "暂无数据");
            if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入评论");
            Map<String, Object> user = st.user(me);
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("chapterId", Long.parseLong(s.match.group(1)));
            e.put("client_id", String.valueOf(me));
            e.put("nickname", user == null ? null : user.get("nickname"));
            e.put("head_thumb", user == null ? null : user.get("headThumb"));
            e.put("real_name", user == null ? null : user.get("realName"));
            e.put("content", r.get("content"));
            e.put("score", CourseRoutes.toInt(r.get("score")));
            e.put("create_time", CourseRoutes.now());
            return ApiServer.ok(st.add("chapterEvaluations", e));
        }
        if (s.is(r, "PUT", "/course/chapter/(\\d+)/evaluation/(\\d+)", p) || s.is(r, "DELETE", "/course/chapter/(\\d+)/evaluation/(\\d+)", p)) {
            Map<String, Object> e = s.byId("chapterEvaluations", s.match.group(2));
            if (e == null) return ApiServer.fail(ApiServer.NO_DATA, "评论不存在");
            if (r.method.equals("PUT")) {
                // the reply is the writers'
                if (!writer(s, me)) return ApiServer.fail(ApiServer.BAD_PARAM, "无权回复");
                e.put("reply", r.get("reply"));
            } else {
                if (!ApiServer.str(e.get("client_id")).equals(String.valueOf(me))) return ApiServer.fail(ApiServer.BAD_PARAM, "只能删除自己的评论");
                st.remove("chapterEvaluations", e.get("id"));
            }
            return ApiServer.ok(null);
        }
        if (s.is(r, "POST", "/course/(\\d+)/chapter/(\\d+)/section", p)) {
            if (!writer(s, me)) return ApiServer.fail(ApiServer.BAD_PARAM, "无权发布");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("courseId", Long.parseLong(s.match.group(1)));
            c.put("pid", Long.parseLong(s.match.group(2)));
            c.put("clientId", me);
            c.put("createTime", CourseRoutes.now());
            return ApiServer.ok(st.add("chapters", section(c, r)));
        }
        if (s.is(r, "PUT", "/course/(\\d+)/chapter/(\\d+)/section/(\\d+)", p)
                || s.is(r, "DELETE", "/course/(\\d+)/chapter/(\\d+)/section/(\\d+)", p)) {
            Map<String, Object> c = s.byId("chapters", s.match.group(3));
            if (c == null || !writer(s, me)) return ApiServer.fail(ApiServer.NO_DATA, "暂无数据");
            if (r.method.equals("DELETE")) st.remove("chapters", c.get("id"));
            else section(c, r);
            return ApiServer.ok(c);
        }
        return null;
    }

    private static Map<String, Object> section(Map<String, Object> c, ApiServer.Req r) {
        for (String k : new String[]{"title", "details", "studyType", "filePath", "serialNumber"}) c.put(k, r.get(k));
        c.put("sort", CourseRoutes.toInt(r.get("sort")));
        return c;
    }

    /** Whether the client is one of the column's writers. */
    @SuppressWarnings("unchecked")
    private static boolean writer(ApiServer s, long me) {
        String conf = s.store().config("liuCourse");
        if (conf == null) return false;
        Map<String, Object> liu = new Gson().fromJson(conf, Map.class);
        for (String id : ApiServer.str(liu.get("clientId")).split(",")) {
            if (id.trim().equals(String.valueOf(me))) return true;
        }
        return false;
    }
}
