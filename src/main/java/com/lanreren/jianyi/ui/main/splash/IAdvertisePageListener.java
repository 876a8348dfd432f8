/*
 * Callbacks the host activity implements for splash ad enter, skip and timeout.
 */
package com.lanreren.jianyi.ui.main.splash;

import android.view.View;

import com.lanreren.libshare.model.BeanBannersDetail;

public interface IAdvertisePageListener {
    void onEnterPage(BeanBannersDetail detail);
    void onAdvertiseClickSkip(View v);
    void onAdvertiseTimeOver();
}
