/*
 * Wires the eight child views of a LectureAvatarStackViewInList into its package-private fields,
 * and clears them again. The two-argument constructor does the lookups against a source view.
 * unbind drops the target reference first and then nulls every field, so a second unbind throws
 * instead of running twice.
 */
package com.lanreren.jianyi.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public class LectureAvatarStackViewInList_ViewBinding implements Unbinder {
  private LectureAvatarStackViewInList target;

  public LectureAvatarStackViewInList_ViewBinding(LectureAvatarStackViewInList target) {
    // Using the target as its own source means the ids are looked up among the widget's own child
    // views.
    this(target, target);
  }

  public LectureAvatarStackViewInList_ViewBinding(LectureAvatarStackViewInList target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from source
    // or the view is not of the given class.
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
    LectureAvatarStackViewInList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setData on the widget would hit null fields, so unbind belongs only at the end
    // of the widget's use.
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
