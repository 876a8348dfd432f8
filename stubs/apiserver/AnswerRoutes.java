// Stand-in for the app's API server (which can't be had): comments on answers, their replies and
// likes, and the askers' and answerers' ranking.
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * answerComments {questionId, questionAnswerId, clientId, name, avatar, content, reply},
 * commentLikes {commentId, clientId}. Ranks count what is stored: questions asked, answers given,
 * answers adopted.
 */
class AnswerRoutes extends Routes {
    private static final String COMMENT = "/question/(\\d+)/answer/(\\d+)/evaluation";

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        ApiStore st = s.store();
        if (s.is(r, "GET", "/question/ranks", p)) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            int type = r.getInt("type", 1);
            for (Map<String, Object> q : st.list(type == 1 ? "questions" : "questionAnswers")) {
                if (type == 3 && !Boolean.TRUE.equals(q.get("is_accepted"))) continue;
                counts.merge(ApiServer.str(q.get(type == 1 ? "clientId" : "client_id")), 1, Integer::sum);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                Map<String, Object> user = c.getKey().matches("\\d+") ? st.user(Long.parseLong(c.getKey())) : null;
                if (user == null) continue;
                Map<String, Object> rank = new LinkedHashMap<>();
                rank.put("clientId", user.get("id"));
                rank.put("nickname", user.get("nickname"));
                rank.put("headThumb", user.get("headThumb"));
                rank.put("cnt", c.getValue());
                out.add(rank);
            }
            out.sort((a, b) -> (Integer) b.get("cnt") - (Integer) a.get("cnt"));
            return s.page(r, out);
        }
        if (s.is(r, "GET", COMMENT + "s", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.list("answerComments")) {
                if (!ApiServer.str(c.get("questionAnswerId")).equals(s.match.group(2))) continue;
                Map<String, Object> mine = new LinkedHashMap<>(c);
                int likes = 0;
                boolean liked = false;
                for (Map<String, Object> l : st.list("commentLikes")) {
                    if (!l.get("commentId").equals(c.get("id"))) continue;
                    likes++;
                    liked |= l.get("clientId").equals(me);
                }
                mine.put("thumbUpCnt", likes);
                mine.put("thumbUp", liked);
                out.add(0, mine);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", COMMENT, p)) {
            if (s.byId("questionAnswers", s.match.group(2)) == null) return ApiServer.fail(ApiServer.NO_DATA, "回答不存在");
            if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入评论内容");
            Map<String, Object> user = st.user(me);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("questionId", Long.parseLong(s.match.group(1)));
            c.put("questionAnswerId", Long.parseLong(s.match.group(2)));
            c.put("clientId", String.valueOf(me));
            c.put("name", user == null ? null : user.get("nickname"));
            c.put("avatar", user == null ? null : user.get("headThumb"));
            c.put("content", r.get("content"));
            c.put("createTime", CourseRoutes.now());
            return ApiServer.ok(st.add("answerComments", c));
        }
        if (s.is(r, "PUT", COMMENT + "/(\\d+)/thumbsUp", p)) {
            Map<String, Object> c = s.byId("answerComments", s.match.group(3));
            if (c == null) return ApiServer.fail(ApiServer.NO_DATA, "评论不存在");
            for (Map<String, Object> l : st.list("commentLikes")) {
                if (l.get("commentId").equals(c.get("id")) && l.get("clientId").equals(me)) {
                    st.remove("commentLikes", l.get("id"));
                    return ApiServer.ok(c);
                }
            }
            Map<String, Object> like = new LinkedHashMap<>();
            like.put("commentId", c.get("id"));
            like.put("clientId", me);
            st.add("commentLikes", like);
            return ApiServer.ok(c);
        }
        if (s.is(r, "PUT", COMMENT + "/(\\d+)", p) || s.is(r, "DELETE", COMMENT + "/(\\d+)", p)) {
            Map<String, Object> c = s.byId("answerComments", s.match.group(3));
            Map<String, Object> answer = s.byId("questionAnswers", s.match.group(2));
            if (c == null || answer == null) return ApiServer.fail(ApiServer.NO_DATA, "评论不存在");
            boolean author = ApiServer.str(answer.get("client_id")).equals(String.valueOf(me));
            if (r.method.equals("PUT")) {
                // the answer's author replies
                if (!author) return ApiServer.fail(ApiServer.BAD_PARAM, "只有回答者可以回复");
                if (ApiServer.isEmpty(r.get("reply"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入回复");
                c.put("reply", r.get("reply"));
                return ApiServer.ok(c);
            }
            if (!author && !ApiServer.str(c.get("clientId")).equals(String.valueOf(me))) return ApiServer.fail(ApiServer.BAD_PARAM, "不能删除");
            st.remove("answerComments", c.get("id"));
            return ApiServer.ok(null);
        }
        return null;
    }
}
