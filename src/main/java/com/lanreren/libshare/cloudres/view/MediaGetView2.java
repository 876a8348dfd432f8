/*
 * Same URL result as MediaGetView, plus the index and View given to the request.
 */
package com.lanreren.libshare.cloudres.view;

import android.view.View;

import com.lanreren.libshare.base.BaseView;

public interface MediaGetView2 extends BaseView {

    void onGetMediaUrl(boolean ret, int code, String msg, String url, String mediaId, int index, View view);
}
