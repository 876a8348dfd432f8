package com.lanreren.jianyi.ui.jespark;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static com.lanreren.jianyi.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class SparkJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    @Test
    public void leaveAMessageInMyPlatoon() {
        Map<String, Object> team = new HashMap<>();
        team.put("name", "Third platoon");
        long teamId = (Long) store.add("teams", team).get("id");
        MainActivity main = register(toLogin(), "13940000401", "secret1");
        String nickname = (String) store.userByPhone("13940000401").get("nickname");

        SparkPlatoonChatActivity.startThisForResult(main, teamId, 0, 1);
        SparkPlatoonChatActivity chat = follow(SparkPlatoonChatActivity.class);
        View root = chat.getWindow().getDecorView();
        waitUntil("the empty board", () -> text(root, "没有留言") != null);
        type(chat, R.id.wordsEditText, "Light up tonight");
        tap(chat.findViewById(R.id.wordsSendView));
        waitUntil("the message on the board", () -> shown(root, R.id.wordsTextView) != null);
        assertEquals("Light up tonight", ((TextView) shown(root, R.id.wordsTextView)).getText().toString());
        assertEquals(0, ((TextView) chat.findViewById(R.id.wordsEditText)).length());
        assertNotNull(text(root, nickname));

        List<Map<String, Object>> leaves = store.list("starFireLeaves");
        assertEquals(1, leaves.size());
        assertEquals((int) teamId, leaves.get(0).get("jy_system_team_id"));
    }

    private long team(String name) {
        Map<String, Object> team = new HashMap<>();
        team.put("name", name);
        return (Long) store.add("teams", team).get("id");
    }

    /** A member who joined the programme in this platoon and lit the fire at these times. */
    private void member(long teamId, String... checks) {
        Map<String, Object> fire = new HashMap<>();
        fire.put("jySystemTeamId", teamId);
        Object fireId = store.add("starFires", fire).get("id");
        for (String at : checks) {
            Map<String, Object> check = new HashMap<>();
            check.put("starFireId", fireId);
            check.put("createTime", at);
            store.add("starFireChecks", check);
        }
    }

    @Test
    public void seeThePlatoonRankOfThisMonth() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Map<String, Object> lastMonth = new HashMap<>();
        lastMonth.put("statisticType", "monthly");
        lastMonth.put("title", "Last month");
        lastMonth.put("startTime", "2000-01-01 00:00:00");
        lastMonth.put("endTime", now.substring(0, 10) + " 00:00:00");
        store.add("starFireSelections", lastMonth);
        long ember = team("Ember platoon");
        long blaze = team("Blaze platoon");
        member(ember, "2001-01-01 08:00:00", "2001-01-02 08:00:00", now);
        member(blaze, now);
        member(blaze, now);
        MainActivity main = register(toLogin(), "13940000402", "secret2");

        SparkPlatoonRankActivity.startThis(main, ember, "Ember platoon", false, false);
        View root = follow(SparkPlatoonRankActivity.class).getWindow().getDecorView();
        waitUntil("the rank rows", () -> shown(root, R.id.rankNoTextView) != null);
        assertEquals("Blaze platoon", ((TextView) shown(root, R.id.rank1TextView)).getText().toString());
        assertEquals("Ember platoon", ((TextView) shown(root, R.id.rank2TextView)).getText().toString());
        View first = ((RecyclerView) shown(root, R.id.recyclerView)).getChildAt(0);
        assertEquals("Blaze platoon", ((TextView) first.findViewById(R.id.nameTextView)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.degreeTextView)).getText().toString());
    }
}
