/*
 * Tests how purchases are recorded against CRM customers, and checks the statistics built from
 * them, end to end. Each test seeds records directly into the server's store, drives the app from
 * the dashboard through the customer page to the purchase form, and then checks both the stored
 * records and what the screens show. The helpers insert customers, filter sales by customer,
 * search view trees for shown text, fill and publish the purchase form, and hand an activity's
 * result back to its caller by hand. Because results are passed by hand, each test must call
 * `deliverResult` after a form finishes before it looks for the form's effect on the screen that
 * opened it.
 */
package com.lanreren.jianyi.ui.customer;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.util.ArrayList;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class CrmSalesJobsTest {
    /**
     * This is the same store the app's requests reach through `AppTestRunner.SERVER`; records
     * added here are what the app loads, and what the app saves is read back from here.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * Seeds a customer of class A for the given owner, with a fixed creation time; the source code
     * goes into `expandField1`. The map returned by `store.add` carries the new id, which callers
     * read.
     */
    private Map<String, Object> customer(Object clientId, String name, String source) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", name);
        fields.put("clientId", clientId);
        fields.put("customerClassify", "A");
        fields.put("expandField1", source);
        fields.put("createTime", "2026-01-05 10:00:00");
        return store.add("crms", fields);
    }

    /**
     * Makes a linear scan of every sale and keeps those whose `growingCrmId` equals the given id.
     * The comparison is `String.equals`, so an id stored as a number would not match.
     */
    private List<Map<String, Object>> salesOf(String crmId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sale : store.list("crmSales")) {
            if (crmId.equals(sale.get("growingCrmId"))) out.add(sale);
        }
        return out;
    }

    /** Waits letting frames pass, so that pagers and lists lay out their pages. */
    private static void waitFramed(String what, java.util.function.BooleanSupplier condition) {
        // Every poll first moves the main looper 50 ms forward, so that posted layout and pager
        // work runs between checks and time advances even when nothing else drives it.
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The first shown TextView whose text holds this part. */
    private static TextView holding(View view, String part) {
        // Depth-first, pre-order search. It matches on a part of the text and skips views that are
        // not shown, such as pager pages that are not on screen.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = holding(((ViewGroup) view).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list that shows this text takes the tap. */
    private static void tapRow(View root, String shownText) {
        // Climbs from the matching text up to the list item (the view whose parent is the
        // RecyclerView), so the tap lands on the item, which is what takes the click.
        View v = holding(root, shownText);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    /** Fills the purchase form and publishes it; the screen finishes with its result once stored. */
    private static void publish(CrmRetailEditActivity edit, String product, String cnt, String amount) {
        type(edit, R.id.productNameEditText, product);
        type(edit, R.id.buyCntEditText, cnt);
        type(edit, R.id.amountEditText, amount);
        ((RadioButton) edit.findViewById(R.id.retailFirstRadioButton)).setChecked(true);
        // Tapping the title bar submits the form. The screen finishing is the sign that the app
        // got its answer and stored the purchase.
        tap(edit.findViewById(R.id.titleBar));
        waitUntil("the purchase stored", edit::isFinishing);
    }

    /** Hands the finished screen's result back to the screen that started it, as Android does. */
    private static void deliverResult(Activity from, Activity to) {
        ShadowActivity shadow = shadowOf(from);
        // The finished screen's own intent stands in as the returned intent's request, paired with
        // whatever result code and data that screen set.
        shadowOf(to).receiveResult(from.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Record a purchase for a customer from the dashboard, then correct its amount. */
    @Test
    public void recordAndEditAPurchase() {
        MainActivity main = AppDriver.register(toLogin(), "13930000021", "secret51");
        // The customer must belong to the registered user to appear on that user's dashboard, so
        // the user's id is read back from the store by phone number.
        Object me = store.userByPhone("13930000021").get("id");
        String crmId = customer(me, "周洁", "1").get("id").toString();

        tap(shown(main.getWindow().getDecorView(), R.id.crmNavImageView));
        View dash = follow(CustomerDashBoardActivity.class).getWindow().getDecorView();
        waitUntil("the customer on the dashboard", () -> text(dash, "周洁") != null);
        tapRow(dash, "周洁");
        CrmDetailHomeActivity detail = follow(CrmDetailHomeActivity.class);
        ((ViewPager) detail.findViewById(R.id.viewPager)).setCurrentItem(1);
        AppDriver.idle();
        waitUntil("the add button", () -> shown(detail.getWindow().getDecorView(), R.id.addItemTextView) != null);
        tap(detail.findViewById(R.id.addItemTextView));
        CrmRetailEditActivity add = follow(CrmRetailEditActivity.class);
        // Submitting the still-empty form must store nothing, which the next line proves before
        // the real values are typed.
        tap(add.findViewById(R.id.titleBar));
        assertTrue(salesOf(crmId).isEmpty());
        publish(add, "益生菌", "2", "398");
        Map<String, Object> sale = salesOf(crmId).get(0);
        assertEquals(crmId, sale.get("growingCrmId"));
        assertEquals("益生菌", sale.get("productName"));
        // The amount is stored as a double (398.0), while the count entered on the form is kept as
        // text, as the edit check below shows.
        assertEquals(398.0, sale.get("amount"));
        assertEquals(1, sale.get("buyType"));

        // Without this hand-off the customer page would not get the result of the add form; the
        // following wait expects the new purchase in its list.
        deliverResult(add, detail);
        View root = detail.getWindow().getDecorView();
        waitUntil("the purchase in the list", () -> holding(root, "益生菌") != null);
        tapRow(root, "益生菌");
        CrmRetailEditActivity edit = follow(CrmRetailEditActivity.class);
        // The old amount is cleared first, so that the value `publish` types is the only one left
        // in the field.
        type(edit, R.id.amountEditText, "");
        publish(edit, "益生菌", "3", "597");
        // Editing changes the existing record rather than adding one: there is still one sale, now
        // with amount 597.0 and count "3".
        assertEquals(1, salesOf(crmId).size());
        assertEquals(597.0, salesOf(crmId).get(0).get("amount"));
        assertEquals("3", salesOf(crmId).get(0).get("buyCnt"));
    }

    /** The amount field refuses a second point, and a lone point is refused with a toast; nothing is stored. */
    @Test
    public void aPurchaseWithAMalformedAmountIsRefused() {
        MainActivity main = AppDriver.register(toLogin(), "13930000023", "secret53");
        Object me = store.userByPhone("13930000023").get("id");
        String crmId = customer(me, "郑悦", "1").get("id").toString();

        tap(shown(main.getWindow().getDecorView(), R.id.crmNavImageView));
        View dash = follow(CustomerDashBoardActivity.class).getWindow().getDecorView();
        waitUntil("the customer on the dashboard", () -> text(dash, "郑悦") != null);
        tapRow(dash, "郑悦");
        CrmDetailHomeActivity detail = follow(CrmDetailHomeActivity.class);
        ((ViewPager) detail.findViewById(R.id.viewPager)).setCurrentItem(1);
        AppDriver.idle();
        waitUntil("the add button", () -> shown(detail.getWindow().getDecorView(), R.id.addItemTextView) != null);
        tap(detail.findViewById(R.id.addItemTextView));
        CrmRetailEditActivity add = follow(CrmRetailEditActivity.class);
        type(add, R.id.productNameEditText, "益生菌");
        type(add, R.id.buyCntEditText, "1");
        type(add, R.id.amountEditText, "1.2.3");
        // The amount field rejects input with a second decimal point, so after typing "1.2.3" it
        // is left empty.
        assertEquals("", ((TextView) add.findViewById(R.id.amountEditText)).getText().toString());
        // A lone point passes the field's own filter, but it must be refused on submit with a
        // toast, leaving the screen open and the store empty.
        type(add, R.id.amountEditText, ".");
        ((RadioButton) add.findViewById(R.id.retailFirstRadioButton)).setChecked(true);
        tap(add.findViewById(R.id.titleBar));

        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertEquals("请输入正确的总金额", toast == null ? null : ((TextView) toast.getView()).getText().toString());
        assertFalse(add.isFinishing());
        assertTrue(salesOf(crmId).isEmpty());
    }

    /** Adds a customer from the dashboard's add button, as a user fills the form. */
    private static void addCustomer(CustomerDashBoardActivity dash, String name, String industry) {
        // Fills only the fields needed to save: a name, an industry, a source, and the growth
        // phases once they have loaded.
        tap(dash.findViewById(R.id.addNewButton));
        CrmEditActivity edit = follow(CrmEditActivity.class);
        type(edit, R.id.nameEditText, name);
        // `pick` cancels and returns false while the industry list lacks the option, so
        // `waitUntil` keeps reopening the picker until the list has loaded.
        waitUntil("the industries", () -> CustomerJobsTest.pick(edit, R.id.careerEditText, industry));
        CustomerJobsTest.pick(edit, R.id.sourceEditText, "朋友介绍");
        // Submitting before the growth-phase tags have an adapter would save without them, so the
        // test waits for the adapter first.
        waitUntil("the growth phases", () -> ((com.zhy.view.flowlayout.TagFlowLayout) edit.findViewById(R.id.growPhaseTagLayout)).getAdapter() != null);
        tap(edit.findViewById(R.id.titleBar));
        View root = dash.getWindow().getDecorView();
        waitUntil("the customer on the dashboard", () -> text(root, name) != null);
    }

    /**
     * Two customers added and two purchases recorded through the app; the statistics count the
     * customer who bought and sum the day's purchases; the follow-up table counts both customers.
     */
    @Test
    public void seeTheDealsAndTheirAmounts() {
        // The industry and the CRM options are seeded before registering, so the form's pickers
        // find them when it loads them.
        Map<String, Object> industry = new HashMap<>();
        industry.put("name", "零售批发");
        store.add("industries", industry);
        Map<String, Object> options = new HashMap<>();
        options.put("appellation", "老客户");
        store.add("crmOptions", options);
        MainActivity main = AppDriver.register(toLogin(), "13930000022", "secret52");
        tap(shown(main.getWindow().getDecorView(), R.id.crmNavImageView));
        CustomerDashBoardActivity dash = follow(CustomerDashBoardActivity.class);
        addCustomer(dash, "钱坤", "零售批发");
        addCustomer(dash, "吴静", "零售批发");
        tapRow(dash.getWindow().getDecorView(), "钱坤");
        CrmDetailHomeActivity detail = follow(CrmDetailHomeActivity.class);
        ((ViewPager) detail.findViewById(R.id.viewPager)).setCurrentItem(1);
        AppDriver.idle();
        waitUntil("the add button", () -> shown(detail.getWindow().getDecorView(), R.id.addItemTextView) != null);
        // Both purchases go to the same customer: 120 + 80.5 = 200.5, which is the deal amount the
        // statistics page must show.
        for (String amount : new String[]{"120", "80.5"}) {
            tap(detail.findViewById(R.id.addItemTextView));
            CrmRetailEditActivity add = follow(CrmRetailEditActivity.class);
            publish(add, "酵素", "1", amount);
            deliverResult(add, detail);
        }
        Object me = store.userByPhone("13930000022").get("id");
        // Sales are counted by owner. The owner id is compared as a string because the stored
        // `clientId` is matched against `me.toString()`.
        assertEquals(2, store.list("crmSales").stream().filter(x -> me.toString().equals(x.get("clientId"))).count());

        tap(dash.findViewById(R.id.statsGoView));
        CrmStatsActivity stats = follow(CrmStatsActivity.class);
        View root = stats.getWindow().getDecorView();
        // Of the 2 customers, only the one who bought counts as cooperated, so the expected labels
        // read 1 cooperated, 1 not, 2 in total.
        waitUntil("the deal counts", () -> text(root, "已合作(1)") != null);
        assertTrue(text(root, "总客户(2)") != null);
        assertTrue(text(root, "未合作(1)") != null);
        ((ViewPager) stats.findViewById(R.id.viewPager)).setCurrentItem(2);
        waitFramed("the amount of the deals", () -> AppDriver.shown(root, R.id.dealAmountTextView) != null
                && "200.5".contentEquals(((TextView) AppDriver.shown(root, R.id.dealAmountTextView)).getText()));

        // nothing leads to the customer manager but Study300Activity.startIt("custome"), which only an
        // unused menu calls: it is started as that method starts it
        main.startActivity(new android.content.Intent(main, CustomerManage.class));
        // Opening the tracking statistics from the customer manager shows a table whose rows break
        // customers down by how long they have gone without a follow-up.
        CustomerManage manage = follow(CustomerManage.class);
        tap(manage.findViewById(R.id.CustomerManage_stat));
        View table = follow(TrackStatisticsActivity.class).getWindow().getDecorView();
        waitUntil("both customers without a follow-up", () -> text(table, "100.0%") != null);
        // The percentage text's parent is the table row, so the row's other cells are read from
        // it: no follow-ups, and 2 people, which are both customers.
        View row = (View) text(table, "100.0%").getParent();
        assertEquals("0", ((TextView) row.findViewById(R.id.trackCntTextView)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.peopleCntTextView)).getText().toString());
    }
}
