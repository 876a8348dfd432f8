/*
 * Shows a check-in confirmation for one attendee: name, avatar, lecture theme, check-in time,
 * location, type and, optionally, the distance from the device to the venue. startThis sends the
 * lecture and the actor as Gson JSON strings; onCreate parses them into mLecture and mActorInfo,
 * and all later code reads those fields. When needLocate is true, initListener registers a
 * location listener, onStart and the distance views request fixes, onStop stops them, and each fix
 * passes through refreshDistance; otherwise the distance row is hidden at once. Group info
 * delivered by LecturePresenter through SignupGroupInfoView fills linkNameTextView.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.jianyi.jelibrary.log.JeLog;
import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lanreren.jianyi.databinding.ActivityLecCheckInSuccessBinding;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.view.SignupGroupInfoView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.location.JeLocationHelper;
import com.lanreren.libshare.location.JeLocationUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanLocation;
import com.lanreren.libshare.util.DownloadPictureUtil;

import java.util.Locale;

/**
 * 签到成功页
 */
public class LecCheckInSuccessActivity extends BaseActivity implements View.OnClickListener, SignupGroupInfoView {
    /**
     * The keys are private, so intents for this screen are meant to be built only through
     * startThis.
     */
    private static final String EXTRA_LECTURE = "lecture";
    private static final String EXTRA_ACTOR = "actor";
    private static final String EXTRA_NEED_LOCATE = "need_locate";

    private ActivityLecCheckInSuccessBinding mBinding;
    private JeLocationHelper mLocationHelper;
    private BeanLectureDetail mLecture;
    private BeanActorOfLecture mActorInfo;

    private LecturePresenter mLecturePresenter;

    private long mLinkId;
    /**
     * Defaults to true, and onCreate overwrites it from the extra with the same default.
     */
    private boolean mNeedLocate = true;

    /**
     * Both beans are serialized to JSON so they travel as plain strings; onCreate must parse them
     * back with the same classes.
     */
    public static void startThis(Context context, BeanLectureDetail lecture, BeanActorOfLecture actor, boolean needLocate) {
        Intent intent = new Intent(context, LecCheckInSuccessActivity.class);
        Gson gson = new Gson();
        String accInfoJson = gson.toJson(lecture);
        String actorJson = gson.toJson(actor);
        intent.putExtra(EXTRA_LECTURE, accInfoJson);
        intent.putExtra(EXTRA_ACTOR, actorJson);
        intent.putExtra(EXTRA_NEED_LOCATE, needLocate);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LectureUtil.setStatusBarTheColor(this);
        mBinding = ActivityLecCheckInSuccessBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mLecturePresenter = new LecturePresenter();
        // The presenter reports back through onGetGroupInfo on this activity.
        mLecturePresenter.setSignupGroupInfoView(this);

        mNeedLocate = getIntent().getBooleanExtra(EXTRA_NEED_LOCATE, true);

        String lecJson = getIntent().getStringExtra(EXTRA_LECTURE);
        String actJson = getIntent().getStringExtra(EXTRA_ACTOR);

        Gson gson = new Gson();
        mLecture = gson.fromJson(lecJson, BeanLectureDetail.class);
        // Both beans are required: the next line and initView dereference them at once.
        mActorInfo = gson.fromJson(actJson, BeanActorOfLecture.class);

        mLinkId = mActorInfo.getSignupDetailInfo().getMeetingAffairsLinkId();
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mBinding.nameTextView.setText(mActorInfo.getSignupDetailInfo().getRealName());
        ImageLoadUtil.loadAvatar(this, mActorInfo.getClientInfo().getHeadThumb(), mBinding.avatarImageView);

        mBinding.themeTextView.setText(mLecture.getTheme());

        // The check time comes from the invalid time, falling back to the modify time; when one is
        // present, dashes in its month-day part become slashes and the time part follows after a
        // space.
        String checkTime = mActorInfo.getSignupDetailInfo().getInvalidTime();
        if (TextUtils.isEmpty(checkTime)) {
            checkTime = mActorInfo.getSignupDetailInfo().getModifyTime();
        }
        // This turns a null into an empty string, so the label below never shows the text "null".
        if (TextUtils.isEmpty(checkTime)) {
            checkTime = "";
        }
        if (!TextUtils.isEmpty(checkTime)) {
            String date = TimeFormatUtil.getMonthDayStr(checkTime);
            String time = TimeFormatUtil.getTimePartString(checkTime);
            date = date.replace("-", "/");
            checkTime = date + " " + time;
        }
        checkTime = "签到时间: " + checkTime;
        mBinding.checkTimeTextView.setText(checkTime);

        mBinding.themeTextView.setText(mLecture.getTheme());

        String locStr = LectureUtil.getLocationWithRoomStr(mLecture);
        mBinding.locationTextView.setText(locStr);

        // getMaType1() must be non-null for this lecture, since its name is read directly.
        String lecType1 = mLecture.getMaType1().getName();
        mBinding.lecTypeTextView.setText(lecType1);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.distanceTextView.setOnClickListener(this);
        mBinding.refreshDistanceView.setOnClickListener(this);
        mBinding.downloadView.setOnClickListener(this);

        // 获取定位
        if (mNeedLocate) {
            // setLocationListener sets this activity's listener on the instance returned by
            // getInstance.
            mLocationHelper = JeLocationHelper.getInstance();
            mLocationHelper.setLocationListener(
                    new JeLocationHelper.LocationListener() {
                        @Override
                        public void onGetLocation(BeanLocation beanLocation) {
                            // A null fix is ignored, which leaves the distance row as it was.
                            if (beanLocation != null) {
                                LatLng userLocation = new LatLng(beanLocation.getLatitude(), beanLocation.getLongitude());
                                refreshDistance(userLocation);
                            }
                        }

                        // When device location is off or permission is missing, nothing happens
                        // and the distance row keeps its current state.
                        @Override
                        public void onDeviceLocationNotOpen() {

                        }

                        @Override
                        public void onNoPermission() {

                        }
                    }
            );
        } else {
            // Without locating, mLocationHelper stays null, so the click and lifecycle handlers
            // skip location, and this call hides the distance row right away.
            refreshDistance(null);
        }
    }

    private void loadData() {
    }

    @Override
    public void onClick(View view) {
        // A manual refresh asks the helper for a single fix, which comes back through the listener
        // to refreshDistance.
        if (view == mBinding.distanceTextView || view == mBinding.refreshDistanceView) {
            if (mLocationHelper != null) {
                mLocationHelper.locationOnce(this, false);
            }
        } else if (view == mBinding.downloadView) {
            // Captures the whole root view through its drawing cache and saves it with the "lec_"
            // prefix; the cache is destroyed afterwards whether or not a bitmap was obtained.
            mBinding.getRoot().buildDrawingCache();
            Bitmap bitmap = mBinding.getRoot().getDrawingCache();
            if (bitmap != null) {
                DownloadPictureUtil.saveBitmap(this, bitmap, "lec_");
            }
            mBinding.getRoot().destroyDrawingCache();
        }
    }

    // 停止定位服务
    @Override
    protected void onStop() {
        // Locating stops in onStop and restarts in onStart, so it runs only while the screen is
        // visible.
        if (mLocationHelper != null) {
            mLocationHelper.stopLocation();
        }
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mLocationHelper != null) {
            // The count 3 and the flag are passed through unchanged to the helper.
            mLocationHelper.locateWithCnt(this, 3, true);
        }
    }

    private void refreshDistance(LatLng userLocation) {
        // Skips all view updates while BaseActivity's isDiscard() reports true.
        if (isDiscard()) return;
        // Without a fix, or when locating is off, the row is hidden rather than showing a stale
        // distance.
        if (!mNeedLocate || userLocation == null) {
            mBinding.distanceLayout.setVisibility(View.GONE);
            return;
        }
        if (mNeedLocate) {
            mBinding.distanceLayout.setVisibility(View.VISIBLE);
            LatLng lecPlace = null;
            // The venue coordinates arrive as strings and are parsed only when both are non-empty;
            // a latitude or longitude of exactly 0 counts as no venue, and the row is hidden.
            // Non-numeric text makes parseDouble throw NumberFormatException.
            String latStr = mLecture.getMaBase().getLatitude();
            String lngStr = mLecture.getMaBase().getLongitude();
            double lat = 0.;
            double lng = 0.;
            if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lngStr)) {
                lat = Double.parseDouble(latStr);
                lng = Double.parseDouble(lngStr);
            }
            lecPlace = lat == 0. || lng == 0. ? null : new LatLng(lat, lng);

            if (lecPlace == null) {
                mBinding.distanceLayout.setVisibility(View.GONE);

            } else {
                // The distance is cut to an int, and the formatting below treats it as metres.
                int distance = (int) JeLocationUtil.calcDistance(lecPlace.latitude, lecPlace.longitude,
                        userLocation.latitude, userLocation.longitude);
                JeLog.e("hello", "distance: " + distance);

                // Anything up to 1000 m shows "1公里内"; beyond that it shows one decimal in km, e.g.
                // 12345 m shows "12.3km".
                String disStr = "1公里内";
                if (distance > 1000) {
                    disStr = String.format(Locale.CHINA, "%.1f" + "km", distance / 1000.0);
                }
                mBinding.distanceTextView.setText(disStr);
            }
        }
    }

    private void updateLinkGroupNameView(String linkGroupName) {
        mBinding.linkNameTextView.setText(linkGroupName);
    }

    /**
     * Only a successful response updates the view, using the bean's remark as the group name; on
     * failure the previous text stays.
     */
    @Override
    public void onGetGroupInfo(boolean success, int code, final String msg, BeanTicketGroup bean) {
        if (success) {
            updateLinkGroupNameView(bean.getRemark());
        }
    }
}
