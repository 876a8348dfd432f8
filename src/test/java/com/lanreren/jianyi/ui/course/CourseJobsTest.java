/*
 * Drives the course screens against the shared store: the course tab's types and columns, browsing
 * by type, and the video play screen where a user studies, collects, comments on and takes notes
 * on a course, then finds it in their own collected and recent lists. addCourse stores a course
 * with a teacher, one chapter and one video section as an admin adds them; each test registers a
 * new phone number and opens the course from the tab's newest lessons. Helpers idle for frames,
 * find views in shown dialogs and tap whole list rows, and results are checked in the store's
 * tables.
 */
package com.lanreren.jianyi.ui.course;

import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.mine.Activity.StudyRecentActivity;
import com.lanreren.jianyi.ui.main.CourseFragment;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.me.MyCollect;
import com.willy.ratingbar.BaseRatingBar;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiStore;

/** A tall screen, so that the play screen's tabs get room below the player and the course facts. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CourseJobsTest {
    /**
     * The server's store; tests seed courses into it and read back the app's studies, collects,
     * comments and notes.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** A recommended video course with one chapter of one section, as an admin adds it. */
    private Map<String, Object> addCourse(String name, String typeId) {
        Map<String, Object> course = new HashMap<>();
        course.put("name", name);
        course.put("recommendType", "1");
        course.put("courseTypeId", typeId);
        course.put("mediaType", "video");
        Map<String, Object> teacher = new HashMap<>();
        teacher.put("realName", "Teacher Li");
        // The teacher is stored first so the course can carry its generated id, as a string like
        // the course's other ids.
        teacher = store.add("teachers", teacher);
        course.put("teacherId", String.valueOf(teacher.get("id")));
        course.put("teacherName", "Teacher Li");
        course = store.add("courses", course);
        Map<String, Object> chapter = new HashMap<>();
        chapter.put("courseId", course.get("id"));
        chapter.put("pid", 0);
        chapter.put("title", name + " chapter 1");
        chapter.put("studyType", "video");
        // The chapter's id becomes the section's pid, nesting the one lesson under it.
        chapter = store.add("chapters", chapter);
        Map<String, Object> section = new HashMap<>();
        section.put("courseId", course.get("id"));
        section.put("pid", chapter.get("id"));
        section.put("title", name + " lesson 1");
        section.put("studyType", "video");
        // The path is unique per course, for example media-7 for course 7.
        section.put("filePath", "media-" + course.get("id"));
        store.add("chapters", section);
        return course;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The view with this id in the showing dialog or popup that has it (other dialogs may show meanwhile). */
    @SuppressWarnings("unchecked")
    private static <V extends View> V inShownDialog(int id) {
        // Returns from the first dialog that is still showing and holds the id; closed dialogs
        // kept in the shown list are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return (V) d.findViewById(id);
            }
        }
        // Fails the test at once when no showing dialog has the view, rather than returning null
        // to the caller.
        throw new AssertionError("no showing dialog has the view");
    }

    /** The shown text after the next frames have been drawn (lists lay out their rows on a frame). */
    private static TextView drawn(View root, String shown) {
        // Idles 50 ms before the lookup, so each call inside waitUntil advances the clock and lets
        // rows appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return text(root, shown);
    }

    /**
     * Waits for the tab's first page of its list (none yet), as a user sees it before adding to it:
     * a page that arrives after the added row replaces the list without it.
     */
    private static void listLoaded(CourseVideoActivity video, Class<?> tab) {
        // Finds the tab's fragment by class among the play screen's fragments; get() fails if that
        // tab has not been created yet.
        View page = video.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get().getView();
        // The empty-list text shows once the first, empty page has been applied, so anything added
        // after this is not wiped by it.
        waitUntil("the tab's list", () -> text(page, "暂时没有数据") != null);
    }

    /** Taps the list row that shows this text, as a finger on the row would. */
    private static void tapRow(View root, String shown) {
        // Climbs from the matched text to the view whose parent is the RecyclerView, so the tap
        // lands on the whole row.
        View v = text(root, shown);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** Opens the course tab and waits for this text; returns the tab's view. */
    private static View courseTab(MainActivity main, String shown) {
        // Tab 2 switches to the course tab, whose fragment is then found among the main screen's
        // fragments.
        tap(main.findViewById(R.id.main_tab_2));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseFragment).findFirst().get().getView();
        waitUntil(shown + " on the course tab", () -> drawn(tab, shown) != null);
        return tab;
    }

    /** Opens the course from the tab's newest lessons, where the lesson just added comes first. */
    private static CourseVideoActivity openCourse(MainActivity main, String courseName) {
        // Section titles are the course name plus " lesson 1", as addCourse stores them.
        String lesson = courseName + " lesson 1";
        tapRow(courseTab(main, lesson), lesson);
        return follow(CourseVideoActivity.class);
    }

    private static CourseVideoActivity openCourse(String phone, String courseName) {
        // Registers a fresh user first, then opens the course from that user's main screen.
        return openCourse(register(toLogin(), phone, "secret"), courseName);
    }

    @Test
    public void courseTabShowsTypesAndColumns() {
        Map<String, Object> type = new HashMap<>();
        type.put("name", "Leadership");
        type.put("pid", 0);
        type = store.add("courseTypes", type);
        Map<String, Object> course = addCourse("Team building", String.valueOf(type.get("id")));
        Map<String, Object> column = new HashMap<>();
        column.put("courseId", course.get("id"));
        column.put("title", "Weekly column");
        column.put("remark", "3");
        store.add("columns", column);

        View tab = courseTab(register(toLogin(), "13920000001", "secret"), "Leadership");
        // The more button beside the columns opens the full list of columns with their courses.
        tap(tab.findViewById(R.id.ministerMoreView));
        CourseMinistersActivity columns = follow(CourseMinistersActivity.class);
        waitUntil("the column and its course", () -> text(root(columns), "Weekly column") != null
                && text(root(columns), "Team building") != null);
    }

    @Test
    public void browseCoursesByGenre() {
        Map<String, Object> type = new HashMap<>();
        type.put("name", "Negotiation");
        type.put("pid", 0);
        type = store.add("courseTypes", type);
        addCourse("Win-win deals", String.valueOf(type.get("id")));

        View tab = courseTab(register(toLogin(), "13920000006", "secret"), "Negotiation");
        // Tapping the type's row opens that type's course list.
        tapRow(tab, "Negotiation");
        CourseGenreListActivity genre = follow(CourseGenreListActivity.class);
        waitUntil("the genre's course", () -> drawn(root(genre), "Win-win deals") != null);
    }

    @Test
    public void watchAVideoCourseAndCollectIt() {
        Map<String, Object> course = addCourse("Habits of success", "0");
        CourseVideoActivity video = openCourse("13920000002", "Habits of success");
        waitUntil("the lesson", () -> drawn(root(video), "Habits of success lesson 1") != null);
        // Opening the play screen records a study; the wait passes once a courseStudies row names
        // this course.
        waitUntil("the study mark", () -> store.list("courseStudies").stream()
                .anyMatch(s -> course.get("id").toString().equals(s.get("courseId").toString())));

        // Kept as a Long because collectsOf compares clientId with equals, which would never match
        // an Integer.
        long me = (Long) store.userByPhone("13920000002").get("id");
        collect(video);
        // Exactly one row: a collect sent twice would leave two.
        assertEquals(1, collectsOf(me, course).size());
        // A second tap on the heart removes the collection, which the wait checks in the store.
        tap(video.findViewById(R.id.favoriteLayout));
        waitUntil("the collection removed", () -> collectsOf(me, course).isEmpty());
    }

    /**
     * Taps the heart; it answers once the course's collect state has arrived, so tap until a
     * request is made, giving each tap time to reach the server.
     */
    private static void collect(CourseVideoActivity video) {
        ApiStore store = AppTestRunner.SERVER.store();
        int before = store.list("courseCollects").size();
        // Each pass taps once, then waits up to 500 ms for the server to add a row; the wait
        // repeats passes until one tap has taken effect.
        waitUntil("the collect request", () -> {
            tap(video.findViewById(R.id.favoriteLayout));
            long end = System.currentTimeMillis() + 500;
            while (store.list("courseCollects").size() == before && System.currentTimeMillis() < end) {
                // Yields so the server's thread can store the request while this one polls.
                Thread.yield();
            }
            return store.list("courseCollects").size() > before;
        });
        // The toast's text view must show the collected message, so a toast from another action
        // does not pass the wait.
        waitUntil("the collected toast", () -> ShadowToast.getLatestToast() != null
                && "收藏成功".contentEquals(((TextView) ShadowToast.getLatestToast().getView()).getText()));
    }

    private List<Map<String, Object>> collectsOf(long me, Map<String, Object> course) {
        // courseId is compared as a string so a number and its string form match.
        return store.list("courseCollects").stream().filter(c -> c.get("clientId").equals(me)
                && course.get("id").toString().equals(c.get("courseId").toString())).collect(Collectors.toList());
    }

    @Test
    public void commentOnACourse() {
        Map<String, Object> course = addCourse("Public speaking", "0");
        CourseVideoActivity video = openCourse("13920000003", "Public speaking");
        ((ViewPager) video.findViewById(R.id.viewPager)).setCurrentItem(2);
        listLoaded(video, CoursePlayCommentFragment.class);
        tap(video.findViewById(R.id.addImageView));
        ((BaseRatingBar) inShownDialog(R.id.rattingView)).setRating(5);
        type(inShownDialog(R.id.commentEditText), "Clear and useful");
        tap(inShownDialog(R.id.sendTextView));
        waitUntil("the comment in the list", () -> drawn(root(video), "Clear and useful") != null);
        List<Map<String, Object>> comments = store.list("courseEvaluations");
        // The newest comment row must belong to this course.
        assertEquals(course.get("id").toString(), comments.get(comments.size() - 1).get("courseId").toString());
    }

    @Test
    public void takeANoteOnACourse() {
        addCourse("Time management", "0");
        CourseVideoActivity video = openCourse("13920000004", "Time management");
        ((ViewPager) video.findViewById(R.id.viewPager)).setCurrentItem(3);
        listLoaded(video, CoursePlayJottingFragment.class);
        tap(video.findViewById(R.id.addImageView));
        type(inShownDialog(R.id.noteEditText), "Plan the week on Sunday");
        tap(inShownDialog(R.id.sendTextView));
        waitUntil("the note in the list", () -> drawn(root(video), "Plan the week on Sunday") != null);
        // The newest note row holds the typed words unchanged.
        assertEquals("Plan the week on Sunday",
                store.list("courseNotes").get(store.list("courseNotes").size() - 1).get("content"));
    }

    /** A course whose name holds quotes shows in my collected and my studied courses; with the token run out, the history still ends its refresh. */
    @Test
    public void myListsShowTheCollectedAndTheStudiedCourse() {
        addCourse("Sales \"basics\"", "0");
        MainActivity main = register(toLogin(), "13920000005", "secret");
        CourseVideoActivity video = openCourse(main, "Sales \"basics\"");
        collect(video);

        tap(main.findViewById(R.id.main_tab_4));
        tap(main.findViewById(R.id.myCollectionLayout));
        MyCollect collected = follow(MyCollect.class);
        waitUntil("the collected course", () -> drawn(root(collected), "Sales \"basics\"") != null);
        tap(main.findViewById(R.id.recentStudyLayout));
        StudyRecentActivity recent = follow(StudyRecentActivity.class);
        waitUntil("the studied course", () -> drawn(root(recent), "Sales \"basics\"") != null);

        // once the token has run out, the history opens the login and closes its refresh
        recent.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Expires this user's tokens in the store, so the history's next request is refused.
        store.expireTokens(((Number) store.userByPhone("13920000005").get("id")).longValue());
        tap(main.findViewById(R.id.recentStudyLayout));
        StudyRecentActivity expired = follow(StudyRecentActivity.class);
        // The refused request sends the user to the login screen; the history screen behind it
        // must still end its refresh.
        follow(JeLoginActivity.class);
        waitUntil("the refresh finished", () -> text(root(expired), "刷新完成") != null);
    }
}
