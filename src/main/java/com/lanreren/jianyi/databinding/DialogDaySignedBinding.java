/*
 * Binds the dialog_day_signed layout, a ConstraintLayout root with two image views and three text
 * views, to typed fields. Both inflate overloads end in bind. bind looks up the five child ids in
 * declaration order and returns a binding only when all are present; otherwise it throws with the
 * first missing id's resource name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class DialogDaySignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView daySignBgView;

  @NonNull
  public final TextView drawPointsView;

  @NonNull
  public final TextView goMallView;

  @NonNull
  public final TextView signContinueView;

  private DialogDaySignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull ImageView daySignBgView,
      @NonNull TextView drawPointsView, @NonNull TextView goMallView,
      @NonNull TextView signContinueView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.daySignBgView = daySignBgView;
    this.drawPointsView = drawPointsView;
    this.goMallView = goMallView;
    this.signContinueView = signContinueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaySignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaySignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. The parent still
    // supplies its layout parameters, and the addView below does the attaching, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_day_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaySignedBinding bind(@NonNull View rootView) {
    // id carries the last attempted lookup out of the labeled block, so after a break it names the
    // missing view. For example, if goMallView is absent, the message reports goMallView's
    // resource name even though both image views and drawPointsView were found.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.daySignBgView;
      ImageView daySignBgView = ViewBindings.findChildViewById(rootView, id);
      if (daySignBgView == null) {
        break missingId;
      }

      id = R.id.drawPointsView;
      TextView drawPointsView = ViewBindings.findChildViewById(rootView, id);
      if (drawPointsView == null) {
        break missingId;
      }

      id = R.id.goMallView;
      TextView goMallView = ViewBindings.findChildViewById(rootView, id);
      if (goMallView == null) {
        break missingId;
      }

      id = R.id.signContinueView;
      TextView signContinueView = ViewBindings.findChildViewById(rootView, id);
      if (signContinueView == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout and fails with a ClassCastException for any other
      // root type.
      return new DialogDaySignedBinding((ConstraintLayout) rootView, closeImageView, daySignBgView,
          drawPointsView, goMallView, signContinueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
