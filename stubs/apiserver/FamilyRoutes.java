// Stand-in for the app's API server (which can't be had): a customer's family members (job 51).
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Family members ("crmFamilies") belong to a customer of the caller's, by growingCrmId. */
class FamilyRoutes extends Routes {
    private static final String[] FIELDS = {"appellation", "birthday", "customerLabel", "idCard", "industryId",
            "mobile", "name", "remark"};

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/growing/crm/(\\d+)/families", p)) {
            String crmId = s.match.group(1);
            if (!mine(s, crmId, me)) return ApiServer.fail(ApiServer.NO_DATA, "客户不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : s.store().list("crmFamilies")) {
                if (crmId.equals(ApiServer.str(f.get("growingCrmId")))) out.add(f);
            }
            return ApiServer.ok(out);
        }
        if (s.is(r, "POST", "/growing/crm/(\\d+)/family", p)) {
            String crmId = s.match.group(1);
            if (!mine(s, crmId, me)) return ApiServer.fail(ApiServer.NO_DATA, "客户不存在");
            if (ApiServer.str(r.get("name")).isEmpty()) return ApiServer.fail(ApiServer.BAD_PARAM, "请填写姓名");
            Map<String, Object> f = fields(r);
            f.put("growingCrmId", crmId);
            f.put("createTime", now());
            return ApiServer.ok(s.store().add("crmFamilies", f));
        }
        if (s.is(r, "PUT", "/growing/crm/(\\d+)/family/(\\d+)", p)) {
            Map<String, Object> f = member(s, s.match.group(1), s.match.group(2), me);
            if (f == null) return ApiServer.fail(ApiServer.NO_DATA, "成员不存在");
            f.putAll(fields(r));
            return ApiServer.ok(f);
        }
        if (s.is(r, "DELETE", "/growing/crm/(\\d+)/family/(\\d+)", p)) {
            Map<String, Object> f = member(s, s.match.group(1), s.match.group(2), me);
            if (f == null) return ApiServer.fail(ApiServer.NO_DATA, "成员不存在");
            s.store().remove("crmFamilies", f.get("id"));
            return ApiServer.ok(null);
        }
        return null;
    }

    private static boolean mine(ApiServer s, String crmId, long me) {
        Map<String, Object> crm = s.byId("crms", crmId);
        return crm != null && String.valueOf(me).equals(ApiServer.str(crm.get("clientId")));
    }

    private static Map<String, Object> member(ApiServer s, String crmId, String id, long me) {
        Map<String, Object> f = s.byId("crmFamilies", id);
        return f != null && mine(s, crmId, me) && crmId.equals(ApiServer.str(f.get("growingCrmId"))) ? f : null;
    }

    private static Map<String, Object> fields(ApiServer.Req r) {
        Map<String, Object> f = new LinkedHashMap<>();
        for (String key : FIELDS) {
            if (r.params.containsKey(key)) f.put(key, r.get(key));
        }
        f.put("modifyTime", now());
        return f;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
