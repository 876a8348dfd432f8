/*
 * Scans a QR code live with the zxing library's CaptureHelper, or from one picture chosen in an
 * EasyPhotos album. CaptureHelper drives the camera preview on mSurfaceView, draws the frame in
 * mViewfinderView and manages the torch view. The activity inflates the same activity_scan layout
 * as ScanActivity and returns text under the same EXTRA_QR_PICK key with RESULT_OK. It forwards
 * onCreate, onResume, onPause, onDestroy and touch events to the helper. A picked image is decoded
 * with CodeUtils on a worker thread, and the outcome is posted back through runOnUiThread.
 */
package com.lanreren.jianyi.ui.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.king.zxing.CaptureHelper;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.camera.FrontLightMode;
import com.king.zxing.util.CodeUtils;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.StatusBarUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;

/**
 * 注意这里使用的是king做的扫描
 */
public class ScanActivity_old extends BaseActivity implements OnCaptureCallback {

    /**
     * Extra key that holds the decoded text in the result intent.
     */
    public static final String EXTRA_QR_PICK = "qr_picked";


    /**
     * Request code for the album; onActivityResult also accepts REQUEST_CAMERA, though nothing
     * here starts a request with it.
     */
    public static final int REQUEST_PIC_SEL = 103;
    public static final int REQUEST_CAMERA = 104;

    private CaptureHelper mCaptureHelper;
    private SurfaceView mSurfaceView;
    private ViewfinderView mViewfinderView;
    private View mTorchView;

    /**
     * Starts this scanner for a result. The caller gets RESULT_OK and EXTRA_QR_PICK once a picked
     * image decodes.
     */
    public static void startThisForResult(Activity activity, int requestCode){
        Intent intent = new Intent(activity, ScanActivity_old.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        initUI();
        initListener();
    }

    private void initUI(){
        JeTitleBar jeTitleBar = findViewById(R.id.jeTitleBar);
        jeTitleBar.setup(this);
        StatusBarUtils.immersiveSystemBar(this, jeTitleBar, false,0.2f);

        mSurfaceView = findViewById(R.id.surfaceView);
        mViewfinderView = findViewById(R.id.viewfinderView);
        mTorchView = findViewById(R.id.ivFlash);

        // The helper gets the views it controls and this activity as the capture callback before
        // its onCreate runs.
        mCaptureHelper = new CaptureHelper(this, mSurfaceView, mViewfinderView, mTorchView);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
        // The options are applied after onCreate on the same helper instance. Each setter returns
        // the helper, which is what allows the chain.
        mCaptureHelper.playBeep(true)//播放音效
                .vibrate(true)//震动
                .supportVerticalCode(false)//是否支持扫描竖向条码
                .supportLuminanceInvert(true)//是否支持识别反色码（黑白反色的码）
                .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)//设置扫码支持的编码格式
                .fullScreenScan(true)//是否全屏扫码  设为false则只会在扫描框中进行扫码
                .framingRectRatio(0.9f)//设置扫码框宽度占屏幕宽度的比例
                .framingRectVerticalOffset(0)//扫码框垂直偏移量
                .framingRectHorizontalOffset(0)//扫码框水平偏移量
                .frontLightMode(FrontLightMode.AUTO)//设置前置灯光模式，开、关、自动
                .tooDarkLux(45f)//设置太暗环境光照强度临界值 超过临界值才能检测是否需要开灯
                .brightEnoughLux(100f)//设置足以命令光照强度临界值 超过临界值才能检测是否需要关灯
                .supportAutoZoom(true)//是否支持自动缩放
                .supportZoom(true)//是否支持变焦
                .continuousScan(false);// 设置是否是连续扫码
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
    }

    /**
     * Opens the album limited to one picture; the selection returns to onActivityResult under
     * REQUEST_PIC_SEL.
     */
    public void pickPics() {
        EasyPhotos.createAlbum(ScanActivity_old.this, false, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                .setCount(1)
                .start(REQUEST_PIC_SEL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same handling as in ScanActivity: cancellations and null intents are ignored, and only
        // the first picked path is scanned.
        if ((requestCode == REQUEST_PIC_SEL || requestCode == REQUEST_CAMERA) && resultCode == RESULT_OK && data != null) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (photos != null && photos.size() > 0) {
                String fileFullPath = photos.get(0).path;
                parsePhoto(fileFullPath);
            }
        }
    }

    /**
     * Unlike ScanActivity, an empty path returns without a toast, and no progress indicator is
     * shown while CodeUtils decodes.
     */
    private void parsePhoto(final String path){
        if(TextUtils.isEmpty(path)){
            return;
        }
        (new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread because decoding a full image file can take long enough
                // to block the UI.
                final String result = CodeUtils.parseCode(ScanActivity_old.this, path);

                // Result handling goes back to the UI thread because it shows toasts, sets the
                // result intent and calls finish.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(TextUtils.isEmpty(result)){
                            JeToastUtil.toast("没有检测到二维码");
                        }else{
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_QR_PICK, result);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
            }
        })).start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }

    /**
     * 点击对焦
     * 需要调用该方法 CaptureHelper#onTouchEvent(MotionEvent event)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees each touch first; the default handling still decides the return value.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onResultCallback(String result) {
        return false;
    }
}
