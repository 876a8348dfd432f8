/*
 * Screen for writing a new follow-up record for a customer or editing an existing one, with text
 * and a grid of photos. Callers launch it through startThisAddNew or startThisUpdate; the update
 * path passes the record as Gson JSON, which onCreate turns back into mTrack, and whether mTrack
 * is null decides add or update on submit. Existing remote picture URLs seed both the photo grid
 * and mSelectedPhotos so the two lists stay index-aligned, and pictures picked with EasyPhotos
 * come back through onActivityResult and are appended to both. Submitting calls TrackPresenter,
 * whose onAddTrack or onUpdateTrack callback hides the progress HUD, shows a toast, sets the
 * result and finishes.
 */
package com.lanreren.jianyi.ui.customer;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.ActivityCrmTrackEditBinding;
import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.jianyi.ui.customer.presenter.TrackPresenter;
import com.lanreren.jianyi.ui.customer.view.TrackOpView;
import com.lanreren.jianyi.ui.mission.dialog.MissionTaskNotifyDialogFragment;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements NinePhotoLayout.Delegate to receive add, delete and tap events from the photo grid,
 * and TrackOpView to receive presenter results.
 */
public class CrmTrackEditActivity extends BaseActivity implements NinePhotoLayout.Delegate, TrackOpView {

    /**
     * Type tag for placeholder Photo objects built from pictures the record already had, as
     * opposed to newly picked local photos.
     */
    public static final String PIC_TYPE_NET = "com.lanreren.jianyi.pic_type_net";
    public static final String EXTRA_TRACK_NO = "track_No";
    public static final String EXTRA_TRACK_JSON = "track_json";

    /**
     * Returns without launching when customerId is null; the track is serialized to a JSON string
     * extra, and posInList travels in the intent, which onUpdateTrack hands back to the caller.
     */
    public static void startThisUpdate(Activity activity, String customerId,
                                       BeanTrackData track, int posInList, int requestCode){
        if (customerId == null){
            return;
        }
        Intent intent = new Intent(activity, CrmTrackEditActivity.class);
        intent.putExtra("extra_customer_id", customerId);
        intent.putExtra("extra_pos_in_list", posInList);

        if (track != null) {
            Gson gson = new Gson();
            String json = gson.toJson(track);
            intent.putExtra(EXTRA_TRACK_JSON, json);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends no track JSON, so mTrack stays null and submitting takes the add path.
     */
    public static void startThisAddNew(Activity activity, String customerId, int trackNo, int requestCode){
        if (customerId == null){
            return;
        }
        Intent intent = new Intent(activity, CrmTrackEditActivity.class);
        intent.putExtra("extra_customer_id", customerId);
        intent.putExtra(EXTRA_TRACK_NO, trackNo);

        activity.startActivityForResult(intent, requestCode);
    }

    private ActivityCrmTrackEditBinding mBinding;

    /**
     * Parallel to the grid's entries, position by position: deleting an item removes the same
     * index here, and its size counts against the picture limit.
     */
    private ArrayList<Photo> mSelectedPhotos = new ArrayList<>();

    private KProgressHUD mKProgressHUD;

    private TrackPresenter mTrackPresenter;
    private String mCustomerId;

    private int mPosInList;

    private BeanTrackData mTrack;

    /**
     * Remote URLs the record had when the screen opened; passed to updateTrack together with the
     * grid's current list.
     */
    private List<String> mOriginalPics;

    /**
     * Picture limit from resources; the album picker allows mMaxPics minus the photos already
     * held, e.g. a limit of 9 with 3 existing pictures leaves 6.
     */
    private int mMaxPics;

    private int maxVideos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCrmTrackEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mKProgressHUD = new KProgressHUD(this);

        mTrackPresenter = new TrackPresenter();
        mTrackPresenter.setTrackOpView(this);
        addPresenter(mTrackPresenter);

        mCustomerId = getIntent().getStringExtra("extra_customer_id");
        // Defaults to 0 when launched through startThisAddNew, which does not set this extra.
        mPosInList = getIntent().getIntExtra("extra_pos_in_list", 0);

        String trackJson = getIntent().getStringExtra(EXTRA_TRACK_JSON);
        if (trackJson != null) {
            Gson gson = new Gson();
            mTrack = gson.fromJson(trackJson, BeanTrackData.class);
        }

        mMaxPics = getResources().getInteger(R.integer.max_customer_track_pics);

        initView();

        initListener();

        loadData();
    }

    private void initView() {

        // Sets the dialog style before any BottomMenu from pickPics is shown.
        JeDialogUtil.setupBottomIosDialogStyle();

        // The date field starts at today's date; addOrUpdate does not read it.
        mBinding.dateTextView.setText(TimeFormatUtil.getNowDateString());

        mBinding.addPhotosLayout.setDelegate(this);

        mOriginalPics = new ArrayList<>();

        if (mTrack != null) {

            mBinding.contentEditText.setText(mTrack.getRemark());

            List<String> pics = mTrack.getPics();
            if (pics != null && pics.size() > 0) {
                mOriginalPics.addAll(pics);
            }
        }

        // 图片占个位
        mBinding.addPhotosLayout.setData(new ArrayList<>(mOriginalPics));

        // One placeholder per existing URL, with the URL as path, an empty Uri and PIC_TYPE_NET as
        // type, so existing pictures count toward the picker limit and keep delete indices
        // aligned.
        for (int i = 0; i < mOriginalPics.size(); ++i) {

            Photo photo = new Photo("holder", Uri.parse(""), mOriginalPics.get(i),
                    0L, 0, 0, 0, 0L, 0L, PIC_TYPE_NET);
            mSelectedPhotos.add(photo);
        }
    }

    private void initListener() {

        mBinding.titleBar.setup(this);

        mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightTextView().setText("发布");
        mBinding.titleBar.getRightTextView().setTextColor(ContextCompat.getColor(this, R.color.colorTheme));
        // Clicks go to addOrUpdate, in update mode only when a track was passed in.
        mBinding.titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrUpdate(mTrack != null);
            }
        });

        WidgetUtil.setEditScrollable(mBinding.contentEditText);

        mBinding.dateTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    private void pickDateUseSysUi() {

        // Expects the field text to split on "-" into three numeric parts; otherwise parsing
        // throws.
        String now = mBinding.dateTextView.getText().toString();

        String[] dates = JeStringUtil.parseStringConcat(now, "-");
        int year = Integer.parseInt(dates[0]);
        // DatePickerDialog months are zero-based, so the second part is decremented here and
        // incremented again in onDateSet.
        int month = Integer.parseInt(dates[1]) - 1;
        int day = Integer.parseInt(dates[2]);

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String time = TimeFormatUtil.getDateString(year, month + 1, day);
                mBinding.dateTextView.setText(time);
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, listener,
                year, month, day);

        datePickerDialog.show();
    }

    /**
     * Opens a date-only wheel picker that starts at the current time rather than at the field's
     * value, and writes the choice back as yyyy-MM-dd.
     */
    public void pickDate() {

        hideSoftKeyboard();

        mBinding.dateTextView.getText().toString();

        Calendar calendar = Calendar.getInstance();

        TimePickerBuilder pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {

                // 更新设置值
                String time = TimeFormatUtil.format(date, "yyyy-MM-dd");
                mBinding.dateTextView.setText(time);
            }
        });

        pickerView.setDate(calendar)
                .setType(new boolean[] {true, true, true, false, false, false})
                .setTitleText("拜访时间")
                .build().show();
    }

    private void addOrUpdate(boolean update) {

        String content = mBinding.contentEditText.getText().toString();
        // The grid list mixes remote URLs of existing pictures with local paths of newly picked
        // ones.
        ArrayList<String> pics = mBinding.addPhotosLayout.getData();

        // Empty text shows a toast and returns before the HUD is shown, so no request is made.
        if (TextUtils.isEmpty(content)) {
            JeToastUtil.toast("请输入拜访记录");
            return;
        }

        // The HUD stays up until onAddTrack or onUpdateTrack dismisses it.
        mKProgressHUD.show();

        if (update) {

            // Update sends the record's CRM id and id, the original URLs and the current grid
            // list; the last argument is null in both branches.
            mTrackPresenter.updateTrack(mTrack.getGrowingCrmId(), mTrack.getId(), content, mOriginalPics, pics, null);
        } else {

            mTrackPresenter.addTrack(mCustomerId, content, pics, null);
        }
    }

    public void pickPics() {

        String[] items = new String[]{"拍照", "从相册中选取"};

        BottomMenu.show(this, items,
                new OnMenuItemClickListener() {

                    @Override
                    public void onClick(String text, int index) {

                        // Menu index 0 opens the camera, index 1 the album.
                        if (index == 0) {

                            // 去拍照
                            EasyPhotos.createCamera(CrmTrackEditActivity.this, false)
                                    .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                                    .start(ExtraConstants.REQUEST_CAMERA);

                        } else if (index == 1) {

                            // 去选择
                            int maxSelected = mMaxPics - mSelectedPhotos.size();
                            EasyPhotos.createAlbum(CrmTrackEditActivity.this, false, false,
                                    GlideEngine.getInstance())
                                    .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                                    .setCount(maxSelected)  //参数说明：最大可选数
                                    .start(ExtraConstants.REQUEST_PIC_SEL);
                        }
                    }
                });
    }

    /**
     * 点击拍照图标的回调
     */
    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        pickPics();
    }

    /**
     * 点击删除图标的回调
     */
    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // 更新界面显示
        mBinding.addPhotosLayout.removeItem(position);

        // 更新发送的图片
        mSelectedPhotos.remove(position);
    }

    /**
     * 点击图片的回调
     */
    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

        // Shows all grid entries in an image viewer, starting at the tapped one.
        JeDialogUtil.showImagesDlg(this, models, position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Results without data, such as a cancelled pick, are ignored.
        if (data == null) {
            return;
        }

        // Album, preview and camera results are all read from the same EasyPhotos extra and
        // handled by onPictureSel.
        if ((requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC) && resultCode == RESULT_OK) {

            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(photos);

        } else if (requestCode == ExtraConstants.REQUEST_CAMERA && resultCode == RESULT_OK) {

            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(photos);
        }
    }

    public void onPictureSel(List<Photo> photos) {

        // 加到现有图片，并显示到界面
        mSelectedPhotos.addAll(photos);

        ArrayList<String> paths = new ArrayList<>();

        for (Photo p : photos) {
            paths.add(p.path);
        }

        mBinding.addPhotosLayout.addMoreData(paths);
    }

    private void loadData() {
    }

    @Override
    public void onAddTrack(boolean success, int code, String info, BeanTrackData result) {

        // On success an empty server message is replaced by a default; on failure the server
        // message is shown as is and the screen stays open for another try.
        if (success) {
            if (TextUtils.isEmpty(info)){
                info = "增加成功";
            }
        }

        mKProgressHUD.dismiss();

        JeToastUtil.toast(info);

        if (success) {

            setResult(RESULT_OK);

            // When the current game task type is "track", a mission dialog is shown and the screen
            // finishes when it is dismissed, while points are triggered without the earn
            // animation; otherwise the earn animation runs and the screen finishes when it ends.
            String curGameT = TheMainContext.getInstance().sDataCache.getCurGameTaskType();
            if (TextUtils.equals("track", curGameT)) {

                // 任务生效了弹框提示
                MissionTaskNotifyDialogFragment dialogFragment = MissionTaskNotifyDialogFragment.newInstance(new MissionTaskNotifyDialogFragment.OnNavClickListener() {
                    @Override
                    public void onDismiss() {

                        CrmTrackEditActivity.this.finish();
                    }
                });

                dialogFragment.show(getSupportFragmentManager(), "missionDlg");

                // 任务播放动画，同时触发获取积分
                PointsEarnShowController.triggerPointsOnly("returnVisit");

            } else {

                // 动画调度
                PointsEarnShowController.showEarn(this, "returnVisit",
                        new PointsEarnShowController.IPointsAnimCallback() {
                            @Override
                            public void onAnimEnd() {

                                CrmTrackEditActivity.this.finish();
                            }

                            @Override
                            public void onServerGetEnd() {
                            }
                        });
            }
        }
    }

    @Override
    public void onAddTrackWithQuestion(boolean success, int code, String info, BeanTrackData result) {

    }


    @Override
    public void onDeleteTrack(boolean success, int code, String info, final int position, Object extra) {

    }

    /**
     * Same message handling as onAddTrack; on failure the screen stays open.
     */
    @Override
    public void onUpdateTrack(boolean success, int code, String info, BeanTrackData result) {

        if (success) {
            if (TextUtils.isEmpty(info)){
                info = "更新成功";
            }
        }

        mKProgressHUD.dismiss();

        JeToastUtil.toast(info);

        if (success) {

            // Reuses the launching intent, so the caller gets back the customer id and list
            // position along with the updated record as JSON under extra_bean_json.
            Intent intent = getIntent();
            Gson gson = new Gson();
            String json = gson.toJson(result);
            intent.putExtra("extra_bean_json", json);

            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
