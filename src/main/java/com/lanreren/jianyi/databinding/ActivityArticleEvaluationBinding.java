/*
 * Binds the LinearLayout root of activity_article_evaluation to four child views and to a nested
 * binding for the view with ID main_top. Inflation always ends in bind, which resolves
 * div_tab_bar, et_content, iv_back, main_top and tv_complete in that order and throws on the first
 * one it cannot find. The underscored IDs appear as camel-case field names.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ActivityArticleEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divTabBar;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a ContentPlacehoderBinding built from the main_top view, not the raw view; that layout's
   * children are reached through this object.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  @NonNull
  public final TextView tvComplete;

  private ActivityArticleEvaluationBinding(@NonNull LinearLayout rootView, @NonNull View divTabBar,
      @NonNull EditText etContent, @NonNull ImageView ivBack,
      @NonNull ContentPlacehoderBinding mainTop, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.divTabBar = divTabBar;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.mainTop = mainTop;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_article_evaluation, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleEvaluationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.div_tab_bar;
      View divTabBar = rootView.findViewById(id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.main_top;
      // Looked up as a plain View, because the nested binding rather than this class handles its
      // contents.
      View mainTop = rootView.findViewById(id);
      if (mainTop == null) {
        break missingId;
      }
      // The nested bind runs before tv_complete is checked, so anything it throws leaves this
      // method without tv_complete ever being looked up.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type fails the cast after all lookups
      // succeed.
      return new ActivityArticleEvaluationBinding((LinearLayout) rootView, divTabBar, etContent,
          ivBack, binding_mainTop, tvComplete);
    }
    // id still holds the first ID that was not found, which is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
