/*
 * Wires the avatar stack's eight view fields to their layout children by id, and clears them again
 * on unbind.
 */
package com.lanreren.jianyi.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public class LecTeacherAvatarStackViewInList_ViewBinding implements Unbinder {
  private LecTeacherAvatarStackViewInList target;

  /**
   * Uses the target view itself as the place to search for its children.
   */
  public LecTeacherAvatarStackViewInList_ViewBinding(LecTeacherAvatarStackViewInList target) {
    this(target, target);
  }

  public LecTeacherAvatarStackViewInList_ViewBinding(LecTeacherAvatarStackViewInList target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the child is missing or of another
    // type, so the layout must contain all eight views.
    target.mAvatar1View = Utils.findRequiredViewAsType(source, R.id.avatar1View, "field 'mAvatar1View'", RoundedImageView.class);
    target.mAvatar2View = Utils.findRequiredViewAsType(source, R.id.avatar2View, "field 'mAvatar2View'", RoundedImageView.class);
    target.mAvatar3View = Utils.findRequiredViewAsType(source, R.id.avatar3View, "field 'mAvatar3View'", RoundedImageView.class);
    target.mAvatar4View = Utils.findRequiredViewAsType(source, R.id.avatar4View, "field 'mAvatar4View'", RoundedImageView.class);
    target.mAvatar5View = Utils.findRequiredViewAsType(source, R.id.avatar5View, "field 'mAvatar5View'", RoundedImageView.class);
    target.mAvatar6View = Utils.findRequiredViewAsType(source, R.id.avatar6View, "field 'mAvatar6View'", RoundedImageView.class);
    target.mAvatar7View = Utils.findRequiredViewAsType(source, R.id.avatar7View, "field 'mAvatar7View'", RoundedImageView.class);
    target.mMoreIndicatorView = Utils.findRequiredViewAsType(source, R.id.moreIndicatorView, "field 'mMoreIndicatorView'", TextView.class);
  }

  @Override
  public void unbind() {
    LecTeacherAvatarStackViewInList target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the stack's references to its child views.
    target.mAvatar1View = null;
    target.mAvatar2View = null;
    target.mAvatar3View = null;
    target.mAvatar4View = null;
    target.mAvatar5View = null;
    target.mAvatar6View = null;
    target.mAvatar7View = null;
    target.mMoreIndicatorView = null;
  }
}
