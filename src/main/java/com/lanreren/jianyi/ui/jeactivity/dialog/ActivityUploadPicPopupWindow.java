/*
 * Shows a centered popup where the user attaches one photo, from the camera or the album, before a
 * completion is submitted, and passes the photo paths to the host activity. The add area opens a
 * bottom menu that starts an EasyPhotos camera or album screen with one of two request codes.
 * onActivityResult stores the returned photos and previews the first one. Confirm sends the
 * collected paths through OnUploadPicsSelectedListener and skip sends null; the constructor checks
 * that the host activity implements both listener interfaces.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.model.BeanActivityActionJoin;
import com.lanreren.jianyi.util.ImageLoadUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 提交完成情况时的上传图片的弹窗
 */

public class ActivityUploadPicPopupWindow extends CenterPopupView implements View.OnClickListener{

    /**
     * Request codes for the album and camera screens; onActivityResult matches on them together
     * with RESULT_OK.
     */
    public static final int REQUEST_PIC_SEL = 1001;
    public static final int REQUEST_CAMERA = 1002;
    /**
     * Photos from the latest result; the list is reset on every non-null result, so a cancelled
     * pick clears an earlier choice.
     */
    private ArrayList<Photo> mResultPhotos;

    /**
     * Implemented by the host activity; it receives local file paths, or null when the user skips.
     */
    public interface OnUploadPicsSelectedListener {
        void onUploadPicsSelected(List<String> photoUrlList);
    }

    /**
     * Host callback used by the deprecated submit path; it takes the activity id, the client join
     * id, the join id, a value and the picture paths.
     */
    public interface OnNormalTaskSubmitListener {
        void onSubmitNormal(String activityId, String joinClientId, String doingsJoinId, String val, List<String> picList);
    }


    @BindView(R.id.closeImageView)
    ImageView mCloseImageView;
    @BindView(R.id.titleTextView)
    TextView mTitleTextView;
    @BindView(R.id.picImageView)
    ImageView mPicImageView;
    @BindView(R.id.addLayout)
    FrameLayout mAddLayout;
    @BindView(R.id.confirmButton)
    Button mConfirmButton;
    @BindView(R.id.skipButton)
    Button mSkipButton;


    /**
     * Kept as an Activity because the photo screens need one to start; the bottom menu also casts
     * it to AppCompatActivity.
     */
    private Activity mContext;
    private List<BeanActivityActionJoin> mToCompleteList;
    private BeanActivityInfo mActivityInfo;

    /**
     * Both interface checks run after super(context), and either failure throws
     * IllegalArgumentException. Only the deprecated submit reads toCompleteList and activityInfo.
     */
    public ActivityUploadPicPopupWindow(Activity context, BeanActivityInfo activityInfo, List<BeanActivityActionJoin> toCompleteList) {
        super(context);
        this.mContext = context;
        this.mToCompleteList = toCompleteList;
        this.mActivityInfo = activityInfo;
        if (!(context instanceof OnUploadPicsSelectedListener)) {
            throw new IllegalArgumentException("activity must implements OnUploadCompletedListener");
        }
        if (!(context instanceof OnNormalTaskSubmitListener)) {
            throw new IllegalArgumentException("activity must implements OnNormalTaskSubmitListener");
        }
    }

    @Override
    public View getPopupImplView() {
        return super.getPopupImplView();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_activity_upload_pic;
    }

    /**
     * The dialog settings are applied before the listeners are attached, so the bottom menu opened
     * from the add area already uses them.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this, getPopupImplView());
        initDialogV3();
        mCloseImageView.setOnClickListener(this);
        mConfirmButton.setOnClickListener(this);
        mSkipButton.setOnClickListener(this);
        mAddLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Close dismisses without notifying the host; confirm and skip do not dismiss the popup
        // here.
        switch (v.getId()) {
            case R.id.closeImageView:
                dismiss();
                break;
            case R.id.addLayout:
                showPicsPick();
                break;
            case R.id.confirmButton:
                submitV2(true);
                break;
            case R.id.skipButton:
                submitV2(false);
                break;
        }
    }

    /**
     * Skip passes null at once. Confirm collects each photo's path; with no photo chosen it shows
     * a toast and notifies nothing, otherwise the list goes to the host, so one camera photo gives
     * a one-element list.
     */
    private void submitV2(boolean hasPics) {
        if(!hasPics){
            ((OnUploadPicsSelectedListener)mContext).onUploadPicsSelected(null);
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        if (mResultPhotos != null) {
            for (Photo tmp : mResultPhotos) {
                list.add(tmp.path);
            }
        }
        if (list.isEmpty()) {
            JeToastUtil.toast("请先添加图片");
        } else {
            ((OnUploadPicsSelectedListener) mContext).onUploadPicsSelected(list);
        }
    }

    /**
     * 不带选择流程，按任务类型上传数据
     *
     * @param hasPics 是否带上已选图片
     */
    @Deprecated
    private void submit(boolean hasPics) {
        // Paths are collected only when hasPics is true. The first pending action is then
        // reported, so toCompleteList must hold at least one element.
        ArrayList<String> list = new ArrayList<>();
        if (hasPics) {
            if (mResultPhotos != null) {
                for (Photo tmp : mResultPhotos) {
                    list.add(tmp.path);
                }
            }
        }
        BeanActivityActionJoin beanActivityActionJoin = mToCompleteList.get(0);
        String val = null;
        // Only upEarly gets a value, the current time formatted by TimeFormatUtil; the other
        // listed deal types and any unlisted one send null.
        switch (beanActivityActionJoin.getTemplate().getDealType()) {
            //创建目标：插入crm用户记录/其他类型
            case "insertCrm":
            case "returnVisit1":
                break;
            //早起： 传时分
            case "upEarly":
                val = TimeFormatUtil.format(new Date());
                break;
            //成长记录：传文字
            case "growing":
                break;
        }
        ((OnNormalTaskSubmitListener) mContext).onSubmitNormal(mActivityInfo.getId(), beanActivityActionJoin.getDoingsClientJoinId(), beanActivityActionJoin.getId(), val, list);
    }

    /**
     * 弹窗选择图片途径的弹窗，使用三方框架
     *
     */
    private void showPicsPick() {
        // Menu index 0 opens the camera and index 1 opens the album limited to a single photo. The
        // camera is given the app's FileProvider authority so it can get a file for the shot.
        BottomMenu.show((AppCompatActivity) mContext, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {//拍照
                    EasyPhotos.createCamera(mContext)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(REQUEST_CAMERA);
                } else if (index == 1) {//相册选取
                    EasyPhotos.createAlbum(mContext, false, (ImageEngine) GlideEngine.getInstance())
                            .setCount(1)
                            .start(REQUEST_PIC_SEL);
                }
            }
        });
    }

    /**
     * 图库和相机返回图片
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent returns before the reset, so the previous selection and preview stay.
        // Otherwise the list is cleared first and filled again only for one of this popup's
        // request codes with RESULT_OK. The preview shows only the first photo and is not hidden
        // when the new list is empty.
        if (data == null) {
            return;
        }
        mResultPhotos = null;
        if (requestCode == REQUEST_PIC_SEL && resultCode == Activity.RESULT_OK) {
            mResultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
        } else if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            mResultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
        }
        if (mResultPhotos != null && mResultPhotos.size() > 0) {
            mPicImageView.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage(mContext, 0, 0, mResultPhotos.get(0).path, mPicImageView);
        }
    }

    /**
     * 弹窗框架初始化
     */
    private void initDialogV3() {
        // These are static DialogSettings fields, so the iOS style, light theme and green button
        // text apply to every later dialog from that library, not only this menu.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(Color.parseColor("#43CEAD"));
        DialogSettings.buttonTextInfo = textInfo;
    }
}
