/*
 * Base activity that forwards each lifecycle step to registered presenters, tracks its own
 * lifecycle state, reports page start and end to the analytics agent, and runs a
 * runtime-permission flow. A caller passes permissions and a PermissionCallback to
 * performCodeWithPermission. The callback may be preceded by an explanatory dialog and a top hint,
 * is resolved either at once or in onRequestPermissionsResult, and is then cleared. Because a
 * single field holds the pending callback, a new request made before a result arrives replaces the
 * earlier callback. The remaining helpers wrap shared status-bar, keyboard and handler utilities.
 */
package com.lanreren.libshare.base;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.lanreren.libcore.AppManager;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.StatusBarUtils;
import com.lanreren.libshare.R;
import com.lanreren.libshare.assist.permission.PermissionTopHintHelper;
import com.lanreren.libshare.util.AppUtils;
import com.lanreren.libshare.util.SoftKeyboardUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public abstract class BaseActivity extends AppCompatActivity implements IBecomeLogin,
        IDataStatusChange, IStatsPageName {

    private static long lastClickTime;
    /**
     * Request code matched in onRequestPermissionsResult; results with any other code go to the
     * superclass.
     */
    private int permissionRequestCode = 88;
    /**
     * Callback of the pending permission request; set on each request and nulled once an outcome
     * is delivered.
     */
    private PermissionCallback permissionRunnable;
    /**
     * Set per request; when true, a denial also opens the go-to-settings dialog.
     */
    private boolean mShowDlgOnPermissionDeny;
    /**
     * Presenters notified of each lifecycle step; nulled in onDestroy.
     */
    private List<BasePresenter> mPresenters = new ArrayList<>();
    /**
     * Null until onCreate runs, and each lifecycle method updates it only after notifying
     * presenters, so during a presenter callback it still holds the previous state.
     */
    protected LifeCycleState mLifeCycleState;
    protected int mDataStatus = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the app-wide AppManager; onDestroy removes it again.
        AppManager.getInstance().addActivity(this);
        // Only presenters already registered at this point receive onCreate; those added later
        // start getting callbacks from onStart on.
        for (BasePresenter presenter : mPresenters) {
            presenter.onCreate();
        }
        mLifeCycleState = LifeCycleState.CREATED;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Skin setup runs after onCreate has finished and only when the app context enables custom
        // decor; setupAppSkin is the hook subclasses override.
        if (TheAppContext.getInstance().isCustomDecor()) {
            setupAppSkin();
        }
    }

    /**
     * 子类注册一些其他的数据
     *
     * @param presenters
     */
    public void addPresenter(BasePresenter... presenters) {
        for (BasePresenter presenter : presenters) {
            // contains uses equals, so registering the same presenter twice still notifies it once
            // per lifecycle step.
            if (!mPresenters.contains(presenter)) {
                mPresenters.add(presenter);
            }
        }
    }

    public boolean isViewOkState() {
        // True for CREATED, STARTED and RESUMED; false after onPause, onStop or onDestroy, and
        // while the state is still null before onCreate.
        return mLifeCycleState == LifeCycleState.CREATED ||
                mLifeCycleState == LifeCycleState.STARTED ||
                mLifeCycleState == LifeCycleState.RESUMED;
    }

    /**
     * 如果在resume中，那么说明界面是活的，可见的
     */
    public boolean isInResumeState() {
        // RESUMED alone is not enough because a finishing activity can still be resumed, so
        // isDiscard is checked too.
        return mLifeCycleState == LifeCycleState.RESUMED && !isDiscard();
    }

    public boolean isDiscard() {
        // Covers three cases: this class's onDestroy has run, the platform reports the activity
        // destroyed, or finish() has been called.
        return mLifeCycleState == LifeCycleState.DESTROYED || isDestroyed() || isFinishing();
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (BasePresenter presenter : mPresenters) {
            presenter.onStart();
        }
        mLifeCycleState = LifeCycleState.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (BasePresenter presenter : mPresenters) {
            presenter.onResume();
        }
        // State becomes RESUMED before the page-start report below, which is skipped when
        // getStatsPageName returns null.
        mLifeCycleState = LifeCycleState.RESUMED;
        // 页面统计
        if (getStatsPageName() != null) {
            // 友盟统计
            MobclickAgent.onPageStart(getStatsPageName());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (BasePresenter presenter : mPresenters) {
            presenter.onPause();
        }
        // The page-end report below uses the same name as onPageStart, so an override of
        // getStatsPageName should return a stable value.
        mLifeCycleState = LifeCycleState.PAUSED;
        // 页面统计
        if (getStatsPageName() != null) {
            // 友盟统计
            MobclickAgent.onPageEnd(getStatsPageName());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (BasePresenter presenter : mPresenters) {
            presenter.onStop();
        }
        mLifeCycleState = LifeCycleState.STOPPED;
    }

    @Override
    protected void onDestroy() {
        // Order matters: presenters get onDestroy, the list is cleared and nulled, and the state
        // is set to DESTROYED before super.onDestroy, so isDiscard is already true by then.
        AppManager.getInstance().removeActivity(this);
        for (BasePresenter presenter : mPresenters) {
            presenter.onDestroy();
        }
        mPresenters.clear();
        mPresenters = null;
        mLifeCycleState = LifeCycleState.DESTROYED;
        super.onDestroy();
    }

    // enable subclass to override
    @Override
    public String getStatsPageName() {
        // Default page name comes from StatsPageNameHelper; an override that returns null turns
        // off page reporting.
        return StatsPageNameHelper.getStatsPageName(this);
    }

    @Override
    public void onBecomeLogin(String way) {

    }

    @Override
    public void changeDataStatus(int dataStatus) {
        // Only stores the value; this class never reads mDataStatus itself.
        mDataStatus = dataStatus;
    }

    protected void setFullTranslucentStatusBar() {
        StatusBarUtils.immersiveStatusBar(this, null);
    }

    protected void setFullTranslucentStatusBarAfterM(View needTopMargin) {
        // Uses the app's colorPrimary as the bar color.
        setFullTranslucentStatusBar(this.getResources().getColor(R.color.colorPrimary), needTopMargin);
    }

    protected void setFullTranslucentStatusBar(Integer barColor, View needTopMargin) {
        StatusBarUtils.immersiveSystemBar(this, needTopMargin, false, 1f, null, null, barColor);
    }

    protected void setFullTranslucentStatusAndNavigationBar() {
        StatusBarUtils.immersiveStatusAndNavigationBar(this, null);
    }

    protected void setTranslucentStatusBar(float alpha) {
        StatusBarUtils.immersiveSystemBar(this, null, false, alpha);
    }

    protected void enterFullScreen(boolean navigationOn) {
        StatusBarUtils.enterFullScreen(this, navigationOn);
    }

    protected void exitFullScreen() {
        // TODO: 恢复全屏
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 传递任意权限的情形
     *
     * @param funStr
     * @param callback
     * @param permissionStrings
     */
    public void performCodeWithPermission(String funStr, PermissionCallback callback, String... permissionStrings) {
        // Delegates with requesting enabled, no forced dialog, and the settings dialog shown on
        // denial.
        performCodeWithPermission(null, null, funStr, false, false, true, callback, permissionStrings);
    }

    /**
     * 传递在动态授权的时候且无法取得该权限时，需要有一个底部dialog去告诉用户权限有什么用的情形
     *
     * @param funStr
     * @param permsHint    顶部提示
     * @param dialogMsg    底部dialog提示
     * @param permissionCallback
     * @param permissionStrings
     */
    public void performCodeWithPermission(String funStr, String permsHint, String dialogMsg, PermissionCallback permissionCallback, String... permissionStrings) {
        // Same defaults as the overload above: request if missing, no forced dialog, settings
        // dialog on denial.
        performCodeWithPermission(funStr, permsHint, dialogMsg, false, false, true, permissionCallback, permissionStrings);
    }

    /**
     * 传递在动态授权的时候且无法取得该权限时，需要有一个底部dialog去告诉用户权限有什么用的情形，同时控制是否询问，是否弹出dialog
     *
     * @param funStr
     * @param permsHintStr              顶部提示
     * @param dialogMsg                 底部dialog提示
     * @param noRequest                 不请求权限，只作判断
     * @param showDialog                一直弹出权限
     * @param showDlgOnPermissionDeny   权限失败是否请求跳转到系统设置
     * @param permissionRunnable
     * @param permissionStrings
     */
    public void performCodeWithPermission(String funStr, String permsHintStr, String dialogMsg,
                                          boolean noRequest, boolean showDialog,
                                          boolean showDlgOnPermissionDeny,
                                          PermissionCallback permissionRunnable,
                                          String... permissionStrings) {
        // With no permissions the callback is neither stored nor invoked.
        if (permissionStrings.length == 0) {
            return;
        }
        // Stored before any check so requestPermission and onRequestPermissionsResult can reach
        // it; this replaces any callback still pending.
        this.permissionRunnable = permissionRunnable;
        // 检查当前版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 (M) and above, one missing permission is enough to take the request path;
            // below M the else branch treats everything as granted, since grants happen at
            // install.
            if (!checkPermissionGranted(permissionStrings)) {
                // noRequest returns without invoking any callback, although the callback stays
                // stored.
                if (noRequest) {
                    return;
                }
                mShowDlgOnPermissionDeny = showDlgOnPermissionDeny;
                requestPermission(funStr, permsHintStr, dialogMsg, showDialog, permissionRequestCode, permissionStrings);
            } else {
                // 已经授权，直接回调
                if (this.permissionRunnable != null) {
                    // The already-granted path always calls hasPermission and never
                    // permissionJustGranted, so mCallDiffIfNewGrant only matters after a system
                    // prompt.
                    this.permissionRunnable.hasPermission();
                    this.permissionRunnable = null;
                }
            }
        } else {
            // 已经授权，直接回调
            if (this.permissionRunnable != null) {
                this.permissionRunnable.hasPermission();
                this.permissionRunnable = null;
            }
        }
    }

    /**
     * 检查权限
     *
     * @param permissionStrings
     * @return
     */
    private boolean checkPermissionGranted(String[] permissionStrings) {
        for (String permissionString : permissionStrings) {
            // Returns false at the first permission not granted; an empty array returns true.
            if (ActivityCompat.checkSelfPermission(this, permissionString)
                    != PackageManager.PERMISSION_GRANTED) {
                // 未授权
                return false;
            }
        }
        return true;
    }

    /**
     * 请求权限
     *
     * @param funStr
     * @param permsHintStr
     * @param dialogMsg     询问原因
     * @param alwaysShowDialog  一直显式权限
     * @param requestCode
     * @param permissionStrings
     */
    private void requestPermission(final String funStr, final String permsHintStr, String dialogMsg,
            boolean alwaysShowDialog, final int requestCode, final String[] permissionStrings) {
        // True if the system suggests a rationale for any of the permissions.
        final boolean sysShowRationale = shouldShowRequestPermissionRationale(permissionStrings);
        // The system prompt goes straight up when there is no dialog message, or when neither
        // alwaysShowDialog nor the rationale flag is set. Example: with a message given,
        // alwaysShowDialog false and the rationale true, the custom dialog shows first, and only
        // its positive button starts the system request.
        if (TextUtils.isEmpty(dialogMsg) || !(alwaysShowDialog || sysShowRationale)) {
            //使用系统进行申请
            requestFromSys(funStr, permsHintStr, requestCode, sysShowRationale, permissionStrings);
        } else {
            // 自己实现系统询问dialog样式
            new AlertDialog.Builder(this)
                    .setTitle("授权提示")
                    .setMessage(dialogMsg)
                    .setPositiveButton("授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            requestFromSys(funStr, permsHintStr, requestCode, sysShowRationale, permissionStrings);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Both the negative button and dismissing the dialog report onCancel,
                            // and neither one requests the permission.
                            if (permissionRunnable != null) {
                                permissionRunnable.onCancel();
                            }
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            if (permissionRunnable != null) {
                                permissionRunnable.onCancel();
                            }
                        }
                    })
                    .show();
        }

    }

    /**
     * 启动系统的申请流程
     *
     * @param funStr
     * @param permsHintStr
     * @param requestCode
     * @param sysShowRationale
     * @param permissionStrings
     */
    private void requestFromSys(String funStr, String permsHintStr, int requestCode, boolean sysShowRationale, String[] permissionStrings) {
        // With an empty custom hint the helper builds the top hint from the permission names;
        // otherwise the given text is shown.
        if (TextUtils.isEmpty(permsHintStr)) {
            PermissionTopHintHelper.showPermTopHint(BaseActivity.this, funStr, permissionStrings);
        } else {
            PermissionTopHintHelper.showPermTopHint(BaseActivity.this, funStr, permsHintStr);
        }
        // The result arrives asynchronously in onRequestPermissionsResult under requestCode.
        ActivityCompat.requestPermissions(BaseActivity.this, permissionStrings, requestCode);
    }

    /**
     * 是否需要该给用户讲解一下这个权限
     *
     * @param permissionStrings
     * @return
     */
    private boolean shouldShowRequestPermissionRationale(String[] permissionStrings) {
        boolean result = false;
        for (String permissionString : permissionStrings) {
            // Stops at the first permission that needs a rationale.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionString)) {
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The top hint shown by requestFromSys is dismissed for any request code.
        PermissionTopHintHelper.dismissPermTopHint();
        if (requestCode == permissionRequestCode) {
            List<String> grantedPermissions = getPermissionsGranted(permissions, grantResults);
            // Counts as denied unless every requested permission was granted; an empty result
            // array gives null and also counts as denied. Example: two requested and one granted
            // gives size 1, which differs from 2.
            if (grantedPermissions == null || grantedPermissions.size() != permissions.length) {
                // 未获取到权限
                if (mShowDlgOnPermissionDeny) {
                    // The settings dialog is shown in addition to the callback below, not instead
                    // of it.
                    AppUtils.showGoSettingPermissionDialog(this, permissions, null);
                }
                if (permissionRunnable != null) {
                    if (grantedPermissions == null) {
                        grantedPermissions = new ArrayList<>();
                    }
                    // The partial callback fires only when the callback opted in and at least one
                    // permission was granted; otherwise, including when none was granted,
                    // noPermission runs.
                    if (permissionRunnable.mCheckPartialGrant && grantedPermissions.size() != 0) {
                        this.permissionRunnable.onPermissionPartialGranted(grantedPermissions);
                    } else {
                        this.permissionRunnable.noPermission();
                    }
                    this.permissionRunnable = null;
                }
            } else {
                // 已经获得的权限
                if (this.permissionRunnable != null) {
                    // Opting in through mCallDiffIfNewGrant lets the caller tell a fresh grant
                    // apart from the already-granted case, which always calls hasPermission.
                    if (permissionRunnable.mCallDiffIfNewGrant) {
                        this.permissionRunnable.permissionJustGranted();
                    } else {
                        this.permissionRunnable.hasPermission();
                    }
                    this.permissionRunnable = null;
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 已经获取到的权限
     *
     * @param permissions
     * @param grantePermissionArray
     * @return
     */
    public List<String> getPermissionsGranted(String[] permissions, int[] grantePermissionArray) {
        // An empty result array yields null rather than an empty list.
        if (grantePermissionArray.length < 1) {
            return null;
        }
        List<String> grantePermissions = new ArrayList<>();
        // Results are read index by index against permissions, so the two arrays are taken as
        // parallel.
        for (int length = 0; length < grantePermissionArray.length; length++) {
            int grantePermission = grantePermissionArray[length];
            if (grantePermission == PackageManager.PERMISSION_GRANTED) {
                // 已授权
                grantePermissions.add(permissions[length]);
            }
        }
        return grantePermissions;
    }

    public LifeCycleState getLifeCycleState() {
        return mLifeCycleState;
    }

    protected void setSkinColor(boolean nigntMode, View... mViews) {
        // TODO: 设置皮肤颜色
    }

    protected void setupAppSkin() {
        //TODO 设置皮肤
    }

    // 权限申请的回调
    public static abstract class PermissionCallback {
        /**
         * When true, a denial that still has some grants calls onPermissionPartialGranted instead
         * of noPermission.
         */
        public boolean mCheckPartialGrant = false;               // 检查部分授权
        /**
         * When true, a full grant following the system prompt calls permissionJustGranted instead
         * of hasPermission.
         */
        public boolean mCallDiffIfNewGrant = false;              // 授权之后的回调，是新出现的授权，还是对于原先授权的回调

        public PermissionCallback() {
        }

        public PermissionCallback(boolean checkPartialGrantPermissionNumber, boolean callDiffIfNewGrant) {
            this.mCheckPartialGrant = checkPartialGrantPermissionNumber;
            this.mCallDiffIfNewGrant = callDiffIfNewGrant;
        }

        /**
         * Called when all permissions are already granted, below API 23, or after a prompt unless
         * mCallDiffIfNewGrant is set.
         */
        abstract public void hasPermission();

        /**
         * Called on denial when the partial-grant callback does not apply.
         */
        abstract public void noPermission();

        /**
         * Called when the explanatory dialog is declined or dismissed.
         */
        abstract public void onCancel();

        public void permissionJustGranted() {

        }

        public void onPermissionPartialGranted(List<String> grantPermissions) {

        }
    }

    protected void hideSoftKeyboard() {
        SoftKeyboardUtil.hideSoftKeyboard(this);
    }

    protected void showSoftKeyboard(View view) {
        SoftKeyboardUtil.showSoftKeyboard(view);
    }

    protected Handler getHandler() {
        // Shared handler from the app context, not tied to this activity's lifetime.
        return TheAppContext.getInstance().handler;
    }

    protected void postRunnable(int delayMillis, final Runnable task) {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the task runs, not when it is posted, so a task is dropped if the
                // activity has been discarded in the meantime.
                if (!isDiscard()) {
                    task.run();
                }
            }
        }, delayMillis);
    }
}
