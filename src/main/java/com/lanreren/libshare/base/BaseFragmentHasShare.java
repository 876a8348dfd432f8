/*
 * Tracks a share in progress through UMShareListener callbacks so that JeUtil.doAfterShare runs
 * when onResult arrives or when the fragment restarts with the share still flagged. Errors and
 * cancels only clear the flag.
 */
package com.lanreren.libshare.base;

import com.lanreren.libshare.util.JeUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 有分享功能的Fragment基类
 */
public abstract class BaseFragmentHasShare extends BaseFragment implements UMShareListener {
    private boolean mIsSharing = false;

    @Override
    public void onStart() {
        super.onStart();
        // If the user comes back from the share target before any result callback, the flag is
        // still set and the share is reported here.
        checkShareResp();
    }

    private void checkShareResp() {
        if (mIsSharing) {
            mIsSharing = false;
            // The host must be a BaseActivity, or this cast throws ClassCastException.
            JeUtil.doAfterShare((BaseActivity) getActivity(), true, getWhatShare());
        }
    }

    protected abstract String getWhatShare();

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        mIsSharing = true;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        JeUtil.doAfterShare((BaseActivity) getActivity(), true, getWhatShare());
        mIsSharing = false;
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        mIsSharing = false;
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        mIsSharing = false;
    }
}
