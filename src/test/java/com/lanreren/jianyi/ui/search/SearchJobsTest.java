/*
 * Covers two ways into course search. The course tab's search bar leads to Search and then
 * SearchCourse; the home tab's search bar leads to SearchActivity, with its hot words and stored
 * history. addCourse seeds a teacher, a course, a chapter and one lesson into the ApiStore, so
 * searches have something to find and the opened course has a lesson to show. drawn idles the main
 * looper before reading text, find and tapRow walk the view tree, and dragUp sends synthetic touch
 * events to scroll the course tab before its search bar is tapped. Each flow ends by opening the
 * found course's audio or video screen and waiting for its lesson.
 */
package com.lanreren.jianyi.ui.search;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.course.CourseAudioActivity;
import com.lanreren.jianyi.ui.course.CourseVideoActivity;
import com.lanreren.jianyi.ui.main.CourseFragment;
import com.lanreren.jianyi.ui.main.HomeFragment;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libcore.util.PrefUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SearchJobsTest {
    /**
     * The store is shared through the runner's static SERVER, so records seeded here stay visible
     * to later tests.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** The shown text after the next frames have been drawn (lists lay out their rows on a frame). */
    private static TextView drawn(View root, String shown) {
        // A fixed 50 ms slice; callers that must wait for a server reply call drawn again from
        // inside waitUntil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return text(root, shown);
    }

    /** A course of one chapter of one lesson, as an admin adds it. */
    private void addCourse(String name, String mediaType) {
        Map<String, Object> course = new HashMap<>();
        course.put("name", name);
        Map<String, Object> teacher = new HashMap<>();
        teacher.put("realName", "Teacher Wu");
        // store.add returns the stored record with an id assigned; the course keeps that id as a
        // string in teacherId.
        teacher = store.add("teachers", teacher);
        course.put("teacherId", String.valueOf(teacher.get("id")));
        course.put("teacherName", "Teacher Wu");
        course.put("mediaType", mediaType);
        course = store.add("courses", course);
        Map<String, Object> chapter = new HashMap<>();
        chapter.put("courseId", course.get("id"));
        // pid 0 makes this chapter a top-level entry, and the lesson below uses the chapter's id
        // as its pid, giving a two-level tree.
        chapter.put("pid", 0);
        chapter.put("title", name + " chapter 1");
        chapter.put("studyType", mediaType);
        chapter = store.add("chapters", chapter);
        Map<String, Object> section = new HashMap<>();
        section.put("courseId", course.get("id"));
        section.put("pid", chapter.get("id"));
        section.put("title", name + " lesson 1");
        section.put("studyType", mediaType);
        // The path is built from the course id, so each seeded lesson gets a distinct filePath.
        section.put("filePath", "media-" + course.get("id"));
        store.add("chapters", section);
    }

    /** Taps the list row that shows this text, as a finger on the row would. */
    private static void tapRow(View root, String shown) {
        View v = text(root, shown);
        // The text must be inside a RecyclerView; otherwise the climb passes the window root and
        // the cast to View throws.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** The first view of this class under root. */
    private static <V extends View> V find(View root, Class<V> cls) {
        // Depth-first, checking a view before its children, so the first match in child order
        // wins; it returns null when nothing matches.
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger dragging the content up by this many pixels. */
    private static void dragUp(View content, int pixels) {
        // One uptime value anchors the whole gesture, and each move's event time is offset from it
        // by the distance moved so far.
        long t = SystemClock.uptimeMillis();
        float x = content.getWidth() / 2f;
        // The finger starts 10 px above the bottom edge, at the horizontal centre, so there is
        // room to drag upward.
        float y = content.getHeight() - 10;
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves go in 20 px steps, so 400 gives 20 moves ending at y - 400. When pixels is not a
        // multiple of 20, the last move falls short and the UP event covers the rest; below 20
        // there are no moves at all.
        for (int moved = 20; moved <= pixels; moved += 20) {
            content.dispatchTouchEvent(MotionEvent.obtain(t, t + moved, MotionEvent.ACTION_MOVE, x, y - moved, 0));
        }
        // UP comes 20 ms after the last possible move, at the full distance.
        content.dispatchTouchEvent(MotionEvent.obtain(t, t + pixels + 20, MotionEvent.ACTION_UP, x, y - pixels, 0));
        // Idling lets the scroll and any layout it triggers settle before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchCoursesFromTheCourseTab() {
        addCourse("Listening to clients", "audio");
        addCourse("Quiet evenings", "audio");

        MainActivity main = register(toLogin(), "13919000001", "secret");
        tap(text(main.getWindow().getDecorView(), "易学堂"));
        // The course tab's view is found by fragment type; get() throws if no CourseFragment is
        // attached.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseFragment).findFirst().get().getView();
        waitUntil("the course tab", () -> drawn(tab, "Quiet evenings lesson 1") != null);
        dragUp(find(tab, NestedScrollView.class), 400);
        tap(tab.findViewById(R.id.searchBar));
        Search search = follow(Search.class);

        TextView field = search.findViewById(R.id.Search_edit);
        type(field, "clients");
        // Typing alone does not search; the IME search action on the field is what runs it.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchCourse found = follow(SearchCourse.class);
        View root = found.getWindow().getDecorView();
        waitUntil("the course found", () -> drawn(root, "Listening to clients") != null);
        // The non-matching course must be absent, so the search filters rather than listing
        // everything.
        org.junit.Assert.assertNull(text(root, "Quiet evenings"));

        tapRow(root, "Listening to clients");
        CourseAudioActivity audio = follow(CourseAudioActivity.class);
        waitUntil("its lesson", () -> drawn(audio.getWindow().getDecorView(), "Listening to clients lesson 1") != null);
    }

    @Test
    public void searchCoursesFromTheHomeSearchBar() {
        addCourse("Customer care in practice", "video");
        Map<String, Object> word = new HashMap<>();
        word.put("word", "care");
        // The hot word's type is discovery; the wait below confirms the search screen shows it.
        word.put("type", "discovery");
        store.add("hotWords", word);

        MainActivity main = register(toLogin(), "13920000301", "secret");
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
        tap(home.findViewById(R.id.searchBar));
        SearchActivity search = follow(SearchActivity.class);
        View root = search.getWindow().getDecorView();
        waitUntil("the hot word", () -> drawn(root, "care") != null);

        type(search, R.id.searchEditText, "Customer");
        tap(search.findViewById(R.id.searchTextView));
        waitUntil("the course found", () -> drawn(root, "Customer care in practice") != null);
        // Each pass clears the field first so the next word is not appended, giving three searches
        // in order: Customer, care, practice.
        for (String next : new String[] {"care", "practice"}) {
            type(search, R.id.searchEditText, "");
            type(search, R.id.searchEditText, next);
            tap(search.findViewById(R.id.searchTextView));
            waitUntil("the course found by " + next, () -> drawn(root, "Customer care in practice") != null);
        }

        // The history is stored oldest first and its tags show the newest first.
        type(search, R.id.searchEditText, "");
        // The preference holds the searched words joined by commas in the order they were
        // searched.
        org.junit.Assert.assertEquals("Customer,care,practice", PrefUtils.getString(search, "SearchHistory", ""));
        ViewGroup tags = search.findViewById(R.id.historyTagLayout);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            // Each tag is a group whose first child is its TextView; the list is built in child
            // order, newest first.
            shown.add(((TextView) ((ViewGroup) tags.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        org.junit.Assert.assertEquals(Arrays.asList("practice", "care", "Customer"), shown);
        org.junit.Assert.assertNull(text(root, "Customer care in practice"));

        // A tapped tag searches the word it shows.
        tap((View) text(tags, "Customer").getParent());
        org.junit.Assert.assertEquals("Customer", ((TextView) search.findViewById(R.id.searchEditText)).getText().toString());
        waitUntil("the course found by the tag", () -> drawn(root, "Customer care in practice") != null);

        tapRow(root, "Customer care in practice");
        CourseVideoActivity video = follow(CourseVideoActivity.class);
        waitUntil("its lesson", () -> drawn(video.getWindow().getDecorView(), "Customer care in practice lesson 1") != null);
    }
}
