// Stand-in for the app's API server (which can't be had): the one-to-one chat, black-list and tip-off endpoints.
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.isEmpty;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.str;

/**
 * "chats" {clientId, targetClientId}: one conversation per pair of users, made by its first message;
 * "chatDetails" {chatId, senderClientId, targetClientId, content, width, height, json_arg, isRead,
 * create_time}; "blackLists" {client_id, moduleCode, operatorId}: who may not post where.
 */
class ChatRoutes extends Routes {
    /** GET /chat/{a}/{b} when the two have not talked yet; the chat screens show "no messages". */
    static final int NO_CHAT = -1;
    static final int BANNED = 4030;

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "POST", "/chat/detail", p)) return send(s, r, me);
        if (s.is(r, "GET", "/lightFasting/programmes", p)) {
            // the diet plans a facilitator sends in a chat, and those the weight compare offers: "lightFastingProgrammes" {title, image, width,
            // height, tags} are the admin's; tags (comma-separated) keep the plans that share one
            List<String> wanted = isEmpty(r.get("tags")) ? null : java.util.Arrays.asList(r.get("tags").split(","));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> plan : s.store().list("lightFastingProgrammes")) {
                if (wanted == null || java.util.Arrays.stream(str(plan.get("tags")).split(",")).anyMatch(wanted::contains)) out.add(plan);
            }
            return ok(out);
        }
        if (s.is(r, "GET", "/chats", p)) return s.page(r, chatList(s, me));
        if (s.is(r, "GET", "/chat/(\\d+)/details", p)) {
            Map<String, Object> chat = myChat(s, s.match.group(1), me);
            if (chat == null) return fail(ApiServer.NO_DATA, "会话不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : details(s, chat.get("id"))) {
                if (str(d.get("targetClientId")).equals(String.valueOf(me))) d.put("isRead", true);
                out.add(0, item(s, d));
            }
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/chat/(\\d+)/(\\d+)", p)) {
            Map<String, Object> chat = chatOf(s, s.match.group(1), s.match.group(2));
            if (chat == null) return fail(NO_CHAT, "暂无会话");
            Map<String, Object> two = new LinkedHashMap<>();
            two.put("id", chat.get("id"));
            return ok(two);
        }
        if (s.is(r, "DELETE", "/chat/(\\d+)", p)) {
            Map<String, Object> chat = myChat(s, s.match.group(1), me);
            if (chat == null) return fail(ApiServer.NO_DATA, "会话不存在");
            s.store().remove("chats", chat.get("id"));
            return ok(null);
        }

        // ---- black list ----
        if (s.is(r, "POST", "/blackList", p)) {
            String clientId = r.get("clientId");
            if (isEmpty(clientId) || isEmpty(r.get("moduleCodes"))) return fail(ApiServer.BAD_PARAM, "缺少参数");
            for (String code : r.get("moduleCodes").split(",")) {
                if (code.isEmpty() || banned(s, clientId, code)) continue;
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("client_id", Long.parseLong(clientId));
                b.put("moduleCode", code);
                b.put("operatorId", me);
                b.put("description", r.get("description"));
                b.put("create_time", now());
                s.store().add("blackLists", b);
            }
            return ok(null);
        }
        if (s.is(r, "GET", "/blackLists", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            String team = r.get("jySystemTeamId");
            for (Map<String, Object> b : s.store().list("blackLists")) {
                if (!isEmpty(r.get("moduleCode")) && !r.get("moduleCode").equals(b.get("moduleCode"))) continue;
                if (!isEmpty(r.get("clientId")) && !r.get("clientId").equals(str(b.get("client_id")))) continue;
                Map<String, Object> user = s.store().user((Long) b.get("client_id"));
                if (!isEmpty(team) && !"0".equals(team) && (user == null || !team.equals(str(user.get("jySystemTeamId"))))) continue;
                out.add(b);
            }
            return s.page(r, out);
        }
        if (s.is(r, "PUT", "/blackList/remove", p)) {
            String code = r.get("moduleCode");
            for (Map<String, Object> b : s.store().list("blackLists")) {
                if (str(b.get("client_id")).equals(r.get("clientId"))
                        && ("all".equals(code) || str(b.get("moduleCode")).equals(code))) {
                    s.store().remove("blackLists", b.get("id"));
                }
            }
            return ok(null);
        }

        // ---- lottery activities (BannerRouter, ActModel; JeReportModel.tipOff asks the same list) ----
        if (s.is(r, "GET", "/lotteries", p)) return s.page(r, s.filter("lotteries", r, "moduleType"));
        return null;
    }

    static boolean banned(ApiServer s, String clientId, String moduleCode) {
        for (Map<String, Object> b : s.store().list("blackLists")) {
            if (str(b.get("client_id")).equals(clientId) && moduleCode.equals(b.get("moduleCode"))) return true;
        }
        return false;
    }

    /** remark is the receiver; "weight" and "height" are a picture's size, jsonArg a gift. */
    private Object send(ApiServer s, ApiServer.Req r, long me) {
        if (!String.valueOf(me).equals(str(r.get("senderId")).replaceAll("\\.0$", ""))) {
            return fail(ApiServer.BAD_PARAM, "发送人错误");
        }
        String target = str(r.get("remark")).replaceAll("\\.0$", "");
        if (!target.matches("\\d+") || s.store().user(Long.parseLong(target)) == null) {
            return fail(ApiServer.NO_USER, "用户不存在");
        }
        if (target.equals(String.valueOf(me))) return fail(ApiServer.BAD_PARAM, "不能发消息给自己");
        if (isEmpty(r.get("content"))) return fail(ApiServer.BAD_PARAM, "内容为空");
        if (banned(s, String.valueOf(me), "chat")) return fail(BANNED, "你已被禁言");
        Map<String, Object> chat = chatOf(s, String.valueOf(me), target);
        if (chat == null) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("clientId", me);
            c.put("targetClientId", Long.parseLong(target));
            chat = s.store().add("chats", c);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("chatId", chat.get("id"));
        d.put("senderClientId", me);
        d.put("targetClientId", target);
        d.put("content", r.get("content"));
        d.put("width", (int) Double.parseDouble(r.params.getOrDefault("weight", 0).toString()));
        d.put("height", (int) Double.parseDouble(r.params.getOrDefault("height", 0).toString()));
        d.put("json_arg", r.get("jsonArg"));
        d.put("isRead", false);
        d.put("create_time", now());
        return ok(s.store().add("chatDetails", d));
    }

    private static Map<String, Object> chatOf(ApiServer s, String a, String b) {
        for (Map<String, Object> c : s.store().list("chats")) {
            String x = str(c.get("clientId"));
            String y = str(c.get("targetClientId"));
            if (x.equals(a) && y.equals(b) || x.equals(b) && y.equals(a)) return c;
        }
        return null;
    }

    private static Map<String, Object> myChat(ApiServer s, String id, long me) {
        Map<String, Object> c = s.byId("chats", id);
        String mine = String.valueOf(me);
        return c != null && (str(c.get("clientId")).equals(mine) || str(c.get("targetClientId")).equals(mine)) ? c : null;
    }

    private static List<Map<String, Object>> details(ApiServer s, Object chatId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : s.store().list("chatDetails")) {
            if (str(d.get("chatId")).equals(str(chatId))) out.add(d);
        }
        return out;
    }

    /** A message as BeanChatItem, with its sender's name and avatar. */
    private static Map<String, Object> item(ApiServer s, Map<String, Object> d) {
        Map<String, Object> out = new LinkedHashMap<>(d);
        Map<String, Object> sender = s.store().user((Long) d.get("senderClientId"));
        out.put("senderNickname", sender == null ? "" : sender.get("nickname"));
        out.put("senderRealName", sender == null ? "" : sender.get("realName"));
        out.put("senderAvatar", sender == null ? "" : sender.get("headThumb"));
        out.put("senderMobile", sender == null ? "" : sender.get("mobile"));
        return out;
    }

    /** My conversations (BeanChatOne), the latest first: the other person, the last message, my unread count. */
    private static List<Map<String, Object>> chatList(ApiServer s, long me) {
        List<Map<String, Object>> out = new ArrayList<>();
        String mine = String.valueOf(me);
        for (Map<String, Object> c : s.store().list("chats")) {
            String other = str(c.get("clientId")).equals(mine) ? str(c.get("targetClientId"))
                    : str(c.get("targetClientId")).equals(mine) ? str(c.get("clientId")) : null;
            List<Map<String, Object>> ds = details(s, c.get("id"));
            if (other == null || ds.isEmpty()) continue;
            Map<String, Object> last = ds.get(ds.size() - 1);
            int unread = 0;
            for (Map<String, Object> d : ds) {
                if (str(d.get("targetClientId")).equals(mine) && !Boolean.TRUE.equals(d.get("isRead"))) unread++;
            }
            Map<String, Object> user = s.store().user(Long.parseLong(other));
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("id", c.get("id"));
            one.put("target_client_id", Long.parseLong(other));
            one.put("nickname", user == null ? "" : user.get("nickname"));
            one.put("real_name", user == null ? "" : user.get("realName"));
            one.put("head_thumb", user == null ? "" : user.get("headThumb"));
            one.put("mobile", user == null ? "" : user.get("mobile"));
            one.put("remark", last.get("content"));
            one.put("last_message_time", last.get("create_time"));
            one.put("un_read_cnt", unread);
            out.add(one);
        }
        out.sort((a, b) -> str(b.get("last_message_time")).compareTo(str(a.get("last_message_time"))));
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
