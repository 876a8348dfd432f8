/*
 * Formats lecture data into display strings, maps raw status and creator codes to labels, icons
 * and list item types, and draws several lecture images into bitmaps. Location helpers build one
 * address line by dropping a province that equals the city, stripping a city and county prefix the
 * address repeats, and optionally appending a room name. Status helpers first normalize a raw
 * status into "registered", "processing", "over" or "normal"; labels, list item types, edit
 * permission and the over check all build on that result. Each image builder inflates a layout,
 * fills it, measures and lays it out at a fixed pixel size and draws it onto a Canvas; all but the
 * thumbnail do this on a new thread and post the bitmap to the callback through the application
 * handler. Home page options come from the roles held in the shared LectureCache instance.
 */
package com.lanreren.jianyi.specific;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.bumptech.glide.request.FutureTarget;
import com.king.zxing.util.CodeUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.LectureCache;
import com.lanreren.jianyi.localmodel.BeanLecPersonShort;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.StatusBarUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.cache.JeTmpCacheUtils;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.model.BeanLectureRoom;
import com.lanreren.libshare.model.BeanRoleInLecture;
import com.lanreren.libshare.test.JeEmptyActivity;
import com.lanreren.libshare.util.JeToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LectureUtil {
    /**
     * Parallel to CREATOR_TYPE_IDS: the label at a position belongs to the id at the same
     * position, so both arrays must keep the same length and order.
     */
    private static final String[] CREATOR_TYPE_STRINGS = new String[]{"负责人会议", "系统会议", "队会议", "组会议"};
    private static final int[] CREATOR_TYPE_IDS = new int[]{1, 2, 3, 4};

    /**
     * Locale.CHINA keeps a dot as the decimal separator whatever the device locale is; for example
     * 4.0f becomes "4.0分".
     */
    public static void setScoreText(TextView scoreTextView, float star) {
        scoreTextView.setText(String.format(Locale.CHINA, "%.1f", star) + "分");
    }

    /**
     * A new list is built on every call, so a caller may change it without affecting other
     * callers.
     */
    public static List<String> getFeeType() {
        List<String> list = new ArrayList<>();
        list.add("hotel");
        list.add("transport");
        list.add("trip_business");
        return list;
    }

    public static String getLocationStr(BeanLectureLocation location) {
        return getLocationStr(location, true);
    }

    /**
     * The location must not be null. The province is left out when showProvince is false, when it
     * is null, or when it equals the city. The address is written after city and county, so a
     * leading copy of them is cut off to avoid printing them twice. Example: province "P", city
     * "C", county "D", address "CDRoad 5", name "Hall" gives "PCDRoad 5Hall".
     */
    public static String getLocationStr(BeanLectureLocation location, boolean showProvince) {
        String province = showProvince ? location.getProvince() : "";
        if (province == null) {
            province = "";
        }
        if (province.equals(location.getCity())) {
            province = "";
        }
        String adrressQuChong = location.getAddress();
        if (adrressQuChong != null) {
            try {
                // City plus county is stripped first; the second check then runs on the already
                // shortened address, so an address that starts with province, city and county is
                // also reduced to the street part.
                if (adrressQuChong.startsWith(location.getCity() + location.getCounty())) {
                    adrressQuChong = adrressQuChong.substring((location.getCity() + location.getCounty()).length());
                }

                if (adrressQuChong.startsWith(province + location.getCity() + location.getCounty())) {
                    adrressQuChong = adrressQuChong.substring((province + location.getCity() + location.getCounty()).length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The parts are joined with no separators, so each part must carry its own spacing if any
        // is wanted.
        return province + location.getCity() + location.getCounty() + adrressQuChong + location.getName();
    }

    public static void fillLocationTextViewInList(TextView tv, BeanLectureInList item) {
        tv.setText(getLocationTextInList(item));
    }

    public static String getLocationTextInList(BeanLectureInList item) {
        return getLocationShow(item, false, true);
    }

    /**
     * With a structured location the line is built by getLocationStr and, when needRoom is set and
     * a room exists, gets " - " plus the room name. Without one, the raw address and the base name
     * are joined, each null treated as empty, so two nulls give "".
     */
    public static String getLocationShow(BeanLectureInList item, boolean needProvince, boolean needRoom) {
        if (item.getLocation() != null) {
            String detailTitle = getLocationStr(item.getLocation(), needProvince);
            if (needRoom && item.getRoom() != null) {
                detailTitle = getLocationWithRoomStr(detailTitle, item.getRoom().getRoomName(), null);
            }
            return detailTitle;
        } else {
            return (item.getAddress() == null ? "" : item.getAddress()) + (item.getBase_name() != null ? item.getBase_name() : "");
        }
    }

    /**
     * A missing room or room data gives an empty room name, and getLocationWithRoomStr then
     * returns the location with no suffix; the province is always included here.
     */
    public static String getLocationWithRoomStr(BeanLectureDetail item) {
        String roomName = item.getRoom() == null || item.getRoom().getData() == null ? "" : item.getRoom().getData().getRoomName();
        return getLocationWithRoomStr(getLocationStr(item.getMaBase()), roomName, null);
    }

    /**
     * A null padding means " - ". Example: location "Hall", room "A101" gives "Hall - A101"; a
     * null or empty room returns the location unchanged.
     */
    public static String getLocationWithRoomStr(String location, String room, String padding) {
        if (padding == null) {
            padding = " - ";
        }
        String result = location;
        if (!TextUtils.isEmpty(room)) {
            result += padding + room;
        }
        return result;
    }


    public static String[] getCreatorTypeArr() {
        return CREATOR_TYPE_STRINGS;
    }

    /**
     * Positions outside the label array give null instead of throwing.
     */
    public static String getCreatorTypeLabelByPos(int pos) {
        if (pos >= 0 && pos < CREATOR_TYPE_STRINGS.length) {
            return CREATOR_TYPE_STRINGS[pos];
        }
        return null;
    }

    /**
     * An out-of-range position gives 0, which is not one of the creator ids in CREATOR_TYPE_IDS.
     */
    public static int getCreatorIdByPos(int pos) {
        if (pos >= 0 && pos < CREATOR_TYPE_STRINGS.length) {
            return CREATOR_TYPE_IDS[pos];
        }
        return 0;
    }

    /*
     * @return 12:30–17:30
     * */
    public static String getProcedureItemTimeStr(String time0, String time1) {
        return TimeFormatUtil.removeSecond(time0) + "–" + TimeFormatUtil.removeSecond(time1);
    }

    /*
     * @return 12/22  12:30–17:30 ,is24Hour = true
     * @return 12/22 12:30–12/22 17:30 ,is24Hour = false
     * */
    public static String getProcedureItemTimeStr(String day, boolean is24Hour, String time0, String time1) {
        // Dashes in the day become slashes, so "12-22" shows as "12/22". A null day becomes empty,
        // and the result then starts with the spaces that normally follow the day.
        if (day != null) {
            day = day.replace("-", "/");
        } else {
            day = "";
        }
        time0 = TimeFormatUtil.removeSecond(time0);
        time1 = TimeFormatUtil.removeSecond(time1);
        if (is24Hour) {
            return day + "  " + time0 + "–" + time1;
        } else {
            return day + " " + time0 + "–" + day + " " + time1;
        }
    }

    /**
     * The course name wins unless it is null or empty; only then is the lecture name used.
     */
    public static String getCourseStr(String courseName, String lectureName) {
        if (TextUtils.isEmpty(courseName)) {
            return lectureName;
        } else {
            return courseName;
        }
    }

    /**
     * A null or empty time gives "". After the seconds are removed, isSlash turns dashes into
     * slashes and false turns slashes into dashes, so input in either style comes out in the
     * chosen style.
     */
    public static String getDateTimeStrNoSec(String time, boolean isSlash) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        time = TimeFormatUtil.removeSecond(time);
        if (isSlash) {
            return time.replace("-", "/");
        } else {
            return time.replace("/", "-");
        }
    }

    /**
     * The month-day part and the hour-minute part come from separate strings and are joined with
     * one space; dashes become slashes only when isSlash is set.
     */
    public static String getMonthDayTimeStr(String date, String time, boolean isSlash) {
        String result = TimeFormatUtil.getMonthDayStr(date) + " " + TimeFormatUtil.getHourMinuteStr(time);
        if (isSlash) {
            return result.replace("-", "/");
        } else {
            return result;
        }
    }

    /**
     * Both parts are read from the same date-time string.
     */
    public static String getMonthDayTimeStr(String time, boolean isSlash) {
        String result = TimeFormatUtil.getMonthDayStr(time) + " " + TimeFormatUtil.getHourMinuteStr(time);
        if (isSlash) {
            return result.replace("-", "/");
        } else {
            return result;
        }
    }

    /*
     * 距离结束几天几时几分
     * <p>
     *     已过结束时间时返回“0分”。</p>
     * */
    public static String getCountdownTimeStr(String endDateTime) {
        // The end must be in "yyyy-MM-dd HH:mm" form. A string that fails to parse leaves the
        // difference at 0, so it shows as "0分" like an end that has already passed.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        long differ = 0;
        try {
            Date date = formatter.parse(endDateTime);
            differ = date.getTime() - System.currentTimeMillis();
            // The difference is cut to whole seconds before it is split into days, hours and
            // minutes.
            differ = differ / 1000;
            Log.e("hello", "differ: " + differ);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (differ <= 0) {
            return "0分";
        }
        // Example: 90061 seconds left gives 1 day (86400 s), then 3661 s gives 1 hour and 1
        // minute, so the text is "1天1时1分". Hours and minutes are always written, so 59 seconds
        // left shows "0时0分".
        int day = (int) (differ / (24 * 3600));
        int hour = (int) (differ % (24 * 3600) / 3600);
        int minute = (int) (differ % 3600 / 60);
        int second = (int) (differ % 60);
        StringBuilder time = new StringBuilder();
        if (day > 0) {
            time.append(day + "天");
        }
        time.append(hour + "时").append(minute + "分");
        return time.toString();
    }

    /*
     * 距离结束几天几时几分
     * <p>
     *     已过结束时间时返回“0分”。</p>
     * */
    public static String getCountdownTimeStr(String endDate, String endTime) {
        // The date and time are joined with one space; SimpleDateFormat.parse(String) ignores text
        // after the minutes, so a time with seconds still parses.
        return getCountdownTimeStr(endDate + " " + endTime);
    }

    /**
     * Outside a list the title is replaced by the creator label. In a lecture list the label is
     * added in parentheses after the given title. Other list items keep the title as passed.
     * Either view may be null and is then skipped.
     */
    public static void setCreatorView(ImageView typeImageView, TextView typeTextView, boolean isListItem, boolean isLectureList, int creatorType, String status, String title) {
        int typeIconId = getLecCreatorTypeIcon(creatorType, status);
        if (!isListItem) {
            title = getCreatorLabel(creatorType);
        }
        if (isListItem && isLectureList) {//列表显示类型标签
            title = getItemTitleWithIconStr(title, creatorType);
        }
        if (typeImageView != null) {
            typeImageView.setImageResource(typeIconId);
        }
        if (typeTextView != null) {
            typeTextView.setText(title);
        }
    }

    /**
     * Only the status "over" picks the dark icon; any other status, null included, picks the light
     * one. Creator types other than 1 to 4 give 0, which names no drawable.
     */
    public static int getLecCreatorTypeIcon(int creatorType, String status) {
        boolean isOver = "over".equals(status);
        switch (creatorType) {
            case 1:
                return isOver ? R.drawable.ic_lecture_person_dark : R.drawable.ic_lecture_person_light;
            case 2:
                return isOver ? R.drawable.ic_lecture_jesys_dark : R.drawable.ic_lecture_jesys_light;
            case 3:
                return isOver ? R.drawable.ic_lecture_class_dark : R.drawable.ic_lecture_class_light;
            case 4:
                return isOver ? R.drawable.ic_lecture_team_dark : R.drawable.ic_lecture_team_light;
            default:
                return 0;
        }
    }

    /**
     * Example: title "T" and type 1 give "T(负责人会议)"; an unknown type has an empty label, so the
     * title is returned unchanged.
     */
    public static String getItemTitleWithIconStr(String title, int creatorType) {
        String suffix = getCreatorLabel(creatorType);
        return TextUtils.isEmpty(suffix) ? title : (title + "(" + suffix + ")");
    }

    public static void setStatusBarTheColor(Activity activity) {
        StatusBarUtils.setBarColor(activity, ContextCompat.getColor(activity, R.color.colorThemeDark), false);
    }

    /**
     * Three known values pass through; anything else, null included, becomes "normal", which every
     * later check treats as the signup stage.
     */
    public static String getLectureStatus(String status) {
        if ("registered".equals(status) || "processing".equals(status) || "over".equals(status)) {
            return status;
        } else {
            return "normal";
        }
    }

    /**
     * Both "registered" and "normal" map to item type 1; only "processing" and "over" get their
     * own types.
     */
    public static int getLectureItemType(String status) {
        String state = getLectureStatus(status);
        if ("processing".equals(state)) {
            return 2;
        } else if ("over".equals(state)) {
            return 3;
        } else {
            return 1;
        }
    }

    /**
     * The fallback label 报名中 covers "normal", which includes null and any unknown status.
     */
    public static String getLectureStatusLabel(String status) {
        String state = getLectureStatus(status);
        if ("registered".equals(state)) {
            return "未开始";
        } else if ("processing".equals(state)) {
            return "进行中";
        } else if ("over".equals(state)) {
            return "已结束";
        } else {
            return "报名中";
        }
    }

    /**
     * A comment counts as present only when its text is non-empty; a star rating alone does not
     * count.
     */
    public static boolean hasCommentData(BeanCommentInLecture item) {
        return !TextUtils.isEmpty(item.getContent());
    }

    public static boolean hasCommentData(String content, float stars) {
        return !TextUtils.isEmpty(content);
    }

    public static boolean commentEqual(BeanCommentInLecture comment1, BeanCommentInLecture comment2) {
        // The same reference, including both null, is equal; exactly one null is not.
        if (comment1 == comment2) return true;
        if (comment1 == null || comment2 == null)
            return false;
        return isCommentEqual(comment1.getContent(), comment1.getStars(), comment2.getContent(), comment2.getStars());
    }

    public static boolean isCommentEqual(String str1, float oldStar, String str2, float newStar) {
        // Stars must match exactly with ==. The texts match when equal or when both are empty, so
        // null and "" count as the same text.
        return (oldStar == newStar) && (TextUtils.equals(str1, str2) || (TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)));
    }

    /**
     * Ratings are clamped into the range 1 to the resource maximum, and a rating of 0 or less
     * means the maximum. With a maximum of 5: -1 and 0 give 5, 0.5 gives 1, 3.5 stays 3.5, 7 gives
     * 5.
     */
    public static float getStar(Context context, float star) {
        int max = context.getResources().getInteger(R.integer.lec_comment_max_star);
        if (star <= 0) {
            star = max;
        } else if (star <= 1) {
            star = 1;
        } else if (star > max) {
            star = max;
        }
        return star;
    }

    /**
     * The per-day lists are joined in day order, so the result keeps the schedule order.
     */
    public static List<BeanLectureItemProcedure> getProcedureCourseList(List<BeanLectureDayProcedure> daysProcedure) {
        List<BeanLectureItemProcedure> courseProcedures = new ArrayList<>();
        List<List<BeanLectureItemProcedure>> daysCourseProcedures = getDaysProcedureCourseList(daysProcedure);
        for (int i = 0; i < daysCourseProcedures.size(); i++) {
            courseProcedures.addAll(daysCourseProcedures.get(i));
        }
        return courseProcedures;
    }

    /**
     * Only items with a non-zero course id are kept. Each kept item is changed in place to carry
     * its day's date, so the input objects are altered too. Every day adds one inner list, empty
     * when it has no courses or null details, so the outer index matches the input day index.
     */
    public static List<List<BeanLectureItemProcedure>> getDaysProcedureCourseList(List<BeanLectureDayProcedure> daysProcedure) {
        List<List<BeanLectureItemProcedure>> daysCourseProcedures = new ArrayList<>();

        for (BeanLectureDayProcedure eachDay : daysProcedure) {
            List<BeanLectureItemProcedure> courseProcedures = new ArrayList<>();
            List<BeanLectureItemProcedure> procedures = eachDay.getDetails();
            if (procedures != null) {
                for (int i = 0; i < procedures.size(); i++) {
                    if (procedures.get(i).getMaCourseId() != 0) {
                        BeanLectureItemProcedure item = procedures.get(i);
                        item.setDay(eachDay.getMaDate());
                        courseProcedures.add(item);
                    }
                }
            }
            daysCourseProcedures.add(courseProcedures);
        }
        return daysCourseProcedures;
    }

    public static int[] findProcedureItemById(List<BeanLectureDayProcedure> items, long scheduleId, long procedureId) {
        // pos[0] is the day index in items and pos[1] the index within that day's getDetails().
        int[] pos = new int[]{-1, -1};
        for (int i = 0; i < items.size(); i++) {
            List<BeanLectureItemProcedure> procedures = items.get(i).getDetails();
            if (procedures == null) {
                continue;
            }
            for (int j = 0; j < procedures.size(); j++) {
                BeanLectureItemProcedure procedure = procedures.get(j);
                // A match needs both the procedure id and the schedule id. The break only leaves
                // the inner loop, so a later day that also matches overwrites the position and the
                // last match wins. If nothing matches, {-1, -1} is returned. A day whose
                // getDetails() is null is skipped, as in getDaysProcedureCourseList.
                if (procedure.getId() == procedureId && procedure.getMaScheduleId() == scheduleId) {
                    pos[0] = i;
                    pos[1] = j;
                    break;
                }
            }
        }
        return pos;
    }

    //-1:no group, 0:one group covering all tickets without remark, 1:equal groups summing to the total, 2:otherwise
    public static int getTicketGroupType(List<BeanTicketGroup> ticketGroups, int userTicketCount) {
        if (ticketGroups == null || ticketGroups.size() == 0) {
            return -1;
        }
        BeanTicketGroup ticketGroup0 = ticketGroups.get(0);
        // A single group that holds exactly the user's ticket count is type 0 only when it has no
        // remark; with a remark it is type 2.
        if (ticketGroups.size() == 1 && ticketGroup0.getNumLimit() == userTicketCount) {
            if (TextUtils.isEmpty(ticketGroup0.getRemark())) {
                return 0;
            } else {
                return 2;
            }
        }
        // Examples with a total of 9: limits [3, 3, 3] sum to 9 and give 1; [3, 3] sum to 6 and
        // give 2; [3, 4] stops at the first mismatch and gives 2. A single group whose limit
        // differs from the total also ends with 2.
        int firstGroupLimit = ticketGroup0.getNumLimit();
        boolean isConsistent = true;
        int ticketSum = 0;
        for (BeanTicketGroup group : ticketGroups) {
            if (group.getNumLimit() != firstGroupLimit) {
                isConsistent = false;
                break;
            } else {
                ticketSum += firstGroupLimit;
            }
        }
        isConsistent = isConsistent && ticketSum == userTicketCount;
        return isConsistent ? 1 : 2;
    }

    /**
     * An empty list sums to 0; the list must not be null.
     */
    public static int getSum(List<BeanTicketGroup> ticketGroups) {
        int limitSum = 0;
        for (BeanTicketGroup group : ticketGroups) {
            limitSum += group.getNumLimit();
        }
        return limitSum;
    }

    public static void fillQRCode(Context context, String str, ImageView imageView, JeCallback callback) {//默认大小900像素
        // 900 is the default size in pixels passed on to CodeUtils.createQRCode.
        fillQRCode(context, str, imageView, 900, callback);
    }

    public static void fillQRCode(Context context, String str, ImageView imageView, int imageSizePx, JeCallback callback) {
        // The logo decoding and code creation run on a new thread. The bitmap is then posted to
        // the main thread through the application handler, because views may only be changed
        // there.
        new Thread(() -> {
            Bitmap logoBmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
            Bitmap codeBmp = CodeUtils.createQRCode(str, imageSizePx, logoBmp);
            TheAppContext.getInstance().handler.post(new Runnable() {
                @Override
                public void run() {
                    // With a null ImageView neither the image is set nor the callback is called;
                    // otherwise the callback runs after the view shows the bitmap.
                    if (imageView != null) {
                        imageView.setImageBitmap(codeBmp);
                        if (callback != null) {

                            callback.onResult(codeBmp);
                        }
                    }
                }
            });
        }).start();
    }

    /*
     * 生成一个报名成功的图片
     * */
    @Deprecated
    public static void generateSignupPic(final Context context, final Bitmap qrBitmap, final String lecTitle, final String ticketLinkStr, final String pStartTime, final String pEndTime, final JeCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(context).inflate(R.layout.view_lec_sidnup_qr, null);
                ImageView qrCodeImageView = view.findViewById(R.id.qrCodeImageView);
                TextView descTextView = view.findViewById(R.id.descTextView);
                TextView timeTextView = view.findViewById(R.id.timeTextView);
                qrCodeImageView.setImageBitmap(qrBitmap);
                descTextView.setText(getLinkTitle(lecTitle, ticketLinkStr));
                // Start and end are formatted by TimeFormatUtil and joined with " - ", with dashes
                // turned into slashes.
                timeTextView.setText(TimeFormatUtil.formatToCommon(pStartTime).replace("-", "/") + " - " + TimeFormatUtil.formatToCommon(pEndTime).replace("-", "/"));
                // The width is fixed at exactly 1080 px and the height may grow up to 2200 px, so
                // the image height follows the content.
                int measuredWidth = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
                int measuredHeight = View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.AT_MOST);
                view.measure(measuredWidth, measuredHeight);
                // The view is never attached to a window, so measure and layout must run by hand;
                // without them getWidth and getHeight stay 0 and Bitmap.createBitmap throws.
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
                // Detaching the bitmap ends drawing on this canvas; the finished bitmap is what
                // the callback receives.
                canvas.setBitmap(null);
                if (callback != null) {
                    // With no callback the bitmap is drawn and then dropped.
                    TheAppContext.getInstance().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(bitmap);
                        }
                    });
                }
            }
        }).start();
    }

    /*
     * 跳转到空Activity
     * */
    public static void goEmpty(Context context, String type) {
        JeEmptyActivity.startThis(context, type);
    }

    /**
     * A paid order can never be edited. Otherwise a null status, "over" or "processing" blocks
     * editing, and any other status, unknown values included, allows it.
     */
    public static boolean canEditTicketGroup(String status, boolean isAlreadyPayed) {
        if (isAlreadyPayed) {
            return false;
        }
        if (status == null || status.equals("over") || status.equals("processing")) {
            return false;
        }
        return true;
    }

    /*
     * 生成结营证书的图片
     * */
    public static void generateCertificatePic(final Context context, final long lecId, final String creatorType, final String userName, final String userAvatar, final String lecTitle, final String certificateNo, final String lecStartDate, final String lecEndDate, final String awardDate, final JeCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(context).inflate(R.layout.view_lec_certificate_pic, null);
                TextView nameTextView = view.findViewById(R.id.nameTextView);
                TextView contentTextView = view.findViewById(R.id.contentTextView);
                TextView timeTextView = view.findViewById(R.id.timeTextView);
                TextView certNoTextView = view.findViewById(R.id.certNoTextView);
                ImageView bgImageView = view.findViewById(R.id.bgImageView);
                nameTextView.setText(userName);
                String startDate = TimeFormatUtil.getDatePartString(lecStartDate);
                String endDate = TimeFormatUtil.getDatePartString(lecEndDate);
                String startDateStr = TimeFormatUtil.formatToChines(startDate, true, false);
                String endDateStr = TimeFormatUtil.formatToChines(endDate, true, false);
                StringBuilder contentStringBuilder = new StringBuilder();
                contentStringBuilder.append("恭喜你完成了");
                // The date range is inserted only when both dates format to non-empty text;
                // otherwise the sentence names only the lecture title.
                if (!TextUtils.isEmpty(startDateStr) && !TextUtils.isEmpty(endDateStr)) {
                    contentStringBuilder.append("于").append(startDateStr).append("至").append(endDateStr).append("的");
                }
                contentStringBuilder.append(lecTitle).append("会务，并完成所有任务！");
                contentTextView.setText(contentStringBuilder);
                // INVISIBLE hides an empty certificate number but keeps its space, so the rest of
                // the layout does not shift.
                if (TextUtils.isEmpty(certificateNo)) {
                    certNoTextView.setVisibility(View.INVISIBLE);
                } else {
                    certNoTextView.setVisibility(View.VISIBLE);
                    certNoTextView.setText("(证书编号：" + certificateNo + ")");
                }
                // The award date keeps only its date part, with dashes turned into dots.
                timeTextView.setText(TimeFormatUtil.getDatePartString(awardDate).replace("-", "."));
                // Both sides are EXACTLY, so the certificate image is always 716 by 988 px
                // whatever its content.
                int measuredWidth = View.MeasureSpec.makeMeasureSpec(716, View.MeasureSpec.EXACTLY);
                int measuredHeight = View.MeasureSpec.makeMeasureSpec(988, View.MeasureSpec.EXACTLY);
                view.measure(measuredWidth, measuredHeight);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
                canvas.setBitmap(null);
                if (callback != null) {
                    TheAppContext.getInstance().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(bitmap);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Unlike the other builders this runs on the calling thread and returns the 652 by 500 px
     * bitmap directly; only the name is filled in.
     */
    public static Bitmap generateCertificatePicThumb(final Context context, final long lecId, final String lecStatus, final String userName, final String userAvatar, final String lecTitle) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_lec_certificate_pic_thumb, null);
        TextView nameTextView = view.findViewById(R.id.nameTextView);
        nameTextView.setText(userName);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(652, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        canvas.setBitmap(null);
        return bitmap;
    }

    /*
     * 生成结营证书分享的图片
     * */
    public static void generateCertSharePic(final Context context, final long lecId, final String lecStatus, final String userName, final String userAvatar, final String lecTitle, final String lecStartDate, final String lecEndDate, final String awardDate, final String certificateNo, final JeCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(context).inflate(R.layout.view_lec_certificate_share, null);
                ImageView avatarImageView = view.findViewById(R.id.avatarImageView);
                TextView userNameTextView = view.findViewById(R.id.userNameTextView);
                TextView contentTextView = view.findViewById(R.id.contentTextView);
                userNameTextView.setText(userName);
                contentTextView.setText(lecTitle + "学习，并获得了证书");
                // FutureTarget.get() blocks until the avatar is loaded, which is why the work runs
                // on its own thread. If loading fails the error is logged and the avatar view
                // keeps what the layout set.
                FutureTarget<Drawable> drawableFutureTarget = ImageLoadUtil.getDrawable(context, userAvatar);
                try {
                    Drawable avatarDrawable = drawableFutureTarget.get();
                    avatarImageView.setImageDrawable(avatarDrawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The share image is always 717 by 1140 px.
                int measuredWidth = View.MeasureSpec.makeMeasureSpec(717, View.MeasureSpec.EXACTLY);
                int measuredHeight = View.MeasureSpec.makeMeasureSpec(1140, View.MeasureSpec.EXACTLY);
                view.measure(measuredWidth, measuredHeight);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
                canvas.setBitmap(null);
                if (callback != null) {
                    TheAppContext.getInstance().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(bitmap);
                        }
                    });
                }
            }
        }).start();
    }

    public static void toastEditNotSupport() {
        JeToastUtil.toast("暂不持支更改!");
    }

    public static int getRoomCapacity(BeanLectureDetail item) {
        // A missing room or room data gives 0 for both capacity here and the id below.
        return item.getRoom() == null || item.getRoom().getData() == null ? 0 : item.getRoom().getData().getCapacity();
    }

    public static long getRoomId(BeanLectureDetail item) {
        return item.getRoom() == null || item.getRoom().getData() == null ? 0 : item.getRoom().getData().getId();
    }


    public static String getLinkTitle(String lectureTitle, String linkName) {
        // Example: "Lec" and link "VIP" give "Lec • VIP"; a null or empty link name returns the
        // title unchanged.
        if (!TextUtils.isEmpty(linkName)) {
            lectureTitle += " • " + linkName;
        }
        return lectureTitle;
    }


    public static boolean isLecOver(String lecStatus) {
        // The normalization means only the exact value "over" counts as over.
        return "over".equals(LectureUtil.getLectureStatus(lecStatus));
    }

    /**
     * Types 2 and 3 share one label, and any type outside 1 to 4 gives "", which
     * getItemTitleWithIconStr treats as no suffix.
     */
    public static String getCreatorLabel(int creatorType) {
        String creatorLabel = "";
        switch (creatorType) {
            case 1:
                creatorLabel = "负责人会议";
                break;
            case 2:
            case 3:
                creatorLabel = "系统会议";
                break;
            case 4:
                creatorLabel = "组会议";
                break;
        }
        return creatorLabel;
    }

    public static BeanLecPersonShort getCommentTargetPerson(BeanCommentInLecture comment) {
        BeanLecPersonShort person = null;
        // The identity type must be non-null, since a switch on a null String throws
        // NullPointerException; any value other than the three cases gives null.
        switch (comment.getTargetClientIdentityType()) {
            case "creator":
                person = comment.getCreatorInfo();
                break;
            case "teacher":
                person = comment.getTeacherInfo();
                break;
            case "organizer":
                person = comment.getOrganizerInfo();
                break;
        }
        return person;
    }

    public static String getLecTeacherLevelText(float level) {
        // The cast drops the fraction toward zero, so 3.9 becomes "LV3".
        return "LV" + (int) level;
    }

    public static String getPersonTitle(String identityType) {
        String identityTitle = "";

        // A null or empty type, or an unknown one, gives "".
        if (!TextUtils.isEmpty(identityType)) {
            switch (identityType) {
                case "client":
                    identityTitle = "参会者";
                    break;
                case "teacher":
                    identityTitle = "讲师";
                    break;
                case "organizer":
                    identityTitle = "会务组成员";
                    break;
                case "creator":
                    identityTitle = "创建者";
                    break;

            }
        }
        return identityTitle;
    }

    public static String getNormalAndWorkerHomeTitle(boolean isWorkAsOrganizer, boolean isCreator) {
        // Examples: (false, false) gives "参会者", (true, false) gives "参会者/会务组成员", and isCreator
        // adds "首页" to whichever of these was chosen.
        String title = "参会者";
        title = isWorkAsOrganizer ? "参会者" + "/会务组成员" : title;
        title = isCreator ? title + "首页" : title;
        return title;
    }

    public static void onLecHomeBackPressed() {
        // The lecture cache is cleared only if it has expired, while the temporary "lec_act" entry
        // is always removed.
        LectureCache.getInstance().clearIfExpire();
        JeTmpCacheUtils.clearKey("lec_act");
    }

    public static boolean shouldShowHomeChangeBtn() {
        List<Object> optionIds = getHomePageOptions().first;
        // The switch button only appears when the user has at least two home pages to move
        // between.
        return optionIds.size() >= 2;
    }

    public static Pair<List<Object>, List<String>> getHomePageOptions() {
        List<BeanRoleInLecture> modelRoles = LectureCache.getInstance().getRoles();
        List<Object> optionIds = new ArrayList<>();
        List<String> optionTexts = new ArrayList<>();
        List<String> identityList = new ArrayList<>();
        // Identity types are deduplicated in first-seen order before options are built.
        for (BeanRoleInLecture entry : modelRoles) {
            String identityType = entry.getIdentityType();
            if (!identityList.contains(identityType)) {
                identityList.add(identityType);
            }
        }

        // Organizer takes the place of client, so at most one of them appears, always first,
        // followed by teacher and then creator. optionIds and optionTexts stay parallel by index;
        // roles [client, teacher, client] give ids [client, teacher].
        if (identityList.contains("organizer")) {
            optionTexts.add(getNormalAndWorkerHomeTitle(true, false));
            optionIds.add("organizer");
        } else if (identityList.contains("client")) {
            optionTexts.add(getNormalAndWorkerHomeTitle(false, false));
            optionIds.add("client");
        }
        if (identityList.contains("teacher")) {
            optionTexts.add(getPersonTitle("teacher"));
            optionIds.add("teacher");
        }
        if (identityList.contains("creator")) {
            optionTexts.add(getPersonTitle("creator"));
            optionIds.add("creator");
        }
        return new Pair<>(optionIds, optionTexts);
    }

    /*
     * 证书编号：签发日期+证书ID(10位)
     * */
    public static String getLecCertSn(String dateTimeStr, long certificateId) {
        // An empty date or an id of 0 gives "". Otherwise the date digits are followed by the id
        // padded with zeros to at least 10 digits, so id 42 ends in "0000000042"; longer ids are
        // written in full.
        if (!TextUtils.isEmpty(dateTimeStr) && certificateId != 0) {
            String date = TimeFormatUtil.getDatePartString(dateTimeStr);
            date = date.replace("-", "");
            return date + String.format(Locale.CHINA, "%010d", certificateId);
        } else {
            return "";
        }
    }

    public static String getActorChinese(String person) {
        String identity = "";
        // A null or unknown identity gives "".
        if (person == null) {
            return identity;
        }
        switch (person) {
            case "client":
                identity = "参会者";
                break;
            case "organizer":
                identity = "会务组成员";
                break;
            case "teacher":
                identity = "讲师";
                break;
            case "creator":
                identity = "创建者";
                break;
        }
        return identity;
    }

    public static String getLecTitleStr(String title, int lecType) {
        return title;
    }

    /**
     * A template id of 0 marks a team lecture; the overloads below read that id from a list item
     * or a detail.
     */
    public static boolean isLecTeam(long matTemplateId) {
        return matTemplateId == 0;
    }

    public static boolean isLecTeam(BeanLectureInList item) {
        return isLecTeam(item.getMat_template_id());
    }

    public static boolean isLecTeam(BeanLectureDetail item) {
        return isLecTeam(item.getMatTemplateId());
    }
}
