package com.lanreren.jianyi.ui.lecture;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.qrcode.ScanActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import apiserver.ApiStore;

/** Lecture jobs I86-I95: set-up by the creator, sign-up, details, check-in and attendees. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LectureSignupJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();
    private LectureToSignupV2Activity signup;

    /** A base with one room, as an admin adds it. */
    private Map<String, Object> base(String name) {
        Map<String, Object> base = new HashMap<>();
        base.put("name", name);
        base.put("province", "浙江省");
        base.put("city", "杭州市");
        base.put("county", "西湖区");
        base.put("address", "文三路100号");
        base.put("latitude", "30.27");
        base.put("longitude", "120.13");
        Map<String, Object> added = store.add("lectureBases", base);
        Map<String, Object> room = new HashMap<>();
        room.put("maBaseId", added.get("id"));
        room.put("roomName", "一号厅");
        room.put("capacity", 80);
        store.add("lectureRooms", room);
        return added;
    }

    /** A lecture with one ticket group of places, as the admin sets it up; answers the group's link. */
    private Map<String, Object> lectureWithGroup(String theme, double price, int places) {
        Map<String, Object> lec = new HashMap<>();
        lec.put("theme", theme);
        lec.put("status", "signup");
        lec.put("startTime", "2030-05-01 09:00:00");
        lec.put("endTime", "2030-05-03 18:00:00");
        lec.put("matTemplateId", 1);
        lec.put("promotionPrice", price);
        lec.put("isPay", price > 0);
        Map<String, Object> base = base(theme + "基地");
        lec.put("maBaseId", base.get("id"));
        lec.put("maBase", base);
        Map<String, Object> type = new HashMap<>();
        type.put("name", "成长大会");
        type.put("bannerImage", "");
        lec.put("maTypeId1", store.add("lectureTypes", type).get("id"));
        Object lecId = store.add("lectures", lec).get("id");
        Map<String, Object> link = new HashMap<>();
        link.put("meetingAffairsId", lecId);
        link.put("theme", theme);
        link.put("numLimit", places);
        link.put("remark", "第1组");
        Map<String, Object> added = store.add("lectureLinks", link);
        added.put("linkUrl", "https://static.app-site.example/mp/affair?meetingAffairsId=" + lecId
                + "&signupLinkId=" + added.get("id"));
        return added;
    }

    /** A user whose real name the admin has verified. */
    private MainActivity verifiedUser(String phone, String realName) {
        MainActivity main = register(toLogin(), phone, "secret" + phone.substring(7));
        Map<String, Object> user = store.userByPhone(phone);
        user.put("realName", realName);
        user.put("idCard", "11010519491231002X");
        user.put("sex", "female");
        user.put("certificationStatus", "success");
        return main;
    }

    private static File qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Scans a picture of the QR code from the home tab; the main screen handles what was read. */
    private static void scan(MainActivity main, String link) throws Exception {
        scan(main, qrPicture(link));
    }

    private static void scan(MainActivity main, File picture) {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        tap(main.findViewById(R.id.main_tab_1));
        tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.scanImageView));
        ScanActivity scan = follow(ScanActivity.class);
        tap(text(scan.getWindow().getDecorView(), "选择图片"));
        EasyPhotosActivity album = follow(EasyPhotosActivity.class);
        shadowOf(AppDriver.app()).getNextStartedActivity(); // the album's hand-on to the system picker
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(picture.getName(), Uri.fromFile(picture), picture.getPath(), 0, 300, 300, 0,
                picture.length(), 0, "image/png"));
        shadowOf(scan).receiveResult(album.getIntent(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        waitUntil("the code read", scan::isFinishing);
        shadowOf(main).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    /** Scans the group's sign-up code and fills the sign-up form up to the pay step. */
    private LecPayActivity toPayStep(MainActivity main, Map<String, Object> link) throws Exception {
        scan(main, (String) link.get("linkUrl"));
        signup = follow(LectureToSignupV2Activity.class);
        TextView button = signup.findViewById(R.id.signupButton);
        waitUntil("the sign-up offer", () -> button.getText().toString().startsWith("立即报名"));
        tap(button);
        LecPayActivity pay = follow(LecPayActivity.class);
        tap(pay.findViewById(R.id.termsGoView));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        tap(pay.findViewById(R.id.termsCntView));
        tap(pay.findViewById(R.id.termsCheckBox));
        tap(pay.findViewById(R.id.submitView));
        tap(inLatestDialog(R.id.confirmView));
        return pay;
    }

    /** Signs up for a free lecture and follows the app back to the lecture's details. */
    private LectureDetailV2Activity signUpFree(MainActivity main, Map<String, Object> link) throws Exception {
        LecPayActivity pay = toPayStep(main, link);
        waitUntil("the sign-up success", () -> pay.findViewById(R.id.paySuccessLayout).isShown());
        tap(pay.findViewById(R.id.backClickLayout));
        shadowOf(signup).receiveResult(new Intent(signup, LecPayActivity.class), shadowOf(pay).getResultCode(),
                shadowOf(pay).getResultIntent());
        return follow(LectureDetailV2Activity.class);
    }

    /** Job I93: a user signed up for a free lecture sees it from the lecture home, cancels and finds the refund. */
    @Test
    public void viewDetailsCancelTheSignUpAndSeeTheRefundedTicket() throws Exception {
        Map<String, Object> link = lectureWithGroup("夏季成长营", 0, 30);
        MainActivity main = verifiedUser("13940000093", "王小红");
        signUpFree(main, link);
        assertEquals("success", signups(link.get("id")).get(0).get("status"));

        LectureHomeActivity home = lectureHome(main);
        tapRow(home.getWindow().getDecorView(), "夏季成长营");
        LectureDetailV2Activity detail = follow(LectureDetailV2Activity.class);
        View root = detail.getWindow().getDecorView();
        waitUntil("the cancel bar", () -> detail.findViewById(R.id.recallLayout).isShown());
        assertEquals("夏季成长营", ((TextView) detail.findViewById(R.id.lectureThemeTextView)).getText().toString());
        tap(detail.findViewById(R.id.recallInfoView));
        tap(inLatestDialog(R.id.confirmView));
        waitUntil("the cancel", detail::isFinishing);
        Map<String, Object> cancelled = signups(link.get("id")).get(0);
        assertEquals("cancel", cancelled.get("status"));

        tap(home.findViewById(R.id.moreLectureView));
        LectureListActivity mine = follow(LectureListActivity.class);
        tap(text(mine.getWindow().getDecorView(), "退票"));
        LectureRecallListActivity recalls = follow(LectureRecallListActivity.class);
        View list = recalls.getWindow().getDecorView();
        waitUntil("the refunded ticket", () -> text(list, "夏季成长营") != null);
        tap(AppDriver.shown(list, R.id.checkOutView));
        LecRecallDetailActivity recall = follow(LecRecallDetailActivity.class);
        assertEquals("夏季成长营", ((TextView) recall.findViewById(R.id.themeTextView)).getText().toString());
    }

    /** Job I91: a user scans a paid lecture's sign-up code, fills the form and pays by WeChat, which answers unpaid. */
    @Test
    public void signUpAndPay() throws Exception {
        Map<String, Object> link = lectureWithGroup("秋季精英会", 99, 30);
        MainActivity main = verifiedUser("13940000091", "李小红");
        LecPayActivity pay = toPayStep(main, link);
        TextView payButton = inLatestDialog(R.id.payButton);
        assertEquals("确认支付 99.00 元", payButton.getText().toString());
        tap(inLatestDialog(R.id.wxPayLayout));
        tap(payButton);

        waitUntil("the order", () -> store.list("orders").stream().anyMatch(o -> "meetingAffairs".equals(o.get("orderType"))));
        Map<String, Object> order = store.list("orders").stream().filter(o -> "meetingAffairs".equals(o.get("orderType"))).findFirst().get();
        Map<String, Object> signup = signups(link.get("id")).get(0);
        assertEquals("meetingAffairs", order.get("orderType"));
        assertEquals("wepay", order.get("payWay"));
        assertEquals("99.00", order.get("realFee"));
        assertEquals(signup.get("id"), order.get("signupId"));
        assertEquals("李小红", signup.get("realName"));
        assertEquals("pending", signup.get("status"));
        TextView submit = pay.findViewById(R.id.submitView);
        waitUntil("the unpaid result", () -> pay.getString(R.string.btn_pay_fail).contentEquals(submit.getText()));
    }

    /** The admin makes the user the lecture's creator. */
    private void makeCreator(Object lecId, String phone) {
        Map<String, Object> member = new HashMap<>();
        member.put("meetingAffairsId", lecId);
        member.put("clientId", store.userByPhone(phone).get("id"));
        member.put("identityType", "creator");
        store.add("lectureMembers", member);
    }

    /** The creator opens the lecture's details from the lecture home. */
    private static LectureDetailV2Activity creatorDetail(MainActivity main, String theme) {
        LectureHomeActivity home = lectureHome(main);
        tapRow(home.getWindow().getDecorView(), theme);
        LectureDetailV2Activity detail = follow(LectureDetailV2Activity.class);
        waitUntil("the creator's actions", () -> detail.findViewById(R.id.creatorFooterLayout).isShown());
        return detail;
    }

    /** Job I92: the creator enters an attendee's sign-up by hand; a wrong ID card number is refused. */
    @Test
    public void enterASignUpOffline() {
        Map<String, Object> link = lectureWithGroup("冬季成长营", 199, 30);
        MainActivity main = verifiedUser("13940000092", "赵小红");
        makeCreator(link.get("meetingAffairsId"), "13940000092");
        LectureDetailV2Activity detail = creatorDetail(main, "冬季成长营");
        tap(detail.findViewById(R.id.addOfflineSignUpView));
        LecOfflineSignUpActivity offline = follow(LecOfflineSignUpActivity.class);
        View root = offline.getWindow().getDecorView();
        waitUntil("the ticket group", () -> text(root, "第1组(30人)") != null);
        tap(text(root, "第1组(30人)"));
        AppDriver.type(offline, R.id.nameEditText, "钱小明");
        AppDriver.type(offline, R.id.phoneEditText, "13940000192");
        AppDriver.type(offline, R.id.idCardEditText, "110105194912310021");
        tap(offline.findViewById(R.id.submitView));
        assertEquals(0, signups(link.get("id")).size());
        AppDriver.type(offline, R.id.idCardEditText, "110105194912310038");
        tap(offline.findViewById(R.id.submitView));

        waitUntil("the offline sign-up", offline::isFinishing);
        Map<String, Object> signup = signups(link.get("id")).get(0);
        assertEquals("钱小明", signup.get("realName"));
        assertEquals("13940000192", signup.get("mobile"));
        assertEquals("male", signup.get("sex"));
        assertEquals(true, signup.get("offline"));
        assertEquals("success", signup.get("status"));
    }

    /** Job I94: a signed-up attendee, then made the lecture's creator, shows the check-in code from the lecture home, scans it and checks in. */
    @Test
    public void checkInWithTheQrCode() throws Exception {
        Map<String, Object> link = lectureWithGroup("春季签到会", 0, 30);
        MainActivity main = verifiedUser("13940000094", "孙小红");
        signUpFree(main, link);
        makeCreator(link.get("meetingAffairsId"), "13940000094");

        checkInByScan(main, "春季签到会");
        assertEquals(true, signups(link.get("id")).get(0).get("signed"));
    }

    /** The creator shows the check-in code from the lecture home, then scans it and checks in. */
    private static void checkInByScan(MainActivity main, String theme) throws Exception {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LectureHomeActivity home = lectureHome(main);
        View list = home.getWindow().getDecorView();
        waitUntil("the check-in code button", () -> AppDriver.shown(list, R.id.lecCheckInQrView) != null);
        tap(AppDriver.shown(list, R.id.lecCheckInQrView));
        LecCheckInQrCodeActivity qr = follow(LecCheckInQrCodeActivity.class);
        ImageView code = qr.findViewById(R.id.qrCodeImageView);
        waitUntil("the check-in code", () -> code.getDrawable() instanceof BitmapDrawable);
        File picture = File.createTempFile("checkin", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            ((BitmapDrawable) code.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        scan(main, picture);
        LecCheckInActivity checkIn = follow(LecCheckInActivity.class);
        TextView shown = checkIn.findViewById(R.id.themeTextView);
        waitUntil("the lecture to check in", () -> theme.contentEquals(shown.getText()));
        tap(checkIn.findViewById(R.id.checkInView));
        follow(LecCheckInSuccessActivity.class);
    }

    /** Job I95: the creator sees who signed up, who checked in and who did not. */
    @Test
    public void seeWhoSignedUpAndWhoCheckedIn() throws Exception {
        Map<String, Object> link = lectureWithGroup("秋季分享会", 0, 30);
        MainActivity main = verifiedUser("13940000095", "周小红");
        signUpFree(main, link);
        makeCreator(link.get("meetingAffairsId"), "13940000095");
        checkInByScan(main, "秋季分享会");

        LectureDetailV2Activity detail = creatorDetail(main, "秋季分享会");
        tap(detail.findViewById(R.id.personListLayout));
        LecPersonListActivity persons = follow(LecPersonListActivity.class);
        ViewPager pager = persons.findViewById(R.id.viewPager);
        String[] counts = {"共1人", "共1人", "共0人"};
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page);
            AppDriver.idle();
            View shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
            String count = counts[page];
            waitUntil("the count on page " + page, () -> count.contentEquals(
                    ((TextView) shown.findViewById(R.id.sumTextView)).getText()));
            assertEquals(page < 2, text(shown, "周小红") != null);
        }
    }

    /** Opens the lecture home from the Me tab. */
    private static LectureHomeActivity lectureHome(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the router's guard against double taps
        tap(main.findViewById(R.id.main_tab_4));
        tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.lectureLayout));
        return follow(LectureHomeActivity.class);
    }

    /** Taps the list row that shows this text. */
    private static void tapRow(View root, String shown) {
        waitUntil("the row " + shown, () -> text(root, shown) != null);
        View row = text(root, shown);
        ViewParent parent = row.getParent();
        while (!(parent instanceof RecyclerView)) {
            row = (View) parent;
            parent = row.getParent();
        }
        tap(row);
    }

    private List<Map<String, Object>> signups(Object linkId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : store.list("lectureSignups")) {
            if (String.valueOf(linkId).equals(String.valueOf(d.get("meetingAffairsLinkId")))) out.add(d);
        }
        return out;
    }
}
