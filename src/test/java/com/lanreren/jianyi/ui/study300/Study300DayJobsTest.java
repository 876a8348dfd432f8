/*
 * Exercises one day of the 300-day study plan from the screens down to the API store. Tests seed a
 * day (a growings record) and its tasks, register a user, walk from the home tab through the study
 * steps to the plan and into the day, then act on it and check both the redrawn screens and the
 * stored records. The helpers build on each other: openPlan needs a registered main screen,
 * openDay needs the plan, and pickDay, learnTextTask and the row taps need an open day. Polling
 * goes through drawn, which moves the main looper on with each try so timed work can finish.
 */
package com.lanreren.jianyi.ui.study300;

import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.main.HomeFragment;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.study300play.Study300DetailDetailActivity;
import com.lanreren.jianyi.util.LoginoutUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import apiserver.ApiStore;

/** A day of the 300-day plan: its tasks, its exam, the friend's evaluation and the review of records. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class Study300DayJobsTest {
    /**
     * Shared with every test through the runner's static server, so seeded records persist unless
     * removed.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();
    /**
     * Ids of the days this test seeded, collected for removal once the test ends.
     */
    private final List<Object> days = new ArrayList<>();

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Advances the main looper 50 ms before the lookup, so a waitUntil that polls through this
     * helper moves time on with each try; returns null while the text is not shown.
     */
    private static TextView drawn(View root, String shown) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return text(root, shown);
    }

    /**
     * Climbs from the text to the view whose parent is the RecyclerView, which is the whole row,
     * and taps that row. The text must already be shown and sit inside a RecyclerView.
     */
    private static void tapRow(View root, String shown) {
        View v = drawn(root, shown);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /**
     * Seeds a plan day at sort 1; a test that needs another position changes sort on the returned
     * record, as the exam test does for its second day.
     */
    private Map<String, Object> addDay(String title) {
        Map<String, Object> day = new HashMap<>();
        day.put("sort", 1);
        day.put("title", title);
        day.put("remark", "Day 1");
        day = store.add("growings", day);
        days.add(day.get("id"));
        return day;
    }

    /** The plan's days are the same for every user: the next test's new user starts on its own. */
    @After
    public void removeDays() {
        days.forEach(id -> store.remove("growings", id));
    }

    /**
     * Seeds a task of the day with its chapter embedded. The chapter id is stored as a string, so
     * 21 becomes "21", the form an exam's courseChapterId copies and the answer screen's extra is
     * compared against.
     */
    private Map<String, Object> addTask(Map<String, Object> day, String name, String studyType, int chapterId) {
        Map<String, Object> chapter = new HashMap<>();
        chapter.put("title", name);
        chapter.put("studyType", studyType);
        chapter.put("details", "<p>" + name + "</p>");
        Map<String, Object> task = new HashMap<>();
        task.put("growingId", day.get("id"));
        task.put("name", name);
        task.put("growingCourseChapterId", String.valueOf(chapterId));
        task.put("chapter", chapter);
        return store.add("growingTasks", task);
    }

    /** Registers a verified user and opens the plan from the home tab's study steps. */
    private Study300Activity openPlan(MainActivity main, String phone) {
        // The plan needs a certified user; this edits the stored user, so the phone must already
        // be registered.
        store.userByPhone(phone).put("certificationStatus", "success");
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
        // The home tab's study entry leads to the study steps page first, not straight to the
        // plan.
        tap(home.findViewById(R.id.study300Layout));
        GrowingStepActivity steps = follow(GrowingStepActivity.class);
        tap(steps.findViewById(R.id.startStudyTextView));
        // Starting study goes back through the main screen, which then opens the plan; both hops
        // are followed in that order.
        follow(MainActivity.class);
        return follow(Study300Activity.class);
    }

    private Study300DetailActivity openDay(Study300Activity plan, String title, String firstTask) {
        // the pager keeps all three lists alive; the user taps a row of the one on screen
        ViewPager pager = plan.findViewById(R.id.viewPager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        // The row may be drawn only after the list loads, so the wait polls before the tap.
        waitUntil("the day", () -> drawn(page, title) != null);
        tapRow(page, title);
        Study300DetailActivity detail = follow(Study300DetailActivity.class);
        waitUntil("the day's tasks", () -> drawn(root(detail), firstTask) != null);
        return detail;
    }

    /**
     * Registers with the password secret and opens the day in one go, for tests that need nothing
     * in between.
     */
    private Study300DetailActivity openDay(String phone, String title, String firstTask) {
        return openDay(openPlan(register(toLogin(), phone, "secret"), phone), title, firstTask);
    }

    /** Picks a day in the day spinner; the screen is singleTop, so the day it starts comes to it again. */
    private static void pickDay(Study300DetailActivity detail, String title, String firstTask) {
        // If no entry matches the title nothing is selected, no screen is started, and the wait
        // below fails.
        Spinner days = detail.findViewById(R.id.daySelectedSpinner);
        for (int i = 0; i < days.getCount(); i++) {
            // the one-argument form's shadow would tell the listener once more than the spinner does
            if (title.equals(days.getItemAtPosition(i))) days.setSelection(i, false);
        }
        // A one-slot array lets the lambda keep the started intent while staying effectively
        // final.
        Intent[] next = new Intent[1];
        waitUntil("the day picked", () -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);
        // The spinner's pick must start this same day screen again, not another one.
        assertEquals(Study300DetailActivity.class.getName(), next[0].getComponent().getClassName());
        // The test hands the started intent to the running screen's onNewIntent by reflection,
        // instead of opening a second instance.
        ReflectionHelpers.callInstanceMethod(detail, "onNewIntent", ClassParameter.from(Intent.class, next[0]));
        waitUntil("the day's tasks", () -> drawn(root(detail), firstTask) != null);
    }

    /** Opens the text task and marks it learned; returns the intent that opened the reader. */
    private Intent learnTextTask(Study300DetailActivity detail, String name) {
        tapRow(root(detail), name);
        // Peeking leaves the intent in the queue, so the next call still finds the reader that it
        // started.
        Intent started = shadowOf(detail).peekNextStartedActivity();
        Study300DetailDetailActivity read = follow(Study300DetailDetailActivity.class);
        tap(read.findViewById(R.id.study300_detail_detail_btn_ok));
        // Waits for the reader to finish before the caller checks the toast and the store.
        waitUntil("the task learned", read::isFinishing);
        return started;
    }

    private boolean learned(Map<String, Object> task) {
        // A task counts as learned when any growingTaskStates record carries its id as taskId.
        return store.list("growingTaskStates").stream().anyMatch(s -> task.get("id").equals(s.get("taskId")));
    }

    @Test
    public void learnADaysTextTask() {
        Map<String, Object> day = addDay("Listen first");
        addTask(day, "Watch: why listening matters", "video", 11);
        Map<String, Object> text = addTask(day, "Read: the listening habit", "image-text", 12);
        // The text task is the second one seeded, after a video task, so it is the one the
        // first-task wait checks for.
        Study300DetailActivity detail = openDay("13721000301", "Listen first", "Read: the listening habit");

        Intent reader = learnTextTask(detail, "Read: the listening habit");
        // A successful mark shows the toast 学习成功 and leaves a state record for the text task.
        assertEquals("学习成功", ShadowToast.getTextOfLatestToast());
        assertTrue(learned(text));
        // The reader's result is delivered to the day by hand with code 302; the day then redraws
        // the learned title in #262626.
        shadowOf(detail).receiveResult(reader, 302, null);
        assertEquals(Color.parseColor("#262626"), drawn(root(detail), "Read: the listening habit").getCurrentTextColor());
    }

    @Test
    public void takeTheDaysExamAndReviewIt() {
        Map<String, Object> day = addDay("Keep promises");
        Map<String, Object> task = addTask(day, "成功心法: a promise kept", "image-text", 21);
        Map<String, Object> exam = new HashMap<>();
        // The exam hangs off the task's chapter id string "21", not the task's own id.
        exam.put("courseChapterId", task.get("growingCourseChapterId"));
        exam.put("title", "What builds trust?");
        exam.put("examType", "single_choice");
        exam = store.add("growingExams", exam);
        Map<String, Object> right = new HashMap<>();
        right.put("courseChapterExamId", exam.get("id"));
        right.put("content", "Keeping promises");
        right.put("isRight", true);
        store.add("growingExamDetails", right);
        // Copying the right option keeps its courseChapterExamId, so both options belong to the
        // same question.
        Map<String, Object> wrong = new HashMap<>(right);
        wrong.put("content", "Talking loudly");
        wrong.put("isRight", false);
        store.add("growingExamDetails", wrong);
        Map<String, Object> next = addDay("Speak plainly");
        // Sort 2 places this day after the first one.
        next.put("sort", 2);
        addTask(next, "成功心法: say it plainly", "image-text", 22);

        Study300DetailActivity detail = openDay("13721000302", "Keep promises", "成功心法: a promise kept");
        // Moving to the second day and back before the exam loads both days' chapters in turn.
        pickDay(detail, "Speak plainly", "成功心法: say it plainly");
        pickDay(detail, "Keep promises", "成功心法: a promise kept");
        // The first of the two texts is the one later expected as commentSelf.
        type(detail.findViewById(R.id.study300_detail_askme), "I kept every promise I made to customers today.");
        type(detail.findViewById(R.id.study300_detail_askme2), "Trust grows from small promises that are kept.");
        tap(detail.findViewById(R.id.study300_detail_btn_ok));
        Study300Answer answer = follow(Study300Answer.class);
        // only the day's own chapters, none from the day picked before
        assertEquals("21", answer.getIntent().getStringExtra("Extra_chapterid"));
        waitUntil("the question", () -> drawn(root(answer), "Keeping promises") != null);
        tap(answer.findViewById(R.id.study300_answer_ll1));
        tap(answer.findViewById(R.id.study300_answer_tv_next));
        long me = (Long) store.userByPhone("13721000302").get("id");
        // The ids are compared as strings, so a numeric growingId and a text growingId both match.
        Map<String, Object> mine = store.list("growingClients").stream().filter(g -> g.get("clientId").equals(me)
                && g.get("growingId").toString().equals(day.get("id").toString())).findFirst().get();
        // the next question, or the end, comes on a timer
        waitUntil("the day completed", () -> {
            // Each poll moves the looper on 50 ms, since the change to over is driven by a timer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return "over".equals(mine.get("status"));
        });

        Study300AnswerReviewActivity review = follow(Study300AnswerReviewActivity.class);
        // The title in the greeting is the day's own, and this user is the first finisher because
        // the day was seeded by this test.
        waitUntil("the review", () -> drawn(root(review), "恭喜完成Keep promises学习") != null
                && drawn(root(review), "您是第1位完成者") != null && drawn(root(review), "Keeping promises") != null);
        assertEquals("over", mine.get("status"));
        // One question answered with the right option gives a rate of 1.0.
        assertEquals(1.0, (Double) mine.get("rightRate"), 0.001);
        assertTrue(((String) mine.get("commentSelf")).startsWith("I kept every promise"));
    }

    @Test
    public void keepANoteOnADay() {
        Map<String, Object> day = addDay("Take notes");
        addTask(day, "Watch: why notes matter", "video", 51);
        Study300DetailActivity detail = openDay("13920000306", "Take notes", "Watch: why notes matter");
        tap(detail.findViewById(R.id.noteAddImageView));
        // The editor opens in a dialog, so its fields are searched from the dialog's root view,
        // not the day screen's.
        View popup = AppDriver.awaitInDialog("the day's editor", R.id.ContentStudy300DetailCustom_content).getRootView();
        type(popup.findViewById(R.id.ContentStudy300DetailCustom_content), "Ask before advising");
        tap(popup.findViewById(R.id.ContentStudy300DetailCustom_save));
        waitUntil("the note on the day", () -> drawn(root(detail), "Ask before advising") != null);
        long me = (Long) store.userByPhone("13920000306").get("id");
        // A note belongs to the user's growingClients record; the note keeps that id as text, so
        // the check below compares with toString.
        Object mine = store.list("growingClients").stream().filter(g -> g.get("clientId").equals(me)).findFirst().get().get("id");
        assertTrue(store.list("growingRemarks").stream().anyMatch(n -> "Ask before advising".equals(n.get("content"))
                && mine.toString().equals(n.get("growingClientId"))));
    }

    @Test
    public void addAnActionToADayAndDoIt() {
        Map<String, Object> day = addDay("Act today");
        addTask(day, "Watch: acting now", "video", 61);
        Study300DetailActivity detail = openDay("13920000307", "Act today", "Watch: acting now");
        tap(detail.findViewById(R.id.deedAddTextView));
        View popup = AppDriver.awaitInDialog("the day's editor", R.id.ContentStudy300DetailCustom_content).getRootView();
        type(popup.findViewById(R.id.ContentStudy300DetailCustom_content), "Call three old customers");
        tap(popup.findViewById(R.id.ContentStudy300DetailCustom_save));
        waitUntil("the action on the day", () -> drawn(root(detail), "Call three old customers") != null);

        View action = drawn(root(detail), "Call three old customers");
        while (!(action.getParent() instanceof RecyclerView)) {
            action = (View) action.getParent();
        }
        // Ticking the unchecked box asks for confirmation, and the confirm button is in the day
        // screen's own views, not a dialog window.
        tap(action.findViewById(R.id.content_study300detail_customlist_uncheck));
        tap(detail.findViewById(R.id.ll_alert_btnok));
        waitUntil("the action done", () -> store.list("growingCustomTasks").stream()
                .anyMatch(t -> "Call three old customers".equals(t.get("name")) && "over".equals(t.get("status"))));
        Map<String, Object> stored = store.list("growingCustomTasks").stream()
                .filter(t -> "Call three old customers".equals(t.get("name"))).findFirst().get();
        // As the only action of the day it holds sort 1.
        assertEquals(1, ((Number) stored.get("sort")).intValue());
    }

    @Test
    public void editAnActionKeepsItsPlace() {
        Map<String, Object> day = addDay("Order the day");
        addTask(day, "Watch: first things first", "video", 71);
        Study300DetailActivity detail = openDay("13920000308", "Order the day", "Watch: first things first");
        // The three actions are added in order, each waiting until it is drawn, so they take sorts
        // 1, 2 and 3.
        for (String action : new String[]{"Plan the morning", "Visit two customers", "Write the report"}) {
            tap(detail.findViewById(R.id.deedAddTextView));
            View popup = AppDriver.awaitInDialog("the day's editor", R.id.ContentStudy300DetailCustom_content).getRootView();
            type(popup.findViewById(R.id.ContentStudy300DetailCustom_content), action);
            tap(popup.findViewById(R.id.ContentStudy300DetailCustom_save));
            waitUntil("the action on the day", () -> drawn(root(detail), action) != null);
        }

        // the swipe list hears the tap on the row inside its menu layout
        View row = drawn(root(detail), "Plan the morning");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        tap(row);
        View popup = AppDriver.awaitInDialog("the action's editor", R.id.ContentStudy300DetailCustom_content).getRootView();
        type(popup.findViewById(R.id.ContentStudy300DetailCustom_content), "Plan the morning at seven");
        tap(popup.findViewById(R.id.ContentStudy300DetailCustom_save));
        long me = (Long) store.userByPhone("13920000308").get("id");
        // Edited actions are matched by the user's growingClients id as well as the new name, so
        // another user's action cannot pass the check.
        Object mine = store.list("growingClients").stream().filter(g -> g.get("clientId").equals(me)).findFirst().get().get("id");
        waitUntil("the action edited", () -> store.list("growingCustomTasks").stream()
                .anyMatch(t -> mine.equals(t.get("growingClientId")) && "Plan the morning at seven".equals(t.get("name"))));
        Map<String, Object> edited = store.list("growingCustomTasks").stream()
                .filter(t -> mine.equals(t.get("growingClientId")) && "Plan the morning at seven".equals(t.get("name")))
                .findFirst().get();
        // still the first of the three
        assertEquals(1, ((Number) edited.get("sort")).intValue());
    }

    @Test
    public void inviteAFriendToEvaluateMyGrowth() {
        // The friend registers first and then logs out, leaving the login screen open for the
        // second user to register on.
        register(toLogin(), "13721000303", "secret");
        LoginoutUtil.logout(false, false);
        JeLoginActivity login = follow(JeLoginActivity.class);
        Map<String, Object> day = addDay("Ask for feedback");
        addTask(day, "Watch: asking well", "video", 31);
        Study300DetailActivity detail = openDay(openPlan(register(login, "13721000304", "secret"), "13721000304"),
                "Ask for feedback", "Watch: asking well");

        tap(detail.findViewById(R.id.study300_detail_iv_friend));
        Study300Friend friends = follow(Study300Friend.class);
        type(friends.findViewById(R.id.study300_friend_find), "13721000303");
        // The search is by phone, but the row shows the nickname the store gave the friend, so
        // that is what the test waits for.
        String nickname = (String) store.userByPhone("13721000303").get("nickname");
        waitUntil("the friend found", () -> drawn(root(friends), nickname) != null);
        tapRow(root(friends), nickname);
        ListView buttons = friends.findViewById(R.id.alertButtonListView);
        // Clicking the first item of the alert list sends the invite, and the friend screen then
        // finishes.
        buttons.performItemClick(buttons.getChildAt(0), 0, 0);
        waitUntil("the invite", () -> friends.isFinishing());
        Object friendId = store.userByPhone("13721000303").get("id");
        assertTrue(store.list("growingInvites").stream().anyMatch(i -> friendId.equals(i.get("friendId"))));
    }

    @Test
    public void reviewFinishedStudyRecords() {
        Map<String, Object> day = addDay("Plan the week");
        addTask(day, "Watch: weekly planning", "video", 41);
        addTask(day, "Read: the weekly review", "image-text", 42);
        Study300Activity plan = openPlan(register(toLogin(), "13721000305", "secret"), "13721000305");
        Study300DetailActivity detail = openDay(plan, "Plan the week", "Read: the weekly review");
        // Learning the text task gives the records screen a finished entry to show.
        learnTextTask(detail, "Read: the weekly review");

        // nothing creates the menu that offers the review (CustomAttachPopup2); its handler is the plan's
        plan.startIt("huigu");
        Study300DetailHuigu records = follow(Study300DetailHuigu.class);
        waitUntil("the records", () -> drawn(root(records), "Read: the weekly review") != null);
        View row = drawn(root(records), "Read: the weekly review");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The learned task's row reads 已完成.
        assertEquals("已完成", ((TextView) row.findViewById(R.id.ContentCustomerStudy_Status)).getText().toString());
    }
}
