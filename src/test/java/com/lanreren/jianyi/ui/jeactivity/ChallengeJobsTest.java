/*
 * Drives both system challenges through the app, using rows seeded in the shared server store. The
 * early-rise test builds a check-in window around now with clock(), reaches the challenge through
 * a Home banner and checks in. It then reads the day's ranking and the history screen, and removes
 * the banner in finally. The step test gives the app a step counter and the permission to read it,
 * binds the services and feeds two readings. It opens the step challenge through the router and
 * taps submit until a successful join is stored, then checks the stored steps and the history.
 */
package com.lanreren.jianyi.ui.jeactivity;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.router.ActRouter;
import com.lanreren.jianyi.ui.jeactivity.early.ActEarlyJoinHistoryActivity;
import com.lanreren.jianyi.ui.jeactivity.early.ActEarlyV2Activity;
import com.lanreren.jianyi.ui.jeactivity.walk.ActWalkJoinHistoryActivity;
import com.lanreren.jianyi.ui.jeactivity.walk.ActWalkV2Activity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.youth.banner.Banner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class ChallengeJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** "HH:mm" of now moved by minutes, kept inside today. */
    private static String clock(int minutes) {
        // Compares the day of the year before and after the shift and clamps when the shift
        // crosses midnight: at 23:30, clock(60) gives 23:59 rather than 00:30, and at 00:20,
        // clock(-60) gives 00:00.
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_YEAR);
        c.add(Calendar.MINUTE, minutes);
        if (c.get(Calendar.DAY_OF_YEAR) != day) return minutes < 0 ? "00:00" : "23:59";
        return new SimpleDateFormat("HH:mm", Locale.US).format(c.getTime());
    }

    /** A Home banner opens the early-rise challenge; checking in inside the window signs up and counts. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void checkInOnTheEarlyRiseChallenge() {
        Map<String, Object> challenge = new HashMap<>();
        challenge.put("id", "2");
        challenge.put("num", "2");
        // The window runs from an hour before now to an hour after, clamped to today, so a
        // check-in made during the test falls inside it.
        challenge.put("targetValue", clock(-60) + "-" + clock(60) + ",10");
        store.add("challenges", challenge);
        Map<String, Object> banner = new HashMap<>();
        banner.put("moduleType", "index");
        banner.put("title", "Early rise");
        banner.put("linkType", "inside");
        banner.put("linkUrl", "challenge/2");
        banner = store.add("banners", banner);
        // The banner row is removed in finally even when an assertion fails, so other tests do not
        // find it on Home.
        try {
            MainActivity main = register(toLogin(), "13940000011", "secret11");
            Object me = store.userByPhone("13940000011").get("id");
            Banner<?, ?> home = main.findViewById(R.id.mainBanner);
            waitUntil("the banner", () -> {
                // Each poll idles the main looper 50 ms so the banner can lay out its pages;
                // ViewPager2 keeps them in its first child, a RecyclerView.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                RecyclerView pages = (RecyclerView) home.getViewPager2().getChildAt(0);
                return pages.getChildCount() > 0;
            });
            tap(((RecyclerView) home.getViewPager2().getChildAt(0)).getChildAt(0));
            ActEarlyV2Activity early = follow(ActEarlyV2Activity.class);
            View root = early.getWindow().getDecorView();
            // The tap is made only once the button is both shown and enabled.
            waitUntil("the check-in button", () -> {
                View button = root.findViewById(R.id.signInLayout);
                return button != null && button.isShown() && button.isEnabled();
            });
            tap(root.findViewById(R.id.signInLayout));

            // Success is judged by a stored join for this user with checkResult success, not by
            // the screen.
            waitUntil("the check-in stored", () -> store.list("challengeJoins").stream()
                    .anyMatch(j -> String.valueOf(me).equals(j.get("clientId")) && "success".equals(j.get("checkResult"))));
            Map<String, Object> join = store.list("challengeJoins").stream()
                    .filter(j -> String.valueOf(me).equals(j.get("clientId"))).findFirst().get();
            // The join's issue is today's date in yyyy-MM-dd.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date()), join.get("issue"));
            // Takes characters 11 to 15, which in a value laid out as yyyy-MM-dd HH:mm:ss is the
            // HH:mm shown on screen and in the ranking.
            String at = String.valueOf(join.get("checkValue")).substring(11, 16);
            waitUntil("the check-in time shown", () -> text(root, "打卡时间 " + at) != null);

            // the day's ranking, then my record of the challenge
            tap(root.findViewById(R.id.rankLayout));
            View ranks = follow(ActSysRankListActivity.class).getWindow().getDecorView();
            // As the only participant today, this user must rank 1.
            waitUntil("my rank", () -> "1".equals(((TextView) ranks.findViewById(R.id.myRankNoTextView)).getText().toString()));
            waitUntil("my rise time in the ranking", () -> ((RecyclerView) ranks.findViewById(R.id.recyclerView)).getChildCount() > 0
                    && text(ranks.findViewById(R.id.recyclerView), at) != null);
            tap(root.findViewById(R.id.joinHistoryLayout));
            View history = follow(ActEarlyJoinHistoryActivity.class).getWindow().getDecorView();
            waitUntil("my early-rise record", () -> text(history, "早起成功") != null);
            // One successful check-in out of one gives 1 day and a rate of 100.0%.
            assertEquals("1天", ((TextView) history.findViewById(R.id.daysView)).getText().toString());
            assertEquals("100.0%", ((TextView) history.findViewById(R.id.rateTextView)).getText().toString());
        } finally {
            store.remove("banners", banner.get("id"));
        }
    }

    /** The step challenge (opened as Home opens it), signed up and checked in with today's steps from the step service; my record. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void submitTodaysStepsOnTheStepChallenge() {
        Map<String, Object> challenge = new HashMap<>();
        challenge.put("id", "1");
        challenge.put("num", "1");
        challenge.put("targetValue", "5000,10");
        store.add("challenges", challenge);
        MainActivity main = register(toLogin(), "13940000012", "secret12");
        String me = String.valueOf(store.userByPhone("13940000012").get("id"));

        // the phone's step counter, which the step service reads, with the user's leave to read it
        shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION);
        SensorManager sensors = (SensorManager) AppDriver.app().getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        // Services are bound after the sensor is added and before the readings are sent, so the
        // step service can be listening when they arrive.
        AppDriver.bindServices();
        // Two cumulative since-boot readings; the stored value asserted below is their difference,
        // 18500 − 12000 = 6500.
        for (float sinceBoot : new float[]{12000, 18500}) {
            SensorEvent event = SensorEventBuilder.newBuilder(counter, new float[]{sinceBoot}).build();
            shadowOf(sensors).sendSensorEventToListeners(event);
        }

        // Home lists the step challenge only once joined; its tap opens it so
        ActRouter.startSysAct(main, 4);
        ActWalkV2Activity walk = follow(ActWalkV2Activity.class);
        View root = walk.getWindow().getDecorView();
        waitUntil("the submit button", () -> AppDriver.shown(root, R.id.signInTextView) != null);
        // Each poll idles 500 ms and taps submit whenever it is shown, until a successful join for
        // this user is stored. A tap made before today's steps arrive therefore gets another try.
        waitUntil("today's steps", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            View submit = AppDriver.shown(root, R.id.signInTextView);
            if (submit != null) {
                tap(submit);
            }
            return store.list("challengeJoins").stream().anyMatch(j -> me.equals(j.get("clientId")) && "success".equals(j.get("checkResult")));
        });
        Map<String, Object> mine = store.list("challengeJoins").stream().filter(j -> me.equals(j.get("clientId"))).findFirst().get();
        assertEquals("6500", mine.get("checkValue"));

        tap(root.findViewById(R.id.joinHistoryLayout));
        View history = follow(ActWalkJoinHistoryActivity.class).getWindow().getDecorView();
        waitUntil("my step record", () -> text(history, "挑战成功") != null);
        assertEquals("1天", ((TextView) history.findViewById(R.id.daysView)).getText().toString());
        // Exactly one join for this user shows that the repeated taps in the loop added no further
        // rows.
        assertEquals(1, store.list("challengeJoins").stream().filter(j -> me.equals(j.get("clientId"))).count());
    }
}
