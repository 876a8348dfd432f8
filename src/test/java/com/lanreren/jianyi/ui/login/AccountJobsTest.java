/*
 * Drives account flows end to end through the real screens under Robolectric: an inviter code kept
 * on the account, an SMS check for a second device, binding a third-party sign-in to a new or an
 * existing phone, resetting a forgotten password and deleting the account. Each test reaches its
 * screens through AppDriver helpers or Robolectric.buildActivity, types and taps as a user would,
 * and uses waitUntil to poll until the asynchronous server answer lands. Outcomes are checked on
 * screen and against the server's ApiStore, which holds users, devices, SMS codes and bind
 * records. Each test registers its own phone number so that it can pick out its own rows.
 */
package com.lanreren.jianyi.ui.login;

import static com.lanreren.jianyi.AppDriver.agreeTerms;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.login.presenter.PhoneVCodePresenter;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.setting.SystemSettingActivity;
import com.lanreren.libshare.user.JeUserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class AccountJobsTest {
    /**
     * Read directly so that tests can assert on what the server recorded, not only on screen text.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * Starts a new JeLoginActivity from an explicit intent and runs it to resumed with setup, so
     * fields can be typed into at once without navigating there from another screen.
     */
    private static JeLoginActivity loginScreen() {
        Intent intent = new Intent(AppDriver.app(), JeLoginActivity.class);
        return Robolectric.buildActivity(JeLoginActivity.class, intent).setup().get();
    }

    /**
     * Returns right after the tap without waiting, so callers either follow the started activity
     * or poll for a toast to learn the outcome.
     */
    private static void logIn(String phone, String passwd) {
        JeLoginActivity login = loginScreen();
        type(login, R.id.login_et_phone, phone);
        type(login, R.id.login_et_password, passwd);
        agreeTerms(login);
        tap(login.findViewById(R.id.login_btn_login));
    }

    /** The app's toasts use their own view; true when the latest one shows this text. */
    private static boolean toastSays(String text) {
        // No toast yet, or a toast with no custom view, counts as not matching, so waitUntil keeps
        // polling instead of failing on a null.
        Toast toast = ShadowToast.getLatestToast();
        return toast != null && toast.getView() != null && hasText(toast.getView(), text);
    }

    /**
     * Depth-first search that stops at the first match: a TextView matches only on its exact full
     * text, and a ViewGroup recurses into its children in order. Any other view, or an empty
     * group, gives false. contentEquals compares against the CharSequence itself, so styled text
     * still matches its plain characters.
     */
    private static boolean hasText(View view, String text) {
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

    /** Hosts the invite dialog, which nothing in the program shows (README); the dialog requires its host to hear its end. */
    public static class InviteHost extends AppCompatActivity implements JeInviteCodePutDialogFragment.OnEndListener {
        /**
         * Set only by onEndInvitePage, so enterAnInviterCode can assert that the dialog reported
         * its end to this host.
         */
        boolean ended;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate so that the theme is already in force when the activity
            // and its dialogs create their views.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onEndInvitePage() {
            ended = true;
        }
    }

    /** After the first login the inviter's code is entered once and kept with the account. */
    @Test
    public void enterAnInviterCode() {
        // Registering leaves a logged-in session, and its access token and client id are passed
        // straight into the dialog.
        register(toLogin(), "13910000006", "secret6");
        InviteHost host = Robolectric.buildActivity(InviteHost.class).setup().get();
        JeInviteCodePutDialogFragment.newInstance(JeUserUtil.getAccessToken(), "13910000006", JeUserUtil.getClientId())
                .show(host.getSupportFragmentManager(), "invite");
        // show() commits the fragment transaction asynchronously, so the looper is idled first;
        // without it findFragmentByTag and getDialog below would be null.
        AppDriver.idle();
        JeInviteCodePutDialogFragment invite = (JeInviteCodePutDialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag("invite");
        // The dialog's views live in its own window, not the host's, so every lookup goes through
        // that window's decor view.
        View page = invite.getDialog().getWindow().getDecorView();
        type(page.findViewById(R.id.inviteCodeEditText), "13800000001");
        tap(page.findViewById(R.id.submitView));
        // Submitting opens another dialog, and only confirming it leads on to the stored code that
        // the next wait checks.
        tap(inLatestDialog(R.id.confirmView));
        waitUntil("the code kept", () -> "13800000001".equals(store.userByPhone("13910000006").get("inviter")));
        // The null check keeps polling safe while the latest dialog is still one without
        // msgTextView, before the success message has appeared.
        waitUntil("the thanks", () -> ShadowDialog.getLatestDialog().findViewById(R.id.msgTextView) != null
                && "邀请码提交成功!".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msgTextView)).getText()));
        // Dismissing the thanks dialog is the step that ends the invite flow and calls the host's
        // listener.
        tap(inLatestDialog(R.id.confirmView));
        assertTrue(host.ended);
    }

    /** The app installed afresh on another phone: no stored data, another ANDROID_ID. */
    static void installOnAnotherPhone() {
        Context app = AppDriver.app();
        // Clears each of these preference files so that nothing the first install stored survives.
        // commit writes synchronously, so the cleared state is in place before the next screen
        // reads it.
        for (String name : new String[]{app.getPackageName() + ".kvdata", "device_id", "jetmp", "config"}) {
            app.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        }
        // With a new ANDROID_ID the server sees a device id it has not recorded for the account,
        // as the later counts of two devices show.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "another phone");
    }

    /** Logging in on a second phone asks for an SMS check, which adds the phone to the account. */
    @Test
    public void verifyANewDeviceBySmsAfterLogin() {
        String phone = "13910000003";
        register(toLogin(), phone, "secret3");
        // The user's id is also the client id the app keeps after login, which the last assertion
        // compares against.
        Object me = store.userByPhone(phone).get("id");
        installOnAnotherPhone();
        JeLoginActivity login = toLogin();
        type(login, R.id.login_et_phone, phone);
        type(login, R.id.login_et_password, "secret3");
        agreeTerms(login);
        tap(login.findViewById(R.id.login_btn_login));
        // A login from the unrecorded device opens the verify screen instead of Home, with the
        // phone already filled in.
        JeVerifyDeviceActivity verify = follow(JeVerifyDeviceActivity.class);
        assertEquals(phone, ((TextView) verify.findViewById(R.id.phoneEditText)).getText().toString());

        tap(verify.findViewById(R.id.vCodeRequestView));
        // The request is asynchronous, so the test polls until the server has issued a code for
        // the device-check purpose, then types that code.
        waitUntil("the SMS code", () -> store.smsCode(phone, PhoneVCodePresenter.SMS_DEVICE_CHECK) != null);
        type(verify, R.id.vCodeEditText, store.smsCode(phone, PhoneVCodePresenter.SMS_DEVICE_CHECK));
        agreeTerms(verify);
        tap(verify.findViewById(R.id.submitBtn));
        waitUntil("the check passed", verify::isFinishing);
        // Two device rows now belong to the account: the phone it registered on and this one.
        assertEquals(2, store.list("devices").stream().filter(d -> me.equals(d.get("clientId"))).count());

        // the login screen logs in again, now from a device of the account
        shadowOf(login).receiveResult(verify.getIntent(), shadowOf(verify).getResultCode(), null);
        follow(MainActivity.class);
        assertEquals(String.valueOf(me), JeUserUtil.getClientId());
    }

    /** What the login screen hands the bind screens when the server answers that the account has no phone. */
    private static JeBindTypeActivity bindTypeFor(String platform, String uid) {
        Intent intent = new Intent(AppDriver.app(), JeBindTypeActivity.class);
        intent.putExtra(JeBindTypeActivity.EXTRA_PLATFORM, platform);
        // Only uid changes between callers; it becomes the unionId that tests later look up in
        // thirdBinds.
        intent.putExtra(JeBindTypeActivity.EXTRA_DATA, "{\"uid\":\"" + uid + "\",\"name\":\"Lily\",\"iconurl\":\"\",\"gender\":\"女\"}");
        intent.putExtra("extra_which_from", "default");
        return Robolectric.buildActivity(JeBindTypeActivity.class, intent).setup().get();
    }

    /** WeChat sign-in goes to the Umeng stand-in; the bind screens bind the account to a new phone. */
    @Test
    public void bindAThirdPartyAccountToANewPhone() {
        JeLoginActivity login = toLogin();
        agreeTerms(login);
        tap(login.findViewById(R.id.pop_share_iv_wechat));
        // Signing in with WeChat finds no account and only shows a toast, so the test builds the
        // bind screen itself.
        waitUntil("the sign-in answer", () -> toastSays("no account available for WEIXIN"));

        tap(bindTypeFor("WEIXIN", "wx-union-1").findViewById(R.id.btn_bind_new));
        JeBindNewActivity bind = follow(JeBindNewActivity.class);
        type(bind, R.id.et_verify_phone, "13910000004");
        tap(bind.findViewById(R.id.btn_verify_getcode));
        waitUntil("the SMS code", () -> store.smsCode("13910000004", PhoneVCodePresenter.SMS_BIND_PHONE) != null);
        type(bind, R.id.et_verify_code, store.smsCode("13910000004", PhoneVCodePresenter.SMS_BIND_PHONE));
        ((CheckBox) bind.findViewById(R.id.termsCheckBox)).setChecked(true);
        // The terms box is ticked directly. Binding then creates an account for the new phone and
        // logs it in, which leads to MainActivity.
        tap(bind.findViewById(R.id.btn_verify_bind));
        follow(MainActivity.class);

        Object me = store.userByPhone("13910000004").get("id");
        assertEquals(String.valueOf(me), JeUserUtil.getClientId());
        // findFirst().get() throws when no bind record carries this unionId, so a missing bind
        // fails the test as well.
        assertEquals(me, store.list("thirdBinds").stream()
                .filter(b -> "wx-union-1".equals(b.get("unionId"))).findFirst().get().get("clientId"));
    }

    /** A QQ account joins an existing account, proved by its password. */
    @Test
    public void bindAThirdPartyAccountToMyPhone() {
        register(toLogin(), "13910000005", "secret5");
        // The account is registered first so that binding to the old account can prove ownership
        // with its password.
        tap(bindTypeFor("QQ", "qq-union-1").findViewById(R.id.btn_bind_old));
        JeBindOldActivity bind = follow(JeBindOldActivity.class);
        type(bind, R.id.et_login_phone, "13910000005");
        type(bind, R.id.et_login_password, "wrong5");
        ((CheckBox) bind.findViewById(R.id.termsCheckBox)).setChecked(true);
        tap(bind.findViewById(R.id.btn_login_bind));
        // The wrong password keeps the user on the bind screen, so the same screen is retried with
        // the right one.
        waitUntil("the refusal", () -> toastSays("密码错误"));

        type(bind, R.id.et_login_password, "secret5");
        tap(bind.findViewById(R.id.btn_login_bind));
        follow(MainActivity.class);
        // The QQ bind must point at the existing account's id, not at a newly created account.
        assertEquals(store.userByPhone("13910000005").get("id"), store.list("thirdBinds").stream()
                .filter(b -> "qq-union-1".equals(b.get("unionId"))).findFirst().get().get("clientId"));
    }

    @Test
    public void resetForgottenPasswordWithSmsCode() {
        String phone = "13910000001";
        register(toLogin(), phone, "before1");
        // The phone is typed before the reset link is tapped, and nothing is typed into a phone
        // field on the reset screen, so the SMS request below relies on this entry.
        JeLoginActivity login = loginScreen();
        type(login, R.id.login_et_phone, phone);
        tap(login.findViewById(R.id.login_tv_reset));
        JeResetPasswdActivity reset = follow(JeResetPasswdActivity.class);

        tap(reset.findViewById(R.id.vCodeRequestView));
        waitUntil("the SMS code", () -> store.smsCode(phone, PhoneVCodePresenter.SMS_RESET_PASSWD) != null);
        type(reset, R.id.vCodeEditText, store.smsCode(phone, PhoneVCodePresenter.SMS_RESET_PASSWD));
        agreeTerms(reset);
        tap(reset.findViewById(R.id.submitBtn));
        TextView submit = reset.findViewById(R.id.submitBtn);
        // One button serves both steps. After the code is accepted its label changes, and the test
        // waits for that before filling both password fields.
        waitUntil("the new-password step", () -> "确定".contentEquals(submit.getText()));
        type(reset, R.id.passwdEditText, "after1");
        type(reset, R.id.passwdEditText1, "after1");
        tap(submit);
        waitUntil("the reset screen to close", reset::isFinishing);

        // Logging in with the new password and reaching MainActivity shows that it is now in
        // effect.
        logIn(phone, "after1");
        follow(MainActivity.class);
    }

    @Test
    public void deleteMyAccountFromSettings() {
        String phone = "13910000002";
        MainActivity main = register(toLogin(), phone, "secret2");
        tap(main.findViewById(R.id.main_tab_4));
        // The settings icon sits on the Me tab, so it is looked up with AppDriver.shown across the
        // whole window.
        tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.settingImageView));
        SystemSettingActivity settings = follow(SystemSettingActivity.class);
        tap(settings.findViewById(R.id.deleteUserView));
        JeUserDeleteActivity delete = follow(JeUserDeleteActivity.class);

        ((CheckBox) delete.findViewById(R.id.knowCheckBox)).setChecked(true);
        // The acknowledgement box is ticked first. Deleting then asks for confirmation in a
        // dialog, and its positive button carries it out.
        tap(delete.findViewById(R.id.userDeleteView));
        tap(inLatestDialog(R.id.positiveButton));
        follow(JeLoginActivity.class);
        assertFalse(JeUserUtil.hasLogin());
        // The server keeps the user row but marks it locked, and the app logs out and returns to
        // the login screen.
        assertEquals(true, store.userByPhone(phone).get("isLocked"));

        logIn(phone, "secret2");
        // The locked account is refused with the right password too, and it shows the same toast
        // that a wrong password gets elsewhere.
        waitUntil("the refusal", () -> toastSays("密码错误"));
    }
}
