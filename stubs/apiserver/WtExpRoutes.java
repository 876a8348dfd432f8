// Stand-in for the app's API server (which can't be had): reading and commenting on weight-loss experience posts.
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Comments on a post ("caseCollects") live in "caseCollectEvaluations", newest first. */
class WtExpRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/caseCollect/(\\d+)", p)) {
            Map<String, Object> c = s.byId("caseCollects", s.match.group(1));
            if (c == null) return ApiServer.fail(ApiServer.NO_DATA, "内容不存在");
            // the single post names its author and times as the detail bean reads them
            Map<String, Object> out = new LinkedHashMap<>(c);
            Map<String, Object> client = new LinkedHashMap<>();
            client.put("id", c.get("client_id"));
            client.put("headImage", c.get("head_thumb"));
            client.put("realName", c.get("real_name"));
            client.put("nickName", c.get("nickname"));
            out.put("client", client);
            out.put("createTime", c.get("create_time"));
            out.put("shareCnt", c.get("share_cnt"));
            return ApiServer.ok(out);
        }
        if (s.is(r, "GET", "/caseCollect/(\\d+)/evaluations", p)) {
            String id = s.match.group(1);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : s.store().list("caseCollectEvaluations")) {
                if (id.equals(ApiServer.str(e.get("caseCollectId")))) out.add(0, e);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/caseCollect/(\\d+)/evaluation", p)) {
            Map<String, Object> c = s.byId("caseCollects", s.match.group(1));
            if (c == null) return ApiServer.fail(ApiServer.NO_DATA, "内容不存在");
            if (ApiServer.isEmpty(r.get("content"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入评论");
            Map<String, Object> user = s.store().user(me);
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("caseCollectId", c.get("id"));
            e.put("clientId", me);
            e.put("content", r.get("content"));
            e.put("nickname", user == null ? "" : user.get("nickname"));
            e.put("real_name", user == null ? "" : user.get("realName"));
            e.put("head_thumb", user == null ? "" : user.get("headThumb"));
            e.put("create_time", ActivityRoutes.now());
            c.put("eveluation_cnt", ((Number) c.getOrDefault("eveluation_cnt", 0)).intValue() + 1);
            return ApiServer.ok(s.store().add("caseCollectEvaluations", e));
        }
        return null;
    }
}
