// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2), not served by any registry: only what this app calls.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs a version check: GETs the request URL, gives the body to the listener and, when the
 * listener returns dialog data, shows the custom update dialog in the activity. Downloading the new
 * package is not done here: "update" only closes the dialog.
 */
public class DownloadBuilder {

    private static final String TAG = "VersionChecker";
    private static OkHttpClient sClient;

    private final RequestVersionBuilder mRequest;
    private final RequestVersionListener mListener;
    private ForceUpdateListener mForceUpdateListener;
    private CustomVersionDialogListener mCustomVersionDialogListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    DownloadBuilder(RequestVersionBuilder request, RequestVersionListener listener) {
        mRequest = request;
        mListener = listener;
    }

    /** Makes the update compulsory: declining it calls the listener. */
    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        mForceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        mCustomVersionDialogListener = listener;
        return this;
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    public void executeMission(final Context context) {
        Request request;
        try {
            request = new Request.Builder().url(mRequest.getRequestUrl()).get().build();
        } catch (RuntimeException e) {
            mListener.onRequestVersionFailure("bad url: " + mRequest.getRequestUrl());
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onRequestVersionFailure(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                final int code = response.code();
                final String body = response.body() == null ? "" : response.body().string();
                response.close();
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!ok) {
                            mListener.onRequestVersionFailure("http " + code);
                            return;
                        }
                        UIData uiData = mListener.onRequestVersionSuccess(DownloadBuilder.this, body);
                        if (uiData != null) {
                            showDialog(context, uiData);
                        }
                    }
                });
            }
        });
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Shows nothing unless an Activity can be reached by unwrapping the context and a custom
     * dialog listener is set; in either case it only logs. CheckVersionLib shows its dialog in an
     * activity of its own, so any context works there.
     */
    private void showDialog(Context context, UIData uiData) {
        Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "no activity to show the update dialog in");
            return;
        }
        if (mCustomVersionDialogListener == null) {
            Log.w(TAG, "no update dialog was given");
            return;
        }
        final Dialog dialog = mCustomVersionDialogListener.getCustomVersionDialog(activity, uiData);
        final String downloadUrl = uiData.getDownloadUrl();
        if (mForceUpdateListener != null) {
            dialog.setCancelable(false);
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (mForceUpdateListener != null) {
                    mForceUpdateListener.onShouldForceUpdate();
                }
            }
        });
        dialog.show();
        // A custom dialog's views exist once it is shown (its onCreate ran).
        wire(dialog, "versionchecklib_version_dialog_commit", true, downloadUrl);
        wire(dialog, "versionchecklib_version_dialog_cancel", false, downloadUrl);
    }

    private void wire(final Dialog dialog, String idName, final boolean commit, final String downloadUrl) {
        Context context = dialog.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View button = id == 0 ? null : dialog.findViewById(id);
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commit) {
                    onCommit(dialog, downloadUrl);
                } else {
                    onDecline(dialog);
                }
            }
        });
    }

    /**
     * Only dismisses the dialog and logs the URL. CheckVersionLib downloads the package at the
     * download URL and offers to install it.
     */
    private void onCommit(DialogInterface dialog, String downloadUrl) {
        dialog.dismiss();
        Log.i(TAG, "update accepted; the package at " + downloadUrl + " is not downloaded in this build");
    }

    private void onDecline(DialogInterface dialog) {
        dialog.dismiss();
        if (mForceUpdateListener != null) {
            mForceUpdateListener.onShouldForceUpdate();
        }
    }
}
