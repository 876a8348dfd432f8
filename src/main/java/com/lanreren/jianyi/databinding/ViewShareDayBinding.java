/*
 * Binds the view_share_day layout to typed fields. inflate builds the tree from the layout
 * resource and hands its root to bind. bind fetches thirteen required children by id and passes
 * them to the private constructor. The root is cast to RelativeLayout, and the children mix
 * TextViews, ImageViews, FrameLayouts and a RoundedImageView from the roundedimageview library. A
 * binding exists only after every lookup succeeds; the first id not found stops the lookups and is
 * named in a NullPointerException.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

/**
 * Each public field is final and set once from bind, so it stays non-null and tied to the tree
 * that bind received.
 */
public final class ViewShareDayBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RoundedImageView, so the view with this id in the layout must be that class or a
   * subclass; a plain ImageView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ImageView bgImageView;

  /**
   * Like studyDaysLayout and studyHoursLayout, this is typed FrameLayout, so the matching views in
   * the layout must be FrameLayouts or subclasses for bind to succeed.
   */
  @NonNull
  public final FrameLayout customerAddedLayout;

  @NonNull
  public final TextView customerAddedTextView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView qrcodeImageView;

  @NonNull
  public final FrameLayout studyDaysLayout;

  @NonNull
  public final FrameLayout studyHoursLayout;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView timeTextView;

  /**
   * Arguments are positional and several share a type, so swapping two of them, for example
   * dayTextView and hoursTextView, would still compile but bind each field to the wrong view.
   */
  private ViewShareDayBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull ImageView bgImageView,
      @NonNull FrameLayout customerAddedLayout, @NonNull TextView customerAddedTextView,
      @NonNull TextView dayTextView, @NonNull TextView hoursTextView,
      @NonNull TextView nameTextView, @NonNull ImageView qrcodeImageView,
      @NonNull FrameLayout studyDaysLayout, @NonNull FrameLayout studyHoursLayout,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bgImageView = bgImageView;
    this.customerAddedLayout = customerAddedLayout;
    this.customerAddedTextView = customerAddedTextView;
    this.dayTextView = dayTextView;
    this.hoursTextView = hoursTextView;
    this.nameTextView = nameTextView;
    this.qrcodeImageView = qrcodeImageView;
    this.studyDaysLayout = studyDaysLayout;
    this.studyHoursLayout = studyHoursLayout;
    this.t1 = t1;
    this.t2 = t2;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and has no
    // container-derived layout parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while inflate
    // still returns the layout's root; the optional attach happens by hand just after.
    View root = inflater.inflate(R.layout.view_share_day, parent, false);
    // Passing true with a null parent fails here, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareDayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      // The first of thirteen lookups; each later lookup runs only if every earlier one found its
      // view, so this order decides which id a failure reports.
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.customerAddedLayout;
      FrameLayout customerAddedLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerAddedLayout == null) {
        break missingId;
      }

      id = R.id.customerAddedTextView;
      TextView customerAddedTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerAddedTextView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      TextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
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

      id = R.id.studyDaysLayout;
      FrameLayout studyDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyDaysLayout == null) {
        break missingId;
      }

      id = R.id.studyHoursLayout;
      FrameLayout studyHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyHoursLayout == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups return views; the RelativeLayout cast throws
      // ClassCastException if bind was handed a root of another type.
      return new ViewShareDayBinding((RelativeLayout) rootView, avatarImageView, bgImageView,
          customerAddedLayout, customerAddedTextView, dayTextView, hoursTextView, nameTextView,
          qrcodeImageView, studyDaysLayout, studyHoursLayout, t1, t2, timeTextView);
    }
    // id is the id whose lookup broke the block, so a layout lacking both t1 and timeTextView
    // reports t1, which is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
