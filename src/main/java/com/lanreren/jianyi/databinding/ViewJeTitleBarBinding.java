/*
 * Binds the view_je_title_bar layout, exposing its LinearLayout root and six children: a divider
 * view, a left image, a title text, left and right texts, and an extension LinearLayout. inflate
 * creates the tree and hands it to bind. bind looks up each child in field order and throws a
 * NullPointerException naming the first missing ID. Because all six are required, a layout variant
 * that drops any of them cannot be bound. References are final after the private constructor.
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

import com.lanreren.jianyi.R;

public final class ViewJeTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so the divider may be of any view class.
   */
  @NonNull
  public final View barDivider;

  @NonNull
  public final ImageView barLeftImageView;

  @NonNull
  public final TextView barTitleTextView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView rightTextView;

  /**
   * Typed as LinearLayout, so code using it can add child views to the title bar's extension area.
   */
  @NonNull
  public final LinearLayout titleBarExtendLayout;

  private ViewJeTitleBarBinding(@NonNull LinearLayout rootView, @NonNull View barDivider,
      @NonNull ImageView barLeftImageView, @NonNull TextView barTitleTextView,
      @NonNull TextView leftTextView, @NonNull TextView rightTextView,
      @NonNull LinearLayout titleBarExtendLayout) {
    this.rootView = rootView;
    this.barDivider = barDivider;
    this.barLeftImageView = barLeftImageView;
    this.barTitleTextView = barTitleTextView;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
    this.titleBarExtendLayout = titleBarExtendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root captured at bind time.
    return rootView;
  }

  @NonNull
  public static ViewJeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never passed to the inflater. A non-null parent only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.view_je_title_bar, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJeTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.barDivider;
      // No cast is needed here, so a missing view is the only way this step can fail.
      View barDivider = rootView.findViewById(id);
      if (barDivider == null) {
        break missingId;
      }

      id = R.id.barLeftImageView;
      ImageView barLeftImageView = (ImageView) rootView.findViewById(id);
      if (barLeftImageView == null) {
        break missingId;
      }

      id = R.id.barTitleTextView;
      TextView barTitleTextView = (TextView) rootView.findViewById(id);
      if (barTitleTextView == null) {
        break missingId;
      }

      id = R.id.leftTextView;
      TextView leftTextView = (TextView) rootView.findViewById(id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = (TextView) rootView.findViewById(id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.titleBarExtendLayout;
      LinearLayout titleBarExtendLayout = (LinearLayout) rootView.findViewById(id);
      if (titleBarExtendLayout == null) {
        break missingId;
      }

      // Reached only after all six children are found; the root must be a LinearLayout or this
      // cast throws.
      return new ViewJeTitleBarBinding((LinearLayout) rootView, barDivider, barLeftImageView,
          barTitleTextView, leftTextView, rightTextView, titleBarExtendLayout);
    }
    // Turns the failing ID into its resource name so the message says which of the six views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
