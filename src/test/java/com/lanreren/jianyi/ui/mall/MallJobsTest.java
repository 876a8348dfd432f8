/*
 * Browses the points mall and the coupon list. The first test seeds a category and a hot product
 * with two facets and three SKUs, walks from the Me tab into the mall and the product page, then
 * drives the SKU picker through its refusals to one chosen SKU. The second test seeds one live and
 * one expired coupon and checks which of them the coupon list shows. The qualifiers give every
 * test a 360 by 1200 dp screen. Dialog text is found with inDialogs from OrderJobsTest, and list
 * rows with the local rowOf.
 */
package com.lanreren.jianyi.ui.mall;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static com.lanreren.jianyi.ui.mall.OrderJobsTest.inDialogs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MallJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** The row of a list that holds this view. */
    private static View rowOf(View v) {
        // The walk starts at v's parent, so v itself is never returned and must sit at least one
        // level inside a row. The loop climbs until it reaches the view whose parent is the
        // RecyclerView, and that view is the row.
        ViewParent p = v.getParent();
        while (!(p.getParent() instanceof RecyclerView)) p = p.getParent();
        return (View) p;
    }

    /** The mall lists the hot goods an admin put up; a product opens its page, where picking a SKU shows its stock. */
    @Test
    public void browseTheMallAndOpenAProduct() {
        Map<String, Object> type = new HashMap<>();
        type.put("pid", 0);
        type.put("name", "Kitchen");
        // A pid of 0 makes a top-level goods category. The product is linked to it through
        // mallGoodsTypeIds, with the id written as a string.
        Object typeId = store.add("goodsTypes", type).get("id");
        Map<String, Object> cup = new HashMap<>();
        cup.put("goodsName", "Bamboo cup");
        cup.put("mallGoodsTypeIds", String.valueOf(typeId));
        // isHot places the product among the hot goods the mall lists. totalSaleCnt 12 is the
        // exchanged count the product page is expected to show.
        cup.put("isHot", true);
        cup.put("points", 300);
        cup.put("deductionIntegral", 300);
        cup.put("remark", "300积分");
        cup.put("content", "<p>A cup made of bamboo.</p>");
        cup.put("totalSaleCnt", 12);
        Map<String, Object> stored = store.add("mallGoods", cup);
        // The stored record also gets mallGoodsId, set to its own id.
        stored.put("mallGoodsId", stored.get("id"));
        // two facets; the colour and the size picked together name one SKU
        store.add("mallGoodsSkuAttrs", Map.of("goodId", stored.get("id"), "mallGoodsTypeAttrId", 41, "name", "颜色"));
        store.add("mallGoodsSkuAttrs", Map.of("goodId", stored.get("id"), "mallGoodsTypeAttrId", 42, "name", "容量"));
        // Three of the four colour and size pairs exist. Green with 500ml has 2 in stock, and that
        // is the figure checked at the end. Green 350ml has 7.
        store.add("mallGoodsSkus", Map.of("goodsId", stored.get("id"), "attrValues", Map.of("41", "Green", "42", "350ml"),
                "deductionIntegral", 300, "promotionPrice", 0, "remainInventory", 7));
        store.add("mallGoodsSkus", Map.of("goodsId", stored.get("id"), "attrValues", Map.of("41", "Green", "42", "500ml"),
                "deductionIntegral", 400, "promotionPrice", 0, "remainInventory", 2));
        store.add("mallGoodsSkus", Map.of("goodsId", stored.get("id"), "attrValues", Map.of("41", "Black", "42", "350ml"),
                "deductionIntegral", 300, "promotionPrice", 0, "remainInventory", 4));

        // Registration comes after all the seeding, so the mall's first load already sees the
        // product.
        MainActivity main = register(toLogin(), "13950000021", "pw5021");
        tap(main.findViewById(R.id.main_tab_4));
        tap(shown(main.getWindow().getDecorView(), R.id.mallLayout));
        ScoreMallHomeActivity mall = follow(ScoreMallHomeActivity.class);
        View root = mall.getWindow().getDecorView();
        waitUntil("the hot product and its category", () -> text(root, "Bamboo cup") != null && text(root, "Kitchen") != null);

        // The product's whole row is tapped, found from its name, and that tap opens the product
        // page.
        tap(rowOf(text(root, "Bamboo cup")));
        PdShowActivity show = follow(PdShowActivity.class);
        View page = show.getWindow().getDecorView();
        waitUntil("the product page", () -> text(page, "Bamboo cup") != null && text(page, "已兑12个") != null);
        // a points-only product opens the SKU picker of the points exchange; it refuses until both facets are picked
        tap(show.findViewById(R.id.buyView));
        // The picker lists every facet value plus a prompt naming the facets not yet picked. With
        // nothing picked, the prompt names both.
        waitUntil("the facets", () -> inDialogs("Black") != null && inDialogs("500ml") != null && inDialogs("请选择颜色 容量") != null);
        tap(inLatestDialog(R.id.submitView));
        // Submitting with a facet still missing only repeats that prompt as a toast.
        assertEquals("请选择颜色 容量", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // Each facet value is tapped through the parent view of its label.
        tap((View) inDialogs("Green").getParent());
        waitUntil("the colour picked", () -> inDialogs("请选择容量") != null);
        tap(inLatestDialog(R.id.submitView));
        assertEquals("请选择容量", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // After both refused submissions, no activity has been started.
        assertNull(shadowOf(AppDriver.app()).peekNextStartedActivity());
        tap((View) inDialogs("500ml").getParent());
        // Once both facets are picked, the prompt becomes the selection, and the stock line shows
        // the remaining inventory of Green 500ml, 2, rather than the 7 of Green 350ml.
        waitUntil("the green 500ml SKU", () -> inDialogs("已选择: Green  500ml") != null);
        assertNotNull(inDialogs("库存: 2"));
    }

    /** My coupons list the live ones; expired ones sit under their own tab. */
    @Test
    public void seeMyCoupons() {
        MainActivity main = register(toLogin(), "13950000022", "pw5022");
        Object me = store.userByPhone("13950000022").get("id");
        // One coupon ends far in the future and one has already ended. Only the first should
        // appear on the tab shown when the list opens.
        store.add("coupons", coupon(me, "Tea voucher", "2099-01-01 00:00:00"));
        store.add("coupons", coupon(me, "Old voucher", "2020-01-01 00:00:00"));

        MyCouponActivity.startThis(main);
        MyCouponActivity coupons = follow(MyCouponActivity.class);
        View root = coupons.getWindow().getDecorView();
        waitUntil("the live coupon", () -> text(root, "Tea voucher") != null);
        assertNull(text(root, "Old voucher"));
    }

    /**
     * Builds a coupon record for the given user, with used_type 1 and a deduction of 10. The
     * coupons made here differ only in name and end time.
     */
    private static Map<String, Object> coupon(Object clientId, String name, String endTime) {
        Map<String, Object> c = new HashMap<>();
        c.put("clientId", clientId);
        c.put("name", name);
        c.put("used_type", 1);
        c.put("deduct_amount", 10);
        c.put("endTime", endTime);
        return c;
    }
}
