/*
 * One Robolectric test covers the personal messages screen for a newly registered user. sendTo
 * seeds two unread notices into the server's ApiStore. The test then opens the list from
 * MainActivity, reads one message, and deletes the other with a long press. Last, it expires the
 * user's tokens and checks how the list screen reacts, checking both the drawn views and the
 * store's rows.
 */
package com.lanreren.jianyi.ui.msg;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.idle;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

/**
 * The test runs on a 360dp by 1200dp screen.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MsgJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * This adds an unread personal notice for the given client. The test later reads isRead from
     * the returned map itself, so that map must be the row the store updates.
     */
    private Map<String, Object> sendTo(Object clientId, String title, String content) {
        Map<String, Object> m = new HashMap<>();
        m.put("clientId", clientId);
        m.put("receiveType", "personal");
        m.put("type", "notice");
        m.put("title", title);
        m.put("content", content);
        m.put("isRead", false);
        m.put("createTime", "2026-01-05 10:00:00");
        return store.add("messages", m);
    }

    /** The personal messages list, opening one marks it read, a long press offers delete. */
    @Test
    public void readAndDeleteMyMessages() {
        MainActivity main = register(toLogin(), "13950000011", "pw5011");
        Object me = store.userByPhone("13950000011").get("id");
        Map<String, Object> first = sendTo(me, "Welcome aboard", "Glad to have you");
        Map<String, Object> second = sendTo(me, "Parcel shipped", "It leaves today");

        main.navToMessage();
        MessageListActivity list = follow(MessageListActivity.class);
        View root = list.getWindow().getDecorView();
        waitUntil("both messages", () -> text(root, "Parcel shipped") != null && text(root, "Welcome aboard") != null);
        ListView lv = shown(root, R.id.lv_messages);
        // Row 0 is the second message sent: the detail screen must show its content, "It leaves
        // today". The list therefore shows the later message first.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        MsgDetailActivity detail = follow(MsgDetailActivity.class);
        waitUntil("the message text", () -> text(detail.getWindow().getDecorView(), "It leaves today") != null);
        // Opening the message must have set isRead on the second message's row.
        assertEquals(true, second.get("isRead"));

        // The long click listener is called directly for row 1, the first message. idle lets the
        // row show its delete view before it is tapped.
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(1), 1, 1);
        idle();
        tap(shown(lv.getChildAt(1), R.id.tv_delete));
        // Ids are compared with equals on the stored objects, so the row is gone only when no
        // message keeps the first one's id.
        waitUntil("the deletion", () -> store.list("messages").stream().noneMatch(m -> m.get("id").equals(first.get("id"))));
        waitUntil("the list without it", () -> text(root, "Welcome aboard") == null);

        // once the token has run out, the list opens the login and closes its refresh
        store.expireTokens(((Number) me).longValue());
        main.navToMessage();
        MessageListActivity expired = follow(MessageListActivity.class);
        follow(JeLoginActivity.class);
        waitUntil("the refresh finished", () -> text(expired.getWindow().getDecorView(), "刷新完成") != null);
    }
}
