/*
 * Binds the fragment_act_early_miss layout to typed fields. bind resolves five TextViews, an
 * ActAvatarStackView, a nested LinearLayout and an ImageView under the root, failing on the first
 * one it cannot find. Once all eight are found, they are stored with the root in final fields.
 * Both inflate overloads route through bind, so every instance has all eight fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActAvatarStackView;

public final class FragmentActEarlyMissBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actTitleTextView;

  /**
   * ActAvatarStackView is the app's own widget class, kept in its concrete type so its methods can
   * be called without a cast.
   */
  @NonNull
  public final ActAvatarStackView avatarStackView;

  @NonNull
  public final TextView joinCntTextView;

  @NonNull
  public final TextView joinTextView;

  /**
   * A LinearLayout below the root, separate from rootView, which is the layout's outermost view.
   */
  @NonNull
  public final LinearLayout peopleJoinLayout;

  @NonNull
  public final TextView phaseTextView;

  @NonNull
  public final TextView pointsPossessTextView;

  @NonNull
  public final ImageView rightIconView;

  /**
   * Only bind calls this, after every lookup returned a non-null view.
   */
  private FragmentActEarlyMissBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actTitleTextView, @NonNull ActAvatarStackView avatarStackView,
      @NonNull TextView joinCntTextView, @NonNull TextView joinTextView,
      @NonNull LinearLayout peopleJoinLayout, @NonNull TextView phaseTextView,
      @NonNull TextView pointsPossessTextView, @NonNull ImageView rightIconView) {
    this.rootView = rootView;
    this.actTitleTextView = actTitleTextView;
    this.avatarStackView = avatarStackView;
    this.joinCntTextView = joinCntTextView;
    this.joinTextView = joinTextView;
    this.peopleJoinLayout = peopleJoinLayout;
    this.phaseTextView = phaseTextView;
    this.pointsPossessTextView = pointsPossessTextView;
    this.rightIconView = rightIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActEarlyMissBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActEarlyMissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent. The
    // optional addView then attaches it, and it requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_act_early_miss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActEarlyMissBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // Lookups run in declaration order starting with actTitleTextView. If avatarStackView is the
    // first view missing, id holds R.id.avatarStackView at the break, the six views after it are
    // not searched, and the exception names that ID.
    missingId: {
      id = R.id.actTitleTextView;
      TextView actTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actTitleTextView == null) {
        break missingId;
      }

      id = R.id.avatarStackView;
      // The generic lookup result is cast to ActAvatarStackView here, so a view with this ID of
      // another class throws ClassCastException instead of being treated as missing.
      ActAvatarStackView avatarStackView = ViewBindings.findChildViewById(rootView, id);
      if (avatarStackView == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinCntTextView == null) {
        break missingId;
      }

      id = R.id.joinTextView;
      TextView joinTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinTextView == null) {
        break missingId;
      }

      id = R.id.peopleJoinLayout;
      LinearLayout peopleJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleJoinLayout == null) {
        break missingId;
      }

      id = R.id.phaseTextView;
      TextView phaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (phaseTextView == null) {
        break missingId;
      }

      id = R.id.pointsPossessTextView;
      TextView pointsPossessTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsPossessTextView == null) {
        break missingId;
      }

      id = R.id.rightIconView;
      ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires rootView to be a
      // LinearLayout.
      return new FragmentActEarlyMissBinding((LinearLayout) rootView, actTitleTextView,
          avatarStackView, joinCntTextView, joinTextView, peopleJoinLayout, phaseTextView,
          pointsPossessTextView, rightIconView);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
