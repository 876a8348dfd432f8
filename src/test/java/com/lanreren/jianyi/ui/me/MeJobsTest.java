/*
 * Covers the Me tab's profile and account screens: nickname, password, phone, sex, system and
 * industry, delivery addresses, medals, growing steps, the coupon count, the QR card and identity
 * verification. Most tests register a new user and reach a screen through profileOf or a Me tab
 * entry, then change something through the UI and wait for the store record to follow. Where a
 * child screen returns a result, the test delivers it to the parent by hand and checks that the
 * parent shows the new value. Picker wheels are turned with findWheel and turnWheelTo, and the QR
 * card is decoded with ZXing and compared with the user's id.
 */
package com.lanreren.jianyi.ui.me;

import static com.lanreren.jianyi.AppDriver.agreeTerms;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.adapter.AdapterAddr;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.login.presenter.PhoneVCodePresenter;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.study300.GrowingStepActivity;
import com.lanreren.libshare.points.PointsEarnDialog;
import com.lanreren.libshare.user.JeUserUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.lanreren.jianyi.ui.main.MeFragmentV2;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class MeJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** Registers and opens the profile page by tapping the name on the Me tab. */
    private PersoninfoModify profileOf(String phone, String passwd) {
        MainActivity main = register(toLogin(), phone, passwd);
        tap(main.findViewById(R.id.main_tab_4));
        // Tapping the user name on the Me tab opens the profile. The profile counts as loaded only
        // when its phone field shows the phone just registered.
        tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.userNameTextView));
        PersoninfoModify profile = follow(PersoninfoModify.class);
        TextView phoneView = profile.findViewById(R.id.PersoninfoModify_phone);
        waitUntil("the profile", () -> phone.contentEquals(phoneView.getText()));
        return profile;
    }

    private static MainActivity logIn(String phone, String passwd) {
        // Builds a new login screen directly with Robolectric, types the credentials, accepts the
        // terms and logs in. Reaching the main screen through follow is the proof that the
        // credentials worked.
        JeLoginActivity login = Robolectric.buildActivity(JeLoginActivity.class,
                new Intent(AppDriver.app(), JeLoginActivity.class)).setup().get();
        type(login, R.id.login_et_phone, phone);
        type(login, R.id.login_et_password, passwd);
        agreeTerms(login);
        tap(login.findViewById(R.id.login_btn_login));
        return follow(MainActivity.class);
    }

    @Test
    public void editNicknameOnProfile() {
        PersoninfoModify profile = profileOf("13910000021", "secret1");
        tap(profile.findViewById(R.id.PersoninfoModify_nickname_rl));
        NicknameModify nickname = follow(NicknameModify.class);
        type(nickname, R.id.NicknameModify_nickname, "Morning runner");
        tap(nickname.findViewById(R.id.NicknameModify_save));
        // Saving is asynchronous, and the nickname screen finishing means the store already holds
        // the new name.
        waitUntil("the name saved", nickname::isFinishing);
        assertEquals("Morning runner", store.userByPhone("13910000021").get("nickname"));

        // The profile shows the new nickname only after the nickname screen's result is delivered
        // to it.
        shadowOf(profile).receiveResult(nickname.getIntent(), shadowOf(nickname).getResultCode(),
                shadowOf(nickname).getResultIntent());
        assertEquals("Morning runner",
                ((TextView) profile.findViewById(R.id.PersoninfoModify_nickname)).getText().toString());
    }

    @Test
    public void changePasswordThenLogInWithIt() {
        PersoninfoModify profile = profileOf("13910000022", "before2");
        tap(profile.findViewById(R.id.PersoninfoModify_passw_rl));
        PsersonPassw passw = follow(PsersonPassw.class);
        type(passw, R.id.PersonPassw_OldPassw, "before2");
        type(passw, R.id.PersonPassw_NewPassw1, "after2");
        type(passw, R.id.PersonPassw_NewPassw2, "after2");
        // Saving a new password is expected to send the app back to the login screen. Logging in
        // with the new password must then reach the main screen.
        tap(passw.findViewById(R.id.PersonPassw_Save));
        follow(JeLoginActivity.class);

        logIn("13910000022", "after2");
    }

    @Test
    public void changePhoneWithSmsCode() {
        PersoninfoModify profile = profileOf("13910000024", "secret4");
        tap(profile.findViewById(R.id.PersoninfoModify_phone_rl));
        PersoninfoPhone change = follow(PersoninfoPhone.class);
        type(change, R.id.PersonPhone_NewPhone, "13910000025");
        tap(change.findViewById(R.id.PersonPhone_GetCode));
        // The code the app requested for the new number appears in the store under the bind-phone
        // SMS type. The test polls for it, then types it in.
        waitUntil("the SMS code", () -> store.smsCode("13910000025", PhoneVCodePresenter.SMS_BIND_PHONE) != null);
        type(change, R.id.PersonPhone_Code, store.smsCode("13910000025", PhoneVCodePresenter.SMS_BIND_PHONE));
        type(change, R.id.PersonPhone_password, "secret4");
        tap(change.findViewById(R.id.PersonPhone_Save));
        waitUntil("the phone saved", change::isFinishing);
        // The user record moves to the new number: looking up the new phone finds the user with
        // it, and looking up the old phone finds nobody. The app's cached user must also carry the
        // new number.
        assertEquals("13910000025", store.userByPhone("13910000025").get("mobile"));
        assertNull(store.userByPhone("13910000024"));
        assertEquals("13910000025", JeUserUtil.getUser().getMobile());

        shadowOf(profile).receiveResult(change.getIntent(), shadowOf(change).getResultCode(),
                shadowOf(change).getResultIntent());
        assertEquals("13910000025",
                ((TextView) profile.findViewById(R.id.PersoninfoModify_phone)).getText().toString());
    }

    @Test
    public void addDefaultAndDeleteDeliveryAddress() {
        MainActivity main = register(toLogin(), "13910000026", "secret6");
        tap(main.findViewById(R.id.main_tab_4));
        tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.addressLayout));
        PersonShopAddressActivity list = follow(PersonShopAddressActivity.class);
        View root = list.getWindow().getDecorView();
        // The test waits for the add button's wrapper to be shown before tapping the button inside
        // it.
        waitUntil("the add button", () -> list.findViewById(R.id.addBtnWrapView).isShown());
        tap(list.findViewById(R.id.addButton));
        ShopAddressEditActivity edit = follow(ShopAddressEditActivity.class);
        type(edit, R.id.ShopaddressEdit_Name, "Li Lei");
        type(edit, R.id.ShopaddressEdit_Phone, "13910000099");
        // the text the region picker fills in
        type(edit, R.id.ShopaddressEdit_Address, "广东省 深圳市 南山区");
        type(edit, R.id.ShopaddressEdit_AddressDetail, "1 Keyuan Road");
        tap(edit.findViewById(R.id.ShopaddressEdit_Save));
        waitUntil("the address saved", edit::isFinishing);
        // The saved address is found by its receiver name. get() fails the test if the editor
        // saved nothing.
        Map<String, Object> saved = store.list("clientAddrs").stream()
                .filter(a -> "Li Lei".equals(a.get("receiptName"))).findFirst().get();
        assertEquals(store.userByPhone("13910000026").get("id"), saved.get("clientId"));
        // The third space-separated part of the region text is what the store's contry field
        // should hold.
        assertEquals("南山区", saved.get("contry"));

        // The list is expected to reload once the editor's result is delivered.
        shadowOf(list).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitUntil("the address listed", () -> AppDriver.text(root, "Li Lei") != null);
        // Tapping the row's default toggle is checked first in the store, where isDefault should
        // become Y.
        tap(AppDriver.shown(root, R.id.ContentAddress_tv_isDefault));
        waitUntil("the address made default", () -> "Y".equals(saved.get("isDefault")));
        // The list then redraws. The looper is advanced 50 ms per attempt until the adapter's
        // first row is the default address and a delete button is shown, so the next tap lands on
        // a laid-out row.
        waitUntil("the list shown again, the address its default", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            AdapterAddr rows = (AdapterAddr) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
            return !rows.getData().isEmpty() && "Y".equals(rows.getData().get(0).getIsDefault())
                    && AppDriver.shown(root, R.id.ContentAddress_delete) != null;
        });
        tap(AppDriver.shown(root, R.id.ContentAddress_delete));
        // Delete asks for confirmation. After yes, the row leaving the screen and the record
        // leaving the store are each waited for on their own.
        tap(inLatestDialog(R.id.yesButton));
        waitUntil("the address gone", () -> AppDriver.text(root, "Li Lei") == null);
        waitUntil("the address deleted", () -> AppTestRunner.SERVER.store().list("clientAddrs").stream()
                .noneMatch(a -> a.get("id").equals(saved.get("id"))));
    }

    @Test
    public void seeMyMedals() {
        // a new user starts at the first grade the admin set up; taken away after, as the other tests' users have none
        Map<String, Object> grade = store.add("grades", Map.of("name", "Seedling", "thumbSrc", ""));
        try {
            MainActivity main = register(toLogin(), "13910000027", "secret7");
            // The medal needs the new user's id, so it is added after registering. It is added
            // before the Me tab opens, so the medal page loads it.
            store.add("medals", Map.of("clientId", store.userByPhone("13910000027").get("id"),
                    "name", "Early riser", "thumbSrc", ""));
            tap(main.findViewById(R.id.main_tab_4));
            View me = main.getWindow().getDecorView();
            // the grade's name shows once its answer is in: that is what a user taps
            waitUntil("the grade", () -> AppDriver.text(me, "Seedling") != null);
            // The level label is what opens the medal page.
            tap(AppDriver.shown(me, R.id.userLevelTextView));
            MedalActivity medals = follow(MedalActivity.class);
            View root = medals.getWindow().getDecorView();
            waitUntil("the medal", () -> AppDriver.text(root, "Early riser") != null);
        } finally {
            store.remove("grades", grade.get("id"));
        }
    }

    @Test
    public void seeAMedalWithQuotesInItsName() {
        // a medal's name may hold double quotes; it shows as the admin wrote it
        Map<String, Object> grade = store.add("grades", Map.of("name", "Sprout", "thumbSrc", ""));
        // medal stays null until the medal is stored, so the finally block removes it only if the
        // add went through.
        Map<String, Object> medal = null;
        try {
            MainActivity main = register(toLogin(), "13910000034", "secret4");
            medal = store.add("medals", Map.of("clientId", store.userByPhone("13910000034").get("id"),
                    "name", "The \"early\" riser", "thumbSrc", ""));
            tap(main.findViewById(R.id.main_tab_4));
            View me = main.getWindow().getDecorView();
            waitUntil("the grade", () -> AppDriver.text(me, "Sprout") != null);
            tap(AppDriver.shown(me, R.id.userLevelTextView));
            MedalActivity medals = follow(MedalActivity.class);
            View root = medals.getWindow().getDecorView();
            // The lookup uses the exact name, quotes included, so quotes that were escaped or
            // dropped on the way to the screen would fail the wait.
            waitUntil("the medal", () -> AppDriver.text(root, "The \"early\" riser") != null);
        } finally {
            if (medal != null) store.remove("medals", medal.get("id"));
            store.remove("grades", grade.get("id"));
        }
    }

    @Test
    public void chooseSexAndSystemOnProfile() {
        // Seeded before the profile opens, so the lists the profile loads include at least one
        // system and one industry.
        store.add("systems", Map.of("name", "North system"));
        store.add("industries", Map.of("name", "Education"));
        PersoninfoModify profile = profileOf("13910000028", "secret8");
        Map<String, Object> user = store.userByPhone("13910000028");
        View root = profile.getWindow().getDecorView();
        // the pickers show only what the app has loaded (an empty system list asks to retry instead)
        waitUntil("the systems and industries", () -> !profile.systemslist_name.isEmpty()
                && !profile.List_industries.isEmpty());
        // Confirming a picker without turning it takes the entry it opened on. For sex, that is
        // stored as male, and the label checked below is what should be shown.
        tap(profile.findViewById(R.id.PersoninfoModify_sex_rl));
        tap(AppDriver.text(root, "确定"));
        waitUntil("the sex saved", () -> "male".equals(user.get("sex")));
        assertEquals("男", ((TextView) profile.findViewById(R.id.PersoninfoModify_sex)).getText().toString());

        tap(profile.findViewById(R.id.PersoninfoModify_sys_rl));
        tap(AppDriver.text(root, "确定"));
        // The system picked this way is whichever comes first in the loaded list. Its name is
        // therefore looked up in the store by the id saved on the user, which is stored as a
        // string, hence String.valueOf.
        waitUntil("the system saved", () -> user.get("jySystemId") != null);
        Object name = store.list("systems").stream()
                .filter(sys -> String.valueOf(sys.get("id")).equals(user.get("jySystemId"))).findFirst().get().get("name");
        assertEquals(name, ((TextView) profile.findViewById(R.id.PersoninfoModify_sys_tv)).getText().toString());

        // Counting toasts before the industry save lets the wait below tell the save's toast from
        // any shown earlier.
        int toasts = ShadowToast.shownToastCount();
        tap(profile.findViewById(R.id.PersoninfoModify_profession_rl));
        tap(AppDriver.text(root, "确定"));
        // the screen's answer to the save, after which the app keeps nothing more to do
        waitUntil("the industry saved", () -> ShadowToast.shownToastCount() > toasts && user.get("industryId") != null);
        Object industry = store.list("industries").stream()
                .filter(i -> String.valueOf(i.get("id")).equals(user.get("industryId"))).findFirst().get().get("name");
        assertEquals(industry, ((TextView) profile.findViewById(R.id.PersoninfoModify_profession)).getText().toString());
    }

    @Test
    public void seeMyGrowingSteps() {
        MainActivity main = register(toLogin(), "13910000032", "secret2");
        Object id = store.userByPhone("13910000032").get("id");
        // Two day records for this user, with sorts 2 and 1, are added out of order. The table is
        // expected to order them by sort, so position 1 is day 1 with crm_cnt 3, and position 2 is
        // day 2.
        store.add("growingDays", Map.of("client_id", id, "sort", 2, "crm_cnt", 1, "task_cnt", 4, "hours", 2));
        store.add("growingDays", Map.of("client_id", id, "sort", 1, "crm_cnt", 3, "task_cnt", 5, "hours", 1));
        tap(main.findViewById(R.id.main_tab_4));
        tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.study300Layout));
        GrowingStepActivity steps = follow(GrowingStepActivity.class);
        View root = steps.getWindow().getDecorView();
        RecyclerView days = steps.findViewById(R.id.recyclerView);
        // Three items: a header row and the two days.
        waitUntil("the days", () -> days.getAdapter().getItemCount() == 3);
        // the table shows a header row, then one row a day; the screen shows a few rows at a time
        days.scrollToPosition(1);
        // A scroll only takes effect at the next layout, so the looper is advanced before the
        // row's texts are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(AppDriver.text(root, "第1天"));
        assertNotNull(AppDriver.text(root, "3位"));
        days.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(AppDriver.text(root, "第2天"));
    }

    /** The Me tab, pulled down, counts my live coupons and hints at those about to expire. */
    @Test
    public void meTabCountsMyCoupons() {
        MainActivity main = register(toLogin(), "13910000033", "secret3");
        Object me = store.userByPhone("13910000033").get("id");
        tap(main.findViewById(R.id.main_tab_4));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragmentV2).findFirst().get().getView();
        TextView count = AppDriver.shown(tab, R.id.couponCntTextView);
        // Waiting for the first count of 0 makes sure the first load is over before coupons are
        // seeded. The 2 below can then only come from the pull-down refresh.
        waitUntil("the first coupon count", () -> "0".contentEquals(count.getText()));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // One day in milliseconds. The loop seeds coupons that end 30 days ahead, 1 day ahead and
        // 1 day ago, written in the store's date-time text format.
        long day = 24 * 3600 * 1000L;
        for (long end : new long[]{30 * day, day, -day}) {
            store.add("coupons", Map.of("clientId", me, "name", "Voucher", "used_type", 1,
                    "endTime", format.format(new Date(System.currentTimeMillis() + end))));
        }
        // the tab, pulled down, counts them afresh
        AppDriver.pullDown(tab.findViewById(R.id.smartRefreshLayout));
        // Of the 3 seeded coupons, the one that ended a day ago is not counted, which leaves 2.
        // The one ending within a day is expected to bring up the expiry hint.
        waitUntil("the coupon count", () -> "2".contentEquals(count.getText()));
        assertNotNull(AppDriver.shown(tab, R.id.expireSoonHintView));
    }

    @Test
    public void showMyQrCard() throws Exception {
        MainActivity main = register(toLogin(), "13910000029", "secret9");
        tap(main.findViewById(R.id.main_tab_4));
        tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.qrCardLayout));
        MyQrCardActivity card = follow(MyQrCardActivity.class);
        String nickname = (String) store.userByPhone("13910000029").get("nickname");
        // The card should show whatever nickname the store holds for the user after registration.
        assertNotNull(AppDriver.text(card.getWindow().getDecorView(), nickname));
        ImageView qr = card.findViewById(R.id.qrcodeView);
        waitUntil("the QR code", () -> qr.getDrawable() != null);
        // The drawable is used as a BitmapDrawable. Its ARGB pixels are copied out row by row,
        // then converted to luminance, binarised and decoded as a QR code by ZXing.
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The decoded text must be exactly the user's id as a string.
        assertEquals(String.valueOf(store.userByPhone("13910000029").get("id")), read);
    }

    /** Turns the shown picker wheel that lists this text to it, as a user's swipe would. */
    private static void turnWheelTo(View root, String text) throws Exception {
        NumberPicker wheel = findWheel(root, text);
        // The text's position among the wheel's displayed values becomes the value set on the
        // wheel.
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        int old = wheel.getValue();
        // NumberPicker.setValue does not notify the change listener. The listener is therefore
        // read from the private mOnValueChangeListener field by reflection and called with the old
        // and new values.
        wheel.setValue(index);
        Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) listener.get(wheel)).onValueChange(wheel, old, index);
    }

    private static NumberPicker findWheel(View view, String text) {
        // Depth-first search from view. A NumberPicker matches only if it is shown, has displayed
        // values and lists the text. Otherwise each child of a ViewGroup is searched in order,
        // returning the first match, or null when there is none.
        if (view instanceof NumberPicker && view.isShown() && ((NumberPicker) view).getDisplayedValues() != null
                && Arrays.asList(((NumberPicker) view).getDisplayedValues()).contains(text)) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findWheel(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void verifyRealNameAndIdCard() throws Exception {
        Map<String, Object> sys = store.add("systems", Map.of("name", "West system"));
        // A team belonging to the seeded system, so the team picker can offer it once that system
        // is chosen.
        Map<String, Object> team = store.add("teams", Map.of("name", "Team Sun", "jySystemId", sys.get("id")));
        register(toLogin(), "13910000030", "secret0");
        // Registration leaves a dialog open, and its check-out button opens identity verification.
        tap(inLatestDialog(R.id.checkOutView));
        IdentityAuthenticationActivity auth = follow(IdentityAuthenticationActivity.class);
        View root = auth.getWindow().getDecorView();
        type(auth, R.id.userNameEditText, "王小明");
        // An 18-character ID number ending in X, typed as it is and expected back unchanged in the
        // store.
        type(auth, R.id.userIdCardEditText, "11010519491231002X");
        // the text the region picker fills in
        type(auth, R.id.userLocEditText, "北京市 北京市 朝阳区");

        // The systems load asynchronously. The picker row is tapped again on every attempt until a
        // shown wheel lists the seeded system.
        waitUntil("the systems", () -> {
            tap(auth.findViewById(R.id.sysLayout));
            return findWheel(root, "West system") != null;
        });
        turnWheelTo(root, "West system");
        tap(AppDriver.text(root, "确定"));
        // The team picker is retried the same way, until a shown wheel lists the seeded team.
        waitUntil("the teams", () -> {
            tap(auth.findViewById(R.id.teamLayout));
            return findWheel(root, "Team Sun") != null;
        });
        turnWheelTo(root, "Team Sun");
        tap(AppDriver.text(root, "确定"));
        // Submitting is expected to store the verification. The test waits for the certification
        // flag, then checks the name, the ID number and the team id as a string.
        tap(auth.findViewById(R.id.submitView));

        Map<String, Object> user = store.userByPhone("13910000030");
        waitUntil("the verification stored", () -> Boolean.TRUE.equals(user.get("certification")));
        assertEquals("王小明", user.get("realName"));
        assertEquals("11010519491231002X", user.get("idCard"));
        assertEquals(String.valueOf(team.get("id")), user.get("jySystemTeamId"));
        // the screen answers with the points popup, which closes it once the award is known
        waitUntil("the points answer", () -> auth.isFinishing() || ShadowDialog.getLatestDialog() instanceof PointsEarnDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.sunView).getVisibility() == View.VISIBLE);
    }
}
