/*
 * Runs the whole app under AppTestRunner against its test API server. It fills the server's store
 * with a teacher, an audio course, a chapter and two lessons, then registers a user and opens the
 * first lesson from the course tab. It then pauses, skips to the next lesson and checks the player
 * position and the notification title. ShadowMediaPlayer is told each lesson's media length before
 * the app asks for it. Each step waits on a described condition through waitUntil.
 */
package com.lanreren.jianyi.ui.course;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.CourseFragment;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libshare.music.MusicPlayerRemote;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CourseAudioJobsTest {
    /**
     * The store belongs to the runner's static server, so rows added here stay alongside those
     * other test classes add.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    private static TextView drawn(View root, String shown) {
        // Idling the main looper for 50 ms lets pending frames run, so list rows are laid out
        // before the text is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return text(root, shown);
    }

    /** A lesson of an audio course; the device's player knows the length of its media. */
    private void addLesson(Object courseId, Object chapterId, String title, String media) {
        Map<String, Object> section = new HashMap<>();
        section.put("courseId", courseId);
        // pid ties the lesson to its chapter, whose own pid is 0.
        section.put("pid", chapterId);
        section.put("title", title);
        section.put("studyType", "audio");
        section.put("filePath", media);
        store.add("chapters", section);
        // Registers the media at base URL + file/vod/ + file path, with a duration of 600000 ms
        // (ten minutes) and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppTestRunner.SERVER.baseUrl() + "file/vod/" + media),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    private static boolean playing() {
        try {
            // Any exception from the remote counts as not playing, so the polling conditions get
            // false instead of failing.
            return MusicPlayerRemote.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void listenToAnAudioCourse() throws Exception {
        Map<String, Object> course = new HashMap<>();
        course.put("name", "Voice of sales");
        course.put("recommendType", "1");
        course.put("mediaType", "audio");
        Map<String, Object> teacher = new HashMap<>();
        teacher.put("realName", "Teacher Wang");
        teacher = store.add("teachers", teacher);
        // store.add returns the stored row with its new id, and the course keeps that id as a
        // string.
        course.put("teacherId", String.valueOf(teacher.get("id")));
        course.put("teacherName", "Teacher Wang");
        course = store.add("courses", course);
        Map<String, Object> chapter = new HashMap<>();
        chapter.put("courseId", course.get("id"));
        chapter.put("pid", 0);
        chapter.put("title", "Voice of sales chapter 1");
        chapter.put("studyType", "audio");
        chapter = store.add("chapters", chapter);
        // The media names carry the course id, e.g. audio-5-1 and audio-5-2 for course 5, so each
        // lesson has its own media entry.
        addLesson(course.get("id"), chapter.get("id"), "Voice lesson 1", "audio-" + course.get("id") + "-1");
        addLesson(course.get("id"), chapter.get("id"), "Voice lesson 2", "audio-" + course.get("id") + "-2");

        MainActivity main = register(toLogin(), "13920000331", "secret");
        tap(main.findViewById(R.id.main_tab_2));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseFragment).findFirst().get().getView();
        waitUntil("the lesson on the course tab", () -> drawn(tab, "Voice lesson 1") != null);
        View row = text(tab, "Voice lesson 1");
        // The title view sits inside a row, so climbing parents until the RecyclerView reaches the
        // row itself, which takes the tap.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        CourseAudioActivity audio = follow(CourseAudioActivity.class);
        View root = audio.getWindow().getDecorView();
        // The wait ends only once the player reports playing and the first lesson's title is
        // drawn.
        waitUntil("the first lesson playing", () -> playing() && drawn(root, "Voice lesson 1") != null);

        tap(audio.findViewById(R.id.audioPlayPauseView));
        assertTrue(!playing());
        tap(audio.findViewById(R.id.audioNextView));
        waitUntil("the next lesson playing", () -> playing()
                && "Voice lesson 2".contentEquals(((TextView) audio.findViewById(R.id.titleTextView)).getText()));
        // Position 1 counts from 0, so it is the second lesson in the queue.
        assertEquals(1, MusicPlayerRemote.getPosition());
        NotificationManager nm = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The player's notification must carry the second lesson's title after the skip.
        assertTrue(shadowOf(nm).getAllNotifications().stream().anyMatch(n ->
                "Voice lesson 2".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))));
    }
}
