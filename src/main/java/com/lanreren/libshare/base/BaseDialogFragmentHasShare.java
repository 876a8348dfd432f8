/*
 * Tracks a share in progress through UMShareListener callbacks so that JeUtil.doAfterShare runs
 * after a share. It runs when onResult arrives, or when the dialog starts again while the share is
 * still flagged. onError and onCancel only clear the flag.
 */
package com.lanreren.libshare.base;

import com.lanreren.libshare.util.JeUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 有分享功能的Dialog基类
 */
public abstract class BaseDialogFragmentHasShare extends BaseDialogFragment implements UMShareListener {
    private boolean mIsSharing = false;

    @Override
    public void onStart() {
        super.onStart();
        // Covers the case where the user returns from the share target before any result callback:
        // the flag is still set, so the share is reported as done here.
        checkShareResp();
    }

    private void checkShareResp() {
        if (mIsSharing) {
            mIsSharing = false;
            // The host activity must be a BaseActivity, or this cast throws ClassCastException.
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
        // This runs whether or not the flag is still set, so a share already reported by
        // checkShareResp reaches doAfterShare again here.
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
