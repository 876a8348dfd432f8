/*
 * Inflates or wraps the view_msg_avatar_stack layout and keeps typed references to its
 * ConstraintLayout root and five RoundedImageView children. Both inflate overloads end in bind,
 * which finds each child by id and builds the instance only when all five exist.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewMsgAvatarStackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar1View;

  @NonNull
  public final RoundedImageView avatar2View;

  @NonNull
  public final RoundedImageView avatar3View;

  @NonNull
  public final RoundedImageView avatar4View;

  @NonNull
  public final RoundedImageView avatar5View;

  private ViewMsgAvatarStackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar1View, @NonNull RoundedImageView avatar2View,
      @NonNull RoundedImageView avatar3View, @NonNull RoundedImageView avatar4View,
      @NonNull RoundedImageView avatar5View) {
    this.rootView = rootView;
    this.avatar1View = avatar1View;
    this.avatar2View = avatar2View;
    this.avatar3View = avatar3View;
    this.avatar4View = avatar4View;
    this.avatar5View = avatar5View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgAvatarStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgAvatarStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always the layout's root
    // rather than the parent. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_msg_avatar_stack, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgAvatarStackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view. If
    // avatar3View is missing, the message names it, and avatar4View and avatar5View are never
    // searched.
    missingId: {
      id = R.id.avatar1View;
      RoundedImageView avatar1View = ViewBindings.findChildViewById(rootView, id);
      if (avatar1View == null) {
        break missingId;
      }

      id = R.id.avatar2View;
      RoundedImageView avatar2View = ViewBindings.findChildViewById(rootView, id);
      if (avatar2View == null) {
        break missingId;
      }

      id = R.id.avatar3View;
      RoundedImageView avatar3View = ViewBindings.findChildViewById(rootView, id);
      if (avatar3View == null) {
        break missingId;
      }

      id = R.id.avatar4View;
      RoundedImageView avatar4View = ViewBindings.findChildViewById(rootView, id);
      if (avatar4View == null) {
        break missingId;
      }

      id = R.id.avatar5View;
      RoundedImageView avatar5View = ViewBindings.findChildViewById(rootView, id);
      if (avatar5View == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewMsgAvatarStackBinding((ConstraintLayout) rootView, avatar1View, avatar2View,
          avatar3View, avatar4View, avatar5View);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
