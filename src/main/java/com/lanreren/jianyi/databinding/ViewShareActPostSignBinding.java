/*
 * Inflates or wraps the view_share_act_post_sign layout and keeps typed references to its
 * RelativeLayout root and thirteen child views, plus the root a second time. bind looks up the
 * thirteen ids one by one, stops at the first that is absent, and builds the binding only when all
 * are found. The private rootView_, returned by getRoot, and the public rootView field are the
 * same object, since both come from casting the view passed to bind.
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

public final class ViewShareActPostSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * The view under this id must be a TextView or a subclass of it; any other class fails the cast
   * inside bind.
   */
  @NonNull
  public final TextView appLogoView;

  @NonNull
  public final TextView appNameTextView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ImageView bgBottomImageView;

  @NonNull
  public final ImageView crownImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView operatorNameTextView;

  @NonNull
  public final ImageView qrcodeImageView;

  /**
   * Same object as rootView_, kept public so callers can reach the root through a field. It is
   * assigned from a cast, not a lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView value1LabelView;

  @NonNull
  public final TextView value1TextView;

  @NonNull
  public final TextView value2LabelView;

  @NonNull
  public final TextView value2TextView;

  @NonNull
  public final TextView whatCompletedTextView;

  /**
   * Private, so every instance comes from bind after all thirteen lookups succeed.
   */
  private ViewShareActPostSignBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView appLogoView, @NonNull TextView appNameTextView,
      @NonNull RoundedImageView avatarImageView, @NonNull ImageView bgBottomImageView,
      @NonNull ImageView crownImageView, @NonNull TextView nameTextView,
      @NonNull TextView operatorNameTextView, @NonNull ImageView qrcodeImageView,
      @NonNull RelativeLayout rootView, @NonNull TextView value1LabelView,
      @NonNull TextView value1TextView, @NonNull TextView value2LabelView,
      @NonNull TextView value2TextView, @NonNull TextView whatCompletedTextView) {
    this.rootView_ = rootView_;
    this.appLogoView = appLogoView;
    this.appNameTextView = appNameTextView;
    this.avatarImageView = avatarImageView;
    this.bgBottomImageView = bgBottomImageView;
    this.crownImageView = crownImageView;
    this.nameTextView = nameTextView;
    this.operatorNameTextView = operatorNameTextView;
    this.qrcodeImageView = qrcodeImageView;
    this.rootView = rootView;
    this.value1LabelView = value1LabelView;
    this.value1TextView = value1TextView;
    this.value2LabelView = value2LabelView;
    this.value2TextView = value2TextView;
    this.whatCompletedTextView = whatCompletedTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewShareActPostSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareActPostSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root. When asked, attaching is done on the
    // next lines, so bind never sees the parent.
    View root = inflater.inflate(R.layout.view_share_act_post_sign, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareActPostSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are stored before each lookup, so a break leaves id on the first missing one. If only
    // crownImageView is absent, the message names it and the eight lookups after it never run.
    missingId: {
      id = R.id.appLogoView;
      TextView appLogoView = ViewBindings.findChildViewById(rootView, id);
      if (appLogoView == null) {
        break missingId;
      }

      id = R.id.appNameTextView;
      TextView appNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bgBottomImageView;
      ImageView bgBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomImageView == null) {
        break missingId;
      }

      id = R.id.crownImageView;
      ImageView crownImageView = ViewBindings.findChildViewById(rootView, id);
      if (crownImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.operatorNameTextView;
      TextView operatorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (operatorNameTextView == null) {
        break missingId;
      }

      id = R.id.qrcodeImageView;
      ImageView qrcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImageView == null) {
        break missingId;
      }

      // This cast sits between lookups but is not one itself, so a missing view can never be
      // reported for rootView. A root that is not a RelativeLayout throws ClassCastException here,
      // before the remaining lookups run.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.value1LabelView;
      TextView value1LabelView = ViewBindings.findChildViewById(rootView, id);
      if (value1LabelView == null) {
        break missingId;
      }

      id = R.id.value1TextView;
      TextView value1TextView = ViewBindings.findChildViewById(rootView, id);
      if (value1TextView == null) {
        break missingId;
      }

      id = R.id.value2LabelView;
      TextView value2LabelView = ViewBindings.findChildViewById(rootView, id);
      if (value2LabelView == null) {
        break missingId;
      }

      id = R.id.value2TextView;
      TextView value2TextView = ViewBindings.findChildViewById(rootView, id);
      if (value2TextView == null) {
        break missingId;
      }

      id = R.id.whatCompletedTextView;
      TextView whatCompletedTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatCompletedTextView == null) {
        break missingId;
      }

      // rootView and rootView2 reference the same view, filling both rootView_ and the public
      // rootView field.
      return new ViewShareActPostSignBinding((RelativeLayout) rootView, appLogoView, appNameTextView,
          avatarImageView, bgBottomImageView, crownImageView, nameTextView, operatorNameTextView,
          qrcodeImageView, rootView2, value1LabelView, value1TextView, value2LabelView,
          value2TextView, whatCompletedTextView);
    }
    // Reached only after a break; getResourceName turns the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
