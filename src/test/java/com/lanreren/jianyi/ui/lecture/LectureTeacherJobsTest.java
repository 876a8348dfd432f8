/*
 * Runs one teacher's path through the lecture screens under Robolectric, against the test server's
 * in-memory store. The test first writes the rows the app will read straight into the store: the
 * teacher profile, a lecture with its type, the teacher's membership, and one agenda item naming
 * that profile. It then opens the lecture home with the shared helper from LectureWorkJobsTest and
 * accepts the course. It asks leave for that course and finally finds the leave in the teacher's
 * leave list. Every server-side effect is checked by polling the store's maps with waitUntil,
 * because the app's requests finish asynchronously.
 */
package com.lanreren.jianyi.ui.lecture;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;


import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import apiserver.ApiStore;

/** The teacher's own lists reached from the lecture home. */
@RunWith(AppTestRunner.class)
public class LectureTeacherJobsTest {
    /**
     * The running test server holds this same store. Rows added here are what the app fetches, and
     * the app's writes land back in these maps.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * Polls until text() finds a view under root showing this text, then returns that view. The
     * one-element array carries the found view out of the lambda, because a lambda cannot assign a
     * local variable.
     */
    private static TextView waitText(View root, String what, String text) {
        TextView[] found = new TextView[1];
        waitUntil(what, () -> (found[0] = text(root, text)) != null);
        return found[0];
    }

    /**
     * A teacher accepts the course an organizer gave them under "我的课程", asks leave from
     * it, and finds the leave under "请假".
     */
    @Test
    public void teacherAcceptsACourseAndAsksLeave() {
        // Registers and logs in a fresh user. The phone number is then the key for finding that
        // user's id in the store.
        MainActivity main = AppDriver.register(toLogin(), "13743500001", "secret3501");
        Object me = store.userByPhone("13743500001").get("id");
        Map<String, Object> teacher = new HashMap<>();
        teacher.put("clientId", me);
        teacher.put("name", "周讲师");
        // The agenda item names this lectureTeachers row's id as maTeacherId, not the client id.
        // The row's clientId is what links the teacher profile back to the logged-in user.
        Object teacherId = store.add("lectureTeachers", teacher).get("id");
        Map<String, Object> lec = new HashMap<>();
        lec.put("theme", "夏季成长营");
        lec.put("status", "signup");
        lec.put("startTime", "2030-07-01 09:00:00");
        lec.put("endTime", "2030-07-02 18:00:00");
        Map<String, Object> type = new HashMap<>();
        type.put("name", "成长大会");
        type.put("bannerImage", "");
        // The lecture reaches its type through maTypeId1, so a type row is stored first and its id
        // put on the lecture.
        lec.put("maTypeId1", store.add("lectureTypes", type).get("id"));
        Object lecId = store.add("lectures", lec).get("id");
        Map<String, Object> member = new HashMap<>();
        member.put("meetingAffairsId", lecId);
        member.put("clientId", me);
        member.put("identityType", "teacher");
        // A teacher membership on the lecture ties the user to it.
        store.add("lectureMembers", member);
        Map<String, Object> course = new HashMap<>();
        course.put("meetingAffairsId", lecId);
        course.put("maScheduleId", 1);
        course.put("day", "2030-07-01");
        course.put("title", "亲子沟通课");
        course.put("startTime", "09:00:00");
        course.put("endTime", "11:00:00");
        course.put("maTeacherId", teacherId);
        // The stored map itself is kept. The wait after the accept tap reads masDetailStatus from
        // this same map.
        Map<String, Object> item = store.add("lectureAgenda", course);

        LectureHomeActivity home = LectureWorkJobsTest.home(main);
        View homeRoot = home.getWindow().getDecorView();
        tap(LectureWorkJobsTest.rowOf(waitText(homeRoot, "the teacher's course entry", "我的课程")));
        LecCourseListForTeacherActivity courses = follow(LecCourseListForTeacherActivity.class);
        // The course rows are searched only inside the view of the screen's first fragment.
        View all = courses.getSupportFragmentManager().getFragments().get(0).requireView();
        View row = LectureWorkJobsTest.rowOf(waitText(all, "my assigned course", "亲子沟通课"));
        // The item's day and its start and end times appear on the row as one line. The date is
        // written with slashes, the seconds are dropped, and an en dash joins the two times.
        assertEquals("2030/07/01 09:00–11:00", ((TextView) row.findViewById(R.id.timeTextView)).getText().toString());
        tap(row.findViewById(R.id.acceptView));
        // Accepting sets masDetailStatus to "confirmed" in the store. The row's label then changes
        // to "已接收".
        waitUntil("the stored acceptance", () -> "confirmed".equals(item.get("masDetailStatus")));
        waitText(all, "the accepted course", "已接收");

        tap(LectureWorkJobsTest.rowOf(text(all, "亲子沟通课")).findViewById(R.id.vacateView));
        LectureTeacherVacateApplyActivity apply = follow(LectureTeacherVacateApplyActivity.class);
        assertEquals("亲子沟通课", ((TextView) apply.findViewById(R.id.courseNameTextView)).getText().toString());
        // The affair radio button is the choice stored as leaveType 1, which is checked below.
        tap(apply.findViewById(R.id.affairRadioButton));
        type(apply, R.id.editText, "家中有事");
        tap(apply.findViewById(R.id.submitView));
        // Submitting first opens a confirmation dialog, and its confirm button sends the leave.
        tap(inLatestDialog(R.id.confirmView));
        waitUntil("the stored leave", () -> store.list("lectureTeacherLeaves").stream()
                .anyMatch(l -> item.get("id").equals(l.get("masDetailId"))));
        Map<String, Object> leave = store.list("lectureTeacherLeaves").stream()
                .filter(l -> item.get("id").equals(l.get("masDetailId"))).findFirst().get();
        assertEquals(me, leave.get("clientId"));
        // Compared as 1L because the stored number is a Long, and Long.equals never matches an
        // Integer.
        assertEquals(1L, leave.get("leaveType"));
        assertEquals("家中有事", leave.get("reason"));
        waitUntil("the leave answered", apply::isFinishing);
        // Robolectric does not hand a finished activity's result back by itself. Passing the leave
        // screen's result code and intent to the course list lets that list react, and its row
        // then shows "已请假".
        shadowOf(courses).receiveResult(apply.getIntent(), shadowOf(apply).getResultCode(), shadowOf(apply).getResultIntent());
        waitText(all, "the course marked on leave", "已请假");

        // The lecture home is still alive under the screens started since, so its "请假" row can be
        // tapped directly.
        tap(LectureWorkJobsTest.rowOf(text(homeRoot, "请假")));
        LectureTeacherVacationListActivity vacations = follow(LectureTeacherVacationListActivity.class);
        // A leave row shows the lecture's theme along with the leave type and its approval state
        // as separate texts.
        row = LectureWorkJobsTest.rowOf(waitText(vacations.getWindow().getDecorView(), "my leave", "夏季成长营"));
        assertNotNull(text(row, "事假"));
        assertNotNull(text(row, "审批中"));
    }
}
