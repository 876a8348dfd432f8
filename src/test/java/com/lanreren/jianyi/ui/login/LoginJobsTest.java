/*
 * Covers the ways into Home from the login screen: a password login after a failed attempt, an
 * SMS-code login from a second phone, and entering as a visitor. Tests drive the screens through
 * AppDriver and check the results against the server's ApiStore: users, SMS codes, device rows and
 * the client behind a token. AccountJobsTest.installOnAnotherPhone is reused so that the code
 * login starts on a phone the account has not recorded.
 */
package com.lanreren.jianyi.ui.login;

import static com.lanreren.jianyi.AppDriver.agreeTerms;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.login.presenter.PhoneVCodePresenter;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.DeviceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class LoginJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    private static JeLoginActivity loginScreen() {
        Intent intent = new Intent(AppDriver.app(), JeLoginActivity.class);
        return Robolectric.buildActivity(JeLoginActivity.class, intent).setup().get();
    }

    @Test
    public void registerThenLogInWithPassword() {
        register(toLogin(), "13800000001", "secret1");
        Map<String, Object> user = store.userByPhone("13800000001");
        assertNotNull(user);

        JeLoginActivity login = loginScreen();
        type(login, R.id.login_et_phone, "13800000001");
        type(login, R.id.login_et_password, "wrong");
        agreeTerms(login);
        tap(login.findViewById(R.id.login_btn_login));
        // Any toast counts as the refusal here. The empty started-activity queue then shows that
        // the wrong password did not lead on to another screen.
        waitUntil("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(AppDriver.app()).peekNextStartedActivity());

        // The retry reuses the same screen, with only the password typed again.
        type(login, R.id.login_et_password, "secret1");
        tap(login.findViewById(R.id.login_btn_login));
        follow(MainActivity.class);
    }

    /** The SMS code proves the phone, so a code login on a phone the account has not added goes on Home. */
    @Test
    public void logInWithSmsCode() {
        register(toLogin(), "13800000002", "secret2");
        Object me = store.userByPhone("13800000002").get("id");
        AccountJobsTest.installOnAnotherPhone();
        JeLoginActivity login = toLogin();
        type(login, R.id.login_et_phone, "13800000002");
        tap(login.findViewById(R.id.login_tv_loginByCode));
        JeLoginByVCodeActivity byCode = follow(JeLoginByVCodeActivity.class);
        // The phone typed on the login screen is carried over to the code screen.
        assertEquals("13800000002", ((TextView) byCode.findViewById(R.id.phoneEditText)).getText().toString());
        tap(byCode.findViewById(R.id.getVcodeBtn));
        // Polls until the server has issued a login-purpose code for this phone, since the request
        // is asynchronous.
        waitUntil("the SMS code", () -> store.smsCode("13800000002", PhoneVCodePresenter.SMS_LOGIN) != null);
        type(byCode, R.id.vcodeEditText, store.smsCode("13800000002", PhoneVCodePresenter.SMS_LOGIN));
        agreeTerms(byCode);
        tap(byCode.findViewById(R.id.submitView));
        follow(MainActivity.class);
        assertEquals(String.valueOf(me), JeUserUtil.getClientId());
        // stored beside the device the account registered on
        List<Object> devices = store.list("devices").stream().filter(d -> me.equals(d.get("clientId")))
                .map(d -> d.get("deviceId")).collect(Collectors.toList());
        // Two rows: the phone the account registered on, and this one, whose id DeviceUtil now
        // reports.
        assertEquals(2, devices.size());
        assertTrue(devices.contains(DeviceUtil.getDeviceId()));
    }

    /** The visitor's token (GET /common/tokenAndOnOff) loads Home, here the system's question of the day. */
    @Test
    public void enterAsVisitor() {
        Map<String, Object> q = new HashMap<>();
        q.put("question", "What keeps a team learning?");
        q.put("clientId", "1");
        q.put("createTime", "2026-01-07 10:00:00");
        // Seeds a question from client 1 so that Home has something to load for the visitor.
        store.add("questions", q);
        JeLoginActivity login = toLogin();
        tap(login.findViewById(R.id.skipLogin));
        MainActivity main = follow(MainActivity.class);
        // The server maps the visitor's token to client 0, not to any registered account.
        assertEquals(Long.valueOf(0), store.clientOf(JeUserUtil.getAccessToken()));
        waitUntil("the question on Home", () -> AppDriver.text(main.getWindow().getDecorView(), "What keeps a team learning?") != null);
        // a visitor's Me tab offers the login in place of an account
        tap(main.findViewById(R.id.main_tab_4));
        // The visitor layout being shown while the user name is not tells the visitor's Me tab
        // apart from an account's.
        View visitor = AppDriver.shown(main.getWindow().getDecorView(), R.id.visitorLayout);
        assertNotNull(visitor);
        assertNull(AppDriver.shown(main.getWindow().getDecorView(), R.id.userNameTextView));
    }
}
