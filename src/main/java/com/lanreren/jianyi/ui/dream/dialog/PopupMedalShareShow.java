/*
 * Shows a full-screen popup with the user's medal share card, and lets the user save it or share
 * it through social platforms. onCreate binds the views and calls loadShareImage. The medal
 * helper's callback then passes the medal bitmap to generateSharePic, which fills an offscreen
 * layout and draws it into mShareBitmap. The image view is updated by posting to it. save and
 * share both read the shared mShareBitmap field and only show a toast while it is still null.
 * share asks for storage permissions first, then goSharing and doSharing open the share panel.
 */
package com.lanreren.jianyi.ui.dream.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.FutureTarget;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeutil.JeDreamMedalHelper;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.DownloadPictureUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 勋章分享/查看弹框
 */
public class PopupMedalShareShow extends FullScreenPopupView implements View.OnClickListener {
    /**
     * Host activity, used as the Context for medal generation, saving to disk, the permission
     * request and the share action.
     */
    private BaseActivity mActivity;
    private BeanDreamMyInfo mMyInfo;
    private ImageView mCloseImageView;
    private ImageView mShareImageView;
    private FrameLayout mContentLayout;
    private View mSaveButton;
    private View mShareButton;

    /**
     * Composed share card. It stays null until the loadShareImage callback finishes, and every
     * save or share path checks it before use.
     */
    private Bitmap mShareBitmap;

    public PopupMedalShareShow(BaseActivity activity, BeanDreamMyInfo myInfo) {
        super(activity);
        mActivity = activity;
        mMyInfo = myInfo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_dream_share_medal_show;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The views must be looked up before loadShareImage runs, because its callback null-checks
        // mContentLayout and mShareImageView.
        mCloseImageView = findViewById(R.id.closeImageView);
        mShareImageView = findViewById(R.id.shareImageView);
        mContentLayout = findViewById(R.id.contentLayout);
        mSaveButton = findViewById(R.id.saveButton);
        mShareButton = findViewById(R.id.shareButton);

        mCloseImageView.setOnClickListener(this);
        mSaveButton.setOnClickListener(this);
        mShareButton.setOnClickListener(this);

        loadShareImage();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view identity against the fields bound in onCreate, so only these three
        // views can trigger an action.
        if (v == mCloseImageView){
            dismiss();
        }
        else if (v == mSaveButton){
            save();
        }
        else if (v == mShareButton){
            share();
        }
    }

    private void loadShareImage(){
        // The sort number is used twice: the medal helper uses it to pick the medal image, and the
        // card prints it as the person number.
        final int giftNo = mMyInfo.getCustomized_sort();
        final String name = JeUtil.getPersonName(mMyInfo.getNickname(), mMyInfo.getReal_name(), true);
        JeDreamMedalHelper.generateDreamMedalBigPic(mActivity, giftNo, new JeCallback() {
            @Override
            public void onResult(Object data) {
                // The callback may arrive after the popup has closed or before its views exist; in
                // that case nothing is built or stored.
                if (isDismiss() || mContentLayout == null)
                    return;

                final Bitmap giftBitmap = (Bitmap) data;
                mShareBitmap = generateSharePic(getContext(), name, mMyInfo.getHead_thumb(), giftNo, mMyInfo.getAccepted_time(), giftBitmap);
                if (mShareImageView != null) {
                    // posting makes setImageBitmap run on the view's UI thread, since this code
                    // does not assume which thread the callback runs on.
                    mShareImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            mShareImageView.setImageBitmap(mShareBitmap);
                        }
                    });
                }
            }
        });
    }

    /**
     * 生成分享图片
     */
    private static Bitmap generateSharePic(Context context, String name, String headThumb, int giftNo, String acceptedTime, Bitmap medalBitmap){
        // Inflated with no parent, so the view is never attached to the screen; its size comes
        // only from the explicit measure call below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_dream_share_medal, null);
        ImageView avatarView = contentView.findViewById(R.id.avatarView);
        TextView nameTextView = contentView.findViewById(R.id.nameTextView);
        TextView ltDatsTextView = contentView.findViewById(R.id.ltDatsTextView);
        TextView personNoView = contentView.findViewById(R.id.personNoView);
        ImageView medalView = contentView.findViewById(R.id.medalView);

        nameTextView.setText(name);
        // Concatenating with "" turns the int into text; setText(int) would treat the number as a
        // string resource id.
        personNoView.setText("" + giftNo);
        medalView.setImageBitmap(medalBitmap);

        // An empty accepted time gives 0 and then day 1. If calcDaysToNow returns 5, the card
        // reads day 6, so the first day counts as 1.
        int ltDays = 0;
        if (!TextUtils.isEmpty(acceptedTime)){
            ltDays = JeTimeUtil.calcDaysToNow(acceptedTime);
        }
        ltDays++;
        ltDatsTextView.setText("点燃梦想的第" + ltDays + "天");

        if (!TextUtils.isEmpty(headThumb)){
            FutureTarget<Drawable> futureTarget = ImageLoadUtil.getDrawable(context, headThumb);
            Drawable headDrawable;
            try {
                // get() blocks the calling thread until the avatar load finishes; a failure or
                // interruption falls through to the default avatar.
                headDrawable = futureTarget.get();
                avatarView.setImageDrawable(headDrawable);
            } catch (Exception e) {
                e.printStackTrace();
                // 默认图片
                avatarView.setImageResource(R.drawable.ic_avatar_default_game_small);
            }
        }
        else {
            // 默认图片
            avatarView.setImageResource(R.drawable.ic_avatar_default_game_small);
        }

        // The sizes are fixed pixel values that do not depend on screen density, so the card
        // bitmap is always 688 by 1120.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(688, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1120, View.MeasureSpec.EXACTLY));
        // layout must run after measure; without it getWidth and getHeight stay 0 and
        // Bitmap.createBitmap throws on a zero size.
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        final Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        contentView.draw(canvas);
        // Detaches the canvas from the bitmap once drawing is done, so the returned bitmap is no
        // longer bound to this canvas.
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Left empty, so this popup applies no size adjustment of its own.
     */
    @Override
    protected void applySize(boolean match) {

    }

    /**
     * 保存
     */
    private void save(){
        if (mShareBitmap == null){
            JeToastUtil.toast("图片为空");
            return;
        }
        // 保存图片到本地
        DownloadPictureUtil.saveBitmap(mActivity, mShareBitmap, "dream_", true);
    }

    /**
     * 分享
     */
    private void share(){
        if (mShareBitmap == null){
            JeToastUtil.toast("图片为空");
            return;
        }
        // Needs both read and write storage permissions. When granted it continues to goSharing;
        // when denied it toasts; when cancelled it does nothing.
        mActivity.performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                goSharing();
            }

            @Override
            public void noPermission() {
                JeToastUtil.toast("缺少权限");
            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void goSharing(){
        // Checked again because the permission result can arrive later than the check in share.
        if (mShareBitmap == null){
            JeToastUtil.toast("生成图片失败");
            return;
        }
        doSharing(mShareBitmap);
    }

    /**
     * 分享具体实现
     */
    private void doSharing(Bitmap saveBmp){
        if (saveBmp == null){
            JeToastUtil.toast("生成图片失败");
            return;
        }

        // Builds the share image from the card bitmap with the app logo as thumbnail, compressed
        // as PNG in quality mode.
        UMImage image = new UMImage(mActivity, saveBmp);
        UMImage thumb =  new UMImage(mActivity, R.drawable.logo);
        image.setThumb(thumb);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;

        // Opens a share panel with six platforms. Start, success and cancel are ignored; only
        // errors reach the user.
        new ShareAction(mActivity)
                .withText("梦想勋章")
                .withMedia(image)
                .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.WEIXIN_FAVORITE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {

                    /**
                     * 分享开始的回调
                     *
                     * @param share_media 平台类型
                     */
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    /**
                     * 分享成功的回调
                     *
                     * @param platform 平台类型
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {

                    }

                    /**
                     * 分享失败的回调
                     *
                     * @param platform 平台类型
                     * @param t 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // Shows the exception's message as-is as a toast.
                        JeToastUtil.toast(t.getMessage());
                    }

                    /**
                     * 分享取消的回调
                     *
                     * @param platform 平台类型
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                    }
                })
                .open();
    }
}
