/*
 * Provides typed access to the activity_weight_result_review layout: the addWtPicView and
 * myInfoView text views, a Space, a NinePhotoLayout, the title bar and a WtResultView, held with a
 * FrameLayout root. inflate builds the tree or a caller supplies a root, and both routes end in
 * bind. bind resolves each id in turn and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.weight.WtResultView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityWeightResultReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addWtPicView;

  @NonNull
  public final Space bottomBtnSpace;

  @NonNull
  public final TextView myInfoView;

  @NonNull
  public final NinePhotoLayout photosLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final WtResultView wtResultView;

  /**
   * Only bind calls this, so each argument has passed its null check; addWtPicView and myInfoView
   * are both TextView, so swapping them in the call compiles unnoticed.
   */
  private ActivityWeightResultReviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addWtPicView, @NonNull Space bottomBtnSpace, @NonNull TextView myInfoView,
      @NonNull NinePhotoLayout photosLayout, @NonNull JeTitleBar titleBar,
      @NonNull WtResultView wtResultView) {
    this.rootView = rootView;
    this.addWtPicView = addWtPicView;
    this.bottomBtnSpace = bottomBtnSpace;
    this.myInfoView = myInfoView;
    this.photosLayout = photosLayout;
    this.titleBar = titleBar;
    this.wtResultView = wtResultView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightResultReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightResultReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root itself for bind; when attachToParent is true, the
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_weight_result_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightResultReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the exception below can name the view that failed;
    // with addWtPicView present and bottomBtnSpace absent, it names the bottomBtnSpace id.
    missingId: {
      id = R.id.addWtPicView;
      TextView addWtPicView = ViewBindings.findChildViewById(rootView, id);
      if (addWtPicView == null) {
        break missingId;
      }

      id = R.id.bottomBtnSpace;
      Space bottomBtnSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnSpace == null) {
        break missingId;
      }

      id = R.id.myInfoView;
      TextView myInfoView = ViewBindings.findChildViewById(rootView, id);
      if (myInfoView == null) {
        break missingId;
      }

      id = R.id.photosLayout;
      NinePhotoLayout photosLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wtResultView;
      // Checked last, so a null here means the other five views were all found.
      WtResultView wtResultView = ViewBindings.findChildViewById(rootView, id);
      if (wtResultView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout as the layout's root element, or ClassCastException is
      // thrown.
      return new ActivityWeightResultReviewBinding((FrameLayout) rootView, addWtPicView,
          bottomBtnSpace, myInfoView, photosLayout, titleBar, wtResultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
