package com.lanreren.jianyi.ui.points;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.databinding.ViewShareDaySignPicV2Binding;
import com.lanreren.jianyi.model.BeanMaterialPoster;
import com.lanreren.jianyi.ui.comm.presenter.MaterialPresenter;
import com.lanreren.jianyi.ui.comm.view.DaySignPicView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseDialogFragmentHasShare;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeQrCodeUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 签到（或早起打卡）成功后生成分享图并打开分享面板：背景图取自签到素材，
 * 写上签到时间、连续/累计天数和邀请二维码。
 */
public class DaySignShareDialogFragment extends BaseDialogFragmentHasShare implements DaySignPicView {

    private static final int PIC_WIDTH = 1080;

    private boolean mIsEarly;
    private String mSignTime;
    private int mDays;
    private UMShareListener mListener;

    private ViewShareDaySignPicV2Binding mPicBinding;
    private MaterialPresenter mMaterialPresenter;

    public static DaySignShareDialogFragment newInstance(String signTime, int continueDays, UMShareListener listener) {
        return newInstance(false, signTime, continueDays, listener);
    }

    /**
     * @param isEarly 早起打卡：days 为累计打卡天数；否则为连续签到天数
     */
    public static DaySignShareDialogFragment newInstance(boolean isEarly, String signTime, int days,
                                                         UMShareListener listener) {
        DaySignShareDialogFragment fragment = new DaySignShareDialogFragment();
        fragment.mIsEarly = isEarly;
        fragment.mSignTime = signTime;
        fragment.mDays = days;
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    protected String getWhatShare() {
        return mIsEarly ? "早起打卡" : "每日签到";
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mMaterialPresenter = new MaterialPresenter();
        mMaterialPresenter.setDaySignPicView(this);
        addPresenter(mMaterialPresenter);

        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("正在生成要分享的图片，请稍后...");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPicBinding = ViewShareDaySignPicV2Binding.inflate(getLayoutInflater());
        fillInfo();
        mMaterialPresenter.getPicDaySign();
    }

    private void fillInfo() {
        mPicBinding.timeTextView.setText(mSignTime == null ? "" : mSignTime);
        if (mIsEarly) {
            mPicBinding.continueDaysLayout.setVisibility(View.GONE);
            mPicBinding.accumulateDaysEarlyLayout.setVisibility(View.VISIBLE);
            mPicBinding.accumulateDaysEarlyTextView.setText(String.valueOf(mDays));
        } else {
            mPicBinding.accumulateDaysEarlyLayout.setVisibility(View.GONE);
            mPicBinding.continueDaysLayout.setVisibility(View.VISIBLE);
            mPicBinding.continueDaysTextView.setText(String.valueOf(mDays));
        }
        String inviteUrl = H5LocHelper.getInviteShareUrl(JeUserUtil.getClientId());
        Bitmap qr = JeQrCodeUtil.getQrCodeBitmap(getContext(), inviteUrl, 300, false);
        if (qr != null) {
            mPicBinding.inviteQrCodeImageView.setImageBitmap(qr);
        }
    }

    @Override
    public void onGetDaySignPic(boolean success, int code, String msg, BeanMaterialPoster poster) {
        String url = success && poster != null ? poster.getFilePath() : null;
        if (TextUtils.isEmpty(url)) {
            composeAndShare();
            return;
        }
        Glide.with(this).load(ImageLoadUtil.getFullPath(url)).centerCrop()
                .into(new CustomTarget<Drawable>(PIC_WIDTH, PIC_WIDTH) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        mPicBinding.bgImageView.setImageDrawable(resource);
                        composeAndShare();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        composeAndShare();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * 把未挂到窗口上的分享视图画成图片后分享
     */
    private void composeAndShare() {
        if (isDiscard() || getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        View content = mPicBinding.getRoot();
        content.measure(View.MeasureSpec.makeMeasureSpec(PIC_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, content.getWidth()), Math.max(1, content.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        content.draw(canvas);
        canvas.setBitmap(null);

        UMImage image = new UMImage(getContext(), bitmap);
        image.setThumb(new UMImage(getContext(), R.drawable.logo));
        image.compressStyle = UMImage.CompressStyle.SCALE;
        new ShareAction(getActivity()).withText(getString(R.string.je_app_name))
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(mListener != null ? mListener : this)
                .open();
        dismissAllowingStateLoss();
    }
}
