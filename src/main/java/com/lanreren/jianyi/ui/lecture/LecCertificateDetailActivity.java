/*
 * Shows one lecture certificate that was passed as JSON in the intent. onCreate parses it, or
 * toasts and finishes when it is missing. Otherwise it fills the text views and has LectureUtil
 * draw the certificate asynchronously into an ImageView added in code. The drawn bitmap is kept in
 * mCertBitmap, and save waits for it. Share first asks for permissions, then draws a separate
 * share picture and opens the share panel. Both drawing callbacks check isDiscard before using the
 * activity.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLecCertificateDetailBinding;
import com.lanreren.jianyi.model.BeanLecCertificate;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.callback.JePermissionPreCallback;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.DownloadPictureUtil;
import com.lanreren.libshare.util.JePermissionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * One lecture certificate of mine: the drawn certificate, its number and date, and save / share.
 */
public class LecCertificateDetailActivity extends BaseActivity {
    /**
     * startThis writes the bean under this key as Gson JSON, and onCreate reads it back into the
     * same bean class.
     */
    private static final String EXTRA_CERT = "cert";

    public static void startThis(Context context, BeanLecCertificate certificate) {
        Intent intent = new Intent(context, LecCertificateDetailActivity.class);
        intent.putExtra(EXTRA_CERT, new Gson().toJson(certificate));
        context.startActivity(intent);
    }

    private ActivityLecCertificateDetailBinding mBinding;
    private BeanLecCertificate mCertificate;
    /**
     * Null until the drawing callback delivers. The save click checks it and toasts while it is
     * still null.
     */
    private Bitmap mCertBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecCertificateDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String json = getIntent().getStringExtra(EXTRA_CERT);
        // A missing or empty extra yields null without calling Gson.
        mCertificate = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, BeanLecCertificate.class);
        if (mCertificate == null) {
            JeToastUtil.toast("证书不存在");
            finish();
            // The return keeps initView and initListener from reading a null certificate after
            // finish.
            return;
        }
        initView();
        initListener();
    }

    private void initView() {
        mBinding.titleBar.setup(this, "结营证书");
        mBinding.lecNameTextView.setText(mCertificate.getLecTitle());
        mBinding.pointsNeedTextView.setText(mCertificate.getPoints() + " 阳光");
        // A null certificate number shows as empty text.
        mBinding.snTextView.setText(TextUtils.isEmpty(mCertificate.getCertNo()) ? "" : mCertificate.getCertNo());
        mBinding.timeTextView.setText(TimeFormatUtil.getDatePartString(mCertificate.getExchangeTime()));

        // adjustViewBounds with a wrap_content height lets the bitmap's aspect ratio set the
        // height across the full container width.
        final ImageView imageView = new ImageView(this);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mBinding.certificateImageContainer.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The argument order differs from generateCertSharePic: here the certificate number comes
        // before the dates, there it comes last.
        LectureUtil.generateCertificatePic(this, mCertificate.getCertTypeId(), mCertificate.getTemplatePic(),
                getUserName(), mCertificate.getUserAvatar(), mCertificate.getLecTitle(), mCertificate.getCertNo(),
                mCertificate.getLecStartDate(), mCertificate.getLecEndDate(), mCertificate.getExchangeTime(),
                new JeCallback() {
                    @Override
                    public void onResult(Object obj) {
                        // Once the activity is discarded, the result is dropped and no view is
                        // touched.
                        if (isDiscard()) {
                            return;
                        }
                        mCertBitmap = (Bitmap) obj;
                        imageView.setImageBitmap(mCertBitmap);
                    }
                });
    }

    private String getUserName() {
        // Uses the name stored on the certificate, falling back to the current user's name from
        // JeUtil when it is empty.
        return TextUtils.isEmpty(mCertificate.getUserName()) ? JeUtil.getUserName(true) : mCertificate.getUserName();
    }

    private void initListener() {
        mBinding.savePicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCertBitmap == null) {
                    JeToastUtil.toast("证书生成中，请稍候");
                    return;
                }
                DownloadPictureUtil.saveBitmap(LecCertificateDetailActivity.this, mCertBitmap, "lec_cert_", true);
            }
        });
        mBinding.sharePicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    private void share() {
        // On permission success the share picture is drawn. On failure a toast says permissions
        // are missing, and cancelling does nothing.
        JePermissionUtil.sharePicPrePermission(this, new JePermissionPreCallback() {
            @Override
            public void onSuccess(Object obj) {
                LectureUtil.generateCertSharePic(LecCertificateDetailActivity.this, mCertificate.getCertTypeId(),
                        mCertificate.getTemplatePic(), getUserName(), mCertificate.getUserAvatar(), mCertificate.getLecTitle(),
                        mCertificate.getLecStartDate(), mCertificate.getLecEndDate(), mCertificate.getExchangeTime(),
                        mCertificate.getCertNo(), new JeCallback() {
                            @Override
                            public void onResult(Object obj) {
                                // Shares only while the activity is still alive.
                                if (!isDiscard()) {
                                    doSharing((Bitmap) obj);
                                }
                            }
                        });
            }

            @Override
            public void onFailure(Object obj) {
                JeToastUtil.toast("缺少权限");
            }

            @Override
            public void onCancel(Object obj) {
            }
        });
    }

    private void doSharing(Bitmap bitmap) {
        // A null bitmap means drawing failed, so a toast is shown and no share panel opens.
        if (bitmap == null) {
            JeToastUtil.toast("生成图片失败");
            return;
        }
        UMImage image = new UMImage(this, bitmap);
        // The app logo is used as the thumbnail. The image is sent as PNG with quality-based
        // compression.
        image.setThumb(new UMImage(this, R.drawable.logo));
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        // The panel offers only WeChat, WeChat Moments and QQ.
        new ShareAction(this)
                .withText("结营证书")
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Only errors give feedback, as a toast of the throwable's message. Start,
                        // result and cancel are ignored.
                        JeToastUtil.toast(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .open();
    }
}
