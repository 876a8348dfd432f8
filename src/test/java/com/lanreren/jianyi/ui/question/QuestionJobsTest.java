/*
 * Robolectric tests drive the Q&A screens: asking a question, answering one and agreeing with the
 * answer, and adopting the best answer. Each test registers through questions, which opens
 * QuestionsActivity from the home tab's link. Each checks the "questions" and "questionAnswers"
 * tables of the server's ApiStore alongside the drawn views. drawn advances the main looper before
 * searching, so list rows get laid out, and tapRow climbs from a text view to its RecyclerView
 * row. Two tests recreate a screen to mimic a turned phone, then take the new instance from
 * AppManager, because the old reference is stale.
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

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libcore.AppManager;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiStore;

/**
 * The 1600dp height gives the lists room to lay out the rows being searched.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class QuestionJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    private static View root(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The shown text after the next frames have been drawn (lists lay out their rows on a frame). */
    private static TextView drawn(View root, String shown) {
        // Each call advances 50 ms of looper clock. text returns null while the string is not
        // shown, so callers poll drawn inside waitUntil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return text(root, shown);
    }

    /**
     * Unlike a climb that starts at the parent, this one starts at the view itself, so a text view
     * that is the row's direct child still works. An absent text makes v null and the loop throws.
     */
    private static void tapRow(View root, String shown) {
        View v = drawn(root, shown);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** Registers and opens the Q&A screen from the home tab's "more" link. */
    private static QuestionsActivity questions(String phone) {
        // Every test uses the same password and a distinct phone number, so each one gets its own
        // user.
        MainActivity main = register(toLogin(), phone, "secret");
        tap(main.findViewById(R.id.questionMoreTextView));
        return follow(QuestionsActivity.class);
    }

    @Test
    public void askAQuestionAndFindItInMyQuestions() {
        QuestionsActivity questions = questions("13920000101");
        tap(questions.findViewById(R.id.askTextView));
        AskActivity ask = follow(AskActivity.class);
        type(ask, R.id.questionTitleEditText, "How do I plan a team meeting?");
        type(ask, R.id.questionDescEditText, "Ten people, one hour");
        // Tapping the title bar submits the question here, and the test then waits on the store
        // rather than on the screen.
        tap(ask.findViewById(R.id.titleBar));

        // The isEmpty check comes first because last would throw on an empty table.
        waitUntil("the question stored", () -> !store.list("questions").isEmpty()
                && "How do I plan a team meeting?".equals(last("questions").get("question")));
        // The stored clientId is a string, so the user's id is turned into one before comparing.
        assertEquals(String.valueOf(store.userByPhone("13920000101").get("id")), last("questions").get("clientId"));
        tap(questions.findViewById(R.id.qofMeTextView));
        QuestionsMyActivity mine = follow(QuestionsMyActivity.class);
        waitUntil("the question in my questions", () -> drawn(root(mine), "How do I plan a team meeting?") != null);
    }

    @Test
    public void answerAQuestionAndAgreeWithTheAnswer() {
        Map<String, Object> q = new HashMap<>();
        q.put("question", "Which book helps with sales?");
        q.put("clientId", "1");
        q.put("createTime", "2026-01-05 10:00:00");
        // an earlier run's question (opened, so listed first) is gone, as when an admin removes it
        store.list("questions").stream().filter(old -> q.get("question").equals(old.get("question")))
                .forEach(old -> store.remove("questions", old.get("id")));
        // The seeded question is added only after any old copy is removed, so the list holds just
        // this one.
        Map<String, Object> question = store.add("questions", q);

        QuestionsActivity turning = questions("13920000102");
        waitUntil("the question in the list", () -> drawn(root(turning), "Which book helps with sales?") != null);
        // the phone turned: the recreated screen's refresh button reloads the tab shown
        turning.recreate();
        // idle runs the recreation. The new screen is taken from AppManager because the turning
        // reference points at the destroyed instance.
        shadowOf(Looper.getMainLooper()).idle();
        Activity questions = AppManager.getInstance().currentActivity();
        // The refresh button on the recreated screen must reload the tab shown, bringing the
        // question back.
        tap(questions.findViewById(R.id.refreshView));
        waitUntil("the question after the refresh", () -> drawn(root(questions), "Which book helps with sales?") != null);
        tapRow(root(questions), "Which book helps with sales?");
        QuestionDetailActivity detail = follow(QuestionDetailActivity.class);
        // answered once its answers are shown: a first page still on its way would land after the reload and empty the list
        waitUntil("the question's answers", () -> drawn(root(detail), "暂时没有数据") != null);
        // The answer view opens the answer editor, where the text is typed into the rich editor.
        tap(detail.findViewById(R.id.answerView));
        AnswerQuestionActivity answer = follow(AnswerQuestionActivity.class);
        type(answer, R.id.rich_Editor, "Read the classics first");
        // The send control is the right text view inside the answer screen's title bar.
        tap(answer.findViewById(R.id.titleBar).findViewById(R.id.rightTextView));

        // The null check guards the second answerTo call, which reads the description.
        waitUntil("the answer stored", () -> answerTo(question) != null
                && "Read the classics first".equals(answerTo(question).get("description")));
        // The agree view shows the text "赞同0" with a count of 0. Tapping it once must turn it into
        // "赞同1" and store agree_cnt 1.
        waitUntil("the answer on the question", () -> drawn(root(detail), "赞同0") != null);
        tap(drawn(root(detail), "赞同0"));
        waitUntil("the agreement counted", () -> drawn(root(detail), "赞同1") != null);
        assertEquals(1, ((Number) answerTo(question).get("agree_cnt")).intValue());
    }

    @Test
    public void adoptTheBestAnswerToMyQuestion() {
        QuestionsActivity questions = questions("13920000103");
        tap(questions.findViewById(R.id.askTextView));
        AskActivity ask = follow(AskActivity.class);
        type(ask, R.id.questionTitleEditText, "Where should a new team meet?");
        tap(ask.findViewById(R.id.titleBar));
        waitUntil("the question stored", () -> "Where should a new team meet?".equals(last("questions").get("question")));
        // another member's answer
        Map<String, Object> a = new HashMap<>();
        // The answer is tied to the question just asked by that question's id, read as the last
        // row of the table.
        a.put("questionId", last("questions").get("id"));
        a.put("client_id", "1");
        a.put("nickname", "Zhang");
        a.put("description", "A quiet cafe");
        a.put("content", "A quiet cafe");
        a.put("is_accepted", false);
        // The returned map is kept because the adoption check reads is_accepted from that same
        // row.
        Map<String, Object> answer = store.add("questionAnswers", a);

        tap(questions.findViewById(R.id.qofMeTextView));
        QuestionsMyActivity turning = follow(QuestionsMyActivity.class);
        waitUntil("my question", () -> drawn(root(turning), "Where should a new team meet?") != null);
        // the phone turned: the recreated screen still counts what is adopted
        turning.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Activity mine = AppManager.getInstance().currentActivity();
        waitUntil("my question after the turn", () -> drawn(root(mine), "Where should a new team meet?") != null);
        tapRow(root(mine), "Where should a new team meet?");
        QuestionDetailActivity detail = follow(QuestionDetailActivity.class);
        waitUntil("the answer to adopt", () -> drawn(root(detail), "采纳") != null);
        tap(drawn(root(detail), "采纳"));
        // Adopting opens a confirmation dialog, and its confirm view is tapped through
        // Robolectric's latest-dialog lookup.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmView));
        waitUntil("the answer adopted", () -> Boolean.TRUE.equals(answer.get("is_accepted")));
        // Adoption must also set the question's own accepted flag.
        assertEquals(true, last("questions").get("accepted"));
        // The recreated my-questions screen, still alive under the detail screen, must update its
        // adopted count.
        waitUntil("the adoption counted", () -> drawn(root(mine), "已采纳1条") != null);
    }

    /**
     * This returns the first answer whose questionId matches the question's id as a string, or
     * null when none exists yet, so callers can poll it.
     */
    private Map<String, Object> answerTo(Map<String, Object> question) {
        return store.list("questionAnswers").stream()
                .filter(a -> String.valueOf(question.get("id")).equals(String.valueOf(a.get("questionId"))))
                .findFirst().orElse(null);
    }

    /**
     * This returns the table's last row, the one added most recently. It throws on an empty table.
     */
    private Map<String, Object> last(String table) {
        List<Map<String, Object>> all = store.list(table);
        return all.get(all.size() - 1);
    }
}
