/*
 * Scans a QR code live through the scan kit's RemoteView, or from one picture chosen in the media
 * picker, and returns the decoded text to the caller under EXTRA_QR_PICK with RESULT_OK before
 * finishing. initUI builds the RemoteView with a centred square scan box and places it in the
 * camera frame layout. Each activity lifecycle method then forwards to the RemoteView. Picture
 * scanning starts in onActivityResult, which calls parsePhoto. That method decodes on a worker
 * thread through compressBitmap and parsePhotoReal, then posts the outcome to the main thread via
 * mHandler.
 */
package com.lanreren.jianyi.ui.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.StatusBarUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeMediaPickerUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;

/**
 *  注意扫描使用的是huawei
 */
public class ScanActivity extends BaseActivity {

    /**
     * Extra key that holds the decoded text; callers read the result intent with it.
     */
    public static final String EXTRA_QR_PICK = "qr_picked";


    /**
     * Request code passed to the media picker. onActivityResult also accepts REQUEST_CAMERA,
     * though nothing here starts a request with it.
     */
    public static final int REQUEST_PIC_SEL = 103;
    public static final int REQUEST_CAMERA = 104;


    private RemoteView mRemoteView;
    private FrameLayout mCameraFrameLayout;
    private KProgressHUD mKProgressHUD;

    /**
     * Starts the scanner so that the caller's onActivityResult receives requestCode, and receives
     * RESULT_OK plus the EXTRA_QR_PICK text once a code is found.
     */
    public static void startThisForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ScanActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Flash toggle. It is made visible only when the scan kit reports that light is available, and
     * its selected state follows the torch.
     */
    private View mTorchView;

    int mScreenWidth;
    int mScreenHeight;

    /**
     * Side of the square scan box in dp; initUI converts it to pixels with the display density.
     */
    final int SCAN_FRAME_SIZE = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        initUI(savedInstanceState);
        initListener();
    }


    private void initUI(Bundle savedInstanceState) {

        mKProgressHUD = new KProgressHUD(this);

        JeTitleBar jeTitleBar = findViewById(R.id.jeTitleBar);
        jeTitleBar.setup(this);
        StatusBarUtils.immersiveSystemBar(this, jeTitleBar, false,0.2f);

        mTorchView = findViewById(R.id.ivFlash);
        mCameraFrameLayout = findViewById(R.id.rim);

        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        Rect frameRect = new Rect();

        // Centres the box on the screen. With density 3 the side is 900 px, so on a 1080 x 2340
        // screen left = 540 - 450 = 90, right = 990, top = 1170 - 450 = 720 and bottom = 1620. The
        // cast happens before halving, so an odd pixel size loses one pixel in total.
        frameRect.left = mScreenWidth / 2 - (int)(SCAN_FRAME_SIZE * density) / 2;
        frameRect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        frameRect.top = mScreenHeight / 2 - (int)(SCAN_FRAME_SIZE * density) / 2;
        frameRect.bottom = mScreenHeight / 2 + (int)(SCAN_FRAME_SIZE * density) / 2;

        // Single-scan mode limited to QR codes, decoding only inside frameRect.
        mRemoteView = new RemoteView.Builder().setContext(this).setBoundingBox(frameRect).setContinuouslyScan(false).setFormat(HmsScan.QRCODE_SCAN_TYPE).build();
        // set light visible callback
        mRemoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // Only the visible case is handled, so once shown, the flash button stays on
                // screen.
                if (visible) {
                    mTorchView.setVisibility(View.VISIBLE);
                }
            }
        });
        // set scan result callback
        mRemoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Accepts only the first result, and only if its text is non-empty. Otherwise a
                // failure toast is shown and the activity stays open for another try.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    String qr_content = result[0].getOriginalValue();
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_QR_PICK, qr_content);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    JeToastUtil.toast("检测失败");
                }
            }
        });

        // Forwards onCreate with the saved state first. The overrides from onStart to onDestroy
        // forward the remaining lifecycle events, so the camera preview starts and stops with the
        // activity.
        mRemoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mCameraFrameLayout.addView(mRemoteView, params);
    }

    private void initListener(){
        JeTitleBar jeTitleBar = findViewById(R.id.jeTitleBar);
        TextView rightTextView = jeTitleBar.getRightTextView();
        rightTextView.setText("选择图片");
        rightTextView.setTextColor(Color.WHITE);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickPics();
            }
        });

        mTorchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the torch state before switching, so the selected flag ends up opposite to
                // the old state: on becomes off and unselected, off becomes on and selected.
                if (mRemoteView.getLightStatus()) {
                    mRemoteView.switchLight();
                    mTorchView.setSelected(false);
                } else {
                    mRemoteView.switchLight();
                    mTorchView.setSelected(true);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mRemoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRemoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mRemoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRemoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mRemoteView.onStop();
    }

    /**
     * Opens the local picker for at most one image; the answer arrives in onActivityResult under
     * REQUEST_PIC_SEL.
     */
    public void pickPics() {
        JeMediaPickerUtil.pickPicsFromLocal(this, REQUEST_PIC_SEL, 1, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes take the same path. A cancelled pick or a null intent is ignored
        // without any message.
        if ((requestCode == REQUEST_PIC_SEL || requestCode == REQUEST_CAMERA) && resultCode == RESULT_OK && data != null) {
            // The picker returns its selection as a Photo list under this key; only the first path
            // is scanned.
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (photos != null && photos.size() > 0) {
                String fileFullPath = photos.get(0).path;
                parsePhoto(fileFullPath);
            }
        }
    }

    private void parsePhoto(final String path) {
        if (TextUtils.isEmpty(path)) {
            JeToastUtil.toast("图片路径为空");
            return;
        }
        // Shows the progress HUD only if decoding takes longer than 800 ms. The worker removes the
        // pending message when it finishes, so a fast decode never shows the HUD.
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_PROGRESS, 800);
        (new Thread(new Runnable() {
            @Override
            public void run() {
                final String resultStr = parsePhotoReal(path);
                mHandler.removeMessages(MSG_SHOW_PROGRESS);

                // Back on the main thread, this dismisses the HUD, even if it was never shown. It
                // then either returns the text to the caller or toasts that no QR code was found.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mKProgressHUD.dismiss();

                        if (TextUtils.isEmpty(resultStr)) {
                            JeToastUtil.toast("没有检测到二维码");
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_QR_PICK, resultStr);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
            }
        })).start();

    }

    /**
     * Runs on the worker thread. It downsamples the file, decodes it in photo mode and returns the
     * first non-empty text. It returns null when nothing is found or an exception is thrown.
     */
    private String parsePhotoReal(String path) {
        String retValue = null;
        try {
            Bitmap bm = compressBitmap(path, 1080, 2280);
            HmsScan[] res = ScanUtil.decodeWithBitmap(this, bm, new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
            if (res != null && res.length > 0 && res[0] != null && !TextUtils.isEmpty(res[0].getOriginalValue())) {
                retValue = res[0].getOriginalValue();
            }

        } catch (Exception e) {
            e.printStackTrace();
            JeToastUtil.toast(e.getMessage());
        }
        return retValue;
    }

    /**
     * Decodes srcPath in two passes. The first pass reads only the size; the second reads the
     * pixels with an integer sample rate that shrinks the image toward maxWidth x maxHeight.
     */
    private static Bitmap compressBitmap(String srcPath, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        //只读取outWidth和outHeight,而不分配内存
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);

        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        int inSampleSize = 1;

        //按目标长宽计算采样率
        if (imageWidth > maxWidth || imageHeight > maxHeight) {
            // The ratios are truncated. For a 4000 x 3000 photo, widthSample = 3 and heightSample
            // = 1, so inSampleSize = 3. A 2000 x 1500 photo gives 1 and 0, so it is decoded at
            // full size.
            int widthSample = (int) ((float) imageWidth / (float) maxWidth);
            int heightSample = (int) ((float) imageHeight / (float) maxHeight);
            inSampleSize = widthSample > heightSample ? widthSample : heightSample;
        }

        // Keeps the rate at 1 or more. If the size pass fails, outWidth and outHeight are
        // negative, the branch above is skipped and the rate stays 1.
        inSampleSize = inSampleSize > 0 ? inSampleSize : 1;
        options.inSampleSize = inSampleSize;

        //重新开启解码
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(srcPath, options);

    }


    /**
     * Message code that mHandler turns into showing the progress HUD.
     */
    private static final int MSG_SHOW_PROGRESS = 2;

    /**
     * Bound to the main looper, so the worker thread can schedule and cancel HUD updates that must
     * run on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_PROGRESS:
                    mKProgressHUD.show();
                    break;
            }
        }
    };
}
