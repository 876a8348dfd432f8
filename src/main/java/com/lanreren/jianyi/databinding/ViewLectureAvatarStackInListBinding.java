/*
 * Wraps the view_lecture_avatar_stack_in_list layout: a LinearLayout root with seven rounded
 * avatar views and one text view. inflate loads the layout and gives its root to bind. bind looks
 * up all eight children by id in a fixed order and stores them in final fields; the binding sets
 * no content on them. It throws a NullPointerException naming the first absent id, so any instance
 * has every child.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewLectureAvatarStackInListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; a root of any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final RoundedImageView avatar6View;

  @NonNull
  public final RoundedImageView avatar7View;

  /**
   * The only TextView, looked up last, after the seven avatars.
   */
  @NonNull
  public final TextView moreIndicatorView;

  /**
   * Private, so instances come only from bind once all eight lookups succeed.
   */
  private ViewLectureAvatarStackInListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar1View, @NonNull RoundedImageView avatar2View,
      @NonNull RoundedImageView avatar3View, @NonNull RoundedImageView avatar4View,
      @NonNull RoundedImageView avatar5View, @NonNull RoundedImageView avatar6View,
      @NonNull RoundedImageView avatar7View, @NonNull TextView moreIndicatorView) {
    this.rootView = rootView;
    this.avatar1View = avatar1View;
    this.avatar2View = avatar2View;
    this.avatar3View = avatar3View;
    this.avatar4View = avatar4View;
    this.avatar5View = avatar5View;
    this.avatar6View = avatar6View;
    this.avatar7View = avatar7View;
    this.moreIndicatorView = moreIndicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureAvatarStackInListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureAvatarStackInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lecture_avatar_stack_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureAvatarStackInListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // If several views are absent, the first in this order wins: with avatar5View and
      // avatar6View missing, id is avatar5View's when the break fires.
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

      id = R.id.avatar6View;
      RoundedImageView avatar6View = ViewBindings.findChildViewById(rootView, id);
      if (avatar6View == null) {
        break missingId;
      }

      id = R.id.avatar7View;
      RoundedImageView avatar7View = ViewBindings.findChildViewById(rootView, id);
      if (avatar7View == null) {
        break missingId;
      }

      id = R.id.moreIndicatorView;
      TextView moreIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (moreIndicatorView == null) {
        break missingId;
      }

      return new ViewLectureAvatarStackInListBinding((LinearLayout) rootView, avatar1View,
          avatar2View, avatar3View, avatar4View, avatar5View, avatar6View, avatar7View,
          moreIndicatorView);
    }
    // id keeps the value of the lookup that failed; getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
