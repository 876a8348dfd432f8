/*
 * Loads the user's bound weighing scales, scans for BLE adverts from their addresses, and turns
 * each advert into live weight, battery and animation updates. When a final reading arrives, it
 * computes body data and opens a result screen. The scan path runs in this order: onCreate,
 * loadData, onGetWeightDeviceList, afterGetMyDevices, initBle, checkBlePermissions, checkAndScan,
 * scanLeDevice, mLeScanCallback, handleScanResult. A device flagged isOfMacRepeat is handled
 * differently: its readings are split into up to two groups by battery value. The code then either
 * picks the first group after a delay or lets the user choose. Flags such as mCheckBleOpen,
 * mScanning, mWaitingWeighting and mUsingDevice are shared across lifecycle callbacks and scan
 * results, all on the main thread.
 */
package com.lanreren.jianyi.ui.weight;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityWeightingBinding;
import com.lanreren.jianyi.inferior.stats.StatsEventHelper;
import com.lanreren.jianyi.jeaid.scale.ScaleCalcUtil;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanBleScanData;
import com.lanreren.jianyi.localmodel.BeanFatScaleAssessData;
import com.lanreren.jianyi.model.BeanWeightDevice;
import com.lanreren.jianyi.model.BeanWtMember;
import com.lanreren.jianyi.ui.weight.dlg.PopupScaleResultChoose;
import com.lanreren.jianyi.ui.weight.presenter.WeightDevicePresenter;
import com.lanreren.jianyi.ui.weight.presenter.WtMemberSharePresenter;
import com.lanreren.jianyi.ui.weight.view.WeightDeviceView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.assist.permission.PermissionTopHintHelper;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.AppUtils;
import com.lanreren.libshare.util.JeNumUtil;
import com.lanreren.libshare.util.JeTextConstants;
import com.lanreren.libshare.util.SysActionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WeightingActivity extends BaseActivity implements WeightDeviceView {

    /**
     * Opens weighing for the current user; EXTRA_IS_FOR_MEMBER is false, so onCreate skips the
     * member check.
     */
    public static void startThis(Context context) {
        Intent i = new Intent(context, WeightingActivity.class);
        i.putExtra(EXTRA_IS_FOR_MEMBER, false);
        context.startActivity(i);
    }

    /**
     * Opens weighing for a member; onCreate throws unless memberId is non-zero and equals the id
     * of the member that WtMemberSharePresenter returns.
     */
    public static void startThis(Context context, long memberId) {
        Intent i = new Intent(context, WeightingActivity.class);
        i.putExtra(EXTRA_IS_FOR_MEMBER, true);
        i.putExtra("extra_id", memberId);
        context.startActivity(i);
    }

    /**
     * UI states accepted by the four-argument showUi; each one decides which of the message,
     * bind-empty and animation views are shown.
     */
    private static final int MSG_TYPE_TEXT = 0;
    private static final int MSG_TYPE_TOE_ANIM = 1;
    private static final int MSG_TYPE_STAND_ON = 2;
    private static final int MSG_TYPE_NO_MOVE_ANIM = 3;
    private static final int MSG_TYPE_BIND_EMPTY = 4;

    private static final String EXTRA_IS_FOR_MEMBER = "is_for_member";

    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 100;
    private static final int REQUEST_ENABLE_BT = 102;
    private static final int REQUEST_RE_WEIGHTING = 103;
    private static final int REQUEST_ADD_DEVICE = 101;

    private ActivityWeightingBinding mBinding;
    private WeightDevicePresenter mDevicePresenter;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner mBluetoothLeScanner;
    private boolean mBleSupport = false;
    private boolean mPermissionOk = true;
    /**
     * Set before sending the user to a settings screen, so onResume runs the permission check
     * again once they come back.
     */
    private boolean mTryBleAfterSettingReturn = false;
    /**
     * Re-entry guard for checkAndScan; while it is set, a second call returns at once, including
     * while the enable-Bluetooth screen is open.
     */
    private boolean mCheckBleOpen;
    /**
     * Stays null until a non-empty device list arrives; onStart reloads while it is null, and
     * matchDevice relies on it being set before any scan.
     */
    private List<BeanWeightDevice> mMyDevices;
    private List<ScanFilter> mScanFilters = new ArrayList<>();
    private BeanWeightDevice mUsingDevice;
    private boolean mScanning;
    /**
     * True from reWeighting until a live non-final reading is seen, so a final reading that is
     * already being advertised when weighing starts is not accepted.
     */
    private boolean mWaitingWeighting = false;
    private BeanBleScanData mCurBleScanData = new BeanBleScanData();
    /**
     * Last battery percent drawn, or -1 when none has been drawn yet, so the first reading always
     * draws.
     */
    private int mPowerP = -1;
    /**
     * Prevents a second device-list request while one is pending; onGetWeightDeviceList clears it
     * on success and on failure.
     */
    private boolean mIsLoadingDevices = false;
    private boolean mIsForMember;
    private BeanWtMember mWtMember;
    private long mMemberId;

    private boolean mFindDeviceButNotBindMe = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWeightingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mDevicePresenter = new WeightDevicePresenter();
        mDevicePresenter.setWeightDeviceView(this);
        addPresenter(mDevicePresenter);

        // Member mode needs a valid member before initView reads mWtMember's name, so the check
        // runs before any view setup.
        mIsForMember = getIntent().getBooleanExtra(EXTRA_IS_FOR_MEMBER, false);
        if (mIsForMember) {
            mMemberId = getIntent().getLongExtra("extra_id", 0L);
            mWtMember = new WtMemberSharePresenter().getMemberAct();
            if (mMemberId == 0 || mWtMember == null || mWtMember.getId() != mMemberId) {
                throw new IllegalArgumentException("wt member check wrong");
            }
        }
        initView();
        initListener();
        // Starts the device-list request; scanning only begins after the list comes back in
        // onGetWeightDeviceList.
        loadData(false);

        if (mIsForMember) {
            StatsEventHelper.addEventStats(this, "memberWeighting");
        } else {
            StatsEventHelper.addEventStats(this, "weighting");
        }
    }

    /**
     * The battery row stays invisible until updatePowerView gets its first reading.
     */
    private void initView() {
        if (mIsForMember) {
            mBinding.titleBar.setTitle(JeWeightUtil.getTitleUserName(mWtMember.getName(), 0));
        } else {
            mBinding.titleBar.setTitle(JeWeightUtil.getMyNameWt(8));
        }
        ((ViewGroup) mBinding.powerPercentView.getParent()).setVisibility(View.INVISIBLE);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
    }

    /**
     * Shows a loading message and asks the presenter for the bound devices; the flag is passed
     * through unchanged.
     */
    private void loadData(boolean emptyOnlyTryAddDevice) {
        if (mIsLoadingDevices) {
            return;
        }
        //load bound devices first, scanning depends on them
        showUi("正在获取您的设备...", null, null);
        mIsLoadingDevices = true;
        mDevicePresenter.getMyWeightDeviceList(emptyOnlyTryAddDevice);
    }

    /**
     * An empty list shows the bind-empty view and leaves mMyDevices as it was. Otherwise it builds
     * one address filter per device, so the scanner only reports bound scales. Example: two bound
     * devices give two filters.
     */
    private void afterGetMyDevices(List<BeanWeightDevice> devices) {
        if (devices.isEmpty()) {
            showUi(MSG_TYPE_BIND_EMPTY, null, null, null);
        } else {
            mMyDevices = devices;
            // Filters are rebuilt on each reload, so a device removed from the list is no longer
            // scanned for.
            mScanFilters.clear();
            for (BeanWeightDevice device : mMyDevices) {
                ScanFilter scanFilter = new ScanFilter.Builder().setDeviceAddress(device.getMacAddr()).build();
                mScanFilters.add(scanFilter);
            }
            // Passing true resets the weighing state without scanning; initBle does the checks and
            // starts the scan itself.
            reWeighting(true);
            initBle(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has already called loadData; mIsLoadingDevices makes this call return while
        // that request is pending, so it only reloads after an earlier attempt ended without
        // devices.
        if (mMyDevices == null) {
            loadData(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user may have changed GPS or permissions in settings, so the whole permission check
        // runs again.
        if (mTryBleAfterSettingReturn) {
            mTryBleAfterSettingReturn = false;
            hideMsgView();
            checkBlePermissions();
        }
        // While permissions are missing or BLE is unsupported, mBleSupport is false and no scan
        // starts. A scan that is already running is not restarted, because scanLeDevice returns
        // while mScanning is set.
        if (!mBleSupport) return;
        checkAndScan();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scanning stops whenever the screen is paused, and onResume starts it again.
        if (!mBleSupport) return;
        scanLeDevice(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            // The enable-Bluetooth screen has closed, so checkAndScan may run again.
            mCheckBleOpen = false;
            if (resultCode == RESULT_CANCELED) {
                showUi("蓝牙未开启，请开启手机蓝牙功能", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkAndScan();
                    }
                });
            } else {
                hideMsgView();
                initBle(false);
            }
        } else if (requestCode == REQUEST_RE_WEIGHTING) {
            // The result screen returns OK when the user wants to weigh again; any other result
            // leaves this screen too.
            if (resultCode == RESULT_OK) {
                Log.e("hello", "onActivityResult: ok");
                reWeighting(false);
            } else {
                Log.e("hello", "onActivityResult: cancel");
                onBackPressed();
            }
        } else if (requestCode == REQUEST_ADD_DEVICE) {
            //reload devices
            if (resultCode == RESULT_OK || resultCode == WeightDeviceAddActivity.RESULT_GO_WEIGHTING) {
                // After a device is added, the list is reloaded; a non-empty result starts
                // scanning through afterGetMyDevices.
                loadData(true);
            }
        }
    }

    private void showUi(String text, String actionText, View.OnClickListener click) {
        showUi(MSG_TYPE_TEXT, text, actionText, click);
    }

    /**
     * Every state first hides the action hint and the bind-empty view, so only the chosen state is
     * visible.
     */
    private void showUi(int msgType, String text, String actionText, View.OnClickListener click) {
        mBinding.actionHintView.setVisibility(View.GONE);
        hideBindEmptyView();
        if (msgType == MSG_TYPE_TEXT) {
            hideAnimView(true, true);
            if (actionText == null) {
                mBinding.emptyView.showErrorOnlyText(text, click);
            } else {
                mBinding.emptyView.showErrorOnlyText(text, actionText, click);
            }
        } else if (msgType == MSG_TYPE_BIND_EMPTY) {
            hideAnimView(true, true);
            showBindEmptyView();
        } else if (msgType == MSG_TYPE_TOE_ANIM) {
            hideMsgView();
            hideAnimView(false, true);
            // The weight area is hidden while waiting for the user to step on; the no-moving state
            // shows it again.
            mBinding.wtResultLayout.setVisibility(View.INVISIBLE);
            mBinding.toeImageView.setVisibility(View.VISIBLE);
            Drawable drawable = mBinding.toeImageView.getDrawable();
            // An animation already set on the view is reused and only started if it is not
            // running. A static image, such as the one the stand-on state sets, is replaced by a
            // new animation.
            if (!(drawable instanceof AnimationDrawable)) {
                drawable = JeWeightUtil.getToeLightAnimDrawable(this);
                mBinding.toeImageView.setImageDrawable(drawable);
            }
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (!animationDrawable.isRunning()) animationDrawable.start();
        } else if (msgType == MSG_TYPE_NO_MOVE_ANIM) {
            hideMsgView();
            hideAnimView(true, false);
            mBinding.wtResultLayout.setVisibility(View.VISIBLE);
            mBinding.noMovingImageView.setVisibility(View.VISIBLE);
            Drawable drawable = mBinding.noMovingImageView.getDrawable();
            if (!(drawable instanceof AnimationDrawable)) {
                drawable = JeWeightUtil.getNoMovingAnimDrawable(this);
                mBinding.noMovingImageView.setImageDrawable(drawable);
            }
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (!animationDrawable.isRunning()) animationDrawable.start();
        } else if (msgType == MSG_TYPE_STAND_ON) {
            hideMsgView();
            hideAnimView(true, true);
            // hideAnimView has just stopped and cleared any animation, so this static image
            // replaces it. The next no-moving state builds a fresh animation.
            mBinding.noMovingImageView.setVisibility(View.VISIBLE);
            mBinding.noMovingImageView.setImageResource(R.drawable.pic_stand_on_scale);
        }
    }

    /**
     * Shows the no-scale panel: add a scale, manual entry (own weighing only) and a shop button
     * that stays hidden unless remote config allows it.
     */
    private void showBindEmptyView() {
        mBinding.emptyView.hide();
        mBinding.noScaleLayout.setVisibility(View.VISIBLE);
        mBinding.goTaobaoView.setVisibility(View.INVISIBLE);
        mBinding.addScaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen with an empty list for REQUEST_ADD_DEVICE; onActivityResult
                // reloads the devices on success.
                WeightDeviceAddActivity.startThisForResult(WeightingActivity.this,
                        new ArrayList<String>(), REQUEST_ADD_DEVICE);
            }
        });
        if (mIsForMember) {
            mBinding.manualAddView.setVisibility(View.GONE);
        } else {
            mBinding.manualAddView.setVisibility(View.VISIBLE);
            mBinding.manualAddView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //post the manual add event, then leave
                    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_WT_TO_MANUAL, null));
                    onBackPressed();
                }
            });
        }

        // The shop button is shown only when config key isJumpTaobao returns "true" in any case.
        // The isDiscard check skips the update if the screen is already gone.
        ConfigPresenter presenter = new ConfigPresenter();
        presenter.setConfigView(new ConfigView() {
            @Override
            public void onGetConfigWhat(boolean success, int errorCode, String msg, String key, String value) {
                if (isDiscard()) return;
                if (value != null && value.equalsIgnoreCase("true")) {
                    mBinding.goTaobaoView.setVisibility(View.VISIBLE);
                }
            }
        });
        presenter.getConfigWhat("isJumpTaobao");

        mBinding.goTaobaoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysActionUtil.goTaobaoJeWtScale(WeightingActivity.this);
            }
        });
    }

    private void hideBindEmptyView() {
        mBinding.noScaleLayout.setVisibility(View.GONE);
    }

    private void hideMsgView() {
        mBinding.emptyView.hide();
    }

    /**
     * Only an AnimationDrawable is stopped and cleared; a static image stays set on the hidden
     * view.
     */
    private void hideAnimView(boolean hideToe, boolean hideNoMoving) {
        if (hideNoMoving) {
            Drawable drawable = mBinding.noMovingImageView.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
                mBinding.noMovingImageView.setImageDrawable(null);
            }
            mBinding.noMovingImageView.setVisibility(View.GONE);
        }

        if (hideToe) {
            Drawable drawable = mBinding.toeImageView.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
                mBinding.toeImageView.setImageDrawable(null);
            }
            mBinding.toeImageView.setVisibility(View.GONE);
        }
    }

    /**
     * The argument is a percent; it is cut to an int and redrawn only when it moves by at least 2.
     * Example: last 50, new 51.7 → 51, a difference of 1, so nothing changes.
     */
    private void updatePowerView(double power) {
        final int percent = (int) power;
        if (mPowerP != -1 && Math.abs(mPowerP - percent) < 2) return;
        mPowerP = percent;

        // The first reading makes the battery row visible, since initView hid it.
        if (((ViewGroup) mBinding.powerPercentView.getParent()).getVisibility() != View.VISIBLE) {
            ((ViewGroup) mBinding.powerPercentView.getParent()).setVisibility(View.VISIBLE);
        }

        Drawable profileDrawable = getResources()
                .getDrawable(R.drawable.shape_rd_2);

        //Create the instance of ClipDrawable
        ClipDrawable clipDrawable = new ClipDrawable(profileDrawable,
                Gravity.START, ClipDrawable.HORIZONTAL);

        // Above 10 percent the bar gets one tint; at 10 or below it gets a second tint.
        if (percent > 10) {
            clipDrawable.setTint(0xff6db335);
        } else {
            clipDrawable.setTint(0xfffe4747);
        }
        // ClipDrawable levels run from 0 to 10000, so the percent is scaled by 100. Example: 37.5
        // → level 3750, showing 37.5% of the bar.
        clipDrawable.setLevel((int) (power / 100 * 10000));
        mBinding.powerPercentView.setImageDrawable(clipDrawable);
        mBinding.powerTextView.setText("体脂秤剩余电量 " + percent + "%");
    }

    private void updateWeightShow(double wt) {
        hideMsgView();
        // Two decimals in the device locale. Example: 62.456 → "62.46"; some locales use a comma
        // as the decimal mark.
        String weight = String.format(Locale.getDefault(), "%.2f", wt);
        mBinding.weightTextView.setText(weight);
    }

    /**
     * Sets mBleSupport to true first, then back to false when the phone has no BLE feature or no
     * adapter. In both of those cases it shows a message and does not scan.
     */
    private void initBle(boolean afterOnScanFail) {
        mBleSupport = true;
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            showUi("抱歉，您的手机不支持连接蓝牙秤", null, null);
            mBleSupport = false;
            return;
        }
        // The adapter is fetched once and kept; the scanner is fetched again on every call because
        // it can be null while Bluetooth is off.
        if (mBluetoothAdapter == null) {
            BluetoothManager bluetoothManager =
                    (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
        if (mBluetoothAdapter == null) {
            showUi("抱歉，您的手机不支持连接蓝牙秤", null, null);
            mBleSupport = false;
            return;
        }
        mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (afterOnScanFail && mBluetoothLeScanner == null) {
            //scanner still unavailable, skip the permission check this time
            return;
        }
        checkBlePermissions();
    }

    /**
     * Clears mPermissionOk and, when permissions are missing, sets mBleSupport to false. This
     * keeps onResume, which runs again after the system permission dialog, from scanning before
     * the result arrives.
     */
    private void checkBlePermissions() {
        mPermissionOk = false;
        String hint;
        String[] permissions;
        // From Android 12, scanning also needs the nearby-devices permissions; older versions only
        // need location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            };
            hint = "蓝牙权限(附近设备权限)，位置信息权限";
        } else {
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            };
            hint = "位置信息权限";
        }
        if (checkPermissionGranted(permissions)) {
            mPermissionOk = true;
            mBleSupport = true;
            checkAndScan();
        } else {
            mBleSupport = false;
            String title = "蓝牙设备（蓝牙秤）";
            PermissionTopHintHelper.showPermTopHint(this, title, hint);
            ActivityCompat.requestPermissions(this, permissions, REQUEST_LOCATION_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionTopHintHelper.dismissPermTopHint();
        boolean granted = false;
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            List<String> allGranted = getPermissionsGranted(permissions, grantResults);
            // Permissions count as granted only when the granted list is exactly as long as the
            // requested array.
            granted = allGranted == null ? false : allGranted.size() == permissions.length;
        }
        if (granted) {
            mBleSupport = true;
            mPermissionOk = true;
            checkAndScan();
        } else {
            mBleSupport = false;
            mPermissionOk = false;
            String hint = JeWeightUtil.getBlePermissionSettingString(permissions);
            showUi(hint, "去设置", v -> {
                // The settings action sets the flag, so onResume checks permissions again once the
                // user comes back.
                mTryBleAfterSettingReturn = true;
                AppUtils.showGoSettingPermissionDialog(this, permissions, null);
            });
        }
    }

    /**
     * Returns false at the first missing permission, so all of them must be granted.
     */
    private boolean checkPermissionGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        //all permission granted
        return true;
    }

    /**
     * Requires mBluetoothAdapter to be set by initBle. Order: GPS on, then Bluetooth enabled, then
     * scan; any failed step shows a message and stops.
     */
    private void checkAndScan() {
        //avoid re-entering while a check is in progress
        if (mCheckBleOpen) return;
        mCheckBleOpen = true;

        if (!AppUtils.isGpsOpen(this)) {
            // After the GPS settings screen, onResume runs the permission check and this method
            // again.
            mTryBleAfterSettingReturn = true;
            String hint = JeWeightUtil.getOpenPhoneLocationHintString();
            showUi(hint, "去打开", v -> AppUtils.goToOpenGps(WeightingActivity.this));
            mCheckBleOpen = false;
            return;
        }
        // Bluetooth is off: a pop asks the user, and confirming opens the system enable screen.
        // onActivityResult for REQUEST_ENABLE_BT clears the guard, and onDismiss also clears it.
        if (!mBluetoothAdapter.isEnabled()) {
            showUi("手机蓝牙未打开", null, null);
            JeSpecialPopUtil.showWtJeAlertPop(this, null, "手机蓝牙未打开，是否去打开", new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupView, View view, String content) {
                    popupView.dismiss();
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                    // Set again after dismiss, so the guard holds while the system enable screen
                    // is open.
                    mCheckBleOpen = true;
                }

                @Override
                public void onDismiss(BasePopupView popupView, View view) {
                    super.onDismiss(popupView, view);
                    mCheckBleOpen = false;
                }
            });
        } else {
            // The guard is cleared after the scan starts, so later lifecycle calls can check
            // again.
            scanLeDevice(true);
            mCheckBleOpen = false;
        }
    }

    // Stops scanning after 5 minutes.
    private static final long SCAN_PERIOD = 5 * 60 * 1000L;

    /**
     * Posted on mHandler when a scan starts and removed by stopScanning, so each scan ends after
     * SCAN_PERIOD at most.
     */
    private final Runnable mStopScanRunnable = new Runnable() {
        @Override
        public void run() {
            stopScanning();
        }
    };

    /**
     * A null scanner is treated as Bluetooth not being ready. The guard is cleared first so the
     * checkAndScan that initBle can reach is not blocked; initBle fetches the scanner again.
     */
    private void scanLeDevice(final boolean enable) {
        if (enable && mBluetoothLeScanner == null) {
            mCheckBleOpen = false;
            initBle(true);
            return;
        }

        if (enable) {
            // Prevents a second startScan and a second stop timer while a scan is running.
            if (mScanning) return;
            showUi(MSG_TYPE_TOE_ANIM, null, null, null);

            // Stops scanning after a pre-defined scan period.
            mHandler.postDelayed(mStopScanRunnable, SCAN_PERIOD);
            // The five-minute stop timer has just been posted on mHandler; stopScanning removes it
            // when a scan ends early.
            mScanning = true;

            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setReportDelay(0L)
                    .build();
            // Uses the address filters from afterGetMyDevices. Low-latency mode with zero report
            // delay sends each advert to onScanResult at once.
            mBluetoothLeScanner.startScan(mScanFilters, settings, mLeScanCallback);
        } else {
            stopScanning();
        }
    }

    /**
     * Does nothing if no scanner was ever fetched. Otherwise it clears the stop timer and
     * mScanning before calling stopScan, so both are reset even if stopScan throws.
     */
    private void stopScanning() {
        if (mBluetoothLeScanner == null) {
            return;
        }
        mHandler.removeCallbacks(mStopScanRunnable);
        mScanning = false;
        // An exception from stopScan is printed and not rethrown, so onPause and the result paths
        // keep going.
        try {
            mBluetoothLeScanner.stopScan(mLeScanCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the repeat-address cache and pending timers, and forgets mUsingDevice so the next
     * advert from any bound address picks the device again.
     */
    public void reWeighting(boolean afterLoadDev) {
        clearCacheOfRepeatMac();
        mWaitingWeighting = true;
        mUsingDevice = null;

        mBinding.actionHintView.setText("没有检测到您绑定过的蓝牙秤，请站上秤以激活蓝牙秤");
        mBinding.weightTextView.setText(JeTextConstants.SCALE_DATA_UNKNOWN);
        showUi(MSG_TYPE_TOE_ANIM, null, null, null);
        mFindDeviceButNotBindMe = false;
        // After a device load, initBle starts the scan; in other cases, such as a return from the
        // result screen or an invalid weight, the scan is started here.
        if (!afterLoadDev) {
            //init success will start scan
            checkAndScan();
        }
    }

    /**
     * Returns the first bound device whose address equals mac and stores it in mUsingDevice as a
     * side effect. Matching is case-sensitive.
     */
    private boolean matchDevice(String mac) {
        for (BeanWeightDevice device : mMyDevices) {
            if (mac.equals(device.getMacAddr())) {
                mUsingDevice = device;
                return true;
            }
        }
        return false;
    }

    /**
     * Parses manufacturer data into mCurBleScanData, which is reused for every advert. The result
     * array holds weight in [0], the body resistance in [1], and power in tenths of a percent
     * in [2]. mUsingDevice must be set before this runs, which the scan callback does through
     * matchDevice.
     */
    private void handleScanResult(int rssi, String manuStr) {
        if (TextUtils.isEmpty(manuStr)) return;
        try {
            ScaleCalcUtil.getDeviceScanManufactureData(manuStr, mCurBleScanData);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The protocol type comes from the parsed data; adverts in a protocol ScaleCalcUtil does
        // not support are ignored.
        if (!ScaleCalcUtil.isDeviceSupport(mCurBleScanData.getProtocolType())) {
            //unsupported protocol
            return;
        }
        // parseDataOfScan fills both arrays; result[3] is not read here.
        int[] outMeasureTime = new int[1];
        double[] result = new double[4];
        try {
            boolean enableCalcWt = ScaleCalcUtil.parseDataOfScan(
                    mCurBleScanData.getProtocolType(), mCurBleScanData.getManufactureData(),
                    result,
                    outMeasureTime);

            // Single-device path: live values update the screen, and a final reading is sent to
            // showAndUploadData once the waiting flag is clear.
            if (!mUsingDevice.isOfMacRepeat()) {
                updatePowerView(result[2] / 10f);
                // Still waiting and the reading is final, so the user is asked to step off and on
                // again; the waiting flag stays set.
                if (mWaitingWeighting && enableCalcWt) {
                    mBinding.actionHintView.setVisibility(View.VISIBLE);
                    mBinding.actionHintView.setText("请先双脚离开秤，再站上秤以激活秤计重");
                } else {
                    // A zero weight shows the stand-on picture. The waiting flag stays set, so
                    // only a non-zero live reading clears it.
                    if (result[0] == 0) {
                        showUi(MSG_TYPE_STAND_ON, null, null, null);
                        updateWeightShow(result[0]);
                    } else {
                        showUi(MSG_TYPE_NO_MOVE_ANIM, null, null, null);
                        mWaitingWeighting = false;
                        updateWeightShow(result[0]);
                        if (enableCalcWt) {
                            showAndUploadData(true, result[0], result[1], (int)result[2]);
                        }
                    }
                }
                return;
            }
            // The integer that handleOfMacRepeat uses to match readings is outMeasureTime[0] as
            // filled by parseDataOfScan. Power is the untouched result[2].
            handleOfMacRepeat(enableCalcWt, outMeasureTime[0], rssi, (int) result[2], result[0], result[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * hasDelay is true on the live scan path. Readings posted after the scan has stopped are then
     * dropped, while the repeat-address path passes false because it stopped the scan itself.
     */
    private void showAndUploadData(boolean hasDelay, double weight, double bodyResistance, int power) {
        if (hasDelay && !mScanning) return;
        // Accepts weights from 1 to 180 inclusive. Example: 180.5 shows an alert and weighing
        // restarts through reWeighting(false).
        if (weight < 1 || weight > 180) {
            JeSpecialPopUtil.showWtJeAlertPop(this, "温馨提示", "体重值超过秤的极限，数据视为无效", null);
            reWeighting(false);
            return;
        }
        BeanFatScaleAssessData data = null;
        String err = null;
        try {
            if (mIsForMember) {
                data = JeWeightUtil.calcMemberBodyData(mWtMember, weight, bodyResistance, 2, TimeFormatUtil.getNowString());
            } else {
                data = JeWeightUtil.calcBodyData(weight, bodyResistance, 2, TimeFormatUtil.getNowString());
            }
            // Any exception while building the data leaves data null and keeps its message for the
            // error pop.
            data.setDeviceId(mUsingDevice.getId());
            data.setElectricPower(power);
        } catch (Exception e) {
            e.printStackTrace();
            err = e.getMessage();
        }
        if (data != null) {
            data.setManualInput(false);
            //save and show
            if (mIsForMember) {
                // REQUEST_RE_WEIGHTING brings the user back through onActivityResult, either to
                // weigh again or to leave.
                WtMemberWtingResultActivity.startThisForResult(this, mMemberId, data, REQUEST_RE_WEIGHTING);
            } else {
                WeightingResultActivity.startThisForResult(this, data, REQUEST_RE_WEIGHTING);
            }
            // The scan and animations stop once the result screen is launched.
            stopScanning();
            hideAnimView(true, true);
        } else {
            JeSpecialPopUtil.showWtHintPop(this, null, "计算发生了错误: " + err);
        }
    }

    /**
     * Maximum length of mRecordList; older entries are removed from its head.
     */
    private final int RECORD_CACHE_CNT = 20;
    //weight raw value -> cnt
    private Map<Integer, Integer> mRecordCntMap = new HashMap<>();
    //weight raw value
    private LinkedList<Integer> mRecordList = new LinkedList<>();

    /**
     * First group on a repeat address: the locked reading and running averages of RSSI and power.
     * Zero means not set.
     */
    private int mDevice1LockWtRaw;
    private double mDevice1LockWt;
    private double mDevice1LockR;
    private int mDevice1LockPower;
    private double mDevice1AveRssi;
    private double mDevice1AvePower;
    private int mDevice1DataCnt;

    /**
     * Second group, seeded once a power value differs from the first group's average by more than
     * 100.
     */
    private int mDevice2LockWtRaw;
    private double mDevice2LockWt;
    private double mDevice2LockR;
    private int mDevice2LockPower;
    private double mDevice2AveRssi;
    private double mDevice2AvePower;
    private int mDevice2DataCnt;

    private static final int MSG_GO_RESULT_USE_DEVICE1 = 66;
    /**
     * Main-looper handler that runs both the scan stop timer and the delayed fallback to the first
     * group's reading.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_GO_RESULT_USE_DEVICE1) {
                goResultUsingDevice1();
            }
        }
    };

    private void clearCacheOfRepeatMac() {
        // Removes a pending fallback first, so an earlier lock cannot open a result after a reset.
        mHandler.removeMessages(MSG_GO_RESULT_USE_DEVICE1);

        mRecordCntMap.clear();
        mRecordList.clear();
        mDevice1LockWtRaw = 0;
        mDevice1LockWt = 0;
        mDevice1LockR = 0;
        mDevice1LockPower = 0;
        mDevice1AveRssi = 0;
        mDevice1AvePower = 0;
        mDevice1DataCnt = 0;

        mDevice2LockWtRaw = 0;
        mDevice2LockWt = 0;
        mDevice2LockR = 0;
        mDevice2LockPower = 0;
        mDevice2AveRssi = 0;
        mDevice2AvePower = 0;
        mDevice2DataCnt = 0;
    }

    /**
     * Only adverts from bound addresses reach this callback because of the scan filters.
     */
    private ScanCallback mLeScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result == null) {
                return;
            }

            // All parsing and view changes run on the UI thread, where the shared flags are also
            // read.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String mac = result.getDevice().getAddress();
                    String dataStr = null;
                    try {
                        // The whole advert is hex-encoded; a missing scan record throws here and
                        // the advert is skipped.
                        dataStr = JeNumUtil.bytesToHex(result.getScanRecord().getBytes());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (TextUtils.isEmpty(dataStr)) {
                        return;
                    }
                    // Once a device is chosen, only adverts from its address are processed. Before
                    // that, the first advert from any bound address selects the device through
                    // matchDevice.
                    if (mUsingDevice != null && mac.equals(mUsingDevice.getMacAddr())) {
                        handleScanResult(result.getRssi(), dataStr);
                    } else if (mUsingDevice == null && matchDevice(mac)) {
                        handleScanResult(result.getRssi(), dataStr);
                    }
                }
            });
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    /**
     * Stops the scan and the fallback timer, then opens the result with hasDelay false. The scan
     * has just stopped, so this path must bypass the mScanning check. The cache is cleared last.
     */
    private void showResultIfOfRepeatMac(double weight, double bodyResistance, int power) {
        mHandler.removeMessages(MSG_GO_RESULT_USE_DEVICE1);
        stopScanning();
        showAndUploadData(false, weight, bodyResistance, power);
        clearCacheOfRepeatMac();
    }

    /**
     * Adds the key to the last-20 list and to the count map. The map is only reset by
     * clearCacheOfRepeatMac, so its counts can include entries already dropped from the list. Each
     * reading joins one of two power groups and updates that group's running mean. Example: group
     * 1 at power 800 with one reading; 820 makes the mean 810 with count 2, while 950 seeds group
     * 2.
     */
    private void cacheNewData(boolean enableCalcWt, int rawWt, int rssi, int power,
                              double wt, double bodyResistance) {
        Integer cnt = mRecordCntMap.get(rawWt);
        mRecordList.add(rawWt);
        if (cnt != null) {
            mRecordCntMap.put(rawWt, cnt + 1);
        } else {
            mRecordCntMap.put(rawWt, 1);
        }
        if (mRecordList.size() > RECORD_CACHE_CNT) {
            Integer headKey = mRecordList.remove();
        }

        //cal ave
        if (mDevice1AveRssi == 0) {
            mDevice1AveRssi = rssi;
            mDevice1AvePower = power;
            mDevice1DataCnt = 1;
        } else if (Math.abs(power - mDevice1AvePower) > 100.0 && mDevice2AveRssi == 0) {
            //the power differs a lot from device1, treat this record as a second device
            mDevice2AveRssi = rssi;
            mDevice2AvePower = power;
            mDevice2DataCnt = 1;
        } else {
            // Before group 2 is seeded its average power is 0, so any power within 100 of group 1
            // lands here and is nearer group 1.
            if (Math.abs(power - mDevice1AvePower) <= Math.abs(power - mDevice2AvePower)) {
                mDevice1DataCnt++;
                // Incremental mean, avg += (x − avg) / n, so no sum is stored.
                mDevice1AvePower += ((double) power - mDevice1AvePower) / mDevice1DataCnt;
                mDevice1AveRssi += ((double) rssi - mDevice1AveRssi) / mDevice1DataCnt;
            } else {
                mDevice2DataCnt++;
                mDevice2AvePower += ((double) power - mDevice2AvePower) / mDevice2DataCnt;
                mDevice2AveRssi += ((double) rssi - mDevice2AveRssi) / mDevice2DataCnt;
            }
        }
    }

    private void showChooseIfMacRepeat() {
        // Once a choice or result has stopped the scan, later calls do nothing, so the pop is
        // shown once per scan.
        if (!mScanning) {
            return;
        }
        JeDialogUtil.getPopupWindow(this, new PopupScaleResultChoose(this, mDevice1LockWt,
                mDevice2LockWt,
                new OnPopupListener() {
                    private boolean mPicked = false;

                    @Override
                    public void onClickConfirm(BasePopupView popupView, View v, String content) {
                        mPicked = true;
                        popupView.dismiss();
                        // The pop returns "0" for the first group's weight; any other number
                        // selects the second group.
                        int choose = Integer.parseInt(content);
                        if (choose == 0) {
                            showResultIfOfRepeatMac(mDevice1LockWt, mDevice1LockR, mDevice1LockPower);
                        } else {
                            showResultIfOfRepeatMac(mDevice2LockWt, mDevice2LockR, mDevice2LockPower);
                        }
                    }
                    @Override
                    public void onDismiss(BasePopupView popupView, View view) {
                        super.onDismiss(popupView, view);
                        // Closing the pop without choosing leaves the screen, unless it is already
                        // being discarded.
                        if (!mPicked && !isDiscard()) {
                            finish();
                        }
                    }
                })).show();
        // Stops the scan and the fallback, so no other result opens while the pop is up.
        stopScanning();
        mHandler.removeMessages(MSG_GO_RESULT_USE_DEVICE1);
    }

    /**
     * Runs from the delayed message or directly. It opens the first group's result only if its key
     * appears at least twice in the last 20 readings; otherwise nothing happens and the scan goes
     * on.
     */
    private void goResultUsingDevice1() {
        if (isDiscard()) return;
        int cnt = 0;
        for (int i = mRecordList.size() - 1; i >= 0; i--) {
            Integer weightRaw = mRecordList.get(i);
            if (weightRaw == mDevice1LockWtRaw) {
                cnt++;
            }
        }
        if (cnt < 2) return;
        showResultIfOfRepeatMac(mDevice1LockWt, mDevice1LockR, mDevice1LockPower);
    }

    /**
     * Repeat-address path: updates the screen for every reading, then locks the first final key
     * and waits or proceeds. A different final key seen later becomes the second lock and opens
     * the chooser.
     */
    private void handleOfMacRepeat(boolean enableCalcWt, int rawWt, int rssi, int power,
                                   double wt, double bodyResistance) {
        // Readings with RSSI below -105 are ignored completely and are not cached.
        if (rssi < -105) {
            return; //drop too weak signals
        }

        boolean isWaitingWt = false;
        // As on the single-device path, a final reading seen while waiting only shows the step-off
        // hint.
        if (mWaitingWeighting && enableCalcWt) {
            isWaitingWt = true;
            mBinding.actionHintView.setVisibility(View.VISIBLE);
            mBinding.actionHintView.setText("请先双脚离开秤，再站上秤以激活秤计重");
        }

        // Cached before the checks below, so even waiting or zero readings feed the group
        // averages.
        cacheNewData(enableCalcWt, rawWt, rssi, power, wt, bodyResistance);
        Boolean hasOtherDeviceOnLock1 = null;
        Boolean hasTwoDevice = null;
        // Two groups exist once both average RSSI values are non-zero; the screen then stays on
        // the stand-on picture.
        if (mDevice1AveRssi != 0 && mDevice2AveRssi != 0) {
            hasTwoDevice = true;
        }
        if (hasTwoDevice != null && hasTwoDevice) {
            showUi(MSG_TYPE_STAND_ON, null, null, null);
        } else if (wt == 0) {
            showUi(MSG_TYPE_STAND_ON, null, null, null);
        } else {
            showUi(MSG_TYPE_NO_MOVE_ANIM, null, null, null);
        }
        updateWeightShow(wt);
        updatePowerView(power / 10.0);
        // The waiting flag stays set for this reading; unlike the single-device path, any later
        // reading clears it, even with zero weight.
        if (isWaitingWt) return;

        mWaitingWeighting = false;
        if (rawWt == 0) return;

        if (!enableCalcWt) return;
        if (!mScanning) return;
        // A repeat of the key that is already locked changes nothing, so the pending fallback
        // stays in place.
        if (mDevice1LockWtRaw != 0 && rawWt == mDevice1LockWtRaw) {
            return;
        }
        //device1 already locked, let the user choose between the two devices
        if (mDevice1LockWtRaw != 0) {
            // A second, different final key means two scales on one address, so the user chooses
            // between the two locked weights.
            mDevice2LockWtRaw = rawWt;
            mDevice2LockWt = wt;
            mDevice2LockR = bodyResistance;
            mDevice2LockPower = power;
            Log.e("hello", "333333333333333");
            showChooseIfMacRepeat();
            return;
        }
        // First final key: lock it, then decide whether it is clear enough to open at once.
        mDevice1LockWtRaw = rawWt;
        mDevice1LockWt = wt;
        mDevice1LockR = bodyResistance;
        mDevice1LockPower = power;

        // The map count may include entries already dropped from the list, so the list is checked
        // again below.
        final Integer recordCnt = mRecordCntMap.get(rawWt);
        Log.e("hello", "cnt: " + recordCnt);
        if (recordCnt != null && recordCnt >= 3) {
            int sumCnt = 0;
            int nextDeviceLockCnt = 0;
            // Walks the list from newest to oldest until three matching keys are found, counting
            // the other keys on the way. Example: newest-first A, A, B, A for key A gives 1 other,
            // so hasOtherDeviceOnLock1 is false.
            for (int i = mRecordList.size() - 1; i >= 0; i--) {
                Integer weightRaw = mRecordList.get(i);
                if (weightRaw == rawWt) {
                    sumCnt++;
                } else {
                    nextDeviceLockCnt++;
                }
                Log.e("hello", "e: " + weightRaw + " : " + sumCnt);
                if (sumCnt >= 3) {
                    // Stays null when fewer than three matches are found in the list.
                    hasOtherDeviceOnLock1 = nextDeviceLockCnt > 1;
                    break;
                }
            }
        }

        // Proceeds at once only when three recent matches came with at most one other key and a
        // second group was not seen. Otherwise the fallback is scheduled.
        if ((hasOtherDeviceOnLock1 == null || hasOtherDeviceOnLock1) ||
                (hasTwoDevice != null && hasTwoDevice)) {
            //wait for more data, then try device1
            Log.e("hello", "1111111111111111111: " + rawWt);
            Log.e("hello", "hasOtherDeviceOnLock1: " + hasOtherDeviceOnLock1);
            Log.e("hello", "hasTwoDevice: " + hasTwoDevice);
            // 6000 ms when the match count was inconclusive and 8000 ms when other keys were mixed
            // in. If a second key shows up first, the chooser cancels this message.
            int delay = hasOtherDeviceOnLock1 == null ? 6000 : 8000;
            mHandler.sendEmptyMessageDelayed(MSG_GO_RESULT_USE_DEVICE1, delay);
        } else {
            Log.e("hello", "22222222222222222222");
            goResultUsingDevice1();
        }
    }

    @Override
    public void onGetWeightDeviceList(boolean success, int errorCode, String msg, List<BeanWeightDevice> devices) {
        // Cleared before either branch so the retry click can call loadData again.
        mIsLoadingDevices = false;
        if (success) {
            afterGetMyDevices(devices);
        } else {
            showUi(msg, null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData(false);
                }
            });
        }
    }

    /**
     * Only getMyWeightDeviceList is called on the presenter in this screen, so the other view
     * callbacks are left empty.
     */
    @Override
    public void onAddWeightDevice(boolean success, int errorCode, String msg, BeanWeightDevice device) {
    }

    @Override
    public void onDelWeightDevice(boolean success, int errorCode, String msg, long deviceId, int index) {

    }

    @Override
    public void onUpdateWeightDevice(boolean success, int errorCode, String msg, BeanWeightDevice updateData, int index) {

    }

    @Override
    public void onQueryDeviceBound(boolean success, int errorCode, String msg, BeanWeightDevice device, int index) {

    }

    @Override
    public void onCheckCanBindOther(boolean success, int errorCode, String errorMsg, Boolean canBind) {

    }
}
