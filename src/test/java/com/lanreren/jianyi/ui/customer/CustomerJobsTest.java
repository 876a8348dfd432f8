/*
 * End-to-end tests of the customer-management screens, driven through the real UI under
 * Robolectric against the server's store. They cover adding a customer from the dashboard,
 * recording a follow-up, planning an important gold 3-2-1 customer, the dashboard's count of
 * yesterday's new customers, and adding a family member through the edit form. Each test seeds its
 * reference data or customers into the store, drives the screens, then checks the stored records
 * and what is shown. Where one screen returns a result to another, the test hands that result over
 * by hand once the first screen has finished. The `pick` helper for wheel pickers is
 * package-visible and is reused by the sales tests.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class CustomerJobsTest {
    /**
     * Shared with the app through `AppTestRunner.SERVER`: what is seeded here is what the screens
     * load, and what they save lands here.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** Taps the field that opens a picker; turns the wheel to this option and confirms, else cancels. */
    static boolean pick(Activity activity, int field, String option) {
        View root = activity.getWindow().getDecorView();
        tap(activity.findViewById(field));
        NumberPicker wheel = firstWheel(root);
        String[] shown = wheel.getDisplayedValues();
        // The option's index in the displayed values serves as the wheel value, so the wheel is
        // expected to count from 0. For example, with values {"A","B","C"} and option "B", `at` is
        // 1.
        int at = shown == null ? -1 : Arrays.asList(shown).indexOf(option);
        // Index 0 is skipped because the wheel is taken to rest there already.
        // `NumberPicker.setValue` does not notify the change listener, so the listener is called
        // by hand with the old and new values.
        if (at > 0) {
            int old = wheel.getValue();
            wheel.setValue(at);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, at);
        }
        // Confirms when the option was found and cancels otherwise, so the dialog never stays
        // open. The boolean returned lets `waitUntil` retry until the options have loaded.
        tap(text(root, at >= 0 ? "确定" : "取消"));
        return at >= 0;
    }

    /**
     * Returns null when no toast has been shown; otherwise it reads the toast's text, treating its
     * view as a TextView.
     */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    /**
     * Depth-first search for the first shown NumberPicker, which is the wheel of the picker dialog
     * just opened. Returns null when none is shown.
     */
    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker && view.isShown()) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** From the home tab to the dashboard, add a customer, see it listed there. */
    @Test
    public void addCustomerFromTheDashboard() {
        Map<String, Object> industry = new HashMap<>();
        industry.put("name", "教育培训");
        // The generated id is kept so the test can check that the saved customer points to this
        // industry.
        String industryId = store.add("industries", industry).get("id").toString();
        Map<String, Object> options = new HashMap<>();
        // The appellation options are given as one comma-joined string with two entries.
        options.put("appellation", "新人,实习会员");
        store.add("crmOptions", options);

        MainActivity main = AppDriver.register(toLogin(), "13930000001", "secret31");
        tap(shown(main.getWindow().getDecorView(), R.id.crmNavImageView));
        CustomerDashBoardActivity dash = follow(CustomerDashBoardActivity.class);
        tap(dash.findViewById(R.id.addNewButton));
        CrmEditActivity edit = follow(CrmEditActivity.class);
        type(edit, R.id.nameEditText, "王小明");
        type(edit, R.id.phoneEditText, "13912345678");
        // Industries load asynchronously, so picking is retried until the option appears.
        waitUntil("the industries", () -> pick(edit, R.id.careerEditText, "教育培训"));
        pick(edit, R.id.sourceEditText, "朋友介绍");
        // Choosing this classification is what makes the stored `customerClassify` equal to "C",
        // as asserted below.
        tap(edit.findViewById(R.id.classifyFutureRadioButton));
        tap(edit.findViewById(R.id.titleBar));

        waitUntil("the stored customer", () -> byName("crms", "王小明") != null);
        Map<String, Object> crm = byName("crms", "王小明");
        assertEquals("王小明", crm.get("name"));
        assertEquals("13912345678", crm.get("contactMobile"));
        assertEquals(industryId, crm.get("industryId").toString());
        // The source chosen by its label is stored as the code "1" in `expandField1`.
        assertEquals("1", crm.get("expandField1"));
        assertEquals("C", crm.get("customerClassify"));
        // Both ids are compared as strings, so the check does not depend on whether each side is
        // held as a number or as text.
        assertEquals(store.userByPhone("13930000001").get("id").toString(), crm.get("clientId").toString());
        View dashRoot = dash.getWindow().getDecorView();
        waitUntil("the customer on the dashboard", () -> text(dashRoot, "王小明") != null);
    }

    /** Record a follow-up for a customer from the customer's page. */
    @Test
    public void recordAFollowUp() {
        MainActivity main = AppDriver.register(toLogin(), "13930000004", "secret34");
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", "李华");
        fields.put("clientId", store.userByPhone("13930000004").get("id"));
        fields.put("customerClassify", "B");
        fields.put("createTime", "2026-01-05 10:00:00");
        String crmId = store.add("crms", fields).get("id").toString();

        // The customer page is opened directly by id, skipping the dashboard. Its first page is
        // the one whose add button records a follow-up.
        CrmDetailHomeActivity.startThis(main, crmId);
        CrmDetailHomeActivity detail = follow(CrmDetailHomeActivity.class);
        waitUntil("the add button", () -> shown(detail.getWindow().getDecorView(), R.id.addItemTextView) != null);
        tap(detail.findViewById(R.id.addItemTextView));
        CrmTrackEditActivity edit = follow(CrmTrackEditActivity.class);
        type(edit, R.id.contentEditText, "上门拜访，约好下周复诊");
        tap(edit.findViewById(R.id.titleBar));

        waitUntil("the stored follow-up", () -> store.list("crmTracks").stream().anyMatch(t -> crmId.equals(t.get("growingCrmId"))));
        Map<String, Object> track = store.list("crmTracks").stream().filter(t -> crmId.equals(t.get("growingCrmId"))).findFirst().get();
        assertEquals(crmId, track.get("growingCrmId"));
        assertEquals("上门拜访，约好下周复诊", track.get("remark"));
        // The first follow-up recorded for a customer gets `trackNo` 1.
        assertEquals(1, track.get("trackNo"));
        // The customer page is opened again so it loads the stored follow-up. `showsText` matches
        // a part of the text, because the remark may be shown inside longer text.
        CrmDetailHomeActivity.startThis(main, crmId);
        View root = follow(CrmDetailHomeActivity.class).getWindow().getDecorView();
        waitUntil("the follow-up on the customer's page", () -> showsText(root, "上门拜访，约好下周复诊"));
    }

    /** Plan today's important (A) gold 3-2-1 customer from the dashboard. */
    @Test
    public void planTheGold321ImportantCustomer() {
        MainActivity main = AppDriver.register(toLogin(), "13930000005", "secret35");
        Object me = store.userByPhone("13930000005").get("id");
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", "赵强");
        fields.put("clientId", me);
        fields.put("customerClassify", "A");
        fields.put("createTime", "2026-01-06 10:00:00");
        String crmId = store.add("crms", fields).get("id").toString();

        tap(shown(main.getWindow().getDecorView(), R.id.crmNavImageView));
        CustomerDashBoardActivity dash = follow(CustomerDashBoardActivity.class);
        // The add button inside the important block opens the plan list, which at once opens the
        // customer selector; that is why two screens are followed in order.
        tap(dash.findViewById(R.id.gold321_important_view).findViewById(R.id.addView));
        Gold321EditListActivity plan = follow(Gold321EditListActivity.class);
        CrmListSelectActivity select = follow(CrmListSelectActivity.class);
        View selectRoot = select.getWindow().getDecorView();
        waitUntil("the customers to pick from", () -> text(selectRoot, "赵强") != null);
        View row = text(selectRoot, "赵强");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        tap(text(selectRoot, "确定"));
        // The selector's result is handed to the plan list, which then stores the task; the task
        // is awaited in the store next.
        shadowOf(plan).receiveResult(select.getIntent(), shadowOf(select).getResultCode(),
                shadowOf(select).getResultIntent());

        waitUntil("the stored plan", () -> store.list("goldTasks").stream().anyMatch(t -> me.equals(t.get("clientId"))));
        Map<String, Object> task = store.list("goldTasks").stream().filter(t -> me.equals(t.get("clientId"))).findFirst().get();
        assertEquals(crmId, task.get("crmId"));
        // The task's type "A" matches the seeded customer's class and the important block the test
        // used.
        assertEquals("A", task.get("crmType"));
        assertEquals(me, task.get("clientId"));
        View planRoot = plan.getWindow().getDecorView();
        waitUntil("the planned customer", () -> text(planRoot, "赵强") != null);
    }

    /** The dashboard counts yesterday's new customers and lists them on the top list. */
    @Test
    public void seeYesterdaysNewCustomers() {
        MainActivity main = AppDriver.register(toLogin(), "13930000008", "secret38");
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", "孙悦");
        fields.put("clientId", store.userByPhone("13930000008").get("id"));
        fields.put("trackInterval", 7);
        // The creation time is set to yesterday (now minus 86,400,000 ms) at 09:30, so the
        // customer counts as added yesterday.
        fields.put("createTime", new SimpleDateFormat("yyyy-MM-dd 09:30:00", Locale.US)
                .format(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L)));
        store.add("crms", fields);

        tap(shown(main.getWindow().getDecorView(), R.id.crmNavImageView));
        CustomerDashBoardActivity dash = follow(CustomerDashBoardActivity.class);
        TextView yesterdayCnt = dash.findViewById(R.id.yesterdayAddCntTextView);
        // With a single seeded customer, both yesterday's count and the total must read "1".
        waitUntil("yesterday's count", () -> "1".contentEquals(yesterdayCnt.getText()));
        assertEquals("1", ((TextView) dash.findViewById(R.id.customerCntTextView)).getText().toString());
        tap(dash.findViewById(R.id.yesterdayAddedLayout));
        View root = follow(CustomerListTopActivity.class).getWindow().getDecorView();
        waitUntil("the customer on the top list", () -> text(root, "孙悦") != null);
    }

    /** Add a family member to a customer, from the customer's page through its edit form (a tall form). */
    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void addAFamilyMember() {
        Map<String, Object> industry = new HashMap<>();
        industry.put("name", "医疗");
        store.add("industries", industry);
        Map<String, Object> options = new HashMap<>();
        options.put("appellation", "新人");
        store.add("crmOptions", options);

        MainActivity main = AppDriver.register(toLogin(), "13919000002", "secret39");
        tap(shown(main.getWindow().getDecorView(), R.id.crmNavImageView));
        CustomerDashBoardActivity dash = follow(CustomerDashBoardActivity.class);
        tap(dash.findViewById(R.id.addNewButton));
        CrmEditActivity add = follow(CrmEditActivity.class);
        type(add, R.id.nameEditText, "周敏");
        type(add, R.id.phoneEditText, "13919000003");
        waitUntil("the industries", () -> pick(add, R.id.careerEditText, "医疗"));
        pick(add, R.id.sourceEditText, "朋友介绍");
        tap(add.findViewById(R.id.titleBar));
        View dashRoot = dash.getWindow().getDecorView();
        waitUntil("the customer on the dashboard", () -> text(dashRoot, "周敏") != null);
        View row = text(dashRoot, "周敏");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        CrmDetailHomeActivity detail = follow(CrmDetailHomeActivity.class);
        waitUntil("the customer's page", () -> text(detail.getWindow().getDecorView(), "周敏") != null);
        tap(detail.findViewById(R.id.editView));
        CrmEditActivity edit = follow(CrmEditActivity.class);
        tap(edit.findViewById(R.id.addFamilyMemberTextView));
        CustomerHomeinfo member = follow(CustomerHomeinfo.class);
        type(member, R.id.CustomerHomeinfo_et_name, "周父");
        // A seven-digit number must be refused with a toast; the eleven-digit number typed next is
        // accepted and saved.
        type(member, R.id.CustomerHomeinfo_et_phone, "1391234");
        tap(member.findViewById(R.id.CustomerHomeinfo_save));
        assertEquals("手机号码不正确", latestToast());
        type(member, R.id.CustomerHomeinfo_et_phone, "13919000004");
        tap(member.findViewById(R.id.CustomerHomeinfo_save));

        waitUntil("the stored member", () -> byName("crmFamilies", "周父") != null);
        Map<String, Object> stored = byName("crmFamilies", "周父");
        assertEquals("13919000004", stored.get("mobile"));
        // The member is linked to the customer through `growingCrmId`, which holds the customer's
        // id as a string.
        assertEquals(byName("crms", "周敏").get("id").toString(), stored.get("growingCrmId"));
        waitUntil("the form closed", member::isFinishing);
        // Once the member screen has finished, its result is handed to the edit form, which should
        // then list the member.
        shadowOf(edit).receiveResult(member.getIntent(), shadowOf(member).getResultCode(),
                shadowOf(member).getResultIntent());
        View editRoot = edit.getWindow().getDecorView();
        waitUntil("the member in the form", () -> text(editRoot, "周父") != null);
    }

    /**
     * Linear scan returning the first record in the table whose name matches, or null if none
     * does; it is called repeatedly inside `waitUntil` polls.
     */
    private Map<String, Object> byName(String table, String name) {
        for (Map<String, Object> rec : store.list(table)) {
            if (name.equals(rec.get("name"))) {
                return rec;
            }
        }
        return null;
    }

    /** Some shown TextView's text contains this string. */
    private static boolean showsText(View view, String part) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }
}
