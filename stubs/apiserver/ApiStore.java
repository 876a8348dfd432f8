// Stand-in for the app's API server (which can't be had): its in-memory data (accounts, tokens, SMS codes, config, lists).
package apiserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * What the API stand-in holds. Users are kept as the JSON maps the app parses into BeanUser;
 * passwords apart from them. Lists the app cannot create itself (banners, courses, mallGoods,
 * questions, hotWords, coupons, grades, systems, teams) are filled with add(), as an admin would.
 */
public class ApiStore {

    private static final long CODE_LIFETIME = 10 * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    /** Short, so that Base64.DEFAULT of "client:" + secret stays on one line. */
    final String clientSecret = UUID.randomUUID().toString().replace("-", "");
    private long nextId = 1001;
    private final Map<String, Map<String, Object>> usersByPhone = new HashMap<>();
    private final Map<Long, Map<String, Object>> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** token to client id; 0 is a visitor */
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Map<String, Sms> smsCodes = new HashMap<>();
    private final Map<String, String> config = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();

    private static class Sms {
        String code;
        long issuedAt;
        boolean checked;
    }

    // ---- admin side: plain Java calls for data the app cannot create ----

    /** Adds a record to a list (an "id" is given when absent) and returns it. */
    public synchronized Map<String, Object> add(String table, Map<String, ?> fields) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextId++);
        record.putAll(fields);
        tables.computeIfAbsent(table, k -> new ArrayList<>()).add(record);
        return record;
    }

    /** Removes the record with this id; false when there is none. */
    public synchronized boolean remove(String table, Object id) {
        List<Map<String, Object>> records = tables.getOrDefault(table, new ArrayList<>());
        return records.removeIf(rec -> String.valueOf(rec.get("id")).equals(String.valueOf(id)));
    }

    public synchronized List<Map<String, Object>> list(String table) {
        return new ArrayList<>(tables.getOrDefault(table, new ArrayList<>()));
    }

    public synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    synchronized String config(String key) {
        return config.get(key);
    }

    /** The last code issued for this phone and purpose, as printed to the log. */
    public synchronized String smsCode(String phone, String smsType) {
        Sms sms = smsCodes.get(phone + "|" + smsType);
        return sms == null ? null : sms.code;
    }

    /** An account set up by an admin (e.g. a lecture's creator), as the register endpoint would make it. */
    public synchronized Map<String, Object> addUser(String phone, String password) {
        return createUser(phone, password, null);
    }

    public synchronized Map<String, Object> userByPhone(String phone) {
        return usersByPhone.get(phone);
    }

    /** An admin closes the account on this number (a test run again), so that the number may register anew. */
    public synchronized void closeAccount(String phone) {
        Map<String, Object> user = usersByPhone.get(phone);
        if (user != null) {
            changePhone(user, "closed-" + user.get("id"));
        }
        smsCodes.keySet().removeIf(key -> key.startsWith(phone + "|"));
    }

    /** The client's access tokens run out, as their lifetime would end them; its refresh tokens stay. */
    public synchronized void expireTokens(long clientId) {
        accessTokens.values().removeIf(id -> id == clientId);
    }

    // ---- what the HTTP side calls ----

    synchronized Map<String, Object> user(long id) {
        return users.get(id);
    }

    synchronized List<Map<String, Object>> users() {
        return new ArrayList<>(users.values());
    }

    synchronized boolean isRegistered(String phone) {
        return usersByPhone.containsKey(phone);
    }

    synchronized boolean passwordMatches(String phone, String password) {
        return password != null && !password.isEmpty() && password.equals(passwords.get(phone));
    }

    synchronized void setPassword(String phone, String password) {
        passwords.put(phone, password);
    }

    /** Moves the user, with the password, to another phone number. */
    synchronized void changePhone(Map<String, Object> user, String newPhone) {
        String old = String.valueOf(user.get("mobile"));
        usersByPhone.remove(old);
        passwords.put(newPhone, passwords.remove(old));
        user.put("mobile", newPhone);
        usersByPhone.put(newPhone, user);
    }

    synchronized Map<String, Object> createUser(String phone, String password, String inviter) {
        long id = nextId++;
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", id);
        u.put("mobile", phone);
        u.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.put("headThumb", "");
        u.put("sex", "");
        u.put("identityType", "member");
        u.put("integral", 0);
        u.put("certificationStatus", "normal");
        u.put("certification", false);
        u.put("isLocked", false);
        u.put("inviter", inviter == null ? "" : inviter);
        List<Map<String, Object>> grades = tables.getOrDefault("grades", new ArrayList<>());
        if (!grades.isEmpty()) {
            u.put("gradeId", grades.get(0).get("id"));
            u.put("gradeName", grades.get(0).get("name"));
            u.put("gradeThumbSrc", grades.get(0).get("thumbSrc"));
        }
        users.put(id, u);
        usersByPhone.put(phone, u);
        passwords.put(phone, password);
        return u;
    }

    /** A new token pair for the client (0 for a visitor), as BeanLoginToken. */
    synchronized Map<String, Object> issueToken(long clientId) {
        Map<String, Object> token = new LinkedHashMap<>();
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, clientId);
        refreshTokens.put(refresh, clientId);
        token.put("access_token", access);
        token.put("refresh_token", refresh);
        token.put("token_type", "bearer");
        return token;
    }

    /** A new pair for a known refresh token, which is used up; null when unknown. */
    synchronized Map<String, Object> refresh(String refreshToken) {
        Long clientId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return clientId == null ? null : issueToken(clientId);
    }

    /** The client id the token stands for (0 for a visitor), or null when the token is unknown. */
    public synchronized Long clientOf(String accessToken) {
        return accessToken == null ? null : accessTokens.get(accessToken);
    }

    synchronized String issueSmsCode(String phone, String smsType) {
        Sms sms = new Sms();
        sms.code = String.format("%06d", random.nextInt(1000000));
        sms.issuedAt = System.currentTimeMillis();
        smsCodes.put(phone + "|" + smsType, sms);
        return sms.code;
    }

    /** True when code is the live code for phone and purpose; a check leaves it usable once more. */
    synchronized boolean checkSmsCode(String phone, String smsType, String code) {
        Sms sms = smsCodes.get(phone + "|" + smsType);
        if (sms == null || System.currentTimeMillis() - sms.issuedAt > CODE_LIFETIME) return false;
        if (!sms.code.equals(code)) return false;
        sms.checked = true;
        return true;
    }

    /** Uses the code up: either the code itself, or (code empty) an earlier successful check. */
    synchronized boolean useSmsCode(String phone, String smsType, String code) {
        Sms sms = smsCodes.get(phone + "|" + smsType);
        if (sms == null || System.currentTimeMillis() - sms.issuedAt > CODE_LIFETIME) return false;
        boolean ok = (code == null || code.isEmpty()) ? sms.checked : sms.code.equals(code);
        if (ok) smsCodes.remove(phone + "|" + smsType);
        return ok;
    }
}
