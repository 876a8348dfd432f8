/*
 * Expands moment image paths into full URLs, following a forwarded moment as well. A moment detail
 * can also be converted into a plain moment, which then goes through the same expansion.
 */
package com.lanreren.jianyi.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.model.BeanMomentDetail;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class MomentConverter {

    public static void momentsFillOut(List<? extends BeanMoment> moments) {
        for (BeanMoment moment : moments) {
            momentFillOut(moment);
        }
    }

    public static void momentFillOut(BeanMoment moment) {
        if (moment == null) {
            return;
        }
        String imageString = moment.getImageStrings();

        // 拼接全路径

        if (!TextUtils.isEmpty(imageString)) {
            // Comma-separated relative paths become full URLs in the same order; an empty string
            // leaves the images list as it was.
            String[] imageStrs = imageString.split(",");
            List<String> images = new ArrayList<>();
            for (String imageStr : imageStrs) {
                String imageFullUrl = ImageLoadUtil.getFullPath(imageStr);
                images.add(imageFullUrl);
            }
            moment.setImages(images);
        }

        if (moment.getForwardMoments() != null) {
            // The recursion follows the forward chain one moment at a time until it reaches a
            // moment with no forwarded one.
            momentFillOut(moment.getForwardMoments());
        }
    }

    public static BeanMoment momentDetail2Normal(BeanMomentDetail detail) {
        if (detail == null) {
            return null;
        }

        Gson gson = new Gson();
        // Round-trips through JSON, so fields whose serialized names match are copied into a new
        // BeanMoment.
        String detailJson = gson.toJson(detail);
        BeanMoment normal = gson.fromJson(detailJson, BeanMoment.class);

        momentFillOut(normal);

        return normal;
    }

}
