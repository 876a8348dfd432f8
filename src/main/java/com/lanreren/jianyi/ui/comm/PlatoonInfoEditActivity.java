/*
 * Edits a team's date, description text, logo and cover picture, then submits them through
 * TeamPresenter. The team arrives as JSON in the launching Intent, is shown by fillInfoView, and
 * is changed in place as the user edits. Both image slots share one picker. mLogoPicking, set by
 * whichever view was tapped, decides whether the picked photo is cropped into a square logo or
 * used directly as the cover. A successful update replaces the team with the returned copy,
 * broadcasts it as JSON on EventBus and closes the screen.
 */
package com.lanreren.jianyi.ui.comm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityPlatoonInfoEditBinding;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.team.presenter.TeamPresenter;
import com.lanreren.libshare.team.view.PlatoonInfoView;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//更新我的“群”信息，队列，小组
public class PlatoonInfoEditActivity extends BaseActivity implements PlatoonInfoView {
    /**
     * One request code is used for both the camera and the album picker, since both return the
     * same photo-list extra.
     */
    public static final int REQUEST_IMAGE_TAKE = 101;
    /**
     * Crop destination, which startCrop always sets to avatar.jpg in the external cache directory,
     * so each crop overwrites the last one.
     */
    private String mOutputPath;
    private ActivityPlatoonInfoEditBinding mBinding;
    private BeanTeam mTeam;
    private KProgressHUD mKProgressHUD;
    private TeamPresenter mTeamPresenter;
    /**
     * Local path of a newly chosen cover; while null, submit keeps the team's existing first
     * image.
     */
    private String mPicToUpdate;
    /**
     * Set before each pickPics call to record which slot the result belongs to; it is read again
     * when the photo and any crop result come back.
     */
    private boolean mLogoPicking;

    /**
     * Passes the team as JSON under extra_bean_json, the key onCreate reads back, so the bean must
     * be serialisable by Gson.
     */
    public static void startThis(Context context, BeanTeam bean) {
        Intent intent = new Intent(context, PlatoonInfoEditActivity.class);
        String beanJson = new Gson().toJson(bean);
        intent.putExtra("extra_bean_json", beanJson);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityPlatoonInfoEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        String beanJson = getIntent().getStringExtra("extra_bean_json");
        // Gson builds a new object here, so edits on this screen do not touch the caller's bean;
        // changes leave only through the update event.
        mTeam = new Gson().fromJson(beanJson, BeanTeam.class);
        mTeamPresenter = new TeamPresenter();
        mTeamPresenter.setPlatoonInfoView(this);
        addPresenter(mTeamPresenter);
        initView();
        initListener();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        fillInfoView(mTeam);
    }

    private void initListener() {
        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();
                onBackPressed();
            }
        });
        mBinding.returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();
                onBackPressed();
            }
        });
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();
                submit();
            }
        });
        mBinding.logoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();
                // The flag must be set before pickPics, because the result handlers read it only
                // after the picker returns.
                mLogoPicking = true;
                pickPics();
            }
        });
        mBinding.coverImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();
                mLogoPicking = false;
                pickPics();
            }
        });
        // The add-picture placeholder targets the cover slot, the same as tapping the cover.
        mBinding.picToAddView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();
                mLogoPicking = false;
                pickPics();
            }
        });
        mBinding.createDateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();
                showPickDate("授牌日期", mBinding.createDateTextView);
            }
        });
        // Forwards to the date text view's own click, so both views open the same picker.
        mBinding.changeCreateDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();
                mBinding.createDateTextView.performClick();
            }
        });
    }

    /**
     * The logo placeholder hides once a logo URL exists. The cover placeholder hides only when the
     * first parsed image URL is non-empty. The cover view is shown in both cases, with a default
     * drawable as fallback.
     */
    private void fillInfoView(BeanTeam bean) {
        mBinding.nameTextView.setText(bean.getName());
        mBinding.createDateTextView.setText(bean.getJoinSystemTime());
        ImageLoadUtil.loadImage(this, R.drawable.holder_platoon, R.drawable.holder_platoon, mTeam.getLogo(), mBinding.logoImageView);
        if (!TextUtils.isEmpty(mTeam.getLogo())) mBinding.logoToSetView.setVisibility(View.GONE);
        String picUrl = null;
        List<String> list = JeUtil.parsePics(bean.getImages());
        if (!list.isEmpty()) picUrl = list.get(0);
        if (!TextUtils.isEmpty(picUrl)) mBinding.coverToSetView.setVisibility(View.GONE);
        mBinding.coverImageView.setVisibility(View.VISIBLE);
        ImageLoadUtil.loadImage(this, R.drawable.pic_platoon_default, R.drawable.pic_platoon_default, picUrl, mBinding.coverImageView);
        mBinding.meanEditText.setText(bean.getTitle());
    }

    /**
     * Copies the edited text and date into mTeam before sending. The images sent are the new cover
     * path if one was picked, otherwise the team's first existing image, or an empty list if there
     * is neither. A new logo travels inside mTeam through setLogo, not in imgs.
     */
    private void submit() {
        mKProgressHUD.show();
        List<String> imgs = new ArrayList<>();
        String mean = mBinding.meanEditText.getText().toString();
        String gpDate = mBinding.createDateTextView.getText().toString();
        mTeam.setJoinSystemTime(gpDate);
        mTeam.setTitle(mean);
        if (null == mPicToUpdate) {
            String url = JeUtil.parseFirstPic(mTeam.getImages());
            if (null != url) imgs.add(url);
        } else {
            imgs.add(mPicToUpdate);
        }
        mTeamPresenter.updatePlatoonInfo(mTeam, imgs);
    }

    public void pickPics() {
        // Index 0 opens the camera and index 1 opens the album limited to one photo. Both use the
        // same file provider authority and request code, so onActivityResult handles them alike.
        BottomMenu.show(this, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    EasyPhotos.createCamera(PlatoonInfoEditActivity.this, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(REQUEST_IMAGE_TAKE);
                } else if (index == 1) {
                    EasyPhotos.createAlbum(PlatoonInfoEditActivity.this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(1)
                            .start(REQUEST_IMAGE_TAKE);
                }
            }
        });
    }

    /**
     * Only the first photo is used: a logo goes to a 300 by 300 crop, and a cover goes straight to
     * onPicturePrepared. Any exception, such as from a null or empty list, ends in a generic error
     * toast.
     */
    public void onPictureJustTake(ArrayList<Photo> pics) {
        try {
            Photo photo = pics.get(0);
            String path = photo.path;
            if (!mLogoPicking) {
                onPicturePrepared(path);
            } else {
                startCrop(path, 300, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
            JeToastUtil.toast("抱歉，发生了错误");
        }
    }

    /**
     * Loads without the cache, which matters for logos because every crop writes the same
     * avatar.jpg path. The logo path is stored on mTeam; the cover path is kept in mPicToUpdate
     * for submit.
     */
    public void onPicturePrepared(String path) {
        if (mLogoPicking) {
            ImageLoadUtil.loadImageNotUseCache(this, path, mBinding.logoImageView, 0, 0);
            mTeam.setLogo(path);
            mBinding.logoToSetView.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.loadImageNotUseCache(this, path, mBinding.coverImageView, 0, 0);
            mBinding.coverImageView.setVisibility(View.VISIBLE);
            mBinding.picToAddView.setVisibility(View.GONE);
            mPicToUpdate = path;
            mBinding.coverToSetView.setVisibility(View.GONE);
        }
    }

    /**
     * An empty path does nothing. With width and height 300, UCrop shows a fixed 1:1 frame under a
     * circular dimmed layer, limits the output to 300 by 300 pixels and writes it to mOutputPath.
     * Its result comes back under UCrop.REQUEST_CROP.
     */
    private void startCrop(String path, int width, int height) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(getExternalCacheDir(), "avatar.jpg");
        mOutputPath = file.getPath();
        if (null == file.getParentFile() || !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(mOutputPath)));
        // 高级设置
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(false);// 能否自由裁剪，这种情况下，图片会自动按照手机屏幕的宽度来显示
        options.withAspectRatio(1, 1);// 正方形方式显示，否则图片会填充整个屏幕
        options.setCircleDimmedLayer(true);
        options.withMaxResultSize(width, height);// 作用是设置裁剪之后图片的大小，uCrop默认是按照原图裁剪的，这样图片太宽，不利于上传服务器。
        options.setHideBottomControls(true);// 隐藏底部工具
        uCrop.withOptions(options);
        uCrop.start(this);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a data intent there is no photo list or crop output to read, so every branch
        // below is skipped.
        if (data == null)
            return;
        if (requestCode == REQUEST_IMAGE_TAKE && resultCode == Activity.RESULT_OK) {
            // Picker results arrive under the EasyPhotos result key and go to onPictureJustTake.
            onPictureJustTake(data.getParcelableArrayListExtra("keyOfEasyPhotosResult"));
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // A finished crop only follows a logo pick, so mLogoPicking is still true and
            // onPicturePrepared treats the file as the logo.
            Uri resultUri = UCrop.getOutput(data);
            onPicturePrepared(resultUri.getPath());
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            // A failed crop leaves the logo unchanged and shows UCrop's error message.
            final Throwable cropError = UCrop.getError(data);
            cropError.printStackTrace();
            JeToastUtil.toast(cropError.getMessage());
        }
    }

    /**
     * Hides the keyboard first so it does not cover the picker. Only the year, month and day
     * columns are shown, and the choice is written as yyyy-MM-dd, the text submit later reads
     * back.
     */
    private void showPickDate(String title, TextView dateTextView) {
        hideSoftKeyboard();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件
                String t = format.format(date);
                dateTextView.setText(t);
            }
        }).setTitleText(title).setType(new boolean[]{true, true, true, false, false, false}).build();
        pickerView.show();
    }



    @Override
    public void onUpdatePlatoonInfo(boolean success, int code, String message, BeanTeam bean) {
        mKProgressHUD.dismiss();
        // A success with no server message gets a default success toast. A failure shows whatever
        // message came back and keeps the screen open for another attempt.
        if (success && TextUtils.isEmpty(message)) {
            message = "更新成功";
        }
        JeToastUtil.toast(message);
        if (success) {
            // The team returned by the presenter replaces the local one and is broadcast as JSON
            // under EVENT_TYPE_PLATOON_INFO_UPDATE before the screen closes.
            mTeam = bean;
            String beanJson = new Gson().toJson(mTeam);
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_PLATOON_INFO_UPDATE, beanJson));
            onBackPressed();
        }
    }

    /**
     * Required by PlatoonInfoView; this screen only sends updates, so the callback is empty.
     */
    @Override
    public void onGetPlatoonInfo(boolean success, int code, String message, BeanTeam data) {

    }
}
