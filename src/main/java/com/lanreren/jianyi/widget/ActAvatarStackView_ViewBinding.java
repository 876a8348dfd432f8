/*
 * Binds and unbinds the three avatar fields of ActAvatarStackView by looking up their ids in a
 * source view. Construction fills the fields and fails through Utils.findRequiredViewAsType if a
 * view is absent or of another type. unbind clears the fields once and throws if it is called a
 * second time.
 */
package com.lanreren.jianyi.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public class ActAvatarStackView_ViewBinding implements Unbinder {
  private ActAvatarStackView target;

  public ActAvatarStackView_ViewBinding(ActAvatarStackView target) {
    // Uses the view itself as the lookup source.
    this(target, target);
  }

  public ActAvatarStackView_ViewBinding(ActAvatarStackView target, View source) {
    this.target = target;

    target.mAvatar1View = Utils.findRequiredViewAsType(source, R.id.avatar1View, "field 'mAvatar1View'", RoundedImageView.class);
    target.mAvatar2View = Utils.findRequiredViewAsType(source, R.id.avatar2View, "field 'mAvatar2View'", RoundedImageView.class);
    target.mAvatar3View = Utils.findRequiredViewAsType(source, R.id.avatar3View, "field 'mAvatar3View'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    ActAvatarStackView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar1View = null;
    target.mAvatar2View = null;
    target.mAvatar3View = null;
  }
}
