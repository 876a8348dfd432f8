/*
 * Drives the home tab through real taps and checks what it shows, against records each test first
 * seeds in store and then removes again in a finally block. Every test registers a new user,
 * reaches a screen by tapping views, and uses waitUntil to wait out asynchronous loads before it
 * asserts on the text shown or on the store. The first two tests cover the banner and the
 * pulled-down home tab. The last two check when the update dialog appears, using updateOffer to
 * pick that dialog out from any others that are open.
 */
package com.lanreren.jianyi.ui.main;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.pullDown;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.course.CourseGenreListActivity;
import com.lanreren.jianyi.ui.setting.AboutUsActivity;
import com.lanreren.jianyi.ui.setting.SystemSettingActivity;
import com.lanreren.libcore.util.PrefUtils;
import com.youth.banner.Banner;

import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class HomeJobsTest {
    /**
     * The records added here are the ones the screens under test are expected to load when they
     * call the API.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    @Test
    public void aHomeBannerOpensItsCourseList() {
        Map<String, Object> type = new HashMap<>();
        type.put("name", "Mindset");
        // A pid of 0 seeds a top-level course type. The returned map holds the id the store
        // assigned, which links the course and the banner below.
        type.put("pid", 0);
        type = store.add("courseTypes", type);
        Map<String, Object> course = new HashMap<>();
        course.put("name", "Growth mindset");
        // The course points to its type by id as a string, so an assigned id of 5 is stored as
        // "5".
        course.put("courseTypeId", String.valueOf(type.get("id")));
        store.add("courses", course);
        Map<String, Object> banner = new HashMap<>();
        banner.put("moduleType", "index");
        banner.put("title", "Mindset week");
        banner.put("linkType", "inside");
        // With an inside link type, tapping the banner is expected to open the course list named
        // by courseList/ plus the type id.
        banner.put("linkUrl", "courseList/" + type.get("id"));
        banner = store.add("banners", banner);
        try {
            // All seeding comes before registration, so the banner already exists when the main
            // screen first loads.
            MainActivity main = register(toLogin(), "13920000402", "secret");
            Banner<?, ?> home = main.findViewById(R.id.mainBanner);
            // The banner fills its pages asynchronously. Each attempt advances the main looper by
            // 50 ms, then checks whether the ViewPager2's inner RecyclerView (its child 0) has
            // laid out a page yet.
            waitUntil("the banner", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                RecyclerView pages = (RecyclerView) home.getViewPager2().getChildAt(0);
                return pages.getChildCount() > 0;
            });
            // Taps the first laid-out page of the banner. follow then returns the course list
            // activity that this tap started.
            tap(((RecyclerView) home.getViewPager2().getChildAt(0)).getChildAt(0));
            CourseGenreListActivity list = follow(CourseGenreListActivity.class);
            waitUntil("the course of the banner's type", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return text(list.getWindow().getDecorView(), "Growth mindset") != null;
            });
        } finally {
            // the stand-in is shared by every test class
            store.remove("banners", banner.get("id"));
        }
    }

    /** The home tab, pulled down, recommends the activities I joined with their joiners (one starting today marked) and counts my growing days. */
    @Test
    public void homeTabShowsMyActivitiesAndGrowingDays() {
        // The user is registered before the seeding here, because the join records and the growing
        // record need its id.
        MainActivity main = register(toLogin(), "13920000403", "secret");
        Object me = store.userByPhone("13920000403").get("id");
        Map<String, Object> doing = new HashMap<>();
        doing.put("themeName", "Evening walk");
        doing.put("status", "processing");
        // The start time is today's date at 08:00, which is why the row is expected to carry the
        // today marker.
        doing.put("startTime", LocalDate.now() + " 08:00:00");
        doing.put("endTime", "2030-12-31 20:00:00");
        doing.put("teamIds", "");
        Map<String, Object> added = store.add("doings", doing);
        // Two joins, one by this user and one by a second registered user, give the joiner count
        // of 2 that the row's count label should start with.
        store.add("doingsJoins", Map.of("doingsId", added.get("id"), "clientId", me));
        Object other = store.addUser("13744600001", "secret4601").get("id");
        store.add("doingsJoins", Map.of("doingsId", added.get("id"), "clientId", other));
        // One growing day, marked finished for this user, is what the growing-days counter should
        // show as 1.
        Map<String, Object> day = store.add("growings", Map.of("title", "Day one", "sort", 1));
        store.add("growingClients", Map.of("growingId", day.get("id"), "clientId", me, "finished", true));

        try {
            // The tab's view comes from whichever attached fragment is a HomeFragment. get() fails
            // the test if none is attached.
            View home = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
            // Pulling down the refresh layout makes the tab reload, which is how records seeded
            // after registration reach it.
            pullDown(home.findViewById(R.id.smartRefreshLayout));
            waitUntil("the joined activity", () -> text(home, "Evening walk") != null);
            // The matched text view sits inside its row. The loop below climbs parents until it
            // reaches the view whose parent is the RecyclerView, so the row's other views can be
            // found by id.
            View row = text(home, "Evening walk");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            assertEquals("2+参与者", ((TextView) row.findViewById(R.id.joinCntTextView)).getText().toString());
            // it starts today, so its row carries the today marker
            assertEquals(View.VISIBLE, row.findViewById(R.id.todayView).getVisibility());
            TextView days = home.findViewById(R.id.studyDayTextView);
            waitUntil("the growing days", () -> "1".contentEquals(days.getText()));
        } finally {
            // the stand-in is shared by every test class
            store.remove("doings", added.get("id"));
            store.remove("growings", day.get("id"));
        }
    }

    @Test
    public void aPublishedNewVersionIsOfferedOnEntry() {
        // Version 99.0.0 is published before registering, so the check made on entering the main
        // screen finds something newer than the app.
        store.setConfig("appVersion", "99.0.0");
        store.setConfig("appDescription", "Faster course lists");
        try {
            MainActivity main = register(toLogin(), "13920000401", "secret");
            // The offer arrives asynchronously, and other dialogs may be showing at the same time,
            // so updateOffer is polled until it finds the update dialog.
            waitUntil("the update offer", () -> updateOffer() != null);
            Dialog offer = updateOffer();
            assertEquals("Faster course lists", ((TextView) offer.findViewById(R.id.msgTextView)).getText().toString());
            // the dialog shows no number: the app keeps the published one it offers
            assertEquals("99.0.0", PrefUtils.getString(main, PrefUtils.KEY_LATEST_VERSION, null));
        } finally {
            // the stand-in is shared by every test class
            store.setConfig("appVersion", null);
            store.setConfig("appDescription", null);
        }
    }

    /** A published version equal to the app's but written longer ("1.0.0" for "1.0") is no update: the About check says so. */
    @Test
    public void aPublishedVersionEqualInValueIsNotOffered() throws Exception {
        String mine = AppDriver.app().getPackageManager().getPackageInfo(AppDriver.app().getPackageName(), 0).versionName;
        // The app's own versionName with .0 appended: the string differs but is equal as a
        // version, so 2.3 becomes 2.3.0.
        store.setConfig("appVersion", mine + ".0");
        try {
            MainActivity main = register(toLogin(), "13920000404", "secret");
            // Reaches the manual update check via the Me tab, the settings icon, the about entry
            // and the about screen's check row. Each follow returns the activity the previous tap
            // started.
            tap(main.findViewById(R.id.main_tab_4));
            tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.settingImageView));
            tap(follow(SystemSettingActivity.class).findViewById(R.id.ll_about_us));
            tap(follow(AboutUsActivity.class).findViewById(R.id.updateCheckLayout));
            // Success is a toast whose view is a TextView showing the up-to-date message. Toasts
            // with other view types are skipped.
            waitUntil("the toast 已是最新版本", () -> shadowOf(AppDriver.app()).getShownToasts().stream()
                    .anyMatch(t -> t.getView() instanceof TextView && "已是最新版本".contentEquals(((TextView) t.getView()).getText())));
            assertNull(updateOffer());
        } finally {
            // the stand-in is shared by every test class
            store.setConfig("appVersion", null);
        }
    }

    /** The showing dialog that offers an update (other dialogs may show meanwhile). */
    private static Dialog updateOffer() {
        // Dialogs recorded as shown may have been dismissed since, so only those still showing are
        // searched. The first one whose title view holds the update title is returned, and null
        // when none matches.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.isShowing() ? d.findViewById(R.id.titleTextView) : null;
            if (title != null && "APP更新提示".contentEquals(title.getText())) {
                return d;
            }
        }
        return null;
    }
}
