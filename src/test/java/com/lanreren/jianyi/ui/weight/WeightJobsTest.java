/*
 * Robolectric UI tests that drive the app's weight features end to end against the API server held
 * by AppTestRunner, and then check the rows the app wrote into that server's store. Each test
 * seeds store rows, registers a user through AppDriver, and moves through screens by view id or
 * visible text. It uses waitUntil wherever the app works asynchronously, and finishes by asserting
 * on store maps or on-screen text. The private helpers build on one another: weightHome opens a
 * ready weight home; enterByHand, completeProfile and bindScale add records, a profile or a scale;
 * scaleAdvertises pushes Bluetooth scan results into every scan callback the app has registered.
 * The store keeps rows between tests, so each test uses its own phone number, and helpers such as
 * gift and unboundScale check for rows already present.
 */
package com.lanreren.jianyi.ui.weight;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.ui.points.DaySignActivityV2;
import com.lanreren.libshare.net.NetworkHelper;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

/**
 * The runner supplies the SERVER whose store the assertions read, so the app's requests and these
 * checks meet in one in-process store.
 */
@RunWith(AppTestRunner.class)
public class WeightJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** The sandbox keeps statics between tests; logging out clears the user cache the same way. */
    @Before
    public void loggedOut() {
        UserCache.getInstance().clear();
    }

    /** Scrolls the list until the row shows; the row takes the tap on its item view. */
    public static void tapRow(View root, String title) {
        // Fails inside shown if the screen has no visible recyclerView, so call this only on
        // screens whose menu is a list.
        RecyclerView list = shown(root, R.id.recyclerView);
        // Scrolls one position per pass and idles so the adapter binds the new rows; the loop
        // stops as soon as the title is found or every position has been tried.
        for (int i = 0; i < list.getAdapter().getItemCount() && text(root, title) == null; i++) {
            list.scrollToPosition(i);
            AppDriver.idle();
        }
        // The climb stops at the first ancestor whose parent is any RecyclerView, so a row inside
        // a nested list resolves to the inner list's item. If the title never appeared, v is null
        // here and the test stops with a NullPointerException.
        View v = text(root, title);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    /** Opens the weight home the app's way: the Home tab's menu item "轻食". */
    public static WeightHomeActivity openWeightHome(MainActivity main) {
        // The Home tab is selected first so that its menu is the one on screen.
        tap(main.findViewById(R.id.main_tab_1));
        View root = main.getWindow().getDecorView();
        // The menu arrives asynchronously, so the test waits for the item before it climbs to the
        // row's item view and taps it.
        waitUntil("the home menu", () -> text(root, "轻食") != null);
        View v = text(root, "轻食");
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
        // follow picks up the activity this tap started and returns it running.
        return follow(WeightHomeActivity.class);
    }

    /**
     * Every page of the profile guide advances through this same continueView.
     */
    private static void next(View root) {
        tap(shown(root, R.id.continueView));
    }

    @Test
    public void completeMyBodyProfileFromTheWeightHome() {
        // The same config value is seeded before registering in every test that opens the weight
        // home.
        store.setConfig("lightFastingTopicId", "5");
        MainActivity main = register(toLogin(), "13940000201", "secret1");
        // Ids are stored as Long; the cast keeps me a Long so the later equals(me) filters match
        // the stored clientId boxes, which an int would not.
        long me = (Long) store.userByPhone("13940000201").get("id");
        View home = openWeightHome(main).getWindow().getDecorView();
        // First the menu rows appear, then the emptyView placeholder goes away; rows are only
        // tapped after both, so the home's checks are done.
        waitUntil("the weight menus", () -> text(home, "称重") != null);
        waitUntil("the home's checks", () -> shown(home, R.id.emptyView) == null);
        tapRow(home, "我的资料");

        PersonInfoGuideActivity guide = follow(PersonInfoGuideActivity.class);
        View root = guide.getWindow().getDecorView();
        // Confirming the birthday picker without scrolling keeps the picker's starting value,
        // which is the date asserted on the next lines and stored on the profile.
        tap(shown(root, R.id.femaleLayout));
        tap(shown(root, R.id.birthDayLayout));
        tap(text(root, "确定"));
        assertEquals("1980-01-01", ((TextView) shown(root, R.id.birthDayTextView)).getText().toString());
        next(root);
        // The ruler fills in its value after layout; reading it before the text is non-empty would
        // capture an empty height.
        waitUntil("the height ruler", () -> shown(root, R.id.curValTextView) != null
                && ((TextView) shown(root, R.id.curValTextView)).length() > 0);
        // The value shown is kept and later compared through Integer.parseInt, so the ruler must
        // show a whole number.
        String height = ((TextView) shown(root, R.id.curValTextView)).getText().toString();
        next(root);
        type(guide, R.id.waistlineEditText, "76.5");
        next(root);
        // Each of the five health items is answered as normal; every one must be answered for the
        // final continue to save, which is why healthCondition is non-empty afterwards.
        for (int id : new int[]{R.id.uricAcidItemView, R.id.proteinItemView, R.id.bloodSugarItemView,
                R.id.bloodPressureItemView, R.id.bloodFatItemView}) {
            tap(guide.findViewById(id).findViewById(R.id.normalView));
        }
        next(root);
        // Finishing the guide leads back to a new weight home.
        follow(WeightHomeActivity.class);

        // Filtering by clientId and expecting exactly one row shows the guide saved one profile
        // for this user, whatever other tests left in the store.
        List<Map<String, Object>> people = store.list("lightFastingClients").stream()
                .filter(c -> c.get("clientId").equals(me)).collect(Collectors.toList());
        assertEquals(1, people.size());
        Map<String, Object> person = people.get(0);
        assertEquals(me, person.get("clientId"));
        assertEquals("1980-01-01", person.get("birthday"));
        // The height is stored as an Integer, so the parsed ruler text must equal it exactly.
        assertEquals(Integer.parseInt(height), person.get("height"));
        assertEquals(76.5, (Double) person.get("waistline"), 0.001);
        assertFalse(((String) person.get("healthCondition")).isEmpty());
        // The sex goes to the user's account in a separate request, so the test waits for it
        // instead of asserting at once.
        waitUntil("my account's sex", () -> "female".equals(store.userByPhone("13940000201").get("sex")));
    }

    /** A phone's height: the group screen stacks its header, list and input box. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void chatInMyPlatoonsWeightGroup() {
        Map<String, Object> team = new HashMap<>();
        team.put("name", "Slim platoon");
        // store.add returns the stored row with its assigned id.
        long teamId = (Long) store.add("teams", team).get("id");
        MainActivity main = register(toLogin(), "13940000202", "secret2");
        // The team is set on the server after registration, so the app only learns of it on a
        // later fetch of the user.
        store.userByPhone("13940000202").put("jySystemTeamId", teamId);

        // the screen opens once the app knows the user's platoon; until then it asks to try again
        waitUntil("the group screen", () -> {
            // Each poll starts the screen again; peekNextStartedActivity stays null until one
            // attempt actually launches it.
            WeightChatGroupActivity.startThisForResult(main, teamId, "Slim platoon", 0, null);
            return shadowOf(AppDriver.app()).peekNextStartedActivity() != null;
        });
        WeightChatGroupActivity chat = follow(WeightChatGroupActivity.class);
        View root = chat.getWindow().getDecorView();
        // An empty group shows its no-messages placeholder once the history has loaded.
        waitUntil("the empty group", () -> text(root, "没有留言") != null);
        type(chat, R.id.wordsEditText, "Down 0.5 kg today");
        tap(chat.findViewById(R.id.wordsSendView));
        waitUntil("my words in the group", () -> shown(root, R.id.myMsgTextView) != null);
        assertEquals("Down 0.5 kg today", ((TextView) shown(root, R.id.myMsgTextView)).getText().toString());

        // reduce keeps the last matching row, so an older message with the same text left by an
        // earlier run does not get in the way; get fails the test if none was saved.
        Map<String, Object> saved = store.list("lightFastingLeaves").stream().filter(x -> "Down 0.5 kg today".equals(x.get("content"))).reduce((a, b) -> b).get();
        // The stored team id is an Integer, so the Long teamId is narrowed before comparing boxes.
        assertEquals((int) teamId, saved.get("jySystemTeamId"));
        assertEquals(store.userByPhone("13940000202").get("id"), saved.get("senderId"));
    }

    /** Registers and opens the weight home once its checks are done. */
    private View weightHome(String phone) {
        // The password is "pw" followed by the phone, the same form signedInToday uses, so each
        // account has its own.
        store.setConfig("lightFastingTopicId", "5");
        MainActivity main = register(toLogin(), phone, "pw" + phone);
        View home = openWeightHome(main).getWindow().getDecorView();
        waitUntil("the weight menus", () -> text(home, "称重") != null);
        waitUntil("the home's checks", () -> shown(home, R.id.emptyView) == null);
        return home;
    }

    /**
     * Fresh on every call and in store order, so index 0 is the first weigh-in entered; the maps
     * returned are live store rows.
     */
    private List<Map<String, Object>> recordsOf(long me) {
        return store.list("lightFastingRecords").stream().filter(r -> r.get("clientId").equals(me)).collect(Collectors.toList());
    }

    /** The weighing screen's entry by hand, offered while no scale is bound. */
    private void enterByHand(View home, long me, String weightKg, String waistCm) {
        // The count taken beforehand lets the wait below work whatever records the user already
        // has.
        int before = recordsOf(me).size();
        tapRow(home, "称重");
        WeightingActivity weighing = follow(WeightingActivity.class);
        View root = weighing.getWindow().getDecorView();
        // The hand-entry button is offered inside the layout shown when no scale is bound.
        waitUntil("the bind prompt", () -> shown(root, R.id.noScaleLayout) != null);
        tap(shown(root, R.id.manualAddView));
        // The dialog opens asynchronously; entryShown turns a missing dialog into false so the
        // wait keeps polling.
        waitUntil("the entry by hand", () -> entryShown());
        // The field is kept so the test can later check that its dialog has closed.
        EditText weight = AppDriver.inLatestDialog(R.id.weightEditText);
        type(weight, weightKg);
        type(AppDriver.inLatestDialog(R.id.waistlineEditText), waistCm);
        tap(AppDriver.inLatestDialog(R.id.submitView));
        // The test waits for the store row first and then for the dialog to close, so a following
        // call's inLatestDialog cannot land on this old dialog.
        waitUntil("the record saved", () -> recordsOf(me).size() == before + 1);
        waitUntil("the entry closed", () -> !weight.isShown());
    }

    /** With no scale bound, the weighing screen offers entry by hand; a weight is required. */
    @Test
    public void enterMyWeightByHand() {
        View home = weightHome("13940000211");
        long me = (Long) store.userByPhone("13940000211").get("id");
        tapRow(home, "称重");
        WeightingActivity weighing = follow(WeightingActivity.class);
        waitUntil("the bind prompt", () -> shown(weighing.getWindow().getDecorView(), R.id.noScaleLayout) != null);
        tap(shown(weighing.getWindow().getDecorView(), R.id.manualAddView));
        waitUntil("the entry by hand", () -> entryShown());
        // An empty submit is tried first; the dialog has to stay open for the typing below to
        // reach its fields.
        tap(AppDriver.inLatestDialog(R.id.submitView));
        type(AppDriver.inLatestDialog(R.id.weightEditText), "68.5");
        type(AppDriver.inLatestDialog(R.id.waistlineEditText), "80");
        tap(AppDriver.inLatestDialog(R.id.submitView));
        // Only after the valid submit does the user's first record appear.
        waitUntil("the record saved", () -> recordsOf(me).size() == 1);
        Map<String, Object> rec = recordsOf(me).get(0);
        // Weight and waistline come back as Doubles, so they are compared with a tolerance.
        assertEquals(68.5, (Double) rec.get("weight"), 0.001);
        assertEquals(80.0, (Double) rec.get("waistline"), 0.001);
    }

    /** A lone point typed by hand (the field lets one through) is refused with a toast; nothing is saved. */
    @Test
    public void refuseALonePointTypedAsMyWeight() {
        View home = weightHome("13940000217");
        long me = (Long) store.userByPhone("13940000217").get("id");
        tapRow(home, "称重");
        WeightingActivity weighing = follow(WeightingActivity.class);
        waitUntil("the bind prompt", () -> shown(weighing.getWindow().getDecorView(), R.id.noScaleLayout) != null);
        tap(shown(weighing.getWindow().getDecorView(), R.id.manualAddView));
        waitUntil("the entry by hand", () -> entryShown());
        EditText weight = AppDriver.inLatestDialog(R.id.weightEditText);
        // The text is checked right after typing, which proves the field itself accepted the lone
        // point.
        type(weight, ".");
        assertEquals(".", weight.getText().toString());
        tap(AppDriver.inLatestDialog(R.id.submitView));
        // The refusal is read from the latest toast right after the tap, with no wait.
        assertEquals("抱歉，体重格式不正确", ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()).getText().toString());
        // The entry dialog stays open after a refused submit.
        assertTrue(weight.isShown());
        // Checked at once after the tap, since the refusal happens on the tap before any request
        // is sent.
        assertTrue(recordsOf(me).isEmpty());
    }

    /** Deleting the day's pinned (first) weigh-in pins the one left; deleting that too leaves nothing pinned. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void deleteTheDaysPinnedWeighIns() {
        View home = weightHome("13940000218");
        long me = (Long) store.userByPhone("13940000218").get("id");
        // Both entries fall on the same day; the first one entered is the one pinned for that day.
        enterByHand(home, me, "70.0", "82");
        enterByHand(home, me, "69.2", "81");
        tapRow(home, "体重记录");
        WeightRecordsActivity records = follow(WeightRecordsActivity.class);
        // realItemLayout is the day's row in the records list; tapping it opens that day's
        // weigh-ins.
        waitUntil("today's row", () -> shown(records.getWindow().getDecorView(), R.id.realItemLayout) != null);
        tap(shown(records.getWindow().getDecorView(), R.id.realItemLayout));

        WeightDayItemsActivity day = follow(WeightDayItemsActivity.class);
        RecyclerView list = day.findViewById(R.id.recyclerView);
        // The pinned weigh-in sits in its own layout above the list, so its text is searched
        // separately from the rows.
        View pinned = day.findViewById(R.id.dayResolvedRecordLayout);
        // Weights are shown with two decimals, so 70.0 appears as 70.00.
        waitUntil("both weigh-ins", () -> list.getAdapter().getItemCount() == 2 && text(pinned, "70.00") != null);
        for (String wt : new String[]{"70.00", "69.20"}) {                   // the pinned one each time
            // The climb stops at the direct child of this list, the row that takes the long click.
            View row = text(list, wt);
            while (row.getParent() != list) row = (View) row.getParent();
            // A long click on the row asks for confirmation in a dialog; confirmView deletes the
            // row.
            row.performLongClick();
            tap(AppDriver.inLatestDialog(R.id.confirmView));
            // Only after the first deletion must the remaining weigh-in move into the pinned
            // layout; after the second one the wait below covers the empty day.
            if (wt.equals("70.00")) waitUntil("the one left pinned", () -> recordsOf(me).size() == 1 && text(pinned, "69.20") != null);
        }
        waitUntil("the day empty", () -> recordsOf(me).isEmpty() && text(day.getWindow().getDecorView(), "暂时没有数据") != null);
        // With both rows gone, the pinned layout no longer shows the last weight.
        assertNull(text(pinned, "69.20"));
    }

    /** My records show today; the day lists both weigh-ins; I delete one and review the other. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void reviewAndDeleteMyRecords() {
        View home = weightHome("13940000212");
        long me = (Long) store.userByPhone("13940000212").get("id");
        enterByHand(home, me, "70.0", "82");
        enterByHand(home, me, "69.2", "81");
        tapRow(home, "体重记录");
        WeightRecordsActivity records = follow(WeightRecordsActivity.class);
        View root = records.getWindow().getDecorView();
        waitUntil("today's row", () -> shown(root, R.id.realItemLayout) != null);
        tap(shown(root, R.id.realItemLayout));

        WeightDayItemsActivity day = follow(WeightDayItemsActivity.class);
        RecyclerView list = day.findViewById(R.id.recyclerView);
        // The wait covers both the item count and the bound text, because the rows can be counted
        // before their weights are drawn.
        waitUntil("both weigh-ins", () -> list.getAdapter().getItemCount() == 2 && text(list, "69.20") != null);
        View row = text(list, "69.20");
        while (row.getParent() != list) row = (View) row.getParent();
        row.performLongClick();
        tap(AppDriver.inLatestDialog(R.id.confirmView));
        // The store and the adapter must both drop to one row, so the screen has reloaded after
        // the delete.
        waitUntil("the weigh-in deleted", () -> recordsOf(me).size() == 1 && list.getAdapter().getItemCount() == 1);
        // The row left is the 70.0 weigh-in, the one not deleted.
        assertEquals(70.0, (Double) recordsOf(me).get(0).get("weight"), 0.001);

        View left = text(list, "70.00");
        while (left.getParent() != list) left = (View) left.getParent();
        // Tapping a weigh-in row opens its review screen.
        tap(left);
        WeightResultReViewActivity review = follow(WeightResultReViewActivity.class);
        waitUntil("the weigh-in reviewed", () -> text(review.getWindow().getDecorView(), "70.00") != null);
        // The BMI view starts the detail screen.
        tap(shown(review.getWindow().getDecorView(), R.id.bmiView));
        // The detail screen is built from the intent the tap started, not through follow, so the
        // test keeps the controller that recreate needs.
        ActivityController<WtResultDetailActivity> detail = Robolectric.buildActivity(WtResultDetailActivity.class,
                shadowOf(AppDriver.app()).getNextStartedActivity()).setup();
        detail.recreate();   // a rotation: the pager's pages come back from the saved state
        // After the recreate the term text is still filled, so the pages rebuilt from saved state
        // carry their content.
        assertTrue(((TextView) shown(detail.get().getWindow().getDecorView(), R.id.termInfoView)).length() > 0);
    }

    /** Yesterday's and today's weigh-ins are picked in my records and compared side by side; diet plans that fit are offered. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void compareTwoOfMyWeighIns() {
        // A single programme is added, with both tags in one comma-joined string.
        store.add("lightFastingProgrammes", Map.of("title", "Light 5:2", "image", "", "tags", "reduceWeight,increaseWeight"));
        // completeProfile returns a new home view; the old one belongs to a home that the guide
        // replaced.
        View home = completeProfile(weightHome("13742600001"));
        long me = (Long) store.userByPhone("13742600001").get("id");
        enterByHand(home, me, "71.0", "83");
        enterByHand(home, me, "69.6", "81");
        // Index 0 is the first entry (71.0); the line below sets its createTime to the same clock
        // time one day before the second entry's, parsed and formatted with the store's pattern.
        Map<String, Object> older = recordsOf(me).get(0);   // a day passes between the two
        java.time.format.DateTimeFormatter at = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        older.put("createTime", java.time.LocalDateTime.parse((String) recordsOf(me).get(1).get("createTime"), at).minusDays(1).format(at));
        // Now that the later weigh-in is alone on its own day, it is flagged too.
        recordsOf(me).get(1).put("first", true);
        tapRow(home, "体重记录");
        WeightRecordsActivity records = follow(WeightRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.recordsRecyclerView);
        // Two rows appear once the edited times put the weigh-ins on two days.
        waitUntil("both days", () -> list.getAdapter().getItemCount() == 2 && text(list, "71.00") != null);
        // compareView switches the list to picking; goCompView is then tapped with nothing picked.
        tap(records.findViewById(R.id.compareView));
        tap(records.findViewById(R.id.goCompView));
        // With nothing picked, no compare screen starts.
        assertNull(shadowOf(records).peekNextStartedActivity());
        // The first two rows on screen are the two days; ticking both lets the second goCompView
        // open the comparison.
        for (int i = 0; i < 2; i++) tap(list.getChildAt(i).findViewById(R.id.checkView));
        tap(records.findViewById(R.id.goCompView));

        WtMeCompareTwoActivity compare = follow(WtMeCompareTwoActivity.class);
        // The newer weigh-in (69.60) is on side 1 and the older (71.00) on side 2.
        assertEquals("69.60", ((TextView) compare.findViewById(R.id.side1WtView)).getText().toString());
        assertEquals("71.00", ((TextView) compare.findViewById(R.id.side2WtView)).getText().toString());
        // The gap label reads one day, from the createTime shifted back by one day.
        assertEquals("相距1天", ((TextView) compare.findViewById(R.id.gapTimeView)).getText().toString());
        tap(compare.findViewById(R.id.goDietProjLayout));
        // The programme offer appears in a dialog, so it is searched across shown dialogs.
        waitUntil("the plan that fits", () -> inDialogs("Light 5:2") != null);
    }

    /** The weight FAQ lists what the admin wrote; reading one counts the read. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void readTheWeightFaq() {
        // faq keeps a handle on the live row so the read count the server writes can be checked.
        Map<String, Object> faq = store.add("lightFastingKnowledges", Map.of("title", "Why weigh before breakfast?",
                "content", "<p>The morning weight varies least.</p>", "createTime", "2026-01-05 08:00:00"));
        store.add("lightFastingKnowledges", Map.of("title", "How often to weigh?", "content", "<p>Daily.</p>",
                "createTime", "2026-01-06 08:00:00"));
        View home = weightHome("13940000213");
        tapRow(home, "常见问题");
        WeightQfaqListActivity list = follow(WeightQfaqListActivity.class);
        View root = list.getWindow().getDecorView();
        // Both questions are listed once the list loads, whatever their order.
        waitUntil("both questions", () -> text(root, "How often to weigh?") != null && text(root, "Why weigh before breakfast?") != null);
        View row = text(root, "Why weigh before breakfast?");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
        WeightQfaqDetailActivity detail = follow(WeightQfaqDetailActivity.class);
        // The detail screen shows the read count after its request has counted this read.
        waitUntil("the answer page", () -> text(detail.getWindow().getDecorView(), "1阅读") != null);
        assertEquals("Why weigh before breakfast?", ((TextView) detail.findViewById(R.id.askTextView)).getText().toString());
        // The server stores the read count as the String "1", not as a number.
        assertEquals("1", faq.get("readCnt"));
        tapRow(home, "我的提问");                                             // nothing asks a question, so mine is empty
        View mine = follow(WeightQByMeListActivity.class).getWindow().getDecorView();
        waitUntil("my empty list", () -> text(mine, "暂时没有数据") != null);
    }

    /** With no platoon the rank stays shut; once in one, my loss heads my platoon's rank. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void seeMyPlatoonsWeightLossRank() {
        View home = weightHome("13940000214");
        long me = (Long) store.userByPhone("13940000214").get("id");
        enterByHand(home, me, "70.0", "82");
        enterByHand(home, me, "68.5", "80");
        tapRow(home, "减重排行");
        // JeUserUtil returns a non-null result once the app's platoon lookup has answered; only
        // then does the check below mean that the rank stayed shut.
        waitUntil("my platoon looked up", () -> JeUserUtil.getTeamId(false, null) != null);
        // No screen was started by the rank row while the user has no platoon.
        assertNull(shadowOf(AppDriver.app()).peekNextStartedActivity());

        // The platoon is linked to its system, and the user is placed in both, directly in the
        // store.
        Map<String, Object> sys = store.add("systems", Map.of("name", "North regiment"));
        Map<String, Object> team = store.add("teams", Map.of("name", "Lean platoon", "jySystemId", sys.get("id")));
        store.userByPhone("13940000214").put("jySystemId", sys.get("id"));   // the admin places the member
        store.userByPhone("13940000214").put("jySystemTeamId", team.get("id"));
        UserCache.getInstance().clear();                                    // the app starts again
        // The app launches again after the cache was cleared, so it fetches the user with the new
        // placement.
        AppDriver.launch();
        // The splash waits before moving on, so the clock is advanced in 500 ms steps until it
        // starts the next activity.
        waitUntil("the splash's wait", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return shadowOf(AppDriver.app()).peekNextStartedActivity() != null;
        });
        MainActivity main = follow(MainActivity.class);
        View home2 = openWeightHome(main).getWindow().getDecorView();
        // The new home is awaited by its rank row and by its checks ending.
        waitUntil("the home's checks", () -> text(home2, "减重排行") != null && shown(home2, R.id.emptyView) == null);
        tapRow(home2, "减重排行");
        WtRankActivity rank = follow(WtRankActivity.class);
        View first = rank.findViewById(R.id.no1View);
        // First place shows this user's default name, which in the expected text ends with the
        // phone's last four digits.
        waitUntil("me first", () -> first.isShown()
                && "用户0214".equals(((TextView) first.findViewById(R.id.nameTextView)).getText().toString()));
        // The loss is 70.0 − 68.5 = 1.5 kg, formatted by the app's own JeWeightUtil, so the test
        // does not fix the format by hand.
        assertEquals(JeWeightUtil.formatDeltaStr(1.5, false),
                ((TextView) first.findViewById(R.id.weightTextView)).getText().toString());
    }

    /** The phone's Bluetooth, location and permissions are on, as a user with a scale has them. */
    private static void bluetoothOn() {
        // Both the scan and connect permissions and the location ones are granted, covering either
        // permission model the app may check.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The package manager reports Bluetooth LE support, and the GPS provider is switched on
        // below.
        shadowOf(AppDriver.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf((LocationManager) AppDriver.app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The default adapter is switched on last, once permissions and features are in place.
        BluetoothAdapter.getDefaultAdapter().enable();
    }

    /**
     * The scale stand-in: the advert a body-fat scale broadcasts (manufacturer data C0 01, product
     * code 4658), with the weight in tenths of a kg and the impedance in tenths of an ohm.
     */
    private static void scaleAdvertises(String mac, double weightKg, int impedanceOhm) throws Exception {
        // Always sends the settled form, which is all the add screen's scan needs.
        scaleAdvertises(mac, weightKg, impedanceOhm, true);
    }

    /** final: the scale has settled on the weight and measured the impedance. */
    private static void scaleAdvertises(String mac, double weightKg, int impedanceOhm, boolean settled) throws Exception {
        // Values are written as fixed four-digit hex fields: 58.4 kg gives Math.round(584.0) = 584
        // = "0248", and 520 ohm gives 5200 = "1450". Values above 65535 tenths would widen a field
        // and shift everything after it.
        String manufacturer = "15FFC001" + "00" + String.format("%04X", impedanceOhm * 10)
                + String.format("%04X", Math.round(weightKg * 10)) + "0001" + "0000" + "4658" + (settled ? "01" : "00") + "000000000000";
        // The hex string is 6 + 44 = 50 characters, which is 25 bytes.
        String hex = "020106" + manufacturer;
        byte[] bytes = new byte[hex.length() / 2];
        // Each pair of hex digits is parsed as one byte; values above 0x7F wrap into negative
        // bytes through the cast.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        // ScanRecord.parseFromBytes is not public, so it is reached through reflection with
        // setAccessible.
        Method parse = ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
        parse.setAccessible(true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The result carries an RSSI of -50 and a zero timestamp; the device comes from the
        // adapter for the given address.
        ScanResult result = new ScanResult(adapter.getRemoteDevice(mac), (ScanRecord) parse.invoke(null, bytes), -50, 0);
        // The result goes to every callback the shadow scanner holds, so whichever screen is
        // scanning receives it.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        // Idling lets the app's handlers run on the advert before the caller checks the screen.
        AppDriver.idle();
    }

    /** A scale found by the scan is bound under a name, renamed, then unbound. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void bindRenameAndUnbindMyScale() throws Exception {
        // Bluetooth is switched on before the app starts, so its first checks already find
        // everything enabled.
        bluetoothOn();
        View home = weightHome("13940000215");
        long me = (Long) store.userByPhone("13940000215").get("id");
        tapRow(home, "我的体脂秤");
        MyWeightDeviceListActivity devices = follow(MyWeightDeviceListActivity.class);
        View root = devices.getWindow().getDecorView();
        // The list must be empty before adding, which is why these tests use addresses no account
        // holds.
        waitUntil("no scale yet", () -> shown(root, R.id.deviceEmptyTextView) != null);
        tap(devices.findViewById(R.id.gotoAddView));
        WeightDeviceAddActivity add = follow(WeightDeviceAddActivity.class);
        View addRoot = add.getWindow().getDecorView();
        // The advert is only sent once the add screen's scan is registered; sent earlier it would
        // reach no callback.
        waitUntil("the scan", () -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        // Zero weight and impedance are enough here: the add screen only needs to find the
        // address.
        scaleAdvertises("C0:01:46:58:00:01", 0, 0);
        waitUntil("the scale found", () -> shown(addRoot, R.id.bindView) != null);
        tap(shown(addRoot, R.id.bindView));
        type(AppDriver.inLatestDialog(R.id.aliasEditText), "Bathroom scale");
        tap(AppDriver.inLatestDialog(R.id.submitView));
        waitUntil("the scale bound", () -> store.list("lightFastingDevices").stream().anyMatch(d -> d.get("clientId").equals(me)));
        // The scale map is a live row, so the rename wait below can read deviceNum straight from
        // it.
        Map<String, Object> scale = store.list("lightFastingDevices").stream().filter(d -> d.get("clientId").equals(me)).findFirst().get();
        assertEquals("C0:01:46:58:00:01", scale.get("macAddr"));
        // The alias typed in the dialog is stored as deviceNum.
        assertEquals("Bathroom scale", scale.get("deviceNum"));

        // The add screen's result is handed to the list as the system would deliver it on finish,
        // and the list then reloads and shows the new scale.
        shadowOf(devices).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitUntil("my scale listed", () -> text(root, "Bathroom scale") != null);
        // Tapping the scale's name opens the rename dialog.
        tap(text(root, "Bathroom scale"));
        type(AppDriver.inLatestDialog(R.id.aliasEditText), "Hall scale");
        tap(AppDriver.inLatestDialog(R.id.submitView));
        // Both the stored row and the list must show the new name.
        waitUntil("the new name", () -> "Hall scale".equals(scale.get("deviceNum")) && text(root, "Hall scale") != null);
        // Unbinding asks for confirmation in a dialog found by its button text.
        tap(shown(root, R.id.unbindView));
        tap(inDialogs("确定"));
        waitUntil("the scale unbound", () -> store.list("lightFastingDevices").stream().noneMatch(d -> d.get("clientId").equals(me)));
        waitUntil("the list empty again", () -> shown(root, R.id.deviceEmptyTextView) != null);
    }

    /** The body profile guide from the weight home: a woman born 1980, the ruler's height; answers the new home. */
    private View completeProfile(View home) {
        // Same steps as completeProfile's test above, without the checks, to give the account a
        // full body profile.
        tapRow(home, "我的资料");
        PersonInfoGuideActivity guide = follow(PersonInfoGuideActivity.class);
        View root = guide.getWindow().getDecorView();
        tap(shown(root, R.id.femaleLayout));
        tap(shown(root, R.id.birthDayLayout));
        tap(text(root, "确定"));
        next(root);
        waitUntil("the height ruler", () -> shown(root, R.id.curValTextView) != null
                && ((TextView) shown(root, R.id.curValTextView)).length() > 0);
        next(root);
        type(guide, R.id.waistlineEditText, "76.5");
        next(root);
        for (int id : new int[]{R.id.uricAcidItemView, R.id.proteinItemView, R.id.bloodSugarItemView,
                R.id.bloodPressureItemView, R.id.bloodFatItemView}) {
            tap(guide.findViewById(id).findViewById(R.id.normalView));
        }
        next(root);
        // The guide leads to a new weight home; its view is returned, and callers must use it
        // rather than the view they passed in.
        View next = follow(WeightHomeActivity.class).getWindow().getDecorView();
        waitUntil("the home's checks", () -> text(next, "称重") != null && shown(next, R.id.emptyView) == null);
        return next;
    }

    /** Binds the scale that advertises this address from the weight home's scale list. */
    private void bindScale(View home, long me, String mac) throws Exception {
        // scanFor has already sent the advert; the bind button shows once the scan result is
        // handled.
        WeightDeviceAddActivity add = scanFor(home, mac);
        waitUntil("the scale found", () -> shown(add.getWindow().getDecorView(), R.id.bindView) != null);
        tap(shown(add.getWindow().getDecorView(), R.id.bindView));
        type(AppDriver.inLatestDialog(R.id.aliasEditText), "My scale");
        tap(AppDriver.inLatestDialog(R.id.submitView));
        // the screen's answer, not the stored row: the app drops its cached scale list only when the answer comes in
        waitUntil("the scale bound", () -> shown(add.getWindow().getDecorView(), R.id.afterAddedLayout) != null
                && store.list("lightFastingDevices").stream().anyMatch(d -> d.get("clientId").equals(me)));
    }

    /** Opens the add screen from the weight home's (empty) scale list; the scale at this address advertises to its scan. */
    private WeightDeviceAddActivity scanFor(View home, String mac) throws Exception {
        // The user's scale list must be empty, since scanFor waits for the empty text.
        tapRow(home, "我的体脂秤");
        MyWeightDeviceListActivity devices = follow(MyWeightDeviceListActivity.class);
        waitUntil("no scale yet", () -> shown(devices.getWindow().getDecorView(), R.id.deviceEmptyTextView) != null);
        tap(devices.findViewById(R.id.gotoAddView));
        WeightDeviceAddActivity add = follow(WeightDeviceAddActivity.class);
        // The advert is sent only after the add screen has registered its scan callback.
        waitUntil("the scan", () -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        scaleAdvertises(mac, 0, 0);
        return add;
    }

    /** A scale address no stored account holds: a run again finds its first run's scale still bound to the closed account. */
    private String unboundScale(String last) {
        // All addresses bound in the store, by any account, are collected up front.
        List<Object> bound = store.list("lightFastingDevices").stream().map(d -> d.get("macAddr")).collect(Collectors.toList());
        // The fifth byte counts up until the address is free: with last "04", run 0 gives
        // C0:01:46:58:00:04, and if that is bound, run 1 gives C0:01:46:58:01:04.
        for (int run = 0; ; run++) {
            String mac = String.format("C0:01:46:58:%02X:%s", run, last);
            if (!bound.contains(mac)) return mac;
        }
    }

    /** A scale bound to another account is taken over by a phone the admin allows; their binding goes. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void takeOverAScaleBoundToAnother() throws Exception {
        bluetoothOn();
        // A free address is used so that the only binding is the one this test adds for the other
        // account.
        String mac = unboundScale("04");
        // The other account is created directly in the store, without going through the app.
        Object other = store.addUser("13742600008", "secret2608").get("id");
        store.add("lightFastingDevices", Map.of("clientId", other, "macAddr", mac, "deviceNum", "Their scale"));
        store.add("scaleAuthorities", Map.of("mobile", "13742600009"));   // the admin lets my phone take scales over
        View home = weightHome("13742600009");
        long me = (Long) store.userByPhone("13742600009").get("id");
        View root = scanFor(home, mac).getWindow().getDecorView();
        // An address bound to someone else is offered through applyView instead of the plain bind
        // button.
        waitUntil("the scale offered to take over", () -> shown(root, R.id.applyView) != null);
        tap(shown(root, R.id.applyView));
        waitUntil("the warning", () -> inDialogs("该设备已被他人绑定，请先核对信息再继续下一步操作。") != null);
        // The dialog is found by its warning text, and its own confirm button is reached through
        // the root view.
        tap(inDialogs("该设备已被他人绑定，请先核对信息再继续下一步操作。").getRootView().findViewById(R.id.confirmView));
        // After the warning the screen asks for a test weighing to be confirmed before it asks for
        // the alias.
        tap(shown(root, R.id.testOkSubmitView));
        type(AppDriver.inLatestDialog(R.id.aliasEditText), "My scale");
        tap(AppDriver.inLatestDialog(R.id.submitView));
        waitUntil("the scale bound", () -> shown(root, R.id.afterAddedLayout) != null);
        List<Map<String, Object>> held = store.list("lightFastingDevices").stream().filter(d -> mac.equals(d.get("macAddr"))).collect(Collectors.toList());
        // The address ends up in exactly one row, now under this user, so the other account's
        // binding is gone.
        assertEquals(1, held.size());
        assertEquals(me, held.get(0).get("clientId"));
    }

    /** Standing on my bound scale gives the body composition, which is saved as a weigh-in. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void weighInOnMyScale() throws Exception {
        bluetoothOn();
        // The profile is completed first, so the account has sex, birthday and height before it is
        // weighed.
        View home = completeProfile(weightHome("13940000216"));
        long me = (Long) store.userByPhone("13940000216").get("id");
        String mac = unboundScale("02");
        bindScale(home, me, mac);

        tapRow(home, "称重");
        WeightingActivity weighing = follow(WeightingActivity.class);
        // Only a callback whose class belongs to WeightingActivity counts; a callback left by the
        // add screen could still be registered and receive the adverts.
        waitUntil("the weighing scan", () -> shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()
                .stream().anyMatch(c -> c.getClass().getName().startsWith(WeightingActivity.class.getName())));
        // An unsettled reading is sent before the settled one, as a scale would send them; only
        // the settled reading leads to the result screen.
        scaleAdvertises(mac, 58.4, 520, false);
        scaleAdvertises(mac, 58.4, 520, true);
        WeightingResultActivity result = follow(WeightingResultActivity.class);
        tap(result.findViewById(R.id.saveWtView));
        waitUntil("the weigh-in saved", () -> recordsOf(me).size() == 1);
        Map<String, Object> rec = recordsOf(me).get(0);
        assertEquals(58.4, (Double) rec.get("weight"), 0.001);
        // The stored resistance is the whole ohm value 520, although the advert carried 5200
        // tenths.
        assertEquals(520, rec.get("resistance"));
        double fat = (Double) rec.get("bodyFat");
        // Body fat is checked only against a plausible range, since its formula lives in the app.
        assertTrue("body fat " + fat, fat > 5 && fat < 60);
    }

    /** A family member is added and weighed on my scale; the weigh-in is kept under the member. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void addAndWeighAFamilyMember() throws Exception {
        bluetoothOn();
        View home = weightHome("13742600002");
        long me = (Long) store.userByPhone("13742600002").get("id");
        String mac = unboundScale("03");
        bindScale(home, me, mac);
        tapRow(home, "家庭成员");
        WtMembersActivity members = follow(WtMembersActivity.class);
        // An empty member list shows the add button.
        waitUntil("the empty list", () -> members.findViewById(R.id.addView).isShown());
        tap(members.findViewById(R.id.addView));
        WtMemberEditActivity edit = follow(WtMemberEditActivity.class);
        View root = edit.getWindow().getDecorView();
        type(edit, R.id.nameEditText, "Grandma Li");
        // A submit with only a name saves nothing, as the check right after it shows.
        tap(edit.findViewById(R.id.submitView));
        assertTrue(store.list("clientFamilies").stream().noneMatch(m -> m.get("clientId").equals(me)));
        tap(edit.findViewById(R.id.femaleLayout));
        tap(edit.findViewById(R.id.birthdayTextView));
        tap(text(root, "确定"));
        type(edit, R.id.heightEditText, "158");
        // Height and weight are typed as text; the stored height comes back as the Integer 158.
        type(edit, R.id.wtEditText, "62.5");
        tap(edit.findViewById(R.id.submitView));
        // The edit screen finishes once the member is saved.
        waitUntil("the member added", () -> edit.isFinishing());
        Map<String, Object> member = store.list("clientFamilies").stream().filter(m -> m.get("clientId").equals(me)).findFirst().get();
        assertEquals("female", member.get("sex"));
        assertEquals("1980-01-01", member.get("birthday"));

        // The edit screen's result is delivered to the member list, which then reloads.
        shadowOf(members).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitUntil("the member listed", () -> text(members.getWindow().getDecorView(), "Grandma Li") != null);
        tapRow(members.getWindow().getDecorView(), "Grandma Li");
        WtMemberRecordsActivity records = follow(WtMemberRecordsActivity.class);
        // Weighing from a member's records opens the same WeightingActivity, which then hands off
        // to the member result screen.
        tap(records.findViewById(R.id.goWeightingView));
        follow(WeightingActivity.class);
        waitUntil("the weighing scan", () -> shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()
                .stream().anyMatch(c -> c.getClass().getName().startsWith(WeightingActivity.class.getName())));
        scaleAdvertises(mac, 61.8, 540, false);
        scaleAdvertises(mac, 61.8, 540, true);
        WtMemberWtingResultActivity result = follow(WtMemberWtingResultActivity.class);
        tap(result.findViewById(R.id.saveWtView));
        // The family weigh-in is matched by the member's id, not the account's.
        waitUntil("the weigh-in saved", () -> store.list("lightFastingFamilyRecords").stream().anyMatch(r -> r.get("clientFamilyId").equals(member.get("id"))));
        Map<String, Object> rec = store.list("lightFastingFamilyRecords").stream().filter(r -> r.get("clientFamilyId").equals(member.get("id"))).findFirst().get();
        assertEquals(61.8, (Double) rec.get("weight"), 0.001);
        // The record carries the member's own sex and height.
        assertEquals("female", rec.get("sex"));
        assertEquals(158, rec.get("height"));
        double fat = (Double) rec.get("bodyFat");
        assertTrue("body fat " + fat, fat > 5 && fat < 60);
        // The account itself has no weigh-in, so the reading went only to the member.
        assertTrue(recordsOf(me).isEmpty());
    }

    /** With a day's sign-in points a gadget too dear is refused; one they pay is exchanged into my bag. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void exchangeAWeightGadgetForPoints() {
        // Two gadgets: one at 5 points, which a day's sign-in pays for, and one at 50, which it
        // does not.
        gift("Mini dumbbell", "g_dumbbell", 5);
        gift("Golden scale", "g_scale", 50);
        store.setConfig("lightFastingTopicId", "5");
        // Signing in first gives the user the 5 points the exchange needs.
        MainActivity main = signedInToday(toLogin(), "13742600003");
        long me = (Long) store.userByPhone("13742600003").get("id");
        View home = openWeightHome(main).getWindow().getDecorView();
        waitUntil("the home's checks", () -> text(home, "我的礼物") != null && shown(home, R.id.emptyView) == null);
        tapRow(home, "我的礼物");

        WeightGadgetsMyActivity gadgets = follow(WeightGadgetsMyActivity.class);
        View root = gadgets.getWindow().getDecorView();
        waitUntil("the gadgets on sale", () -> text(root, "Mini dumbbell") != null);
        // The balance shows the 5 points from signing in.
        assertEquals("5", ((TextView) gadgets.findViewById(R.id.pointsValTextView)).getText().toString());
        // nextView moves the pager to the 50-point gadget, and its exchange is refused.
        tap(gadgets.findViewById(R.id.nextView));
        tap(gadgets.findViewById(R.id.exchangeView));
        waitUntil("too few points", () -> inDialogs("抱歉，您的阳光不足。") != null);
        // preView goes back to the 5-point gadget, which asks for its price before exchanging.
        tap(gadgets.findViewById(R.id.preView));
        tap(gadgets.findViewById(R.id.exchangeView));
        waitUntil("the price asked", () -> inDialogs("该礼物需要消耗5阳光, 是否继续?") != null);
        tap(inDialogs("该礼物需要消耗5阳光, 是否继续?").getRootView().findViewById(R.id.confirmView));
        // The owned count "×1" appears once the exchange is done.
        waitUntil("my gadget", () -> text(root, "×1") != null);
        assertEquals("0", ((TextView) gadgets.findViewById(R.id.pointsValTextView)).getText().toString());
        List<Map<String, Object>> mine = store.list("lightFastingClientGifts").stream()
                .filter(g -> g.get("clientId").equals(me)).collect(Collectors.toList());
        assertEquals(1, mine.size());
        assertEquals("Mini dumbbell", store.list("lightFastingGifts").stream()
                .filter(g -> g.get("id").equals(mine.get(0).get("giftId"))).findFirst().get().get("name"));
        // The account's points are stored as the Integer 0 after the 5 are spent.
        assertEquals(0, store.userByPhone("13742600003").get("integral"));
    }

    /**
     * The admin's open fast-diet event first asks for a bound scale; once joined on its page
     * (nothing in the app opens that page: README), the weight home leads to the event's rank.
     */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void joinAFastDietEvent() {
        Map<String, Object> sys = store.add("systems", Map.of("name", "East regiment"));
        Map<String, Object> team = store.add("teams", Map.of("name", "Light platoon", "jySystemId", sys.get("id")));
        View home = completeProfile(weightHome("13742600004"));
        // With no event in the store, tapping the row only shows a toast.
        tapRow(home, "轻断食");                                               // no event yet: the home says so
        waitUntil("no event", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null
                && "暂无轻断食活动".equals(((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()).getText().toString()));
        Map<String, Object> event = store.add("lightFastings", Map.of("title", "Spring fast", "remark", "Two weeks",
                "description", "<p>Eat light.</p>", "status", "normal", "startTime", "2026-03-01 00:00:00", "endTime", "2026-03-15 23:59:59"));
        Map<String, Object> user = store.userByPhone("13742600004");
        long me = (Long) user.get("id");
        user.put("jySystemId", sys.get("id"));                                // the admin places the member
        user.put("jySystemTeamId", team.get("id"));
        // The two weigh-ins, 72.0 then 70.8, give the 1.2 kg loss that the event's sums report.
        enterByHand(home, me, "72.0", "85");
        enterByHand(home, me, "70.8", "84");
        tapRow(home, "轻断食");
        FastDietHomeActivity fastHome = follow(FastDietHomeActivity.class);
        // Without a bound scale, the event home asks the user to bind one and does not sign them
        // up.
        waitUntil("the scale asked for", () -> inDialogs("去绑定") != null);
        assertTrue(store.list("lightFastingSignUps").stream().noneMatch(j -> j.get("clientId").equals(me)));

        // The event page is opened directly with the event's id.
        FastDietDisplayActivity.startThis(fastHome, (Long) event.get("id"), true);
        FastDietDisplayActivity display = follow(FastDietDisplayActivity.class);
        waitUntil("the join button", () -> text(display.getWindow().getDecorView(), "确定报名") != null);
        // Each poll taps join again while the success layout is hidden, and stops as soon as it
        // shows.
        waitUntil("joined", () -> {
            if (!display.findViewById(R.id.joinSuccessLayout).isShown()) tap(display.findViewById(R.id.joinButton));
            return display.findViewById(R.id.joinSuccessLayout).isShown();
        });
        Map<String, Object> join = store.list("lightFastingSignUps").stream().filter(j -> j.get("clientId").equals(me)).findFirst().get();
        assertEquals(event.get("id"), join.get("lightFastingId"));
        // The sign-up row records both the event and the user's platoon at the time of joining.
        assertEquals(team.get("id"), join.get("jySystemTeamId"));

        tapRow(home, "轻断食");
        follow(FastDietHomeActivity.class);
        // Once the user has joined, the event home goes straight on to the personal rank.
        FastDietPersonRankActivity rank = follow(FastDietPersonRankActivity.class);
        TextView sum = rank.findViewById(R.id.sumDataTextView);
        waitUntil("the event's sums", () -> sum.getText().toString().startsWith("1人参与"));
        // One participant with a total loss of 72.0 − 70.8 = 1.2 kg.
        assertEquals("1人参与，总计减重1.2kg，平均减龄0.0岁", sum.getText().toString());
        TextView dates = rank.findViewById(R.id.dateTextView);
        waitUntil("the event's dates", () -> dates.length() > 0);             // from the event's own answer
        // The date range comes from the event's own start and end times, written as a single month
        // span.
        assertEquals("3月1日-15日", dates.getText().toString());

        // I joined in the app (线上); the user turns to 线下 as the 线上 rank is asked for: its answer is not shown there
        View rankRoot = rank.getWindow().getDecorView();
        View offline = (View) text(rankRoot, "线下").getParent().getParent();   // the tab, around its title's box
        // The 线上 tab is tapped, so its rank request goes out.
        tap((View) text(rankRoot, "线上").getParent().getParent());
        // The 线下 click is posted 100 ms later and run by the idleFor below, landing while the 线上
        // request is still open.
        new Handler(Looper.getMainLooper()).postDelayed(offline::performClick, 100);   // as the screen's own delay ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The app's OkHttp dispatcher is watched; no running or queued calls means the 线上 answer
        // has come back.
        okhttp3.Dispatcher calls = NetworkHelper.getInstance().getClient().dispatcher();
        waitUntil("the 线上 answer", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        AppDriver.idle();
        // The late 线上 answer does not draw a first place on the 线下 tab.
        assertNull(shown(rankRoot, R.id.no1View));
        // Remaining delays are run before the 线下 empty text is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitUntil("the 线下 rank", () -> text(rankRoot, "没有更多人员了") != null);
        assertNull(shown(rankRoot, R.id.no1View));
    }

    /** The day's one draw wins the admin's word, kept in my records and counted in the rank; a second draw is refused. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void drawAWordInTheLottery() {
        // A single prize with stock, so the draw can only win this word.
        store.add("lightFastingJzPrizes", Map.of("prizeName", "福", "prizeType", "fu", "drawWeight", 1, "remainInventory", 5));
        // The config marks the word collection as still open.
        store.setConfig("isJzOver", "false");
        View home = weightHome("13742600005");
        long me = (Long) store.userByPhone("13742600005").get("id");
        tapRow(home, "集字抽奖");
        WtLotteryV2Activity lottery = follow(WtLotteryV2Activity.class);
        TextView left = lottery.findViewById(R.id.lotteryCntLeftView);
        // The day's single draw shows as 1 before drawing.
        waitUntil("my draw for today", () -> "1".equals(left.getText().toString()));
        tap(lottery.findViewById(R.id.performLotteryLayout));
        waitUntil("the word won", () -> {                                   // the box opens frame by frame
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return lottery.findViewById(R.id.confirmReceiveZiView).isShown();
        });
        // The draw used up the day's single chance.
        assertEquals("0", left.getText().toString());
        Map<String, Object> rec = store.list("lightFastingJzRecords").stream().filter(r -> r.get("clientId").equals(me)).findFirst().get();
        assertEquals("fu", rec.get("wordType"));
        // The user's word tally counts the one word won.
        assertEquals(1, store.list("lightFastingJzClients").stream().filter(c -> c.get("clientId").equals(me)).findFirst().get().get("fuCnt"));
        tap(lottery.findViewById(R.id.confirmReceiveZiView));
        // A second draw is tapped; the record count is checked right away and stays at one.
        tap(lottery.findViewById(R.id.performLotteryLayout));
        assertEquals(1, store.list("lightFastingJzRecords").stream().filter(r -> r.get("clientId").equals(me)).count());

        // My records are opened from the lottery screen.
        tap(lottery.findViewById(R.id.recordsView));
        WtLotteryRecordActivity records = follow(WtLotteryRecordActivity.class);
        waitUntil("the word in my records", () -> text(records.getWindow().getDecorView(), "“福” 字") != null);
        // The word rank is opened from the lottery screen too, whose views stay reachable after
        // follow.
        tap(lottery.findViewById(R.id.peopleZiRankView));
        WtZiRankActivity rank = follow(WtZiRankActivity.class);
        waitUntil("my words in the rank", () -> text(rank.getWindow().getDecorView(), "1个字") != null);
        // The user's own count in the rank shows the one word.
        assertEquals("1个字", ((TextView) rank.findViewById(R.id.myZiCntTextView)).getText().toString());
    }

    /** A gadget the admin sells, added once for all tests. */
    private void gift(String name, String code, int price) {
        // the admin's shelf holds this class's gadgets only (another class's would take the pager's first pages)
        new java.util.ArrayList<>(store.list("lightFastingGifts")).stream().filter(g -> !String.valueOf(g.get("productCode")).startsWith("g_"))
                .forEach(g -> store.remove("lightFastingGifts", g.get("id")));
        // The gadget is only added when no gadget of that name exists, so later calls keep one row
        // and its first price.
        if (store.list("lightFastingGifts").stream().noneMatch(g -> g.get("name").equals(name))) {
            store.add("lightFastingGifts", Map.of("name", name, "productCode", code, "thumbSrc", "", "promotionPrice", price));
        }
    }

    /** Registers and signs in for today on the Me tab, which earns the day's 5 points. */
    private MainActivity signedInToday(JeLoginActivity login, String phone) {
        MainActivity main = register(login, phone, "pw" + phone);
        // main_tab_4 is the Me tab, where the sign-in entry lives.
        tap(main.findViewById(R.id.main_tab_4));
        tap(shown(main.getWindow().getDecorView(), R.id.daySignEntryView));
        DaySignActivityV2 sign = follow(DaySignActivityV2.class);
        // Waiting for the signed-in text makes sure the day's points are credited before the
        // caller spends them.
        waitUntil("the sign-in", () -> text(sign.getWindow().getDecorView(), "已签到") != null);
        return main;
    }

    /** From another member's home page a gadget is sent for my points; the chat with them opens. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void sendAWeightGadgetToAMember() {
        gift("Mini dumbbell", "g_dumbbell", 5);
        // The other member registers in this process first; the new process below then lets the
        // second account start fresh.
        register(toLogin(), "13742600006", "pw13742600006");
        Map<String, Object> other = store.userByPhone("13742600006");
        AppDriver.newProcess();
        // After newProcess the login screen is built by hand, since the earlier activities belong
        // to the old process.
        MainActivity main = signedInToday(Robolectric.buildActivity(JeLoginActivity.class,
                new Intent(AppDriver.app(), JeLoginActivity.class)).setup().get(), "13742600007");
        long me = (Long) store.userByPhone("13742600007").get("id");
        // The member's home page is opened by their id as a String.
        PersonHomeActivity.startThis(main, String.valueOf(other.get("id")));
        tap(follow(PersonHomeActivity.class).findViewById(R.id.sendPresentLayout));
        WeightGadgetsPersonActivity gadgets = follow(WeightGadgetsPersonActivity.class);
        waitUntil("the gadgets on sale", () -> text(gadgets.getWindow().getDecorView(), "Mini dumbbell") != null);
        tap(gadgets.findViewById(R.id.giveView));
        waitUntil("the price asked", () -> inDialogs("该礼物需要消耗5阳光, 是否继续?") != null);
        tap(AppDriver.inLatestDialog(R.id.confirmView));
        MessageWtChatPersonalActivity chat = follow(MessageWtChatPersonalActivity.class);
        // The chat intent carries the chat as JSON; Gson reads its numbers back as Double, so the
        // id is compared as a double.
        Map<?, ?> chatOne = new com.google.gson.Gson().fromJson(chat.getIntent().getStringExtra("chat_one"), Map.class);
        assertEquals(((Long) other.get("id")).doubleValue(), (Double) chatOne.get("target_client_id"), 0);
        // The gift row names the sender as donorId and the receiver as clientId.
        Map<String, Object> sent = store.list("lightFastingClientGifts").stream().filter(g -> g.get("donorId").equals(me)).findFirst().get();
        assertEquals(other.get("id"), sent.get("clientId"));
        // The 5 points from signing in were spent on the gift.
        assertEquals(0, store.userByPhone("13742600007").get("integral"));
    }

    /**
     * Walks every dialog Robolectric has recorded as shown, skips the dismissed ones, and returns
     * the first TextView with the text, or null, so it can be polled inside waitUntil.
     */
    private static TextView inDialogs(String s) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            TextView v = d.isShowing() ? text(d.getWindow().getDecorView(), s) : null;
            if (v != null) return v;
        }
        return null;
    }

    /**
     * inLatestDialog asserts when there is no dialog or no field; the AssertionError becomes false
     * so waitUntil keeps polling instead of failing.
     */
    private static boolean entryShown() {
        try {
            return AppDriver.inLatestDialog(R.id.weightEditText) != null;
        } catch (AssertionError e) {
            return false;
        }
    }
}
