package com.lanreren.jianyi.ui.jeactivity;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.jeactivity.early.ActEarlyV2Activity;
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

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class ChallengeJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** "HH:mm" of now moved by minutes, kept inside today. */
    private static String clock(int minutes) {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_YEAR);
        c.add(Calendar.MINUTE, minutes);
        if (c.get(Calendar.DAY_OF_YEAR) != day) return minutes < 0 ? "00:00" : "23:59";
        return new SimpleDateFormat("HH:mm", Locale.US).format(c.getTime());
    }

    /** G72: a Home banner opens the early-rise challenge; checking in inside the window signs up and counts. */
    @Test
    public void checkInOnTheEarlyRiseChallenge() {
        Map<String, Object> challenge = new HashMap<>();
        challenge.put("id", "2");
        challenge.put("num", "2");
        challenge.put("targetValue", clock(-60) + "-" + clock(60) + ",10");
        store.add("challenges", challenge);
        Map<String, Object> banner = new HashMap<>();
        banner.put("moduleType", "index");
        banner.put("title", "Early rise");
        banner.put("linkType", "inside");
        banner.put("linkUrl", "challenge/2");
        banner = store.add("banners", banner);
        try {
            MainActivity main = register(toLogin(), "13940000011", "secret11");
            Object me = store.userByPhone("13940000011").get("id");
            Banner<?, ?> home = main.findViewById(R.id.mainBanner);
            waitUntil("the banner", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                RecyclerView pages = (RecyclerView) home.getViewPager2().getChildAt(0);
                return pages.getChildCount() > 0;
            });
            tap(((RecyclerView) home.getViewPager2().getChildAt(0)).getChildAt(0));
            ActEarlyV2Activity early = follow(ActEarlyV2Activity.class);
            View root = early.getWindow().getDecorView();
            waitUntil("the check-in button", () -> {
                View button = root.findViewById(R.id.signInLayout);
                return button != null && button.isShown() && button.isEnabled();
            });
            tap(root.findViewById(R.id.signInLayout));

            waitUntil("the check-in stored", () -> store.list("challengeJoins").stream()
                    .anyMatch(j -> String.valueOf(me).equals(j.get("clientId")) && "success".equals(j.get("checkResult"))));
            Map<String, Object> join = store.list("challengeJoins").stream()
                    .filter(j -> String.valueOf(me).equals(j.get("clientId"))).findFirst().get();
            assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date()), join.get("issue"));
            String at = String.valueOf(join.get("checkValue")).substring(11, 16);
            waitUntil("the check-in time shown", () -> text(root, "打卡时间 " + at) != null);
        } finally {
            store.remove("banners", banner.get("id"));
        }
    }

}
