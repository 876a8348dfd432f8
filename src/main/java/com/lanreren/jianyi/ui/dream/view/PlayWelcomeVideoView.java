package com.lanreren.jianyi.ui.dream.view;

import com.lanreren.libshare.base.BaseView;

/**
 *    Desc : 梦想圆次之旅欢迎视频
 */

public interface PlayWelcomeVideoView extends BaseView {

    /**
     * 是否播放欢迎视频
     *
     * @param result
     * @param code
     * @param msg
     * @param play 是否播放
     * @param url
     * @param image
     */
    void onGetPlayWelcomeVideo(boolean result, int code, String msg, boolean play, String url, String image);
}
