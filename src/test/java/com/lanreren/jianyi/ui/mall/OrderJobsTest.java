/*
 * Runs a full points exchange and then handles the result as an order in my list. seedTeapot
 * stores a one-facet product with one stocked and one sold-out SKU. exchange takes a newly
 * registered user from the daily sign-in through the SKU picker, the pay screen, the coupon
 * choice, a new delivery address and the confirm dialog, and returns the success screen. Results
 * between activities are handed back by hand with returnResult. The tests then check the stored
 * order, the user's points, the sales count and the coupon, or ship the order through the store
 * and then confirm, inspect and delete it on the order list.
 */
package com.lanreren.jianyi.ui.mall;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.me.PersonShopAddressActivity;
import com.lanreren.jianyi.ui.me.ShopAddressEditActivity;
import com.lanreren.jianyi.ui.points.DaySignActivityV2;
import com.lanreren.libshare.model.BeanUserAsset;
import com.lanreren.libshare.user.UserCache;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiStore;

/** A product's SKUs, the points exchange, my orders. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class OrderJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();
    /**
     * Set by exchange to the main screen of the user it registered. confirmAndDeleteMyOrder goes
     * on from it, so exchange must run first.
     */
    private MainActivity main;

    @Before
    public void loggedOut() {
        // Before every test, the cached user is cleared and given an empty asset, so nothing an
        // earlier test's user left in the cache reaches this test's screens.
        UserCache.getInstance().clear();
        UserCache.getInstance().setUserAsset(new BeanUserAsset());
    }

    /** The first shown view with this text in an open dialog or popup. */
    static TextView inDialogs(String s) {
        // Dialogs are searched in the order ShadowDialog recorded them, skipping any no longer
        // showing, and each one's decor view is searched for the text. The first showing dialog
        // that holds it wins, and null means none does.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView v = d.isShowing() ? text(d.getWindow().getDecorView(), s) : null;
            if (v != null) return v;
        }
        return null;
    }

    /**
     * Unlike the helper of the same name in MallJobsTest, this walk starts at v itself, so a view
     * that is already a direct child of the RecyclerView is returned unchanged.
     */
    static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** A points product with one facet (colour) and two SKUs, and a 10-point coupon for the user. */
    private Map<String, Object> seedTeapot(String name) {
        Map<String, Object> pot = new HashMap<>();
        pot.put("goodsName", name);
        // The product is marked recommended and priced at 15 points. The sign-in page's goods are
        // where exchange looks for it.
        pot.put("isRcm", true);
        pot.put("points", 15);
        pot.put("remark", "15积分");
        pot.put("totalSaleCnt", 0);
        Map<String, Object> goods = store.add("mallGoods", pot);
        Object id = goods.get("id");
        store.add("mallGoodsSkuAttrs", Map.of("goodId", id, "mallGoodsTypeAttrId", 31, "name", "颜色"));
        // Green costs 15 points with 3 in stock. Black costs 25 with none left, so the picker
        // should show it as out of stock, and exchange never buys it.
        store.add("mallGoodsSkus", Map.of("goodsId", id, "attrValues", Map.of("31", "Green"),
                "deductionIntegral", 15, "promotionPrice", 0, "remainInventory", 3));
        store.add("mallGoodsSkus", Map.of("goodsId", id, "attrValues", Map.of("31", "Black"),
                "deductionIntegral", 25, "promotionPrice", 0, "remainInventory", 0));
        return goods;
    }

    /**
     * Signs in for today on the Me tab (5 points), opens the product from the sign-in page's goods,
     * picks the green SKU; the coupon takes 10 of its 15 points, so the exchange costs all 5.
     */
    private PdExchangeSuccessActivity exchange(String phone, String product) {
        // The password is the phone number with a pw prefix, so every phone gets its own
        // credentials.
        main = register(toLogin(), phone, "pw" + phone);
        Object me = store.userByPhone(phone).get("id");
        // The coupon is added before the pay screen counts usable coupons. Its deduction of 10 is
        // what takes the 15 points down to 5.
        store.add("coupons", Map.of("clientId", me, "coupon_id", 71, "name", "Tea coupon", "used_type", 1,
                "deduct_amount", 10, "endTime", "2099-01-01 00:00:00"));
        tap(main.findViewById(R.id.main_tab_4));
        // The sign-in page is reached from the Me tab. The wait needs both the signed-in label and
        // the seeded product among the page's goods.
        tap(shown(main.getWindow().getDecorView(), R.id.daySignEntryView));
        DaySignActivityV2 sign = follow(DaySignActivityV2.class);
        View signRoot = sign.getWindow().getDecorView();
        waitUntil("the sign-in and its goods", () -> text(signRoot, "已签到") != null && text(signRoot, product) != null);
        tap(rowOf(text(signRoot, product)));

        PdShowActivity show = follow(PdShowActivity.class);
        waitUntil("the product", () -> text(show.getWindow().getDecorView(), product) != null);
        tap(show.findViewById(R.id.buyView));
        waitUntil("the colours", () -> inDialogs("Black") != null && inDialogs("请选择颜色") != null);
        // Submitting before any colour is picked must not start an activity.
        tap(inLatestDialog(R.id.submitView));
        assertNull(shadowOf(AppDriver.app()).peekNextStartedActivity());
        // Picking Black shows its stock as none. Switching to Green then shows a stock of 3 and
        // the selection, and submitting opens the pay screen.
        tap((View) inDialogs("Black").getParent());
        waitUntil("the black one sold out", () -> inDialogs("库存: 无货") != null);
        tap((View) inDialogs("Green").getParent());
        waitUntil("the green one", () -> inDialogs("库存: 3") != null && inDialogs("已选择: Green") != null);
        tap(inLatestDialog(R.id.submitView));

        PdPayActivity pay = follow(PdPayActivity.class);
        View root = pay.getWindow().getDecorView();
        waitUntil("the coupon count", () -> text(root, "1张可用") != null);
        // Before any coupon is chosen, the pay screen shows the SKU's full 15 points.
        assertEquals("15", ((TextView) pay.findViewById(R.id.pointsTextView)).getText().toString());
        tap(pay.findViewById(R.id.toCouponsLayout));
        CouponChooseActivity choose = follow(CouponChooseActivity.class);
        waitUntil("my coupon", () -> text(choose.getWindow().getDecorView(), "Tea coupon") != null);
        tap(rowOf(text(choose.getWindow().getDecorView(), "Tea coupon")));
        tap(choose.findViewById(R.id.submitView));
        // The chosen coupon reaches the pay screen only through this result. After it, the points
        // read 15 minus 10, which is 5.
        returnResult(pay, choose);
        assertEquals("5", ((TextView) pay.findViewById(R.id.pointsTextView)).getText().toString());

        tap(pay.findViewById(R.id.toAddAddressLayout));
        PersonShopAddressActivity list = follow(PersonShopAddressActivity.class);
        waitUntil("the add button", () -> list.findViewById(R.id.addBtnWrapView).isShown());
        tap(list.findViewById(R.id.addButton));
        ShopAddressEditActivity edit = follow(ShopAddressEditActivity.class);
        // The fields are typed in directly. The region field gets the three-part text a region
        // picker would fill in.
        type(edit, R.id.ShopaddressEdit_Name, "Han Mei");
        type(edit, R.id.ShopaddressEdit_Phone, "13910000098");
        type(edit, R.id.ShopaddressEdit_Address, "广东省 深圳市 南山区");
        type(edit, R.id.ShopaddressEdit_AddressDetail, "2 Keyuan Road");
        tap(edit.findViewById(R.id.ShopaddressEdit_Save));
        // Saving is asynchronous, and the editor finishing marks the address as stored.
        waitUntil("the address saved", edit::isFinishing);
        // The editor's result goes to the address list, which shows the new address. Tapping that
        // row picks it, and the list's result then carries it to the pay screen, whose receiver
        // name must match.
        returnResult(list, edit);
        waitUntil("the address listed", () -> text(list.getWindow().getDecorView(), "Han Mei") != null);
        tap(rowOf(text(list.getWindow().getDecorView(), "Han Mei")));
        returnResult(pay, list);
        assertEquals("Han Mei", ((TextView) pay.findViewById(R.id.userNameTextView)).getText().toString());

        // Submitting asks for confirmation and states the 5 points to be spent. Confirming places
        // the order and opens the success screen.
        tap(pay.findViewById(R.id.submitView));
        waitUntil("the confirm", () -> inDialogs("兑换将要花费5积分") != null);
        tap(inLatestDialog(R.id.confirmView));
        return follow(PdExchangeSuccessActivity.class);
    }

    private static void returnResult(Activity to, Activity from) {
        // Robolectric does not deliver activity results by itself. This passes the result code and
        // intent that the finished activity set to the waiting activity, matched by the intent
        // that started it.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Pick a SKU (the sold-out one shows no stock), then exchange it for points with a coupon. */
    @Test
    public void pickASkuAndExchangeItForPoints() {
        Map<String, Object> goods = seedTeapot("Clay teapot");
        PdExchangeSuccessActivity done = exchange("13726000031", "Clay teapot");
        View root = done.getWindow().getDecorView();
        // The order is the one whose clientId equals this user's id. get() fails the test if no
        // order was stored.
        Map<String, Object> order = store.list("orders").stream()
                .filter(o -> o.get("clientId").equals(store.userByPhone("13726000031").get("id"))).findFirst().get();
        // The order number shown is the stored id with a JY prefix, so id 7 would show as JY7.
        assertEquals("JY" + order.get("id"), ((TextView) done.findViewById(R.id.orderNoTextView)).getText().toString());
        assertNotNull(text(root, "Clay teapot"));
        // 5 points are deducted on the order. The sign-in's 5 points minus those 5 leaves the user
        // at 0.
        assertEquals(5, order.get("integralDeduction"));
        assertEquals(0, store.userByPhone("13726000031").get("integral"));
        // goods is the record seedTeapot stored with a sales count of 0. The exchange is expected
        // to raise that same record to 1 and to mark the user's coupon used.
        assertEquals(1, goods.get("totalSaleCnt"));
        assertEquals("used", store.list("coupons").stream()
                .filter(c -> c.get("clientId").equals(order.get("clientId"))).findFirst().get().get("status"));
    }

    /** My orders list the exchange; once shipped I confirm receipt, see it in detail, delete it. */
    @Test
    public void confirmAndDeleteMyOrder() {
        seedTeapot("Iron teapot");
        exchange("13726000032", "Iron teapot");
        Object me = store.userByPhone("13726000032").get("id");
        Map<String, Object> order = store.list("orders").stream().filter(o -> o.get("clientId").equals(me)).findFirst().get();
        // The status set on the stored record is what the order list is expected to show when it
        // loads.
        order.put("orderStatus", "transporting");   // the admin ships it

        // main still shows the Me tab that exchange opened, so its order entry can be tapped
        // directly.
        tap(shown(main.getWindow().getDecorView(), R.id.myOrderLayout));
        OrderListActivity orders = follow(OrderListActivity.class);
        View root = orders.getWindow().getDecorView();
        waitUntil("the shipped order", () -> text(root, "Iron teapot") != null && text(root, "待收货") != null);
        // Confirming receipt first asks in a dialog. Tapping its confirm text should complete the
        // order, both in the list and in the store.
        tap(shown(root, R.id.receiptConfirmTextView));
        tap(inDialogs("确定"));
        waitUntil("the order completed", () -> text(root, "已完成") != null);
        assertEquals("completed", order.get("orderStatus"));

        // The detail page should show the completed status and the receiver entered during the
        // exchange.
        tap(rowOf(text(root, "Iron teapot")));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        waitUntil("the order and its address", () -> text(page, "已完成") != null && text(page, "Han Mei") != null);

        // root still belongs to the order list. A long press on the row asks about deleting it,
        // and yes should remove the row and mark the stored order deleted.
        rowOf(text(root, "Iron teapot")).performLongClick();
        tap(inLatestDialog(R.id.yesButton));
        waitUntil("the order gone", () -> text(root, "Iron teapot") == null);
        assertEquals("deleted", order.get("orderStatus"));
    }
}
