/*
 * Exercises the team leader's screens end to end against the API server's store. Each test writes
 * a system, teams, members and their activity into the store and registers the user through the
 * login screens. It then promotes the user by editing the stored user row and opens the leader's
 * entry on the Me tab. Screens are checked by polling with waitFramed, which advances the main
 * looper between checks so delayed answers and layout reach the views. Phones go through p(),
 * which picks one free attempt digit per test and reuses it for every phone in that test, so a
 * rerun against a store that kept earlier users still registers new ones.
 */
package com.lanreren.jianyi.ui.teamsta;

import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.teamsta.lec.LecStatsActivity;
import com.lanreren.jianyi.ui.teamsta.lec.LecsOfPersonStatActivity;
import com.lanreren.libshare.webview.JeBridgeWebViewActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import javax.imageio.ImageIO;

import apiserver.ApiStore;

/** Team leaders' screens, reached from the Me tab's entries that a leader's role shows. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TeamJobsTest {
    /**
     * Shared with the runner's server. Rows written here are what the app reads over its API, and
     * what the app writes can be read back here.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * Wraps waitUntil so that each poll first runs 50 ms of main-looper work. Without that, a
     * condition could keep seeing the frame from before the answer arrived.
     */
    private static void waitFramed(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /**
     * Set by leader(), or directly by a test. Tests pass it to openMeEntry to reach the Me tab.
     */
    private MainActivity main;
    /**
     * -1 means no digit has been chosen yet. JUnit makes a new instance for each test, so each
     * test chooses its own attempt digit on its first p() call.
     */
    private int attempt = -1;

    /** This attempt's number for a phone: a test run again takes numbers that its first attempt did not register. */
    private String p(String phone) {
        // The first call tries digits 0, 1, 2, … in the eighth position until no stored user has
        // that phone. For 13742700001, digit 0 keeps 13742700001; if that is taken, digit 1 gives
        // 13742701001. Only the first phone is tried, and later phones reuse the chosen digit.
        if (attempt < 0) {
            attempt = 0;
            while (store.userByPhone(phone.substring(0, 7) + attempt + phone.substring(8)) != null) attempt++;
        }
        // Replaces the character at index 7 with the attempt digit and keeps the first seven and
        // last three digits.
        return phone.substring(0, 7) + attempt + phone.substring(8);
    }

    /** Registers a user whom the admin then makes leader of a new team of a new system; returns the team. */
    private Map<String, Object> leader(String phone, String teamName) {
        // Only the leader registers through the screens. The system, the team and the user's role
        // are then written straight onto the stored rows, so the app sees them only when it next
        // asks the server.
        main = AppDriver.register(toLogin(), phone, "secret27");
        Map<String, Object> me = store.userByPhone(phone);
        // store.add returns the stored row; the team and the user then take its generated id.
        Map<String, Object> sys = store.add("systems", Map.of("name", teamName + "系统"));
        Map<String, Object> team = new HashMap<>();
        team.put("name", teamName);
        team.put("jySystemId", sys.get("id"));
        team.put("leaderClientId", me.get("id"));
        team = store.add("teams", team);
        // me is the stored user map itself, so these puts change what the server answers for this
        // user.
        me.put("jySystemId", sys.get("id"));
        me.put("jySystemTeamId", team.get("id"));
        // Set together with the team link, so the Me tab can show the leader's entries that
        // openMeEntry waits for.
        me.put("identityType", "teamLeader");
        return team;
    }

    /** A user of the team, as the admin assigns them. */
    private Map<String, Object> member(String phone, String realName, Map<String, Object> team) {
        // Members are added straight to the store without logging in, and take the team's system
        // and team ids.
        Map<String, Object> user = store.addUser(phone, "secret27");
        user.put("realName", realName);
        user.put("jySystemId", team.get("jySystemId"));
        user.put("jySystemTeamId", team.get("id"));
        return user;
    }

    /** Opens the Me tab of a newly launched app and the entry with this id, once the leader's role shows it. */
    private static void openMeEntry(MainActivity main, int entryId) {
        // Taps the Me tab, waits until the entry is shown, then taps it. AppDriver.shown returns
        // null until the entry is visible, so the tap never targets a hidden view.
        tap(main.findViewById(R.id.main_tab_4));
        waitFramed("the leader's entry", () -> AppDriver.shown(main.getWindow().getDecorView(), entryId) != null);
        tap(AppDriver.shown(main.getWindow().getDecorView(), entryId));
    }

    /** The leader sees the team's members, counted by tier, and narrows the list to the core. */
    @Test
    public void aLeaderManagesMembersByTier() {
        Map<String, Object> team = leader(p("13742700001"), "七连");
        Map<String, Object> core = member(p("13742700011"), "李核心", team);
        member(p("13742700012"), "王新人", team);
        // The core member's team data: role positioning 1, which is the core tier (the edit test
        // stores 1 after choosing core), and three stars, which feed the star rows below.
        store.add("clientTeamDatas", Map.of("clientId", core.get("id"), "teamRolePositioning", 1, "starLevel", 3));
        // what the core member did: a confirmed dream, a lecture, two customers
        Object dream = store.add("clientDreams", Map.of("client_id", core.get("id"), "status", "normal")).get("id");
        store.add("dreamDetails", Map.of("clientDreamId", dream, "dreamType", "personal", "status", "confirmed"));
        Object lecture = store.add("lectures", Map.of("theme", "冬季大会")).get("id");
        store.add("lectureMembers", Map.of("meetingAffairsId", lecture, "clientId", core.get("id"), "identityType", "client"));
        store.add("crms", Map.of("clientId", core.get("id"), "customerLevel", 2, "customerClassify", "A", "isDeleted", "N"));
        store.add("crms", Map.of("clientId", core.get("id"), "customerLevel", 1, "customerClassify", "B", "isDeleted", "N"));
        openMeEntry(main, R.id.teamManageLayout);
        TeamManageActivity manage = follow(TeamManageActivity.class);
        View root = manage.getWindow().getDecorView();
        waitFramed("the members", () -> text(root, "王新人") != null && text(root, "李核心") != null);
        // Only the member with a team data row counts as core, so core reads 1 and trunk reads 0.
        // The new member has no such row.
        assertEquals("1人", ((TextView) manage.findViewById(R.id.quickCoreCntView)).getText().toString());
        assertEquals("0人", ((TextView) manage.findViewById(R.id.quickTrunkCntView)).getText().toString());

        // The quick core filter must drop the member without a tier and keep the core one.
        tap(manage.findViewById(R.id.quickCoreLayout));
        waitFramed("the core only", () -> text(root, "王新人") == null && text(root, "李核心") != null);

        // the make-up by stars: the three-star row opens those members
        tap(((TabLayout) manage.findViewById(R.id.tabLayout)).getTabAt(1).view);
        // Tab 1 holds the tier make-up. Its root is found through the fragment manager by class
        // and not by an id in the activity's layout.
        View tiers = fragmentView(manage, TeamTierStatsFragment.class);
        waitFramed("the star rows", () -> text(tiers, "1人") != null);
        // The only star row with one member is the three-star row seeded above. row() climbs from
        // its count text to the list item, which takes the tap.
        tap(row(text(tiers, "1人")));
        TeamMgPersonListActivity starred = follow(TeamMgPersonListActivity.class);
        View starredList = starred.getWindow().getDecorView();
        waitFramed("the three-star members", () -> text(starredList, "李核心") != null);
        // The new member has no stars, so they must not appear in the three-star list.
        assertNull(text(starredList, "王新人"));

        // the dream, lecture and customer statistics of the team
        TabLayout tabs = manage.findViewById(R.id.tabLayout);
        tap(tabs.getTabAt(2).view);
        View dreams = fragmentView(manage, TeamDreamStatsFragment.class);
        // One opening is expected: the core member's one normal dream, which has a confirmed
        // personal detail.
        waitFramed("the dream openings", () -> "开通人数  1人".equals(((TextView) dreams.findViewById(R.id.openCntLegendView)).getText().toString()));
        tap(tabs.getTabAt(3).view);
        View lecs = fragmentView(manage, TeamLecStatFragment.class);
        List<String> byCount = new ArrayList<>();
        // The list is cleared and rebuilt on every poll, so a half-filled frame is thrown away and
        // the assertion sees all six counts from a single frame.
        waitFramed("the members by lecture count", () -> {
            byCount.clear();
            for (View v : views(lecs, R.id.personCntView)) byCount.add(((TextView) v).getText().toString());
            return byCount.size() == 6;
        });
        // none: the leader, who is of the team too, and 王新人; one: 李核心
        assertEquals(Arrays.asList("2", "1", "0", "0", "0", "0"), byCount);
        tap(tabs.getTabAt(4).view);
        View crms = fragmentView(manage, TeamCrmStatFragment.class);
        // The core member's two customer rows make the total 2, split as one in the cooperating
        // count and one in the other.
        waitFramed("the customers", () -> "2".equals(((TextView) crms.findViewById(R.id.eitherCooperateTotalCntView)).getText().toString()));
        assertEquals("1", ((TextView) crms.findViewById(R.id.cooperateCntView)).getText().toString());
        assertEquals("1", ((TextView) crms.findViewById(R.id.noCooperateCntView)).getText().toString());
    }

    /** The leader places a new member in the core, notes them and adds a photo. */
    @Test
    public void aLeaderEditsAMembersDataAndPhoto() throws Exception {
        Map<String, Object> team = leader(p("13742700002"), "八连");
        Map<String, Object> user = member(p("13742700021"), "赵新人", team);
        Object lecture = store.add("lectures", Map.of("theme", "秋季大会")).get("id");
        // The new member's one lecture membership is what the edit screen's lecture count of 1
        // must show.
        store.add("lectureMembers", Map.of("meetingAffairsId", lecture, "clientId", user.get("id"), "identityType", "client"));
        openMeEntry(main, R.id.teamManageLayout);
        TeamManageActivity manage = follow(TeamManageActivity.class);
        View list = manage.getWindow().getDecorView();
        waitFramed("the member", () -> text(list, "赵新人") != null);
        tap(row(text(list, "赵新人")));
        TeamMemberEditActivity edit = follow(TeamMemberEditActivity.class);
        View form = edit.getWindow().getDecorView();
        // the member's lectures
        waitFramed("the member's lecture count", () -> "1场".equals(((TextView) edit.findViewById(R.id.lecView)).getText().toString()));
        tap(edit.findViewById(R.id.lecView));
        // The lectures list opens on top of the edit screen. The test keeps the edit screen's
        // views and goes on tapping them directly.
        View lecs = follow(TeamLecsOfPersonActivity.class).getWindow().getDecorView();
        waitFramed("the member's lecture", () -> text(lecs, "秋季大会") != null);
        tap(edit.findViewById(R.id.tierTypeView));
        // The tier picker is a NumberPicker wheel. turnWheelTo moves it to the core label and
        // fires its change listener, and the dialog's confirm text then closes it.
        turnWheelTo(form, "核心");
        tap(text(form, "确定"));
        // Selecting full time is stored as workStatus 1, as checked below.
        tap(edit.findViewById(R.id.fullTimeView));
        type(edit.findViewById(R.id.remarkEditText), "周末能来帮忙");
        View plus = null;
        // Keeps the last cell of the photo grid that matches the id; that is the cell tapped to
        // add a photo.
        for (View v : views(edit.findViewById(R.id.addPhotosLayout), R.id.iv_item_nine_photo_photo)) plus = v;
        tap(plus);
        TextView albumEntry = null;
        // The photo source choice is a dialog. The album option is taken from the first dialog
        // still showing that holds it, so hidden dialogs left from earlier steps are skipped.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (albumEntry == null && dialog.isShowing()) albumEntry = text(dialog.getWindow().getDecorView(), "从相册中选取");
        }
        tap(albumEntry);
        EasyPhotosActivity album = follow(EasyPhotosActivity.class);
        // A real 120×80 PNG is written to external storage, so the upload has a file with bytes to
        // send.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/member.png");
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", file);
        ArrayList<Photo> picked = new ArrayList<>();
        // The picked photo is built from that file's name, URI, path and length, with its 120×80
        // size and PNG type.
        picked.add(new Photo(file.getName(), Uri.fromFile(file), file.getPath(), 0, 120, 80, 0, file.length(), 0, "image/png"));
        // The album's result is handed back to the edit screen by hand, because the sandbox does
        // not deliver it by itself.
        shadowOf(edit).receiveResult(album.getIntent(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        tap(edit.findViewById(R.id.submitView));

        // A one-element array lets the lambda keep the found row. Each poll rescans the rows and
        // keeps the last match.
        Map<String, Object>[] note = new Map[1];
        waitUntil("the member's data stored", () -> {
            for (Map<String, Object> n : store.list("clientTeamDatas")) {
                // Ids are compared as strings, so an Integer id and a Long id still match.
                if (String.valueOf(user.get("id")).equals(String.valueOf(n.get("clientId")))) note[0] = n;
            }
            return note[0] != null;
        });
        assertEquals(1, ((Number) note[0].get("teamRolePositioning")).intValue());
        assertEquals(1, ((Number) note[0].get("workStatus")).intValue());
        assertEquals("周末能来帮忙", note[0].get("remark"));
        // The uploaded photo's stored path begins with the team/ folder.
        assertTrue(String.valueOf(note[0].get("images")).startsWith("team/"));
        // Back on the manage list, the core count rises to 1 once the saved tier is read back.
        waitFramed("the core count", () -> "1人".equals(((TextView) manage.findViewById(R.id.quickCoreCntView)).getText().toString()));
        assertNotNull(text(list, "核心"));
    }

    /** The leader sets this month's goal and actual turnover of the team and why thinking is not aligned, which the team info then shows. */
    @Test
    public void aLeaderSetsTheMonthlyGoalAndTurnover() {
        Map<String, Object> team = leader(p("13742700003"), "九连");
        openMeEntry(main, R.id.teamManageLayout);
        TeamManageActivity manage = follow(TeamManageActivity.class);
        tap(manage.findViewById(R.id.teamInfoEntryView));
        TeamInfoEditActivity info = follow(TeamInfoEditActivity.class);
        tap(info.findViewById(R.id.goalSetMonthView));
        // the popup asks for the month's figures and fills its fields with the answer, blank when there are none
        waitFramed("this month's figures", () -> inLatestDialog(R.id.goalEditText).isShown()
                && !inLatestDialog(R.id.emptyView).isShown());
        // The goal is typed as 50000 and the actual turnover as 42000.5, which has a decimal part.
        type(inLatestDialog(R.id.goalEditText), "50000");
        type(inLatestDialog(R.id.realEditText), "42000.5");
        tap(inLatestDialog(R.id.submitView));

        // The month key is the device's current year and month; the stored performance rows must
        // carry it.
        String month = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());
        // Keyed by is_actual: false holds the goal and true holds the actual turnover. The wait
        // ends once both rows exist.
        Map<Boolean, Object> amounts = new HashMap<>();
        waitUntil("the goal and the turnover stored", () -> {
            for (Map<String, Object> t : store.list("jySystemTeamPerformances")) {
                if (String.valueOf(team.get("id")).equals(String.valueOf(t.get("jy_system_team_id")))) {
                    // This assertion sits inside the wait, so the test fails at once if any row of
                    // this team carries another month.
                    assertEquals(month, t.get("performance_cycle"));
                    amounts.put((Boolean) t.get("is_actual"), t.get("performance_amount"));
                }
            }
            return amounts.size() == 2;
        });
        // The amounts come back as doubles, so 50000 is compared as 50000.0.
        assertEquals(50000.0, amounts.get(false));
        assertEquals(42000.5, amounts.get(true));
        waitFramed("the month's figures on the team info", () -> "42000.5".equals(
                ((TextView) info.findViewById(R.id.realTurnoverEditText)).getText().toString()));
        // The goal shows as 50000 without a decimal part, while the actual keeps its .5.
        assertEquals("50000", ((TextView) info.findViewById(R.id.goalSetEditText)).getText().toString());

        // the rest of the team's info and the leader's own, saved with the month's figures
        type(info.findViewById(R.id.teamAdvantageEditText), "执行力强");
        type(info.findViewById(R.id.thingsToSolveEditText), "招新");
        type(info.findViewById(R.id.leaderAdvantageEditText), "肯吃苦");
        // Choosing the not-aligned option stores isThoughtConsistency as false, with the reason
        // typed next in argVal3.
        tap(info.findViewById(R.id.thoughtNotOkView));
        type(info.findViewById(R.id.thoughtNotOkReasonEditText), "目标分歧");
        tap(info.findViewById(R.id.submitView));
        waitUntil("the team info saved", info::isFinishing);
        Map<String, Object> data = store.list("jySystemTeamDatas").stream()
                .filter(d -> String.valueOf(team.get("id")).equals(String.valueOf(d.get("jySystemTeamId")))).findFirst().get();
        assertEquals("执行力强", data.get("advantage"));
        assertEquals("招新", data.get("argVal1"));
        assertEquals(false, data.get("isThoughtConsistency"));
        assertEquals("目标分歧", data.get("argVal3"));
        // The leader's own strength is saved to the leader's team data row, not to the team's row.
        assertEquals("肯吃苦", store.list("clientTeamDatas").stream()
                .filter(n -> String.valueOf(store.userByPhone(p("13742700003")).get("id")).equals(String.valueOf(n.get("clientId"))))
                .findFirst().get().get("advantage"));
        // Saving the team info must not add performance rows; the two from the popup stay the only
        // ones for this team.
        assertEquals(2, store.list("jySystemTeamPerformances").stream()
                .filter(t -> String.valueOf(team.get("id")).equals(String.valueOf(t.get("jy_system_team_id")))).count());
        // Reopening the info screen checks that the saved reason and the selected option are read
        // back.
        tap(manage.findViewById(R.id.teamInfoEntryView));
        TeamInfoEditActivity again = follow(TeamInfoEditActivity.class);
        waitFramed("the reason shown again", () -> "目标分歧".equals(
                ((TextView) again.findViewById(R.id.thoughtNotOkReasonEditText)).getText().toString()));
        assertTrue(again.findViewById(R.id.thoughtNotOkView).isSelected());
    }

    /** The leader opens the team statistics home and its lecture report, a web page for the team. */
    @Test
    public void aLeaderOpensTheTeamStatistics() {
        Map<String, Object> team = leader(p("13742700004"), "十连");
        openMeEntry(main, R.id.lecTeamStatsLayout);
        TeamStatsHomeActivity home = follow(TeamStatsHomeActivity.class);
        tap(home.findViewById(R.id.lecEntryView));
        JeBridgeWebViewActivity page = follow(JeBridgeWebViewActivity.class);
        WebView web = page.findViewById(R.id.webView);
        // The report is a web page addressed by the team's id, so the loaded URL must end with
        // that id.
        assertEquals("http://static.teamstats.example/mp/affair-list?jySystemTeamId=" + team.get("id"),
                shadowOf(web).getLastLoadedUrl());
    }

    /**
     * A system leader sees lecture participation by team, narrows it to one team and opens a
     * member's lectures. Nothing in the program starts LecStatsActivity (README): it is started as
     * its startThis says for a system leader.
     */
    @Test
    public void aSystemLeaderSeesLectureParticipation() {
        // Registered without a leader role; the system leader view is reached only through
        // startThis.
        main = AppDriver.register(toLogin(), p("13742700005"), "secret27");
        Map<String, Object> sys = store.add("systems", Map.of("name", "东区系统"));
        Map<String, Object> teamA = store.add("teams", Map.of("name", "甲队", "jySystemId", sys.get("id")));
        Map<String, Object> teamB = store.add("teams", Map.of("name", "乙队", "jySystemId", sys.get("id")));
        Map<String, Object> teacher = member(p("13742700051"), "孙讲师", teamA);
        Map<String, Object> learner = member(p("13742700052"), "周学员", teamB);
        Object spring = store.add("lectures", Map.of("theme", "春季大会")).get("id");
        Object summer = store.add("lectures", Map.of("theme", "夏季大会")).get("id");
        // The teacher is in two lectures, as a client in one and as a teacher in the other. The
        // learner, in team B, is in one.
        store.add("lectureMembers", Map.of("meetingAffairsId", spring, "clientId", teacher.get("id"), "identityType", "client"));
        store.add("lectureMembers", Map.of("meetingAffairsId", summer, "clientId", teacher.get("id"), "identityType", "teacher"));
        store.add("lectureMembers", Map.of("meetingAffairsId", spring, "clientId", learner.get("id"), "identityType", "client"));

        // Starts the statistics screen for this system; the other two arguments are passed in the
        // form the shown startThis takes.
        LecStatsActivity.startThis(main, 3, (long) sys.get("id"), 0);
        LecStatsActivity stats = follow(LecStatsActivity.class);
        View root = stats.getWindow().getDecorView();
        waitFramed("the teams", () -> text(root, "甲队") != null && text(root, "乙队") != null);
        View teamRow = row(text(root, "甲队"));
        // Team A's row counts the teacher's two lecture memberships as 2, and the one taught as 1.
        assertEquals("2", ((TextView) teamRow.findViewById(R.id.nNormalView)).getText().toString());
        assertEquals("1", ((TextView) teamRow.findViewById(R.id.nTeacherView)).getText().toString());
        tap(teamRow);
        // Tapping the team narrows the list to team A's people, so team B's learner must
        // disappear.
        waitFramed("the team's people", () -> text(root, "孙讲师") != null && text(root, "周学员") == null);
        tap(row(text(root, "孙讲师")));
        LecsOfPersonStatActivity lecs = follow(LecsOfPersonStatActivity.class);
        View list = lecs.getWindow().getDecorView();
        waitFramed("the person's lectures", () -> text(list, "春季大会") != null && text(list, "夏季大会") != null);
    }

    private static View fragmentView(TeamManageActivity manage, Class<?> page) {
        // Returns the root view of the first attached fragment of that class. get() fails if none
        // is attached, and the view is null if the fragment has not made one yet.
        return manage.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get().getView();
    }

    /**
     * Climbs from a view inside a list item to the item itself, which is the child whose parent is
     * the RecyclerView. The view must sit inside such a list.
     */
    private static View row(View inRow) {
        while (!(inRow.getParent() instanceof RecyclerView)) inRow = (View) inRow.getParent();
        return inRow;
    }

    /**
     * Collects every view with this id in a depth-first, pre-order walk that includes the root, so
     * the order follows the layout.
     */
    private static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    private static void turnWheelTo(View root, String text) throws Exception {
        // Throws on a null wheel if no shown wheel offers the label.
        NumberPicker wheel = findWheel(root, text);
        // The label's position in the displayed values is the value that gets set.
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        int old = wheel.getValue();
        wheel.setValue(index);
        // setValue does not call the change listener, so the private listener is fetched by
        // reflection and called with the old and new value, as a user's scroll would.
        Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) listener.get(wheel)).onValueChange(wheel, old, index);
    }

    private static NumberPicker findWheel(View view, String text) {
        // Returns the first shown NumberPicker, searched depth-first, whose displayed labels
        // include the text. Hidden wheels and wheels without labels are skipped, and null comes
        // back when none matches.
        if (view instanceof NumberPicker && view.isShown() && ((NumberPicker) view).getDisplayedValues() != null
                && Arrays.asList(((NumberPicker) view).getDisplayedValues()).contains(text)) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findWheel(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
