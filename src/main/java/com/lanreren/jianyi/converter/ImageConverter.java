/*
 * Fills in the width and height of each image bean by asking FilePresenter for the image size
 * synchronously. The callback variant does this on a new thread and returns at once, posting the
 * callback to the app handler when done.
 */
package com.lanreren.jianyi.converter;

import android.text.TextUtils;

import com.lanreren.jianyi.localmodel.BeanFastDietFitProj;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;

import java.util.List;

public class ImageConverter {
    //--------------------------pre load image resource size-----------------------------------

    public static void preFillImageSize(final List<BeanFastDietFitProj> list, final JeCallback callback) {
        //asyn fill , return at once
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The blocking size lookups run on the worker thread, not on the caller's thread.
                preFillImageSize(list);
                TheAppContext.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback runs through TheAppContext's handler and always receives
                        // null. A null callback would throw there.
                        callback.onResult(null);
                    }
                });
            }
        }).start();
    }

    public static void preFillImageSize(List<BeanFastDietFitProj> list) {
        if (list == null || list.isEmpty())
            return;
        FilePresenter filePresenter = new FilePresenter();
        for (BeanFastDietFitProj imageBean : list) {
            // Beans with an empty image are skipped and keep their current size.
            if (TextUtils.isEmpty(imageBean.getImage())) {
                continue;
            }
            // Element 0 is stored as width and element 1 as height.
            int[] hwRatio = filePresenter.getImageSizeSync(imageBean.getImage());
            imageBean.setWidth(hwRatio[0]);
            imageBean.setHeight(hwRatio[1]);
        }
    }
}
