/*
 * Drives the settings screen reached from the fourth main tab: logging out, clearing the cache,
 * the about page, feedback, the terms pages and the notification check. settingsOf registers a
 * fresh user with a distinct phone in each test, so users do not collide in the shared store.
 * toastSays and hasText walk the latest toast's whole view tree for an exact text, so a toast
 * whose view is a layout with nested text still matches. Most tests check a server-side record or
 * app state as well as the screen.
 */
package com.lanreren.jianyi.ui.setting;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.main.HomeFragment;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.main.SplashCacheHelper;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class SettingJobsTest {

    /** Registers and opens Settings from the Me tab's gear. */
    private static SystemSettingActivity settingsOf(String phone) {
        MainActivity main = register(toLogin(), phone, "secret1");
        tap(main.findViewById(R.id.main_tab_4));
        tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.settingImageView));
        return follow(SystemSettingActivity.class);
    }

    /**
     * False when no toast has been shown or the latest toast has no view set.
     */
    private static boolean toastSays(String text) {
        Toast toast = ShadowToast.getLatestToast();
        return toast != null && toast.getView() != null && hasText(toast.getView(), text);
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares characters against any CharSequence, so spanned text still
        // matches plain text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void logOutFromSettings() {
        SystemSettingActivity settings = settingsOf("13910000011");
        // The id is read before logout and later matched against the logouts records.
        Object clientId = AppTestRunner.SERVER.store().userByPhone("13910000011").get("id");
        tap(settings.findViewById(R.id.btn_exit));
        // The latest dialog is cast to the AndroidX AlertDialog to reach its positive button; the
        // framework constant only names which button.
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE));
        follow(JeLoginActivity.class);
        assertFalse(JeUserUtil.hasLogin());
        // The logout request completes asynchronously, so the wait looks for a logouts record
        // carrying this user's id.
        waitUntil("the logout on the server", () -> AppTestRunner.SERVER.store().list("logouts").stream()
                .anyMatch(l -> clientId.equals(l.get("clientId"))));
    }

    @Test
    public void clearCacheAndReadAboutPage() throws Exception {
        SystemSettingActivity settings = settingsOf("13910000012");
        // Home course data must be cached first, so the clearing has something to remove and the
        // null check afterwards proves it was removed.
        waitUntil("the home courses cached", () -> SplashCacheHelper.fetchDataInHomeFragment(HomeFragment.INDEX_COURSE_LOAD) != null);
        tap(settings.findViewById(R.id.ll_cache));
        tap(inLatestDialog(R.id.positiveButton));
        waitUntil("the cache cleared", () -> toastSays("成功清除缓存"));
        assertNull(SplashCacheHelper.fetchDataInHomeFragment(HomeFragment.INDEX_COURSE_LOAD));

        tap(settings.findViewById(R.id.ll_about_us));
        AboutUsActivity about = follow(AboutUsActivity.class);
        // The expected label is the app name, then " v", then the versionName from the package
        // manager.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals(about.getString(R.string.je_app_name) + " v" + version,
                ((TextView) about.findViewById(R.id.tv_app_name_version)).getText().toString());
    }

    @Test
    public void sendFeedbackOfAType() {
        // store.add returns the stored type with its id, which the sent feedback must reference.
        Map<String, Object> crash = AppTestRunner.SERVER.store().add("feedBackTypes", Map.of("name", "App crashes"));
        AppTestRunner.SERVER.store().add("feedBackTypes", Map.of("name", "Other"));
        SystemSettingActivity settings = settingsOf("13910000013");
        tap(settings.findViewById(R.id.ll_feedback));
        JeFeedBackActivity feedback = follow(JeFeedBackActivity.class);
        ListView types = feedback.findViewById(R.id.listView);
        waitUntil("the feedback types", () -> types.getAdapter() != null);
        // getView builds the row for position 0, the first type added, and performItemClick
        // selects it as a user tap would.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        type(feedback, R.id.et_content, "The player stops after a minute");
        tap(feedback.findViewById(R.id.btn_submit));
        waitUntil("the feedback screen to close", feedback::isFinishing);

        Map<String, Object> sent = AppTestRunner.SERVER.store().list("feedbacks").stream()
                .filter(f -> "The player stops after a minute".equals(f.get("content"))).findFirst().get();
        // The type id is sent as a string, so the stored id is converted before comparing.
        assertEquals(String.valueOf(crash.get("id")), sent.get("feedBackTypeId"));
        // clientId is compared as the stored object, so its type must match the user record's id
        // as well as its value.
        assertEquals(AppTestRunner.SERVER.store().userByPhone("13910000013").get("id"), sent.get("clientId"));
    }

    @Test
    public void readTermsPagesFromSettings() {
        SystemSettingActivity settings = settingsOf("13910000014");
        // Rows and expected page paths are paired by index, so the two arrays must stay in the
        // same order.
        int[] rows = {R.id.userTermsView, R.id.privacyPolicyView, R.id.userInfoCollectView, R.id.infoShareView};
        String[] pages = {"share/yonghufuwuxieyi", "share/yinsizhengce", "share/userinfocollection.html",
                "share/thirdshare.html"};
        for (int i = 0; i < rows.length; i++) {
            tap(settings.findViewById(rows[i]));
            SimpleWebViewActivity page = follow(SimpleWebViewActivity.class);
            String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            // The URL is the assertion message, so a failure shows what was actually loaded.
            assertTrue(url, url.contains(pages[i]));
        }
    }

    @Test
    public void notificationCheckGuidesToTheirSettings() {
        SystemSettingActivity settings = settingsOf("13910000015");
        // notifications are off for the app here, so the check shows its guide
        tap(settings.findViewById(R.id.checkNotificationOpen));
        tap(inLatestDialog(R.id.confirmView));
        // getNextStartedActivity returns the intent the guide's confirm view started.
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        // The package extra must name this app, so the system opens this app's own notification
        // settings.
        assertEquals(settings.getPackageName(), next.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
