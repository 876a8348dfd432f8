// Stand-in for the app's API server (which can't be had): the endpoints of the mall SKU, order and invite jobs.
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.isEmpty;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.str;

/**
 * The admin puts up a product's SKU facets in "mallGoodsSkuAttrs" {goodId, mallGoodsTypeAttrId, name}
 * and its SKUs in "mallGoodsSkus" {goodsId, attrValues {attrId: value}, deductionIntegral,
 * promotionPrice, remainInventory, thumbSrc}. Orders are kept in "orders" as BeanPdOrderDetail
 * with the buyer's clientId; an exchange for points is paid at once and waits to be shipped
 * ("transported"), the admin ships it ("transporting"), the buyer confirms it ("completed").
 */
@SuppressWarnings("unchecked")
class MallRoutes extends Routes {

    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "GET", "/clients/(\\d+)/invite", p)) {
            // the users who registered through the client's invite link, and the points their invites earned
            List<Map<String, Object>> invited = new ArrayList<>();
            for (Map<String, Object> u : CampaignRoutes.invited(s, s.match.group(1))) {
                Map<String, Object> one = new LinkedHashMap<>(u);
                // the points collected for this friend, under the name the app reads them by
                Map<String, Object> got = CampaignRoutes.inviteReward(s, Long.parseLong(s.match.group(1)), u.get("id"));
                one.put("email", got == null ? "" : str(got.get("integral")));
                invited.add(one);
            }
            int points = 0;
            for (Map<String, Object> d : s.store().list("integralDetails")) {
                if (str(d.get("clientId")).equals(s.match.group(1)) && "invite".equals(d.get("sourceType"))) {
                    points += Integer.parseInt(str(d.get("amount")));
                }
            }
            Map<String, Object> page = s.page(r, invited);
            ((Map<String, Object>) page.get("data")).put("totalInviteIntegral", points);
            return page;
        }
        if (s.is(r, "GET", "/mallGoodsSkuAttrRelations", p)) return s.page(r, s.filter("mallGoodsSkuAttrs", r, "goodId"));
        if (s.is(r, "GET", "/mallGoodsSku/attrValueGroups", p)) {
            List<Map<String, Object>> values = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Map<String, Object> sku : skus(s, r.get("goodsId"))) {
                String v = attrValue(sku, r.get("mallGoodsTypeAttrId"));
                if (v == null || seen.contains(v)) continue;
                seen.add(v);
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("value", v);
                values.add(option);
            }
            return ok(values);
        }
        if (s.is(r, "GET", "/mallGoodsSkus/attrValue", p)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> sku : skus(s, r.get("goodsId"))) {
                if (str(r.get("attrValue")).equals(attrValue(sku, r.get("mallGoodsTypeAttrId")))) out.add(sku);
            }
            return ok(out);
        }
        if (s.is(r, "POST", "/order", p) && "mall".equals(r.get("orderType"))) return exchange(s, r, me);
        if (s.is(r, "GET", "/orders/client/(\\d+)", p)) {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> o : s.filter("orders", r, "orderType")) {
                if (str(o.get("clientId")).equals(s.match.group(1)) && !"deleted".equals(o.get("orderStatus"))) mine.add(0, o);
            }
            Map<String, Object> page = s.page(r, mine);
            // the app reads each order of the page as a JSON string
            Map<String, Object> data = (Map<String, Object>) page.get("data");
            List<Object> asText = new ArrayList<>();
            for (Object o : (List<Object>) data.get("pageList")) asText.add(s.gson.toJson(o));
            data.put("pageList", asText);
            return page;
        }
        if (s.is(r, "GET", "/order/(\\d+)", p)) {
            Map<String, Object> o = myOrder(s, s.match.group(1), me);
            return o == null ? fail(ApiServer.NO_DATA, "订单不存在") : ok(o);
        }
        if (s.is(r, "PUT", "/order/(\\d+)/complete", p)) {
            Map<String, Object> o = myOrder(s, s.match.group(1), me);
            if (o == null) return fail(ApiServer.NO_DATA, "订单不存在");
            if (!"transporting".equals(o.get("orderStatus"))) return fail(ApiServer.BAD_PARAM, "订单未发货");
            o.put("orderStatus", "completed");
            return ok(null);
        }
        if (s.is(r, "DELETE", "/order/(\\d+)", p)) {
            Map<String, Object> o = myOrder(s, s.match.group(1), me);
            if (o == null) return fail(ApiServer.NO_DATA, "订单不存在");
            if (!"completed".equals(o.get("orderStatus")) && !"cancel".equals(o.get("orderStatus"))) {
                return fail(ApiServer.BAD_PARAM, "订单未结束，不能删除");
            }
            o.put("orderStatus", "deleted");
            return ok(null);
        }
        return null;
    }

    private static List<Map<String, Object>> skus(ApiServer s, String goodsId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sku : s.store().list("mallGoodsSkus")) {
            if (str(sku.get("goodsId")).equals(goodsId)) out.add(sku);
        }
        return out;
    }

    private static String attrValue(Map<String, Object> sku, String attrId) {
        Object v = ((Map<String, Object>) sku.get("attrValues")).get(attrId);
        return v == null ? null : v.toString();
    }

    private static Map<String, Object> myOrder(ApiServer s, String id, long me) {
        Map<String, Object> o = s.byId("orders", id);
        return o == null || !str(o.get("clientId")).equals(String.valueOf(me)) || "deleted".equals(o.get("orderStatus")) ? null : o;
    }

    /**
     * A points exchange: the SKU's points times the quantity, less a live coupon of the buyer's, come
     * off the buyer's points; the stock goes down and the goods' sale count up. Money is paid
     * through WeChat or Alipay, which this stand-in does not take.
     */
    private Object exchange(ApiServer s, ApiServer.Req r, long me) {
        if (!"integral".equals(r.get("payWay"))) return fail(ApiServer.BAD_PARAM, "暂不支持该支付方式");
        Map<String, Object> sku = s.byId("mallGoodsSkus", r.get("skuId"));
        int quantity = r.getInt("quantity", 0);
        if (sku == null || quantity <= 0) return fail(ApiServer.BAD_PARAM, "商品规格错误");
        if (((Number) sku.get("promotionPrice")).doubleValue() > 0) return fail(ApiServer.BAD_PARAM, "暂不支持该支付方式");
        int stock = ((Number) sku.get("remainInventory")).intValue();
        if (quantity > stock) return fail(ApiServer.BAD_PARAM, "库存不足");
        Map<String, Object> addr = s.byId("clientAddrs", r.get("receiptAddrId"));
        if (addr == null || !str(addr.get("clientId")).equals(String.valueOf(me))) return fail(ApiServer.BAD_PARAM, "请选择收货地址");
        int points = ((Number) sku.get("deductionIntegral")).intValue() * quantity;
        Map<String, Object> coupon = null;
        for (Map<String, Object> c : s.store().list("coupons")) {
            if (str(c.get("coupon_id")).equals(r.get("couponId")) && str(c.get("clientId")).equals(String.valueOf(me))
                    && !"used".equals(c.get("status"))) coupon = c;
        }
        if (!isEmpty(r.get("couponId")) && !"0".equals(r.get("couponId")) && coupon == null) return fail(ApiServer.BAD_PARAM, "兑换券不可用");
        if (coupon != null) {
            points = Math.max(0, points - ((Number) coupon.get("deduct_amount")).intValue());
        }
        if (SocialRoutes.points(s, me) < points) return fail(SocialRoutes.NOT_ENOUGH_POINTS, "积分不足");
        if (coupon != null) coupon.put("status", "used");
        sku.put("remainInventory", stock - quantity);
        Map<String, Object> goods = s.byId("mallGoods", sku.get("goodsId"));
        goods.put("totalSaleCnt", ((Number) goods.getOrDefault("totalSaleCnt", 0)).intValue() + quantity);
        SocialRoutes.changePoints(s, me, "mall", -points, str(goods.get("goodsName")));

        Map<String, Object> o = new LinkedHashMap<>();
        o.put("clientId", me);
        o.put("orderType", "mall");
        o.put("orderStatus", "transported");
        o.put("payStatus", "paid");
        o.put("payWay", "integral");
        o.put("payTime", ActivityRoutes.now());
        o.put("createTime", ActivityRoutes.now());
        o.put("realFee", 0);
        o.put("integralDeduction", points);
        o.put("couponId", coupon == null ? 0 : coupon.get("id"));
        o.put("receiptAddrId", addr.get("id"));
        o = s.store().add("orders", o);
        o.put("orderSn", "JY" + o.get("id"));
        Map<String, Object> item = new LinkedHashMap<>(sku);
        item.put("combinedValue", String.join("  ", ((Map<String, String>) sku.get("attrValues")).values()));
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("name", goods.get("goodsName"));
        g.put("thumbSrc", goods.get("goodsThumbSrc"));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("orderId", o.get("id"));
        detail.put("quantity", quantity);
        detail.put("createTime", o.get("createTime"));
        detail.put("goods", g);
        detail.put("sku", item);
        o.put("detail", detail);
        return ok(o);
    }
}
