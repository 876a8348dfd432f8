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
import android.view.View;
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
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.willy.ratingbar.BaseRatingBar;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiStore;

/** The lecture follow-up jobs (R149-R159). */
@RunWith(AppTestRunner.class)
public class LectureWorkJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    private Object lecture(String theme, String status) {
        Map<String, Object> lec = new HashMap<>();
        lec.put("theme", theme);
        lec.put("status", status);
        lec.put("startTime", "2030-05-01 09:00:00");
        lec.put("endTime", "2030-05-03 18:00:00");
        lec.put("matTemplateId", 1);
        Map<String, Object> type = new HashMap<>();
        type.put("name", "成长大会");
        type.put("bannerImage", "");
        lec.put("maTypeId1", store.add("lectureTypes", type).get("id"));
        return store.add("lectures", lec).get("id");
    }

    private void member(Object lecId, Object clientId, String identityType) {
        Map<String, Object> member = new HashMap<>();
        member.put("meetingAffairsId", lecId);
        member.put("clientId", clientId);
        member.put("identityType", identityType);
        store.add("lectureMembers", member);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The list row holding this view. */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static TextView waitText(Activity a, String what, String text) {
        TextView[] found = new TextView[1];
        waitUntil(what, () -> (found[0] = text(root(a), text)) != null);
        return found[0];
    }

    private LectureHomeActivity home(MainActivity main) {
        LecRouter.goToLectureModule(main);
        return follow(LectureHomeActivity.class);
    }

    /** An organizer writes a worker summary from the lecture's row on the lecture home. */
    private LectureSummaryMyListActivity writeWorkerSummary(LectureHomeActivity home, String content) {
        int before = store.list("lectureSummaries").size();
        tap(shown(root(home), R.id.lecSummaryView));
        LectureSummaryMyListActivity mine = follow(LectureSummaryMyListActivity.class);
        tap(waitText(mine, "the worker summaries button", "会务组总结"));
        LectureWorkerSummaryListActivity workers = follow(LectureWorkerSummaryListActivity.class);
        tap(workers.findViewById(R.id.writeSummaryView));
        LectureWorkerSummaryWriteActivity write = follow(LectureWorkerSummaryWriteActivity.class);
        type(write, R.id.editText, content);
        tap(write.findViewById(R.id.submitView));
        waitUntil("the stored summary", () -> store.list("lectureSummaries").size() == before + 1);
        return mine;
    }

    /** Job 149 (and the summary tile): a worker's summary read, liked and commented on; who liked it. */
    @Test
    public void readCommentAndLikeASummary() {
        MainActivity main = AppDriver.register(toLogin(), "13725000001", "secret51");
        Object me = store.userByPhone("13725000001").get("id");
        Object lecId = lecture("夏季成长大会", "processing");
        member(lecId, me, "organizer");

        LectureHomeActivity home = home(main);
        waitText(home, "my lecture", "夏季成长大会");
        LectureSummaryMyListActivity mine = writeWorkerSummary(home, "会场布置在九点前完成");
        List<Map<String, Object>> summaries = store.list("lectureSummaries");
        Object summaryId = summaries.get(summaries.size() - 1).get("id");
        int likes = store.list("lectureSummaryThumbsUps").size();

        tap(text(root(mine), "会务组总结"));
        LectureWorkerSummaryListActivity workers = follow(LectureWorkerSummaryListActivity.class);
        tap(rowOf(waitText(workers, "the summary among the workers'", "会场布置在九点前完成")));
        LectureSummaryDetailActivity detail = follow(LectureSummaryDetailActivity.class);
        waitText(detail, "the summary text", "会场布置在九点前完成");
        tap(shown(root(detail), R.id.doThumbupTextView));
        waitUntil("the stored like", () -> store.list("lectureSummaryThumbsUps").size() == likes + 1);
        assertEquals("已点赞", ((TextView) shown(root(detail), R.id.doThumbupTextView)).getText().toString());
        tap(shown(root(detail), R.id.doCommentTextView));
        ((TextView) detail.findViewById(R.id.commentEditText)).setText("辛苦了");
        tap(detail.findViewById(R.id.sendTextView));
        waitText(detail, "my comment in the list", "辛苦了");
        waitUntil("the stored comment", () -> store.list("lectureSummaryComments").stream()
                .anyMatch(c -> summaryId.equals(c.get("masd_summary_id"))));
        List<Map<String, Object>> comments = store.list("lectureSummaryComments");
        comments.removeIf(c -> !summaryId.equals(c.get("masd_summary_id")));
        assertEquals(1, comments.size());
        assertEquals(summaryId, comments.get(0).get("masd_summary_id"));
        assertEquals(me, comments.get(0).get("clientId"));

        tap(rowOf(text(root(home), "小结")));
        LecAllMySummaryListActivity all = follow(LecAllMySummaryListActivity.class);
        waitText(all, "the lecture of my summary", "夏季成长大会");
        View row = rowOf(waitText(all, "my summary", "会场布置在九点前完成"));
        assertEquals("1", ((TextView) row.findViewById(R.id.commentCntTextView)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.thumbUpCntTextView)).getText().toString());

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
        return v;
    }

    /** Job 150: evaluate the venue of a lecture I attended, then find it among my evaluations. */
    @Test
    public void evaluateTheVenue() {
        MainActivity main = AppDriver.register(toLogin(), "13725000002", "secret52");
        Object me = store.userByPhone("13725000002").get("id");
        Map<String, Object> base = new HashMap<>();
        base.put("name", "青岛基地");
        base.put("address", "崂山区海尔路1号");
        Object baseId = store.add("lectureBases", base).get("id");
        Object lecId = lecture("秋季成长大会", "over");
        store.list("lectures").stream().filter(l -> l.get("id").equals(lecId)).findFirst().get().put("maBaseId", baseId);
        member(lecId, me, "user");
        member(lecId, store.addUser("13725000012", "secret512").get("id"), "creator");

        LectureHomeActivity home = home(main);
        waitText(home, "my lecture", "秋季成长大会");
        tap(shown(root(home), R.id.lecCommentView));
        LectureHostCommentWriteActivity write = follow(LectureHostCommentWriteActivity.class);
        tap((View) waitText(write, "the venue tab", "基地评价").getParent());
        View page = pageOf(write.findViewById(R.id.editText));
        ((TextView) page.findViewById(R.id.editText)).setText("场地干净，交通方便");
        ((BaseRatingBar) page.findViewById(R.id.starBar)).setRating(4);
        tap(page.findViewById(R.id.submitView));
        waitUntil("the stored evaluation", () -> store.list("lectureBaseEvaluations").size() == 1);
        Map<String, Object> evaluation = store.list("lectureBaseEvaluations").get(0);
        assertEquals("场地干净，交通方便", evaluation.get("content"));
        assertEquals(4.0, ((Number) evaluation.get("score")).doubleValue(), 0.01);
        assertEquals(baseId, evaluation.get("maBaseId"));
        assertEquals(me, evaluation.get("reviewerClientId"));

        tap(rowOf(text(root(home), "评价")));
        LecMyCommentListActivity mine = follow(LecMyCommentListActivity.class);
        tap(rowOfTab(waitText(mine, "the venue tab", "基地评价")));
        waitText(mine, "my evaluation", "场地干净，交通方便");
        waitText(mine, "its lecture", "会务: 秋季成长大会");
        waitText(mine, "its venue", "崂山区海尔路1号青岛基地");
    }

    /** Job 154: my hotel room and who shares it. */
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
        waitText(room, "my room", "A301房");
        waitText(room, "my roommate", "用户0013");
        assertEquals(null, text(root(room), "用户0023"));
    }

    /** Job 153: a certificate is refused until I wrote a summary, then exchanged and listed. */
    @Test
    public void exchangeACertificate() {
        MainActivity main = AppDriver.register(toLogin(), "13725000004", "secret54");
        Object me = store.userByPhone("13725000004").get("id");
        Object lecId = lecture("春季会务", "over");
        member(lecId, me, "organizer");
        Map<String, Object> medal = new HashMap<>();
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
        waitUntil("the refusal", () -> inDialogs("您需要提交会议小结才能兑换！"));
        assertEquals(null, shadowOf(AppDriver.app()).getNextStartedActivity());

        writeWorkerSummary(home, "春季会务圆满结束");
        tap(shown(root(list), R.id.exchangeView));
        LecCertificateExchangeActivity exchange = follow(LecCertificateExchangeActivity.class);
        waitText(exchange, "the points it takes", "20 阳光");
        tap(exchange.findViewById(R.id.submitView));
        waitUntil("the stored certificate", () -> store.list("lectureClientMedals").size() == 1);
        assertEquals(medalId, store.list("lectureClientMedals").get(0).get("matMedalId"));
        assertEquals(lecId, store.list("lectureClientMedals").get(0).get("meetingAffairsId"));

        tap(rowOf(text(root(home), "证书")));
        LecMyLecCertificateActivity certs = follow(LecMyLecCertificateActivity.class);
        waitText(certs, "my certificate", "春季会务");
        waitText(certs, "its points", "20 阳光");
    }

    /** Job 151: a teacher marks the rest of this month free on the lecture home's schedule entry. */
    @Test
    public void teacherSetsFreeDates() {
        MainActivity main = AppDriver.register(toLogin(), "13725000006", "secret56");
        Object me = store.userByPhone("13725000006").get("id");
        Map<String, Object> teacher = new HashMap<>();
        teacher.put("clientId", me);
        teacher.put("name", "张讲师");
        Object teacherId = store.add("lectureTeachers", teacher).get("id");
        Map<String, Object> role = new HashMap<>();
        role.put("clientId", me);
        role.put("identityType", "teacher");
        store.add("lectureRoles", role);

        LectureHomeActivity home = home(main);
        tap(rowOf(waitText(home, "the teacher's schedule entry", "排期")));
        LectureTeacherScheduleActivity schedule = follow(LectureTeacherScheduleActivity.class);
        waitUntil("the schedule loaded", () -> shown(root(schedule), R.id.emptyView) == null);
        tap(schedule.findViewById(R.id.allSelCheckBox));
        tap(schedule.findViewById(R.id.submitView));
        LocalDate today = LocalDate.now();
        int daysLeft = today.lengthOfMonth() - today.getDayOfMonth() + 1;
        waitUntil("the stored dates", () -> store.list("lectureTeacherSchedules").size() == daysLeft);
        for (Map<String, Object> day : store.list("lectureTeacherSchedules")) {
            assertEquals(teacherId, day.get("meetingAffairsTeacherId"));
            assertEquals(today.toString().substring(0, 8), ((String) day.get("scheduleDate")).substring(0, 8));
        }
    }

    /** Job 159's older meeting screens, which nothing in the program starts now: a meeting's detail and sign-up form, my meetings. */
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
        intent.putExtra("meeting_item", new Gson().toJson(meeting));
        MeetingDetailActivity detail = Robolectric.buildActivity(MeetingDetailActivity.class, intent).setup().get();
        assertEquals("年度会员大会", ((TextView) detail.findViewById(R.id.tv_meeting_title)).getText().toString());
        assertEquals("HY 7", ((TextView) detail.findViewById(R.id.tv_meeting_no)).getText().toString());
        assertEquals("99.50元", ((TextView) detail.findViewById(R.id.tv_meeting_price)).getText().toString());
        assertEquals("山东省青岛市崂山区", ((TextView) detail.findViewById(R.id.tv_meeting_address)).getText().toString());
        assertEquals("王组织", ((TextView) detail.findViewById(R.id.tv_meeting_organizer)).getText().toString());
        tap(detail.findViewById(R.id.btn_signup));
        Intent next;
        do {
            next = shadowOf(AppDriver.app()).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(OrganizerInfoActivity.class.getName()));
        OrganizerInfoActivity signup = Robolectric.buildActivity(OrganizerInfoActivity.class, next).setup().get();
        assertEquals("信息填写", ((TextView) signup.findViewById(R.id.tv_titlebar_center)).getText().toString());

        MyMeetingActivity mine = AppDriver.start(MyMeetingActivity.class);
        assertEquals("我的会务", ((TextView) mine.findViewById(R.id.tv_titlebar_center)).getText().toString());
        waitText(mine, "the created-meetings tab", "我创建的会议");
    }

    private static boolean inDialogs(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && text(d.getWindow().getDecorView(), message) != null) return true;
        }
        return false;
    }

    /** A tab of a TabLayout: the TabView holding its title. */
    private static View rowOfTab(View title) {
        View v = title;
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }
}
