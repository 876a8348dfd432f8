/*
 * Covers the study plan: seeding its days into growings, reaching Study300Activity from the home
 * tab through GrowingStepActivity, listing the days and opening one to see its tasks. Every day a
 * test adds is recorded in days and removed by removeDays after the test, since the store's tables
 * outlive a single test. openPlan sets the new user's certification status directly in the store
 * after registration, then follows the step screens. Starting there goes back through MainActivity
 * before the plan shows.
 */
package com.lanreren.jianyi.ui.study300;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.HomeFragment;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class Study300JobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();
    /**
     * Ids of the growings this test added, kept for removeDays.
     */
    private final List<Object> days = new ArrayList<>();

    /** The shown text after the next frames have been drawn (lists lay out their rows on a frame). */
    private static TextView drawn(View root, String shown) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return text(root, shown);
    }

    private Map<String, Object> addDay(int sort, String title) {
        Map<String, Object> day = new HashMap<>();
        day.put("sort", sort);
        day.put("title", title);
        // The remark is derived from sort, so sort 2 gives the remark Day 2.
        day.put("remark", "Day " + sort);
        day = store.add("growings", day);
        days.add(day.get("id"));
        return day;
    }

    /** The plan's days are the same for every user: the next test's new user starts on its own. */
    @After
    public void removeDays() {
        days.forEach(id -> store.remove("growings", id));
    }

    /** Registers a user whose ID card an admin has verified, and opens the plan from the home tab's study steps. */
    private Study300Activity openPlan(String phone) {
        MainActivity main = register(toLogin(), phone, "secret");
        // Set on the stored user record after registration and before the plan is opened.
        store.userByPhone(phone).put("certificationStatus", "success");
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
        tap(home.findViewById(R.id.study300Layout));
        GrowingStepActivity steps = follow(GrowingStepActivity.class);
        tap(steps.findViewById(R.id.startStudyTextView));
        // The start tap lands in MainActivity first, and the plan screen is started from there.
        follow(MainActivity.class);
        return follow(Study300Activity.class);
    }

    @Test
    public void openThePlanAndBrowseItsDays() {
        addDay(1, "Know yourself");
        addDay(2, "Set a goal");
        Study300Activity plan = openPlan("13920000201");
        View root = plan.getWindow().getDecorView();
        // All three texts must be drawn together: both days plus the status label the current day
        // shows.
        waitUntil("the days, the first one going on", () -> drawn(root, "Know yourself") != null
                && drawn(root, "Set a goal") != null && drawn(root, "学习中...") != null);
    }

    @Test
    public void openADayAndSeeItsTasks() {
        Map<String, Object> day = addDay(1, "Listen first");
        Map<String, Object> chapter = new HashMap<>();
        chapter.put("title", "Why listening matters");
        chapter.put("studyType", "video");
        Map<String, Object> task = new HashMap<>();
        // The task is tied to its day by growingId, and its chapter is stored as a nested map.
        task.put("growingId", day.get("id"));
        task.put("name", "Watch: why listening matters");
        task.put("chapter", chapter);
        store.add("growingTasks", task);

        Study300Activity plan = openPlan("13920000202");
        // the pager keeps all three lists alive; the user taps a row of the one on screen
        ViewPager pager = plan.findViewById(R.id.viewPager);
        // getItem returns the fragment for the current page, so the lookup cannot hit the same
        // text in the other pages' lists.
        View root = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        waitUntil("the day", () -> drawn(root, "Listen first") != null);
        View row = drawn(root, "Listen first");
        // The climb needs the text to be inside a RecyclerView; otherwise it passes the window
        // root and the cast throws.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        Study300DetailActivity detail = follow(Study300DetailActivity.class);
        waitUntil("the day's task", () -> drawn(detail.getWindow().getDecorView(), "Watch: why listening matters") != null);
        // The cast expects the stored user id to be a Long and throws ClassCastException for any
        // other type.
        long me = (Long) store.userByPhone("13920000202").get("id");
        // growingId is compared through toString so a number stored as Long and one stored as
        // Integer or String still match; opening the day must record a growingClients link between
        // this user and the day.
        assertTrue(store.list("growingClients").stream().anyMatch(g -> g.get("clientId").equals(me)
                && g.get("growingId").toString().equals(day.get("id").toString())));
    }
}
