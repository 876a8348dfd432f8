/*
 * Drives the daily sign-in and points screens end to end against the runner's shared API store.
 * Each test registers its own user, reaches the sign-in page from the Me tab, then checks both the
 * screens and the stored records. The sign-in helper runs first in every test, because the records
 * page and the earn page are reached from the sign-in page it returns.
 */
package com.lanreren.jianyi.ui.points;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class PointsJobsTest {
    /**
     * The store belongs to the runner's static server, so records outlive a test; each test uses
     * its own phone number to keep its user apart.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** Registers, opens the Me tab and taps its sign-in entry, which signs in for today. */
    private DaySignActivityV2 signInFromMeTab(String phone) {
        MainActivity main = register(toLogin(), phone, "pw" + phone);
        tap(main.findViewById(R.id.main_tab_4));
        tap(shown(main.getWindow().getDecorView(), R.id.daySignEntryView));
        DaySignActivityV2 sign = follow(DaySignActivityV2.class);
        View root = sign.getWindow().getDecorView();
        // Opening the page is itself the sign-in, so the helper only waits for the signed state to
        // appear.
        waitUntil("the sign-in", () -> text(root, "已签到") != null);
        // Advances the main looper two seconds so work the page posts on a delay has run before
        // the caller checks anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return sign;
    }

    /** The day's sign-in earns points once, and the page shows the run of signed days. */
    @Test
    public void signInForTheDay() {
        DaySignActivityV2 sign = signInFromMeTab("13950000001");
        View root = sign.getWindow().getDecorView();
        // A first sign-in gives a one-day streak and a total of 5 points, the same 5 the store's
        // integral must hold.
        waitUntil("the streak", () -> text(root, "已连续签到1天，当前积分5") != null);
        Map<String, Object> user = store.userByPhone("13950000001");
        assertEquals(5, user.get("integral"));
        // Exactly one check record for this user's id shows the sign-in was stored once.
        assertEquals(1, store.list("clientChecks").stream()
                .filter(c -> c.get("clientId").equals(user.get("id"))).count());

        // Tapping the sign button again on a day already signed must leave the total at 5.
        tap(sign.findViewById(R.id.goSignView));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(5, user.get("integral"));
    }

    /** The points records list what earned the points, with the month's totals. */
    @Test
    public void pointsRecordsShowTheSignIn() {
        DaySignActivityV2 sign = signInFromMeTab("13950000002");
        PointsRecordActivity.startThis(sign);
        PointsRecordActivity records = follow(PointsRecordActivity.class);
        View root = records.getWindow().getDecorView();
        waitUntil("the sign-in record", () -> text(root, "签到") != null && text(root, "+5") != null);
        assertEquals("5", ((android.widget.TextView) records.findViewById(R.id.pointsSumTextView)).getText().toString());
    }

    /** The ways to earn points, with what today's sign-in already completed. */
    @Test
    public void earnPointsTasksShowWhatIsDone() {
        // The tasks are seeded before the user signs in so the earn page has them to list.
        Map<String, Object> signTask = store.add("pointsTasks", task("check", 5, 1));
        Map<String, Object> momentTask = store.add("pointsTasks", task("moments", 3, 2));
        try {
            DaySignActivityV2 sign = signInFromMeTab("13950000003");
            tap(sign.findViewById(R.id.pointsEntryMoreTextView));
            PointsEarnEntryActivity earn = follow(PointsEarnEntryActivity.class);
            View root = earn.getWindow().getDecorView();
            // The moments task has a target count of 2 and nothing posted yet, so its row reads
            // 0/2.
            waitUntil("the tasks", () -> text(root, "每日签到") != null && text(root, "发布动态(0/2)") != null);
            // The done mark is looked up inside the sign-in row, the parent of its title, so
            // another row's mark cannot pass the check.
            View signRow = (View) text(root, "每日签到").getParent();
            assertEquals(View.VISIBLE, signRow.findViewById(R.id.doneView).getVisibility());
        } finally {
            store.remove("pointsTasks", signTask.get("id"));
            store.remove("pointsTasks", momentTask.get("id"));
        }
    }

    /**
     * Builds a points-task record: the source it counts, the points it pays and how many times it
     * must be done.
     */
    private static Map<String, Object> task(String sourceType, int amount, int targetCnt) {
        Map<String, Object> t = new HashMap<>();
        t.put("sourceType", sourceType);
        t.put("amount", amount);
        t.put("targetCnt", targetCnt);
        return t;
    }
}
