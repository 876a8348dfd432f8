/*
 * Binds the activity_my_points_view layout, a ConstraintLayout root holding two points text views,
 * a goDetail text view, an image, a title bar and a nested LinearLayout. bind finds the six views
 * under the root in turn and builds the object only when every one exists, while inflate creates
 * the tree and defers to bind. getRoot returns the ConstraintLayout root, distinct from the
 * linearLayout field.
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

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityMyPointsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigPointsTextView;

  @NonNull
  public final TextView goDetailTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JeTitleBar jeTitleBar;

  /**
   * A child found under the id linearLayout, not the root; the root is the private
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView pointsTextView;

  /**
   * Only bind calls this, so each field is set from a lookup already checked for null.
   */
  private ActivityMyPointsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigPointsTextView, @NonNull TextView goDetailTextView,
      @NonNull ImageView imageView, @NonNull JeTitleBar jeTitleBar,
      @NonNull LinearLayout linearLayout, @NonNull TextView pointsTextView) {
    this.rootView = rootView;
    this.bigPointsTextView = bigPointsTextView;
    this.goDetailTextView = goDetailTextView;
    this.imageView = imageView;
    this.jeTitleBar = jeTitleBar;
    this.linearLayout = linearLayout;
    this.pointsTextView = pointsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPointsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and the addView below does the attaching, so a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_points_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointsViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Checks go in field-name order and stop at the first gap. If imageView and pointsTextView
      // are missing, the two text views before imageView are found and imageView alone is named.
      id = R.id.bigPointsTextView;
      TextView bigPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bigPointsTextView == null) {
        break missingId;
      }

      id = R.id.goDetailTextView;
      TextView goDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (goDetailTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.jeTitleBar;
      JeTitleBar jeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (jeTitleBar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // Typed as LinearLayout, so a different layout class under this id throws ClassCastException
      // here rather than reaching the missing-view message.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      return new ActivityMyPointsViewBinding((ConstraintLayout) rootView, bigPointsTextView,
          goDetailTextView, imageView, jeTitleBar, linearLayout, pointsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
