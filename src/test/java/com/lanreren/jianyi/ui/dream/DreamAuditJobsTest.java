/*
 * Drives the app under Robolectric through the dream audit flow from start to finish. A member
 * registers and writes a dream. Then a fresh process registers a second user, who is made that
 * team's leader and judges the dream, and the test checks the verdict in the shared API store.
 * Each helper writes the server-side state it needs straight into the store before tapping through
 * screens, and waits for the next screen or stored record before going on. throughTheBanner and
 * waitFramed are package-visible and also used by the other dream test.
 */
package com.lanreren.jianyi.ui.dream;

import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

/** A tall screen, so that the audit pager below the title, search bar and tabs gets room for its pages. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DreamAuditJobsTest {
    /**
     * The in-memory store behind the test server: tests seed records into it and read back what
     * the app sent.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** Waits letting frames pass, so that pagers and lists lay out their pages. */
    static void waitFramed(String what, java.util.function.BooleanSupplier condition) {
        // Each poll first advances the main looper by 50 ms so posted layout and frame callbacks
        // run; without this, a pager or list waiting on a frame would never fill and the wait
        // would time out.
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The shown dialog or popup (another, such as the notification guide, may lie over it) that holds this text. */
    private static View shownDialogWith(String shownText) {
        // Dialogs are scanned in the order Robolectric recorded them, and the first one still
        // showing whose window holds the text wins; returning null when none does makes it usable
        // as a wait condition.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && text(d.getWindow().getDecorView(), shownText) != null) return d.getWindow().getDecorView();
        }
        return null;
    }

    /** The row of a list that holds this text takes the tap. */
    private static void tapRow(View root, String shownText) {
        // Climbs from the matching text view up to the child whose parent is the RecyclerView, so
        // the tap lands on the row itself; the text must already be shown inside a list row, which
        // is why callers wait for it first.
        View v = text(root, shownText);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    /**
     * The dream banner an admin puts on Home, tapped: the app checks my real-name verification
     * (done on its own screen, left in the stored user here) and opens the dream guide.
     */
    static DreamGuideActivity throughTheBanner(ApiStore store, MainActivity main, String phone) {
        // Verification is marked done on the stored user before the tap, because the banner tap
        // checks it before opening the guide.
        store.userByPhone(phone).put("certificationStatus", "success");
        Map<String, Object> banner = new HashMap<>();
        banner.put("moduleType", "index");
        banner.put("title", "梦想岛");
        banner.put("linkType", "inside");
        banner.put("linkUrl", "clientDream");
        // store.add returns the stored record with its generated id, which the finally block needs
        // to remove exactly this banner.
        banner = store.add("banners", banner);
        try {
            Banner<?, ?> home = main.findViewById(R.id.mainBanner);
            // Pulling Home down makes it fetch again so the banner just added appears; then the
            // pager's inner RecyclerView is given frames until it holds a page, and its first
            // child takes the tap.
            AppDriver.pullDown(AppDriver.shown(main.getWindow().getDecorView(), R.id.smartRefreshLayout));
            waitFramed("the banner", () -> ((RecyclerView) home.getViewPager2().getChildAt(0)).getChildCount() > 0);
            tap(((RecyclerView) home.getViewPager2().getChildAt(0)).getChildAt(0));
            DreamGuideActivity guide = follow(DreamGuideActivity.class);
            waitUntil("the dream categories", () -> guide.findViewById(R.id.dreamFillEntryLayout).isShown());
            return guide;
        } finally {
            // Runs even when a step fails, so each call's banner is gone again before the next
            // login; the guide is already open by then.
            store.remove("banners", banner.get("id"));
        }
    }

    /** A member of the team writes a personal dream through the dream list; the stored dream. */
    private Map<String, Object> aMemberWrites(Map<String, Object> team, String phone, String content) {
        // Registering creates the stored user, and only after that can the team id be set on it,
        // before any dream screen reads it.
        MainActivity byMember = AppDriver.register(toLogin(), phone, "secret3102");
        store.userByPhone(phone).put("jySystemTeamId", team.get("id"));
        DreamGuideActivity memberGuide = throughTheBanner(store, byMember, phone);
        tap(memberGuide.findViewById(R.id.personalView));
        DreamListActivity myDreams = follow(DreamListActivity.class);
        tap(myDreams.findViewById(R.id.addView));
        DreamEditActivity write = follow(DreamEditActivity.class);
        AppDriver.type(write, R.id.textEditText, content);
        tap(write.findViewById(R.id.submitView));
        // Waits for the submit to reach the store, then returns the last record with this content,
        // so if the same text was stored twice the newest one is used.
        waitUntil("the member's dream stored", () -> store.list("dreamDetails").stream()
                .anyMatch(d -> content.equals(d.get("content"))));
        return store.list("dreamDetails").stream()
                .filter(d -> content.equals(d.get("content"))).reduce((x, y) -> y).get();
    }

    /** The team's leader, in a new process, opens the member's dream from the audit list. */
    private DreamDetailAuditActivity theLeaderOpens(Map<String, Object> team, String phone, String memberPhone, String content) {
        // Clearing the cached user and starting a new process drops the member's session, so the
        // registration below signs in a second, separate user.
        com.lanreren.libshare.user.UserCache.getInstance().clear();
        AppDriver.newProcess();
        MainActivity main = AppDriver.register(org.robolectric.Robolectric.buildActivity(
                com.lanreren.jianyi.ui.login.JeLoginActivity.class).setup().get(), phone, "secret3103");
        Map<String, Object> me = store.userByPhone(phone);
        // The leader role is written into the store before the banner is followed, so the dream
        // home fetched afterwards already offers the audit entry.
        team.put("leaderClientId", me.get("id"));
        me.put("jySystemTeamId", team.get("id"));
        me.put("identityType", "teamLeader");
        DreamGuideActivity guide = throughTheBanner(store, main, phone);
        tap(guide.findViewById(R.id.skipView));
        DreamHomeActivity home = follow(DreamHomeActivity.class);
        waitUntil("the audit entry", () -> home.findViewById(R.id.auditView).isShown());
        tap(home.findViewById(R.id.auditView));
        // The member is found in the audit list by the nickname the store holds for them, and the
        // dream by its content; both lists fill only after frames, which is why waitFramed is
        // used.
        View list = follow(DreamAuditingActivity.class).getWindow().getDecorView();
        String nickname = (String) store.userByPhone(memberPhone).get("nickname");
        waitFramed("the member", () -> text(list, nickname) != null);
        tapRow(list, nickname);
        View dreams = follow(PersonDreamAuditListActivity.class).getWindow().getDecorView();
        waitFramed("the member's dream", () -> text(dreams, content) != null);
        tapRow(dreams, content);
        DreamDetailAuditActivity detail = follow(DreamDetailAuditActivity.class);
        waitUntil("the audit actions", () -> detail.findViewById(R.id.rejectActionView).isShown());
        return detail;
    }

    /** A member writes a dream; the platoon leader refuses it with a reason. */
    @Test
    public void aLeaderAuditsAMembersDream() {
        Map<String, Object> team = new HashMap<>();
        team.put("name", "梦想二队");
        team = store.add("teams", team);
        Map<String, Object> dream = aMemberWrites(team, "13743100002", "开一家自己的花店");
        DreamDetailAuditActivity detail = theLeaderOpens(team, "13743100003", "13743100002", "开一家自己的花店");
        tap(detail.findViewById(R.id.rejectActionView));
        type(inLatestDialog(R.id.reasonEditText), "请写得更具体一些");
        tap(inLatestDialog(R.id.submitView));

        // The returned dream map is the stored record and is polled in place, so the status and
        // remark written on refusal show up in it.
        Map<String, Object> audited = dream;
        waitUntil("the verdict stored", () -> "refused".equals(audited.get("status")));
        assertEquals("请写得更具体一些", audited.get("remark"));
    }

    /** Add a work (a step taken) to one of my dreams from the dream home. */
    @Test
    public void addAWorkToMyDream() {
        Map<String, Object> team = new HashMap<>();
        team.put("name", "梦想三队");
        team = store.add("teams", team);
        Map<String, Object> dream = aMemberWrites(team, "13744000001", "学会游泳");
        // Kept so the new work can later be matched to this dream by id.
        Object dreamId = dream.get("id");
        tap(theLeaderOpens(team, "13744000002", "13744000001", "学会游泳").findViewById(R.id.passActionView));
        // The pass must be stored before the member comes back, so the dream is already confirmed
        // when the works entry lists it.
        waitUntil("the dream confirmed", () -> "confirmed".equals(dream.get("status")));

        // Back to the member in a fresh process, this time through a real login with the password
        // aMemberWrites registered, with the terms agreed by hand.
        com.lanreren.libshare.user.UserCache.getInstance().clear();
        AppDriver.newProcess();
        com.lanreren.jianyi.ui.login.JeLoginActivity login = org.robolectric.Robolectric.buildActivity(
                com.lanreren.jianyi.ui.login.JeLoginActivity.class).setup().get();
        AppDriver.type(login, R.id.login_et_phone, "13744000001");
        AppDriver.type(login, R.id.login_et_password, "secret3102");
        AppDriver.agreeTerms(login);
        tap(login.findViewById(R.id.login_btn_login));
        MainActivity main = follow(MainActivity.class);
        DreamGuideActivity guide = throughTheBanner(store, main, "13744000001");
        tap(guide.findViewById(R.id.skipView));
        DreamHomeActivity home = follow(DreamHomeActivity.class);
        View homeRoot = home.getWindow().getDecorView();
        // The works entry is tapped once it is shown, and the app answers with a popup of my
        // dreams; shownDialogWith finds it by the dream's text even when another popup lies over
        // it.
        waitFramed("the works entry", () -> AppDriver.shown(homeRoot, R.id.workAddView) != null);
        tap(AppDriver.shown(homeRoot, R.id.workAddView));
        waitFramed("my dream to pick", () -> shownDialogWith("学会游泳") != null);
        tapRow(shownDialogWith("学会游泳"), "学会游泳");
        DreamWorksActivity works = follow(DreamWorksActivity.class);
        tap(works.findViewById(R.id.addView));
        DreamWorkEditActivity edit = follow(DreamWorkEditActivity.class);
        type(edit.findViewById(R.id.textEditText), "报名了周末游泳课");
        tap(edit.findViewById(R.id.submitView));

        // The newest dreamPlans record must point at this dream; the id is compared as a string
        // because the record holds it in that form.
        waitUntil("the stored work", () -> !store.list("dreamPlans").isEmpty()
                && dreamId.toString().equals(store.list("dreamPlans").get(store.list("dreamPlans").size() - 1).get("clientDreamDetailId")));
        assertEquals("报名了周末游泳课", store.list("dreamPlans").get(store.list("dreamPlans").size() - 1).get("content"));
        View worksRoot = works.getWindow().getDecorView();
        waitFramed("the work in the list", () -> text(worksRoot, "报名了周末游泳课") != null);
    }
}
