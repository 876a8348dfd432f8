// Stand-in for the app's API server (which can't be had): the endpoints of the account, profile and settings jobs.
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Logout, account deletion, profile (with system and team), real-name verification, password and
 * phone changes, app feedback, medals, growing days, and the caller's delivery addresses
 * ("clientAddrs", each owned by one clientId; isDefault "Y" or "N").
 */
class AccountRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/client/(\\d+)/logout/([^/]+)", p)) {
            if (!own(s, me)) return denied();
            Map<String, Object> logout = new LinkedHashMap<>();
            logout.put("clientId", me);
            logout.put("deviceId", s.match.group(2));
            s.store().add("logouts", logout);
            return ApiServer.ok(null);
        }
        if (s.is(r, "DELETE", "/client/(\\d+)", p)) {
            if (!own(s, me)) return denied();
            // the account can no longer log in with its password
            Map<String, Object> user = s.store().user(me);
            s.store().setPassword(ApiServer.str(user.get("mobile")), null);
            user.put("isLocked", true);
            return ApiServer.ok(null);
        }
        if (s.is(r, "PUT", "/client/(\\d+)", p)) {
            if (!own(s, me)) return denied();
            Map<String, Object> user = s.store().user(me);
            for (Map.Entry<String, Object> e : r.params.entrySet()) {
                String key = e.getKey();
                if (key.equals("id") || key.equals("mobile") || key.equals("access_token")) continue;
                user.put(key, e.getValue());
            }
            return ApiServer.ok(null);
        }
        if (s.is(r, "PUT", "/client/(\\d+)/perInfo", p)) {
            if (!own(s, me)) return denied();
            Map<String, Object> user = s.store().user(me);
            String teamId = r.get("jySystemTeamId");
            Map<String, Object> team = teamId == null ? null : s.byId("teams", teamId);
            if (teamId != null && (team == null || !ApiServer.str(team.get("jySystemId")).equals(r.get("jySystemId")))) {
                return ApiServer.fail(ApiServer.BAD_PARAM, "所选队不属于所选组");
            }
            for (Map.Entry<String, Object> e : r.params.entrySet()) {
                String key = e.getKey();
                if (key.equals("id") || key.equals("mobile") || key.equals("access_token")) continue;
                user.put(key, e.getValue());
            }
            // real-name verification: a name and an ID card number make the user certified
            if (!ApiServer.isEmpty(r.get("realName")) && !ApiServer.isEmpty(r.get("idCard"))) {
                user.put("certification", true);
                user.put("certificationStatus", "success");
            }
            return ApiServer.ok(null);
        }
        if (s.is(r, "PUT", "/client/(\\d+)/password", p)) {
            if (!own(s, me)) return denied();
            String phone = ApiServer.str(s.store().user(me).get("mobile"));
            if (!s.store().passwordMatches(phone, r.get("oldPassword"))) {
                return ApiServer.fail(ApiServer.BAD_PASSWORD, "原密码错误");
            }
            if (ApiServer.isEmpty(r.get("newPassword"))) return ApiServer.fail(ApiServer.BAD_PARAM, "请输入新密码");
            s.store().setPassword(phone, r.get("newPassword"));
            return ApiServer.ok(null);
        }
        if (s.is(r, "PUT", "/client/(\\d+)/mobile", p)) {
            if (!own(s, me)) return denied();
            Map<String, Object> user = s.store().user(me);
            String phone = ApiServer.str(user.get("mobile"));
            String newPhone = r.get("mobile");
            if (!s.store().passwordMatches(phone, r.get("password"))) {
                return ApiServer.fail(ApiServer.BAD_PASSWORD, "密码错误");
            }
            if (newPhone == null || !newPhone.matches("1\\d{10}")) return ApiServer.fail(ApiServer.BAD_PARAM, "手机号格式错误");
            if (s.store().isRegistered(newPhone)) return ApiServer.fail(ApiServer.PHONE_TAKEN, "该手机号已注册");
            if (!s.store().useSmsCode(newPhone, "bindMobile", r.get("code"))) {
                return ApiServer.fail(ApiServer.BAD_CODE, "验证码错误或已过期");
            }
            s.store().changePhone(user, newPhone);
            return ApiServer.ok(null);
        }

        // system and team on the profile; both lists are master data
        if (s.is(r, "GET", "/systems", p)) return s.page(r, s.store().list("systems"));
        if (s.is(r, "GET", "/teams", p)) return s.page(r, s.filter("teams", r, "jySystemId"));
        if (s.is(r, "POST", "/system/client", p) || s.is(r, "POST", "/team/client", p)) {
            Map<String, Object> user = s.store().user(me);
            if (user == null || !String.valueOf(me).equals(r.get("clientId"))) return denied();
            String key = p.startsWith("/system") ? "jySystemId" : "jySystemTeamId";
            if (s.byId(p.startsWith("/system") ? "systems" : "teams", r.get(key)) == null) {
                return ApiServer.fail(ApiServer.NO_DATA, "暂无数据");
            }
            user.put(key, r.get(key));
            if (key.equals("jySystemId")) user.remove("jySystemTeamId");
            return ApiServer.ok(null);
        }

        // the medals awarded to a client (master data, each with its clientId)
        if (s.is(r, "GET", "/grade/client/(\\d+)/medals", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.store().list("medals")) {
                if (ApiServer.str(m.get("clientId")).equals(s.match.group(1))) out.add(m);
            }
            return ApiServer.ok(out);
        }

        // a client's growing days, the server's daily statistics (master data), by day number
        if (s.is(r, "GET", "/growing/client/(\\d+)/counts", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            int from = r.getInt("beginSort", 1);
            int to = r.getInt("endSort", Integer.MAX_VALUE);
            for (Map<String, Object> d : s.store().list("growingDays")) {
                int sort = Integer.parseInt(ApiServer.str(d.get("sort")));
                if (ApiServer.str(d.get("client_id")).equals(s.match.group(1)) && sort >= from && sort <= to) out.add(d);
            }
            out.sort((a, b) -> Integer.compare(Integer.parseInt(ApiServer.str(a.get("sort"))),
                    Integer.parseInt(ApiServer.str(b.get("sort")))));
            return s.page(r, out);
        }

        // app feedback; the types are master data
        if (s.is(r, "GET", "/feedBackTypes", p)) return s.page(r, s.store().list("feedBackTypes"));
        if (s.is(r, "POST", "/feedback", p)) {
            if (me == 0) return denied();
            if (ApiServer.isEmpty(r.get("content")) || s.byId("feedBackTypes", r.get("feedBackTypeId")) == null) {
                return ApiServer.fail(ApiServer.BAD_PARAM, "请选择问题分类并填写问题描述");
            }
            Map<String, Object> feedback = new LinkedHashMap<>();
            for (String key : new String[]{"content", "feedBackTypeId", "images", "deviceInfo"}) {
                feedback.put(key, r.get(key));
            }
            feedback.put("clientId", me);
            s.store().add("feedbacks", feedback);
            return ApiServer.ok(null);
        }

        // delivery addresses
        if (s.is(r, "GET", "/clientAddrList", p)) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : s.store().list("clientAddrs")) {
                if (ApiServer.str(a.get("clientId")).equals(String.valueOf(me))) out.add(s.gson.toJson(a));
            }
            return ApiServer.ok(out);
        }
        if (s.is(r, "GET", "/clientAddr/(\\d+)", p)) {
            Map<String, Object> a = s.byId("clientAddrs", s.match.group(1));
            if (a == null || !ApiServer.str(a.get("clientId")).equals(String.valueOf(me))) {
                return ApiServer.fail(ApiServer.NO_DATA, "地址不存在");
            }
            return ApiServer.ok(a);
        }
        if (s.is(r, "POST", "/clientAddr/(\\d+)", p)) {
            if (!own(s, me)) return denied();
            Map<String, Object> fields = addrFields(r);
            fields.put("clientId", me);
            fields.put("isDeleted", "N");
            Map<String, Object> a = s.store().add("clientAddrs", fields);
            keepOneDefault(s, me, a);
            return ApiServer.ok(a);
        }
        if (s.is(r, "PUT", "/clientAddr/(\\d+)/(\\d+)", p)) {
            if (!own(s, me)) return denied();
            Map<String, Object> a = s.byId("clientAddrs", s.match.group(2));
            if (a == null || !ApiServer.str(a.get("clientId")).equals(String.valueOf(me))) {
                return ApiServer.fail(ApiServer.NO_DATA, "地址不存在");
            }
            // a default change sends isDefault alone
            if (r.params.containsKey("addrDetail")) {
                a.putAll(addrFields(r));
            } else {
                a.put("isDefault", "Y".equals(r.get("isDefault")) ? "Y" : "N");
            }
            keepOneDefault(s, me, a);
            return ApiServer.ok(null);
        }
        if (s.is(r, "DELETE", "/clientAddr/(\\d+)/(\\d+)", p)) {
            if (!own(s, me)) return denied();
            Map<String, Object> a = s.byId("clientAddrs", s.match.group(2));
            if (a == null || !ApiServer.str(a.get("clientId")).equals(String.valueOf(me))) {
                return ApiServer.fail(ApiServer.NO_DATA, "地址不存在");
            }
            s.store().remove("clientAddrs", a.get("id"));
            return ApiServer.ok(null);
        }
        return null;
    }

    /** The path's client id (match group 1) is the caller's own, and the caller is a user. */
    private static boolean own(ApiServer s, long me) {
        return me != 0 && s.match.group(1).equals(String.valueOf(me)) && s.store().user(me) != null;
    }

    private static Object denied() {
        return ApiServer.fail(ApiServer.BAD_TOKEN, "登录已失效，请重新登录");
    }

    private static Map<String, Object> addrFields(ApiServer.Req r) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String key : new String[]{"province", "city", "contry", "addrDetail", "receiptName", "receiptMobile"}) {
            fields.put(key, r.get(key));
        }
        fields.put("isDefault", "Y".equals(r.get("isDefault")) ? "Y" : "N");
        return fields;
    }

    /** A new default address takes the flag from the caller's other addresses. */
    private static void keepOneDefault(ApiServer s, long me, Map<String, Object> chosen) {
        if (!"Y".equals(chosen.get("isDefault"))) return;
        for (Map<String, Object> a : s.store().list("clientAddrs")) {
            if (a != chosen && ApiServer.str(a.get("clientId")).equals(String.valueOf(me))) a.put("isDefault", "N");
        }
    }
}
