/*
 * Gives typed access to the views of the include_course_play_meta layout, whose root must be a
 * RelativeLayout. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * all six child views by id before calling the private constructor, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class IncludeCoursePlayMetaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chaptersTextView;

  @NonNull
  public final TextView joinCntTextView;

  @NonNull
  public final ImageView mediaTypeImageView;

  @NonNull
  public final LinearLayout mediaTypeLayout;

  @NonNull
  public final TextView mediaTypeTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Only bind calls this, after confirming that every view exists.
   */
  private IncludeCoursePlayMetaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chaptersTextView, @NonNull TextView joinCntTextView,
      @NonNull ImageView mediaTypeImageView, @NonNull LinearLayout mediaTypeLayout,
      @NonNull TextView mediaTypeTextView, @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.chaptersTextView = chaptersTextView;
    this.joinCntTextView = joinCntTextView;
    this.mediaTypeImageView = mediaTypeImageView;
    this.mediaTypeLayout = mediaTypeLayout;
    this.mediaTypeTextView = mediaTypeTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCoursePlayMetaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCoursePlayMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, is used only for layout params; the root is attached by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_course_play_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCoursePlayMetaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on a break it identifies the first view not found, for
    // example R.id.mediaTypeLayout when only the first three lookups succeed.
    missingId: {
      id = R.id.chaptersTextView;
      TextView chaptersTextView = ViewBindings.findChildViewById(rootView, id);
      if (chaptersTextView == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinCntTextView == null) {
        break missingId;
      }

      id = R.id.mediaTypeImageView;
      ImageView mediaTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeImageView == null) {
        break missingId;
      }

      id = R.id.mediaTypeLayout;
      LinearLayout mediaTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeLayout == null) {
        break missingId;
      }

      id = R.id.mediaTypeTextView;
      TextView mediaTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new IncludeCoursePlayMetaBinding((RelativeLayout) rootView, chaptersTextView,
          joinCntTextView, mediaTypeImageView, mediaTypeLayout, mediaTypeTextView, priceTextView);
    }
    // Converts the numeric id into its package:type/entry resource name so the message names the
    // view, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
