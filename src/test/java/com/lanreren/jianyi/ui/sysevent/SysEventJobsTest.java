package com.lanreren.jianyi.ui.sysevent;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.sysevent.annual.YearEndMeetingActivity;
import com.lanreren.jianyi.ui.sysevent.wtexp.WtExpHomeActivity;
import com.lanreren.jianyi.ui.sysevent.wtexp.WtExpPublishActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class SysEventJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    @Test
    public void signUpForTheYearEndLottery() {
        Map<String, Object> lottery = new HashMap<>();
        lottery.put("name", "Year-end lottery");
        long lotteryId = (Long) store.add("activityLotteries", lottery).get("id");
        store.setConfig("isActivityLotteryOver", "false");
        MainActivity main = register(toLogin(), "13940000301", "secret1");

        YearEndMeetingActivity.startThis(main, 77, lotteryId);
        View root = follow(YearEndMeetingActivity.class).getWindow().getDecorView();
        waitUntil("the sign-up button", () -> text(root, "参与抽奖") != null);
        tap(text(root, "参与抽奖"));
        waitUntil("the winners button", () -> text(root, "中奖名单") != null);

        List<Map<String, Object>> joined = store.list("activityLotteryClients");
        assertEquals(1, joined.size());
        assertEquals(lotteryId, joined.get(0).get("activityLotteryId"));
        assertEquals("13940000301", joined.get(0).get("mobile"));
    }

    @Test
    public void publishAWeightLossExperience() {
        MainActivity main = register(toLogin(), "13940000302", "secret2");
        WtExpHomeActivity.startThis(main);
        WtExpHomeActivity home = follow(WtExpHomeActivity.class);
        tap(home.findViewById(R.id.writeBtn));
        WtExpPublishActivity publish = follow(WtExpPublishActivity.class);
        type(publish, R.id.editText, "Less sugar, more walking: 4 kg in a month");
        tap(publish.findViewById(R.id.submitView));
        waitUntil("the thanks", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && text(d.getWindow().getDecorView(), "提交成功") != null));

        List<Map<String, Object>> posts = store.list("caseCollects");
        assertEquals(1, posts.size());
        assertEquals("normal", posts.get(0).get("status"));
        posts.get(0).put("status", "accepted");
        WtExpHomeActivity.startThis(main);
        View list = follow(WtExpHomeActivity.class).getWindow().getDecorView();
        waitUntil("the accepted post", () -> text(list, "Less sugar, more walking: 4 kg in a month") != null);
    }
}
