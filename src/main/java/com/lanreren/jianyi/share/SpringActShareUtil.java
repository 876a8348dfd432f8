/*
 * Renders an invite card off screen and opens the social share panel with it. share leads to
 * createToShareView, which starts a thread that inflates the layout and calls fillInfo. fillInfo
 * sets the invite QR code, avatar, nickname and an optional message, draws the view into a bitmap,
 * and passes it straight to doSharing. doSharing posts to the app-wide handler and recycles the
 * bitmap when the share ends. getInviteQrcode is public and can be used on its own.
 */
package com.lanreren.jianyi.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.FutureTarget;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeQrCodeUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class SpringActShareUtil {

    /**
     * Encodes the current user's invite share URL, built from the client id, into a QR bitmap of
     * the given size.
     */
    public static Bitmap getInviteQrcode(Context context, int size) {
        return JeQrCodeUtil.getQrCodeBitmap(context, H5LocHelper.getSpringActInviteShareUrl(JeUserUtil.getClientId()), size, true);
    }

    /**
     * Returns at once. Rendering happens on a new thread, and the listener is called from the
     * share panel's callbacks.
     */
    public static void share(Activity activity, boolean hasFetched, UMShareListener listener) {
        createToShareView(activity, hasFetched, listener);
    }

    private static void createToShareView(Activity activity, boolean hasFetched, UMShareListener listener) {
        // A new thread is needed because fillInfo blocks while the avatar loads.
        new Thread(new Runnable() {

            @Override
            public void run() {
                View itemView = LayoutInflater.from(activity).inflate(R.layout.view_share_spring_act_pic, null);
                ShareHolder holder = new ShareHolder(itemView);

                fillInfo(activity, hasFetched, listener, holder);
            }
        }).start();
    }

    /**
     * Unlike SparkShareUtil's fill methods, this one shares the result itself instead of returning
     * the bitmap.
     */
    private static void fillInfo(Activity activity, boolean hasFetched, UMShareListener listener, ShareHolder holder) {
        BeanUser user = JeUserUtil.getUser();

        Bitmap inviteQrCodeBitmap = getInviteQrcode(activity, 190);
        holder.mQrCodeImageView.setImageBitmap(inviteQrCodeBitmap);

        Drawable headAvatar = null;
        // The head thumb path is loaded as is, with no default-avatar fallback. get() blocks, and
        // a failure leaves headAvatar null, so the avatar view shows nothing.
        FutureTarget<Drawable> headAvatarFuture = ImageLoadUtil.getDrawable(activity, user.getHeadThumb());
        try {
            headAvatar = headAvatarFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mNameTextView.setText(user.getNickname());
        holder.mAvatarImageView.setImageDrawable(headAvatar);

        // When hasFetched is true, the message keeps the layout's own text; only false replaces
        // it.
        if (!hasFetched) {
            holder.mMsgTextView.setText("我已参加了，推荐给你！");
        }

        View itemView = holder.mItemView;

        // The card is fixed at 1080 by 1907. At 4 bytes per ARGB_8888 pixel, that bitmap takes
        // 8,238,240 bytes.
        itemView.measure(
                View.MeasureSpec.makeMeasureSpec(1080,
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1907,
                        View.MeasureSpec.EXACTLY));
        itemView.layout(0, 0, itemView.getMeasuredWidth(),
                itemView.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(itemView.getWidth(),
                itemView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        itemView.draw(c);
        c.setBitmap(null);

        if (bitmap != null) {
            doSharing(activity, bitmap, activity.getString(R.string.je_app_name), R.drawable.logo, listener);
        }
    }

    /**
     * Same behaviour as SparkShareUtil.doSharing: nothing happens for a null, finishing or
     * destroyed activity. Otherwise the panel opens from the app-wide handler with the same six
     * platforms.
     */
    private static void doSharing(final Activity activity, final Bitmap bitmap, final String title, final int smallIconResId, final UMShareListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        TheAppContext.getInstance().handler.post(new Runnable() {
            public void run() {
                UMImage image = new UMImage(activity, bitmap);
                image.setThumb(new UMImage(activity, smallIconResId));
                image.compressStyle = UMImage.CompressStyle.SCALE;
                new ShareAction(activity)
                        .withText(title)
                        .withMedia(image)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE
                                , SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                if (listener != null) {
                                    listener.onStart(share_media);
                                }
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                if (listener != null) {
                                    listener.onResult(share_media);
                                }
                                // Recycling waits for the share to end in a result, error or
                                // cancel. onStart leaves the bitmap alive.
                                clearBitmap(bitmap);
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                if (listener != null) {
                                    listener.onError(share_media, throwable);
                                }
                                clearBitmap(bitmap);
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                if (listener != null) {
                                    listener.onCancel(share_media);
                                }
                                clearBitmap(bitmap);
                            }
                        }).open();
            }
        });
    }

    /**
     * Null or already recycled bitmaps are skipped, so only the first end callback frees the
     * bitmap.
     */
    private static void clearBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Holds the card layout's root and its views, each looked up once by id.
     */
    private static class ShareHolder {

        private View mItemView;
        private ImageView mBgPicView;
        private ImageView mAvatarImageView;
        private TextView mNameTextView;
        private TextView mMsgTextView;
        private ImageView mQrCodeImageView;

        public ShareHolder(View itemView) {
            mItemView = itemView;

            mBgPicView = (ImageView) itemView.findViewById(R.id.bgImageView);
            mAvatarImageView = (ImageView) itemView.findViewById(R.id.avatarImageView);
            mQrCodeImageView = (ImageView) itemView.findViewById(R.id.qrCodeImageView);
            mNameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
            mMsgTextView = (TextView) itemView.findViewById(R.id.msgTextView);
        }
    }
}
