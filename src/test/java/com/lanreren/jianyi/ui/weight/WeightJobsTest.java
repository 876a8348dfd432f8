package com.lanreren.jianyi.ui.weight;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class WeightJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** The sandbox keeps statics between tests; logging out clears the user cache the same way. */
    @Before
    public void loggedOut() {
        UserCache.getInstance().clear();
    }

    /** Scrolls the list until the row shows; the row takes the tap on its item view. */
    private static void tapRow(View root, String title) {
        RecyclerView list = shown(root, R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount() && text(root, title) == null; i++) {
            list.scrollToPosition(i);
            AppDriver.idle();
        }
        View v = text(root, title);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    private static void next(View root) {
        tap(shown(root, R.id.continueView));
    }

    @Test
    public void completeMyBodyProfileFromTheWeightHome() {
        store.setConfig("lightFastingTopicId", "5");
        MainActivity main = register(toLogin(), "13940000201", "secret1");
        long me = (Long) store.userByPhone("13940000201").get("id");
        WeightHomeActivity.startThis(main);
        View home = follow(WeightHomeActivity.class).getWindow().getDecorView();
        waitUntil("the weight menus", () -> text(home, "称重") != null);
        waitUntil("the home's checks", () -> shown(home, R.id.emptyView) == null);
        tapRow(home, "我的资料");

        PersonInfoGuideActivity guide = follow(PersonInfoGuideActivity.class);
        View root = guide.getWindow().getDecorView();
        tap(shown(root, R.id.femaleLayout));
        tap(shown(root, R.id.birthDayLayout));
        tap(text(root, "确定"));
        assertEquals("1980-01-01", ((TextView) shown(root, R.id.birthDayTextView)).getText().toString());
        next(root);
        waitUntil("the height ruler", () -> shown(root, R.id.curValTextView) != null
                && ((TextView) shown(root, R.id.curValTextView)).length() > 0);
        String height = ((TextView) shown(root, R.id.curValTextView)).getText().toString();
        next(root);
        type(guide, R.id.waistlineEditText, "76.5");
        next(root);
        for (int id : new int[]{R.id.uricAcidItemView, R.id.proteinItemView, R.id.bloodSugarItemView,
                R.id.bloodPressureItemView, R.id.bloodFatItemView}) {
            tap(guide.findViewById(id).findViewById(R.id.normalView));
        }
        next(root);
        follow(WeightHomeActivity.class);

        List<Map<String, Object>> people = store.list("lightFastingClients").stream()
                .filter(c -> c.get("clientId").equals(me)).collect(Collectors.toList());
        assertEquals(1, people.size());
        Map<String, Object> person = people.get(0);
        assertEquals(me, person.get("clientId"));
        assertEquals("1980-01-01", person.get("birthday"));
        assertEquals(Integer.parseInt(height), person.get("height"));
        assertEquals(76.5, (Double) person.get("waistline"), 0.001);
        assertFalse(((String) person.get("healthCondition")).isEmpty());
    }

    /** A phone's height: the group screen stacks its header, list and input box. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void chatInMyPlatoonsWeightGroup() {
        Map<String, Object> team = new HashMap<>();
        team.put("name", "Slim platoon");
        long teamId = (Long) store.add("teams", team).get("id");
        MainActivity main = register(toLogin(), "13940000202", "secret2");
        store.userByPhone("13940000202").put("jySystemTeamId", teamId);

        // the screen opens once the app knows the user's platoon; until then it asks to try again
        waitUntil("the group screen", () -> {
            WeightChatGroupActivity.startThisForResult(main, teamId, "Slim platoon", 0, null);
            return shadowOf(AppDriver.app()).peekNextStartedActivity() != null;
        });
        WeightChatGroupActivity chat = follow(WeightChatGroupActivity.class);
        View root = chat.getWindow().getDecorView();
        waitUntil("the empty group", () -> text(root, "没有留言") != null);
        type(chat, R.id.wordsEditText, "Down 0.5 kg today");
        tap(chat.findViewById(R.id.wordsSendView));
        waitUntil("my words in the group", () -> shown(root, R.id.myMsgTextView) != null);
        assertEquals("Down 0.5 kg today", ((TextView) shown(root, R.id.myMsgTextView)).getText().toString());

        Map<String, Object> saved = store.list("lightFastingLeaves").stream().filter(x -> "Down 0.5 kg today".equals(x.get("content"))).reduce((a, b) -> b).get();
        assertEquals((int) teamId, saved.get("jySystemTeamId"));
        assertEquals(store.userByPhone("13940000202").get("id"), saved.get("senderId"));
    }

    /** Registers and opens the weight home once its checks are done. */
    private View weightHome(String phone) {
        store.setConfig("lightFastingTopicId", "5");
        MainActivity main = register(toLogin(), phone, "pw" + phone);
        WeightHomeActivity.startThis(main);
        View home = follow(WeightHomeActivity.class).getWindow().getDecorView();
        waitUntil("the weight menus", () -> text(home, "称重") != null);
        waitUntil("the home's checks", () -> shown(home, R.id.emptyView) == null);
        return home;
    }

    private List<Map<String, Object>> recordsOf(long me) {
        return store.list("lightFastingRecords").stream().filter(r -> r.get("clientId").equals(me)).collect(Collectors.toList());
    }

    /** The weighing screen's entry by hand, offered while no scale is bound. */
    private void enterByHand(View home, long me, String weightKg, String waistCm) {
        int before = recordsOf(me).size();
        tapRow(home, "称重");
        WeightingActivity weighing = follow(WeightingActivity.class);
        View root = weighing.getWindow().getDecorView();
        waitUntil("the bind prompt", () -> shown(root, R.id.noScaleLayout) != null);
        tap(shown(root, R.id.manualAddView));
        waitUntil("the entry by hand", () -> entryShown());
        EditText weight = AppDriver.inLatestDialog(R.id.weightEditText);
        weight.setText(weightKg);
        ((EditText) AppDriver.inLatestDialog(R.id.waistlineEditText)).setText(waistCm);
        tap(AppDriver.inLatestDialog(R.id.submitView));
        waitUntil("the record saved", () -> recordsOf(me).size() == before + 1);
        waitUntil("the entry closed", () -> !weight.isShown());
    }

    /** Job 125: with no scale bound, the weighing screen offers entry by hand; a weight is required. */
    @Test
    public void enterMyWeightByHand() {
        View home = weightHome("13940000211");
        long me = (Long) store.userByPhone("13940000211").get("id");
        tapRow(home, "称重");
        WeightingActivity weighing = follow(WeightingActivity.class);
        waitUntil("the bind prompt", () -> shown(weighing.getWindow().getDecorView(), R.id.noScaleLayout) != null);
        tap(shown(weighing.getWindow().getDecorView(), R.id.manualAddView));
        waitUntil("the entry by hand", () -> entryShown());
        tap(AppDriver.inLatestDialog(R.id.submitView));
        ((EditText) AppDriver.inLatestDialog(R.id.weightEditText)).setText("68.5");
        ((EditText) AppDriver.inLatestDialog(R.id.waistlineEditText)).setText("80");
        tap(AppDriver.inLatestDialog(R.id.submitView));
        waitUntil("the record saved", () -> recordsOf(me).size() == 1);
        Map<String, Object> rec = recordsOf(me).get(0);
        assertEquals(68.5, (Double) rec.get("weight"), 0.001);
        assertEquals(80.0, (Double) rec.get("waistline"), 0.001);
    }

    /** Job 126: my records show today; the day lists both weigh-ins; I delete one and review the other. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void reviewAndDeleteMyRecords() {
        View home = weightHome("13940000212");
        long me = (Long) store.userByPhone("13940000212").get("id");
        enterByHand(home, me, "70.0", "82");
        enterByHand(home, me, "69.2", "81");
        tapRow(home, "体重记录");
        WeightRecordsActivity records = follow(WeightRecordsActivity.class);
        View root = records.getWindow().getDecorView();
        waitUntil("today's row", () -> shown(root, R.id.realItemLayout) != null);
        tap(shown(root, R.id.realItemLayout));

        WeightDayItemsActivity day = follow(WeightDayItemsActivity.class);
        RecyclerView list = day.findViewById(R.id.recyclerView);
        waitUntil("both weigh-ins", () -> list.getAdapter().getItemCount() == 2 && text(list, "69.20") != null);
        View row = text(list, "69.20");
        while (row.getParent() != list) row = (View) row.getParent();
        row.performLongClick();
        tap(AppDriver.inLatestDialog(R.id.confirmView));
        waitUntil("the weigh-in deleted", () -> recordsOf(me).size() == 1 && list.getAdapter().getItemCount() == 1);
        assertEquals(70.0, (Double) recordsOf(me).get(0).get("weight"), 0.001);

        View left = text(list, "70.00");
        while (left.getParent() != list) left = (View) left.getParent();
        tap(left);
        WeightResultReViewActivity review = follow(WeightResultReViewActivity.class);
        waitUntil("the weigh-in reviewed", () -> text(review.getWindow().getDecorView(), "70.00") != null);
    }

    /** Job 130: the weight FAQ lists what the admin wrote; reading one counts the read. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void readTheWeightFaq() {
        Map<String, Object> faq = store.add("lightFastingKnowledges", Map.of("title", "Why weigh before breakfast?",
                "content", "<p>The morning weight varies least.</p>", "createTime", "2026-01-05 08:00:00"));
        store.add("lightFastingKnowledges", Map.of("title", "How often to weigh?", "content", "<p>Daily.</p>",
                "createTime", "2026-01-06 08:00:00"));
        View home = weightHome("13940000213");
        tapRow(home, "常见问题");
        WeightQfaqListActivity list = follow(WeightQfaqListActivity.class);
        View root = list.getWindow().getDecorView();
        waitUntil("both questions", () -> text(root, "How often to weigh?") != null && text(root, "Why weigh before breakfast?") != null);
        View row = text(root, "Why weigh before breakfast?");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
        WeightQfaqDetailActivity detail = follow(WeightQfaqDetailActivity.class);
        waitUntil("the answer page", () -> text(detail.getWindow().getDecorView(), "1阅读") != null);
        assertEquals("Why weigh before breakfast?", ((TextView) detail.findViewById(R.id.askTextView)).getText().toString());
        assertEquals("1", faq.get("readCnt"));
    }

    /** Job 131: with no platoon the rank stays shut; once in one, my loss heads my platoon's rank. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void seeMyPlatoonsWeightLossRank() {
        View home = weightHome("13940000214");
        long me = (Long) store.userByPhone("13940000214").get("id");
        enterByHand(home, me, "70.0", "82");
        enterByHand(home, me, "68.5", "80");
        tapRow(home, "减重排行");
        waitUntil("my platoon looked up", () -> JeUserUtil.getTeamId(false, null) != null);
        assertNull(shadowOf(AppDriver.app()).peekNextStartedActivity());

        Map<String, Object> sys = store.add("systems", Map.of("name", "North regiment"));
        Map<String, Object> team = store.add("teams", Map.of("name", "Lean platoon", "jySystemId", sys.get("id")));
        store.userByPhone("13940000214").put("jySystemId", sys.get("id"));   // the admin places the member
        store.userByPhone("13940000214").put("jySystemTeamId", team.get("id"));
        UserCache.getInstance().clear();                                    // the app starts again
        AppDriver.launch();
        waitUntil("the splash's wait", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return shadowOf(AppDriver.app()).peekNextStartedActivity() != null;
        });
        MainActivity main = follow(MainActivity.class);
        WeightHomeActivity.startThis(main);
        View home2 = follow(WeightHomeActivity.class).getWindow().getDecorView();
        waitUntil("the home's checks", () -> text(home2, "减重排行") != null && shown(home2, R.id.emptyView) == null);
        tapRow(home2, "减重排行");
        WtRankActivity rank = follow(WtRankActivity.class);
        View first = rank.findViewById(R.id.no1View);
        waitUntil("me first", () -> first.isShown()
                && "用户0214".equals(((TextView) first.findViewById(R.id.nameTextView)).getText().toString()));
        assertEquals(JeWeightUtil.formatDeltaStr(1.5, false),
                ((TextView) first.findViewById(R.id.weightTextView)).getText().toString());
    }

    /** The phone's Bluetooth, location and permissions are on, as a user with a scale has them. */
    private static void bluetoothOn() {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(AppDriver.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf((LocationManager) AppDriver.app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter.getDefaultAdapter().enable();
    }

    /**
     * The scale stand-in: the advert a body-fat scale broadcasts (manufacturer data C0 01, product
     * code 4658), with the weight in tenths of a kg and the impedance in tenths of an ohm.
     */
    private static void scaleAdvertises(String mac, double weightKg, int impedanceOhm) throws Exception {
        scaleAdvertises(mac, weightKg, impedanceOhm, true);
    }

    /** final: the scale has settled on the weight and measured the impedance. */
    private static void scaleAdvertises(String mac, double weightKg, int impedanceOhm, boolean settled) throws Exception {
        String manufacturer = "15FFC001" + "00" + String.format("%04X", impedanceOhm * 10)
                + String.format("%04X", Math.round(weightKg * 10)) + "0001" + "0000" + "4658" + (settled ? "01" : "00") + "000000000000";
        String hex = "020106" + manufacturer;
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        Method parse = ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
        parse.setAccessible(true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ScanResult result = new ScanResult(adapter.getRemoteDevice(mac), (ScanRecord) parse.invoke(null, bytes), -50, 0);
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        AppDriver.idle();
    }

    /** Job 123: a scale found by the scan is bound under a name, renamed, then unbound. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void bindRenameAndUnbindMyScale() throws Exception {
        bluetoothOn();
        View home = weightHome("13940000215");
        long me = (Long) store.userByPhone("13940000215").get("id");
        tapRow(home, "我的体脂秤");
        MyWeightDeviceListActivity devices = follow(MyWeightDeviceListActivity.class);
        View root = devices.getWindow().getDecorView();
        waitUntil("no scale yet", () -> shown(root, R.id.deviceEmptyTextView) != null);
        tap(devices.findViewById(R.id.gotoAddView));
        WeightDeviceAddActivity add = follow(WeightDeviceAddActivity.class);
        View addRoot = add.getWindow().getDecorView();
        waitUntil("the scan", () -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        scaleAdvertises("C0:01:46:58:00:01", 0, 0);
        waitUntil("the scale found", () -> shown(addRoot, R.id.bindView) != null);
        tap(shown(addRoot, R.id.bindView));
        ((EditText) AppDriver.inLatestDialog(R.id.aliasEditText)).setText("Bathroom scale");
        tap(AppDriver.inLatestDialog(R.id.submitView));
        waitUntil("the scale bound", () -> store.list("lightFastingDevices").stream().anyMatch(d -> d.get("clientId").equals(me)));
        Map<String, Object> scale = store.list("lightFastingDevices").stream().filter(d -> d.get("clientId").equals(me)).findFirst().get();
        assertEquals("C0:01:46:58:00:01", scale.get("macAddr"));
        assertEquals("Bathroom scale", scale.get("deviceNum"));

        shadowOf(devices).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitUntil("my scale listed", () -> text(root, "Bathroom scale") != null);
        tap(text(root, "Bathroom scale"));
        ((EditText) AppDriver.inLatestDialog(R.id.aliasEditText)).setText("Hall scale");
        tap(AppDriver.inLatestDialog(R.id.submitView));
        waitUntil("the new name", () -> "Hall scale".equals(scale.get("deviceNum")) && text(root, "Hall scale") != null);
        tap(shown(root, R.id.unbindView));
        tap(inDialogs("确定"));
        waitUntil("the scale unbound", () -> store.list("lightFastingDevices").stream().noneMatch(d -> d.get("clientId").equals(me)));
        waitUntil("the list empty again", () -> shown(root, R.id.deviceEmptyTextView) != null);
    }

    /** The body profile guide from the weight home: a woman born 1980, the ruler's height; answers the new home. */
    private View completeProfile(View home) {
        tapRow(home, "我的资料");
        PersonInfoGuideActivity guide = follow(PersonInfoGuideActivity.class);
        View root = guide.getWindow().getDecorView();
        tap(shown(root, R.id.femaleLayout));
        tap(shown(root, R.id.birthDayLayout));
        tap(text(root, "确定"));
        next(root);
        waitUntil("the height ruler", () -> shown(root, R.id.curValTextView) != null
                && ((TextView) shown(root, R.id.curValTextView)).length() > 0);
        next(root);
        type(guide, R.id.waistlineEditText, "76.5");
        next(root);
        for (int id : new int[]{R.id.uricAcidItemView, R.id.proteinItemView, R.id.bloodSugarItemView,
                R.id.bloodPressureItemView, R.id.bloodFatItemView}) {
            tap(guide.findViewById(id).findViewById(R.id.normalView));
        }
        next(root);
        View next = follow(WeightHomeActivity.class).getWindow().getDecorView();
        waitUntil("the home's checks", () -> text(next, "称重") != null && shown(next, R.id.emptyView) == null);
        return next;
    }

    /** Job 124: standing on my bound scale gives the body composition, which is saved as a weigh-in. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void weighInOnMyScale() throws Exception {
        bluetoothOn();
        View home = completeProfile(weightHome("13940000216"));
        long me = (Long) store.userByPhone("13940000216").get("id");
        tapRow(home, "我的体脂秤");
        MyWeightDeviceListActivity devices = follow(MyWeightDeviceListActivity.class);
        waitUntil("no scale yet", () -> shown(devices.getWindow().getDecorView(), R.id.deviceEmptyTextView) != null);
        tap(devices.findViewById(R.id.gotoAddView));
        WeightDeviceAddActivity add = follow(WeightDeviceAddActivity.class);
        waitUntil("the scan", () -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        scaleAdvertises("C0:01:46:58:00:02", 0, 0);
        waitUntil("the scale found", () -> shown(add.getWindow().getDecorView(), R.id.bindView) != null);
        tap(shown(add.getWindow().getDecorView(), R.id.bindView));
        ((EditText) AppDriver.inLatestDialog(R.id.aliasEditText)).setText("My scale");
        tap(AppDriver.inLatestDialog(R.id.submitView));
        waitUntil("the scale bound", () -> store.list("lightFastingDevices").stream().anyMatch(d -> d.get("clientId").equals(me)));

        tapRow(home, "称重");
        WeightingActivity weighing = follow(WeightingActivity.class);
        waitUntil("the weighing scan", () -> shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()
                .stream().anyMatch(c -> c.getClass().getName().startsWith(WeightingActivity.class.getName())));
        scaleAdvertises("C0:01:46:58:00:02", 58.4, 520, false);
        scaleAdvertises("C0:01:46:58:00:02", 58.4, 520, true);
        WeightingResultActivity result = follow(WeightingResultActivity.class);
        tap(result.findViewById(R.id.saveWtView));
        waitUntil("the weigh-in saved", () -> recordsOf(me).size() == 1);
        Map<String, Object> rec = recordsOf(me).get(0);
        assertEquals(58.4, (Double) rec.get("weight"), 0.001);
        assertEquals(520, rec.get("resistance"));
        double fat = (Double) rec.get("bodyFat");
        assertTrue("body fat " + fat, fat > 5 && fat < 60);
    }

    private static TextView inDialogs(String s) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            TextView v = d.isShowing() ? text(d.getWindow().getDecorView(), s) : null;
            if (v != null) return v;
        }
        return null;
    }

    private static boolean entryShown() {
        try {
            return AppDriver.inLatestDialog(R.id.weightEditText) != null;
        } catch (AssertionError e) {
            return false;
        }
    }
}
