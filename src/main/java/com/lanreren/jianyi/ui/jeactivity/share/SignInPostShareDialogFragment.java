/*
 * Renders a user's activity result into an off-screen layout, draws it to a bitmap, and opens the
 * Umeng share panel with that image. The static factories fill the fields directly, and
 * onSaveInstanceState/onCreateDialog carry them across recreation. onCreateDialog shows a progress
 * dialog and starts a worker thread. That thread inflates the layout, wraps it in an
 * ActShareHolder, and runs fillInfo, which sets texts and colours per activity type, waits for the
 * avatar through a latch, measures and draws the view, then hands the bitmap to doSharing on the
 * UI thread.
 */
package com.lanreren.jianyi.ui.jeactivity.share;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseDialogFragmentHasShare;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.points.JePointsTextHelper;
import com.lanreren.libshare.points.PointsTriggerPresenter;
import com.lanreren.libshare.points.PointsTriggerView;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.concurrent.CountDownLatch;

/**
 * 分享签到，主要用于活动分享
 */
public class SignInPostShareDialogFragment extends BaseDialogFragmentHasShare implements PointsTriggerView {

    /**
     * Selects the branch in fillInfo's switch and the label in getWhatShare; only 1, 2, 3, 4 and 6
     * get labels, colours and a bottom drawable in fillInfo.
     */
    private int mActType;//活动类型
    /**
     * Plain text values shown unchanged in the two value views for every type except 2 and 3.
     */
    private String mValue1;
    private String mValue2;
    private String mTitle;//标题

    /**
     * Signed changes used only by types 2 and 3; the sign picks the word and the absolute value is
     * formatted separately.
     */
    private float mFvalue1;
    private float mFvalue2;

    /**
     * Created in onCreateDialog with this fragment as its PointsTriggerView, so results come back
     * through onRegisterPointsIn.
     */
    private PointsTriggerPresenter mPointsTriggerPresenter;

    /**
     * Fields are set on the instance rather than through arguments, so only onSaveInstanceState
     * keeps them when the fragment is recreated.
     */
    public static SignInPostShareDialogFragment newInstance(int actType, String value1, String value2) {
        SignInPostShareDialogFragment fragment = new SignInPostShareDialogFragment();
        fragment.mActType = actType;
        fragment.mValue1 = value1;
        fragment.mValue2 = value2;
        return fragment;
    }

    /**
     * Same as the two-value factory but also sets mTitle, which types 1, 2 and 3 append after 完成了
     * in the heading.
     */
    public static SignInPostShareDialogFragment newInstance(int actType, String value1, String value2, String title) {
        SignInPostShareDialogFragment fragment = new SignInPostShareDialogFragment();
        fragment.mActType = actType;
        fragment.mValue1 = value1;
        fragment.mValue2 = value2;
        fragment.mTitle = title;
        return fragment;
    }

    /**
     * 体重签到专用
     *
     * @param actType 活动类型
     * @param value1  体重变化
     * @param value2  腰围变化
     * @param title   标题
     */
    public static SignInPostShareDialogFragment newInstance(int actType, float value1, float value2, String title) {
        // Float variant for types 2 and 3; the string values stay null here.
        SignInPostShareDialogFragment fragment = new SignInPostShareDialogFragment();
        fragment.mActType = actType;
        fragment.mFvalue1 = value1;
        fragment.mFvalue2 = value2;
        fragment.mTitle = title;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Keys mirror onSaveInstanceState; without this restore a recreated fragment would fall
        // back to default field values.
        if (savedInstanceState != null) {
            mActType = savedInstanceState.getInt("actType");
            mValue1 = savedInstanceState.getString("value1");
            mValue2 = savedInstanceState.getString("value2");
            mTitle = savedInstanceState.getString("title");
            mFvalue1 = savedInstanceState.getFloat("fvalue1");
            mFvalue2 = savedInstanceState.getFloat("fvalue2");
        }
        mPointsTriggerPresenter = new PointsTriggerPresenter(this);

        // The progress dialog is the only visible UI while the image is built; back cancels it,
        // touching outside does not.
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("正在生成要分享的图片，请稍后...");
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);

        // Work starts before the dialog is shown; doSharing later checks getDialog().isShowing()
        // so a cancelled dialog stops the share.
        onDialogCreated();
        return progressDialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("actType", mActType);
        outState.putString("value1", mValue1);
        outState.putString("value2", mValue2);
        outState.putString("title", mTitle);
        outState.putFloat("fvalue1", mFvalue1);
        outState.putFloat("fvalue2", mFvalue2);
    }

    /**
     * Runs on a new thread because fillInfo blocks on a CountDownLatch while Glide loads the
     * avatar.
     */
    private void onDialogCreated() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Inflated with a null parent, so the view has no size until fillInfo measures and
                // lays it out by hand.
                View shareItemView = getLayoutInflater().inflate(R.layout.view_share_act_post_sign, null);
                ActShareHolder holder = new ActShareHolder(mActType, shareItemView);
                SignInPostShareDialogFragment.this.fillInfo(holder);
            }
        }).start();
    }

    /**
     * 填充视图里的信息
     */
    private void fillInfo(ActShareHolder holder) {
        // Returns early when isDiscard() reports true, before any view is filled.
        if (isDiscard()) {
            return;
        }

        BeanUser user = JeUserUtil.getUser();
        holder.mNameView.setText(user.getNickname());
        holder.mOperatorView.setText(user.getNickname());

        // Types without a case keep these defaults: null texts, colour 0 and drawable resource 0.
        String whatCompleted = null;
        String value1Label = null;
        String value2Label = null;
        int appNameColor = 0;
        int itemBgColor = 0;
        int drawableRes = 0;
        switch (mActType) {
            case 2:
                whatCompleted = "完成了" + mTitle;
                value1Label = "体重(kg)";
                value2Label = "腰围(cm)";
                appNameColor = 0xFF229064;
                itemBgColor = 0xFFCAEFE0;
                drawableRes = R.drawable.bg_share_bottom_diet;
                break;

            case 3:
                whatCompleted = "完成了" + mTitle;
                value1Label = "体重(kg)";
                value2Label = "腰围(cm)";
                appNameColor = 0xFFE64A00;
                itemBgColor = 0xFFFFDEC4;
                drawableRes = R.drawable.bg_share_bottom_slim;
                break;

            case 1:
                whatCompleted = "完成了" + mTitle;
                value1Label = "成长天数(天)";
                value2Label = "学习时长(时)";
                appNameColor = 0xFF4E84C8;
                itemBgColor = 0xFFDDE9FF;
                drawableRes = R.drawable.bg_share_bottom_study300;
                break;

            case 4:
                whatCompleted = "完成了步数挑战活动";
                value1Label = "行走步数(步)";
                value2Label = "累计成功天数(天)";
                appNameColor = 0xFF00B5CB;
                itemBgColor = 0xFFC9F3F7;
                drawableRes = R.drawable.bg_act_walk_share_bottom;
                break;

            case 6:
                whatCompleted = "完成了合作零售活动";
                value1Label = "合作客户";
                value2Label = "零售额";
                appNameColor = 0xFFFF6C00;
                itemBgColor = 0xFFFAEACC;
                drawableRes = R.drawable.bg_share_bottom_retail;
                break;
        }
        holder.mItemView.setBackgroundColor(itemBgColor);
        holder.mBgBottomImageView.setImageResource(drawableRes);
        holder.mWhatCompletedView.setText(whatCompleted);
        holder.mValue1LableView.setText(value1Label);
        holder.mValue2LabelView.setText(value2Label);

        //配置参数
        if (mActType == 2 || mActType == 3) {
            String w1;
            if (JeActUtil.isWeightChangeMinus(mFvalue1)) {
                w1 = "减少";
            } else {
                w1 = "增加";
            }

            String w2;
            if (JeActUtil.isWeightChangeMinus(mFvalue2)) {
                w2 = "减少";
            } else {
                w2 = "增加";
            }

            int color = ContextCompat.getColor(getContext(), R.color.textColorLighter);
            // Each word is set to text size 15 and the lighter text colour before being prepended.
            CharSequence w1Tag = RichTextUtil.color(color, RichTextUtil.size(15, w1));
            CharSequence w2Tag = RichTextUtil.color(color, RichTextUtil.size(15, w2));

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String value1 = JeActUtil.formatWeightChangeAbs(mFvalue1);
            String value2 = JeActUtil.formatWeightChangeAbs(mFvalue2);
            ssb.append(w1Tag);
            ssb.append(value1);
            holder.mValue1View.setText(ssb);

            // The same builder is cleared and reused for the second value.
            ssb.clear();
            ssb.append(w2Tag);
            ssb.append(value2);
            holder.mValue2View.setText(ssb);

        } else if (mActType == 1) {

            holder.mValue1View.setText(mValue1);
            holder.mValue2View.setText(mValue2);

        } else {
            holder.mValue1View.setText(mValue1);
            holder.mValue2View.setText(mValue2);
        }

        // Name, operator and app name share the per-type accent colour chosen in the switch.
        holder.mNameView.setTextColor(appNameColor);
        holder.mOperatorView.setTextColor(appNameColor);
        holder.mAppNameView.setTextColor(appNameColor);

        // Count of 1: onResourceReady (after setting the avatar), onLoadCleared and onLoadFailed
        // each count down, so drawing waits until the avatar load has settled.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        String path = ImageLoadUtil.getFullPath(user.getHeadThumb());
        Glide.with(this).load(path).into(new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The avatar is set on the UI thread, and the latch opens only after that, so the
                // drawn bitmap includes it.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            holder.mAvatarView.setImageDrawable(resource);
                            countDownLatch.countDown();
                        }
                    });
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                countDownLatch.countDown();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                countDownLatch.countDown();
            }
        });
        try {
            // Blocks this worker thread; an interrupt is only logged, and drawing continues.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Checked again because the fragment may be discarded while the avatar loads.
        if (isDiscard()) {
            return;
        }

        View lBody = holder.mItemView;
        //主要是解决view的宽高尺寸
        int widthSpec = View.MeasureSpec.makeMeasureSpec(ScreenUtil.dp2px(getContext(), 360), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST);
        lBody.measure(widthSpec, heightSpec);
        //重新set下大小
        lBody.layout(0, 0, lBody.getMeasuredWidth(), lBody.getMeasuredHeight());
        // The bitmap matches the laid-out size at 4 bytes per pixel, e.g. 1080 × 1500 takes
        // 6,480,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(lBody.getWidth(), lBody.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        lBody.draw(canvas);
        // Detaches the bitmap from the canvas once drawing is done.
        canvas.setBitmap(null);

        // Passes the app name as share text and the logo as the thumbnail resource.
        doSharing(bitmap, getString(R.string.je_app_name), R.drawable.logo);
    }

    /**
     * Posts to the UI thread because fillInfo calls this from the worker thread.
     */
    private void doSharing(Bitmap bitmap, String content, int smallIconRes) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stops here if the user cancelled the progress dialog while the image was being
                // built.
                if (getDialog() == null || !getDialog().isShowing()) {
                    return;
                }
                UMImage image = new UMImage(getContext(), bitmap);
                UMImage thumb = new UMImage(getContext(), smallIconRes);
                image.setThumb(thumb);
                // Umeng's SCALE compression style shrinks the image by scaling.
                image.compressStyle = UMImage.CompressStyle.SCALE;
                // Offers six targets, and the fragment itself is the share callback through its
                // base class.
                new ShareAction(getActivity())
                        .withText(content)
                        .withMedia(image)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE
                                , SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .setCallback(SignInPostShareDialogFragment.this)
                        .open();
                // Closes the progress dialog once the share panel has been opened.
                dismiss();
            }
        });
    }

    /**
     * Shows errorMsg, or the generic network-error toast when it is null, then dismisses on the UI
     * thread.
     */
    private void dismissForCancel(String errorMsg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (errorMsg != null) {
                    JeToastUtil.toast(errorMsg);
                } else {
                    JeToastUtil.toastNetError();
                }
                dismiss();
            }
        });
    }


    @Override
    public void onRegisterPointsIn(boolean success, int code, String msg, int points, String type) {
        if (success) {
            JeToastUtil.toast(JePointsTextHelper.getPointsGetString(points, type));
        }
    }

    @Override
    protected String getWhatShare() {
        if (5 == mActType) {
            return "早起打卡";
        } else if (4 == mActType) {
            return "步数挑战";
        } else {
            return "活动结果";
        }
    }


    /**
     * Inner holder that looks up each child view of the inflated share layout once, for fillInfo
     * to fill.
     */
    class ActShareHolder {
        private View mItemView;

        private TextView mNameView;
        private TextView mOperatorView;
        private ImageView mAvatarView;

        private TextView mWhatCompletedView;
        private TextView mValue1LableView;
        private TextView mValue1View;
        private TextView mValue2LabelView;
        private TextView mValue2View;
        private ImageView mBgBottomImageView;

        private TextView mAppNameView;

        public ActShareHolder(int actType, View itemView) {
            // Writes to the enclosing fragment's mActType; onDialogCreated passes the current
            // value, so it stays the same.
            mActType = actType;
            mItemView = itemView;
            mNameView = itemView.findViewById(R.id.nameTextView);
            mOperatorView = itemView.findViewById(R.id.operatorNameTextView);
            mAvatarView = itemView.findViewById(R.id.avatarImageView);
            mWhatCompletedView = itemView.findViewById(R.id.whatCompletedTextView);
            mValue1LableView = itemView.findViewById(R.id.value1LabelView);
            mValue1View = itemView.findViewById(R.id.value1TextView);
            mValue2LabelView = itemView.findViewById(R.id.value2LabelView);
            mValue2View = itemView.findViewById(R.id.value2TextView);
            mBgBottomImageView = itemView.findViewById(R.id.bgBottomImageView);
            mAppNameView = itemView.findViewById(R.id.appNameTextView);
        }
    }
}
