/*
 * Tests the invite flow. With the invite module switched on in the server config, one user
 * registers in the app and a second registers over plain HTTP the way the invite web page would,
 * naming the first user as inviter. The first user then goes from the mine tab to the mall, its
 * invite entry, the poster screen with its count, and the record list. registerThroughInviteLink
 * and call talk to the server directly and never touch the app's screens.
 */
package com.lanreren.jianyi.ui.points;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.SysEventCache;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.mall.ScoreMallHomeActivity;
import com.lanreren.libshare.model.BeanUserAsset;
import com.lanreren.libshare.user.UserCache;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class InviteJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * Clears the cached user, asset and system events before each test, so no session or earlier
     * event carries over.
     */
    @Before
    public void loggedOut() {
        UserCache.getInstance().clear();
        UserCache.getInstance().setUserAsset(new BeanUserAsset());
        SysEventCache.getInstance().clear();
    }

    /** The mall's invite entry opens the invite poster, which counts the friends who joined by my link. */
    @Test
    public void seeTheFriendsIInvited() throws Exception {
        // The invite module is enabled in the server config before the user reaches any screen.
        store.setConfig("inviteModule", "1");
        MainActivity main = register(toLogin(), "13950000061", "pw5061");
        Object me = store.userByPhone("13950000061").get("id");
        registerThroughInviteLink("13950000062", me);

        tap(main.findViewById(R.id.main_tab_4));
        tap(shown(main.getWindow().getDecorView(), R.id.mallLayout));
        ScoreMallHomeActivity mall = follow(ScoreMallHomeActivity.class);
        tap(mall.findViewById(R.id.inviteEntryView));
        InvitePostActivity invite = follow(InvitePostActivity.class);
        TextView count = invite.findViewById(R.id.inviteSumTextView);
        // contentEquals compares the view's CharSequence with the literal, so the count must be
        // exactly one.
        waitUntil("the friend counted", () -> "1".contentEquals(count.getText()));

        tap(invite.findViewById(R.id.inviteCntLayout));
        InviteRecordActivity records = follow(InviteRecordActivity.class);
        View root = records.getWindow().getDecorView();
        waitUntil("the friend listed", () -> text(root, (String) store.userByPhone("13950000062").get("nickname")) != null);
        // The invited user's inviter field holds the first user's id as text.
        assertEquals(String.valueOf(me), store.userByPhone("13950000062").get("inviter"));
    }

    /** What the invite link's web page sends: a visitor token, the SMS code, then the registration with the inviter. */
    public static void registerThroughInviteLink(String phone, Object inviterId) throws Exception {
        String base = AppTestRunner.SERVER.baseUrl() + "v1";
        // The web client secret comes back inside the response's data map.
        Map<?, ?> secret = (Map<?, ?>) call("GET", base + "/common/secret/web", null, null).get("data");
        // Builds an HTTP Basic credential from the fixed user name client and the fetched secret,
        // encoded in Base64.
        String basic = "Basic " + Base64.getEncoder().encodeToString(("client:" + secret.get("clientSecret"))
                .getBytes(StandardCharsets.UTF_8));
        Map<?, ?> token = (Map<?, ?>) call("GET", base + "/common/tokenAndOnOff", basic, null).get("data");
        // The access token travels as a query parameter, and the store then holds the signup code
        // read below.
        call("POST", base + "/common/sms?smsType=signup&mobile=" + phone + "&access_token=" + token.get("access_token"), null, null);
        // The invited user's password is "pw" followed by the phone number.
        String body = new Gson().toJson(Map.of("mobile", phone, "password", "pw" + phone,
                "code", AppTestRunner.SERVER.store().smsCode(phone, "signup"), "inviter", String.valueOf(inviterId)));
        // Gson parses JSON numbers into Double, so a success code of 0 arrives as 0.0.
        assertEquals(0.0, call("POST", base + "/client/register", basic, body).get("code"));
    }

    /**
     * Sends one request with an optional Authorization header and JSON body, reads the whole
     * response, and parses it with Gson into a map. HttpURLConnection throws from getInputStream
     * on error statuses, so a failed call ends the test with that exception.
     */
    private static Map<?, ?> call(String method, String url, String auth, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (auth != null) c.setRequestProperty("Authorization", auth);
        if (json != null) {
            // setDoOutput must be set before getOutputStream, or the body cannot be written.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(buf);
        }
        // The buffered bytes are decoded as UTF-8 before parsing.
        return new Gson().fromJson(buf.toString("UTF-8"), Map.class);
    }
}
