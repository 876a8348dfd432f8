/*
 * Wraps the view_lec_teacher_avatar_stack_in_list layout, whose root is a LinearLayout holding
 * seven rounded avatar views and a text view. inflate loads the layout and passes its root to
 * bind. bind resolves the eight children by id in order and stores them in final fields; the
 * binding itself sets no content on them. A missing child stops bind with a NullPointerException
 * naming it, so every instance has all eight views.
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

public final class ViewLecTeacherAvatarStackInListBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of most other bindings in this package,
   * so bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * avatar1View through avatar7View are separate fields rather than an array, so code that walks
   * them must name each one.
   */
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

  @NonNull
  public final TextView moreIndicatorView;

  /**
   * Private; bind is the only caller.
   */
  private ViewLecTeacherAvatarStackInListBinding(@NonNull LinearLayout rootView,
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
  public static ViewLecTeacherAvatarStackInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLecTeacherAvatarStackInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params; addView attaches when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lec_teacher_avatar_stack_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLecTeacherAvatarStackInListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Eight lookups run in order; if avatar3View and moreIndicatorView are both absent, the
      // checks stop at avatar3View and only that id is reported.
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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewLecTeacherAvatarStackInListBinding((LinearLayout) rootView, avatar1View,
          avatar2View, avatar3View, avatar4View, avatar5View, avatar6View, avatar7View,
          moreIndicatorView);
    }
    // id holds the failed id; getResourceName expands it to package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
