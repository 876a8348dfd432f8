/*
 * Drives the ways a user enters the app: a tapped Umeng push and an xzjjianyi link, both passing
 * through the launcher screen before their target, plus the prompts and points popup shown on
 * entry. Each test registers a fresh phone number against the shared API store, acts through
 * AppDriver, and checks both the screen reached and the rows the store holds. throughSplashTo is
 * the common hand-off: it takes the next started activity, requires it to resolve to
 * SplashActivity, runs that past the guide, and gives the splash's onward intent to the already
 * running MainActivity.
 */
package com.lanreren.jianyi.router;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.main.dialog.HomeDaySignV2Dialog;
import com.lanreren.jianyi.ui.me.IdentityAuthenticationActivity;
import com.lanreren.jianyi.ui.points.DaySignActivityV2;
import com.lanreren.jianyi.ui.main.splash.SplashActivity;
import com.lanreren.jianyi.ui.points.PointsRecordActivity;
import com.lanreren.jianyi.ui.question.QuestionDetailActivity;
import com.lanreren.libcore.AppManager;
import com.lanreren.libshare.points.PointsEarnDialog;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class EntryJobsTest {
    /**
     * The store behind the test server; tests add rows the app will fetch and read back what the
     * app sent.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** The launcher screen that a push or link starts hands on to the running MainActivity (singleTask). */
    public static void throughSplashTo(MainActivity main) {
        // Takes the next unconsumed started activity, so any start left over in the queue before
        // the push or link would fail the check below.
        Intent splash = shadowOf(AppDriver.app()).getNextStartedActivity();
        // Matched by resolving the intent, so the check holds whether the intent names the class
        // or only an action and data.
        assertEquals(SplashActivity.class.getName(),
                AppDriver.app().getPackageManager().resolveActivity(splash, 0).activityInfo.name);
        AppDriver.passGuide(Robolectric.buildActivity(SplashActivity.class, splash).setup().get());
        // Two seconds of main-looper time let the splash's delayed steps run before its onward
        // start is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent[] next = new Intent[1];
        // The one-element array carries the intent found inside the lambda out to the onNewIntent
        // call.
        waitUntil("the main screen", () -> (next[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null);
        // The test delivers the onward intent to the existing MainActivity instance through
        // onNewIntent instead of building a second one.
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ClassParameter.from(Intent.class, next[0]));
    }

    /** A tapped push opens its target, and so does an xzjjianyi link, through the launcher screen. */
    @Test
    public void pushAndLinkOpenTheirTargets() throws Exception {
        MainActivity main = register(toLogin(), "13920000501", "secret");
        // The link info is itself a JSON string inside the extra; moduleType integral is expected
        // to lead to PointsRecordActivity, as the follow below checks.
        JSONObject extra = new JSONObject().put("linkInfo", "{\"moduleType\":\"integral\",\"moduleId\":\"\"}");
        JSONObject push = new JSONObject().put("msg_id", "m1").put("display_type", "notification")
                .put("body", new JSONObject().put("after_open", "go_app").put("title", "积分到账").put("text", "+5"))
                .put("extra", extra);
        UmengNotificationClickHandler click = (UmengNotificationClickHandler) PushAgent.getInstance(AppDriver.app())
                .getNotificationClickHandler();
        // Called directly, as a tap on the notification would, with the message built from the
        // JSON above.
        click.launchApp(AppDriver.app(), new UMessage(push));
        throughSplashTo(main);
        follow(PointsRecordActivity.class);

        Map<String, Object> q = new HashMap<>();
        q.put("question", "How do I wake up early?");
        q.put("clientId", "1");
        q.put("createTime", "2026-01-05 10:00:00");
        q = store.add("questions", q);
        // The question id comes from the row the store just created, so the link points at a
        // question the server can return.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xzjjianyi://jianyi?page=question&questionId=" + q.get("id")));
        link.setPackage(AppDriver.app().getPackageName());
        // NEW_TASK is needed because the start comes from the application context, not from an
        // activity.
        link.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppDriver.app().startActivity(link);
        throughSplashTo(main);
        View page = follow(QuestionDetailActivity.class).getWindow().getDecorView();
        waitUntil("the linked question", () -> text(page, "How do I wake up early?") != null);
    }

    /** A dialog of this class that was shown (it may have closed since), or null; the clock moves on a little at each look. */
    private static <D extends Dialog> D shownDialog(Class<D> cls) {
        // Idles 100 ms first so dialogs posted with a delay get shown; called inside waitUntil,
        // each look moves the clock on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The first matching dialog in the shown list is returned, whether or not it is still
        // showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d)) {
                return cls.cast(d);
            }
        }
        return null;
    }

    /** On entry, once the identity prompt is answered, the day's sign-in prompt leads to signing in. */
    @Test
    public void daySignPromptOnEntryLeadsToSigningIn() {
        register(toLogin(), "13920000502", "secret");
        // The identity prompt comes first on entry; its button leads to
        // IdentityAuthenticationActivity, and only after that is the sign-in prompt awaited.
        tap(AppDriver.awaitInDialog("the identity prompt", R.id.checkOutView));
        follow(IdentityAuthenticationActivity.class);
        waitUntil("the sign-in prompt", () -> shownDialog(HomeDaySignV2Dialog.class) != null);
        tap(shownDialog(HomeDaySignV2Dialog.class).findViewById(R.id.signInView));
        View sign = follow(DaySignActivityV2.class).getWindow().getDecorView();
        waitUntil("the sign-in", () -> text(sign, "已签到") != null);
        Object me = store.userByPhone("13920000502").get("id");
        // Exactly one check-in row for this user: a sign-in that was sent twice would leave two.
        assertEquals(1, store.list("clientChecks").stream().filter(c -> me.equals(c.get("clientId"))).count());
    }

    /** Entering the app earns the day's login points, which the points popup shows. */
    @Test
    public void loginPointsShowInThePopup() {
        // A login task worth 3 points, added before registering so that this entry earns it; the
        // returned row's id is what the finally block removes.
        Map<String, Object> task = store.add("pointsTasks", Map.of("sourceType", "everydayLogin", "amount", 3, "targetCnt", 1));
        try {
            MainActivity main = register(toLogin(), "13920000503", "secret");
            waitUntil("the points popup", () -> shownDialog(PointsEarnDialog.class) != null);
            TextView points = shownDialog(PointsEarnDialog.class).findViewById(R.id.plusNumTextView);
            // The label joins the task's name line and its amount, so amount 3 shows as +3 on the
            // second line.
            assertEquals("每日登录\n+3阳光", points.getText().toString());
            // The server balance of 3 shows the login was credited once.
            assertEquals(3, store.userByPhone("13920000503").get("integral"));

            // the popup's fragment form (no screen shows it yet); while it shows, the phone turns: the screen
            // comes back with the popup rebuilt from what it saved, and nothing more is earned
            PointsEarnShowController.showEarn2(main, "everydayLogin", 3, true, null);
            // Runs the pending fragment transaction now, so the tag lookup below finds the dialog
            // fragment.
            main.getSupportFragmentManager().executePendingTransactions();
            androidx.fragment.app.DialogFragment earned = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("pointsIn");
            assertEquals("每日登录\n+3阳光", ((TextView) earned.getDialog().findViewById(R.id.plusNumTextView)).getText().toString());
            // recreate destroys and rebuilds the activity as a rotation does; the fragment manager
            // restores the popup from its saved state.
            main.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            // A new instance that is not main shows the rebuilt screen is the current one.
            waitUntil("the screen after the turn", () -> AppManager.getInstance().currentActivity() instanceof MainActivity
                    && AppManager.getInstance().currentActivity() != main);
            // Still 3: rebuilding the popup must not claim the login points a second time.
            assertEquals(3, store.userByPhone("13920000503").get("integral"));
        } finally {
            // the stand-in is shared by every test class
            store.remove("pointsTasks", task.get("id"));
        }
    }
}
