/*
 * Static helpers for moments: a 30-minute refresh check, hiding an address view when its text is
 * empty, and splitting comment attachment paths into picture lists, recursively through replies.
 */
package com.lanreren.jianyi.specific;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanreren.jianyi.model.BeanMomentComment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MomentsUtil {

    // 距离上次刷新超过30分钟
    public static boolean isExceedToRefresh(long lastRefreshTime){
        long curTime = System.currentTimeMillis();
        // 1000*60*30 is 1,800,000 ms. The check is strictly greater, so exactly 30 minutes is not
        // yet stale.
        return curTime - lastRefreshTime > 1000*60*30;
    }


    public static void setAddressView(TextView addressView, String addressStr){
        addressView.setText(addressStr);

        if ( TextUtils.isEmpty(addressStr) )  {
            addressView.setVisibility(View.GONE);
        } else {
            addressView.setVisibility(View.VISIBLE);
        }
    }


    public static void fillOutMomentCommentList( List<BeanMomentComment> list ){
        if (list == null || list.size() <= 0 ) {
            return;
        }

        for (BeanMomentComment comment : list) {
            fillOutMomentCommentPics(comment);
        }
    }


    public static void fillOutMomentCommentPics(BeanMomentComment comment) {

        if (comment == null) {
            return;
        }

        String annexPath = comment.getAnnexPath();
        if (!TextUtils.isEmpty(annexPath)) {
            // "a.jpg,b.jpg" gives [a.jpg, b.jpg]. String.split drops trailing empty pieces, and an
            // empty path leaves pics unchanged.
            String[] split = annexPath.split(",");
            comment.setPics(new ArrayList<>( Arrays.asList(split) ));
        }

        if (comment.getReplies() != null) {
            // Recurses so replies at any depth are filled too.
            for (BeanMomentComment momentComment : comment.getReplies()) {
                fillOutMomentCommentPics(momentComment);
            }
        }

    }

}
