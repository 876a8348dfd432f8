/*
 * Covers two event features against the shared API store: the year-end lottery reached from a Home
 * banner, and the weight-loss experience posts reached through the weight home. Each test seeds
 * the store, drives the screens with taps and typing, then checks both the stored records and what
 * later screens show. The admin's part (drawing prizes, accepting posts) is played by editing
 * store records directly between screen steps. Waits poll through later, which advances the main
 * looper half a second per try.
 */
package com.lanreren.jianyi.ui.sysevent;

import static com.lanreren.jianyi.AppDriver.app;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.sysevent.annual.Prize2PeopleListFragment;
import com.lanreren.jianyi.ui.sysevent.annual.PrizeMyFragment;
import com.lanreren.jianyi.ui.sysevent.annual.PrizePeopleListFragment;
import com.lanreren.jianyi.ui.sysevent.annual.YearEndMeetingActivity;
import com.lanreren.jianyi.ui.sysevent.annual.YearPrizePeopleActivity;
import com.lanreren.jianyi.ui.sysevent.wtexp.WtExpDetailActivity;
import com.lanreren.jianyi.ui.sysevent.wtexp.WtExpHomeActivity;
import com.lanreren.jianyi.ui.sysevent.wtexp.WtExpPublishActivity;
import com.lanreren.jianyi.ui.weight.WeightJobsTest;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class SysEventJobsTest {
    /**
     * Shared with every test through the runner's static server, so seeded records persist unless
     * removed.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * A Home banner opens the year-end lottery; I sign up, and once the admin has drawn the
     * prizes the winners list shows mine, a level's winners and the lucky draws.
     */
    @Test
    public void signUpForTheYearEndLotteryAndSeeTheWinners() {
        Map<String, Object> lottery = new HashMap<>();
        lottery.put("name", "Year-end lottery");
        long lotteryId = (Long) store.add("activityLotteries", lottery).get("id");
        // The lottery and meeting ids both go into the banner's link, so lottery 7 and meeting 3
        // would give activityLottery/7/3.
        long meetingId = (Long) store.add("meetingAffairs", Map.of("name", "Year-end meeting")).get("id");
        // The single prize level 1, with the remark First prize, becomes the title of the winners
        // screen's second tab.
        store.add("meetingAffairsPrizeConfs", Map.of("meetingAffairsId", meetingId, "prizeLevel", 1, "remark", "First prize"));
        store.setConfig("isActivityLotteryOver", "false");
        Map<String, Object> banner = new HashMap<>();
        banner.put("moduleType", "index");
        banner.put("title", "Year-end lottery");
        banner.put("linkType", "inside");
        banner.put("linkUrl", "activityLottery/" + lotteryId + "/" + meetingId);
        banner = store.add("banners", banner);
        // Only the banner is removed afterwards, so Home in later tests no longer offers this
        // lottery.
        try {
            MainActivity main = register(toLogin(), "13940000301", "secret1");
            Map<String, Object> me = store.userByPhone("13940000301");
            // Certification and real name are set before sign-up, because the sign-up record
            // copies the real name.
            me.put("certificationStatus", "success");
            me.put("realName", "Wang Fang");
            Banner<?, ?> home = main.findViewById(R.id.mainBanner);
            // The banner's ViewPager2 holds a RecyclerView as its first child; a child in it means
            // a page is loaded and can be tapped.
            waitUntil("the banner", () -> later() && ((RecyclerView) home.getViewPager2().getChildAt(0)).getChildCount() > 0);
            tap(((RecyclerView) home.getViewPager2().getChildAt(0)).getChildAt(0));
            View root = follow(YearEndMeetingActivity.class).getWindow().getDecorView();
            waitUntil("the sign-up button", () -> text(root, "参与抽奖") != null);
            tap(text(root, "参与抽奖"));
            waitUntil("the winners button", () -> text(root, "中奖名单") != null);
            // The sign-up must be stored as an activityLotteryClients record for this user.
            Map<String, Object> joined = store.list("activityLotteryClients").stream()
                    .filter(j -> me.get("id").equals(j.get("clientId"))).findFirst().get();
            assertEquals(lotteryId, joined.get("activityLotteryId"));
            assertEquals("Wang Fang", joined.get("realName"));

            // These records, added after sign-up, play the admin's draw: a level 1 prize for the
            // meeting and a level 0 lucky draw for the lottery.
            store.add("meetingAffairsPrizeDetails", Map.of("meetingAffairsId", meetingId, "prizeLevel", 1,
                    "prizeName", "Tea set", "clientId", me.get("id")));
            store.add("activityLotteryDraws", Map.of("activityLotteryId", lotteryId, "prizeLevel", 0,
                    "prizeName", "Umbrella", "clientId", me.get("id")));
            tap(text(root, "中奖名单"));
            YearPrizePeopleActivity winners = follow(YearPrizePeopleActivity.class);
            TabLayout tabs = winners.findViewById(R.id.tabLayout);
            // Three tabs are expected: this user's prizes, one per prize level, and the lucky
            // draws.
            waitUntil("the tabs", () -> tabs.getTabCount() == 3);
            View mine = page(winners, PrizeMyFragment.class);
            // The user's own tab must list both the meeting prize and the lucky draw.
            waitUntil("my prizes", () -> later() && text(mine, "Tea set") != null && text(mine, "Umbrella") != null);
            assertEquals("First prize", tabs.getTabAt(1).getText().toString());
            tabs.getTabAt(1).select();
            View level = page(winners, PrizePeopleListFragment.class);
            waitUntil("the first prize's winner", () -> later() && text(level, "Wang Fang") != null);
            tabs.getTabAt(2).select();
            View lucky = page(winners, Prize2PeopleListFragment.class);
            waitUntil("the lucky draw", () -> later() && text(lucky, "Umbrella") != null && text(lucky, "Wang Fang") != null);
        } finally {
            store.remove("banners", banner.get("id"));
        }
    }

    /**
     * Returns the view of the first attached fragment of the given class; the fragment's tab must
     * have been created.
     */
    private static View page(YearPrizePeopleActivity activity, Class<?> kind) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(kind::isInstance).findFirst().get().getView();
    }

    /** The screens go on after delays of a few seconds. */
    private static boolean later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Returns true so it can lead an && chain and move time on before each check.
        return true;
    }

    /** The experience posts the app's way: Home's menu item "轻食", then the weight home's "减重经验". */
    private WtExpHomeActivity expHome(MainActivity main) {
        store.setConfig("lightFastingTopicId", "5");
        // Reaches the weight home through the helpers of the weight tests, the same path a user
        // takes.
        View weight = WeightJobsTest.openWeightHome(main).getWindow().getDecorView();
        // The weight home's rows are tapped only after its empty view is gone.
        waitUntil("the weight home's checks", () -> shown(weight, R.id.emptyView) == null);
        WeightJobsTest.tapRow(weight, "减重经验");
        return follow(WtExpHomeActivity.class);
    }

    @Test
    public void publishAWeightLossExperience() {
        MainActivity main = register(toLogin(), "13940000302", "secret2");
        WtExpHomeActivity home = expHome(main);
        tap(home.findViewById(R.id.writeBtn));
        WtExpPublishActivity publish = follow(WtExpPublishActivity.class);
        type(publish, R.id.editText, "Less sugar, more walking: 4 kg in a month");
        tap(publish.findViewById(R.id.submitView));
        // Success is shown as a dialog, so the wait scans the shown dialogs for one still showing
        // the thanks text.
        waitUntil("the thanks", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && text(d.getWindow().getDecorView(), "提交成功") != null));

        List<Map<String, Object>> posts = store.list("caseCollects").stream()
                .filter(c -> String.valueOf(store.userByPhone("13940000302").get("id")).equals(String.valueOf(c.get("clientId"))))
                .collect(Collectors.toList());
        assertEquals(1, posts.size());
        // A new post is stored once with status normal; setting it to accepted plays the admin's
        // approval.
        assertEquals("normal", posts.get(0).get("status"));
        posts.get(0).put("status", "accepted");
        // The list is reopened only after acceptance, and the accepted post must then appear in
        // it.
        View list = expHome(main).getWindow().getDecorView();
        waitUntil("the accepted post", () -> text(list, "Less sugar, more walking: 4 kg in a month") != null);
    }

    /** Read an experience post from the list and comment on it; the post's link opens it too. */
    @Test
    public void readAndCommentOnAWeightLossExperience() {
        MainActivity main = register(toLogin(), "13919000005", "secret5");
        WtExpHomeActivity home = expHome(main);
        tap(home.findViewById(R.id.writeBtn));
        WtExpPublishActivity publish = follow(WtExpPublishActivity.class);
        type(publish, R.id.editText, "Soup before dinner, 3 kg down");
        tap(publish.findViewById(R.id.submitView));
        // The post's record is found by its content, so the test can accept it and later match
        // comments by its id.
        waitUntil("the stored post", () -> store.list("caseCollects").stream()
                .anyMatch(c -> "Soup before dinner, 3 kg down".equals(c.get("content"))));
        Map<String, Object> post = store.list("caseCollects").stream()
                .filter(c -> "Soup before dinner, 3 kg down".equals(c.get("content"))).findFirst().get();
        post.put("status", "accepted");

        View list = expHome(main).getWindow().getDecorView();
        waitUntil("the accepted post", () -> text(list, "Soup before dinner, 3 kg down") != null);
        View row = text(list, "Soup before dinner, 3 kg down");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        WtExpDetailActivity detail = follow(WtExpDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        // A fresh post shows no comments yet.
        waitUntil("the post", () -> text(root, "Soup before dinner, 3 kg down") != null && text(root, "0 条评论") != null);

        tap(detail.findViewById(R.id.fakeCommentView));
        // Sending before typing anything gives the toast 请输入内容 and stores nothing.
        tap(detail.findViewById(R.id.sendTextView));
        assertEquals("请输入内容", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        type(detail, R.id.commentEditText, "Which soup?");
        tap(detail.findViewById(R.id.sendTextView));
        // After sending, the count goes from 0 to 1 and the comment is shown on the page.
        waitUntil("the comment", () -> text(root, "Which soup?") != null && text(root, "1 条评论") != null);
        Map<String, Object> comment = store.list("caseCollectEvaluations").stream().filter(c -> post.get("id").equals(c.get("caseCollectId"))).findFirst().get();
        assertEquals(post.get("id"), comment.get("caseCollectId"));
        assertEquals(store.userByPhone("13919000005").get("id"), comment.get("clientId"));

        Intent link = new Intent(app(), MainActivity.class);
        // Nav target 9 with a caseCollect uri carrying the post's id; setting up a new main screen
        // with this intent runs its link handling on start.
        link.putExtra(MainActivity.EXTRA_NAV_TARGET, 9);
        link.putExtra("uri", Uri.parse("jianyi://app?page=caseCollect&caseCollectId=" + post.get("id")));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        // The linked page must show the post together with the comment added above.
        View linked = follow(WtExpDetailActivity.class).getWindow().getDecorView();
        waitUntil("the linked post and its comment", () -> text(linked, "Soup before dinner, 3 kg down") != null
                && text(linked, "Which soup?") != null);
    }
}
