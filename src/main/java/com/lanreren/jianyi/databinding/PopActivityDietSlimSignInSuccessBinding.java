/*
 * Gives typed access to the pop_activity_diet_slim_sign_in_success layout, a LinearLayout root
 * holding a close image, a content layout, seven FrameLayouts (dayStart, day2 to day6, dayEnd) and
 * eight text views. Both inflate overloads create the tree and hand it to bind, the only caller of
 * the private constructor. bind fetches all seventeen views in a fixed order and stops at the
 * first absent one, throwing with its resource name, so a returned binding never holds a null
 * field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopActivityDietSlimSignInSuccessBinding implements ViewBinding {
  /**
   * Holds the same object the caller inflated or passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout day2Layout;

  @NonNull
  public final FrameLayout day3Layout;

  @NonNull
  public final FrameLayout day4Layout;

  @NonNull
  public final FrameLayout day5Layout;

  @NonNull
  public final FrameLayout day6Layout;

  @NonNull
  public final FrameLayout dayEndLayout;

  @NonNull
  public final TextView dayEndTextView;

  @NonNull
  public final FrameLayout dayStartLayout;

  @NonNull
  public final TextView dayStartTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Named value1LabelView while its counterpart is value2LabelTextView; each field mirrors its
   * layout id, so the two differ in form and each lookup must use the id exactly as spelled.
   */
  @NonNull
  public final TextView value1LabelView;

  @NonNull
  public final TextView value1TextView;

  @NonNull
  public final TextView value2LabelTextView;

  @NonNull
  public final TextView value2TextView;

  /**
   * Eighteen positional parameters, seven FrameLayouts and eight TextViews among them; the
   * compiler can't catch two same-typed arguments swapped here or in the call at the end of bind,
   * so keep both in field order.
   */
  private PopActivityDietSlimSignInSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout day2Layout, @NonNull FrameLayout day3Layout,
      @NonNull FrameLayout day4Layout, @NonNull FrameLayout day5Layout,
      @NonNull FrameLayout day6Layout, @NonNull FrameLayout dayEndLayout,
      @NonNull TextView dayEndTextView, @NonNull FrameLayout dayStartLayout,
      @NonNull TextView dayStartTextView, @NonNull TextView shareTextView,
      @NonNull TextView titleTextView, @NonNull TextView value1LabelView,
      @NonNull TextView value1TextView, @NonNull TextView value2LabelTextView,
      @NonNull TextView value2TextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.contentLayout = contentLayout;
    this.day2Layout = day2Layout;
    this.day3Layout = day3Layout;
    this.day4Layout = day4Layout;
    this.day5Layout = day5Layout;
    this.day6Layout = day6Layout;
    this.dayEndLayout = dayEndLayout;
    this.dayEndTextView = dayEndTextView;
    this.dayStartLayout = dayStartLayout;
    this.dayStartTextView = dayStartTextView;
    this.shareTextView = shareTextView;
    this.titleTextView = titleTextView;
    this.value1LabelView = value1LabelView;
    this.value1TextView = value1TextView;
    this.value2LabelTextView = value2LabelTextView;
    this.value2TextView = value2TextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityDietSlimSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityDietSlimSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without attaching it;
    // the attach happens below only when attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.pop_activity_diet_slim_sign_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityDietSlimSignInSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each block below first sets id, then looks the view up, then breaks on null; whichever block
    // breaks leaves id naming its view for the error message.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.day2Layout;
      FrameLayout day2Layout = ViewBindings.findChildViewById(rootView, id);
      if (day2Layout == null) {
        break missingId;
      }

      id = R.id.day3Layout;
      FrameLayout day3Layout = ViewBindings.findChildViewById(rootView, id);
      if (day3Layout == null) {
        break missingId;
      }

      // Example: a layout lacking day4Layout passes closeImageView, contentLayout, day2Layout and
      // day3Layout, then breaks with id set to R.id.day4Layout; the twelve views after it are
      // never looked up.
      id = R.id.day4Layout;
      FrameLayout day4Layout = ViewBindings.findChildViewById(rootView, id);
      if (day4Layout == null) {
        break missingId;
      }

      id = R.id.day5Layout;
      FrameLayout day5Layout = ViewBindings.findChildViewById(rootView, id);
      if (day5Layout == null) {
        break missingId;
      }

      id = R.id.day6Layout;
      FrameLayout day6Layout = ViewBindings.findChildViewById(rootView, id);
      if (day6Layout == null) {
        break missingId;
      }

      // The dayEnd views are checked before the dayStart views, so a layout lacking both reports
      // dayEndLayout.
      id = R.id.dayEndLayout;
      FrameLayout dayEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayEndLayout == null) {
        break missingId;
      }

      id = R.id.dayEndTextView;
      TextView dayEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayEndTextView == null) {
        break missingId;
      }

      id = R.id.dayStartLayout;
      FrameLayout dayStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayStartLayout == null) {
        break missingId;
      }

      id = R.id.dayStartTextView;
      TextView dayStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayStartTextView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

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

      id = R.id.value2LabelTextView;
      TextView value2LabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (value2LabelTextView == null) {
        break missingId;
      }

      id = R.id.value2TextView;
      TextView value2TextView = ViewBindings.findChildViewById(rootView, id);
      if (value2TextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else it throws ClassCastException; the
      // arguments follow the constructor's field order.
      return new PopActivityDietSlimSignInSuccessBinding((LinearLayout) rootView, closeImageView,
          contentLayout, day2Layout, day3Layout, day4Layout, day5Layout, day6Layout, dayEndLayout,
          dayEndTextView, dayStartLayout, dayStartTextView, shareTextView, titleTextView,
          value1LabelView, value1TextView, value2LabelTextView, value2TextView);
    }
    // Reached only through a break; getResourceName turns the stored id into a name like
    // package:id/day4Layout, and throws Resources.NotFoundException for an id the resources don't
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
