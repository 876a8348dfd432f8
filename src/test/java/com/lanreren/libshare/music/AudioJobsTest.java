/*
 * Plays an audio course end to end and then controls it outside the course screen. The course,
 * chapter and lesson are seeded in the server store, and the lesson's file URL is registered with
 * ShadowMediaPlayer so the shadow player can play it. A user registers, opens the course tab and
 * taps the lesson, and the test waits until the service reached through the static
 * MusicPlayerRemote.musicService is playing and has posted a notification titled with the lesson.
 * The notification's toggle intent is then fed straight to the service to pause and resume, and a
 * screen-off broadcast must bring up the lock screen player showing the lesson.
 */
package com.lanreren.libshare.music;

import static com.lanreren.jianyi.AppDriver.app;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.course.CourseAudioActivity;
import com.lanreren.jianyi.ui.main.CourseFragment;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libshare.screen.LockActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import apiserver.ApiStore;

/** A tall screen, so that the course tab's lists get room. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AudioJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** An audio course with one chapter of one lesson, as an admin adds it; its recording is known to the player. */
    private void addAudioCourse(String name) {
        Map<String, Object> course = new HashMap<>();
        course.put("name", name);
        course.put("recommendType", "1");
        course.put("mediaType", "audio");
        course.put("teacherName", "Teacher Wu");
        Map<String, Object> teacher = new HashMap<>();
        teacher.put("realName", "Teacher Wu");
        // The teacher is stored first so its generated id can go on the course, kept as a String.
        course.put("teacherId", String.valueOf(store.add("teachers", teacher).get("id")));
        course = store.add("courses", course);
        Map<String, Object> chapter = new HashMap<>();
        chapter.put("courseId", course.get("id"));
        // A pid of 0 makes this a top-level chapter. The lesson below points its pid at this
        // chapter's id, which nests it.
        chapter.put("pid", 0);
        chapter.put("title", name + " chapter 1");
        chapter.put("studyType", "audio");
        chapter = store.add("chapters", chapter);
        Map<String, Object> lesson = new HashMap<>();
        lesson.put("courseId", course.get("id"));
        lesson.put("pid", chapter.get("id"));
        lesson.put("title", name + " lesson 1");
        lesson.put("studyType", "audio");
        // Named after the course id, so each course gets its own recording. For example, course id
        // 3 gives "media-3", served under baseUrl + "file/vod/media-3".
        lesson.put("filePath", "media-" + course.get("id"));
        store.add("chapters", lesson);
        // The shadow player only plays sources it was told about. This registers a 600000 ms (ten
        // minute) recording with no preparation delay at exactly the URL the app will request.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppTestRunner.SERVER.baseUrl() + "file/vod/media-"
                + course.get("id")), new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    private static TextView drawn(View root, String shown) {
        // Advances the main looper 50 ms before each lookup, so a polling waitUntil lets posted
        // loads and layouts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return text(root, shown);
    }

    private static Notification playing(String title) {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Searches every notification the shadow manager holds by title. String.valueOf turns a
        // missing title into "null" instead of throwing, and null is returned when none match.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return n;
            }
        }
        return null;
    }

    /** Course audio plays on in the service; its notification pauses it; the screen going off shows the lock player. */
    @Test
    public void courseAudioPlaysWithItsNotificationAndLockScreen() throws Exception {
        addAudioCourse("Morning talks");
        MainActivity main = register(toLogin(), "13920000701", "secret");
        tap(main.findViewById(R.id.main_tab_2));
        // The course tab's view is taken from its CourseFragment, so the search stays inside that
        // tab.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseFragment).findFirst().get().getView();
        waitUntil("the lesson on the course tab", () -> drawn(tab, "Morning talks lesson 1") != null);
        View row = text(tab, "Morning talks lesson 1");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        follow(CourseAudioActivity.class);
        waitUntil("the lesson playing", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Playing counts only once the service is bound and the notification is posted, since
            // the steps below read both.
            return MusicPlayerRemote.musicService != null && MusicPlayerRemote.musicService.isPlaying()
                    && playing("Morning talks lesson 1") != null;
        });

        // the notification's pause button
        Intent pause = shadowOf(playing("Morning talks lesson 1").actions[1].actionIntent).getSavedIntent();
        assertEquals(MusicService.ACTION_TOGGLE_PAUSE, pause.getAction());
        assertEquals(MusicService.class.getName(), pause.getComponent().getClassName());
        // The saved intent is delivered by calling onStartCommand directly, with start id 1,
        // instead of firing the PendingIntent.
        MusicPlayerRemote.musicService.onStartCommand(pause, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MusicPlayerRemote.musicService.isPlaying());
        // After the pause, the toggle action carries the play icon, which shows the notification
        // was rebuilt with the new state.
        assertEquals(R.drawable.statusbar_btn_play, playing("Morning talks lesson 1").actions[1].getIcon().getResId());

        // playing again, the screen goes off: the lock screen shows the lesson
        MusicPlayerRemote.musicService.onStartCommand(pause, 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast goes through the application. The test then expects LockActivity to have
        // been started in response to it.
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        LockActivity lock = follow(LockActivity.class);
        assertEquals("Morning talks lesson 1",
                ((TextView) lock.findViewById(R.id.songNameTextView)).getText().toString());
    }
}
