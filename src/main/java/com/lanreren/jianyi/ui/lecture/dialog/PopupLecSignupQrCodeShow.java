/*
 * Shows a centered popup with a lecture sign-up QR code alongside the lecture title, ticket-group
 * name, meeting time, location, dress requirement and a hint. Once the view is built, the QR image
 * is generated from mUrl, and the callback stores the bitmap in mQrBitmap. Save and share check
 * that field before doing anything. Each text line can be replaced by long-pressing it, and the
 * change affects only what this popup displays. Save and share render the whole content layout, so
 * any edited text is included in the image. Save writes the image to storage. Share first passes a
 * permission check, then dismisses the popup and hands the image, URL and link name to the hosting
 * activity.
 */
package com.lanreren.jianyi.ui.lecture.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.InputDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.LectureTicketGroupSettingShowActivity;
import com.lanreren.jianyi.ui.lecture.team.LectureTeamTicketGroupShowActivity;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.callback.JePermissionPreCallback;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.DownloadPictureUtil;
import com.lanreren.libshare.util.JePermissionUtil;
import com.lanreren.libshare.util.JeToastUtil;

public class PopupLecSignupQrCodeShow extends CenterPopupView implements View.OnClickListener {

    /**
     * Host activity. It is used to open the input dialogs, generate the QR code and save the
     * picture, and it is checked by type in goSharing to pick the share target.
     */
    private BaseActivity mActivity;
    private ImageView mCloseImageView;
    private View mSaveButton;
    private View mShareButton;
    private FrameLayout mQrCodeLayout;
    private ImageView mQrCodeImageView;
    /**
     * Sign-up URL encoded into the QR code. When it is empty, no QR is generated, so mQrBitmap
     * stays null and save or share only show a toast.
     */
    private String mUrl;
    private JeEmptyView mJeEmptyView;
    private String mTitle;
    private String mStartTime;
    private String mEndTime;
    private String mLoc;
    private String mLinkName;

    /**
     * Set by the fillQRCode callback and used by save and share as a readiness check. The exported
     * picture is drawn from mQrCodeLayout, not from this bitmap.
     */
    private Bitmap mQrBitmap;

    /**
     * Only stores the values. Views do not exist until onCreate, which reads these fields to fill
     * the text lines.
     */
    public PopupLecSignupQrCodeShow(BaseActivity activity, String url, String title, String linkName,
                                    String startTime, String endTime, String loc) {
        super(activity);
        mActivity = activity;
        mUrl = url;
        mTitle = title;
        mStartTime = startTime;
        mEndTime = endTime;
        mLinkName = linkName;
        mLoc = loc;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_lec_signup_qrcode_show;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mCloseImageView = (ImageView) findViewById(R.id.closeImageView);
        mQrCodeImageView = (ImageView) findViewById(R.id.qrCodeImageView);
        mSaveButton = findViewById(R.id.saveButton);
        mShareButton = findViewById(R.id.shareButton);
        mJeEmptyView = (JeEmptyView) findViewById(R.id.emptyView);
        mQrCodeLayout = (FrameLayout) findViewById(R.id.contentLayout);
        TextView lecTitleTextView = (TextView) findViewById(R.id.lecTitleView);
        TextView linkNameTextView = (TextView) findViewById(R.id.linkNameTextView);
        TextView timeTextView = (TextView) findViewById(R.id.timeTextView);
        TextView locTextView = (TextView) findViewById(R.id.locTextView);
        TextView uniformTextView = (TextView) findViewById(R.id.uniformTextView);

        lecTitleTextView.setText(mTitle);
        // The ticket-group line appears only when a link name is given. Otherwise it is set to
        // GONE so it takes no space in the layout or the exported image.
        if (!TextUtils.isEmpty(mLinkName)) {
            linkNameTextView.setText("分票名：" + (TextUtils.isEmpty(mLinkName) ? "默认" : mLinkName));
        } else {
            linkNameTextView.setVisibility(View.GONE);
        }

        // TimeFormatUtil turns the start and end strings into one range string, which is then
        // prefixed with the meeting-time label.
        String timeStr = TimeFormatUtil.getStartToEndTimeStr(mStartTime, mEndTime, false, "/", 1);
        timeTextView.setText("会议时间：" + timeStr);
        locTextView.setText(mLoc);
        // The dress line always starts from this fixed text. It can be changed later by long
        // press.
        uniformTextView.setText("服装要求：系统职业装");

        mCloseImageView.setOnClickListener(this);
        mSaveButton.setOnClickListener(this);
        mShareButton.setOnClickListener(this);

        // These long-press handlers change only the on-screen text. Because save and share draw
        // mQrCodeLayout, the edited text ends up in the exported picture.
        setTitleShowChangeListener();
        setHintShowChangeListener();
        setClothesShowChangeListener();
        setTimeShowChangeListener();
        setLocationShowChangeListener();

        mJeEmptyView.hide();
        if (!TextUtils.isEmpty(mUrl)) {
            // fillQRCode fills mQrCodeImageView and passes the generated image to onResult, where
            // it is cast to Bitmap. Until that callback runs, mQrBitmap is null.
            LectureUtil.fillQRCode(mActivity, mUrl, mQrCodeImageView, new JeCallback() {
                @Override
                public void onResult(Object result) {
                    mQrBitmap = (Bitmap) result;
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by comparing identity with the three views bound in onCreate.
        if (v == mCloseImageView) {
            dismiss();
        } else if (v == mSaveButton) {
            save();
        } else if (v == mShareButton) {
            share();
        }
    }

    private void setLocationShowChangeListener() {
        //显示地点长按事件监听
        TextView locTextView = (TextView) findViewById(R.id.locTextView);
        // The long press opens an input dialog prefilled with the current location. An empty entry
        // shows a toast and returns true, which keeps the dialog open. Valid text replaces the
        // line and returns false, which lets the dialog close.
        locTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String srcStr = locTextView.getText().toString();
                //显示地点更改弹窗
                InputDialog.show(mActivity, "修改显示地址",
                        "", "确定")
                        .setInputText(srcStr)
                        .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputText) {
                                if (TextUtils.isEmpty(inputText)) {
                                    JeToastUtil.toast("请输入内容");
                                    return true;
                                }

                                locTextView.setText(inputText);
                                return false;
                            }
                        });
                // Returning true consumes the long press so that no ordinary click follows it.
                return true;
            }
        });
    }

    private void setTitleShowChangeListener() {
        TextView lecTitleTextView = (TextView) findViewById(R.id.lecTitleView);
        // Works the same way as the location editor: the title is prefilled, and an empty title is
        // rejected with a toast while the dialog stays open.
        lecTitleTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String srcStr = lecTitleTextView.getText().toString();
                //显示标题更改弹窗
                InputDialog.show(mActivity, "修改会议标题",
                        "", "确定")
                        .setInputText(srcStr)
                        .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputText) {
                                if (TextUtils.isEmpty(inputText)) {
                                    JeToastUtil.toast("请输入会议标题");
                                    return true;
                                }

                                lecTitleTextView.setText(inputText);
                                return false;
                            }
                        });
                return true;
            }
        });
    }

    private void setTimeShowChangeListener() {
        //显示时间长按事件监听
        TextView timeTextView = (TextView) findViewById(R.id.timeTextView);
        // A warning popup appears first, stating that only the displayed time changes. The input
        // dialog opens only after confirmation, and the warning is dismissed before it appears.
        timeTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                JeSpecialPopUtil.showWtJeAlertPop(getContext(), "警告",
                        "这里只是修本页面显示的会议时间，请确保您了解操作的意义，由此造成的后果自负",
                        new OnPopupListener() {
                            @Override
                            public void onClickConfirm(BasePopupView popupView, View view1, String s) {
                                popupView.dismiss();
                                String srcStr = timeTextView.getText().toString();
                                //显示时间更改弹窗
                                InputDialog.show(mActivity, "修改会议时间",
                                        "", "确定")
                                        .setInputText(srcStr)
                                        .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                                            @Override
                                            public boolean onClick(BaseDialog baseDialog, View v, String inputText) {
                                                if (TextUtils.isEmpty(inputText)) {
                                                    JeToastUtil.toast("请输入会议时间");
                                                    return true;
                                                }

                                                timeTextView.setText(inputText);
                                                return false;
                                            }
                                        });
                            }
                        });
                return true;
            }
        });
    }

    private void setClothesShowChangeListener() {
        //显示服装要求长按事件监听
        TextView uniformTextView = (TextView) findViewById(R.id.uniformTextView);
        // There is no empty check here, so confirming an empty entry clears the dress line, and
        // the dialog always closes.
        uniformTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String srcStr = uniformTextView.getText().toString();
                //显示服装更改弹窗
                InputDialog.show(mActivity, "修改服装要求",
                        "", "确定")
                        .setInputText(srcStr)
                        .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputText) {
                                uniformTextView.setText(inputText);
                                return false;
                            }
                        });
                return true;
            }
        });
    }

    private void setHintShowChangeListener() {
        //显示提示长按事件监听
        TextView hintTextView = (TextView) findViewById(R.id.hintTextView);
        // The prefill text is read once, when the listener is installed in onCreate. Every later
        // dialog therefore starts from that initial hint text.
        String srcStr = hintTextView.getText().toString();
        hintTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //显示提示更改弹窗
                InputDialog.show(mActivity, "修改提示",
                        "", "确定")
                        .setInputText(srcStr)
                        .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputText) {
                                hintTextView.setText(inputText);
                                return false;
                            }
                        });
                return true;
            }
        });

    }

    /**
     * Requires the QR callback to have run first. It then captures mQrCodeLayout at its current
     * size, so the layout must already be laid out, because Bitmap.createBitmap rejects a zero
     * width or height.
     */
    private void save() {
        if (mQrBitmap == null) {
            JeToastUtil.toast("生成二维码为空, 请重试");
            return;
        }

        Bitmap bitmap = Bitmap.createBitmap(mQrCodeLayout.getWidth(), mQrCodeLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mQrCodeLayout.draw(canvas);

        if (bitmap == null) {
            JeToastUtil.toast("生成图片失败");
            return;
        }

        DownloadPictureUtil.saveBitmap(mActivity, bitmap, "lec_", true);
    }

    private void share() {
        if (mQrBitmap == null) {
            JeToastUtil.toast("生成二维码为空, 请重试");
            return;
        }

        // Sharing goes through a permission pre-check. Success continues to goSharing, failure
        // shows a toast, and cancelling does nothing.
        JePermissionUtil.sharePicPrePermission(mActivity, new JePermissionPreCallback() {
            @Override
            public void onSuccess(Object object) {
                goSharing();
            }

            @Override
            public void onFailure(Object object) {
                JeToastUtil.toast("缺少权限");
            }

            @Override
            public void onCancel(Object object) {

            }
        });
    }

    private void goSharing() {
        // The layout is rendered before dismiss() so the capture uses the popup while it is still
        // attached and measured.
        Bitmap bitmap = Bitmap.createBitmap(mQrCodeLayout.getWidth(), mQrCodeLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mQrCodeLayout.draw(canvas);

        if (bitmap == null) {
            JeToastUtil.toast("生成图片失败");
            return;
        }

        dismiss();
        // Only the two known host activities receive the image. For any other host, the popup
        // simply closes without sharing.
        if (mActivity instanceof LectureTicketGroupSettingShowActivity) {
            ((LectureTicketGroupSettingShowActivity) mActivity).shareSignupQrCode(bitmap, mUrl, mLinkName);
        } else if (mActivity instanceof LectureTeamTicketGroupShowActivity) {
            ((LectureTeamTicketGroupShowActivity) mActivity).shareSignupQrCode(bitmap, mUrl, mLinkName);
        }
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }
}
