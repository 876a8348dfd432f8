/*
 * Robolectric tests drive the app's moments features end to end: publishing a moment, liking one,
 * commenting on one and following a topic. They check both the screens and the ApiStore tables of
 * the in-process API server, and some tests seed rows into those tables. Each test registers its
 * users through AppDriver, taps views, then polls with waitUntil. The helpers fix an order of
 * steps: discoveryTab selects the tab and settle idles the main looper before a feed is searched,
 * and rowOf climbs from a text view up to its list row. Tests with two users call
 * AppDriver.newProcess before building a fresh login screen with newLogin.
 */
package com.lanreren.jianyi.ui.moments;

import static com.lanreren.jianyi.AppDriver.agreeTerms;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.libshare.net.NetworkHelper;
import com.lanreren.libshare.widget.JeTitleBar;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

/**
 * Every test runs on a 360dp by 1200dp screen unless it overrides the qualifiers, as
 * commentOnAMoment does with a 2400dp height.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MomentsJobsTest {
    /**
     * The store is reached through the runner's static SERVER field, so all tests see the same
     * tables; each test registers its own phone numbers.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** Publish a moment from the discovery tab, then find it in the feeds. */
    @Test
    public void publishAMomentAndSeeItInTheFeed() {
        MainActivity main = register(toLogin(), "13950000031", "pw5031");
        Object me = store.userByPhone("13950000031").get("id");
        View root = publish(main, "First walk by the river");
        // The newest moment is taken as the last row of the list. publish has already waited for
        // the publish screen to finish, so the store is read only after that.
        Map<String, Object> moment = store.list("moments").get(store.list("moments").size() - 1);
        assertEquals("First walk by the river", moment.get("content"));
        // The author is compared with the user's id object as stored, without String.valueOf, so
        // both must have the same type.
        assertEquals(me, moment.get("clientId"));

        // The my-feed radio button switches the feed, and settle gives the switch one looper
        // second before the text is polled.
        tap(shown(root, R.id.momentsMyRadioButton));
        settle();
        waitUntil("the moment in my feed", () -> text(root, "First walk by the river") != null);
    }

    /** A like in the feed reaches the author as a new message on the discovery tab. */
    @Test
    public void aLikeReachesTheAuthor() {
        publish(register(toLogin(), "13950000033", "pw5033"), "Lunch in the park");
        // The second user registers on a login screen built by newLogin, not toLogin, after
        // AppDriver.newProcess.
        AppDriver.newProcess();
        MainActivity liker = register(newLogin(), "13950000034", "pw5034");
        View root = discoveryTab(liker);
        tap(shown(root, R.id.momentsAllRadioButton));
        settle();
        waitUntil("the moment in the feed", () -> text(root, "Lunch in the park") != null);
        // The like view is looked up inside the moment's own row, so the tap hits this moment and
        // not the first like view in the window.
        tap(shown(rowOf(text(root, "Lunch in the park")), R.id.thumbUpTextView));
        // The thumb's momentId is compared as a string, so String.valueOf bridges the moment's id
        // and that field whatever their types.
        Object momentId = store.list("moments").stream()
                .filter(m -> "Lunch in the park".equals(m.get("content"))).findFirst().get().get("id");
        waitUntil("the like", () -> store.list("momentThumbs").stream()
                .anyMatch(t -> String.valueOf(momentId).equals(t.get("momentId"))));

        AppDriver.newProcess();
        // The author logs back in through the form: phone, password, terms, then the login button.
        // follow picks up the MainActivity it starts.
        JeLoginActivity login = newLogin();
        type(login, R.id.login_et_phone, "13950000033");
        type(login, R.id.login_et_password, "pw5033");
        agreeTerms(login);
        tap(login.findViewById(R.id.login_btn_login));
        View authorRoot = discoveryTab(follow(MainActivity.class));
        // The new-message bar text must appear on the author's discovery tab before its avatar
        // layout is tapped to open the list of new messages.
        waitUntil("the new-message bar", () -> text(authorRoot, "1条新消息") != null);
        tap(shown(authorRoot, R.id.avatarMsgLayout));
        MomentsNewMsgActivity news = follow(MomentsNewMsgActivity.class);
        // The liker's nickname is read from the store because the test never sets it.
        String likerName = (String) store.userByPhone("13950000034").get("nickname");
        waitUntil("the liker", () -> text(news.getWindow().getDecorView(), likerName) != null);
    }

    /**
     * Open a moment from my feed and comment on it; a like given to another moment on my page
     * leaves this moment's likes as they were. A taller screen, so that my page's list gets room
     * below its header.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void commentOnAMoment() {
        MainActivity main = register(toLogin(), "13950000035", "pw5035");
        publish(main, "Sun at last");
        // Two moments are published: this one is opened and commented on, and the other is liked
        // later from the person page.
        View root = publish(main, "Rain all day");
        tap(shown(root, R.id.momentsMyRadioButton));
        settle();
        waitUntil("the moment in my feed", () -> text(root, "Rain all day") != null);
        // Tapping the whole row opens the moment's detail screen.
        tap(rowOf(text(root, "Rain all day")));
        MomentDetailActivity detail = follow(MomentDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        waitUntil("the moment", () -> text(page, "Rain all day") != null);
        // The fake comment view is tapped first to bring up the comment input, then the text is
        // typed and sent.
        tap(shown(page, R.id.fakeCommentView));
        type(detail, R.id.commentEditText, "Good day for reading");
        tap(shown(page, R.id.sendTextView));
        waitUntil("the comment", () -> text(page, "Good day for reading") != null);
        String me = String.valueOf(store.userByPhone("13950000035").get("id"));
        // Both ids go through String.valueOf, so the match holds whether the stored clientId is a
        // number or a string.
        waitUntil("the stored comment", () -> store.list("momentEvaluations").stream()
                .anyMatch(c -> me.equals(String.valueOf(c.get("clientId")))));
        // Exactly one such row may exist: a single send must store a single comment.
        assertEquals(1, store.list("momentEvaluations").stream()
                .filter(c -> me.equals(String.valueOf(c.get("clientId")))
                        && "Good day for reading".equals(c.get("content"))).count());

        // The author's avatar opens my person page, where the other moment gets the like.
        tap(shown(page, R.id.avatarView));
        View personPage = follow(PersonHomeActivity.class).getWindow().getDecorView();
        waitUntil("the other moment", () -> text(personPage, "Sun at last") != null);
        tap(shown(rowOf(text(personPage, "Sun at last")), R.id.thumbUpTextView));
        Object otherId = store.list("moments").stream().filter(m -> me.equals(String.valueOf(m.get("clientId")))
                && "Sun at last".equals(m.get("content"))).findFirst().get().get("id");
        // Waiting for the HTTP client's dispatcher to have no running calls, as well as for the
        // thumb row, lets every response that could touch the detail page arrive before the count
        // is read.
        waitUntil("the like", () -> NetworkHelper.getInstance().getClient().dispatcher().runningCallsCount() == 0
                && store.list("momentThumbs").stream().anyMatch(t -> String.valueOf(otherId).equals(t.get("momentId"))));
        // idle runs the UI work posted by those responses. The detail page's count must still read
        // "0", so the like on the other moment did not change this one.
        AppDriver.idle();
        assertEquals("0", ((TextView) page.findViewById(R.id.thumbUpCntTextView)).getText().toString());
    }

    /** Publishes a moment from the discovery tab; answers the main window's root. */
    private static View publish(MainActivity main, String words) {
        // discoveryTab selects the tab and returns the main window's root, which stays valid after
        // the publish screen closes.
        View root = discoveryTab(main);
        tap(shown(root, R.id.publishImageView));
        MomentsPublishActivity publish = follow(MomentsPublishActivity.class);
        type(publish, R.id.wordsEditText, words);
        tap(((JeTitleBar) publish.findViewById(R.id.titleBar)).getRightTextView());
        // The publish screen finishing is taken as the sign that the submit went through.
        waitUntil("the published moment", () -> publish.isFinishing());
        return root;
    }

    private static JeLoginActivity newLogin() {
        // Robolectric's setup() runs create, start and resume, so the login screen is ready for
        // typing.
        return Robolectric.buildActivity(JeLoginActivity.class,
                new Intent(AppDriver.app(), JeLoginActivity.class)).setup().get();
    }

    /** A recommended topic on the topics page opens with its moments; following it is stored. */
    @Test
    public void openAndFollowATopic() {
        // isRecommend is set so the topic shows on the topics page. It is added before
        // registering, and its stored id links the moment to it.
        Map<String, Object> topic = new HashMap<>();
        topic.put("title", "Slow mornings");
        topic.put("content", "How do you start the day?");
        topic.put("isRecommend", true);
        Object topicId = store.add("topics", topic).get("id");
        MainActivity main = register(toLogin(), "13950000032", "pw5032");
        Map<String, Object> moment = new HashMap<>();
        moment.put("clientId", store.userByPhone("13950000032").get("id"));
        moment.put("content", "Tea before anything else");
        // The moment names its topic by the topic id as a string. Its clientId needs the
        // registered user, so it is added after register.
        moment.put("topicIds", String.valueOf(topicId));
        moment.put("createTime", "2026-01-05 07:00:00");
        store.add("moments", moment);

        View root = discoveryTab(main);
        tap(shown(root, R.id.TopicsRadioButton));
        settle();
        waitUntil("the topic", () -> text(root, "Slow mornings") != null);
        tap(rowOf(text(root, "Slow mornings")));
        TopicDetailActivity detail = follow(TopicDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        // the topic itself is fetched beside its moments: the user follows once the page has both
        waitUntil("the topic's page", () -> text(page, "Tea before anything else") != null
                && NetworkHelper.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        tap(detail.findViewById(R.id.attentionTextView));
        waitUntil("the follow", () -> text(page, "已关注") != null);
        // Exactly one attention row for this topic shows that the single tap stored one follow.
        assertEquals(1, store.list("topicAttentions").stream().filter(a -> String.valueOf(topicId).equals(a.get("topicId"))).count());
    }

    /** Taps the discovery tab and lets the pager scroll to it. */
    static View discoveryTab(MainActivity main) {
        // main_tab_3 is tapped as the discovery tab. settle lets the pager scroll to it before the
        // root is searched.
        tap(main.findViewById(R.id.main_tab_3));
        settle();
        return main.getWindow().getDecorView();
    }

    /** Lets pager scrolls and other short animations finish. */
    static void settle() {
        // idleFor advances the paused main looper by one second of clock, running the messages due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The row of a list that holds this view. */
    static View rowOf(View v) {
        // The climb starts at v's parent, so v must sit at least one level below the row. If no
        // RecyclerView is above it, p becomes null and the loop fails with a NullPointerException.
        ViewParent p = v.getParent();
        while (!(p.getParent() instanceof RecyclerView)) p = p.getParent();
        return (View) p;
    }
}
