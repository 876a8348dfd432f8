/*
 * Decides whether the dream journey welcome video should play and, if so, finds its address.
 * checkWelcomeVideoShow reads a stored flag. When the flag is unset, it fetches the config value
 * under "dreamVideoId" and passes it as a media id to MediaGetPresenter, whose video and image
 * addresses go to the PlayWelcomeVideoView. Only saveWelcomeVideoPlayed sets the flag, so each
 * check before that repeats both requests.
 */
package com.lanreren.jianyi.ui.dream.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lanreren.jianyi.ui.dream.view.PlayWelcomeVideoView;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;

/**
 *    Desc : 梦想圆次之旅视频相关
 */

public class DreamWelcomePresenter extends BasePresenter {

    // 是否播放了欢迎视频
    private final static String PREF_PLAY_WELCOME_VID = "dream_welcome_video_played";

    final Gson gson = new Gson();

    /**
     * Set before checkWelcomeVideoShow, because the already-played branch calls it without an
     * isOut check.
     */
    private PlayWelcomeVideoView mPlayWelcomeVideoView;


    /**
     * 检查欢迎视频是否播放
     *
     * @param context
     */
    public void checkWelcomeVideoShow(Context context) {
        // The flag defaults to false, so a device with no stored value takes the fetch path.
        boolean show = PrefUtils.getBoolean(context, PREF_PLAY_WELCOME_VID, false);
        if (show) {
            // 已经播放
            mPlayWelcomeVideoView.onGetPlayWelcomeVideo(true, 0, "ok", false, null, null);
        } else {
            // A new ConfigPresenter is made for each check, and its answer arrives later in the
            // callback, by which time the view may be gone.
            new ConfigPresenter().getConfigWhat("dreamVideoId", new ConfigView() {
                @Override
                public void onGetConfigWhat(boolean result, int code, String msg, String key, String value) {
                    if (isOut(mPlayWelcomeVideoView)) {
                        return ;
                    }

                    if (result) {
                        // 获取视频地址
                        getWelcomeVideoUrl(value);
                    } else {
                        mPlayWelcomeVideoView.onGetPlayWelcomeVideo(false, code, msg, false, null, null);
                    }
                }
            });
        }
    }

    /**
     * 获取视频地址
     * @param mediaId
     */
    private void getWelcomeVideoUrl(String mediaId) {
        // A new MediaGetPresenter is made for each lookup, and the config value is used as its
        // media id.
        MediaGetPresenter mediaGetPresenter = new MediaGetPresenter();
        mediaGetPresenter.setMediaGetView(new MediaGetView() {
            @Override
            public void onGetMediaUrl(boolean result, int code, String msg, String image, String video) {
                if (isOut(mPlayWelcomeVideoView)) {
                    return ;
                }

                if (result) {
                    // The view takes the video address before the image address, the reverse of
                    // the order this callback receives them.
                    mPlayWelcomeVideoView.onGetPlayWelcomeVideo(true, code, msg, true, video, image);
                } else {
                    mPlayWelcomeVideoView.onGetPlayWelcomeVideo(false, code, msg, false, null, null);
                }
            }
        });

        // The view is attached before the request starts, so the answer has a listener.
        mediaGetPresenter.getMediaUrl(mediaId);
    }


    /**
     * 保存视频已经播放过
     *
     * @param context
     */
    public void saveWelcomeVideoPlayed(Context context) {
        // Call once the video has been shown, after which checks skip both network requests.
        PrefUtils.setBoolean(context, PREF_PLAY_WELCOME_VID, true);
    }


    public void setPlayWelcomeVideoView(PlayWelcomeVideoView playWelcomeVideoView) {
        mPlayWelcomeVideoView = playWelcomeVideoView;
    }
}
