/*
 * Runs the question-and-answer screens end to end against the ApiStore tables. The first flow
 * seeds a question, posts an answer, comments on it, replies to the comment and likes it. The
 * second asks a question and finds the user in the askers' ranking. drawn idles the main looper
 * for 50 ms before looking up text, so RecyclerView rows have been bound. row climbs from that
 * text to the list item, so taps land where a finger would. Store checks read a table's newest
 * record through last, so they rely on this test's write being the latest one.
 */
package com.lanreren.jianyi.ui.question;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

/** Comments on an answer: a comment, the answerer's reply and a like; the askers' ranking. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AnswerJobsTest {
    /**
     * The store is held by a static field of the runner, so its records are shared across tests;
     * checks therefore use the newest record or match on the user's id.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    private static View root(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    private static TextView drawn(View root, String shown) {
        // 50 ms of looper time lets posted layout and callbacks run; callers that need longer wrap
        // drawn in waitUntil, which calls it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return text(root, shown);
    }

    /** The list row that holds this shown text. */
    private static View row(View root, String shown) {
        View v = drawn(root, shown);
        // The text must sit inside a RecyclerView; otherwise the climb reaches the window's root,
        // whose parent is not a View, and the cast throws.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void commentOnAnAnswerReplyAndLikeTheComment() {
        Map<String, Object> q = new HashMap<>();
        q.put("question", "How do I open a cold call?");
        q.put("clientId", "1");
        q.put("createTime", "2026-01-06 10:00:00");
        store.add("questions", q);

        MainActivity main = register(toLogin(), "13920000321", "secret");
        tap(main.findViewById(R.id.questionMoreTextView));
        QuestionsActivity questions = follow(QuestionsActivity.class);
        // waitUntil keeps calling drawn, which idles each time, until the seeded question is bound
        // into the list.
        waitUntil("the question", () -> drawn(root(questions), "How do I open a cold call?") != null);
        tap(row(root(questions), "How do I open a cold call?"));
        QuestionDetailActivity detail = follow(QuestionDetailActivity.class);
        tap(detail.findViewById(R.id.answerView));
        AnswerQuestionActivity answering = follow(AnswerQuestionActivity.class);
        type(answering, R.id.rich_Editor, "Start with their name and one question");
        // The title bar's right text view submits the typed answer.
        tap(answering.findViewById(R.id.titleBar).findViewById(R.id.rightTextView));
        // The new answer is recognised by the label text its row carries, and the same text is
        // used next to tap that row.
        waitUntil("my answer on the question", () -> drawn(root(detail), "赞同0") != null);

        tap(row(root(detail), "赞同0"));
        AnswerDetailActivity answer = follow(AnswerDetailActivity.class);
        // The fake send view is tapped first, and only then are the comment field filled and the
        // real send view tapped.
        tap(answer.findViewById(R.id.fakeSendTextView));
        type(answer, R.id.commentEditText, "Worked on my first call");
        tap(answer.findViewById(R.id.sendTextView));
        waitUntil("the comment", () -> drawn(root(answer), "Worked on my first call") != null);

        // opened again, the comment comes from the server with its id, which a reply needs
        tap(row(root(detail), "赞同0"));
        AnswerDetailActivity again = follow(AnswerDetailActivity.class);
        waitUntil("the comment", () -> drawn(root(again), "Worked on my first call") != null);
        View comment = row(root(again), "Worked on my first call");
        // The reply button on that comment row makes the reply target the comment the server
        // returned with its id.
        tap(comment.findViewById(R.id.replyBtnTextView));
        type(again, R.id.commentEditText, "Glad it helped");
        tap(again.findViewById(R.id.sendTextView));
        // The reply is checked in the store, in the reply field of the newest answerComments
        // record.
        waitUntil("the reply", () -> "Glad it helped".equals(last("answerComments").get("reply")));
        // the list shows the comment anew after the reply: the user taps the like on the row shown now
        waitUntil("the comment shown again", () -> drawn(root(again), "Worked on my first call") != null);
        // The like view is reached through a fresh row lookup, not through the comment view found
        // before the reply.
        tap(row(root(again), "Worked on my first call").findViewById(R.id.thumbUpCntTextView));
        waitUntil("the like", () -> !store.list("commentLikes").isEmpty());
        assertEquals("1", ((TextView) row(root(again), "Worked on my first call").findViewById(R.id.thumbUpCntTextView)).getText().toString());
        // The like must point at the newest comment's id, and the comment's clientId is the
        // registered user's id turned into a string.
        assertEquals(last("answerComments").get("id"), last("commentLikes").get("commentId"));
        assertEquals(String.valueOf(store.userByPhone("13920000321").get("id")), last("answerComments").get("clientId"));
    }

    @Test
    public void seeTheAskersRanking() {
        MainActivity main = register(toLogin(), "13920000322", "secret");
        tap(main.findViewById(R.id.questionMoreTextView));
        QuestionsActivity questions = follow(QuestionsActivity.class);
        tap(questions.findViewById(R.id.askTextView));
        AskActivity ask = follow(AskActivity.class);
        type(ask, R.id.questionTitleEditText, "Where do I find first customers?");
        type(ask, R.id.questionDescEditText, "New in town");
        // The question is submitted by tapping the title bar as a whole; the wait below confirms
        // it reached the store.
        tap(ask.findViewById(R.id.titleBar));
        String me = String.valueOf(store.userByPhone("13920000322").get("id"));
        // clientId is stored as a string, so the user's id is converted with String.valueOf before
        // comparing.
        waitUntil("the question stored", () -> me.equals(last("questions").get("clientId")));

        // The questions screen's title bar right view opens QuestionRankActivity.
        tap(questions.findViewById(R.id.titleBar).findViewById(R.id.rightTextView));
        QuestionRankActivity ranks = follow(QuestionRankActivity.class);
        String nickname = (String) store.userByPhone("13920000322").get("nickname");
        waitUntil("me among the askers", () -> drawn(root(ranks), nickname) != null);
        // The user has asked exactly one question in this flow, so the value on the user's row
        // must show the one-question count.
        assertEquals("累计提问1条", ((TextView) row(root(ranks), nickname).findViewById(R.id.valueTextView)).getText().toString());
    }

    /**
     * On an empty table all.size() - 1 is -1 and get throws IndexOutOfBoundsException, so last
     * needs at least one record.
     */
    private Map<String, Object> last(String table) {
        List<Map<String, Object>> all = store.list(table);
        return all.get(all.size() - 1);
    }
}
