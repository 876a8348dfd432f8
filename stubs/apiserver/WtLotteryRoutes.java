// Stand-in for the app's API server (which can't be had): the weight word lottery.
package apiserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.str;

/**
 * The admin's prizes are "lightFastingJzPrizes" {prizeName, prizeType (a word: xing fu jiu shi zai yi
 * qi, or surprise, gift, integral, unWin), drawWeight, remainInventory}. A player's words are kept in
 * "lightFastingJzClients" {lightFastingJzId, clientId, status, xxCnt, isXx}, made on the first look;
 * each draw in "lightFastingJzRecords". A day gives config "jzDailyDrawCnt" draws (1 if unset) and one
 * more for each weigh-in on a scale that day. A word given or asked is kept in "lightFastingJzInteractions"
 * {lightFastingJzId, giveType, wordType, giverClientId, targetClientId, status: pending, accepted, refused}.
 */
@SuppressWarnings("unchecked")
class WtLotteryRoutes extends Routes {
    private static final SecureRandom RANDOM = new SecureRandom();
    static final String[] WORDS = {"xing", "fu", "jiu", "shi", "zai", "yi", "qi"};

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/lightFasting/jz/(\\d+)/client/(\\d+)", p)) return ok(player(s, s.match.group(1), me));
        if (s.is(r, "GET", "/lightFasting/jz/(\\d+)/client/(\\d+)/drawCnt", p)) {
            Map<String, Object> cnt = new LinkedHashMap<>();
            int free = Math.max(0, daily(s) - drawsToday(s, s.match.group(1), me));
            int scale = Math.max(0, scaleWeighIns(s, me) - Math.max(0, drawsToday(s, s.match.group(1), me) - daily(s)));
            cnt.put("freeDrawCnt", free);
            cnt.put("scaleDrawCnt", scale);
            cnt.put("totalDrawCnt", free + scale);
            return ok(cnt);
        }
        if (s.is(r, "POST", "/lightFasting/jz/(\\d+)/client/(\\d+)/drawWord", p)) {
            String jz = s.match.group(1);
            if (drawsToday(s, jz, me) >= daily(s) + scaleWeighIns(s, me)) return fail(ApiServer.BAD_PARAM, "今日抽奖次数已用完");
            List<Map<String, Object>> prizes = new ArrayList<>();
            int total = 0;
            for (Map<String, Object> prize : s.store().list("lightFastingJzPrizes")) {
                if (CourseRoutes.toInt(prize.get("remainInventory")) > 0 && CourseRoutes.toInt(prize.get("drawWeight")) > 0) {
                    prizes.add(prize);
                    total += CourseRoutes.toInt(prize.get("drawWeight"));
                }
            }
            if (prizes.isEmpty()) return fail(4046, "未中奖");
            int pick = RANDOM.nextInt(total);
            Map<String, Object> prize = prizes.get(0);
            for (Map<String, Object> one : prizes) {
                prize = one;
                pick -= CourseRoutes.toInt(one.get("drawWeight"));
                if (pick < 0) break;
            }
            prize.put("remainInventory", CourseRoutes.toInt(prize.get("remainInventory")) - 1);
            Map<String, Object> player = player(s, jz, me);
            String word = str(prize.get("prizeType"));
            for (String w : WORDS) {
                if (!w.equals(word)) continue;
                String key = w + "Cnt";
                player.put(key, CourseRoutes.toInt(player.get(key)) + 1);
                player.put("is" + Character.toUpperCase(w.charAt(0)) + w.substring(1), true);
            }
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("clientId", me);
            rec.put("lightFastingJzId", Integer.parseInt(jz));
            rec.put("lightFastingJzClientId", player.get("id"));
            rec.put("lotteryPrizeId", prize.get("id"));
            rec.put("wordType", word);
            rec.put("isDistributed", false);
            rec.put("createTime", ActivityRoutes.now());
            s.store().add("lightFastingJzRecords", rec);
            Map<String, Object> draw = new LinkedHashMap<>();
            draw.put("prize", prize);
            draw.put("record", rec);
            return ok(draw);
        }
        if (s.is(r, "GET", "/lightFasting/jz/client/ranks", p)) {
            // the players with the most words first
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.store().list("lightFastingJzClients")) {
                Map<String, Object> user = s.store().user(Long.parseLong(str(c.get("clientId"))));
                if (user == null) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", c.get("id"));
                row.put("client_id", c.get("clientId"));
                row.put("nickname", user.get("nickname"));
                row.put("real_name", user.get("realName"));
                row.put("head_thumb", user.get("headThumb"));
                int words = 0;
                for (String w : WORDS) {
                    row.put(w + "_cnt", CourseRoutes.toInt(c.get(w + "Cnt")));
                    row.put("is_" + w, CourseRoutes.toInt(c.get(w + "Cnt")) > 0);
                    words += CourseRoutes.toInt(c.get(w + "Cnt"));
                }
                row.put("word_cnt", words);
                out.add(row);
            }
            out.sort((a, b) -> CourseRoutes.toInt(b.get("word_cnt")) - CourseRoutes.toInt(a.get("word_cnt")));
            for (int i = 0; i < out.size(); i++) out.get(i).put("rankNo", i + 1);
            return s.page(r, out);
        }
        if (s.is(r, "GET", "/lightFasting/jz/client/records", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> rec : s.filter("lightFastingJzRecords", r, "lightFastingJzId", "clientId", "wordType")) {
                Map<String, Object> prize = s.byId("lightFastingJzPrizes", rec.get("lotteryPrizeId"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", rec.get("id"));
                row.put("client_id", rec.get("clientId"));
                row.put("light_fasting_jz_id", rec.get("lightFastingJzId"));
                row.put("lottery_prize_id", rec.get("lotteryPrizeId"));
                row.put("word_type", rec.get("wordType"));
                row.put("prize_type", prize == null ? null : prize.get("prizeType"));
                row.put("prize_name", prize == null ? null : prize.get("prizeName"));
                row.put("prize_thumb_src", prize == null ? null : prize.get("prizeThumbSrc"));
                row.put("is_distributed", rec.get("isDistributed"));
                row.put("create_time", rec.get("createTime"));
                out.add(0, row);
            }
            return s.page(r, out);
        }
        if (s.is(r, "POST", "/lightFasting/jz/client/interaction", p)) {
            String jz = SparkRoutes.id(r.get("lightFastingJzId"));
            long giver = Long.parseLong(SparkRoutes.id(r.get("giverClientId")));
            long target = Long.parseLong(SparkRoutes.id(r.get("targetClientId")));
            boolean give = "give".equals(r.get("giveType"));
            if (give ? giver != me : target != me) return fail(ApiServer.BAD_PARAM, "用户错误");
            if (giver == target || s.store().user(giver) == null || s.store().user(target) == null) return fail(ApiServer.BAD_PARAM, "对象错误");
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("lightFastingJzId", Integer.parseInt(jz));
            rec.put("giveType", give ? "give" : "claim");
            rec.put("wordType", r.get("wordType"));
            rec.put("giverClientId", giver);
            rec.put("targetClientId", target);
            rec.put("status", "pending");
            rec.put("createTime", ActivityRoutes.now());
            if (give && !moveWord(s, rec)) return fail(ApiServer.BAD_PARAM, "没有这个字");
            return ok(interaction(s, s.store().add("lightFastingJzInteractions", rec)));
        }
        if (s.is(r, "PUT", "/lightFasting/jz/client/interaction/(\\d+)/interact", p)) {
            // the one asked answers a claim; accepting hands the word over
            Map<String, Object> rec = s.byId("lightFastingJzInteractions", s.match.group(1));
            if (rec == null || !"pending".equals(rec.get("status")) || !str(rec.get("giverClientId")).equals(String.valueOf(me))) {
                return fail(ApiServer.NO_DATA, "记录不存在");
            }
            if ("accepted".equals(r.get("status"))) {
                if (!moveWord(s, rec)) return fail(ApiServer.BAD_PARAM, "没有这个字");
            } else {
                rec.put("status", "refused");
            }
            rec.put("modifyTime", ActivityRoutes.now());
            return ok(interaction(s, rec));
        }
        if (s.is(r, "GET", "/lightFasting/jz/client/interactions", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            String giver = r.get("giverClientId");
            String target = r.get("targetClientId");
            for (Map<String, Object> rec : s.filter("lightFastingJzInteractions", r, "lightFastingJzId", "giveType", "wordType", "status")) {
                // either side named (0 for none) matches
                boolean g = !isZero(giver) && giver.equals(str(rec.get("giverClientId")));
                boolean t = !isZero(target) && target.equals(str(rec.get("targetClientId")));
                if (g || t || isZero(giver) && isZero(target)) out.add(0, interaction(s, rec));
            }
            return s.page(r, out);
        }
        if (s.is(r, "PUT", "/lightFasting/jz/client/(\\d+)", p)) {
            Map<String, Object> c = s.byId("lightFastingJzClients", s.match.group(1));
            if (c == null || !str(c.get("clientId")).equals(String.valueOf(me))) return fail(ApiServer.NO_DATA, "记录不存在");
            c.put("receiptAddrId", Long.parseLong(SparkRoutes.id(r.get("receiptAddrId"))));
            return ok(c);
        }
        if (s.is(r, "PUT", "/lightFasting/jz/(\\d+)/client/(\\d+)/mergeWord", p)) {
            Map<String, Object> c = player(s, s.match.group(1), me);
            if (!"normal".equals(c.get("status"))) return fail(ApiServer.BAD_PARAM, "已合成");
            for (String w : WORDS) if (CourseRoutes.toInt(c.get(w + "Cnt")) < 1) return fail(ApiServer.BAD_PARAM, "字未集齐");
            for (String w : WORDS) addWord(c, w, -1);
            c.put("status", "success");
            return ok(null);
        }
        return null;
    }

    /** Moves the record's word from giver to target and marks it accepted; false if the giver has none. */
    private static boolean moveWord(ApiServer s, Map<String, Object> rec) {
        String jz = str(rec.get("lightFastingJzId"));
        String word = str(rec.get("wordType"));
        Map<String, Object> from = player(s, jz, Long.parseLong(str(rec.get("giverClientId"))));
        if (java.util.Arrays.asList(WORDS).indexOf(word) < 0 || CourseRoutes.toInt(from.get(word + "Cnt")) < 1) return false;
        addWord(from, word, -1);
        addWord(player(s, jz, Long.parseLong(str(rec.get("targetClientId")))), word, 1);
        rec.put("status", "accepted");
        return true;
    }

    private static void addWord(Map<String, Object> player, String w, int by) {
        int n = CourseRoutes.toInt(player.get(w + "Cnt")) + by;
        player.put(w + "Cnt", n);
        player.put("is" + Character.toUpperCase(w.charAt(0)) + w.substring(1), n > 0);
    }

    private static boolean isZero(String v) {
        return v == null || v.isEmpty() || "0".equals(v);
    }

    /** BeanWtZiInteraction: the record with both players' names. */
    private static Map<String, Object> interaction(ApiServer s, Map<String, Object> rec) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", rec.get("id"));
        out.put("light_fasting_jz_id", rec.get("lightFastingJzId"));
        out.put("giver_client_id", rec.get("giverClientId"));
        out.put("target_client_id", rec.get("targetClientId"));
        for (String side : new String[]{"giver", "target"}) {
            Map<String, Object> user = s.store().user(Long.parseLong(str(rec.get(side + "ClientId"))));
            if (user == null) continue;
            out.put(side + "_mobile", user.get("mobile"));
            out.put(side + "_nickname", user.get("nickname"));
            out.put(side + "_head_thumb", user.get("headThumb"));
            out.put(side + "_real_name", user.get("realName"));
        }
        out.put("give_type", rec.get("giveType"));
        out.put("word_type", rec.get("wordType"));
        out.put("status", rec.get("status"));
        out.put("create_time", rec.get("createTime"));
        out.put("modify_time", rec.get("modifyTime"));
        return out;
    }

    /** The caller's words in this lottery; the first look enters the caller. */
    private static Map<String, Object> player(ApiServer s, String jz, long me) {
        for (Map<String, Object> c : s.store().list("lightFastingJzClients")) {
            if (str(c.get("lightFastingJzId")).equals(jz) && str(c.get("clientId")).equals(String.valueOf(me))) return c;
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("lightFastingJzId", Integer.parseInt(jz));
        c.put("clientId", me);
        c.put("status", "normal");
        for (String w : WORDS) c.put(w + "Cnt", 0);
        c.put("createTime", ActivityRoutes.now());
        return s.store().add("lightFastingJzClients", c);
    }

    private static int daily(ApiServer s) {
        String v = s.store().config("jzDailyDrawCnt");
        return v == null ? 1 : Integer.parseInt(v);
    }

    private static int drawsToday(ApiServer s, String jz, long me) {
        int n = 0;
        for (Map<String, Object> rec : s.store().list("lightFastingJzRecords")) {
            if (str(rec.get("lightFastingJzId")).equals(jz) && str(rec.get("clientId")).equals(String.valueOf(me))
                    && str(rec.get("createTime")).startsWith(ActivityRoutes.now().substring(0, 10))) n++;
        }
        return n;
    }

    /** Today's weigh-ins on a scale (recordType 2; 1 is by hand). */
    private static int scaleWeighIns(ApiServer s, long me) {
        int n = 0;
        for (Map<String, Object> rec : s.store().list("lightFastingRecords")) {
            if (str(rec.get("clientId")).equals(String.valueOf(me)) && "2".equals(str(rec.get("recordType")))
                    && str(rec.get("createTime")).startsWith(ActivityRoutes.now().substring(0, 10))) n++;
        }
        return n;
    }
}
