/*
 * Drives the app end to end under Robolectric through the spark programme screens. Each test
 * registers or logs in users through the AppDriver helpers, taps views it finds by text or id, and
 * then checks both what the screens show and the rows the test server's ApiStore holds. Helpers at
 * the bottom seed master data straight into the store: systems, platoons, teams and members with
 * fire lightings. The joinTheProgramme chain takes a user from the home menu through team choice,
 * the join prompt and a place picked on the map; most tests start with it. The store belongs to
 * the runner's server, so tests use distinct phone numbers and platoon names, and some tests undo
 * their changes in finally blocks.
 */
package com.lanreren.jianyi.ui.jespark;

import static com.lanreren.jianyi.AppDriver.agreeTerms;
import static com.lanreren.jianyi.AppDriver.app;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static com.lanreren.jianyi.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.comm.PlatoonInfoEditActivity;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.moments.MomentsPublishActivity;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libcore.AppManager;
import com.lanreren.libshare.model.BeanUserAsset;
import com.lanreren.libshare.user.UserCache;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKRequest;
import com.lk.mapsdk.map.mapapi.map.MapView;
import com.sun.net.httpserver.HttpServer;


import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import javax.imageio.ImageIO;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class SparkJobsTest {
    /**
     * The tests treat the maps this store returns as its rows. They put into them to change what
     * the app fetches next (leadership, a PK's status), and they read them after the app has
     * written (a team's title, a user's integral).
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** Each test is a fresh launch: no user cached from the one before. */
    @Before
    public void loggedOut() {
        // Also called in the middle of a test to switch users before a second register or login.
        UserCache.getInstance().clear();
        UserCache.getInstance().setUserAsset(new BeanUserAsset());
    }

    /**
     * The spark home loops its background music; Robolectric's media player replays a short
     * piece at every loop, which floods the looper, so the piece is told to be an hour long.
     */
    @Before
    public void longBackgroundMusic() {
        // The key is the android.resource URI of R.raw.spark_bg_music, built the same way a player
        // would be given it, so the info applies to that data source. MediaInfo is 3600 * 1000 ms,
        // one hour, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app().getPackageName()
                + "/" + R.raw.spark_bg_music), new ShadowMediaPlayer.MediaInfo(3600 * 1000, 0));
    }

    /** Waits as waitUntil does, letting the screen's delayed steps and animations run meanwhile. */
    private static void await(String what, java.util.function.BooleanSupplier condition) {
        // Each poll first moves the main looper's clock 100 ms ahead, so posted and delayed work
        // runs between checks.
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The row of a list that holds this view. */
    private static View rowOf(View v) {
        // Starts at v's parent and climbs until the next parent is a RecyclerView. Precondition: v
        // sits below a row's root inside a RecyclerView.
        View p = (View) v.getParent();
        while (!(p.getParent() instanceof RecyclerView)) p = (View) p.getParent();
        return p;
    }

    /** The shown TextView with this text (or, whole false, holding it) in the latest showing dialog or popup that has one. */
    private static TextView inDialogs(String text, boolean whole) {
        // getShownDialogs keeps dialogs that have been shown, even after they close, so the loop
        // runs newest first and skips any that are no longer showing.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View root = dialogs.get(i).getWindow().getDecorView();
            // whole true asks AppDriver.text for the text; whole false uses holding, which matches
            // part of a text. For example, ("东城", false) finds the confirmation that names the
            // picked place.
            TextView found = !dialogs.get(i).isShowing() ? null : whole ? text(root, text) : holding(root, text);
            if (found != null) return found;
        }
        return null;
    }

    private static TextView inDialogs(String text) {
        return inDialogs(text, true);
    }

    /**
     * Depth-first and in child order; the root is checked before its children. An empty part
     * matches the first shown TextView, since every string contains "". EditTexts are TextViews,
     * so they can match too.
     */
    private static TextView holding(View root, String part) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = holding(group.getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * From the home menu into the spark programme, choosing my team and
     * platoon, my place picked on the map after the location service finds none, then joining.
     */
    private SparkActHomeActivity joinTheProgramme(String phone, String platoon) {
        // The overloads narrow in steps: phone and platoon, then a login screen, then the
        // MainActivity that register returns.
        return joinTheProgramme(toLogin(), phone, platoon, false);
    }

    private SparkActHomeActivity joinTheProgramme(String phone, String platoon, boolean lead) {
        return joinTheProgramme(toLogin(), phone, platoon, lead);
    }

    /** As above, registering from this login screen; lead: the admin makes me the platoon's leader once I have registered. */
    private SparkActHomeActivity joinTheProgramme(JeLoginActivity login, String phone, String platoon, boolean lead) {
        // Every user in these tests registers with password "secret9"; backToSpark and the manual
        // login in the leader test rely on it.
        return joinTheProgramme(register(login, phone, "secret9"), phone, platoon, lead);
    }

    /** Joining the programme up to the offer to pick my place on the map, which I take: SparkLocationSelectActivity starts next. */
    private SparkActHomeActivity upToTheMap(MainActivity main, String phone, String platoon, boolean lead) {
        // Granted on the application shadow before the spark home opens, ahead of the location
        // step of the join.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Runs after registration, because userByPhone needs the user's row. The team picked is
        // the first with this name, so a platoon name used twice in the shared store would point
        // at the older row.
        if (lead) {
            store.list("teams").stream().filter(t -> platoon.equals(t.get("name"))).findFirst().get()
                    .put("leaderClientId", store.userByPhone(phone).get("id"));
        }
        View home = main.getWindow().getDecorView();
        waitUntil("the home menu", () -> text(home, "星火") != null);
        // The tap goes to the list row that holds the label, not to the label itself.
        tap(rowOf(text(home, "星火")));
        SparkActHomeActivity spark = follow(SparkActHomeActivity.class);
        View root = spark.getWindow().getDecorView();
        waitUntil("the team choice", () -> inDialogs("Sunrise system") != null);
        tap(rowOf(inDialogs("Sunrise system")));
        waitUntil("the platoons", () -> inDialogs(platoon) != null);
        tap(rowOf(inDialogs(platoon)));
        // After the team and the platoon are picked in their dialogs, the confirm button in the
        // newest dialog commits the choice.
        tap(inLatestDialog(R.id.confirmView));
        // await rather than waitUntil, so the prompt's delayed steps and animations run while
        // waiting.
        await("the join prompt", () -> shown(root, R.id.joinYesView) != null);
        // The last word of the prompt depends on lead: 红旗手 for a leader, 星火 otherwise. The whole
        // text is asserted, platoon name included.
        String fire = lead ? "红旗手" : "星火";
        assertNotNull(text(root, "您当前所在队名：Sunrise system，组名：" + platoon + "，请确保您的队和组选择正确并成为该组的" + fire));
        tap(shown(root, R.id.joinYesView));
        // Under the test runner the location lookup finds nothing. One retry leads to the offer to
        // pick a place on the map, whose tap starts SparkLocationSelectActivity.
        await("no location found", () -> inDialogs("重试") != null);
        tap(inDialogs("重试"));
        await("the offer to pick a place", () -> inDialogs("地图选点") != null);
        tap(inDialogs("地图选点"));
        return spark;
    }

    /**
     * Continues from upToTheMap: picks the picker's default place, confirms it, hands the result
     * back to the spark home, then joins and closes the welcome.
     */
    private SparkActHomeActivity joinTheProgramme(MainActivity main, String phone, String platoon, boolean lead) {
        SparkActHomeActivity spark = upToTheMap(main, phone, platoon, lead);
        View root = spark.getWindow().getDecorView();
        SparkLocationSelectActivity select = follow(SparkLocationSelectActivity.class);
        View picker = select.getWindow().getDecorView();
        tap(select.findViewById(R.id.selLocView));
        await("the place picker", () -> text(picker, "确定") != null);
        // The picker's own 确定 confirms its default place; the dialog that follows must name 东城.
        tap(text(picker, "确定"));
        await("the place to confirm", () -> inDialogs("您选择的地点是", false) != null);
        assertNotNull(inDialogs("东城", false));
        tap(inLatestDialog(R.id.yesView));
        // Confirming finishes the selection screen with a result that Robolectric does not deliver
        // by itself.
        assertTrue(select.isFinishing());
        // Returns the selection's result code and intent to the spark home, paired with the intent
        // the home started for a result.
        shadowOf(spark).receiveResult(shadowOf(spark).getNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The same join button as before, tapped again now that a place is set.
        tap(shown(root, R.id.joinYesView));
        await("the welcome", () -> holding(root, "祝贺您成为") != null);
        // The expected ordinal counts the starFires rows of this platoon after the join, seeded
        // members included. In seeThePlatoonRankOfThisMonth, Ember has one seeded member, so the
        // joiner reads 第 2 颗星火. In the challenge test, Cinder's seeded member leaves Flint and
        // Torch at 1.
        Object teamId = store.list("teams").stream().filter(t -> platoon.equals(t.get("name"))).findFirst().get().get("id");
        long place = store.list("starFires").stream().filter(f -> teamId.equals(f.get("jySystemTeamId"))).count();
        assertEquals("祝贺您成为" + platoon + "\n第 " + place + " " + (lead ? "位红旗手" : "颗星火"), holding(root, "祝贺您成为").getText().toString());
        tap(shown(root, R.id.joinSuccessCloseView));
        // The control layout on the map shows once the welcome is closed, which is the end of
        // joining.
        await("my platoon on the map", () -> shown(root, R.id.controlLayout) != null);
        return spark;
    }

    @Test
    public void joinTheSparkProgramme() {
        platoon("Dawn platoon");
        SparkActHomeActivity spark = joinTheProgramme("13940000403", "Dawn platoon");
        View root = spark.getWindow().getDecorView();
        // Dawn platoon has no seeded members, so the count shown is 1.
        assertEquals("1", ((TextView) shown(root, R.id.flagCntTextView)).getText().toString());
        // The newest starFires row is taken as the one this join added; province and district come
        // from the place picked on the map.
        Map<String, Object> fire = store.list("starFires").get(store.list("starFires").size() - 1);
        assertEquals(store.userByPhone("13940000403").get("id"), fire.get("clientId"));
        assertEquals("北京市", fire.get("province"));
        assertEquals("东城区", fire.get("district"));
        tap(spark.findViewById(R.id.entryHelpView));
        follow(SparkHelpActivity.class);
    }

    /**
     * My place picked by tapping the map: the map search first answers with an empty body
     * (I am asked to tap again), then with the place tapped but without its coordinates (I am
     * asked to confirm it). The search is a server of this test at the host the map SDK reads.
     */
    @Test
    public void pickMyPlaceOnTheMapThoughTheSearchAnswersPoorly() throws Exception {
        // reply starts empty, so the first tap gets a response with no body; asked holds the raw
        // query of the latest request.
        AtomicReference<String> reply = new AtomicReference<>("");
        AtomicReference<String> asked = new AtomicReference<>("");
        // Port 0 lets the system choose a free port; a backlog of 0 leaves the system default.
        HttpServer search = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        search.createContext("/", exchange -> {
            asked.set(exchange.getRequestURI().getRawQuery());
            byte[] body = reply.get().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // With the com.sun server, a length of -1 means no body, which suits the empty reply.
            // Writing zero bytes after it sends nothing.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        search.start();
        // The previous value is saved before the SDK's search host property is pointed at the
        // loopback server; the finally block restores it.
        String host = System.getProperty(LKRequest.SEARCH_HOST_PROPERTY);
        System.setProperty(LKRequest.SEARCH_HOST_PROPERTY, "http://127.0.0.1:" + search.getAddress().getPort());
        try {
            platoon("Compass platoon");
            upToTheMap(register(toLogin(), "13940000409", "secret9"), "13940000409", "Compass platoon", false);
            MapView map = follow(SparkLocationSelectActivity.class).findViewById(R.id.mapview);
            // Scroll gestures become enabled once the map is ready, so taps before that would not
            // reach it.
            await("the map loaded", () -> map.getMap().getUiSettings().isScrollGesturesEnabled());
            tapTheMiddleOf(map);
            await("the failure", () -> inDialogs("地址获取失败, 请再点击地图上某点选择") != null);
            // The first tap got the empty body; OK closes the failure dialog, found from the root
            // of the dialog's own text.
            tap(shown(inDialogs("地址获取失败, 请再点击地图上某点选择").getRootView(), R.id.okView));
            // the place at the overview's centre (33.497 N 106.774 E, Hanzhong, Shaanxi), without its coordinates
            reply.set("{\"status\":0,\"result\":[{\"properties\":{\"id\":\"610729\",\"name\":\"留坝县\","
                    + "\"country\":\"中国\",\"country_id\":\"560000\",\"province\":\"陕西省\",\"province_id\":\"610000\","
                    + "\"city\":\"汉中市\",\"city_id\":\"610700\",\"county\":\"留坝县\",\"county_id\":\"610729\","
                    + "\"label\":\"中国陕西省汉中市留坝县\",\"confidence\":1,\"distance\":0,\"route_point\":{\"lat\":33.497,\"lon\":106.774}}}]}");
            // The second tap gets the reply set above. The place named in the expected dialog is
            // the reply's province, city and county joined together.
            tapTheMiddleOf(map);
            await("the place to confirm", () -> inDialogs("您选择的地点是陕西省汉中市留坝县, 是否确认?") != null);
            // the search was asked about the point tapped, each parameter and the sign on its own
            List<String> query = Arrays.asList(asked.get().split("&"));
            // The tap at the middle of the map is expected near the overview centre's 33.497
            // latitude, so its point_lat starts with 33.49.
            assertTrue(asked.get(), query.stream().anyMatch(p -> p.matches("point_lat=33\\.49\\d*")));
            assertTrue(asked.get(), query.stream().anyMatch(p -> p.matches("sign=[0-9a-f]{32}")));
        } finally {
            // System.setProperty rejects a null value, so an unset property is cleared instead.
            if (host == null) System.clearProperty(LKRequest.SEARCH_HOST_PROPERTY);
            else System.setProperty(LKRequest.SEARCH_HOST_PROPERTY, host);
            // stop(0) closes the server without waiting for open exchanges.
            search.stop(0);
        }
    }

    /** A finger tapping the middle of the view: down and up without moving. */
    private static void tapTheMiddleOf(View view) {
        // A tap on a hidden or unmeasured view would do nothing, and the test would then fail only
        // later, as a timeout.
        assertTrue("a user can reach the map", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // Both events share downTime t; the up comes 50 ms later at the same point, so the map
        // sees a tap, not a drag. x and y are in view coordinates because the events go straight
        // to the view.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the touch posted before the caller starts waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As my platoon's leader I am asked to complete its info, and do, with a logo cropped square. */
    @Test
    public void completeMyPlatoonsInfoAsItsLeader() throws Exception {
        // The team map is kept, so the fields the app saves on submit can be read from it at the
        // end.
        Map<String, Object> team = platoon("Beacon platoon");
        SparkActHomeActivity spark = joinTheProgramme("13940000405", "Beacon platoon", true);
        View root = spark.getWindow().getDecorView();
        // The help screen has to be closed before the leader's prompt to complete the platoon's
        // info appears.
        await("the help", () -> shown(root, R.id.helpKnownView) != null);
        tap(shown(root, R.id.helpKnownView));
        await("the prompt to complete the platoon's info", () -> inDialogs("您是组负责人，请完善组信息。") != null);
        tap(inLatestDialog(R.id.yesView));
        PlatoonInfoEditActivity edit = follow(PlatoonInfoEditActivity.class);
        View page = edit.getWindow().getDecorView();
        assertEquals("Beacon platoon", ((TextView) edit.findViewById(R.id.nameTextView)).getText().toString());
        // Confirming the date picker with its default fills the field; its text then has the
        // yyyy-MM-dd form checked below.
        tap(edit.findViewById(R.id.createDateTextView));
        tap(text(page, "确定"));
        String date = ((TextView) edit.findViewById(R.id.createDateTextView)).getText().toString();
        assertTrue(date.matches("\\d{4}-\\d{2}-\\d{2}"));
        type(edit, R.id.meanEditText, "A light in every home");
        tap(edit.findViewById(R.id.logoImageView));
        tap(inDialogs("从相册中选取"));
        EasyPhotosActivity album = follow(EasyPhotosActivity.class);
        // A black 400 by 300 PNG is written under DCIM in external storage, creating the folder
        // first, so that there is a real file to pick and crop.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/beacon.png");
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", file);
        ArrayList<Photo> picked = new ArrayList<>();
        // The Photo carries the file's name, URI, path, its 400 by 300 size and its length, with
        // MIME type image/png.
        picked.add(new Photo(file.getName(), Uri.fromFile(file), file.getPath(), 0, 400, 300, 0, file.length(), 0, "image/png"));
        // Delivers the album's result to the edit screen as if the album had finished, matched by
        // the intent the edit screen started.
        shadowOf(edit).receiveResult(album.getIntent(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        // UCropActivity has already set RESULT_OK by the time it is followed, and its result
        // intent is handed back to the edit screen the same way.
        UCropActivity crop = follow(UCropActivity.class);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(edit).receiveResult(crop.getIntent(), Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // The crop is square and limited by the shorter side: 400 by 300 becomes 300 by 300.
        File square = new File(UCrop.getOutput(shadowOf(crop).getResultIntent()).getPath());
        BufferedImage logo = ImageIO.read(square);
        assertEquals(300, logo.getWidth());
        assertEquals(300, logo.getHeight());
        // The hint to set a logo disappears once a logo is set.
        assertEquals(View.GONE, edit.findViewById(R.id.logoToSetView).getVisibility());
        tap(edit.findViewById(R.id.submitView));
        waitUntil("the info saved", edit::isFinishing);
        assertEquals("A light in every home", team.get("title"));
        assertEquals(date, team.get("joinSystemTime"));
        // Each field is read from the team row after the submit: the motto, the date picked, and a
        // logo path starting with "team/".
        assertTrue(team.get("logo").toString().startsWith("team/"));
    }

    /**
     * A member writes to the platoon's leader from the members page; the leader
     * finds it in the spark messages, reads it, and blocks and unblocks the member.
     */
    @Test
    public void theLeaderReadsAMessageAndBlocksItsSender() {
        platoon("Lantern platoon");
        // The first user publishes a moment, so the second user can reach them from the feed.
        MainActivity first = register(toLogin(), "13940000406", "secret9");
        tap(first.findViewById(R.id.main_tab_3));
        View feed = first.getWindow().getDecorView();
        await("the discovery tab", () -> shown(feed, R.id.publishImageView) != null);
        tap(shown(feed, R.id.publishImageView));
        MomentsPublishActivity publish = follow(MomentsPublishActivity.class);
        type(publish, R.id.wordsEditText, "Lantern platoon lights up tonight");
        tap(((JeTitleBar) publish.findViewById(R.id.titleBar)).getRightTextView());
        waitUntil("the published moment", publish::isFinishing);

        loggedOut();
        // newLogin builds a fresh login screen, since the second user starts from a logged-out
        // state.
        MainActivity other = register(newLogin(), "13940000407", "secret9");
        Map<String, Object> member = store.userByPhone("13940000407");
        tap(other.findViewById(R.id.main_tab_3));
        View otherFeed = other.getWindow().getDecorView();
        await("the feeds", () -> shown(otherFeed, R.id.momentsAllRadioButton) != null);
        // The "all" feed shows moments by other users, among them the first user's.
        tap(shown(otherFeed, R.id.momentsAllRadioButton));
        await("the moment", () -> text(otherFeed, "Lantern platoon lights up tonight") != null);
        // Tapping the author's name opens their home page, whose chat button opens the spark chat.
        tap(shown(rowOf(text(otherFeed, "Lantern platoon lights up tonight")), R.id.nameTextView));
        tap(follow(PersonHomeActivity.class).findViewById(R.id.chatView));
        SparkChatSessionActivity chat = follow(SparkChatSessionActivity.class);
        type(chat, R.id.wordsEditText, "Shall we light up at eight?");
        tap(chat.findViewById(R.id.wordsSendView));
        waitUntil("my message", () -> text(chat.findViewById(R.id.recyclerView), "Shall we light up at eight?") != null);
        tap(chat.findViewById(R.id.returnView));

        loggedOut();
        // The first user logs back in by hand, because the account already exists. The join then
        // makes them the leader, set by upToTheMap after the row exists.
        JeLoginActivity login = newLogin();
        type(login, R.id.login_et_phone, "13940000406");
        type(login, R.id.login_et_password, "secret9");
        agreeTerms(login);
        tap(login.findViewById(R.id.login_btn_login));
        SparkActHomeActivity leaderSpark = joinTheProgramme(follow(MainActivity.class), "13940000406", "Lantern platoon", true);
        // The member's message marks the leader's messages unread on the spark home.
        await("the unread mark", () -> shown(leaderSpark.getWindow().getDecorView(), R.id.msgUnreadCntTextView) != null);
        tap(leaderSpark.findViewById(R.id.entryMsgView));
        View messages = follow(SparkMessagesActivity.class).getWindow().getDecorView();
        await("the member's message", () -> text(messages, "Shall we light up at eight?") != null);
        tap(rowOf(text(messages, "Shall we light up at eight?")));
        SparkChatSessionActivity read = follow(SparkChatSessionActivity.class);
        View page = read.getWindow().getDecorView();
        await("the message in the chat", () -> text(page, "Shall we light up at eight?") != null);
        await("the block button", () -> shown(page, R.id.banView) != null);
        tap(read.findViewById(R.id.banView));
        tap(inLatestDialog(R.id.yesView));
        await("the member blocked", () -> shown(page, R.id.unbanView) != null);
        // Blocking leaves two blackLists rows for the member's client_id; unblocking leaves none.
        assertEquals(2, store.list("blackLists").stream().filter(b -> member.get("id").equals(b.get("client_id"))).count());
        tap(read.findViewById(R.id.unbanView));
        tap(inLatestDialog(R.id.yesView));
        await("the member unblocked", () -> shown(page, R.id.banView) != null);
        assertEquals(0, store.list("blackLists").stream().filter(b -> member.get("id").equals(b.get("client_id"))).count());
    }

    /** My platoon's monthly medal greets me on my next visit; I claim its points and find it among the medals. */
    @Test
    public void claimMyPlatoonsMonthlyMedal() {
        Map<String, Object> team = platoon("Medal platoon");
        // A monthly award for this platoon worth 50 points, created now, seeded before the user
        // joins.
        Map<String, Object> award = new HashMap<>();
        award.put("starFireSelectionId", 1);
        award.put("jySystemTeamId", team.get("id"));
        award.put("title", "March selection");
        award.put("statisticType", "monthly");
        award.put("sort", 1);
        award.put("fireCv", 30);
        award.put("integralAmount", 50);
        award.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Object awardId = store.add("starFireSelectionDetails", award).get("id");
        MainActivity main = register(toLogin(), "13940000408", "secret9");
        // the admin announces that the next selection is closing
        store.setConfig("starFireSelectionRemind", "{\"type\":\"monthly\",\"title\":\"April selection closes soon\",\"starFireSelectionId\":\"2\"}");
        SparkActHomeActivity first = joinTheProgramme(main, "13940000408", "Medal platoon", false);
        Map<String, Object> me = store.userByPhone("13940000408");
        await("the help", () -> shown(first.getWindow().getDecorView(), R.id.helpKnownView) != null);
        tap(shown(first.getWindow().getDecorView(), R.id.helpKnownView));
        await("the selection reminder", () -> inDialogs("April selection closes soon") != null);
        // Cleared once the reminder has shown, so later visits, and later tests, see no reminder.
        store.setConfig("starFireSelectionRemind", null);
        tap(inLatestDialog(R.id.okView));
        // Closing the spark home asks for confirmation and then finishes it, so the home menu can
        // open a fresh spark home.
        tap(first.findViewById(R.id.entryCloseView));
        tap(inLatestDialog(R.id.yesView));
        assertTrue(first.isFinishing());

        View home = main.getWindow().getDecorView();
        tap(rowOf(text(home, "星火")));
        SparkActHomeActivity again = follow(SparkActHomeActivity.class);
        // inLatestDialog fails with an AssertionError while no dialog has a fetch button, so that
        // failure counts as "not yet" here.
        await("the medal", () -> {
            try {
                return inLatestDialog(R.id.fetchView) != null;
            } catch (AssertionError none) {
                return false;
            }
        });
        tap(inLatestDialog(R.id.fetchView));
        await("the points claimed", () -> store.list("starFireSelectionRewards").stream()
                .anyMatch(c -> me.get("id").equals(c.get("clientId")) && awardId.equals(c.get("starFireSelectionDetailId"))));
        // me is the user's row, read again after the claim: its integral equals the award's
        // integralAmount of 50.
        assertEquals(50, ((Number) me.get("integral")).intValue());

        tap(again.findViewById(R.id.entryPlatoonRankView));
        SparkPlatoonRankActivity rank = follow(SparkPlatoonRankActivity.class);
        tap(rank.findViewById(R.id.goMedalListView));
        SparkAwardsRecordsActivity medals = follow(SparkAwardsRecordsActivity.class);
        View list = medals.findViewById(R.id.year1RecyclerView);
        await("the medal in this year's list", () -> text(list, "Medal platoon") != null);
        // Tapping a medal row opens exactly one more dialog, its details.
        int shownBefore = ShadowDialog.getShownDialogs().size();
        tap(rowOf(text(list, "Medal platoon")));
        assertEquals(shownBefore + 1, ShadowDialog.getShownDialogs().size());

        // with nothing left to claim, the next visit shows the platoons awarded last month
        tap(again.findViewById(R.id.entryCloseView));
        tap(inLatestDialog(R.id.yesView));
        tap(rowOf(text(home, "星火")));
        follow(SparkActHomeActivity.class);
        await("last month's medals", () -> inDialogs("March selection") != null);
        assertNotNull(inDialogs("Medal platoon"));
    }

    private static JeLoginActivity newLogin() {
        // Built, created, started and resumed through setup on an explicit intent, independent of
        // any activity open before.
        return Robolectric.buildActivity(JeLoginActivity.class,
                new Intent(app(), JeLoginActivity.class)).setup().get();
    }

    /** Five taps light my fire for the day; my contribution page counts it. */
    @Test
    public void lightMyFireAndSeeMyContribution() {
        platoon("Ember watch");
        SparkActHomeActivity spark = joinTheProgramme("13940000404", "Ember watch");
        // The fire view is disabled for a while after each tap; each of the five taps waits until
        // it is enabled again.
        for (int i = 0; i < 5; i++) {
            await("the fire to take a tap", () -> spark.findViewById(R.id.fireClickView).isEnabled());
            tap(spark.findViewById(R.id.fireClickView));
        }
        // me is the user's id, used both to wait for the lighting and to remove this test's rows
        // in the finally block.
        Object me = store.userByPhone("13940000404").get("id");
        try {
            lightAndSeeMyContribution(spark, me);
        } finally {
            // the stand-in is shared by every test: the platoon rank counts no fire of this test
            store.list("starFireChecks").stream().filter(c -> me.equals(c.get("clientId")))
                    .forEach(c -> store.remove("starFireChecks", c.get("id")));
        }
    }

    private void lightAndSeeMyContribution(SparkActHomeActivity spark, Object me) {
        // The five taps count as one lighting: the platoon's degree and both contribution totals
        // read 1.
        await("the fire lit", () -> store.list("starFireChecks").stream().anyMatch(c -> me.equals(c.get("clientId"))));
        await("the platoon's fire", () -> "1".contentEquals(((TextView) spark.findViewById(R.id.platoonDegreeTextView)).getText()));

        tap(spark.findViewById(R.id.entryMyContributionView));
        // Waits for the start of the contribution page, since the tap launches it only after
        // posted work runs.
        await("the contribution page", () -> shadowOf(app()).peekNextStartedActivity() != null);
        SparkMyContributionActivity mine = follow(SparkMyContributionActivity.class);
        View page = mine.getWindow().getDecorView();
        waitUntil("this month's contribution", () -> text(page, "本月贡献: 1") != null);
        assertNotNull(text(page, "总计贡献: 1"));
        waitUntil("the lighting in my records", () -> holding(page, "为团队贡献1点燎原值。") != null);
    }

    /** Back to the spark home of a member who has joined: login, then the home menu's entry. */
    private static SparkActHomeActivity backToSpark(String phone) {
        // The same password that every user in these tests registered with.
        JeLoginActivity login = newLogin();
        type(login, R.id.login_et_phone, phone);
        type(login, R.id.login_et_password, "secret9");
        agreeTerms(login);
        tap(login.findViewById(R.id.login_btn_login));
        View home = follow(MainActivity.class).getWindow().getDecorView();
        waitUntil("the home menu", () -> text(home, "星火") != null);
        tap(rowOf(text(home, "星火")));
        SparkActHomeActivity spark = follow(SparkActHomeActivity.class);
        // A member who has already joined goes straight to the map with the platoon's controls; no
        // join prompt is shown.
        await("my platoon on the map", () -> shown(spark.getWindow().getDecorView(), R.id.controlLayout) != null);
        return spark;
    }

    /** The row of this list that shows the name, scrolling the list down to it. */
    private static View rowNamed(RecyclerView list, String name) {
        // The position lives in a one-element array because the lambda cannot assign a local. Each
        // poll scrolls three rows further, modulo the count: with five items it visits 3, 1, 4, 2,
        // 0. With an empty adapter it never scrolls and waits until the time runs out.
        int[] at = {0};
        await("the row of " + name, () -> {
            if (text(list, name) != null) return true;
            int count = list.getAdapter().getItemCount();
            if (count > 0) list.scrollToPosition(at[0] = (at[0] + 3) % count);
            return false;
        });
        return rowOf(text(list, name));
    }

    /**
     * A platoon's leader challenges another platoon from the platoon rank; that platoon's
     * leader accepts the invitation among the spark messages; the challenger starts the PK from
     * the PK records and follows it live.
     */
    @Test
    public void challengeAnotherPlatoonAndFollowThePk() {
        // Three platoons; Cinder gets one seeded member with no lightings. The cast unboxes the id
        // for member's long parameter.
        Object torch = platoon("Torch platoon").get("id");
        Object flint = platoon("Flint platoon").get("id");
        Object cinder = platoon("Cinder platoon").get("id");
        member((Long) cinder);
        // Flint's leader joins first; then Torch's leader joins from a fresh login screen.
        joinTheProgramme("13742300002", "Flint platoon", true);
        loggedOut();
        SparkActHomeActivity spark = joinTheProgramme(newLogin(), "13742300001", "Torch platoon", true);
        tap(spark.findViewById(R.id.entryPlatoonRankView));
        SparkPlatoonRankActivity rank = follow(SparkPlatoonRankActivity.class);
        // The rank list may not show Flint at first, so rowNamed scrolls until its row appears.
        tap(shown(rowNamed(rank.findViewById(R.id.recyclerView), "Flint platoon"), R.id.pkView));
        await("the question", () -> inDialogs("是否发起PK？") != null);
        tap(inLatestDialog(R.id.yesView));
        await("the PK creation", () -> rank.getSupportFragmentManager().findFragmentByTag("pkCreation") != null);
        // The PK creation dialog is a DialogFragment tagged "pkCreation"; its submit button is in
        // the fragment's dialog.
        Dialog creation = ((androidx.fragment.app.DialogFragment) rank.getSupportFragmentManager().findFragmentByTag("pkCreation")).getDialog();
        tap(creation.findViewById(R.id.submitView));
        await("the PK page", () -> shadowOf(app()).peekNextStartedActivity() != null);
        // The PK is found by its sponsoring team, and Flint's invitation by PK id and team id;
        // both maps are rows that later asserts read again.
        Map<String, Object> pk = store.list("starFirePks").stream().filter(k -> torch.equals(k.get("sponsorJySystemTeamId"))).findFirst().get();
        assertEquals("1", pk.get("remark"));
        Map<String, Object> invite = store.list("starFirePkDetails").stream()
                .filter(d -> pk.get("id").equals(d.get("starFirePkId")) && flint.equals(d.get("jySystemTeamId"))).findFirst().get();
        assertEquals("normal", invite.get("status"));
        // Creating the PK opens the PK page, which lists Flint among the platoons that have not
        // accepted yet.
        PkingRealTimeActivity preparing = follow(PkingRealTimeActivity.class);
        await("the invited platoon", () -> text(preparing.findViewById(R.id.unAcceptRecyclerView), "Flint platoon") != null);
        // one more platoon invited from the PK page, found by its name
        tap(preparing.findViewById(R.id.inviteView));
        await("the platoons to invite", () -> inDialogs("Flint platoon") != null);
        // Typing in the dialog's search box narrows the list of platoons until Cinder's row shows.
        type(inLatestDialog(R.id.searchEditText), "Cinder");
        await("the platoon found", () -> inDialogs("Cinder platoon") != null);
        tap(shown(rowOf(inDialogs("Cinder platoon")), R.id.checkbox));
        tap(inLatestDialog(R.id.submitView));
        await("the second invitation", () -> store.list("starFirePkDetails").stream()
                .anyMatch(d -> pk.get("id").equals(d.get("starFirePkId")) && cinder.equals(d.get("jySystemTeamId"))));
        await("both invitees listed", () -> text(preparing.findViewById(R.id.unAcceptRecyclerView), "Cinder platoon") != null);
        // the phone turned: the screen is recreated with the platoons it showed
        preparing.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Activity turned = AppManager.getInstance().currentActivity();
        await("the invitees after the turn", () -> text(turned.findViewById(R.id.unAcceptRecyclerView), "Cinder platoon") != null);

        loggedOut();
        SparkActHomeActivity flintSpark = backToSpark("13742300002");
        // the invitation still to answer marks the leader's messages unread
        await("the unread mark", () -> shown(flintSpark.getWindow().getDecorView(), R.id.msgUnreadCntTextView) != null);
        tap(flintSpark.findViewById(R.id.entryMsgView));
        SparkMessagesActivity messages = follow(SparkMessagesActivity.class);
        ((androidx.viewpager.widget.ViewPager) messages.findViewById(R.id.viewPager)).setCurrentItem(1);
        View page = messages.getWindow().getDecorView();
        await("the invitation", () -> text(page, "Torch platoon队向您发起PK邀请,PK时限为1天") != null);
        tap(rowOf(text(page, "Torch platoon队向您发起PK邀请,PK时限为1天")));
        tap(shown(shown(page, R.id.msgPromptLayout), R.id.yesView));
        // invite is the stored row, so the status the app sets shows in it.
        await("the invitation accepted", () -> "accepted".equals(invite.get("status")));

        loggedOut();
        SparkActHomeActivity torchSpark = backToSpark("13742300001");
        tap(torchSpark.findViewById(R.id.entrySysPk));
        // The normal PK label on the system PK page leads to the PK records.
        tap(follow(SysPkingRealTimeActivity.class).findViewById(R.id.normalPkLabelView));
        PkRecordsActivity records = follow(PkRecordsActivity.class);
        View recordsPage = records.getWindow().getDecorView();
        await("the PK to start", () -> text(recordsPage, "PK待开始") != null
                && text(records.findViewById(R.id.opponentRecyclerView), "Flint platoon") != null);
        tap(records.findViewById(R.id.goPkRealtimeView));
        PkingRealTimeActivity start = follow(PkingRealTimeActivity.class);
        View startPage = start.getWindow().getDecorView();
        await("both platoons ready", () -> text(start.findViewById(R.id.acceptRecyclerView), "Flint platoon") != null);
        // the platoon that has not answered is taken off before the start
        tap(shown(rowOf(text(start.findViewById(R.id.unAcceptRecyclerView), "Cinder platoon")), R.id.removeView));
        tap(inLatestDialog(R.id.yesView));
        await("the invitation withdrawn", () -> store.list("starFirePkDetails").stream()
                .noneMatch(d -> pk.get("id").equals(d.get("starFirePkId")) && cinder.equals(d.get("jySystemTeamId")))
                && text(start.findViewById(R.id.unAcceptRecyclerView), "Cinder platoon") == null);
        tap(shown(startPage, R.id.startView));
        // Starting moves the PK to "processing" and sets its end time.
        await("the PK started", () -> "processing".equals(pk.get("status")));
        await("the live standings", () -> shown(startPage, R.id.degreeCntTextView) != null);
        assertNotNull(text(startPage, "Torch platoon"));
        assertNotNull(text(startPage, "Flint platoon"));
        assertNotNull(pk.get("endTime"));
    }

    /**
     * The leader signs the platoon up for the admin's system PK offered on the spark home,
     * follows it, claims its medal once the admin has ended it, and finds it in the history.
     */
    @Test
    public void joinASystemPkAndClaimItsAward() {
        Object comet = platoon("Comet platoon").get("id");
        // The PK is open a day from now and ends eight days from now; the arithmetic is done in
        // long.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, Object> fields = new HashMap<>();
        fields.put("title", "Summer system PK");
        fields.put("pkType", "system");
        fields.put("status", "normal");
        fields.put("teamCnt", 8);
        fields.put("latencyTime", f.format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L)));
        fields.put("endTime", f.format(new Date(System.currentTimeMillis() + 8 * 24 * 3600 * 1000L)));
        Map<String, Object> pk = store.add("starFirePks", fields);
        try {
            SparkActHomeActivity spark = joinTheProgramme("13742300003", "Comet platoon", true);
            Map<String, Object> me = store.userByPhone("13742300003");
            await("the help", () -> shown(spark.getWindow().getDecorView(), R.id.helpKnownView) != null);
            tap(shown(spark.getWindow().getDecorView(), R.id.helpKnownView));
            await("the system PK offered", () -> inDialogs("Summer system PK") != null);
            // The join button in the offer signs Comet up as a row in starFirePkDetails.
            tap(inLatestDialog(R.id.joinView));
            await("signed up", () -> store.list("starFirePkDetails").stream()
                    .anyMatch(d -> pk.get("id").equals(d.get("starFirePkId")) && comet.equals(d.get("jySystemTeamId"))));
            tap(inLatestDialog(R.id.closeView1));

            tap(spark.findViewById(R.id.entrySysPk));
            SysPkingRealTimeActivity live = follow(SysPkingRealTimeActivity.class);
            View page = live.getWindow().getDecorView();
            await("the platoons signed up", () -> text(page, "已报名的组") != null);
            assertNotNull(text(live.findViewById(R.id.recyclerView), "Comet platoon"));
            tap(live.findViewById(R.id.returnView));
            // two more platoons signed up, for the third place
            for (String other : new String[] {"Meteor platoon", "Nova platoon"}) {
                Map<String, Object> signUp = new HashMap<>();
                signUp.put("starFirePkId", pk.get("id"));
                signUp.put("jySystemTeamId", platoon(other).get("id"));
                signUp.put("status", "accepted");
                store.add("starFirePkDetails", signUp);
            }

            // Ending the PK as the admin would, by setting the row's status.
            pk.put("status", "over");
            // a member of the platoon, who wins no points, is shown the places
            loggedOut();
            SparkActHomeActivity member = joinTheProgramme(newLogin(), "13742300004", "Comet platoon", false);
            await("the help", () -> shown(member.getWindow().getDecorView(), R.id.helpKnownView) != null);
            tap(shown(member.getWindow().getDecorView(), R.id.helpKnownView));
            tap(member.findViewById(R.id.entrySysPk));
            follow(SysPkingRealTimeActivity.class);
            await("the places", () -> inDialogs("本期挑战赛冠军荣誉勋章") != null);
            assertNotNull(inDialogs("Comet platoon"));
            // The medals dialog's list is the parent of the champion row; adapter position 2 is
            // the third place.
            RecyclerView places = (RecyclerView) rowOf(inDialogs("本期挑战赛冠军荣誉勋章")).getParent();
            View third = places.findViewHolderForAdapterPosition(2).itemView;
            assertEquals("本期挑战赛季军荣誉勋章", ((TextView) third.findViewById(R.id.line2TextView)).getText().toString());

            loggedOut();
            tap(backToSpark("13742300003").findViewById(R.id.entrySysPk));
            SysPkingRealTimeActivity ended = follow(SysPkingRealTimeActivity.class);
            // The leader, back on the system PK page, is offered the medal with 5000 points;
            // claiming it adds a starFirePkRewards row.
            await("the medal", () -> inDialogs("恭喜获得挑战赛勋章\n5000阳光值") != null);
            tap(inLatestDialog(R.id.fetchView));
            await("the medal claimed", () -> store.list("starFirePkRewards").stream()
                    .anyMatch(c -> me.get("id").equals(c.get("clientId")) && pk.get("id").equals(c.get("starFirePkId"))));
            // The leader's integral is 5000, the amount the medal offered.
            assertEquals(5000, ((Number) me.get("integral")).intValue());
            assertNotNull(text(ended.getWindow().getDecorView(), "第1名"));

            tap(ended.findViewById(R.id.goPkHistoryView));
            View history = follow(SysPkHistoryActivity.class).getWindow().getDecorView();
            await("the PK in the history", () -> text(history, "Summer system PK") != null);
            assertEquals("1", ((TextView) shown(rowOf(text(history, "Summer system PK")), R.id.orderTextView)).getText().toString());
        } finally {
            // no other test's leader is offered this PK
            pk.put("status", "over");
        }
    }

    /** Master data: a platoon of the system "Sunrise system". */
    private Map<String, Object> platoon(String name) {
        // The system is looked up by name and added only when missing, so every platoon shares one
        // system. Each call adds a new team row, even for a name that exists.
        Map<String, Object> system = new HashMap<>();
        system.put("name", "Sunrise system");
        Object systemId = store.list("systems").stream().filter(x -> "Sunrise system".equals(x.get("name")))
                .findFirst().orElseGet(() -> store.add("systems", system)).get("id");
        Map<String, Object> team = new HashMap<>();
        team.put("name", name);
        team.put("jySystemId", systemId);
        return store.add("teams", team);
    }

    @Test
    public void leaveAMessageInMyPlatoon() {
        // The id is unboxed to long here; the check on the stored message boxes it again as an
        // int.
        long teamId = (Long) platoon("Third platoon").get("id");
        SparkActHomeActivity spark = joinTheProgramme("13940000401", "Third platoon");
        String nickname = (String) store.userByPhone("13940000401").get("nickname");
        tap(spark.findViewById(R.id.entryFlagView));
        SparkMembersActivity members = follow(SparkMembersActivity.class);
        tap(members.findViewById(R.id.chatEntryLayout));
        SparkPlatoonChatActivity chat = follow(SparkPlatoonChatActivity.class);
        View root = chat.getWindow().getDecorView();
        // 没有留言 is shown while the board is empty.
        waitUntil("the empty board", () -> text(root, "没有留言") != null);
        type(chat, R.id.wordsEditText, "Light up tonight");
        tap(chat.findViewById(R.id.wordsSendView));
        waitUntil("the message on the board", () -> shown(root, R.id.wordsTextView) != null);
        assertEquals("Light up tonight", ((TextView) shown(root, R.id.wordsTextView)).getText().toString());
        // The input is emptied once the message is sent.
        assertEquals(0, ((TextView) chat.findViewById(R.id.wordsEditText)).length());
        assertNotNull(text(root, nickname));

        List<Map<String, Object>> leaves = store.list("starFireLeaves");
        assertEquals("Light up tonight", leaves.get(leaves.size() - 1).get("content"));
        // The expected value is boxed as an Integer, so the stored team id must be an Integer for
        // equals to hold.
        assertEquals((int) teamId, leaves.get(leaves.size() - 1).get("jy_system_team_id"));
    }

    /**
     * A team with no jySystemId, so it belongs to no system, unlike platoon's rows.
     */
    private long team(String name) {
        Map<String, Object> team = new HashMap<>();
        team.put("name", name);
        return (Long) store.add("teams", team).get("id");
    }

    /** A member who joined the programme in this platoon and lit the fire at these times. */
    private void member(long teamId, String... checks) {
        Map<String, Object> fire = new HashMap<>();
        fire.put("jySystemTeamId", teamId);
        Object fireId = store.add("starFires", fire).get("id");
        for (String at : checks) {
            Map<String, Object> check = new HashMap<>();
            check.put("starFireId", fireId);
            check.put("createTime", at);
            store.add("starFireChecks", check);
        }
    }

    @Test
    public void seeThePlatoonRankOfThisMonth() {
        // A monthly selection that runs from 2000-01-01 to the start of today.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Map<String, Object> lastMonth = new HashMap<>();
        lastMonth.put("statisticType", "monthly");
        lastMonth.put("title", "Last month");
        lastMonth.put("startTime", "2000-01-01 00:00:00");
        lastMonth.put("endTime", now.substring(0, 10) + " 00:00:00");
        store.add("starFireSelections", lastMonth);
        // Ember's two 2001 lightings fall inside the closed selection, and only today's counts
        // now. Blaze has two members who lit today, so Blaze leads with 2 and Ember follows.
        long ember = (Long) platoon("Ember platoon").get("id");
        long blaze = team("Blaze platoon");
        member(ember, "2001-01-01 08:00:00", "2001-01-02 08:00:00", now);
        member(blaze, now);
        member(blaze, now);
        SparkActHomeActivity spark = joinTheProgramme("13940000402", "Ember platoon");

        tap(spark.findViewById(R.id.entryPlatoonRankView));
        View root = follow(SparkPlatoonRankActivity.class).getWindow().getDecorView();
        waitUntil("the rank rows", () -> shown(root, R.id.rankNoTextView) != null);
        assertEquals("Blaze platoon", ((TextView) shown(root, R.id.rank1TextView)).getText().toString());
        assertEquals("Ember platoon", ((TextView) shown(root, R.id.rank2TextView)).getText().toString());
        View first = ((RecyclerView) shown(root, R.id.recyclerView)).getChildAt(0);
        assertEquals("Blaze platoon", ((TextView) first.findViewById(R.id.nameTextView)).getText().toString());
        // Blaze's degree is the two lightings of today.
        assertEquals("2", ((TextView) first.findViewById(R.id.degreeTextView)).getText().toString());
    }
}
