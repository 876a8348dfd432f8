/*
 * Inflates or wraps the view_share_act_step_post_sign layout and keeps typed references to its
 * RelativeLayout root and twelve child views. The inflate overloads build the tree and pass its
 * root to bind. bind looks up each id in field order, stops at the first that is absent, and
 * throws with that id's resource name. stepDataLayout is itself a RelativeLayout found inside the
 * root, and dateDivider is typed as plain View, so it accepts any view class.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewShareActStepPostSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final View dateDivider;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final TextView mottoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView qrcodeImageView;

  @NonNull
  public final RelativeLayout stepDataLayout;

  @NonNull
  public final TextView stepsTextView;

  @NonNull
  public final TextView weekDayTextView;

  @NonNull
  public final TextView yearTextView;

  /**
   * Private, so every instance comes from bind after all twelve lookups succeed.
   */
  private ViewShareActStepPostSignBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull ImageView bgImageView,
      @NonNull View dateDivider, @NonNull TextView dayTextView, @NonNull TextView monthTextView,
      @NonNull TextView mottoTextView, @NonNull TextView nameTextView,
      @NonNull ImageView qrcodeImageView, @NonNull RelativeLayout stepDataLayout,
      @NonNull TextView stepsTextView, @NonNull TextView weekDayTextView,
      @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bgImageView = bgImageView;
    this.dateDivider = dateDivider;
    this.dayTextView = dayTextView;
    this.monthTextView = monthTextView;
    this.mottoTextView = mottoTextView;
    this.nameTextView = nameTextView;
    this.qrcodeImageView = qrcodeImageView;
    this.stepDataLayout = stepDataLayout;
    this.stepsTextView = stepsTextView;
    this.weekDayTextView = weekDayTextView;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root returned here is the same view that was passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ViewShareActStepPostSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root starts without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareActStepPostSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout's own root. Any parent only supplies layout params, and
    // attaching follows on the next lines.
    View root = inflater.inflate(R.layout.view_share_act_step_post_sign, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareActStepPostSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets a break report the first missing view. If stepDataLayout
    // is absent, the message names it, and stepsTextView, weekDayTextView and yearTextView are
    // never searched.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.dateDivider;
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.mottoTextView;
      TextView mottoTextView = ViewBindings.findChildViewById(rootView, id);
      if (mottoTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.qrcodeImageView;
      ImageView qrcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImageView == null) {
        break missingId;
      }

      id = R.id.stepDataLayout;
      // The view with this id must be a RelativeLayout or a subclass; another class throws
      // ClassCastException at this assignment instead of breaking out.
      RelativeLayout stepDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepDataLayout == null) {
        break missingId;
      }

      id = R.id.stepsTextView;
      TextView stepsTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepsTextView == null) {
        break missingId;
      }

      id = R.id.weekDayTextView;
      TextView weekDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekDayTextView == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all twelve
      // lookups have passed.
      return new ViewShareActStepPostSignBinding((RelativeLayout) rootView, avatarImageView,
          bgImageView, dateDivider, dayTextView, monthTextView, mottoTextView, nameTextView,
          qrcodeImageView, stepDataLayout, stepsTextView, weekDayTextView, yearTextView);
    }
    // Reached only through a break; getResourceName maps the stored id to its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
