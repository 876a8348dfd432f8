/*
 * Binds the activity_act_walk layout to typed fields. inflate creates the view tree and always
 * finishes in bind, which finds nine child views by id and passes them with the root to the
 * private constructor. If any id is not found, no object is built and a NullPointerException
 * naming that id is thrown. Once built, the fields never change, so callers can read them directly
 * for as long as they keep the binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.StrokeTextView;

public final class ActivityActWalkBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and returned by getRoot. It must be a LinearLayout
   * because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final LinearLayout joinHistoryLayout;

  @NonNull
  public final LinearLayout rankLayout;

  /**
   * Declared as StrokeTextView, so bind needs the layout's view with this id to be one. Any other
   * view type makes the assignment there throw a ClassCastException.
   */
  @NonNull
  public final StrokeTextView rankTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final LinearLayout todayStepLayout;

  @NonNull
  public final TextView todayStepTextView;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityActWalkBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull FrameLayout contentLayout,
      @NonNull JeEmptyView emptyView, @NonNull LinearLayout joinHistoryLayout,
      @NonNull LinearLayout rankLayout, @NonNull StrokeTextView rankTextView,
      @NonNull JeTitleBar titleBar, @NonNull LinearLayout todayStepLayout,
      @NonNull TextView todayStepTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.joinHistoryLayout = joinHistoryLayout;
    this.rankLayout = rankLayout;
    this.rankTextView = rankTextView;
    this.titleBar = titleBar;
    this.todayStepLayout = todayStepLayout;
    this.todayStepTextView = todayStepTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, then binds the result.
   */
  @NonNull
  public static ActivityActWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater for layout params only, because attach is passed as false.
   * When attachToParent is true, the root is added with addView afterwards, and a null parent then
   * throws.
   */
  @NonNull
  public static ActivityActWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_act_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in alphabetical order of id name. Of several missing views, the
   * exception reports the earliest in that order.
   */
  @NonNull
  public static ActivityActWalkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    missingId: {
      // Example: if avatarImageView is present but contentLayout is not, id is R.id.contentLayout
      // when that lookup fails. The message then ends with the contentLayout resource name.
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.joinHistoryLayout;
      LinearLayout joinHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinHistoryLayout == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rankTextView;
      StrokeTextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.todayStepLayout;
      LinearLayout todayStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayStepLayout == null) {
        break missingId;
      }

      id = R.id.todayStepTextView;
      TextView todayStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayStepTextView == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root of another type surfaces
      // as a ClassCastException here rather than as a missing-view error.
      return new ActivityActWalkBinding((LinearLayout) rootView, avatarImageView, contentLayout,
          emptyView, joinHistoryLayout, rankLayout, rankTextView, titleBar, todayStepLayout,
          todayStepTextView);
    }
    // Builds the message from the resource name of whichever id last failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
