// Stand-in for the app's own HTTP API server (AppNetConfig.BASEURL + "v1/..."), which can't be had:
// it answers, on 127.0.0.1, the start, account, home-tab and Me-tab endpoints from what ApiStore holds.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every answer is HTTP 200 with {"code":0,"message":"...","data":...} (BeanResponse); code 0 is
 * success, other codes are the errors below. Paged lists answer BeanPage {pageNum, pageCount,
 * dataCount, pageList}. The client secret travels as "Authorization: Basic base64(client:secret)",
 * the user's or visitor's token as the access_token query parameter. Unknown paths answer 404.
 * Use: {@code ApiServer s = ApiServer.start(0); System.setProperty("app.baseurl", s.baseUrl());}
 */
public class ApiServer {

    public static final int BAD_TOKEN = 4001;
    public static final int BAD_PARAM = 4002;
    public static final int NO_USER = 4004;
    public static final int BAD_PASSWORD = 4005;
    public static final int BAD_CODE = 4006;
    /** BasePresenter refetches the secret on this code or message. */
    public static final int OAUTH_ERROR = 4007;
    public static final int NO_DATA = 4008;
    public static final int PHONE_TAKEN = 4010;
    /** LoginoutUtil and JeLoginActivity: a third-party account with no phone bound. */
    public static final int THIRD_NOT_BOUND = 4100;
    /** LoginoutUtil: a login from a device the account has not added; JeVerifyDeviceActivity checks it. */
    public static final int NEW_DEVICE = 4101;

    private final HttpServer http;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final ApiStore store = new ApiStore();
    final Gson gson = new Gson();
    /** The endpoints of the other jobs, by group. */
    private final Routes[] groups = {new AccountRoutes(), new CourseRoutes(), new StudyRoutes(),
            new CrmRoutes(), new ActivityRoutes(), new LectureRoutes(), new SocialRoutes(), new WeightRoutes(),
            new ChatRoutes(), new SparkRoutes(),
            new LectureSignupRoutes(),
            new MallRoutes(),
            new GrowingRoutes(), new ColumnRoutes(),
            new DoingsRoutes(), new CrmStatsRoutes(),
            new LectureWorkRoutes(),
            new ScaleRoutes(),
            new WtExpRoutes(),
            new AnswerRoutes(),
            new DreamAuditRoutes(), new ChallengeRoutes(),
            new GameRoutes(),
            new TeamRoutes(),
            new CampaignRoutes(),
            new PkRoutes(),
            new WtLotteryRoutes()};

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(workers);
        http.start();
        store.setConfig("fileDomain", baseUrl() + "file/");
    }

    /** Listens on 127.0.0.1:port; 0 picks a free port (see port(), baseUrl()). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the "app.baseurl" property, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public ApiStore store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    /** One request: its method, the path after /v1, the query, form or JSON fields, the secret header. */
    static class Req {
        String method;
        String path;
        Map<String, Object> params = new HashMap<>();
        String auth;
        /** The file parts of a multipart request: {name, filename, bytes}. */
        List<Map<String, Object>> files = new ArrayList<>();

        String get(String key) {
            Object v = params.get(key);
            return v == null ? null : v.toString().trim();
        }

        int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key));
            } catch (Exception e) {
                return def;
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            r.auth = ex.getRequestHeaders().getFirst("Authorization");
            parseInto(r.params, ex.getRequestURI().getRawQuery());
            byte[] raw = readBody(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json") && body.trim().startsWith("{")) {
                Map<String, Object> json = gson.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
                r.params.putAll(json);
            } else if (type != null && type.contains("json") && body.trim().startsWith("[")) {
                r.params.put("items", gson.fromJson(body, List.class));
            } else if (type != null && type.contains("x-www-form-urlencoded")) {
                parseInto(r.params, body);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parseInto(r, raw, type);
            }
            answer = r.path.startsWith("/v1/") ? route(r, r.path.substring(3)) : null;
            if (answer == null) status = 404;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = e.toString();
        }
        byte[] out = (status == 200 ? gson.toJson(answer) : "" + answer).getBytes(StandardCharsets.UTF_8);
        System.out.println("[api] " + r.method + " " + r.path + " -> " + (status == 200
                ? "code " + ((Map<?, ?>) answer).get("code") : "HTTP " + status));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    private static void parseInto(Map<String, Object> params, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static Map<String, Object> ok(Object data) {
        return answer(0, "成功", data);
    }

    static Map<String, Object> fail(int code, String message) {
        return answer(code, message, null);
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    Matcher match;

    boolean is(Req r, String method, String pathRegex, String path) {
        if (!r.method.equals(method)) return false;
        match = Pattern.compile(pathRegex).matcher(path);
        return match.matches();
    }

    private boolean secretOk(Req r) {
        String expected = "Basic " + Base64.getEncoder()
                .encodeToString(("client:" + store.clientSecret).getBytes(StandardCharsets.UTF_8));
        return expected.equals(r.auth);
    }

    /** The answer for a path under /v1, or null (404) when it is not served. */
    private synchronized Object route(Req r, String p) {
        // needs no token
        if (is(r, "GET", "/common/secret/([^/]+)", p)) {
            Map<String, Object> secret = new LinkedHashMap<>();
            secret.put("clientId", match.group(1));
            secret.put("clientSecret", store.clientSecret);
            return ok(secret);
        }
        if (is(r, "GET", "/common/configData", p)) {
            String key = r.get("key");
            boolean open = "fileDomain".equals(key) || "androidSlogan".equals(key) || "isOpenGame".equals(key);
            if (!open && store.clientOf(r.get("access_token")) == null) return fail(BAD_TOKEN, "登录已失效，请重新登录");
            String value = store.config(key);
            return value == null ? fail(NO_DATA, "暂无数据") : ok(value);
        }
        if (is(r, "GET", "/common/appVersion", p)) {
            // the published version, or the asking app's own while none is published
            String latest = store.config("appVersion");
            String min = store.config("appMinVersion");
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("newVersion", latest == null ? r.get("appVer") : latest);
            version.put("minVersion", min == null ? r.get("appVer") : min);
            version.put("path", store.config("appPath"));
            version.put("decription", store.config("appDescription"));
            return ok(gson.toJson(version));
        }
        if (is(r, "GET", "/common/industries", p)) {
            // each industry travels as its own JSON string; the profile screen asks without a token
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : store.list("industries")) out.add(gson.toJson(i));
            return ok(out);
        }
        if (is(r, "POST", "/common/sms/check", p)) {
            return store.checkSmsCode(r.get("mobile"), r.get("smsType"), r.get("code"))
                    ? ok(null) : fail(BAD_CODE, "验证码错误或已过期");
        }
        if (p.equals("/common/tokenAndOnOff") || p.equals("/common/refreshToken")
                || p.equals("/client/login") || p.equals("/client/register") || p.startsWith("/client/bind/")) {
            if (!secretOk(r)) return fail(OAUTH_ERROR, "OAUTH CLIENT ERROR");
            if (is(r, "GET", "/common/tokenAndOnOff", p)) return ok(store.issueToken(0));
            if (is(r, "POST", "/common/refreshToken", p)) {
                Map<String, Object> token = store.refresh(r.get("refreshToken"));
                return token == null ? fail(BAD_TOKEN, "登录已失效，请重新登录") : ok(token);
            }
            if (is(r, "POST", "/client/login", p)) return login(r);
            if (is(r, "POST", "/client/register", p)) return register(r);
            if (is(r, "PUT", "/client/register", p)) return resetPassword(r);
            if (is(r, "PUT", "/client/bind/newMobile", p)) return bindNewPhone(r);
            if (is(r, "PUT", "/client/bind/mobile", p)) return bindOldPhone(r);
            return null;
        }

        // needs a user's or a visitor's token
        Long me = store.clientOf(r.get("access_token"));
        if (me == null) return fail(BAD_TOKEN, "登录已失效，请重新登录");
        if (is(r, "POST", "/common/sms", p)) return sendSms(r);
        if (is(r, "POST", "/client/(\\d+)/device", p)) return addDevice(r, me);
        if (is(r, "GET", "/client/(\\d+)", p)) {
            Map<String, Object> user = store.user(Long.parseLong(match.group(1)));
            return user == null ? fail(NO_USER, "用户不存在") : ok(user);
        }
        if (is(r, "GET", "/client/(\\d+)/system", p)) {
            Map<String, Object> user = store.user(Long.parseLong(match.group(1)));
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("system", user == null ? null : byId("systems", user.get("jySystemId")));
            st.put("team", user == null ? null : byId("teams", user.get("jySystemTeamId")));
            return ok(st);
        }
        if (is(r, "GET", "/client/(\\d+)/identity", p)) {
            Map<String, Object> user = store.user(Long.parseLong(match.group(1)));
            if (user == null) return fail(NO_USER, "用户不存在");
            Map<String, Object> role = new LinkedHashMap<>();
            role.put("identityType", user.get("identityType"));
            Map<String, Object> team = byId("teams", user.get("jySystemTeamId"));
            if ("teamLeader".equals(user.get("identityType")) && team != null) {
                role.put("data", team);
                StringBuilder ids = new StringBuilder(str(team.get("id")));
                for (Map<String, Object> led : store.list("teams")) {
                    if (led != team && str(led.get("leaderClientId")).equals(str(user.get("id")))) ids.append(',').append(led.get("id"));
                }
                role.put("teamIds", ids.toString());
            }
            if ("systemLeader".equals(user.get("identityType"))) role.put("data", byId("systems", user.get("jySystemId")));
            return ok(role);
        }
        if (is(r, "GET", "/client/(\\d+)/studyInfo", p)) return studyInfo(match.group(1));
        if (is(r, "GET", "/coupon/(\\d+)/data", p)) return couponStats(match.group(1));
        if (is(r, "GET", "/grade/(\\d+)/client/(\\d+)", p)) return gradeProgress(match.group(1));
        if (is(r, "GET", "/banners", p)) return page(r, filter("banners", r, "moduleType"));
        if (is(r, "GET", "/courses", p)) {
            return page(r, filter("courses", r, "isPaid", "recommendType", "courseTypeId", "gradeId"));
        }
        if (is(r, "GET", "/mallGoodsList", p)) return goods(r);
        if (is(r, "GET", "/questions", p)) return questions(r);
        if (is(r, "GET", "/hotList", p)) {
            List<Object> words = new ArrayList<>();
            for (Map<String, Object> w : filter("hotWords", r, "type")) words.add(w.get("word"));
            return ok(words);
        }
        for (Routes group : groups) {
            Object answer = group.route(this, r, p, me);
            if (answer != null) return answer;
        }
        return null;
    }

    // ---- accounts ----

    /** type 0: phone and password; 1: phone and SMS code; 2-5: a third-party account (uid). */
    private Object login(Req r) {
        String phone = r.get("mobile");
        String type = r.get("type");
        if (!"0".equals(type) && !"1".equals(type)) {
            Map<String, Object> bind = isEmpty(r.get("uid")) ? null : find("thirdBinds", "unionId", r.get("uid"));
            if (bind == null) return fail(THIRD_NOT_BOUND, "该账号未绑定手机号");
            return loggedIn(store.user((Long) bind.get("clientId")), r.get("deviceId"));
        }
        if (phone == null || phone.isEmpty()) return fail(BAD_PARAM, "请输入手机号");
        if (!store.isRegistered(phone)) return fail(NO_USER, "该手机号未注册");
        if ("0".equals(type) && !store.passwordMatches(phone, r.get("password"))) {
            return fail(BAD_PASSWORD, "密码错误");
        }
        if ("1".equals(type) && (isEmpty(r.get("code")) || !store.useSmsCode(phone, "signin", r.get("code")))) {
            return fail(BAD_CODE, "验证码错误或已过期");
        }
        // the SMS code proves the phone: a code login adds its device, as register and binding do
        if ("1".equals(type)) keepDevice(store.userByPhone(phone).get("id"), r.get("deviceId"), r.get("deviceType"));
        return loggedIn(store.userByPhone(phone), r.get("deviceId"));
    }

    /** A device that the account has not added gets NEW_DEVICE, with the user and a token to add it. */
    private Object loggedIn(Map<String, Object> user, String deviceId) {
        if (isEmpty(deviceId) || find("devices", "deviceKey", user.get("id") + "|" + deviceId) != null) {
            return ok(loginData(user));
        }
        return answer(NEW_DEVICE, "在新设备上登录，需要校验身份", loginData(user));
    }

    private void keepDevice(Object clientId, String deviceId, String deviceType) {
        if (isEmpty(deviceId) || find("devices", "deviceKey", clientId + "|" + deviceId) != null) return;
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("deviceKey", clientId + "|" + deviceId);
        device.put("clientId", clientId);
        device.put("deviceId", deviceId);
        device.put("deviceType", deviceType);
        store.add("devices", device);
    }

    /** The device joins the account once its owner has checked a deviceCheck SMS code. */
    private Object addDevice(Req r, long me) {
        Map<String, Object> user = store.user(me);
        if (user == null || !match.group(1).equals(String.valueOf(me))) return fail(BAD_TOKEN, "登录已失效，请重新登录");
        if (!store.useSmsCode(str(user.get("mobile")), "deviceCheck", null)) return fail(BAD_CODE, "请先校验短信验证码");
        if (isEmpty(r.get("deviceId"))) return fail(BAD_PARAM, "缺少设备号");
        keepDevice(me, r.get("deviceId"), r.get("deviceType"));
        return ok(null);
    }

    /** A third-party account (unionId) gets a new account on a phone that has none, checked by SMS. */
    private Object bindNewPhone(Req r) {
        String phone = r.get("mobile");
        if (isEmpty(phone) || isEmpty(r.get("unionId"))) return fail(BAD_PARAM, "手机号和第三方账号不能为空");
        if (store.isRegistered(phone)) return fail(PHONE_TAKEN, "该手机号已注册");
        if (!store.useSmsCode(phone, "bindMobile", r.get("code"))) return fail(BAD_CODE, "验证码错误或已过期");
        return bound(store.createUser(phone, null, null), r);
    }

    /** A third-party account (unionId) joins an existing account, proved by its password. */
    private Object bindOldPhone(Req r) {
        String phone = r.get("mobile");
        if (isEmpty(phone) || isEmpty(r.get("unionId"))) return fail(BAD_PARAM, "手机号和第三方账号不能为空");
        if (!store.isRegistered(phone)) return fail(NO_USER, "该手机号未注册");
        if (!store.passwordMatches(phone, r.get("password"))) return fail(BAD_PASSWORD, "密码错误");
        return bound(store.userByPhone(phone), r);
    }

    private Object bound(Map<String, Object> user, Req r) {
        if (find("thirdBinds", "unionId", r.get("unionId")) != null) return fail(BAD_PARAM, "该第三方账号已绑定");
        Map<String, Object> bind = new LinkedHashMap<>();
        bind.put("unionId", r.get("unionId"));
        bind.put("clientId", user.get("id"));
        store.add("thirdBinds", bind);
        keepDevice(user.get("id"), r.get("deviceId"), "android");
        return ok(loginData(user));
    }

    private Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> rec : store.list(table)) {
            if (str(value).equals(str(rec.get(key)))) return rec;
        }
        return null;
    }

    private Object register(Req r) {
        String phone = r.get("mobile");
        if (isEmpty(phone) || isEmpty(r.get("password"))) return fail(BAD_PARAM, "手机号和密码不能为空");
        if (store.isRegistered(phone)) return fail(PHONE_TAKEN, "该手机号已注册");
        if (isEmpty(r.get("code")) || !store.useSmsCode(phone, "signup", r.get("code"))) {
            return fail(BAD_CODE, "验证码错误或已过期");
        }
        Map<String, Object> user = store.createUser(phone, r.get("password"), r.get("inviter"));
        keepDevice(user.get("id"), r.get("deviceId"), r.get("deviceType"));
        return ok(loginData(user));
    }

    private Object resetPassword(Req r) {
        String phone = r.get("mobile");
        if (isEmpty(phone) || isEmpty(r.get("password"))) return fail(BAD_PARAM, "手机号和密码不能为空");
        if (!store.isRegistered(phone)) return fail(NO_USER, "该手机号未注册");
        if (!store.useSmsCode(phone, "resetPassword", r.get("code"))) return fail(BAD_CODE, "验证码错误或已过期");
        store.setPassword(phone, r.get("password"));
        return ok(null);
    }

    private Map<String, Object> loginData(Map<String, Object> user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", user);
        data.put("token", store.issueToken((Long) user.get("id")));
        return data;
    }

    /** Issues a code and prints it, in place of sending an SMS. */
    private Object sendSms(Req r) {
        String phone = r.get("mobile");
        String type = r.get("smsType");
        if (phone == null || !phone.matches("1\\d{10}")) return fail(BAD_PARAM, "手机号格式错误");
        if (isEmpty(type)) return fail(BAD_PARAM, "缺少短信类型");
        boolean registered = store.isRegistered(phone);
        if (type.equals("signup") && registered) return fail(PHONE_TAKEN, "该手机号已注册");
        if ((type.equals("signin") || type.equals("resetPassword")) && !registered) {
            return fail(NO_USER, "该手机号未注册");
        }
        String code = store.issueSmsCode(phone, type);
        System.out.println("[api] SMS code for " + phone + " (" + type + "): " + code);
        return ok(null);
    }

    // ---- Me tab ----

    /** From the client's study minutes (POST /client/{id}/study) and growing days (growingClients). */
    private Object studyInfo(String clientId) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        java.util.Set<String> days = new java.util.HashSet<>();
        int todayMinutes = 0;
        for (Map<String, Object> m : store.list("studyMinutes")) {
            if (!clientId.equals(str(m.get("clientId")))) continue;
            String day = str(m.get("createTime")).split(" ")[0];
            days.add(day);
            if (day.equals(today)) todayMinutes += ((Number) m.get("minutes")).intValue();
        }
        int finished = 0;
        Object doing = null;
        for (Map<String, Object> g : store.list("growingClients")) {
            if (!clientId.equals(str(g.get("clientId")))) continue;
            if (Boolean.TRUE.equals(g.get("finished"))) finished++;
            else doing = g.get("growingId");
        }
        int todayTasks = 0;
        for (Map<String, Object> t : store.list("growingTasks")) {
            if (doing != null && str(doing).equals(str(t.get("growingId")))) todayTasks++;
        }
        int planDays = store.list("growings").size();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("totalStudyDays", days.size());
        info.put("growingDays", finished);
        info.put("growingRate", planDays == 0 ? 0 : finished * 100 / planDays);
        info.put("todayTask", todayTasks);
        info.put("todayStudy", todayMinutes);
        return ok(info);
    }

    private Object couponStats(String clientId) {
        int available = 0;
        int expiring = 0;
        long now = System.currentTimeMillis();
        for (Map<String, Object> c : store.list("coupons")) {
            if (!clientId.equals(str(c.get("clientId"))) || "used".equals(c.get("status"))) continue;
            Date end = parseTime(str(c.get("endTime")));
            if (end != null && end.getTime() < now) continue;
            available++;
            if (end != null && end.getTime() - now < 3 * 24 * 3600 * 1000L) expiring++;
        }
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("couponCnt", available);
        stats.put("remindCnt", expiring);
        return ok(stats);
    }

    /** The grade and the one after it, in the order the grades were added. */
    private Object gradeProgress(String gradeId) {
        List<Map<String, Object>> grades = store.list("grades");
        for (int i = 0; i < grades.size(); i++) {
            if (!gradeId.equals(str(grades.get(i).get("id")))) continue;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isUpGrade", false);
            data.put("grade", grades.get(i));
            data.put("nextGrade", i + 1 < grades.size() ? grades.get(i + 1) : null);
            return ok(data);
        }
        return fail(NO_DATA, "暂无数据");
    }

    // ---- home tab lists ----

    /** Mall goods: isTop/isHot/isRcm = 2 asks for goods with that flag set. */
    private Object goods(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String typeId = r.get("mallGoodsTypeId");
        for (Map<String, Object> g : store.list("mallGoods")) {
            if (!isEmpty(typeId) && !"0".equals(typeId)
                    && !("," + str(g.get("mallGoodsTypeIds")) + ",").contains("," + typeId + ",")) continue;
            g.putIfAbsent("mallGoodsId", g.get("id"));
            if (flagWanted(r, "isTop", g) && flagWanted(r, "isHot", g) && flagWanted(r, "isRcm", g)) out.add(g);
        }
        return page(r, out);
    }

    private static boolean flagWanted(Req r, String key, Map<String, Object> record) {
        return !"2".equals(r.get(key)) || Boolean.TRUE.equals(record.get(key));
    }

    /**
     * type 3 (LIST_MY_ASK) lists the questions of clientId; keyword filters the question texts;
     * type 1 (LIST_HOT) is the most read first, the others the newest first.
     */
    private Object questions(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String keyword = r.get("keyword");
        for (Map<String, Object> q : store.list("questions")) {
            if (r.getInt("type", 0) == 3 && !str(q.get("clientId")).equals(r.get("clientId"))) continue;
            if (!isEmpty(keyword) && !str(q.get("question")).contains(keyword)) continue;
            out.add(0, q);
        }
        if (r.getInt("type", 0) == 1) {
            out.sort((a, b) -> CourseRoutes.toInt(b.get("browseCnt")) - CourseRoutes.toInt(a.get("browseCnt")));
        }
        return page(r, out);
    }

    /** The records whose given keys equal the request's values; an absent, empty or "0" value filters nothing. */
    List<Map<String, Object>> filter(String table, Req r, String... keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        next:
        for (Map<String, Object> rec : store.list(table)) {
            for (String key : keys) {
                String want = r.get(key);
                if (!isEmpty(want) && !"0".equals(want) && !want.equals(str(rec.get(key)))) continue next;
            }
            out.add(rec);
        }
        return out;
    }

    Map<String, Object> page(Req r, List<Map<String, Object>> all) {
        int pn = Math.max(1, r.getInt("pn", 1));
        int ps = r.getInt("ps", 10);
        if (ps <= 0) ps = 10;
        int from = Math.min(all.size(), (pn - 1) * ps);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNum", pn);
        page.put("pageCount", (all.size() + ps - 1) / ps);
        page.put("dataCount", all.size());
        page.put("pageList", new ArrayList<>(all.subList(from, Math.min(all.size(), from + ps))));
        return ok(page);
    }

    Map<String, Object> byId(String table, Object id) {
        if (id == null) return null;
        for (Map<String, Object> rec : store.list(table)) {
            if (str(rec.get("id")).equals(str(id))) return rec;
        }
        return null;
    }

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static Date parseTime(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
        } catch (Exception e) {
            return null;
        }
    }
}
