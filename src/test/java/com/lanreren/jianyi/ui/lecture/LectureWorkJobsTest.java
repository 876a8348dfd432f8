/*
 * Drives the app's lecture follow-up screens end to end under Robolectric. Each test seeds rows
 * into the shared ApiStore, registers or logs in a user, and walks from the Me tab through the
 * lecture home by tapping found views. It then checks both what the screens show and what the app
 * wrote back into the store. Screens fill in after their requests return, so lookups go through
 * waitUntil or waitText before a view is tapped or asserted. Found texts become tap targets by
 * climbing parents: rowOf to a list item, pageOf to a pager page, rowOfTab to the clickable tab.
 * The tests here never reset the store, so each uses its own phone numbers and themes, and
 * compares against counts taken beforehand or filters rows by its own ids.
 */
package com.lanreren.jianyi.ui.lecture;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.meeting.Activity.MeetingDetailActivity;
import com.lanreren.jianyi.meeting.Activity.MyMeetingActivity;
import com.lanreren.jianyi.meeting.Activity.OrganizerInfoActivity;
import com.lanreren.jianyi.ui.lecture.team.LectureTeamWorkerSelectActivity;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.tour.TourHomeActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.widget.JeSimpleSearchBar;
import com.willy.ratingbar.BaseRatingBar;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiStore;

/** The lecture follow-up jobs. */
@RunWith(AppTestRunner.class)
public class LectureWorkJobsTest {
    /**
     * Shared by every test in this class: rows seeded into it are what the screens are expected to
     * show, and the app's writes are looked for here.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * Seeds a lecture with the given theme and status and returns its store id. Each call also
     * adds a fresh lecture type, so every lecture gets its own maTypeId1, which the medal and
     * template rows seeded later key on.
     */
    private Object lecture(String theme, String status) {
        Map<String, Object> lec = new HashMap<>();
        lec.put("theme", theme);
        lec.put("status", status);
        // Later checks rest on this start, e.g. the procedure's first day header reads 2030-05-01.
        lec.put("startTime", "2030-05-01 09:00:00");
        lec.put("endTime", "2030-05-03 18:00:00");
        // A default template id; tests that need courses or an agenda overwrite matTemplateId with
        // a template they add.
        lec.put("matTemplateId", 1);
        Map<String, Object> type = new HashMap<>();
        type.put("name", "成长大会");
        type.put("bannerImage", "");
        // store.add returns the stored map, and its id becomes the lecture's link to the type.
        lec.put("maTypeId1", store.add("lectureTypes", type).get("id"));
        return store.add("lectures", lec).get("id");
    }

    /**
     * Links a client to a lecture under an identity type; the tests pick organizer to write worker
     * summaries and exchange a certificate, and user to evaluate.
     */
    private void member(Object lecId, Object clientId, String identityType) {
        Map<String, Object> member = new HashMap<>();
        member.put("meetingAffairsId", lecId);
        member.put("clientId", clientId);
        member.put("identityType", identityType);
        store.add("lectureMembers", member);
    }

    /**
     * The decor view, so text searches cover the whole window, toolbars included, not only the
     * content view.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The list row holding this view. */
    static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Returns the direct child of the RecyclerView, i.e. the item view that takes the tap. v
        // must sit inside a RecyclerView, since above the window's top the parent is no longer a
        // View and the cast fails.
        return v;
    }

    /**
     * Polls until some view under the window shows this text, then returns it; what labels the
     * wait. The one-element array carries the match out of the lambda, because a lambda cannot
     * assign a local but can fill an array slot.
     */
    private static TextView waitText(Activity a, String what, String text) {
        TextView[] found = new TextView[1];
        waitUntil(what, () -> (found[0] = text(root(a), text)) != null);
        return found[0];
    }

    /** Opens the lecture home from the Me tab, past its ID-card check. */
    static LectureHomeActivity home(MainActivity main) {
        // Must happen before the taps below. The row is found by the current user's mobile, so it
        // works for whichever user AppDriver last registered or logged in.
        AppTestRunner.SERVER.store().userByPhone(JeUserUtil.getUser().getMobile()).put("certificationStatus", "success"); // ID card checked outside the app
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the router's guard against double taps
        tap(main.findViewById(R.id.main_tab_4));
        tap(shown(root(main), R.id.lectureLayout));
        return follow(LectureHomeActivity.class);
    }

    /** An organizer writes a worker summary from the lecture's row on the lecture home. */
    private LectureSummaryMyListActivity writeWorkerSummary(LectureHomeActivity home, String content) {
        // Counted first, so the wait below sees exactly one new summary whatever rows earlier
        // tests left.
        int before = store.list("lectureSummaries").size();
        tap(shown(root(home), R.id.lecSummaryView));
        LectureSummaryMyListActivity mine = follow(LectureSummaryMyListActivity.class);
        // The worker-summary button only appears once the list has loaded, hence the wait on its
        // text.
        tap(waitText(mine, "the worker summaries button", "会务组总结"));
        LectureWorkerSummaryListActivity workers = follow(LectureWorkerSummaryListActivity.class);
        tap(workers.findViewById(R.id.writeSummaryView));
        LectureWorkerSummaryWriteActivity write = follow(LectureWorkerSummaryWriteActivity.class);
        type(write, R.id.editText, content);
        tap(write.findViewById(R.id.submitView));
        waitUntil("the stored summary", () -> store.list("lectureSummaries").size() == before + 1);
        // The my-summary list is returned rather than the write screen, so callers can reopen the
        // worker list and the write entries from it.
        return mine;
    }

    /** A worker's summary read, liked and commented on; who liked it (and the summary tile). */
    @Test
    public void readCommentAndLikeASummary() {
        // register returns the main screen once the new user is logged in; the user's id is then
        // read back from the store by phone.
        MainActivity main = AppDriver.register(toLogin(), "13725000001", "secret51");
        Object me = store.userByPhone("13725000001").get("id");
        // The user is this lecture's organizer, the role the worker summary helper is written for.
        Object lecId = lecture("夏季成长大会", "processing");
        member(lecId, me, "organizer");

        LectureHomeActivity home = home(main);
        waitText(home, "my lecture", "夏季成长大会");
        LectureSummaryMyListActivity mine = writeWorkerSummary(home, "会场布置在九点前完成");
        // The summary's id is picked by author and content, since the collection may hold other
        // tests' summaries.
        Object summaryId = store.list("lectureSummaries").stream()
                .filter(m -> me.equals(m.get("clientId")) && "会场布置在九点前完成".equals(m.get("content"))).findFirst().get().get("id");
        // Baseline for the like count, for the same reason.
        int likes = store.list("lectureSummaryThumbsUps").size();

        // The worker list is opened anew from mine, the screen writeWorkerSummary returned.
        tap(text(root(mine), "会务组总结"));
        LectureWorkerSummaryListActivity workers = follow(LectureWorkerSummaryListActivity.class);
        tap(rowOf(waitText(workers, "the summary among the workers'", "会场布置在九点前完成")));
        LectureSummaryDetailActivity detail = follow(LectureSummaryDetailActivity.class);
        waitText(detail, "the summary text", "会场布置在九点前完成");
        tap(shown(root(detail), R.id.doThumbupTextView));
        // The stored like is awaited before the label is read, so the assertion sees the screen
        // after the server's answer.
        waitUntil("the stored like", () -> store.list("lectureSummaryThumbsUps").size() == likes + 1);
        assertEquals("已点赞", ((TextView) shown(root(detail), R.id.doThumbupTextView)).getText().toString());
        tap(shown(root(detail), R.id.doCommentTextView));
        type(detail.findViewById(R.id.commentEditText), "辛苦了");
        tap(detail.findViewById(R.id.sendTextView));
        // Comments point to their summary through masd_summary_id.
        waitUntil("the stored comment", () -> store.list("lectureSummaryComments").stream()
                .anyMatch(c -> summaryId.equals(c.get("masd_summary_id"))));
        // The detail's counter moves to 1评论 once the comment is stored.
        waitText(detail, "the comment count", "1评论");
        List<Map<String, Object>> comments = store.list("lectureSummaryComments");
        // Keeps only this summary's comments, so comments from earlier tests don't spoil the count
        // of one.
        comments.removeIf(c -> !summaryId.equals(c.get("masd_summary_id")));
        assertEquals(1, comments.size());
        assertEquals("辛苦了", comments.get(0).get("content"));
        assertEquals(summaryId, comments.get(0).get("masd_summary_id"));
        assertEquals(me, comments.get(0).get("clientId"));

        // the author answers the comment (which the server lists with its replies, none), then
        // answers it again: the row shows the last answer alone
        comments.get(0).put("replies", new ArrayList<>());
        // The worker list is still alive, and the detail reopened from it loads the comment along
        // with the empty replies list put on it just above.
        tap(rowOf(text(root(workers), "会场布置在九点前完成")));
        LectureSummaryDetailActivity again = follow(LectureSummaryDetailActivity.class);
        // Two answers in turn. After each one, the wait reads reply from comments.get(0), the
        // comment map taken from the store above, and the row must show the answer after 作者: with
        // two spaces.
        for (String answer : new String[]{"谢谢", "谢谢支持"}) {
            tap(rowOf(waitText(again, "the comment", "辛苦了")).findViewById(R.id.commentView));
            type(again.findViewById(R.id.commentEditText), answer);
            tap(again.findViewById(R.id.sendTextView));
            waitUntil("the stored answer " + answer, () -> answer.equals(comments.get(0).get("reply")));
            waitText(again, "the answer " + answer, "作者:  " + answer);
        }
        View answered = rowOf(waitText(again, "the last answer", "作者:  谢谢支持"));
        // The second reply line stays hidden, so the row shows only the last answer and the first
        // is not kept beside it.
        assertEquals(View.GONE, answered.findViewById(R.id.reply2TextView).getVisibility());

        tap(rowOf(text(root(home), "小结")));
        LecAllMySummaryListActivity all = follow(LecAllMySummaryListActivity.class);
        waitText(all, "the lecture of my summary", "夏季成长大会");
        View row = rowOf(waitText(all, "my summary", "会场布置在九点前完成"));
        // The one comment and the one like made above appear as this row's counts, 1 and 1.
        assertEquals("1", ((TextView) row.findViewById(R.id.commentCntTextView)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.thumbUpCntTextView)).getText().toString());

        // my attendee summary, among everyone's and among mine alone
        tap(mine.findViewById(R.id.writeSummaryGoView));
        LectureSummaryWriteActivity own = follow(LectureSummaryWriteActivity.class);
        type(own, R.id.editText, "学会了先倾听再表达");
        tap(own.findViewById(R.id.submitView));
        waitUntil("the stored attendee summary", () -> store.list("lectureSummaries").stream()
                .anyMatch(m -> me.equals(m.get("clientId")) && "1".equals(String.valueOf(m.get("recordType")))));
        tap(mine.findViewById(R.id.staffSummaryGoView));
        LectureSummaryListActivity everyone = follow(LectureSummaryListActivity.class);
        row = rowOf(waitText(everyone, "the attendee summary", "学会了先倾听再表达"));
        // The attendee list shows the attendee summary and not the worker summary, so the two
        // kinds stay apart.
        assertEquals(null, text(root(everyone), "会场布置在九点前完成"));
        // A row's cntByPersonView opens that author's summaries; from the attendee list it lists
        // the attendee one.
        tap(row.findViewById(R.id.cntByPersonView));
        LectureSummariesOfPersonActivity person = follow(LectureSummariesOfPersonActivity.class);
        waitText(person, "my attendee summary", "学会了先倾听再表达");
        // From the worker list's row, the same button lists only the worker summary.
        tap(rowOf(text(root(workers), "会场布置在九点前完成")).findViewById(R.id.cntByPersonView));
        person = follow(LectureSummariesOfPersonActivity.class);
        waitText(person, "my worker summary", "会场布置在九点前完成");
        assertEquals(null, text(root(person), "学会了先倾听再表达"));

        // My worker summaries, whose like counter opens who liked them; the single like above
        // gives 共有1人为你点赞 and my own name.
        tap(workers.findViewById(R.id.myWorkerSummaryGoView));
        LectureWorkerSummaryMyListActivity myWorker = follow(LectureWorkerSummaryMyListActivity.class);
        waitText(myWorker, "my summary", "会场布置在九点前完成");
        tap(shown(root(myWorker), R.id.thumbUpCntTextView));
        LectureSummaryThumbUpMeListActivity likers = follow(LectureSummaryThumbUpMeListActivity.class);
        waitText(likers, "who liked it", "共有1人为你点赞");
        waitText(likers, "my name among them", "用户0001");
    }

    /** The pager page holding this view. */
    private static View pageOf(View v) {
        while (!(v.getParent() instanceof ViewPager)) v = (View) v.getParent();
        // Like rowOf, but stops at the direct child of a ViewPager, i.e. one page; used to reach
        // the submit button of the page that an edit text or row sits on.
        return v;
    }

    /** Evaluate the venue of a lecture I attended, then find it among my evaluations. */
    @Test
    public void evaluateTheVenue() {
        MainActivity main = AppDriver.register(toLogin(), "13725000002", "secret52");
        Object me = store.userByPhone("13725000002").get("id");
        Map<String, Object> base = new HashMap<>();
        base.put("name", "青岛基地");
        base.put("address", "崂山区海尔路1号");
        // The base gets its own id, which the evaluation is expected to carry as maBaseId.
        Object baseId = store.add("lectureBases", base).get("id");
        Object lecId = lecture("秋季成长大会", "over");
        Map<String, Object> lec = store.list("lectures").stream().filter(l -> l.get("id").equals(lecId)).findFirst().get();
        // The lecture carries both the base id and an embedded copy of the base, whose address and
        // name are checked after the recreation and in my list.
        lec.put("maBaseId", baseId);
        lec.put("maBase", base);
        member(lecId, me, "user");
        member(lecId, store.addUser("13725000012", "secret512").get("id"), "creator");

        LectureHomeActivity home = home(main);
        waitText(home, "my lecture", "秋季成长大会");
        tap(shown(root(home), R.id.lecCommentView));
        LectureHostCommentWriteActivity write = follow(LectureHostCommentWriteActivity.class);
        // A tab is tapped through the title text's parent, the tab view itself.
        tap((View) waitText(write, "the venue tab", "基地评价").getParent());
        // write.findViewById returns the first editText in the hierarchy; its page is taken as the
        // venue page, and the lookups that follow stay inside that page.
        View page = pageOf(write.findViewById(R.id.editText));
        type(page.findViewById(R.id.editText), "场地干净，交通方便");
        ((BaseRatingBar) page.findViewById(R.id.starBar)).setRating(4);
        tap(page.findViewById(R.id.submitView));
        waitUntil("the stored evaluation", () -> store.list("lectureBaseEvaluations").stream().anyMatch(e -> me.equals(e.get("reviewerClientId"))));
        Map<String, Object> evaluation = store.list("lectureBaseEvaluations").stream().filter(e -> me.equals(e.get("reviewerClientId"))).findFirst().get();
        assertEquals("场地干净，交通方便", evaluation.get("content"));
        // Compared as a double within 0.01, whatever numeric type the store keeps.
        assertEquals(4.0, ((Number) evaluation.get("score")).doubleValue(), 0.01);
        assertEquals(baseId, evaluation.get("maBaseId"));
        assertEquals(me, evaluation.get("reviewerClientId"));
        // the comment, new when sent, is changed and sent again: it replaces the stored one
        Object venuePage = write.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LectureLocationCommentWriteFragment).findFirst().get();
        // mComment is read from the fragment by reflection. The second send waits until it holds a
        // nonzero id, so that it goes out as the stored comment; the count of one below shows the
        // row was replaced, not added.
        waitUntil("the venue comment's stored id", () -> ((com.lanreren.jianyi.model.BeanCommentInLecture)
                org.robolectric.util.ReflectionHelpers.getField(venuePage, "mComment")).getId() != 0); // its own answer
        type(page.findViewById(R.id.editText), "场地干净，停车方便");
        tap(page.findViewById(R.id.submitView));
        waitUntil("the changed evaluation", () -> store.list("lectureBaseEvaluations").stream()
                .anyMatch(e -> me.equals(e.get("reviewerClientId")) && "场地干净，停车方便".equals(e.get("content"))));
        assertEquals(1, store.list("lectureBaseEvaluations").stream().filter(e -> me.equals(e.get("reviewerClientId"))).count());
        // the phone turned: the venue page comes back for the same lecture and venue
        write.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Activity turned = com.lanreren.libcore.AppManager.getInstance().currentActivity();
        // The location line must end with the address, then the name, e.g. 崂山区海尔路1号青岛基地, showing
        // the lecture and base came back after the recreation.
        waitUntil("the venue after the turn", () -> ((TextView) turned.findViewById(R.id.locationTextView)).getText().toString()
                .endsWith("崂山区海尔路1号青岛基地"));

        // The lecture home's 评价 row opens my evaluations; rowOfTab climbs from 基地评价 to its
        // clickable tab.
        tap(rowOf(text(root(home), "评价")));
        LecMyCommentListActivity mine = follow(LecMyCommentListActivity.class);
        tap(rowOfTab(waitText(mine, "the venue tab", "基地评价")));
        // The list shows the edited text, not the first one, with the lecture prefixed 会务: and the
        // base's address followed by its name.
        waitText(mine, "my evaluation", "场地干净，停车方便");
        waitText(mine, "its lecture", "会务: 秋季成长大会");
        waitText(mine, "its venue", "崂山区海尔路1号青岛基地");
    }

    /**
     * Evaluate a lecture's organizer, creator and teacher (sent as one batch each), find them
     * among my evaluations and, choosing staff for a lecture of mine, on the organizer's page; the
     * organizer then finds mine among the evaluations of them.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void evaluateTheOrganizersAndTeachers() {
        // The qualifiers run this test on a 360dp by 1600dp screen, so long pages have room for
        // their rows and submit buttons. The organizer registers first to have a login for the end
        // of the test.
        AppDriver.register(toLogin(), "13742500011", "secret2511");
        Object organizer = store.userByPhone("13742500011").get("id");
        // Logging out and building a fresh login screen lets a second user register in the same
        // run.
        loggedOut();
        MainActivity main = AppDriver.register(newLogin(), "13742500001", "secret2501");
        Object me = store.userByPhone("13742500001").get("id");
        Object lecId = lecture("秋季家长会务", "over");
        member(lecId, me, "user");
        member(lecId, organizer, "organizer");
        Object creator = store.addUser("13742500021", "secret2521").get("id");
        member(lecId, creator, "creator");
        // The teacher is reached through the lecture's template: a one-day template replaces the
        // default one and holds a course that names the teacher's row.
        Object teacherClient = store.addUser("13742500031", "secret2531").get("id");
        Map<String, Object> teacher = new HashMap<>();
        teacher.put("clientId", teacherClient);
        teacher.put("name", "赵讲师");
        Map<String, Object> template = new HashMap<>();
        template.put("title", "一天");
        Map<String, Object> lec = store.list("lectures").stream().filter(l -> l.get("id").equals(lecId)).findFirst().get();
        lec.put("matTemplateId", store.add("lectureTemplates", template).get("id"));
        Map<String, Object> course = new HashMap<>();
        course.put("matTemplateId", lec.get("matTemplateId"));
        course.put("day", 1);
        course.put("title", "亲子沟通课");
        course.put("maCourseId", 1);
        course.put("maTeacherId", store.add("lectureTeachers", teacher).get("id"));
        store.add("lectureTemplateItems", course);

        LectureHomeActivity home = home(main);
        waitText(home, "my lecture", "秋季家长会务");
        tap(shown(root(home), R.id.lecCommentView));
        LectureHostCommentWriteActivity write = follow(LectureHostCommentWriteActivity.class);
        // The organizer's row is found by their name, 用户0011; the row and its page are kept for
        // typing and submitting.
        View row = rowOf(waitText(write, "the organizer", "用户0011"));
        View page = pageOf(row);
        Object staffPage = write.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.lanreren.jianyi.ui.lecture.LectureStaffCommentWriteFragment).findFirst().get();
        // mCreatorComment is read by reflection, and typing into the creator field waits until it
        // is set.
        waitUntil("the creator", () -> org.robolectric.util.ReflectionHelpers.getField(staffPage, "mCreatorComment") != null); // its own answer
        type(row.findViewById(R.id.editText), "组织有序");
        ((BaseRatingBar) row.findViewById(R.id.starBar)).setRating(5);
        // The creator is evaluated in the page's own field, not in a row; one submit sends both
        // evaluations, hence two stored rows.
        type(page.findViewById(R.id.creatorCommentEditText), "创建者很用心");
        tap(page.findViewById(R.id.submitView));
        waitUntil("the stored evaluations of the organizer and the creator", () -> mine(me, lecId).size() == 2);
        // the organizer's comment, new when sent, is cleared and sent: it is deleted; then written again
        Object staffRows = org.robolectric.util.ReflectionHelpers.getField(staffPage, "mAdapter");
        waitUntil("the organizer comment's stored id", () -> ((LectureStaffCommentWriteFragment.StaffCommentAdapter) staffRows)
                .getData().stream().anyMatch(c -> organizer.equals(c.getTargetClientId()) && c.getId() != 0)); // its own answer
        type(row.findViewById(R.id.editText), "");
        tap(page.findViewById(R.id.submitView));
        waitUntil("the organizer's evaluation deleted", () -> mine(me, lecId).size() == 1);
        type(row.findViewById(R.id.editText), "组织有序");
        tap(page.findViewById(R.id.submitView));
        waitUntil("the organizer's evaluation again", () -> mine(me, lecId).size() == 2);

        // The teachers' tab, tapped through its title's parent.
        tap((View) text(root(write), "讲师评价").getParent());
        row = rowOf(waitText(write, "the course's teacher", "赵讲师"));
        type(row.findViewById(R.id.editText), "讲得很好");
        tap(pageOf(row).findViewById(R.id.submitView));
        // Three rows now: the organizer, the creator and the teacher.
        waitUntil("the stored evaluation of the teacher", () -> mine(me, lecId).size() == 3);
        // the phone turned: the pages come back for the same lecture
        write.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Activity turned = com.lanreren.libcore.AppManager.getInstance().currentActivity();
        waitText(turned, "the organizer after the turn", "用户0011");
        waitText(turned, "the teacher after the turn", "赵讲师");
        // Each triple is a target client, an identity type and the expected content; stored rows
        // are told apart by target and type together.
        for (Object[] e : new Object[][]{{organizer, "organizer", "组织有序"}, {creator, "creator", "创建者很用心"},
                {teacherClient, "teacher", "讲得很好"}}) {
            assertEquals(e[2], mine(me, lecId).stream().filter(m -> e[0].equals(m.get("targetClientId"))
                    && e[1].equals(m.get("targetClientIdentityType"))).findFirst().get().get("content"));
        }

        tap(rowOf(text(root(home), "评价")));
        LecMyCommentListActivity list = follow(LecMyCommentListActivity.class);
        waitText(list, "my evaluation of the organizer", "组织有序");
        // An evaluation of staff is labelled 会务组成员: followed by the person's name.
        waitText(list, "whom it is of", "会务组成员: 用户0011");
        waitText(list, "my evaluation of the teacher", "讲得很好");

        // choosing the staff of a lecture I create, I look at the organizer's evaluations
        member(createdLecture("冬季家长会务"), me, "creator");
        tap(rowOf(text(root(home), "我的会务")));
        LectureListActivity mine = follow(LectureListActivity.class);
        tap(rowOf(waitText(mine, "the lecture I create", "冬季家长会务")).findViewById(R.id.editView));
        LectureCreateOrEditActivity form = follow(LectureCreateOrEditActivity.class);
        // The form shows the template title 三天两晚 that createdLecture seeded.
        waitText(form, "its agenda template", "三天两晚");
        // The form is submitted through the sign-up tests' helper, after which the staff settings
        // open.
        LectureSignupJobsTest.submitOnceTypesLoaded(form);
        LectureWorkersSettingV2Activity staff = follow(LectureWorkersSettingV2Activity.class);
        RecyclerView tiles = staff.findViewById(R.id.workerRecyclerView);
        // A single child means only the add tile is there, with no staff chosen yet.
        waitUntil("the add tile", () -> tiles.getChildCount() == 1);
        tap(tiles.getChildAt(0));
        LectureTeamWorkerSelectActivity select = follow(LectureTeamWorkerSelectActivity.class);
        // The organizer is searched for by phone through the search bar's edit text.
        type(((JeSimpleSearchBar) select.findViewById(R.id.jeSearchBar)).getSearchEditText(), "13742500011");
        tap(select.findViewById(R.id.searchBtn));
        waitUntil("the organizer found", () -> shown(root(select), R.id.checkupView) != null);
        tap(shown(root(select), R.id.checkupView));
        LectureWorkerDetailActivity worker = follow(LectureWorkerDetailActivity.class);
        waitText(worker, "my evaluation of them", "组织有序");
        // 1条 • 评论 counts only my evaluation of them as organizer; the creator evaluation is of
        // someone else.
        waitText(worker, "their count", "1条 • 评论");

        // The organizer then logs in by typing their phone and password, agreeing to the terms
        // before the login tap.
        loggedOut();
        JeLoginActivity login = newLogin();
        type(login, R.id.login_et_phone, "13742500011");
        type(login, R.id.login_et_password, "secret2511");
        AppDriver.agreeTerms(login);
        tap(login.findViewById(R.id.login_btn_login));
        home = home(follow(MainActivity.class));
        tap(rowOf(waitText(home, "my lectures", "我的会务")));
        LectureListActivity lectures = follow(LectureListActivity.class);
        // The commentView of the lecture they organized lists evaluations of them, and the creator
        // evaluation stays out.
        tap(rowOf(waitText(lectures, "the lecture I organized", "秋季家长会务")).findViewById(R.id.commentView));
        LecCommentsToMeListActivity toMe = follow(LecCommentsToMeListActivity.class);
        View evaluation = rowOf(waitText(toMe, "the evaluation of me", "组织有序"));
        assertEquals(null, text(root(toMe), "创建者很用心"));
        tap(evaluation);
        LecCommentDetailActivity detail = follow(LecCommentDetailActivity.class);
        waitText(detail, "its text", "组织有序");
        waitText(detail, "who wrote it", "用户0001");
        // The five stars set earlier come back on the detail.
        assertEquals(5f, ((BaseRatingBar) detail.findViewById(R.id.starBar)).getRating(), 0.01);
    }

    /** A lecture open for sign-up with its base, hall and agenda template, as the admin adds it. */
    private Object createdLecture(String theme) {
        // The sign-up window closes before the lecture starts on 2030-05-01; 30 places, with no
        // promotional price.
        Object lecId = lecture(theme, "signup");
        Map<String, Object> lec = store.list("lectures").stream().filter(l -> l.get("id").equals(lecId)).findFirst().get();
        lec.put("signupStartTime", "2030-01-01 09:00:00");
        lec.put("signupEndTime", "2030-04-30 18:00:00");
        lec.put("peopleNum", 30);
        lec.put("promotionPrice", 0);
        Map<String, Object> base = new HashMap<>();
        base.put("name", "杭州基地");
        base.put("province", "浙江省");
        base.put("city", "杭州市");
        base.put("address", "文三路100号");
        // The stored base, with its id, is reused for the hall and for the lecture.
        base = store.add("lectureBases", base);
        Map<String, Object> room = new HashMap<>();
        room.put("maBaseId", base.get("id"));
        room.put("roomName", "一号厅");
        room.put("capacity", 120);
        store.add("lectureRooms", room);
        lec.put("maBaseId", base.get("id"));
        lec.put("maBase", base);
        Map<String, Object> template = new HashMap<>();
        // The template belongs to the lecture's own type, through maTypeId1.
        template.put("meetingAffairsTypeId", lec.get("maTypeId1"));
        template.put("title", "三天两晚");
        template.put("days", 3);
        template = store.add("lectureTemplates", template);
        lec.put("matTemplateId", template.get("id"));
        // The embedded matTemplate is shaped as a response body: code 0 with the template under
        // data.
        lec.put("matTemplate", Map.of("code", 0, "data", template));
        return lecId;
    }

    /** Logged out, as the settings' logout leaves the app; a new process reads no user. */
    private static void loggedOut() {
        // Order matters: the cache is cleared first, so the new process starts with no user to
        // read.
        com.lanreren.libshare.user.UserCache.getInstance().clear();
        AppDriver.newProcess();
    }

    private static JeLoginActivity newLogin() {
        // setup creates, starts and resumes the login screen, built from an explicit intent
        // outside any navigation.
        return Robolectric.buildActivity(JeLoginActivity.class, new Intent(AppDriver.app(), JeLoginActivity.class)).setup().get();
    }

    private List<Map<String, Object>> mine(Object me, Object lecId) {
        List<Map<String, Object>> out = store.list("lectureMemberEvaluations");
        out.removeIf(e -> !me.equals(e.get("reviewerClientId")) || !lecId.equals(e.get("meetingAffairsId")));
        return out;
    }

    /** My hotel room and who shares it. */
    @Test
    public void seeMyHotelRoomAndRoommates() {
        MainActivity main = AppDriver.register(toLogin(), "13725000003", "secret53");
        Object me = store.userByPhone("13725000003").get("id");
        Object lecId = lecture("冬季成长大会", "processing");
        member(lecId, me, "user");
        Object mate = store.addUser("13725000013", "secret513").get("id");
        Object other = store.addUser("13725000023", "secret523").get("id");
        for (Object[] a : new Object[][]{{me, "A301"}, {mate, "A301"}, {other, "A302"}}) {
            Map<String, Object> room = new HashMap<>();
            room.put("meetingAffairsId", lecId);
            room.put("clientId", a[0]);
            room.put("roomName", a[1]);
            store.add("lectureRoomClients", room);
        }

        LectureHomeActivity home = home(main);
        waitText(home, "my lecture", "冬季成长大会");
        tap(shown(root(home), R.id.hotelRoomView));
        LecMyHotelRoomAllocatedActivity room = follow(LecMyHotelRoomAllocatedActivity.class);
        // The room name shows with 房 appended.
        waitText(room, "my room", "A301房");
        waitText(room, "my roommate", "用户0013");
        assertEquals(null, text(root(room), "用户0023"));
    }

    /** A certificate is refused until I wrote a summary, then exchanged and listed. */
    @Test
    public void exchangeACertificate() {
        MainActivity main = AppDriver.register(toLogin(), "13725000004", "secret54");
        Object me = store.userByPhone("13725000004").get("id");
        Object lecId = lecture("春季会务", "over");
        member(lecId, me, "organizer");
        Map<String, Object> medal = new HashMap<>();
        // The medal is tied to the lecture's type through maTypeId1, not to the lecture itself,
        // and costs 20 points.
        medal.put("meetingAffairsTypeId", store.list("lectures").stream()
                .filter(l -> l.get("id").equals(lecId)).findFirst().get().get("maTypeId1"));
        medal.put("points", 20);
        medal.put("image", "");
        Object medalId = store.add("lectureMedals", medal).get("id");

        LectureHomeActivity home = home(main);
        waitText(home, "my lecture", "春季会务");
        tap(rowOf(text(root(home), "我的会务")));
        LectureListActivity list = follow(LectureListActivity.class);
        waitText(list, "my lecture in the list", "春季会务");
        tap(shown(root(list), R.id.exchangeView));
        // Without a summary, the exchange button shows a dialog with this message.
        waitUntil("the refusal", () -> inDialogs("您需要提交会议小结才能兑换！"));
        // It starts no screen either: there is no next started activity.
        assertEquals(null, shadowOf(AppDriver.app()).getNextStartedActivity());

        // writeWorkerSummary starts from the home, which is still alive, and returns once the
        // summary is stored; the list's button is then tapped again.
        writeWorkerSummary(home, "春季会务圆满结束");
        tap(shown(root(list), R.id.exchangeView));
        LecCertificateExchangeActivity exchange = follow(LecCertificateExchangeActivity.class);
        // The points show as 20 阳光.
        waitText(exchange, "the points it takes", "20 阳光");
        tap(exchange.findViewById(R.id.submitView));
        waitUntil("the stored certificate", () -> store.list("lectureClientMedals").stream().anyMatch(m -> lecId.equals(m.get("meetingAffairsId"))));
        // The stored certificate names the medal seeded above.
        assertEquals(medalId, store.list("lectureClientMedals").stream().filter(m -> lecId.equals(m.get("meetingAffairsId"))).findFirst().get().get("matMedalId"));

        tap(rowOf(text(root(home), "证书")));
        LecMyLecCertificateActivity certs = follow(LecMyLecCertificateActivity.class);
        waitText(certs, "my certificate", "春季会务");
        waitText(certs, "its points", "20 阳光");
        tap(rowOf(text(root(certs), "春季会务")));
        LecCertificateDetailActivity cert = follow(LecCertificateDetailActivity.class);
        // Found by my client id; its id and createTime drive the serial and date checked below.
        Map<String, Object> stored = store.list("lectureClientMedals").stream().filter(c -> me.equals(c.get("clientId"))).findFirst().get();
        assertEquals("春季会务", ((TextView) cert.findViewById(R.id.lecNameTextView)).getText().toString());
        // The serial is JY plus the id padded to eight digits, e.g. id 12 gives JY00000012.
        assertEquals(String.format("JY%08d", ((Number) stored.get("id")).longValue()),
                ((TextView) cert.findViewById(R.id.snTextView)).getText().toString());
        // The date is the first ten characters of createTime, e.g. 2030-05-01 from 2030-05-01
        // 09:00:00.
        assertEquals(((String) stored.get("createTime")).substring(0, 10),
                ((TextView) cert.findViewById(R.id.timeTextView)).getText().toString());
    }

    /** A teacher marks the rest of this month free on the lecture home's schedule entry, then sees their grade. */
    @Test
    public void teacherSetsFreeDates() {
        MainActivity main = AppDriver.register(toLogin(), "13725000006", "secret56");
        Object me = store.userByPhone("13725000006").get("id");
        Map<String, Object> teacher = new HashMap<>();
        teacher.put("clientId", me);
        teacher.put("name", "张讲师");
        Map<String, Object> grade = new HashMap<>();
        grade.put("name", "四星讲师");
        grade.put("num", 4);
        // Grade num 4 is what the level screen is expected to show as four stars.
        teacher.put("matGradeId", store.add("lectureTeacherGrades", grade).get("id"));
        Object teacherId = store.add("lectureTeachers", teacher).get("id");
        Map<String, Object> role = new HashMap<>();
        role.put("clientId", me);
        role.put("identityType", "teacher");
        // The teacher role is what the test expects to bring the 排期 entry onto the lecture home.
        store.add("lectureRoles", role);

        LectureHomeActivity home = home(main);
        tap(rowOf(waitText(home, "the teacher's schedule entry", "排期")));
        LectureTeacherScheduleActivity schedule = follow(LectureTeacherScheduleActivity.class);
        // A hidden emptyView means the month has loaded.
        waitUntil("the schedule loaded", () -> shown(root(schedule), R.id.emptyView) == null);
        // Select all and submit should store every selectable day.
        tap(schedule.findViewById(R.id.allSelCheckBox));
        tap(schedule.findViewById(R.id.submitView));
        LocalDate today = LocalDate.now();
        // The days from today to the month's end, inclusive; e.g. the 28th of a 30-day month gives
        // 30 − 28 + 1 = 3.
        int daysLeft = today.lengthOfMonth() - today.getDayOfMonth() + 1;
        waitUntil("the stored dates", () -> store.list("lectureTeacherSchedules").stream()
                .filter(d -> teacherId.equals(d.get("meetingAffairsTeacherId"))).count() == daysLeft);
        for (Map<String, Object> day : store.list("lectureTeacherSchedules")) {
            if (!teacherId.equals(day.get("meetingAffairsTeacherId"))) continue;
            // Each date shares today's first eight characters, yyyy-MM-, so every stored day falls
            // in this month.
            assertEquals(today.toString().substring(0, 8), ((String) day.get("scheduleDate")).substring(0, 8));
        }

        tap(rowOf(text(root(home), "等级")));
        LecTeacherLevelActivity level = follow(LecTeacherLevelActivity.class);
        // The stars must reach 4, the grade's num.
        waitUntil("my grade's stars", () -> ((BaseRatingBar) level.findViewById(R.id.starBar)).getRating() == 4f);
    }

    /** A lecture's teacher I evaluated, opened from the lecture's details: their profile and my evaluation. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void seeATeachersProfile() {
        MainActivity main = AppDriver.register(toLogin(), "13725000007", "secret57");
        Object me = store.userByPhone("13725000007").get("id");
        Object lecId = lecture("亲子成长营", "over");
        Map<String, Object> base = new HashMap<>();
        base.put("name", "济南基地");
        base.put("province", "山东省");
        base.put("city", "济南市");
        base.put("address", "历下区");
        Map<String, Object> lec = store.list("lectures").stream().filter(l -> l.get("id").equals(lecId)).findFirst().get();
        // Only the embedded base is set here; no base row is added to the store.
        lec.put("maBase", base);
        member(lecId, me, "user");
        Object teacherClient = store.addUser("13725000017", "secret517").get("id");
        // The teacher is a lecture member by role and also a lectureTeachers row linked through
        // the course.
        member(lecId, teacherClient, "teacher");
        Map<String, Object> teacher = new HashMap<>();
        teacher.put("clientId", teacherClient);
        teacher.put("name", "刘讲师");
        teacher.put("desc", "十年家庭教育经验");
        teacher.put("remark", "亲子沟通");
        member(lecId, store.addUser("13744100001", "secret4101").get("id"), "creator");
        // Map.of gives an immutable map, so the template is copied into a HashMap before it is
        // stored.
        lec.put("matTemplateId", store.add("lectureTemplates", new HashMap<>(Map.of("title", "一天"))).get("id"));
        Map<String, Object> course = new HashMap<>();
        course.put("matTemplateId", lec.get("matTemplateId"));
        course.put("day", 1);
        course.put("title", "亲子沟通课");
        course.put("maCourseId", 1);
        course.put("maTeacherId", store.add("lectureTeachers", teacher).get("id"));
        store.add("lectureTemplateItems", course);

        LectureHomeActivity home = home(main);
        waitText(home, "my lecture", "亲子成长营");
        tap(shown(root(home), R.id.lecCommentView));
        LectureHostCommentWriteActivity write = follow(LectureHostCommentWriteActivity.class);
        tap((View) waitText(write, "the teachers tab", "讲师评价").getParent());
        View row = rowOf(waitText(write, "the course's teacher", "刘讲师"));
        type(row.findViewById(R.id.editText), "案例很实用");
        tap(pageOf(row).findViewById(R.id.submitView));
        waitUntil("the stored evaluation of the teacher", () -> mine(me, lecId).size() == 1);
        // The one stored evaluation targets the teacher's client id, not the id of the teacher
        // row.
        assertEquals(teacherClient, mine(me, lecId).get(0).get("targetClientId"));

        tap(rowOf(text(root(home), "亲子成长营")));
        LectureDetailV2Activity detail = follow(LectureDetailV2Activity.class);
        tap(rowOf(waitText(detail, "the lecture's teacher", "刘讲师")));
        LectureTeacherDetailActivity profile = follow(LectureTeacherDetailActivity.class);
        // 亲子沟通 is the teacher's remark.
        waitText(profile, "the courses they teach", "亲子沟通");
        waitText(profile, "their name", "刘讲师");
        waitText(profile, "my evaluation of them", "案例很实用");
    }

    /** The creator dashboard counts the lectures I created this month (nothing starts the screen). */
    @Test
    public void creatorDashboardCountsMyLectures() {
        MainActivity main = AppDriver.register(toLogin(), "13725000008", "secret58");
        Object me = store.userByPhone("13725000008").get("id");
        String today = LocalDate.now() + " 10:00:00";
        for (String[] l : new String[][]{{"一月会务", today, "creator"}, {"二月会务", today, "creator"},
                {"去年的会务", "2019-06-01 10:00:00", "creator"}, {"听课会务", today, "user"}}) {
            Object lecId = lecture(l[0], "signup");
            store.list("lectures").stream().filter(x -> x.get("id").equals(lecId)).findFirst().get().put("createTime", l[1]);
            member(lecId, me, l[2]);
        }

        LectureHomeActivity home = home(main);
        // Started by intent from the home.
        home.startActivity(new Intent(home, LectureCreatorHomeActivity.class));
        LectureCreatorHomeActivity dashboard = follow(LectureCreatorHomeActivity.class);
        // contentEquals compares the shown CharSequence without converting it.
        waitUntil("the lectures I created this month", () -> "2".contentEquals(
                ((TextView) dashboard.findViewById(R.id.lectureCreateCntTextView)).getText()));
        // joinSumTextView reads 0.
        assertEquals("0", ((TextView) dashboard.findViewById(R.id.joinSumTextView)).getText().toString());
    }

    /** A lecture's agenda, day by day, from its details' procedure entry. */
    @Test
    public void seeTheLectureProcedure() {
        MainActivity main = AppDriver.register(toLogin(), "13725000009", "secret59");
        Object me = store.userByPhone("13725000009").get("id");
        Object lecId = lecture("三天成长营", "signup");
        member(lecId, me, "user");
        Map<String, Object> lec = store.list("lectures").stream().filter(l -> l.get("id").equals(lecId)).findFirst().get();
        Map<String, Object> base = new HashMap<>();
        base.put("name", "烟台基地");
        base.put("province", "山东省");
        base.put("city", "烟台市");
        lec.put("maBase", base);
        Map<String, Object> template = new HashMap<>();
        template.put("meetingAffairsTypeId", lec.get("maTypeId1"));
        template.put("title", "三天两晚");
        template.put("days", 3);
        // A three-day template of the lecture's own type, embedded as a response body as in
        // createdLecture.
        lec.put("matTemplateId", store.add("lectureTemplates", template).get("id"));
        lec.put("matTemplate", Map.of("code", 0, "data", template));
        // Items on day 1 and day 2; the third day has none.
        for (String[] it : new String[][]{{"1", "开营仪式", "09:00", "10:00"}, {"2", "分组讨论", "14:00", "16:00"}}) {
            Map<String, Object> item = new HashMap<>();
            item.put("matTemplateId", lec.get("matTemplateId"));
            item.put("day", Integer.parseInt(it[0]));
            item.put("title", it[1]);
            item.put("startTime", it[2]);
            item.put("endTime", it[3]);
            store.add("lectureTemplateItems", item);
        }

        LectureHomeActivity home = home(main);
        tap(rowOf(waitText(home, "my lecture", "三天成长营")));
        LectureDetailV2Activity detail = follow(LectureDetailV2Activity.class);
        waitUntil("the lecture's details", () -> shown(root(detail), R.id.emptyView) == null);
        tap(detail.findViewById(R.id.procedurecheckupView));
        LectureProcedureVideoActivity procedure = follow(LectureProcedureVideoActivity.class);
        // A day header is the lecture's start date advanced by the day index: day 1 is 2030-05-01,
        // day 2 is 2030-05-02.
        waitText(procedure, "the first day", "2030-05-01(第1天)");
        waitText(procedure, "its opening", "开营仪式");
        // nextDayView moves to the next day's items.
        tap(procedure.findViewById(R.id.nextDayView));
        waitText(procedure, "the second day", "2030-05-02(第2天)");
        waitText(procedure, "its group talk", "分组讨论");
    }

    /**
     * A teacher's reimbursements (the teacher home's Me-tab entry is always hidden, so the
     * test starts that home as the entry would, after the lecture home read the roles): the list of the prototype's generated items, then
     * the form, which nothing starts, opened from the list: items added, a fee type chosen, one deleted.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void teacherReimbursementForms() {
        MainActivity main = AppDriver.register(toLogin(), "13742500002", "secret2502");
        Map<String, Object> role = new HashMap<>();
        role.put("clientId", store.userByPhone("13742500002").get("id"));
        role.put("identityType", "teacher");
        store.add("lectureRoles", role);
        // The lecture home opens first so the roles are read before the teacher home starts.
        home(main);
        LectureTeacherHomeActivity.startThis(main);
        LectureTeacherHomeActivity home = follow(LectureTeacherHomeActivity.class);
        tap(home.findViewById(R.id.meReimburseView));
        LectureReimbursementListActivity list = follow(LectureReimbursementListActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list's own delay before it fills
        View row = rowOf(waitText(list, "the generated items", "交通+出差费用报销"));
        // The row's parent is the RecyclerView, whose adapter must hold 10 generated items.
        assertEquals(10, ((RecyclerView) row.getParent()).getAdapter().getItemCount());

        LectureReimbursementApplyActivity.startThis(list);
        LectureReimbursementApplyActivity form = follow(LectureReimbursementApplyActivity.class);
        // Two taps add the items labelled 明细1 and 明细2.
        tap(form.findViewById(R.id.addItemView));
        tap(form.findViewById(R.id.addItemView));
        row = rowOf(waitText(form, "the second item", "明细2"));
        // The fee types are check boxes found by their text; 住宿费 is chosen on the second item.
        tap(rowOf(text(row, "住宿费")));
        // Deleting the first item renumbers the kept one to 明细1, and its chosen fee stays with it:
        // 住宿费 checked, 交通费 not.
        tap(rowOf(text(root(form), "明细1")).findViewById(R.id.deleteView));
        row = rowOf(waitText(form, "the kept item, now the first", "明细1"));
        assertEquals(null, text(root(form), "明细2"));
        assertEquals(true, ((CheckBox) text(row, "住宿费")).isChecked());
        assertEquals(false, ((CheckBox) text(row, "交通费")).isChecked());
    }

    /** The tour home (the Me tab's entry to it is always hidden): my trip and the resorts of the prototype's sample data. */
    @Test
    public void browseTheTours() {
        MainActivity main = AppDriver.register(toLogin(), "13742500003", "secret2503");
        TourHomeActivity.startThis(main);
        TourHomeActivity tours = follow(TourHomeActivity.class);
        waitText(tours, "my trip", "家聚活动第一期大家庭欢乐出游");
        // 6000 is the trip's people count.
        waitText(tours, "its people", "6000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's own delay before it fills
        tap(rowOf(waitText(tours, "the resorts", "昆明西双版纳5日游")));
        // Tapping a resort shows a toast rather than opening a screen; the toast's view holds its
        // text.
        assertEquals("click : 0", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // On the tour 3 tab the list empties at once and refills after its one-second delay.
        tap(rowOfTab(text(root(tours), "tour 3")));
        assertEquals(null, text(root(tours), "昆明西双版纳5日游"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitText(tours, "the resorts of another tab", "昆明西双版纳5日游");
    }

    /** The older meeting screens, which nothing in the program starts now: a meeting's detail and sign-up form, my meetings. */
    @Test
    public void olderMeetingScreensShowTheirMeeting() {
        Map<String, Object> meeting = new HashMap<>();
        meeting.put("id", 7);
        meeting.put("meetingName", "年度会员大会");
        meeting.put("cost", 99.5);
        meeting.put("meetingType", Map.of("typeCode", "HY", "typeName", "会员大会"));
        meeting.put("meetingBase", Map.of("province", "山东省", "city", "青岛市", "county", "崂山区"));
        meeting.put("organizer", Map.of("workerNickName", "王组织"));
        Intent intent = new Intent(AppDriver.app(), MeetingDetailActivity.class);
        // The meeting travels as Gson JSON in the meeting_item extra.
        intent.putExtra("meeting_item", new Gson().toJson(meeting));
        MeetingDetailActivity detail = Robolectric.buildActivity(MeetingDetailActivity.class, intent).setup().get();
        assertEquals("年度会员大会", ((TextView) detail.findViewById(R.id.tv_meeting_title)).getText().toString());
        // The number is typeCode then id, so HY and 7 give HY 7. Cost 99.5 shows with two decimals
        // as 99.50元, and the address joins province, city and county.
        assertEquals("HY 7", ((TextView) detail.findViewById(R.id.tv_meeting_no)).getText().toString());
        assertEquals("99.50元", ((TextView) detail.findViewById(R.id.tv_meeting_price)).getText().toString());
        assertEquals("山东省青岛市崂山区", ((TextView) detail.findViewById(R.id.tv_meeting_address)).getText().toString());
        assertEquals("王组织", ((TextView) detail.findViewById(R.id.tv_meeting_organizer)).getText().toString());
        tap(detail.findViewById(R.id.btn_signup));
        Intent next;
        // Started intents are drained until the one for OrganizerInfoActivity, skipping any
        // others; that intent then builds the sign-up screen.
        do {
            next = shadowOf(AppDriver.app()).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(OrganizerInfoActivity.class.getName()));
        OrganizerInfoActivity signup = Robolectric.buildActivity(OrganizerInfoActivity.class, next).setup().get();
        assertEquals("信息填写", ((TextView) signup.findViewById(R.id.tv_titlebar_center)).getText().toString());

        // AppDriver.start opens my meetings with no one logged in.
        MyMeetingActivity mine = AppDriver.start(MyMeetingActivity.class);
        assertEquals("我的会务", ((TextView) mine.findViewById(R.id.tv_titlebar_center)).getText().toString());
        waitText(mine, "the created-meetings tab", "我创建的会议");
        // with no login the server refuses the token: the lists open the login and close their refresh
        waitText(mine, "the refresh finished", "刷新完成");
    }

    private static boolean inDialogs(String message) {
        // Only dialogs still showing count. The message is searched in each dialog's own window,
        // which an activity's decor view does not cover.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && text(d.getWindow().getDecorView(), message) != null) return true;
        }
        return false;
    }

    /** A tab of a TabLayout: the TabView holding its title. */
    private static View rowOfTab(View title) {
        // Climbs from the title to the nearest clickable view, which takes the tap; a clickable
        // title is returned as is.
        View v = title;
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }
}
