/*
 * Binds GrowingStepActivity's annotated fields to views found by id, and routes clicks on the
 * stage selector and the start-study view to its onClick. The constructor fills the fields from a
 * source view. unbind nulls them and detaches both click listeners, after which this binding
 * cannot be used again.
 */
package com.lanreren.jianyi.ui.study300;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.StudyProgressBar;
import com.lanreren.libshare.widget.JeTitleBar;

public class GrowingStepActivity_ViewBinding implements Unbinder {
  private GrowingStepActivity target;

  private View stageSelectView;

  private View startStudyView;

  public GrowingStepActivity_ViewBinding(GrowingStepActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GrowingStepActivity_ViewBinding(final GrowingStepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mStudyProgressBar = Utils.findRequiredViewAsType(source, R.id.studyProgressBar, "field 'mStudyProgressBar'", StudyProgressBar.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", ImageView.class);
    target.mMedalImageView = Utils.findRequiredViewAsType(source, R.id.medalImageView, "field 'mMedalImageView'", ImageView.class);
    // This view is both a field and a click target, so it is found once, then cast, stored and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.stageSelectTextView, "field 'mStageSelectTextView' and method 'onClick'");
    target.mStageSelectTextView = Utils.castView(view, R.id.stageSelectTextView, "field 'mStageSelectTextView'", TextView.class);
    stageSelectView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mListProgressLayout = Utils.findRequiredViewAsType(source, R.id.listProgressLayout, "field 'mListProgressLayout'", LinearLayout.class);
    target.mRetryTextView = Utils.findRequiredViewAsType(source, R.id.retryTextView, "field 'mRetryTextView'", Button.class);
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.emptyTextView, "field 'mEmptyTextView'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
    // The start-study view has no field; it is kept only in startStudyView so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.startStudyTextView, "method 'onClick'");
    startStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GrowingStepActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mStudyProgressBar = null;
    target.mGifImageView = null;
    target.mMedalImageView = null;
    target.mStageSelectTextView = null;
    target.mRecyclerView = null;
    target.mListProgressLayout = null;
    target.mRetryTextView = null;
    target.mEmptyTextView = null;
    target.mContentLayout = null;

    // Clearing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    stageSelectView.setOnClickListener(null);
    stageSelectView = null;
    startStudyView.setOnClickListener(null);
    startStudyView = null;
  }
}
