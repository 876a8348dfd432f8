package com.lanreren.jianyi.ui.jeactivity;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.jeactivity.common.CustomActActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.msg.MessageListActivity;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

    /** A template an admin adds, linked to the activity as its one category. */
    private Map<String, Object> withTemplate(Map<String, Object> doings, String name, String dealType, String target) {
        Map<String, Object> t = new HashMap<>();
        t.put("name", name);
        t.put("dealType", dealType);
        t = store.add("doingsTemplates", t);
        Map<String, Object> rel = new HashMap<>();
        rel.put("doingsId", String.valueOf(doings.get("id")));
        rel.put("templateId", String.valueOf(t.get("id")));
        rel.put("argValue", target);
        store.add("doingsTemplateJoins", rel);
        return doings;
    }

    private Map<String, Object> joinAs(Object clientId, Map<String, Object> act) {
        Map<String, Object> join = new HashMap<>();
        join.put("doingsId", String.valueOf(act.get("id")));
        join.put("clientId", String.valueOf(clientId));
        join.put("status", "normal");
        join.put("checkValue", "0");
        for (Map<String, Object> rel : store.list("doingsTemplateJoins")) {
            if (rel.get("doingsId").equals(String.valueOf(act.get("id")))) join.put("templateId", rel.get("templateId"));
        }
        return store.add("doingsJoins", join);
    }

    private List<Map<String, Object>> joins(Map<String, Object> act, Object clientId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : store.list("doingsJoins")) {
            if (String.valueOf(act.get("id")).equals(j.get("doingsId")) && String.valueOf(clientId).equals(j.get("clientId"))) out.add(j);
        }
        return out;
    }

    /** The row of a list that holds this text takes the tap. */
    static void tapRow(View root, String shownText) {
        View v = text(root, shownText);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    /** G64: the Home tab lists the activities I joined; a tap opens the activity's own screen. */
    @Test
    public void theHomeTabListsMyActivitiesAndOpensOne() {
        MainActivity main = register(toLogin(), "13940000001", "secret1");
        Object me = store.userByPhone("13940000001").get("id");
        Map<String, Object> joined = withTemplate(doings("Read ten pages", ""), "成长300天", "growing", "21");
        joinAs(me, joined);
        doings("Drink water", "");
        View home = main.getWindow().getDecorView();
        ((SmartRefreshLayout) shown(home, R.id.smartRefreshLayout)).autoRefresh();
        waitUntil("the joined activity on Home", () -> text(home, "Read ten pages") != null);
        assertNull(text(home, "Drink water"));

        tapRow(home, "Read ten pages");
        CustomActActivity act = follow(CustomActActivity.class);
        View root = act.getWindow().getDecorView();
        waitUntil("the activity's sign-in page", () -> shown(root, R.id.signInTextView) != null);
        assertEquals("Read ten pages", ((TextView) shown(root, R.id.subjectTextView)).getText().toString());
        assertEquals("成长300天挑战", ((TextView) act.findViewById(R.id.auroraTitleBar).findViewById(R.id.barTitleTextView)).getText().toString());
    }

    /** G66: sign up to an activity a notice links to, cancel, read its rules; sign in to a running one. */
    @Test
    public void joinCancelAndSignInToAnActivity() {
        MainActivity main = register(toLogin(), "13940000004", "secret4");
        Object me = store.userByPhone("13940000004").get("id");
        Map<String, Object> next = doings("Early walk week", "");
        next.put("startTime", "2030-01-01 08:00:00");
        withTemplate(next, "健体塑形", "jtsx", "7");
        Map<String, Object> notice = new HashMap<>();
        notice.put("clientId", me);
        notice.put("receiveType", "personal");
        notice.put("type", "doings");
        notice.put("title", "New activity");
        notice.put("content", "Early walk week is open");
        notice.put("createTime", "2026-01-05 10:00:00");
        notice.put("linkUrl", "{\"doingsId\":\"" + next.get("id") + "\"}");
        store.add("messages", notice);

        main.navToMessage();
        MessageListActivity messages = follow(MessageListActivity.class);
        View list = messages.getWindow().getDecorView();
        waitUntil("the notice", () -> text(list, "New activity") != null);
        ListView lv = shown(list, R.id.lv_messages);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        CustomActActivity act = follow(CustomActActivity.class);
        View root = act.getWindow().getDecorView();
        waitUntil("the sign-up button", () -> shown(root, R.id.signUpTextView) != null);
        tap(shown(root, R.id.signUpTextView));
        tap(inLatestDialog(R.id.joinNowTextView));
        waitUntil("the wait for the start", () -> shown(root, R.id.cancelJoinTextView) != null);
        assertEquals(1, joins(next, me).size());

        tap(shown(root, R.id.cancelJoinTextView));
        tap(inLatestDialog(R.id.confirmView));
        waitUntil("the sign-up button again", () -> shown(root, R.id.signUpTextView) != null);
        assertEquals(0, joins(next, me).size());
        tap(shown(root, R.id.checkRuleTextView));
        assertEquals("http://www.appsite.example/share/jtsx_note.html",
                follow(SimpleWebViewActivity.class).getIntent().getStringExtra("extra_url"));
    }

    @Test
    public void discussAJoinedActivity() {
        MainActivity main = register(toLogin(), "13940000002", "secret2");
        Map<String, Object> user = store.userByPhone("13940000002");
        Map<String, Object> act = withTemplate(doings("Walk after dinner", ""), "成长300天", "growing", "21");
        joinAs(user.get("id"), act);

        View home = main.getWindow().getDecorView();
        ((SmartRefreshLayout) shown(home, R.id.smartRefreshLayout)).autoRefresh();
        waitUntil("the joined activity on Home", () -> text(home, "Walk after dinner") != null);
        tapRow(home, "Walk after dinner");
        View page = follow(CustomActActivity.class).getWindow().getDecorView();
        waitUntil("the activity's sign-in page", () -> shown(page, R.id.argueTextView) != null);
        tap(shown(page, R.id.argueTextView));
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
