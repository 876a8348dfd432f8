/*
 * Lets the user find nearby Bluetooth LE scales, see whether each is free, already theirs or bound
 * to someone else, optionally test one by watching its live weight, and then bind it through the
 * server. Startup first asks the presenter whether binding another user's scale is allowed. The
 * callback for that query starts a chain that checks BLE hardware, then runtime permissions, then
 * that location and Bluetooth are on, and finally starts a low-latency scan. Each advertisement is
 * parsed into one shared BeanBleScanData and, depending on mUiMode, either becomes a list row
 * (with a server bound-status query for unknown macs) or updates the weight of the device under
 * test. Binding goes through an input dialog to the presenter, whose callback sets RESULT_OK and
 * switches to the added screen.
 */
package com.lanreren.jianyi.ui.weight;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.databinding.ActivityWeightDeviceAddBinding;
import com.lanreren.jianyi.databinding.ListItemScaleDeviceBinding;
import com.lanreren.jianyi.inferior.stats.StatsEventHelper;
import com.lanreren.jianyi.jeaid.scale.ScaleCalcUtil;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanBleScanData;
import com.lanreren.jianyi.model.BeanWeightDevice;
import com.lanreren.jianyi.ui.weight.adapter.WeightDeviceAdapter;
import com.lanreren.jianyi.ui.weight.dlg.WeightDeviceInputDlg;
import com.lanreren.jianyi.ui.weight.presenter.WeightDevicePresenter;
import com.lanreren.jianyi.ui.weight.view.WeightDeviceView;
import com.lanreren.libshare.assist.permission.PermissionTopHintHelper;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.AppUtils;
import com.lanreren.libshare.util.JeNumUtil;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 说明： 绑定新设备页面--初始样式【即原蓝牙秤添加设备页面】。
 * 【绑定设备页面有多处入口,统一入口 WeightDeviceAddActivity.startThisForResult(】
 * 正式返回ok,手动点去加权
 */
public class WeightDeviceAddActivity extends BaseActivity implements WeightDeviceView {
    /**
     * Intent key for an optional label on goWeightingView; when the extra is null or empty the
     * layout's own text is kept.
     */
    private static final String EXTRA_BTN_TEXT_ON_BIND = "btn_text_on_bind";

    private ActivityWeightDeviceAddBinding mBinding;

    /**
     * Receives every server result back through the WeightDeviceView callbacks implemented below.
     */
    private WeightDevicePresenter mDevicePresenter;
    /**
     * Shown while an add request is in flight and dismissed at the start of onAddWeightDevice.
     */
    private KProgressHUD mKProgressHUD;
    private WeightDeviceAdapter mDeviceAdapter;

    /**
     * Set true optimistically in initBle and cleared when LE hardware or the adapter is missing,
     * or while permissions are still pending; onResume only scans when it is true.
     */
    private boolean mBleSupport = false;
    /**
     * Starts true so the retry button can tell "no Bluetooth" (support false, permission true)
     * from "permissions missing" (both false); checkBlePermission clears it before checking.
     */
    private boolean mPermissionOk = true;   //定位和蓝牙权限是否开启了
    /**
     * Prevents a second startScan and a second timeout while a scan runs; only stopScanning clears
     * it.
     */
    private boolean mScanning;
    /**
     * Created lazily in initBle; carries the scan timeout and the delayed rescan after leaving
     * test mode.
     */
    private Handler mHandler;

    // Stops scanning after 5 minutes.
    private static final long SCAN_PERIOD = 5 * 60 * 1000;

    /**
     * Fetched once and kept; a null adapter marks the phone as unable to use the scale.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Re-read on every initBle, because the platform returns no LE scanner while Bluetooth is off.
     */
    private BluetoothLeScanner mBluetoothLeScanner;

    /**
     * Kept so a repeated bind or a successful add can dismiss the dialog that is already open.
     */
    private WeightDeviceInputDlg mDeviceInputDlg;

    // 已查询到被他人绑定的设备, { <macaddr , devInfo> }
    private Map<String, BeanWeightDevice> mBoundDevicesByOthersMap = new HashMap<>();

    /**
     * The three screens; mUiMode decides whether handleScanResult builds list rows, shows a test
     * weight, or ignores the advertisement.
     */
    private static final int UI_SCAN = 0;
    private static final int UI_TEST_DEVICE = 1;
    private static final int UI_ADDED = 2;
    private int mUiMode = UI_SCAN;

    // 进入权限/位置信息设置界面，返回后是否继续移动端请求 定位 -> 蓝牙开启 -> (android12以上 申请权限)-> 显示扫描结果或空界面
    private boolean mTryBleAfterSettingReturn = false;
    /**
     * One instance is reused for every advertisement, so its contents only belong to the scan
     * result currently being handled.
     */
    private BeanBleScanData mCurBleScanData = new BeanBleScanData();

    /**
     * Re-entry guard for checkAndScan, since onResume, the permission result and button taps can
     * all call it close together.
     */
    private boolean mCheckBleOpen; //是否正在主动问询手机是否开蓝牙
    private static final int REQUEST_ENABLE_BT = 1; //调开启蓝牙页面
    /**
     * Request code shared by every permission request; onRequestPermissionsResult only treats a
     * reply with this code as a grant.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 100;

    /**
     * Macs the caller already owns; onCreate refuses a null list, but an empty one is accepted.
     */
    private List<String> mMyMacs;
    /**
     * Server answer on whether other users' scales may be bound; null answers count as false.
     */
    private boolean mCanBindOther = false;

    /**
     * @param myMacs 传入已绑定的设备mac List
     */
    public static void startThisForResult(BaseActivity activity, ArrayList<String> myMacs, int requestCode) {
        // Passes a null label, so the button keeps its layout text.
        startThisForResult(activity, myMacs, null, requestCode);
    }

    /**
     * Returned when the user taps goWeightingView; it replaces any RESULT_OK set earlier by a
     * successful bind, because the later setResult wins.
     */
    public static final int RESULT_GO_WEIGHTING = 3;

    /**
     * @param myMacs  传入已绑定的设备mac List
     * @param btnText 动作按键的文字，activity是返回结果的话，显示此按钮；
     */
    public static void startThisForResult(BaseActivity activity, ArrayList<String> myMacs, String btnText, int requestCode) {
        Intent intent = new Intent(activity, WeightDeviceAddActivity.class);
        // This key must match the one read back in onCreate.
        intent.putStringArrayListExtra("extra_param1", myMacs);
        intent.putExtra(EXTRA_BTN_TEXT_ON_BIND, btnText);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityWeightDeviceAddBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The presenter is registered before the extras are checked, so an invalid launch still
        // fails only after the base class has seen it.
        mDevicePresenter = new WeightDevicePresenter();
        mDevicePresenter.setWeightDeviceView(this);
        addPresenter(mDevicePresenter);

        mMyMacs = getIntent().getStringArrayListExtra("extra_param1");
        if (mMyMacs == null) {
            throw new IllegalArgumentException("devices mac can not be null");
        }

        // Order matters: initListener uses the adapter created in initView, and loadData drives
        // views that are set up there.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mBinding.titleBar.setTitle("绑定设备");
        mKProgressHUD = new KProgressHUD(this);

        String btnStr = getIntent().getStringExtra(EXTRA_BTN_TEXT_ON_BIND);
        if (!TextUtils.isEmpty(btnStr)) {
            mBinding.goWeightingView.setText(btnStr);
        }
        // The adapter's data list is the single store of scanned rows; positions used below index
        // straight into it.
        mDeviceAdapter = new WeightDeviceAdapter(true);
        mBinding.devicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 1 dp divider in the light divider colour between rows.
        mBinding.devicesRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, ScreenUtil.dp2px(this, 1),
                getResources().getColor(R.color.colorLightDivider)
        ));
        mBinding.devicesRecyclerView.setAdapter(mDeviceAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mDeviceAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ListItemScaleDeviceBinding>() {
            @Override
            public void onClickChild(ListItemScaleDeviceBinding vb, int position, View view) {
                // Looks the row up by position in the adapter's current data, so the child views
                // and the device always refer to the same row.
                BeanWeightDevice device = mDeviceAdapter.getData().get(position);
                if (view == vb.bindView) {
                    bindDevice(device, position);
                } else if (view == vb.unbindView) {
                    unBindDevice(device);
                } else if (view == vb.applyView) {
                    applyDevice(device);
                } else if (view == vb.aliasTextView) {
                    //设备别名
                    long clientId = device.getClientId();
                    // Alias taps only go further for a device bound to the current user; unbound
                    // rows and other users' rows return here.
                    if (clientId == 0) {
                        return;
                    }
                    if (clientId != JeUserUtil.getClientIdLong()) {
                        return;
                    }
                }
            }
        });
        mBinding.progressBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress button doubles as retry; with support false but permission true the
                // phone lacks BLE, so a hint is shown instead of scanning.
                if (!mBleSupport && mPermissionOk) { //手机不支持蓝牙
                    JeSpecialPopUtil.showWtHintPop(
                            WeightDeviceAddActivity.this, null, "您的手机不支持蓝牙");
                    return;
                }
                if (!mPermissionOk) {
                    JeSpecialPopUtil.showWtHintPop(
                            WeightDeviceAddActivity.this, null,
                            "权限不足，简单解决方法：卸载" + AppUtils.getAppName(WeightDeviceAddActivity.this) + "APP,再重装，遇到权限提示，都点允许。");
                } else {
                    checkAndScan();
                }
            }
        });
        mBinding.testOkSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops weight updates first, then opens the bind dialog for the scale that was
                // just checked.
                stopScanning();
                realBindDevice(mDeviceTesting, 0);
            }
        });
        mBinding.testQuitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //带着测试设备退出捡测的话，重新扫描时，要更新表达
                mDeviceAdapter.getData().clear();
                // The list is cleared here so old rows are not shown when the scan screen comes
                // back.
                mDeviceAdapter.notifyDataSetChanged();

                // stopScanning removes every pending handler callback, so the rescan is posted
                // only afterwards; posting it first would cancel it immediately.
                stopScanning();
                // Resets mode to UI_SCAN and clears mDeviceTesting before the rescan starts 500 ms
                // later.
                showScanUi(true, null, null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkAndScan();
                    }
                }, 500);
            }
        });
        mBinding.goWeightingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_GO_WEIGHTING);
                finish();
            }
        });
    }

    private void loadData() {
        // Binding needs the server answer first, so the empty view shows a loading state and the
        // button stays disabled until onCheckCanBindOther replies.
        showScanUi(true, "loading", null);
        mBinding.deviceEmptyView.show(true);
        mBinding.progressBtnView.setEnabled(false); //需要查询后才可绑定，所以此时禁用

        mDevicePresenter.checkCanScaleBindOther();
    }

    private void afterGetCanBindOther(Boolean canBind) {
        // Example: a null or false answer leaves other users' scales unbindable in the adapter.
        mCanBindOther = (canBind != null && canBind);
        mDeviceAdapter.setCanBindOther(mCanBindOther);

        mBinding.progressBtnView.setEnabled(true);

        showScanUi(true, null, null);
        // false lets initialisation continue to the permission check even if no scanner exists yet
        // because Bluetooth is off.
        initBle(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set before opening location or permission settings; on return the whole permission check
        // is rerun once.
        if (mTryBleAfterSettingReturn) {
            mTryBleAfterSettingReturn = false;
            checkBlePermission();
        }

        // The first onResume comes before the server answer, while this is still false, so
        // scanning first starts from afterGetCanBindOther.
        if (!mBleSupport) {  //没有蓝牙模块或不支持蓝牙秤
            return;
        }
        // If checkBlePermission above already started a scan, this call stops in scanLeDevice
        // because mScanning is true.
        checkAndScan();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops the scan and its timeout; the next onResume starts a fresh
        // scan, which clears the list.
        scanLeDevice(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            // Releases the guard that checkAndScan kept set while the system enable-Bluetooth
            // screen was open.
            mCheckBleOpen = false;
            boolean bleOpenOk = true;

            if (resultCode == Activity.RESULT_CANCELED) { //请求被拒绝
                bleOpenOk = false;
                // A refusal keeps the empty view with a retry that goes through checkAndScan
                // again.
                updateScanProgressView(true, false, "请手机开启蓝牙功能");
                showScanUi(true, "请手机开启蓝牙功能", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkAndScan();
                    }
                });
            }
            if (bleOpenOk) {
                // Bluetooth is on now, so initBle runs again to pick up the LE scanner that was
                // null before.
                initBle(false);
            }
        }
    }


    private void bindDevice(BeanWeightDevice device, int position) {
        // Tapping bind on a scale the current user already owns does nothing.
        if (device.getClientId() == JeUserUtil.getClientIdLong()) {
            return;
        }
        // Counts rows with client id 0, meaning no owner; rows owned by other users are not
        // counted.
        int cnt = 0;
        for (BeanWeightDevice weightDevice : mDeviceAdapter.getData()) {
            if (weightDevice.getClientId() == 0) { //都未绑定 才计数
                cnt++;
            }
        }
        // Example: two unowned scales nearby give cnt 2, so the user must first confirm which
        // physical scale it is in test mode; with one, the bind dialog opens directly.
        if (cnt > 1) {
            testForBind(device, "扫描到有多个设备可绑定，请先核对信息再继续下一步操作。");
        } else {
            realBindDevice(device, position);
        }
    }

    private void testForBind(BeanWeightDevice device, String hint) {
        JeSpecialPopUtil.showWtJeAlertPop(this,
                "温馨提示",
                hint,
                new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView popupView, View view,
                                               String input) {
                        // Test mode is shown before mDeviceTesting is set because showTestDeviceUi
                        // does not clear it, while showScanUi would.
                        popupView.dismiss();
                        showTestDeviceUi();
                        mDeviceTesting = device;
                        // Restarting the scan makes later advertisements go to the test branch of
                        // handleScanResult.
                        stopScanning();
                        checkAndScan();
                    }
                });
        return;
    }

    private void realBindDevice(BeanWeightDevice device, int position) {
        if (mDeviceInputDlg != null) {
            mDeviceInputDlg.dismiss();
            mDeviceInputDlg = null;
        }
        mDeviceInputDlg = new WeightDeviceInputDlg(this, "", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View view, String input) {
                // The server id is only sent once the bound state is known; a row still waiting
                // for its query sends null.
                Long deviceId = null;
                if (!device.isNeedCheckBound()) {
                    deviceId = device.getId();
                }
                // The dialog input is sent as the device number, together with the row's owner id
                // (0 when unowned).
                addDeviceToServer(input, device.getMacAddr(), deviceId, device.getClientId());
            }
        });
        JeDialogUtil.getPopupWindow(WeightDeviceAddActivity.this, mDeviceInputDlg).show();
    }

    private void addDeviceToServer(String deviceNum, String macAddr, Long deviceId, long clientUserId) {
        mKProgressHUD.show();
        mDevicePresenter.addWeightDevice(deviceNum, macAddr, deviceId, clientUserId);
    }

    /**
     * Set by testForBind and cleared by showScanUi; handleScanResult reads it only in
     * UI_TEST_DEVICE mode.
     */
    private BeanWeightDevice mDeviceTesting;  //当前正在测试的设备

    private void applyDevice(BeanWeightDevice device) {
        // A scale bound by someone else always goes through the confirm-and-test step, whatever
        // the number of unowned rows.
        testForBind(device, "该设备已被他人绑定，请先核对信息再继续下一步操作。");
    }

    private void unBindDevice(BeanWeightDevice device) {//目前不开放解绑

    }

    private void showTestDeviceUi() {
        mUiMode = UI_TEST_DEVICE;
        mBinding.devicesRecyclerView.setVisibility(View.GONE);
        mBinding.deviceEmptyView.hide();

        mBinding.testLayout.setVisibility(View.VISIBLE);
        mBinding.afterAddedLayout.setVisibility(View.GONE);

        // Shows 0.00 until the scale under test sends a reading.
        updateWeightShow(0);
    }

    private void showAfterAdded() {
        mUiMode = UI_ADDED;
        mBinding.devicesRecyclerView.setVisibility(View.GONE);
        mBinding.deviceEmptyView.hide();

        mBinding.testLayout.setVisibility(View.GONE);
        mBinding.afterAddedLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same as the four-argument form, with no button text on the hint.
     */
    private void showScanUi(boolean emptyScan, String emptyHint, View.OnClickListener emptyHintClickListener) {
        showScanUi(emptyScan, emptyHint, null, emptyHintClickListener);
    }

    private void showScanUi(boolean emptyScan, String emptyHint, String btnStr,
                            View.OnClickListener emptyHintClickListener) {
        // Every call leaves test or added mode and forgets the device under test, so any later
        // advertisement is treated as a new scan row.
        mUiMode = UI_SCAN;
        mDeviceTesting = null;

        mBinding.testLayout.setVisibility(View.GONE);
        mBinding.afterAddedLayout.setVisibility(View.GONE);

        if (emptyScan) {
            mBinding.devicesRecyclerView.setVisibility(View.GONE);
            // A null hint shows the step-on-scale animation; text shows a message with an optional
            // button and click handler.
            if (emptyHint == null) {
                mBinding.deviceEmptyView.showAnimDrawable(JeWeightUtil.getToeLightAnimDrawable(this), null);
            } else {
                mBinding.deviceEmptyView.showErrorOnlyText(emptyHint, btnStr, emptyHintClickListener);
            }
        } else {
            mBinding.deviceEmptyView.hide();
            mBinding.devicesRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void updateScanProgressView(boolean bleSupport, boolean scanning, String hint) {
        // Without BLE the button is hidden, so the user has no retry path from this view.
        if (!bleSupport) {
            mBinding.scanProgressView.setVisibility(View.GONE);
            mBinding.progressMsgTextView.setText("您的手机不支持蓝牙");
            mBinding.progressBtnView.setVisibility(View.GONE);
            return;
        }
        if (scanning) {
            mBinding.scanProgressView.setVisibility(View.VISIBLE);
            mBinding.progressMsgTextView.setText("扫描中... 请脚踩秤保持秤屏幕亮");
            mBinding.progressBtnView.setVisibility(View.VISIBLE);
        } else {
            mBinding.scanProgressView.setVisibility(View.GONE);
            mBinding.progressMsgTextView.setText("扫描完成");
            mBinding.progressBtnView.setVisibility(View.VISIBLE);
        }
        // A non-null hint replaces the default scanning or finished message set just above.
        if (hint != null) {
            mBinding.progressMsgTextView.setText(hint);
        }
    }


    @Override
    public void onAddWeightDevice(boolean ok, int errId, String errMsg, BeanWeightDevice device) {
        mKProgressHUD.dismiss();
        // On failure the error popup's confirm sends the same device number and mac again, but
        // with a null id and owner 0.
        if (!ok) {
            JeSpecialPopUtil.showWtJeAlertPop(this,
                    null,
                    "" + errMsg,
                    new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView popupView, View view, String input) {
                            popupView.dismiss();
                            addDeviceToServer(device.getDeviceNum(), device.getMacAddr(), null, 0);
                        }
                    });
            return;
        }
        // Marks that cached value in WeightCache as invalid after a successful bind.
        WeightCache.getInstance().mMyLotteryInfoInvalid = true;
        // The activity stays open on the added screen; the caller gets RESULT_OK unless
        // goWeightingView later replaces it.
        setResult(Activity.RESULT_OK);

        //这里的操作记录只记了加入设备成功
        StatsEventHelper.addEventStats(this, "addDevice");

        // Dismisses the number dialog only after success, so on failure the user can still correct
        // the input.
        if (mDeviceInputDlg != null) {
            mDeviceInputDlg.dismiss();
            mDeviceInputDlg = null;
        }
        // 绑定成功后停止扫描
        stopScanning();
        showAfterAdded();
    }

    @Override
    public void onDelWeightDevice(boolean ok, int errId, String errMsg, long deviceId, int position) {

    }

    @Override
    public void onUpdateWeightDevice(boolean ok, int errId, String errMsg, BeanWeightDevice weightDevice, int position) {

    }

    @Override
    public void onGetWeightDeviceList(boolean ok, int errId, String errMsg, List<BeanWeightDevice> data) {
    }

    @Override
    public void onQueryDeviceBound(boolean ok, int errId, String errMsg, BeanWeightDevice device, int position) {
        if (!ok) {
            return;
        }
        // A null device means the server knows no owner for this mac, so the row only drops its
        // pending-check flag.
        if (device == null) {  //根据此条件判断，数量大了，查询列表数量会较大，需要优化优化
            try {
                BeanWeightDevice deviceOld = mDeviceAdapter.getData().get(position);
                deviceOld.setNeedCheckBound(false);
                mDeviceAdapter.notifyItemChanged(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Cached by mac so later scans, which clear the list, fill these rows without asking the
        // server again.
        mBoundDevicesByOthersMap.put(device.getMacAddr(), device);
        try { //这里其实应该存在 device.getMacAddr().equals(device2.getMacAddr())，只处理这一条；
            // The position comes from when the query was sent; rescans may have changed the list
            // since, so the mac is compared and out-of-range errors are caught.
            BeanWeightDevice device2 = mDeviceAdapter.getData().get(position);
            if (device2.getMacAddr().equals(device.getMacAddr())) {
                device2.setId(device.getId());
                device2.setClientId(device.getClientId());
                device2.setDeviceNum(device.getDeviceNum());
                device2.setNeedCheckBound(false);
                mDeviceAdapter.notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckCanBindOther(boolean ok, int errId, String errMsg, Boolean canBind) {
        // A failed permission query shows the error with a retry that runs the whole loadData
        // again.
        if (!ok) {
            mBinding.deviceEmptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else {
            afterGetCanBindOther(canBind);
        }
    }

    private ScanCallback mLeScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            super.onScanResult(callbackType, result);

            if (result == null) {
                return;
            }
            // Work moves to the UI thread because handling touches views, the adapter and the
            // shared scan data object.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String hexScanResult = null;
                    try {
                        // A missing scan record throws here and is logged, and the result is then
                        // dropped.
                        hexScanResult = JeNumUtil.bytesToHex(result.getScanRecord().getBytes());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (hexScanResult == null) {
                        return;
                    }
                    handleScanResult(result.getDevice().getName(), result.getDevice().getAddress(), hexScanResult);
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
     * rightnowScan is true only when called from scanLeDevice; if Bluetooth is still off, the
     * scanner stays null and the method returns there instead of going through the permission
     * check again.
     */
    private void initBle(boolean rightnowScan) {// 初始化蓝牙
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Assumed true and set back to false by either hardware check below.
        mBleSupport = true;

        // 是否支持蓝牙ble
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            // Without the BLE system feature, the progress area and empty view both report that
            // the phone cannot connect to the scale.
            updateScanProgressView(false, false, null);
            showScanUi(true, "抱歉，您的手机不支持连接蓝牙秤", null);
            mBleSupport = false;
            return;
        }
        // 获取蓝牙适配器
        if (mBluetoothAdapter == null) {
            // The system BluetoothManager supplies the adapter; it is only looked up while no
            // adapter is cached.
            final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
        // 判断是否支持蓝牙
        if (mBluetoothAdapter == null) {
            // A device with BLE but no adapter gets the same unsupported state.
            updateScanProgressView(false, false, null);
            showScanUi(true, "抱歉，您的手机不支持连接蓝牙秤", null);
            mBleSupport = false;
            return;
        }

        mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (rightnowScan) {
            if (mBluetoothLeScanner == null) {
                return;
            }
        }

        // Also reached with a null scanner when rightnowScan is false; checkAndScan then handles
        // Bluetooth being off.
        checkBlePermission();
    }

    /**
     * Marks permissions as not ok first, so a missing grant shows the permission hint on the retry
     * button.
     */
    private void checkBlePermission() {
        //扫描蓝牙BLE需要定位权限\android12以上 需蓝牙扫描附近设备权限
        mPermissionOk = false;

        boolean permissionValid = false;
        // 校验定位权限 (获取定位后才能扫描蓝牙)
        String[] permissions;
        String permissionName;
        // From Android 12 BLE scanning needs the nearby-devices permissions as well as location;
        // earlier versions only need location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//12.0以上  bluetooth需增加 BLUETOOTH_SCAN 权限
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
            permissionName = "蓝牙权限(附近设备权限)，位置信息权限";
        } else {
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
            permissionName = "位置信息权限";
        }
        permissionValid = checkPermissionGranted(permissions);

        if (permissionValid) {
            // All granted: both flags are restored and the location and Bluetooth checks follow
            // straight away.
            mBleSupport = true;
            mPermissionOk = true;
            checkAndScan();
        } else {
            // Clearing support here stops the onResume that follows the permission dialog from
            // starting a scan before the answer arrives.
            mBleSupport = false;
            PermissionTopHintHelper.showPermTopHint(this, "蓝牙设备（蓝牙秤）", permissionName);
            ActivityCompat.requestPermissions(this, permissions, REQUEST_LOCATION_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes the top hint that checkBlePermission opened next to the system dialog.
        PermissionTopHintHelper.dismissPermTopHint();

        boolean permissionValid = false;
        if (requestCode == REQUEST_LOCATION_PERMISSION) { // 校验权限
            List<String> permissionGranted = getPermissionsGranted(permissions, grantResults);
            // Every requested permission must come back granted; for example, 3 of the 4 Android
            // 12 permissions counts as a refusal.
            if (permissionGranted != null && permissionGranted.size() == permissions.length) {
                permissionValid = true;
            }
        }

        if (permissionValid) {
            mBleSupport = true;
            mPermissionOk = true;
            checkAndScan();
        } else {
            // The hint button opens app settings and sets the flag so onResume runs the permission
            // check again on return.
            mPermissionOk = false;
            updateScanProgressView(true, false, "权限不足");
            String hintStr = JeWeightUtil.getBlePermissionSettingString(permissions);
            showScanUi(true, hintStr, "去设置", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTryBleAfterSettingReturn = true;
                    AppUtils.showGoSettingPermissionDialog(WeightDeviceAddActivity.this, permissions, null);
                }
            });
        }
    }

    private boolean checkPermissionGranted(String[] permissions) {
        // Stops at the first permission that is not granted.
        for (String permission : permissions) {
            int grantResult = ActivityCompat.checkSelfPermission(this, permission);
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void checkAndScan() {
        if (mCheckBleOpen) { //防止重复回调导致多次开启扫描
            return;
        }
        // Set at once and cleared on each exit path, except while the enable-Bluetooth request is
        // open.
        mCheckBleOpen = true;
        // gps是否打开 如果没有打开定位(位置信息 即定位)，无法显示具体扫描结果
        if (!AppUtils.isGpsOpen(this)) { // 是否开启定位(GPS)
            // Without location on, scan results cannot be shown; returning from location settings
            // reruns checkBlePermission, which leads back here.
            mTryBleAfterSettingReturn = true;
            showScanUi(true, JeWeightUtil.getOpenPhoneLocationHintString(), "去打开", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.goToOpenGps(WeightDeviceAddActivity.this);
                }
            });
            mCheckBleOpen = false;
            return;
        }

        // Requires initBle to have stored an adapter; callers only get here after that.
        if (!mBluetoothAdapter.isEnabled()) {
            showScanUi(true, "手机蓝牙未打开", null);
            JeSpecialPopUtil.showWtJeAlertPop(WeightDeviceAddActivity.this,
                    null,
                    "手机蓝牙未打开，是否去打开",
                    new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView popupView, View view, String input) {
                            popupView.dismiss();
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                            // Stays set while the system enable screen is open; onActivityResult
                            // clears it.
                            mCheckBleOpen = true;
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView, View view) {
                            super.onDismiss(popupView, view);
                            mCheckBleOpen = false;
                        }
                    });
        } else {
            // Reached only with location and Bluetooth on; the guard is released right after the
            // scan starts.
            scanLeDevice(true);
            mCheckBleOpen = false;
        }
    }

    /**
     * 开始或停止扫描蓝牙BLE设备
     */
    private void scanLeDevice(final boolean enable) {
        // A missing scanner is looked up again instead of scanning; initBle(true) returns quietly
        // if Bluetooth is still off.
        if (enable && mBluetoothLeScanner == null) {
            mCheckBleOpen = false;
            initBle(true);
            return;
        } else if (enable && mScanning) {
            return;
        }

        // Each real start posts one timeout, after SCAN_PERIOD (300000 ms); if nothing was found
        // by then, the empty animation is shown again.
        if (enable) {
            // Stops scanning after a pre-defined scan period.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopScanning();
                    if (mDeviceAdapter.getData().isEmpty()) {
                        showScanUi(true, null, null);
                    }
                }
            }, SCAN_PERIOD);
            mScanning = true;
            // In test mode the test layout stays up and the progress view is left unchanged.
            if (mUiMode == UI_SCAN) {
                updateScanProgressView(true, true, null);
                showScanUi(true, null, null);
            }
            // Each scan starts with an empty list, so rows and their bound-status queries are
            // rebuilt; the others-bound map is kept, so known owners are filled in without a new
            // query.
            mDeviceAdapter.getData().clear();
            mDeviceAdapter.notifyDataSetChanged();

            // A zero report delay sends each advertisement on its own to onScanResult, and low
            // latency favours quick discovery over battery.
            ScanSettings settings = (new ScanSettings.Builder())
                    .setReportDelay(0L)
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build();
            // No filters are given, so every nearby advertisement arrives and handleScanResult
            // decides which ones are supported scales.
            mBluetoothLeScanner.startScan(null, settings, mLeScanCallback);
        } else {
            stopScanning();
        }
    }

    private void stopScanning() {
        // With no scanner, no scan can have started, so the handler is not touched either.
        if (mBluetoothLeScanner == null) {
            return;
        }

        // Removes the timeout and every other posted runnable on this handler, not only this
        // scan's timeout.
        mHandler.removeCallbacksAndMessages(null);
        mScanning = false;
        updateScanProgressView(true, false, null);
        try {
            // Stopping can fail, for example after Bluetooth has been turned off; the error is
            // only logged.
            mBluetoothLeScanner.stopScan(mLeScanCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateWeightShow(double weightKg) {
        // Locale.CHINA always gives a dot as decimal separator; example: 62.5 kg gives "62.50".
        String kgStr = String.format(Locale.CHINA, "%.2f", weightKg);
        mBinding.weightKgTextView.setText(kgStr);
        // Jin are kg times 2, so 62.5 kg becomes 125 before JeWeightUtil formats it.
        String jinStr = JeWeightUtil.formatWeightStr(weightKg * 2, false, 0);
        mBinding.weightHalfKgTextView.setText(jinStr);
    }

    private void handleScanResult(String deviceName, String macAddr, String manufactureHexString) {
        // In scan mode a mac already in the list is skipped before parsing, since each scale
        // advertises again and again.
        if (mUiMode == UI_SCAN) {
            if (mDeviceAdapter.checkDeviceInList(macAddr)) {  //已在列表中
                return;
            }
        }
        try {
            // Parsing overwrites the shared mCurBleScanData; a parse error drops the
            // advertisement.
            ScaleCalcUtil.getDeviceScanManufactureData(manufactureHexString, mCurBleScanData);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Unknown protocol types are ignored in every mode, so non-scale devices never show up.
        if (!ScaleCalcUtil.isDeviceSupport(mCurBleScanData.getProtocolType())) { //不支持的设备
            return;
        }
        if (mUiMode == UI_SCAN) {
            // The first supported scale switches the screen from the empty animation to the list.
            if (mBinding.devicesRecyclerView.getVisibility() != View.VISIBLE) {
                showScanUi(false, null, null);
            }
            BeanWeightDevice device = new BeanWeightDevice();
            device.setMacAddr(macAddr);
            device.setNeedCheckBound(true);

            // Own devices get the current client id and the device number from the cached
            // own-device list, and need no server query.
            if (mMyMacs.contains(macAddr)) { // 已经在我的列表里
                device.setClientId(JeUserUtil.getClientIdLong());
                device.setNeedCheckBound(false);
                List<BeanWeightDevice> data = WeightCache.getInstance().getMyDevices();
                if (data != null) {//绑定设备相同，同步一下code值
                    for (BeanWeightDevice device2 : data) {
                        if (device.getMacAddr().equals(device2.getMacAddr())) {
                            device.setDeviceNum(device2.getDeviceNum());
                            break;
                        }
                    }
                }

            } else if ((mBoundDevicesByOthersMap.get(macAddr)) != null) {
                BeanWeightDevice device2 = mBoundDevicesByOthersMap.get(macAddr);

                device.setClientId(device2.getClientId());
                device.setId(device2.getId());
                device.setNeedCheckBound(false);
            }
            // A negative position means the adapter did not add the row, so no query is sent.
            int position = mDeviceAdapter.addDevice(device);
            if (position < 0) {
                return;
            }
            if (device.isNeedCheckBound()) {
                // The position goes with the query so onQueryDeviceBound can update the same row.
                mDevicePresenter.queryDeviceBound(device.getMacAddr(), position);
            }
        } else if (mUiMode == UI_TEST_DEVICE) {
            // In test mode only the scale under test counts; other scales and the added screen are
            // ignored.
            if (!macAddr.equals(mDeviceTesting.getMacAddr())) { //不是当前连接的设备，直接忽略
                return;
            }
            double[] weightData = new double[4];
            try {
                // The first element of the parsed array is shown as the kg reading; a parse error
                // leaves the last value shown.
                ScaleCalcUtil.parseDataOfScan(mCurBleScanData.getProtocolType(),
                        mCurBleScanData.getManufactureData(), weightData, null);
                updateWeightShow(weightData[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
