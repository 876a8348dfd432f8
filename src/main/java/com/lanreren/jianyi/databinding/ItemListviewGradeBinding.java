/*
 * Binds the item_listview_grade layout, rooted in a LinearLayout, to an ImageView, a ProgressBar
 * and three TextViews. Views come from inflate, which builds the tree and calls bind, or from bind
 * on an existing tree; bind resolves the five ids in a fixed order and passes them to the private
 * constructor. Nothing here sets text, images or progress values, only references.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * 等级item
 */
public final class ItemListviewGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGrade;

  /**
   * Only the reference is held; range and current progress come from the layout or from callers.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvGradeDesc;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvProgress;

  /**
   * tvGradeDesc, tvGradeName and tvProgress are all TextViews, so their order must match the call
   * in bind; a swap would compile but bind the wrong views.
   */
  private ItemListviewGradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGrade,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvGradeDesc, @NonNull TextView tvGradeName,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivGrade = ivGrade;
    this.pbProgress = pbProgress;
    this.tvGradeDesc = tvGradeDesc;
    this.tvGradeName = tvGradeName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so bind receives the new root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_listview_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewGradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run iv_grade, pb_progress, tv_grade_desc, tv_grade_name, tv_progress; with
    // pb_progress absent the block exits there and the message names pb_progress even if later ids
    // are also missing.
    missingId: {
      id = R.id.iv_grade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_grade_desc;
      TextView tvGradeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeDesc == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ItemListviewGradeBinding((LinearLayout) rootView, ivGrade, pbProgress, tvGradeDesc,
          tvGradeName, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
