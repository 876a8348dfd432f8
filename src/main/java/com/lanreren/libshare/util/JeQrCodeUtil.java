/*
 * Builds QR code bitmaps from a string, optionally using the library's logo overload with the
 * module's logo drawable. getQrCodeBitmap works synchronously on the calling thread. fillQRCode
 * runs it on a new background thread, then posts the result through TheAppContext's handler to set
 * it on the ImageView and run an optional callback.
 */
package com.lanreren.libshare.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.king.zxing.util.CodeUtils;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.R;

public class JeQrCodeUtil {

    public static void fillQRCode(Context context, String productId, ImageView imageView, final int size, final boolean hasLogo, final Runnable postRunnable){
        new Thread(()-> {
            // The slow encoding runs on the worker thread; only the view update below is handed to
            // the handler.
            final Bitmap bitmap = getQrCodeBitmap(context, productId, size, hasLogo);

            TheAppContext.getInstance().handler.post(new Runnable() {
                @Override
                public void run() {
                    // With a null imageView the bitmap is dropped and postRunnable is never run,
                    // even when it is non-null.
                    if(imageView!=null){
                        imageView.setImageBitmap(bitmap);
                        if(postRunnable!=null){
                            postRunnable.run();
                        }
                    }
                }
            });
        }).start();
    }


    public static Bitmap getQrCodeBitmap(Context context, String productId, int size, boolean hasLogo) {
        Bitmap logo=null;
        if(hasLogo){
            //创建二维码中的logo
            logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        }
        Bitmap bitmap=null;
        // If decoding the logo resource yields null, the plain overload is used instead of passing
        // a null logo.
        if(logo != null){
            bitmap = CodeUtils.createQRCode(productId, size, logo);
        } else {
            bitmap = CodeUtils.createQRCode(productId, size);
        }
        return bitmap;
    }

}
