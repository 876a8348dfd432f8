/*
 * Exercises the daily column, which the app builds from a course chapter named in the liuCourse
 * config: reading days from the home banner, commenting on a day, and listing and writing days as
 * one of the column's writers. Before each test a fresh course and chapter are stored and the
 * config points at them with writer list "1"; afterwards the config is cleared. addDay stores days
 * as sections under that chapter, and openMyCourses rewrites the config to add the test user so
 * the my-courses screen shows the column. Screens are driven through AppDriver and results checked
 * in the shared ApiStore.
 */
package com.lanreren.jianyi.ui.column;

import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.AppDataCache;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.mywork.ColumnDayWriteActivity;
import com.lanreren.jianyi.ui.mywork.MyCreatedCourseActivity;
import com.youth.banner.Banner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import javax.imageio.ImageIO;

import apiserver.ApiStore;

/** The daily column: reading a day and commenting on it, and its writers' days. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ColumnJobsTest {
    /**
     * The server's store; tests seed rows into it and check the rows the app wrote.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();
    /**
     * Set by addColumn before each test and read by addDay and setWriters, so neither may be
     * called before it.
     */
    private Map<String, Object> course;
    private Map<String, Object> chapter;

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Idles 50 ms so lists lay out rows posted for the next frame, then looks the text up;
     * repeated inside waitUntil, this moves the clock on each time.
     */
    private static TextView drawn(View root, String shown) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return text(root, shown);
    }

    /**
     * Climbs from the matched text to the view whose parent is the RecyclerView, that is the whole
     * row, and taps that row rather than the inner text.
     */
    private static void tapRow(View root, String shown) {
        View v = drawn(root, shown);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /**
     * sort is the day number and also sets the creation day, so sort 2 gives a createTime ending
     * in day 02; the day's details are its readable text.
     */
    private Map<String, Object> addDay(int sort, String details) {
        Map<String, Object> day = new HashMap<>();
        day.put("courseId", course.get("id"));
        day.put("pid", chapter.get("id"));
        day.put("sort", sort);
        day.put("title", "");
        day.put("details", details);
        day.put("studyType", "image-text");
        day.put("filePath", "");
        day.put("createTime", "2026-12-0" + sort + " 08:00:00");
        // Returns the stored row, which carries the id the store assigned.
        return store.add("chapters", day);
    }

    /** The admin's column: a course chapter whose sections are the days, named by the config value. */
    @Before
    public void addColumn() {
        // a new launch starts with no static cache
        AppDataCache.getInstance().clear();
        Map<String, Object> c = new HashMap<>();
        c.put("name", "Grow a little every day");
        course = store.add("courses", c);
        Map<String, Object> ch = new HashMap<>();
        ch.put("courseId", course.get("id"));
        // pid 0 makes this the top-level chapter; each day points at it through its own pid.
        ch.put("pid", 0);
        ch.put("title", "Daily column");
        chapter = store.add("chapters", ch);
        // Only client id "1" writes at first; openMyCourses appends the test user's id.
        setWriters("1");
    }

    private void setWriters(String clientIds) {
        // The config is a JSON object naming the course, its chapter and a comma-separated list of
        // writer client ids, for example courseId 7, courseChapterId 8 and clientId "1,42".
        store.setConfig("liuCourse", "{\"courseId\":" + course.get("id") + ",\"courseChapterId\":" + chapter.get("id")
                + ",\"clientId\":\"" + clientIds + "\"}");
    }

    @After
    public void removeColumn() {
        // Resets the config so the next test's addColumn starts from nothing; the store is shared
        // with other classes.
        store.setConfig("liuCourse", null);
    }

    @Test
    public void readTheDailyColumnAndCommentOnADay() {
        Map<String, Object> first = addDay(1, "Listen before you speak");
        addDay(2, "Ask one more question");
        Map<String, Object> banner = new HashMap<>();
        banner.put("moduleType", "index");
        banner.put("title", "Daily column");
        banner.put("linkType", "inside");
        // An inside link whose target is the liuCourse config, so tapping the banner opens the
        // column's latest day.
        banner.put("linkUrl", "liuCourse");
        banner = store.add("banners", banner);
        // Declared outside the try so it stays usable after the banner row is removed in the
        // finally block.
        ColumnDayActivity latest;
        try {
            MainActivity main = register(toLogin(), "13920000311", "secret");
            Banner<?, ?> home = main.findViewById(R.id.mainBanner);
            waitUntil("the banner", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // The banner's ViewPager2 holds a RecyclerView as child 0; once it has a child, a
                // banner page has been laid out and can be tapped.
                return ((RecyclerView) home.getViewPager2().getChildAt(0)).getChildCount() > 0;
            });
            tap(((RecyclerView) home.getViewPager2().getChildAt(0)).getChildAt(0));
            latest = follow(ColumnDayActivity.class);
        } finally {
            // the stand-in is shared by every test class
            store.remove("banners", banner.get("id"));
        }
        // Day 2, with the higher sort and the later creation time, is the one the banner opens.
        waitUntil("the latest day", () -> drawn(root(latest), "Ask one more question") != null);

        // The history button leads to the list of all the column's days.
        tap(latest.findViewById(R.id.showHistoryView));
        ColumnLiuActivity days = follow(ColumnLiuActivity.class);
        waitUntil("the days", () -> drawn(root(days), "Listen before you speak") != null);
        tapRow(root(days), "Listen before you speak");
        ColumnDayActivity day = follow(ColumnDayActivity.class);
        // the day's comments load after it opens (the count shows "*" until then); their first page
        // replaces the list, so a page read before the comment was stored would wipe its row
        waitUntil("the day's comments", () -> drawn(root(day), "0 条评论") != null);
        // a run again finds its earlier runs' comments stored
        long earlier = store.list("chapterEvaluations").stream()
                .filter(c -> "Tried it at lunch, it works".equals(c.get("content"))).count();
        // Tapping the placeholder first brings up the comment input that the next two lines fill
        // and send.
        tap(day.findViewById(R.id.fakeCommentView));
        type(day.findViewById(R.id.commentEditText), "Tried it at lunch, it works");
        tap(day.findViewById(R.id.sendTextView));
        // the typed words stay in the input until the answer comes: wait for the stored comment, then its row
        waitUntil("the stored comment", () -> store.list("chapterEvaluations").stream()
                .filter(c -> "Tried it at lunch, it works".equals(c.get("content"))).count() > earlier);
        // Only a match that is not an EditText counts, so the list row is told apart from the
        // input holding the same words.
        waitUntil("the comment", () -> drawn(root(day), "Tried it at lunch, it works") != null
                && !(drawn(root(day), "Tried it at lunch, it works") instanceof EditText));
        // reduce keeps the last match, the comment just stored, since earlier runs may have left
        // comments with the same text.
        Map<String, Object> comment = store.list("chapterEvaluations").stream()
                .filter(c -> "Tried it at lunch, it works".equals(c.get("content"))).reduce((a, b) -> b).get();
        // The comment belongs to day 1, opened from the history list, not to day 2 that the banner
        // showed.
        assertEquals(first.get("id").toString(), comment.get("chapterId").toString());
    }

    private MyCreatedCourseActivity openMyCourses(String phone) {
        MainActivity main = register(toLogin(), phone, "secret");
        // The writer list is rewritten after registering, once the new user's id is known; user 42
        // would give "1,42".
        setWriters("1," + store.userByPhone(phone).get("id"));
        // Tab 4, then its my-courses entry, opens the screen listing this writer's column days.
        tap(main.findViewById(R.id.main_tab_4));
        tap(main.findViewById(R.id.myCourseLayout));
        return follow(MyCreatedCourseActivity.class);
    }

    @Test
    public void seeMyCreatedCourseDays() {
        addDay(1, "Smile at the first customer");
        MyCreatedCourseActivity mine = openMyCourses("13920000312");
        // Both the day's text and its day-number label must show; sort 1 is labelled as the first
        // day.
        waitUntil("my column's day", () -> drawn(root(mine), "Smile at the first customer") != null
                && drawn(root(mine), "第1天") != null);
    }

    /** Taps an entry of the write screen's media menu; the album answers with what the user picked. */
    private static void pick(ColumnDayWriteActivity write, String entry, ArrayList<Photo> picked) {
        // Opens the media menu; the loop then searches shown dialogs newest first, skipping closed
        // ones, for the menu that shows the entry.
        tap(write.findViewById(R.id.addMediaView));
        List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        TextView item = null;
        for (int i = dialogs.size() - 1; item == null && i >= 0; i--) {
            if (dialogs.get(i).isShowing()) item = text(dialogs.get(i).getWindow().getDecorView(), entry);
        }
        tap(item);
        EasyPhotosActivity album = follow(EasyPhotosActivity.class);
        // Answers the write screen's request for the album's intent with RESULT_OK and the photos
        // under EasyPhotos.RESULT_PHOTOS, as if the user had picked them.
        shadowOf(write).receiveResult(album.getIntent(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
    }

    @Test
    public void writeAColumnDay() throws Exception {
        addDay(1, "Write the goal down");
        MyCreatedCourseActivity mine = openMyCourses("13920000313");
        waitUntil("the add button", () -> drawn(root(mine), "新增") != null);
        tap(text(root(mine), "新增"));
        ColumnDayWriteActivity write = follow(ColumnDayWriteActivity.class);
        // With one day stored, the next is day 2; the header shows the column name followed by
        // that number.
        waitUntil("the next day's number", () -> drawn(root(write), "每天进步一点点 第2天") != null);
        type(write.findViewById(R.id.textEditText), "Read the goal aloud at night");
        ArrayList<Photo> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Real PNG files are written so the upload has actual bytes to read; 120 by 80 matches
            // the size passed to Photo.
            File file = new File(Environment.getExternalStorageDirectory(), "DCIM/goal" + i + ".png");
            file.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", file);
            picked.add(new Photo(file.getName(), Uri.fromFile(file), file.getPath(), 0, 120, 80, 0, file.length(), 0, "image/png"));
        }
        pick(write, "从相册中选取", picked);
        tap(write.findViewById(R.id.submitView));
        waitUntil("the new day in my list", () -> drawn(root(mine), "Read the goal aloud at night") != null);
        // The last row of chapters is the day just submitted.
        Map<String, Object> day = store.list("chapters").get(store.list("chapters").size() - 1);
        assertEquals(chapter.get("id").toString(), day.get("pid").toString());
        // One day existed before, so the new day takes sort 2.
        assertEquals(2, ((Number) day.get("sort")).intValue());
        String[] pictures = day.get("filePath").toString().split(",");
        assertEquals(2, pictures.length);
        // filePath holds the uploaded pictures comma-joined, two here, each stored under the
        // courseChapter/ prefix.
        assertTrue(pictures[0].startsWith("courseChapter/"));

        // the next day is one video, sent to the video cloud and kept by its video id
        tap(text(root(mine), "新增"));
        ColumnDayWriteActivity next = follow(ColumnDayWriteActivity.class);
        waitUntil("the day after's number", () -> drawn(root(next), "每天进步一点点 第3天") != null);
        type(next.findViewById(R.id.textEditText), "Say the goal to a friend");
        // a phone's storage path is lower case, as the app's local-path check expects
        ShadowEnvironment.setExternalStorageDirectory(Files.createTempDirectory("storage"));
        Environment.getExternalStorageDirectory().deleteOnExit();
        File clip = new File(Environment.getExternalStorageDirectory(), "goal.mp4");
        // 150,000 zero bytes give the clip a known size that the stored video row must record.
        Files.write(clip.toPath(), new byte[150_000]);
        clip.deleteOnExit();
        // The video entry of the same menu is used, and the single Photo carries the video/mp4
        // type.
        pick(next, "选择视频", new ArrayList<>(Collections.singletonList(new Photo(clip.getName(), Uri.fromFile(clip),
                clip.getPath(), 0, 640, 360, 0, clip.length(), 3000, "video/mp4"))));
        tap(next.findViewById(R.id.submitView));
        waitUntil("the video day in my list", () -> drawn(root(mine), "Say the goal to a friend") != null);
        Map<String, Object> videoDay = store.list("chapters").get(store.list("chapters").size() - 1);
        // A video day is marked by studyType and keeps, in filePath, the id of its row in videos.
        assertEquals("video", videoDay.get("studyType"));
        Map<String, Object> video = store.list("videos").stream()
                .filter(v -> v.get("id").toString().equals(videoDay.get("filePath"))).findFirst().get();
        assertEquals(150_000, ((Number) video.get("size")).intValue());
    }
}
