/*
 * Renders share cards off screen and either hands them to the social share panel or saves them to
 * storage. Each public method starts a new thread that inflates a layout, wraps it in a holder or
 * view binding, and calls a fill method that measures, lays out and draws the detached view into a
 * new ARGB_8888 bitmap. Share paths pass that bitmap to doSharing, which posts to the app-wide
 * handler, opens the share panel and recycles the bitmap once the share ends. Save paths pass it
 * to DownloadPictureUtil.saveBitmap instead. No state is kept between calls.
 */
package com.lanreren.jianyi.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.FutureTarget;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.databinding.ViewSparkMedalShareBinding;
import com.lanreren.jianyi.databinding.ViewSparkSysPkMedalShareBinding;
import com.lanreren.jianyi.model.BeanSparkAward;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.model.BeanSparkSysPkAward;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.jespark.adapter.PlatoonInRecordAdapter;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.util.DownloadPictureUtil;
import com.lanreren.libshare.util.JeQrCodeUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

public class SparkShareUtil {

    // 分享加入星火燎原计划的图片
    public static void shareJoin(final Activity activity, String regimentName, String platoonName,
                                 String partitionName, int order,
                                 UMShareListener listener) {

        // Runs on a fresh thread because fillInfo waits on the avatar download through a blocking
        // get. A returned bitmap goes to doSharing with the app name as title and the logo as
        // thumbnail.
        new Thread(new Runnable() {

            @Override
            public void run() {
                View itemView = LayoutInflater.from(activity).inflate(R.layout.view_share_spark_join, null);
                ShareJoinHolder holder = new ShareJoinHolder(itemView);

                Bitmap bitmap = fillInfo(activity, regimentName, platoonName, order, holder);
                if (bitmap != null) {
                    doSharing(activity, bitmap, activity.getString(R.string.je_app_name), R.drawable.logo, listener);
                }
            }
        }).start();
    }

    // 保存加入星火燎原计划的图片
    public static void saveJoinPic(final Activity activity, String regimentName, String platoonName,
                                   String partitionName, int order) {

        // Same rendering as shareJoin, but the bitmap is saved under the "spark" tag instead of
        // shared. The activity must be a BaseActivity, or the cast throws on this worker thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                View itemView = LayoutInflater.from(activity).inflate(R.layout.view_share_spark_join, null);
                ShareJoinHolder holder = new ShareJoinHolder(itemView);

                Bitmap bitmap = fillInfo(activity, regimentName, platoonName, order, holder);
                if (bitmap != null) {
                    DownloadPictureUtil.saveBitmap((BaseActivity) activity, bitmap, "spark");
                }
            }
        }).start();
    }

    /**
     * Sets avatar, message and invite QR code on the holder's views, then renders the detached
     * view into a new bitmap that the caller owns. Every path returns that bitmap, and order is
     * used only inside the message text.
     */
    private static Bitmap fillInfo(Activity activity, String regimentName, String platoonName,
                                   int order, ShareJoinHolder holder) {

        BeanUser user = JeUserUtil.getUser();

        // Both an empty thumb path and the "/avatar/default.jpg" path use the bundled default
        // avatar, so no network load is made.
        if (TextUtils.isEmpty(user.getHeadThumb()) || user.getHeadThumb().equals("/avatar/default.jpg")) {
            holder.mAvatarImageView.setImageResource(R.drawable.ic_avatar_default_game);
        } else {
            Drawable headAvatar = null;
            FutureTarget<Drawable> headAvatarFuture = ImageLoadUtil.getDrawable(activity, user.getHeadThumb());
            try {
                // get() blocks until the image is loaded. On any failure the exception is printed,
                // headAvatar stays null and the avatar view ends up with no image.
                headAvatar = headAvatarFuture.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.mAvatarImageView.setImageDrawable(headAvatar);
        }

        // Example: regiment "R", platoon "P", order 5 and a team-leader or top-leader role give a
        // second line ending "R-P第5位红旗手". Any other role ends it with "第5颗星火".
        String desc = "我正在参加《星火燎原》计划\n并且成为" + regimentName + "-" + platoonName + "第" + order +
                (UserCache.getInstance().getRole() == UserConstants.USER_ROLE_TEAM_LEADER ||
                        UserCache.getInstance().getRole() == UserConstants.USER_ROLE_TOP_LEADERS ? "位红旗手" : "颗星火");
        holder.mMsgTextView.setText(desc);

        // The QR code encodes the invite share URL built from the current user's client id, at
        // size 300.
        Bitmap qrcodeBitmap = JeQrCodeUtil.getQrCodeBitmap(activity, H5LocHelper.getSparkActInviteShareUrl(JeUserUtil.getClientId()), 300, true);
        holder.mQrCodeImageView.setImageBitmap(qrcodeBitmap);

        View itemView = holder.mItemView;

        // Inflated with no parent, the view has no size until measured. EXACTLY pins it to 750 by
        // 1200 whatever the layout declares.
        itemView.measure(
                View.MeasureSpec.makeMeasureSpec(750,
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200,
                        View.MeasureSpec.EXACTLY));
        itemView.layout(0, 0, itemView.getMeasuredWidth(),
                itemView.getMeasuredHeight());

        // The bitmap matches the laid-out size. At 4 bytes per ARGB_8888 pixel, 750 by 1200 takes
        // 3,600,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(itemView.getWidth(),
                itemView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        itemView.draw(c);
        // Detaches the canvas after drawing; the pixels stay in the returned bitmap.
        c.setBitmap(null);

        return bitmap;
    }

    /**
     * Returns without sharing when the activity is null, finishing or destroyed. Otherwise it
     * posts to the app-wide handler, builds a UMImage from the bitmap with the small icon as
     * thumbnail, and opens the panel with six platforms listed. Each callback forwards to the
     * caller's listener when one was given.
     */
    private static void doSharing(final Activity activity, final Bitmap bitmap, final String title, final int smallIconResId, final UMShareListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // The rendering thread hands off here: the UMImage and the share panel are created on the
        // handler's thread.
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
                                // The bitmap is recycled only when the share ends in a result,
                                // error or cancel. onStart leaves it alone because the share still
                                // needs the image.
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
     * A null or already recycled bitmap is skipped, so a second end callback does nothing.
     */
    private static void clearBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Keeps the join layout's root and the three views that fillInfo writes to, each looked up
     * once by id.
     */
    private static class ShareJoinHolder {

        private View mItemView;
        private ImageView mAvatarImageView;
        private TextView mMsgTextView;
        private ImageView mQrCodeImageView;

        public ShareJoinHolder(View itemView) {
            mItemView = itemView;

            mAvatarImageView = (ImageView) itemView.findViewById(R.id.avatarImageView);
            mMsgTextView = (TextView) itemView.findViewById(R.id.msgTextView);
            mQrCodeImageView = (ImageView) itemView.findViewById(R.id.qrCodeImageView);
        }
    }

    // 分享PK战结果
    public static void sharePkResult(Activity activity, long platoonId, List<BeanSparkPkMember> memberList,
                                     String dateStr, UMShareListener listener) {

        // Renders the PK result card on a worker thread. If the platoon is not in memberList, the
        // fill returns null and nothing is shared.
        new Thread(new Runnable() {

            @Override
            public void run() {
                View itemView = LayoutInflater.from(activity).inflate(R.layout.view_share_spark_pk_result, null);
                SharePkHolder holder = new SharePkHolder(itemView);

                Bitmap bitmap = fillPkResultInfo(activity, platoonId, memberList, dateStr, holder);
                if (bitmap != null) {
                    doSharing(activity, bitmap, activity.getString(R.string.je_app_name), R.drawable.logo, listener);
                }
            }
        }).start();
    }

    // 保存PK战结果
    public static void savePkResult(Activity activity, long platoonId, List<BeanSparkPkMember> memberList,
                                    String dateStr) {

        // Save variant of sharePkResult. The activity must be a BaseActivity for the cast, and a
        // missing platoon means nothing is saved.
        new Thread(new Runnable() {

            @Override
            public void run() {
                View itemView = LayoutInflater.from(activity).inflate(R.layout.view_share_spark_pk_result, null);
                SharePkHolder holder = new SharePkHolder(itemView);

                Bitmap bitmap = fillPkResultInfo(activity, platoonId, memberList, dateStr, holder);
                if (bitmap != null) {
                    DownloadPictureUtil.saveBitmap((BaseActivity) activity, bitmap, "spark");
                }
            }
        }).start();
    }

    /**
     * Builds the card for the member whose team id equals platoonId, using its list position as
     * rank. It then renders the whole layout, including a grid of every member, into a bitmap.
     */
    private static Bitmap fillPkResultInfo(Activity activity, long platoonId, List<BeanSparkPkMember> memberList,
                                      String dateStr, SharePkHolder holder) {

        // 在列表中找到本排，名次即其位置（从1开始）
        int order = 0;
        BeanSparkPkMember itemData = null;
        // Example: for members [A, B, C] where B's team id equals platoonId, the loop stops with
        // order 2, shown as "第2名". With no match, order ends at 3 but is never used.
        for (BeanSparkPkMember d : memberList) {
            order++;
            if (d.getJySystemTeamId() == platoonId) {
                itemData = d;
                break;
            }
        }

        // No match returns null, which both callers treat as nothing to share or save.
        if (itemData == null) {
            return null;
        }

        if (TextUtils.isEmpty(itemData.getLogo())) {
            holder.mLogoImageView.setImageResource(R.drawable.holder_platoon);
        } else {
            Drawable drawable = null;
            FutureTarget<Drawable> targetFuture = ImageLoadUtil.getDrawable(activity, itemData.getLogo());
            try {
                // Blocks until the logo loads. Unlike the avatar path, a failure leaves whatever
                // image the layout already had.
                drawable = targetFuture.get();
                holder.mLogoImageView.setImageDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        holder.mPlatoonNameTextView.setText(itemData.getTeamName());
        holder.mOrderTextView.setText("第" + order + "名");
        holder.mTimeTextView.setText(dateStr);

        // The grid has three columns, and the adapter gets the full member list plus platoonId.
        holder.mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        PlatoonInRecordAdapter adapter = new PlatoonInRecordAdapter(platoonId, memberList,
            true, null);
        holder.mRecyclerView.setAdapter(adapter);

        View itemView = holder.mItemView;

        // Width is fixed at 720, but AT_MOST lets the height follow the content up to 3000. A
        // longer member grid therefore gives a taller bitmap, capped at 3000.
        itemView.measure(
                View.MeasureSpec.makeMeasureSpec(720,
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000,
                        View.MeasureSpec.AT_MOST));
        itemView.layout(0, 0, itemView.getMeasuredWidth(),
                itemView.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(itemView.getWidth(),
                itemView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        itemView.draw(c);
        c.setBitmap(null);

        return bitmap;
    }

    /**
     * Caches the PK layout's views. Its constructor also gives the rank text and the PK label one
     * shared vertical gradient shader.
     */
    private static class SharePkHolder {

        private View mItemView;
        private ImageView mLogoImageView;
        private TextView mPlatoonNameTextView;
        private TextView mTimeTextView;
        private TextView mOrderTextView;
        private TextView mPkLabelView;
        private RecyclerView mRecyclerView;

        public SharePkHolder(View itemView) {
            mItemView = itemView;

            mLogoImageView = (ImageView) itemView.findViewById(R.id.platoonLogoImageView);
            mPlatoonNameTextView = (TextView) itemView.findViewById(R.id.platoonNameTextView);
            mTimeTextView = (TextView) itemView.findViewById(R.id.dateTextView);
            mOrderTextView = (TextView) itemView.findViewById(R.id.orderTextView);
            mPkLabelView = (TextView) itemView.findViewById(R.id.pkLabelView);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);

            Paint.FontMetrics fm = mOrderTextView.getPaint().getFontMetrics();
            float height = fm.bottom - fm.top;
            // The gradient spans y 0 to the rank font's full height (bottom minus top). With stops
            // at 0.5 and 1 and CLAMP, the top half is solid in the first colour and the lower half
            // blends into the second. The label reuses this height rather than measuring its own
            // font.
            Shader mShader = new LinearGradient(0, 0, 0, height,
                    new int[]{Color.parseColor("#FFFF00"), Color.parseColor("#FF6E02")},
                    new float[]{0.5f,1},Shader.TileMode.CLAMP);
            mOrderTextView.getPaint().setShader(mShader);
            mPkLabelView.getPaint().setShader(mShader);
        }
    }

    // 分享勋章
    public static void shareMedal(Activity activity, BeanSparkAward award, UMShareListener listener) {

        // Binds the inflated medal layout and renders it on a worker thread before sharing.
        new Thread(new Runnable() {

            @Override
            public void run() {
                ViewSparkMedalShareBinding viewBinding = ViewSparkMedalShareBinding.bind(LayoutInflater.from(activity)
                        .inflate(R.layout.view_spark_medal_share, null));

                Bitmap bitmap = fillMedalInfo(activity, viewBinding, award);
                if (bitmap != null) {
                    doSharing(activity, bitmap, activity.getString(R.string.je_app_name), R.drawable.logo, listener);
                }
            }
        }).start();
    }

    // 保存勋章
    public static void saveMedal(Activity activity, BeanSparkAward award) {

        // Save variant of shareMedal. The activity must be a BaseActivity.
        new Thread(new Runnable() {

            @Override
            public void run() {
                ViewSparkMedalShareBinding viewBinding = ViewSparkMedalShareBinding.bind(LayoutInflater.from(activity)
                        .inflate(R.layout.view_spark_medal_share, null));

                Bitmap bitmap = fillMedalInfo(activity, viewBinding, award);
                if (bitmap != null) {
                    DownloadPictureUtil.saveBitmap((BaseActivity) activity, bitmap, "spark");
                }
            }
        }).start();
    }

    /**
     * Fills the medal view, a title chosen by statistic type and sort, and a month image chosen by
     * sort and title. It then renders the card at exactly 750 by 1020 and has no null return path.
     */
    private static Bitmap fillMedalInfo(Activity activity, ViewSparkMedalShareBinding binding, BeanSparkAward award) {

        binding.medalView.setupMedal(award, 36);
        binding.medalTypeTextView.setText(JeSparkUtil.getMedalTitle(award.getStatisticType(), award.getSort()));
        binding.medalTimeImageView.setImageResource(
                JeSparkUtil.getMedalMonthImage(award.getSort(), award.getTitle()));

        View itemView = binding.getRoot();

        itemView.measure(
                View.MeasureSpec.makeMeasureSpec(750,
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1020,
                        View.MeasureSpec.EXACTLY));
        itemView.layout(0, 0, itemView.getMeasuredWidth(),
                itemView.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(itemView.getWidth(),
                itemView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        itemView.draw(c);
        c.setBitmap(null);

        return bitmap;
    }

    // 分享系统PK勋章
    public static void shareSysPkMedal(Activity activity, BeanSparkSysPkAward award, UMShareListener listener) {

        // Same flow as shareMedal, using the system-PK medal layout and binding.
        new Thread(new Runnable() {

            @Override
            public void run() {
                ViewSparkSysPkMedalShareBinding viewBinding = ViewSparkSysPkMedalShareBinding.bind(LayoutInflater.from(activity)
                        .inflate(R.layout.view_spark_sys_pk_medal_share, null));

                Bitmap bitmap = fillSysPkMedalInfo(activity, viewBinding, award);
                if (bitmap != null) {
                    doSharing(activity, bitmap, activity.getString(R.string.je_app_name), R.drawable.logo, listener);
                }
            }
        }).start();
    }

    // 保存系统PK勋章
    public static void saveSysPkMedal(Activity activity, BeanSparkSysPkAward award) {

        // Save variant of shareSysPkMedal. The activity must be a BaseActivity.
        new Thread(new Runnable() {

            @Override
            public void run() {
                ViewSparkSysPkMedalShareBinding viewBinding = ViewSparkSysPkMedalShareBinding.bind(LayoutInflater.from(activity)
                        .inflate(R.layout.view_spark_sys_pk_medal_share, null));

                Bitmap bitmap = fillSysPkMedalInfo(activity, viewBinding, award);
                if (bitmap != null) {
                    DownloadPictureUtil.saveBitmap((BaseActivity) activity, bitmap, "spark");
                }
            }
        }).start();
    }

    /**
     * The caption is the award's reward description followed by the order string JeSparkUtil
     * builds from its sort. The card renders at exactly 750 by 1020, the same size as the plain
     * medal card.
     */
    private static Bitmap fillSysPkMedalInfo(Activity activity, ViewSparkSysPkMedalShareBinding binding, BeanSparkSysPkAward award) {

        binding.medalView.setupMedal(award, 30, 36);
        binding.medalTypeTextView.setText(award.getRewardDescription() + JeSparkUtil.getSysPkMedalOrderStr(award.getSort()));

        View itemView = binding.getRoot();

        itemView.measure(
                View.MeasureSpec.makeMeasureSpec(750,
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1020,
                        View.MeasureSpec.EXACTLY));
        itemView.layout(0, 0, itemView.getMeasuredWidth(),
                itemView.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(itemView.getWidth(),
                itemView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        itemView.draw(c);
        c.setBitmap(null);

        return bitmap;
    }
}
