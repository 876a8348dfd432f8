package com.lanreren.jianyi.ui.lecture;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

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

    /** Job 149 (and the summary tile): a worker's summary read, liked and commented on; who liked it. */
    @Test
    public void readCommentAndLikeASummary() {
        MainActivity main = AppDriver.register(toLogin(), "13950000001", "secret51");
        Object me = store.userByPhone("13950000001").get("id");
        Object lecId = lecture("夏季成长大会", "processing");
        member(lecId, me, "organizer");

        LectureHomeActivity home = home(main);
        waitText(home, "my lecture", "夏季成长大会");
        tap(shown(root(home), R.id.lecSummaryView));
        LectureSummaryMyListActivity mine = follow(LectureSummaryMyListActivity.class);
        tap(waitText(mine, "the worker summaries button", "会务组总结"));
        LectureWorkerSummaryListActivity workers = follow(LectureWorkerSummaryListActivity.class);
        tap(workers.findViewById(R.id.writeSummaryView));
        LectureWorkerSummaryWriteActivity write = follow(LectureWorkerSummaryWriteActivity.class);
        type(write, R.id.editText, "会场布置在九点前完成");
        tap(write.findViewById(R.id.submitView));
        waitUntil("the stored summary", () -> !store.list("lectureSummaries").isEmpty());
        Object summaryId = store.list("lectureSummaries").get(0).get("id");

        tap(text(root(mine), "会务组总结"));
        workers = follow(LectureWorkerSummaryListActivity.class);
        tap(rowOf(waitText(workers, "the summary among the workers'", "会场布置在九点前完成")));
        LectureSummaryDetailActivity detail = follow(LectureSummaryDetailActivity.class);
        waitText(detail, "the summary text", "会场布置在九点前完成");
        tap(shown(root(detail), R.id.doThumbupTextView));
        waitUntil("the stored like", () -> store.list("lectureSummaryThumbsUps").size() == 1);
        assertEquals("已点赞", ((TextView) shown(root(detail), R.id.doThumbupTextView)).getText().toString());
        tap(shown(root(detail), R.id.doCommentTextView));
        ((TextView) detail.findViewById(R.id.commentEditText)).setText("辛苦了");
        tap(detail.findViewById(R.id.sendTextView));
        waitText(detail, "my comment in the list", "辛苦了");
        List<Map<String, Object>> comments = store.list("lectureSummaryComments");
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
}
