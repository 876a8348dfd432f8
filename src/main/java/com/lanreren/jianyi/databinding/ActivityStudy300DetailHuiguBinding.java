/*
 * Binds the views of the activity_study300_detail_huigu layout, whose root is a LinearLayout, to
 * typed fields: an ImageView, a RecyclerView, the div_tab_bar view and a nested
 * ContentPlacehoderBinding. inflate builds the tree and hands its root to bind. bind checks four
 * ids in order and either returns the binding or throws on the first missing one. main_top is
 * checked last, and its view is wrapped by ContentPlacehoderBinding.bind just before the
 * constructor runs.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * Two fields begin with an uppercase letter because they are named after ids that do; the
 * constructor is private, so instances come only from inflate and bind.
 */
public final class ActivityStudy300DetailHuiguBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Study300DetailHuiguFinish;

  @NonNull
  public final RecyclerView Study300DetailHuiguRv;

  @NonNull
  public final View divTabBar;

  /**
   * A nested binding created from the main_top view; callers reach its views through it.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  private ActivityStudy300DetailHuiguBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView Study300DetailHuiguFinish, @NonNull RecyclerView Study300DetailHuiguRv,
      @NonNull View divTabBar, @NonNull ContentPlacehoderBinding mainTop) {
    this.rootView = rootView;
    this.Study300DetailHuiguFinish = Study300DetailHuiguFinish;
    this.Study300DetailHuiguRv = Study300DetailHuiguRv;
    this.divTabBar = divTabBar;
    this.mainTop = mainTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudy300DetailHuiguBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudy300DetailHuiguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so bind receives the layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_study300_detail_huigu, parent, false);
    // A true attachToParent requires a non-null parent, and the view stays attached if bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudy300DetailHuiguBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the missing id; with the finish view present and
    // the rv view absent, the message names Study300DetailHuigu_rv and no later ids are checked.
    missingId: {
      id = R.id.Study300DetailHuigu_finish;
      ImageView Study300DetailHuiguFinish = ViewBindings.findChildViewById(rootView, id);
      if (Study300DetailHuiguFinish == null) {
        break missingId;
      }

      id = R.id.Study300DetailHuigu_rv;
      RecyclerView Study300DetailHuiguRv = ViewBindings.findChildViewById(rootView, id);
      if (Study300DetailHuiguRv == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.main_top;
      View mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }
      // Runs only after the other three views are found, as the last step before the binding is
      // built.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      return new ActivityStudy300DetailHuiguBinding((LinearLayout) rootView,
          Study300DetailHuiguFinish, Study300DetailHuiguRv, divTabBar, binding_mainTop);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
