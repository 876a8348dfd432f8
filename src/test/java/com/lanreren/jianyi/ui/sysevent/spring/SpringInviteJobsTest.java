/*
 * Drives the spring invite campaign end to end through the app's screens, against the store of the
 * in-process API server. The test first writes a running campaign and the invite settings into the
 * store. It then registers a user and 25 friends through the invite link, and walks from the Me
 * tab through the points mall to the campaign page. Each step waits on the screen and then reads
 * back the rows the app wrote, so the store is read both before and after the UI acts. Results
 * from the address screen are passed back by hand, because the sandbox does not return an
 * activity's result to the screen that started it.
 */
package com.lanreren.jianyi.ui.sysevent.spring;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.SysEventCache;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.points.InviteJobsTest;
import com.lanreren.jianyi.ui.mall.ScoreMallHomeActivity;
import com.lanreren.libshare.model.BeanUserAsset;
import com.lanreren.libshare.user.UserCache;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class SpringInviteJobsTest {
    /**
     * One day in milliseconds, 86,400,000. The long literal makes the whole product long, so 30 *
     * DAY (2,592,000,000) does not overflow int.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * Runs before each test. The user cache and the system event cache are static, so a user or
     * campaign state from an earlier test in the same run would otherwise carry over. The user
     * asset is replaced with an empty one rather than left from an earlier user.
     */
    @Before
    public void loggedOut() {
        UserCache.getInstance().clear();
        UserCache.getInstance().setUserAsset(new BeanUserAsset());
        SysEventCache.getInstance().clear();
    }

    /**
     * The mall's invite entry leads to the spring campaign; I join it, collect the points for
     * a friend who joined by my link, claim the figure for 25 friends, give its delivery address and
     * change it.
     */
    @Test
    public void joinTheSpringCampaignAndClaimAReward() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, Object> act = new HashMap<>();
        act.put("id", 1L);
        act.put("name", "Spring invite");
        // The campaign runs from a day ago to thirty days ahead, in the yyyy-MM-dd HH:mm:ss form,
        // so it is open on whatever day the test runs.
        act.put("startTime", f.format(new Date(System.currentTimeMillis() - DAY)));
        act.put("endTime", f.format(new Date(System.currentTimeMillis() + 30 * DAY)));
        store.add("operationalActivities", act);
        // The invite reward of 20 is what the later checks expect: the collected-points text that
        // ends in 20, and a stored integral of exactly 20.
        store.setConfig("inviteModule", "2");
        store.setConfig("inviteIntegral", "20");
        MainActivity main = register(toLogin(), "13742900001", "pw2901");
        Object me = store.userByPhone("13742900001").get("id");
        // i runs from 10 to 34, which gives 25 friends with 11-digit phones 13742900110 to
        // 13742900134, each with this user's id as inviter. 25 is the count the progress text and
        // the reward's remark show later.
        for (int i = 10; i < 35; i++) {
            InviteJobsTest.registerThroughInviteLink("137429001" + i, me);
        }

        tap(main.findViewById(R.id.main_tab_4));
        tap(shown(main.getWindow().getDecorView(), R.id.mallLayout));
        ScoreMallHomeActivity mall = follow(ScoreMallHomeActivity.class);
        tap(mall.findViewById(R.id.inviteEntryView));
        SpringInviteHomeActivity home = follow(SpringInviteHomeActivity.class);
        View root = home.getWindow().getDecorView();
        waitUntil("the campaign's guide", () -> home.findViewById(R.id.joinAndInviteButton).isShown());
        tap(home.findViewById(R.id.joinAndInviteButton));
        TextView toy = home.findViewById(R.id.checkUpToyBtn);
        // later() runs first on each poll and always returns true. So every check first advances
        // the main looper by 200 ms, which lets delayed updates land before the button text is
        // read.
        waitUntil("my progress", () -> later() && toy.isShown() && "领取".contentEquals(toy.getText()));
        assertEquals("邀请好友累计25位", ((TextView) home.findViewById(R.id.cntTotalTextView)).getText().toString());
        // The user's join row, read once the progress shows. Its id is matched later against the
        // reward's link to it.
        Map<String, Object> joined = store.list("operationalActivityClients").stream()
                .filter(j -> me.equals(j.get("clientId"))).findFirst().get();

        waitUntil("my friends", () -> shown(root, R.id.getPointsBtn) != null);
        tap(shown(root, R.id.getPointsBtn));
        // One collect tap pays the configured 20, and the stored integral must equal exactly that.
        waitUntil("the points collected", () -> text(root, "已领取20阳光") != null);
        assertEquals(20, store.userByPhone("13742900001").get("integral"));

        // Tapping the claim button and then confirming its dialog opens the address screen the
        // reward needs.
        tap(toy);
        tap(inLatestDialog(R.id.confirmView));
        AddrEditForActActivity edit = follow(AddrEditForActActivity.class);
        type(edit, R.id.ShopaddressEdit_Name, "Li Chun");
        type(edit, R.id.ShopaddressEdit_Phone, "13742900099");
        type(edit, R.id.ShopaddressEdit_Address, "浙江省 杭州市 西湖区");
        type(edit, R.id.ShopaddressEdit_AddressDetail, "8 Lakeside Road");
        tap(edit.findViewById(R.id.ShopaddressEdit_Save));
        waitUntil("the address saved", edit::isFinishing);
        // The sandbox does not return the address screen's result by itself, so it is handed to
        // the campaign page here. The page's result handling then runs as it would on a device.
        shadowOf(home).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitUntil("the reward claimed", () -> later() && "已领取".contentEquals(toy.getText()));
        Map<String, Object> reward = store.list("operationalActivityRewards").stream()
                .filter(w -> me.equals(w.get("clientId"))).findFirst().get();
        // The reward records the friend count reached, 25, and points back to the join row read
        // earlier.
        assertEquals("25", reward.get("remark"));
        assertEquals(joined.get("id"), reward.get("operational_activity_client_id"));
        assertEquals("Li Chun", reward.get("receipt_name"));
        assertEquals("8 Lakeside Road", reward.get("addr_detail"));
        // After the claim, the level counter reads 0.
        assertEquals("0", ((TextView) home.findViewById(R.id.cntLevelTextView)).getText().toString());

        // A second tap on the claimed button opens the address screen again, filled from the saved
        // reward.
        tap(toy);
        AddrEditForActActivity change = follow(AddrEditForActActivity.class);
        assertEquals("Li Chun", ((TextView) change.findViewById(R.id.ShopaddressEdit_Name)).getText().toString());
        type(change, R.id.ShopaddressEdit_AddressDetail, "9 Lakeside Road");
        tap(change.findViewById(R.id.ShopaddressEdit_Save));
        // The wait reads the reward map fetched earlier. It passes only if the store updates that
        // same row in place when the new address is saved.
        waitUntil("the reward sent to the new address", () -> "9 Lakeside Road".equals(reward.get("addr_detail")));

        // The rule entry only has to open its screen; nothing on that screen is checked.
        tap(home.findViewById(R.id.ruleEntryView));
        follow(SpringActRuleActivity.class);
    }

    /** The screen goes on after a delay (a second at most). */
    private static boolean later() {
        // Each call runs 200 ms of queued main-thread work. Inside a polling wait the calls add
        // up, so five polls cover the full second the screen may wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return true;
    }
}
