/*
 * Opens the bridge web page from the fourth main tab and calls its JavaScript bridge directly, as
 * the page's script would. callFromPage looks up the object registered in the WebView as _dsbridge
 * and invokes its call method by reflection, passing the data and a callback stub name as JSON.
 * pngBase64 produces a small valid PNG, so the save-picture call receives real image bytes. The
 * test checks the toast each call shows and the MediaStore insert made by the save.
 */
package com.lanreren.jianyi.ui.webview;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libshare.webview.JeBridgeWebViewActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebJobsTest {

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown or when the toast's view is not a TextView.
        return toast == null || !(toast.getView() instanceof TextView) ? null
                : ((TextView) toast.getView()).getText().toString();
    }

    /** What the page's script does with dsBridge.call(name, data): the bridge's answer. */
    private static String callFromPage(WebView web, String name, String dataJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets invoke succeed even when the bridge object's class is not public.
        call.setAccessible(true);
        // dataJson is inserted as raw JSON, so string data must arrive already quoted, as the
        // calls below pass it; _dscbstub names the callback cb1.
        return (String) call.invoke(bridge, name, "{\"data\":" + dataJson + ",\"_dscbstub\":\"cb1\"}");
    }

    private static String pngBase64() throws Exception {
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        // A single red pixel on the default black background; the image only needs to be a valid
        // PNG.
        image.setRGB(10, 10, 0xFF0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    @Test
    public void bridgePageToastsAndSavesAPicture() throws Exception {
        MainActivity main = register(toLogin(), "13910000041", "secret1");
        tap(main.findViewById(R.id.main_tab_4));
        tap(AppDriver.shown(main.getWindow().getDecorView(), R.id.yearLotteryLayout));
        JeBridgeWebViewActivity page = follow(JeBridgeWebViewActivity.class);
        WebView web = page.findViewById(R.id.webView);
        // The whole URL is compared, so the tab row must open exactly this page.
        assertEquals("http://www.app-site.example/mp/lotterylist/index.html", shadowOf(web).getLastLoadedUrl());

        callFromPage(web, "toast", "\"Lottery opens at nine\"");
        waitUntil("the page's toast", () -> "Lottery opens at nine".equals(latestToast()));

        callFromPage(web, "savePic", "\"" + pngBase64() + "\"");
        // Only the start of the toast is matched, so the rest of its text may vary.
        waitUntil("the picture saved", () -> latestToast() != null && latestToast().startsWith("图片已保存到"));
        ShadowContentResolver resolver = shadowOf(page.getContentResolver());
        // the push SDK's threads may insert into its own provider meanwhile
        ShadowContentResolver.InsertStatement saved = resolver.getInsertStatements().stream()
                .filter(s -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(s.getUri())).findFirst().get();
        // The saved picture's display name must start with je_.
        assertTrue(saved.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("je_"));
    }
}
