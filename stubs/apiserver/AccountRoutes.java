// Stand-in for the app's API server (which can't be had): the endpoints of the account, profile and settings jobs (A).
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Logout, account deletion, profile, password and phone changes, and the caller's delivery
 * addresses ("clientAddrs", each owned by one clientId; isDefault "Y" or "N").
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
            user.put("mobile", newPhone);
            s.store().setPassword(newPhone, r.get("password"));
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
