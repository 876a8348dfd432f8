/*
 * Robolectric tests that drive the app's activity screens end to end against an in-memory API
 * store. Helpers write rows into the store's tables (activities, templates, template links,
 * joins). Each test then registers a user, pulls Home down to refresh, taps through the screens
 * and asserts on both the views and the rows the app wrote back. withTemplate must run before
 * joinAs, because a join takes its templateId from the link rows that exist when it is added. The
 * game tests advance the main looper by hand, through next and framed, so the screens' delayed
 * steps and animation frames happen.
 */
package com.lanreren.jianyi.ui.jeactivity;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.jeactivity.common.CustomActActivity;
import com.lanreren.jianyi.ui.jeactivity.study300.Study300SettlementResultActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.msg.MessageListActivity;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class ActivityJobsTest {
    /**
     * The tests rely on the map that store.add returns being the stored row. They edit it after
     * adding, as with start or end times, and read the app's writes from it, as with status and
     * checkValue.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * Seeds a processing activity whose window runs from early 2026 to the end of 2030, so runs
     * inside that range see it as under way. The returned row carries the id the store assigns.
     */
    private Map<String, Object> doings(String theme, String teamIds) {
        Map<String, Object> d = new HashMap<>();
        d.put("themeName", theme);
        d.put("nickname", "Coach Li");
        d.put("status", "processing");
        d.put("startTime", "2026-01-01 08:00:00");
        d.put("endTime", "2030-12-31 20:00:00");
        d.put("joinCnt", "1");
        d.put("teamIds", teamIds);
        return store.add("doings", d);
    }

    /** A template an admin adds, linked to the activity as its one category. */
    private Map<String, Object> withTemplate(Map<String, Object> doings, String name, String dealType, String target) {
        // The template row is stored first so that its id exists. The link row then ties the two
        // ids, as strings, and argValue holds the template's target, for example the days "21" or
        // "7". It returns the activity map, not the template, so calls chain as joinAs(me,
        // withTemplate(...)).
        Map<String, Object> t = new HashMap<>();
        t.put("name", name);
        t.put("dealType", dealType);
        t = store.add("doingsTemplates", t);
        Map<String, Object> rel = new HashMap<>();
        rel.put("doingsId", String.valueOf(doings.get("id")));
        rel.put("templateId", String.valueOf(t.get("id")));
        rel.put("argValue", target);
        store.add("doingsTemplateJoins", rel);
        return doings;
    }

    private Map<String, Object> joinAs(Object clientId, Map<String, Object> act) {
        // A fresh join is "normal" with checkValue "0". The app later changes these fields:
        // sign-in sets status to "over", and a retail check-in writes a value such as "1,260.00".
        Map<String, Object> join = new HashMap<>();
        join.put("doingsId", String.valueOf(act.get("id")));
        join.put("clientId", String.valueOf(clientId));
        join.put("status", "normal");
        join.put("checkValue", "0");
        // Copies the templateId of every link row for this activity. With several links the last
        // one wins; with none the join has no templateId key. The sub-task test later reads that
        // key to build its group.
        for (Map<String, Object> rel : store.list("doingsTemplateJoins")) {
            if (rel.get("doingsId").equals(String.valueOf(act.get("id")))) join.put("templateId", rel.get("templateId"));
        }
        return store.add("doingsJoins", join);
    }

    private List<Map<String, Object>> joins(Map<String, Object> act, Object clientId) {
        // Counts the joins of one user to one activity by comparing string ids. The sign-up test
        // uses it to see that joining adds one row and cancelling removes it.
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : store.list("doingsJoins")) {
            if (String.valueOf(act.get("id")).equals(j.get("doingsId")) && String.valueOf(clientId).equals(j.get("clientId"))) out.add(j);
        }
        return out;
    }

    /** The row of a list that holds this text takes the tap. */
    static void tapRow(View root, String shownText) {
        // text returns null when nothing shows the text; in that case the loop below fails on a
        // null view.
        View v = text(root, shownText);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    /** The Home tab lists the activities I joined; a tap opens the activity's own screen. */
    @Test
    public void theHomeTabListsMyActivitiesAndOpensOne() {
        MainActivity main = register(toLogin(), "13940000001", "secret1");
        Object me = store.userByPhone("13940000001").get("id");
        // Only this activity gets a join. "Drink water" is seeded without one, so it must not
        // appear on Home.
        Map<String, Object> joined = withTemplate(doings("Read ten pages", ""), "成长300天", "growing", "21");
        joinAs(me, joined);
        doings("Drink water", "");
        View home = main.getWindow().getDecorView();
        // Home loaded before the rows were seeded, so a pull-down refresh is needed to fetch them.
        AppDriver.pullDown(shown(home, R.id.smartRefreshLayout));
        waitUntil("the joined activity on Home", () -> text(home, "Read ten pages") != null);
        assertNull(text(home, "Drink water"));

        tapRow(home, "Read ten pages");
        CustomActActivity act = follow(CustomActActivity.class);
        View root = act.getWindow().getDecorView();
        waitUntil("the activity's sign-in page", () -> shown(root, R.id.signInTextView) != null);
        assertEquals("Read ten pages", ((TextView) shown(root, R.id.subjectTextView)).getText().toString());
        // The bar title is expected to be the template name followed by 挑战.
        assertEquals("成长300天挑战", ((TextView) act.findViewById(R.id.auroraTitleBar).findViewById(R.id.barTitleTextView)).getText().toString());
    }

    /** Sign up to an activity a notice links to, cancel, read its rules; sign in to a running one. */
    @Test
    public void joinCancelAndSignInToActivities() {
        MainActivity main = register(toLogin(), "13940000004", "secret4");
        Object me = store.userByPhone("13940000004").get("id");
        Map<String, Object> next = doings("Early walk week", "");
        // The start is moved to 2030, after the current time, so the page offers sign-up and not
        // sign-in.
        next.put("startTime", "2030-01-01 08:00:00");
        withTemplate(next, "健体塑形", "jtsx", "7");
        Map<String, Object> notice = new HashMap<>();
        notice.put("clientId", me);
        notice.put("receiveType", "personal");
        notice.put("type", "doings");
        notice.put("title", "New activity");
        notice.put("content", "Early walk week is open");
        notice.put("createTime", "2026-01-05 10:00:00");
        // linkUrl carries the activity id as JSON; tapping the notice uses it to open that
        // activity.
        notice.put("linkUrl", "{\"doingsId\":\"" + next.get("id") + "\"}");
        store.add("messages", notice);

        main.navToMessage();
        MessageListActivity messages = follow(MessageListActivity.class);
        View list = messages.getWindow().getDecorView();
        waitUntil("the notice", () -> text(list, "New activity") != null);
        ListView lv = shown(list, R.id.lv_messages);
        // Only one notice is seeded, so the first list child is the one to tap.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        CustomActActivity act = follow(CustomActActivity.class);
        waitUntil("the sign-up button", () -> shown(act.getWindow().getDecorView(), R.id.signUpTextView) != null);
        // the phone turned: the recreated screen shows the activity to join again
        act.recreate();
        AppDriver.idle();
        // recreate replaces the activity instance, so the old act's window is stale. The current
        // activity comes from the app's AppManager.
        View root = com.lanreren.libcore.AppManager.getInstance().currentActivity().getWindow().getDecorView();
        // the screen reloads the activity, then hides its loading view over the page
        waitUntil("the sign-up button after the turn", () -> shown(root, R.id.emptyView) == null
                && shown(root, R.id.signUpTextView) != null);
        tap(shown(root, R.id.signUpTextView));
        // Sign-up asks for confirmation in a dialog, and the join is stored only after
        // joinNowTextView in that dialog is tapped.
        tap(inLatestDialog(R.id.joinNowTextView));
        waitUntil("the wait for the start", () -> shown(root, R.id.cancelJoinTextView) != null);
        assertEquals(1, joins(next, me).size());

        tap(shown(root, R.id.cancelJoinTextView));
        tap(inLatestDialog(R.id.confirmView));
        waitUntil("the sign-up button again", () -> shown(root, R.id.signUpTextView) != null);
        assertEquals(0, joins(next, me).size());
        tap(shown(root, R.id.checkRuleTextView));
        // The rules page URL carries the template's dealType, jtsx, in its file name.
        assertEquals("http://www.appsite.example/share/jtsx_note.html",
                follow(SimpleWebViewActivity.class).getIntent().getStringExtra("extra_url"));

        // This template's argValue is "0", and the test expects one sign-in to settle the join to
        // "over" and open the result screen.
        Map<String, Object> running = withTemplate(doings("Grow with a friend", ""), "成长300天", "growing", "0");
        Map<String, Object> join = joinAs(me, running);
        View home = main.getWindow().getDecorView();
        AppDriver.pullDown(shown(home, R.id.smartRefreshLayout));
        waitUntil("the joined activity on Home", () -> text(home, "Grow with a friend") != null);
        tapRow(home, "Grow with a friend");
        View page = follow(CustomActActivity.class).getWindow().getDecorView();
        waitUntil("the sign-in button", () -> shown(page, R.id.signInTextView) != null);
        tap(shown(page, R.id.signInTextView));
        follow(Study300SettlementResultActivity.class);
        // join is the stored row, so the status the app wrote on sign-in can be read from it
        // directly.
        assertEquals("over", join.get("status"));
    }

    /**
     * A retail activity checks in my customers who bought and their amount, then ranks it; once it
     * has ended, its settlement, the ranking and my customers in it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1200dp")
    public void checkInMyRetailAndSeeTheRanking() {
        MainActivity main = register(toLogin(), "13940000005", "secret5");
        Map<String, Object> user = store.userByPhone("13940000005");
        Map<String, Object> crm = new HashMap<>();
        crm.put("name", "郑爽");
        crm.put("clientId", user.get("id"));
        crm.put("createTime", "2026-02-01 10:00:00");
        crm = store.add("crms", crm);
        Map<String, Object> sale = new HashMap<>();
        // The sale links to the customer by its id as a string, and the customer belongs to this
        // user through clientId. That is what makes it "my" retail.
        sale.put("growingCrmId", crm.get("id").toString());
        sale.put("productName", "益生菌");
        sale.put("amount", 260.0);
        sale.put("buyDate", "2026-03-01");
        store.add("crmSales", sale);
        Map<String, Object> act = withTemplate(doings("Spring retail", ""), "合作零售", "returnVisit", "0");
        Map<String, Object> join = joinAs(user.get("id"), act);

        View home = main.getWindow().getDecorView();
        AppDriver.pullDown(shown(home, R.id.smartRefreshLayout));
        waitUntil("the joined activity on Home", () -> text(home, "Spring retail") != null);
        tapRow(home, "Spring retail");
        View page = follow(CustomActActivity.class).getWindow().getDecorView();
        waitUntil("my retail so far", () -> shown(page, R.id.achievementTextView) != null
                && ((TextView) shown(page, R.id.achievementTextView)).getText().toString().contains("260"));
        tap(shown(page, R.id.signInTextView));
        waitUntil("the check-in stored", () -> "over".equals(join.get("status")));
        // The stored check value is the customer count, then the total amount: one customer and
        // 260.00 give "1,260.00".
        assertEquals("1,260.00", join.get("checkValue"));
        tap(AppDriver.awaitInDialog("the success dialog", R.id.checkRankListView));
        View ranks = follow(com.lanreren.jianyi.ui.jeactivity.retail.ActRetailRankListActivity.class).getWindow().getDecorView();
        waitUntil("me on the ranking", () -> text(ranks, (String) user.get("nickname")) != null);

        // the activity ends (its admin closes it yesterday)
        Map<String, Object> ended = store.list("doings").stream().filter(d -> String.valueOf(d.get("id")).equals(join.get("doingsId"))).findFirst().get();
        // Sets the end to yesterday at 20:00, where yesterday is now minus 86400000 ms, one day.
        // The activity has then ended whatever day the test runs.
        ended.put("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() - 86400000L)) + " 20:00:00");
        AppDriver.pullDown(shown(home, R.id.smartRefreshLayout));
        tapRow(home, "Spring retail");
        // With the activity ended, the activity screen opens and then hands over to the retail
        // settlement screen. Both are followed in turn.
        follow(CustomActActivity.class);
        View result = follow(com.lanreren.jianyi.ui.jeactivity.retail.RetailSettlementResultActivity.class).getWindow().getDecorView();
        // Totals over everyone come out as one customer and 260.00, the only sale seeded.
        waitUntil("everyone's retail", () -> text(result, "所有人共合作客户1 零售260.00") != null);
        assertEquals("合作客户1 零售260.00", ((TextView) result.findViewById(R.id.settlementTextView)).getText().toString());
        tap(result.findViewById(R.id.checkMyRankView));
        View ranksAfter = follow(com.lanreren.jianyi.ui.jeactivity.retail.ActRetailRankListActivity.class).getWindow().getDecorView();
        tap(ranksAfter.findViewById(R.id.meInfoLayout));
        View customers = follow(com.lanreren.jianyi.ui.jeactivity.retail.ActRetailCustomerListActivity.class).getWindow().getDecorView();
        waitUntil("my customer who bought", () -> text(customers, "郑爽") != null);
    }

    /** Lets the game screens' delayed steps run while waiting for the next screen. */
    private static <T extends android.app.Activity> T next(Class<T> cls) {
        // Each poll moves the main looper 200 ms, so delayed screen transitions can fire, until a
        // start is queued. Only then does follow take it.
        waitUntil("the next screen", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return shadowOf(AppDriver.app()).peekNextStartedActivity() != null;
        });
        return follow(cls);
    }

    /** Waits with the clock moving: the game screen beneath has paused frames, which come only as it moves. */
    private static void framed(String what, java.util.function.BooleanSupplier condition) {
        // Moves the clock 50 ms per poll, so paused Choreographer frames, which come only as time
        // moves, keep the screen updating while the condition is checked.
        waitUntil(what, () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The game's day task "doings" opens the templates; create a growing-300 activity from one. */
    @Test
    public void createAnActivityFromATemplate() {
        Map<String, Object> template = new HashMap<>();
        template.put("name", "成长300天");
        template.put("dealType", "growing");
        store.add("doingsTemplates", template);
        // The store is shared, so the two egg levels are seeded only when "Egg 2" is absent. Level
        // 1 needs 1 exp and level 2 needs 50. The config points eggGameLevelId at level 2's id and
        // sets eggExp to 300.
        if (store.list("gameLevels").stream().noneMatch(l -> "Egg 2".equals(l.get("gradeName")))) {
            Map<String, Object> level = new HashMap<>();
            level.put("gameId", 1);
            level.put("level", 1);
            level.put("gradeName", "Egg 1");
            level.put("standardExp", 1);
            store.add("gameLevels", level);
            Map<String, Object> level2 = new HashMap<>(level);
            level2.put("level", 2);
            level2.put("gradeName", "Egg 2");
            level2.put("standardExp", 50);
            store.setConfig("eggGameLevelId", String.valueOf(store.add("gameLevels", level2).get("id")));
            store.setConfig("eggExp", "300");
        }
        Map<String, Object> task = new HashMap<>();
        // A day task whose moduleType is "doings" is what makes the task list open the activity
        // templates. It awards 10 exp, shown as "+10".
        task.put("gameId", 1);
        task.put("name", "发起一个活动");
        task.put("moduleType", "doings");
        task.put("expAward", 10);
        task = store.add("gameTasks", task);
        // The finally block removes the task row even when the flow fails, so the shared store
        // does not keep it.
        try {
            MainActivity main = register(toLogin(), "13743100001", "secret3101");
            Object me = store.userByPhone("13743100001").get("id");
            createFromTheGame(main, me);
        } finally {
            store.remove("gameTasks", task.get("id"));
        }
    }

    private void createFromTheGame(MainActivity main, Object me) {
        tap(main.findViewById(R.id.missionEntryView));
        next(com.lanreren.jianyi.ui.mission.MissionGameEntryActivity.class);
        com.lanreren.jianyi.ui.mission.EggSelectActivity eggs = next(com.lanreren.jianyi.ui.mission.EggSelectActivity.class);
        tap(eggs.findViewById(R.id.blueEgeImageView));
        // Lets the egg pick settle for 600 ms before confirming.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        tap(eggs.findViewById(R.id.confirmButton));
        next(com.lanreren.jianyi.ui.mission.MissionGameEntryActivity.class);
        // the actor floats in a loop that restarts on end: frames come only as the clock moves
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        com.lanreren.jianyi.ui.mission.DayMissionActivity day = next(com.lanreren.jianyi.ui.mission.DayMissionActivity.class);
        // Waits until the day screen shows level "Egg 1", moving the looper 100 ms each time.
        waitUntil("the level", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            TextView level = day.findViewById(R.id.levelTextView);
            return level != null && "Egg 1".contentEquals(level.getText());
        });
        // A further 1500 ms lets the day screen's delayed steps finish before the task entry is
        // tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        tap(day.findViewById(R.id.taskEntryView));
        View list = next(com.lanreren.jianyi.ui.mission.MissionTasksActivity.class).getWindow().getDecorView();
        waitUntil("the day's task", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return text(list, "发起一个活动 +10") != null;
        });
        View row = text(list, "发起一个活动 +10");
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.todoView));
        JeActSelToCreateActivity sel = next(JeActSelToCreateActivity.class);
        RecyclerView types = shown(sel.getWindow().getDecorView(), R.id.recyclerView);
        waitUntil("the templates", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // Taps the third template card once at least three are laid out. It keeps tapping on
            // each poll until an activity start is queued, because cards may bind late.
            if (types.getChildCount() > 2) tap(types.getChildAt(2));
            return shadowOf(AppDriver.app()).peekNextStartedActivity() != null;
        });
        ActCreateActivity create = follow(ActCreateActivity.class);
        View root = create.getWindow().getDecorView();
        // the screen asks for my role first (its progress shows meanwhile); a personal member's button then reads 提交
        framed("my role", () -> "提交".contentEquals(((TextView) create.findViewById(R.id.nextStepButton)).getText()));
        // The days field is created inside paramLayout only after the template loads, so its first
        // EditText is awaited.
        framed("the days field", () -> firstEdit(create.findViewById(R.id.paramLayout)) != null);
        type(firstEdit(create.findViewById(R.id.paramLayout)), "21");
        type(create, R.id.subjectEditText, "Read every morning");
        type(create, R.id.joinPointsEditText, "0");
        type(create, R.id.activityDescEditText, "Ten pages a day");
        for (int field : new int[]{R.id.startTimeTextView, R.id.endTimeTextView}) {
            tap(create.findViewById(field));
            TextView[] ok = new TextView[1];
            // The one-element array lets the lambda keep the found 确定 button. It is searched for
            // first in the activity's window and then in the latest shown dialog.
            framed("the date picker", () -> (ok[0] = text(root, "确定") != null ? text(root, "确定") : inLatestDialogText("确定")) != null);
            tap(ok[0]);
        }
        tap(create.findViewById(R.id.nextStepButton));

        // Creation posts to the store asynchronously, so the clock keeps moving until the new row
        // appears.
        framed("the stored activity", () -> store.list("doings").stream().anyMatch(d -> "Read every morning".equals(d.get("themeName"))));
        Map<String, Object> made = store.list("doings").stream().filter(d -> "Read every morning".equals(d.get("themeName"))).findFirst().get();
        assertEquals(String.valueOf(me), made.get("clientId"));
        // A personal member's activity is stored with noticeType "personal".
        assertEquals("personal", made.get("noticeType"));
        // The created link row must point to a template whose dealType is "growing" and must carry
        // the 21 days typed in.
        Map<String, Object> rel = store.list("doingsTemplateJoins").stream()
                .filter(x -> String.valueOf(made.get("id")).equals(x.get("doingsId"))).findFirst().get();
        assertEquals("growing", store.list("doingsTemplates").stream()
                .filter(t -> String.valueOf(t.get("id")).equals(rel.get("templateId"))).findFirst().get().get("dealType"));
        assertEquals("21", rel.get("argValue"));
    }

    private static EditText firstEdit(View v) {
        // Depth-first search in child order. It returns the first EditText found, or null when the
        // tree has none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The shown TextView with this text in the latest dialog window. */
    private static TextView inLatestDialogText(String label) {
        // The latest dialog is the last one in the shown list. With no dialog shown it returns
        // null, which the date picker loop treats as not ready.
        List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        if (dialogs.isEmpty()) return null;
        return text(dialogs.get(dialogs.size() - 1).getWindow().getDecorView(), label);
    }

    /** An ended shaping activity where I never checked in settles as not reached. */
    @Test
    public void seeTheSettlementOfAnEndedActivity() {
        MainActivity main = register(toLogin(), "13940000007", "secret7");
        Object me = store.userByPhone("13940000007").get("id");
        Map<String, Object> ended = doings("Shape up in spring", "");
        // Fixed start and end times replace the defaults. The test expects the end to be past, so
        // opening the activity forwards to the diet-slim settlement, where no check-in means not
        // reached.
        ended.put("startTime", "2026-03-01 08:00:00");
        ended.put("endTime", "2026-04-01 20:00:00");
        joinAs(me, withTemplate(ended, "健体塑形", "jtsx", "7"));

        View home = main.getWindow().getDecorView();
        AppDriver.pullDown(shown(home, R.id.smartRefreshLayout));
        waitUntil("the joined activity on Home", () -> text(home, "Shape up in spring") != null);
        tapRow(home, "Shape up in spring");
        follow(CustomActActivity.class);
        View result = follow(com.lanreren.jianyi.ui.jeactivity.subtask.DietSlimSettlementResultActivity.class)
                .getWindow().getDecorView();
        waitUntil("the settlement", () -> text(result, "很遗憾，任务未完成") != null);
    }

    @Test
    public void discussAJoinedActivity() {
        MainActivity main = register(toLogin(), "13940000002", "secret2");
        Map<String, Object> user = store.userByPhone("13940000002");
        Map<String, Object> act = withTemplate(doings("Walk after dinner", ""), "成长300天", "growing", "21");
        joinAs(user.get("id"), act);

        View home = main.getWindow().getDecorView();
        AppDriver.pullDown(shown(home, R.id.smartRefreshLayout));
        waitUntil("the joined activity on Home", () -> text(home, "Walk after dinner") != null);
        tapRow(home, "Walk after dinner");
        View page = follow(CustomActActivity.class).getWindow().getDecorView();
        waitUntil("the activity's sign-in page", () -> shown(page, R.id.argueTextView) != null);
        tap(shown(page, R.id.argueTextView));
        ActivityCommentActivity comments = follow(ActivityCommentActivity.class);
        tap(comments.findViewById(R.id.commentTextView));
        type(comments, R.id.commentEditText, "Did 5 km today");
        tap(comments.findViewById(R.id.sendTextView));

        View root = comments.getWindow().getDecorView();
        waitUntil("the new comment in the list", () -> text(root, "Did 5 km today") != null
                && !(text(root, "Did 5 km today") instanceof EditText));
        assertNotNull(text(root, (String) user.get("nickname")));
        // reduce keeps the last matching row, so an earlier identical comment in the shared store
        // does not affect the check.
        Map<String, Object> saved = store.list("doingsDiscusses").stream().filter(x -> "Did 5 km today".equals(x.get("content"))).reduce((a, b) -> b).get();
        assertEquals(String.valueOf(act.get("id")), saved.get("doingsId"));
        assertEquals("Did 5 km today", saved.get("content"));
    }

    /** The avatars of those who joined, on the activity's page, open the list of them and when they joined. */
    @Test
    public void seeWhoJoinedAnActivity() {
        MainActivity main = register(toLogin(), "13940000003", "secret3");
        Map<String, Object> user = store.userByPhone("13940000003");
        Map<String, Object> act = withTemplate(doings("Stretch at noon", ""), "成长300天", "growing", "21");
        // The join's createTime is set after adding. The list shows it in month-day hour:minute
        // form, checked below.
        joinAs(user.get("id"), act).put("createTime", "2026-03-05 12:30:00");

        View home = main.getWindow().getDecorView();
        AppDriver.pullDown(shown(home, R.id.smartRefreshLayout));
        waitUntil("the joined activity on Home", () -> text(home, "Stretch at noon") != null);
        tapRow(home, "Stretch at noon");
        View page = follow(CustomActActivity.class).getWindow().getDecorView();
        waitUntil("the people who joined", () -> shown(page, R.id.peopleJoinLayout) != null);
        tap(shown(page, R.id.peopleJoinLayout));
        View root = follow(PeopleJoinActivity.class).getWindow().getDecorView();
        waitUntil("the member who joined", () -> text(root, (String) user.get("nickname")) != null);
        assertNotNull(text(root, "03-05 12:30"));
    }

    /** A shaping activity's sub-task is clocked in with a text; the day's record shows it done. */
    @Test
    public void clockInOnASubTaskAndSeeTheRecord() {
        MainActivity main = register(toLogin(), "13742200001", "secret22");
        Object me = store.userByPhone("13742200001").get("id");
        Map<String, Object> act = withTemplate(doings("Shape up daily", ""), "健体塑形", "jtsx", "7");
        Map<String, Object> join = joinAs(me, act);
        Map<String, Object> group = new HashMap<>();
        // The group hangs off the join's templateId, which joinAs copied from the link row.
        // Without that link the sub-tasks would not belong to this activity.
        group.put("templateId", join.get("templateId"));
        group.put("groupName", "第一阶段");
        group = store.add("doingsTemplateGroups", group);
        Map<String, Object> task = new HashMap<>();
        task.put("groupId", String.valueOf(group.get("id")));
        task.put("name", "写下今天的感悟");
        task.put("type", "image-text");
        // The text task is checked with text, and the video task needs a filePath to play.
        task.put("checkWay", "text");
        task = store.add("doingsTemplateTasks", task);
        Map<String, Object> video = new HashMap<>();
        video.put("groupId", String.valueOf(group.get("id")));
        video.put("name", "看完今天的视频");
        video.put("type", "video");
        video.put("filePath", "lesson1");
        store.add("doingsTemplateTasks", video);

        View home = main.getWindow().getDecorView();
        AppDriver.pullDown(shown(home, R.id.smartRefreshLayout));
        waitUntil("the joined activity on Home", () -> text(home, "Shape up daily") != null);
        tapRow(home, "Shape up daily");
        View page = follow(CustomActActivity.class).getWindow().getDecorView();
        waitUntil("the sign-in button", () -> shown(page, R.id.signInTextView) != null);
        tap(shown(page, R.id.signInTextView));
        com.lanreren.jianyi.ui.jeactivity.subtask.SubTaskActivity tasks = follow(com.lanreren.jianyi.ui.jeactivity.subtask.SubTaskActivity.class);
        View list = tasks.getWindow().getDecorView();
        waitUntil("the sub-task", () -> text(list, "写下今天的感悟") != null);
        // Before any clock-in, the task list shows the not-complete marker.
        assertNotNull(shown(list, R.id.noCompleteView));
        // the video task plays without seeking, as the module config allows none, until it is watched through
        tapRow(list, "看完今天的视频");
        com.lanreren.jianyi.ui.jeactivity.subtask.TaskSubClockInActivity watch = follow(com.lanreren.jianyi.ui.jeactivity.subtask.TaskSubClockInActivity.class);
        waitUntil("the video loading", () -> watch.findViewById(R.id.videoPlayer) != null
                && ((com.lanreren.jianyi.widget.JeVideoPlayer) watch.findViewById(R.id.videoPlayer)).getCurrentState() > 0);   // asked to play
        // The seek bar of the player is disabled, so the video cannot be skipped forward.
        assertFalse(watch.findViewById(R.id.videoPlayer).findViewById(R.id.progress).isEnabled());
        tap(shown(watch.getWindow().getDecorView(), R.id.confirmButton));
        waitUntil("the video clock-in screen closes", watch::isFinishing);
        // Robolectric does not deliver an activity result to its caller by itself. It is passed
        // back by hand so the task list refreshes as the app would after the screen closes.
        shadowOf(tasks).receiveResult(shadowOf(tasks).getNextStartedActivityForResult().intent,
                shadowOf(watch).getResultCode(), shadowOf(watch).getResultIntent());
        tapRow(list, "写下今天的感悟");
        com.lanreren.jianyi.ui.jeactivity.subtask.TaskSubClockInActivity clock = follow(com.lanreren.jianyi.ui.jeactivity.subtask.TaskSubClockInActivity.class);
        View form = clock.getWindow().getDecorView();
        waitUntil("the text form", () -> shown(form, R.id.inputEditText) != null);
        assertEquals("第一阶段", ((TextView) clock.findViewById(R.id.taskFlowNowTextView)).getText().toString());
        type(shown(form, R.id.inputEditText), "Walked 5 km");
        tap(shown(form, R.id.confirmButton));
        waitUntil("the clock-in screen closes", clock::isFinishing);
        // Task ids are compared as strings. A check row belongs to this clock-in when its detailId
        // is the join's id.
        Object taskId = String.valueOf(task.get("id"));
        Map<String, Object> check = store.list("doingsTaskChecks").stream()
                .filter(c -> taskId.equals(c.get("taskId")) && String.valueOf(join.get("id")).equals(c.get("detailId"))).findFirst().get();
        assertEquals("Walked 5 km", check.get("checkValue"));

        shadowOf(tasks).receiveResult(shadowOf(tasks).getNextStartedActivityForResult().intent,
                shadowOf(clock).getResultCode(), shadowOf(clock).getResultIntent());
        // After the result is delivered, the list swaps the not-complete marker for the complete
        // image.
        waitUntil("the sub-task done", () -> shown(list, R.id.noCompleteView) == null
                && shown(list, R.id.taskCompleteImageView) != null);
        tap(shown(list, R.id.checkRecordsView));
        View records = follow(com.lanreren.jianyi.ui.jeactivity.subtask.SubTaskRecordActivity.class).getWindow().getDecorView();
        waitUntil("today's record", () -> text(records, "写下今天的感悟") != null);
        // Day numbers count the activity's start day as day 1. So, two days after the start,
        // DAYS.between gives 2 and the record reads 第3天.
        long day = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.of(2026, 1, 1), java.time.LocalDate.now()) + 1;
        assertNotNull(text(records, "第" + day + "天"));
        assertNull(shown(records, R.id.noCompleteView));
    }
}
