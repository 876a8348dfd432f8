/*
 * Each flow registers a user, taps the main screen's scan button and opens ScanActivity, then
 * picks a picture from the gallery instead of pointing the camera. qrPicture renders a real QR
 * code into a temporary PNG so the scanner has something to decode. The test hands that file back
 * as the album's EasyPhotos result and waits for ScanActivity to finish. It then passes the scan
 * result to MainActivity with Robolectric's receiveResult, and finally checks that the bridge web
 * page opened next loads the encoded link unchanged.
 */
package com.lanreren.jianyi.ui.qrcode;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libshare.webview.JeBridgeWebViewActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobsTest {

    /** A PNG of the QR code of text, as a photo in the gallery would be. */
    private static File qrPicture(String text) throws Exception {
        // The matrix is requested at 300x300 so its cells map one to one onto the image pixels
        // below; changing one size without the other breaks that copy.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Set bits become black and clear bits white, giving the usual dark modules on a
                // light background.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The file goes in the system temp directory; its name, path and byte length feed the
        // Photo built below.
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void scanQrPictureFromGalleryOpensItsPage() throws Exception {
        String link = "https://static.app-site.example/share/news.html";
        MainActivity main = register(toLogin(), "13910000031", "secret1");
        // Granted before the tap, so ScanActivity starts with the camera permission already held.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.scanImageView));
        ScanActivity scan = follow(ScanActivity.class);

        tap(AppDriver.text(scan.getWindow().getDecorView(), "选择图片"));
        EasyPhotosActivity album = follow(EasyPhotosActivity.class);
        // the album answers with the picture the user picked
        File picture = qrPicture(link);
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(picture.getName(), Uri.fromFile(picture), picture.getPath(), 0, 300, 300, 0,
                picture.length(), 0, "image/png"));
        // receiveResult answers ScanActivity as if the album it started had returned; the album's
        // own intent identifies the request.
        shadowOf(scan).receiveResult(album.getIntent(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        // The scan screen finishing is the sign that decoding ran; its result code and intent are
        // read only after this.
        waitUntil("the code read", scan::isFinishing);

        // ScanActivity's result is handed on to MainActivity by hand, which is what opens the web
        // page.
        shadowOf(main).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        JeBridgeWebViewActivity page = follow(JeBridgeWebViewActivity.class);
        // The whole URL is compared, so the link must survive decoding and forwarding exactly.
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
