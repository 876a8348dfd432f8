/*
 * Connects FeedbackDetailActivity's annotated view fields to the views in its layout and clears
 * them again. The one-argument constructor searches under the window's decor view. The
 * two-argument constructor finds each required id under the given root and casts it to the field's
 * type. unbind nulls each field assigned here and may be called only once.
 */
package com.lanreren.jianyi.ui.msg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
  private FeedbackDetailActivity target;

  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when an id is missing from the layout or
    // has the wrong view type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mAskTimeTextView = Utils.findRequiredViewAsType(source, R.id.askTimeTextView, "field 'mAskTimeTextView'", TextView.class);
    target.mAskTextView = Utils.findRequiredViewAsType(source, R.id.askTextView, "field 'mAskTextView'", TextView.class);
    target.mAskImageView = Utils.findRequiredViewAsType(source, R.id.askImageView, "field 'mAskImageView'", RoundedImageView.class);
    target.mAnswerImageView = Utils.findRequiredViewAsType(source, R.id.answerImageView, "field 'mAnswerImageView'", RoundedImageView.class);
    target.mAnswerTextView = Utils.findRequiredViewAsType(source, R.id.answerTextView, "field 'mAnswerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackDetailActivity target = this.target;
    // A second call finds target already null and throws, so whoever holds this binder must call
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once they are no
    // longer needed.
    target.mTitleBar = null;
    target.mAskTimeTextView = null;
    target.mAskTextView = null;
    target.mAskImageView = null;
    target.mAnswerImageView = null;
    target.mAnswerTextView = null;
  }
}
