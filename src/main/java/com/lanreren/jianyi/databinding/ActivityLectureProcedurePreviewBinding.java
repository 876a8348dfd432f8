/*
 * Binds the activity_lecture_procedure_preview layout to five typed fields over a FrameLayout
 * root. inflate produces the tree and bind looks each child up by id, throwing on the first one
 * that is absent. Unlike the edit and video holders, it has no title bar field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NoScrollViewPager;

public final class ActivityLectureProcedurePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView dayIndexTextView;

  @NonNull
  public final FrameLayout nextDayView;

  @NonNull
  public final FrameLayout preDayView;

  /**
   * Typed as NoScrollViewPager from the shared widget library, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityLectureProcedurePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeView, @NonNull TextView dayIndexTextView,
      @NonNull FrameLayout nextDayView, @NonNull FrameLayout preDayView,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.dayIndexTextView = dayIndexTextView;
    this.nextDayView = nextDayView;
    this.preDayView = preDayView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureProcedurePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureProcedurePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_lecture_procedure_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureProcedurePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with closeView present and dayIndexTextView absent, id stays
    // R.id.dayIndexTextView and the remaining three lookups are skipped.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.dayIndexTextView;
      TextView dayIndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayIndexTextView == null) {
        break missingId;
      }

      id = R.id.nextDayView;
      FrameLayout nextDayView = ViewBindings.findChildViewById(rootView, id);
      if (nextDayView == null) {
        break missingId;
      }

      id = R.id.preDayView;
      FrameLayout preDayView = ViewBindings.findChildViewById(rootView, id);
      if (preDayView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed; the FrameLayout cast is the final check.
      return new ActivityLectureProcedurePreviewBinding((FrameLayout) rootView, closeView,
          dayIndexTextView, nextDayView, preDayView, viewPager);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
