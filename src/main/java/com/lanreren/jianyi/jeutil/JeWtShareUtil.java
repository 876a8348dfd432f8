/*
 * Builds shareable images of a user's weight and body-fat progress and opens a share panel with
 * them. There are two flows. The weight-chart flow snapshots an on-screen chart view group. The
 * fast-diet summary flow draws its own line chart offscreen from the records. Each flow asks the
 * activity for storage permission, then fills a share layout on a new worker thread, renders it at
 * a fixed pixel size and passes the bitmap to a callback. The callback posts the sharing step to
 * the app handler, where a UMeng ShareAction opens and its listener forwards events back to the
 * activity.
 */
package com.lanreren.jianyi.jeutil;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.FutureTarget;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless holder of static helpers. The only data passed between steps are method arguments and
 * bitmaps handed along through JeCallback.
 */
public class JeWtShareUtil {

    /**
     * 分享好友的体重曲线图
     *
     * @param activity    上下文
     * @param vgWtChart   体重曲线布局
     * @param userName    分享的用户名
     * @param headThumb   分享的用户头像
     * @param jointDate   分享的用户加入时间
     * @param mode        0近一周 1近一月 2近三月 3近半年
     * @param startDate   开始时间
     * @param endDate     结束时间
     * @param deltaWt     变化体重
     * @param deltaFat    变化体脂
     * @param listRecords 体重列表
     */
    public static void shareWtChartFriend(BaseActivityHasShare activity, ViewGroup vgWtChart, final String userName, final String headThumb, final String jointDate, final int mode, final String startDate, final String endDate, final double deltaWt, final double deltaFat, final List<BeanFatScaleRecord> listRecords) {
        // The caller supplies the friend's name, avatar and join date. Nothing is read from the
        // logged-in user here.
        shareWtChart(activity, vgWtChart, userName, headThumb, jointDate, mode, startDate, endDate, deltaWt, deltaFat, listRecords);
    }

    /**
     * 分享自己的体重曲线图
     *
     * @param activity    上下文
     * @param vgWtChart   体重曲线布局
     * @param jointDate   加入时间
     * @param mode        0近一周 1近一月 2近三月 3近半年
     * @param startDate   开始时间
     * @param endDate     结束时间
     * @param deltaWt     变化体重
     * @param deltaFat    变化体脂
     * @param listRecords 体重列表
     */
    public static void shareWtChartMe(BaseActivityHasShare activity, ViewGroup vgWtChart, final String jointDate, final int mode, final String startDate, final String endDate, final double deltaWt, final double deltaFat, final List<BeanFatScaleRecord> listRecords) {
        // The returned user is dereferenced directly, so a user must be available before this is
        // called. The name comes from JeUtil.getUserName(true) and the avatar from the user's head
        // thumbnail.
        BeanUser user = JeUserUtil.getUser();
        String userName = JeUtil.getUserName(true);
        String headThumb = user.getHeadThumb();
        shareWtChart(activity, vgWtChart, userName, headThumb, jointDate, mode, startDate, endDate, deltaWt, deltaFat, listRecords);
    }

    /**
     * Shared path for both weight-chart entry points. All work happens inside hasPermission. When
     * permission is denied or the request is cancelled, the empty callbacks mean nothing is shown
     * or shared.
     */
    private static void shareWtChart(final BaseActivityHasShare activity, final ViewGroup vgWtChart, final String userName, final String headThumb, final String jointDate, final int mode, final String startDate, final String endDate, final double deltaWt, final double deltaFat, final List<BeanFatScaleRecord> listRecords) {
        final BaseActivity.PermissionCallback permissionCallback = new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                // The bitmap takes the view group's current laid-out size, so vgWtChart must
                // already be measured and laid out. Bitmap.createBitmap throws
                // IllegalArgumentException for a zero width or height.
                Bitmap chartBitmap = Bitmap.createBitmap(vgWtChart.getWidth(), vgWtChart.getHeight(), Bitmap.Config.ARGB_8888);//使用 Bitmap 加载图片
                Canvas bitmapCanvas = new Canvas(chartBitmap);
                // draw renders the whole view hierarchy, including children and the chart, into
                // the bitmap synchronously on the thread that runs hasPermission.
                vgWtChart.draw(bitmapCanvas);//在 Canvas 中绘制 viewGroup

                if (chartBitmap == null) {
                    JeToastUtil.toast("生成图片失败");
                    return;
                }

                // This callback runs on the worker thread started by generateWtShareChartPic. The
                // result is dropped when activity.isDiscard() reports true or when no bitmap
                // arrives.
                JeCallback callback = new JeCallback() {
                    @Override
                    public void onResult(Object data) {
                        if (activity.isDiscard()) return;
                        if (data == null) return;
                        Bitmap picBitmap = (Bitmap) data;
                        // doSharingWtChart posts the actual share step to TheAppContext's handler
                        // instead of running it on the worker thread.
                        doSharingWtChart(activity, picBitmap);
                    }
                };
                // Returns at once, because the composite image is built on a new thread and
                // reaches the callback above later.
                generateWtShareChartPic(activity, userName, headThumb, jointDate, mode, startDate, endDate, deltaWt, deltaFat, listRecords, chartBitmap, callback);
            }

            @Override
            public void noPermission() {}

            @Override
            public void onCancel() {}
        };

        // Both external-storage permissions are requested together with the message string. The
        // permission callback above carries the rest of the flow.
        activity.performCodeWithPermission("该功能需要获取存储空间权限", permissionCallback, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Wraps the finished picture in a UMImage that uses the logo as its thumbnail, PNG compression
     * and SCALE compress style. The panel is opened with the six SHARE_MEDIA targets listed.
     */
    private static void doSharingWtChart(final BaseActivityHasShare activity, Bitmap picBitmap) {
        TheAppContext.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                // The full share picture is the large image. The small thumbnail comes from
                // R.drawable.logo, not from the picture.
                UMImage thumb = new UMImage(activity, picBitmap);
                thumb.setThumb(new UMImage(activity, R.drawable.logo));
                thumb.compressFormat = Bitmap.CompressFormat.PNG;
                thumb.compressStyle = UMImage.CompressStyle.SCALE;
                new ShareAction(activity)
                        .withText("")
                        .withMedia(thumb)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                // Each listener event is forwarded to the activity's own handler
                                // of the same name. On start, a post-share task that calls
                                // afterShareWtChart is registered with the activity. onError and
                                // onCancel reset it to null, so it stays registered only for
                                // shares that are not reported as failed or cancelled.
                                activity.onStart(share_media);
                                activity.setTaskPostShare(new Runnable() {
                                    @Override
                                    public void run() {
                                        afterShareWtChart();
                                    }
                                });
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                activity.onResult(share_media);
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                activity.onError(share_media, throwable);
                                activity.setTaskPostShare(null);
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                activity.onCancel(share_media);
                                activity.setTaskPostShare(null);
                            }
                        }).open();
            }
        });
    }

    private static void afterShareWtChart() {
    }

    /**
     * Creates one new thread per call. Inside it, the method inflates view_wt_chart_share, fills
     * the texts and icons, loads the avatar, renders a 750 by 1278 pixel bitmap and hands it to
     * jecallback on that same thread. The avatar load blocks, so the whole job stays on the
     * worker.
     */
    private static void generateWtShareChartPic(final Context context, final String userName, final String headThumb, final String jointDate, final int mode, final String startDate, final String endDate, final double deltaWt, final double deltaFat, final List<BeanFatScaleRecord> listRecords, final Bitmap chartBitmap, final JeCallback jecallback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = LayoutInflater.from(context);
                // The view is inflated with no parent, so the root's own layout size is not
                // applied. Its final size comes only from the exact measure specs further down.
                View view = inflater.inflate(R.layout.view_wt_chart_share, null);

                ImageView ivChart;
                ImageView ivUser;
                TextView tvUser;
                TextView tvJoinTime;
                TextView tvMode;
                TextView tvDeltaWt;
                ImageView ivWt;
                TextView tvWt;
                TextView tvDeltaFat;
                ImageView ivFat;
                TextView tvFat;

                // Each id must exist in view_wt_chart_share. A missing one leaves a null reference
                // that fails when it is first used below.
                ivChart = view.findViewById(R.id.chartView);
                ivUser = view.findViewById(R.id.avatarImageView);
                tvUser = view.findViewById(R.id.userNameTextView);
                tvJoinTime = view.findViewById(R.id.joinDaysTextView);
                tvMode = view.findViewById(R.id.durationTextView);
                tvDeltaWt = view.findViewById(R.id.wtChangeView);
                ivWt = view.findViewById(R.id.wtChangeDeltaImageView);
                tvWt = view.findViewById(R.id.wtChangeDeltaTextView);
                tvDeltaFat = view.findViewById(R.id.fatChangeView);
                ivFat = view.findViewById(R.id.fatChangeDeltaImageView);
                tvFat = view.findViewById(R.id.fatChangeDeltaTextView);

                ivChart.setImageBitmap(chartBitmap);
                tvUser.setText(userName);
                // jointDate goes straight to calcDaysToNow. The summary variant instead checks for
                // an empty date and shows 0 days.
                int lookedDays = JeTimeUtil.calcDaysToNow(jointDate);
                tvJoinTime.setText("加入轻食共" + lookedDays + "天");
                String modeStr = "";
                // Modes 0 to 3 map to week, month, three-month and half-year labels. Any other
                // value leaves the label empty.
                switch (mode) {
                    case 0:
                        modeStr = "近一周体重变化";
                        break;
                    case 1:
                        modeStr = "近一月体重变化";
                        break;
                    case 2:
                        modeStr = "近三月体重变化";
                        break;
                    case 3:
                        modeStr = "近半年体重变化";
                        break;
                    default:
                        break;
                }
                tvMode.setText(modeStr);
                double wtDelta = deltaWt;
                // The "KG" unit is appended here. The sign shown is decided separately by the
                // branch below.
                String formatWt = JeWeightUtil.formatWeightDeltaStr(wtDelta, false, 0) + "KG";
                tvDeltaWt.setText(formatWt);
                // Zero counts as a decrease. A delta of 0 or −0.4 gets the decrease text, its
                // colour and the down icon, while +0.4 gets the increase text and the up icon.
                if (wtDelta <= 0) {
                    tvWt.setText("减少");
                    tvWt.setTextColor(0xFF43CEAD);
                    ivWt.setImageResource(R.drawable.ic_share_wt_down);
                } else {
                    tvWt.setText("增加");
                    tvWt.setTextColor(0xFFF46060);
                    ivWt.setImageResource(R.drawable.ic_share_wt_up);
                }
                // Body fat uses formatDeltaStr with no unit suffix, and follows the same rule: a
                // value of zero or less counts as a decrease.
                String formatFat = JeWeightUtil.formatDeltaStr(deltaFat, false);
                tvDeltaFat.setText(formatFat);
                if (deltaFat <= 0) {
                    tvFat.setText("减少");
                    tvFat.setTextColor(0xFF43CEAD);
                    ivFat.setImageResource(R.drawable.ic_share_wt_down);
                } else {
                    tvFat.setText("增加");
                    tvFat.setTextColor(0xFFF46060);
                    ivFat.setImageResource(R.drawable.ic_share_wt_up);
                }

                // An empty or null headThumb goes straight to the default avatar. Otherwise
                // ft.get() blocks until the image loads. Any exception, whether from a failed load
                // or an interrupt, falls back to the same default.
                if (!TextUtils.isEmpty(headThumb)) {
                    FutureTarget<Drawable> ft = ImageLoadUtil.getDrawable(context, headThumb);
                    try {
                        Drawable drawable = ft.get();
                        ivUser.setImageDrawable(drawable);
                    } catch (Exception e) {
                        ivUser.setImageResource(R.drawable.ic_avatar_default_game_small);
                        e.printStackTrace();
                    }
                } else {
                    ivUser.setImageResource(R.drawable.ic_avatar_default_game_small);
                }

                //xml => bitmap
                view.measure(View.MeasureSpec.makeMeasureSpec(750, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1278, View.MeasureSpec.EXACTLY));
                // Measuring with EXACTLY forces 750 by 1278 pixels whatever the layout says.
                // layout() then assigns that size, so getWidth and getHeight return 750 and 1278.
                // Without this step both would be 0 and createBitmap would throw.
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                int w = view.getWidth();
                int h = view.getHeight();
                Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bmp);
                view.draw(c);
                // Detaches the bitmap from the canvas once drawing is done, so only the callback
                // keeps hold of the rendered image.
                c.setBitmap(null);

                // Called on the worker thread, not the UI thread. The receiver above re-posts the
                // sharing step through the handler.
                jecallback.onResult(bmp);
            }
        });
        // The method returns as soon as the thread starts. No reference to the thread is kept, so
        // it cannot be joined or cancelled.
        thread.start();
    }

    /**
     * Unlike the weight-chart flow, the chart image here is drawn offscreen from listRecords at
     * 750 by 320 pixels, not copied from a visible view. The group figures peopleCnt,
     * peopleAllWtDelta and peopleAllAgeDelta fill the extra summary line of the share layout.
     */
    public static void shareFastDietSumData(final BaseActivityHasShare activity, final String userName, final String headThumb, final String jointDate, final String startDate, final String endDate, final double deltaWt, final double deltaFat, final List<BeanFatScaleRecord> listRecords, final int peopleCnt, final double peopleAllWtDelta, final double peopleAllAgeDelta) {
        final BaseActivity.PermissionCallback permissionCallback = new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                List<BeanFatScaleRecord> chartData = listRecords;
                // A null list becomes empty. setupChart then takes its no-data path, and the chart
                // image shows the no-data text instead of lines.
                if(chartData==null) chartData = new ArrayList<>();
                // This runs synchronously inside hasPermission, on whatever thread
                // performCodeWithPermission uses to call it. Only the composite picture is built
                // on a worker thread.
                Bitmap chartBitmap = generateChartBitmap(activity, 750, 320, chartData);

                if (chartBitmap == null) {
                    JeToastUtil.toast("生成图片失败");
                    return;
                }

                // Same guard as in the weight-chart flow: the result is ignored once
                // activity.isDiscard() is true or when the bitmap is null.
                JeCallback callback = new JeCallback() {
                    @Override
                    public void onResult(Object data) {
                        if (activity.isDiscard()) return;
                        if (data == null) return;
                        Bitmap picBitmap = (Bitmap) data;
                        doSharingFastDietSumDataChart(activity, picBitmap);
                    }
                };
                // jointDate may be empty on this path, because generateFastDietSumDataPic checks
                // for that before counting days.
                generateFastDietSumDataPic(activity, userName, headThumb, jointDate, startDate, endDate, deltaWt, deltaFat, chartBitmap, peopleCnt, peopleAllWtDelta, peopleAllAgeDelta, callback);
            }

            @Override
            public void noPermission() {}

            @Override
            public void onCancel() {}
        };

        activity.performCodeWithPermission("该功能需要获取存储空间权限", permissionCallback, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Same share step as doSharingWtChart with the same targets and listener wiring. Only the
     * picture passed in differs.
     */
    private static void doSharingFastDietSumDataChart(final BaseActivityHasShare activity, Bitmap picBitmap) {
        TheAppContext.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                UMImage thumb = new UMImage(activity, picBitmap);
                thumb.setThumb(new UMImage(activity, R.drawable.logo));
                thumb.compressFormat = Bitmap.CompressFormat.PNG;
                thumb.compressStyle = UMImage.CompressStyle.SCALE;

                new ShareAction(activity)
                        .withText("")
                        .withMedia(thumb)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                activity.onStart(share_media);
                                activity.setTaskPostShare(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Registers the same post-share routine as the
                                        // weight-chart flow, so both flows end with the same
                                        // follow-up.
                                        afterShareWtChart();
                                    }
                                });
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                activity.onResult(share_media);
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                activity.onError(share_media, throwable);
                                activity.setTaskPostShare(null);
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                activity.onCancel(share_media);
                                activity.setTaskPostShare(null);
                            }
                        }).open();
            }
        });
    }

    /**
     * Same rendering pattern as generateWtShareChartPic, but it uses view_share_fastdiet_sum_data.
     * It adds a date range and a group summary line and renders at 750 by 1288 pixels. The work
     * runs on one new thread, and the result goes to jecallback on that thread.
     */
    private static void generateFastDietSumDataPic(final Context context, final String userName, final String headThumb, final String jointDate, final String startDate, final String endDate, final double deltaWt, final double deltaFat, final Bitmap chartBitmap, final int peopleCnt, final double peopleAllWtDelta, final double peopleAllAgeDelta, final JeCallback jecallback) {
        final Runnable run = new Runnable() {
            @Override
            public void run() {

                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.view_share_fastdiet_sum_data, null);

                ImageView ivChart;
                ImageView ivUser;
                TextView tvUser;
                TextView tvJoinTime;
                TextView tvDate;
                TextView tvSumData;
                TextView tvDeltaWt;
                ImageView ivWt;
                TextView tvWt;
                TextView tvDeltaFat;
                ImageView ivFat;
                TextView tvFat;

                ivChart = view.findViewById(R.id.chartImageView);
                ivUser = view.findViewById(R.id.avatarImageView);
                tvUser = view.findViewById(R.id.userNameTextView);
                tvJoinTime = view.findViewById(R.id.joinDaysTextView);
                tvDate = view.findViewById(R.id.dateTextView);
                tvSumData = view.findViewById(R.id.sumDataTextView);
                tvDeltaWt = view.findViewById(R.id.wtChangeView);
                ivWt = view.findViewById(R.id.wtChangeDeltaImageView);
                tvWt = view.findViewById(R.id.wtChangeDeltaTextView);
                tvDeltaFat = view.findViewById(R.id.fatChangeView);
                ivFat = view.findViewById(R.id.fatChangeDeltaImageView);
                tvFat = view.findViewById(R.id.fatChangeDeltaTextView);

                ivChart.setImageBitmap(chartBitmap);
                tvUser.setText(userName);
                int lookedDays = 0;
                // An empty or null join date shows 0 days and does not call calcDaysToNow.
                if (!TextUtils.isEmpty(jointDate)) lookedDays = JeTimeUtil.calcDaysToNow(jointDate);
                tvJoinTime.setText("加入轻食共" + lookedDays + "天");

                // The start date contributes month and day, taken from indexes 1 and 2 of
                // parseFiled. The end date contributes only its day. With start month m, start day
                // d and end day e, the text reads "m月d日-e日". A null or short array drops its part,
                // so the text can end up as just "-".
                String strDate = "";
                {
                    int[] startArr = JeTimeUtil.parseFiled(startDate);
                    int[] endArr = JeTimeUtil.parseFiled(endDate);
                    if (startArr != null && startArr.length >= 3) {
                        strDate = startArr[1] + "月" + startArr[2] + "日";
                    }

                    // The dash is always added, even when one or both sides could not be parsed.
                    strDate += "-";

                    if (endArr != null && endArr.length >= 3) {
                        strDate += endArr[2] + "日";
                    }
                }
                tvDate.setText(strDate);

                {
                    // Summary line: the participant count, the total weight loss and the average
                    // age reduction, each coloured by RichTextUtil.
                    SpannableStringBuilder builder = new SpannableStringBuilder();

                    builder.append(RichTextUtil.color(0xFFFDF015, "" + peopleCnt));
                    builder.append("人参与，总计减重");
                    // Only reductions are shown. A positive total becomes 0, and a negative one
                    // shows its absolute value: −12.34 is formatted from 12.34, and +3 shows as 0.
                    // The age figure below follows the same rule.
                    builder.append(RichTextUtil.color(0xFFFDF015, JeWeightUtil.formatToOneDigital(peopleAllWtDelta > 0 ? 0 : Math.abs(peopleAllWtDelta), false) + "kg"));
                    builder.append("，平均减龄");
                    builder.append(RichTextUtil.color(0xFFFDF015, JeWeightUtil.formatToOneDigital(peopleAllAgeDelta > 0 ? 0 : Math.abs(peopleAllAgeDelta), false) + "岁"));

                    tvSumData.setText(builder);
                }

                // Sign handling matches generateWtShareChartPic. A delta of zero or less shows the
                // decrease text and down icon for both weight and body fat.
                double wtDelta = deltaWt;
                String formatWt = JeWeightUtil.formatWeightDeltaStr(wtDelta, false, 0) + "KG";
                tvDeltaWt.setText(formatWt);
                if (wtDelta <= 0) {
                    tvWt.setText("减少");
                    tvWt.setTextColor(0xFF43CEAD);
                    ivWt.setImageResource(R.drawable.ic_share_wt_down);
                } else {
                    tvWt.setText("增加");
                    tvWt.setTextColor(0xFFF46060);
                    ivWt.setImageResource(R.drawable.ic_share_wt_up);
                }
                String formatFat = JeWeightUtil.formatDeltaStr(deltaFat, false);
                tvDeltaFat.setText(formatFat);
                if (deltaFat <= 0) {
                    tvFat.setText("减少");
                    tvFat.setTextColor(0xFF43CEAD);
                    ivFat.setImageResource(R.drawable.ic_share_wt_down);
                } else {
                    tvFat.setText("增加");
                    tvFat.setTextColor(0xFFF46060);
                    ivFat.setImageResource(R.drawable.ic_share_wt_up);
                }

                // The avatar load blocks on the Glide future. A null or empty headThumb, or any
                // failed load, uses the default avatar.
                if (!TextUtils.isEmpty(headThumb)) {
                    FutureTarget<Drawable> ft = ImageLoadUtil.getDrawable(context, headThumb);
                    try {
                        Drawable drawable = ft.get();
                        ivUser.setImageDrawable(drawable);
                    } catch (Exception e) {
                        ivUser.setImageResource(R.drawable.ic_avatar_default_game_small);
                        e.printStackTrace();
                    }
                } else {
                    ivUser.setImageResource(R.drawable.ic_avatar_default_game_small);
                }

                //xml => bitmap
                view.measure(View.MeasureSpec.makeMeasureSpec(750, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1288, View.MeasureSpec.EXACTLY));
                // The height is 1288, not the 1278 used for the weight-chart picture, to fit this
                // layout. layout() is what makes the measured size readable through getWidth and
                // getHeight.
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                int w = view.getWidth();
                int h = view.getHeight();
                Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bmp);
                view.draw(c);
                c.setBitmap(null);
                // Runs on the worker thread. The receiver in shareFastDietSumData handles the hop
                // to the handler.
                jecallback.onResult(bmp);
            }
        };
        // The runnable is built first and then started on its own new thread. The method returns
        // immediately.
        Thread thread = new Thread(run);
        thread.start();
    }

    /**
     * 生成图表图片
     */
    private static Bitmap generateChartBitmap(final Context context, final int width, final int height, final List<BeanFatScaleRecord> listRecords) {
        // Renders a LineChart entirely offscreen and synchronously. It inflates
        // view_wt_chart_view, configures the chart from the records, forces the requested width
        // and height with exact measure specs, and draws into a new ARGB_8888 bitmap that is
        // returned to the caller.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_wt_chart_view, null);
        LineChart chart = view.findViewById(R.id.chart);
        // The chart must be configured before the draw below, because the bitmap captures whatever
        // data and axis settings the chart holds at that moment.
        setupChart(chart, listRecords);
        //xml => bitmap
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Without layout the view would keep zero size and Bitmap.createBitmap would throw. With
        // it, the bitmap is exactly width by height pixels, for example 750 by 320.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        view.draw(c);
        c.setBitmap(null);
        return bmp;
    }

    /**
     * 设置图表
     *
     * @param listRecords 体重和体脂的记录
     */
    private static void setupChart(LineChart lineChart, final List<BeanFatScaleRecord> listRecords) {
        // An empty or null list clears the chart so it draws its no-data text. The axis and data
        // setup below is skipped entirely.
        if (listRecords == null || listRecords.size() == 0) {
            showChatNoData(lineChart);
            return;
        }
        //底部轴起始和终结参数
        int size = listRecords.size();
        //数据范围
        float[] yValsWeight = new float[]{0, 0};
        float[] yValsFat = new float[]{0, 0};
        // The x range covers record indexes 0 to size−1, one slot per record. Four records give 0
        // to 3.
        float[] xVals = new float[]{0, size - 1};
        //数据极位
        for (int i = 0; i < listRecords.size(); i++) {
            // In the min slots, 0 means not yet set, so the first non-zero reading seeds them. The
            // max slots start at 0 and rely on positive readings. Weights 60, 58 and 61 give a
            // weight range of 58 to 61.
            float weight = (float) listRecords.get(i).getWeight();
            float fat = (float) listRecords.get(i).getBodyFatPercentage();
            if (yValsWeight[0] == 0) yValsWeight[0] = weight;
            if (yValsFat[0] == 0) yValsFat[0] = fat;

            if (weight < yValsWeight[0]) yValsWeight[0] = weight;
            if (weight > yValsWeight[1]) yValsWeight[1] = weight;
            if (fat < yValsFat[0]) yValsFat[0] = fat;
            if (fat > yValsFat[1]) yValsFat[1] = fat;
        }
        //由于要错开
        float weightGap = yValsWeight[1] - yValsWeight[0];
        float fatGap = yValsFat[1] - yValsFat[0];
        // The gap is one sixth of the range, or 1 when all readings are equal. A range of 58 to 61
        // gives a gap of 0.5, and 20 to 26 for fat gives 1.
        if (weightGap == 0) weightGap = 1f;
        else weightGap = weightGap / 6f;
        if (fatGap == 0) fatGap = 1f;
        else fatGap = fatGap / 6f;

        //体重/体脂相错开
        yValsWeight[0] = yValsWeight[0] - weightGap * 6f;
        // The weight axis is stretched six gaps downward and one gap upward. The fat axis is
        // stretched one gap downward and six gaps upward. This lifts the weight line into the
        // upper part of the chart and pushes the fat line into the lower part, so the two lines do
        // not overlap. Weight 58 to 61 becomes an axis of 55 to 61.5, and fat 20 to 26 becomes 19
        // to 32.
        yValsWeight[1] = yValsWeight[1] + weightGap;
        yValsFat[0] = yValsFat[0] - fatGap;
        yValsFat[1] = yValsFat[1] + fatGap * 6;

        //初始化
        initChartView(lineChart, listRecords, xVals, yValsWeight, yValsFat);
        //设置数据
        setChartData(lineChart, listRecords);
        // Highlighting is turned off on the data, so tapping a point does not draw highlight
        // lines.
        if (lineChart.getData() != null) {
            lineChart.getData().setHighlightEnabled(false);
        }
        // With more than seven records, at most six x units are visible at a time and the view is
        // moved to the last entry's index. getDataSetByIndex(0) is non-null here because
        // setChartData has just created the data sets for a non-empty list.
        if (size > 7) {
            lineChart.setVisibleXRangeMaximum(6);
            int currPosition = lineChart.getData().getDataSetByIndex(0).getEntryCount() - 1;
            lineChart.moveViewToX(currPosition);
        }
    }

    //初始化图表外观
    private static void initChartView(LineChart lineChart, final List<BeanFatScaleRecord> listRecords, float[] xVals, float[] yValsWeight, float[] yValsFat) {
        // The weight series and left axis use colorScaleBase. The fat series and right axis use
        // colorWeight.
        final int colorWeight = ContextCompat.getColor(lineChart.getContext(), R.color.colorScaleBase);
        final int colorFat = ContextCompat.getColor(lineChart.getContext(), R.color.colorWeight);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setPinchZoom(false);
        List<LegendEntry> legends = new ArrayList<>();
        // A custom empty legend list means no legend entries are drawn.
        lineChart.getLegend().setCustom(legends);
        //X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(lineChart.getContext().getResources().getColor(R.color.textColorLighter));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(xVals[0]);
        // Axis end for last index n: if n is below 3 it stays n, if it is 3 to 5 it is padded to
        // 6, and otherwise it stays n. Two records give 1, four give 6 and ten give 9. With
        // granularity 1, labels fall on whole indexes.
        xAxis.setAxisMaximum(xVals[1] < 3 ? (int) xVals[1] : (xVals[1] < 6 ? 6 : (int) xVals[1]));
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels map an x value back to a record index. Indexes outside the list, such as
                // the padded slots 4 to 6 for four records, get an empty label. Records in mode 1
                // show a month number. All others show a month-day string with "-" turned into
                // "/".
                int index = (int) value;
                if (index < 0 || listRecords == null || index >= listRecords.size()) return "";
                BeanFatScaleRecord record = listRecords.get(index);
                int mode = JeWeightUtil.getChartDataMode(record);
                if (mode == 1) {//月数据
                    return "" + record.getMonthIfMonthMode() + "月";
                } else {
                    String dateStr = TimeFormatUtil.getMonthDayStr(record.getDate());
                    dateStr = dateStr.replace("-", "/");
                    return dateStr;
                }
            }
        });
        //左Y轴
        YAxis leftAxis = lineChart.getAxisLeft();
        // The left axis carries the weight series. Its bounds come from setupChart, and its
        // labels, axis line and grid are hidden, so it only sets the vertical scaling.
        leftAxis.setTextColor(colorWeight);
        leftAxis.setAxisMaximum(yValsWeight[1]);
        leftAxis.setAxisMinimum(yValsWeight[0]);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(false);
        //右边Y轴
        YAxis rightAxis = lineChart.getAxisRight();
        // The right axis carries the fat series with the offset bounds from setupChart. Labels,
        // grid, zero line and axis line are all hidden.
        rightAxis.setTextColor(colorFat);
        rightAxis.setAxisMaximum(yValsFat[1]);
        rightAxis.setAxisMinimum(yValsFat[0]);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
    }

    //设置数据
    private static void setChartData(LineChart lineChart, final List<BeanFatScaleRecord> listRecords) {
        // Each record becomes one weight entry and one fat entry at x equal to its list index, so
        // the x positions line up with the axis label formatter.
        if (listRecords == null || listRecords.size() == 0) return;
        final int colorWeight = ContextCompat.getColor(lineChart.getContext(), R.color.colorScaleBase);
        final int colorFat = ContextCompat.getColor(lineChart.getContext(), R.color.colorWeight);
        ArrayList<Entry> weightEntry = new ArrayList<>();
        ArrayList<Entry> fatEntry = new ArrayList<>();
        int cnt = listRecords.size();
        for (int i = 0; i < cnt; i++) {
            BeanFatScaleRecord record = listRecords.get(i);
            weightEntry.add(new Entry(i, (float) record.getWeight()));
            fatEntry.add(new Entry(i, (float) record.getBodyFatPercentage()));
        }
        LineDataSet set1;
        // This branch reuses existing data sets, replacing the values of set 0 and, if present,
        // set 1, then tells both the data and the chart to recalculate. A freshly inflated chart,
        // as in generateChartBitmap, has no data yet, so the else branch below builds the sets.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {//有数据，置换
            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(weightEntry);
            if (lineChart.getData().getDataSetCount() > 1) {
                set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
                set1.setValues(fatEntry);
            }
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {//无数据，创建新的
            //体重
            set1 = new LineDataSet(weightEntry, "体重/kg");
            // The weight set is bound to the left axis, so it is scaled by the weight bounds. It
            // is drawn as a cubic Bézier curve with a drawable fill, and its value labels are
            // formatted by formatWeightStr.
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(colorWeight);
            set1.setCircleColor(colorWeight);
            set1.setLineWidth(1.5f);
            set1.setCircleRadius(3.5f);
            set1.setHighLightColor(lineChart.getContext().getResources().getColor(R.color.je_yellow));
            set1.setDrawCircleHole(true);
            set1.setValueTextColor(colorWeight);
            set1.setDrawFilled(true);
            Drawable drawable = ContextCompat.getDrawable(lineChart.getContext(), R.drawable.shape_scale_weight_fill);
            set1.setFillAlpha(100);
            set1.setFillDrawable(drawable);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return JeWeightUtil.formatWeightStr(value, false, 0);
                }
            });
            //腰围
            LineDataSet set2 = new LineDataSet(fatEntry, "腰围/cm");
            // The second set is built from the body-fat percentages and bound to the right axis,
            // so it uses the fat bounds computed in setupChart.
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setColor(colorFat);
            set2.setCircleColor(colorFat);
            set2.setLineWidth(2.5f);
            set2.setCircleRadius(4.5f);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setValueTextColor(colorFat);
            set2.setDrawFilled(true);
            set2.setFillAlpha(65);
            drawable = ContextCompat.getDrawable(lineChart.getContext(), R.drawable.shape_waist_fill);
            set2.setFillDrawable(drawable);
            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            // The order matters. Index 0 is the weight set and index 1 the fat set, and both the
            // reuse branch above and the scroll step in setupChart read data sets by these
            // indexes.
            LineData data = new LineData(set1, set2);
            data.setValueTextSize(12f);
            lineChart.setData(data);
        }
    }

    /**
     * Sets the placeholder text, then calls clear(), which removes any data so the chart draws
     * that text in place of lines.
     */
    private static void showChatNoData(LineChart lineChart) {
        lineChart.setNoDataText("没有数据");
        lineChart.clear();
    }

}
