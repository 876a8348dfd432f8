/*
 * Receives the result of resolving a media id to a URL.
 */
package com.lanreren.libshare.cloudres.view;

import com.lanreren.libshare.base.BaseView;

public interface MediaGetView extends BaseView {

    void onGetMediaUrl(boolean ret, int code, String msg, String url, String mediaId);
}
