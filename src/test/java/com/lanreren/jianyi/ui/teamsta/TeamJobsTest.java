package com.lanreren.jianyi.ui.teamsta;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

/** Team leaders' screens, reached from the Me tab's entries that a leader's role shows (Q143-Q146). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TeamJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    private static void waitFramed(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private MainActivity main;

    /** Registers a user whom the admin then makes leader of a new team of a new system; returns the team. */
    private Map<String, Object> leader(String phone, String teamName) {
        main = AppDriver.register(toLogin(), phone, "secret27");
        Map<String, Object> me = store.userByPhone(phone);
        Map<String, Object> sys = store.add("systems", Map.of("name", teamName + "系统"));
        Map<String, Object> team = new HashMap<>();
        team.put("name", teamName);
        team.put("jySystemId", sys.get("id"));
        team.put("leaderClientId", me.get("id"));
        team = store.add("teams", team);
        me.put("jySystemId", sys.get("id"));
        me.put("jySystemTeamId", team.get("id"));
        me.put("identityType", "teamLeader");
        return team;
    }

    /** A user of the team, as the admin assigns them. */
    private Map<String, Object> member(String phone, String realName, Map<String, Object> team) {
        Map<String, Object> user = store.addUser(phone, "secret27");
        user.put("realName", realName);
        user.put("jySystemId", team.get("jySystemId"));
        user.put("jySystemTeamId", team.get("id"));
        return user;
    }

    /** Opens the Me tab of a newly launched app and the entry with this id, once the leader's role shows it. */
    private static void openMeEntry(MainActivity main, int entryId) {
        tap(main.findViewById(R.id.main_tab_4));
        waitFramed("the leader's entry", () -> AppDriver.shown(main.getWindow().getDecorView(), entryId) != null);
        tap(AppDriver.shown(main.getWindow().getDecorView(), entryId));
    }

    /** Q143: the leader sees the team's members, counted by tier, and narrows the list to the core. */
    @Test
    public void aLeaderManagesMembersByTier() {
        Map<String, Object> team = leader("13742700001", "七连");
        Map<String, Object> core = member("13742700011", "李核心", team);
        member("13742700012", "王新人", team);
        store.add("clientTeamDatas", Map.of("clientId", core.get("id"), "teamRolePositioning", 1, "starLevel", 3));
        openMeEntry(main, R.id.teamManageLayout);
        TeamManageActivity manage = follow(TeamManageActivity.class);
        View root = manage.getWindow().getDecorView();
        waitFramed("the members", () -> text(root, "王新人") != null && text(root, "李核心") != null);
        assertEquals("1人", ((TextView) manage.findViewById(R.id.quickCoreCntView)).getText().toString());
        assertEquals("0人", ((TextView) manage.findViewById(R.id.quickTrunkCntView)).getText().toString());

        tap(manage.findViewById(R.id.quickCoreLayout));
        waitFramed("the core only", () -> text(root, "王新人") == null && text(root, "李核心") != null);
    }
}
