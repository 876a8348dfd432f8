/*
 * Drives the app's lecture screens end to end under Robolectric, against a server store that the
 * test runner shares. Each test seeds users, bases, rooms, lectures, ticket groups and members
 * straight into the ApiStore. It then taps through the real activities and checks both what the
 * screens show and the records the app wrote back to the store. Helpers build on one another:
 * lectureHome opens the lecture hub from the Me tab, scan feeds a generated QR picture through the
 * scanner and photo album, and toPayStep and signUpFree build on scan to reach the pay step. A
 * finished screen's result is handed to the screen that started it with receiveResult, in the
 * order the app would chain them. The signup field is the one piece of state shared between
 * helpers: toPayStep sets it and signUpFree reads it.
 */
package com.lanreren.jianyi.ui.lecture;

import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RadioGroup;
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
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.LectureCache;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.lecture.team.LectureTeamCreateOrEditActivity;
import com.lanreren.jianyi.ui.lecture.team.LectureTeamWorkerSelectActivity;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.libshare.location.JeLocationHelper;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.widget.JeSimpleSearchBar;
import com.lanreren.jianyi.ui.qrcode.ScanActivity;
import com.lanreren.jianyi.ui.tour.TourPersonListActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import apiserver.ApiStore;

/** Lectures: set-up by the creator, sign-up, details, check-in and attendees. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LectureSignupJobsTest {
    /**
     * Comes from the runner's static server, so records persist across tests and across runs.
     * Tests therefore pick their own records by id, theme or link id, never by position alone.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();
    /**
     * Set by toPayStep to the sign-up screen it reached. signUpFree needs it to deliver the pay
     * screen's result to that screen. It stays null until a test has gone through toPayStep.
     */
    private LectureToSignupV2Activity signup;

    /** A fresh launch: no lecture roles cached, and the router's double-tap guard, which the last test's looper may have left set, down. */
    @Before
    public void freshLaunch() throws Exception {
        // Roles cached by an earlier test's user would otherwise decide which lecture home and
        // which buttons this test's user sees.
        LectureCache.getInstance().clear();
        // The field is private and static, which is why setBoolean is given a null target:
        // reflection accepts null only for static fields.
        Field guard = LecRouter.class.getDeclaredField("mIsCheckingRole");
        guard.setAccessible(true);
        guard.setBoolean(null, false);
    }

    /** A base with one room, as an admin adds it. */
    private Map<String, Object> base(String name) {
        // The address parts concatenate in this order into what pickBaseAndRoom expects on the
        // detail screen: province, city, county, street address, then the base name.
        Map<String, Object> base = new HashMap<>();
        base.put("name", name);
        base.put("province", "浙江省");
        base.put("city", "杭州市");
        base.put("county", "西湖区");
        base.put("address", "文三路100号");
        // These coordinates are the reference point of checkInWithTheQrCode, which places the
        // phone 0.03 degrees of latitude north of them.
        base.put("latitude", "30.27");
        base.put("longitude", "120.13");
        // store.add answers the stored record with its assigned id. The room below links to the
        // base through that id in maBaseId.
        Map<String, Object> added = store.add("lectureBases", base);
        Map<String, Object> room = new HashMap<>();
        room.put("maBaseId", added.get("id"));
        room.put("roomName", "一号厅");
        // Every base made here gets exactly this one room. pickBaseAndRoom taps it by name and
        // asserts that a second room is absent.
        room.put("capacity", 120);
        store.add("lectureRooms", room);
        // The base record is returned, not the room. lecture() stores it both by id and as the
        // nested maBase.
        return added;
    }

    /** A lecture of 30 places with its agenda template, as the admin adds it; answers its id. */
    private Object lecture(String theme, double price) {
        // Every lecture here has 30 places. The ticket tests divide these 30: three even groups of
        // 10 give "(已分30张,共30张)", and one group of 12 gives "(已分12张,共30张)".
        Map<String, Object> lec = new HashMap<>();
        lec.put("theme", theme);
        lec.put("status", "signup");
        lec.put("startTime", "2030-05-01 09:00:00");
        lec.put("endTime", "2030-05-03 18:00:00");
        lec.put("signupStartTime", "2030-01-01 09:00:00");
        lec.put("signupEndTime", "2030-04-30 18:00:00");
        lec.put("peopleNum", 30);
        lec.put("promotionPrice", price);
        // Paid or free follows from the price alone: 0 gives false and 99 or 199 give true.
        lec.put("isPay", price > 0);
        // Each lecture gets its own base named after its theme, so a test that seeds two lectures
        // also seeds two bases, each with its own room.
        Map<String, Object> base = base(theme + "基地");
        lec.put("maBaseId", base.get("id"));
        lec.put("maBase", base);
        Map<String, Object> type = new HashMap<>();
        type.put("name", "成长大会");
        type.put("bannerImage", "");
        // The type's name is the row createATeamLecture taps on the team form. setTheAgenda and
        // assignATeacherToACourse reach the template through this type and the lecture.
        lec.put("maTypeId1", store.add("lectureTypes", type).get("id"));
        Map<String, Object> template = new HashMap<>();
        template.put("meetingAffairsTypeId", lec.get("maTypeId1"));
        template.put("title", "三天两晚");
        // Three days give the agenda three pages, which setTheAgenda waits for. The title is the
        // text the edit form shows once the template has loaded.
        template.put("days", 3);
        // Reassigned to the stored record so that its id can be read on the next line and put
        // inside the wrapper.
        template = store.add("lectureTemplates", template);
        lec.put("matTemplateId", template.get("id"));
        // The template is attached twice: by id, and as a reply-shaped map with code 0 and the
        // record under data.
        Map<String, Object> wrapped = new HashMap<>();
        wrapped.put("code", 0);
        wrapped.put("data", template);
        lec.put("matTemplate", wrapped);
        // Only the id is answered. Tests that need the record itself find it again in
        // store.list("lectures") by this id.
        return store.add("lectures", lec).get("id");
    }

    /** A lecture with one ticket group of places, as the admin sets it up; answers the group's link. */
    private Map<String, Object> lectureWithGroup(String theme, double price, int places) {
        // The group belongs to a fresh lecture. Its numLimit and remark together make the label
        // "第1组(30人)" that enterASignUpOffline waits for.
        Object lecId = lecture(theme, price);
        Map<String, Object> link = new HashMap<>();
        link.put("meetingAffairsId", lecId);
        link.put("theme", theme);
        link.put("numLimit", places);
        link.put("remark", "第1组");
        // The link URL is put on the record only after adding, because it has to carry the group's
        // own id, which the store assigns. This URL is the text that toPayStep encodes into the QR
        // picture it scans.
        Map<String, Object> added = store.add("lectureLinks", link);
        added.put("linkUrl", "https://static.app-site.example/mp/affair?meetingAffairsId=" + lecId
                + "&signupLinkId=" + added.get("id"));
        return added;
    }

    /** A user whose real name the admin has verified. */
    private MainActivity verifiedUser(String phone, String realName) {
        // For an 11-digit phone, substring(7) keeps the last four digits, so a number ending in
        // 0093 registers with the password secret0093.
        MainActivity main = register(toLogin(), phone, "secret" + phone.substring(7));
        // The user record is edited in place after registering, standing in for the admin's
        // verification. signUpAndPay later expects this real name on the sign-up record.
        Map<String, Object> user = store.userByPhone(phone);
        user.put("realName", realName);
        user.put("idCard", "11010519491231002X");
        user.put("sex", "female");
        user.put("certificationStatus", "success");
        return main;
    }

    /**
     * Encodes the text into a 300 by 300 QR bit matrix and paints each cell into an RGB image. It
     * then writes the image as a PNG temp file, which scan hands to the scanner as an album photo.
     */
    private static File qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // A set cell becomes black and an unset cell white, giving the dark-on-light
                // picture the scanner reads.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Scans a picture of the QR code from the home tab; the main screen handles what was read. */
    private static void scan(MainActivity main, String link) throws Exception {
        // Converts the link into a picture first, then takes the same album path as a check-in
        // code saved from the screen.
        scan(main, qrPicture(link));
    }

    /**
     * Reads a picture as a QR code: it opens the scanner from the home tab, picks the picture
     * through the album, and passes the scanner's answer back to the main screen. The order
     * matters, because each result is delivered to the screen that started the next one.
     */
    private static void scan(MainActivity main, File picture) {
        // Granted up front so the scanner's camera permission check passes without a prompt.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        tap(main.findViewById(R.id.main_tab_1));
        // The scan icon is looked up among the views shown after the home tab is tapped, since it
        // lives on that tab.
        tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.scanImageView));
        ScanActivity scan = follow(ScanActivity.class);
        tap(text(scan.getWindow().getDecorView(), "选择图片"));
        EasyPhotosActivity album = follow(EasyPhotosActivity.class);
        // The album starts one more activity of its own. Taking that start off the queue keeps it
        // from being mistaken for the next screen.
        shadowOf(AppDriver.app()).getNextStartedActivity(); // the album's hand-on to the system picker
        ArrayList<Photo> picked = new ArrayList<>();
        // Name, URI, path, the 300 by 300 size, file length and PNG type describe the file. The
        // remaining zeros fill the constructor's other numeric slots.
        picked.add(new Photo(picture.getName(), Uri.fromFile(picture), picture.getPath(), 0, 300, 300, 0,
                picture.length(), 0, "image/png"));
        // The chosen photo is delivered to the scanner as the album's RESULT_OK answer, under the
        // library's result key.
        shadowOf(scan).receiveResult(album.getIntent(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        // The scanner finishes only after it has read the code and set its result, so the result
        // below is complete.
        waitUntil("the code read", scan::isFinishing);
        // The scanner's code and intent are forwarded to the main screen, which then opens the
        // screen for what was read.
        shadowOf(main).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    /** Scans the group's sign-up code and fills the sign-up form up to the pay step. */
    private LecPayActivity toPayStep(MainActivity main, Map<String, Object> link) throws Exception {
        scan(main, (String) link.get("linkUrl"));
        signup = follow(LectureToSignupV2Activity.class);
        TextView button = signup.findViewById(R.id.signupButton);
        // The button's text only starts with the sign-up offer once the lecture and group have
        // loaded, and a tap before then would not reach the pay screen.
        waitUntil("the sign-up offer", () -> button.getText().toString().startsWith("立即报名"));
        tap(button);
        LecPayActivity pay = follow(LecPayActivity.class);
        tap(pay.findViewById(R.id.termsGoView));
        // Simulated main-looper time passes between opening the terms and the next taps, and the
        // checkbox is ticked only after both terms views have been tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        tap(pay.findViewById(R.id.termsCntView));
        tap(pay.findViewById(R.id.termsCheckBox));
        tap(pay.findViewById(R.id.submitView));
        // The submit opens a confirmation dialog; confirming it is what sends the sign-up.
        tap(inLatestDialog(R.id.confirmView));
        // A free lecture then shows its success layout, while a paid one shows the pay-way dialog.
        // The callers tell these apart.
        return pay;
    }

    /** Signs up for a free lecture and follows the app back to the lecture's details. */
    private LectureDetailV2Activity signUpFree(MainActivity main, Map<String, Object> link) throws Exception {
        LecPayActivity pay = toPayStep(main, link);
        // Waiting for the success layout ensures the sign-up is stored before the back button sets
        // the pay screen's result.
        waitUntil("the sign-up success", () -> pay.findViewById(R.id.paySuccessLayout).isShown());
        tap(pay.findViewById(R.id.backClickLayout));
        // The pay screen's result is delivered to the sign-up screen it came from, matched by an
        // intent for LecPayActivity, which then opens the lecture's details.
        shadowOf(signup).receiveResult(new Intent(signup, LecPayActivity.class), shadowOf(pay).getResultCode(),
                shadowOf(pay).getResultIntent());
        return follow(LectureDetailV2Activity.class);
    }

    /** A user signed up for a free lecture sees it from the lecture home, cancels and finds the refund. */
    @Test
    public void viewDetailsCancelTheSignUpAndSeeTheRefundedTicket() throws Exception {
        // Price 0 makes the lecture free, so the sign-up completes without a pay step.
        Map<String, Object> link = lectureWithGroup("夏季成长营", 0, 30);
        MainActivity main = verifiedUser("13940000093", "王小红");
        signUpFree(main, link);
        // The single sign-up for this group is looked up by the group's link id, not by lecture.
        assertEquals("success", signups(link.get("id")).get(0).get("status"));

        // The same main screen is reused: the details screen signUpFree followed is left behind,
        // and the hub is opened afresh from the Me tab.
        LectureHomeActivity home = lectureHome(main);
        tapRow(home.getWindow().getDecorView(), "夏季成长营");
        LectureDetailV2Activity detail = follow(LectureDetailV2Activity.class);
        View root = detail.getWindow().getDecorView();
        // The cancel bar is the attendee's view.
        // anOrganizerAndAnAttendeeReachTheLectureFromTheirHomes checks that a staff member does
        // not get it.
        waitUntil("the cancel bar", () -> detail.findViewById(R.id.recallLayout).isShown());
        assertEquals("夏季成长营", ((TextView) detail.findViewById(R.id.lectureThemeTextView)).getText().toString());
        tap(detail.findViewById(R.id.recallInfoView));
        tap(inLatestDialog(R.id.confirmView));
        // The details screen finishes after the cancel is confirmed, so the stored status is read
        // only after that.
        waitUntil("the cancel", detail::isFinishing);
        Map<String, Object> cancelled = signups(link.get("id")).get(0);
        assertEquals("cancel", cancelled.get("status"));

        // The lecture home opened earlier is still alive and is reused to reach the user's own
        // lecture list.
        tap(home.findViewById(R.id.moreLectureView));
        LectureListActivity mine = follow(LectureListActivity.class);
        tap(text(mine.getWindow().getDecorView(), "退票"));
        LectureRecallListActivity recalls = follow(LectureRecallListActivity.class);
        View list = recalls.getWindow().getDecorView();
        waitUntil("the refunded ticket", () -> text(list, "夏季成长营") != null);
        // The first shown check-out button is tapped. This is the refunded ticket of this lecture,
        // since the user has no other sign-up.
        tap(AppDriver.shown(list, R.id.checkOutView));
        LecRecallDetailActivity recall = follow(LecRecallDetailActivity.class);
        assertEquals("夏季成长营", ((TextView) recall.findViewById(R.id.themeTextView)).getText().toString());
    }

    /** From the team lecture form: picks a base, reads its details, then a room free on every day of the lecture. */
    private static void pickBaseAndRoom(Activity form, int button, String baseName, String roomName) {
        // The button id differs per form: locationSysAddLayout on the team form, and
        // locationAddLayout on the template form.
        tap(form.findViewById(button));
        LectureLocationChooseActivity bases = follow(LectureLocationChooseActivity.class);
        View list = bases.getWindow().getDecorView();
        // the list holds every base the admin added; this one may lie below the screen
        RecyclerView rows = bases.findViewById(R.id.locationRecyclerView);
        // Names are rebuilt on each poll because the adapter's data arrives asynchronously and may
        // be replaced between polls.
        List<String> names = new ArrayList<>();
        waitUntil("the base", () -> {
            names.clear();
            for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
                names.add(((BeanLectureLocation) row).getName());
            }
            return names.contains(baseName);
        });
        // The row's adapter position equals its index in names, because names was filled in
        // adapter order.
        rows.scrollToPosition(names.indexOf(baseName));
        // A short idle lets the list lay out and bind the row it scrolled to, before the text is
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = text(list, baseName);
        // The loop climbs from the matching text to the direct child of the list, which is the
        // whole row that holds the details button.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(AppDriver.shown(row, R.id.checkupView));
        LectureLocationDetailActivity detail = follow(LectureLocationDetailActivity.class);
        TextView address = detail.findViewById(R.id.addressTextView);
        // The address shown joins province, city, county and street with the base name. This is
        // the same order base() stored them in.
        waitUntil("the base's address", () -> address.getText().toString().equals("浙江省杭州市西湖区文三路100号" + baseName));
        // The details screen is closed directly; the base list underneath is still current.
        detail.finish();

        // Tapping the row itself, rather than its details button, opens the room chooser.
        tapRow(list, baseName);
        LecRoomChooseActivity rooms = follow(LecRoomChooseActivity.class);
        tapRow(rooms.getWindow().getDecorView(), roomName);
        // "二号厅" exists only in pickABaseAndARoom, where it is the room the other lecture holds. In
        // the other tests no such room exists, so the check holds trivially.
        assertEquals(null, text(rooms.getWindow().getDecorView(), "二号厅"));
        tap(rooms.findViewById(R.id.submitButton));
        // Results pass back in two steps: the room chooser's to the base list, then the base
        // list's to the form. Both the base and the room reach the form through this chain.
        shadowOf(bases).receiveResult(new Intent(bases, LecRoomChooseActivity.class), shadowOf(rooms).getResultCode(),
                shadowOf(rooms).getResultIntent());
        shadowOf(form).receiveResult(new Intent(form, LectureLocationChooseActivity.class), shadowOf(bases).getResultCode(),
                shadowOf(bases).getResultIntent());
    }

    /** A creator picks a base and a room for a new lecture; a room another lecture holds then is not offered. */
    @Test
    public void pickABaseAndARoom() {
        // A second room on the same base, 50 seats, that the seeded lecture below occupies.
        Map<String, Object> base = base("西湖基地");
        Map<String, Object> room = new HashMap<>();
        room.put("maBaseId", base.get("id"));
        room.put("roomName", "二号厅");
        room.put("capacity", 50);
        Object taken = store.add("lectureRooms", room).get("id");
        Object lecId = lecture("占用二号厅的会务", 0);
        // The seeded lecture records the held room's id in its remark. The form's times later fall
        // inside the span that lecture() gave it.
        store.list("lectures").stream().filter(l -> lecId.equals(l.get("id"))).findFirst().get().put("remark", taken);
        MainActivity main = verifiedUser("13940000087", "郑小红");
        // Being the creator of an existing lecture is what gives this user the create button on
        // the lecture home.
        makeCreator(lecId, "13940000087");

        LectureHomeActivity home = lectureHome(main);
        tap(home.findViewById(R.id.toCreateView));
        LectureTeamCreateOrEditActivity form = follow(LectureTeamCreateOrEditActivity.class);
        AppDriver.type(form, R.id.startTimeTextView, "2030-05-02 09:00");
        AppDriver.type(form, R.id.endTimeTextView, "2030-05-02 18:00");
        pickBaseAndRoom(form, R.id.locationSysAddLayout, "西湖基地", "一号厅");
        String place = ((TextView) form.findViewById(R.id.locationTextView)).getText().toString();
        // The place is checked only by its ends, the province and city prefix and the room's name
        // suffix, so the exact wording in between is free.
        assertTrue(place, place.startsWith("浙江省杭州市") && place.endsWith("一号厅"));
    }

    /** A creator creates a team lecture from the lecture home: type, theme, dates, a place of their own, price, head count. */
    @Test
    public void createATeamLecture() {
        // This lecture exists only so that the user can be made a creator; the created lecture is
        // found later by its new theme.
        Object lecId = lecture("已有的会务", 0);
        MainActivity main = verifiedUser("13940000086", "冯小红");
        makeCreator(lecId, "13940000086");

        LectureHomeActivity home = lectureHome(main);
        tap(home.findViewById(R.id.toCreateView));
        LectureTeamCreateOrEditActivity form = follow(LectureTeamCreateOrEditActivity.class);
        // "成长大会" is the type name lecture() stores, so the type list offers it.
        tapRow(form.getWindow().getDecorView(), "成长大会");
        AppDriver.type(form, R.id.lectureThemeEditText, "湖滨读书会");
        AppDriver.type(form, R.id.startTimeTextView, "2030-06-01 09:00");
        AppDriver.type(form, R.id.endTimeTextView, "2030-06-02 18:00");
        tap(form.findViewById(R.id.locationCustomAddLayout));
        com.lanreren.jianyi.ui.lecture.team.LecAddCustomLocActivity place = follow(com.lanreren.jianyi.ui.lecture.team.LecAddCustomLocActivity.class);
        tap(place.findViewById(R.id.addressCityTextView));
        // Confirming without scrolling keeps the picker's first entry. The assertion below checks
        // the resulting place text.
        tap(text(place.getWindow().getDecorView(), "确定"));
        AppDriver.type(place, R.id.addressStreetEditText, "湖滨路8号");
        AppDriver.type(place, R.id.buildingNameEditText, "湖滨书屋");
        tap(place.findViewById(R.id.submitView));
        // The place screen finishes after a valid submit; only then are its result code and intent
        // set.
        waitUntil("the place added", place::isFinishing);
        shadowOf(form).receiveResult(place.getIntent(), shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        // the picker's first city
        assertEquals("北京市东城区湖滨路8号湖滨书屋", ((TextView) form.findViewById(R.id.locationTextView)).getText().toString());
        tapRow(form.getWindow().getDecorView(), "线下付费");
        tapRow(form.getWindow().getDecorView(), "100人");
        // The form refuses a submit before its type lists have loaded, which is why the helper
        // waits first.
        submitOnceTypesLoaded(form);

        // Reaching the staff settings screen shows the save went through; the created lecture is
        // then found by its theme.
        follow(com.lanreren.jianyi.ui.lecture.team.LectureTeamWorkersSettingActivity.class);
        Map<String, Object> created = store.list("lectures").stream()
                .filter(l -> "湖滨读书会".equals(l.get("theme"))).findFirst().get();
        assertEquals("2030-06-01 09:00:00", created.get("startTime"));
        // The count the app sent is read back from the store as a Long, so the comparison uses
        // 100L.
        assertEquals(100L, created.get("peopleNum"));
        assertEquals(false, created.get("isPay"));
        // A team lecture has no agenda template, so 0L is stored where lecture() put a template
        // id.
        assertEquals(0L, created.get("matTemplateId"));
        Map<?, ?> base = (Map<?, ?>) created.get("maBase");
        assertEquals("湖滨书屋", base.get("name"));
        // A place the creator types in becomes a base that belongs to them, linked through pid to
        // their user id.
        assertEquals(store.userByPhone("13940000086").get("id"), base.get("pid"));
        // A custom place carries no room.
        assertEquals(null, created.get("room"));
    }

    /** The lecture from an agenda template: offered to a creator acting for the platform's account (client 1). */
    @Test
    public void createALectureFromATemplate() {
        MainActivity main = verifiedUser("13743300002", "程小红");
        Map<String, Object> grant = new HashMap<>();
        grant.put("clientId", store.userByPhone("13743300002").get("id"));
        grant.put("identityType", "creator");
        Map<String, Object> platform = new HashMap<>();
        platform.put("clientId", 1);
        // The role's source names client 1. The test's own doc comment calls this the platform's
        // account, which offers the template form rather than the team form.
        grant.put("identitySourceInfo", platform);
        store.add("lectureRoles", grant);
        // a run again finds its first run's type, base and lecture, and the first run's lecture holds
        // the base's room on those days: this run's names are its own
        long earlier = store.list("lectureTypes").stream().filter(t -> String.valueOf(t.get("name")).startsWith("书香类会务")).count();
        String run = earlier == 0 ? "" : String.valueOf(earlier + 1);
        String typeName = "书香类会务" + run;
        Map<String, Object> type = new HashMap<>();
        type.put("name", typeName);
        type.put("bannerImage", "");
        Object typeId = store.add("lectureTypes", type).get("id");
        Map<String, Object> template = new HashMap<>();
        template.put("meetingAffairsTypeId", typeId);
        template.put("title", "两天一晚");
        template.put("days", 2);
        Object templateId = store.add("lectureTemplates", template).get("id");
        // The run's own base, so its room is free on this lecture's days even when an earlier
        // run's lecture holds the older base's room.
        base("书香基地" + run);

        LectureHomeActivity home = lectureHome(main);
        tap(home.findViewById(R.id.toCreateView));
        LectureCreateOrEditActivity form = follow(LectureCreateOrEditActivity.class);
        View root = form.getWindow().getDecorView();
        RecyclerView types = form.findViewById(R.id.lectureTypeRecyclerView);
        List<String> names = new ArrayList<>();
        // Labels are rebuilt on every poll until this run's type name has loaded.
        waitUntil("the types", () -> {
            names.clear();
            for (Object t : ((BaseQuickAdapter<?, ?>) types.getAdapter()).getData()) {
                names.add(((com.lanreren.jianyi.model.BeanCheckItem) t).getLabel());
            }
            return names.contains(typeName);
        });
        types.scrollToPosition(names.indexOf(typeName));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // the type buttons ignore a tap (with a toast) while the first type's sub-types load: tap
        // again, as a user would, until the type is chosen
        com.lanreren.jianyi.model.BeanCheckItem bookType = (com.lanreren.jianyi.model.BeanCheckItem)
                ((BaseQuickAdapter<?, ?>) types.getAdapter()).getData().get(names.indexOf(typeName));
        waitUntil(typeName + " chosen", () -> {
            if (!bookType.isChecked()) {
                tapRow(root, typeName);
            }
            return bookType.isChecked();
        });
        // The template row appears after the type is chosen, and the type chosen here owns the
        // two-day template seeded above.
        tapRow(root, "两天一晚");
        AppDriver.type(form, R.id.lectureThemeEditText, "书香读书会" + run);
        AppDriver.type(form, R.id.signUpEndTimeTextView, "2030-06-30 18:00");
        AppDriver.type(form, R.id.startTimeTextView, "2030-07-01 09:00");
        AppDriver.type(form, R.id.endTimeTextView, "2030-07-02 18:00");
        // The template form's location button leads through the same base and room pickers as the
        // team form's.
        pickBaseAndRoom(form, R.id.locationAddLayout, "书香基地" + run, "一号厅");
        tapRow(root, "200元");
        tapRow(root, "100人");
        submitOnceTypesLoaded(form);

        follow(LectureWorkersSettingV2Activity.class);
        Map<String, Object> created = store.list("lectures").stream()
                .filter(l -> ("书香读书会" + run).equals(l.get("theme"))).findFirst().get();
        // The created lecture must point at the seeded template and type, with its times completed
        // to seconds.
        assertEquals(templateId, created.get("matTemplateId"));
        assertEquals(typeId, created.get("maTypeId1"));
        assertEquals("2030-07-01 09:00:00", created.get("startTime"));
        assertEquals("2030-06-30 18:00:00", created.get("signupEndTime"));
        assertEquals(100L, created.get("peopleNum"));
        // The 200 price row makes the lecture paid, stored as isPay true.
        assertEquals(true, created.get("isPay"));
        assertEquals("书香基地" + run, ((Map<?, ?>) created.get("maBase")).get("name"));
    }

    /** The lecture variant: the creator edits a lecture's theme from the lecture home. */
    @Test
    public void editALecture() {
        Object lecId = lecture("旧主题会务", 0);
        MainActivity main = verifiedUser("13940000186", "陈小红");
        makeCreator(lecId, "13940000186");

        LectureHomeActivity home = lectureHome(main);
        View list = home.getWindow().getDecorView();
        // The edit button sits on the lecture's row in the home list and shows only once the
        // user's creator role has loaded.
        waitUntil("the edit button", () -> AppDriver.shown(list, R.id.lecEditView) != null);
        tap(AppDriver.shown(list, R.id.lecEditView));
        LectureCreateOrEditActivity form = follow(LectureCreateOrEditActivity.class);
        TextView theme = form.findViewById(R.id.lectureThemeEditText);
        // The form is filled from the stored lecture asynchronously; typing before the theme
        // arrives could be overwritten by the loaded value.
        waitUntil("the lecture in the form", () -> "旧主题会务".contentEquals(theme.getText()));
        waitUntil("its agenda template", () -> text(form.getWindow().getDecorView(), "三天两晚") != null);
        // The whole theme text is replaced, so the stored theme becomes exactly the new one.
        type(theme, "新主题会务");
        // The edit follows the same save path as creation and lands on the staff screen.
        submitOnceTypesLoaded(form);

        follow(LectureWorkersSettingV2Activity.class);
        Map<String, Object> edited = store.list("lectures").stream()
                .filter(l -> lecId.equals(l.get("id"))).findFirst().get();
        assertEquals("新主题会务", edited.get("theme"));
    }

    /** The creator finds a registered person by phone number, appoints them to the staff, then removes them. */
    @Test
    public void appointAndRemoveAWorker() {
        // The person to be appointed is registered first, under their own session.
        register(toLogin(), "13940000289", "secret289");
        // Clearing the cached user and building a fresh login screen lets a second account
        // register. main belongs to this second account.
        UserCache.getInstance().clear();
        JeLoginActivity login = Robolectric.buildActivity(JeLoginActivity.class,
                new Intent(AppDriver.app(), JeLoginActivity.class)).setup().get();
        MainActivity main = register(login, "13940000089", "secret089");
        // Only verification is set on the creator; no real name is needed for this test.
        store.userByPhone("13940000089").put("certificationStatus", "success");
        Object lecId = lecture("员工培训会", 0);
        makeCreator(lecId, "13940000089");

        LectureHomeActivity home = lectureHome(main);
        View list = home.getWindow().getDecorView();
        waitUntil("the edit button", () -> AppDriver.shown(list, R.id.lecEditView) != null);
        tap(AppDriver.shown(list, R.id.lecEditView));
        LectureCreateOrEditActivity form = follow(LectureCreateOrEditActivity.class);
        waitUntil("its agenda template", () -> text(form.getWindow().getDecorView(), "三天两晚") != null);
        submitOnceTypesLoaded(form);
        LectureWorkersSettingV2Activity staff = follow(LectureWorkersSettingV2Activity.class);
        RecyclerView workers = staff.findViewById(R.id.workerRecyclerView);
        // With no staff yet, the worker list holds a single child, the add tile, and tapping it
        // opens the person search.
        waitUntil("the add tile", () -> workers.getChildCount() == 1);
        tap(workers.getChildAt(0));

        LectureTeamWorkerSelectActivity select = follow(LectureTeamWorkerSelectActivity.class);
        // The search is by the first account's phone, which the store holds because that person
        // registered.
        type(((JeSimpleSearchBar) select.findViewById(R.id.jeSearchBar)).getSearchEditText(), "13940000289");
        tap(select.findViewById(R.id.searchBtn));
        View found = select.getWindow().getDecorView();
        waitUntil("the person found", () -> AppDriver.shown(found, R.id.appointView) != null);
        tap(AppDriver.shown(found, R.id.appointView));
        // The text typed in the appoint dialog is stored as the member's remark and shown as their
        // label on the staff screen.
        type(inLatestDialog(R.id.editText), "签到组");
        tap(inLatestDialog(R.id.submitView));
        waitUntil("the appointment", select::isFinishing);
        // The appointment is stored as an organizer member of this lecture; the next lines check
        // it is the searched person.
        Map<String, Object> worker = store.list("lectureMembers").stream()
                .filter(m -> lecId.equals(m.get("meetingAffairsId")) && "organizer".equals(m.get("identityType")))
                .findFirst().get();
        assertEquals(store.userByPhone("13940000289").get("id"), worker.get("clientId"));
        assertEquals("签到组", worker.get("remark"));

        // The selection screen's result makes the staff screen reload and show the new worker.
        shadowOf(staff).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        View root = staff.getWindow().getDecorView();
        waitUntil("the worker shown", () -> text(root, "签到组") != null);
        tap(AppDriver.shown(root, R.id.deleteImageView));
        tap(inLatestDialog(R.id.confirmView));
        // The removal is checked in the store before the screen, so a stale screen cannot pass for
        // a removal.
        waitUntil("the removal", () -> store.list("lectureMembers").stream()
                .noneMatch(m -> lecId.equals(m.get("meetingAffairsId")) && "organizer".equals(m.get("identityType"))));
        waitUntil("the worker gone", () -> text(root, "签到组") == null);

        // the same person appointed as one of the lecture's own teachers, with the topic of the talk
        RecyclerView teachers = staff.findViewById(R.id.teacherRecyclerView);
        // The add tile is the last child of the teacher list.
        tap(teachers.getChildAt(teachers.getChildCount() - 1));
        LectureTeamWorkerSelectActivity pickTeacher = follow(LectureTeamWorkerSelectActivity.class);
        type(((JeSimpleSearchBar) pickTeacher.findViewById(R.id.jeSearchBar)).getSearchEditText(), "13940000289");
        tap(pickTeacher.findViewById(R.id.searchBtn));
        View people = pickTeacher.getWindow().getDecorView();
        waitUntil("the person found", () -> AppDriver.shown(people, R.id.appointView) != null);
        tap(AppDriver.shown(people, R.id.appointView));
        // This dialog asks for the talk's topic; awaitInDialog waits for its input to appear
        // before typing.
        type(AppDriver.awaitInDialog("the topic input", R.id.editText), "亲子沟通");
        tap(inLatestDialog(R.id.submitView));
        waitUntil("the teacher appointed", pickTeacher::isFinishing);
        // The teacher is stored as a member with identityType teacher, and the topic becomes the
        // remark.
        Map<String, Object> teacher = store.list("lectureMembers").stream()
                .filter(m -> lecId.equals(m.get("meetingAffairsId")) && "teacher".equals(m.get("identityType")))
                .findFirst().get();
        assertEquals(store.userByPhone("13940000289").get("id"), teacher.get("clientId"));
        assertEquals("亲子沟通", teacher.get("remark"));
        shadowOf(staff).receiveResult(pickTeacher.getIntent(), shadowOf(pickTeacher).getResultCode(),
                shadowOf(pickTeacher).getResultIntent());
        // The adapter reaching two items is taken as the new teacher shown.
        waitUntil("the teacher shown", () -> teachers.getAdapter().getItemCount() == 2);
    }

    /** The creator opens the lecture's agenda, made from its template, and adds a remark to an item. */
    @Test
    public void setTheAgenda() {
        Object lecId = lecture("流程设置会", 0);
        Object templateId = store.list("lectures").stream().filter(l -> lecId.equals(l.get("id")))
                .findFirst().get().get("matTemplateId");
        // Each row holds a day, a title, a start time and an end time. Day 1 and day 2 items fall
        // within the template's three days.
        String[][] items = {{"1", "开营仪式", "09:00", "10:00"}, {"2", "分组讨论", "14:00", "16:00"}};
        for (String[] it : items) {
            Map<String, Object> item = new HashMap<>();
            item.put("matTemplateId", templateId);
            item.put("day", Integer.parseInt(it[0]));
            item.put("title", it[1]);
            item.put("startTime", it[2]);
            item.put("endTime", it[3]);
            store.add("lectureTemplateItems", item);
        }
        // toAgenda makes the user the creator and walks through the edit form and staff screen to
        // the agenda.
        LectureProcedureSettingActivity agenda = toAgenda(lecId, "13940000088", "何小红");
        ViewPager days = agenda.findViewById(R.id.viewPager);
        tap(agenda.findViewById(R.id.showAllToggleView));
        // Only after the toggle shows all days does the pager hold one page for each of the
        // template's three days.
        waitUntil("the agenda's days", () -> days.getAdapter().getCount() == 3);
        // The first page's fragment view is searched directly, since only its views hold the day's
        // items.
        View first = ((FragmentPagerAdapter) days.getAdapter()).getItem(0).getView();
        waitUntil("the first day's item", () -> text(first, "开营仪式") != null);
        tap(AppDriver.shown(first, R.id.remarkEditText));
        type(inLatestDialog(R.id.editText), "请提前十分钟入场");
        tap(inLatestDialog(R.id.submitView));

        // The remark lands in lectureAgenda, the agenda records the app writes, not in the
        // template items seeded above.
        waitUntil("the remark stored", () -> store.list("lectureAgenda").stream()
                .anyMatch(i -> "开营仪式".equals(i.get("title")) && "请提前十分钟入场".equals(i.get("remark"))));
        waitUntil("the remark shown", () -> text(first, "请提前十分钟入场") != null);
    }

    /** The creator opens the lecture's agenda from the lecture home, through its edit form and staff. */
    private LectureProcedureSettingActivity toAgenda(Object lecId, String phone, String realName) {
        // Each call registers a new user, so every test that uses this helper passes its own
        // phone.
        MainActivity main = verifiedUser(phone, realName);
        makeCreator(lecId, phone);
        LectureHomeActivity home = lectureHome(main);
        View list = home.getWindow().getDecorView();
        waitUntil("the edit button", () -> AppDriver.shown(list, R.id.lecEditView) != null);
        tap(AppDriver.shown(list, R.id.lecEditView));
        LectureCreateOrEditActivity form = follow(LectureCreateOrEditActivity.class);
        waitUntil("its agenda template", () -> text(form.getWindow().getDecorView(), "三天两晚") != null);
        // The form is saved unchanged; the save is only the path to the staff screen and its next
        // button.
        submitOnceTypesLoaded(form);
        LectureWorkersSettingV2Activity staff = follow(LectureWorkersSettingV2Activity.class);
        tap(staff.findViewById(R.id.nextToProcedureView));
        LectureProcedureSettingActivity agenda = follow(LectureProcedureSettingActivity.class);
        ViewPager days = agenda.findViewById(R.id.viewPager);
        // The pager's adapter is set only once the agenda has loaded; callers read its pages right
        // after.
        waitUntil("the agenda's courses", () -> days.getAdapter() != null);
        return agenda;
    }

    /** The creator gives the agenda's course a teacher who teaches its type and is free on its day. */
    @Test
    public void assignATeacherToACourse() {
        Object lecId = lecture("讲师配置会", 0);
        Map<String, Object> course = new HashMap<>();
        course.put("name", "亲子沟通课");
        // The course's type id matches the first teacher's below and not the second's, which is
        // what makes one teacher offered and the other not.
        course.put("maCourseTypeIds", "71");
        Map<String, Object> item = new HashMap<>();
        item.put("matTemplateId", store.list("lectures").stream().filter(l -> lecId.equals(l.get("id")))
                .findFirst().get().get("matTemplateId"));
        // Day 2, with an empty title: the item is identified by its course.
        item.put("day", 2);
        item.put("title", "");
        item.put("startTime", "09:00");
        item.put("endTime", "11:00");
        item.put("maCourseId", store.add("lectureCourses", course).get("id"));
        store.add("lectureTemplateItems", item);
        // Only the first teacher teaches the course's type; the second teaches another type and
        // must not be listed.
        Object teacherId = teacher("周讲师", "13742400002", "71");
        teacher("吴讲师", "13742400003", "72");
        Map<String, Object> free = new HashMap<>();
        free.put("meetingAffairsTeacherId", teacherId);
        // The free day is the lecture's second calendar day, matching the item's day 2, so the
        // fitting screen finds the teacher free.
        free.put("scheduleDate", "2030-05-02");
        Object freeId = store.add("lectureTeacherSchedules", free).get("id");

        LectureProcedureSettingActivity agenda = toAgenda(lecId, "13742400001", "郑小红");
        ViewPager pages = agenda.findViewById(R.id.viewPager);
        View courses = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView();
        waitUntil("the course", () -> text(courses, "亲子沟通课") != null);
        tap(AppDriver.shown(courses, R.id.addTeacherLayout));
        LectureCourseFittingActivity fitting = follow(LectureCourseFittingActivity.class);
        View root = fitting.getWindow().getDecorView();
        waitUntil("the course's teacher", () -> text(root, "周讲师") != null);
        // The second teacher does not teach the course's type, so the fitting list leaves them
        // out.
        assertEquals(null, text(root, "吴讲师"));
        tap(rowOf(text(root, "周讲师")));
        // After the row is chosen, the screen checks the teacher's schedule; the short idle lets
        // that start before the wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitUntil("free that day", () -> AppDriver.shown(root, R.id.appointOkView) != null
                && fitting.findViewById(R.id.submitButton).isEnabled());
        // The fitting screen finishes straight on submit, with its result ready to hand to the
        // agenda.
        tap(fitting.findViewById(R.id.submitButton));
        assertTrue(fitting.isFinishing());

        shadowOf(agenda).receiveResult(fitting.getIntent(), shadowOf(fitting).getResultCode(), shadowOf(fitting).getResultIntent());
        // The store's field keeps its odd spelling and holds the schedule id as a string, hence
        // String.valueOf on the seeded id.
        waitUntil("the teacher stored", () -> store.list("lectureAgenda").stream().anyMatch(i -> lecId.equals(i.get("meetingAffairsId"))
                && teacherId.equals(i.get("maTeacherId")) && String.valueOf(freeId).equals(i.get("maTeahcerScheduleId"))));
        waitUntil("the teacher shown", () -> text(courses, "周讲师") != null);
    }

    /** A teacher an admin added, teaching the given course types; answers the teacher's id. */
    private Object teacher(String name, String phone, String courseTypeIds) {
        Map<String, Object> teacher = new HashMap<>();
        // The teacher is also a user account, with the same password pattern as verifiedUser, and
        // is linked by that account's id.
        teacher.put("clientId", store.addUser(phone, "secret" + phone.substring(7)).get("id"));
        teacher.put("name", name);
        teacher.put("maCourseTypeIds", courseTypeIds);
        return store.add("lectureTeachers", teacher).get("id");
    }

    /** The creator sees the sign-up code of the undivided tickets, then splits them evenly into groups. */
    @Test
    public void configureTicketGroupsAndShowTheSignUpCode() {
        Object lecId = lecture("暑期训练营", 0);
        MainActivity main = verifiedUser("13940000090", "吴小红");
        makeCreator(lecId, "13940000090");
        LectureHomeActivity home = lectureHome(main);
        View list = home.getWindow().getDecorView();
        // The ticket button appears on the lecture's row once the creator role has loaded.
        waitUntil("the ticket button", () -> AppDriver.shown(list, R.id.lecTicketEditView) != null);
        tap(AppDriver.shown(list, R.id.lecTicketEditView));
        LectureTicketGroupSettingShowActivity show = follow(LectureTicketGroupSettingShowActivity.class);
        TextView type = show.findViewById(R.id.typeTextView);
        // With no groups stored yet, the lecture shows undivided tickets.
        waitUntil("the undivided tickets", () -> "不分票".contentEquals(type.getText()));
        tap(show.findViewById(R.id.qrCodeImageView));
        // The code dialog shows the lecture's theme and its base's place, which starts with the
        // province and city base() stored.
        assertEquals("暑期训练营", ((TextView) inLatestDialog(R.id.lecTitleView)).getText().toString());
        String place = ((TextView) inLatestDialog(R.id.locTextView)).getText().toString();
        assertTrue(place, place.startsWith("浙江省杭州市"));
        tap(inLatestDialog(R.id.closeImageView));

        tap(show.findViewById(R.id.goGroupTicketView));
        LectureTicketGroupSettingActivity edit = follow(LectureTicketGroupSettingActivity.class);
        ((RadioGroup) edit.findViewById(R.id.subGroupWayRadioGroup)).check(R.id.evenRadioButton);
        // Three even groups of the lecture's 30 places give 30 / 3 = 10 each. The loop below
        // checks this on every stored group.
        AppDriver.type(edit, R.id.groupCntEditText, "3");
        tap(edit.findViewById(R.id.evenGroupSubmitView));
        List<Map<String, Object>> groups = new ArrayList<>();
        waitUntil("the groups", () -> {
            groups.clear();
            groups.addAll(store.list("lectureLinks"));
            // Groups left in the shared store by other lectures are dropped, keeping only this
            // lecture's.
            groups.removeIf(g -> !lecId.equals(g.get("meetingAffairsId")));
            return groups.size() == 3;
        });
        RecyclerView shown = edit.findViewById(R.id.recyclerView);
        waitUntil("the groups shown", () -> shown.getAdapter().getItemCount() == 3);
        // All 30 places are handed out, so both numbers read 30.
        assertEquals("(已分30张,共30张)", ((TextView) edit.findViewById(R.id.groupDescTextView)).getText().toString());
        for (Map<String, Object> group : groups) {
            assertEquals(10, group.get("numLimit"));
        }
    }

    /** A group of its own: the creator names a ticket group after a system's team and gives it some of the tickets. */
    @Test
    public void addATicketGroupNamedAfterATeam() {
        Object lecId = lecture("团队分票会", 0);
        // Map.of gives an immutable map. Wrapping it keeps the record mutable like the other
        // records the tests put into the store.
        Object systemId = store.add("systems", new HashMap<>(Map.of("name", "书香系统"))).get("id");
        store.add("teams", new HashMap<>(Map.of("name", "启明队", "jySystemId", systemId)));
        MainActivity main = verifiedUser("13743300003", "文小红");
        makeCreator(lecId, "13743300003");
        LectureHomeActivity home = lectureHome(main);
        View list = home.getWindow().getDecorView();
        waitUntil("the ticket button", () -> AppDriver.shown(list, R.id.lecTicketEditView) != null);
        tap(AppDriver.shown(list, R.id.lecTicketEditView));
        LectureTicketGroupSettingShowActivity show = follow(LectureTicketGroupSettingShowActivity.class);
        TextView type = show.findViewById(R.id.typeTextView);
        waitUntil("the undivided tickets", () -> "不分票".contentEquals(type.getText()));
        tap(show.findViewById(R.id.goGroupTicketView));
        LectureTicketGroupSettingActivity edit = follow(LectureTicketGroupSettingActivity.class);
        ((RadioGroup) edit.findViewById(R.id.subGroupWayRadioGroup)).check(R.id.customRadioButton);
        tap(edit.findViewById(R.id.addImageView));
        tap(inLatestDialog(R.id.chooseFromSysView));

        com.lanreren.jianyi.ui.comm.SysOrTeamSelActivity pick = follow(com.lanreren.jianyi.ui.comm.SysOrTeamSelActivity.class);
        // The system is chosen first, since the team list shows that system's teams.
        tapRowIn(pick.findViewById(R.id.sysRecyclerView), "书香系统");
        tapRowIn(pick.findViewById(R.id.teamRecyclerView), "启明队");
        // Choosing the team finishes the picker at once, with both choices in its result.
        assertTrue(pick.isFinishing());
        shadowOf(edit).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The dialog names the group by joining system and team with a hyphen.
        assertEquals("书香系统-启明队", ((TextView) inLatestDialog(R.id.titleEditText)).getText().toString());
        type(inLatestDialog(R.id.cntEditText), "12");
        tap(inLatestDialog(R.id.submitView));

        waitUntil("the group stored", () -> store.list("lectureLinks").stream()
                .anyMatch(g -> lecId.equals(g.get("meetingAffairsId")) && "书香系统-启明队".equals(g.get("remark"))));
        // This lecture's groups are read again after the wait, so the count and size come from the
        // stored state.
        List<Map<String, Object>> groups = new ArrayList<>(store.list("lectureLinks"));
        groups.removeIf(g -> !lecId.equals(g.get("meetingAffairsId")));
        assertEquals(1, groups.size());
        assertEquals(12, groups.get(0).get("numLimit"));
        TextView desc = edit.findViewById(R.id.groupDescTextView);
        // One group of 12 out of the lecture's 30 places.
        waitUntil("the tickets given", () -> "(已分12张,共30张)".contentEquals(desc.getText()));
    }

    /** Scrolls the list until the row shows, then taps it. */
    private static void tapRowIn(RecyclerView rows, String shown) {
        // Nothing can be scrolled to until the adapter has items.
        waitUntil("the rows", () -> rows.getAdapter().getItemCount() > 0);
        // Scrolls one position at a time and lets the looper bind, until the text shows or every
        // position has been tried. If it never shows, tapRow is left to wait for it.
        for (int i = 0; text(rows, shown) == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            AppDriver.idle();
        }
        tapRow(rows, shown);
    }

    /** A user scans a paid lecture's sign-up code, fills the form and pays by WeChat, which answers unpaid. */
    @Test
    public void signUpAndPay() throws Exception {
        // A price of 99 makes the lecture paid, so the pay-way dialog follows the sign-up.
        Map<String, Object> link = lectureWithGroup("秋季精英会", 99, 30);
        MainActivity main = verifiedUser("13940000091", "李小红");
        LecPayActivity pay = toPayStep(main, link);
        // The sign-up is stored before the pay dialog opens, so both are awaited together;
        // hasPayWays polls for the dialog's pay button.
        waitUntil("the pay ways", () -> !signups(link.get("id")).isEmpty() && hasPayWays());
        TextView payButton = inLatestDialog(R.id.payButton);
        // The price is shown with two decimals inside the button's text.
        assertEquals("确认支付 99.00 元", payButton.getText().toString());
        tap(inLatestDialog(R.id.wxPayLayout));
        tap(payButton);

        // The order is created only when the pay button is tapped with a pay way chosen.
        waitUntil("the order", () -> store.list("orders").stream().anyMatch(o -> "meetingAffairs".equals(o.get("orderType"))));
        Map<String, Object> order = store.list("orders").stream().filter(o -> "meetingAffairs".equals(o.get("orderType"))).findFirst().get();
        Map<String, Object> signup = signups(link.get("id")).get(0);
        assertEquals("meetingAffairs", order.get("orderType"));
        assertEquals("wepay", order.get("payWay"));
        // The fee is stored as a two-decimal string, and the order points at the sign-up by its
        // id.
        assertEquals("99.00", order.get("realFee"));
        assertEquals(signup.get("id"), order.get("signupId"));
        assertEquals("李小红", signup.get("realName"));
        // WeChat pay answers unpaid here, so the sign-up stays pending and the pay screen shows
        // its failure text.
        assertEquals("pending", signup.get("status"));
        TextView submit = pay.findViewById(R.id.submitView);
        waitUntil("the unpaid result", () -> pay.getString(R.string.btn_pay_fail).contentEquals(submit.getText()));
    }

    /** The admin makes the user the lecture's creator. */
    private void makeCreator(Object lecId, String phone) {
        // A member record with identityType creator is what makes the user the lecture's creator.
        // freshLaunch's cache clear ensures it is fetched anew.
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
        // The creator's footer shows only once the details and roles have loaded; offline sign-up
        // and the attendee list are reached from it.
        waitUntil("the creator's actions", () -> detail.findViewById(R.id.creatorFooterLayout).isShown());
        return detail;
    }

    /** The creator enters an attendee's sign-up by hand; a wrong ID card number is refused. */
    @Test
    public void enterASignUpOffline() {
        Map<String, Object> link = lectureWithGroup("冬季成长营", 199, 30);
        MainActivity main = verifiedUser("13940000092", "赵小红");
        makeCreator(link.get("meetingAffairsId"), "13940000092");
        LectureDetailV2Activity detail = creatorDetail(main, "冬季成长营");
        tap(detail.findViewById(R.id.addOfflineSignUpView));
        LecOfflineSignUpActivity offline = follow(LecOfflineSignUpActivity.class);
        View root = offline.getWindow().getDecorView();
        // The group's label joins its remark with its limit, as lectureWithGroup stored them.
        waitUntil("the ticket group", () -> text(root, "第1组(30人)") != null);
        tap(text(root, "第1组(30人)"));
        AppDriver.type(offline, R.id.nameEditText, "钱小明");
        AppDriver.type(offline, R.id.phoneEditText, "13940000192");
        AppDriver.type(offline, R.id.idCardEditText, "110105194912310021");
        // The first ID card number is refused: the store is checked at once after the tap and
        // holds no sign-up.
        tap(offline.findViewById(R.id.submitView));
        assertEquals(0, signups(link.get("id")).size());
        // Only the ID card field is changed; the name and phone from the first attempt stay
        // filled.
        AppDriver.type(offline, R.id.idCardEditText, "110105194912310038");
        tap(offline.findViewById(R.id.submitView));

        waitUntil("the offline sign-up", offline::isFinishing);
        Map<String, Object> signup = signups(link.get("id")).get(0);
        assertEquals("钱小明", signup.get("realName"));
        assertEquals("13940000192", signup.get("mobile"));
        // No sex was entered on the form, yet the stored sign-up carries one.
        assertEquals("male", signup.get("sex"));
        // An entry by the creator is stored as offline and already successful, with no pay step.
        assertEquals(true, signup.get("offline"));
        assertEquals("success", signup.get("status"));
    }

    /** A signed-up attendee, then made the lecture's creator, shows the check-in code from the lecture home, scans it and checks in. */
    @Test
    public void checkInWithTheQrCode() throws Exception {
        Map<String, Object> link = lectureWithGroup("春季签到会", 0, 30);
        MainActivity main = verifiedUser("13940000094", "孙小红");
        signUpFree(main, link);
        // The creator role is added after signing up, so the user is both attendee and creator.
        // This is what checkInByScan needs.
        makeCreator(link.get("meetingAffairsId"), "13940000094");

        LecCheckInSuccessActivity success = checkInByScan(main, "春季签到会");
        // The check-in marks the group's one sign-up as signed.
        assertEquals(true, signups(link.get("id")).get(0).get("signed"));

        // the phone finds itself some 3 km north of the base (30.27, 120.13)
        Field request = JeLocationHelper.class.getDeclaredField("mLocationCallback");
        request.setAccessible(true);
        Location fix = new Location("fused");
        fix.setLatitude(30.30);
        fix.setLongitude(120.13);
        ((LocationCallback) request.get(JeLocationHelper.getInstance())).onLocationResult(new LocationResult(Collections.singletonList(fix)));
        AppDriver.idle();
        // The fix is 0.03 degrees of latitude north at the same longitude. At about 111 km per
        // degree that is roughly 3.33 km, shown rounded as 3.3km.
        assertEquals("3.3km", ((TextView) success.findViewById(R.id.distanceTextView)).getText().toString());
    }

    /** The creator shows the check-in code from the lecture home, then scans it and checks in. */
    private static LecCheckInSuccessActivity checkInByScan(MainActivity main, String theme) throws Exception {
        // Both location permissions are granted before the check-in screens, which then ask for
        // the phone's location.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LectureHomeActivity home = lectureHome(main);
        View list = home.getWindow().getDecorView();
        waitUntil("the check-in code button", () -> AppDriver.shown(list, R.id.lecCheckInQrView) != null);
        tap(AppDriver.shown(list, R.id.lecCheckInQrView));
        LecCheckInQrCodeActivity qr = follow(LecCheckInQrCodeActivity.class);
        ImageView code = qr.findViewById(R.id.qrCodeImageView);
        // The code image is ready once the view holds a bitmap drawable.
        waitUntil("the check-in code", () -> code.getDrawable() instanceof BitmapDrawable);
        File picture = File.createTempFile("checkin", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            ((BitmapDrawable) code.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        scan(main, picture);
        LecCheckInActivity checkIn = follow(LecCheckInActivity.class);
        TextView shown = checkIn.findViewById(R.id.themeTextView);
        waitUntil("the lecture to check in", () -> theme.contentEquals(shown.getText()));
        // The counts show this user's sign-up and no check-in yet.
        assertEquals("已报名1人，已签到0人", ((TextView) checkIn.findViewById(R.id.peopleCntTextView)).getText().toString());
        // the button answers once the attendee's sign-up has arrived too
        long[] lastTap = {0};
        waitUntil("the check-in", () -> {
            if (shadowOf(AppDriver.app()).peekNextStartedActivity() != null) return true;
            if (System.currentTimeMillis() - lastTap[0] > 2000) {
                lastTap[0] = System.currentTimeMillis();
                tap(checkIn.findViewById(R.id.checkInView));
            }
            return false;
        });
        // The queued start is the success screen, which checkInWithTheQrCode then feeds a
        // location.
        return follow(LecCheckInSuccessActivity.class);
    }

    /** The creator sees who signed up, who checked in and who did not. */
    @Test
    public void seeWhoSignedUpAndWhoCheckedIn() throws Exception {
        Map<String, Object> link = lectureWithGroup("秋季分享会", 0, 30);
        MainActivity main = verifiedUser("13940000095", "周小红");
        signUpFree(main, link);
        makeCreator(link.get("meetingAffairsId"), "13940000095");
        // This user is the one attendee, and is signed up and checked in before the list is
        // opened.
        checkInByScan(main, "秋季分享会");

        LectureDetailV2Activity detail = creatorDetail(main, "秋季分享会");
        tap(detail.findViewById(R.id.personListLayout));
        LecPersonListActivity persons = follow(LecPersonListActivity.class);
        ViewPager pager = persons.findViewById(R.id.viewPager);
        // The counts per page follow the doc comment's order: the single attendee signed up and
        // checked in, so the first two pages show one person and the third none.
        String[] counts = {"共1人", "共1人", "共0人"};
        for (int page = 0; page < 3; page++) {
            // Switching pages and idling creates the page's fragment, so its view exists before it
            // is searched.
            pager.setCurrentItem(page);
            AppDriver.idle();
            View shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
            String count = counts[page];
            waitUntil("the count on page " + page, () -> count.contentEquals(
                    ((TextView) shown.findViewById(R.id.sumTextView)).getText()));
            assertEquals(page < 2, text(shown, "周小红") != null);
        }

        // the tour's list of the same people, which no screen starts
        TourPersonListActivity.startThis(persons, (Long) link.get("meetingAffairsId"));
        ViewPager tourPages = follow(TourPersonListActivity.class).findViewById(R.id.viewPager);
        // Both tour pages must list the same attendee.
        for (int page = 0; page < 2; page++) {
            tourPages.setCurrentItem(page);
            AppDriver.idle();
            View shown = ((FragmentPagerAdapter) tourPages.getAdapter()).getItem(page).getView();
            waitUntil("the attendee on tour page " + page, () -> text(shown, "周小红") != null);
        }
    }

    /** The organizer's way (all roles share the lecture home): a staff member who signed up opens the lecture and its attendees. */
    @Test
    public void anOrganizerAndAnAttendeeReachTheLectureFromTheirHomes() throws Exception {
        Map<String, Object> link = lectureWithGroup("会务组见面会", 0, 30);
        MainActivity main = verifiedUser("13743300001", "林小红");
        signUpFree(main, link);
        // The user signed up first, then is added as organizer staff, so this test sees the
        // organizer's view of a lecture they also attend.
        Map<String, Object> member = new HashMap<>();
        member.put("meetingAffairsId", link.get("meetingAffairsId"));
        member.put("clientId", store.userByPhone("13743300001").get("id"));
        member.put("identityType", "organizer");
        member.put("remark", "签到组");
        store.add("lectureMembers", member);

        LectureHomeActivity home = lectureHome(main);
        tapRow(home.getWindow().getDecorView(), "会务组见面会");
        LectureDetailV2Activity detail = follow(LectureDetailV2Activity.class);
        TextView status = detail.findViewById(R.id.statusTextView);
        // The status text appears once the details have loaded; the lecture has not started yet.
        waitUntil("the organizer's view", () -> "未开始".contentEquals(status.getText()));
        assertTrue(detail.findViewById(R.id.personListLayout).isShown());
        // An organizer gets the attendee list, but neither the attendee's cancel bar nor the
        // creator's footer.
        assertEquals(false, detail.findViewById(R.id.recallLayout).isShown());
        assertEquals(false, detail.findViewById(R.id.creatorFooterLayout).isShown());
        tap(detail.findViewById(R.id.personListLayout));
        // The first page of the attendee list is searched for the user's own sign-up.
        View signedUp = ((FragmentPagerAdapter) follow(LecPersonListActivity.class).<ViewPager>findViewById(R.id.viewPager)
                .getAdapter()).getItem(0).getView();
        waitUntil("the attendee", () -> text(signedUp, "林小红") != null);

        // the attendee's own home, which only the Me tab's always hidden entry opens, with the actor it passes (README)
        LectureNormalHomeActivity.startThis(main, "client");
        LectureNormalHomeActivity normal = follow(LectureNormalHomeActivity.class);
        RecyclerView latest = normal.findViewById(R.id.lecturerRecyclerView);
        // The list fills asynchronously; its first item is this user's only lecture.
        waitUntil("my latest lecture", () -> !((BaseQuickAdapter<?, ?>) latest.getAdapter()).getData().isEmpty());
        assertEquals("会务组见面会", ((com.lanreren.jianyi.model.BeanLectureInList)
                ((BaseQuickAdapter<?, ?>) latest.getAdapter()).getData().get(0)).getTheme());
        tap(normal.findViewById(R.id.meJoinView));
        View mine = follow(LectureListActivity.class).getWindow().getDecorView();
        waitUntil("my lectures", () -> text(mine, "会务组见面会") != null);
    }

    /** Opens the lecture home from the Me tab. */
    private static LectureHomeActivity lectureHome(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the router's guard against double taps
        tap(main.findViewById(R.id.main_tab_4));
        // The lecture entry is looked up among the shown views once the Me tab is open.
        tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.lectureLayout));
        return follow(LectureHomeActivity.class);
    }

    private static boolean hasPayWays() {
        // Polled by signUpAndPay until the pay-way dialog shows its pay button.
        return hasDialogView(R.id.payButton);
    }

    private static boolean hasDialogView(int id) {
        try {
            // inLatestDialog fails with an AssertionError when the view is not yet there. Catching
            // it turns the lookup into a yes-or-no check that waitUntil can poll.
            return inLatestDialog(id) != null;
        } catch (AssertionError none) {
            return false;
        }
    }

    /** Taps the list row that shows this text. */
    private static void tapRow(View root, String shown) {
        // The text is awaited first, since rows load asynchronously, then the tap goes to the
        // whole row rather than the text view.
        waitUntil("the row " + shown, () -> text(root, shown) != null);
        tap(rowOf(text(root, shown)));
    }

    /** The list row that holds this view. */
    private static View rowOf(View view) {
        // The view must lie inside a RecyclerView: the loop climbs parents until it reaches the
        // list's direct child, which is the row.
        View row = view;
        ViewParent parent = row.getParent();
        while (!(parent instanceof RecyclerView)) {
            row = (View) parent;
            parent = row.getParent();
        }
        return row;
    }

    private List<Map<String, Object>> signups(Object linkId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : store.list("lectureSignups")) {
            // Both ids are compared as strings, so a Long 5 and an Integer 5 or a string "5" all
            // match. Matches keep the store's order.
            if (String.valueOf(linkId).equals(String.valueOf(d.get("meetingAffairsLinkId")))) out.add(d);
        }
        return out;
    }

    /** Submits a lecture form once its type lists have answered: the form refuses a tap before that (its own check). */
    static void submitOnceTypesLoaded(Activity form) {
        waitUntil("the form's type lists", () -> {
            // The form's private array is read by reflection. A -1 still in slot 1 or 2 means that
            // type list has not answered; slot 0 is not waited for.
            int[] fetched = org.robolectric.util.ReflectionHelpers.getField(form, "mTypeFetchArr");
            return fetched[1] != -1 && fetched[2] != -1;
        });
        // The submit button has the same id on both lecture forms, so this works for the team form
        // and the template form alike.
        tap(form.findViewById(R.id.submitButton));
    }
}
