/*
 * Shows a lecture's check-in QR code with its title and formatted time, and lets the user save or
 * share a picture of that area. A caller starts it through startThis with a lecture bean; initView
 * reads back the extras packed there and renders the title, the time range, and a QR code for the
 * check-in URL built from the lecture id. Long-pressing the title, time or hint text opens an
 * input dialog that changes only the on-screen text, so such edits appear in the saved or shared
 * image and nowhere else. save and doSharing both draw qrCodeLayout into a fresh ARGB bitmap, and
 * share runs doSharing only after the permission check succeeds.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.InputDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.databinding.ActivityLecCheckInQrCodeBinding;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.callback.JePermissionPreCallback;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.DownloadPictureUtil;
import com.lanreren.libshare.util.JePermissionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 签到二维码 主页
 */
public class LecCheckInQrCodeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Keys shared by startThis and initView; the id travels under the literal key "extra_id"
     * instead, so both places must keep that string in step.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_START_TIME = "start_time";
    public static final String EXTRA_END_TIME = "end_time";
    public static final String EXTRA_LOC = "loc";

    private ActivityLecCheckInQrCodeBinding mBinding;

    /**
     * Public entry point: forwards the bean's id, theme and start/end times, and always passes
     * null for the location extra.
     */
    public static void startThis(Context context, BeanLectureInList bean) {
        startThis(context, bean.getId(), bean.getTheme(), bean.getLectureStartTime(), bean.getLectureEndTime(), null);
    }

    /**
     * Each value is read back in initView with the same key; if the id extra is absent, initView
     * falls back to 0.
     */
    private static void startThis(Context context, final long id, final String title, final String startTime, String endTime, String loc) {
        Intent intent = new Intent(context, LecCheckInQrCodeActivity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_START_TIME, startTime);
        intent.putExtra(EXTRA_END_TIME, endTime);
        intent.putExtra(EXTRA_LOC, loc);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecCheckInQrCodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Order matters: initView fills the views and starts the QR render before initListener
        // attaches the long-press handlers that read those same views' text.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        // With the default 0, the QR URL is built for lecture id 0.
        long id = getIntent().getLongExtra("extra_id", 0);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String startTime = getIntent().getStringExtra(EXTRA_START_TIME);
        String endTime = getIntent().getStringExtra(EXTRA_END_TIME);
        String loc = getIntent().getStringExtra(EXTRA_LOC);

        mBinding.lecTitleView.setText(title);
        // The boolean flags and the trailing 1 go unchanged to TimeFormatUtil, which decides the
        // format; this line only adds the label in front.
        String timeShow = "会务时间：" + TimeFormatUtil.formStartEndTimeStr(startTime, endTime, true, false, false, true,
                true, false, false, null, 1);
        mBinding.timeTextView.setText(timeShow);

        String checkInUrl = H5LocHelper.getLecCheckInUrl(id);
        // The QR code encodes the check-in URL for this lecture id; the callback's result is not
        // used here.
        LectureUtil.fillQRCode(this, checkInUrl, mBinding.qrCodeImageView, new JeCallback() {
            @Override
            public void onResult(Object obj) {
            }
        });
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.saveButton.setOnClickListener(this);
        mBinding.shareButton.setOnClickListener(this);

        // long click to input new value
        setTitleShowChangeListener();
        setTimeShowChangeListener();
        setHintShowChangeListener();
    }

    private void loadData() {
    }

    @Override
    public void onClick(View view) {
        // Dispatch works by comparing identity with the bound buttons; clicks from any other view
        // do nothing.
        if (view == mBinding.saveButton) {
            save();
        } else if (view == mBinding.shareButton) {
            share();
        }
    }

    private void setTitleShowChangeListener() {
        // Looks up by id the same TextView that initView filled through mBinding, and captures it
        // as final for the nested listeners.
        final TextView titleTextView = findViewById(R.id.lecTitleView);
        titleTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String oldTitle = titleTextView.getText().toString();

                // The dialog is pre-filled with the current text, so the user edits it instead of
                // retyping it.
                InputDialog.show(LecCheckInQrCodeActivity.this, "修改会议标题", "", "确定")
                        .setInputText(oldTitle)
                        .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                // Returning true keeps the dialog open after the toast so a title
                                // can still be entered; returning false lets it close once the
                                // text is set.
                                if (TextUtils.isEmpty(inputStr)) {
                                    JeToastUtil.toast("请输入会议标题");
                                    return true;
                                }
                                titleTextView.setText(inputStr);
                                return false;
                            }
                        });
                return true;
            }
        });
    }

    private void setTimeShowChangeListener() {
        final TextView timeTextView = findViewById(R.id.timeTextView);
        timeTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The input dialog opens only from the warning popup's confirm callback, so the
                // user must acknowledge the warning before editing the time.
                JeSpecialPopUtil.showWtJeAlertPop(LecCheckInQrCodeActivity.this,
                        "警告", "这里只是修本页面显示的会议时间，请确保您了解操作的意义，由此造成的后果自负",
                        new OnPopupListener() {
                            @Override
                            public void onClickConfirm(BasePopupView pop, View view, String inputContent) {
                                // The warning is dismissed first so it does not stay stacked under
                                // the input dialog.
                                pop.dismiss();

                                String oldTime = timeTextView.getText().toString();
                                InputDialog.show(LecCheckInQrCodeActivity.this, "修改会议时间", "", "确定")
                                        .setInputText(oldTime)
                                        .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                                            @Override
                                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                                // Same rule as the title: an empty entry keeps the
                                                // dialog open and leaves the old time shown.
                                                if (TextUtils.isEmpty(inputStr)) {
                                                    JeToastUtil.toast("请输入会议时间");
                                                    return true;
                                                }
                                                timeTextView.setText(inputStr);
                                                return false;
                                            }
                                        });
                            }
                        });
                return true;
            }
        });
    }

    private void setHintShowChangeListener() {
        final TextView hintTextView = findViewById(R.id.hintTextView);
        hintTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String oldTitle = hintTextView.getText().toString();

                InputDialog.show(LecCheckInQrCodeActivity.this, "修改提示", "", "确定")
                        .setInputText(oldTitle)
                        .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                // Unlike the title and time, there is no emptiness check, so
                                // confirming an empty entry clears the hint.
                                hintTextView.setText(inputStr);
                                return false;
                            }
                        });
                return true;
            }
        });
    }

    /**
     * The bitmap takes the layout's current width and height, so this needs a laid-out view;
     * Bitmap.createBitmap throws IllegalArgumentException when either size is 0.
     */
    private void save() {
        // 手动进行View绘制
        Bitmap bitmap = Bitmap.createBitmap(mBinding.qrCodeLayout.getWidth(), mBinding.qrCodeLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing the live layout captures any long-press edits together with the QR code.
        mBinding.qrCodeLayout.draw(canvas);

        if (bitmap == null) {
            JeToastUtil.toast("生成图片失败");
            return;
        }

        // Writing to storage is left to DownloadPictureUtil, with "lec_" as the file-name prefix.
        DownloadPictureUtil.saveBitmap(this, bitmap, "lec_", true);
    }

    private void share() {
        // Success goes on to doSharing, failure shows a toast, and cancel does nothing.
        JePermissionUtil.sharePicPrePermission(this, new JePermissionPreCallback() {
            @Override
            public void onSuccess(Object obj) {
                doSharing();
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

    /**
     * Repeats save's rendering, so the shared image matches the saved one, including edited text.
     */
    private void doSharing() {
        // 手动进行View绘制
        Bitmap bitmap = Bitmap.createBitmap(mBinding.qrCodeLayout.getWidth(), mBinding.qrCodeLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mBinding.qrCodeLayout.draw(canvas);

        if (bitmap == null) {
            JeToastUtil.toast("生成图片失败");
            return;
        }

        // The full bitmap is the shared media and the app logo is its thumbnail; PNG keeps the QR
        // edges lossless so the code stays scannable.
        UMImage image = new UMImage(this, bitmap);//位图
        image.setThumb(new UMImage(this, R.drawable.logo));//缩略图
        image.compressFormat = Bitmap.CompressFormat.PNG;//png图片不失真
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        // The share panel offers only WeChat and QQ; only an error reaches the user, shown as a
        // toast of the throwable's message.
        new ShareAction(this)
                .withText("会务签到")
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        JeToastUtil.toast(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).open();

    }
}
