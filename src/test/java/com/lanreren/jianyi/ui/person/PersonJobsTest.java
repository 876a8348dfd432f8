package com.lanreren.jianyi.ui.person;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.mine.Activity.FansActivity;
import com.lanreren.jianyi.ui.course.CourseVideoActivity;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.main.CourseFragment;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class PersonJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** Another user's home page shows who they are; following them puts them in my follows. */
    @Test
    public void visitAPersonAndFollowThem() {
        register(toLogin(), "13950000041", "pw5041");
        Map<String, Object> other = store.userByPhone("13950000041");
        AppDriver.newProcess();
        JeLoginActivity login = Robolectric.buildActivity(JeLoginActivity.class,
                new Intent(AppDriver.app(), JeLoginActivity.class)).setup().get();
        MainActivity main = register(login, "13950000042", "pw5042");
        Object me = store.userByPhone("13950000042").get("id");

        PersonHomeActivity.startThis(main, String.valueOf(other.get("id")));
        PersonHomeActivity home = follow(PersonHomeActivity.class);
        View root = home.getWindow().getDecorView();
        // the name is followed by the space the grade badge takes
        waitUntil("the person's name", () -> text(root, other.get("nickname") + "  ") != null);
        waitUntil("the follow button", () -> text(root, "+关注") != null);
        tap(home.findViewById(R.id.attentionTextView));
        waitUntil("the follow", () -> text(root, "已关注") != null);
        assertEquals(1, store.list("follows").stream()
                .filter(f -> f.get("followerId").equals(me) && f.get("clientId").equals(other.get("id"))).count());

        tap(main.findViewById(R.id.main_tab_4));
        tap(shown(main.getWindow().getDecorView(), R.id.followLayout));
        FansActivity follows = follow(FansActivity.class);
        waitUntil("the person in my follows", () -> text(follows.getWindow().getDecorView(), (String) other.get("nickname")) != null);

        // once the token has run out, my follows open the login and close their refresh
        follows.onBackPressed();
        AppDriver.idle();
        store.expireTokens(((Number) me).longValue());
        tap(shown(main.getWindow().getDecorView(), R.id.followLayout));
        FansActivity expired = follow(FansActivity.class);
        follow(JeLoginActivity.class);
        waitUntil("the refresh finished", () -> text(expired.getWindow().getDecorView(), "刷新完成") != null);
    }

    /**
     * A teacher's home page, reached from a course's teacher, counts all their courses though the list has more than a
     * page. A taller screen, so that the tabs and the course list get room below the header.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void aTeachersHomeCountsAllTheirCourses() {
        // an admin makes a user a teacher
        Object teacher = store.addUser("13950000044", "pw5044").get("id");
        store.add("teachers", Map.of("id", teacher, "realName", "Teacher Gao"));
        // more courses than the page of 15 that the home page asks for
        Object first = null;
        for (int i = 1; i <= 16; i++) {
            Object id = store.add("courses", Map.of("name", "Speaking well " + i, "teacherId", String.valueOf(teacher),
                    "teacherName", "Teacher Gao", "mediaType", "video")).get("id");
            if (i == 1) first = id;
        }
        Object chapter = store.add("chapters", Map.of("courseId", first, "pid", 0, "title", "Speaking chapter", "studyType", "video")).get("id");
        store.add("chapters", Map.of("courseId", first, "pid", chapter, "title", "Speaking well lesson 1",
                "studyType", "video", "filePath", "media-" + first));

        MainActivity main = register(toLogin(), "13950000043", "pw5043");
        tap(main.findViewById(R.id.main_tab_2));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseFragment).findFirst().get().getView();
        waitUntil("the lesson on the course tab", () -> drawn(tab, "Speaking well lesson 1") != null);
        View row = text(tab, "Speaking well lesson 1");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
        CourseVideoActivity video = follow(CourseVideoActivity.class);
        // the teacher's name comes with the course's detail, which brings the teacher the layout opens
        waitUntil("the teacher", () -> text(video.getWindow().getDecorView(), "Teacher Gao") != null);
        tap(video.findViewById(R.id.teacherLayout));
        PersonHomeActivity home = follow(PersonHomeActivity.class);
        TextView count = home.findViewById(R.id.coursesRadioButton);
        tap(count);
        waitUntil("the teacher's first page", () -> drawn(home.getWindow().getDecorView(), "Speaking well 1") != null);
        assertEquals("主讲课程·16", count.getText().toString());
    }

    /** The shown text after the next frames have been drawn (lists lay out their rows on a frame). */
    private static TextView drawn(View root, String shown) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return text(root, shown);
    }
}
