/*
 * Drives a shaping activity end to end against the test server's store. activity() seeds the
 * activity, its template, the link between them and the caller's join straight into the store, and
 * the test then adds a group with the two weigh-in tasks. weighTwice() goes through the app from
 * Home's refreshed list to the sub-task list and clocks in both weigh-ins; a second member does
 * the same after a fresh process. Moving the end time to yesterday makes Home open the settlement
 * result. From there the rank list is checked in both sort orders, with shownIn() reading cells of
 * the laid-out rows.
 */
package com.lanreren.jianyi.ui.jeactivity;

import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.jeactivity.common.CustomActActivity;
import com.lanreren.jianyi.ui.jeactivity.subtask.DietSlimRankListActivity;
import com.lanreren.jianyi.ui.jeactivity.subtask.DietSlimSettlementResultActivity;
import com.lanreren.jianyi.ui.jeactivity.subtask.SubTaskActivity;
import com.lanreren.jianyi.ui.jeactivity.subtask.TaskSubClockInActivity;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

/** The results of ended activities: the shaping ranking. */
@RunWith(AppTestRunner.class)
public class ActivityResultsJobsTest {
    /**
     * Every seed and every check in this test goes through this one store, which the runner's
     * server also answers the app from.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** An activity an admin adds with its one template; I am in it (my join is returned). */
    private Map<String, Object> activity(String theme, String template, String dealType, String target, Object me) {
        Map<String, Object> d = new HashMap<>();
        d.put("themeName", theme);
        d.put("nickname", "Coach Li");
        d.put("startTime", "2026-01-01 08:00:00");
        d.put("endTime", "2030-12-31 20:00:00");
        d.put("teamIds", "");
        // store.add returns the stored row, and the link and join below refer to its assigned id
        // as a string.
        d = store.add("doings", d);
        Map<String, Object> t = new HashMap<>();
        t.put("name", template);
        t.put("dealType", dealType);
        t = store.add("doingsTemplates", t);
        Map<String, Object> rel = new HashMap<>();
        rel.put("doingsId", String.valueOf(d.get("id")));
        rel.put("templateId", String.valueOf(t.get("id")));
        rel.put("argValue", target);
        // Links the template to the activity with target as its argValue; this row is not returned
        // or read again.
        store.add("doingsTemplateJoins", rel);
        Map<String, Object> join = new HashMap<>();
        join.put("doingsId", String.valueOf(d.get("id")));
        join.put("clientId", String.valueOf(me));
        join.put("templateId", String.valueOf(t.get("id")));
        join.put("status", "normal");
        join.put("checkValue", "0");
        // The join starts at status normal with checkValue "0"; the test later reads its id,
        // doingsId and templateId.
        return store.add("doingsJoins", join);
    }

    private static View openFromHome(MainActivity main, String theme) {
        View home = main.getWindow().getDecorView();
        // Pulling to refresh makes Home fetch again, so activities seeded after it first loaded
        // can appear in the list.
        AppDriver.pullDown(shown(home, R.id.smartRefreshLayout));
        waitUntil("the activity on Home", () -> text(home, theme) != null);
        ActivityJobsTest.tapRow(home, theme);
        // Tapping the row must open CustomActActivity; its root view is returned for lookups.
        return follow(CustomActActivity.class).getWindow().getDecorView();
    }

    /** Clocks in both weigh-in sub-tasks of the shaping activity, from the Home tab: first, then last weight and waist. */
    private static void weighTwice(MainActivity main, String theme, String... weightWaist) {
        View page = openFromHome(main, theme);
        waitUntil("the sign-in button", () -> shown(page, R.id.signInTextView) != null);
        tap(shown(page, R.id.signInTextView));
        View list = follow(SubTaskActivity.class).getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            // Pass 0 takes the start weigh-in task and pass 1 takes the end one.
            String task = i == 0 ? "填写开始的体重和腰围" : "填写结束的体重和腰围";
            waitUntil("the weigh-in", () -> text(list, task) != null);
            ActivityJobsTest.tapRow(list, task);
            TaskSubClockInActivity clock = follow(TaskSubClockInActivity.class);
            waitUntil("the weight form", () -> shown(clock.getWindow().getDecorView(), R.id.weightEditText) != null);
            // weightWaist holds weight and waist pairs: for 70, 90, 67, 88, pass 0 types 70 and 90
            // and pass 1 types 67 and 88.
            type(clock.findViewById(R.id.weightEditText), weightWaist[2 * i]);
            type(clock.findViewById(R.id.waistlineEditText), weightWaist[2 * i + 1]);
            tap(clock.findViewById(R.id.confirmButton));
            // Waits until the clock-in screen finishes before going back to the list for the next
            // task.
            waitUntil("the clock-in screen closes", clock::isFinishing);
        }
    }

    private static String shownIn(View ranks, int row, int id) {
        // getChildAt counts only laid-out rows, so row is a position on screen; a row not yet
        // shown gives null.
        View shown = ((RecyclerView) ranks.findViewById(R.id.recyclerView)).getChildAt(row);
        return shown == null ? null : ((TextView) shown.findViewById(id)).getText().toString();
    }

    /** Two members weigh in on a shaping activity; after it ends, its ranking orders them by their changes. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void seeTheRankingOfAShapingActivity() {
        MainActivity main = register(toLogin(), "13743200002", "secret02");
        // The new account's id is the member of the seeded join, so the weigh-ins made in the app
        // count for this join.
        Map<String, Object> join = activity("Shape up by summer", "健体塑形", "jtsx", "7", store.userByPhone("13743200002").get("id"));
        Map<String, Object> group = new HashMap<>();
        group.put("templateId", join.get("templateId"));
        group.put("groupName", "第一阶段");
        // The group hangs off the join's template, and the tasks below hang off the group.
        group = store.add("doingsTemplateGroups", group);
        // Task names must match exactly what weighTwice looks for on the sub-task list.
        for (String name : new String[]{"填写开始的体重和腰围", "填写结束的体重和腰围"}) {
            Map<String, Object> task = new HashMap<>();
            task.put("groupId", String.valueOf(group.get("id")));
            task.put("name", name);
            task.put("type", "image-text");
            task.put("checkWay", "text");
            store.add("doingsTemplateTasks", task);
        }
        weighTwice(main, "Shape up by summer", "70", "90", "67", "88");
        // Takes the last check stored against this join, which after both passes is the end
        // weigh-in.
        String last = store.list("doingsTaskChecks").stream().filter(c -> join.get("id").toString().equals(c.get("detailId")))
                .reduce((x, y) -> y).get().get("checkValue").toString();
        // The stored value carries units that the app appends, so typing 67 and 88 is stored as
        // 67kg and 88cm.
        assertTrue(last, last.contains("\"weight\":\"67kg\"") && last.contains("\"waistline\":\"88cm\""));

        // Clears the cached user and starts a new process, so the second member registers from a
        // fresh login screen rather than through the first member's session.
        com.lanreren.libshare.user.UserCache.getInstance().clear();
        AppDriver.newProcess();
        MainActivity other = register(Robolectric.buildActivity(JeLoginActivity.class).setup().get(), "13744000003", "secret03");
        // Copies the first join for the second member: same activity, template, status and zero
        // checkValue. The id is dropped so the store gives the copy its own.
        Map<String, Object> otherJoin = new HashMap<>(join);
        otherJoin.remove("id");
        otherJoin.put("clientId", String.valueOf(store.userByPhone("13744000003").get("id")));
        store.add("doingsJoins", otherJoin);
        // The second member goes from 80 to 78.5 kg (1.5 kg) and from 95 to 92 cm (3.0 cm); the
        // first lost 3.0 kg and 2.0 cm.
        weighTwice(other, "Shape up by summer", "80", "95", "78.5", "92");

        // the activity ends (its admin closes it yesterday)
        Map<String, Object> act = store.list("doings").stream().filter(d -> String.valueOf(d.get("id")).equals(join.get("doingsId"))).findFirst().get();
        // An end time of yesterday at 20:00 puts the activity in the past, so opening it from Home
        // leads to the settlement result.
        act.put("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() - 86400000L)) + " 20:00:00");
        openFromHome(other, "Shape up by summer");
        View result = follow(DietSlimSettlementResultActivity.class).getWindow().getDecorView();
        // The totals are 3.0 + 1.5 = 4.5 kg and 2.0 + 3.0 = 5.0 cm.
        waitUntil("everyone's change", () -> text(result, "所有人共减重4.5kg  腰围共减少5.0cm") != null);
        tap(result.findViewById(R.id.checkMyRankView));
        View ranks = follow(DietSlimRankListActivity.class).getWindow().getDecorView();
        waitUntil("both on the ranking", () -> ((RecyclerView) ranks.findViewById(R.id.recyclerView)).getChildCount() == 2);
        // The viewer is the second member. By waist, its 3.0 cm beats 2.0 cm, so it ranks 1 and
        // fills row 0.
        assertEquals("1", ((TextView) ranks.findViewById(R.id.myRankNoTextView)).getText().toString());
        assertEquals("3.0cm", shownIn(ranks, 0, R.id.waistChangeTextView));
        assertEquals("1.5kg", shownIn(ranks, 0, R.id.weightChangeTextView));
        assertEquals("2.0cm", shownIn(ranks, 1, R.id.waistChangeTextView));
        tap(ranks.findViewById(R.id.sortByWeightRadioButton));
        // Sorted by weight, the first member's 3.0 kg leads, and the viewer's 1.5 kg moves to row
        // 1 and rank 2.
        waitUntil("by weight lost", () -> "3.0kg".equals(shownIn(ranks, 0, R.id.weightChangeTextView)));
        assertEquals("1.5kg", shownIn(ranks, 1, R.id.weightChangeTextView));
        assertEquals("2", ((TextView) ranks.findViewById(R.id.myRankNoTextView)).getText().toString());
    }
}
