/*
 * Drives the lecture module against the store behind AppTestRunner.SERVER. Each test registers a
 * user, then writes lectures, lecture types and membership rows straight into that store. It then
 * walks the screens with AppDriver and checks what they show or what the store ends up holding. A
 * membership row ties a user's client id to a lecture id with an identity type, and that type
 * decides what the lecture home lists and offers. All rows are written before any screen opens,
 * because the screens load from the store as they start.
 */
package com.lanreren.jianyi.ui.lecture;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class LectureJobsTest {
    /**
     * The same store that the app's requests read and write, so rows added here are what the
     * screens load and rows the app saves can be looked up afterwards.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * Adds a lecture in sign-up status with a lecture type of its own and answers the id the store
     * assigned. The type is added first because the lecture refers to it by id through maTypeId1.
     * Each call adds a fresh type row, so two lectures made here never share one.
     */
    private Object lecture(String theme) {
        Map<String, Object> lec = new HashMap<>();
        lec.put("theme", theme);
        lec.put("status", "signup");
        lec.put("startTime", "2030-05-01 09:00:00");
        lec.put("endTime", "2030-05-03 18:00:00");
        lec.put("matTemplateId", 1);
        Map<String, Object> type = new HashMap<>();
        type.put("name", "成长大会");
        type.put("bannerImage", "");
        lec.put("maTypeId1", store.add("lectureTypes", type).get("id"));
        return store.add("lectures", lec).get("id");
    }

    /** Enter the lecture module with the attendee role and see my lecture, not others'. */
    @Test
    public void enterTheLectureModuleAndSeeMyLecture() {
        // Registers through the login screen and lands on the main screen; the store then holds a
        // user under this phone, whose id the membership row below takes as its client id.
        MainActivity main = AppDriver.register(toLogin(), "13930000003", "secret33");
        Map<String, Object> member = new HashMap<>();
        // Only this lecture gets a membership row for the user; the second lecture has none, so it
        // is the one the home must leave out.
        member.put("meetingAffairsId", lecture("春季成长大会"));
        member.put("clientId", store.userByPhone("13930000003").get("id"));
        member.put("identityType", "user");
        store.add("lectureMembers", member);
        lecture("别人的会务");

        // The router opens the lecture home for the current user, and follow answers the activity
        // of that class it started.
        LecRouter.goToLectureModule(main);
        LectureHomeActivity home = follow(LectureHomeActivity.class);
        View root = home.getWindow().getDecorView();
        // The home fills its list after loading, so the test first waits for the member's own
        // lecture; checking the other lecture's absence before that would pass on a still-empty
        // list.
        waitUntil("my lecture on the lecture home", () -> text(root, "春季成长大会") != null);
        assertNull(text(root, "别人的会务"));
    }

    /** A lecture worker writes a summary from the lecture home and finds it among their summaries. */
    @Test
    public void writeAWorkerSummary() {
        MainActivity main = AppDriver.register(toLogin(), "13930000006", "secret36");
        Object me = store.userByPhone("13930000006").get("id");
        Object lecId = lecture("秋季会务");
        // The helper always stores sign-up status, so the stored row is switched to processing in
        // place before any screen reads it.
        store.list("lectures").stream().filter(l -> lecId.equals(l.get("id"))).findFirst().get().put("status", "processing");
        Map<String, Object> member = new HashMap<>();
        member.put("meetingAffairsId", lecId);
        member.put("clientId", me);
        member.put("identityType", "organizer");
        store.add("lectureMembers", member);

        // Opens the lecture home through the navigation helper of LectureWorkJobsTest.
        LectureHomeActivity home = LectureWorkJobsTest.home(main);
        View homeRoot = home.getWindow().getDecorView();
        waitUntil("my lecture on the lecture home", () -> text(homeRoot, "秋季会务") != null);
        tap(AppDriver.shown(homeRoot, R.id.lecSummaryView));
        LectureSummaryMyListActivity mine = follow(LectureSummaryMyListActivity.class);
        View mineRoot = mine.getWindow().getDecorView();
        waitUntil("the worker summaries button", () -> text(mineRoot, "会务组总结") != null);
        tap(text(mineRoot, "会务组总结"));
        LectureWorkerSummaryListActivity workers = follow(LectureWorkerSummaryListActivity.class);
        tap(workers.findViewById(R.id.myWorkerSummaryGoView));
        LectureWorkerSummaryMyListActivity list = follow(LectureWorkerSummaryMyListActivity.class);
        tap(list.findViewById(R.id.writeWorkerSummaryGoView));
        LectureWorkerSummaryWriteActivity write = follow(LectureWorkerSummaryWriteActivity.class);
        type(write, R.id.editText, "签到组今天接待了120位学员");
        tap(write.findViewById(R.id.submitView));

        // Saving happens after the tap returns, so the store is polled for a summary by this
        // client before its fields are read; the one found is then checked field by field,
        // recordType included.
        waitUntil("the stored summary", () -> store.list("lectureSummaries").stream().anyMatch(m -> me.equals(m.get("clientId"))));
        Map<String, Object> summary = store.list("lectureSummaries").stream().filter(m -> me.equals(m.get("clientId"))).findFirst().get();
        assertEquals("签到组今天接待了120位学员", summary.get("content"));
        assertEquals("2", summary.get("recordType"));
        assertEquals(me, summary.get("clientId"));
        assertEquals(lecId, summary.get("lectureId"));
        // Taps the entry on the still-open worker list again, which opens a fresh my-list screen
        // that must now load the new summary.
        tap(workers.findViewById(R.id.myWorkerSummaryGoView));
        View root = follow(LectureWorkerSummaryMyListActivity.class).getWindow().getDecorView();
        waitUntil("my summary in the list", () -> text(root, "签到组今天接待了120位学员") != null);
    }
}
