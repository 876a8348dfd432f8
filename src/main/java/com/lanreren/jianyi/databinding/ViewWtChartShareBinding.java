/*
 * Binds the weight chart share layout, a ConstraintLayout root with fourteen required children.
 * These are an avatar, a chart image and its wrapper, paired weight and fat change texts with
 * delta images, user and duration texts, a QR code image and a bottom view. bind resolves them one
 * by one and throws on the first absent id; the inflate overloads feed the inflated root into
 * bind. References are final and set once through the private constructor, so every field is
 * non-null on any instance.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewWtChartShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the RoundedImageView from the roundedimageview library, so that library's rounding
   * setters are available without a cast.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  /**
   * Typed as plain View, so only View methods are reachable; using it as a layout would need a
   * cast.
   */
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final ImageView chartView;

  @NonNull
  public final FrameLayout chartWrap;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ImageView fatChangeDeltaImageView;

  @NonNull
  public final TextView fatChangeDeltaTextView;

  @NonNull
  public final TextView fatChangeView;

  @NonNull
  public final TextView joinDaysTextView;

  @NonNull
  public final ImageView qrcodeImageView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final ImageView wtChangeDeltaImageView;

  @NonNull
  public final TextView wtChangeDeltaTextView;

  @NonNull
  public final TextView wtChangeView;

  private ViewWtChartShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull View bottomLayout,
      @NonNull ImageView chartView, @NonNull FrameLayout chartWrap,
      @NonNull TextView durationTextView, @NonNull ImageView fatChangeDeltaImageView,
      @NonNull TextView fatChangeDeltaTextView, @NonNull TextView fatChangeView,
      @NonNull TextView joinDaysTextView, @NonNull ImageView qrcodeImageView,
      @NonNull TextView userNameTextView, @NonNull ImageView wtChangeDeltaImageView,
      @NonNull TextView wtChangeDeltaTextView, @NonNull TextView wtChangeView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bottomLayout = bottomLayout;
    this.chartView = chartView;
    this.chartWrap = chartWrap;
    this.durationTextView = durationTextView;
    this.fatChangeDeltaImageView = fatChangeDeltaImageView;
    this.fatChangeDeltaTextView = fatChangeDeltaTextView;
    this.fatChangeView = fatChangeView;
    this.joinDaysTextView = joinDaysTextView;
    this.qrcodeImageView = qrcodeImageView;
    this.userNameTextView = userNameTextView;
    this.wtChangeDeltaImageView = wtChangeDeltaImageView;
    this.wtChangeDeltaTextView = wtChangeDeltaTextView;
    this.wtChangeView = wtChangeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWtChartShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attached nor parented, so the caller decides where the root goes and must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWtChartShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout root rather than the
    // parent, and the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.view_wt_chart_share, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWtChartShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The fourteen lookups follow field order, and the first null ends the block with id pointing
    // at that view. For example, if avatarImageView through joinDaysTextView are all found but
    // qrcodeImageView is not, the message names qrcodeImageView, and the three lookups after it
    // never run.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chartView;
      ImageView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.chartWrap;
      FrameLayout chartWrap = ViewBindings.findChildViewById(rootView, id);
      if (chartWrap == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.fatChangeDeltaImageView;
      ImageView fatChangeDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (fatChangeDeltaImageView == null) {
        break missingId;
      }

      id = R.id.fatChangeDeltaTextView;
      TextView fatChangeDeltaTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatChangeDeltaTextView == null) {
        break missingId;
      }

      id = R.id.fatChangeView;
      TextView fatChangeView = ViewBindings.findChildViewById(rootView, id);
      if (fatChangeView == null) {
        break missingId;
      }

      id = R.id.joinDaysTextView;
      TextView joinDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinDaysTextView == null) {
        break missingId;
      }

      id = R.id.qrcodeImageView;
      ImageView qrcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.wtChangeDeltaImageView;
      ImageView wtChangeDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (wtChangeDeltaImageView == null) {
        break missingId;
      }

      id = R.id.wtChangeDeltaTextView;
      TextView wtChangeDeltaTextView = ViewBindings.findChildViewById(rootView, id);
      if (wtChangeDeltaTextView == null) {
        break missingId;
      }

      id = R.id.wtChangeView;
      TextView wtChangeView = ViewBindings.findChildViewById(rootView, id);
      if (wtChangeView == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Many of them share the
      // TextView or ImageView type, so a swapped pair would still compile but would bind the wrong
      // views to the fields.
      return new ViewWtChartShareBinding((ConstraintLayout) rootView, avatarImageView, bottomLayout,
          chartView, chartWrap, durationTextView, fatChangeDeltaImageView, fatChangeDeltaTextView,
          fatChangeView, joinDaysTextView, qrcodeImageView, userNameTextView,
          wtChangeDeltaImageView, wtChangeDeltaTextView, wtChangeView);
    }
    // Converting the id to its package:id/name form lets the message name the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
