/*
 * Gives typed access to the thirteen child views of the activity_lec_check_in_success layout and
 * to its ConstraintLayout root. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing root to bind, and both paths finish in bind. That method looks up
 * each required id in declaration order, stops at the first one it cannot find and throws, and
 * builds the binding only when all thirteen are present. The finished object is immutable: every
 * view field is final and assigned once by the private constructor.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecCheckInSuccessBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, so code holding this binding can pass it
   * straight to setContentView or add it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView checkTimeTextView;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final MaterialButton downloadView;

  @NonNull
  public final TextView lecTypeTextView;

  @NonNull
  public final TextView linkNameTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView refreshDistanceView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Private; bind is the only caller, so every field is non-null by the time an instance exists.
   */
  private ActivityLecCheckInSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView checkTimeTextView,
      @NonNull LinearLayout distanceLayout, @NonNull TextView distanceTextView,
      @NonNull MaterialButton downloadView, @NonNull TextView lecTypeTextView,
      @NonNull TextView linkNameTextView, @NonNull TextView locationTextView,
      @NonNull TextView nameTextView, @NonNull ImageView refreshDistanceView,
      @NonNull TextView themeTextView, @NonNull JeTitleBar titleBar,
      @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.checkTimeTextView = checkTimeTextView;
    this.distanceLayout = distanceLayout;
    this.distanceTextView = distanceTextView;
    this.downloadView = downloadView;
    this.lecTypeTextView = lecTypeTextView;
    this.linkNameTextView = linkNameTextView;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.refreshDistanceView = refreshDistanceView;
    this.themeTextView = themeTextView;
    this.titleBar = titleBar;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecCheckInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecCheckInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout's own root rather
    // than the parent, which bind needs for its cast; attaching, when asked, is done by addView
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_lec_check_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecCheckInSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order and the first null ends the block with id still set to that
    // view, so later views are never checked; for example if only userLayout is absent, all twelve
    // earlier lookups succeed and id is left as R.id.userLayout.
    missingId: {
      id = R.id.avatarImageView;
      // Uses the third-party RoundedImageView type, so the view with this id must be of that class
      // or a subclass for the assignment to hold.
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.checkTimeTextView;
      TextView checkTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeTextView == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.downloadView;
      MaterialButton downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.lecTypeTextView;
      TextView lecTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecTypeTextView == null) {
        break missingId;
      }

      id = R.id.linkNameTextView;
      TextView linkNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkNameTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.refreshDistanceView;
      ImageView refreshDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (refreshDistanceView == null) {
        break missingId;
      }

      id = R.id.themeTextView;
      TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root element of the inflated
      // view is of another type, even though every child lookup succeeded.
      return new ActivityLecCheckInSuccessBinding((ConstraintLayout) rootView, avatarImageView,
          checkTimeTextView, distanceLayout, distanceTextView, downloadView, lecTypeTextView,
          linkNameTextView, locationTextView, nameTextView, refreshDistanceView, themeTextView,
          titleBar, userLayout);
    }
    // Reached only through a break, so id always holds a value set inside the block;
    // getResourceName converts it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that wants to recover from a mismatched layout
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
