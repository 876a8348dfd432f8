/*
 * Holds references to the nine child views of the list_item_spark_memeber row, resolved once so a
 * caller can fill the row through fields. The two inflate overloads build the row from that layout
 * and pass it to bind. bind can also be used alone on a row view created elsewhere. bind checks
 * the nine ids one after another and either constructs the binding with all of them or throws for
 * the first that is absent, so every public field is non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemSparkMemeberBinding implements ViewBinding {
  /**
   * Private; callers reach the row through getRoot, whose covariant return type keeps it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final TextView lightenTimeLabelView;

  @NonNull
  public final TextView lightenTimeTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numContributionTextView;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final ImageView rankImageView;

  @NonNull
  public final TextView rankNoTextView;

  /**
   * Reached only from bind after all nine lookups succeeded, so no argument here is null.
   */
  private ListItemSparkMemeberBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull View bottomSpaceView,
      @NonNull TextView lightenTimeLabelView, @NonNull TextView lightenTimeTextView,
      @NonNull TextView nameTextView, @NonNull TextView numContributionTextView,
      @NonNull TextView placeTextView, @NonNull ImageView rankImageView,
      @NonNull TextView rankNoTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bottomSpaceView = bottomSpaceView;
    this.lightenTimeLabelView = lightenTimeLabelView;
    this.lightenTimeTextView = lightenTimeTextView;
    this.nameTextView = nameTextView;
    this.numContributionTextView = numContributionTextView;
    this.placeTextView = placeTextView;
    this.rankImageView = rankImageView;
    this.rankNoTextView = rankNoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSparkMemeberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the row's layout_
    // attributes are then not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSparkMemeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies LayoutParams for the row's
    // layout attributes.
    View root = inflater.inflate(R.layout.list_item_spark_memeber, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSparkMemeberBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break carries the id of the first missing view out
    // to the error message after the block.
    missingId: {
      id = R.id.avatarImageView;
      // findChildViewById is generic, and the result type comes from this variable. A view of
      // another class under this id therefore fails with ClassCastException at the assignment
      // instead of returning null.
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bottomSpaceView;
      View bottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = R.id.lightenTimeLabelView;
      TextView lightenTimeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (lightenTimeLabelView == null) {
        break missingId;
      }

      id = R.id.lightenTimeTextView;
      TextView lightenTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lightenTimeTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numContributionTextView;
      TextView numContributionTextView = ViewBindings.findChildViewById(rootView, id);
      if (numContributionTextView == null) {
        break missingId;
      }

      id = R.id.placeTextView;
      TextView placeTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeTextView == null) {
        break missingId;
      }

      id = R.id.rankImageView;
      // Unlike avatarImageView, this one is held as a plain ImageView, so the layout may use any
      // ImageView subclass for it.
      ImageView rankImageView = ViewBindings.findChildViewById(rootView, id);
      if (rankImageView == null) {
        break missingId;
      }

      id = R.id.rankNoTextView;
      TextView rankNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankNoTextView == null) {
        break missingId;
      }

      // Casting rootView requires the row's root to be a LinearLayout; bind given another root
      // type throws ClassCastException.
      return new ListItemSparkMemeberBinding((LinearLayout) rootView, avatarImageView,
          bottomSpaceView, lightenTimeLabelView, lightenTimeTextView, nameTextView,
          numContributionTextView, placeTextView, rankImageView, rankNoTextView);
    }
    // Example: if the first eight views are found and rankNoTextView is not, id is
    // R.id.rankNoTextView, and the exception text ends in id/rankNoTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
