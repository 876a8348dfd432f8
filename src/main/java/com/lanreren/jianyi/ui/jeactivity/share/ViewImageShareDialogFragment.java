/*
 * Shows a cancelable progress dialog while a background thread turns the supplied View into a
 * bitmap, then opens a share panel for that image on the UI thread and closes itself. newInstance
 * stores the view, title, icon and listener in plain fields; onCreateDialog then creates the
 * points presenter and starts the capture thread. doSharing switches back to the UI thread and
 * does nothing if the dialog is no longer showing, for example after the user pressed back. A
 * successful share is forwarded to the caller's listener and also registers a "share" points
 * event, whose reply may show a points toast.
 */
package com.lanreren.jianyi.ui.jeactivity.share;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.libshare.points.JePointsTextHelper;
import com.lanreren.jianyi.ui.comm.presenter.PointsTriggerPresenter;
import com.lanreren.libshare.points.PointsTriggerView;
import com.lanreren.jianyi.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Implements PointsTriggerView so that the presenter's reply to the "share" registration arrives
 * in onRegisterPointsIn.
 */
public class ViewImageShareDialogFragment extends DialogFragment implements PointsTriggerView {
    private Gson gson = new Gson();
    private HttpTool httpTool;

    private View mView;
    private UMShareListener mListener;
    private String mTitle;
    private int mIcon;
    private PointsTriggerPresenter mPointsTriggerPresenter;

    /**
     * @param v        要截图的View
     * @param title    分享文字
     * @param iconRes  分享小图标的资源
     * @param listener 结果监听
     */
    public static ViewImageShareDialogFragment newInstance(View v, String title, @DrawableRes int iconRes, UMShareListener listener) {
        // The values are held only in fields, not in fragment arguments, so an instance recreated
        // by the framework starts with a null view and title and an icon of 0.
        ViewImageShareDialogFragment dialog = new ViewImageShareDialogFragment();
        dialog.mView = v;
        dialog.mListener = listener;
        dialog.mTitle = title;
        dialog.mIcon = iconRes;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Created before the capture thread starts, because the share callback's onResult calls
        // register on this presenter.
        mPointsTriggerPresenter = new PointsTriggerPresenter(this);

        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("正在生成要分享的图片，请稍后...");
        // The back key cancels and dismisses the dialog, but outside touches do not; once it is
        // dismissed, the isShowing checks below stop the share from opening.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // Capture starts before the dialog is returned and shown, which is why the UI-thread steps
        // check getDialog() and isShowing() before acting.
        onDialogCreated();
        return dialog;
    }

    private void onDialogCreated() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap viewBitmap = getViewBitmap(mView);
                // A null title falls back to the app name, and an icon of 0 falls back to the
                // logo1 drawable.
                String title = mTitle != null ? mTitle : getString(R.string.je_app_name);
                int icon = mIcon != 0 ? mIcon : R.drawable.logo1;
                doSharing(viewBitmap, title, icon, mListener);
            }
        }).start();
    }

    @Nullable
    private Bitmap getViewBitmap(View v) {
        Bitmap bitmap = null;
        if (mView != null) {

            v.setDrawingCacheEnabled(true);
            v.buildDrawingCache();
            // Result is null when the view produced no drawing cache; the cache is turned off
            // again on the next line.
            bitmap = v.getDrawingCache() != null ? Bitmap.createBitmap(v.getDrawingCache()) : null;
            v.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    private void doSharing(final @Nullable Bitmap bitmap, final String title, @DrawableRes final int smallIcon, final UMShareListener listener) {

        // Without an image, the caller's listener gets onError with a "no image got" exception on
        // the UI thread, but only while the dialog is still showing.
        if (bitmap == null) {
            if (listener != null && getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getDialog() == null || !getDialog().isShowing()) return;
                        listener.onError(null, new RuntimeException("no image got"));
                        dismiss();
                    }
                });
            }
            return;
        }

        // Forwards all four callbacks to the caller's listener, which may be null; only onResult
        // adds the points registration.
        UMShareListener listener_multi = new UMShareListener() {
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
                // Result of this registration comes back through onRegisterPointsIn.
                mPointsTriggerPresenter.register("share");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (listener != null) {
                    listener.onError(share_media, throwable);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                if (listener != null) {
                    listener.onCancel(share_media);
                }
            }
        };

        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips sharing if the user cancelled the progress dialog while the bitmap was
                // being built.
                if (getDialog() == null || !getDialog().isShowing()) return;
                UMImage image = new UMImage(getContext(), bitmap);
                UMImage thumb = new UMImage(getContext(), smallIcon);
                image.setThumb(thumb);
                image.compressStyle = UMImage.CompressStyle.SCALE;

                new ShareAction(getActivity())
                        .withText(title)
                        .withMedia(image)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .setCallback(listener_multi)
                        .open();
                // Dismissed right after the panel opens; later share results still reach
                // listener_multi, which keeps using mPointsTriggerPresenter.
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (httpTool != null) {
            httpTool.cancelAll();
        }
    }

    @Override
    public void onRegisterPointsIn(boolean success, int code, String msg, int points, String point_name) {
        // A failed registration is silent; on success a toast shows text built from the points
        // amount and the points name.
        if (success) {
            JeToastUtil.toast(JePointsTextHelper.getPointsGetString(points, point_name));
        }
    }
}
