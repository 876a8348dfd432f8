/*
 * Wraps the dialog_home_day_sign layout so callers reach its close image, background image and
 * text view through typed fields instead of their own lookups. Both inflate overloads lead into
 * bind. bind looks up each view under the root in a fixed order, then either builds the holder or
 * throws naming the first absent id.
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

import com.lanreren.jianyi.R;

public final class DialogHomeDaySignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView daySignBgView;

  @NonNull
  public final TextView daySignView;

  private DialogHomeDaySignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull ImageView daySignBgView,
      @NonNull TextView daySignView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.daySignBgView = daySignBgView;
    this.daySignView = daySignView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeDaySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeDaySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching the view. The view is
    // added below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_day_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeDaySignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.daySignBgView;
      ImageView daySignBgView = rootView.findViewById(id);
      if (daySignBgView == null) {
        break missingId;
      }

      id = R.id.daySignView;
      TextView daySignView = rootView.findViewById(id);
      if (daySignView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new DialogHomeDaySignBinding((ConstraintLayout) rootView, closeImageView,
          daySignBgView, daySignView);
    }
    // id still holds the id that failed. For example, if closeImageView is present but
    // daySignBgView is not, it holds R.id.daySignBgView. getResourceName turns that number into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
