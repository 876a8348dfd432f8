/*
 * Shows a body-composition result computed from scale readings passed in the launching Intent, and
 * lets the user attach up to nine photos to that weight record and sync them to the server. A
 * caller registers a launcher with registerReviewResult, then opens the screen with
 * startThisForResult; both throw unless the caller implements WtPicUpdateCallback. onCreate reads
 * the record id, pics, member id and home-page flag, computes the result, then builds the views.
 * Picking, deleting or coming back from history changes mPics, which showPics renders and
 * updatePicToServer uploads. After a successful upload the server's remark string becomes the
 * result, which the registered callback hands back with the record id and list position.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jianyi.jelibrary.log.JeLog;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.ActivityWeightResultReviewBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanFatScaleAssessData;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.localmodel.BeanMyLastWt;
import com.lanreren.jianyi.ui.weight.presenter.WeightDataUpdatePresenter;
import com.lanreren.jianyi.ui.weight.view.WeightDataUpdateView;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class WeightResultReViewActivity extends BaseActivity implements NinePhotoLayout.Delegate {
    /**
     * Intent extra keys. EXTRA_PICS is used for the incoming extras and for the result, while the
     * record id and list position use the literal keys "extra_id" and "extra_pos_in_list" in both
     * directions, so any rename must change every use.
     */
    private static final String EXTRA_PICS = "pics";
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_WEIGHT = "weight";
    private static final String EXTRA_WAISTLINE = "waistline";
    private static final String EXTRA_RESISTANCE = "resistance";
    private static final String EXTRA_RECORD_WAY = "record_way";
    private static final String EXTRA_HEIGHT = "height";
    private static final String EXTRA_AGE = "age";
    private static final String EXTRA_SEX = "sex";
    private static final String EXTRA_TIME = "time";
    private static final String EXTRA_IS_FROM_HOME_PAGE = "is_from_home_page";
    private static final String EXTRA_MEMBER_ID = "member_id";

    private ActivityWeightResultReviewBinding mBinding;
    private KProgressHUD mKProgressHUD; //等待弹出框提示
    /**
     * Filled by calcData and never null after it returns: an empty bean replaces it when the
     * calculation throws or yields null.
     */
    private BeanFatScaleAssessData mFatData;
    /**
     * Decides the title layout, whether the history button shows and whether the personal-info
     * view and bottom spacer stay visible.
     */
    private boolean mIsFromHomePage;
    /**
     * 0 selects the upload path for the user's own record; any other value selects the member path
     * in updatePicToServer.
     */
    private long mMemberId;
    /**
     * Set when history is opened; onResume consumes it once to re-read the cached last weight.
     */
    private boolean mToUpdateOnBack = false;

    private static final int mMaxPics = 9;
    /**
     * Record id from the launch Intent; 0 blocks adding pictures and uploading.
     */
    private long mId;
    /**
     * Comma-joined photo list, the single value showPics renders and the server stores as the
     * record's remark.
     */
    private String mPics;

    public interface WtPicUpdateCallback {
        void onWtPicUpdate(long id, int posInList, String pics);
    }

    /**
     * Registration must happen while the caller is being set up, as the Activity Result API
     * requires. The callback runs only on RESULT_OK, which this screen sets only after a
     * successful upload. It reads pics, id and position, with id and position defaulting to 0.
     */
    public static ActivityResultLauncher<Intent> registerReviewResult(BaseActivity activity){
        if (!(activity instanceof WtPicUpdateCallback)) {
            throw new IllegalArgumentException("activity must implement WtPicUpdateCallback");
        }
        return activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if(result.getResultCode() == RESULT_OK) {
                            String pics = result.getData().getStringExtra(EXTRA_PICS);
                            long id = result.getData().getLongExtra("extra_id", 0);
                            int posInList = result.getData().getIntExtra("extra_pos_in_list", 0);
                            ((WtPicUpdateCallback)activity).onWtPicUpdate(id, posInList, pics);
                        }
                    }
                });
    }

    /**
     * Packs every reading as an extra for calcData and initView. The callback check runs before
     * launch, so nothing starts for a caller that lacks the interface.
     */
    public static void startThisForResult(BaseActivity activity, ActivityResultLauncher<Intent> launcher,
                                          long id, String pics,int posInList,
                                          String name, double weight, double waistline,
                                          int resistance, int recordWay, int height, int age,
                                          int sex, String time, long memberId, boolean isFromHomePage) {
        Intent intent = new Intent(activity, WeightResultReViewActivity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra(EXTRA_PICS, pics);
        intent.putExtra("extra_pos_in_list", posInList);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_WEIGHT, weight);
        intent.putExtra(EXTRA_WAISTLINE, waistline);
        intent.putExtra(EXTRA_RESISTANCE, resistance);
        intent.putExtra(EXTRA_RECORD_WAY, recordWay);
        intent.putExtra(EXTRA_HEIGHT, height);
        intent.putExtra(EXTRA_AGE, age);
        intent.putExtra(EXTRA_SEX, sex);
        intent.putExtra(EXTRA_TIME, time);
        intent.putExtra(EXTRA_IS_FROM_HOME_PAGE, isFromHomePage);
        intent.putExtra(EXTRA_MEMBER_ID, memberId);
        if (!(activity instanceof WtPicUpdateCallback)) {
            throw new IllegalArgumentException("activity must implement WtPicUpdateCallback");
        }
        launcher.launch(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityWeightResultReviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // A missing id defaults to 0, which later means "no saved record" and blocks uploads.
        mId = getIntent().getLongExtra("extra_id", 0);
        mPics = getIntent().getStringExtra(EXTRA_PICS);
        mMemberId = getIntent().getLongExtra(EXTRA_MEMBER_ID, 0);
        mIsFromHomePage = getIntent().getBooleanExtra(EXTRA_IS_FROM_HOME_PAGE, false);

        // calcData must run before initView, because initView reads mFatData to fill the result
        // view and decide on the sound.
        calcData();
        initView();
        initListener();
        loadData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so the cache is checked only on the first resume after
        // opening history.
        if (mToUpdateOnBack) {
            mToUpdateOnBack = false;
            BeanMyLastWt lastWt = WeightCache.getInstance().getLastWt();
            // Syncs only when the cached last weight is this same record; its remark holds that
            // record's photo string.
            if (lastWt != null && mId != 0 && mId == lastWt.getId()) {
                String pics = lastWt.getRemark();
                // TextUtils.equals treats two nulls as equal, so the list is redrawn only when the
                // string really changed.
                if (!TextUtils.equals(pics, mPics)) {
                    mPics = pics;
                    showPics();
                }
            }
        }
    }

    private void calcData() {
        double weight = getIntent().getDoubleExtra(EXTRA_WEIGHT, 0);
        double waistline = getIntent().getDoubleExtra(EXTRA_WAISTLINE, 0);
        int resistance = getIntent().getIntExtra(EXTRA_RESISTANCE, 0);
        int recordWay = getIntent().getIntExtra(EXTRA_RECORD_WAY, 0);
        int age = getIntent().getIntExtra(EXTRA_AGE, 0);
        int sex = getIntent().getIntExtra(EXTRA_SEX, 0);
        int height = getIntent().getIntExtra(EXTRA_HEIGHT, 0);
        String time = getIntent().getStringExtra(EXTRA_TIME);

        try {
            // Any exception here is printed and swallowed; the null check below then supplies an
            // empty bean, so the view still has data to show.
            mFatData = JeWeightUtil.calcBodyData(weight, resistance, recordWay, sex, height, age, time);
            mFatData.setWaistline(waistline);
            JeLog.e("hello", "fatDat: " + JeStringUtil.toJson(mFatData));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mFatData == null) {
            mFatData = new BeanFatScaleAssessData();
        }
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        String userName = getIntent().getStringExtra(EXTRA_NAME);
        // When no title name is derived, the fallback title depends on the home-page flag, and
        // only the home-page variant is left-aligned.
        String myName = JeWeightUtil.getTitleUserName(userName, 0);
        if (!TextUtils.isEmpty(myName)) {
            mBinding.titleBar.setTitle(myName);
        } else {
            if (mIsFromHomePage) {
                mBinding.titleBar.setTitleGravityLeft(true);
                mBinding.titleBar.setTitle(JeWeightUtil.getMyNameWt(6));
            } else {
                mBinding.titleBar.setTitle(JeWeightUtil.getMyNameWt(0));
            }
        }
        if (!mIsFromHomePage) {
            mBinding.myInfoView.setVisibility(View.GONE);
            mBinding.bottomBtnSpace.setVisibility(View.GONE);
        }

        mBinding.wtResultView.setup(mFatData, false, false);
        // The sound plays only for a positive weight, so an empty fallback result stays silent.
        if (mFatData.getWeight() > 0) {
            JeActionUtil.playSound(30);
        }
        showPics();
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.photosLayout.setDelegate(this);
        // The history button exists only when opened from the home page; it also arms
        // mToUpdateOnBack so returning refreshes the photos.
        if (mIsFromHomePage) {
            mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
            mBinding.titleBar.getRightTextView().setTextColor(getResources().getColor(R.color.colorScaleBase));
            mBinding.titleBar.getRightTextView().setTextSize(14);
            mBinding.titleBar.getRightTextView().setText("历史记录");
            mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsFromHomePage) {
                        mToUpdateOnBack = true;
                    }
                    WeightRecordsActivity.startThis(WeightResultReViewActivity.this);
                }
            });
        }

        mBinding.myInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goScalePersonInfo();
            }
        });
        mBinding.addWtPicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPic();
            }
        });
    }

    private void goScalePersonInfo() {
        // Without cached person info the whole screen finishes after the toast, rather than
        // opening the info page.
        if (WeightCache.getInstance().getPersonInfo() == null) {
            JeToastUtil.toast("获取信息失败，请重试");
            finish();
            return;
        }
        ScalePersonInfoActivity.startThis(this, true);
    }

    private void loadData() {
    }

    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        pickPics();
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // After confirmation the item is removed from the layout first, because removePic rebuilds
        // mPics from the layout's remaining data.
        JeSpecialPopUtil.showJeAlertPop(this, null, "确定删除图片？",
                new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView popupView, View dialogView, String content) {
                        popupView.dismiss();
                        mBinding.photosLayout.removeItem(position);
                        removePic();
                    }
                });
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        JeDialogUtil.showImagesDlg(this, models, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if ((requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC) && resultCode == RESULT_OK) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(photos);
        } else if (requestCode == ExtraConstants.REQUEST_CAMERA && resultCode == RESULT_OK) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(photos);
        }
    }

    /**
     * Appends the new paths to what the layout already shows and joins them with commas. For
     * example, existing [a, b] plus a picked [c] gives "a,b,c". The list is then redrawn and
     * uploaded.
     */
    private void onPictureSel(List<Photo> photos) {
        ArrayList<String> pathList = new ArrayList<>();
        if (mBinding.photosLayout.getData() != null) {
            pathList.addAll(mBinding.photosLayout.getData());
        }
        for (Photo photo : photos) {
            pathList.add(photo.path);
        }
        mPics = JeStringUtil.concatStrings(pathList, ",");
        showPics();
        updatePicToServer();
    }

    private void showPics() {
        // An empty string clears the layout's data as well as hiding it, so getData and
        // getItemCount reflect zero photos.
        if (TextUtils.isEmpty(mPics)) {
            mBinding.photosLayout.setData(new ArrayList<>());
            mBinding.photosLayout.setVisibility(View.GONE);
        } else {
            mBinding.photosLayout.setVisibility(View.VISIBLE);
            ArrayList<String> list = (ArrayList<String>) JeStringUtil.parseStringList(mPics, ",");
            mBinding.photosLayout.setData(list);
        }
    }

    /**
     * Runs in two phases. A call with no flags only shows the progress HUD and re-calls itself
     * with flag 1 after 500 ms on the root view; any non-empty flags skip straight to the upload.
     */
    private void updatePicToServer(int...flags) {
        if (mId == 0) {
            // The message depends on the weight: 0 means nothing was weighed yet, while a positive
            // weight with no id means the record cannot be addressed.
            JeToastUtil.toast(mFatData.getWeight() == 0 ? "请先称重" : "不能上传, 请退出后重进重试");
            return;
        }
        if (flags.length == 0) {
            mKProgressHUD.setLabel("正在更新图片...");
            mKProgressHUD.show();
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updatePicToServer(1);
                }
            }, 500);
            return;
        }
        // Uploads the layout's current list, which matches mPics because showPics has just set it
        // from mPics.
        ArrayList<String> pathList = mBinding.photosLayout.getData();
        WeightDataUpdatePresenter presenter = new WeightDataUpdatePresenter();
        if (mMemberId == 0) {
            presenter.setWeightDataUpdateView(new WeightDataUpdateView() {
                @Override
                public void onUpdateMyWtPics(boolean success, int error_code, String msg, BeanFatScaleRecord myWt) {
                    mKProgressHUD.dismiss();
                    // On success an empty server message is replaced by the default text; on
                    // failure the message is kept for the retry prompt.
                    msg = success && TextUtils.isEmpty(msg) ? "更新成功" : msg;
                    if (success) {
                        JeToastUtil.toast(msg);
                        // Updates the cached last weight when it is this record, so onResume and
                        // other readers of the cache see the new remark.
                        BeanMyLastWt lastWt = WeightCache.getInstance().getLastWt();
                        if (lastWt != null && lastWt.getId() == mId) {
                            lastWt.setRemark(myWt.getRemark());
                        }
                        // Reuses the launch Intent, so "extra_id" and "extra_pos_in_list" travel
                        // back alongside the server's remark.
                        setResult(RESULT_OK, getIntent().putExtra(EXTRA_PICS, myWt.getRemark()));
                    } else {
                        handlePicFail(msg);
                    }
                }

                @Override
                public void onUpdateMemberWtPics(boolean success, int error_code, String msg, long memberId, BeanFatScaleRecord memberWt) {
                }
            });
            presenter.updateMyWeightPic(mId, pathList);
        } else {
            presenter.setWeightDataUpdateView(new WeightDataUpdateView() {
                @Override
                public void onUpdateMyWtPics(boolean success, int error_code, String msg, BeanFatScaleRecord myWt) {
                }

                @Override
                public void onUpdateMemberWtPics(boolean success, int error_code, String msg, long memberId, BeanFatScaleRecord memberWt) {
                    mKProgressHUD.dismiss();
                    msg = success && TextUtils.isEmpty(msg) ? "更新成功" : msg;
                    if (success) {
                        JeToastUtil.toast(msg);
                        // The member path sets the result but leaves the cached last weight
                        // untouched.
                        setResult(RESULT_OK, getIntent().putExtra(EXTRA_PICS, memberWt.getRemark()));
                    } else {
                        handlePicFail(msg);
                    }
                }
            });
            presenter.updateMemberWeightPic(mMemberId, mId, pathList);
        }
    }

    private void handlePicFail(String msg) {
        // Confirming calls updatePicToServer with no flags, so the HUD shows again before the
        // retry. Declining keeps the local list and sets no result.
        JeSpecialPopUtil.showJeAlertPop(this, "图片更新失败：" + msg + ", 是否重试？", "是", "否", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View dialogView, String content) {
                super.onClickConfirm(popupView, dialogView, content);
                popupView.dismiss();
                updatePicToServer();
            }
        });
    }

    private void addPic() {
        // Same guard and messages as updatePicToServer, checked before the picker opens.
        if (mId == 0) {
            JeToastUtil.toast(mFatData.getWeight() == 0 ? "请先称重" : "不能上传, 请退出后重进重试");
            return;
        }
        pickPics();
    }

    private void removePic() {
        // Reads the layout after the item is removed, so the deleted photo is already gone from
        // the joined string.
        ArrayList<String> list = mBinding.photosLayout.getData();
        mPics = JeStringUtil.concatStrings(list, ",");
        showPics();
        updatePicToServer();
    }

    private void pickPics() {
        // Free slots are counted from what the layout shows. For example, 9 − 7 = 2, so the album
        // is limited to 2 picks, while the camera adds one photo.
        int cntCanAdd = mMaxPics - mBinding.photosLayout.getItemCount();
        if (cntCanAdd <= 0) {
            JeToastUtil.toast("最多添加" + mMaxPics + "张图片");
            return;
        }
        BottomMenu.show(this, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int which) {
                // Index 0 is the camera and 1 the album. The file provider authority must match
                // the app's declared FileProvider, or the camera cannot hand back its file.
                if (which == 0) {
                    EasyPhotos.createCamera(WeightResultReViewActivity.this, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(ExtraConstants.REQUEST_CAMERA);
                } else if (which == 1) {
                    EasyPhotos.createAlbum(WeightResultReViewActivity.this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(cntCanAdd)
                            .start(ExtraConstants.REQUEST_PIC_SEL);
                }
            }
        });
    }
}
