/*
 * Binds the answer review screen's views to the activity's fields by resource id, and routes taps
 * on the share button and the share close text to the activity's onViewClick. The constructor
 * fills every field at once and keeps its own references to the two clickable views. unbind must
 * then be called once; afterwards the activity's fields are null and both listeners are removed.
 * If a required view is missing from the layout or has another type, the constructor throws,
 * naming the field from the description string.
 */
package com.lanreren.jianyi.ui.study300;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;

public class Study300AnswerReviewActivity_ViewBinding implements Unbinder {
  private Study300AnswerReviewActivity target;

  private View viewBtnShare;

  private View viewBtnShareClose;

  public Study300AnswerReviewActivity_ViewBinding(Study300AnswerReviewActivity target) {
    // For an activity the search root is its window's decor view, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Study300AnswerReviewActivity_ViewBinding(final Study300AnswerReviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIvShareThumb = Utils.findRequiredViewAsType(source, R.id.iv_share_thumb, "field 'mIvShareThumb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClick'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", Button.class);
    // Kept here as well as in the activity field because unbind nulls that field first and still
    // needs the view to clear its listener.
    viewBtnShare = view;
    // The debouncing listener drops a second tap that arrives before the main thread has run its
    // reset, so a fast double tap reaches onViewClick only once. Both buttons share this one
    // handler, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_close, "field 'mBtnShareClose' and method 'onViewClick'");
    target.mBtnShareClose = Utils.castView(view, R.id.btn_share_close, "field 'mBtnShareClose'", TextView.class);
    viewBtnShareClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'mTvShareTitle'", TextView.class);
    target.mTvShareTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_share_totalTime, "field 'mTvShareTotalTime'", TextView.class);
    target.mTvShareGetTime = Utils.findRequiredViewAsType(source, R.id.tv_share_getTime, "field 'mTvShareGetTime'", TextView.class);
    target.mTvShareCompleteCnt = Utils.findRequiredViewAsType(source, R.id.tv_share_completeCnt, "field 'mTvShareCompleteCnt'", TextView.class);
    target.mTvShareLevel = Utils.findRequiredViewAsType(source, R.id.tv_share_level, "field 'mTvShareLevel'", TextView.class);
    target.mLlShareBg = Utils.findRequiredViewAsType(source, R.id.ll_shareBg, "field 'mLlShareBg'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Bound without a type check, so the back image field is a plain View.
    target.mBackImageView = Utils.findRequiredView(source, R.id.back_image_view, "field 'mBackImageView'");
    target.mRlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'mRlCover'", RelativeLayout.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'mVideoLayout'", FrameLayout.class);
    target.mImageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'mImageLayout'", LinearLayout.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'mVideoPlayer'", JeVideoPlayer.class);
  }

  @Override
  public void unbind() {
    Study300AnswerReviewActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvShareThumb = null;
    target.mBtnShare = null;
    target.mBtnShareClose = null;
    target.mTvShareTitle = null;
    target.mTvShareTotalTime = null;
    target.mTvShareGetTime = null;
    target.mTvShareCompleteCnt = null;
    target.mTvShareLevel = null;
    target.mLlShareBg = null;
    target.mRecyclerView = null;
    target.mBackImageView = null;
    target.mRlCover = null;
    target.mVideoLayout = null;
    target.mImageLayout = null;
    target.mVideoPlayer = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so a view that
    // outlives the activity cannot call back into it.
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnShareClose.setOnClickListener(null);
    viewBtnShareClose = null;
  }
}
