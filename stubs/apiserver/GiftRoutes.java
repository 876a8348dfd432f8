// Stand-in for the app's API server (which can't be had): the weight gadgets given in a one-to-one chat (M120).
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.str;
import static apiserver.SparkRoutes.id;
import static apiserver.SparkRoutes.now;

/**
 * "lightFastingGifts" {name, productCode, thumbSrc, promotionPrice} are the admin's gadgets for sale;
 * "lightFastingClientGifts" {clientId, donorId, giftId, createTime}: one bought for someone (or oneself)
 * with the buyer's points.
 */
class GiftRoutes extends Routes {

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/lightFasting/gifts", p)) return s.page(r, s.store().list("lightFastingGifts"));
        if (s.is(r, "GET", "/lightFasting/clientGifts", p)) {
            // a person's gadgets (from one donor when donorId is given), one row a gadget when grouped
            Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
            for (Map<String, Object> g : s.store().list("lightFastingClientGifts")) {
                if (!id(g.get("clientId")).equals(id(r.get("clientId")))) continue;
                if (!"0".equals(id(r.get("donorId"))) && !id(g.get("donorId")).equals(id(r.get("donorId")))) continue;
                Map<String, Object> gift = s.byId("lightFastingGifts", g.get("giftId"));
                if (gift == null) continue;
                String key = "1".equals(r.get("isGroup")) ? str(gift.get("id")) : str(g.get("id"));
                Map<String, Object> row = rows.computeIfAbsent(key, k -> new LinkedHashMap<>(gift));
                row.put("gift_name", gift.get("name"));
                row.put("gift_thumb_src", gift.get("thumbSrc"));
                row.put("gift_cnt", ((Number) row.getOrDefault("gift_cnt", 0)).intValue() + 1);
            }
            return s.page(r, new ArrayList<>(rows.values()));
        }
        if (s.is(r, "PUT", "/lightFasting/clientGift/exchange", p)) {
            if (!id(r.get("donorId")).equals(String.valueOf(me))) return fail(ApiServer.BAD_PARAM, "赠送人错误");
            Map<String, Object> gift = s.byId("lightFastingGifts", id(r.get("giftId")));
            Map<String, Object> to = s.store().user(Long.parseLong(id(r.get("clientId")).isEmpty() ? "0" : id(r.get("clientId"))));
            if (gift == null || to == null) return fail(ApiServer.NO_DATA, "礼物或用户不存在");
            int price = (int) Double.parseDouble(str(gift.get("promotionPrice")).isEmpty() ? "0" : str(gift.get("promotionPrice")));
            if (((Number) s.store().user(me).get("integral")).intValue() < price) return fail(ApiServer.BAD_PARAM, "阳光不足");
            SocialRoutes.changePoints(s, me, "gift", -price, str(gift.get("name")));
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("clientId", to.get("id"));
            g.put("donorId", me);
            g.put("giftId", gift.get("id"));
            g.put("createTime", now());
            return ok(s.store().add("lightFastingClientGifts", g));
        }
        return null;
    }
}
