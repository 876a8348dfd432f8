/*
 * Looks up the seven views of an EarlySignActivity layout and stores them in the activity's
 * fields, then sets them back to null in unbind. The one-argument constructor searches from the
 * window's decor view, so the content view must already be set. Each lookup throws if its id is
 * missing or the view has the wrong type. None of these views gets a listener here:
 * EarlySignActivity registers its own click listener on the end button.
 */
package com.lanreren.jianyi.ui.jeactivity.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeTitleBar;

public class EarlySignActivity_ViewBinding implements Unbinder {
  private EarlySignActivity target;

  public EarlySignActivity_ViewBinding(EarlySignActivity target) {
    // Uses the decor view as the search root, which covers everything set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EarlySignActivity_ViewBinding(EarlySignActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'mAvatarImageView'", RoundedImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'mNameTextView'", TextView.class);
    target.mSubjectTextView = Utils.findRequiredViewAsType(source, R.id.subjectTextView, "field 'mSubjectTextView'", TextView.class);
    target.mEndButton = Utils.findRequiredViewAsType(source, R.id.endButton, "field 'mEndButton'", Button.class);
    target.mNowTimeTextView = Utils.findRequiredViewAsType(source, R.id.nowTimeTextView, "field 'mNowTimeTextView'", TextView.class);
    target.mRequiredTimeTextView = Utils.findRequiredViewAsType(source, R.id.requiredTimeTextView, "field 'mRequiredTimeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EarlySignActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mAvatarImageView = null;
    target.mNameTextView = null;
    target.mSubjectTextView = null;
    target.mEndButton = null;
    target.mNowTimeTextView = null;
    target.mRequiredTimeTextView = null;
  }
}
