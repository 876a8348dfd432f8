package com.lanreren.jianyi.ui.jeactivity;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class ActivityJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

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

    /** A tab's title sits inside the view that takes the tap. */
    private static void tapTab(View root, String title) {
        View v = text(root, title);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
    }

    @Test
    public void browseJoinedOriginalAndTeamActivities() {
        MainActivity main = register(toLogin(), "13940000001", "secret1");
        Object me = store.userByPhone("13940000001").get("id");
        Map<String, Object> joined = doings("Read ten pages", "");
        doings("Drink water", "");
        doings("Team run", "7");
        Map<String, Object> join = new HashMap<>();
        join.put("doingsId", joined.get("id"));
        join.put("clientId", me);
        store.add("doingsJoins", join);

        JeActivityListActivity.startThis(main);
        View root = follow(JeActivityListActivity.class).getWindow().getDecorView();
        waitUntil("the joined activity", () -> text(root, "主题：Read ten pages") != null);
        assertNull(text(root, "主题：Drink water"));

        tapTab(root, "原创");
        waitUntil("the original activities", () -> text(root, "主题：Drink water") != null);
        tapTab(root, "队组");
        waitUntil("the team activity", () -> text(root, "主题：Team run") != null);
    }

    @Test
    public void discussAJoinedActivity() {
        MainActivity main = register(toLogin(), "13940000002", "secret2");
        Map<String, Object> user = store.userByPhone("13940000002");
        Map<String, Object> act = doings("Walk after dinner", "");
        Map<String, Object> join = new HashMap<>();
        join.put("doingsId", act.get("id"));
        join.put("clientId", user.get("id"));
        store.add("doingsJoins", join);

        JeActivityListActivity.startThis(main);
        View list = follow(JeActivityListActivity.class).getWindow().getDecorView();
        waitUntil("the joined activity", () -> text(list, "主题：Walk after dinner") != null);
        tap(shown(list, R.id.arguTextView));
        ActivityCommentActivity comments = follow(ActivityCommentActivity.class);
        tap(comments.findViewById(R.id.commentTextView));
        type(comments, R.id.commentEditText, "Did 5 km today");
        tap(comments.findViewById(R.id.sendTextView));

        View root = comments.getWindow().getDecorView();
        waitUntil("the new comment in the list", () -> text(root, "Did 5 km today") != null
                && !(text(root, "Did 5 km today") instanceof EditText));
        assertNotNull(text(root, (String) user.get("nickname")));
        Map<String, Object> saved = store.list("doingsDiscusses").get(0);
        assertEquals(String.valueOf(act.get("id")), saved.get("doingsId"));
        assertEquals("Did 5 km today", saved.get("content"));
    }

    @Test
    public void seeWhoJoinedAnActivity() {
        MainActivity main = register(toLogin(), "13940000003", "secret3");
        Map<String, Object> user = store.userByPhone("13940000003");
        Map<String, Object> act = doings("Stretch at noon", "");
        Map<String, Object> join = new HashMap<>();
        join.put("doingsId", act.get("id"));
        join.put("clientId", user.get("id"));
        join.put("createTime", "2026-03-05 12:30:00");
        store.add("doingsJoins", join);

        PeopleJoinActivity.startThis(main, 0, String.valueOf(act.get("id")));
        View root = follow(PeopleJoinActivity.class).getWindow().getDecorView();
        waitUntil("the member who joined", () -> text(root, (String) user.get("nickname")) != null);
        assertNotNull(text(root, "03-05 12:30"));
    }
}
