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

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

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
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class AccountJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    private static JeLoginActivity loginScreen() {
        Intent intent = new Intent(AppDriver.app(), JeLoginActivity.class);
        return Robolectric.buildActivity(JeLoginActivity.class, intent).setup().get();
    }

    private static void logIn(String phone, String passwd) {
        JeLoginActivity login = loginScreen();
        type(login, R.id.login_et_phone, phone);
        type(login, R.id.login_et_password, passwd);
        agreeTerms(login);
        tap(login.findViewById(R.id.login_btn_login));
    }

    /** The app's toasts use their own view; true when the latest one shows this text. */
    private static boolean toastSays(String text) {
        Toast toast = ShadowToast.getLatestToast();
        return toast != null && toast.getView() != null && hasText(toast.getView(), text);
    }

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

    @Test
    public void resetForgottenPasswordWithSmsCode() {
        String phone = "13910000001";
        register(toLogin(), phone, "before1");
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
        waitUntil("the new-password step", () -> "确定".contentEquals(submit.getText()));
        type(reset, R.id.passwdEditText, "after1");
        type(reset, R.id.passwdEditText1, "after1");
        tap(submit);
        waitUntil("the reset screen to close", reset::isFinishing);

        logIn(phone, "after1");
        follow(MainActivity.class);
    }

    @Test
    public void deleteMyAccountFromSettings() {
        String phone = "13910000002";
        MainActivity main = register(toLogin(), phone, "secret2");
        tap(main.findViewById(R.id.main_tab_4));
        tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.settingImageView));
        SystemSettingActivity settings = follow(SystemSettingActivity.class);
        tap(settings.findViewById(R.id.deleteUserView));
        JeUserDeleteActivity delete = follow(JeUserDeleteActivity.class);

        ((CheckBox) delete.findViewById(R.id.knowCheckBox)).setChecked(true);
        tap(delete.findViewById(R.id.userDeleteView));
        tap(inLatestDialog(R.id.positiveButton));
        follow(JeLoginActivity.class);
        assertFalse(JeUserUtil.hasLogin());
        assertEquals(true, store.userByPhone(phone).get("isLocked"));

        logIn(phone, "secret2");
        waitUntil("the refusal", () -> toastSays("密码错误"));
    }
}
