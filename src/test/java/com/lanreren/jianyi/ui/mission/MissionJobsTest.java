package com.lanreren.jianyi.ui.mission;

import static com.lanreren.jianyi.AppDriver.app;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class MissionJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** Lets the screen's delayed steps (animations, 0.5-1.5 s pauses) run. */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Follows the next activity, letting the app's delays pass while it waits. */
    private static <T extends Activity> T next(Class<T> cls) {
        for (int i = 0; i < 50 && shadowOf(app()).peekNextStartedActivity() == null; i++) {
            pass(200);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return follow(cls);
    }

    @Test
    public void pickAnEggAndJoinTheGame() {
        MainActivity main = register(toLogin(), "13940000101", "secret1");
        long me = (Long) store.userByPhone("13940000101").get("id");
        tap(main.findViewById(R.id.missionEntryView));
        next(MissionGameEntryActivity.class);

        EggSelectActivity eggs = next(EggSelectActivity.class);
        tap(eggs.findViewById(R.id.blueEgeImageView));
        pass(600);
        tap(eggs.findViewById(R.id.confirmButton));
        next(MissionGameEntryActivity.class);

        List<Map<String, Object>> players = store.list("gameClients");
        players.removeIf(g -> !Long.valueOf(me).equals(g.get("clientId")));
        assertEquals(1, players.size());
        assertEquals(1, players.get(0).get("propsNum"));
    }

    private Map<String, Object> player(Object clientId, String nickname, Object levelId, int exp) {
        Map<String, Object> g = new HashMap<>();
        g.put("gameId", 1);
        g.put("clientId", clientId);
        g.put("nickname", nickname);
        g.put("currentLevelId", levelId);
        g.put("stageExpValue", exp);
        return store.add("gameClients", g);
    }

    @Test
    public void seeTheGameRank() {
        MainActivity main = register(toLogin(), "13940000102", "secret2");
        Map<String, Object> me = store.userByPhone("13940000102");
        Map<String, Object> level = new HashMap<>();
        level.put("gameId", 1);
        level.put("level", 3);
        level.put("gradeName", "Sprout");
        Object levelId = store.add("gameLevels", level).get("id");
        player(me.get("id"), null, levelId, 40);
        player(990001L, "Top player", levelId, 90);

        MissionRankActivity.startThis(main, "Sprout");
        View root = follow(MissionRankActivity.class).getWindow().getDecorView();
        waitUntil("the rank", () -> text(root, "Top player") != null);
        ListView list = shown(root, R.id.listView);
        View mine = list.getChildAt(0);
        assertNotNull(text(mine, (String) me.get("nickname")));
        assertEquals("2", ((TextView) mine.findViewById(R.id.indexTextView)).getText().toString());
    }
}
