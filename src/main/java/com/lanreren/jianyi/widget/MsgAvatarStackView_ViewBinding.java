/*
 * Butter Knife binding for MsgAvatarStackView: construction looks up five avatar views by id under
 * a source view and stores them in the target's fields, and unbind clears those fields along with
 * its own reference to the target.
 */
package com.lanreren.jianyi.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public class MsgAvatarStackView_ViewBinding implements Unbinder {
  private MsgAvatarStackView target;

  public MsgAvatarStackView_ViewBinding(MsgAvatarStackView target) {
    // With one argument the target itself is the root searched for the views.
    this(target, target);
  }

  public MsgAvatarStackView_ViewBinding(MsgAvatarStackView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a RoundedImageView; the quoted
    // field name goes into that error message.
    target.mAvatar1View = Utils.findRequiredViewAsType(source, R.id.avatar1View, "field 'mAvatar1View'", RoundedImageView.class);
    target.mAvatar2View = Utils.findRequiredViewAsType(source, R.id.avatar2View, "field 'mAvatar2View'", RoundedImageView.class);
    target.mAvatar3View = Utils.findRequiredViewAsType(source, R.id.avatar3View, "field 'mAvatar3View'", RoundedImageView.class);
    target.mAvatar4View = Utils.findRequiredViewAsType(source, R.id.avatar4View, "field 'mAvatar4View'", RoundedImageView.class);
    target.mAvatar5View = Utils.findRequiredViewAsType(source, R.id.avatar5View, "field 'mAvatar5View'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    MsgAvatarStackView target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar1View = null;
    target.mAvatar2View = null;
    target.mAvatar3View = null;
    target.mAvatar4View = null;
    target.mAvatar5View = null;
  }
}
