/*
 * Renders dream medal and dream platoon images off screen. It inflates a layout resource, sets
 * digit or level images, measures and lays out at fixed pixel sizes, and draws the view tree into
 * an ARGB_8888 bitmap. A medal order number is split into decimal digits that fill the digit slots
 * from the rightmost slot leftward, and the slot heights depend on how many digits the number has.
 * The medal animation has 17 frames, either decoded from a per-dreamer folder in the external
 * cache or rendered fresh, and they are composed into an AnimationDrawable with 150 passed as the
 * frame argument. Each public generator starts its own thread; some deliver their result through
 * the app handler and others call the callback directly on that worker thread.
 */
package com.lanreren.jianyi.jeutil;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.ContextUtil;
import com.lanreren.libshare.util.JeDrawableUtil;

import java.io.File;

/**
 * Holds no fields and every method is static, so callers share no state through this class beyond
 * files in the external cache directory.
 */
public class JeDreamMedalHelper {

    /**
     * 申请存储空间权限，获得权限后暂无处理
     */
    public static void checkFillMedalAnimPic(final BaseActivity activity) {
        activity.performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {

            }

            @Override
            public void noPermission() {

            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 生成梦想勋章全部获取动画图
     */
    public static void generateDreamMedalGetFinalPic(final Context context, final int orderNo, final JeCallback callback) {
        // Rendering runs on a fresh thread, and callback.onResult is invoked on that same thread
        // rather than posted to the app handler, so a caller that touches views must switch
        // threads itself.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 获得梦想勋章图片原型布局
                View view = LayoutInflater.from(context).inflate(R.layout.view_dream_medal_get_final, null);

                // Index 0 (noHeadView) only takes part in the height change; the digit loop below
                // fills indexes 8 down to 1, so at most 8 digits are shown.
                ImageView noHeadView = view.findViewById(R.id.noHeadView);
                ImageView[] noDigitViews = {
                        noHeadView,
                        view.findViewById(R.id.d1View),
                        view.findViewById(R.id.d2View),
                        view.findViewById(R.id.d3View),
                        view.findViewById(R.id.d4View),
                        view.findViewById(R.id.d5View),
                        view.findViewById(R.id.d6View),
                        view.findViewById(R.id.d7View),
                        view.findViewById(R.id.d8View)
                };

                // The array index equals the digit value, so noDigitIds[n % 10] picks the image
                // for the last digit of n.
                int[] noDigitIds = new int[] {
                        R.drawable.ic_dream_no_0,
                        R.drawable.ic_dream_no_1,
                        R.drawable.ic_dream_no_2,
                        R.drawable.ic_dream_no_3,
                        R.drawable.ic_dream_no_4,
                        R.drawable.ic_dream_no_5,
                        R.drawable.ic_dream_no_6,
                        R.drawable.ic_dream_no_7,
                        R.drawable.ic_dream_no_8,
                        R.drawable.ic_dream_no_9
                };

                // noLength starts as the full number and is divided by 10 for each digit shown, so
                // it reaches 0 once every digit is consumed.
                int noLength = orderNo;
                int noDigit = 0;

                // The thresholds pick slot heights by digit count: 7 or more digits get the
                // smallest heights, then 6 and 5 digits get larger ones. Below 10000 the heights
                // from the layout are left unchanged.
                if (noLength >= 1000000) {
                    // 7个数字, 8个高度
                    int index = 0;
                    for (ImageView noDigitView : noDigitViews) {
                        ViewGroup.LayoutParams layoutParams = noDigitView.getLayoutParams();
                        // index++ == 0 is true only on the first pass, so only noHeadView gets 24
                        // and all eight digit slots get 26.
                        if (index++ == 0) {
                            layoutParams.height = 24;
                        } else {
                            layoutParams.height = 26;
                        }
                        noDigitView.setLayoutParams(layoutParams);
                    }
                } else if (noLength >= 100000) {
                    // 6个数字, 8个高度
                    int index = 0;
                    for (ImageView noDigitView : noDigitViews) {
                        ViewGroup.LayoutParams layoutParams = noDigitView.getLayoutParams();
                        if (index++ == 0) {
                            layoutParams.height = 26;
                        } else {
                            layoutParams.height = 28;
                        }
                        noDigitView.setLayoutParams(layoutParams);
                    }
                } else if (noLength >= 10000) {
                    // 5个数字, 8个高度
                    int index = 0;
                    for (ImageView noDigitView : noDigitViews) {
                        ViewGroup.LayoutParams layoutParams = noDigitView.getLayoutParams();
                        if (index++ == 0) {
                            layoutParams.height = 30;
                        } else {
                            layoutParams.height = 32;
                        }
                        noDigitView.setLayoutParams(layoutParams);
                    }
                }

                // Digits are written right to left. For 12345, d8 gets 5, d7 4, d6 3, d5 2 and d4
                // 1; noLength is then 0, so d3, d2 and d1 are set GONE. An orderNo of 0 or less
                // hides all eight slots.
                for (int i = 8; i >= 1; i--) {
                    ImageView imageView = noDigitViews[i];
                    if (noLength <= 0) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        // Since noLength is positive in this branch, the remainder is always 0 to
                        // 9 and the array index stays in range.
                        noDigit = noLength % 10;
                        noLength = noLength / 10;

                        // 设置图片
                        imageView.setImageResource(noDigitIds[noDigit]);
                    }
                }

                // 放入Bitmap
                // 做测量★★★
                view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(761, View.MeasureSpec.EXACTLY));

                // 计算当前控件大小
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

                // 如果不调用以下方法，则截取不到底部控件
                Bitmap dreamMedalBit = Bitmap
                        .createBitmap(
                                view.getWidth(),
                                view.getHeight(),
                                Bitmap.Config.ARGB_8888);

                // The bitmap size comes from the layout pass above, which uses 720 by 761 pixels
                // from the EXACTLY measure specs, so changing those specs changes the output size.
                Canvas canvas = new Canvas(dreamMedalBit);

                // draw renders the whole tree, background included, into the bitmap without the
                // view ever being attached to a window.
                view.draw(canvas);
                canvas.setBitmap(null);

                // No try/catch surrounds this work, so an exception ends the thread before the
                // callback runs.
                callback.onResult(dreamMedalBit);
            }
        }).start();
    }

    /**
     * 获得梦想勋章全部获取动画
     */
    public static void checkAndGetDreamMedalAnim(final BaseActivity activity, final long dreamerId, final int personOrder, final JeCallback callback) {
        // A non-positive order is answered with a null result on the caller's own thread, before
        // any thread is started.
        if (personOrder <= 0) {
            callback.onResult(null);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // This reading decides between a single static frame and the full animation; its
                // unit is whatever ContextUtil.getFreeMemory reports.
                float freeMemory = ContextUtil.getFreeMemory();

                AnimationDrawable drawable = null;

                // Below the 102400 threshold only frame 0 is rendered, so the result is a
                // one-frame AnimationDrawable.
                if (freeMemory < 102400.0F) {
                    // 可用内存不足，返回静态版图片
                    try {
                        Bitmap backBit = generateDreamMedalAnimBitmap(activity, personOrder, 0);
                        drawable = JeDrawableUtil.composeAnimationDrawable(activity, new Bitmap[]{backBit}, 150);
                    } catch (Exception e) {
                        // If rendering or composing fails, drawable stays null and returnAnim
                        // still delivers that null.
                        e.printStackTrace();
                    }
                    // Each branch returns right after handing off its result, so the
                    // cache-decoding path below never runs for it.
                    returnAnim(activity, drawable, callback);
                    return;
                }

                // When all 17 cached files exist, the drawable is built from those files further
                // below and then posted.
                File[] savedPics = getDreamAnimSavedPics(activity, dreamerId, personOrder);
                // getDreamAnimSavedPics returns null unless all 17 files exist, so a partial cache
                // also lands in this branch. The frames rendered here are not written to the cache
                // folder by this method.
                if (savedPics == null || savedPics.length <= 0) {
                    // 本地文件不存在，则重新生成
                    try {
                        Bitmap[] bitmaps = new Bitmap[17];
                        // Frames use saveNo 0 to 16, which are background entries 1 to 17 of the
                        // 18-entry table. The digit row shrinks to 0.928 at saveNo 9 and grows
                        // back to 0.984 at saveNo 16.
                        for (int i = 0; i < 17; i++) {
                            bitmaps[i] = generateDreamMedalAnimBitmap(activity, personOrder, i);
                        }
                        drawable = JeDrawableUtil.composeAnimationDrawable(activity, bitmaps, 150);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    returnAnim(activity, drawable, callback);
                    return;
                }

                try {
                    // savedPics always has 17 entries here, ordered by the file names 1 to 17, so
                    // the frame order follows those names.
                    Bitmap[] bitmaps = new Bitmap[savedPics.length];
                    for (int i = 0; i < savedPics.length; i++) {
                        // decodeFile returns null for a file it cannot decode, and that null goes
                        // into the array passed to composeAnimationDrawable.
                        bitmaps[i] = BitmapFactory.decodeFile(savedPics[i].getAbsolutePath());
                    }
                    drawable = JeDrawableUtil.composeAnimationDrawable(activity, bitmaps, 150);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Performs the same discard check as returnAnim, inline for the cached path.
                if (activity.isDiscard()) {
                    return;
                }
                final AnimationDrawable finalAnimationDrawable = drawable;
                // The callback runs on the app handler's thread rather than on this worker thread;
                // the drawable is copied into a final local so the anonymous Runnable can capture
                // it.
                TheAppContext.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(finalAnimationDrawable);
                    }
                });
            }
        }).start();
    }

    /**
     * Shared exit for the low-memory and regenerate paths. It drops the result silently when the
     * activity is discarded; otherwise it posts the possibly null drawable through the app
     * handler.
     */
    private static void returnAnim(BaseActivity activity, final AnimationDrawable animationDrawable, final JeCallback callback) {
        if (activity.isDiscard()) {
            return;
        }
        TheAppContext.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(animationDrawable);
            }
        });
    }

    private static void getDreamMedalAnim(BaseActivity activity, final long dreamerId, final int personOrder, final JeCallback callback) {
    }

    /**
     * 获得梦想动画本地缓存图片
     * @return 可能为null
     */
    private static File[] getDreamAnimSavedPics(Context context, long dreamerId, int personOrder) {
        // The folder path is derived from dreamerId and personOrder, so each pair of dreamer and
        // order has its own cache.
        File dreamAnimSavedDir = getDreamAnimSavedDir(context, dreamerId, personOrder);
        // A missing folder, or a plain file with that name, means there is no cache and yields
        // null.
        if (!dreamAnimSavedDir.exists() || !dreamAnimSavedDir.isDirectory()) {
            return null;
        }

        File[] files = new File[17];

        // The files must be named 1 through 17 with no extension. The first missing one, or one
        // that is a folder, makes the whole result null, so the caller never sees a partial array.
        for (int i = 1; i <= 17; i++) {
            File file = new File(dreamAnimSavedDir, i + "");
            if (!file.exists() || file.isDirectory()) {
                return null;
            }
            // Name i goes to index i - 1, so files[0] holds the file named "1".
            files[i - 1] = file;
        }

        return files;
    }

    /**
     * 获得梦想动画保存图片
     * @param saveNo 帧数，从1开始
     * @return 可能为文件夹
     */
    private static File getDreamAnimSavedPic(Context context, long dreamerId, int personOrder, int saveNo) {
        // Only builds the path; the file may not exist, and saveNo is used as the file name
        // exactly as given.
        File dreamAnimSavedDir = getDreamAnimSavedDir(context, dreamerId, personOrder);
        return new File(dreamAnimSavedDir, saveNo + "");
    }

    /**
     * 获得梦想动画保存文件夹
     * @return 可能为文件
     */
    private static File getDreamAnimSavedDir(Context context, long dreamerId, int personOrder) {
        // For dreamerId 42 and personOrder 7, the folder is named "42_7_" under the app's external
        // cache directory.
        String dirName = dreamerId + "_" + personOrder + "_";
        return new File(context.getExternalCacheDir(), dirName);
    }

    /**
     * 生成梦想勋章动画资源位图
     */
    private static Bitmap generateDreamMedalAnimBitmap(Context context, int orderNo, int saveNo) {
        // 获得梦想勋章图片原型布局
        View dreamMedalView = LayoutInflater.from(context).inflate(R.layout.view_dream_medal_anim, null);

        // orderLayout holds the digit row; its top margin and its scale are both changed below.
        LinearLayout orderLayout = dreamMedalView.findViewById(R.id.orderLayout);

        // There are 18 entries, indexed by saveNo 0 to 17; a saveNo outside that range throws
        // ArrayIndexOutOfBoundsException at the setBackgroundResource call.
        int[] saveBgResIds = {
                R.drawable.p_dream_medal_1,
                R.drawable.p_dream_medal_2,
                R.drawable.p_dream_medal_3,
                R.drawable.p_dream_medal_4,
                R.drawable.p_dream_medal_5,
                R.drawable.p_dream_medal_6,
                R.drawable.p_dream_medal_7,
                R.drawable.p_dream_medal_8,
                R.drawable.p_dream_medal_9,
                R.drawable.p_dream_medal_10,
                R.drawable.p_dream_medal_11,
                R.drawable.p_dream_medal_12,
                R.drawable.p_dream_medal_13,
                R.drawable.p_dream_medal_14,
                R.drawable.p_dream_medal_15,
                R.drawable.p_dream_medal_16,
                R.drawable.p_dream_medal_17,
                R.drawable.p_dream_medal_18
        };

        // The background is chosen from the original saveNo. This line must stay before the switch
        // below, which overwrites saveNo for frames 10 to 17.
        dreamMedalView.setBackgroundResource(saveBgResIds[saveNo]);

        // 序号
        int topMargin;
        // Larger numbers push the digit row lower: 100000 and up gives 227, 10000 to 99999 gives
        // 225, and anything smaller gives 224.
        if (orderNo >= 100000) {
            topMargin = 227;
        } else if (orderNo >= 10000) {
            topMargin = 225;
        } else {
            topMargin = 224;
        }

        ImageView noHeadView = dreamMedalView.findViewById(R.id.noHeadView);
        ImageView[] noDigitViews = {
                noHeadView,
                dreamMedalView.findViewById(R.id.d1View),
                dreamMedalView.findViewById(R.id.d2View),
                dreamMedalView.findViewById(R.id.d3View),
                dreamMedalView.findViewById(R.id.d4View),
                dreamMedalView.findViewById(R.id.d5View),
                dreamMedalView.findViewById(R.id.d6View),
                dreamMedalView.findViewById(R.id.d7View),
                dreamMedalView.findViewById(R.id.d8View)
        };

        int[] noDigitIds = new int[] {
                R.drawable.ic_dream_no_0,
                R.drawable.ic_dream_no_1,
                R.drawable.ic_dream_no_2,
                R.drawable.ic_dream_no_3,
                R.drawable.ic_dream_no_4,
                R.drawable.ic_dream_no_5,
                R.drawable.ic_dream_no_6,
                R.drawable.ic_dream_no_7,
                R.drawable.ic_dream_no_8,
                R.drawable.ic_dream_no_9
        };

        int noLength = orderNo;
        int noDigit = 0;

        // Uses the same digit-count thresholds as the other renderers, with smaller heights for
        // this 357 by 361 frame; the head slot is 4 smaller than the digit slots.
        if (noLength >= 1000000) {
            // 7个数字, 8个高度
            int index = 0;
            for (ImageView noDigitView : noDigitViews) {
                ViewGroup.LayoutParams layoutParams = noDigitView.getLayoutParams();
                if (index++ == 0) {
                    layoutParams.height = 14;
                } else {
                    layoutParams.height = 18;
                }
                noDigitView.setLayoutParams(layoutParams);
            }
        } else if (noLength >= 100000) {
            // 6个数字, 8个高度
            int index = 0;
            for (ImageView noDigitView : noDigitViews) {
                ViewGroup.LayoutParams layoutParams = noDigitView.getLayoutParams();
                if (index++ == 0) {
                    layoutParams.height = 16;
                } else {
                    layoutParams.height = 20;
                }
                noDigitView.setLayoutParams(layoutParams);
            }
        } else if (noLength >= 10000) {
            // 5个数字, 8个高度
            int index = 0;
            for (ImageView noDigitView : noDigitViews) {
                ViewGroup.LayoutParams layoutParams = noDigitView.getLayoutParams();
                if (index++ == 0) {
                    layoutParams.height = 18;
                } else {
                    layoutParams.height = 22;
                }
                noDigitView.setLayoutParams(layoutParams);
            }
        }

        // 改变数字的高度和上边距
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) orderLayout.getLayoutParams();
        // topMargin applies because orderLayout's params are cast to ConstraintLayout params on
        // the line above; that cast throws ClassCastException if the layout's parent is a
        // different type.
        layoutParams.topMargin = topMargin;
        orderLayout.setLayoutParams(layoutParams);

        // 1.0f remains only for a saveNo outside 0 to 17, which the background lookup above would
        // already have rejected.
        float scaleRate = 1.0f;
        switch (saveNo) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // Each step shrinks the row by 0.008: saveNo 0 gives 1.0, 5 gives 0.96 and 9 gives
                // 0.928.
                scaleRate = 1.0f - saveNo * 0.008f;
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                // Mirrors the later frames so the row grows back: saveNo 10 becomes 8 (0.936) and
                // 17 becomes 1 (0.992), so the sequence shrinks and then recovers.
                saveNo = 18 - saveNo;
                scaleRate = 1.0f - saveNo * 0.008f;
                break;
        }

        // Scaling uses the view's pivot, which defaults to its center, so the digit row shrinks in
        // place instead of toward a corner.
        orderLayout.setScaleX(scaleRate);
        orderLayout.setScaleY(scaleRate);

        // The same right-to-left fill as in the other renderers; the scaling code above does not
        // touch noLength.
        for (int i = 8; i >= 1; i--) {
            ImageView imageView = noDigitViews[i];

            if (noLength <= 0) {
                imageView.setVisibility(View.GONE);
            } else {
                noDigit = noLength % 10;
                noLength = noLength / 10;

                imageView.setImageResource(noDigitIds[noDigit]);
            }
        }

        // 做测量★★★
        dreamMedalView.measure(View.MeasureSpec.makeMeasureSpec(357, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(361, View.MeasureSpec.EXACTLY));

        // 计算当前控件大小
        dreamMedalView.layout(0, 0, dreamMedalView.getMeasuredWidth(), dreamMedalView.getMeasuredHeight());

        // 如果不调用以下方法，则截取不到底部控件
        Bitmap dreamMedalBit = Bitmap
                .createBitmap(
                        dreamMedalView.getWidth(),
                        dreamMedalView.getHeight(),
                        Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(dreamMedalBit);

        // Every frame is drawn at 357 by 361 pixels from the exact measure specs above, so the
        // frames of the animation line up.
        dreamMedalView.draw(canvas);
        canvas.setBitmap(null);

        // Each call creates a new bitmap, so the 17-frame path holds 17 of them at once.
        return dreamMedalBit;
    }

    /**
     * 生成梦想勋章大图
     */
    public static void generateDreamMedalBigPic(final Context context, final int orderNo, final JeCallback callback) {
        // Follows the same pipeline as generateDreamMedalGetFinalPic, but with
        // view_dream_medal_big and its own slot heights; the callback again runs on the worker
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 获得梦想勋章图片原型布局
                View view = LayoutInflater.from(context).inflate(R.layout.view_dream_medal_big, null);

                ImageView noHeadView = view.findViewById(R.id.noHeadView);
                ImageView[] noDigitViews = {
                    noHeadView,
                    view.findViewById(R.id.d1View),
                    view.findViewById(R.id.d2View),
                    view.findViewById(R.id.d3View),
                    view.findViewById(R.id.d4View),
                    view.findViewById(R.id.d5View),
                    view.findViewById(R.id.d6View),
                    view.findViewById(R.id.d7View),
                    view.findViewById(R.id.d8View)
                };

                int[] noDigitIds = new int[] {
                        R.drawable.ic_dream_no_0,
                        R.drawable.ic_dream_no_1,
                        R.drawable.ic_dream_no_2,
                        R.drawable.ic_dream_no_3,
                        R.drawable.ic_dream_no_4,
                        R.drawable.ic_dream_no_5,
                        R.drawable.ic_dream_no_6,
                        R.drawable.ic_dream_no_7,
                        R.drawable.ic_dream_no_8,
                        R.drawable.ic_dream_no_9
                };

                int noLength = orderNo;
                int noDigit = 0;

                // For each digit count, these heights are the largest of the three renderers; the
                // head slot is 4 smaller than the digit slots.
                if (noLength >= 1000000) {
                    // 7个数字, 8个高度
                    int index = 0;
                    for (ImageView noDigitView : noDigitViews) {
                        ViewGroup.LayoutParams layoutParams = noDigitView.getLayoutParams();
                        if (index++ == 0) {
                            layoutParams.height = 26;
                        } else {
                            layoutParams.height = 30;
                        }
                        noDigitView.setLayoutParams(layoutParams);
                    }
                } else if (noLength >= 100000) {
                    // 6个数字, 8个高度
                    int index = 0;
                    for (ImageView noDigitView : noDigitViews) {
                        ViewGroup.LayoutParams layoutParams = noDigitView.getLayoutParams();
                        if (index++ == 0) {
                            layoutParams.height = 28;
                        } else {
                            layoutParams.height = 32;
                        }
                        noDigitView.setLayoutParams(layoutParams);
                    }
                } else if (noLength >= 10000) {
                    // 5个数字, 8个高度
                    int index = 0;
                    for (ImageView noDigitView : noDigitViews) {
                        ViewGroup.LayoutParams layoutParams = noDigitView.getLayoutParams();
                        if (index++ == 0) {
                            layoutParams.height = 32;
                        } else {
                            layoutParams.height = 36;
                        }
                        noDigitView.setLayoutParams(layoutParams);
                    }
                }

                // For example, 1000000 puts 0 in d8 through d3 and 1 in d2, then hides d1.
                for (int i = 8; i >= 1; i--) {
                    ImageView imageView = noDigitViews[i];
                    if (noLength <= 0) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        noDigit = noLength % 10;
                        noLength = noLength / 10;

                        // 设置图片
                        imageView.setImageResource(noDigitIds[noDigit]);
                    }
                }

                // 放入Bitmap
                // 做测量★★★
                view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(761, View.MeasureSpec.EXACTLY));

                // 计算当前控件大小
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

                // 如果不调用以下方法，则截取不到底部控件
                Bitmap bitmap = Bitmap
                        .createBitmap(
                                view.getWidth(),
                                view.getHeight(),
                                Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);

                view.draw(canvas);
                canvas.setBitmap(null);

                // There is no discard or null check here, and the result is not routed through the
                // app handler as in the animation path.
                callback.onResult(bitmap);
            }
        }).start();
    }

    public static void generateAllDreamPlatoonBitmaps(final Context context, final JeCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Rows are stages 1 to 4 and columns are levels 1 to 9. Each row fills only as
                // many levels as its stage has, so the remaining cells stay null.
                final Bitmap[][] bitmaps = new Bitmap[4][9];
                for (int i = 0; i < bitmaps.length; i++) {
                    // Levels per stage are 9, 6, 3 and 1; for example, bitmaps[1][5] is stage 2
                    // level 6, while bitmaps[1][6] stays null.
                    int level = 9;
                    if (i == 1) {
                        level = 6;
                    } else if (i == 2) {
                        level = 3;
                    } else if (i == 3) {
                        level = 1;
                    }
                    for (int j = 0; j < level; j++) {
                        // needScale is true, so each cell holds the 32dp thumbnail. Index j maps
                        // to level j + 1, so level 0 is never rendered here.
                        bitmaps[i][j] = realGenerateDreamPlatoonBitmap(context, i + 1, j + 1, true);
                    }
                }

                // The whole grid is delivered at once on the handler's thread, after all 19
                // bitmaps have been made.
                TheAppContext.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(bitmaps);
                    }
                });
            }
        }).start();
    }

    public static void getDreamPlatoonUpgradeBitmaps(final Context context, final int stage1, final int level1,
                                                    final int stage2, final int level2, final JeCallback callback) {
        // 1 生成Bitmap，需要在线程中操作
        // 2 返回callback

        new Thread(new Runnable() {
            @Override
            public void run() {
                // size counts the requested ranks: 2 when stage2 is positive, 1 when only stage1
                // is, and 0 otherwise, which gives an empty array.
                int size = 0;
                if (stage2 > 0) {
                    size = 2;
                } else if (stage1 > 0) {
                    size = 1;
                }

                // 一旦stage和level传输出错，将会返回一个空列表
                Bitmap[] bitmaps = new Bitmap[size];

                for (int i = 0; i < size; i++) {
                    int stage = 0;
                    int level = 0;
                    // Index 0 is always the first rank; if stage2 is positive but stage1 is
                    // outside 1 to 4, realGenerateDreamPlatoonBitmap returns null for that slot.
                    if (i == 0) {
                        stage = stage1;
                        level = level1;
                    } else {
                        stage = stage2;
                        level = level2;
                    }
                    // needScale is false, so these are the full 827-wide renders.
                    bitmaps[i] = realGenerateDreamPlatoonBitmap(context, stage, level, false);
                }

                // Called on the worker thread, not through the app handler.
                callback.onResult(bitmaps);
            }
        }).start();
    }

    /**
     * 真正生成梦想小分队等阶Bitmap
     */
    public static Bitmap realGenerateDreamPlatoonBitmap(Context context, int stage, int level, boolean needScale) {
        // stage须在1~4之间，level须在0~9之间
        if (stage <= 0 || stage > 4) {
            // Null is returned unchanged to callers; generateAllDreamPlatoonBitmaps never hits
            // this case because it passes stages 1 to 4.
            return null;
        }
        if (level < 0 || level > 9) {
            // Level 0 passes this check, unlike in getPreStageLevel, which rejects it.
            return null;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.view_dream_platoon_level, null);

        ViewGroup greenView = view.findViewById(R.id.stageStarLayout);
        ViewGroup redView = view.findViewById(R.id.stageFlagLayout);
        ViewGroup goldView = view.findViewById(R.id.stageHonorLayout);
        ViewGroup platinumView = view.findViewById(R.id.stageUltimateLayout);

        ImageView levelStarView = view.findViewById(R.id.levelStarView);
        ImageView levelFlagView = view.findViewById(R.id.levelFlagView);
        ImageView levelHonorView = view.findViewById(R.id.levelHonorView);

        // All four stage groups are hidden first, so exactly one is visible in the render.
        greenView.setVisibility(View.GONE);
        redView.setVisibility(View.GONE);
        goldView.setVisibility(View.GONE);
        platinumView.setVisibility(View.GONE);

        ViewGroup currentStage = null;
        ImageView imageView = null;
        // Stage 4 picks only a group and leaves imageView null, so its level is ignored; stages 1
        // to 3 each pair a group with its own level image view.
        switch (stage) {
            case 1: // 星光
                currentStage = greenView;
                imageView = levelStarView;
                break;
            case 2: // 红旗
                currentStage = redView;
                imageView = levelFlagView;
                break;
            case 3: // 勋章
                currentStage = goldView;
                imageView = levelHonorView;
                break;
            case 4: // 旗舰
                currentStage = platinumView;
                break;
        }

        // The three leveled stages share these nine level images, indexed by level - 1.
        int[] levelStarResIds = {
                R.drawable.p_dream_team_1,
                R.drawable.p_dream_team_2,
                R.drawable.p_dream_team_3,
                R.drawable.p_dream_team_4,
                R.drawable.p_dream_team_5,
                R.drawable.p_dream_team_6,
                R.drawable.p_dream_team_7,
                R.drawable.p_dream_team_8,
                R.drawable.p_dream_team_9
        };

        // currentStage cannot be null here, because stage was already checked to be 1 to 4.
        currentStage.setVisibility(View.VISIBLE);
        // Level 0 yields resource id 0 instead of an array lookup; level 3 yields
        // levelStarResIds[2].
        int levelResId = level == 0 ? 0 : levelStarResIds[level - 1];
        if (imageView != null) {
            imageView.setImageResource(levelResId);
        }

        // 放入Bitmap
        // 做测量★★★
        // 这样截出来的图片才是完美的
        view.measure(View.MeasureSpec.makeMeasureSpec(827, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(827, View.MeasureSpec.AT_MOST));

        // 计算当前控件大小
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // 如果不调用以下方法，则截取不到底部控件
        Bitmap bitmap = Bitmap
                .createBitmap(
                        view.getWidth(),
                        view.getHeight(),
                        Bitmap.Config.ARGB_8888);

        // The width is exactly 827, while the height is whatever the content needs, up to 827, so
        // the bitmap height depends on the layout.
        Canvas canvas = new Canvas(bitmap);

        view.draw(canvas);
        canvas.setBitmap(null);

        if (needScale) {
            // 缩放到32dp
            float width = ScreenUtil.dp2px(context, 32.0F);
            float height = ScreenUtil.dp2px(context, 32.0F);
            // 等比缩放
            Matrix matrix = new Matrix();
            // wScale and hScale are the target size over the source size for each side.
            float wScale = width / bitmap.getWidth();
            float hScale = height / bitmap.getHeight();
            // Taking the larger ratio brings one side to exactly 32dp and leaves the other at 32dp
            // or more. For an 827 by 600 render with 32dp at 96 px, wScale is about 0.116 and
            // hScale 0.16, so the result is about 132 by 96.
            float minScale = Math.max(wScale, hScale);
            matrix.setScale(minScale, minScale);

            // Creates a new, filtered bitmap and replaces the unscaled one held in the bitmap
            // variable.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        return bitmap;
    }

    /**
     * An unknown stage gives an empty string, and stage 4 has no level suffix: getDreamLevelStr(4,
     * 9) is "旗舰", while getDreamLevelStr(2, 3) is "红旗3".
     */
    public static String getDreamLevelStr(int stage, int level) {
        String titleStr = "";
        switch (stage) {
            case 4:
                titleStr = "旗舰";
                break;
            case 3:
                titleStr = "勋章" + level;
                break;
            case 2:
                titleStr = "红旗" + level;
                break;
            case 1:
                titleStr = "星光" + level;
                break;
        }

        return titleStr;
    }

    /**
     * Returns the {stage, level} of the rank just below the given one, or null when stage is
     * outside 1 to 4 or level is outside 1 to 9.
     */
    public static int[] getPreStageLevel(int stage, int level) {
        if (stage <= 0 || stage > 4) {
            return null;
        }
        if (level <= 0 || level > 9) {
            return null;
        }

        int[] stageLevels = new int[2];

        // Steps down within a stage and crosses to the previous stage's top level at level 1:
        // stage 3 level 1 gives {2, 6}, stage 2 level 1 gives {1, 9}, and stage 3 level 4 gives
        // {3, 3}.
        switch (stage) {
            // Stage 4 ignores level and always returns {3, 3}.
            case 4:
                stageLevels[0] = 3;
                stageLevels[1] = 3;
                break;
            case 3:
                if (level == 1) {
                    stageLevels[0] = 2;
                    stageLevels[1] = 6;
                } else {
                    stageLevels[0] = 3;
                    stageLevels[1] = level - 1;
                }
                break;
            case 2:
                if (level != 1) {
                    stageLevels[0] = 2;
                    stageLevels[1] = level - 1;
                } else {
                    stageLevels[0] = 1;
                    stageLevels[1] = 9;
                }
                break;
            case 1:
                // Stage 1 has no rank below it, so level 1 yields {1, 0}.
                stageLevels[0] = 1;
                stageLevels[1] = level - 1;
                break;
        }

        return stageLevels;
    }
}
