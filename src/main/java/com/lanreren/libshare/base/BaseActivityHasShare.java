/*
 * Base activity that tracks an outgoing share. The share SDK's onStart sets a flag, and whichever
 * comes first, onResult or the activity's own onStart, handles the outcome once. Handling calls
 * JeUtil.doAfterShare with getWhatShare(), then runs and clears an optional follow-up task. The
 * error and cancel callbacks clear the flag, so no handling follows them.
 */
package com.lanreren.libshare.base;

import android.content.Intent;

import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseActivityHasShare extends BaseActivity implements UMShareListener {
  private boolean mIsSharing = false;
  private Runnable mTaskPostShare;


  @Override
  protected void onStart() {
    super.onStart();
    // 返回界面时检查分享结果
    checkShareResp();
  }

  private void checkShareResp() {
    if (mIsSharing) {
      // Cleared first so that whichever trigger arrives second does nothing.
      mIsSharing = false;
      // Share success or cancel
      JeUtil.doAfterShare(BaseActivityHasShare.this, true, getWhatShare());
      if (mTaskPostShare != null) {
        mTaskPostShare.run();
        mTaskPostShare = null;
      }
    }
  }

  @Override
  public void onStart(SHARE_MEDIA share_media) {
    mIsSharing = true;
  }

  @Override
  public void onResult(SHARE_MEDIA share_media) {
    checkShareResp();
  }

  @Override
  public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    JeToastUtil.toast(throwable.getMessage());
    mIsSharing = false;
  }

  @Override
  public void onCancel(SHARE_MEDIA share_media) {
    mIsSharing = false;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards activity results so the share SDK receives them.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  protected abstract String getWhatShare();

  public void setTaskPostShare(Runnable taskPostShare) {
    this.mTaskPostShare = taskPostShare;
  }
}
