/*
 * Binds the view_je_title_bar layout, a LinearLayout root, to eight public final children. These
 * are left and right ImageViews and TextViews, a title TextView, two plain divider Views and an
 * extension LinearLayout. inflate creates the tree and passes its root to bind. bind searches for
 * the eight ids in a fixed order and returns a binding only when every one is found; otherwise it
 * throws a NullPointerException naming the first id missing. No state is kept besides the view
 * references.
 */
package com.lanreren.libshare.databinding;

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

import com.lanreren.libshare.R;

public final class ViewJeTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both dividers are typed as plain View, so the lookup accepts any view class carrying their
   * ids.
   */
  @NonNull
  public final View barDivider;

  @NonNull
  public final ImageView barLeftImageView;

  @NonNull
  public final ImageView barRightImageView;

  @NonNull
  public final TextView barTitleTextView;

  @NonNull
  public final View gradientDivider;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView rightTextView;

  /**
   * Exposed as a LinearLayout container that callers can add views to through this field.
   */
  @NonNull
  public final LinearLayout titleBarExtendLayout;

  private ViewJeTitleBarBinding(@NonNull LinearLayout rootView, @NonNull View barDivider,
      @NonNull ImageView barLeftImageView, @NonNull ImageView barRightImageView,
      @NonNull TextView barTitleTextView, @NonNull View gradientDivider,
      @NonNull TextView leftTextView, @NonNull TextView rightTextView,
      @NonNull LinearLayout titleBarExtendLayout) {
    this.rootView = rootView;
    this.barDivider = barDivider;
    this.barLeftImageView = barLeftImageView;
    this.barRightImageView = barRightImageView;
    this.barTitleTextView = barTitleTextView;
    this.gradientDivider = gradientDivider;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
    this.titleBarExtendLayout = titleBarExtendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; the actual add happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_je_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJeTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run in the order listed. For example, if gradientDivider is absent, four views
    // have been found, id holds R.id.gradientDivider at the break, and leftTextView, rightTextView
    // and titleBarExtendLayout are not searched.
    missingId: {
      id = R.id.barDivider;
      View barDivider = ViewBindings.findChildViewById(rootView, id);
      if (barDivider == null) {
        break missingId;
      }

      id = R.id.barLeftImageView;
      // The generic result is cast on assignment, so a view with this id of the wrong class fails
      // with ClassCastException instead of the missing-id path.
      ImageView barLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (barLeftImageView == null) {
        break missingId;
      }

      id = R.id.barRightImageView;
      ImageView barRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (barRightImageView == null) {
        break missingId;
      }

      id = R.id.barTitleTextView;
      TextView barTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (barTitleTextView == null) {
        break missingId;
      }

      id = R.id.gradientDivider;
      View gradientDivider = ViewBindings.findChildViewById(rootView, id);
      if (gradientDivider == null) {
        break missingId;
      }

      id = R.id.leftTextView;
      TextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.titleBarExtendLayout;
      LinearLayout titleBarExtendLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarExtendLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root is cast to LinearLayout
      // and throws ClassCastException for another type.
      return new ViewJeTitleBarBinding((LinearLayout) rootView, barDivider, barLeftImageView,
          barRightImageView, barTitleTextView, gradientDivider, leftTextView, rightTextView,
          titleBarExtendLayout);
    }
    // getResourceName converts the captured id to its full name, so the message identifies the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
